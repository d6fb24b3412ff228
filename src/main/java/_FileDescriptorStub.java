/*
 * Client-side proxy for a remote file-descriptor object that offers destroy, read and write. Each
 * call checks whether the target servant lives in the same ORB. If not, it marshals the operation
 * name and arguments into a request, invokes it and unmarshals the reply. If so, it obtains the
 * servant from the ORB and calls its operations interface directly. Both paths loop until the call
 * completes, and they retry when the ORB asks for remarshalling or cannot hand out the local
 * servant.
 */
import CyroBex.DataBufferHelper;

public class _FileDescriptorStub extends org.omg.CORBA.portable.ObjectImpl implements FileDescriptor
{

	/**
	 * The single repository id that _ids returns, naming the IDL interface this proxy supports.
	 */
	static final String[] _ids_list =
	{
		"IDL:FileDescriptor:1.0"
	};

	/**
	 * Operations interface handed to _servant_preinvoke on the local path. Static initializers run
	 * in textual order, so the cache field below is still null here and loadClass runs once. The
	 * name is resolved in the default package.
	 */
	public static final Class _opsClass = (_FileDescriptorStub.fileDescriptorOperations != null) ? _FileDescriptorStub.fileDescriptorOperations : (_FileDescriptorStub.fileDescriptorOperations = loadClass("FileDescriptorOperations"));
	static Class fileDescriptorOperations;

	@Override
	public String[] _ids()
	{
		return _ids_list;
	}

	/**
	 * Wraps a missing class in NoClassDefFoundError, an unchecked error, so it can be thrown from
	 * the static initializer above.
	 */
	static Class loadClass(final String className)
	{
		try {
			return Class.forName(className);
		}
		catch (final ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	@Override
	public void destroy()
	{
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					// The true flag requests a reply, so _invoke waits for the server's answer.
					final org.omg.CORBA.portable.OutputStream _output = _request("destroy", true);
					_input = _invoke(_output);
					return;
				}
				catch (final org.omg.CORBA.portable.RemarshalException _exception) {
					// The ORB asks for the request to be sent again, so the loop rebuilds it from
					// scratch.
					continue;
				}
				catch (final org.omg.CORBA.portable.ApplicationException _exception) {
					final String _exception_id = _exception.getId();
					// The interface declares no user exceptions, so any that arrive are reported
					// as a system exception carrying their repository id.
					throw new org.omg.CORBA.UNKNOWN("Unexcepected User Exception: " + _exception_id);
				}
				finally {
					// _input is still null if _invoke threw, and the reply is released on every
					// exit path.
					_releaseReply(_input);
				}
			}
			else {
				final org.omg.CORBA.portable.ServantObject _sob = _servant_preinvoke("destroy", _opsClass);
				// A null servant means the local call cannot be made now, so the loop retries and
				// may take the remote path.
				if (_sob == null) {
					continue;
				}
				final FileDescriptorOperations _self = (FileDescriptorOperations) _sob.servant;
				try {
					_self.destroy();
					return;
				}
				finally {
					// Pairs with _servant_preinvoke so the ORB gets the servant back even if the
					// operation throws.
					_servant_postinvoke(_sob);
				}
			}
		}
		while (true);
	}

	@Override
	public byte[] read(final int length)
	{
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					final org.omg.CORBA.portable.OutputStream _output = _request("read", true);
					// length goes out as an IDL long, a 32-bit signed integer.
					_output.write_long(length);
					_input = _invoke(_output);
					final byte[] _result = DataBufferHelper.read(_input);
					return _result;
				}
				catch (final org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				}
				catch (final org.omg.CORBA.portable.ApplicationException _exception) {
					final String _exception_id = _exception.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexcepected User Exception: " + _exception_id);
				}
				finally {
					_releaseReply(_input);
				}
			}
			else {
				final org.omg.CORBA.portable.ServantObject _sob = _servant_preinvoke("read", _opsClass);
				if (_sob == null) {
					continue;
				}
				final FileDescriptorOperations _self = (FileDescriptorOperations) _sob.servant;
				try {
					final byte[] _result = _self.read(length);
					return _result;
				}
				finally {
					_servant_postinvoke(_sob);
				}
			}
		}
		while (true);
	}

	@Override
	public int write(final byte[] data)
	{
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					final org.omg.CORBA.portable.OutputStream _output = _request("write", true);
					// DataBufferHelper marshals the byte array, and the reply carries the int
					// result as an IDL long.
					DataBufferHelper.write(_output, data);
					_input = _invoke(_output);
					final int _result = _input.read_long();
					return _result;
				}
				catch (final org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				}
				catch (final org.omg.CORBA.portable.ApplicationException _exception) {
					final String _exception_id = _exception.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexcepected User Exception: " + _exception_id);
				}
				finally {
					_releaseReply(_input);
				}
			}
			else {
				final org.omg.CORBA.portable.ServantObject _sob = _servant_preinvoke("write", _opsClass);
				if (_sob == null) {
					continue;
				}
				final FileDescriptorOperations _self = (FileDescriptorOperations) _sob.servant;
				try {
					final int _result = _self.write(data);
					return _result;
				}
				finally {
					_servant_postinvoke(_sob);
				}
			}
		}
		while (true);
	}

}
