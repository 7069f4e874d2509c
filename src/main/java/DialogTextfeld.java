/*
 * Provides a Swing dialog for editing how one drawing object is labelled: its text parts, anchor,
 * position, font, fill, frame and colours. Setup runs initComponents, fills the font model, then
 * calls setTextfeld, which copies values from the object and its ObjektTextfeld into the controls
 * and hands the custom panels an index number together with this dialog. Changes come back through
 * setString, the two setValue methods and the Swing handlers. Each writes into the shared textfeld
 * or obj and then asks the application Frame held in parent to redraw. Closing copies the four
 * text inputs into textfeld, refreshes the parent's list and disposes the dialog.
 */
import java.awt.Color;
import java.awt.Image;
import java.awt.event.KeyEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * Die Klasse <CODE>DialogTextfeld</CODE> bietet Optionen f\u00fcr die
 * Beschriftung eines Objektes.
 */
public class DialogTextfeld extends JDialog implements Konstanten {

    /**
     * Name der Klasse
     */
    private final String TAG = "DialogTextfeld: ";

    /**
     * Referenz auf Verwalter
     */
    protected Verwalter verwalter = Verwalter.getVerwalter();

    /**
     * Referenz auf das aktuelle <CODE>Frame</CODE>.
     */
    Frame parent;

    /**
     * Referenz auf das aktuelle Objekt.
     */
    Objekt obj;

    /**
     * das Textfeld.
     */
    private ObjektTextfeld textfeld = new ObjektTextfeld("", "", "", "", 0.0, 0.0);

    /**
     * die Kategorie des Objektes.
     */
    int kategorie = -1;

    /**
     * die Art des Textfeldes.
     */
    int art = 0;

    /**
     * die Einstellfunktion.
     */
    int funktion = 100;

    /**
     * Icon 0 f\u00fcr Button.
     */
    Icon icon0 = new ImageIcon(getClass().getResource("/icons_button/button_weiter2.png"));

    /**
     * Icon 1 f\u00fcr Button.
     */
    Icon icon1 = new ImageIcon(getClass().getResource("/icons_button/button_weiter2_pressed.png"));

    /**
     * Liste von Objekt-IDs zur \u00dcbernahme.
     */
    int[] iDs = null;

    /**
     * Model f\u00fcr Schriftartenauswahl.
     */
    DefaultComboBoxModel modelSchriftarten = new DefaultComboBoxModel();

    /**
     * f\u00fcllt das Model f\u00fcr Schriftarten.
     */
    private void fuelleModelSchriftarten() {
        // Clearing first makes a repeated call rebuild the list instead of appending a second
        // copy, so with n names in FONTLISTE the model holds exactly n entries afterwards.
        modelSchriftarten.removeAllElements();
        // The position of a name in this array is the font index: cboSchriftartenItemStateChanged
        // stores getSelectedIndex through setFontindex, and setTextfeld selects getFontindex
        // again, so reordering FONTLISTE changes which font stored labels use.
        String[] liste = ObjektTextfeld.FONTLISTE;
        for (int i = 0; i < liste.length; i++) {
            String item = liste[i];
            // Adding the first element to an empty DefaultComboBoxModel selects it automatically,
            // which fires cboSchriftarten's item listener and writes font index 0 into whatever
            // textfeld the dialog holds at that moment and asks parent to redraw, so parent must
            // already be set when this runs.
            modelSchriftarten.addElement(item);
        }
    }

    /**
     * Erzeugt eine neue Form des <CODE>DialogTextfeld </CODE>.
     */
    public DialogTextfeld(java.awt.Frame parent, boolean modal, Objekt obj, Frame frame) {
        // The AWT owner goes to JDialog, while frame, the application Frame, is kept in the field
        // parent and receives every aktualisieren and aktualisierenListe call; the two arguments
        // need not be the same window.
        super(parent, modal);
        this.parent = frame;
        this.obj = obj;
        // Zero remains the category when obj is null; otherwise it is replaced by
        // obj.getKategorie() below, so in this constructor the graph branch of setTextfeld follows
        // the object's own category.
        kategorie = 0;
        // All components are created here, so nothing below that touches a text field, combo box
        // or panel may move above this call.
        initComponents();
        setTitle("Beschriftung");
        // Icon laden und setzen
        java.net.URL url = ClassLoader.getSystemResource("Icon4.png");
        java.awt.Toolkit kit = this.getToolkit();
        Image img = kit.getImage(url);
        setIconImage(img);
        // initComponents fixed the preferred size at 400 by 505 and disabled resizing, so this
        // second pack settles the dialog at that size again after title and icon are set.
        pack();

        // Schriftarten vor dem Setzen des Fontindex laden
        fuelleModelSchriftarten();
        // With a null object the dialog keeps the builder defaults ("G", "f", cm, Greek on) and
        // setIcons is skipped, so the anchor buttons keep only the rollover and selected icons
        // given in initComponents.
        if (obj != null) {
            kategorie = obj.getKategorie();
            // A null ID list is handed on to the three colour panels in setTextfeld.
            setTextfeld(obj, obj.getTextfeld(), null);
            setIcons();
        }
    }

    /**
     * Erzeugt eine neue Form des <CODE>DialogTextfeld </CODE>.
     */
    public DialogTextfeld(java.awt.Frame parent, boolean modal, Objekt obj, Frame frame,
            int kategorieNummer, int funktionNummer) {

        // This constructor calls obj.getTextfeld() without a check, so obj must not be null here;
        // kategorieNummer rather than the object's category decides the graph branch in
        // setTextfeld, and funktionNummer selects between general, derivative and integral
        // labelling.
        super(parent, modal);
        this.parent = frame;
        this.obj = obj;
        kategorie = kategorieNummer;
        // The values used by the code are 100 for the general label (also the field default), 101
        // for a graph's derivative and 102 for its integral function; any other value keeps the
        // general settings but stops setString from renaming the object.
        funktion = funktionNummer;
        initComponents();
        setTitle("Beschriftung");

        // Here the anchor icons are set unconditionally, before the fonts and values are loaded;
        // these steps do not depend on each other.
        setIcons();

        // Filling must precede setTextfeld because JComboBox.setSelectedIndex throws
        // IllegalArgumentException for an index at or beyond the model size, and with an empty
        // model every stored index from 0 upward would fail.
        fuelleModelSchriftarten();
        setTextfeld(obj, obj.getTextfeld(), null);
    }

    /**
     * Initialisiert die Werte zur Einstellung das Textfeld.
     */
    public void setTextfeld(Objekt obj, ObjektTextfeld textfeld, int[] iDs) {
        // obj is replaced before the null check, so passing null clears it: later setValue calls
        // then do nothing, while textfeld keeps the previous reference.
        this.obj = obj;
        if (obj != null) {
            // The dialog edits the passed ObjektTextfeld through this field; every setter in
            // setValue, setString, the Enter handlers and schliessen writes to this object.
            this.textfeld = textfeld;
            txtText1.setText(textfeld.getText());
            txtText2.setText(textfeld.getText2());
            // txtHochzahl holds the superscript (TextHoch) and txtIndex the subscript (TextTief);
            // the other methods read them back in the same pairing.
            txtHochzahl.setText(textfeld.getTextHoch());
            txtIndex.setText(textfeld.getTextTief());
            // Focus setzen
            txtText1.requestFocus();

            // Index 20 is the number setValue(int, boolean) handles by writing
            // setAnzeigenTextfeld, the same flag chbTextAnzeigenMousePressed toggles.
            chbTextAnzeigen.setObjekt(20, obj.isAnzeigenTextfeld(), null, this);
            // Index 7 is the number setValue(int, double) handles as the text display mode, which
            // for category 4 also sets or clears the right angle.
            butIndexTextanzeige.setObjekt(obj, 7, obj.getIndexTextanzeige(),
                    obj.getAnzahlTextmodi(),
                    icon0, icon1, this);

            chbGriechisch.setSelected(textfeld.isGriechisch());
            // Selecting an index different from the current one fires
            // cboSchriftartenItemStateChanged, which writes the same index back and redraws; an
            // index outside -1 to size-1 throws IllegalArgumentException.
            cboSchriftarten.setSelectedIndex(textfeld.getFontindex());
            // A non-editable JComboBox ignores an item that is not in its list, so a unit string
            // other than the nine entries leaves the current choice; for example "cm" selects
            // entry 1, and a real change fires cboEinheitenItemStateChanged, which stores the same
            // unit again.
            cboEinheiten.setSelectedItem(obj.getStrEinheit());
            chbPfeil.setSelected(textfeld.isVektorpfeil());
            // The step is handed over as text with a decimal comma; category 3, marked as angle,
            // uses a step of 5 and shows the degree label next to the position control instead.
            String step = "0,1";
            lblPositionEinheit.setVisible(false);
            // Winkel
            if (obj.getKategorie() == 3) {
                step = "5";
                lblPositionEinheit.setVisible(true);
            }
            // Index 10 maps to setValue case 10, which writes setPosTextfeld; for a graph's
            // derivative or integral label the switch below replaces this with index 11 or 12.
            butPosition.setAll(10, obj.getPosTextfeld(), step, this);
            // In the general case the panels in the Font, fill and frame sections get 5, 6 and 7;
            // the graph branches below hand them 14, 16, 17 for the derivative and 15, 18, 19 for
            // the integral function instead.
            panelFarbauswahl1.setObjekt(5, obj, this, iDs);
            // The swatch shows the object's line colour; clicking it copies getLinienfarbe into
            // the font colour.
            lblFarbeLinieFont.setBackground(obj.getLinienfarbe());

            panelFarbauswahl3.setObjekt(7, obj, this, iDs);
            panelFarbauswahl2.setObjekt(6, obj, this, iDs);
            // falls Graph Ableitung oder Integralfunktion
            switch (kategorie) {
                case 8:
                    // The cast requires obj to be an ObjektGraph whenever kategorie is 8, or a
                    // ClassCastException ends the setup.
                    ObjektGraph graph = (ObjektGraph) obj;
                    switch (funktion) {
                        case 101:
                            // Example: kategorie 8 and funktion 101 give the position control
                            // index 11, which setValue maps to setPosTextfeldAbleitung followed by
                            // berechnePosTextfeldAbleitung, and the swatch shows
                            // getFarbeAbleitung.
                            butPosition.setAll(11, graph.getPosTextfeldAbleitung(), step, this);
                            panelFarbauswahl1.setObjekt(14, obj, this, iDs);
                            lblFarbeLinieFont.setBackground(graph.getFarbeAbleitung());
                            panelFarbauswahl2.setObjekt(16, obj, this, iDs);
                            panelFarbauswahl3.setObjekt(17, obj, this, iDs);
                            break;
                        case 102:
                            // For funktion 102 index 12 routes position changes to the
                            // integral-function label in the same way, and the swatch shows
                            // getFarbeIntegralfunktion.
                            butPosition.setAll(12, graph.getPosTextfeldIntegralfunktion(), step, this);
                            panelFarbauswahl1.setObjekt(15, obj, this, iDs);
                            lblFarbeLinieFont.setBackground(graph.getFarbeIntegralfunktion());
                            panelFarbauswahl2.setObjekt(18, obj, this, iDs);
                            panelFarbauswahl3.setObjekt(19, obj, this, iDs);
                            break;
                    }
                    break;
            }
            // JRadioButton.setSelected does not fire an ActionEvent, so marking the stored anchor
            // here does not call setAnker(int) or trigger a redraw.
            setAnker();
            // Index 0 is the case setValue(int, double) writes to setDiffvonPoint.
            butAbstandVonAnker.setAll(0, textfeld.getDiffvonPoint(), "0,1", this);

            // Index 1 reaches setFontgroesse after a cast to int, so a value such as 12.9 is
            // stored as 12.
            butFontgroesse.setAll(1, textfeld.getFontgroesse(), "1", this);
            // The lower limit keeps the font size at 8 or above.
            butFontgroesse.setMinValue(8);

            chbFuellungAnzeigen.setObjekt(2, textfeld.isFuellen(), null, this);
            chbFuellungTransparent.setObjekt(3, textfeld.isTransparent(), null, this);
            // Index 4 is written to setTransparenz; the range set next matches the percent label
            // shown beside this control.
            butFuellungTransparenz.setAll(4, textfeld.getTransparenz(), "1", this);
            butFuellungTransparenz.setMinMax(0, 100);

            chbRahmenAnzeigen.setObjekt(5, textfeld.isRahmen(), null, this);
            // Index 6 is written to setLinienstaerke, with a step of 0,01 and a lower limit of 0.
            butRahmenstaerke.setAll(6, textfeld.getLinienstaerke(), "0,01", this);
            butRahmenstaerke.setMinValue(0);

            // Index 23 is the case setValue(int, double) writes to setLinienart after a cast to
            // int.
            butLinienart.setObjekt(obj, 23, textfeld.getLinienart(), 5, icon0, icon1, this);
        }
    }

    /**
     * Initialisiert die Werte zur Einstellung das Textfeld.
     */
    public void setTextfeld(Objekt obj, ObjektTextfeld textfeld, int einstellFunktion, int[] iDs) {
        // funktion is set before delegating so that the graph switch in setTextfeld sees it; it
        // also stays in force for later setString calls.
        funktion = einstellFunktion;
        setTextfeld(obj, textfeld, iDs);
    }

    /**
     * \u00dcbernimmt einen String aus einem Panel.
     *
     * @param index Index des Panels
     * @param str   String
     */
    public void setString(int index, String str) {
        // Here 7, 8 and 9 mean main text, superscript and subscript, unrelated to index 7 in
        // setValue; any other index changes no text but still renames and redraws below.
        switch (index) {
            case 7:
                textfeld.setText(str);
                break;
            case 8:
                textfeld.setTextHoch(str);
                break;
            case 9:
                textfeld.setTextTief(str);
                break;
        }
        // Beschriftung allgemein
        if ((funktion == 100) && (obj != null)) {
            obj.setName(textfeld.getText(), textfeld.getTextTief(),
                    textfeld.getTextHoch(), textfeld.getText2());
        }
        aktualisieren();
    }

    /**
     * Setzt den Wert aus dem Einstell-Panel in das Objekt und aktualisiert die
     * Anzeige.
     *
     * @param index Index
     * @param value Wert
     */
    public void setValue(int index, double value) {
        // With no object nothing is written and no redraw happens, whatever the index.
        if (obj != null) {
            switch (index) {
                case 0: // Abstand des Textfeldes vom Anker
                    textfeld.setDiffvonPoint(value);
                    break;
                case 1: // Fontgr\u00f6\u00dfe
                    textfeld.setFontgroesse((int) value);
                    break;
                case 4: // Transparenz
                    textfeld.setTransparenz(value);
                    break;
                case 6: // Rahmenst\u00e4rke
                    textfeld.setLinienstaerke(value);
                    break;
                case 7: // Textanzeigemodi
                    // The value arrives as double and is truncated to an int mode number.
                    obj.setIndexTextanzeige((int) value);
                    // Sonderf\u00e4lle: Rechter Winkel
                    if (obj.getKategorie() == 4) {
                        ObjektWinkel obW = (ObjektWinkel) obj;
                        obW.setRechterWinkel(false);
                        if (obW.getIndexTextanzeige() == 3) {
                            obW.setRechterWinkel(true);
                        }
                    }
                    break;
                case 10: // Position des Textfeldes
                    obj.setPosTextfeld(value);
                    break;
                case 11: // Position des Ableitungsfeldes
                    // The cast requires a graph object; the position is stored first so that
                    // berechnePosTextfeldAbleitung works with the new value.
                    ObjektGraph graph = (ObjektGraph) obj;
                    graph.setPosTextfeldAbleitung(value);
                    graph.berechnePosTextfeldAbleitung();
                    break;
                case 12: // Position des Integralfeldes
                    graph = (ObjektGraph) obj;
                    graph.setPosTextfeldIntegralfunktion(value);
                    graph.berechnePosTextfeldIntegralfunktion();
                    break;
                case 23: // Linienart
                    textfeld.setLinienart((int) value);
                    break;
            }
            // One redraw follows every index, including ones no case handles.
            aktualisieren();
        }
    }

    /**
     * Setzt den Wert aus dem Einstell-Panel in das Objekt und aktualisiert die
     * Anzeige.
     *
     * @param index  Index
     * @param status Wert
     */
    public void setValue(int index, boolean status) {
        // The checkbox indices are 2, 3, 5 and 20, matching the setObjekt calls in setTextfeld; a
        // null object skips both the write and the redraw.
        if (obj != null) {
            switch (index) {
                case 2: // F\u00fcllung
                    textfeld.setFuellen(status);
                    break;
                case 3: // transparent
                    textfeld.setTransparent(status);
                    break;
                case 5: // Rahmen
                    textfeld.setRahmen(status);
                    break;
                case 20: // Beschriftung des Objektes
                    // Index 20 writes the same flag chbTextAnzeigenMousePressed toggles, so either
                    // path changes whether the label is drawn.
                    obj.setAnzeigenTextfeld(status);
                    break;
            }
            aktualisieren();
        }
    }

    /**
     * aktualisiert das <CODE>Frame</CODE>
     */
    public void aktualisieren() {
        // Delegates to the application Frame; parent is set in both constructors and must not be
        // null when any control reports a change.
        parent.aktualisieren();
    }

    /**
     * Setzt den Anker.
     */
    private void setAnker() {
        // Anchor numbers follow the 3 by 3 grid row by row, so anchor 4 selects the centre button;
        // a value outside 0 to 8 leaves the group's selection unchanged.
        switch (textfeld.getAnker()) {// mit altem Anker.
            case 0:
                radPosition0.setSelected(true);
                break;
            case 1:
                radPosition1.setSelected(true);
                break;
            case 2:
                radPosition2.setSelected(true);
                break;
            case 3:
                radPosition3.setSelected(true);
                break;
            case 4:
                radPosition4.setSelected(true);
                break;
            case 5:
                radPosition5.setSelected(true);
                break;
            case 6:
                radPosition6.setSelected(true);
                break;
            case 7:
                radPosition7.setSelected(true);
                break;
            case 8:
                radPosition8.setSelected(true);
                break;
        }
    }

    /**
     * Setzt einen Anker.
     */
    private void setAnker(int anker) {
        // Without an object the click is ignored; for category 9 the object is cast to ObjektBild
        // and the picture's label position receives the same anchor number.
        if (obj != null) {
            textfeld.setAnker(anker);
            if (obj.getKategorie() == 9) {
                ObjektBild bild = (ObjektBild) obj;
                bild.setPosBildTextfeld(anker);
            }
            parent.aktualisieren();
        }
    }

    /**
     * \u00dcbernimmt die Texte des Textfeldes als Objektnamen.
     */
    public void setTexte() {
        // The old name must be read before setTexte changes obj.name, because umbenennen needs
        // both names; obj must not be null here.
        String nameAlt = obj.name;
        // The candidate name is built from main text, subscript and superscript only; the second
        // text does not take part in it.
        String name = verwalter.bildeNamen(textfeld.getText(), textfeld.getTextTief(), textfeld.
                getTextHoch());
        // An empty name is refused with an error message and nothing is changed.
        if (!name.equals("")) {
            // Pr\u00fcfen, ob Name vorhanden
            if (verwalter.istNameVorhanden(name)) {
                String nachricht = "Der Objektname ist schon vorhanden!\n" + "Objektnamen dennoch \u00fcbernehmen?";
                String titel = "Objektname";
                // With OK_CANCEL_OPTION the OK button returns OK_OPTION, which has the same value
                // as YES_OPTION, so OK accepts; Cancel or closing the message leaves the object
                // and the name register unchanged.
                int antwort = JOptionPane.showConfirmDialog(
                        this, nachricht, titel,
                        JOptionPane.OK_CANCEL_OPTION);

                if (antwort == JOptionPane.YES_OPTION) {
                    // Texte \u00fcbernehmen
                    obj.setTexte(textfeld.getText(), textfeld.getTextTief(), textfeld.getTextHoch(), textfeld.getText2());
                    // Renaming comes after setTexte so that obj.name already holds the new name
                    // passed as the second argument.
                    verwalter.umbenennen(nameAlt, obj.name);
                    parent.aktualisieren();
                }
            } else {
                // Texte \u00fcbernehmen
                obj.setTexte(textfeld.getText(), textfeld.getTextTief(), textfeld.getTextHoch(), textfeld.getText2());
                // Namen im Verwalter \u00e4ndern
                verwalter.umbenennen(nameAlt, obj.name);
                // Same update as the confirmed case, reached when the name is not yet in use.
                parent.aktualisieren();

            }
        } else {
            // Hinweis
            String text = "Bitte einen Objektnamen vergeben!";
            // Only a message is shown; the object keeps its texts and name.
            String title = "Objektname";
            JOptionPane.showMessageDialog(this, text, title,
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Weist den Anker-Buttons Icons zu.
     */
    private void setIcons() {
        // All nine anchors get the same three images; because this runs after initComponents, it
        // replaces radPosition2's distinct selected icon as well.
        radPosition0.setIcon(new ImageIcon(getClass().getResource(
                "/icons_button/button4.png")));
        radPosition0.setRolloverIcon(new ImageIcon(getClass().getResource(
                "/icons_button/button4_selected.png")));
        radPosition0.setSelectedIcon(new ImageIcon(getClass().getResource(
                "/icons_button/button4_selected.png")));
        radPosition1.setIcon(new ImageIcon(getClass().getResource(
                "/icons_button/button4.png")));
        radPosition1.setRolloverIcon(new ImageIcon(getClass().getResource(
                "/icons_button/button4_selected.png")));
        radPosition1.setSelectedIcon(new ImageIcon(getClass().getResource(
                "/icons_button/button4_selected.png")));
        radPosition2.setIcon(new ImageIcon(getClass().getResource(
                "/icons_button/button4.png")));
        radPosition2.setRolloverIcon(new ImageIcon(getClass().getResource(
                "/icons_button/button4_selected.png")));
        radPosition2.setSelectedIcon(new ImageIcon(getClass().getResource(
                "/icons_button/button4_selected.png")));
        radPosition3.setIcon(new ImageIcon(getClass().getResource(
                "/icons_button/button4.png")));
        radPosition3.setRolloverIcon(new ImageIcon(getClass().getResource(
                "/icons_button/button4_selected.png")));
        radPosition3.setSelectedIcon(new ImageIcon(getClass().getResource(
                "/icons_button/button4_selected.png")));
        radPosition4.setIcon(new ImageIcon(getClass().getResource(
                "/icons_button/button4.png")));
        radPosition4.setRolloverIcon(new ImageIcon(getClass().getResource(
                "/icons_button/button4_selected.png")));
        radPosition4.setSelectedIcon(new ImageIcon(getClass().getResource(
                "/icons_button/button4_selected.png")));
        radPosition5.setIcon(new ImageIcon(getClass().getResource(
                "/icons_button/button4.png")));
        radPosition5.setRolloverIcon(new ImageIcon(getClass().getResource(
                "/icons_button/button4_selected.png")));
        radPosition5.setSelectedIcon(new ImageIcon(getClass().getResource(
                "/icons_button/button4_selected.png")));
        radPosition6.setIcon(new ImageIcon(getClass().getResource(
                "/icons_button/button4.png")));
        radPosition6.setRolloverIcon(new ImageIcon(getClass().getResource(
                "/icons_button/button4_selected.png")));
        radPosition6.setSelectedIcon(new ImageIcon(getClass().getResource(
                "/icons_button/button4_selected.png")));
        radPosition7.setIcon(new ImageIcon(getClass().getResource(
                "/icons_button/button4.png")));
        radPosition7.setRolloverIcon(new ImageIcon(getClass().getResource(
                "/icons_button/button4_selected.png")));
        radPosition7.setSelectedIcon(new ImageIcon(getClass().getResource(
                "/icons_button/button4_selected.png")));
        radPosition8.setIcon(new ImageIcon(getClass().getResource(
                "/icons_button/button4.png")));
        radPosition8.setRolloverIcon(new ImageIcon(getClass().getResource(
                "/icons_button/button4_selected.png")));
        radPosition8.setSelectedIcon(new ImageIcon(getClass().getResource(
                "/icons_button/button4_selected.png")));
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
// <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Builder-generated layout: the dialog stacks five bordered sections (text, anchor, font,
        // fill, frame) and a close bar, and wires each control to a handler further down.
        grpPosition = new javax.swing.ButtonGroup();
        grpLinienart = new javax.swing.ButtonGroup();
        panText = new javax.swing.JPanel();
        panTextfeldAnzeigen = new javax.swing.JPanel();
        jLabel19 = new javax.swing.JLabel();
        chbTextAnzeigen = new PanelCheckbox();
        panBeschriftung = new javax.swing.JPanel();
        jLabel7 = new javax.swing.JLabel();
        jPanel10 = new javax.swing.JPanel();
        txtText1 = new javax.swing.JTextField();
        txtText2 = new javax.swing.JTextField();
        jPanel12 = new javax.swing.JPanel();
        txtHochzahl = new javax.swing.JTextField();
        txtIndex = new javax.swing.JTextField();
        panOptionen = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        butIndexTextanzeige = new PanelButton0();
        jPanel5 = new javax.swing.JPanel();
        cboEinheiten = new javax.swing.JComboBox<String>();
        jPanel2 = new javax.swing.JPanel();
        panSchriftart = new javax.swing.JPanel();
        cboSchriftarten = new javax.swing.JComboBox<String>();
        jPanel4 = new javax.swing.JPanel();
        chbGriechisch = new javax.swing.JCheckBox();
        chbPfeil = new javax.swing.JCheckBox();
        panAnker = new javax.swing.JPanel();
        panAnkerung = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        panPositionGrid = new javax.swing.JPanel();
        radPosition0 = new javax.swing.JRadioButton();
        radPosition1 = new javax.swing.JRadioButton();
        radPosition2 = new javax.swing.JRadioButton();
        radPosition3 = new javax.swing.JRadioButton();
        radPosition4 = new javax.swing.JRadioButton();
        radPosition5 = new javax.swing.JRadioButton();
        radPosition6 = new javax.swing.JRadioButton();
        radPosition7 = new javax.swing.JRadioButton();
        radPosition8 = new javax.swing.JRadioButton();
        panAnkerPosition = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        butPosition = new PanelButton3();
        lblPositionEinheit = new javax.swing.JLabel();
        panAnkerAbstand = new javax.swing.JPanel();
        jLabel13 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        butAbstandVonAnker = new PanelButton3();
        panFont = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jPanel7 = new javax.swing.JPanel();
        jLabel11 = new javax.swing.JLabel();
        butFontgroesse = new PanelButton3();
        panelFarbauswahl1 = new PanelFarbauswahl();
        panLinieFarbe1 = new javax.swing.JPanel();
        jLabel14 = new javax.swing.JLabel();
        lblFarbeLinieFont = new javax.swing.JLabel();
        panFuellung = new javax.swing.JPanel();
        panFuellungAnzeigen = new javax.swing.JPanel();
        jLabel18 = new javax.swing.JLabel();
        chbFuellungAnzeigen = new PanelCheckbox();
        panelFarbauswahl2 = new PanelFarbauswahl();
        panFuellungTransparenz1 = new javax.swing.JPanel();
        jLabel20 = new javax.swing.JLabel();
        chbFuellungTransparent = new PanelCheckbox();
        butFuellungTransparenz = new PanelButton3();
        jLabel5 = new javax.swing.JLabel();
        panRahmen = new javax.swing.JPanel();
        panFuellungAnzeigen1 = new javax.swing.JPanel();
        jLabel21 = new javax.swing.JLabel();
        chbRahmenAnzeigen = new PanelCheckbox();
        panelFarbauswahl3 = new PanelFarbauswahl();
        panLinieArt = new javax.swing.JPanel();
        jLabel15 = new javax.swing.JLabel();
        butLinienart = new PanelButton0();
        jPanel8 = new javax.swing.JPanel();
        jLabel12 = new javax.swing.JLabel();
        butRahmenstaerke = new PanelButton3();
        panSchliessen = new javax.swing.JPanel();
        butSchliessen3 = new javax.swing.JButton();

        // The dialog stays above other windows as a fixed-size utility window; its preferred size
        // of 400 by 505 is what both pack calls produce.
        setAlwaysOnTop(true);
        setMinimumSize(new java.awt.Dimension(200, 81));
        setPreferredSize(new java.awt.Dimension(400, 505));
        setResizable(false);
        setType(java.awt.Window.Type.UTILITY);
        // Closing the window goes through schliessen, which copies the text inputs and disposes
        // the dialog.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });
        // Key events reach this listener only while the dialog itself holds focus; keys typed into
        // a text field go to that field's own listener.
        addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                formKeyPressed(evt);
            }
        });
        // Every section is 380 wide, so in a 400 wide dialog two never fit side by side (380 + 380
        // > 400) and FlowLayout puts each on its own row.
        getContentPane().setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 1, 2));

        panText.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        panText.setPreferredSize(new java.awt.Dimension(380, 115));
        panText.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        panTextfeldAnzeigen.setPreferredSize(new java.awt.Dimension(60, 76));
        panTextfeldAnzeigen.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 2));

        // Font style 1 is Font.BOLD; the bold blue labels act as section headings throughout.
        jLabel19.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel19.setForeground(new java.awt.Color(0, 0, 255));
        jLabel19.setText("anzeigen");
        jLabel19.setPreferredSize(new java.awt.Dimension(60, 14));
        panTextfeldAnzeigen.add(jLabel19);

        // A null preferred size lets the custom panel report its own size instead of a fixed one.
        chbTextAnzeigen.setPreferredSize(null);
        // The press, not the click, carries the toggle of the object's display flag.
        chbTextAnzeigen.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                chbTextAnzeigenMousePressed(evt);
            }
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                chbTextAnzeigenMouseClicked(evt);
            }
        });
        panTextfeldAnzeigen.add(chbTextAnzeigen);

        panText.add(panTextfeldAnzeigen);

        panBeschriftung.setPreferredSize(new java.awt.Dimension(190, 76));
        panBeschriftung.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 0));

        jLabel7.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel7.setForeground(new java.awt.Color(0, 0, 255));
        jLabel7.setText("Beschriftung");
        jLabel7.setPreferredSize(new java.awt.Dimension(80, 20));
        panBeschriftung.add(jLabel7);

        jPanel10.setPreferredSize(new java.awt.Dimension(180, 56));
        jPanel10.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        txtText1.setFont(new java.awt.Font("Tahoma", 0, 18));
        // "G" only shows when no object is loaded; setTextfeld overwrites it.
        txtText1.setText("G");
        txtText1.setPreferredSize(new java.awt.Dimension(90, 30));
        // An empty selection at position 0 means the text is not preselected when the field gains
        // focus.
        txtText1.setSelectionEnd(0);
        txtText1.setSelectionStart(0);
        txtText1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtText1FocusLost(evt);
            }
        });
        txtText1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txtText1MouseClicked(evt);
            }
        });
        txtText1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtText1ActionPerformed(evt);
            }
        });
        txtText1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtText1KeyPressed(evt);
            }
        });
        jPanel10.add(txtText1);

        txtText2.setFont(new java.awt.Font("Tahoma", 0, 18));
        txtText2.setPreferredSize(new java.awt.Dimension(50, 30));
        txtText2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtText2FocusLost(evt);
            }
        });
        txtText2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txtText2MouseClicked(evt);
            }
        });
        txtText2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtText2ActionPerformed(evt);
            }
        });
        txtText2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtText2KeyPressed(evt);
            }
        });
        jPanel10.add(txtText2);

        jPanel12.setPreferredSize(new java.awt.Dimension(30, 56));

        // The vertical layout stacks superscript above subscript in a 30 wide column beside the
        // two main fields.
        VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
        verticalFlowLayout1.setHgap(1);
        jPanel12.setLayout(verticalFlowLayout1);

        txtHochzahl.setFont(new java.awt.Font("Tahoma", 0, 14));
        txtHochzahl.setMinimumSize(new java.awt.Dimension(6, 30));
        txtHochzahl.setPreferredSize(new java.awt.Dimension(20, 20));
        txtHochzahl.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtHochzahlFocusLost(evt);
            }
        });
        txtHochzahl.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txtHochzahlMouseClicked(evt);
            }
        });
        txtHochzahl.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtHochzahlActionPerformed(evt);
            }
        });
        txtHochzahl.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtHochzahlKeyPressed(evt);
            }
        });
        jPanel12.add(txtHochzahl);

        txtIndex.setFont(new java.awt.Font("Tahoma", 0, 14));
        // "f" is a builder default that setTextfeld overwrites when an object is loaded.
        txtIndex.setText("f");
        txtIndex.setMinimumSize(new java.awt.Dimension(6, 30));
        txtIndex.setPreferredSize(new java.awt.Dimension(20, 20));
        txtIndex.setSelectionEnd(0);
        txtIndex.setSelectionStart(0);
        txtIndex.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtIndexFocusLost(evt);
            }
        });
        txtIndex.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txtIndexMouseClicked(evt);
            }
        });
        txtIndex.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtIndexActionPerformed(evt);
            }
        });
        txtIndex.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtIndexKeyPressed(evt);
            }
        });
        jPanel12.add(txtIndex);

        jPanel10.add(jPanel12);

        panBeschriftung.add(jPanel10);

        panText.add(panBeschriftung);

        panOptionen.setPreferredSize(new java.awt.Dimension(104, 76));
        panOptionen.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        jLabel4.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel4.setForeground(new java.awt.Color(0, 0, 255));
        jLabel4.setText("Optionen");
        jLabel4.setPreferredSize(new java.awt.Dimension(90, 20));
        panOptionen.add(jLabel4);

        jPanel3.setPreferredSize(new java.awt.Dimension(100, 40));
        jPanel3.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        butIndexTextanzeige.setMinimumSize(new java.awt.Dimension(37, 26));
        butIndexTextanzeige.setPreferredSize(null);
        butIndexTextanzeige.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentMoved(java.awt.event.ComponentEvent evt) {
                butIndexTextanzeigeComponentMoved(evt);
            }
        });
        jPanel3.add(butIndexTextanzeige);

        java.awt.FlowLayout flowLayout1 = new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 2, 1);
        flowLayout1.setAlignOnBaseline(true);
        jPanel5.setLayout(flowLayout1);

        // The ninth entry is the degree sign; entry 1 is chosen before the listener is attached,
        // so this initial choice fires no event.
        cboEinheiten.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "mm", "cm", "dm", "m", "km", "LE", "FE", "VE", "\u00b0" }));
        cboEinheiten.setSelectedIndex(1);
        cboEinheiten.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboEinheitenItemStateChanged(evt);
            }
        });
        jPanel5.add(cboEinheiten);

        jPanel3.add(jPanel5);

        panOptionen.add(jPanel3);

        panText.add(panOptionen);

        jPanel2.setPreferredSize(new java.awt.Dimension(60, 20));
        panText.add(jPanel2);

        panSchriftart.setPreferredSize(new java.awt.Dimension(280, 32));
        panSchriftart.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 3, 1));

        // The shared model is still empty here; fuelleModelSchriftarten fills it after
        // initComponents returns.
        cboSchriftarten.setModel(modelSchriftarten);
        cboSchriftarten.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        cboSchriftarten.setPreferredSize(new java.awt.Dimension(170, 30));
        cboSchriftarten.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboSchriftartenItemStateChanged(evt);
            }
        });
        panSchriftart.add(cboSchriftarten);

        jPanel4.setPreferredSize(new java.awt.Dimension(16, 20));
        panSchriftart.add(jPanel4);

        chbGriechisch.setFont(new java.awt.Font("Tahoma", 0, 9));
        // The preselected state is replaced by textfeld.isGriechisch() in setTextfeld.
        chbGriechisch.setSelected(true);
        chbGriechisch.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/textfeld_griechisch2.png")));
        chbGriechisch.setMargin(new java.awt.Insets(0, 0, 0, 0));
        chbGriechisch.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/textfeld_griechisch_select2.png")));
        chbGriechisch.setRolloverSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/textfeld_griechisch2.png")));
        chbGriechisch.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/textfeld_griechisch_select2.png")));
        chbGriechisch.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                chbGriechischStateChanged(evt);
            }
        });
        chbGriechisch.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chbGriechischActionPerformed(evt);
            }
        });
        panSchriftart.add(chbGriechisch);

        chbPfeil.setFont(new java.awt.Font("Wingdings 3", 0, 18));
        chbPfeil.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/textfeld_pfeil2.png")));
        chbPfeil.setMargin(new java.awt.Insets(0, 0, 0, 0));
        chbPfeil.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/textfeld_pfeil_select2.png")));
        chbPfeil.setRolloverSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/textfeld_pfeil2.png")));
        chbPfeil.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/textfeld_pfeil_select2.png")));
        chbPfeil.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                chbPfeilStateChanged(evt);
            }
        });
        chbPfeil.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chbPfeilActionPerformed(evt);
            }
        });
        panSchriftart.add(chbPfeil);

        panText.add(panSchriftart);

        getContentPane().add(panText);

        panAnker.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        panAnker.setMinimumSize(new java.awt.Dimension(120, 71));
        panAnker.setPreferredSize(new java.awt.Dimension(380, 105));
        panAnker.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        panAnkerung.setMinimumSize(new java.awt.Dimension(340, 70));
        panAnkerung.setPreferredSize(new java.awt.Dimension(84, 96));
        panAnkerung.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel1.setForeground(new java.awt.Color(0, 0, 255));
        jLabel1.setText("Anker");
        jLabel1.setPreferredSize(new java.awt.Dimension(120, 20));
        panAnkerung.add(jLabel1);

        panPositionGrid.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        // GridLayout fills row by row, so radPosition0 is top left, radPosition4 the centre and
        // radPosition8 bottom right; the gaps of -1 overlap neighbouring cells by a pixel.
        panPositionGrid.setLayout(new java.awt.GridLayout(3, 3, -1, -1));

        // The button group keeps exactly one anchor selected once any has been chosen.
        grpPosition.add(radPosition0);
        radPosition0.setMargin(new java.awt.Insets(0, 0, 0, 0));
        radPosition0.setMinimumSize(new java.awt.Dimension(24, 24));
        radPosition0.setPreferredSize(new java.awt.Dimension(26, 24));
        radPosition0.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button4_selected.png")));
        radPosition0.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button4_selected.png")));
        radPosition0.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radPosition0ActionPerformed(evt);
            }
        });
        panPositionGrid.add(radPosition0);

        grpPosition.add(radPosition1);
        radPosition1.setMargin(new java.awt.Insets(0, 0, 0, 0));
        radPosition1.setMinimumSize(new java.awt.Dimension(24, 24));
        radPosition1.setPreferredSize(new java.awt.Dimension(24, 24));
        radPosition1.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button4_selected.png")));
        radPosition1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button4_selected.png")));
        radPosition1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radPosition1ActionPerformed(evt);
            }
        });
        panPositionGrid.add(radPosition1);

        grpPosition.add(radPosition2);
        radPosition2.setMargin(new java.awt.Insets(0, 0, 0, 0));
        radPosition2.setMinimumSize(new java.awt.Dimension(24, 24));
        radPosition2.setPreferredSize(new java.awt.Dimension(24, 24));
        radPosition2.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button4_selected.png")));
        // This button's selected image differs from the others until setIcons replaces it.
        radPosition2.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_2_mitte_pressed.png")));
        radPosition2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radPosition2ActionPerformed(evt);
            }
        });
        panPositionGrid.add(radPosition2);

        grpPosition.add(radPosition3);
        radPosition3.setMargin(new java.awt.Insets(0, 0, 0, 0));
        radPosition3.setMinimumSize(new java.awt.Dimension(24, 24));
        radPosition3.setPreferredSize(new java.awt.Dimension(24, 24));
        radPosition3.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button4_selected.png")));
        radPosition3.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button4_selected.png")));
        radPosition3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radPosition3ActionPerformed(evt);
            }
        });
        panPositionGrid.add(radPosition3);

        grpPosition.add(radPosition4);
        radPosition4.setMargin(new java.awt.Insets(0, 0, 0, 0));
        radPosition4.setMinimumSize(new java.awt.Dimension(24, 24));
        radPosition4.setPreferredSize(new java.awt.Dimension(24, 24));
        radPosition4.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button4_selected.png")));
        radPosition4.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button4_selected.png")));
        radPosition4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radPosition4ActionPerformed(evt);
            }
        });
        panPositionGrid.add(radPosition4);

        grpPosition.add(radPosition5);
        radPosition5.setMargin(new java.awt.Insets(0, 0, 0, 0));
        radPosition5.setMinimumSize(new java.awt.Dimension(24, 24));
        radPosition5.setPreferredSize(new java.awt.Dimension(24, 24));
        radPosition5.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button4_selected.png")));
        radPosition5.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button4_selected.png")));
        radPosition5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radPosition5ActionPerformed(evt);
            }
        });
        panPositionGrid.add(radPosition5);

        grpPosition.add(radPosition6);
        radPosition6.setMargin(new java.awt.Insets(0, 0, 0, 0));
        radPosition6.setMinimumSize(new java.awt.Dimension(24, 24));
        radPosition6.setPreferredSize(new java.awt.Dimension(24, 24));
        radPosition6.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button4_selected.png")));
        radPosition6.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button4_selected.png")));
        radPosition6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radPosition6ActionPerformed(evt);
            }
        });
        panPositionGrid.add(radPosition6);

        grpPosition.add(radPosition7);
        radPosition7.setMargin(new java.awt.Insets(0, 0, 0, 0));
        radPosition7.setMinimumSize(new java.awt.Dimension(24, 24));
        radPosition7.setPreferredSize(new java.awt.Dimension(24, 24));
        radPosition7.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button4_selected.png")));
        radPosition7.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button4_selected.png")));
        radPosition7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radPosition7ActionPerformed(evt);
            }
        });
        panPositionGrid.add(radPosition7);

        grpPosition.add(radPosition8);
        radPosition8.setMargin(new java.awt.Insets(0, 0, 0, 0));
        radPosition8.setMinimumSize(new java.awt.Dimension(24, 24));
        radPosition8.setPreferredSize(new java.awt.Dimension(24, 24));
        radPosition8.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button4_selected.png")));
        radPosition8.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button4_selected.png")));
        radPosition8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radPosition8ActionPerformed(evt);
            }
        });
        panPositionGrid.add(radPosition8);

        panAnkerung.add(panPositionGrid);

        panAnker.add(panAnkerung);

        panAnkerPosition.setPreferredSize(new java.awt.Dimension(120, 96));
        panAnkerPosition.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 2, 1));

        jLabel6.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel6.setForeground(new java.awt.Color(0, 0, 255));
        jLabel6.setText("Position");
        jLabel6.setPreferredSize(new java.awt.Dimension(90, 20));
        panAnkerPosition.add(jLabel6);

        butPosition.setPreferredSize(null);
        panAnkerPosition.add(butPosition);

        // The degree label is hidden by setTextfeld except for category 3.
        lblPositionEinheit.setText("\u00b0");
        lblPositionEinheit.setPreferredSize(new java.awt.Dimension(10, 20));
        panAnkerPosition.add(lblPositionEinheit);

        panAnker.add(panAnkerPosition);

        panAnkerAbstand.setPreferredSize(new java.awt.Dimension(140, 96));
        panAnkerAbstand.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 2, 1));

        jLabel13.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel13.setForeground(new java.awt.Color(0, 0, 255));
        jLabel13.setText("Abstand von Anker");
        jLabel13.setPreferredSize(new java.awt.Dimension(160, 20));
        panAnkerAbstand.add(jLabel13);

        panAnkerAbstand.add(jPanel1);

        butAbstandVonAnker.setPreferredSize(null);
        panAnkerAbstand.add(butAbstandVonAnker);

        panAnker.add(panAnkerAbstand);

        getContentPane().add(panAnker);

        panFont.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        panFont.setMinimumSize(new java.awt.Dimension(120, 71));
        panFont.setPreferredSize(new java.awt.Dimension(380, 76));
        panFont.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 2, 1));

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel2.setForeground(new java.awt.Color(0, 0, 255));
        jLabel2.setText("Font");
        jLabel2.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        jLabel2.setPreferredSize(new java.awt.Dimension(340, 14));
        panFont.add(jLabel2);

        jPanel7.setPreferredSize(new java.awt.Dimension(110, 54));
        jPanel7.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 2, 1));

        jLabel11.setText("Fontgr\u00f6\u00dfe");
        jLabel11.setPreferredSize(new java.awt.Dimension(68, 14));
        jPanel7.add(jLabel11);

        butFontgroesse.setPreferredSize(null);
        jPanel7.add(butFontgroesse);

        panFont.add(jPanel7);

        panelFarbauswahl1.setMinimumSize(new java.awt.Dimension(65, 16));
        panelFarbauswahl1.setPreferredSize(new java.awt.Dimension(135, 54));
        panFont.add(panelFarbauswahl1);

        panLinieFarbe1.setPreferredSize(new java.awt.Dimension(70, 54));
        panLinieFarbe1.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 1, 1));

        jLabel14.setText("Objektfarbe");
        jLabel14.setPreferredSize(new java.awt.Dimension(60, 14));
        panLinieFarbe1.add(jLabel14);

        // The label must be opaque for its background colour to show, since it serves as a colour
        // swatch.
        lblFarbeLinieFont.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        lblFarbeLinieFont.setOpaque(true);
        lblFarbeLinieFont.setPreferredSize(new java.awt.Dimension(24, 24));
        lblFarbeLinieFont.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblFarbeLinieFontMouseClicked(evt);
            }
        });
        panLinieFarbe1.add(lblFarbeLinieFont);

        panFont.add(panLinieFarbe1);

        getContentPane().add(panFont);

        panFuellung.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        panFuellung.setMinimumSize(new java.awt.Dimension(120, 71));
        panFuellung.setPreferredSize(new java.awt.Dimension(380, 60));
        panFuellung.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 2, 1));

        panFuellungAnzeigen.setPreferredSize(new java.awt.Dimension(60, 54));
        panFuellungAnzeigen.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        jLabel18.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel18.setForeground(new java.awt.Color(0, 0, 255));
        jLabel18.setText("F\u00fcllung");
        panFuellungAnzeigen.add(jLabel18);

        chbFuellungAnzeigen.setPreferredSize(null);
        panFuellungAnzeigen.add(chbFuellungAnzeigen);

        panFuellung.add(panFuellungAnzeigen);

        panelFarbauswahl2.setPreferredSize(new java.awt.Dimension(135, 54));
        panFuellung.add(panelFarbauswahl2);

        panFuellungTransparenz1.setPreferredSize(new java.awt.Dimension(175, 54));
        panFuellungTransparenz1.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        jLabel20.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel20.setText("Transparenz");
        jLabel20.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        jLabel20.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
        jLabel20.setPreferredSize(new java.awt.Dimension(160, 15));
        jLabel20.setRequestFocusEnabled(false);
        jLabel20.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
        panFuellungTransparenz1.add(jLabel20);

        chbFuellungTransparent.setPreferredSize(null);
        panFuellungTransparenz1.add(chbFuellungTransparent);

        butFuellungTransparenz.setPreferredSize(null);
        panFuellungTransparenz1.add(butFuellungTransparenz);

        // The percent sign belongs to the transparency value, whose range setTextfeld limits to 0
        // to 100.
        jLabel5.setText("%");
        jLabel5.setPreferredSize(new java.awt.Dimension(20, 20));
        panFuellungTransparenz1.add(jLabel5);

        panFuellung.add(panFuellungTransparenz1);

        getContentPane().add(panFuellung);

        panRahmen.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        panRahmen.setMinimumSize(new java.awt.Dimension(120, 71));
        panRahmen.setPreferredSize(new java.awt.Dimension(380, 60));
        panRahmen.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        panFuellungAnzeigen1.setPreferredSize(new java.awt.Dimension(60, 54));
        panFuellungAnzeigen1.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        jLabel21.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel21.setForeground(new java.awt.Color(0, 0, 255));
        jLabel21.setText("Rahmen");
        jLabel21.setPreferredSize(new java.awt.Dimension(55, 14));
        panFuellungAnzeigen1.add(jLabel21);
        panFuellungAnzeigen1.add(chbRahmenAnzeigen);

        panRahmen.add(panFuellungAnzeigen1);

        panelFarbauswahl3.setPreferredSize(new java.awt.Dimension(135, 54));
        panRahmen.add(panelFarbauswahl3);

        panLinieArt.setMinimumSize(new java.awt.Dimension(220, 42));
        panLinieArt.setPreferredSize(new java.awt.Dimension(55, 54));
        panLinieArt.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 2, 1));

        jLabel15.setText("Linienart");
        jLabel15.setPreferredSize(new java.awt.Dimension(60, 14));
        panLinieArt.add(jLabel15);

        butLinienart.setPreferredSize(null);
        panLinieArt.add(butLinienart);

        panRahmen.add(panLinieArt);

        jPanel8.setPreferredSize(new java.awt.Dimension(110, 54));
        jPanel8.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 2, 1));

        jLabel12.setText("Rahmenst\u00e4rke");
        jLabel12.setPreferredSize(new java.awt.Dimension(80, 14));
        jPanel8.add(jLabel12);

        butRahmenstaerke.setPreferredSize(null);
        jPanel8.add(butRahmenstaerke);

        panRahmen.add(jPanel8);

        getContentPane().add(panRahmen);

        panSchliessen.setPreferredSize(new java.awt.Dimension(380, 36));
        panSchliessen.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 1, 1));

        // The text is centred over the icon, and no border or content area is painted, so only the
        // image and text show.
        butSchliessen3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld1.png")));
        butSchliessen3.setText("Schlie\u00dfen");
        butSchliessen3.setBorder(null);
        butSchliessen3.setBorderPainted(false);
        butSchliessen3.setContentAreaFilled(false);
        butSchliessen3.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        butSchliessen3.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld1_p.png")));
        butSchliessen3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butSchliessen3ActionPerformed(evt);
            }
        });
        panSchliessen.add(butSchliessen3);

        getContentPane().add(panSchliessen);

        // pack applies the fixed preferred size set above.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * \u00dcbernimmt die Texte aus den Eingabefeldern in das Objekt und schlie\u00dft das
     * Fenster.
     */
    private void schliessen() {
        // Without an object only dispose runs; otherwise the four inputs go into textfeld without
        // renaming the object, which happens only through the Enter handlers and setString.
        if (obj != null) {
            textfeld.setText(txtText1.getText());
            textfeld.setText2(txtText2.getText());
            textfeld.setTextTief(txtIndex.getText());
            textfeld.setTextHoch(txtHochzahl.getText());

            // The list is refreshed rather than the drawing, so a label text entered without Enter
            // reaches the drawing only through this call.
            parent.aktualisierenListe();

        }
        // dispose closes the dialog for every caller: the close button, the window closing event
        // and any key pressed on the dialog.
        dispose();
    }

    /**
     * Ruft die Methode <CODE>setAnker(0)</CODE> auf.
     */
    private void radPosition0ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_radPosition0ActionPerformed
        // Anchor 0 is the top left cell; each of these handlers passes its grid position straight
        // to setAnker(int).
        setAnker(0);
    }//GEN-LAST:event_radPosition0ActionPerformed

    /**
     * Ruft die Methode <CODE>setAnker(1)</CODE> auf.
     */
    private void radPosition1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_radPosition1ActionPerformed
        setAnker(1);
    }//GEN-LAST:event_radPosition1ActionPerformed

    /**
     * Ruft die Methode <CODE>setAnker(2)</CODE> auf.
     */
    private void radPosition2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_radPosition2ActionPerformed
        setAnker(2);
    }//GEN-LAST:event_radPosition2ActionPerformed

    /**
     * Ruft die Methode <CODE>setAnker(3)</CODE> auf.
     */
    private void radPosition3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_radPosition3ActionPerformed
        setAnker(3);
    }//GEN-LAST:event_radPosition3ActionPerformed

    /**
     * Ruft die Methode <CODE>setAnker(4)</CODE> auf.
     */
    private void radPosition4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_radPosition4ActionPerformed
        setAnker(4);
    }//GEN-LAST:event_radPosition4ActionPerformed

    /**
     * Ruft die Methode <CODE>setAnker(5)</CODE> auf.
     */
    private void radPosition5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_radPosition5ActionPerformed
        setAnker(5);
    }//GEN-LAST:event_radPosition5ActionPerformed

    /**
     * Ruft die Methode <CODE>setAnker(6)</CODE> auf.
     */
    private void radPosition6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_radPosition6ActionPerformed
        setAnker(6);
    }//GEN-LAST:event_radPosition6ActionPerformed

    /**
     * Ruft die Methode <CODE>setAnker(7)</CODE> auf.
     */
    private void radPosition7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_radPosition7ActionPerformed
        setAnker(7);
    }//GEN-LAST:event_radPosition7ActionPerformed

    /**
     * Ruft die Methode <CODE>setAnker(8)</CODE> auf.
     */
    private void radPosition8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_radPosition8ActionPerformed
        setAnker(8);
    }//GEN-LAST:event_radPosition8ActionPerformed

    /**
     * Setzt die Fontfarbe.
     */
    private void lblFarbeLinieFontMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblFarbeLinieFontMouseClicked
        // The swatch always copies getLinienfarbe, even when setTextfeld showed the derivative or
        // integral colour there; obj must not be null.
        Color farbe = obj.getLinienfarbe();
        textfeld.setFarbeFont(farbe);
        // The font colour panel is set to the same colour so that it matches the new textfeld
        // value.
        panelFarbauswahl1.setColor(farbe);
        aktualisieren();
    }//GEN-LAST:event_lblFarbeLinieFontMouseClicked

    private void chbPfeilStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_chbPfeilStateChanged

    }//GEN-LAST:event_chbPfeilStateChanged

    private void chbGriechischStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_chbGriechischStateChanged

    }//GEN-LAST:event_chbGriechischStateChanged

    /**
     * Schlie\u00dft das Fenster.
     */
    private void formKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_formKeyPressed
        // Closing by key goes through schliessen, so the input fields are copied into the
        // textfeld as when the window is closed.
        System.out.println(TAG + evt.getID());
        // schliessen runs before the key is examined, so any key pressed while the dialog has
        // focus closes it, not only Enter.
        schliessen();
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
        }
    }//GEN-LAST:event_formKeyPressed

    /**
     * Setzt die Einheit.
     */
    private void cboEinheitenItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboEinheitenItemStateChanged
        // Item listeners receive both the deselection and the selection event, so one change runs
        // this twice with the same selected item; obj must not be null.
        String item = (String) cboEinheiten.getSelectedItem();
        obj.setStrEinheit(item);
        parent.aktualisieren();
    }//GEN-LAST:event_cboEinheitenItemStateChanged

    /**
     * Schlie\u00dft das Fenster und \u00fcbernimmt die Texte.
     */
    private void formWindowClosing(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowClosing
        System.out.println(TAG + "formWindowClosing");
        // The same close path as the button, so closing by the window frame also saves the text
        // inputs.
        schliessen();
    }//GEN-LAST:event_formWindowClosing

    private void chbTextAnzeigenMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_chbTextAnzeigenMouseClicked

    }//GEN-LAST:event_chbTextAnzeigenMouseClicked

    /**
     * Schaltet die Anzeige des Textfeldes um.
     */
    private void chbTextAnzeigenMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_chbTextAnzeigenMousePressed
        // The flag is toggled from the object's current value, not read from the checkbox, which
        // keeps both in step as long as setValue case 20 is the only other writer.
        obj.setAnzeigenTextfeld(!obj.isAnzeigenTextfeld());
        parent.aktualisieren();
    }//GEN-LAST:event_chbTextAnzeigenMousePressed

    /**
     * \u00dcbernimmt bei Enter die Texte und setzt den Focus auf das zweite Textfeld.
     */
    private void txtText1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtText1KeyPressed
        // Enter moves through the fields in a cycle, Text1 to Text2 to superscript to subscript
        // and back, and each step stores all four texts, not just the current one.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) { // Enter oder Return
            textfeld.setText(txtText1.getText());
            textfeld.setText2(txtText2.getText());
            textfeld.setTextTief(txtIndex.getText());
            textfeld.setTextHoch(txtHochzahl.getText());

            if (obj != null) {
                // The object is renamed whatever funktion is, unlike setString, which renames only
                // for the general label; the argument order is text, subscript, superscript,
                // second text.
                obj.setName(txtText1.getText(), txtIndex.getText(), txtHochzahl.getText(), txtText2.getText());

                parent.aktualisieren();

            }

            // Focus moves on to the second text field.
            txtText2.requestFocus();
        }
    }//GEN-LAST:event_txtText1KeyPressed

    /**
     * Setzt den Focus.
     */
    private void txtIndexActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txtIndexActionPerformed
        // Selecting all lets the next keystroke replace the subscript.
        txtIndex.requestFocus();
        txtIndex.selectAll();
    }//GEN-LAST:event_txtIndexActionPerformed

    /**
     * \u00dcbernimmt bei Enter die Texte und setzt den Focus auf das erste Textfeld.
     */
    private void txtIndexKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtIndexKeyPressed
        // Closes the Enter cycle by storing all texts and moving focus back to the main text
        // field.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) { // Enter oder Return
            textfeld.setText(txtText1.getText());
            textfeld.setText2(txtText2.getText());
            textfeld.setTextTief(txtIndex.getText());
            textfeld.setTextHoch(txtHochzahl.getText());
            if (obj != null) {
                obj.setName(txtText1.getText(), txtIndex.getText(), txtHochzahl.getText(), txtText2.getText());
                parent.aktualisieren();
            }
            txtText1.requestFocus();
        }
    }//GEN-LAST:event_txtIndexKeyPressed

    /**
     * \u00dcbernimmt bei Enter die Texte und setzt den Focus auf den Index.
     */
    private void txtHochzahlKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtHochzahlKeyPressed
        // Stores all four texts and moves focus from the superscript to the subscript.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) { // Enter oder Return
            textfeld.setText(txtText1.getText());
            textfeld.setText2(txtText2.getText());
            textfeld.setTextTief(txtIndex.getText());
            textfeld.setTextHoch(txtHochzahl.getText());
            if (obj != null) {
                obj.setName(txtText1.getText(), txtIndex.getText(), txtHochzahl.getText(), txtText2.getText());
                parent.aktualisieren();
            }
            txtIndex.requestFocus();
        }
    }//GEN-LAST:event_txtHochzahlKeyPressed

    /**
     * Setzt den Focus.
     */
    private void txtText1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txtText1ActionPerformed
        txtText1.requestFocus();
    }//GEN-LAST:event_txtText1ActionPerformed

    /**
     * Setzt den Focus.
     */
    private void txtHochzahlActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txtHochzahlActionPerformed
        txtHochzahl.requestFocus();
    }//GEN-LAST:event_txtHochzahlActionPerformed

    /**
     * Setzt den Focus.
     */
    private void txtText1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txtText1MouseClicked
        txtText1.requestFocus();
    }//GEN-LAST:event_txtText1MouseClicked

    /**
     * Setzt den Focus.
     */
    private void txtHochzahlMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txtHochzahlMouseClicked
        txtHochzahl.requestFocus();
    }//GEN-LAST:event_txtHochzahlMouseClicked

    /**
     * Setzt den Focus.
     */
    private void txtIndexMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txtIndexMouseClicked
        txtIndex.requestFocus();
    }//GEN-LAST:event_txtIndexMouseClicked

    private void butIndexTextanzeigeComponentMoved(java.awt.event.ComponentEvent evt) {//GEN-FIRST:event_butIndexTextanzeigeComponentMoved
    }//GEN-LAST:event_butIndexTextanzeigeComponentMoved

    /**
     * Schaltet um, ob das griechische Alphabet verwendet wird.
     *
     * @param evt Aktion
     */
    private void chbGriechischActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chbGriechischActionPerformed
        // The stored flag is inverted rather than read from the checkbox; it stays matched because
        // setTextfeld loads the checkbox from the same textfeld.
        textfeld.setGriechisch(!textfeld.isGriechisch());
        parent.aktualisieren();
    }//GEN-LAST:event_chbGriechischActionPerformed

    /**
     * Setzt, ob ein Vektorpfeil angezeigt wird oder nicht.
     *
     * @param evt Aktion
     */
    private void chbPfeilActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chbPfeilActionPerformed
        // Here the checkbox state is read directly, so the stored flag always follows what is
        // shown.
        textfeld.setVektorpfeil(chbPfeil.isSelected());
        parent.aktualisieren();
    }//GEN-LAST:event_chbPfeilActionPerformed

    private void txtText2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txtText2MouseClicked

    }//GEN-LAST:event_txtText2MouseClicked

    private void txtText2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txtText2ActionPerformed

    }//GEN-LAST:event_txtText2ActionPerformed

    /**
     * \u00dcbernimmt bei Enter die Texte und setzt den Focus auf die Hochzahl.
     */
    private void txtText2KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtText2KeyPressed
        // Stores all four texts and moves focus from the second text to the superscript.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) { // Enter oder Return
            textfeld.setText(txtText1.getText());
            textfeld.setText2(txtText2.getText());
            textfeld.setTextTief(txtIndex.getText());
            textfeld.setTextHoch(txtHochzahl.getText());
            if (obj != null) {
                obj.setName(txtText1.getText(), txtIndex.getText(), txtHochzahl.getText(), txtText2.getText());

                parent.aktualisieren();

            }
            txtHochzahl.requestFocus();
        }
    }//GEN-LAST:event_txtText2KeyPressed

    private void txtText1FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtText1FocusLost

    }//GEN-LAST:event_txtText1FocusLost

    private void txtText2FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtText2FocusLost

    }//GEN-LAST:event_txtText2FocusLost

    private void txtHochzahlFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtHochzahlFocusLost

    }//GEN-LAST:event_txtHochzahlFocusLost

    private void txtIndexFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtIndexFocusLost

    }//GEN-LAST:event_txtIndexFocusLost

    /**
     * Schlie\u00dft das Fenster und \u00fcbernimmt die Texte.
     */
    private void butSchliessen3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_butSchliessen3ActionPerformed
        // The close button shares schliessen with the window-closing and key handlers.
        schliessen();
    }//GEN-LAST:event_butSchliessen3ActionPerformed

    /**
     * Setzt die Schriftart.
     */
    private void cboSchriftartenItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboSchriftartenItemStateChanged
        // getSelectedIndex is -1 when nothing is selected, which then reaches setFontindex
        // unchanged; the listener also runs twice per change, once for deselection and once for
        // selection.
        int index = cboSchriftarten.getSelectedIndex();
        textfeld.setFontindex(index);
        aktualisieren();
    }//GEN-LAST:event_cboSchriftartenItemStateChanged

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private PanelButton3 butAbstandVonAnker;
    /**
     * Reports index 1, the font size, with a step of 1 and a minimum of 8.
     */
    private PanelButton3 butFontgroesse;
    /**
     * Reports index 4, the fill transparency, limited to 0 to 100.
     */
    private PanelButton3 butFuellungTransparenz;
    /**
     * Reports index 7, the text display mode, cycling through the count from getAnzahlTextmodi.
     */
    private PanelButton0 butIndexTextanzeige;
    /**
     * Reports index 23, the frame line style.
     */
    private PanelButton0 butLinienart;
    /**
     * Reports index 10 for the general label, 11 for a graph's derivative and 12 for its integral
     * function.
     */
    private PanelButton3 butPosition;
    /**
     * Reports index 6, the frame line width, with a step of 0,01 and a minimum of 0.
     */
    private PanelButton3 butRahmenstaerke;
    private javax.swing.JButton butSchliessen3;
    /**
     * Holds the unit strings; its selection is written to obj.setStrEinheit.
     */
    private javax.swing.JComboBox cboEinheiten;
    /**
     * Uses modelSchriftarten, so its indices are positions in ObjektTextfeld.FONTLISTE.
     */
    private javax.swing.JComboBox cboSchriftarten;
    /**
     * Reports index 2, whether the label is filled.
     */
    private PanelCheckbox chbFuellungAnzeigen;
    /**
     * Reports index 3, whether the fill is transparent.
     */
    private PanelCheckbox chbFuellungTransparent;
    javax.swing.JCheckBox chbGriechisch;
    javax.swing.JCheckBox chbPfeil;
    /**
     * Reports index 5, whether a frame is drawn.
     */
    private PanelCheckbox chbRahmenAnzeigen;
    /**
     * Reports index 20 and also toggles the display flag directly on mouse press.
     */
    private PanelCheckbox chbTextAnzeigen;
    private javax.swing.ButtonGroup grpLinienart;
    /**
     * Groups the nine anchor buttons so that selecting one clears the others.
     */
    private javax.swing.ButtonGroup grpPosition;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel10;
    private javax.swing.JPanel jPanel12;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    /**
     * Opaque swatch that shows a colour and copies the line colour into the font colour on click.
     */
    private javax.swing.JLabel lblFarbeLinieFont;
    /**
     * The degree sign, visible only for category 3.
     */
    private javax.swing.JLabel lblPositionEinheit;
    private javax.swing.JPanel panAnker;
    private javax.swing.JPanel panAnkerAbstand;
    private javax.swing.JPanel panAnkerPosition;
    private javax.swing.JPanel panAnkerung;
    private javax.swing.JPanel panBeschriftung;
    private javax.swing.JPanel panFont;
    private javax.swing.JPanel panFuellung;
    private javax.swing.JPanel panFuellungAnzeigen;
    private javax.swing.JPanel panFuellungAnzeigen1;
    private javax.swing.JPanel panFuellungTransparenz1;
    private javax.swing.JPanel panLinieArt;
    private javax.swing.JPanel panLinieFarbe1;
    private javax.swing.JPanel panOptionen;
    /**
     * The 3 by 3 grid that holds the anchor buttons row by row.
     */
    javax.swing.JPanel panPositionGrid;
    private javax.swing.JPanel panRahmen;
    private javax.swing.JPanel panSchliessen;
    private javax.swing.JPanel panSchriftart;
    private javax.swing.JPanel panText;
    private javax.swing.JPanel panTextfeldAnzeigen;
    /**
     * Colour panel in the Font section, given 5, 14 or 15 depending on funktion.
     */
    private PanelFarbauswahl panelFarbauswahl1;
    /**
     * Colour panel in the fill section, given 6, 16 or 18 depending on funktion.
     */
    private PanelFarbauswahl panelFarbauswahl2;
    /**
     * Colour panel in the frame section, given 7, 17 or 19 depending on funktion.
     */
    private PanelFarbauswahl panelFarbauswahl3;
    /**
     * Anchor 0, the top left cell; the other eight follow row by row up to anchor 8.
     */
    javax.swing.JRadioButton radPosition0;
    javax.swing.JRadioButton radPosition1;
    javax.swing.JRadioButton radPosition2;
    javax.swing.JRadioButton radPosition3;
    javax.swing.JRadioButton radPosition4;
    javax.swing.JRadioButton radPosition5;
    javax.swing.JRadioButton radPosition6;
    javax.swing.JRadioButton radPosition7;
    javax.swing.JRadioButton radPosition8;
    /**
     * Superscript input, stored as TextHoch.
     */
    private javax.swing.JTextField txtHochzahl;
    /**
     * Subscript input, stored as TextTief.
     */
    private javax.swing.JTextField txtIndex;
    /**
     * Main text input, stored as Text.
     */
    private javax.swing.JTextField txtText1;
    /**
     * Second text input, stored as Text2.
     */
    private javax.swing.JTextField txtText2;
    // End of variables declaration//GEN-END:variables

}
