/**
 * Moves FileSystem object references through CORBA streams and Any values, and narrows plain CORBA
 * objects to FileSystem. type() lazily creates an interface TypeCode, caching it in _tc under a
 * lock on the TypeCode class, and insert and extract use it to tag or check an Any. Decoded remote
 * references become _FileSystemStub objects sharing the original delegate, while local ones go
 * through narrow.
 */
public class FileSystemHelper
{
  private static org.omg.CORBA.TypeCode _tc = null;
  private static boolean _working = false;
    
  public static java.lang.String id()
  {
    return  "IDL:FileSystem:1.0";
  }

    
  public static FileSystem extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.MARSHAL();
    org.omg.CORBA.portable.InputStream in = a.create_input_stream();
    return read(in);
  }

  public static void insert(org.omg.CORBA.Any a, FileSystem that)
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
        // After the first build _working is never reset, so a caller that still finds _tc null
        // gets a recursive TypeCode naming id().
        if (!_working) {
            _working = true;
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            _tc = orb.create_interface_tc(id(), "FileSystem");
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
     // A Class.forName failure becomes an unchecked NoClassDefFoundError, which lets the call sit
     // inside the synchronized expression.
     try {
         return Class.forName( name );
     }
     catch( ClassNotFoundException cnfe ) {
        throw new NoClassDefFoundError(cnfe.getMessage());
     }
  }

    
  public static FileSystem read(org.omg.CORBA.portable.InputStream istream)
  {
    org.omg.CORBA.Object obj = istream.read_Object();
    if (obj != null)
    {
      if (((org.omg.CORBA.portable.ObjectImpl) obj)._is_local())
        return narrow(obj);
      _FileSystemStub stub = new _FileSystemStub();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
      return stub;
    }
    // A nil reference read from the stream comes back as null.
    return null;
  }

    
  public static void write(org.omg.CORBA.portable.OutputStream ostream, FileSystem value)
  {
    ostream.write_Object((org.omg.CORBA.portable.ObjectImpl) value);
  }

  public static FileSystem narrow(org.omg.CORBA.Object obj)
  {
      FileSystem result = null;

      if (obj == null) {
          return null;
      }
      try {
          result = (FileSystem) obj;
      }
      catch (ClassCastException cce) {
          // When the cast fails, a remote _is_a query decides: a yes wraps the delegate in a new
          // stub, and a no throws BAD_PARAM.
          if ( obj._is_a( id() ) ) {
              _FileSystemStub stub = new _FileSystemStub();
              stub._set_delegate( ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate() );
              result = stub;
          }
          else
              throw new org.omg.CORBA.BAD_PARAM();
      }
    return result;
  }
}
