/*
 * Reads a stringified object reference from the first line of a file and turns it back into a
 * remote object with a default ORB. The operation name picks the interface: "read" opens a file on
 * the server and prints what is read from it, while the four arithmetic names parse two floats and
 * call one of two calculator interfaces. A DivisionParZero raised by the server is caught and its
 * operands are printed.
 */
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import org.omg.CORBA.ORB;

/**
 * Client : example of the stub library.
 * Client <ior-file> add|div|addition|division <a> <b>
 * Client <ior-file> read <file> <length>
 */
public class Client
{
	public static void main(final String[] args) throws IOException
	{
		// Four arguments is the minimum for both forms: "read" needs a file and a length, and
		// arithmetic needs two operands. With fewer, the usage is printed and the program exits
		// with status 0.
		if (args.length < 4) {
			System.out.println("Usage : Client <ior-file> add|div|addition|division <a> <b> | read <file> <length>");
			System.exit(0);
		}

		// Only the first line of the IOR file holds the reference
		final String ior;
		try (BufferedReader in = new BufferedReader(new FileReader(args[0]))) {
			ior = in.readLine();
		}
		// The empty argument array and null properties give a default ORB, which only turns the
		// string back into a reference.
		final ORB orb = ORB.init(new String[0], null);
		final org.omg.CORBA.Object obj = orb.string_to_object(ior);
		final String op = args[1];

		try {
			if (op.equals("read")) {
				// Flags are passed as 0. A null descriptor is what the server returns when the
				// file cannot be opened.
				final FileDescriptor fd = FileSystemHelper.narrow(obj).open(args[2], 0);
				if (fd == null)
					System.out.println("The file " + args[2] + " could not be opened");
				else
					System.out.println(new String(fd.read(Integer.parseInt(args[3]))));
			}
			else {
				// The operands are parsed only in this branch, so for "read" the fourth argument
				// is parsed as an int length instead.
				final float a = Float.parseFloat(args[2]);
				final float b = Float.parseFloat(args[3]);
				if (op.equals("add"))
					System.out.println(CalculatorHelper.narrow(obj).add(a, b));
				else if (op.equals("div"))
					System.out.println(CalculatorHelper.narrow(obj).div(a, b));
				else if (op.equals("addition"))
					System.out.println(CalculatriceHelper.narrow(obj).addition(a, b));
				else if (op.equals("division"))
					System.out.println(CalculatriceHelper.narrow(obj).division(a, b));
				else
					System.out.println("Unknown operation : " + op);
			}
		}
		catch (final DivisionParZero e) {
			// For example, "div 5 0" prints "Division par zero : 5.0 / 0.0".
			System.out.println("Division par zero : " + e.op1 + " / " + e.op2);
		}
		orb.destroy();
	}
}
