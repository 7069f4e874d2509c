/*
 * Shows a non-resizable dialog with a read-only German donation request and two image buttons. The
 * constructor builds the components in initComponents, then sets the window icon and packs. The
 * Spenden button runs through butSchliessen2ActionPerformed to emailVerschicken. That method
 * assembles a percent-encoded mailto URI and hands it to java.awt.Desktop, and the dialog is
 * disposed afterwards. Schließen only disposes.
 */
import java.awt.Image;
import java.net.URI;
import java.net.URL;

import javax.swing.JDialog;
import javax.swing.JOptionPane;


//---------------------------------------------------------------------------

public class DialogSpenden extends JDialog implements Konstanten {

//---------------------------------------------------------------------------

  /**
   * Creates new form DialogSpenden
   */
  public DialogSpenden(java.awt.Frame parent, boolean modal) {
    // The modal flag goes straight to JDialog. With true, a later setVisible(true) blocks the
    // caller until the dialog is disposed.
    super(parent, modal);
    initComponents();
    // The icon is looked up by bare name on the system class loader's path. The button images in
    // initComponents are instead loaded relative to this class with a leading slash.
    URL url = ClassLoader.getSystemResource("Icon4.png");
    Image img = getToolkit().getImage(url);
    setIconImage(img);
    
    // Packing again after the icon is set sizes the window to the preferred size of 510 x 350 set
    // in initComponents.
    this.pack();
  }

//---------------------------------------------------------------------------

  @SuppressWarnings("unchecked")
  private void initComponents() {

    jPanel1 = new javax.swing.JPanel();
    jScrollPane1 = new javax.swing.JScrollPane();
    jTextArea1 = new javax.swing.JTextArea();
    jPanel2 = new javax.swing.JPanel();
    butSchliessen2 = new javax.swing.JButton();
    butSchliessen3 = new javax.swing.JButton();

    // DISPOSE_ON_CLOSE makes the window's close control release the dialog the same way the
    // Schließen button does.
    setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
    setTitle("Ja, ich will spenden");
    setPreferredSize(new java.awt.Dimension(510, 350));
    // With the fixed preferred size, disabling resizing keeps the panel and scroll pane at the
    // sizes set below.
    setResizable(false);

    jPanel1.setPreferredSize(new java.awt.Dimension(500, 250));

    jScrollPane1.setPreferredSize(new java.awt.Dimension(500, 270));

    jTextArea1.setBackground(new java.awt.Color(255, 250, 234));
    jTextArea1.setColumns(20);
    jTextArea1.setRows(5);
    jTextArea1.setText("Liebe Nutzerin, lieber Nutzer des MatheKonstruktors,\n\nwenn Sie an diesem Programm Gefallen gefunden haben und Sie\nes häufiger verwenden, und wenn Sie der Meinung sind, dass\nder Autor des Programms, der viel Zeit und Anstrengungen in \ndie Erstellung investiert hat, dafür belohnt werden sollte, \ndann genieren Sie sich nicht, dem Autor eine kleine\nfinanzielle Anerkennung zukommen zu lassen.\n\nKlicken Sie einfach auf den Butten \"Spenden.\"\nund ich schicke Ihnen per Email meine Bankverbindung.\n\nMit freundlichen Grüßen\nIhr Hans Beispiel\n");
    // The disabled text colour is set to black before the area is disabled. The letter then stays
    // fully readable while the user can neither edit nor focus it.
    jTextArea1.setDisabledTextColor(new java.awt.Color(0, 0, 0));
    jTextArea1.setEnabled(false);
    jTextArea1.setPreferredSize(new java.awt.Dimension(484, 260));
    jScrollPane1.setViewportView(jTextArea1);

    jPanel1.add(jScrollPane1);

    getContentPane().add(jPanel1, java.awt.BorderLayout.CENTER);

    jPanel2.setPreferredSize(new java.awt.Dimension(400, 40));

    // Each button uses an image as its face. With no border, no filled content area and centred
    // text, the label sits on top of the icon, and the rollover icon swaps in a second image while
    // the mouse is over the button.
    butSchliessen2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld1.png"))); // NOI18N
    butSchliessen2.setText("Spenden");
    butSchliessen2.setBorder(null);
    butSchliessen2.setBorderPainted(false);
    butSchliessen2.setContentAreaFilled(false);
    butSchliessen2.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
    butSchliessen2.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld1_p.png"))); // NOI18N
    // This button is labelled Spenden, so pressing it goes through butSchliessen2ActionPerformed
    // to emailVerschicken.
    butSchliessen2.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        butSchliessen2ActionPerformed(evt);
      }
    });
    jPanel2.add(butSchliessen2);

    butSchliessen3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld1.png"))); // NOI18N
    butSchliessen3.setText("Schließen");
    butSchliessen3.setBorder(null);
    butSchliessen3.setBorderPainted(false);
    butSchliessen3.setContentAreaFilled(false);
    butSchliessen3.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
    butSchliessen3.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld1_p.png"))); // NOI18N
    butSchliessen3.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        butSchliessen3ActionPerformed(evt);
      }
    });
    jPanel2.add(butSchliessen3);

    // PAGE_END places the button row under the text panel in the content pane's BorderLayout.
    getContentPane().add(jPanel2, java.awt.BorderLayout.PAGE_END);

    pack();
  }

//---------------------------------------------------------------------------

  private void butSchliessen2ActionPerformed(java.awt.event.ActionEvent evt) {
    // emailVerschicken disposes the dialog itself, so no further cleanup is needed here.
    emailVerschicken();
  }

//---------------------------------------------------------------------------

  private void butSchliessen3ActionPerformed(java.awt.event.ActionEvent evt) {
    // dispose releases the dialog. For a modal dialog, this also returns control to the code that
    // called setVisible(true).
    this.dispose();
  }

//---------------------------------------------------------------------------
  
  /*
   * Öffnet das Mailprogramm mit einer vorbereiteten Spendenanfrage.
   */
  private void emailVerschicken() {
    // Spaces are encoded as %20 by hand because the URI is assembled from raw strings, and
    // java.net.URI rejects an unencoded space. Line breaks in the body use %0A the same way.
    String lz       = "%20";
    String strMailto= "info@spenden.example";
    String strBCC   = "";
    // Example: this concatenates to Spende%20für%20MatheKonstruktor, which the mail client shows
    // as "Spende für MatheKonstruktor".
    String strSubject = "Spende" + lz + "für" + lz + "MatheKonstruktor";
    String strCC      = "";
    String strText    = "Sehr" + lz + "geehrter" + lz + "Herr" + lz + "Beispiel%0A%0ABitte" + lz + "senden" + lz + "Sie" + lz + "mir" + lz + "Ihre" + lz + "Bankverbindung" + lz + "zwecks" + lz + "Spende" + lz + "für" + lz + "den" + lz + "MatheKonstruktor.%0A%0AMit" + lz + "freundlichen" + lz + "Grüßen%0A";
    
    try {
      // Several calls here can throw. getDesktop throws where desktop integration is unavailable,
      // the URI constructor throws URISyntaxException on malformed input, and mail can throw
      // IOException. The single catch below handles all of them.
      java.awt.Desktop.getDesktop().mail (new URI("mailto:"
          + strMailto
          + "?subject=" + strSubject
          + "&cc=" + strCC
          + "&bcc=" + strBCC
          + "&body=" + strText));
    }
    catch (Exception e) {
      e.printStackTrace();
      // The warning is shown with this dialog as its owner, before the dispose that follows.
      JOptionPane.showMessageDialog(this, "Das Mailprogramm konnte nicht geöffnet werden.", "Spenden", JOptionPane.WARNING_MESSAGE);
    }
    // Runs whether or not the mail client opened. A failure is reported in a message first.
    this.dispose();
  }

//---------------------------------------------------------------------------

  private javax.swing.JButton butSchliessen2;
  private javax.swing.JButton butSchliessen3;
  private javax.swing.JPanel jPanel1;
  private javax.swing.JPanel jPanel2;
  private javax.swing.JScrollPane jScrollPane1;
  private javax.swing.JTextArea jTextArea1;
}
