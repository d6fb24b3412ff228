import org.omg.CORBA.portable.ServantObject;

/**
 * Interface definition: Calculator.
 *
 */
public class _CalculatorStub
	extends org.omg.CORBA.portable.ObjectImpl
	implements Calculator
{
	/**
	 * These are the repository ids this stub claims to support. _ids() returns them for type
	 * checks during narrowing.
	 */
	static final String[] _ids_list =
	{
		"IDL:Calculator:1.0"
	};

	public String[] _ids()
	{
		return _ids_list;
	}

	public final static Class _opsClass = CalculatorOperations.class;

	/**
	 * Operation add
	 */
	public float add(float n1, float n2)
	{
		// The loop repeats the call when the local servant is unavailable (preinvoke returns null)
		// or the ORB raises RemarshalException to ask for the request to be resent.
		while(true)
		{
			// Local invocation when the servant lives in this process
			if (_is_local())
			{
				ServantObject _so = _servant_preinvoke("add", _opsClass);
				if (_so == null)
					continue;
				CalculatorOperations _self = (CalculatorOperations)_so.servant;
				try
				{
					return _self.add(n1, n2);
				}
				finally
				{
					// Each successful preinvoke must be matched by postinvoke, even if the servant
					// throws.
					_servant_postinvoke(_so);
				}
			}

			// otherwise it's a remote invocation using the Portable OA.
			org.omg.CORBA.portable.InputStream _is = null;
			try
			{
				// true means a reply is expected.
				org.omg.CORBA.portable.OutputStream _os = _request("add", true);
				// Arguments must be written in IDL order, n1 then n2, because the server reads
				// them positionally.
				_os.write_float(n1);
				_os.write_float(n2);
				_is = _invoke(_os);
				return _is.read_float();
			}
			catch(org.omg.CORBA.portable.RemarshalException _rm)
			{
			}
			catch(org.omg.CORBA.portable.ApplicationException _ex)
			{
				throw new org.omg.CORBA.UNKNOWN(
					"Unexcepected User Exception: "+_ex.getId());
			}
			finally
			{
				// This runs on success and on exceptions. _is is still null if _invoke threw
				// before returning a reply.
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Operation div
	 */
	public float div(float n1, float n2) throws DivisionParZero
	{
		while(true)
		{
			// Local invocation when the servant lives in this process
			if (_is_local())
			{
				ServantObject _so = _servant_preinvoke("div", _opsClass);
				if (_so == null)
					continue;
				CalculatorOperations _self = (CalculatorOperations)_so.servant;
				try
				{
					return _self.div(n1, n2);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}

			// otherwise it's a remote invocation using the Portable OA.
			org.omg.CORBA.portable.InputStream _is = null;
			try
			{
				org.omg.CORBA.portable.OutputStream _os = _request("div", true);
				_os.write_float(n1);
				_os.write_float(n2);
				_is = _invoke(_os);
				return _is.read_float();
			}
			catch(org.omg.CORBA.portable.RemarshalException _rm)
			{
			}
			catch(org.omg.CORBA.portable.ApplicationException _ex)
			{
				String _exName = _ex.getId();
				// DivisionParZero is the only declared user exception. Its body is unmarshalled
				// from the reply, and any other id becomes UNKNOWN.
				if (_exName.equals(DivisionParZeroHelper.id()))
					throw DivisionParZeroHelper.read(_ex.getInputStream());
				throw new org.omg.CORBA.UNKNOWN(
					"Unexcepected User Exception: "+_exName);
			}
			finally
			{
				_releaseReply(_is);
			}
		}
	}
}
