/*
 * Drives each dialog as a user would. The test shows the dialog on its own thread, waits until it
 * is on screen, then types into fields and clicks buttons on the event thread. It joins the
 * showing thread and checks the returned values. Text fields and buttons are found by walking the
 * component tree, and fields are addressed by their position in that walk.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Each dialog is shown as its users show it, typed into and closed by its buttons (needs a
 * display: run under Xvfb).
 */
class DialogTest
{
	/**
	 * This single owner frame is shared by every dialog and is never shown.
	 */
	static final JFrame frame = new JFrame();

	/** Shows the modal dialog, lets the user act, and waits until a button closes it. */
	static void use(final JDialog dialog, final Runnable user) throws Exception
	{
		// show() blocks until the modal dialog closes, so it runs on a separate thread while the
		// test thread drives it.
		final Thread shown = new Thread(dialog::show);
		shown.start();
		// The test polls every 20 ms so that the typing and clicks reach a dialog that is already
		// showing.
		while (!dialog.isShowing())
			Thread.sleep(20);
		// invokeAndWait runs the user's actions on the event dispatch thread and returns only
		// after they finish.
		SwingUtilities.invokeAndWait(user);
		// The wait is at most ten seconds. If no button closed the dialog, the assertion fails
		// instead of the test hanging.
		shown.join(10000);
		assertFalse(shown.isAlive(), "the dialog is still open");
	}

	static List<Component> all(final Container c, final Class<?> type, final List<Component> found)
	{
		// The walk is depth-first with each component before its children, so index n in type
		// follows the layout's nesting order.
		for (final Component child : c.getComponents()) {
			if (type.isInstance(child))
				found.add(child);
			if (child instanceof Container)
				all((Container) child, type, found);
		}
		return found;
	}

	/** Selects the n-th text field's text and types over it. */
	static void type(final JDialog dialog, final int n, final String text)
	{
		final JTextField field = (JTextField) all(dialog, JTextField.class, new ArrayList<>()).get(n);
		// Selecting everything first makes the typed characters replace the current text. For
		// example, the preset port 1050 becomes 2050 instead of growing longer.
		field.selectAll();
		for (final char ch : text.toCharArray())
			field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, ch));
	}

	static void press(final JDialog dialog, final String label)
	{
		// Every button with this label is clicked. If none matches, nothing happens and use()
		// fails at the join.
		for (final Component b : all(dialog, JButton.class, new ArrayList<>()))
			if (((JButton) b).getText().equals(label))
				((JButton) b).doClick();
	}

	@Test
	void namingContextGivesTypedValuesOrCancel() throws Exception
	{
		final NamingContextDialog dialog = new NamingContextDialog(frame, "New naming context");
		use(dialog, () -> {
			type(dialog, 0, "Calculs");
			type(dialog, 1, "ctx");
			press(dialog, "Ok");
		});
		assertFalse(dialog.cancelButton());
		assertEquals("Calculs", dialog.getName());
		assertEquals("ctx", dialog.getKind());

		// The same dialog is shown a second time. Only the Cancel result is checked here.
		use(dialog, () -> press(dialog, "Cancel"));
		assertTrue(dialog.cancelButton());
	}

	@Test
	void objectInsertGivesTypedValues() throws Exception
	{
		final ObjectInsertDialog dialog = new ObjectInsertDialog(frame, "Insert object");
		use(dialog, () -> {
			type(dialog, 0, "calc");
			type(dialog, 1, "service");
			type(dialog, 2, "/tmp/Calculator.ior");
			press(dialog, "Ok");
		});
		assertFalse(dialog.cancelButton());
		assertEquals("calc", dialog.getName());
		assertEquals("service", dialog.getKind());
		assertEquals("/tmp/Calculator.ior", dialog.getPath());
	}

	@Test
	void objectDialogGivesEditedAndGivenValues() throws Exception
	{
		final ObjectDialog dialog = new ObjectDialog(frame, "Object", "calc", "service", "1.2", "localhost",
			"1050", "IDL:Calculator:1.0", "RootPOA");
		use(dialog, () -> {
			// The fifth text field holds the port, as the getPort assertion shows. All the other
			// values must come back exactly as they were passed to the constructor.
			type(dialog, 4, "2050");
			press(dialog, "Ok");
		});
		assertFalse(dialog.cancelButton());
		assertEquals("2050", dialog.getPort());
		assertEquals("calc", dialog.getName());
		assertEquals("service", dialog.getKind());
		assertEquals("1.2", dialog.getVersion());
		assertEquals("localhost", dialog.getHost());
		assertEquals("IDL:Calculator:1.0", dialog.getId());
		assertEquals("RootPOA", dialog.getKey());
	}
}
