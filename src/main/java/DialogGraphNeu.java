/*
 * Swing dialog for entering a new graph function: a label made of base text, superscript and
 * subscript, plus a function term. Übernehmen, Schließen and Enter in the term field all lead to
 * schliessen. schliessen checks the term with ObjektGraph.istTermOk; if the term is valid,
 * setTexte copies the label fields into textfeld, has Verwalter build a name, asks for a function
 * name and checks it against existing names. schliessen then stores the term, disposes the dialog
 * and asks the parent Frame to refresh its list. Callers may preload values with setString and
 * setTextfeld before showing the dialog, and afterwards read isUebernehmen, getTextfeld and
 * getTerm.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Dialog zum Erstellen einer Graphfunktion
 * Name, Parameter, Funktionsterm
 *
 */
public class DialogGraphNeu extends javax.swing.JDialog implements Konstanten{

    private final String TAG = "DialogGraphNeu: ";
    protected Verwalter verwalter = Verwalter.getVerwalter();

    /**
     * Set from the constructor's third argument, not from the AWT owner. setTexte and schliessen
     * call aktualisieren and aktualisierenListe on it, so it must not be null.
     */
    Frame parent;                   // Elternfenster

    /**
     * Model of the label texts; setTexte fills it from the fields, and setTextfeld copies it back
     * into them.
     */
    private ObjektTextfeld textfeld  = new ObjektTextfeld("G","f","","",0,0); 

    // Dateneingabeparameter
    int kategorie = 8;          // entspricht dem int-Wert der Kategorie des neuen Objektes
    int art = 0;
    int funktion = 100;         // Art der Kategorie Graph

    /**
     * Rebuilt in setTexte, and after a name has been entered it has the form "G#" plus that name.
     */
    protected String name = "f"; // kompletter Name einer Funktion
    protected String term = "x"; // Funktionsterm

    // Ergebnisantworten
    private boolean uebernehmen = false; // Feldbeschriftungen uebernehmen
    private String auswahl = "";         // Auswahl des Buttons

    private JOptionPane pane;

    // GUI-Variablen
    private JButton butAbbrechen;
    private JButton butFunktionen;
    private JButton butUebernehmen;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel panBeschriftung;
    private JPanel panFunktionen;
    private JPanel panSchliessen;
    private JPanel panTerm;
    private JTextField txtFunktionsterm;
    private JTextField txtHochzahl;
    private JTextField txtIndex;
    private JTextField txtName;

    // get-Methoden
    public String getAuswahl() {
        return auswahl;
    }

    public ObjektTextfeld getTextfeld() {
        return textfeld;
    }

    public String getTerm() {
        return term;
    }

    public boolean isUebernehmen() {
        return uebernehmen;
    }

    /**
     * initComponents must run before any widget is used, because every text field and button is
     * created there.
     */
    public DialogGraphNeu(java.awt.Frame parent, boolean modal, Frame frame) {
        super(parent, modal);

        // Initialiserung der Variablen
        this.parent = frame;
        initComponents();
        txtIndex.requestFocus(); 
    }

    /**
     * Copies the model into the widgets: text to the name field, superscript to txtHochzahl,
     * subscript to txtIndex, and the stored term to the term field. Call it after setString so
     * preloaded values become visible.
     */
    public void setTextfeld() {
        txtName.setText(textfeld.getText());
        txtHochzahl.setText(textfeld.getTextHoch());
        txtIndex.setText(textfeld.getTextTief());
        txtFunktionsterm.setText(term);
    }

    // für Dateneingaben zur Funktionserstellung
    public void setString(int index, String str) {
        // Only indices 7, 8 and 9 are mapped, to text, superscript and subscript; any other index
        // is ignored.
        switch(index) {
            case 7: textfeld.setText(str);break;
            case 8: textfeld.setTextHoch(str);break;
            case 9: textfeld.setTextTief(str);break;
        }
    }

    /**
     * Runs inside schliessen after the term has been checked. If Verwalter returns an empty name,
     * only an error message is shown and both name and uebernehmen stay as they were.
     */
    public void setTexte() {
        textfeld.setText(txtName.getText());
        textfeld.setTextHoch(txtHochzahl.getText());
        textfeld.setTextTief(txtIndex.getText());
                
        name = verwalter.bildeNamen(textfeld.getText(),textfeld.getTextTief(),textfeld.getTextHoch());
        if (!name.equals("")) {
            // Message type -1 is JOptionPane.PLAIN_MESSAGE, and "f" is the preset answer. The call
            // returns null when the user cancels.
            Object eingabe = JOptionPane.showInputDialog(this,"Name der Funktion", "Name eingeben",-1,null,null, "f");
            // Turns the returned Object into a String but keeps null, so that cancelling is told
            // apart from an empty entry.
            String neu = eingabe == null ? null : "" + eingabe;
            if (neu != null && !neu.equals("")) {
                // The entered name becomes the subscript, and the object name gets the "G#"
                // prefix: input "g" gives "G#g".
                name = "G#" + neu;
                textfeld.setTextTief(neu);
                // Asks only on a duplicate name: OK keeps the name and refreshes the parent, while
                // Cancel clears uebernehmen. A new unique name leaves uebernehmen as schliessen
                // set it.
                if (verwalter.istNameVorhanden(name)) {
                    int antwort = JOptionPane.showConfirmDialog(this,"Der Objektname ist schon vorhanden!\n" +
                                                                     "Objektnamen dennoch übernehmen?","Objektname",
                                                                     JOptionPane.OK_CANCEL_OPTION);
                    if (antwort == JOptionPane.OK_OPTION) {
                        uebernehmen = true;
                        parent.aktualisieren();
                    } else
                        uebernehmen = false;

                } //end if
            } // end if
            else {
                // An empty or cancelled entry falls back to the default name "G#f" and does not
                // take over the label.
                name = "G#f";
                uebernehmen = false;
            }// end else
        } //end if
        else
            JOptionPane.showMessageDialog(this,"Bitte einen Objektnamen vergeben!","Objektname",
                                          JOptionPane.ERROR_MESSAGE);

    } // end setTexte()

    /**
     * Builds four areas side by side in a centered FlowLayout: label fields, term, hints button
     * and close buttons. pack at the end sizes the dialog from the preferred sizes set here.
     */
    private void initComponents() {

        panBeschriftung = new JPanel();
        jLabel3 = new JLabel();
        jPanel3 = new JPanel();
        jPanel6 = new JPanel();
        txtName = new JTextField();
        jPanel2 = new JPanel();
        txtHochzahl = new JTextField();
        txtIndex = new JTextField();
        panTerm = new JPanel();
        jLabel1 = new JLabel();
        jPanel4 = new JPanel();
        jLabel2 = new JLabel();
        txtFunktionsterm = new JTextField();
        panFunktionen = new JPanel();
        jLabel4 = new JLabel();
        jPanel5 = new JPanel();
        butFunktionen = new JButton();
        panSchliessen = new JPanel();
        butUebernehmen = new JButton();
        butAbbrechen = new JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Neue Funktion");
        setPreferredSize(new Dimension(420, 170));
        setResizable(false);
        // UTILITY gives a small tool window, usually drawn with a reduced title bar.
        setType(Window.Type.UTILITY);
        getContentPane().setLayout(new FlowLayout(FlowLayout.CENTER, 1, 1));

        panBeschriftung.setBorder(BorderFactory.createEtchedBorder());
        panBeschriftung.setPreferredSize(new Dimension(100, 75));
        panBeschriftung.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 0));

        jLabel3.setFont(new Font("Tahoma", 1, 11));
        jLabel3.setForeground(new Color(0, 0, 255));
        jLabel3.setText("Beschriftung");
        jLabel3.setPreferredSize(new Dimension(80, 20));
        panBeschriftung.add(jLabel3);

        jPanel3.setPreferredSize(new Dimension(90, 45));
        jPanel3.setLayout(new FlowLayout(FlowLayout.CENTER, 1, 1));

        jPanel6.setPreferredSize(new Dimension(32, 66));
        jPanel6.setLayout(new FlowLayout(FlowLayout.CENTER, 1, 5));

        txtName.setFont(new Font("Tahoma", 0, 14));
        // The defaults "G" here and "f" in txtIndex match the initial ObjektTextfeld, so an
        // unchanged dialog reproduces the model.
        txtName.setText("G");
        txtName.setPreferredSize(new Dimension(30, 30));
        txtName.addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent evt) {
                txtNameKeyPressed(evt);
            }
        });

        jPanel6.add(txtName);
        jPanel3.add(jPanel6);

        jPanel2.setPreferredSize(new Dimension(30, 66));

        // The vertical layout stacks the superscript field above the subscript field in the order
        // they are added, next to the base text.
        VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
        verticalFlowLayout1.setVgap(1);
        verticalFlowLayout1.setHgap(1);
        jPanel2.setLayout(verticalFlowLayout1);

        txtHochzahl.setFont(new Font("Tahoma", 0, 14));
        txtHochzahl.setMinimumSize(new Dimension(6, 30));
        txtHochzahl.setPreferredSize(new Dimension(20, 20));
        jPanel2.add(txtHochzahl);

        txtIndex.setFont(new Font("Tahoma", 0, 14));
        txtIndex.setText("f");
        txtIndex.setMinimumSize(new Dimension(6, 30));
        txtIndex.setPreferredSize(new Dimension(20, 20));
        txtIndex.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                txtIndexActionPerformed(evt);
            }
        });
        txtIndex.addFocusListener(new FocusAdapter() {

            @Override
            public void focusGained(FocusEvent evt) {
                txtIndexFocusGained(evt);
            }
        });
        jPanel2.add(txtIndex);

        jPanel3.add(jPanel2);
        panBeschriftung.add(jPanel3);
        getContentPane().add(panBeschriftung);

        panTerm.setBorder(BorderFactory.createEtchedBorder());
        panTerm.setPreferredSize(new Dimension(210, 75));

        FlowLayout flowLayout1 = new FlowLayout(FlowLayout.LEFT, 1, 0);
        // Aligns the "f(x) = " label and the term field on their text baseline.
        flowLayout1.setAlignOnBaseline(true);
        panTerm.setLayout(flowLayout1);

        jLabel1.setFont(new Font("Tahoma", 1, 11));
        jLabel1.setForeground(new Color(0, 0, 255));
        jLabel1.setText("Funktionsterm ");
        jLabel1.setPreferredSize(new Dimension(120, 20));
        panTerm.add(jLabel1);

        jPanel4.setPreferredSize(new Dimension(198, 47));
        jPanel4.setLayout(new FlowLayout(FlowLayout.CENTER, 2, 5));

        jLabel2.setFont(new Font("Tahoma", 0, 14));
        jLabel2.setText("f(x) = ");
        jLabel2.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel2.setPreferredSize(new Dimension(40, 40));
        jLabel2.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel4.add(jLabel2);

        txtFunktionsterm.setFont(new Font("Tahoma", 0, 14));
        txtFunktionsterm.setText("x");
        txtFunktionsterm.setPreferredSize(new Dimension(150, 30));
        txtFunktionsterm.addFocusListener(new FocusAdapter() {

            @Override
            public void focusGained(FocusEvent evt) {
                txtFunktionstermFocusGained(evt);
            }
        });
        txtFunktionsterm.addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent evt) {
                txtFunktionstermKeyPressed(evt);
            }
        });
        jPanel4.add(txtFunktionsterm);

        panTerm.add(jPanel4);
        getContentPane().add(panTerm);

        panFunktionen.setBorder(BorderFactory.createEtchedBorder());
        panFunktionen.setPreferredSize(new Dimension(80, 75));
        panFunktionen.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));

        jLabel4.setFont(new Font("Tahoma", 1, 11));
        jLabel4.setForeground(new Color(0, 0, 255));
        jLabel4.setText("Hinweise");
        jLabel4.setPreferredSize(new Dimension(70, 20));
        panFunktionen.add(jLabel4);

        jPanel5.setPreferredSize(new Dimension(60, 10));

        // Empty 60×10 spacer that pushes the Info button below the "Hinweise" heading.
        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 60, Short.MAX_VALUE)
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );

        panFunktionen.add(jPanel5);

        // Icons are loaded from the classpath under /icons_button, and the _p variant is shown on
        // mouse rollover.
        butFunktionen.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld2.png")));
        butFunktionen.setText("Info");
        butFunktionen.setBorder(null);
        butFunktionen.setBorderPainted(false);
        butFunktionen.setContentAreaFilled(false);
        butFunktionen.setHorizontalTextPosition(SwingConstants.CENTER);
        butFunktionen.setPreferredSize(new Dimension(66, 33));
        butFunktionen.setRolloverIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld2_p.png")));
        butFunktionen.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                butFunktionenActionPerformed(evt);
            }
        });
        panFunktionen.add(butFunktionen);

        getContentPane().add(panFunktionen);

        panSchliessen.setPreferredSize(new Dimension(310, 40));
        panSchliessen.setLayout(new FlowLayout(FlowLayout.CENTER, 1, 5));

        butUebernehmen.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld1.png")));
        butUebernehmen.setText("Übernehmen");
        butUebernehmen.setBorder(null);
        butUebernehmen.setBorderPainted(false);
        butUebernehmen.setContentAreaFilled(false);
        butUebernehmen.setHorizontalTextPosition(SwingConstants.CENTER);
        butUebernehmen.setRolloverIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld1_p.png")));
        butUebernehmen.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                butUebernehmenActionPerformed(evt);
            }
        });
        panSchliessen.add(butUebernehmen);

        // Uses the same icon pair as Übernehmen, so both close buttons look alike.
        butAbbrechen.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld1.png")));
        butAbbrechen.setText("Schließen");
        butAbbrechen.setBorder(null);
        butAbbrechen.setBorderPainted(false);
        butAbbrechen.setContentAreaFilled(false);
        butAbbrechen.setHorizontalTextPosition(SwingConstants.CENTER);
        butAbbrechen.setRolloverIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld1_p.png")));
        butAbbrechen.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                butAbbrechenActionPerformed(evt);
            }
        });
        panSchliessen.add(butAbbrechen);

        getContentPane().add(panSchliessen);

        pack();
    }// Ende initComponents

    private void txtFunktionstermKeyPressed(KeyEvent evt) {
        // Enter in the term field acts like the Übernehmen button.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            schliessen(true);
        }
    }

    private void txtIndexActionPerformed(ActionEvent evt) {
    }

    private void txtNameKeyPressed(KeyEvent evt) {
    }

    private void showHinweiseFunktion() {
        // Opened non-modal, so the user can keep editing the term while the hints are shown.
        DialogParameterHinweise dlgParameterHinweise = new DialogParameterHinweise(this, false,8);
        dlgParameterHinweise.setVisible(true);
    }

    private void labelFormatieren(JLabel l) {
        l.setFont(new Font("Courier New", 0, 12));
    }

       
    private void jLabel2MouseClicked(MouseEvent evt) {
    }

    /**
     * Selecting all on focus makes typing replace the preset "f" instead of appending to it.
     */
    private void txtIndexFocusGained(FocusEvent evt) {
        txtIndex.selectAll();
    }

    /**
     * Same selection as for the index field, so the preset term "x" is overwritten by typing.
     */
    private void txtFunktionstermFocusGained(FocusEvent evt) {
        txtFunktionsterm.selectAll();
    }

    private void butUebernehmenActionPerformed(ActionEvent evt) {
        schliessen(true);
    }

    private void butAbbrechenActionPerformed(ActionEvent evt) {
        // Schließen also goes through the term check and the name prompt; it only starts with
        // uebernehmen false. Closing with the window's close box disposes without any of this.
        schliessen(false);
    }

    private void butFunktionenActionPerformed(ActionEvent evt) {
        showHinweiseFunktion();
    }


    private void schliessen(boolean status) {
        
        String termAlt = txtFunktionsterm.getText();
        // The ObjektGraph object is created only to call istTermOk on the entered text. An invalid
        // term leaves the dialog open for correction.
        ObjektGraph graph = new ObjektGraph(termAlt);
        if(!graph.istTermOk(termAlt)) {
            JOptionPane.showMessageDialog(this,"Term ist ungültig!",
            "Funktionsterm",JOptionPane.ERROR_MESSAGE);
        }
        else {
            // Must be set before setTexte, because a confirmed duplicate name there overrides it
            // with true.
            this.uebernehmen = status;   // Parameter uebernehmen
            setTexte();                  // Parameter uebernehmen, Name der Funktion nachfragen
            // The term is read only after setTexte, because that step may open further dialogs.
            // dispose comes before the parent refresh, so the list is updated with the dialog
            // already closed.
            this.term = txtFunktionsterm.getText();
            dispose();
            parent.aktualisierenListe();
        }
           
    } // end schliessen()
}
