import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Vector;

import org.omg.PortableServer.POA;

/**
* Sistema de ficheros: cada fichero abierto se guarda en _liste y su
* descriptor es una referencia del POA de FileDescriptorImpl cuyo object id
* es el indice (empezando en 1) del fichero en _liste.
*/
public class FileSystemImpl extends FileSystemPOA {

    public static Vector _liste = new Vector();

    private POA _poa;

    public FileSystemImpl (POA poa) {
        _poa = poa;
    }

    // flags no se usa. Un fichero que no se puede abrir devuelve la referencia nula.
    public synchronized FileDescriptor open (String name, int flags) {
        try {
            _liste.addElement(new DataInputStream(new FileInputStream(name)));
        } catch (FileNotFoundException e) {
            return null;
        }
        byte[] id = String.valueOf(_liste.size()).getBytes();
        return FileDescriptorHelper.narrow(
               _poa.create_reference_with_id(id, FileDescriptorHelper.id()));
    }
}
