import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class Frame extends JFrame implements Konstanten {

    private final Verwalter verwalter = Verwalter.getVerwalter();
    private final DialogTextfeld dlgTextfeld = new DialogTextfeld(null, false, aktObjekt, this);

    private JButton butNeuesObjekt;
    private JCheckBox chbAnzeigenGitter;

    /**
     * Neues Viereck anlegen
     *
     * @param type Vierecksart
     */
    public void neuViereck(int type) {
        // The name is computed before any selection, even if the user then cancels. Cases 7 and 24
        // replace it.
        String name = verwalter.berechneNamen(NamenViereck[type], 0);
        String titel = TypenViereck[type];
        Objekt obj = null;
        ObjektPunkt punkt, punkt2, punkt3, punkt4;
        ObjektVektor vektor, vektor2;
        ObjektLinie linie, linie2;
        ObjektWinkel winkel;
        DialogAuswahlObjekt dlg;
        int art = -1;

        switch (type) {
            case 1:
                art = -1;
                // The first number of each selection slot is a category code from the same
                // numbering as neuObjekt: 1 point, 2 line, 4 angle, 6 quadrilateral, 7 polygon, 8
                // graph, 18 vector. The cast applied to each getObjekt result must match its
                // slot's code, or a ClassCastException follows.
                dlg = new DialogAuswahlObjekt(null, this, 1, art, "1. Punkt",
                        1, art, "2. Punkt",
                        1, art, "3. Punkt", 1, art, "4. Punkt", titel);
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                // The results are read right after setVisible returns, so this only sees the
                // user's choice if the dialog blocks until it is closed.
                dlg.setVisible(true);
                punkt = (ObjektPunkt) dlg.getObjekt1();
                punkt2 = (ObjektPunkt) dlg.getObjekt2();
                punkt3 = (ObjektPunkt) dlg.getObjekt3();
                punkt4 = (ObjektPunkt) dlg.getObjekt4();
                // The four corners are collected before the null check. Only the first two are
                // registered as dependencies here. The third and fourth are handed to
                // addNeuesObjekt.
                ObjektPunkt[] punkte = new ObjektPunkt[4];
                punkte[0] = punkt;
                punkte[1] = punkt2;
                punkte[2] = punkt3;
                punkte[3] = punkt4;
                if (punkt != null && punkt2 != null && punkt3 != null && punkt4 != null) {
                    obj = new ObjektViereck(punkte, name);
                    verwalter.addAbhaengigesObjekt(punkt, obj);
                    verwalter.addAbhaengigesObjekt(punkt2, obj);
                    addNeuesObjekt(obj, punkt3, punkt4);
                }
                break;
            case 2:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
                art = -1;
                dlg = new DialogAuswahlObjekt(this, 1, art, "Ankerpunkt", titel);
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                punkt = (ObjektPunkt) dlg.getObjekt1();
                if (punkt != null) {
                    // Cases 2 and 18 to 23 share the anchor-point constructor. The type alone
                    // decides the shape.
                    obj = new ObjektViereck(punkt, name, type);
                    addNeuesObjekt(obj, punkt);
                }
                break;
            case 3:
                art = -1;
                dlg = new DialogAuswahlObjekt(null, this, 1, art, "Mittelpunkt", 4, art,
                        "Winkel", titel);
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                punkt = (ObjektPunkt) dlg.getObjekt1();
                winkel = (ObjektWinkel) dlg.getObjekt2();
                if (punkt != null && winkel != null) {
                    obj = new ObjektViereck(punkt, winkel, name);
                    addNeuesObjekt(obj, punkt, winkel);
                }
                break;
            case 4:
                art = -1;
                dlg = new DialogAuswahlObjekt(null, this, 1, art, "1. Punkt",
                        1, art, "2. Punkt", titel);
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                punkt = (ObjektPunkt) dlg.getObjekt1();
                punkt2 = (ObjektPunkt) dlg.getObjekt2();
                if (punkt != null && punkt2 != null) {
                    obj = new ObjektViereck(punkt, punkt2, name);
                    addNeuesObjekt(obj, punkt, punkt2);
                }
                break;
            case 5:
                art = -1;
                dlg = new DialogAuswahlObjekt(null, this, 1, art, "1. Punkt",
                        1, art, "2. Punkt", 1, art, "3. Punkt", titel);
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                punkt = (ObjektPunkt) dlg.getObjekt1();
                punkt2 = (ObjektPunkt) dlg.getObjekt2();
                punkt3 = (ObjektPunkt) dlg.getObjekt3();
                if (punkt != null && punkt2 != null && punkt3 != null) {
                    obj = new ObjektViereck(punkt, punkt2, punkt3, name);
                    addNeuesObjekt(obj, punkt, punkt2, punkt3);
                }
                break;
            case 6:
                // Type 6 creates a quadrilateral without selecting any objects.
                obj = new ObjektViereck(name);
                addNeuesObjekt(obj);
                break;
            case 7: // Diagonalenschnittpunkt
                dlg = new DialogAuswahlObjekt(this, 6, -1, "Viereck",
                        "Diagonalenschnittpunkt");
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektViereck v = (ObjektViereck) dlg.getObjekt1();
                if (v != null) {
                    name = verwalter.berechneNamen("S", 0);
                    // A diagonal intersection point gets its own name with prefix "S" instead of
                    // the quadrilateral name computed at the top.
                    obj = new ObjektPunkt(v, name, 32);
                    addNeuesObjekt(obj, v);
                    ObjektPunkt pkt = (ObjektPunkt) obj;
                    // Both diagonals, 1 and 2, are generated only after the point has been
                    // registered.
                    pkt.erzeugeDiagonale(1);
                    pkt.erzeugeDiagonale(2);
                }
                break;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                // These types need no selection. The type is passed to the constructor.
                obj = new ObjektViereck(name, type);
                addNeuesObjekt(obj);
                break;

            case 15:
                art = -1;
                dlg = new DialogAuswahlObjekt(null, this, 1, art, "Mittelpunkt",
                        2, art, "Gerade, Strecke", titel);
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                punkt = (ObjektPunkt) dlg.getObjekt1();
                linie = (ObjektLinie) dlg.getObjekt2();
                if (punkt != null && linie != null) {
                    obj = new ObjektViereck(punkt, linie, name);
                    addNeuesObjekt(obj, punkt, linie);
                }
                break;
            case 16:
                art = -1;
                dlg = new DialogAuswahlObjekt(null, this, 1, art, "Punkt",
                        2, art, "Strecke", 2, art, "Strecke", titel);
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                punkt = (ObjektPunkt) dlg.getObjekt1();
                linie = (ObjektLinie) dlg.getObjekt2();
                linie2 = (ObjektLinie) dlg.getObjekt3();
                if (punkt != null && linie != null && linie2 != null) {
                    obj = new ObjektViereck(punkt, linie, linie2, name);
                    addNeuesObjekt(obj, punkt, linie, linie2);
                }
                break;
            case 17:
                art = -1;
                dlg = new DialogAuswahlObjekt(null, this, 1, art, "Punkt",
                        18, art, "Vektor", 18, art, "Vektor", titel);
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                punkt = (ObjektPunkt) dlg.getObjekt1();
                vektor = (ObjektVektor) dlg.getObjekt2();
                vektor2 = (ObjektVektor) dlg.getObjekt3();
                if (punkt != null && vektor != null && vektor2 != null) {
                    obj = new ObjektViereck(punkt, vektor, vektor2, name);
                    addNeuesObjekt(obj, punkt, vektor, vektor2);
                }
                break;
            case 24: // Eckpunkt Viereck
                name = verwalter.berechneNamenAlphabetisch("A", "Z");
                dlg = new DialogAuswahlObjekt(null, this, 6, -1, "Viereck",
                        "Nummer", 1.0, 2, "Eckpunkt Viereck", 4);
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                obj = dlg.getObjekt1();
                // Here obj is the chosen existing quadrilateral, not a new object. No object is
                // added, only corner points are generated on it.
                if (obj != null) {
                    ObjektViereck viereck = (ObjektViereck) obj;
                    viereck.erzeugeEckpunkte(true);
                }
                break;
        }// switch(TYP)

        // This runs even when obj is still null, which happens on a cancelled selection, on an
        // unlisted type, and always for case 24.
        aktualisiereAktuellesObjekt(obj, 1, 0, 0, 0);
    }// neuViereck(int)

    /**
     * Neues Bruchteil anlegen
     *
     * @param type Bruchteilart
     */
    public void neuBruchteil(int type) {
        String name = verwalter.berechneNamen("Bruchteil", 0);
        Objekt obj = null;
        switch (type) {
            case 0:
            case 1:
                // Only types 0 and 1 create a fraction part. Any other type leaves obj null.
                obj = new ObjektBruchteil(1, 1, type, name);
                addNeuesObjekt(obj);
                break;
        }
        aktualisiereAktuellesObjekt(obj, 1, 0, 0, 0);
    }// neuBruchteil(int)

    public void neuVieleck(int type) {
        // This default name applies only to types that do not set their own.
        String name = verwalter.berechneNamen("4Eck", 0);
        Objekt obj = null;
        ObjektPunkt punkt;
        int art;
        DialogAuswahlObjekt dlg;
        boolean ok = false;
        art = -1;
        switch (type) {
            case -1:
                // Type -1 closes this window. The update call after the switch still runs with a
                // null object.
                dispose();
                break;
            case 0: // Reguläres Vieleck
                name = verwalter.berechneNamen("Vieleck", 0);
                dlg = new DialogAuswahlObjekt(this, 1, -1, "Mittelpunkt",
                        "Reguläres Vieleck");
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                punkt = (ObjektPunkt) dlg.getObjekt1();
                if (punkt != null) {
                    obj = new ObjektVieleck(punkt, 2.0, 3, name);
                    addNeuesObjekt(obj, punkt);
                }
                break;
            case 1:
                name = verwalter.berechneNamen("n-Eck", 0);
                // A free polygon starts with an empty vertex list.
                ListeObjekte eckpunkte = new ListeObjekte();
                obj = new ObjektVieleck(eckpunkte, name);
                addNeuesObjekt(obj);
                break;
            case 2: // Eckpunkt Vieleck
                name = verwalter.berechneNamenAlphabetisch("A", "Z");
                dlg = new DialogAuswahlObjekt(null, this, 7, -1,
                        "Vieleck", "Nummer", 1.0, 2, "Eckpunkt Vieleck", 0);
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektVieleck vieleck = (ObjektVieleck) dlg.getObjekt1();
                // Only corner points are generated here and obj stays null, so the whole view is
                // refreshed directly instead.
                if (vieleck != null) {
                    vieleck.erzeugeEckpunkte(true);
                    aktualisieren();
                }
                break;
        }
        aktualisiereAktuellesObjekt(obj, 1, 0, 0, 0);
    }

    /**
     * Neuen Vektor anlegen
     *
     * @param type Vektorart
     */
    public void neuVektor(int type) {
        String name = verwalter.berechneNamenAlphabetisch("v", "v");
        String text = "";
        // Type -1 leaves the title empty. Any other type indexes TypenVektor, so it must lie
        // within that array.
        if (type > -1) {
            text = TypenVektor[type];
        }
        Objekt obj = null;
        ObjektVektor vektor;
        ObjektPunkt punkt, punkt2;
        int art;
        DialogAuswahlObjekt dlg;
        double k1, k2;
        art = -1;
        switch (type) {
            case 0:
                obj = new ObjektVektor(name);
                addNeuesObjekt(obj);
                vektor = (ObjektVektor) obj;
                break;
            case 1:
                art = -1;
                // These start values are shown in the dialog. The values read back afterwards are
                // used only if a point was chosen.
                k1 = 1;
                k2 = 0;
                dlg = new DialogAuswahlObjekt(null, this, 1, art, "Punkt",
                        "x1", k1, 3, "x2", k2, 3, text);
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                punkt = (ObjektPunkt) dlg.getObjekt1();
                k1 = dlg.getValue();
                k2 = dlg.getValue2();
                if (punkt != null) {
                    obj = new ObjektVektor(punkt, k1, k2, name);
                    addNeuesObjekt(obj, punkt);
                }
                break;
            case 2:
                art = -1;
                dlg = new DialogAuswahlObjekt(null, this, 1, art, "1. Punkt",
                        1, art, "2. Punkt", text);
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                punkt = (ObjektPunkt) dlg.getObjekt1();
                punkt2 = (ObjektPunkt) dlg.getObjekt2();
                if (punkt != null && punkt2 != null) {
                    obj = new ObjektVektor(punkt, punkt2, name);
                    addNeuesObjekt(obj, punkt, punkt2);
                }
                break;
            case 3:
            case 4:
            case 5:
            case 10:
                art = -1;
                dlg = new DialogAuswahlObjekt(null, this, 18, art, "Vektor",
                        1, art, "2. Punkt", text);
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                vektor = (ObjektVektor) dlg.getObjekt1();
                punkt = (ObjektPunkt) dlg.getObjekt2();
                if (vektor != null && punkt != null) {
                    // Types 3, 4, 5 and 10 share one vector-and-point selection. The type is
                    // passed on to the constructor.
                    obj = new ObjektVektor(vektor, punkt, name, type);
                    addNeuesObjekt(obj, vektor, punkt);
                }
                break;
            case 6: // Anfangspunkt
                name = verwalter.berechneNamenAlphabetisch("A", "Z");
                dlg = new DialogAuswahlObjekt(this, 18, -1, "Vektor", "Anfangspunkt");
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                vektor = (ObjektVektor) dlg.getObjekt1();
                if (vektor != null) {
                    // The third argument is 0 for the start point here and 1 for the end point in
                    // case 7.
                    obj = new ObjektPunkt(vektor, name, 0, 39);
                    addNeuesObjekt(obj, vektor);
                }
                break;
            case 7: // Endpunkt
                name = verwalter.berechneNamenAlphabetisch("A", "Z");
                dlg = new DialogAuswahlObjekt(this, 18, -1, "Vektor", "Endpunkt");
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                vektor = (ObjektVektor) dlg.getObjekt1();
                if (vektor != null) {
                    obj = new ObjektPunkt(vektor, name, 1, 36);
                    addNeuesObjekt(obj, vektor);
                }
                break;
            case 9:
            case 12:
                art = -1;
                dlg = new DialogAuswahlObjekt(null, this, 18, art, "1. Vektor",
                        18, art, "2. Vektor", 1, art, "Anfangspunkt", text);
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektVektor v = (ObjektVektor) dlg.getObjekt1();
                ObjektVektor v1 = (ObjektVektor) dlg.getObjekt2();
                punkt = (ObjektPunkt) dlg.getObjekt3();
                if (v != null && v1 != null && punkt != null) {
                    // Types 9 and 12 take two vectors and a start point. The type is passed on to
                    // the constructor.
                    obj = new ObjektVektor(v, v1, punkt, name, type);
                    addNeuesObjekt(obj, v, v1, punkt);
                }
                break;
        }
        aktualisiereAktuellesObjekt(obj, 1, 0, 0, 0);
    }// neuVektor(int)

    /**
     * Neues Objekt(allgemein) anlegen
     *
     * @param kategorie Objektkategorie
     * @param type Objektart
     */
    private void neuObjekt(int kategorie, int type) {
        // Any open text-field dialog is hidden before the creation dialogs open.
        if (dlgTextfeld != null) {
            dlgTextfeld.setVisible(false);
        }
        // The category codes are not in numeric order here. An unknown category creates nothing
        // and leaves the current object unchanged.
        switch (kategorie) {
            case 1:
                neuPunkt(type);
                break;
            case 2:
                neuLinie(type);
                break;
            case 3:
                neuKreis(type);
                break;
            case 4:
                neuWinkel(type);
                break;
            case 5:
                neuDreieck(type);
                break;
            case 6:
                neuViereck(type);
                break;
            case 7:
                neuVieleck(type);
                break;
            case 16:
                neuZahlengerade(type);
                break;
            case 18:
                neuVektor(type);
                break;
            case 17:
                neuSonstiges(type);
                break;
            case 13:
                neuSpezial(type);
                break;
            case 8:
                neuGraph(type);
                break;
            case 14:
                neuBruchteil(type);
                break;
            case 12:
                this.neuAbbildung(type);
                break;
            case 23:
                this.neuSchraegbild(type);
                break;
            case 26:
                this.neuObjekt3D(type);
                break;
            case 24:
                this.neuPhysikobjekt(type);
                break;
        }
    }// neuObjekt(int, int)

    /**
     * Neuen Graph anlegen
     *
     * @param type Graphart
     */
    public void neuGraph(int type) {
        Objekt obj = null;
        // Graph names carry the prefix "G#". Only the intersection case replaces it with a
        // generated name.
        String name = "G#";
        switch (type) {
            case 4: // Schnittpunkte zweier Graphen
                name = verwalter.berechneNamen("Schnittpunkte", 0);
                DialogAuswahlObjekt dlg2 = new DialogAuswahlObjekt(null, this, 8,
                        -1, "Graph 1", 8, -1, "Graph 2", "Schnittpunkt(e) max. 5");
                // This dialog is placed by the platform, unlike the others, which open next to the
                // grid checkbox.
                dlg2.setLocationByPlatform(true);
                dlg2.setVisible(true);
                ObjektGraph graph1 = (ObjektGraph) dlg2.getObjekt1();
                ObjektGraph graph2 = (ObjektGraph) dlg2.getObjekt2();
                if (graph1 != null && graph2 != null) {
                    obj = new ObjektPunktepaar(graph1, graph2, name);
                    addNeuesObjekt(obj, graph1, graph2);
                    ObjektPunktepaar pp = (ObjektPunktepaar) obj;
                    // At most five intersection points are generated, matching the limit given in
                    // the dialog title.
                    pp.erzeugePunkte(5);
                    // Unlike the other neu methods, neuGraph updates the current object only
                    // inside a successful branch. A cancelled selection leaves the current object
                    // untouched.
                    aktualisiereAktuellesObjekt(obj, 1, 0, 0, 0);
                }
                break;
            case 2:
            case 3:
                Object eingabe = JOptionPane.showInputDialog(this,
                        "Name der Funktion",
                        "Name",
                        JOptionPane.PLAIN_MESSAGE,
                        null, null, "f");
                // A cancelled or empty input falls back to the default function name, so the graph
                // name is always "G#" plus a non-empty suffix. For example, "g" gives "G#g" and no
                // input gives "G#f".
                if (eingabe == null || eingabe.equals("")) {// Abbruch
                    name = "G#f";
                } else {
                    name = "G#" + eingabe;
                }
                obj = new ObjektGraph(name, type);
                addNeuesObjekt(obj);
                aktualisiereAktuellesObjekt(obj, 1, 0, 0, 0);
                break;
            case 0:
                DialogGraphNeu dlg = new DialogGraphNeu(this, true, this);
                dlg.setLocationRelativeTo(this.butNeuesObjekt);
                // This call overrides the position set just before. The dialog is placed 100 left
                // of and 75 above the mouse position, so a mouse at (400, 300) gives (300, 225).
                dlg.setLocation(this.getMousePosition().x - 100,
                        this.getMousePosition().y - 75);
                dlg.setTextfeld();
                dlg.setVisible(true);
                // The graph is created only when the dialog was accepted. Its name comes from the
                // dialog's text field and its term from the dialog.
                if (dlg.isUebernehmen()) {
                    ObjektTextfeld tf = dlg.getTextfeld();
                    name = tf.getName();
                    String term = dlg.getTerm();
                    obj = new ObjektGraph(name, term);
                    addNeuesObjekt(obj);
                    aktualisiereAktuellesObjekt(obj, 1, 0, 0, 0);
                }
                break;
        }
    }// neuGraph(int)

}// Frame
