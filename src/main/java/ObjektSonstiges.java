/*
 * Models two kinds of drawing object in category 17. Type 0 is a dimension between two points that
 * are referenced by id. Type 1 is a freely placed text label. For type 0, aktualisieren() looks up
 * both points through verwalter, builds an offset dimension line with end ticks and two
 * ObjektSpezial markers, and writes a formatted length into the text field at a point derived from
 * that line, rotated with the line when drehenText is set. Settings are written as key=value
 * tokens and parsed back from ";"-separated lines, and infoBedienung builds HTML help for types 0
 * to 3.
 */
import java.awt.geom.Point2D;
import java.net.URL;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class ObjektSonstiges extends Objekt {

    private String TAG = ObjektSonstiges.class.getName() + ": ";
    ObjektPunkt p1, p2;
    /**
     * Prefix placed before the value in label formats 0 to 5 and shown alone in format 0, so the
     * default yields texts that start with "s".
     */
    private String beschriftung = "s";
    /**
     * Text last produced by a type 0 aktualisieren(); it keeps its old value when the format index
     * is outside 0 to 10 or a point is missing.
     */
    private String anzeigeText = "";
    private boolean anzeigenBeschriftung = false;
    private boolean anzeigenSpitzen = true;
    /**
     * When set, the second length of both end ticks becomes abstand instead of laengeEnden.
     */
    private boolean anzeigenVonPunkt = false;
    private boolean drehenText = true;
    private boolean anzeigenLinien = true;

    /**
     * Offset handed to the ObjektLinie constructor that derives the dimension line from the
     * point-to-point line.
     */
    private double abstand = 0;
    /**
     * Used as the tick lengths of ende1 and ende2 and as both normal lengths of the two
     * ObjektSpezial markers.
     */
    private double laengeEnden = 0.2;
    /**
     * Unscaled distance between the two points, recomputed on every type 0 update; faktor scales
     * only the displayed text, so wert 2.5 with faktor 10 is shown from 25.
     */
    private double wert = 0;
    private double faktor = 1;
    /**
     * Rebuilt on each type 0 update in which both points are found; they stay null until the first
     * such update.
     */
    private ObjektLinie linie, ende1, ende2;
    /**
     * Ids of the measured points, -1 until set by a constructor or read from a file; the points
     * are looked up afresh on every update, so moving them moves the dimension.
     */
    private int idP1 = -1;
    private int idP2 = -1;

    /**
     * Hit test against a square of half-width 0.3 around (x, y), returning id on a hit and -1
     * otherwise; with x = y = 1, a click at (1.2, 0.8) hits and one at (1.4, 1) misses. The local
     * abstand hides the field of the same name.
     */
    public int isSelektiert(double xm, double ym) {
        int i = -1;

        double abstand = 0.3;
        if (x - abstand <= xm && xm <= x + abstand && y - abstand <= ym && ym <= y + abstand) {
            i = id;
        }

        return i;
    }

    /**
     * Shared defaults for three constructors: black 0.03 lines and a filled white text box with
     * anchor 4 and font size 16, flagged as dimension text.
     */
    private void defaultwerte() {
        kategorie = 17;

        linienfarbe = schwarz;
        linienstaerke = 0.03;

        anzeigenTextfeld = true;
        textfeld.setFontgroesse(16);
        textfeld.setFuellen(true);
        textfeld.setAnker(4);
        textfeld.setFarbeFuellen(weiss);
        textfeld.setBemassung(true);

        indexListeStep2 = 2;
        indexStep2 = 2;
    }


    /**
     * Type 0 with both point ids left at -1.
     */
    public ObjektSonstiges() {
        super("", "", "", "");
        defaultwerte();
        type = 0;
    }

    /**
     * Keeps only the ids of p1 and p2, not the point objects themselves.
     */
    public ObjektSonstiges(ObjektPunkt p1, ObjektPunkt p2, String name) {
        super(name);
        idP1 = p1.id;
        idP2 = p2.id;
        defaultwerte();
        type = 0;
    }

    /**
     * Used when the id and type are already known, so type can be 1 here while defaultwerte still
     * applies.
     */
    public ObjektSonstiges(int idNeu, int typeNeu, String name) {
        super(idNeu, name);
        defaultwerte();
        type = typeNeu;
    }

    /**
     * Type 1 label starting at (1, 1) with angle 0; it skips defaultwerte, so the text box gets
     * font size 20 and none of the fill or dimension settings from there.
     */
    public ObjektSonstiges(String name) {
        super(name);

        kategorie = 17;
        type = 1;
        x = 1;
        y = 1;
        w = 0;
        indexListeStep2 = 2;
        indexStep2 = 2;

        textfeld.setAnker(4);
        textfeld.setFontgroesse(20);
    }

    /**
     * Delegates with r and s set to 0 and schritt set to false.
     */
    public void aktualisieren(double xMouse, double yMouse, int index, int grid) {
        aktualisieren(xMouse, yMouse, 0, 0, index, grid, false);
    }

    /**
     * Only snaps the mouse position through verwalter.einrasten; r, s, index, grid and schritt are
     * not read. For type 0, x and y are overwritten again on the next aktualisieren().
     */
    public void aktualisieren(double xMouse, double yMouse, double r, double s, int index, int grid, boolean schritt) {
        setX(verwalter.einrasten(xMouse));
        setY(verwalter.einrasten(yMouse));
    }


    public void aktualisieren() {
        switch (type) {
            case 0:

                // The local p1 and p2 hide the fields. An object at either id that is not an
                // ObjektPunkt makes the cast throw. If either lookup gives null, nothing below
                // runs and the previous line, ticks and text stay.
                ObjektPunkt p1 = (ObjektPunkt) verwalter.getObjektMitId(idP1);
                ObjektPunkt p2 = (ObjektPunkt) verwalter.getObjektMitId(idP2);
                if (p1 != null && p2 != null) {
                    // Helper line used for its angle w and as the base for the offset line.
                    ObjektLinie p1p2 = new ObjektLinie(p1,p2);
                    p1p2.aktualisieren();
                    w = p1p2.getWinkel();

                    wert = p1.abstand(p2);
                    // Dimension line of length wert, starting from the helper line and shifted by
                    // abstand.
                    linie = new ObjektLinie(p1p2, abstand);
                    linie.setLinienfarbe(linienfarbe);
                    linie.setLaenge1(wert);
                    linie.setLaenge2(0);
                    // Arrowheads are reset to zero first, so switching anzeigenSpitzen off also
                    // removes heads from earlier settings.
                    linie.setAnzahlSpitzen(0);
                    linie.setSpitze(anzeigenSpitzen);
                    if (anzeigenSpitzen) {
                        linie.setAnzahlSpitzen(3);
                    }
                    linie.setLinienstaerke(linienstaerke);
                    linie.aktualisieren();

                    // Both tick lengths default to laengeEnden; only anzeigenVonPunkt changes the
                    // second one.
                    double l1 = laengeEnden;
                    double l2 = laengeEnden;
                    if (anzeigenVonPunkt) {
                        l1 = laengeEnden;
                        l2 = abstand;
                    }
                    // Ticks sit at both ends of linie at angle w + 90, perpendicular to the
                    // dimension line.
                    ende1 = new ObjektLinie(linie.p1, l1, l2, w + 90, "", 26);
                    ende2 = new ObjektLinie(linie.p2, l1, l2, w + 90, "", 26);
                    ende1.aktualisieren();
                    ende2.aktualisieren();

                    // The second marker is built on a new point copied from linie.getpVon(), so it
                    // does not share that point object with the line.
                    ObjektSpezial sp1 = new ObjektSpezial(linie, linie.getP1(), 14);
                    sp1.setLaengenNormale(laengeEnden, laengeEnden);
                    sp1.aktualisieren();
                    ObjektPunkt p3 = new ObjektPunkt(linie.getpVon().getX(), linie.getpVon().getY());
                    ObjektSpezial sp2 = new ObjektSpezial(linie, p3, 14);
                    sp2.setLaengenNormale(laengeEnden, laengeEnden);
                    sp2.aktualisieren();

                    // Markers are drawn 0.05 thinner than linienstaerke.
                    sp1.setLinienstaerke(linienstaerke - 0.05);
                    sp2.setLinienstaerke(linienstaerke - 0.05);

                    ende1.setLinienfarbe(linienfarbe);
                    ende2.setLinienfarbe(linienfarbe);
                    sp1.setLinienfarbe((linienfarbe));
                    sp2.setLinienfarbe((linienfarbe));

                    // 0-5: with label prefix, 6-10: value only
                    switch (index) {
                        // Reads the inherited index field that datenLesen restores. With
                        // beschriftung "s", wert 4 and faktor 1, case 2 gives "s" plus the
                        // formatted 4 plus "cm", and case 7 gives the same without "s".
                        case 0:
                            anzeigeText = beschriftung;
                            break;
                        case 1:
                            anzeigeText = beschriftung + verwalter.formatieren(wert * faktor);
                            break;
                        case 2:
                            anzeigeText = beschriftung + verwalter.formatieren(wert * faktor) + "cm";
                            break;
                        case 3:
                            anzeigeText = beschriftung + verwalter.formatieren(wert * faktor) + "dm";
                            break;
                        case 4:
                            anzeigeText = beschriftung + verwalter.formatieren(wert * faktor) + "m";
                            break;
                        case 5:
                            anzeigeText = beschriftung + verwalter.formatieren(wert * faktor) + "LE";
                            break;
                        case 6:
                            anzeigeText = verwalter.formatieren(wert * faktor);
                            break;
                        case 7:
                            anzeigeText = verwalter.formatieren(wert * faktor) + "cm";
                            break;
                        case 8:
                            anzeigeText = verwalter.formatieren(wert * faktor) + "dm";
                            break;
                        case 9:
                            anzeigeText = verwalter.formatieren(wert * faktor) + "m";
                            break;
                        case 10:
                            anzeigeText = verwalter.formatieren(wert * faktor) + "LE";
                            break;
                    }


                    // Point derived from both ends of linie; its coordinates become x and y, so
                    // the text box and the hit test of isSelektiert follow the dimension line.
                    ObjektPunkt mp = new ObjektPunkt(linie.p1, linie.p2, 34);
                    mp.aktualisieren();
                    x = mp.getX();
                    y = mp.getY();
                    pointTextfeld = new Point2D.Double(x, y);
                    textfeld.setPoint(pointTextfeld);
                    textfeld.setTextBemassung(anzeigeText);

                    // With drehenText off, the label stays horizontal whatever the angle of the
                    // line.
                    if (drehenText) {
                        textfeld.setDrehwinkel(w);
                    } else {
                        textfeld.setDrehwinkel(0);
                    }
                }
                break;
            case 1:

                // Type 1 places the text at the stored x, y and turns it by the stored w; no
                // lookup is needed.
                pointTextfeld = new Point2D.Double(x, y);
                textfeld.setPoint(pointTextfeld);

                textfeld.setDrehwinkel(w);
                break;
        }
    }

    public void erzeugeTextfeld(double x, double y, String name) {
        ObjektPunkt p1 = new ObjektPunkt(x, y, name);
        p1.aktualisieren();
        p1.setSichtbar(false);
        p1.getTextfeld().setFarbeFont(linienfarbe);
        p1.getTextfeld().setAnker(7);
    }

    /**
     * Sets the position directly, without the snapping that aktualisieren applies.
     */
    public void setXY(double xNeu, double yNeu) {
        x = xNeu;
        y = yNeu;
    }

    public void setForm(int formNeu) {
        this.form = formNeu;
    }

    public int getForm() {
        return form;
    }

    /**
     * For type 0, returns "name (P1, P2)" and expects both ids to resolve to points, since their
     * names are read without a null check. Other types return only the name.
     */
    public String datenListe() {
        String s = name;

        switch (type) {
            case 0:
                ObjektPunkt p1 = (ObjektPunkt) verwalter.getObjektMitId(idP1);
                ObjektPunkt p2 = (ObjektPunkt) verwalter.getObjektMitId(idP2);

                s = name + " (" + p1.name + ", " + p2.name + ")";
                break;
            case 1:
                s = name;
                break;
        }

        return s;
    }

    /**
     * Refills the inherited listeDaten with four entries and returns that same list, so a later
     * call overwrites what a caller holds. For type 0 the second entry is "s=" plus the unscaled
     * distance with "LE", ignoring faktor and index. Other types give the name and three empty
     * strings.
     */
    public ArrayList<String> getListeDaten() {
        listeDaten.clear();
        String s1 = name;
        String s2 = "";
        String s3 = "";
        String s4 = "";
        switch (type) {
            case 0:
                ObjektPunkt p1 = (ObjektPunkt) verwalter.getObjektMitId(idP1);
                ObjektPunkt p2 = (ObjektPunkt) verwalter.getObjektMitId(idP2);
                // Local distance that hides the field; the stored wert is not changed here.
                double wert = p1.abstand(p2);
                s1 = s1 + " [" + p1.name + ", " + p2.name + "]";
                s2 = "s=" + verwalter.formatieren(wert) + "LE";
                break;
            case 1:

                break;
        }
        listeDaten.add(s1);
        listeDaten.add(s2);
        listeDaten.add(s3);
        listeDaten.add(s4);

        return listeDaten;
    }

    /**
     * Builds HTML help. Each of typNeu 0 to 3 gets a heading with icon and type name, a German
     * description and an example image. Other valid indices yield only the optional notes. The
     * LISTE_OBJEKTE lookup runs before the switch, so an index outside that row throws before any
     * text is built.
     */
    public String infoBedienung(int typNeu, boolean html, boolean hinweis) {
        String s_info = "";

        URL ur = null;
        int index = typNeu;

        String typ = LISTE_OBJEKTE[17][typNeu];
        switch (typNeu) {
            case 0:
                typ = TypenSonstiges[index];
                pfadImage = LISTE_IMAGES[17][typNeu];

                // Class.getResource returns null for a missing resource, which is then
                // concatenated as the text "null".
                ur = getClass().getResource(pfadImage);
                s_info = s_info + "<h2><img src=" + ur + ">" + "&nbsp;" + typ + "</h2>";
                s_info = s_info + "<p>Erstellt die Bemaßung zwischen den beiden Punkten.</p>";

                ur = getClass().getResource("/html/SONSTIGES_Bemassung.png");
                s_info = s_info + "<img src=" + ur + " alt=\"SONSTIGES\" \">";
                s_info = s_info + "<br>";
                s_info = s_info + "<br>";
                s_info = s_info + "<br>";

                break;
            case 1:
                typ = TypenSonstiges[index];
                pfadImage = LISTE_IMAGES[17][typNeu];

                ur = getClass().getResource(pfadImage);
                s_info = s_info + "<h2><img src=" + ur + ">" + "&nbsp;" + typ + "</h2>";
                s_info = s_info + "<p>Erstellt ein beliebig platzierbares Textfeld zur Beschriftung.</p>";


                ur = getClass().getResource("/html/SONSTIGES_Beschriftung.png");
                s_info = s_info + "<img src=" + ur + " alt=\"SONSTIGES\" \">";
                s_info = s_info + "<br>";
                s_info = s_info + "<br>";
                s_info = s_info + "<br>";

                break;
            case 2:
                typ = TypenSonstiges[index];
                pfadImage = LISTE_IMAGES[17][typNeu];

                ur = getClass().getResource(pfadImage);
                s_info = s_info + "<h2><img src=" + ur + ">" + "&nbsp;" + typ + "</h2>";
                s_info = s_info + "<p>Lädt ein Hintergrundbild.</p>";

                ur = getClass().getResource("/html/SONSTIGES_Bild1.png");
                s_info = s_info + "<img src=" + ur + " alt=\"SONSTIGES\" \">";
                s_info = s_info + "<p>Über das Hintergrundbild können weitere Objekte gezeichnet werden.</p>";
                s_info = s_info + "<br>";
                s_info = s_info + "<br>";
                s_info = s_info + "<br>";

                break;
            case 3:
                typ = TypenSonstiges[index];
                pfadImage = LISTE_IMAGES[17][typNeu];

                ur = getClass().getResource(pfadImage);
                s_info = s_info + "<h2><img src=" + ur + ">" + "&nbsp;" + typ + "</h2>";
                s_info = s_info + "<p>Lädt ein Bild, das an dem Punkt hängt.</p>";

                ur = getClass().getResource("/html/SONSTIGES_Bild2.png");
                s_info = s_info + "<img src=" + ur + " alt=\"SONSTIGES\" \">";
                s_info = s_info + "<br>";
                s_info = s_info + "<br>";
                s_info = s_info + "<br>";

                break;
        }

        // Notes on keeping image files in the same folder as the saved file; they are appended for
        // any typNeu when hinweis is set.
        if (hinweis) {
            s_info = s_info + "<h3>Hinweise:</h3>";
            s_info = s_info + "<BLOCKQUOTE>Das einzufügende Bild muss sich im selben Ordner wie die gespeicherte Datei befinden.</BLOCKQUOTE>";
            s_info = s_info + "<BLOCKQUOTE>Wenn ein Bild verwendet werden soll, speichert man zuerst die Datei im gewünschten Ordner.</BLOCKQUOTE>";
            s_info = s_info + "<BLOCKQUOTE>Anschließend kopiert man das Bild in diesen Ordner.</BLOCKQUOTE>";
            s_info = s_info + "<BLOCKQUOTE>Danach fügt man das Bild in den <FONT COLOR=\"#FF0000\"><b>MatheKonstruktor</b></FONT> ein.</BLOCKQUOTE>";
            s_info = s_info + "<BLOCKQUOTE>Beim Verschieben oder Kopieren der Datei in einen anderen Ordner muss die entsprechende Bilddatei mit verschoben bzw. kopiert werden.</BLOCKQUOTE>";
            s_info = s_info + "<br>";
            s_info = s_info + "<br>";
        }

        return s_info;
    }

    /**
     * Returns an empty string for every art.
     */
    public String datenToString(int art) {
        String s = "";
        return s;

    }

    public void anzeigen() {
        System.out.println(ausgeben());
    }

    /**
     * Short "id: name" form, also printed by anzeigen().
     */
    public String ausgeben() {
        String text = id + ": " + name;
        return text;
    }

    /**
     * Writes the base record, then this object's attributes with an empty prefix, then the text
     * box data, then the line separator. datenLesen reads base, attributes and text box from the
     * same whole line, each picking out its own keys.
     */
    public String datenSchreiben() {
        String s = super.datenSchreiben();
        s = s + schreibenAttributwerte("");
        s = s + textfeld.datenSchreiben();
        s = s + lineSep;
        return s;
    }

    /**
     * Only the first ten keys carry the prefix vor, while the keys from beschriftung onward are
     * written bare. lesenAttributwerte adds vorsatz to every key, so those later keys round-trip
     * only when the prefix is empty.
     */
    public String schreibenAttributwerte(String vor) {
        String s = "" + vor + "x=" + x + sep;
        s = s + vor + "y=" + y + sep;
        s = s + vor + "w=" + w + sep;
        s = s + vor + "linienfarbe=" + linienfarbe + sep;
        s = s + vor + "linienart=" + linienart + sep;
        s = s + vor + "linienstaerke=" + linienstaerke + sep;

        s = s + vor + "posTextfeld=" + posTextfeld + sep;
        s = s + vor + "minPosTextfeld=" + minPosTextfeld + sep;
        s = s + vor + "maxPosTextfeld=" + maxPosTextfeld + sep;

        s = s + vor + "sichtbar=" + sichtbar + sep;

        s = s + "beschriftung=" + beschriftung + sep;
        s = s + "anzeigenBeschriftung=" + anzeigenBeschriftung + sep;
        s = s + "abstand=" + abstand + sep;
        s = s + "laengeEnden=" + laengeEnden + sep;
        s = s + "idP1=" + idP1 + sep;
        s = s + "idP2=" + idP2 + sep;
        s = s + "anzeigenVonPunkt=" + anzeigenVonPunkt + sep;
        s = s + "anzeigenSpitzen=" + anzeigenSpitzen + sep;
        s = s + "drehenText=" + drehenText + sep;
        s = s + "faktor=" + faktor + sep;
        s = s + "anzeigenLinien=" + anzeigenLinien + sep;
        s = s + "index=" + index + sep;

        return s;
    }

    /**
     * The base class, lesenAttributwerte and textfeld each parse the full line independently; the
     * ids read here must match points loaded in verwalter before the next type 0 update.
     */
    public void datenLesen(String zeile) {
        super.datenLesen(zeile);

        StringTokenizer st = new StringTokenizer(zeile, ";");
        String zeileNeu = "";
        String attribut = "";
        String wert = "";

        // The first three tokens come before the attributes; a line with fewer than three tokens
        // makes nextToken throw NoSuchElementException.
        zeileNeu = st.nextToken();
        wert = getWert(zeileNeu);

        zeileNeu = st.nextToken();
        wert = getWert(zeileNeu);

        zeileNeu = st.nextToken();
        wert = getWert(zeileNeu);

        while (st.hasMoreTokens()) {
            zeileNeu = st.nextToken();
            attribut = getAttribut(zeileNeu);
            wert = getWert(zeileNeu);
        }

        lesenAttributwerte(zeile, "");
        textfeld.datenLesen(zeile);
    }

    /**
     * After skipping three leading tokens, each remaining token is split into attribute and value,
     * and the attribute is compared with vorsatz plus the key. Unknown keys are ignored and a
     * later duplicate overrides an earlier one. Malformed numbers throw NumberFormatException, and
     * Boolean.valueOf gives false for anything but "true" in any case.
     */
    public void lesenAttributwerte(String zeile, String vorsatz) {
        StringTokenizer st = new StringTokenizer(zeile, ";");
        String zeileNeu = "";
        String attribut = "";
        String wert = "";

        zeileNeu = st.nextToken();
        wert = getWert(zeileNeu);

        zeileNeu = st.nextToken();
        wert = getWert(zeileNeu);

        zeileNeu = st.nextToken();
        wert = getWert(zeileNeu);

        while (st.hasMoreTokens()) {
            zeileNeu = st.nextToken();
            attribut = getAttribut(zeileNeu);
            wert = getWert(zeileNeu);

            if (attribut.equals(vorsatz + "sichtbar")) {
                sichtbar = Boolean.valueOf(wert);
            }

            if (attribut.equals(vorsatz + "x")) {
                x = Double.valueOf(wert);
            }
            if (attribut.equals(vorsatz + "y")) {
                y = Double.valueOf(wert);
            }
            if (attribut.equals(vorsatz + "w")) {
                w = Double.valueOf(wert);
            }
            if (attribut.equals(vorsatz + "posTextfeld")) {
                posTextfeld = Double.valueOf(wert);
            }
            if (attribut.equals(vorsatz + "minPosTextfeld")) {
                minPosTextfeld = Double.valueOf(wert);
            }
            if (attribut.equals(vorsatz + "maxPosTextfeld")) {
                maxPosTextfeld = Double.valueOf(wert);
            }

            if (attribut.equals(vorsatz + "linienfarbe")) {
                linienfarbe = getFarbe(wert);
            }
            if (attribut.equals(vorsatz + "linienart")) {
                linienart = Integer.valueOf(wert);
            }
            if (attribut.equals(vorsatz + "linienstaerke")) {
                linienstaerke = Double.valueOf(wert);
            }

            if (attribut.equals(vorsatz + "beschriftung")) {
                beschriftung = wert;
            }
            if (attribut.equals(vorsatz + "anzeigenBeschriftung")) {
                anzeigenBeschriftung = Boolean.valueOf(wert);
            }
            if (attribut.equals(vorsatz + "abstand")) {
                abstand = Double.valueOf(wert);
            }
            if (attribut.equals(vorsatz + "laengeEnden")) {
                laengeEnden = Double.valueOf(wert);
            }
            // Restores the links to the measured points by id only; the point objects are resolved
            // on the next aktualisieren().
            if (attribut.equals(vorsatz + "idP1")) {
                idP1 = Integer.valueOf(wert);
            }
            if (attribut.equals(vorsatz + "idP2")) {
                idP2 = Integer.valueOf(wert);
            }
            if (attribut.equals(vorsatz + "anzeigenSpitzen")) {
                anzeigenSpitzen = Boolean.valueOf(wert);
            }
            if (attribut.equals(vorsatz + "anzeigenVonPunkt")) {
                anzeigenVonPunkt = Boolean.valueOf(wert);
            }
            if (attribut.equals(vorsatz + "drehenText")) {
                drehenText = Boolean.valueOf(wert);
            }
            if (attribut.equals(vorsatz + "faktor")) {
                faktor = Double.valueOf(wert);
            }
            if (attribut.equals(vorsatz + "anzeigenLinien")) {
                anzeigenLinien = Boolean.valueOf(wert);
            }
            // Restores the inherited format index that selects the label text in aktualisieren().
            if (attribut.equals(vorsatz + "index")) {
                index = Integer.valueOf(wert);
            }
        }
    }

    public void setTexte(String text, String info, String hinweis) {
        super.setTexte(text, info, hinweis, "");
    }

    /**
     * Returns the same line as getLinie; both are null before the first type 0 update in which
     * both points are found.
     */
    public ObjektLinie getAchse() {
        return linie;
    }

    public double getLaengeEnden() {
        return laengeEnden;
    }

    public void setLaengeEnden(double laengeEnden) {
        this.laengeEnden = laengeEnden;
    }


    public ObjektLinie getLinie() {
        return linie;
    }

    public ObjektLinie getEnde1() {
        return ende1;
    }

    public ObjektLinie getEnde2() {
        return ende2;
    }

    /**
     * Text from the most recent type 0 update, empty before the first one.
     */
    public String getAnzeigeText() {
        return anzeigeText;
    }


    public double getAbstand() {
        return abstand;
    }

    /**
     * Takes effect at the next aktualisieren(), when the dimension line is rebuilt with the new
     * offset.
     */
    public void setAbstand(double abstand) {
        this.abstand = abstand;
    }

    public String getBeschriftung() {
        return beschriftung;
    }

    public void setBeschriftung(String beschriftung) {
        this.beschriftung = beschriftung;
    }

    public boolean isAnzeigenBeschriftung() {
        return anzeigenBeschriftung;
    }

    public void setAnzeigenBeschriftung(boolean anzeigenBeschriftung) {
        this.anzeigenBeschriftung = anzeigenBeschriftung;
    }

    public boolean isAnzeigenSpitzen() {
        return anzeigenSpitzen;
    }

    public void setAnzeigenSpitzen(boolean anzeigenSpitzen) {
        this.anzeigenSpitzen = anzeigenSpitzen;
    }

    /**
     * Unscaled distance from the last type 0 update; faktor affects only the label.
     */
    public double getWert() {
        return wert;
    }

    public double getFaktor() {
        return faktor;
    }

    /**
     * Affects only the displayed number, from the next update on; wert and the "s=" entry of
     * getListeDaten stay unscaled.
     */
    public void setFaktor(double faktor) {
        this.faktor = faktor;
    }

    public boolean isAnzeigenVonPunkt() {
        return anzeigenVonPunkt;
    }

    /**
     * Takes effect on the next update, when the second tick length switches between laengeEnden
     * and abstand.
     */
    public void setAnzeigenVonPunkt(boolean anzeigenVonPunkt) {
        this.anzeigenVonPunkt = anzeigenVonPunkt;
    }

    public boolean isDrehenText() {
        return drehenText;
    }

    /**
     * Takes effect on the next update; type 1 labels always use w and ignore this flag.
     */
    public void setDrehenText(boolean drehenText) {
        this.drehenText = drehenText;
    }

    public boolean isAnzeigenLinien() {
        return anzeigenLinien;
    }

    public void setAnzeigenLinien(boolean anzeigenLinien) {
        this.anzeigenLinien = anzeigenLinien;
    }
}
