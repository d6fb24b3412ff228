/*
 * Converts Calculatrice object references between CORBA streams, Any values and typed Java
 * references. read and narrow return either the object itself, when it already implements
 * Calculatrice, or a new _CalculatriceStub sharing its delegate, while write puts the reference on
 * a stream. The interface TypeCode is built once, cached in _tc, and insert and extract both
 * compare against it.
 */
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class CalculatriceHelper
{
    /**
     * Null until type() first builds it; after that every call returns it without taking the lock.
     */
    private static TypeCode _tc = (TypeCode)null;

    /**
     * Set just before the first build; when it is already true while _tc is still null, type()
     * returns a recursive TypeCode instead.
     */
    private static boolean _working = false;

    /**
     * Loaded on first use and used only as the lock object in type().
     */
    static Class typeCodeClass = (Class)null;

    /**
     * Turns the checked ClassNotFoundException into an unchecked error, so type() needs no throws
     * clause.
     */
    static Class loadClass(String className)
    {
        try {
            return java.lang.Class.forName(className);
        } // end try
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        } // end catch
    } // loadClass

   
    public static Calculatrice extract(Any any)
    {
        // An Any holding any other type is rejected with MARSHAL before its stream is read.
        if (!any.type()
                .equal(type())) {
            throw new MARSHAL();
        }

        return read(any.create_input_stream());
    } // extract

    /**
     * Used by extract through type(), by narrow through _is_a, and inside the TypeCode itself.
     */
    public static String id()
    {
        return new String("IDL:Calculatrice:1.0");
    } // id

    public static void insert(Any any, Calculatrice calculatrice)
    {
        any.type(type());
        // The value written goes into the Any only through read_value.
        OutputStream stream = any.create_output_stream();
        write(stream, calculatrice);
        any.read_value(stream.create_input_stream(), type());
    } // insert

      public static Calculatrice narrow(org.omg.CORBA.Object object)
    {
        if (object == null) {
            return null;
        }

        // A local servant that implements Calculatrice is returned unchanged; otherwise the object
        // is asked whether it supports this id, and either a stub is returned or BAD_PARAM is
        // thrown.
        try {
            return (Calculatrice)object;
        } // end try
        catch (ClassCastException classcastexception) {

            if (object._is_a(id())) {

                _CalculatriceStub stub = new _CalculatriceStub();
                stub._set_delegate(
                        ((org.omg.CORBA.portable.ObjectImpl)object)._get_delegate());
                return stub;
            } // end if
        } // end catch

        throw new BAD_PARAM();
    } // narrow

    public static Calculatrice read(InputStream stream)
    {
        org.omg.CORBA.Object object = stream.read_Object();
        if (object != null) {
            // Local references go through narrow, while remote ones are wrapped in a stub directly
            // with no _is_a call.
            if (((org.omg.CORBA.portable.ObjectImpl)object)._is_local()) {
                return narrow(object);
            } // end if
            else {
                _CalculatriceStub stub = new _CalculatriceStub();
                stub._set_delegate(
                        ((org.omg.CORBA.portable.ObjectImpl)object)._get_delegate());
                return stub;
            } // end else
        } // end if
        else {
            return null;
        } // end else
    } // read

    public static TypeCode type()
    {
        if (_tc != null) {
            return _tc;
        }

        Class tcClass = typeCodeClass != null ? typeCodeClass
                : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"));
        synchronized (tcClass) {
            // Another thread may have built it while this one waited for the lock.
            if (_tc != null) {
                return _tc;
            }

            if (!_working) {
                _working = true;
                ORB orb = ORB.init();
                _tc = orb.create_interface_tc(id(), "Calculatrice");

                return _tc;
            } // end if
            else {

                // we should return a recursive tc
                return ORB.init()
                        .create_recursive_tc(id());
            }
        } // end synchronized
    } // type

    public static void write(OutputStream stream, Calculatrice calculatrice)
    {
        // A value that does not extend ObjectImpl fails here with ClassCastException.
        stream.write_Object((org.omg.CORBA.portable.ObjectImpl)calculatrice);
    } // write
} // class CalculatriceHelper
