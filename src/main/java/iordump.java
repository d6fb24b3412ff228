import JavaORB.util.IORBag;
import JavaORB.util.IORManager;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import org.omg.CORBA.ORB;

/**
 * iordump : CORBA utility tool to dump an IOR (Interoperable Object Reference).
 */
public class iordump
{

	public static void dump(final org.omg.CORBA.Object OB)
	{
		// Create an IOR reader
		final IORManager IORM = new IORManager();

		// Get the IOR content
		final IORBag iob = IORM.extract(OB);

		// Dump
		System.out.println("");
		System.out.println("IOR dump result");
		System.out.println("");
		System.out.println("IIOP version : " + iob.version.major + "." + iob.version.minor);
		System.out.println("Host name : " + iob.host);
		System.out.println("Port number : " + iob.port);
		System.out.println("Object id : " + iob.id);
		// Key bytes are decoded with the platform default charset, so binary keys print as
		// arbitrary characters.
		System.out.println("Object key : " + new String(iob.key));
		System.out.println("");

		return;
	}

	public static void main(final String[] args)
	{
		System.out.println("IOR dump");
		System.out.println("");

		// Initialize the ORB
		final ORB orb = ORB.init(args, null);

		// No IOR file
		if (0 == args.length) {
			System.out.println("Please give as argument the IOR file name.");
			// Exits with status 0 here, and also on a read failure.
			System.exit(0);
		}

		// IOR file name
		final String arg = args[0];

		// Object reference
		org.omg.CORBA.Object OB = null;

		// Read the IOR file
		try {
			// args[0] is taken as the file name, so it must come before any ORB options in args.
			final FileInputStream fstream = new FileInputStream(arg);
			final DataInputStream in = new DataInputStream(fstream);
			final InputStreamReader ir = new InputStreamReader(in);
			final BufferedReader bf = new BufferedReader(ir);

			// Only the first line is read, so the whole stringified IOR must be on it.
			final String ior = bf.readLine();
			bf.close();

			// Get Object Reference
			OB = orb.string_to_object(ior);
		}
		catch (final IOException e) {
			System.out.println("IOR file not found : " + arg);
			System.exit(0);
		}

		// dump the IOR embedded content
		dump(OB);

		return;
	}

}
