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
import java.io.File;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * A dialog for object insertion
 */
public class ObjectInsertDialog extends JDialog
{
	private JTextField _name;
	private JTextField _kind;
	private JTextField _path;
	private JButton _browse;
	private boolean cancel;
	private String currentPath;
	
	/**
	 * Create a new Dialog
	 *
	 * @param parent Parent frame
	 * @param title Title of the Dialog
	 */
	public ObjectInsertDialog(Frame parent, String title)
	{
		super(parent, title, true);
		// Only used to find the working directory
		File dir = new File("foobar");
		currentPath = dir.getAbsolutePath();
		currentPath = currentPath.substring(0,
			currentPath.lastIndexOf(File.separator));
		buildDialog();
	}
	
	private void addToPanel(JPanel _panel, JComponent _component,
		GridBagLayout _gb, GridBagConstraints _gbc, int weight,
		int width)
	{
		_gbc.weightx = weight;
		_gbc.gridwidth = width;
		_gb.setConstraints(_component, _gbc);
		_panel.add(_component);
	}
	
	public void buildDialog()
	{
		// The dialog is shorter than ObjectDialog because it has only three rows. show() centres
		// it using this size.
		setSize(500, 200);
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
		// Object name
		_name = new JTextField();
		addToPanel(p, new JLabel("Object name"), gb, gbc, 0, 1);
		addToPanel(p, _name, gb, gbc, 2, GridBagConstraints.REMAINDER);
		// Object kind
		_kind = new JTextField();
		addToPanel(p, new JLabel("Object kind"), gb, gbc, 0, 1);
		addToPanel(p, _kind, gb, gbc, 2, GridBagConstraints.REMAINDER);
		// Object path
		_path = new JTextField();
		_browse = new JButton("Browse");
		_browse.addActionListener(new BrowseAction());
		addToPanel(p, new JLabel("IOR file"), gb, gbc, 0, 1);
		// The path field spans two columns, so the Browse button can sit on the same row.
		addToPanel(p, _path, gb, gbc, 2, 2);
		// Width 0 equals GridBagConstraints.REMAINDER, which ends the row after the button. Weight
		// 0 keeps the button at its preferred width.
		addToPanel(p, _browse, gb, gbc, 0, 0);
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
		return cancel;
	}
	
	/**
	 * @return The object name
	 */
	public String getName()
	{
		return _name.getText();
	}
	
	/**
	 * @return The path of the IOR file
	 */
	public String getPath()
	{
		return _path.getText();
	}
	
	/**
	 * @return The object kind
	 */
	public String getKind()
	{
		return _kind.getText();
	}
	
	/**
	 * show the frame
	 */
	public void show()
	{
		Toolkit tk = getToolkit();
		Dimension size = tk.getScreenSize();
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
			ObjectInsertDialog.this.hide();
			cancel = false;
		}
	}

	/**
	 * When cancel is pressed
	 */
	public class CancelAction implements ActionListener
	{
		public void actionPerformed(ActionEvent ev)
		{
			ObjectInsertDialog.this.hide();
			cancel = true;
		}
	}

	/**
	 * When browse is pressed
	 */
	public class BrowseAction implements ActionListener
	{
		public void actionPerformed(ActionEvent ev)
		{
			JFileChooser fc;
			// The chooser opens in the directory last chosen, or in the working directory the
			// first time.
			fc = new JFileChooser(currentPath);
			fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
			int returnVal = fc.showOpenDialog(null);
			// When the chooser is cancelled or errors, both the path field and the remembered
			// directory stay unchanged.
			if (returnVal == JFileChooser.APPROVE_OPTION)
			{
				currentPath = fc.getSelectedFile(
					).getAbsolutePath();
				// Remembers the chosen file's directory for the next Browse. The full file path
				// goes into the field.
				currentPath = currentPath.substring(0,
					currentPath.lastIndexOf(File.separator));
				_path.setText(fc.getSelectedFile(
					).getAbsolutePath());
			}
		}
	}
}
