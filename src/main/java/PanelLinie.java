/*
 * Swing editor panel for one ObjektLinie or, through an ID array, for several at once. setObjekt
 * binds the object and the owning Frame and calls setPanels, which shows the sub-panels for the
 * object's integer type code and sets the preferred height. It then fills the extra-object panels
 * and calls aktualisieren, which recomputes the object, selects the matching radio button, refills
 * the label and data panels and, through aktualisiereDaten, refreshes the Frame. Radio buttons,
 * the term field and the swap label change the object and rerun the same refresh. setValue takes
 * the index codes that setPanels gives the button panels and writes the value through ausfuehren.
 */
import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;

/**
 * Implements Konstanten so that pfadImages_LINIE and TypenLinie can be used unqualified; both are
 * indexed by the line's type code.
 */
public class PanelLinie extends JPanel implements Konstanten {

    private final String TAG = "PanelLinie: ";
    /**
     * Owning frame, set by setObjekt or setParent and returned by getFrame. aktualisiereDaten and
     * both dialog methods call its aktualisieren, so it must be non-null before the first refresh.
     */
    private Frame parent;
    /**
     * Shared Verwalter from its static getter. Only setValue uses it, to look up each
     * multiselected object by ID.
     */
    private Verwalter verwalter = Verwalter.getVerwalter();
    Objekt aktObjekt; // Das Objekt, das bestimmte Panels anzuzeigen hat
    /**
     * The same instance as aktObjekt, cast once in setObjekt. setValue repoints it during the
     * multiselection loop and points it back afterwards, so every other method that reads it works
     * on the displayed object.
     */
    ObjektLinie linie; // Zeiger auf das aktuelle Objekt
    boolean freigabe = true;

    SpinnerModel spiModelWinkelsymbol = new SpinnerNumberModel(0, 0, 4, 1);
    /**
     * When null, setValue writes only into linie. Otherwise each ID here is looked up and written.
     */
    int[] iDs = null; // Für Multiselektion

    /**
     * Standard-Constructor
     */
    public PanelLinie() {
        // Only builds the components. aktObjekt stays null, so aktualisieren returns at once until
        // setObjekt has been called.
        initComponents();

    }

    /**
     * Trägt das Objekt auf das Formular ein. Das Formular muss auch übergeben
     * werden.
     *
     * @param obj Objekt
     * @param form Formular
     * @param iDs IDs für Multiselektion
     */
    public void setObjekt(Objekt obj, Frame form, int[] iDs) {
        // Das Objekt auf das Formular übertragen
        this.aktObjekt = obj;

        // Formular merken
        this.parent = form;

        // IDs für Multiselektion
        this.iDs = iDs;

        // Den aktObjekt-Zeiger setzen
        linie = (ObjektLinie) aktObjekt;

        // setPanels must run after linie is assigned, because it reads the current values from
        // linie into every button panel. It also hides the sub-panels before the type switch below
        // adds the extra objects.
        setPanels(aktObjekt.getType());

        // Zusatzobjekte müssen erst noch angezeigt werden
        panelZusatzobjekt1.setVisible(false);
        // Both extra-object panels start hidden for every type. The switch below hands objects
        // only to the ones that the type uses.
        panelZusatzobjekt2.setVisible(false);

        // Textfelder ausfüllen
        txtTerm.setText(linie.getTerm());
        // Indexes the image-path table by type code, so the type must be a valid index into
        // pfadImages_LINIE, or an ArrayIndexOutOfBoundsException is thrown.
        String pfadImage = pfadImages_LINIE[aktObjekt.getType()];

        // Sichtbare Bereiche festlegen
        switch (aktObjekt.getType()) {
            // For types 0 and 1, the radAuswahl2 selection made here is replaced right away,
            // because aktualisieren at the end selects the button that matches each type from 0 to
            // 5. The radAuswahl6 to 8 choices for 42 to 47 stay as set here. Types with no case
            // here get no extra object.
            case 0:
            case 1:
            case 2:
                radAuswahl2.setSelected(true);
                break;

            case 3:
            case 4:
            case 5:
                // Types 3 to 5 pass only the second point p2, to panelZusatzobjekt2;
                // panelZusatzobjekt1 stays hidden.
                panelZusatzobjekt2.setObjekt(linie.p2, this, form);
                break;

            case 22:
                // setPanels(22) has already made this panel visible. It is set again here before
                // it is filled with linie.getVerbindungsstrecke() and the icon for the type.
                panVerbindungsstrecke.setVisible(true);
                panelZusatzobjekt_Verbindungsstrecke.setObjekt(linie.getVerbindungsstrecke(), this, form);
                panelZusatzobjekt_Verbindungsstrecke.setIcon(new ImageIcon(getClass().getResource(pfadImage)));
                // WinkelsymbolPanel
                butWinkelsymbol.setObjekt(linie, this);
                break;

            case 30:
                // Type 30 is the only case that fills both extra-object panels with p1 and p2, and
                // only panelZusatzobjekt1 receives the type icon.
                panelZusatzobjekt1.setObjekt(linie.p1, this, form);
                panelZusatzobjekt2.setObjekt(linie.p2, this, form);
                panelZusatzobjekt1.setIcon(new ImageIcon(getClass().getResource(pfadImage)));
                break;

            case 42:
                radAuswahl6.setSelected(true);
                panelZusatzobjekt2.setObjekt(linie.p2, this, form);
                break;

            case 43:
                radAuswahl7.setSelected(true);
                panelZusatzobjekt2.setObjekt(linie.p2, this, form);
                break;

            case 44:
                radAuswahl8.setSelected(true);
                panelZusatzobjekt2.setObjekt(linie.p2, this, form);
                break;

            // Types 45 and 47 share radAuswahl6 with type 42. setPanels hides radAuswahl6 to 8 for
            // these two types, so this selection is not shown.
            case 45:
            case 47:
                radAuswahl6.setSelected(true);
                panelZusatzobjekt2.setObjekt(linie.p2, this, form);
                break;
        } // Ende switch

        // Runs last, so the label, the data panel and the Frame reflect everything set above.
        aktualisieren();   // Daten ausfüllen und komplettes Panel zeichnen
    }

    /**
     * Aktualisieren aller Anzeigen
     */
    public void aktualisieren() {

        // Guards calls made before setObjekt; without it, the type lookup below would throw a
        // NullPointerException.
        if (aktObjekt == null) {
            return;
        }

        // Die Inhalte der Felder setzen
        String pfadImage = pfadImages_LINIE[aktObjekt.getType()];

        // Daten aktualisieren
        linie.aktualisieren();

        // Default of two data fields. Types 42 to 47 raise it to three in the switch below, so the
        // default has to be set again on every call before the switch.
        panelDaten.setAnzahl(2);         // 2 Felder
        
        // Sichtbare Bereiche festlegen
        switch (aktObjekt.getType()) {
            // Keeps the grpAuswahl radio buttons in step with the type: type n from 0 to 5 selects
            // radAuswahln, including after the type was set by setObjekt or after the points were
            // swapped.
            case 0:
                radAuswahl0.setSelected(true);
                break;
                
            case 1:
                radAuswahl1.setSelected(true);
                break;

            case 2:
                radAuswahl2.setSelected(true);
                break;

            case 3:
                radAuswahl3.setSelected(true);
                break;

            case 4:
                radAuswahl4.setSelected(true);
                break;

            case 5:
                radAuswahl5.setSelected(true);
                break;

            // This switch runs after setPanels, so for 34 and 35 the panStrecke visibility set
            // here replaces the one that setPanels chose. Types 31 and 32, which setPanels does
            // not list, get panStrecke shown only here.
            case 20:
            case 21:
            case 31:
            case 32:
                panStrecke.setVisible(true);
                break;

            case 34:
            case 35:
            case 36:
            case 37:
                panStrecke.setVisible(false);
                break;

            case 42:
            case 43:
            case 44:
            case 45:
            case 47:
                // Types 42, 43, 44, 45 and 47 show three data fields instead of two.
                panelDaten.setAnzahl(3);    // 3 Felder
                break;

        } // Ende switch
        
        // Reads the type through the field linie.type, while the switch above uses getType().
        // TypenLinie supplies the name and pfadImages_LINIE the icon, both indexed by that type.
        panelBezeichner.setAll(linie.datenListe(), TypenLinie[linie.type],
                new ImageIcon(getClass().getResource(pfadImage)));

        // Requests a repaint after the visibility changes above; Swing carries it out later on the
        // event thread.
        repaint();
        
        // Ends every refresh with the Frame and data-panel update, so any caller of aktualisieren
        // also triggers parent.aktualisieren.
        aktualisiereDaten();
    }

    /**
     * Refreshes the owning Frame first and then the data panel from aktObjekt. It throws a
     * NullPointerException if parent was never set. ausfuehren calls it once per change, and
     * aktualisieren calls it once at the end.
     */
    public void aktualisiereDaten() {
        // Neue Daten anzeigen
        parent.aktualisieren();
        panelDaten.setDaten(aktObjekt);
        
    }

    /**
     * Erzeugt und ordnet alle Komponenten des Panels an.
     */
    private void initComponents() {

        // grpAuswahl holds radAuswahl0 to 5 and grpAuswahl2 holds radAuswahl6 to 8, so a selection
        // in one group never clears the other.
        grpAuswahl = new javax.swing.ButtonGroup();
        grpLot = new javax.swing.ButtonGroup();
        grpAuswahl2 = new javax.swing.ButtonGroup();
        panelBezeichner = new PanelBezeichner();
        panelDaten = new PanelDaten();
        panLinieAB = new javax.swing.JPanel();
        radAuswahl0 = new javax.swing.JRadioButton();
        radAuswahl1 = new javax.swing.JRadioButton();
        radAuswahl2 = new javax.swing.JRadioButton();
        lblVertauschenAB = new javax.swing.JLabel();
        panLiniePR = new javax.swing.JPanel();
        radAuswahl3 = new javax.swing.JRadioButton();
        radAuswahl4 = new javax.swing.JRadioButton();
        radAuswahl5 = new javax.swing.JRadioButton();
        panLiniePunkt_Winkel_Term = new javax.swing.JPanel();
        lblTextTerm = new javax.swing.JLabel();
        txtTerm = new javax.swing.JTextField();
        radAuswahl6 = new javax.swing.JRadioButton();
        radAuswahl7 = new javax.swing.JRadioButton();
        radAuswahl8 = new javax.swing.JRadioButton();
        panLinieFrei = new javax.swing.JPanel();
        panelButtons4Richtungen = new PanelButton4();
        panFreiDxDy = new javax.swing.JPanel();
        buttonsStreckeDx = new PanelButton2();
        buttonsStreckeDy = new PanelButton2();
        panLaengeRichtung = new javax.swing.JPanel();
        buttonsStreckeLaenge = new PanelButton2();
        buttonsStreckeWinkel = new PanelButton2();
        panAbstandParallele = new javax.swing.JPanel();
        buttonsAbstandParallele = new PanelButton2();
        panStrecke = new javax.swing.JPanel();
        buttonsLaenge1 = new PanelButton2();
        buttonsLaenge2 = new PanelButton2();
        panelZusatzobjekt1 = new PanelAnzeigen();
        panelZusatzobjekt2 = new PanelAnzeigen();
        panVerbindungsstrecke = new javax.swing.JPanel();
        panelZusatzobjekt_Verbindungsstrecke = new PanelAnzeigen();
        butWinkelsymbol = new PanelWinkelsymbol();

        setMinimumSize(new java.awt.Dimension(3656, 40));
        setPreferredSize(new java.awt.Dimension(300, 80));
        // Left-aligned FlowLayout with 1-pixel gaps. The sub-panels added below are placed in the
        // order they are added and wrap at the panel width. FlowLayout skips invisible components,
        // so hiding one lets the following ones move up.
        setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        // A null preferred size makes Swing compute the size again from the component's own layout
        // and content.
        panelBezeichner.setPreferredSize(null);
        add(panelBezeichner);

        panelDaten.setPreferredSize(null);
        add(panelDaten);

        panLinieAB.setPreferredSize(new java.awt.Dimension(300, 45));
        panLinieAB.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 0));

        // Each radio button gets icons for its normal, pressed, rollover and selected states. Its
        // action listener forwards to the matching radAuswahlNActionPerformed handler, which
        // writes a fixed type code into linie.
        grpAuswahl.add(radAuswahl0);
        radAuswahl0.setDisabledIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/linie_1p_1.png"))); // NOI18N
        radAuswahl0.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieStrecke2.png"))); // NOI18N
        radAuswahl0.setPreferredSize(new java.awt.Dimension(38, 38));
        radAuswahl0.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieStrecke2selektiert.png"))); // NOI18N
        radAuswahl0.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieStrecke2selektiert.png"))); // NOI18N
        radAuswahl0.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieStrecke2selektiert.png"))); // NOI18N
        radAuswahl0.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radAuswahl0ActionPerformed(evt);
            }
        });
        panLinieAB.add(radAuswahl0);

        grpAuswahl.add(radAuswahl1);
        radAuswahl1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieHalbgerade2.png"))); // NOI18N
        radAuswahl1.setPreferredSize(new java.awt.Dimension(38, 38));
        radAuswahl1.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieHalbgerade2selektiert.png"))); // NOI18N
        radAuswahl1.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieHalbgerade2selektiert.png"))); // NOI18N
        radAuswahl1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieHalbgerade2selektiert.png"))); // NOI18N
        radAuswahl1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radAuswahl1ActionPerformed(evt);
            }
        });
        panLinieAB.add(radAuswahl1);

        grpAuswahl.add(radAuswahl2);
        radAuswahl2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieGerade2.png"))); // NOI18N
        radAuswahl2.setPreferredSize(new java.awt.Dimension(38, 38));
        radAuswahl2.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieGerade2selektiert.png"))); // NOI18N
        radAuswahl2.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieGerade2selektiert.png"))); // NOI18N
        radAuswahl2.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieGerade2selektiert.png"))); // NOI18N
        radAuswahl2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radAuswahl2ActionPerformed(evt);
            }
        });
        panLinieAB.add(radAuswahl2);

        lblVertauschenAB.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_punkte_vertauschen_normal.png"))); // NOI18N
        lblVertauschenAB.setPreferredSize(new java.awt.Dimension(140, 34));
        // The label acts as a button: a click swaps the two points, and entering or leaving it
        // switches its icon between the pressed and normal images.
        lblVertauschenAB.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblVertauschenABMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                lblVertauschenABMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lblVertauschenABMouseExited(evt);
            }
        });
        panLinieAB.add(lblVertauschenAB);

        add(panLinieAB);

        panLiniePR.setPreferredSize(new java.awt.Dimension(300, 40));
        panLiniePR.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 0));

        grpAuswahl.add(radAuswahl3);
        radAuswahl3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieStrecke1.png"))); // NOI18N
        radAuswahl3.setPreferredSize(new java.awt.Dimension(38, 38));
        radAuswahl3.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieStrecke1selektiert.png"))); // NOI18N
        radAuswahl3.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieStrecke1selektiert.png"))); // NOI18N
        radAuswahl3.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieStrecke1selektiert.png"))); // NOI18N
        radAuswahl3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radAuswahl3ActionPerformed(evt);
            }
        });
        panLiniePR.add(radAuswahl3);

        grpAuswahl.add(radAuswahl4);
        radAuswahl4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieHalbgerade1.png"))); // NOI18N
        radAuswahl4.setPreferredSize(new java.awt.Dimension(38, 38));
        radAuswahl4.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieHalbgerade1selektiert.png"))); // NOI18N
        radAuswahl4.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieHalbgerade1selektiert.png"))); // NOI18N
        radAuswahl4.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieHalbgerade1selektiert.png"))); // NOI18N
        radAuswahl4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radAuswahl4ActionPerformed(evt);
            }
        });
        panLiniePR.add(radAuswahl4);

        grpAuswahl.add(radAuswahl5);
        radAuswahl5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieGerade1.png"))); // NOI18N
        radAuswahl5.setPreferredSize(new java.awt.Dimension(38, 38));
        radAuswahl5.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieGerade1selektiert.png"))); // NOI18N
        radAuswahl5.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieGerade1selektiert.png"))); // NOI18N
        radAuswahl5.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieGerade1selektiert.png"))); // NOI18N
        radAuswahl5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radAuswahl5ActionPerformed(evt);
            }
        });
        panLiniePR.add(radAuswahl5);

        add(panLiniePR);

        panLiniePunkt_Winkel_Term.setPreferredSize(new java.awt.Dimension(300, 40));
        panLiniePunkt_Winkel_Term.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 0));

        lblTextTerm.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        lblTextTerm.setForeground(new java.awt.Color(0, 0, 255));
        lblTextTerm.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblTextTerm.setText("w = ");
        lblTextTerm.setPreferredSize(new java.awt.Dimension(40, 40));
        panLiniePunkt_Winkel_Term.add(lblTextTerm);

        txtTerm.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        txtTerm.setForeground(new java.awt.Color(0, 0, 255));
        txtTerm.setText("x");
        txtTerm.setPreferredSize(new java.awt.Dimension(110, 30));
        // Listens for key presses rather than text changes; txtTermKeyPressed commits the text
        // only on Enter.
        txtTerm.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtTermKeyPressed(evt);
            }
        });
        panLiniePunkt_Winkel_Term.add(txtTerm);

        // radAuswahl6 to 8 sit in their own group, with radAuswahl6 selected at start.
        grpAuswahl2.add(radAuswahl6);
        radAuswahl6.setSelected(true);
        radAuswahl6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieStrecke1.png"))); // NOI18N
        radAuswahl6.setPreferredSize(new java.awt.Dimension(38, 38));
        radAuswahl6.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieStrecke1selektiert.png"))); // NOI18N
        radAuswahl6.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieStrecke1selektiert.png"))); // NOI18N
        radAuswahl6.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieStrecke1selektiert.png"))); // NOI18N
        radAuswahl6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radAuswahl6ActionPerformed(evt);
            }
        });
        panLiniePunkt_Winkel_Term.add(radAuswahl6);

        grpAuswahl2.add(radAuswahl7);
        radAuswahl7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieHalbgerade1.png"))); // NOI18N
        radAuswahl7.setPreferredSize(new java.awt.Dimension(38, 38));
        radAuswahl7.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieHalbgerade1selektiert.png"))); // NOI18N
        radAuswahl7.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieHalbgerade1selektiert.png"))); // NOI18N
        radAuswahl7.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieHalbgerade1selektiert.png"))); // NOI18N
        radAuswahl7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radAuswahl7ActionPerformed(evt);
            }
        });
        panLiniePunkt_Winkel_Term.add(radAuswahl7);

        grpAuswahl2.add(radAuswahl8);
        radAuswahl8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieGerade1.png"))); // NOI18N
        radAuswahl8.setPreferredSize(new java.awt.Dimension(38, 38));
        radAuswahl8.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieGerade1selektiert.png"))); // NOI18N
        radAuswahl8.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieGerade1selektiert.png"))); // NOI18N
        radAuswahl8.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieGerade1selektiert.png"))); // NOI18N
        radAuswahl8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radAuswahl8ActionPerformed(evt);
            }
        });
        panLiniePunkt_Winkel_Term.add(radAuswahl8);

        add(panLiniePunkt_Winkel_Term);

        // panLinieFrei holds panelButtons4Richtungen. Each of the following sub-panels groups one
        // or two PanelButton2 value editors, and setPanels shows or hides each one as a whole.
        panLinieFrei.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        panelButtons4Richtungen.setPreferredSize(new java.awt.Dimension(300, 100));
        panLinieFrei.add(panelButtons4Richtungen);

        add(panLinieFrei);

        panFreiDxDy.setPreferredSize(new java.awt.Dimension(300, 75));
        panFreiDxDy.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 0));
        panFreiDxDy.add(buttonsStreckeDx);
        panFreiDxDy.add(buttonsStreckeDy);

        add(panFreiDxDy);

        panLaengeRichtung.setPreferredSize(new java.awt.Dimension(300, 75));
        panLaengeRichtung.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 0));
        panLaengeRichtung.add(buttonsStreckeLaenge);
        panLaengeRichtung.add(buttonsStreckeWinkel);

        add(panLaengeRichtung);

        panAbstandParallele.setPreferredSize(new java.awt.Dimension(300, 35));
        panAbstandParallele.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 0));

        buttonsAbstandParallele.setPreferredSize(null);
        panAbstandParallele.add(buttonsAbstandParallele);

        add(panAbstandParallele);

        panStrecke.setMinimumSize(new java.awt.Dimension(230, 24));
        panStrecke.setPreferredSize(new java.awt.Dimension(300, 75));
        panStrecke.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 0, 0));
        panStrecke.add(buttonsLaenge1);
        panStrecke.add(buttonsLaenge2);

        add(panStrecke);

        // The two extra-object panels are added directly to this panel, not inside a sub-panel.
        // setObjekt hides them on every binding.
        panelZusatzobjekt1.setPreferredSize(new java.awt.Dimension(300, 35));
        add(panelZusatzobjekt1);

        panelZusatzobjekt2.setPreferredSize(new java.awt.Dimension(300, 35));
        add(panelZusatzobjekt2);

        // panVerbindungsstrecke groups the display of linie.getVerbindungsstrecke() with the
        // PanelWinkelsymbol button. setPanels shows it only for type 22.
        panVerbindungsstrecke.setPreferredSize(new java.awt.Dimension(300, 35));
        panVerbindungsstrecke.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        panelZusatzobjekt_Verbindungsstrecke.setMinimumSize(new java.awt.Dimension(140, 30));
        panelZusatzobjekt_Verbindungsstrecke.setPreferredSize(new java.awt.Dimension(150, 44));
        panVerbindungsstrecke.add(panelZusatzobjekt_Verbindungsstrecke);

        butWinkelsymbol.setPreferredSize(new java.awt.Dimension(40, 35));
        panVerbindungsstrecke.add(butWinkelsymbol);

        add(panVerbindungsstrecke);
    }

    /**
     * Each handler in this group writes its fixed type into linie, rebuilds the visible panels for
     * that type and refreshes; radAuswahl0 to 5 map to types 0 to 5. setType must come first,
     * because aktualisieren reads the type back from aktObjekt, which is the same object.
     */
    private void radAuswahl0ActionPerformed(java.awt.event.ActionEvent evt) {
        linie.setType(0);
        setPanels(0);
        aktualisieren();
    }

    private void radAuswahl1ActionPerformed(java.awt.event.ActionEvent evt) {
        linie.setType(1);
        setPanels(1);
        aktualisieren();
    }

    private void radAuswahl2ActionPerformed(java.awt.event.ActionEvent evt) {
        linie.setType(2);
        setPanels(2);
        aktualisieren();
    }

    private void radAuswahl3ActionPerformed(java.awt.event.ActionEvent evt) {
        linie.setType(3);
        setPanels(3);
        aktualisieren();
    }

    private void radAuswahl4ActionPerformed(java.awt.event.ActionEvent evt) {
        linie.setType(4);
        setPanels(4);
        aktualisieren();
    }

    private void radAuswahl5ActionPerformed(java.awt.event.ActionEvent evt) {
        linie.setType(5);
        setPanels(5);
        aktualisieren();
    }

    // Wechselt zwischen den Typen ohne und mit Punkten
    private void setTypeBeiCheck() {
        switch (linie.getType()) {
            case 20:
                linie.setType(34);
                break;
            case 21:
                linie.setType(35);
                break;
            case 31:
                linie.setType(36);
                break;
            case 32:
                linie.setType(37);
                break;

            case 34:
                linie.setType(20);
                break;
            case 35:
                linie.setType(21);
                break;
            case 36:
                linie.setType(31);
                break;
            case 37:
                linie.setType(32);
                break;
        } // Ende switch
    }

    /**
     * Swaps P1 and P2 by holding one reference in temp. aktualisieren then recomputes the line
     * with the new order.
     */
    private void lblVertauschenABMouseClicked(java.awt.event.MouseEvent evt) {
        // P1 und P2 vertauschen
        ObjektPunkt temp = linie.getP2();
        linie.setP2(linie.getP1());
        linie.setP1(temp);
        aktualisieren();
    }

    /**
     * Hover feedback only; the object is not changed.
     */
    private void lblVertauschenABMouseEntered(java.awt.event.MouseEvent evt) {
        lblVertauschenAB.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_punkte_vertauschen_pressed.png")));
    }

    private void lblVertauschenABMouseExited(java.awt.event.MouseEvent evt) {
        lblVertauschenAB.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_punkte_vertauschen_normal.png")));
    }

    /**
     * radAuswahl6 to 8 map to types 42, 43 and 44, following the same pattern as the first six
     * handlers.
     */
    private void radAuswahl6ActionPerformed(java.awt.event.ActionEvent evt) {
        linie.setType(42);
        setPanels(42);
        aktualisieren();
    }

    private void radAuswahl7ActionPerformed(java.awt.event.ActionEvent evt) {
        linie.setType(43);
        setPanels(43);
        aktualisieren();
    }

    private void radAuswahl8ActionPerformed(java.awt.event.ActionEvent evt) {
        linie.setType(44);
        setPanels(44);
        aktualisieren();
    }

    private void txtTermKeyPressed(java.awt.event.KeyEvent evt) {
        String termAlt;

        // Key code 10 is Enter (KeyEvent.VK_ENTER). Any other key only edits the text field and
        // leaves linie untouched.
        if (evt.getKeyCode() == 10) {
            // Term behandeln

            termAlt = linie.getTerm();
            // The old term is read before validation, so an invalid entry can be reported and the
            // field reset to it. A valid term is stored and followed by a full refresh.
            if (!linie.istTermOk(txtTerm.getText())) {
                JOptionPane.showMessageDialog(this, "Term ist ungültig!", "Funktionsterm", JOptionPane.ERROR_MESSAGE);
                txtTerm.setText(termAlt);
            } else {
                linie.setTerm(txtTerm.getText());
                aktualisieren();
            }
        }
    }

    /**
     * Unterformular anzeigen für den Streckendarstellung
     */
    public void setFormStrecke() {
        // Opens DialogDarstellung on linie.getVerbindungsstrecke() with no owner window. Once
        // setVisible returns, only the Frame is refreshed.
        DialogDarstellung dlg = new DialogDarstellung(null, false, parent);
        dlg.setObjekt(linie.getVerbindungsstrecke(), null);
        dlg.pack();
        dlg.setLocationRelativeTo(this);
        dlg.setVisible(true);
        parent.aktualisieren();
    }

    /**
     * Unterformular anzeigen für das Textfeld der Verbindungsstrecke
     */
    public void setTextfeldStrecke() {
        // DialogTextfeld receives the line, the text field of linie.getVerbindungsstrecke() and
        // the Frame. Once setVisible returns, both the Frame and this panel are refreshed.
        DialogTextfeld dlg = new DialogTextfeld(null, true, linie.getVerbindungsstrecke(), parent);
        dlg.setTextfeld(linie, linie.getVerbindungsstrecke().getTextfeld(), null);

        dlg.pack();
        dlg.setLocationRelativeTo(this);
        dlg.setVisible(true);

        // Here aktualisieren is rerun as well, which setFormStrecke does not do.
        parent.aktualisieren();
        aktualisieren();
    }

    /**
     * Ergebnis liefern
     *
     * @return Ergebnisobjekt
     */
    public Objekt getAktObjekt() {
        // Returns the bound object, which remains the displayed object during multiselection. It
        // is null before setObjekt.
        return aktObjekt;
    }

    /**
     * Formular setzen
     * @param parent Formular
     */
    public void setParent(Frame parent) {
        // Sets the Frame used by aktualisiereDaten and the dialogs without binding an object.
        this.parent = parent;
    }

    /**
     * Die Panels setzen
     *
     * @param type der Subtyp
     */
    private void setPanels(int type) {
        // Alle Felder und die Buttons setzen

        // Linientyp frei
        panelButtons4Richtungen.setInfosStep(1, linie.getIndexListeStep0(), linie.getIndexStep0());
        // Every call pushes the current values of linie into all the button panels, whether or not
        // the type shows them. Each PanelButton2 gets an index code (230, 231, 232, 284, 285 or
        // 302), and ausfuehren maps that code to the matching setter.
        panelButtons4Richtungen.setAll(linie, "Anfangspunkt", this);

        // Streckenlänge
        buttonsStreckeLaenge.setAll(linie, 1, 230, linie.getLaenge1(), "cm",
                new ImageIcon(getClass().getResource("/icons_button/linie_laenge.png")), this, true, 0.0);

        // Linienwinkel           
        buttonsStreckeWinkel.setAll(linie, 2, 232, linie.getWinkel(), "°",
                new ImageIcon(getClass().getResource("/icons_button/linie_richtung.png")), this, 360);
        buttonsStreckeWinkel.setModus(3);

        // Koordinaten k(n) für Koordinatenbestimmte Geraden
        buttonsStreckeDx.setAll(linie, 1, 284, linie.getK1(), "cm",
                new ImageIcon(getClass().getResource("/icons_button/linie_dx.png")), this, true, 0.0);

        buttonsStreckeDy.setAll(linie, 1, 285, linie.getK2(), "cm",
                new ImageIcon(getClass().getResource("/icons_button/linie_dy.png")), this, true, 0.0);

        // Längen 1 und 2 der Strecke
        buttonsLaenge1.setAll(linie, 1, 230, linie.getLaenge1(), "cm",
                new ImageIcon(getClass().getResource("/icons_button/linie_laenge1.png")), this, true, 0.0);

        // buttonsLaenge1 above uses the same index 230 and getLaenge1 as buttonsStreckeLaenge, so
        // both edit the same value. Only buttonsLaenge2 uses 231 and getLaenge2.
        buttonsLaenge2.setAll(linie, 1, 231, linie.getLaenge2(), "cm",
                new ImageIcon(getClass().getResource("/icons_button/linie_laenge2.png")), this, true, 0.0);

        // Orthogonale Verschiebung
        buttonsAbstandParallele.setAll(linie, 1, 302, linie.getAbstandParallele(), "cm",
                new ImageIcon(getClass().getResource("/icons_button/parallele_abstand.png")), this, false, 0.0);

        // Alles unsichtbar machen
        panLinieFrei.setVisible(false);
        // Everything is hidden first, so the switch below only has to show what the type uses.
        // Types with no case, such as 31, 32, 36 or 37, finish here with everything hidden and a
        // height of 70.
        panLinieAB.setVisible(false);
        panLiniePR.setVisible(false);
        panLaengeRichtung.setVisible(false);
        panFreiDxDy.setVisible(false);
        panAbstandParallele.setVisible(false);
        panStrecke.setVisible(false);
        buttonsStreckeLaenge.setVisible(false);
        panVerbindungsstrecke.setVisible(false);
        panLiniePunkt_Winkel_Term.setVisible(false);

        // These editors and radio buttons are reset to visible on each call because some cases
        // below hide them inside panels that stay visible. Without this reset, the hiding done for
        // an earlier type such as 45 would carry over.
        buttonsStreckeLaenge.setVisible(true);
        buttonsStreckeWinkel.setVisible(true);
        radAuswahl6.setVisible(true);
        radAuswahl7.setVisible(true);
        radAuswahl8.setVisible(true);

        // The width is fixed at 300. The height starts at 70, and each case adds the current
        // heights of the panels it shows.
        int breitePanel = 300;
        // getHeight returns the laid-out height, which is 0 for a component that has not been laid
        // out yet, so the first call may add only the constant offsets. Example for type 21 with
        // panAbstandParallele laid out at 35: 70 + 3 * 35 + 8 = 183.
        int hoehe = 70;

        // Panels anzeigen
        switch (type) {
            case 0:
            case 1:
            case 2:
                panLinieAB.setVisible(true);
                // For types 0 to 2 the height is 70 plus the panLinieAB height minus 8; with its
                // preferred 45 laid out, that gives 107.
                hoehe = hoehe + panLinieAB.getHeight() - 8;
                break;

            // Type 3 shows the length editor explicitly, and types 4 and 5 rely on the reset
            // above, so it is visible for all three. All three add the panLaengeRichtung and
            // buttonsStreckeLaenge heights.
            case 3:
                panLaengeRichtung.setVisible(true);
                panLiniePR.setVisible(true);
                buttonsStreckeLaenge.setVisible(true);
                hoehe = hoehe + panLaengeRichtung.getHeight() + buttonsStreckeLaenge.getHeight();
                break;

            case 4:
            case 5:
                panLaengeRichtung.setVisible(true);
                panLiniePR.setVisible(true);
                hoehe = hoehe + panLaengeRichtung.getHeight() + buttonsStreckeLaenge.getHeight();
                break;

            // Types 20 and 34 show only panStrecke here; aktualisieren hides it again afterwards
            // for 34.
            case 20:
            case 34:
                panStrecke.setVisible(true);
                hoehe += panStrecke.getHeight();
                break;

            case 21:
            case 35:
                panStrecke.setVisible(true);
                panAbstandParallele.setVisible(true);
                hoehe = hoehe + (3 * panAbstandParallele.getHeight()) + 8;
                break;

            case 22:
                panVerbindungsstrecke.setVisible(true);
                hoehe += panVerbindungsstrecke.getHeight();
                break;

            // Types 27 and 28 share panAbstandParallele and differ only in the icon set on
            // buttonsAbstandParallele.
            case 27:
                panAbstandParallele.setVisible(true);
                buttonsAbstandParallele.setIcon(new ImageIcon(getClass().getResource("/icons_button/linie_senkrechte_verschieben.png")));
                hoehe += panAbstandParallele.getHeight();
                break;

            case 28:
                panAbstandParallele.setVisible(true);
                buttonsAbstandParallele.setIcon(new ImageIcon(getClass().getResource("/icons_button/linie_waagrechte_verschieben.png")));
                hoehe += panAbstandParallele.getHeight();
                break;

            // Type 30 shows the four-direction buttons together with length and direction. 8
            // pixels are added on top of both panel heights.
            case 30:
                panLinieFrei.setVisible(true);
                panLaengeRichtung.setVisible(true);
                buttonsStreckeLaenge.setVisible(true);
                hoehe = hoehe + 8 + panLinieFrei.getHeight() + panLaengeRichtung.getHeight();
                break;

            // Type 42 hides only the angle editor and adds 20. Types 43 and 44 do the same with 10
            // and leave the length editor as the reset set it. All three still add the laid-out
            // height of buttonsStreckeWinkel.
            case 42:
                panLiniePunkt_Winkel_Term.setVisible(true);
                panLaengeRichtung.setVisible(true);
                buttonsStreckeLaenge.setVisible(true);
                buttonsStreckeWinkel.setVisible(false);
                hoehe = hoehe + panLiniePunkt_Winkel_Term.getHeight() + buttonsStreckeWinkel.getHeight() + 20;
                break;

            case 43:
            case 44:
                panLiniePunkt_Winkel_Term.setVisible(true);
                panLaengeRichtung.setVisible(true);
                buttonsStreckeWinkel.setVisible(false);
                hoehe = hoehe + panLiniePunkt_Winkel_Term.getHeight() + buttonsStreckeWinkel.getHeight() + 10;
                break;

            // Types 45 and 47 hide the length editor and radAuswahl6 to 8 but keep the angle
            // editor. They differ only in the term label prefix, "w = " or "s = ", and every other
            // type leaves that label text as it was last set.
            case 45:
                panLiniePunkt_Winkel_Term.setVisible(true);
                panLaengeRichtung.setVisible(true);
                buttonsStreckeLaenge.setVisible(false);
                buttonsStreckeWinkel.setVisible(true);
                radAuswahl6.setVisible(false);
                radAuswahl7.setVisible(false);
                radAuswahl8.setVisible(false);
                lblTextTerm.setText("w = ");
                hoehe = hoehe + panLiniePunkt_Winkel_Term.getHeight() + buttonsStreckeWinkel.getHeight() + 20;
                break;

            case 47:
                panLiniePunkt_Winkel_Term.setVisible(true);
                panLaengeRichtung.setVisible(true);
                buttonsStreckeLaenge.setVisible(false);
                buttonsStreckeWinkel.setVisible(true);
                radAuswahl6.setVisible(false);
                radAuswahl7.setVisible(false);
                radAuswahl8.setVisible(false);
                lblTextTerm.setText("s = ");
                hoehe = hoehe + panLiniePunkt_Winkel_Term.getHeight() + buttonsStreckeWinkel.getHeight() + 20;
                break;

        } // Ende switch

        // Only the preferred size changes; the containing layout picks it up the next time it lays
        // this panel out.
        setPreferredSize(new Dimension(breitePanel, hoehe));

    }

    /**
     * Eintragen eines Zahlenwertes, bei Multiselektion in alle gewählten
     * Linien
     *
     * @param index Welcher Wert?
     * @param value Der Wert
     */
    public void setValue(int index, double value) {

        // With a multiselection, linie is pointed at each selected object in turn, so ausfuehren
        // writes the same value into every one of them. After the loop, linie is pointed back at
        // aktObjekt. An empty array writes nothing, but the
        // panel is still refreshed.
        if (iDs != null) {
            // Multiselektion
            for (int i = 0; i < iDs.length; i++) {
                int iD = iDs[i];
                // Each ID must resolve to an ObjektLinie, or the cast throws a ClassCastException.
                // aktObjekt itself receives the value only if its own ID is in iDs.
                linie = (ObjektLinie) verwalter.getObjektMitId(iD);
                // ausfuehren refreshes the Frame once per object, so n IDs give n Frame refreshes
                // plus one more from aktualisieren below.
                ausfuehren(index, value);
            }
            linie = (ObjektLinie) aktObjekt;
        } else {
            // With a single selection, the value goes only into the displayed object.
            ausfuehren(index, value);
        }
        aktualisieren();

    } // Ende setValue

    /**
     * Maps an index code to a setter on linie: 230 setLaenge1, 231 setLaenge2, 232 setWinkel, 284
     * setK1, 285 setK2, 302 setAbstandParallele. An unknown index changes nothing, but linie is
     * still recomputed and the data is still refreshed.
     */
    private void ausfuehren(int index, double value) {
        switch (index) {
            case 230:
                linie.setLaenge1(value);
                break;

            case 231:
                linie.setLaenge2(value);
                break;

            case 232:
                linie.setWinkel(value);
                break;

            case 284:
                linie.setK1(value);
                break;

            case 285:
                linie.setK2(value);
                break;

            case 302:
                linie.setAbstandParallele(value);
                break;
        }
        // Recomputes whatever object linie holds at this point; during multiselection that is the
        // looked-up object, while aktualisiereDaten still shows the data of aktObjekt.
        linie.aktualisieren();
        aktualisiereDaten();
    }

    /**
     * Eintragen eines Boolean-Wertes in die Felder
     *
     * @param index Welcher Wert?
     * @param status Der Status
     */
    public void setValue(int index, boolean status) {

        // Only index 1 is handled, and it sets the visibility of linie.getVerbindungsstrecke();
        // any other index just refreshes. Unlike the numeric overload, this one writes only into
        // linie and ignores iDs.
        switch (index) {
            case 1:
                // Sichtbarkeit der Verbindungsstrecke
                linie.getVerbindungsstrecke().setSichtbar(status);
                break;
        }
        aktualisieren();
    }

    /**
     * Returns the Frame set by setObjekt or setParent; it is null before either is called.
     */
    public Frame getFrame() {
        // Formular liefern
        return parent;
    }

    // Variablendeklaration
    private PanelWinkelsymbol butWinkelsymbol;
    private PanelButton2 buttonsAbstandParallele;
    private PanelButton2 buttonsLaenge1;
    private PanelButton2 buttonsLaenge2;
    private PanelButton2 buttonsStreckeDx;
    private PanelButton2 buttonsStreckeDy;
    private PanelButton2 buttonsStreckeLaenge;
    private PanelButton2 buttonsStreckeWinkel;
    private javax.swing.ButtonGroup grpAuswahl;
    private javax.swing.ButtonGroup grpAuswahl2;
    private javax.swing.ButtonGroup grpLot;
    private javax.swing.JLabel lblTextTerm;
    private javax.swing.JLabel lblVertauschenAB;
    private javax.swing.JPanel panAbstandParallele;
    private javax.swing.JPanel panFreiDxDy;
    private javax.swing.JPanel panLaengeRichtung;
    private javax.swing.JPanel panLinieAB;
    private javax.swing.JPanel panLinieFrei;
    private javax.swing.JPanel panLiniePR;
    private javax.swing.JPanel panLiniePunkt_Winkel_Term;
    private javax.swing.JPanel panStrecke;
    private javax.swing.JPanel panVerbindungsstrecke;
    private PanelBezeichner panelBezeichner;
    private PanelButton4 panelButtons4Richtungen;
    /**
     * panelDaten's field count is set to 2 or 3 on every aktualisieren, and aktualisiereDaten
     * refills its values from aktObjekt.
     */
    private PanelDaten panelDaten;
    private PanelAnzeigen panelZusatzobjekt1;
    private PanelAnzeigen panelZusatzobjekt2;
    private PanelAnzeigen panelZusatzobjekt_Verbindungsstrecke;
    private javax.swing.JRadioButton radAuswahl0;
    private javax.swing.JRadioButton radAuswahl1;
    private javax.swing.JRadioButton radAuswahl2;
    private javax.swing.JRadioButton radAuswahl3;
    private javax.swing.JRadioButton radAuswahl4;
    private javax.swing.JRadioButton radAuswahl5;
    private javax.swing.JRadioButton radAuswahl6;
    private javax.swing.JRadioButton radAuswahl7;
    private javax.swing.JRadioButton radAuswahl8;
    private javax.swing.JTextField txtTerm;
    // Ende Variablendeklaration
}
