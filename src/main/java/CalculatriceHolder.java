/*
 * Wraps a Calculatrice reference in a public mutable field so it can be passed as a Streamable.
 * The no-argument form starts with null, and _read, _write and _type all delegate to
 * CalculatriceHelper.
 */
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public class CalculatriceHolder implements Streamable
{
    public Calculatrice value;

    public CalculatriceHolder()
    {
        value = null;
    } // ctor

 
    public CalculatriceHolder(Calculatrice value)
    {
        this.value = value;
    } // ctor

    public void _read(InputStream stream)
    {
        value = CalculatriceHelper.read(stream);
    } // read

    public TypeCode _type()
    {
        return CalculatriceHelper.type();
    } // type

    public void _write(OutputStream stream)
    {
        CalculatriceHelper.write(stream, value);
    } // write
} // class CalculatriceHolder
