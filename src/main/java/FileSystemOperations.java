/**
* Interfaz de descripcion de ficheros.
*/
public interface FileSystemOperations
{
  /**
   * Metodo que recibe como parametos el nombre y los flags del
   * fichero y abre el fichero.
   */
  FileDescriptor open (String name, int flags);
} // interface FileSystemOperations
