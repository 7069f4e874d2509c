/*
 * Editor panel for one polygon object, bound by setObjekt to an Objekt (cast to ObjektVieleck) and
 * to the Frame that must be told about every change. For type 0 the polygon is edited through
 * three PanelButton2 controls for corner count, radius and rotation, with setValue applying their
 * values. For type 1 it is edited as an ordered list of points, kept index for index in both
 * modelObjekte and vieleck.listePunkte and changed through the list buttons and DialogN_Eck. Every
 * edit path ends in aktualisiereDaten, which refreshes the data panel and button states and then
 * calls parent.aktualisieren. setObjekt has to run before any other update method, because they
 * all use vieleck and parent.
 */
import java.awt.Dimension;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class PanelVieleck extends JPanel implements Konstanten {

    private final String TAG = "PanelVieleck: ";
    private Verwalter verwalter = Verwalter.getVerwalter();
    private Frame parent;
    /**
     * Same instance as vieleck after setObjekt, kept as the base type for panelDaten.setDaten.
     */
    Objekt objekt;

    ObjektVieleck vieleck;

    /**
     * Holds the coordinate text of each point, so row i of lisPunkte shows point i of
     * vieleck.listePunkte; adding, removing and reordering must change both in the same way.
     */
    DefaultListModel modelObjekte = new DefaultListModel();
    private JButton butAendern;
    private JButton butHinzufuegen;
    private JButton butLoeschen;
    private JButton butNachOben;
    private JButton butNachUnten;
    /**
     * The three PanelButton2 controls are only placed in panVieleckRegulaer and are filled with
     * values only for type 0.
     */
    private PanelButton2 buttonsAnzahlEcken;
    private PanelButton2 buttonsDrehung;
    private PanelButton2 buttonsRadius;
    private ButtonGroup grpAuswahl;
    private ButtonGroup grpForm;
    private ButtonGroup grpZusatzObj;
    private JLabel jLabel17;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JScrollPane jScrollPane1;
    /**
     * Its selected index picks the point that the change, move and delete actions work on; -1
     * means no row is selected.
     */
    private JList lisPunkte;
    /**
     * After setObjekt only one of panN_Eck and panVieleckRegulaer is visible, chosen by the
     * object's type.
     */
    private JPanel panN_Eck;
    private JPanel panVieleckRegulaer;
    private PanelBezeichner panelBezeichner;
    private PanelDaten panelDaten;
    private PanelAnzeigen panelZusatzobjekt1;
    private PanelAnzeigen panelZusatzobjekt2;
    private PanelAnzeigen panelZusatzobjekt3;

    /**
     * Recomputes the polygon, then passes its data list, type name and icon to the header panel;
     * vieleck.type indexes both TypenVieleck and pfadImages_VIELECK, so it must lie within both
     * arrays.
     */
    public void aktualisierenAnzeige() {
        vieleck.aktualisieren();
        String typ = TypenVieleck[vieleck.type];
        String pfadImage = pfadImages_VIELECK[vieleck.getType()];         // Pfad des Icons
        panelBezeichner.setAll(vieleck.datenListe(), typ, new ImageIcon(getClass().getResource(pfadImage)));
        panelDaten.setAnzahl(2);
        // Repaints first; aktualisiereDaten then updates values, buttons and the parent frame.
        this.repaint();
        aktualisiereDaten();
    }

    /*
     Werte der sichtbaren Attribute anschreiben
     */
    public void aktualisiereDaten() {
        // Both point and spoke visibility are copied from element 0 to all elements, because the
        // toggle panels set up in setObjekt are bound only to point 0 and spoke 0.
        panelDaten.setDaten(objekt);
        vieleck.setAnzeigenPunkte(vieleck.getPunkt(0).isSichtbar());
        vieleck.setAttributwertePunkte();
        switch (vieleck.getType()) {
            // Type 0 also applies spoke visibility and spoke attributes; type 1 has no spokes and
            // rebuilds the point list instead.
            case 0:
                vieleck.setAnzeigenSpeichen(vieleck.speichen[0].isSichtbar());
                vieleck.setAttributwerteSpeichen();
                break;
            case 1:
                // The model is rebuilt from listePunkte in order, so after any change to the list
                // the rows match the points again.
                modelObjekte.clear();     // ListModel löschen
                for (int i = 0; i < vieleck.listePunkte.size(); i++) {
                    ObjektPunkt p = (ObjektPunkt) vieleck.listePunkte.elementAt(i);
                    modelObjekte.addElement(p.getKoordinaten());
                }
                // With no points all four list buttons are disabled. Otherwise they are enabled,
                // and the up and down buttons are disabled again at the ends. Example: with 3
                // points and row 2 selected, Nach unten is disabled and Nach oben stays enabled.
                if (vieleck.listePunkte.size() == 0) {
                    butAendern.setEnabled(false);
                    butNachOben.setEnabled(false);
                    butNachUnten.setEnabled(false);
                    butLoeschen.setEnabled(false);
                } else {
                    butAendern.setEnabled(true);
                    butNachOben.setEnabled(true);
                    butNachUnten.setEnabled(true);
                    butLoeschen.setEnabled(true);
                    int index = lisPunkte.getSelectedIndex();
                    if (index == 0) {
                        butNachOben.setEnabled(false);
                    }
                    if (index == vieleck.listePunkte.size() - 1) {
                        butNachUnten.setEnabled(false);
                    }
                }

                break;
        }
        // Final step of every edit path (setValue, addPunkt, removePunkt, nachOben, nachUnten), so
        // the frame always sees the current state.
        parent.aktualisieren();
    }

    /**
     * Returns the frame given to setObjekt, or null before the first call.
     */
    public Frame getFrame() {
        return parent;
    }

    /**
     * Fields are assigned before aktualisierenAnzeige, because that call reads vieleck and parent.
     * Both sub-panels are shown first and the one that does not fit the type is hidden, so binding
     * a new object of the other type works.
     */
    public void setObjekt(Objekt obj, Frame parent) {
        objekt = obj;
        this.parent = parent;
        vieleck = (ObjektVieleck) obj;
        aktualisierenAnzeige();
        panVieleckRegulaer.setVisible(true);
        panN_Eck.setVisible(true);
        // Preferred size is a base height of 60 plus the visible sub-panel's current height.
        // getHeight is the laid-out height, which is 0 before the panel has been laid out.
        int breitePanel = 300;
        int hoehe = 60;
        switch (obj.getType()) {
            case 0:
                panN_Eck.setVisible(false);
                // Each control receives this panel, and setValue's cases 0, 1 and 2 cover the same
                // three values: corner count, radius and rotation.
                buttonsAnzahlEcken.setAll(vieleck, 3, 0, vieleck.getAnzPunkte(), "",
                        new ImageIcon(getClass().getResource("/icons_button/vieleckRegulaerAnzahlEcken.png")), this, true, 3.0);
                buttonsRadius.setAll(vieleck, 1, 1, vieleck.getRadius(), "cm",
                        new ImageIcon(getClass().getResource("/icons_button/vieleckRegulaerRadius.png")), this, true, 0.0);
                buttonsDrehung.setAll(vieleck, 2, 2, vieleck.getW(), "\u00b0",
                        new ImageIcon(getClass().getResource("/icons_button/vieleckRegulaerDrehung.png")), this, 360);
                buttonsDrehung.setModus(3);
                // Point 0 and spoke 0 stand in for all points and spokes. aktualisiereDaten reads
                // their visibility back and applies it to the whole polygon.
                panelZusatzobjekt1.setObjekt(vieleck.getPunkt(0), this, parent);
                panelZusatzobjekt2.setObjekt(vieleck.speichen[0], this, parent);
                panelZusatzobjekt1.setLblTextfeldVisibile(false);
                panelZusatzobjekt2.setLblTextfeldVisibile(false);
                panelZusatzobjekt1.setIcon(new ImageIcon(getClass().getResource("/icons_button/vieleck_punkte_anzeigen.png")));
                panelZusatzobjekt2.setIcon(new ImageIcon(getClass().getResource("/icons_button/vieleck_speichen_anzeigen.png")));
                // Example: if panVieleckRegulaer is laid out at its preferred 145 px, the panel
                // asks for 300 x 205.
                hoehe += panVieleckRegulaer.getHeight();
                break;
            case 1:
                panVieleckRegulaer.setVisible(false);
                panelZusatzobjekt3.setObjekt(vieleck.getPunkt(0), this, parent);
                panelZusatzobjekt3.setLblTextfeldVisibile(false);
                panelZusatzobjekt3.setIcon(new ImageIcon(getClass().getResource("/images_objekte/PUNKT00_FREI.png")));
                // Example: if panN_Eck is laid out at its preferred 265 px, the height becomes 60
                // + 265 + 10 = 335.
                hoehe = hoehe + panN_Eck.getHeight() + 10;
                break;
        }
        setPreferredSize(new Dimension(breitePanel, hoehe));
    }

    /**
     * Corner count is truncated by the int cast, so 5.9 becomes 5. An index outside 0 to 2 changes
     * nothing, but the polygon is still recomputed and the display refreshed.
     */
    public void setValue(int indexAuswahl, double value) {
        switch (indexAuswahl) {
            case 0:             // Anzahl Ecken
                vieleck.setAnzPunkte((int) value);
                break;
            case 1:             // Radius
                vieleck.setRadius(value);
                break;
            case 2:             // Drehwinkel
                vieleck.setW(value);
                break;
        }
        vieleck.aktualisieren();
        this.aktualisiereDaten();
    }

    /** Creates new form PanelVieleck */
    public PanelVieleck() {
        // Only builds the widgets; no polygon is bound until setObjekt is called.
        initComponents();
    }

    /* Ändert die Anzahl der Ecken
     *
     */
    public void addPunkt(ObjektPunkt p) {
        // Appends to the model and the point list together so their indices stay aligned.
        // aktualisierenAnzeige then rebuilds the model from the list for type 1.
        modelObjekte.addElement(p.getKoordinaten());
        vieleck.listePunkte.add(p);
        aktualisierenAnzeige();
    }

    public void removePunkt(int index) {
        // -1, the value of an empty selection, is ignored. Otherwise the same index is removed
        // from the model and from the list, so the rows still match the points.
        if (index > -1) {
            modelObjekte.remove(index);
            vieleck.listePunkte.remove(index);
            aktualisierenAnzeige();
        }
    }

    /*
     Punkt 'index' wird an die nachfolgende Stelle geschoben
     */
    public void nachUnten() {
        // Without a selected row nothing happens.
        int index = lisPunkte.getSelectedIndex();
        if (index < 0) {
            return;
        }
        // The point is read before it is removed so that it can be inserted again one row further
        // down.
        ObjektPunkt punkt = (ObjektPunkt) vieleck.listePunkte.elementAt(index);
        int position = index;
        // Taken from the model, which has the same size as listePunkte while the two are kept in
        // step.
        int anzahl = modelObjekte.size();
        // The last row cannot move down, so nothing happens for it.
        if (index < anzahl - 1) {
            int neuIndex = index + 1;
            ObjektPunkt nachbarPunkt = (ObjektPunkt) vieleck.listePunkte.elementAt(neuIndex);
            // Removing and then inserting at index + 1 swaps the point with its successor.
            // Example: A,B,C with index 0 becomes B,C after the remove and B,A,C after the insert.
            vieleck.listePunkte.remove(index);
            vieleck.listePunkte.insertAt(punkt, neuIndex);
            this.aktualisierenAnzeige();
            // The list is rebuilt by the refresh, so the moved point's row is selected again here
            // and the end-of-list buttons are set for it.
            lisPunkte.setSelectedIndex(neuIndex);
            // Always index + 1 here. Example: 3 points and index 1 give position 2 = anzahl - 1,
            // so Nach unten is disabled.
            position = position + neuIndex - index;
            // Buttons evtl. gleich wieder deaktivieren
            if (position == anzahl - 1) {
                butNachUnten.setEnabled(false);
            }
            if (position > 0) {
                butNachOben.setEnabled(true);
            }
        }
    }

    /*
     Punkt 'index' wird eine Position nach vorne geschoben
     */
    public void nachOben() {
        // Without a selected row nothing happens.
        int index = lisPunkte.getSelectedIndex();
        if (index < 0) {
            return;
        }
        // The point is read before it is removed so that it can be inserted again one row further
        // up.
        ObjektPunkt punkt = (ObjektPunkt) vieleck.listePunkte.elementAt(index);
        int position = index;
        // The first row cannot move up, so nothing happens for it.
        if (index > 0) {
            int neuIndex = index - 1;
            ObjektPunkt nachbarPunkt = (ObjektPunkt) vieleck.listePunkte.elementAt(neuIndex);
            vieleck.listePunkte.remove(index);
            // Removing and then inserting at index - 1 swaps the point with its predecessor.
            // Example: A,B,C with index 2 becomes A,B and then A,C,B.
            vieleck.listePunkte.insertAt(punkt, neuIndex);
            this.aktualisierenAnzeige();
            lisPunkte.setSelectedIndex(neuIndex);
            // Always index - 1 here; reaching row 0 disables Nach oben, and any move up leaves a
            // row below, so Nach unten is enabled.
            position = position + neuIndex - index;
            // Buttons evtl. gleich wieder deaktivieren
            if (position > 0) {
                butNachUnten.setEnabled(true);
            }
            if (position == 0) {
                butNachOben.setEnabled(false);
            }
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        grpForm = new javax.swing.ButtonGroup();
        grpAuswahl = new javax.swing.ButtonGroup();
        grpZusatzObj = new javax.swing.ButtonGroup();
        panelBezeichner = new PanelBezeichner();
        panelDaten = new PanelDaten();
        panVieleckRegulaer = new javax.swing.JPanel();
        buttonsAnzahlEcken = new PanelButton2();
        buttonsRadius = new PanelButton2();
        buttonsDrehung = new PanelButton2();
        panelZusatzobjekt1 = new PanelAnzeigen();
        panelZusatzobjekt2 = new PanelAnzeigen();
        panN_Eck = new javax.swing.JPanel();
        jLabel17 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        lisPunkte = new javax.swing.JList();
        jPanel1 = new javax.swing.JPanel();
        butHinzufuegen = new javax.swing.JButton();
        butAendern = new javax.swing.JButton();
        butNachOben = new javax.swing.JButton();
        butNachUnten = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        butLoeschen = new javax.swing.JButton();
        panelZusatzobjekt3 = new PanelAnzeigen();

        // Width 300 matches the width used in setObjekt; the preferred size set here is replaced
        // there for each bound object.
        setMinimumSize(new java.awt.Dimension(300, 56));
        setPreferredSize(new java.awt.Dimension(346, 360));
        addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                formFocusGained(evt);
            }
        });
        // A left-aligned FlowLayout with no gaps wraps the header, the data panel and the
        // sub-panels under each other, because each of them is about as wide as the panel.
        setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 0, 0));

        panelBezeichner.setPreferredSize(null);
        add(panelBezeichner);

        panelDaten.setPreferredSize(null);
        add(panelDaten);

        panVieleckRegulaer.setMinimumSize(new java.awt.Dimension(240, 31));
        panVieleckRegulaer.setPreferredSize(new java.awt.Dimension(300, 145));
        panVieleckRegulaer.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 0, 0));

        buttonsAnzahlEcken.setPreferredSize(null);
        panVieleckRegulaer.add(buttonsAnzahlEcken);

        buttonsRadius.setPreferredSize(null);
        panVieleckRegulaer.add(buttonsRadius);

        buttonsDrehung.setPreferredSize(null);
        panVieleckRegulaer.add(buttonsDrehung);

        panelZusatzobjekt1.setPreferredSize(new java.awt.Dimension(140, 34));
        panVieleckRegulaer.add(panelZusatzobjekt1);

        panelZusatzobjekt2.setPreferredSize(new java.awt.Dimension(140, 34));
        panVieleckRegulaer.add(panelZusatzobjekt2);

        add(panVieleckRegulaer);

        panN_Eck.setPreferredSize(new java.awt.Dimension(300, 265));
        panN_Eck.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 2));

        jLabel17.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(0, 0, 255));
        jLabel17.setText("Punkte bearbeiten");
        jLabel17.setPreferredSize(new java.awt.Dimension(230, 20));
        panN_Eck.add(jLabel17);

        jScrollPane1.setPreferredSize(new java.awt.Dimension(150, 200));

        // The list shows modelObjekte directly, so changes to the model appear without further
        // calls.
        lisPunkte.setModel(modelObjekte);
        // A click re-checks the button states for the row that is now selected.
        lisPunkte.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lisPunkteMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(lisPunkte);

        panN_Eck.add(jScrollPane1);

        jPanel1.setPreferredSize(new java.awt.Dimension(130, 200));
        jPanel1.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 0, 2));

        butHinzufuegen.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld3.png"))); // NOI18N
        butHinzufuegen.setText("Hinzuf\u00fcgen");
        butHinzufuegen.setBorder(null);
        butHinzufuegen.setBorderPainted(false);
        butHinzufuegen.setContentAreaFilled(false);
        butHinzufuegen.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        butHinzufuegen.setPreferredSize(new java.awt.Dimension(130, 33));
        butHinzufuegen.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld3_p.png"))); // NOI18N
        butHinzufuegen.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butHinzufuegenActionPerformed(evt);
            }
        });
        jPanel1.add(butHinzufuegen);

        butAendern.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld3.png"))); // NOI18N
        butAendern.setText("\u00c4ndern");
        butAendern.setBorder(null);
        butAendern.setBorderPainted(false);
        butAendern.setContentAreaFilled(false);
        butAendern.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        butAendern.setPreferredSize(new java.awt.Dimension(130, 33));
        butAendern.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld3_p.png"))); // NOI18N
        butAendern.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butAendernActionPerformed(evt);
            }
        });
        jPanel1.add(butAendern);

        butNachOben.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld3.png"))); // NOI18N
        butNachOben.setText("Nach oben");
        butNachOben.setBorder(null);
        butNachOben.setBorderPainted(false);
        butNachOben.setContentAreaFilled(false);
        butNachOben.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        butNachOben.setPreferredSize(new java.awt.Dimension(130, 33));
        butNachOben.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld3_p.png"))); // NOI18N
        butNachOben.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butNachObenActionPerformed(evt);
            }
        });
        jPanel1.add(butNachOben);

        butNachUnten.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld3.png"))); // NOI18N
        butNachUnten.setText("Nach unten");
        butNachUnten.setBorder(null);
        butNachUnten.setBorderPainted(false);
        butNachUnten.setContentAreaFilled(false);
        butNachUnten.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        butNachUnten.setPreferredSize(new java.awt.Dimension(130, 33));
        butNachUnten.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld3_p.png"))); // NOI18N
        butNachUnten.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butNachUntenActionPerformed(evt);
            }
        });
        jPanel1.add(butNachUnten);

        // Empty spacer panel that separates the delete button from the other four buttons.
        jPanel2.setPreferredSize(new java.awt.Dimension(90, 15));
        jPanel1.add(jPanel2);

        butLoeschen.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld3.png"))); // NOI18N
        butLoeschen.setText("L\u00f6schen");
        butLoeschen.setBorder(null);
        butLoeschen.setBorderPainted(false);
        butLoeschen.setContentAreaFilled(false);
        butLoeschen.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        butLoeschen.setPreferredSize(new java.awt.Dimension(130, 33));
        butLoeschen.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld3_p.png"))); // NOI18N
        butLoeschen.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butLoeschenActionPerformed(evt);
            }
        });
        jPanel1.add(butLoeschen);

        panN_Eck.add(jPanel1);

        panelZusatzobjekt3.setMinimumSize(new java.awt.Dimension(240, 40));
        // Wider than panN_Eck's 300 px.
        panelZusatzobjekt3.setPreferredSize(new java.awt.Dimension(340, 60));
        panN_Eck.add(panelZusatzobjekt3);

        add(panN_Eck);
    }// </editor-fold>

    private void formFocusGained(java.awt.event.FocusEvent evt) {
    }

    /**
     * Same rule as in aktualisiereDaten. Example: with a single point selected at row 0, both Nach
     * oben and Nach unten end up disabled, since 0 is both the first and the last index.
     */
    private void lisPunkteMouseClicked(java.awt.event.MouseEvent evt) {
        if (vieleck.listePunkte.size() == 0) {
            butAendern.setEnabled(false);
            butNachOben.setEnabled(false);
            butNachUnten.setEnabled(false);
            butLoeschen.setEnabled(false);
        } else {
            butAendern.setEnabled(true);
            butNachOben.setEnabled(true);
            butNachUnten.setEnabled(true);
            butLoeschen.setEnabled(true);
            int index = lisPunkte.getSelectedIndex();
            if (index == 0) {
                butNachOben.setEnabled(false);
            }
            if (index == vieleck.listePunkte.size() - 1) {
                butNachUnten.setEnabled(false);
            }
        }
    }

    private void butHinzufuegenActionPerformed(java.awt.event.ActionEvent evt) {
        // Opened with null as its point argument, where the change action passes the selected
        // point.
        DialogN_Eck dlg = new DialogN_Eck(null, true, this, null);
        dlg.setLocationRelativeTo(butHinzufuegen);
        dlg.setVisible(true);
    }

    private void butAendernActionPerformed(java.awt.event.ActionEvent evt) {
        // Works only with a selected row; the selected point goes to the dialog, and the display
        // is refreshed after setVisible returns.
        int index = lisPunkte.getSelectedIndex();
        if (index > -1) {
            ObjektPunkt p = (ObjektPunkt) vieleck.listePunkte.elementAt(index);
            DialogN_Eck dlg = new DialogN_Eck(null, true, this, p);
            // Placed next to butHinzufuegen, as for adding a point.
            dlg.setLocationRelativeTo(butHinzufuegen);
            dlg.setVisible(true);
            aktualisierenAnzeige();
        }
    }

    private void butNachObenActionPerformed(java.awt.event.ActionEvent evt) {
        nachOben();
    }

    private void butNachUntenActionPerformed(java.awt.event.ActionEvent evt) {
        nachUnten();
    }

    private void butLoeschenActionPerformed(java.awt.event.ActionEvent evt) {
        // With no selection the index is -1, which removePunkt ignores.
        removePunkt(lisPunkte.getSelectedIndex());
    }

    /**
     * Returns at most the first anzStellen characters. Example: "12.3456" with 4 gives "12.3", and
     * a shorter text is returned unchanged. A null text throws a NullPointerException at length().
     */
    public String kuerzen(String text, int anzStellen) {
        if (text.length() >= anzStellen) {
            return text.substring(0, anzStellen);
        } else {
            return text;
        }
    }
}
