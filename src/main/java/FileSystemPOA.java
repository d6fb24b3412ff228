/**
* Interfaz de descripcion de ficheros.
*/
public abstract class FileSystemPOA extends org.omg.PortableServer.Servant
 implements FileSystemOperations, org.omg.CORBA.portable.InvokeHandler
{
  /**
   * The sole repository id returned by _all_interfaces.
   */
  private static String[] _ids_list =
  {
    "IDL:FileSystem:1.0"
  };

  public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) 
  {
    org.omg.CORBA.portable.OutputStream _output = null;
    int _method_id = -1;
    // open is the only operation dispatched; every other name raises BAD_OPERATION.
    if (method.equals("open")) {
        _method_id = 0;
    }
    else
        throw new org.omg.CORBA.BAD_OPERATION();

    switch (_method_id) {
      case 0: {
       {
        // Arguments are read in declaration order, the name string then the flags long, and must
        // arrive in that order on the wire.
        String name = _input.read_string();
        int flags = _input.read_long();
        FileDescriptor _argResult = open(name, flags);
        _output = handler.createReply();
        // The descriptor returned by open is sent back as an object reference via
        // FileDescriptorHelper.
        FileDescriptorHelper.write(_output, _argResult);
        }
        break;
      } 
    } 
        
    return _output;
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA thePOA, byte[] objectId)
  {
    return _ids_list;
  }

  /**
   * _this obtains this servant's reference and narrows it through FileSystemHelper.
   */
  public FileSystem _this() 
  {
    return FileSystemHelper.narrow(_this_object());
  }

  public FileSystem _this(org.omg.CORBA.ORB orb) 
  {
    return FileSystemHelper.narrow(_this_object(orb));
  }

} // class FileSystemPOA
