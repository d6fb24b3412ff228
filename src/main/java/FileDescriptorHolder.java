/**
* Interfaz de descripcion de fichero.
*/
public class FileDescriptorHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Reference passed out of or into a call; null until assigned or read.
   */
  public FileDescriptor value;

  public FileDescriptorHolder()
  {
    this(null);
  }

  public FileDescriptorHolder(FileDescriptor initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces value with whatever FileDescriptorHelper.read decodes, which may be a new stub or
   * null.
   */
  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = FileDescriptorHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    FileDescriptorHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return FileDescriptorHelper.type();
  }
}
