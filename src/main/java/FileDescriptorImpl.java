/*
 * Serves reads from input streams held in FileSystemImpl._liste, choosing the stream by the object
 * id of the request being handled, so one servant can stand for many open files. getDescriptor
 * finds that id through POACurrent, and read pulls bytes from the chosen stream in bounded chunks.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;

import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.PortableServer.Current;
import org.omg.PortableServer.CurrentHelper;
import org.omg.PortableServer.CurrentPackage.NoContext;
import org.omg.PortableServer.POA;

public class FileDescriptorImpl extends FileDescriptorPOA {

    private POA _poa;

    public FileDescriptorImpl (POA poa) {
        _poa = poa;
    }

    public void destroy () { }

    // The object id of the current request is the 1-based index of the stream in FileSystemImpl._liste
    public DataInputStream getDescriptor(){
        byte[] newId = null;
        org.omg.CORBA.ORB orb = _orb();
        try {
            Current poaCurrent = CurrentHelper.narrow(
                   orb.resolve_initial_references("POACurrent"));
            newId = poaCurrent.get_object_id();
        } catch ( InvalidName e ) {
            System.out.println("Impossible de recuperer l'objet current");
            System.exit(0);
        } catch ( NoContext e ) {
            System.out.println("Impossible de recuperer le context");
            System.exit(0);
        }
        // The id bytes are decoded with the platform charset and parsed as decimal; for example,
        // id bytes of "3" select element 2.
        String chaine = new String(newId);
        int index = Integer.parseInt(chaine);
        return (DataInputStream) FileSystemImpl._liste.elementAt(index-1);
    }

    public int write (byte[] data) { return 0; } 
    public byte[] read (int length) {
        if (length < 0)
            throw new org.omg.CORBA.BAD_PARAM();
        DataInputStream dataIn = getDescriptor();
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Chunk size is capped at 8192 bytes; a length of 0 makes an empty chunk, skips the loop
        // and returns an empty array.
        byte[] chunk = new byte[Math.min(length, 8192)];

        try {
            int remaining = length;
            while (remaining > 0) {
                int n = dataIn.read(chunk, 0, Math.min(remaining, chunk.length));
                // At end of stream the bytes gathered so far are returned, so the result can be
                // shorter than length; asking for 20000 bytes when 5000 remain yields 5000.
                if (n < 0)
                    break;
                buffer.write(chunk, 0, n);
                remaining -= n;
            }
            return buffer.toByteArray();
        }catch (IOException e) {
            System.out.println("Impossible de lire dans le fichier");
            throw new org.omg.CORBA.PERSIST_STORE(e.getMessage());
        }
    }
}
