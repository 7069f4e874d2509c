import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

/**
 * Main window that keeps the object list, the drawing area and the property dialogs in step with
 * the shared Verwalter.
 */
public class Frame extends JFrame implements Konstanten {

    private final Verwalter verwalter = Verwalter.getVerwalter();
    private final DefaultListModel modelObjekte = new DefaultListModel<>();
    private final DefaultListModel<PanelListpanel> modelPanels;
    private Objekt aktObjekt = null;
    
    FrameKoordinatensystem frameKoordinatensystem = new FrameKoordinatensystem(this);
    FrameGeodreieck frameGeodreieck = new FrameGeodreieck();
    private final FrameDaten frameDaten = new FrameDaten(this);
    private final Zeichenflaeche zeichenflaeche = new Zeichenflaeche();
    private boolean anzeigenVerborgeneObjekte = false;
    private final DialogDarstellung dlgForm = new DialogDarstellung(null, false, this);
    /**
     * aktObjekt is still null when this initializer runs, so the dialog starts without an object
     * and gets one later through setTextfeld.
     */
    private final DialogTextfeld dlgTextfeld = new DialogTextfeld(null, false, aktObjekt, this);
    private final MyCellRenderer cellRenderer = new MyCellRenderer();
    private PanelButton3 butAnzahlNachkommastellen;
    private JCheckBox chbAnzeigenDaten;
    private JCheckBox chbAnzeigenGeodreieck;
    private JLabel lblMauskoordinaten;
    private JList lisPanels;
    private JScrollPane panCenter;
    
    /**
     * Points slot index of obj at child. Child gets obj as a dependent before the previous holder
     * drops it. Category 8 ignores a null child. An unlisted category changes nothing.
     */
    public void setAuswahl(Objekt obj, Objekt child, int index){
        switch(obj.getKategorie()){
            case 1:
                ObjektPunkt pNeu = (ObjektPunkt) child;
                pNeu.addAbhaengigesObjekt(obj);
                ObjektPunkt p = (ObjektPunkt) obj;
                switch(index){
                    case 0:
                        ObjektLinie lAlt = p.getLinie1();
                        lAlt.removeAbhaengigesObjekt(obj);
                        p.setLinie1((ObjektLinie) child);
                        break;
                }
                break;
            case 2:
                ObjektLinie l;
                l = (ObjektLinie) obj;
                pNeu = (ObjektPunkt) child;
                pNeu.addAbhaengigesObjekt(obj);
                switch(index){
                    case 0:
                        ObjektPunkt pAlt = l.getP1();
                        pAlt.removeAbhaengigesObjekt(obj);
                        l.setP1(pNeu);
                        break;
                    case 1:
                        pAlt = l.getP2();
                        pAlt.removeAbhaengigesObjekt(obj);
                        l.setP2(pNeu);
                        break;
                }
                break;
            case 3:
                ObjektKreis k = (ObjektKreis) obj;
                pNeu = (ObjektPunkt) child;
                pNeu.addAbhaengigesObjekt(obj);
                switch(index){
                    case 0:
                        ObjektPunkt pAlt = k.getMp();
                        pAlt.removeAbhaengigesObjekt(obj);
                        k.setMp(pNeu);
                        break;
                    case 1:
                        pAlt = k.getRp();
                        pAlt.removeAbhaengigesObjekt(obj);
                        k.setRp(pNeu);
                        break;
                }
                break;
            case 4:
                ObjektWinkel w = (ObjektWinkel) obj;
                pNeu = (ObjektPunkt)child;
                pNeu.addAbhaengigesObjekt(obj);
                switch(index){
                    case 0:
                        ObjektPunkt pAlt = w.getPktS();
                        pAlt.removeAbhaengigesObjekt(obj);
                        w.setPktS(pNeu);
                        break;
                    case 1:
                        pAlt = w.getPktA();
                        pAlt.removeAbhaengigesObjekt(obj);
                        w.setPktA(pNeu);
                        break;
                    case 2:
                        pAlt = w.getPktB();
                        pAlt.removeAbhaengigesObjekt(obj);
                        w.setPktB(pNeu);
                        break;
                }
                break;
            case 5:
                ObjektDreieck d = (ObjektDreieck) obj;
                pNeu = (ObjektPunkt) child;
                pNeu.addAbhaengigesObjekt(obj);
                // Triangle and quadrilateral pass index straight through, so it must be a valid
                // corner number for that shape.
                ObjektPunkt pAlt = d.getPunkt(index);
                pAlt.removeAbhaengigesObjekt(obj);
                d.setPunkt(index, pNeu); 
                break;
            case 6:
                ObjektViereck v4 = (ObjektViereck)obj;
                pNeu = (ObjektPunkt) child;
                pNeu.addAbhaengigesObjekt(obj);
                pAlt = v4.getPunkt(index);
                pAlt.removeAbhaengigesObjekt(obj);
                v4.setPunkt(index, pNeu);
                break;
            case 7:
                ObjektVieleck v = (ObjektVieleck) obj;
                pNeu = (ObjektPunkt) child;
                pNeu.addAbhaengigesObjekt(obj);
                pAlt = v.getMittelpunkt();
                pAlt.removeAbhaengigesObjekt(obj);
                v.setMittelpunkt(pNeu);
                break;
            case 8:
                ObjektGraph graph = (ObjektGraph) obj;
                ObjektGraph gNeu = (ObjektGraph) child;
                if (gNeu != null){
                    gNeu.addAbhaengigesObjekt(obj);
                    ObjektGraph gAlt = graph.getGraph2();
                    if (gAlt != null){
                        gAlt.removeAbhaengigesObjekt(obj);
                    }
                    graph.setGraph2(gNeu);
                }
                break;
        }
    }
    
    public void neuZeichnen(){
        // Widens the window by one pixel to force a relayout; every call adds another pixel.
        setSize(getWidth()+1,getHeight());
    }
    
    /**
     * Rebuilds the panel list in the order given by getListeReihenfolge. Ids with no object are
     * skipped.
     */
    public void erzeugeListpanels(){
        
        modelPanels.clear();
        
        for (int i=0; i < verwalter.getListeReihenfolge().size(); i++){
            
            int id = (Integer) verwalter.getListeReihenfolge().get(i);
            Objekt obj = verwalter.getObjektMitId(id);
            
            if (obj != null){
                PanelListpanel pan;
                
                //Sichtbarkeit der Objekte mit den festen IDs 0 bis 3 steuern
                
                switch(obj.getId()){
                    case 0:
                        //intentional
                    case 1:
                        obj.setVerborgen(false);
                        break;
                    case 2:
                        //intentional
                    case 3:
                        obj.setVerborgen(true);
                        break;
                }

                pan = new PanelListpanel(obj, this);
                
                //Steuerung der verborgenen Objekte:
                
                if (obj.isAnzeigenInListeObjekte()){
                
                    if (anzeigenVerborgeneObjekte){

                        //Verhindern, dass sich die ausgeblendeten Objekte 2 und 3 in der
                        //Liste befinden:

                        switch(obj.getId()){
                            case 2:
                                //intentional
                            case 3:
                                break;
                            default:
                                modelPanels.addElement(pan);
                        }
                    }
                    
                    else {
                        if (!obj.isVerborgen()){
                            modelPanels.addElement(pan); 
                        }
                    }
                }
            }
        }
        lisPanels.setCellRenderer(cellRenderer);
    }
    
    public void setChbAnzeigenEigenschaften(boolean status){
        chbAnzeigenDaten.setSelected(status);
    }
    
    public void setChbAnzeigenGeodreieck(boolean status){
        chbAnzeigenGeodreieck.setSelected(status);
        verwalter.getGeodreieck().setSichtbar(status);
        aktualisierenView();
    }
    
    public void aktualisierenListe(){
        verwalter.model(modelObjekte);
        erzeugeListpanels();
    }
    
    public void aktualisieren(){
        verwalter.aktualisieren();
        aktualisierenView();
        frameDaten.aktualisieren();
        frameGeodreieck.aktualisieren();
    }
    
    public void aktualisierenFrameGeodreick(){
    }
    
    public void setDezimalen(){
        // Both the numeric and the text form of the count are set on the button.
        butAnzahlNachkommastellen.setValue(verwalter.getAnzDezimalen());
        butAnzahlNachkommastellen.setValue(verwalter.getAnzDezimalen()+"");
    }
    
    /**
     * Any key removes the current object, if one is selected.
     */
    public void keyPressed(KeyEvent evt) {                                      
        if (aktObjekt != null){
            verwalter.remove(aktObjekt);
        }
        aktualisieren();
        aktualisierenListe();
    }                                     
    
    public void aktualisierenView(){
        zeichenflaeche.repaint();
    }
    
    public void aktualisierenMauskoordinaten(String text){
        lblMauskoordinaten.setText(text);
    }

    public void aktualisiereAktuellesObjekt(Objekt obj, int anzKlick, int button, double x, double y){
        aktualisiereAktuellesObjekt(obj, anzKlick, button, x, y, null);
    }
    
    /**
     * Makes obj the current object and reacts to the click. A null obj means the click hit empty
     * space.
     */
    public void aktualisiereAktuellesObjekt(Objekt obj, int anzKlick, int button, double x, double y, MouseEvent evt) {
        aktObjekt = obj;
        lisPanels.clearSelection();
        setPanelEigenschaften(aktObjekt, null);

        // The list is rebuilt before the index lookup, so the index refers to the fresh panel
        // order.
        aktualisierenListe();
        setUndoAttributwerte();
        
        if (aktObjekt != null){

            int index = getIndexVonModelPanels(aktObjekt.name);
            dlgForm.setObjekt(aktObjekt, null);
            dlgTextfeld.setTextfeld(aktObjekt, aktObjekt.getTextfeld(), null);

            // A current object without a panel (hidden or not listed) gets no double-click, Ctrl
            // or right-click action.
            if (index > -1){

                lisPanels.setSelectedIndex(index);

                if (anzKlick == 2) {
                    // Double-click copies, except category 17, which opens the text field only for
                    // type 1.
                    if (aktObjekt.getKategorie() != 17){
                        copyObjekt();
                    }
                    else {
                        if (aktObjekt.getType() == 1){
                            showTextfeld();
                        }
                    }
                }
                
                if (evt != null){
                    // Exact comparison: Ctrl with Shift or Alt held as well does not copy. The
                    // five-argument overload never copies this way.
                    if (evt.getModifiersEx() == KeyEvent.CTRL_DOWN_MASK){
                        copyObjekt();
                    }
                }
                
                if (button == 3) {

                    showDialogForm();
                }
            }

        } else {
            // Right-click on empty space adds a point at the snapped position, named from the
            // range "A" to "Z".
            if (button == 3){

                String name = verwalter.berechneNamenAlphabetisch("A", "Z");
                obj = new ObjektPunkt(verwalter.einrasten(x), verwalter.einrasten(y), name, "", "");
                obj.aktualisieren();
                addNeuesObjekt(obj);
                aktualisierenListe();
            }
            else {
                // Any other click on empty space closes the property, text and coordinate windows.
                dlgForm.dispose();
                dlgTextfeld.dispose();
                frameKoordinatensystem.dispose();
            }
        }
    }
    
    /**
     * Returns the first panel whose object name equals value, or -1. Panels with a null name never
     * match.
     */
    private int getIndexVonModelPanels(String value){
        
        int index = -1;
        
        for (int i=0; i < modelPanels.getSize(); i++){
            PanelListpanel pan = modelPanels.get(i);
            String sub = pan.getNameObjekt();
            if ((sub != null) && (sub.equals(value))){
                index = i;
                break;
            }
        }
        
        return index;
    }
    
    public void setFenstertitel(Objekt obj){
    }
    
    /**
     * Loads each category-9 image only to test it; the result is discarded. Each failing image
     * shows its own message.
     */
    public void pruefeBilderGeladen(){
        
        for (int i=0; i<verwalter.getObjekte().size(); i++){
            Objekt f = verwalter.getObjektAt(i);
            if (f.getKategorie() == 9){
                ObjektBild obj = (ObjektBild) f;
                try {
                    ImageIO.read(new File(obj.getPfad()));
                }
                catch (IOException ex){
                    JOptionPane.showMessageDialog(this, "Fehler beim Laden der Bilder.\nDas Bild "+obj.getName()+" konnte nicht geladen werden.", "Fehlermeldung", JOptionPane.INFORMATION_MESSAGE);
                }
            }
        }
    }
    
    public void aktualisierenZeichenflaeche(){
        
        // The scroll area takes the size the drawing area reports, so scrolling covers the whole
        // drawing.
        Dimension dim = zeichenflaeche.setSize();
        panCenter.setSize(dim);
        
        zeichenflaeche.validate();
        zeichenflaeche.repaint();
        
        verwalter.aktualisieren();
    }

}
