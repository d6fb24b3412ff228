/**
 * Client stub for Calculatrice that calls the servant directly when the object is local, and
 * otherwise marshals both floats into a request and reads one float reply. Only division maps a
 * DivisionParZero reply back to its typed exception.
 */
public class _CalculatriceStub
	extends org.omg.CORBA.portable.ObjectImpl
	implements Calculatrice
{
	static final String[] _ids_list =
	{
		"IDL:Calculatrice:1.0"
	};

	public String[] _ids()
	{
		return _ids_list;
	}

	public final static Class _opsClass = CalculatriceOperations.class;

	public float addition (float n1, float n2)
	{
		// The loop restarts the call when the ORB asks for remarshalling or no local servant is
		// obtained, and ends only by return or throw.
		while(true)
		{
			// Local invocation when the servant lives in this process
			if (_is_local())
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("addition", _opsClass);
				// On null the loop starts over and checks _is_local again.
				if (_so == null)
					continue;
				CalculatriceOperations _self = (CalculatriceOperations)_so.servant;
				try
				{
					return _self.addition(n1, n2);
				}
				finally
				{
					// Runs even if the servant throws, so each non-null preinvoke gets one
					// postinvoke.
					_servant_postinvoke(_so);
				}
			}

			// otherwise it's a remote invocation using the Portable OA.
			org.omg.CORBA.portable.InputStream _is = null;
			try
			{
				// true asks for a reply. The arguments go in the order n1 then n2, and the server
				// must read them in that order.
				org.omg.CORBA.portable.OutputStream _os = _request("addition", true);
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
				throw new org.omg.CORBA.UNKNOWN(
					"Unexcepected User Exception: "+_exName);
			}
			finally
			{
				_releaseReply(_is);
			}
		}
	}

	public float division (float n1, float n2) throws DivisionParZero
	{
		while(true)
		{
			// Local invocation when the servant lives in this process
			if (_is_local())
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("division", _opsClass);
				if (_so == null)
					continue;
				CalculatriceOperations _self = (CalculatriceOperations)_so.servant;
				try
				{
					return _self.division(n1, n2);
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
				org.omg.CORBA.portable.OutputStream _os = _request("division", true);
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
				// The id decides whether the reply body is read as DivisionParZero. Any other user
				// exception id becomes UNKNOWN.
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
