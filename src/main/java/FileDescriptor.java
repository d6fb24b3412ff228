/**
* Interfaz de descripcion de fichero.
*/
public interface FileDescriptor
    extends FileDescriptorOperations, 
            org.omg.CORBA.Object, 
            org.omg.CORBA.portable.IDLEntity
{
} // interface FileDescriptor
