/*
 * Runs iordump in a separate JVM on an IOR file that a local ORB wrote, then checks the version,
 * host, port, repository id and key in its output. The ORB listens on localhost at a port chosen
 * beforehand, so the expected host and port are known. A second test runs iordump without
 * arguments and checks the usage text.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

class IordumpTest
{
	static String iordump(final Path dir, final String... args) throws Exception
	{
		// The program name comes first, followed by its arguments, and ServerTest.java adds the
		// java command and class path in front.
		final String[] cmd = new String[args.length + 1];
		cmd[0] = "iordump";
		System.arraycopy(args, 0, cmd, 1, args.length);
		final Process p = ServerTest.java(dir, cmd);
		// Standard error is merged into this stream, so the whole output is read until the process
		// closes it, and only then is the process waited on.
		final String out = new String(p.getInputStream().readAllBytes());
		p.waitFor();
		return out;
	}

	@Test
	void dumpsTheReferenceOfARunningOrb() throws Exception
	{
		final int port = ServerTest.freePort();
		final Properties props = new Properties();
		// These properties make the reference's IIOP profile carry localhost and the chosen port.
		props.put("com.sun.CORBA.ORBServerHost", "localhost");
		props.put("com.sun.CORBA.ORBServerPort", String.valueOf(port));
		final ORB orb = ORB.init(new String[0], props);
		try {
			final POA root = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
			root.the_POAManager().activate();
			final Path dir = Files.createTempDirectory("iordump");
			Files.writeString(dir.resolve("calc.ior"),
				orb.object_to_string(root.servant_to_reference(new CalculatorImpl())) + "\n");

			final String out = iordump(dir, "calc.ior");
			assertTrue(out.contains("IIOP version : 1.2"), out);
			assertTrue(out.contains("Host name : localhost\n"), out);
			assertTrue(out.contains("Port number : " + port + "\n"), out);
			assertTrue(out.contains("Object id : IDL:Calculator:1.0\n"), out);
			assertTrue(out.contains("RootPOA"), out);
		}
		finally {
			// The ORB is destroyed even when an assertion fails.
			orb.destroy();
		}
	}

	@Test
	void withoutArgumentPrintsUsage() throws Exception
	{
		assertTrue(iordump(Path.of(".")).contains("Please give as argument the IOR file name."));
	}
}
