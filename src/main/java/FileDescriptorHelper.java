/**
 * Marshals FileDescriptor object references and narrows generic CORBA objects to that interface.
 * read and write move references through streams, while insert and extract wrap them in an Any
 * tagged with the interface TypeCode. type() creates that TypeCode lazily under a shared lock and
 * caches it in _tc. Remote references end up as _FileDescriptorStub instances that share the
 * incoming object's delegate.
 */
public class FileDescriptorHelper
{
  private static org.omg.CORBA.TypeCode _tc = null;
  private static boolean _working = false;
    
  public static java.lang.String id()
  {
    return  "IDL:FileDescriptor:1.0";
  }

    
  public static FileDescriptor extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.MARSHAL();
    org.omg.CORBA.portable.InputStream in = a.create_input_stream();
    return read(in);
  }

  public static void insert(org.omg.CORBA.Any a, FileDescriptor that)
  {
    a.type(type());
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // The value written goes into the Any only through read_value.
    a.read_value(out.create_input_stream(), type());
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if ( _tc != null )
        return _tc;

    synchronized( (typeCodeClass != null) ? typeCodeClass : (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) ) {

        // Another thread may have built it while this one waited for the lock.
        if ( _tc != null )
            return _tc;
        // _working stays true after the first build, so a later call that still finds _tc null
        // gets a recursive TypeCode naming id() instead.
        if (!_working) {
            _working = true;
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            _tc = orb.create_interface_tc(id(), "FileDescriptor");
        }
        else {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            return orb.create_recursive_tc(id());
        }
    }
    return _tc;
  }

  static Class typeCodeClass;

  static Class classForName( String name )
  {
     try {
         return Class.forName( name );
     }
     catch( ClassNotFoundException cnfe ) {
        throw new NoClassDefFoundError(cnfe.getMessage());
     }
  }

    
  public static FileDescriptor read(org.omg.CORBA.portable.InputStream istream)
  {
    org.omg.CORBA.Object obj = istream.read_Object();
    if (obj != null)
    {
      // A reference to an object in this process is narrowed, which keeps a direct cast when the
      // object already implements FileDescriptor.
      if (((org.omg.CORBA.portable.ObjectImpl) obj)._is_local())
        return narrow(obj);
      _FileDescriptorStub stub = new _FileDescriptorStub();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
      return stub;
    }
    // A nil reference decodes to null.
    return null;
  }

    
  public static void write(org.omg.CORBA.portable.OutputStream ostream, FileDescriptor value)
  {
    ostream.write_Object((org.omg.CORBA.portable.ObjectImpl) value);
  }

  public static FileDescriptor narrow(org.omg.CORBA.Object obj)
  {
      FileDescriptor result = null;

      if (obj == null) {
          return null;
      }
      try {
          // The cast succeeds when obj already implements FileDescriptor; otherwise the object is
          // asked remotely whether it supports id().
          result = (FileDescriptor) obj;
      }
      catch (ClassCastException cce) {
          // Objects that deny the id raise BAD_PARAM instead of yielding a stub.
          if ( obj._is_a( id() ) ) {
              _FileDescriptorStub stub = new _FileDescriptorStub();
              stub._set_delegate( ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate() );
              result = stub;
          }
          else
              throw new org.omg.CORBA.BAD_PARAM();
      }
    return result;
  }
}
