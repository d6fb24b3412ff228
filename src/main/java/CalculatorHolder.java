/**
 * Holder class for : Calculator
 * 
 */
public class CalculatorHolder implements org.omg.CORBA.portable.Streamable
{
    // Internal Calculator value
  public Calculator value;

    // Initialize to null
    public CalculatorHolder()
    {
        // Holder for out and inout Calculator parameters. value stays null until it is set or
        // read.
        this.value = null;
    } // ctor


    // Set to given Calculator
    public CalculatorHolder( Calculator initial )
    {
        this.value = initial;
    } // ctor

    // Read from stream
    public void _read(org.omg.CORBA.portable.InputStream _is)
    {
        // Replaces value with the reference read from the stream, which may be null.
        value = CalculatorHelper.read(_is);
    } // read

    // Get the TypeCode
    public org.omg.CORBA.TypeCode _type()
    {
        return CalculatorHelper.type();
    } // type

    // Write into stream
    public void _write(org.omg.CORBA.portable.OutputStream _os)
    {
        CalculatorHelper.write(_os, this.value);
    } // write

} // class CalculatorHolder
