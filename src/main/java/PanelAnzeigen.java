/*
 * Shows one row of clickable icon labels for a single drawing object and turns clicks and presses
 * on them into changes of that object's display flags, into edit or info dialogs, or into its
 * removal. A caller binds the object with one of the setObjekt overloads. setup copies the
 * object's generic flags into the selected fields, and for graph-derived kinds setAuswahlFunktion
 * then overwrites them with the graph's own flags, chosen by artObjekt. The hover flags and the
 * selected flags together pick each button's icon. After a change, aktualisieren refreshes the
 * owning frame and, if one was given, the owning detail panel, while run times a held button and
 * dispatches a short or long press through ausfuehren.
 */
import java.awt.Dimension;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Implements Konstanten so that setup can read LISTE_IMAGES unqualified, and Runnable so that run
 * can time how long a mouse button is held.
 */
public class PanelAnzeigen extends javax.swing.JPanel implements Konstanten, Runnable{
    /**
     * Prefix for the console trace printed at the end of ausfuehren.
     */
    private final String TAG = "PanelAnzeigen: ";
    /**
     * Shared singleton; every editing path sets its dirty flag so that the drawing counts as
     * changed.
     */
    private Verwalter verwalter = Verwalter.getVerwalter();
    /**
     * True while a button is held, which keeps the timing loop in run going; the release handlers
     * of lblForm and lblTextfeld clear it, and that ends the loop.
     */
    private boolean holding = false;
    /**
     * Mirrors whether the object, or for graph kinds the area, derivative or integral curve, is
     * shown; it is flipped before being written back and it picks the form icon.
     */
    private boolean selectedObjekt = false;
    /**
     * Whether the object's text field is shown; flipped by doTextfeldSichtbar and by a short timed
     * press, and it picks the text-field icon.
     */
    private boolean selectedTextfeld = false;
    /**
     * Whether the data display is on; only lblDatenMousePressed flips it, and setAuswahlFunktion
     * clears it for graph kinds.
     */
    private boolean selectedDaten = false;
    /**
     * Selects the button that a timed press in ausfuehren acts on, compared against bForm and
     * bTextfeld; any other value makes the short-press branches do nothing except refresh.
     */
    private int auswahl = 0;
    /**
     * Kind passed to the five-argument setObjekt: 2 is graph area, 3 is plain graph, 101 is
     * derivative and 102 is integral function; -1 or any other value takes the default branches,
     * which act on aktObjekt directly.
     */
    private int artObjekt = -1;
    private Thread thread;
    /**
     * Object whose flags this row shows and changes; most actions do nothing while it is null.
     */
    private Objekt aktObjekt = null;
    /**
     * Detail panel that aktualisieren refreshes; for kinds 101 and 102 it is cast to PanelGraph to
     * open the derivative or integral dialogs. It stays null when the object is bound through
     * setObjekt(obj, frame).
     */
    private JPanel panel = null;
    /**
     * Owning frame, which aktualisieren refreshes; it opens the form and text-field dialogs,
     * parents the info dialog and removes the object.
     */
    private Frame frame = null;
    /**
     * Values of auswahl: 0 for the form button and 1 for the text-field button.
     */
    private static final int bForm = 0;
    private static final int bTextfeld = 1;
    /**
     * Hover flags, set on mouse enter and cleared on exit, that switch each button to its pressed
     * icon variant.
     */
    private boolean enteredObjekt = false;
    private boolean enteredTextfeld = false;
    private boolean enteredInfo = false;
    private boolean enteredLoeschen = false;
    private boolean enteredDaten = false;
    /**
     * The same object as aktObjekt, typed as ObjektGraph; only setAuswahlFunktion assigns it, so
     * the graph branches need the five-argument setObjekt to have run first.
     */
    private ObjektGraph graph = null;
    private FrameKoordinatensystem frameKoord = null;

    /**
     * initComponents must run first because it creates the labels; the tooltips set here then
     * replace the ones it assigned, and the data, info and delete buttons stay hidden until
     * setObjekt(obj, frame) shows them.
     */
    public PanelAnzeigen() {
        initComponents();
        lblInfo.setVisible(false);
        lblLoeschen.setVisible(false);
        lblDaten.setVisible(false);
        lblImg.setToolTipText("<html><b>Fenster schließen</b></html>");
        lblForm.setToolTipText("<html><b>Linksklick:</b> Objekt anzeigen an/aus. <br><b>Rechtsklick:</b> Form bearbeiten</html>");
        lblTextfeld.setToolTipText("<html><b>Linksklick:</b> Textfeld anzeigen an/aus. <br><b>Rechtsklick:</b> Textfeld bearbeiten</html>");
        lblLoeschen.setToolTipText("<html>Objekt löschen. ");
    }
    
    /**
     * Binds the object and its owners, then setup copies the object's flags into the button state;
     * a null object leaves the icons and flags as they were.
     */
    public void setObjekt(Objekt obj, JPanel panel, Frame frame){
        aktObjekt=obj;
        this.panel = panel;
        this.frame = frame;
        setup();
    }

    /**
     * Entry point for graph-derived rows. The inner setObjekt runs setup, which for a non-null
     * object replaces the icon set here with the one from LISTE_IMAGES. setAuswahlFunktion must
     * come last so that the graph-specific flags overwrite the generic ones setup read. Example:
     * kat 101 with the derivative shown ends with selectedObjekt true and the selected form icon.
     */
    public void setObjekt(Objekt obj, JPanel panel, Frame frame, Icon icon, int kat){
        lblImg.setIcon(icon);
        artObjekt = kat;
        setObjekt(obj, panel, frame);
        setAuswahlFunktion();
    }

    public void setNoIcon(){
        lblImg.setVisible(false);
    }
    
    /**
     * setzt die Ausführungsfunktion bei Klick
     */
    private void setAuswahlFunktion(){
        // For kinds 2, 3, 101 and 102 the object must be an ObjektGraph, or the cast throws
        // ClassCastException. Kind 3 takes the plain visibility, and kinds 2 and 3 clear the
        // text-field flag. Any other kind keeps the flags that setup read. Only the form and
        // text-field icons are redrawn.
        switch(artObjekt){
            case 2:
                graph = (ObjektGraph) aktObjekt;
                selectedObjekt = graph.isAnzeigenFlaeche();
                selectedTextfeld = false;
                selectedDaten = false;
                break;
            case 3:
                graph = (ObjektGraph) aktObjekt;
                selectedObjekt = aktObjekt.isSichtbar();
                selectedTextfeld = false;
                selectedDaten = false;
                break;
            case 101: // Ableitungsfunktion
                graph = (ObjektGraph) aktObjekt;
                selectedObjekt = graph.isAnzeigenAbleitung();
                selectedTextfeld = graph.isAnzeigenTextfeldAbleitung();
                selectedDaten = false;
                break;
            case 102: // Integralfunktion
                graph = (ObjektGraph) aktObjekt;
                selectedObjekt = graph.isAnzeigenIntegralfunktion();
                selectedTextfeld = graph.isAnzeigenTextfeldIntegralfunktion();
                selectedDaten = false;
                break;
        }
        setIconForm();
        setIconTextfeld();
    }
    
    private void setup(){
        if(aktObjekt != null){
            // The path is taken from LISTE_IMAGES indexed first by category and then by type, so
            // both values must lie inside the table or an ArrayIndexOutOfBoundsException follows.
            String pfadImage = LISTE_IMAGES[aktObjekt.getKategorie()][aktObjekt.getType()];
            Icon icon = new ImageIcon(getClass().getResource(pfadImage));
            lblImg.setIcon(icon);
            // These are the generic flags; for graph kinds setAuswahlFunktion may overwrite them
            // afterwards.
            selectedObjekt = aktObjekt.isSichtbar();
            selectedTextfeld = aktObjekt.isAnzeigenTextfeld();
            selectedDaten = aktObjekt.isAnzeigenDaten();
            setIconForm();
            setIconTextfeld();
            setIconDaten();
        }
    }
    
    /**
     * Greys out all six labels. Disabling also clears the object icon, and enabling does not bring
     * it back, so setIcon or setup has to restore it.
     */
    public void setButtonsEnabled(boolean status){
        lblImg.setEnabled(status);
        lblForm.setEnabled(status);
        lblTextfeld.setEnabled(status);
        lblDaten.setEnabled(status);
        lblInfo.setEnabled(status);
        lblLoeschen.setEnabled(status);
        if(status == false){
            lblImg.setIcon(null);
        }
    }
    
    /**
     * Variant without a detail panel, so aktualisieren later refreshes only the frame. It shows
     * the data, info and delete buttons and draws their icons, which initComponents left unset. It
     * also narrows the preferred width from 280 to 230.
     */
    public void setObjekt(Objekt obj, Frame frame){
        setObjekt(obj, null, frame);
        lblInfo.setVisible(true);
        lblLoeschen.setVisible(true);
        lblDaten.setVisible(true);
        setIconDaten();
        setIconInfo();
        setIconLoeschen();
        setPreferredSize(new Dimension(230,34));
    }

    /**
     * Refreshes the frame first, then dispatches on the exact runtime class name of the panel.
     * These classes sit in the default package, so getName returns the bare name. A subclass, or
     * any other panel type, matches none of the twelve names, and then only the frame is
     * refreshed.
     */
    public void aktualisieren(){
        if(frame != null) frame.aktualisieren();
        if(panel != null){
            String className = panel.getClass().getName();
            if(className.equals("PanelPunkt")){
                PanelPunkt pan = (PanelPunkt) panel;
                pan.aktualisiereDaten();
            }
            if(className.equals("PanelLinie")){
                PanelLinie pan = (PanelLinie) panel;
                pan.aktualisiereDaten();
            }
            if(className.equals("PanelKreis")){
                PanelKreis pan = (PanelKreis) panel;
                pan.aktualisiereDaten();
            }
            if(className.equals("PanelWinkel")){
                PanelWinkel pan = (PanelWinkel) panel;
                pan.aktualisiereDaten();
            }
            if(className.equals("PanelDreieck")){
                PanelDreieck pan = (PanelDreieck) panel;
                pan.aktualisiereDaten();
            }
            if(className.equals("PanelVektor")){
                PanelVektor pan = (PanelVektor) panel;
                pan.aktualisiereDaten();
            }
            if(className.equals("PanelBild")){
                PanelBild pan = (PanelBild) panel;
                pan.aktualisiereDaten();
            }
            if(className.equals("PanelVieleck")){
                PanelVieleck pan = (PanelVieleck) panel;
                pan.aktualisiereDaten();
            }
            if(className.equals("PanelSpezial")){
                PanelSpezial pan = (PanelSpezial) panel;
                pan.aktualisiereDaten();
            }
            if(className.equals("PanelGraph")){
                PanelGraph pan = (PanelGraph) panel;
                pan.aktualisiereDaten();
            }
            if(className.equals("PanelPunktepaar")){
                PanelPunktepaar pan = (PanelPunktepaar) panel;
                pan.aktualisiereDaten();
            }
            if(className.equals("PanelPhysikobjekt")){
                PanelPhysikobjekt pan = (PanelPhysikobjekt) panel;
                pan.aktualisiereDaten();
            }
        }
    }

    @Override
    public void run(){
        // Polls every 100 ms, so dauer advances in steps of about 100 ms. A button released after
        // 250 ms ends the loop at roughly 300 ms, which already counts as a long press. If holding
        // is already false, the loop is skipped and dauer is 0.
        long startzeit = System.currentTimeMillis();
        long zeit = System.currentTimeMillis();
        long dauer = zeit - startzeit;
        try{
            //solange die Maustaste gedrückt wird, die Haltedauer messen, bis die Maustaste losgelassen wird
            while(holding){
                Thread.sleep(100);
                zeit = System.currentTimeMillis();
                dauer = zeit - startzeit;
            }
            ausfuehren(dauer);
        }
        catch(Exception e){
            e.printStackTrace();
            System.out.println("PanelButton2: " + e.getMessage());
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }

    /**
     * Decides by hold time: below 300 ms it toggles the button chosen by auswahl, and from 300 ms
     * on it opens the matching edit dialog. Kinds 2, 101 and 102 have their own handlers, while
     * kind 3 and all others use the default branch, which works on aktObjekt itself. Nothing is
     * dispatched without an object.
     */
    public void ausfuehren(long dauer){
        if(aktObjekt != null){
            switch(artObjekt){
                case 2: // objekt Graph Fläche
                    ausfuehrenGraphFlaeche(dauer);
                    break;
                case 101: // Ableitungsfunktion
                    ausfuehrenGraphAbleitung(dauer);
                    break;
                case 102: // Integralfunktion
                    ausfuehrenGraphIntegralfunktion(dauer);
                    break;
                default:
                    if(dauer < 300){
                        //wenn nicht lange gehalten wurde, dann führe eine Auswahl durch
                        //an Hand der Buttons:
                        //-Objekt anzeigen, Ein/aus
                        //-Textfeld anzeigen Ein/aus
                        switch(auswahl){
                            case bForm:
                                // In the default branch the visibility is written straight to
                                // aktObjekt, not through the graph-specific setters.
                                selectedObjekt = !selectedObjekt;
                                aktObjekt.setSichtbar(selectedObjekt);
                                setIconForm();
                                break;
                            case bTextfeld:
                                selectedTextfeld = !selectedTextfeld;
                                aktObjekt.setAnzeigenTextfeld(selectedTextfeld);
                                setIconTextfeld();
                                break;
                        }
                        aktualisieren();
                    }else{ //  bei langem Klick wird der Bearbeiten-Dialog geöffnet
                        // ausfuehren2 opens its dialogs through frame, so frame must be set here.
                        ausfuehren2();
                    }
                break;
            }
        }
        // Trace of the visibility after each dispatch.
        if(aktObjekt != null) System.out.println(TAG + "ausfuehren: " + aktObjekt.isSichtbar());
    }
    
    /**
     * Left click on the form button. It flips selectedObjekt first and then writes the new value
     * to the part chosen by artObjekt. For 101 and 102 the curve is recomputed only when switched
     * on. Example: with the derivative hidden, a click sets selectedObjekt to true, calls
     * setAnzeigenAbleitung(true) and then berechneAbleitungsfunktion.
     */
    public void doFormSichtbar(){
        if(aktObjekt != null){
            verwalter.setDirty(true);
            selectedObjekt = !selectedObjekt;
            switch(artObjekt){
                case 2:
                    graph.setAnzeigenFlaeche(selectedObjekt);
                    break;
                case 101:
                    graph.setAnzeigenAbleitung(selectedObjekt);
                    if(selectedObjekt) graph.berechneAbleitungsfunktion();
                    break;
                case 102:
                    graph.setAnzeigenIntegralfunktion(selectedObjekt);
                    if(selectedObjekt) graph.berechneIntegralfunktion();
                    break;
                default:
                    aktObjekt.setSichtbar(selectedObjekt);
                    break;
            }
            setIconForm();
            aktualisieren();
        }
    }
    
    /**
     * Any click other than the left button on the form button. Category 8 with kind 101 or 102
     * opens the derivative or integral dialog on the owning PanelGraph, so panel must be one in
     * that case; everything else goes to the frame's form dialog with null as the second argument.
     * selectedObjekt is not flipped here; only the icon and the views are refreshed.
     */
    public void doFormBearbeiten(){
        if(aktObjekt != null){
            verwalter.setDirty(true);
            switch(aktObjekt.getKategorie()){
                case 8: // PanelGraph
                    switch(artObjekt){
                        case 101:
                            PanelGraph pan = (PanelGraph) panel;
                            pan.showDialogformAbleitung();
                            break;
                        case 102:
                            PanelGraph pan1 = (PanelGraph) panel;
                            pan1.showDialogformIntegralfunktion();
                            break;
                        default:
                            frame.showDialogForm(aktObjekt, null);
                            break;
                    }
                    break;
                default:
                    frame.showDialogForm(aktObjekt, null);
                    break;
            }
            setIconForm();
            aktualisieren();
        }
    }
    
    /**
     * Left click on the text-field button, following the scheme of doFormSichtbar. Kind 2 has no
     * case of its own, so kinds 2 and 3 set the text-field flag on the object itself, and no curve
     * is recomputed.
     */
    public void doTextfeldSichtbar(){
        if(aktObjekt != null){
            verwalter.setDirty(true);
            selectedTextfeld = !selectedTextfeld;
            switch(artObjekt){
                case 101:
                    graph.setAnzeigenTextfeldAbleitung(selectedTextfeld);
                    break;
                case 102:
                    graph.setAnzeigenTextfeldIntegralfunktion(selectedTextfeld);
                    break;
                default:
                    aktObjekt.setAnzeigenTextfeld(selectedTextfeld);
                    break;
            }
            setIconTextfeld();
            aktualisieren();
        }
    }
    
    /**
     * Any non-left click on the text-field button; kinds 101 and 102 need panel to be a
     * PanelGraph, and other kinds need frame.
     */
    public void doTextfeldBearbeiten(){
        if(aktObjekt != null){
            verwalter.setDirty(true);
            switch(artObjekt){
                case 101:
                    PanelGraph pan = (PanelGraph) panel;
                    pan.showDialogTextfeldAbleitung();
                    break;
                case 102:
                    PanelGraph pan1 = (PanelGraph) panel;
                    pan1.showDialogTextfeldIntegralfunktion();
                    break;
                default:
                    frame.showTextfeld(aktObjekt);
                    break;
            }
            setIconTextfeld();
            aktualisieren();
        }
    }
    
    /**
     * Timed-press handler for the derivative row. A short press first marks the term as changed
     * and then toggles the curve or its text field. A long press opens the dialog on the
     * PanelGraph without calling aktualisieren. Both paths mark the drawing dirty even when
     * auswahl matches no case.
     */
    private void ausfuehrenGraphAbleitung(long dauer){
        verwalter.setDirty(true);
        if(dauer < 300){
            graph.setTermChanged(true);
            switch(auswahl){
                case bForm:
                    selectedObjekt = !selectedObjekt;
                    graph.setAnzeigenAbleitung(selectedObjekt);
                    setIconForm();
                    break;
                case bTextfeld:
                    selectedTextfeld = !selectedTextfeld;
                    graph.setAnzeigenTextfeldAbleitung(selectedTextfeld);
                    setIconTextfeld();
                    break;
            }
            aktualisieren();
        }else{ // falls die Maus lange gedrückt wurde
            PanelGraph pan = (PanelGraph) panel;
            switch(auswahl){
                case bForm:
                    pan.showDialogformAbleitung();
                    setIconForm();
                    break;
                case bTextfeld:
                    pan.showDialogTextfeldAbleitung();
                    setIconTextfeld();
                    break;
            }
        }
    }
    
    /**
     * Same scheme as ausfuehrenGraphAbleitung, acting on the integral function and its text field.
     */
    private void ausfuehrenGraphIntegralfunktion(long dauer){
        verwalter.setDirty(true);
        if(dauer < 300){
            graph.setTermChanged(true);
            switch(auswahl){
                case bForm:
                    selectedObjekt = !selectedObjekt;
                    graph.setAnzeigenIntegralfunktion(selectedObjekt);
                    setIconForm();
                    break;
                case bTextfeld:
                    selectedTextfeld = !selectedTextfeld;
                    graph.setAnzeigenTextfeldIntegralfunktion(selectedTextfeld);
                    setIconTextfeld();
                    break;
            }
            aktualisieren();
        }else{
            PanelGraph pan = (PanelGraph) panel;
            switch(auswahl){
                case bForm:
                    pan.showDialogformIntegralfunktion();
                    setIconForm();
                    break;
                case bTextfeld:
                    pan.showDialogTextfeldIntegralfunktion();
                    setIconTextfeld();
                    break;
            }
        }
    }
    
    /**
     * Only a short press with auswahl equal to bForm changes anything, by toggling the area flag.
     * A long press, or the text-field choice, only marks the drawing dirty, and no refresh is
     * triggered from here.
     */
    private void ausfuehrenGraphFlaeche(long dauer){
        verwalter.setDirty(true);
        if(dauer < 300){
            switch(auswahl){
                case bForm:
                    selectedObjekt = !selectedObjekt;
                    graph.setAnzeigenFlaeche(selectedObjekt);
                    setIconForm();
                    break;
            }
        }
    }
    
    /**
     * Long-press path of the default branch: the icon is redrawn before the frame opens the form
     * or text-field dialog, and the views are refreshed afterwards.
     */
    public void ausfuehren2(){
        verwalter.setDirty(true);
        switch(auswahl){
            case bForm:
                setIconForm();
                frame.showDialogForm(aktObjekt, null);
                break;
            case bTextfeld:
                setIconTextfeld();
                frame.showTextfeld(aktObjekt);
                break;
        }
        aktualisieren();
    }

    /**
     * setze das Icon 
     */
    private void setIconForm(){
        // Two flags pick one of four images: hover selects the pressed variant and selectedObjekt
        // the selected variant. For example, hovered and shown gives
        // button_form_selected_pressed.png. A new ImageIcon is loaded on each call.
        if(enteredObjekt == false){
            if(selectedObjekt == false){
                lblForm.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_form.png")));
            }else{
                lblForm.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_form_selected.png")));
            }
        }else{
            if(selectedObjekt == false){
                lblForm.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_form_pressed.png")));
            }else{
                lblForm.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_form_selected_pressed.png")));
            }
        }
    }
    
    /**
     * setze das Icon 
     */
    private void setIconTextfeld(){
        // Same four-way choice as setIconForm, made from enteredTextfeld and selectedTextfeld.
        if(enteredTextfeld == false){
            if(selectedTextfeld == false){
                lblTextfeld.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld.png")));
            }else{
                lblTextfeld.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld_selected.png")));
            }
        }else{
            if(selectedTextfeld == false){
                lblTextfeld.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld_pressed.png")));
            }else{
                lblTextfeld.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld_selected_pressed.png")));
            }
        }
    }
    
    /**
     * setze das Icon 
     */
    private void setIconDaten(){
        // Same four-way choice, made from enteredDaten and selectedDaten.
        if(enteredDaten == false){
            if(selectedDaten == false){
                lblDaten.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_daten.png")));
            }else{
                lblDaten.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_daten_selected.png")));
            }
        }else{
            if(selectedDaten == false){
                lblDaten.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_daten_pressed.png")));
            }else{
                lblDaten.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_daten_selected_pressed.png")));
            }
        }
    }
    
        /**
     * setze das Icon 
     */
    private void setIconInfo(){
        // Info and delete have no selected state, so only hover chooses between their two images.
        if(enteredInfo == false){
            lblInfo.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_info.png")));
        }else{
            lblInfo.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_info_pressed.png")));
        }
    }
    
        /**
     * setze das Icon 
     */
    private void setIconLoeschen(){
        if(enteredLoeschen == false){
            lblLoeschen.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_loeschen.png")));
        }else{
            lblLoeschen.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_loeschen_pressed.png")));
        }
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // All labels are created before any is configured, and the order of the add calls below
        // fixes their left-to-right order in the row.
        lblImg = new javax.swing.JLabel();
        lblForm = new javax.swing.JLabel();
        lblTextfeld = new javax.swing.JLabel();
        lblDaten = new javax.swing.JLabel();
        lblInfo = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        lblLoeschen = new javax.swing.JLabel();

        setMinimumSize(new java.awt.Dimension(280, 30));
        setPreferredSize(new java.awt.Dimension(280, 34));
        // Left-aligned FlowLayout with 2 px horizontal and 1 px vertical gaps between the labels.
        setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 2, 1));

        lblImg.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblImg.setToolTipText("Icon");
        lblImg.setPreferredSize(new java.awt.Dimension(34, 34));
        lblImg.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblImgMouseClicked(evt);
            }
        });
        add(lblImg);

        lblForm.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblForm.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_form.png"))); // NOI18N
        // This empty tooltip is replaced by the constructor after initComponents returns.
        lblForm.setToolTipText("");
        lblForm.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        lblForm.setMaximumSize(new java.awt.Dimension(53, 41));
        lblForm.setMinimumSize(new java.awt.Dimension(53, 41));
        lblForm.setPreferredSize(new java.awt.Dimension(40, 32));
        // The form and text-field buttons act on mouseClicked, which fires only after a press and
        // release without movement, whereas the data, info and delete buttons act on mousePressed.
        lblForm.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                lblFormMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lblFormMouseExited(evt);
            }
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblFormMouseClicked(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                lblFormMouseReleased(evt);
            }
        });
        add(lblForm);

        lblTextfeld.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblTextfeld.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld.png"))); // NOI18N
        lblTextfeld.setToolTipText("Textfeld anzeigen an/aus");
        lblTextfeld.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        lblTextfeld.setMaximumSize(new java.awt.Dimension(53, 41));
        lblTextfeld.setMinimumSize(new java.awt.Dimension(53, 41));
        lblTextfeld.setPreferredSize(new java.awt.Dimension(40, 32));
        lblTextfeld.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                lblTextfeldMouseEntered(evt);
            }
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblTextfeldMouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lblTextfeldMouseExited(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                lblTextfeldMouseReleased(evt);
            }
        });
        add(lblTextfeld);

        // No icon is set here for data, info and delete; their setIcon methods supply one once an
        // object is bound.
        lblDaten.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblDaten.setToolTipText("Daten anzeigen an/aus");
        lblDaten.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        lblDaten.setMaximumSize(new java.awt.Dimension(53, 41));
        lblDaten.setMinimumSize(new java.awt.Dimension(53, 41));
        lblDaten.setPreferredSize(new java.awt.Dimension(40, 32));
        lblDaten.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lblDatenMouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                lblDatenMouseEntered(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblDatenMousePressed(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                lblDatenMouseReleased(evt);
            }
        });
        add(lblDaten);

        lblInfo.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblInfo.setToolTipText("Infos zum Objekt");
        lblInfo.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        lblInfo.setMaximumSize(new java.awt.Dimension(53, 41));
        lblInfo.setMinimumSize(new java.awt.Dimension(53, 41));
        lblInfo.setPreferredSize(new java.awt.Dimension(40, 32));
        lblInfo.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                lblInfoMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lblInfoMouseExited(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblInfoMousePressed(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                lblInfoMouseReleased(evt);
            }
        });
        add(lblInfo);

        // Empty 15 px spacer placed between the info button and the delete button.
        jPanel1.setPreferredSize(new java.awt.Dimension(15, 10));
        add(jPanel1);

        lblLoeschen.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblLoeschen.setToolTipText("Objekt löschen (Objekt wird ohne Nachfrage gelöscht!)");
        lblLoeschen.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        lblLoeschen.setMaximumSize(new java.awt.Dimension(53, 41));
        lblLoeschen.setMinimumSize(new java.awt.Dimension(53, 41));
        lblLoeschen.setPreferredSize(new java.awt.Dimension(40, 32));
        lblLoeschen.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                lblLoeschenMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lblLoeschenMouseExited(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblLoeschenMousePressed(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                lblLoeschenMouseReleased(evt);
            }
        });
        add(lblLoeschen);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Releasing the button ends the hold loop in run and redraws the form icon.
     */
    private void lblFormMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblFormMouseReleased
        holding = false;
        setIconForm();
    }//GEN-LAST:event_lblFormMouseReleased

    private void lblFormMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblFormMouseEntered
        enteredObjekt = true;
        setIconForm();
    }//GEN-LAST:event_lblFormMouseEntered

    private void lblFormMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblFormMouseExited
        enteredObjekt = false;
        setIconForm();
    }//GEN-LAST:event_lblFormMouseExited

    private void lblTextfeldMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblTextfeldMouseEntered
        enteredTextfeld = true;
        setIconTextfeld();
    }//GEN-LAST:event_lblTextfeldMouseEntered

    private void lblTextfeldMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblTextfeldMouseExited
        enteredTextfeld = false;
        setIconTextfeld();
    }//GEN-LAST:event_lblTextfeldMouseExited

    private void lblTextfeldMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblTextfeldMouseReleased
        holding = false;
        setIconTextfeld();
    }//GEN-LAST:event_lblTextfeldMouseReleased

    private void lblInfoMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblInfoMouseEntered
        enteredInfo = true;
        setIconInfo();
    }//GEN-LAST:event_lblInfoMouseEntered

    private void lblInfoMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblInfoMouseExited
        enteredInfo = false;
        setIconInfo();
    }//GEN-LAST:event_lblInfoMouseExited

    /**
     * Opens the info dialog for the bound object, positioned relative to this row; without an
     * object nothing happens.
     */
    private void lblInfoMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblInfoMousePressed
        if(aktObjekt != null){
            DialogInfoUeberObjekt dlg = new DialogInfoUeberObjekt(frame, false, aktObjekt);
            dlg.setLocationRelativeTo(this);
            dlg.setVisible(true);
            setIconInfo();
        }
    }//GEN-LAST:event_lblInfoMousePressed

    private void lblInfoMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblInfoMouseReleased
       
    }//GEN-LAST:event_lblInfoMouseReleased

    private void lblLoeschenMouseEntered(java.awt.event.MouseEvent evt) {
        enteredLoeschen = true;
        setIconLoeschen();
    }

    private void lblLoeschenMouseExited(java.awt.event.MouseEvent evt) {
        enteredLoeschen = false;
        setIconLoeschen();
    }

    /**
     * A single press hands the bound object to frame.removeObjekt with no confirmation and then
     * marks the drawing dirty; frame must be set.
     */
    private void lblLoeschenMousePressed(java.awt.event.MouseEvent evt) {
        frame.removeObjekt(aktObjekt);
        setIconLoeschen();
        verwalter.setDirty(true);
    }

    private void lblLoeschenMouseReleased(java.awt.event.MouseEvent evt) {

    }

    private void lblDatenMouseEntered(java.awt.event.MouseEvent evt) {
        enteredDaten = true;
        setIconDaten();
    }

    private void lblDatenMouseExited(java.awt.event.MouseEvent evt) {
        enteredDaten = false;
        setIconDaten();
    }

    /**
     * Flips the data display on the object itself for every kind, then refreshes only the frame,
     * not the detail panel.
     */
    private void lblDatenMousePressed(java.awt.event.MouseEvent evt) {
        if(aktObjekt != null){
            selectedDaten = !selectedDaten;
            aktObjekt.setAnzeigenDaten(selectedDaten);
            frame.aktualisieren();
            setIconDaten();
        }
    }

    private void lblDatenMouseReleased(java.awt.event.MouseEvent evt) {

    }

    /**
     * BUTTON1 toggles visibility; any other button, or none, opens the editor.
     */
    private void lblFormMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblFormMouseClicked
        if(evt.getButton() == MouseEvent.BUTTON1){
            doFormSichtbar();
        }else{
            doFormBearbeiten();
        }
    }//GEN-LAST:event_lblFormMouseClicked

    private void lblTextfeldMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblTextfeldMouseClicked
        if(evt.getButton() == MouseEvent.BUTTON1){
            doTextfeldSichtbar();
        }else{
            doTextfeldBearbeiten();
        }
    }//GEN-LAST:event_lblTextfeldMouseClicked

    /**
     * Hides the frame's properties window and passes null with zero values to
     * aktualisiereAktuellesObjekt; without a frame the click has no effect.
     */
    private void lblImgMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblImgMouseClicked
        //schließt das Eigenschaften-Fenster
        if(frame != null){
            frame.frameEigenschaften.setVisible(false);
            frame.aktualisiereAktuellesObjekt(null,0,0,0.0,0.0);
        }
    }//GEN-LAST:event_lblImgMouseClicked

    /**
     * Swaps the object and re-reads its generic flags and icon. artObjekt and graph keep their old
     * values, so a graph kind needs the five-argument setObjekt instead.
     */
    public void setAktObjekt(Objekt aktObjekt){
        this.aktObjekt = aktObjekt;
        setup();
    }

    /**
     * Hides or shows only the text-field label; its flag and its handlers are not touched.
     */
    public void setLblTextfeldVisibile(boolean status){
        lblTextfeld.setVisible(status);
    }

    /**
     * Replaces the object icon directly and repaints; a later setup call replaces it again with
     * the icon from LISTE_IMAGES.
     */
    public void setIcon(Icon icon){
        lblImg.setIcon(icon);
        repaint();
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel jPanel1;
    /**
     * Labels used as buttons: lblImg shows the object icon and closes the properties window, and
     * the others carry the data, form, info, delete and text-field actions.
     */
    private javax.swing.JLabel lblDaten;
    private javax.swing.JLabel lblForm;
    private javax.swing.JLabel lblImg;
    private javax.swing.JLabel lblInfo;
    private javax.swing.JLabel lblLoeschen;
    private javax.swing.JLabel lblTextfeld;
    // End of variables declaration//GEN-END:variables
}
