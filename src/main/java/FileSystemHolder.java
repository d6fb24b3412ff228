/**
* Interfaz de descripcion de ficheros.
*/
public class FileSystemHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Reference carried by this holder; the no-argument constructor leaves it null.
   */
  public FileSystem value;

  public FileSystemHolder()
  {
    this(null);
  }

  public FileSystemHolder(FileSystem initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = FileSystemHelper.read(i);
  }

  /**
   * Encodes value through FileSystemHelper.write, which casts it to ObjectImpl before writing.
   */
  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    FileSystemHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return FileSystemHelper.type();
  }
}
