/*
 * Swing editor panel for one ObjektSonstiges. The panel shows the object's label text, scale
 * factor, distance, end length, rotation angle and four display flags, and writes user edits back
 * into that object. The constructor only builds the widgets; setObjekt must run next, because it
 * stores the object and the parent Frame that every handler and refresh uses. Child button panels
 * and checkboxes are handed an index, and the setValue overloads switch on that index to pick the
 * setter. After each change the object is recalculated where needed, and parent.aktualisieren()
 * runs before lblAnzeige is refreshed from getAnzeigeText().
 */
import java.awt.Dimension;
import java.awt.event.KeyEvent;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class PanelSonstiges extends JPanel implements Konstanten {

    private String TAG = "PanelSonstiges: ";
    /**
     * Shared instance from Verwalter.getVerwalter(), taken when the panel is constructed.
     */
    private Verwalter verwalter = Verwalter.getVerwalter();
    /**
     * Owner of this panel. Both refresh methods call its aktualisieren(), so it must be set before
     * any handler fires.
     */
    private Frame parent;
    /**
     * Holds the same reference as sonstiges; setPanels reads its type and step indices through the
     * Objekt view.
     */
    Objekt objekt;
    ObjektSonstiges sonstiges;
    /**
     * Text captured on a mouse click in either text field. Both click handlers write it, so it
     * holds whichever field was clicked last.
     */
    private String textAlt = "";

    /**
     * Fills every widget from obj, which must be an ObjektSonstiges or the cast throws
     * ClassCastException. parent is stored first because aktualisierenAnzeige and
     * aktualisiereDaten call into it. setPanels runs before the widgets are filled, so the panel
     * visibility for the type is decided first.
     */
    public void setObjekt(Objekt obj, Frame parent) {
        objekt = obj;
        this.parent = parent;

        sonstiges = (ObjektSonstiges) objekt;

        txtBeschriftungstext.setText(sonstiges.getBeschriftung());

        // Shown with a decimal comma, the same form istZahl accepts. A factor of 0.5 appears as
        // "0,5" and 1.0 as "1,0".
        double faktor = sonstiges.getFaktor();
        String strF = faktor + "";
        strF = strF.replace('.', ',');
        txtFaktor.setText(strF);


        setPanels();

        aktualisierenAnzeige();

        // PanelBezeichner
        String pfadImage = pfadImages_SONSTIGES[sonstiges.getType()];
        // The image path and the type name are both looked up by the object's type number, so that
        // number must be a valid index into both Konstanten arrays.
        panelBezeichner.setAll(sonstiges.datenListe(), TypenSonstiges[sonstiges.type], new ImageIcon(getClass().getResource(pfadImage)));

        //---------------------------------------------------------
        // button Abstand
        buttonsAbstand.setAll(sonstiges, 1, 0,
                sonstiges.getAbstand(), "cm",
                new ImageIcon(getClass().getResource("/icons_button/bemassung_abstand.png")),
                this, false, 0);

        // button LaengeEnden
        buttonsLaengeEnden.setAll(sonstiges, 1, 1,
                sonstiges.getLaengeEnden(), "cm",
                new ImageIcon(getClass().getResource("/icons_button/bemassung_laengeEnden.png")),
                this, true, 0);

        // button Winkel
        buttonsDrehwinkel.setAll(sonstiges, 2, 2,
                sonstiges.getW(), "°", new ImageIcon(getClass().getResource("/icons_button/winkel_groesse.png")),
                this, 360);
        buttonsDrehwinkel.setModus(3);

        // Checkboxen
        chbAnzeigenVonPunkt.setObjekt(2, sonstiges.isAnzeigenVonPunkt(), null, this);
        chbDrehenText.setObjekt(3, sonstiges.isDrehenText(), null, this);
        chbAnzeigenPfeilspitzen.setObjekt(4, sonstiges.isAnzeigenSpitzen(), null, this);
        chbAnzeigenLinien.setObjekt(5, sonstiges.isAnzeigenLinien(), null, this);

        //-----------------------------------------------
        Icon icon0 = new ImageIcon(getClass().getResource("/icons_button/button_weiter2.png"));
        Icon icon1 = new ImageIcon(getClass().getResource("/icons_button/button_weiter2_pressed.png"));
        panelButtonAnzeige.setMod(11);// mod weiter
        panelButtonAnzeige.setObjekt(sonstiges, -1, icon0, icon1, this);
        lblAnzeige.setText(sonstiges.getAnzeigeText());

        aktualisiereDaten();

    }

    /**
     * Stores one flag chosen by index. An index outside 2 to 5 changes nothing but still
     * refreshes. Unlike the double overload, this one does not call sonstiges.aktualisieren().
     */
    public void setValue(int index, boolean status){
        switch (index) {
            case 2:
                sonstiges.setAnzeigenVonPunkt(status);
                break;
            case 3:
                sonstiges.setDrehenText(status);
                break;
            case 4:
                sonstiges.setAnzeigenSpitzen(status);
                break;
            case 5:
                sonstiges.setAnzeigenLinien(status);
                break;
        }
        aktualisiereDaten();
    }

    /**
     * Accepts an optional minus, then digits, then optionally one point or one comma followed by
     * more digits. "-3", "1.5" and "2,25" pass. "", ".5", "1.", "+2" and "1e3" fail.
     */
    private boolean istZahl(String str) {
        if (!str.matches("\\-?\\d+"))// ganze Zahl
        {
            if (!str.matches("\\-?\\d+([.]{1}\\d+){1}"))// mit 1 Dezimalpunkt
            {
                if (!str.matches("\\-?\\d+([,]{1}\\d+){1}"))// mit 1 Dezimalkomma
                {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Does the same as aktualisierenAnzeige: the parent refreshes first, then the label is redrawn
     * from the object's current text.
     */
    public void aktualisiereDaten() {
        parent.aktualisieren();
        lblAnzeige.setText(sonstiges.getAnzeigeText());
    }

    /**
     * Sets visibility and preferred height by object type. Any type other than 0 or 1 leaves
     * visibility unchanged and the height at 40. The width is always 300.
     */
    private void setPanels() {
        int breitePanel = 300;

        int hoehe = 40;
        switch (objekt.getType()) {
            case 0:
                panBeschriftung.setVisible(true);
                panelButtons4Richtungen.setVisible(false);
                chbAnzeigenPfeilspitzen.setVisible(true);
                buttonsDrehwinkel.setVisible(false);
                // Uses the current laid-out height. If panBeschriftung is 220 high this gives 40 +
                // 220 - 14 = 246. Before the first layout getHeight() returns 0.
                hoehe = hoehe + panBeschriftung.getHeight() - 14;
                break;
            case 1:
                panBeschriftung.setVisible(false);
                panelButtons4Richtungen.setVisible(true);
                // The step list and step index are taken from the object before setAll binds the
                // direction buttons to it.
                panelButtons4Richtungen.setInfosStep(1, objekt.getIndexListeStep0(), objekt.getIndexStep0());
                panelButtons4Richtungen.setAll(objekt, "Koordinaten", this);
                buttonsDrehwinkel.setVisible(true);
                hoehe = hoehe + panelButtons4Richtungen.getHeight() + buttonsDrehwinkel.getHeight();
                break;
        }
        setPreferredSize(new Dimension(breitePanel, hoehe));
    }

    /**
     * Index 0 stores the distance, 1 the end length and 2 the angle. The object is recalculated
     * before the parent and label refresh, so they show the new geometry.
     */
    public void setValue(int index, double wert) {
        switch (index) {
            case 0:
                sonstiges.setAbstand(wert);
                break;
            case 1:
                sonstiges.setLaengeEnden(wert);
                break;
            case 2:
                sonstiges.setW(wert);
                break;
        }
        sonstiges.aktualisieren();
        aktualisiereDaten();
    }

    /**
     * Cuts to the first anzStellen characters, so "12,345" with 4 gives "12,3". A shorter string
     * is returned as is. A negative count throws StringIndexOutOfBoundsException.
     */
    public String kuerzen(String str, int anzStellen) {
        if (str.length() >= anzStellen) {
            return str.substring(0, anzStellen);
        }
        return str;
    }

    public void aktualisierenAnzeige() {
        parent.aktualisieren();
        lblAnzeige.setText(sonstiges.getAnzeigeText());
    }

    /** Creates new form PanelSonstiges */
    public PanelSonstiges() {
        initComponents();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        grpForm = new javax.swing.ButtonGroup();
        jButton1 = new javax.swing.JButton();
        grpAnzeigenText = new javax.swing.ButtonGroup();
        panelBezeichner = new PanelBezeichner();
        panBeschriftung = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        lblAnzeige = new javax.swing.JLabel();
        panelButtonAnzeige = new PanelButton0();
        jLabel6 = new javax.swing.JLabel();
        txtBeschriftungstext = new javax.swing.JTextField();
        lblFaktor = new javax.swing.JLabel();
        txtFaktor = new javax.swing.JTextField();
        buttonsAbstand = new PanelButton2();
        buttonsLaengeEnden = new PanelButton2();
        chbAnzeigenVonPunkt = new PanelCheckbox();
        jPanel1 = new javax.swing.JPanel();
        chbAnzeigenPfeilspitzen = new PanelCheckbox();
        jLabel1 = new javax.swing.JLabel();
        chbDrehenText = new PanelCheckbox();
        jLabel2 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        chbAnzeigenLinien = new PanelCheckbox();
        jLabel3 = new javax.swing.JLabel();
        panelButtons4Richtungen = new PanelButton4();
        buttonsDrehwinkel = new PanelButton2();

        jButton1.setText("jButton1");

        setMinimumSize(new java.awt.Dimension(100, 60));
        setPreferredSize(new java.awt.Dimension(346, 360));
        // Children are placed left to right and wrap when the width runs out. Heights set later by
        // setPanels decide how much of panBeschriftung shows.
        setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 0, 1));

        panelBezeichner.setPreferredSize(null);
        add(panelBezeichner);

        panBeschriftung.setPreferredSize(new java.awt.Dimension(300, 220));
        panBeschriftung.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 0));

        // Empty label whose fixed width works as a left indent in the flow row.
        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel5.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel5.setPreferredSize(new java.awt.Dimension(30, 12));
        panBeschriftung.add(jLabel5);

        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel4.setText("Anzeige:");
        jLabel4.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel4.setPreferredSize(new java.awt.Dimension(60, 32));
        panBeschriftung.add(jLabel4);

        lblAnzeige.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        lblAnzeige.setForeground(new java.awt.Color(0, 0, 255));
        lblAnzeige.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblAnzeige.setText("text");
        lblAnzeige.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        lblAnzeige.setPreferredSize(new java.awt.Dimension(140, 20));
        panBeschriftung.add(lblAnzeige);

        panelButtonAnzeige.setPreferredSize(null);
        panBeschriftung.add(panelButtonAnzeige);

        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel6.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel6.setPreferredSize(new java.awt.Dimension(30, 32));
        panBeschriftung.add(jLabel6);

        txtBeschriftungstext.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        txtBeschriftungstext.setText("s");
        txtBeschriftungstext.setPreferredSize(new java.awt.Dimension(100, 30));
        txtBeschriftungstext.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txtBeschriftungstextMouseClicked(evt);
            }
        });
        txtBeschriftungstext.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtBeschriftungstextKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtBeschriftungstextKeyReleased(evt);
            }
        });
        panBeschriftung.add(txtBeschriftungstext);

        lblFaktor.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        lblFaktor.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblFaktor.setText("Faktor: ");
        lblFaktor.setPreferredSize(new java.awt.Dimension(60, 17));
        panBeschriftung.add(lblFaktor);

        txtFaktor.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        txtFaktor.setText("1");
        txtFaktor.setPreferredSize(new java.awt.Dimension(72, 30));
        txtFaktor.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txtFaktorMouseClicked(evt);
            }
        });
        txtFaktor.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtFaktorActionPerformed(evt);
            }
        });
        txtFaktor.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtFaktorKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtFaktorKeyReleased(evt);
            }
        });
        panBeschriftung.add(txtFaktor);

        buttonsAbstand.setPreferredSize(null);
        panBeschriftung.add(buttonsAbstand);

        buttonsLaengeEnden.setPreferredSize(null);
        panBeschriftung.add(buttonsLaengeEnden);

        chbAnzeigenVonPunkt.setPreferredSize(new java.awt.Dimension(52, 32));
        panBeschriftung.add(chbAnzeigenVonPunkt);

        // Empty fixed-size panel that spaces the checkbox row in the flow layout. jPanel2 does the
        // same.
        jPanel1.setPreferredSize(new java.awt.Dimension(25, 10));
        panBeschriftung.add(jPanel1);

        chbAnzeigenPfeilspitzen.setPreferredSize(new java.awt.Dimension(52, 32));
        panBeschriftung.add(chbAnzeigenPfeilspitzen);

        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel1.setText("Pfeilspitzen");
        jLabel1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel1.setPreferredSize(new java.awt.Dimension(70, 14));
        panBeschriftung.add(jLabel1);

        chbDrehenText.setPreferredSize(new java.awt.Dimension(52, 32));
        panBeschriftung.add(chbDrehenText);

        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel2.setText("Text drehen");
        jLabel2.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel2.setPreferredSize(new java.awt.Dimension(80, 14));
        panBeschriftung.add(jLabel2);

        jPanel2.setPreferredSize(new java.awt.Dimension(25, 10));
        panBeschriftung.add(jPanel2);

        chbAnzeigenLinien.setPreferredSize(new java.awt.Dimension(52, 32));
        panBeschriftung.add(chbAnzeigenLinien);

        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel3.setText("Linien anzeigen");
        jLabel3.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel3.setPreferredSize(new java.awt.Dimension(90, 14));
        panBeschriftung.add(jLabel3);

        add(panBeschriftung);

        panelButtons4Richtungen.setPreferredSize(new java.awt.Dimension(300, 100));
        add(panelButtons4Richtungen);

        buttonsDrehwinkel.setPreferredSize(null);
        add(buttonsDrehwinkel);
    }

    private void txtBeschriftungstextKeyPressed(java.awt.event.KeyEvent evt) {
    }

    /**
     * keyPressed fires before keyReleased, so on Enter the object is recalculated with the stored
     * factor before txtFaktorKeyReleased stores the typed one.
     */
    private void txtFaktorKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            sonstiges.aktualisieren();
            aktualisierenAnzeige();
        }
    }

    /**
     * Shows an error dialog and returns false when str is not a number by istZahl. It returns true
     * otherwise.
     */
    private boolean setText(String str) {
        boolean ok = true;

        if (istZahl(str)) {
            double wert = getZahl(str);
        } else {
            JOptionPane.showMessageDialog(this,
                    "Bitte eine Zahl eingeben", "Einheit", JOptionPane.ERROR_MESSAGE);
            ok = false;
        }
        return ok;
    }

    /**
     * "2,5" becomes "2.5" and then 2.5. Any other non-number throws NumberFormatException, so
     * callers test with istZahl first.
     */
    private double getZahl(String str) {
        str = str.replace(',', '.');
        return Double.valueOf(str).doubleValue();
    }

    private void txtFaktorActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void txtFaktorMouseClicked(java.awt.event.MouseEvent evt) {
        textAlt = txtFaktor.getText();
    }

    /**
     * Only Enter commits. Valid input is stored and shown again with a comma ("0,5" stores 0.5);
     * invalid input restores the stored factor.
     */
    private void txtFaktorKeyReleased(java.awt.event.KeyEvent evt) {
        String str = txtFaktor.getText();
        if (evt.getKeyCode() == KeyEvent.VK_ENTER && str != null) {
            // Commas are turned into points before the check, so "0,5" and "0.5" both pass the dot
            // pattern.
            str = str.replace(',', '.');
            if (istZahl(str)) {
                double f = Double.valueOf(str).doubleValue();
                sonstiges.setFaktor(f);
                sonstiges.aktualisieren();
                str = str.replace('.', ',');
                txtFaktor.setText(str);
                aktualisiereDaten();
                aktualisierenAnzeige();
            } else {
                // Rejected text such as "abc" is replaced by the stored factor, for example 1.0
                // shown as "1,0". The object is left unchanged.
                txtFaktor.setText((sonstiges.getFaktor() + "").replace('.', ','));
            }
        }
    }

    private void txtBeschriftungstextMouseClicked(java.awt.event.MouseEvent evt) {
        textAlt = txtBeschriftungstext.getText();
    }

    /**
     * On Enter any text is stored, including an empty one, and the object is recalculated. textAlt
     * is used only when getText() returns null.
     */
    private void txtBeschriftungstextKeyReleased(java.awt.event.KeyEvent evt) {
        String str = txtBeschriftungstext.getText();
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if (str != null) {
                sonstiges.setBeschriftung(str);
            } else {
                sonstiges.setBeschriftung(textAlt);
            }
            sonstiges.aktualisieren();
            aktualisierenAnzeige();
        }
    }

    // Variables declaration
    private PanelButton2 buttonsAbstand;
    private PanelButton2 buttonsDrehwinkel;
    private PanelButton2 buttonsLaengeEnden;
    private PanelCheckbox chbAnzeigenLinien;
    private PanelCheckbox chbAnzeigenPfeilspitzen;
    private PanelCheckbox chbAnzeigenVonPunkt;
    private PanelCheckbox chbDrehenText;
    private javax.swing.ButtonGroup grpAnzeigenText;
    private javax.swing.ButtonGroup grpForm;
    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JLabel lblAnzeige;
    private javax.swing.JLabel lblFaktor;
    private javax.swing.JPanel panBeschriftung;
    private PanelBezeichner panelBezeichner;
    private PanelButton0 panelButtonAnzeige;
    private PanelButton4 panelButtons4Richtungen;
    private javax.swing.JTextField txtBeschriftungstext;
    private javax.swing.JTextField txtFaktor;
}
