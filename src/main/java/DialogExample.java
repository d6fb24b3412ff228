/*
 * Shows three modal dialogs one after another over an owner frame that is never made visible. Each
 * show() returns only when the dialog closes, and then the program prints either "cancelled" or
 * the values the dialog gives back. The third dialog starts from the name and kind returned by the
 * second, plus a fixed version, host, port, repository id and key.
 */
import javax.swing.JFrame;

/**
 * DialogExample : opens the three dialogs in turn, and prints what each one gives back.
 */
public class DialogExample
{
	public static void main(final String[] args)
	{
		final JFrame frame = new JFrame("Dialog example");

		final NamingContextDialog context = new NamingContextDialog(frame, "New naming context");
		context.show();
		System.out.println(context.cancelButton() ? "cancelled"
			: "Naming context : name " + context.getName() + ", kind " + context.getKind());

		final ObjectInsertDialog insert = new ObjectInsertDialog(frame, "Insert object");
		insert.show();
		System.out.println(insert.cancelButton() ? "cancelled"
			: "Object : name " + insert.getName() + ", kind " + insert.getKind() + ", IOR file " + insert.getPath());

		// If the insert dialog was cancelled, these are whatever name and kind it holds.
		final ObjectDialog object = new ObjectDialog(frame, "Object", insert.getName(), insert.getKind(),
			"1.2", "localhost", "1050", "IDL:Calculator:1.0", "RootPOA");
		object.show();
		System.out.println(object.cancelButton() ? "cancelled"
			: "Object : name " + object.getName() + ", kind " + object.getKind() + ", GIOP version " + object.getVersion()
			+ ", host " + object.getHost() + ", port " + object.getPort() + ", id " + object.getId() + ", key " + object.getKey());

		// Exiting explicitly ends the program even though the Swing event thread is still running.
		System.exit(0);
	}
}
