import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class NamingContextDialog extends JDialog {
  private JTextField _name;
  private JTextField _kind;
  /**
   * Set only by the Ok and Cancel buttons; closing the window another way leaves it as it was,
   * false at first.
   */
  private boolean cancel;
  
  /**
   *Constructor sans param
   */
  public NamingContextDialog (Frame parent, String title) {
    // Modal, so show() does not return to its caller until a button hides the dialog.
    super(parent, title, true);
    buildDialog("","");
  }

  /**
   *Constructor avec param
   */
  public NamingContextDialog (Frame parent, String title, String name, String type) {
    super(parent, title, true);
    buildDialog(name, type);
  }

  //Methode qui place une composante dans un JPane
  private void addToPanel(JPanel panel, JComponent component, GridBagLayout gridbag, GridBagConstraints c, int weightx, int gridwith) {
    // Labels get weightx 0 and fields get 2, so fields take the spare width. REMAINDER ends the
    // row, giving one label and field pair per row.
    c.weightx = weightx;
    c.gridwidth = gridwith;
    gridbag.setConstraints(component, c);
    panel.add(component);
  }

  //JDialog est cree et definit son contenu
  public void buildDialog (String name, String type) {
    // show() centres the dialog using this size.
    setSize(500, 150);
    // Panels are created without double buffering.
    JPanel panTom = new JPanel (false);
    getContentPane().add("Center", panTom);
    panTom.setLayout(new BorderLayout());

    JPanel panAfficher = new JPanel(false);
    GridBagConstraints c = new GridBagConstraints();
    c.fill = GridBagConstraints.BOTH;
    c.insets = new Insets(5, 5, 5, 5);
    GridBagLayout gridbag = new GridBagLayout();
    panAfficher.setLayout(gridbag);

    _name = new JTextField(name);
    addToPanel(panAfficher, new JLabel("Naming context name"), gridbag, c, 0, 1);
    addToPanel(panAfficher, _name, gridbag, c, 2, GridBagConstraints.REMAINDER);

    _kind = new JTextField(type);
    addToPanel(panAfficher, new JLabel("Naming context kind"), gridbag, c, 0, 1);
    addToPanel(panAfficher, _kind, gridbag, c, 2, GridBagConstraints.REMAINDER);

    JPanel panButton = new JPanel(false);
    panButton.setLayout(new GridLayout(1, 2));
    panButton.setBorder(new EmptyBorder(0, 10, 5, 10));

    JButton okButton = new JButton ("Ok");
    panButton.add(okButton);
    okButton.addActionListener (new OkAction());

    JButton cancell = new JButton ("Cancel");
    panButton.add(cancell);
    cancell.addActionListener (new CancelAction());

    panTom.add("Center", panAfficher);
    panTom.add("South", panButton);
  }

  //On verifie si l'utilisateur a choisi annulee
  public boolean cancelButton() {
    return cancel;
  }

  //Methodes qui retournent chaque composante edite
  public String getName() { return _name.getText(); }
  /**
   * Returns the kind field text.
   */
  public String getKind() { return _kind.getText(); }

  //La methode show de l'objet JDialog est appelle de facon a afficher le JDialog
  public void show() {
    Dimension scrsize = getToolkit().getScreenSize();
    // On a 1920x1080 screen this places the 500x150 dialog at (710, 465).
    setLocation((scrsize.width - getSize().width) / 2, (scrsize.height - getSize().height) / 2);
    super.show();
  }
  
  //Classe interne qui heberge l'action execute quand le bouton Ok est pousse
  public class OkAction implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      hide();
      cancel=false;
    }
  }
  
  //Classe interne qui heberge l'action execute quand le bouton Cancel est pousse
  public class CancelAction implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      hide();
      cancel=true;
    }
  }
}//class NamingContextDialog
