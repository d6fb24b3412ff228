/**
 * Converts DivisionParZero exception values to and from CORBA streams and Any containers, and
 * supplies their TypeCode. write emits the repository id string, then op1 and op2 as floats. read
 * consumes the same three items in the same order and throws MARSHAL if the id differs. type()
 * builds an exception TypeCode with two float members on first use and caches it in _tc. insert
 * and extract both depend on that TypeCode to tag or check an Any.
 */
public class DivisionParZeroHelper
{
  private static org.omg.CORBA.TypeCode _tc = null;
  private static boolean _working = false;
    
  public static java.lang.String id()
  {
    return  "IDL:DivisionParZero:1.0";
  }

    
  public static DivisionParZero extract(org.omg.CORBA.Any a)
  {
    // An Any holding any other type, including a different exception, is refused with MARSHAL
    // before its stream is touched.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.MARSHAL();
    org.omg.CORBA.portable.InputStream in = a.create_input_stream();
    return read(in);
  }

  public static void insert(org.omg.CORBA.Any a, DivisionParZero that)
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

    // The lock is the TypeCode Class object, loaded once and kept in typeCodeClass, so every
    // caller of this helper synchronizes on the same monitor.
    synchronized( (typeCodeClass != null) ? typeCodeClass : (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) ) {

        // Another thread may have built it while this one waited for the lock.
        if ( _tc != null )
            return _tc;
        // Once _working is set, any further call reaching this block before _tc is set gets a
        // recursive type code naming id() instead of building again.
        if (!_working) {
            _working = true;
            // The argument-less ORB.init() returns the process-wide singleton ORB, used here only
            // as a TypeCode factory.
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
            _members[0]=new org.omg.CORBA.StructMember();
            _members[0].name = "op1";
            _members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_float);
            _members[1]=new org.omg.CORBA.StructMember();
            _members[1].name = "op2";
            _members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_float);
            _tc = orb.create_exception_tc(id(), "DivisionParZero", _members);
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

    
  public static DivisionParZero read(org.omg.CORBA.portable.InputStream istream)
  {
    DivisionParZero value = new DivisionParZero();
    java.lang.String _id = istream.read_string();
    // The id check comes before the floats, so a foreign value fails without its members being
    // consumed.
    if (!_id.equals(id()))
      throw new org.omg.CORBA.MARSHAL();
    value.op1 = istream.read_float(); 
    value.op2 = istream.read_float(); 
    return value;
  }

    
  public static void write(org.omg.CORBA.portable.OutputStream ostream, DivisionParZero value)
  {
    ostream.write_string(id());
    ostream.write_float(value.op1); 
    ostream.write_float(value.op2); 
  }
}
