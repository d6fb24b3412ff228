import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : Calculator
 * 
 */
public class CalculatorHelper
{

    // Internal TypeCode
    private static TypeCode _tc = null;

    // Recursion guard used while building the TypeCode.
    private static boolean _working = false;

    // Internal class used in type method.
    private static Class typeCodeClass = null;

    // Returns the internal TypeCode
    public static TypeCode type()
    {
        // The TypeCode is built once and cached in _tc for all later calls.
        if( _tc != null ) {
            return _tc;
        }

        // The TypeCode class object is loaded lazily and serves only as the lock.
        Class tcClass = (typeCodeClass != null ) ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"));

        synchronized( tcClass ) { 
            // Another thread may have built it while this one waited for the lock.
            if( _tc != null ) {
                return _tc;
            }
            // _working is set before building and never cleared. A nested call on the same thread
            // re-enters the reentrant monitor and gets a recursive TypeCode instead of looping.
            if( _working == false ) { 
                _working = true;
                ORB orb = ORB.init();
                _tc =  orb.create_interface_tc(id(), "Calculator");
                return _tc;
            } else {
                // When a Type is recursive, the short circuit to eliminate infinite call
                // will return TypeCode.  THEN, the Helper must employ recursive TypeCode.
                return ORB.init().create_recursive_tc( id() );            
            }
        }
    } // type


    // Returns the Calculator repository id
  public static String id()
    {
        // Must match the id in CalculatorPOA._ids_list, because narrow checks it with _is_a.
        return new String( "IDL:Calculator:1.0" );
    } // id

    public static Calculator read(InputStream _is)
    {
        org.omg.CORBA.Object obj = _is.read_Object();
        if (obj != null)
        {
            // A local object may already implement Calculator, so narrow can return it as is. A
            // remote one gets a new stub that shares its delegate.
            if (((org.omg.CORBA.portable.ObjectImpl)obj)._is_local())
            {
                return narrow(obj);
            } // end if
            else
            {
                _CalculatorStub stub = new _CalculatorStub();
                stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
                return stub;
            } // end else
        } // end if
        // A nil reference on the stream reads as null.
        return null;
    } // read

    public static void insert(Any _any, Calculator v)
    {
        _any.type(type());
        // The value written goes into the Any only through read_value.
        OutputStream _os = _any.create_output_stream();
        write(_os, v);
        _any.read_value(_os.create_input_stream(), type());
    } // insert

    public static Calculator extract(Any _any)
    {
        // The Any must carry exactly this TypeCode, otherwise MARSHAL is thrown.
        if (!_any.type().equal(type())) {
            throw new MARSHAL();
        }
        return read(_any.create_input_stream());
    } // extract

    public static void write(OutputStream _os, Calculator v)
    {
        // v must be an ObjectImpl, such as a stub. Other implementations fail the cast.
        _os.write_Object((org.omg.CORBA.portable.ObjectImpl)v);
    } // write

    /**
     * Null gives null. The direct cast is tried first, then _is_a, which may contact the remote
     * object. Anything else raises BAD_PARAM.
     */
    public static Calculator narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null) {
            return null;
        }

        try {
            return (Calculator)obj;
        } // end try
        catch (ClassCastException e) {

            // The object is not a Calculator instance: wrap it if it supports the interface
            if( obj._is_a( id() ) )  {

                // So create the proxy 
                _CalculatorStub stub = new _CalculatorStub();
                stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
                return stub;
            }
        } // end catch

        throw new BAD_PARAM();
    } // narrow

    private static Class loadClass(String className) { 
        try { 
            return java.lang.Class.forName( className );
        } catch( ClassNotFoundException e ) {
            throw new NoClassDefFoundError( e.getMessage() );
        }
    } // loadClass
} // class CalculatorHelper
