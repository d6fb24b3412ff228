/*
 * Starts Server once, in a new JVM inside a temporary folder, on a free port, and waits for its
 * "Server ready" line. A client ORB then reads the .ior files the server wrote into that folder,
 * narrows each reference and calls it over IIOP. This covers both calculators, the POAs made by
 * the two activators, and the file system. The server process is killed after all tests have run.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.ORB;

/**
 * The Server runs as its own process on a free port; the calls go over IIOP from this ORB.
 */
class ServerTest
{
	static Path dir;
	static Process server;
	static ORB orb;

	/** Starts java with this test class path, in the folder dir. */
	static Process java(final Path dir, final String... args) throws Exception
	{
		final String[] cmd = new String[args.length + 3];
		// The child uses the same java executable and class path as the test JVM, so it sees the
		// same compiled classes.
		cmd[0] = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		cmd[1] = "-cp";
		cmd[2] = System.getProperty("java.class.path");
		System.arraycopy(args, 0, cmd, 3, args.length);
		// Setting the working folder to dir makes Server write its .ior files there. Merging
		// standard error lets start() read everything from one stream.
		return new ProcessBuilder(cmd).directory(dir.toFile()).redirectErrorStream(true).start();
	}

	static int freePort() throws Exception
	{
		// Port 0 lets the system pick a free port. The socket is closed on return so that the port
		// can be given to the server.
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	@BeforeAll
	static void start() throws Exception
	{
		dir = Files.createTempDirectory("server");
		// -Dport comes before the class name so that it becomes the system property Server reads
		// for its persistent port.
		server = java(dir, "-Dport=" + freePort(), "Server");
		final BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream()));
		String line;
		// Earlier output is echoed. The loop also stops when the stream ends, and then line is
		// null.
		while ((line = out.readLine()) != null && !line.startsWith("Server ready"))
			System.out.println(line);
		// A null line means the stream ended without the ready message.
		assertNotNull(line, "the Server stopped before it was ready");
		orb = ORB.init(new String[0], null);
	}

	@AfterAll
	static void stop()
	{
		// Both fields are checked for null because start() may have failed before setting them.
		if (server != null)
			server.destroyForcibly();
		if (orb != null)
			orb.destroy();
	}

	static org.omg.CORBA.Object ref(final String file) throws Exception
	{
		// Server writes each reference as a single line, so only the first line is used.
		return orb.string_to_object(Files.readAllLines(dir.resolve(file)).get(0));
	}

	@Test
	void calculatorAddsDividesAndRefusesZero() throws Exception
	{
		final Calculator calc = CalculatorHelper.narrow(ref("Calculator.ior"));
		assertEquals(7f, calc.add(3, 4));
		assertEquals(0.25f, calc.div(1, 4));
		// 5 / 0 must raise the exception carrying both operands, 5 and 0.
		final DivisionParZero e = assertThrows(DivisionParZero.class, () -> calc.div(5, 0));
		assertEquals(5f, e.op1);
		assertEquals(0f, e.op2);
	}

	@Test
	void calculatriceAddsAndRefusesZero() throws Exception
	{
		final Calculatrice calc = CalculatriceHelper.narrow(ref("Calculatrice.ior"));
		assertEquals(3f, calc.addition(1, 2));
		assertThrows(DivisionParZero.class, () -> calc.division(3, 0));
	}

	@Test
	void adapterActivatorPOAServesMyObject() throws Exception
	{
		assertEquals(11f, CalculatriceHelper.narrow(ref("secondPOA.ior")).addition(5, 6));
	}

	@Test
	void servantActivatorIncarnatesMyOwnIdOnly() throws Exception
	{
		assertEquals(3f, CalculatriceHelper.narrow(ref("MyOwnId.ior")).division(9, 3));
		// incarnate is called directly in this JVM, not through the server. Any id other than
		// "MyOwnId" gives OBJECT_NOT_EXIST.
		assertThrows(OBJECT_NOT_EXIST.class, () -> new SrvActivator().incarnate("other".getBytes(), null));
	}

	@Test
	void fileSystemReadsFiles() throws Exception
	{
		final byte[] data = new byte[20000];
		for (int i = 0; i < data.length; i++)
			data[i] = (byte) i;
		// The file goes in the server's folder, and open receives its full path.
		final Path file = Files.write(dir.resolve("data.bin"), data);
		final FileSystem fs = FileSystemHelper.narrow(ref("FileSystem.ior"));

		final FileDescriptor fd = fs.open(file.toString(), 0);
		// The first read takes 19000 bytes. The second asks for 5000, but only 1000 remain, which
		// shows that the descriptor keeps its position between reads.
		assertArrayEquals(java.util.Arrays.copyOf(data, 19000), fd.read(19000));
		// past the end: only what is left
		assertArrayEquals(java.util.Arrays.copyOfRange(data, 19000, 20000), fd.read(5000));
		assertThrows(BAD_PARAM.class, () -> fd.read(-1));
		// A file that cannot be opened gives a null reference instead of an exception.
		assertNull(fs.open(dir.resolve("missing.txt").toString(), 0));
	}
}
