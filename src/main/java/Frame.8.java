import javax.swing.JCheckBox;
import javax.swing.JFrame;

@SuppressWarnings("serial")
public class Frame extends JFrame implements Konstanten {
    /**
     * Every creation method names objects and registers dependencies through this one instance.
     */
    private final Verwalter verwalter           = Verwalter.getVerwalter();
    /**
     * In these methods it serves as the anchor for positioning every selection dialog.
     */
    private       JCheckBox chbAnzeigenGitter;

    /**
     * Creates an angle in the construction mode given by art (0, 1, 2, 7, 8, 9 or 10). Any other
     * value creates nothing. A cancelled or incomplete selection also leaves neuesObjekt null. The
     * name is computed before the switch, so it is requested even when nothing is created.
     */
    public void neuWinkel(int art) {
        String name = verwalter.berechneNamenAlphabetisch("Winkel", "Winkel");
        Objekt neuesObjekt = null;
        ObjektPunkt pkt1, pkt2, pkt3;
        double d1 = -1, d2 = -1;
        String txt;
        DialogAuswahlObjekt dlg;
        switch (art) {
            case 0:
                txt = "Winkel ASB (3 Punkte)";
                dlg = new DialogAuswahlObjekt(null,    // dialog,
                        this,                          // parent,
                        1,                             // aktion1,
                        -1,                            // art1,
                        "Punkt 1. Schenkel",           // txt1,
                        1,                             // aktion2,
                        -1,                            // art2,
                        "Scheitel",                    // txt2,
                        1,                             // aktion3,
                        -1,                            // art3,
                        "Punkt 2. Schenkel",           // txt3,
                        txt);                          // titel)
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                // The selections are read as soon as setVisible returns, so the dialog must block
                // until the user closes it. Otherwise the getters would run before anything was
                // chosen.
                dlg.setVisible(true);
                // These casts rely on aktion 1 yielding points. If the dialog returned another
                // object type, the cast would throw ClassCastException.
                pkt1 = (ObjektPunkt) dlg.getObjekt1();
                pkt2 = (ObjektPunkt) dlg.getObjekt2();
                pkt3 = (ObjektPunkt) dlg.getObjekt3();
                if (pkt1 != null && pkt2 != null && pkt3 != null) {
                    neuesObjekt = new ObjektWinkel(pkt1, pkt2, pkt3, name);
                    // The shown addNeuesObjekt calls take at most two parents, so the first point
                    // is registered as a dependency separately. This way all three points are
                    // recorded as parents of the angle.
                    verwalter.addAbhaengigesObjekt(pkt1, neuesObjekt);
                    addNeuesObjekt(neuesObjekt, pkt2, pkt3);
                }
                break;
            case 1:
                // Initial value shown in the angle field; the value read back after the dialog
                // replaces it.
                d2 = 45;
                txt = "Winkel 2 Punkte, Winkelgröße";
                dlg = new DialogAuswahlObjekt(null,                // dialog,
                        this,                                      // parent,
                        1,                                         // aktion1,
                        -1,                                        // art1,
                        "Punkt 1. Schenkel",                       // txt1,
                        1,                                         // aktion2,
                        -1,                                        // art2,
                        "Scheitel",                                // txt2,
                        "Winkel", d2,                              // txt3, wert
                        1,                                         // art3
                        txt);                                      // titel)
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                pkt1 = (ObjektPunkt) dlg.getObjekt1();
                pkt2 = (ObjektPunkt) dlg.getObjekt2();
                d2 = dlg.getValue();
                if (pkt1 != null && pkt2 != null) {
                    // Here the first leg point and the vertex pkt2, together with the entered size
                    // d2, define the angle; both points become parents.
                    neuesObjekt = new ObjektWinkel(pkt1, pkt2, d2, name);
                    addNeuesObjekt(neuesObjekt, pkt1, pkt2);
                }
                break;
            case 2:
                // Defaults for the direction of the first leg and for the angle size; the values
                // read back from the dialog replace both.
                d1 = 0;
                d2 = 45;
                txt = "Winkel Scheitel, Richtung, Winkel";
                dlg = new DialogAuswahlObjekt(null,                // dialog,
                        this,                                      // parent,
                        1,                                         // aktion1,
                        -1,                                        // art1,
                        "Scheitel",                                // txt1
                        "1. Schenkel", d1,                         // txt2, wert
                        1,                                         // art2
                        "Winkel", d2,                              // txt3, wert
                        1,                                         // art3
                        txt);                                      // titel)
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                pkt1 = (ObjektPunkt) dlg.getObjekt1();
                d1 = dlg.getValue();
                d2 = dlg.getValue2();
                if (pkt1 != null) {
                    neuesObjekt = new ObjektWinkel(pkt1, d1, d2, name);
                    addNeuesObjekt(neuesObjekt, pkt1);
                }
                break;
            case 7:
                txt = "Winkel zwischen Geraden, Index";
                dlg = new DialogAuswahlObjekt(null,                // dialog,
                        this,                                      // parent,
                        2,                                         // aktion1,
                        -1,                                        // art1,
                        "1. Gerade",                               // txt1,
                        2,                                         // aktion2,
                        -1,                                        // art2,
                        "2. Gerade",                               // txt2,
                        txt);                                      // titel)
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                // aktion 2 is paired with ObjektLinie casts, so a selection must yield lines.
                ObjektLinie g1 = (ObjektLinie) dlg.getObjekt1();
                ObjektLinie g2 = (ObjektLinie) dlg.getObjekt2();
                if (g1 != null && g2 != null) {
                    neuesObjekt = new ObjektWinkel(g1, g2, name);
                    addNeuesObjekt(neuesObjekt, g1, g2);
                }
                break;
            case 8:
                txt = "Winkel im Dreieck, Index";
                dlg = new DialogAuswahlObjekt(null,        // dialog,
                        this,                              // parent,
                        5,                                 // aktion1,
                        -1,                                // art1,
                        "Dreieck",                         // txt1,
                        "Index", (double) 1,               // txt2, d2
                        2,                                 // art2
                        txt, 3);                           // titel, grenze
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                // aktion 5 is paired with an ObjektDreieck cast.
                ObjektDreieck dr = (ObjektDreieck) dlg.getObjekt1();
                if (dr != null) {
                    neuesObjekt = new ObjektWinkel(dr, 0, name);
                    addNeuesObjekt(neuesObjekt, dr);
                }
                break;
            case 9:
                txt = "Winkel im Viereck, Index";
                dlg = new DialogAuswahlObjekt(null,               // dialog,
                        this,                                     // parent,
                        6,                                        // aktion1,
                        -1,                                       // art1,
                        "Viereck",                                // txt1,
                        "Index", (double) 1,                      // txt2, d2
                        2,                                        // art2
                        txt, 3);                                  // titel, grenze
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                // aktion 6 is paired with an ObjektViereck cast.
                ObjektViereck vi = (ObjektViereck) dlg.getObjekt1();
                if (vi != null) {
                    neuesObjekt = new ObjektWinkel(vi, 0, name);
                    addNeuesObjekt(neuesObjekt, vi);
                }
                break;
            case 10:
                // No dialog: this constructor needs only the name.
                neuesObjekt = new ObjektWinkel(name);
                addNeuesObjekt(neuesObjekt);
                break;
        }
        // Runs for every art, including when neuesObjekt is still null.
        aktualisiereAktuellesObjekt(neuesObjekt, 1, 0, 0, 0);
    }

    /**
     * Creates one of three things, depending on art: a triangle, a point derived from a chosen
     * triangle together with its line or circle, or the corner points of an existing triangle.
     * Unlisted values create nothing. Several cases replace the default name computed here.
     */
    public void neuDreieck(int art) {
        String name = verwalter.berechneNamen("Dreieck", 0);
        Objekt neuesObjekt = null;
        DialogAuswahlObjekt dlg;
        ObjektPunkt punkte[] = null;
        String txt;
        switch (art) {
            case 1:
                txt = "Dreieck 3 Punkte";
                dlg = new DialogAuswahlObjekt(null,       // dialog,
                        this,                             // parent,
                        1,                                // aktion1,
                        -1,                               // art1,
                        "1. Punkt",                       // txt1,
                        1,                                // aktion2,
                        -1,                               // art2,
                        "2. Punkt",                       // txt2,
                        1,                                // aktion3,
                        -1,                               // art3,
                        "3. Punkt",                       // txt3,
                        txt);                             // titel)
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektPunkt pkt1 = (ObjektPunkt) dlg.getObjekt1();
                ObjektPunkt pkt2 = (ObjektPunkt) dlg.getObjekt2();
                ObjektPunkt pkt3 = (ObjektPunkt) dlg.getObjekt3();
                // The array is filled before the null check, but it reaches ObjektDreieck only
                // when all three points were chosen.
                punkte = new ObjektPunkt[3];
                punkte[0] = pkt1;
                punkte[1] = pkt2;
                punkte[2] = pkt3;
                if (pkt1 != null && pkt2 != null && pkt3 != null) {
                    neuesObjekt = new ObjektDreieck(punkte, name);
                    // As with the three-point angle, the first point is added as a dependency on
                    // its own, because addNeuesObjekt receives only two parents here.
                    verwalter.addAbhaengigesObjekt(pkt1, neuesObjekt);
                    addNeuesObjekt(neuesObjekt, pkt2, pkt3);
                }
                break;
            case 2:
                txt = "Dreieck SSS (1. Punkt)";
                dlg = new DialogAuswahlObjekt(this,  // parent,
                        1,                           // aktion1,
                        -1,                          // art1,
                        "1. Punkt",                  // txt1,
                        txt);                        // titel)
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektPunkt pkt = (ObjektPunkt) dlg.getObjekt1();
                if (pkt != null) {
                    // art is passed on to the constructor along with the single chosen point.
                    neuesObjekt = new ObjektDreieck(pkt, name, art);
                    addNeuesObjekt(neuesObjekt, pkt);
                }
                break;
            case 3:
                name = verwalter.berechneNamen("Steigungsdreieck", 0);
                txt = "Steigungsdreieck";
                dlg = new DialogAuswahlObjekt(null,       // dialog,
                        this,                             // parent,
                        1,                                // aktion1,
                        -1,                               // art1,
                        "1. Punkt",                       // txt1,
                        1,                                // aktion2,
                        -1,                               // art2,
                        "2. Punkt",                       // txt2,
                        txt);                             // titel)
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                pkt1 = (ObjektPunkt) dlg.getObjekt1();
                pkt2 = (ObjektPunkt) dlg.getObjekt2();
                // Only slots 0 and 2 are filled here and slot 1 stays null. Just those two slots
                // are passed to the constructor.
                punkte = new ObjektPunkt[3];
                punkte[0] = pkt1;
                punkte[2] = pkt2;
                if (pkt1 != null && pkt2 != null) {
                    neuesObjekt = new ObjektDreieck(punkte[0], punkte[2], name, art);
                    addNeuesObjekt(neuesObjekt, pkt1, pkt2);
                }
                break;
            case 4:
                name = verwalter.berechneNamen("Dreieck", 0);
                txt = "Gleichseitiges Dreieck über 2 Punkte";
                dlg = new DialogAuswahlObjekt(null,       // dialog,
                        this,                             // parent,
                        1,                                // aktion1,
                        -1,                               // art1,
                        "1. Punkt",                       // txt1,
                        1,                                // aktion2,
                        -1,                               // art2,
                        "2. Punkt",                       // txt2,
                        txt);                             // titel)
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                pkt1 = (ObjektPunkt) dlg.getObjekt1();
                pkt2 = (ObjektPunkt) dlg.getObjekt2();
                punkte = new ObjektPunkt[3];
                punkte[0] = pkt1;
                punkte[1] = pkt2;
                if (pkt1 != null && pkt2 != null) {
                    // Here slots 0 and 1 are used and slot 2 stays null.
                    neuesObjekt = new ObjektDreieck(punkte[0], punkte[1], name, art);
                    addNeuesObjekt(neuesObjekt, pkt1, pkt2);
                }
                break;
            case 11:
            case 12:
            case 16:
            case 18:
                // These arts use the (name, art) constructor, while 0, 23 and 24 below use (art,
                // name). Only the argument order tells the two overloads apart, so swapping it
                // calls the other constructor.
                neuesObjekt = new ObjektDreieck(name, art);
                addNeuesObjekt(neuesObjekt);
                break;
            case 0:
            case 23:
            case 24:
                neuesObjekt = new ObjektDreieck(art, name);
                addNeuesObjekt(neuesObjekt);
                break;
            case 5:
                // Cases 5 to 8 share one pattern: pick a triangle, create a point with its own
                // code as the triangle's child, then build the line from that point. Each code (16
                // to 19) goes with its erzeuge call and letter, so change them together.
                dlg = new DialogAuswahlObjekt(null,         // dialog,
                        this,                               // parent,
                        5,                                  // aktion1,
                        -1,                                 // art1,
                        "Dreieck",                          // txt1,
                        "Nummer", (double) 1,               // txt2, d2
                        2,                                  // art2
                        "Höhenfußpunkt", 3);                // titel, grenze
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektDreieck dreieck = (ObjektDreieck) dlg.getObjekt1();
                if (dreieck != null) {
                    // Derived points get an alphabetical name from A to Z, replacing the triangle
                    // name computed at the start.
                    name = verwalter.berechneNamenAlphabetisch("A", "Z");
                    neuesObjekt = new ObjektPunkt(16, name, dreieck);
                    addNeuesObjekt(neuesObjekt, dreieck);
                    ObjektPunkt pkt0 = (ObjektPunkt) neuesObjekt;
                    // The point is registered with the triangle as parent before the transversal
                    // is generated from it.
                    pkt0.erzeugeTransversaleImDreieck("h");
                }
                break;
            case 6:
                dlg = new DialogAuswahlObjekt(null,              // dialog,
                        this,                                    // parent,
                        5,                                       // aktion1,
                        -1,                                      // art1,
                        "Dreieck",                               // txt1,
                        "Nummer", (double) 1,                    // txt2, d2
                        2,                                       // art2
                        "Seitenhalbierende", 3);                 // titel, grenze
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                dreieck = (ObjektDreieck) dlg.getObjekt1();
                if (dreieck != null) {
                    name = verwalter.berechneNamenAlphabetisch("A", "Z");
                    neuesObjekt = new ObjektPunkt(17, name, dreieck);
                    addNeuesObjekt(neuesObjekt, dreieck);
                    ObjektPunkt pkt0 = (ObjektPunkt) neuesObjekt;
                    pkt0.erzeugeTransversaleImDreieck("s");
                }
                break;
            case 7:
                dlg = new DialogAuswahlObjekt(null,               // dialog,
                        this,                                     // parent,
                        5,                                        // aktion1,
                        -1,                                       // art1,
                        "Dreieck",                                // txt1,
                        "Nummer", (double) 1,                     // txt2, d2
                        2,                                        // art2
                        "Winkelhalbierende", 3);                  // titel, grenze
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                dreieck = (ObjektDreieck) dlg.getObjekt1();
                if (dreieck != null) {
                    name = verwalter.berechneNamenAlphabetisch("A", "Z");
                    neuesObjekt = new ObjektPunkt(18, name, dreieck);
                    addNeuesObjekt(neuesObjekt, dreieck);
                    ObjektPunkt pkt0 = (ObjektPunkt) neuesObjekt;
                    pkt0.erzeugeTransversaleImDreieck("w");
                }
                break;
            case 8:
                dlg = new DialogAuswahlObjekt(null,               // dialog,
                        this,                                     // parent,
                        5,                                        // aktion1,
                        -1,                                       // art1,
                        "Dreieck",                                // txt1,
                        "Nummer", (double) 1,                     // txt2, d2
                        2,                                        // art2
                        "Mittelsenkrechte", 3);                   // titel, grenze
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                dreieck = (ObjektDreieck) dlg.getObjekt1();
                if (dreieck != null) {
                    name = verwalter.berechneNamenAlphabetisch("A", "Z");
                    neuesObjekt = new ObjektPunkt(19, name, dreieck);
                    addNeuesObjekt(neuesObjekt, dreieck);
                    ObjektPunkt pkt0 = (ObjektPunkt) neuesObjekt;
                    // Unlike cases 5 to 7, this case calls erzeugeMittelsenkrechteImDreieck.
                    pkt0.erzeugeMittelsenkrechteImDreieck("m");
                }
                break;
            case 9:
                dlg = new DialogAuswahlObjekt(this,               // parent,
                        5,                                        // aktion1,
                        -1,                                       // art1,
                        "Dreieck",                                // txt1,
                        "Umkreis");                               // titel
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                dreieck = (ObjektDreieck) dlg.getObjekt1();
                if (dreieck != null) {
                    // Circle centres are named from "M" via berechneNamen instead of the
                    // alphabetical scheme.
                    name = verwalter.berechneNamen("M", 0);
                    neuesObjekt = new ObjektPunkt(20, name, dreieck);
                    addNeuesObjekt(neuesObjekt, dreieck);
                    ObjektPunkt pkt0 = (ObjektPunkt) neuesObjekt;
                    pkt0.erzeugeKreis("Umkreis");
                }
                break;
            case 10:
                dlg = new DialogAuswahlObjekt(this,               // parent,
                        5,                                        // aktion1,
                        -1,                                       // art1,
                        "Dreieck",                                // txt1,
                        "Inkreis");                               // titel
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                dreieck = (ObjektDreieck) dlg.getObjekt1();
                if (dreieck != null) {
                    name = verwalter.berechneNamen("M", 0);
                    neuesObjekt = new ObjektPunkt(21, name, dreieck);
                    addNeuesObjekt(neuesObjekt, dreieck);
                    ObjektPunkt pkt0 = (ObjektPunkt) neuesObjekt;
                    pkt0.erzeugeKreis("Inkreis");
                }
                break;
            case 21:
                dlg = new DialogAuswahlObjekt(null,         // dialog,
                        this,                               // parent,
                        5,                                  // aktion1,
                        -1,                                 // art1,
                        "Dreieck",                          // txt1,
                        "Nummer", (double) 1,               // txt2, d2
                        2,                                  // art2
                        "Eckpunkt Dreieck", 3);             // titel, grenze
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                dreieck = (ObjektDreieck) dlg.getObjekt1();
                // das gewaehlte Dreieck wird zum aktuellen Objekt
                neuesObjekt = dreieck;
                // No new object is added here. Corner points are created only when a triangle was
                // chosen; on cancel, null is still passed on as the current object.
                if (dreieck != null) {
                    dreieck.erzeugeEckpunkte(true);
                }
                break;
        }
        // As in neuWinkel, this runs for every art, with null when nothing was created.
        aktualisiereAktuellesObjekt(neuesObjekt, 1, 0, 0, 0);
    }

    /**
     * Creates a dimension, a label or an image. name starts empty and stays so for unlisted arts,
     * which create nothing.
     */
    public void neuSonstiges(int art) {
        String name = "", txt;
        Objekt neuesobj = null;
        DialogAuswahlObjekt dlg;
        switch (art) {
            case 0:
                name = verwalter.berechneNamen("Bemaßung", 0);
                txt = "Bemaßung Punkt-Punkt";
                dlg = new DialogAuswahlObjekt(null,         // dialog,
                        this,                               // parent,
                        1,                                  // aktion1,
                        -1,                                 // art1,
                        "1. Punkt",                         // txt1,
                        1,                                  // aktion2,
                        -1,                                 // art2,
                        "2. Punkt",                         // txt2,
                        txt);                               // titel)
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektPunkt pkt1 = (ObjektPunkt) dlg.getObjekt1();
                ObjektPunkt pkt2 = (ObjektPunkt) dlg.getObjekt2();
                if (pkt1 != null && pkt2 != null) {
                    neuesobj = new ObjektSonstiges(pkt1, pkt2, name);
                    addNeuesObjekt(neuesobj, pkt1, pkt2);
                }
                break;
            case 1:
                name = verwalter.berechneNamen("Beschriftung", 0);
                neuesobj = new ObjektSonstiges(name);
                addNeuesObjekt(neuesobj);
                break;
            case 2:
                verwalter.setLastFileName(getPfadAnfang());
                name = verwalter.berechneNamen("Bild", 0);
                txt = bildLaden();
                // The image object is created only when bildLaden returns a non-empty string.
                if (!txt.equals("")) {
                    neuesobj = new ObjektBild(txt, name);
                    addNeuesObjekt(neuesobj);
                }
                break;
            case 3:
                // The file name and object name are set before the point dialog, so both change
                // even when the user cancels.
                verwalter.setLastFileName(getPfadAnfang());
                name = verwalter.berechneNamen("Bild", 0);
                txt = "Bild an Punkt";
                dlg = new DialogAuswahlObjekt(this,        // parent,
                        1,                                 // aktion1,
                        -1,                                // art1,
                        "Punkt",                           // txt1,
                        txt);                              // titel)
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                pkt1 = (ObjektPunkt) dlg.getObjekt1();
                if (pkt1 != null) {
                    // The image is loaded only after a point was chosen, and that point becomes
                    // the image's parent.
                    txt = bildLaden();
                    if (!txt.equals("")) {
                        neuesobj = new ObjektBild(pkt1, txt, name);
                        addNeuesObjekt(neuesobj, pkt1);
                    }
                }
                break;
        }
        // Receives null when the user cancelled or art was not handled.
        aktualisiereAktuellesObjekt(neuesobj, 1, 0, 0, 0);
    }
}
