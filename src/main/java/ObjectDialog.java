import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * A Dialog to get object attributes
 */
public class ObjectDialog extends JDialog
{
	private JTextField _name;
	private JTextField _kind;
	private JTextField _version;
	private JTextField _host;
	private JTextField _port;
	private JTextField _ObjectID;
	private JTextField _ObjectKey;
	/**
	 * Starts false and is set only by the Ok and Cancel actions. Closing the window another way
	 * leaves the value from the last button press.
	 */
	private boolean cancel;
	
	/**
	 * Create a new Dialog without parameters
	 *
	 * @param parent Parent Frame
	 * @param title Title of the Dialog
	 */
	public ObjectDialog(Frame parent, String title)
	{
		// The true flag makes the dialog modal, so show() blocks the caller until Ok or Cancel
		// hides it. After that, read cancelButton() and the getters.
		super(parent, title, true);
		// With this constructor every field starts empty.
		buildDialog("", "", "", "", "", "", "", "");
	}
	
	/**
	 * Create a new Dialog with parameters
	 *
	 * @param parent Parent Frame
	 * @param title Title of the Dialog
	 * @param name Default name of the object
	 * @param kind Default kind of the object
	 * @param version Default GIOP version
	 * @param host Default server host name
	 * @param port Default server port
	 * @param id Default object ID
	 * @param key Default object key
	 */
	public ObjectDialog(Frame parent, String title,
		String name, String kind, String version,
		String host, String port, String id, String key)
	{
		super(parent, title, true);
		buildDialog(title, name, kind, version, host, port, id, key);
	}
	
	/**
	 * GridBagLayout.setConstraints stores a copy, so one constraints object can be reused. Each
	 * call must still set weightx and gridwidth, because other fields carry over.
	 */
	private void addToPanel(JPanel _panel, JComponent _component,
		GridBagLayout _gb, GridBagConstraints _gbc, int weight,
		int width)
	{
		_gbc.weightx = weight;
		_gbc.gridwidth = width;
		_gb.setConstraints(_component, _gbc);
		_panel.add(_component);
	}
	
	public void buildDialog(String title, String name, String kind,
		String version, String host, String port, String id, String key)
	{
		// The size must be set before show(), which centres the dialog using getSize().
		setSize(500, 300);
		JPanel t = new JPanel(false);
		getContentPane().add("Center", t);
		t.setLayout(new BorderLayout());
		// Center JPanel
		JPanel p = new JPanel(false);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(5, 5, 5, 5);
		GridBagLayout gb = new GridBagLayout();
		p.setLayout(gb);
		_name = new JTextField(name);
		// A label with weight 0 and width 1, then a field with weight 2 and REMAINDER, gives one
		// pair per row. Only the fields widen when the dialog is resized.
		addToPanel(p, new JLabel("Object name"), gb, gbc, 0, 1);
		addToPanel(p, _name, gb, gbc, 2, GridBagConstraints.REMAINDER);
		_kind = new JTextField(kind);
		addToPanel(p, new JLabel("Object kind"), gb, gbc, 0, 1);
		addToPanel(p, _kind, gb, gbc, 2, GridBagConstraints.REMAINDER);
		_version = new JTextField(version);
		addToPanel(p, new JLabel("GIOP version"), gb, gbc, 0, 1);
		addToPanel(p, _version, gb, gbc, 2, GridBagConstraints.REMAINDER);
		_host = new JTextField(host);
		addToPanel(p, new JLabel("Host name"), gb, gbc, 0, 1);
		addToPanel(p, _host, gb, gbc, 2, GridBagConstraints.REMAINDER);
		_port = new JTextField(port);
		addToPanel(p, new JLabel("Port number"), gb, gbc, 0, 1);
		addToPanel(p, _port, gb, gbc, 2, GridBagConstraints.REMAINDER);
		_ObjectID = new JTextField(id);
		addToPanel(p, new JLabel("Object ID"), gb, gbc, 0, 1);
		addToPanel(p, _ObjectID, gb, gbc, 2, GridBagConstraints.REMAINDER);
		_ObjectKey = new JTextField(key);
		addToPanel(p, new JLabel("Object Key"), gb, gbc, 0, 1);
		addToPanel(p, _ObjectKey, gb, gbc, 2, GridBagConstraints.REMAINDER);
		// South JPanel
		JPanel sp = new JPanel(false);
		sp.setLayout(new GridLayout(1, 2));
		sp.setBorder(new EmptyBorder(0, 10, 5, 10));
		// Ok Button
		JButton ok = new JButton("Ok");
		sp.add(ok);
		ok.addActionListener(new OkAction());
		// Cancel Button
		JButton cancel = new JButton("Cancel");
		sp.add(cancel);
		cancel.addActionListener(new CancelAction());
		// Global layout
		t.add("Center", p);
		t.add("South", sp);
	}
	
	/**
	 * To know which button was pressed
	 *
	 * @return true if cancel button was pressed
	 */
	public boolean cancelButton()
	{
		// This is only meaningful after show() has returned.
		return cancel;
	}
	
	/**
	 * @return The host name
	 */
	public String getHost()
	{
		return _host.getText();
	}
	
	/**
	 * @return The object ID
	 */
	public String getId()
	{
		return _ObjectID.getText();
	}
	
	/**
	 * @return The object Key
	 */
	public String getKey()
	{
		return _ObjectKey.getText();
	}
	
	/**
	 * @return The object name
	 */
	public String getName()
	{
		return _name.getText();
	}
	
	/**
	 * @return The port number
	 */
	public String getPort()
	{
		return _port.getText();
	}
	
	/**
	 * @return The object kind
	 */
	public String getKind()
	{
		return _kind.getText();
	}
	
	/**
	 * @return the GIOP version
	 */
	public String getVersion()
	{
		return _version.getText();
	}
	
	/**
	 * show the frame
	 */
	public void show()
	{
		Toolkit tk = getToolkit();
		Dimension size = tk.getScreenSize();
		// Centres on screen. For example, a 1920x1080 screen with a 500x300 dialog gives (710,
		// 390).
		setLocation((size.width - getSize().width) / 2, 
			(size.height - getSize().height) / 2);
		super.show();
	}
	
	/**
	 * When Ok is pressed
	 */
	public class OkAction implements ActionListener
	{
		public void actionPerformed(ActionEvent ev)
		{
			ObjectDialog.this.hide();
			// This runs in the same event dispatch as hide(), so the flag is set before the
			// blocked show() returns.
			cancel = false;
		}
	}

	/**
	 * When Cancel is pressed
	 */
	public class CancelAction implements ActionListener
	{
		public void actionPerformed(ActionEvent ev)
		{
			ObjectDialog.this.hide();
			cancel = true;
		}
	}
}
