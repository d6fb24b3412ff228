/**
* Interfaz de descripcion de fichero.
*/
public interface FileDescriptorOperations
{
  void destroy ();
  /**
   * len travels as an IDL long; the bytes return as a DataBuffer.
   */
  byte[] read (int len);
  int write (byte[] data);
} // interface FileDescriptorOperations
