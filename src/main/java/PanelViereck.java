/*
 * Shows and edits a four-point figure held as an ObjektViereck, offering only the input rows,
 * anchor control and per-point panels that the figure's integer type selects. setObjekt is the
 * entry point: it binds the object and frame, sets visibility and bindings through setAuswahl and
 * setZusatzobjekte, then refreshes through aktualisierenAnzeige. Changed values come back through
 * setValue(index, value), which writes them into the figure and redraws. The four checkboxes write
 * straight into the points and then refresh only the frame and data panel. Until setObjekt has
 * run, viereck and parent are null, so every handler and setValue needs that call first.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

/**
 * TypenViereck and pfadImages_VIERECK are not declared in this class or in JPanel, so they reach
 * this code as unqualified names through the Konstanten interface.
 */
public class PanelViereck extends JPanel implements Konstanten {

    /**
     * Set only by setObjekt; aktualisiereDaten dereferences it, so it must not be called on a
     * panel that has never received an object.
     */
    private Frame parent;
    /**
     * Holds the same instance as viereck: this reference is used for the generic Objekt calls, and
     * viereck for the side, height, angle and point accessors.
     */
    Objekt objekt;
    ObjektViereck viereck;
    /**
     * Assigned only through setPanParent; this class never reads it.
     */
    PanelEigenschaften panParent;
    /**
     * Reset to false on each setObjekt.
     */
    private boolean status = false;

    public void setPanParent(PanelEigenschaften panParent) {
        this.panParent = panParent;
    }

    /**
     * Recalculates the figure first, so that datenListe and the data panel read derived values
     * that match the last change. The type indexes two parallel arrays, one for the caption and
     * one for the image path, so a type outside their bounds throws here.
     */
    private void aktualisierenAnzeige() {
        viereck.aktualisieren();
        String typ = TypenViereck[viereck.type];
        String pfadImage = pfadImages_VIERECK[viereck.getType()];
        panelBezeichner.setAll(viereck.datenListe(), typ, new ImageIcon(this.getClass().getResource(pfadImage)));
        panelDaten.setAnzahl(4);
        repaint();
        // Runs last, so the frame refresh and the data panel see the recalculated figure and the
        // updated header.
        aktualisiereDaten();
    }

    /**
     * The frame is refreshed before the data panel reads objekt. Both the checkbox handlers and
     * aktualisierenAnzeige come through here.
     */
    public void aktualisiereDaten() {
        parent.aktualisieren();
        panelDaten.setDaten(objekt);
    }

    public Frame getFrame() {
        return parent;
    }

    /**
     * The cast throws ClassCastException for any Objekt that is not an ObjektViereck. parent is
     * assigned before aktualisierenAnzeige, which needs it through aktualisiereDaten. setAuswahl
     * runs before setZusatzobjekte, and both run before the refresh, so the figure is drawn with
     * the controls for its own type.
     */
    public void setObjekt(Objekt obj, Frame parent) {
        this.objekt = obj;
        this.parent = parent;
        viereck = (ObjektViereck) obj;
        status = false;
        setAuswahl(viereck.getType());
        setZusatzobjekte(viereck.getType());
        aktualisierenAnzeige();
    }

    /**
     * One panel instance is reused for every figure, so each call first returns every control to a
     * base state (direction buttons hidden, row 1 shown, rows 2–4 hidden, anchor shown) and the
     * switch then only adds what the type needs. Row 5 is never hidden here, so it stays visible
     * whenever the whole input block is visible.
     */
    private void setAuswahl(int type) {
        panelButtons4Richtungen.setVisible(false);
        panelButtons4Richtungen.setInfosStep(1, objekt.getIndexListeStep0(), objekt.getIndexStep0());
        panelButtons4Richtungen.setAll(objekt, "Position", this);
        panBestimmungsstuecke.setVisible(true);
        buttonsBestimmungsstueck1.setVisible(true);
        buttonsBestimmungsstueck2.setVisible(false);
        buttonsBestimmungsstueck3.setVisible(false);
        buttonsBestimmungsstueck4.setVisible(false);

        // Every type gets row 5 bound to getWinkelScheitel1 with index 4, which matches the
        // type-independent index 4 branch at the top of setValue.
        buttonsBestimmungsstueck5.setAll(objekt, 2, 4, objekt.getWinkelScheitel1(), "°", new ImageIcon(this.getClass().getResource("/icons_button/viereckDrehung.png")), this, 360);
        buttonsBestimmungsstueck5.setModus(3);
        panAnker.setVisible(true);
        // Both position icons are loaded once and shared by every branch that binds
        // panelButtonPosition.
        Icon icon0 = new ImageIcon(this.getClass().getResource("/icons_button/button_position.png"));
        Icon icon1 = new ImageIcon(this.getClass().getResource("/icons_button/button_position_pressed.png"));
        // Mode 9 is the default. It is set before the switch so that the branches for types 12/21,
        // 13/22 and 14/23 can override it with 11, 11 and 10.
        panelButtonPosition.setMod(9);
        // hoehe starts at 108 and each branch adds the heights of the rows it shows. If rows and
        // anchor are laid out at their preferred 34 px, type 2 gives 108 + 3*34 + 34 = 244.
        // getHeight returns the current laid-out height, so before any layout those terms are 0
        // and the result is 108.
        int breitePanel = 300;
        int hoehe = 108;
        // Any type without its own case falls to default, which hides the whole input block. That
        // leaves only row 5 inside it, and row 5 is hidden along with the block.
        switch (type) {
            case 2:
                buttonsBestimmungsstueck2.setVisible(true);
                // The second integer passed to setAll equals the index that setValue tests for the
                // same quantity: here 0 maps to getSeitenlaenge(0) and 1 to getSeitenlaenge(1).
                buttonsBestimmungsstueck1.setAll(objekt, 1, 0, viereck.getSeitenlaenge(0), "cm", new ImageIcon(this.getClass().getResource("/icons_button/viereckBreiteRechteck.png")), this, true, 0.0);
                buttonsBestimmungsstueck2.setAll(objekt, 1, 1, viereck.getSeitenlaenge(1), "cm", new ImageIcon(this.getClass().getResource("/icons_button/viereckHoeheRechteck.png")), this, true, 0.0);
                panelButtonPosition.setObjekt(viereck, -1, icon0, icon1, this);
                hoehe = hoehe + buttonsBestimmungsstueck1.getHeight() * 3 + panAnker.getHeight();
                break;
            case 3:
            case 9:
            case 15:
                // These three types share the side-length rows of type 2 but hide the anchor row;
                // the height still adds panAnker.getHeight.
                panAnker.setVisible(false);
                buttonsBestimmungsstueck2.setVisible(true);
                buttonsBestimmungsstueck1.setAll(objekt, 1, 0, viereck.getSeitenlaenge(0), "cm", new ImageIcon(this.getClass().getResource("/icons_button/viereckBreiteRechteck.png")), this, true, 0.0);
                buttonsBestimmungsstueck2.setAll(objekt, 1, 1, viereck.getSeitenlaenge(1), "cm", new ImageIcon(this.getClass().getResource("/icons_button/viereckHoeheRechteck.png")), this, true, 0.0);
                panelButtonPosition.setObjekt(viereck, -1, icon0, icon1, this);
                hoehe = hoehe + buttonsBestimmungsstueck1.getHeight() * 2 + panAnker.getHeight();
                break;
            case 6:
                // Type 6 is the only case that shows the direction buttons, and its height adds
                // that panel's height in place of the anchor's.
                panelButtons4Richtungen.setVisible(true);
                buttonsBestimmungsstueck2.setVisible(true);
                buttonsBestimmungsstueck3.setVisible(true);
                buttonsBestimmungsstueck1.setAll(objekt, 1, 0, viereck.getSeitenlaenge(0), "cm", new ImageIcon(this.getClass().getResource("/icons_button/viereckBreite.png")), this, true, 0.0);
                buttonsBestimmungsstueck2.setAll(objekt, 1, 1, viereck.getHoehe(0), "cm", new ImageIcon(this.getClass().getResource("/icons_button/viereckHoehe.png")), this, true, 0.0);
                // Angle rows pass "°" with first integer 2, while length rows pass "cm" with 1.
                // The same pairing holds in every branch.
                buttonsBestimmungsstueck3.setAll(objekt, 2, 2, viereck.getWinkel(0), "°", new ImageIcon(this.getClass().getResource("/icons_button/viereckWinkel.png")), this, true, 0.0);
                panelButtonPosition.setObjekt(viereck, -1, icon0, icon1, this);
                hoehe = hoehe + panelButtons4Richtungen.getHeight() + buttonsBestimmungsstueck1.getHeight() * 4;
                break;
            case 8:
            case 18:
                // Only row 1 is shown for these types, so setValue changes a value for them only
                // through index 0 or the rotation index 4.
                buttonsBestimmungsstueck1.setAll(objekt, 1, 0, viereck.getSeitenlaenge(0), "cm", new ImageIcon(this.getClass().getResource("/images/viereck_quadrat_seite1.png")), this, true, 0.0);
                panelButtonPosition.setObjekt(viereck, -1, icon0, icon1, this);
                hoehe = hoehe + buttonsBestimmungsstueck1.getHeight() * 3 + panAnker.getHeight();
                break;
            case 10:
            case 19:
                buttonsBestimmungsstueck2.setVisible(true);
                buttonsBestimmungsstueck3.setVisible(true);
                buttonsBestimmungsstueck1.setAll(objekt, 1, 0, viereck.getSeitenlaenge(0), "cm", new ImageIcon(this.getClass().getResource("/icons_button/viereckBreite.png")), this, true, 0.0);
                buttonsBestimmungsstueck2.setAll(objekt, 1, 1, viereck.getHoehe(0), "cm", new ImageIcon(this.getClass().getResource("/icons_button/viereckHoehe.png")), this, true, 0.0);
                buttonsBestimmungsstueck3.setAll(objekt, 2, 2, viereck.getWinkel(0), "°", new ImageIcon(this.getClass().getResource("/icons_button/viereckWinkel.png")), this, true, 0.0);
                panelButtonPosition.setObjekt(viereck, -1, icon0, icon1, this);
                hoehe = hoehe + buttonsBestimmungsstueck1.getHeight() * 3 + panAnker.getHeight();
                break;
            case 11:
            case 20:
                buttonsBestimmungsstueck2.setVisible(true);
                buttonsBestimmungsstueck1.setAll(objekt, 1, 0, viereck.getSeitenlaenge(0), "cm", new ImageIcon(this.getClass().getResource("/icons_button/viereckBreite.png")), this, true, 0.0);
                // Here index 1 is an angle, not a second length, so setValue for types 11/20 maps
                // index 1 to setWinkel(0).
                buttonsBestimmungsstueck2.setAll(objekt, 2, 1, viereck.getWinkel(0), "°", new ImageIcon(this.getClass().getResource("/icons_button/viereckWinkel.png")), this, true, 0.0);
                panelButtonPosition.setObjekt(viereck, -1, icon0, icon1, this);
                hoehe = hoehe + buttonsBestimmungsstueck1.getHeight() * 2 + panAnker.getHeight();
                break;
            case 12:
            case 21:
                buttonsBestimmungsstueck2.setVisible(true);
                buttonsBestimmungsstueck3.setVisible(true);
                buttonsBestimmungsstueck4.setVisible(true);
                // This is the only branch that uses all four variable rows: index 1 edits side 2,
                // not side 1, index 2 the height and index 3 the angle, matching setValue for
                // 12/21.
                buttonsBestimmungsstueck1.setAll(objekt, 1, 0, viereck.getSeitenlaenge(0), "cm", new ImageIcon(this.getClass().getResource("icons_button/viereckBreiteTrapez.png")), this, true, 0.0);
                buttonsBestimmungsstueck2.setAll(objekt, 1, 1, viereck.getSeitenlaenge(2), "cm", new ImageIcon(this.getClass().getResource("/icons_button/viereckBreiteTrapez2.png")), this, true, 0.0);
                buttonsBestimmungsstueck3.setAll(objekt, 1, 2, viereck.getHoehe(0), "cm", new ImageIcon(this.getClass().getResource("/icons_button/viereckHoeheTrapez.png")), this, true, 0.0);
                buttonsBestimmungsstueck4.setAll(objekt, 2, 3, viereck.getWinkel(0), "°", new ImageIcon(this.getClass().getResource("/icons_button/viereckWinkelTrapez.png")), this, true, 0.0);
                panelButtonPosition.setObjekt(viereck, -1, icon0, icon1, this);
                panelButtonPosition.setMod(11);
                hoehe = hoehe + buttonsBestimmungsstueck1.getHeight() * 4 + panAnker.getHeight();
                break;
            case 13:
            case 22:
                buttonsBestimmungsstueck2.setVisible(true);
                buttonsBestimmungsstueck3.setVisible(true);
                buttonsBestimmungsstueck1.setAll(objekt, 1, 0, viereck.getSeitenlaenge(0), "cm", new ImageIcon(this.getClass().getResource("/icons_button/viereckBreiteTrapezGleichschenklig.png")), this, true, 0.0);
                buttonsBestimmungsstueck2.setAll(objekt, 1, 1, viereck.getSeitenlaenge(2), "cm", new ImageIcon(this.getClass().getResource("/icons_button/viereckBreiteTrapez2Gleichschenklig.png")), this, true, 0.0);
                buttonsBestimmungsstueck3.setAll(objekt, 1, 2, viereck.getHoehe(0), "cm", new ImageIcon(this.getClass().getResource("/icons_button/viereckHoeheTrapezGleichschenklig.png")), this, true, 0.0);
                panelButtonPosition.setObjekt(viereck, -1, icon0, icon1, this);
                panelButtonPosition.setMod(11);
                hoehe = hoehe + buttonsBestimmungsstueck1.getHeight() * 3 + panAnker.getHeight();
                break;
            case 14:
            case 23:
                buttonsBestimmungsstueck2.setVisible(true);
                buttonsBestimmungsstueck3.setVisible(true);
                buttonsBestimmungsstueck1.setAll(objekt, 1, 0, viereck.getSeitenlaenge(0), "cm", new ImageIcon(this.getClass().getResource("/icons_button/viereckBreiteDrachenviereck.png")), this, true, 0.0);
                buttonsBestimmungsstueck2.setAll(objekt, 1, 1, viereck.getSeitenlaenge(1), "cm", new ImageIcon(this.getClass().getResource("/icons_button/viereckBreiteDrachenviereck2.png")), this, true, 0.0);
                buttonsBestimmungsstueck3.setAll(objekt, 2, 2, viereck.getWinkel(0), "°", new ImageIcon(this.getClass().getResource("/icons_button/viereckWinkelDrachenviereck.png")), this, true, 0.0);
                panelButtonPosition.setObjekt(viereck, -1, icon0, icon1, this);
                // Uses mode 10, unlike the 11 of the two branches before it.
                panelButtonPosition.setMod(10);
                hoehe = hoehe + buttonsBestimmungsstueck1.getHeight() * 3 + panAnker.getHeight();
                break;
            // Row 1 and the anchor are hidden and panelButtonPosition is not rebound, so it keeps
            // whatever object an earlier call gave it. Row 5 remains the only visible input.
            case 16:
            case 17:
                buttonsBestimmungsstueck1.setVisible(false);
                panAnker.setVisible(false);
                hoehe = hoehe + buttonsBestimmungsstueck1.getHeight();
                break;
            default:
                panBestimmungsstuecke.setVisible(false);
                panAnker.setVisible(false);
                hoehe = hoehe + buttonsBestimmungsstueck1.getHeight();
                break;
        }
        // The preferred size is replaced on every call with a fixed width of 300 and the computed
        // height, overriding the 340×400 set in initComponents.
        setPreferredSize(new Dimension(breitePanel, hoehe));
    }

    /**
     * All four point containers are hidden here and nothing in this class shows them again. Their
     * point panels are still bound below, so they hold the current figure's points.
     */
    private void setZusatzobjekte(int type) {
        panAnzeigenNurText1.setVisible(false);
        panAnzeigenNurText2.setVisible(false);
        panAnzeigenNurText3.setVisible(false);
        panAnzeigenNurText4.setVisible(false);
        // setSelected on a JCheckBox does not fire an ActionEvent, so syncing the boxes from the
        // points does not run the handlers and write the values back. All four getPunkt calls run
        // for every type, so each figure must have points 0–3.
        chbAnzeigenNurText1.setSelected(viereck.getPunkt(0).isAnzeigenNurText());
        chbAnzeigenNurText2.setSelected(viereck.getPunkt(1).isAnzeigenNurText());
        chbAnzeigenNurText3.setSelected(viereck.getPunkt(2).isAnzeigenNurText());
        chbAnzeigenNurText4.setSelected(viereck.getPunkt(3).isAnzeigenNurText());
        // How many points get bound depends on the type: four for the long list and for 3/15,
        // points 2–3 for type 4, only point 3 for type 5, and points 1–3 for 16/17. Any other type
        // leaves all four point panels untouched.
        switch (type) {
            case 2:
            case 6:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
                panelZusatzobjekt1.setObjekt(viereck.getPunkt(0), this, parent);
                panelZusatzobjekt2.setObjekt(viereck.getPunkt(1), this, parent);
                panelZusatzobjekt3.setObjekt(viereck.getPunkt(2), this, parent);
                panelZusatzobjekt4.setObjekt(viereck.getPunkt(3), this, parent);
                break;
            case 3:
            case 15:
                panelZusatzobjekt1.setObjekt(viereck.getPunkt(0), this, parent);
                panelZusatzobjekt2.setObjekt(viereck.getPunkt(1), this, parent);
                panelZusatzobjekt3.setObjekt(viereck.getPunkt(2), this, parent);
                panelZusatzobjekt4.setObjekt(viereck.getPunkt(3), this, parent);
                break;
            case 4:
                panelZusatzobjekt3.setObjekt(viereck.getPunkt(2), this, parent);
                panelZusatzobjekt4.setObjekt(viereck.getPunkt(3), this, parent);
                break;
            case 5:
                panelZusatzobjekt4.setObjekt(viereck.getPunkt(3), this, parent);
                break;
            case 16:
            case 17:
                panelZusatzobjekt2.setObjekt(viereck.getPunkt(1), this, parent);
                panelZusatzobjekt3.setObjekt(viereck.getPunkt(2), this, parent);
                panelZusatzobjekt4.setObjekt(viereck.getPunkt(3), this, parent);
                break;
        }
    }

    /**
     * What index means depends on the figure's type. For type 12, index 1 calls setSeitenlaenge(2,
     * value), while for type 2 it calls setSeitenlaenge(1, value). Index 4 is handled before the
     * switch for every type. A type or index that matches no branch changes nothing but still
     * triggers the redraw. value goes to the setters unchecked, so zero or negative input is
     * passed on as is.
     */
    public void setValue(int index, double value) {
        boolean fehlerSeitenlaengen = false;
        if (index == 4) {
            viereck.setWinkelScheitel1(value);
        }
        // Type 9 is grouped with 2 here, although setAuswahl groups it with 3 and 15; both groups
        // write indices 0 and 1 to sides 0 and 1.
        switch (viereck.type) {
            case 2:
            case 9:
                if (index == 0) {
                    viereck.setSeitenlaenge(0, value);
                }
                if (index == 1) {
                    viereck.setSeitenlaenge(1, value);
                }
                break;
            case 3:
            case 15:
                if (index == 0) {
                    viereck.setSeitenlaenge(0, value);
                }
                if (index == 1) {
                    viereck.setSeitenlaenge(1, value);
                }
                break;
            case 6:
                if (index == 0) {
                    viereck.setSeitenlaenge(0, value);
                }
                if (index == 1) {
                    viereck.setHoehe(0, value);
                }
                if (index == 2) {
                    viereck.setWinkel(0, value);
                }
                break;
            case 8:
            case 18:
                if (index == 0) {
                    viereck.setSeitenlaenge(0, value);
                }
                break;
            case 10:
            case 19:
                if (index == 0) {
                    viereck.setSeitenlaenge(0, value);
                }
                if (index == 1) {
                    viereck.setHoehe(0, value);
                }
                if (index == 2) {
                    viereck.setWinkel(0, value);
                }
                break;
            case 11:
            case 20:
                if (index == 0) {
                    viereck.setSeitenlaenge(0, value);
                }
                if (index == 1) {
                    viereck.setWinkel(0, value);
                }
                break;
            case 12:
            case 21:
                if (index == 0) {
                    viereck.setSeitenlaenge(0, value);
                }
                if (index == 1) {
                    viereck.setSeitenlaenge(2, value);
                }
                if (index == 2) {
                    viereck.setHoehe(0, value);
                }
                if (index == 3) {
                    viereck.setWinkel(0, value);
                }
                break;
            case 13:
            case 22:
                if (index == 0) {
                    viereck.setSeitenlaenge(0, value);
                }
                if (index == 1) {
                    viereck.setSeitenlaenge(2, value);
                }
                if (index == 2) {
                    viereck.setHoehe(0, value);
                }
                break;
            case 14:
            case 23:
                if (index == 0) {
                    viereck.setSeitenlaenge(0, value);
                }
                if (index == 1) {
                    viereck.setSeitenlaenge(1, value);
                }
                if (index == 2) {
                    viereck.setWinkel(0, value);
                }
                break;
        }
        if (fehlerSeitenlaengen) {
            JOptionPane.showMessageDialog(this, "Bei diesen Maßen ist kein Dreieck möglich!", "Dreieck", JOptionPane.ERROR_MESSAGE);
        } else {
            // A successful write recalculates and redraws everything through aktualisierenAnzeige,
            // which in turn refreshes the frame.
            aktualisierenAnzeige();
        }

    }

    /**
     * Creates new form PanelViereck
     */
    public PanelViereck() {
        // Only builds the widgets. No figure or frame is bound yet, so setObjekt must run before
        // any checkbox is used or setValue is called.
        initComponents();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {
        // Builds a left-aligned, gap-free flow of header, data panel and direction buttons, then a
        // scroll pane. Its content panAll stacks the anchor row, the block of five input rows and
        // the four point rows vertically.
        grpForm = new ButtonGroup();
        grpAuswahl = new ButtonGroup();
        grpBogenende = new ButtonGroup();
        grpLoesung = new ButtonGroup();
        panelBezeichner = new PanelBezeichner();
        panelDaten = new PanelDaten();
        panelButtons4Richtungen = new PanelButton4();
        jScrollPane1 = new JScrollPane();
        panAll = new JPanel();
        panAnker = new JPanel();
        panelButtonPosition = new PanelButton0();
        jLabel1 = new JLabel();
        panBestimmungsstuecke = new JPanel();
        buttonsBestimmungsstueck1 = new PanelButton2();
        buttonsBestimmungsstueck2 = new PanelButton2();
        buttonsBestimmungsstueck3 = new PanelButton2();
        buttonsBestimmungsstueck4 = new PanelButton2();
        buttonsBestimmungsstueck5 = new PanelButton2();
        panAnzeigenNurText1 = new JPanel();
        panelZusatzobjekt1 = new PanelAnzeigen();
        chbAnzeigenNurText1 = new JCheckBox();
        panAnzeigenNurText2 = new JPanel();
        panelZusatzobjekt2 = new PanelAnzeigen();
        chbAnzeigenNurText2 = new JCheckBox();
        panAnzeigenNurText3 = new JPanel();
        panelZusatzobjekt3 = new PanelAnzeigen();
        chbAnzeigenNurText3 = new JCheckBox();
        panAnzeigenNurText4 = new JPanel();
        panelZusatzobjekt4 = new PanelAnzeigen();
        chbAnzeigenNurText4 = new JCheckBox();

        setMinimumSize(new Dimension(230, 180));
        setPreferredSize(new Dimension(340, 400));
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

        // A null preferred size lets the component compute its own preferred size from its
        // contents.
        panelBezeichner.setPreferredSize(null);
        add(panelBezeichner);

        panelDaten.setPreferredSize(null);
        add(panelDaten);

        panelButtons4Richtungen.setPreferredSize(new Dimension(300, 100));
        add(panelButtons4Richtungen);

        jScrollPane1.setBorder(null);
        // With the horizontal scrollbar disabled, content wider than the 330 px viewport is cut
        // off instead of scrolled; only vertical scrolling is available.
        jScrollPane1.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane1.setPreferredSize(new Dimension(330, 450));

        VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
        verticalFlowLayout2.setHgap(1);
        verticalFlowLayout2.setVgap(1);
        panAll.setLayout(verticalFlowLayout2);

        panAnker.setPreferredSize(new Dimension(180, 34));
        panAnker.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 1));

        panelButtonPosition.setPreferredSize(null);
        panAnker.add(panelButtonPosition);

        // Style 1 is Font.BOLD, and Color(0, 0, 255) is pure blue.
        jLabel1.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabel1.setForeground(new Color(0, 0, 255));
        jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel1.setText("Position Ankerpunkt ");
        jLabel1.setPreferredSize(new Dimension(150, 14));
        panAnker.add(jLabel1);

        panAll.add(panAnker);

        // The five input rows are each 34 px high, which uses 170 of this block's fixed 180 px
        // before the layout's gaps.
        panBestimmungsstuecke.setPreferredSize(new Dimension(300, 180));

        VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
        verticalFlowLayout1.setHgap(1);
        verticalFlowLayout1.setVgap(1);
        panBestimmungsstuecke.setLayout(verticalFlowLayout1);

        buttonsBestimmungsstueck1.setPreferredSize(new Dimension(300, 34));
        panBestimmungsstuecke.add(buttonsBestimmungsstueck1);

        buttonsBestimmungsstueck2.setPreferredSize(new Dimension(300, 34));
        panBestimmungsstuecke.add(buttonsBestimmungsstueck2);

        buttonsBestimmungsstueck3.setPreferredSize(new Dimension(300, 34));
        panBestimmungsstuecke.add(buttonsBestimmungsstueck3);

        buttonsBestimmungsstueck4.setPreferredSize(new Dimension(300, 34));
        panBestimmungsstuecke.add(buttonsBestimmungsstueck4);

        buttonsBestimmungsstueck5.setPreferredSize(new Dimension(300, 34));
        panBestimmungsstuecke.add(buttonsBestimmungsstueck5);

        panAll.add(panBestimmungsstuecke);

        panAnzeigenNurText1.setPreferredSize(new Dimension(300, 36));
        panAnzeigenNurText1.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 3));

        panelZusatzobjekt1.setPreferredSize(null);
        panAnzeigenNurText1.add(panelZusatzobjekt1);

        chbAnzeigenNurText1.setText("Nur Bezeichner anzeigen");
        // Each of the four listeners only forwards to its own handler; the handlers differ only in
        // the point index and checkbox they use.
        chbAnzeigenNurText1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chbAnzeigenNurText1ActionPerformed(evt);
            }
        });
        panAnzeigenNurText1.add(chbAnzeigenNurText1);

        panAll.add(panAnzeigenNurText1);

        panAnzeigenNurText2.setPreferredSize(new Dimension(300, 36));
        panAnzeigenNurText2.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 3));

        panAnzeigenNurText2.add(panelZusatzobjekt2);

        chbAnzeigenNurText2.setText("Nur Bezeichner anzeigen");
        chbAnzeigenNurText2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chbAnzeigenNurText2ActionPerformed(evt);
            }
        });
        panAnzeigenNurText2.add(chbAnzeigenNurText2);

        panAll.add(panAnzeigenNurText2);

        panAnzeigenNurText3.setPreferredSize(new Dimension(300, 36));
        panAnzeigenNurText3.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 3));

        panAnzeigenNurText3.add(panelZusatzobjekt3);

        chbAnzeigenNurText3.setText("Nur Bezeichner anzeigen");
        chbAnzeigenNurText3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chbAnzeigenNurText3ActionPerformed(evt);
            }
        });
        panAnzeigenNurText3.add(chbAnzeigenNurText3);

        panAll.add(panAnzeigenNurText3);

        panAnzeigenNurText4.setPreferredSize(new Dimension(300, 36));
        panAnzeigenNurText4.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 3));

        panAnzeigenNurText4.add(panelZusatzobjekt4);

        chbAnzeigenNurText4.setText("Nur Bezeichner anzeigen");
        chbAnzeigenNurText4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chbAnzeigenNurText4ActionPerformed(evt);
            }
        });
        panAnzeigenNurText4.add(chbAnzeigenNurText4);

        panAll.add(panAnzeigenNurText4);

        jScrollPane1.setViewportView(panAll);

        add(jScrollPane1);
    }

    /**
     * Writes the checkbox state into point 0 and then refreshes only the frame and data panel, not
     * aktualisierenAnzeige, so the figure is not recalculated for this flag.
     */
    private void chbAnzeigenNurText1ActionPerformed(ActionEvent evt) {
        viereck.getPunkt(0).setAnzeigenNurText(chbAnzeigenNurText1.isSelected());
        aktualisiereDaten();
    }

    /**
     * Same as the first handler, for point 1.
     */
    private void chbAnzeigenNurText2ActionPerformed(ActionEvent evt) {
        viereck.getPunkt(1).setAnzeigenNurText(chbAnzeigenNurText2.isSelected());
        aktualisiereDaten();
    }

    /**
     * Same as the first handler, for point 2.
     */
    private void chbAnzeigenNurText3ActionPerformed(ActionEvent evt) {
        viereck.getPunkt(2).setAnzeigenNurText(chbAnzeigenNurText3.isSelected());
        aktualisiereDaten();
    }

    /**
     * Same as the first handler, for point 3.
     */
    private void chbAnzeigenNurText4ActionPerformed(ActionEvent evt) {
        viereck.getPunkt(3).setAnzeigenNurText(chbAnzeigenNurText4.isSelected());
        aktualisiereDaten();
    }

    /**
     * Strict bound: 179.9 returns true, while 180 and anything larger return false.
     */
    public boolean istDreieckWinkel(double w1) {
        if (w1 < 180) {
            return true;
        }
        return false;
    }

    /**
     * The sum must stay strictly below 180: 90 and 89.9 return true, 90 and 90 return false.
     */
    public boolean istDreieckWinkel(double w1, double w2) {
        if (w1 + w2 < 180) {
            return true;
        }
        return false;
    }

    /**
     * Strict triangle inequality on all three pairs: 3, 4, 5 returns true, while the degenerate 1,
     * 2, 3 returns false because 1 + 2 > 3 fails.
     */
    public boolean istDreieck(double a, double b, double c) {
        if (a + b > c && a + c > b && b + c > a) {
            return true;
        }
        return false;
    }

    /**
     * Returns at most the first anzStellen characters: "12.3456" with 4 gives "12.3", and a
     * shorter string is returned whole. A null str throws, and so does a negative anzStellen,
     * because the length check then always passes and substring gets a negative end.
     */
    public String kuerzen(String str, int anzStellen) {
        if (str.length() >= anzStellen) {
            return str.substring(0, anzStellen);
        }
        return str;
    }

    // Variables declaration
    private PanelButton2 buttonsBestimmungsstueck1;
    /**
     * Rows 1–4 are rebound and shown or hidden per type by setAuswahl, and their meaning differs
     * between types. Row 5 is always bound to the rotation value with index 4.
     */
    private PanelButton2 buttonsBestimmungsstueck2;
    private PanelButton2 buttonsBestimmungsstueck3;
    private PanelButton2 buttonsBestimmungsstueck4;
    private PanelButton2 buttonsBestimmungsstueck5;
    /**
     * Each box mirrors one point's text-only flag, is synced in setZusatzobjekte and is written
     * back by its own handler.
     */
    private JCheckBox chbAnzeigenNurText1;
    private JCheckBox chbAnzeigenNurText2;
    private JCheckBox chbAnzeigenNurText3;
    private JCheckBox chbAnzeigenNurText4;
    private ButtonGroup grpAuswahl;
    private ButtonGroup grpBogenende;
    private ButtonGroup grpForm;
    private ButtonGroup grpLoesung;
    private JLabel jLabel1;
    private JScrollPane jScrollPane1;
    /**
     * The scrollable content panel, stacked vertically, that holds the anchor row, the input block
     * and the four point rows.
     */
    private JPanel panAll;
    /**
     * Holds the position button and its label. It is hidden by setAuswahl for types 3, 9, 15, 16
     * and 17 and by the default branch.
     */
    private JPanel panAnker;
    private JPanel panAnzeigenNurText1;
    private JPanel panAnzeigenNurText2;
    private JPanel panAnzeigenNurText3;
    private JPanel panAnzeigenNurText4;
    private JPanel panBestimmungsstuecke;
    private PanelBezeichner panelBezeichner;
    private PanelButton0 panelButtonPosition;
    /**
     * Visible only for type 6. It is still given the object and step information for every type.
     */
    private PanelButton4 panelButtons4Richtungen;
    private PanelDaten panelDaten;
    /**
     * The point panels 1–4 show points 0–3 of the figure, bound as far as setZusatzobjekte allows
     * for the type.
     */
    private PanelAnzeigen panelZusatzobjekt1;
    private PanelAnzeigen panelZusatzobjekt2;
    private PanelAnzeigen panelZusatzobjekt3;
    private PanelAnzeigen panelZusatzobjekt4;
    // End of variables declaration
}
