/**
 * Wraps a DivisionParZero so it can travel as an out or inout argument; reading, writing and the
 * TypeCode are all delegated to DivisionParZeroHelper.
 */
public class DivisionParZeroHolder implements org.omg.CORBA.portable.Streamable
{
  public DivisionParZero value;

  public DivisionParZeroHolder()
  {
    this(null);
  }

  public DivisionParZeroHolder(DivisionParZero initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = DivisionParZeroHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    DivisionParZeroHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return DivisionParZeroHelper.type();
  }

}
