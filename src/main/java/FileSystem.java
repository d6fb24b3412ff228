/**
* Interfaz de descripcion de ficheros.
*/
public interface FileSystem
    extends FileSystemOperations, 
            org.omg.CORBA.Object, 
            org.omg.CORBA.portable.IDLEntity
{
} // interface FileSystem
