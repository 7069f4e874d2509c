import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import javax.swing.JFrame;
import javax.swing.JList;

public class Frame extends JFrame implements Konstanten {

    private final Verwalter verwalter = Verwalter.getVerwalter();
    private Objekt aktObjekt = null;                // aktuelles Objekt
    FrameGeodreieck frameGeodreieck = new FrameGeodreieck();

    private int fensterBreite = 1200;
    private int fensterHoehe = 900;
    private JList lisPanels;


    private void butExportierenActionPerformed(ActionEvent evt) {
        bildInZwischenablage();
    }

    // aktives Warten fuer die angegebene Anzahl Millisekunden
    private static void warten(long mseconds) {
        long m1 = System.currentTimeMillis();
        long m2 = m1;
        while ((m2 - m1) < mseconds) {
            m2 = System.currentTimeMillis();
        }
    }

    private void formWindowOpened(WindowEvent evt) {
        leseDatenAusInidatei(oeffnenIniDatei("MatheKonstruktor.mki"));

        // The preferred size is set after the ini data is read and uses whatever fensterBreite and
        // fensterHoehe hold then, starting from 1200 by 900.
        setPreferredSize(new Dimension(fensterBreite, fensterHoehe));
        pack();
        aktualisieren();
        aktualisierenListe();

        ObjektGeodreieck geo = new ObjektGeodreieck();
        verwalter.setGeodreieck(geo);
        frameGeodreieck.setGeodreieck(geo, this);
        // The dirty flag is cleared last, so the objects created while the window opens do not
        // count as unsaved changes.
        verwalter.setDirty(false);
    }

    public void startAnimation() {
        Objekt obj = verwalter.getObjektMitId(4);
        Animation animation = new Animation();
        animation.setObj(obj);
        animation.start();
    }

    public void copyObjekt() {
        Objekt obj = null;
        String name = "";
        if (aktObjekt != null) {
            switch (aktObjekt.getKategorie()) {
                case 1:
                    // Every category 1 object is cast to ObjektPunkt before its type is checked.
                    // An object of that category of another class would throw a ClassCastException
                    // here, even for types that are not copied.
                    ObjektPunkt punkt = (ObjektPunkt) aktObjekt;
                    switch (aktObjekt.getType()) {
                        case 0:
                            name = verwalter.berechneNamenAlphabetisch("A", "Z");
                            obj = new ObjektPunkt(0.0, 0.0, name, "", "");
                            break;
                        case 1:
                        // Bound points are first registered with the object they lie on, and only
                        // then are their dependent objects created. Types 2, 3 and 43 follow the
                        // same order.
                        case 15: {
                            name = verwalter.berechneNamenAlphabetisch("A", "Z");
                            ObjektLinie linie = punkt.getLinie1();
                            obj = new ObjektPunkt(aktObjekt.getType(), name, linie);
                            addNeuesObjekt(obj, linie);
                            ObjektPunkt pkt = (ObjektPunkt) obj;
                            pkt.erzeugeNormaleLinie();
                        }
                        break;
                        case 2: {
                            name = verwalter.berechneNamenAlphabetisch("A", "Z");
                            ObjektKreis kreis = punkt.getKreis();
                            obj = new ObjektPunkt(aktObjekt.getType(), name, kreis);
                            addNeuesObjekt(obj, kreis);
                            ObjektPunkt pkt = (ObjektPunkt) obj;
                            pkt.erzeugeRadiusKreis();
                            pkt.erzeugeTangenteKreis();
                            pkt.erzeugeWinkel();
                        }
                        break;
                        case 3: {
                            name = verwalter.berechneNamenAlphabetisch("A", "Z");
                            ObjektGraph graph = punkt.getGraph();
                            obj = new ObjektPunkt(aktObjekt.getType(), name, graph);
                            addNeuesObjekt(obj, graph);
                            ObjektPunkt pkt = (ObjektPunkt) obj;
                            pkt.erzeugeTangenteGraph();
                            pkt.erzeugeNormaleGraph();
                        }
                        break;
                        case 43: {
                            name = verwalter.berechneNamenAlphabetisch("A", "Z");
                            ObjektPunkt punkt1 = punkt.getPkt();
                            obj = new ObjektPunkt(punkt1, name, 43);
                            addNeuesObjekt(obj, punkt1);
                        }
                        break;
                    }
                    break;
                case 2:
                    switch (aktObjekt.getType()) {
                        case 30:
                            name = verwalter.berechneNamenAlphabetisch("s", "s");
                            obj = new ObjektLinie(name);
                            break;
                    }
                    break;
                case 3:
                    switch (aktObjekt.getType()) {
                        case 4:
                            name = verwalter.berechneNamenAlphabetisch("Kreis", "Kreis");
                            obj = new ObjektKreis(name);
                            break;
                    }
                    break;
                case 4:
                    switch (aktObjekt.getType()) {
                        case 10:
                            name = verwalter.berechneNamenAlphabetisch("Winkel", "Winkel");
                            obj = new ObjektWinkel(name);
                            break;
                    }
                    break;
                case 5:
                    switch (aktObjekt.getType()) {
                        case 0:
                        case 23:
                        case 24:
                            name = verwalter.berechneNamenAlphabetisch("Dreieck", "Dreieck");
                            obj = new ObjektDreieck(aktObjekt.getType(), name);
                            break;
                    }
                    break;
                case 6:
                    switch (aktObjekt.getType()) {
                        case 6:
                            name = verwalter.berechneNamenAlphabetisch("Viereck", "Viereck");
                            obj = new ObjektViereck(name);
                            break;
                    }
                    break;
                case 14:
                    name = verwalter.berechneNamenAlphabetisch("Bruchteil", "Bruchteil");
                    obj = new ObjektBruchteil(aktObjekt.getType(), name);
                    break;
                case 18:
                    switch (aktObjekt.getType()) {
                        case 0:
                            name = verwalter.berechneNamenAlphabetisch("v", "v");
                            obj = new ObjektVektor(name);
                            break;
                    }
                    break;
                case 23:
                    // The type is used as an index into TypenSchraegbilder, so a type outside that
                    // array throws ArrayIndexOutOfBoundsException.
                    name = verwalter.berechneNamen(TypenSchraegbilder[aktObjekt.getType()], 0);
                    obj = new ObjektSchraegbild(name, aktObjekt.getType());
                    break;
            }
        }
        // The copy takes its data from the selected object only after it has its own fresh name.
        // It is registered and updated before the kind-specific adjustments below, so those
        // adjustments override the copied values.
        if (obj != null) {
            obj.copy(aktObjekt);
            addNeuesObjekt(obj);
            obj.aktualisieren();
            if (aktObjekt != null) {
                switch (aktObjekt.getKategorie()) {
                    // Bound point copies get a fixed parameter: 1.0 for types 1, 15 and 3, and 0.0
                    // for type 2. The value copied from the original is not kept.
                    case 1:
                        switch (aktObjekt.getType()) {
                            case 1:
                            case 15:
                                obj.setPar0(1.0);
                                break;
                            case 2:
                                obj.setPar0(0.0);
                                break;
                            case 3:
                                obj.setPar0(1.0);
                                break;
                        }
                        break;
                    case 3:
                        switch (aktObjekt.getType()) {
                            // Only a circle of type 4 gets a new centre point after copying.
                            case 4:
                                ObjektKreis kreis = (ObjektKreis) obj;
                                kreis.erzeugeMittelpunkt();
                                break;
                        }
                        break;
                }
            }
        } else {
            // This runs when nothing is selected, or when the selected category and type match
            // none of the cases above, so the user gets a notice instead of silently getting
            // nothing.
            String str = "";
            str += "<h2 align=center><FONT COLOR=\"#FF0000\">Objekt kopieren</FONT></h2>";
            str += "<h3 align=center><FONT COLOR=\"#000000\">Das ausgewählte Objekt lässt sich nicht kopieren.</FONT></h3>";
            DialogMessage dlg = new DialogMessage(this, true);
            dlg.setMessage(str, 2000L);
            dlg.setVisible(true);
            dlg.setLocationRelativeTo(lisPanels);
        }
    }
}
