/**
 * Client-side proxy for a remote file system whose one operation, open, returns a file-descriptor
 * reference. Like the descriptor proxy, open either marshals the name and mode for a remote call
 * or calls a colocated servant directly. It loops on remarshal requests or when no local servant
 * is available.
 */
public class _FileSystemStub extends org.omg.CORBA.portable.ObjectImpl implements FileSystem
{

	static final String[] _ids_list =
	{
		"IDL:FileSystem:1.0"
	};

	public static final Class _opsClass = (_FileSystemStub.fileSystemOperations != null) ? _FileSystemStub.fileSystemOperations : (_FileSystemStub.fileSystemOperations = loadClass("FileSystemOperations"));
	static Class fileSystemOperations;

	@Override
	public String[] _ids()
	{
		return _ids_list;
	}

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
	public FileDescriptor open(final String name, final int mode)
	{
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					final org.omg.CORBA.portable.OutputStream _output = _request("open", true);
					_output.write_string(name);
					_output.write_long(mode);
					_input = _invoke(_output);
					// FileDescriptorHelper unmarshals the object reference in the reply into a
					// FileDescriptor.
					final FileDescriptor _result = FileDescriptorHelper.read(_input);
					return _result;
				}
				catch (final org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				}
				catch (final org.omg.CORBA.portable.ApplicationException _exception) {
					final String _exception_id = _exception.getId();
					// Unexpected user exceptions surface as CORBA UNKNOWN with their repository
					// id.
					throw new org.omg.CORBA.UNKNOWN("Unexcepected User Exception: " + _exception_id);
				}
				finally {
					_releaseReply(_input);
				}
			}
			else {
				final org.omg.CORBA.portable.ServantObject _sob = _servant_preinvoke("open", _opsClass);
				if (_sob == null) {
					// No local servant could be obtained, so the call is retried.
					continue;
				}
				final FileSystemOperations _self = (FileSystemOperations) _sob.servant;
				try {
					final FileDescriptor _result = _self.open(name, mode);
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
