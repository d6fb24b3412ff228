/**
* Interfaz de descripcion de fichero.
*/
public abstract class FileDescriptorPOA extends org.omg.PortableServer.Servant
 implements FileDescriptorOperations, org.omg.CORBA.portable.InvokeHandler
{
  /**
   * The only repository id this servant reports from _all_interfaces, whatever POA or object id is
   * passed.
   */
  private static String[] _ids_list =
  {
    "IDL:FileDescriptor:1.0"
  };

  public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) 
  {
    org.omg.CORBA.portable.OutputStream _output = null;
    int _method_id = -1;
    // Operation names map to case numbers first; an unknown name throws BAD_OPERATION before any
    // argument is read.
    if (method.equals("write")) {
        _method_id = 0;
    }
    else if (method.equals("read")) {
        _method_id = 1;
    }
    else if (method.equals("destroy")) {
        _method_id = 2;
    }
    else
        throw new org.omg.CORBA.BAD_OPERATION();

    switch (_method_id) {
      case 0: {
       {
        // The byte sequence argument is decoded with CyroBex.DataBufferHelper, the same helper
        // that encodes read results.
        byte data[] = CyroBex.DataBufferHelper.read(_input);
        int _argResult = write(data);
        _output = handler.createReply();
        // The int result goes back as a 32-bit IDL long.
        _output.write_long(_argResult);
        }
        break;
      } 
      case 1: {
       {
        // The length is passed to read unchecked here; range checks are left to the
        // implementation.
        int len = _input.read_long();
        byte result[] = read(len);
        _output = handler.createReply();
        CyroBex.DataBufferHelper.write(_output, result);
        }
        break;
      } 
      case 2: {
       {
        destroy();
        // destroy replies with an empty body.
        _output = handler.createReply();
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

  public FileDescriptor _this() 
  {
    return FileDescriptorHelper.narrow(_this_object());
  }

  public FileDescriptor _this(org.omg.CORBA.ORB orb) 
  {
    return FileDescriptorHelper.narrow(_this_object(orb));
  }

} // class FileDescriptorPOA
