import java.awt.geom.Point2D;
import java.net.URL;
import java.util.ArrayList;
import java.util.StringTokenizer;

/*
 * Das Objekt beschreibt eine Gerade bzw. eine Strecke
 */
public class ObjektLinie extends Objekt {

    /**
     * Prefix for console messages, built from the class name so output from this class can be told
     * apart.
     */
    private String TAG = ObjektLinie.class.getName() + ": ";

    /**
     * Defining points. For many types p1 is the anchor and p2 is derived; types 8, 12, 16, 21, 22,
     * 29 and 35 replace p1 with a fresh unregistered point on every update, so code that holds on
     * to p1 from outside may see a stale object.
     */
    protected ObjektPunkt p1, p2, p3;
    /**
     * Start of the part of the line that is actually drawn, in world coordinates; the initial
     * value only lasts until the first aktualisieren, and berechneEndpunkteFuerZeichnung
     * overwrites it as a side effect.
     */
    protected Point2D pVon = new Point2D.Double(0, 0);
    /**
     * End of the drawn part, paired with pVon; for rays and full lines it lies on the screen
     * border rather than at a defining point.
     */
    protected Point2D pNach = new Point2D.Double(2, 3);
    /**
     * Graph used by the tangent and normal types 9 and 10; re-fetched from idGraph on each update,
     * so the field and the id must agree.
     */
    private ObjektGraph graph;
    /**
     * Circle belonging to the line; the constructor through a circle point and type 11 take it
     * from the point, type 19 fetches it by idKreis.
     */
    private ObjektKreis kreis;
    /**
     * Reference line for parallels, perpendiculars and the term type 47; most of those types
     * re-fetch it by idLinie, but type 29 uses this field directly.
     */
    protected ObjektLinie linie;
    /**
     * Triangle whose side index to (index+1) mod 3 is bisected perpendicularly by type 16.
     */
    private ObjektDreieck dreieck;
    /**
     * Quadrilateral whose diagonal from corner index to corner (index+2) mod 4 is drawn by type
     * 38.
     */
    private ObjektViereck viereck;
    /**
     * Angle object that gives direction or term input to types 23, 31, 32 and 36 to 45.
     */
    private ObjektWinkel objWinkel;
    /**
     * Right-angle marker placed at p1 by types 10, 16, 19 and 22; its start angle is winkel plus a
     * multiple of 90 chosen by positionWinkelsymbol.
     */
    private ObjektWinkel winkel90 = new ObjektWinkel(new ObjektPunkt(0, 0), 3);
    /**
     * Serves several roles: the offset distance of a parallel in types 21, 29 and 35, the x
     * position of the vertical line of type 27 and the y position of the horizontal line of type
     * 28.
     */
    private double abstandParallele = 1;
    /**
     * End points of the segment that type 22 bisects; they start as empty points so
     * addZusatzobjekte can build verbindungsstrecke before the ids idPunkt1/idPunkt2 are resolved.
     */
    private ObjektPunkt punkt1 = new ObjektPunkt();
    private ObjektPunkt punkt2 = new ObjektPunkt();
    /**
     * Created only by addZusatzobjekte for types 16 and 22, so it stays null for every other type
     * and setAnzeigenMittelpunkt may only be called on those two.
     */
    private ObjektPunkt mittelpunkt;
    /**
     * Segment drawn next to bisector types; for type 22 it is the registered segment found through
     * idVerbindungsstrecke, for type 16 the local one from addZusatzobjekte.
     */
    private ObjektLinie verbindungsstrecke;
    private boolean anzeigenVerbindungsstrecke = true;
    private boolean anzeigenMittelpunkt = true;
    /**
     * Multiplier for type 23: the bisector direction gets (indexWinkelhalbierende - 1) * 90
     * degrees added, so 1 yields the bisector itself and 2 the line at right angles to it.
     */
    private int indexWinkelhalbierende = 1;
    //ids
    protected int idP1 = -1, idP2 = -1, idP3 = -1, idLinie = -1;
    /**
     * idSpezial, when not -1, replaces the line's own id as the result of isSelektiert.
     */
    private int idKreis = -1, idGraph = -1, idDreieck = -1, idPunkt1 = -1, idPunkt2 = -1, idObjWinkel = -1,
            idSpezial = -1, idViereck = -1, idVerbindungsstrecke = -1;
    //Vektoren
    protected ObjektVektor vektor, vektor2;
    /**
     * Ids of the vector fields, kept only for writing and reading the data string in this class.
     */
    protected int idVektor = -1, idVektor2 = -1;
    /**
     * Stored, copied and serialized with the other attributes.
     */
    protected double k = 1;
    /**
     * Cartesian components of the direction vector, laenge1 * cos(winkel) and laenge1 *
     * sin(winkel); setLaenge1, setWinkel, setLaengeVektor and setWinkelVektor keep them in step,
     * e.g. laenge1 = 2 and winkel = 60 give k1 = 1 and k2 ≈ 1.732.
     */
    protected double k1 = 0, k2 = 0;
    /**
     * Points at the drawing ends (types 4 and 43 via verwalter.getPunkt) or at the arrow position
     * (berechnePositionPfeil).
     */
    protected ObjektPunkt punktVon = new ObjektPunkt(), punktNach = new ObjektPunkt();

    /**
     * Returns the id to report for a click at (mx, my), or -1 when isSelektiertLinie misses.
     */
    @Override
    public int isSelektiert(double mx, double my) {
        int idObj = -1;
        if (isSelektiertLinie(mx, my)) {
            // With no special id the line reports itself; otherwise the hit is reported under
            // idSpezial, so another object can receive clicks made on this line.
            if (idSpezial == -1) {
                idObj = id;
            } else {
                idObj = idSpezial;
            }
        }
        return idObj;
    }

    /**
     * Hit test against the whole infinite line, not only the drawn part. For non-vertical lines
     * the tolerance 0.07 is measured vertically against berechneY(mx): with m = 1 and t = 0, the
     * point (2, 2.05) is a hit since |2.05 - 2| <= 0.07. The band measured at right angles to the
     * line therefore narrows as the line gets steeper.
     */
    public boolean isSelektiertLinie(double mx, double my) {
        boolean status = false;
        double d = 0.07;

        try {
            // Only angles of exactly 90 or 270 count as vertical; then the test compares mx with
            // p1.x instead, because y = m x + t cannot describe the line.
            if (winkel != 90 && winkel != 270) {
                double yL = berechneY(mx);
                if ((yL - d <= my) && (my <= yL + d)) {
                    status = true;
                }
            } else if ((p1.x - d <= mx) && (mx <= p1.x + d)) {
                status = true;
            }
        } catch (Exception e) {
            System.out.println(TAG + e.getMessage());
        }

        return status;
    }

    public int getIndexWinkelhalbierende() {
        return indexWinkelhalbierende;
    }

    public void setIndexWinkelhalbierende(int indexWinkelhalbierende) {
        this.indexWinkelhalbierende = indexWinkelhalbierende;
    }

    public ObjektLinie getVerbindungsstrecke() {
        return verbindungsstrecke;
    }

    public boolean isAnzeigenMittelpunkt() {
        return anzeigenMittelpunkt;
    }

    /**
     * Besides the flag it updates the visibility of mittelpunkt at once, which throws if the type
     * never created that point.
     */
    public void setAnzeigenMittelpunkt(boolean anzeigenMittelpunkt) {
        this.anzeigenMittelpunkt = anzeigenMittelpunkt;
        this.mittelpunkt.setSichtbar(anzeigenMittelpunkt);
    }

    public ObjektPunkt getMittelpunkt() {
        return mittelpunkt;
    }

    public boolean isAnzeigenVerbindungsstrecke() {
        return anzeigenVerbindungsstrecke;
    }

    /**
     * Same pattern for the connecting segment; verbindungsstrecke must exist, which holds only for
     * types 16 and 22.
     */
    public void setAnzeigenVerbindungsstrecke(boolean anzeigenVerbindungsstrecke) {
        this.anzeigenVerbindungsstrecke = anzeigenVerbindungsstrecke;
        this.verbindungsstrecke.setSichtbar(anzeigenVerbindungsstrecke);
    }

    /*
     * Es wird eine Zeichenfolge, die die Daten des Objekts enthält, erzeugt
     */
    @Override
    public String datenSchreiben() {
        // Builds the record: the base class tokens first, then every id, then the attributes with
        // an empty prefix, then the text field, and lineSep closes the record. datenLesen matches
        // tokens by name, not by position, so every name written here needs a matching branch
        // there.
        String s = super.datenSchreiben();
        s = s + "idP1=" + idP1 + sep;
        s = s + "idP2=" + idP2 + sep;
        s = s + "idP3=" + idP3 + sep;
        s = s + "idLinie=" + idLinie + sep;
        s = s + "idKreis=" + idKreis + sep;
        s = s + "idGraph=" + idGraph + sep;
        s = s + "idDreieck=" + idDreieck + sep;
        s = s + "idPunkt1=" + idPunkt1 + sep;
        s = s + "idPunkt2=" + idPunkt2 + sep;
        s = s + "idObjWinkel=" + idObjWinkel + sep;
        s = s + "idSpezial=" + idSpezial + sep;
        s = s + "idViereck=" + idViereck + sep;
        s = s + "idVektor=" + idVektor + sep;
        s = s + "idVektor2=" + idVektor2 + sep;
        s = s + "idVerbindungsstrecke=" + idVerbindungsstrecke + sep;
        // An empty prefix writes plain names such as x= and winkel=, which
        // lesenAttributwerte(daten, "") reads back.
        s = s + schreibenAttributwerte("");
        s = s + textfeld.datenSchreiben();
        s = s + lineSep;
        return s;
    }

    /**
     * Writes the geometry and style attributes with every name prefixed by vor, so the values of a
     * line can be stored inside another record under distinct names, e.g. vor = "a_" produces
     * "a_x=1.5". lesenAttributwerte with the same prefix reads them back.
     */
    public String schreibenAttributwerte(String vor) {
        String s = vor + "sichtbar=" + sichtbar + sep;
        s = s + vor + "x=" + x + sep;
        s = s + vor + "y=" + y + sep;
        s = s + vor + "laenge1=" + laenge1 + sep;
        s = s + vor + "laenge2=" + laenge2 + sep;
        s = s + vor + "winkel=" + winkel + sep;
        s = s + vor + "abstandParallele=" + abstandParallele + sep;
        s = s + vor + "indexWinkelhalbierende=" + indexWinkelhalbierende + sep;
        s = s + vor + "index=" + index + sep;
        s = s + vor + "par0=" + par0 + sep;
        s = s + vor + "anzahlSpitzen=" + anzahlSpitzen + sep;
        s = s + vor + "anzeigenVerbindungsstrecke=" + anzeigenVerbindungsstrecke + sep;
        s = s + vor + "anzeigenMittelpunkt=" + anzeigenMittelpunkt + sep;
        s = s + vor + "linien=" + linien + sep;
        s = s + vor + "linienfarbe=" + linienfarbe + sep;
        s = s + vor + "linienart=" + linienart + sep;
        s = s + vor + "linienstaerke=" + linienstaerke + sep;
        s = s + vor + "spitze=" + spitze + sep;
        s = s + vor + "transparentLinie=" + transparentLinie + sep;
        s = s + vor + "transparenzLinie=" + transparenzLinie + sep;
        s = s + vor + "posTextfeld=" + posTextfeld + sep;
        s = s + vor + "minPosTextfeld=" + minPosTextfeld + sep;
        s = s + vor + "maxPosTextfeld=" + maxPosTextfeld + sep;
        s = s + vor + "positionWinkelsymbol=" + positionWinkelsymbol + sep;
        s = s + vor + "k=" + k + sep;
        s = s + vor + "k1=" + k1 + sep;
        s = s + vor + "k2=" + k2 + sep;
        s = s + vor + "posPfeil=" + posPfeil + sep;
        s = s + vor + "term=" + term + sep;
        return s;
    }

    @Override
    public void copy(Objekt o) {
        // Duplicates another line's settings, moving x by 0.5 so the copy does not hide the
        // original; the cast throws if o is not an ObjektLinie.
        ObjektLinie obj = (ObjektLinie) o;
        x = obj.x + 0.5;
        y = obj.y;
        copyAttributwerte(obj);
    }

    /**
     * Copies appearance and size parameters but neither x/y, the ids nor the referenced objects,
     * so the copy depends on nothing the source refers to; the text field is copied through its
     * own copy method.
     */
    public void copyAttributwerte(ObjektLinie obj) {
        this.laenge1 = obj.laenge1;
        this.laenge2 = obj.laenge2;
        this.winkel = obj.winkel;
        this.abstandParallele = obj.abstandParallele;
        this.indexWinkelhalbierende = obj.indexWinkelhalbierende;
        this.index = obj.index;
        this.par0 = obj.par0;
        this.anzahlSpitzen = obj.anzahlSpitzen;
        this.linienfarbe = obj.linienfarbe;
        this.linienart = obj.linienart;
        this.linienstaerke = obj.linienstaerke;
        this.linien = obj.linien;
        this.spitze = obj.spitze;
        this.transparentLinie = obj.transparentLinie;
        this.transparenzLinie = obj.transparenzLinie;
        this.posTextfeld = obj.posTextfeld;
        this.minPosTextfeld = obj.minPosTextfeld;
        this.maxPosTextfeld = obj.maxPosTextfeld;
        this.sichtbar = obj.sichtbar;
        this.anzeigenTextfeld = obj.anzeigenTextfeld;
        this.anzeigenVerbindungsstrecke = obj.anzeigenVerbindungsstrecke;
        this.anzeigenDaten = obj.anzeigenDaten;
        this.anzeigenMittelpunkt = obj.anzeigenMittelpunkt;
        this.k = obj.k;
        this.k1 = obj.k1;
        this.k2 = obj.k2;
        textfeld.copy(obj.textfeld);
    }

    /*
     * Zeichenfolge einlesen, um Daten zu bestimmen
     */
    @Override
    public void datenLesen(String daten) {
        // Reads a saved record. The base class reads first, then the ids and posPfeil are picked
        // up here, the attributes through lesenAttributwerte, then the text field, and finally
        // addZusatzobjekte creates the helper objects for the type. Integer.valueOf and
        // Double.valueOf throw on malformed values and so abort the load.
        super.datenLesen(daten);
        // The string is split on ';' and each token into name and value by getAttribut and
        // getWert; tokens with names unknown here, such as those of the base class, are ignored.
        StringTokenizer st = new StringTokenizer(daten, ";");
        while (st.hasMoreTokens()) {
            String token = st.nextToken();
            String attribut = getAttribut(token);
            String wert = getWert(token);

            if (attribut.equals("idP1")) {
                idP1 = Integer.valueOf(wert);
            }
            if (attribut.equals("idP2")) {
                idP2 = Integer.valueOf(wert);
            }
            if (attribut.equals("idP3")) {
                idP3 = Integer.valueOf(wert);
            }

            if (attribut.equals("idLinie")) {
                idLinie = Integer.valueOf(wert);
            }
            if (attribut.equals("idKreis")) {
                idKreis = Integer.valueOf(wert);
            }
            if (attribut.equals("idGraph")) {
                idGraph = Integer.valueOf(wert);
            }
            if (attribut.equals("idDreieck")) {
                idDreieck = Integer.valueOf(wert);
            }
            if (attribut.equals("idPunkt1")) {
                idPunkt1 = Integer.valueOf(wert);
            }
            if (attribut.equals("idPunkt2")) {
                idPunkt2 = Integer.valueOf(wert);
            }
            if (attribut.equals("idObjWinkel")) {
                idObjWinkel = Integer.valueOf(wert);
            }
            if (attribut.equals("idSpezial")) {
                idSpezial = Integer.valueOf(wert);
            }
            if (attribut.equals("idViereck")) {
                idViereck = Integer.valueOf(wert);
            }
            if (attribut.equals("idVektor")) {
                idVektor = Integer.valueOf(wert);
            }
            if (attribut.equals("idVektor2")) {
                idVektor2 = Integer.valueOf(wert);
            }
            if (attribut.equals("idVerbindungsstrecke")) {
                idVerbindungsstrecke = Integer.valueOf(wert);
            }
            // posPfeil is read here without a prefix, unlike the attributes in lesenAttributwerte.
            if (attribut.equals("posPfeil")) {
                posPfeil = Double.valueOf(wert);
            }
        }
        // Scans the whole string a second time for the attribute names.
        lesenAttributwerte(daten, "");
        textfeld.datenLesen(daten);
        // After the reading constructor, which already called addZusatzobjekte, this call builds
        // mittelpunkt and verbindungsstrecke again for types 16 and 22, and the new objects
        // replace the earlier ones.
        addZusatzobjekte();
    }

    /**
     * A token matches only when its name equals vor plus the attribute name exactly, so "index"
     * does not catch "indexWinkelhalbierende" and "k" does not catch "k1".
     */
    public void lesenAttributwerte(String daten, String vor) {

        StringTokenizer st = new StringTokenizer(daten, ";");
        while (st.hasMoreTokens()) {
            String token = st.nextToken();
            String attribut = getAttribut(token);
            String wert = getWert(token);

            if (attribut.equals(vor + "x")) {
                x = Double.valueOf(wert);
            }
            if (attribut.equals(vor + "y")) {
                y = Double.valueOf(wert);
            }
            if (attribut.equals(vor + "laenge1")) {
                laenge1 = Double.valueOf(wert);
            }
            if (attribut.equals(vor + "laenge2")) {
                laenge2 = Double.valueOf(wert);
            }
            if (attribut.equals(vor + "winkel")) {
                winkel = Double.valueOf(wert);
            }
            if (attribut.equals(vor + "abstandParallele")) {
                abstandParallele = Double.valueOf(wert);
            }
            if (attribut.equals(vor + "indexWinkelhalbierende")) {
                indexWinkelhalbierende = Integer.valueOf(wert);
            }
            if (attribut.equals(vor + "index")) {
                index = Integer.valueOf(wert);
            }
            if (attribut.equals(vor + "anzeigenVerbindungsstrecke")) {
                anzeigenVerbindungsstrecke = Boolean.valueOf(wert);
            }
            if (attribut.equals(vor + "anzeigenMittelpunkt")) {
                anzeigenMittelpunkt = Boolean.valueOf(wert);
            }
            if (attribut.equals(vor + "linien")) {
                linien = Boolean.valueOf(wert);
            }
            if (attribut.equals(vor + "linienfarbe")) {
                linienfarbe = getFarbe(wert);
            }
            if (attribut.equals(vor + "linienart")) {
                linienart = Integer.valueOf(wert);
            }
            if (attribut.equals(vor + "linienstaerke")) {
                linienstaerke = Double.valueOf(wert);
            }
            if (attribut.equals(vor + "spitze")) {
                spitze = Boolean.valueOf(wert);
            }
            if (attribut.equals(vor + "posTextfeld")) {
                posTextfeld = Double.valueOf(wert);
            }
            if (attribut.equals(vor + "minPosTextfeld")) {
                minPosTextfeld = Double.valueOf(wert);
            }
            if (attribut.equals(vor + "maxPosTextfeld")) {
                maxPosTextfeld = Double.valueOf(wert);
            }
            if (attribut.equals(vor + "positionWinkelsymbol")) {
                positionWinkelsymbol = Integer.valueOf(wert);
            }
            if (attribut.equals(vor + "par0")) {
                par0 = Double.valueOf(wert);
            }
            if (attribut.equals(vor + "anzahlSpitzen")) {
                anzahlSpitzen = Integer.valueOf(wert);
            }
            if (attribut.equals(vor + "k")) {
                k = Double.valueOf(wert);
            }
            if (attribut.equals(vor + "k1")) {
                k1 = Double.valueOf(wert);
            }
            if (attribut.equals(vor + "k2")) {
                k2 = Double.valueOf(wert);
            }
            // This name is compared without the prefix, so with a non-empty vor it is still taken
            // from the plain zeichnenObjekt token.
            if (attribut.equals("zeichnenObjekt")) {
                zeichnenObjekt = Boolean.valueOf(wert);
            }
            if (attribut.equals(vor + "term")) {
                term = wert;
            }
        }

        // For type 22 the loaded flags are pushed into mittelpunkt and verbindungsstrecke at once;
        // this relies on those objects already existing, which the reading constructor ensures by
        // calling addZusatzobjekte before datenLesen runs.
        if (type == 22) {
            setAnzeigenVerbindungsstrecke(anzeigenVerbindungsstrecke);
            setAnzeigenMittelpunkt(anzeigenMittelpunkt);
        }
    }

    /*
     * Erzeugt Anfangspunkt für Strecke
     */
    public void erzeugeAnfangspunkt() {
        // Creates a hidden, undrawn start point that belongs to this line and registers it with
        // verwalter. setId must run before p1.id is read into idP1, and add makes it findable by
        // aktualisieren; 0 and 38 are the index and type handed to the point constructor, and text
        // anchor 7 differs from the 8 used for the end point.
        String name = verwalter.berechneNamenAlphabetisch("A", "Z");
        p1 = new ObjektPunkt(this, name, 0, 38);
        verwalter.setId(p1);
        verwalter.add(p1);
        idP1 = p1.id;
        p1.setSichtbar(false);
        p1.getTextfeld().setAnker(7);
        p1.setAnzeigenTextfeld(false);
        p1.setVerborgen(false);
        p1.setZeichnenObjekt(false);
    }

    /*
     * Erzeugt Endpunkt für Strecke
     */
    public void erzeugeEndpunkt() {
        // Counterpart of erzeugeAnfangspunkt for the end point, with index 1, point type 35 and
        // text anchor 8; it likewise registers the point and records idP2.
        String name = verwalter.berechneNamenAlphabetisch("A", "Z");
        p2 = new ObjektPunkt(this, name, 1, 35);
        verwalter.setId(p2);
        verwalter.add(p2);
        idP2 = p2.id;
        p2.setSichtbar(false);
        p2.getTextfeld().setAnker(8);
        p2.setAnzeigenTextfeld(false);
        p2.setVerborgen(false);
        p2.setZeichnenObjekt(false);
    }

    /*
     * Erzeugt einen Streckenpunkt mit dem angegebenen Index und Typ
     */
    public ObjektPunkt erzeugeStreckenpunkt(int index, int typ) {
        // Unlike the two methods above it neither registers the point nor stores an id, so the
        // caller must add it to verwalter; the point is visible and aktualisieren gives it its
        // coordinates immediately.
        String name = verwalter.berechneNamenAlphabetisch("A", "Z");
        ObjektPunkt p = new ObjektPunkt(this, name, index, typ);
        p.setSichtbar(true);
        p.getTextfeld().setAnker(7);
        p.setAnzeigenTextfeld(false);
        p.setVerborgen(false);
        p.aktualisieren();
        return p;
    }

    /**
     * Creates the helper objects some types need before aktualisieren. Types 16 and 22 get a
     * midpoint and a connecting segment in line style 1, visible for 22 and hidden for 16, and
     * both switch on the right-angle marker. Types 27 and 28 get their own p1, because their
     * update writes coordinates into p1 with setXY instead of fetching it.
     */
    private void addZusatzobjekte() {
        switch (type) {
            case 22:
                mittelpunkt = new ObjektPunkt();
                mittelpunkt.setSichtbar(true);
                mittelpunkt.setVerborgen(false);
                // punkt1 and punkt2 are still the empty default points here; type 22 later swaps
                // this segment for the registered one, while type 16 calls setP1/setP2 on it
                // during each update.
                verbindungsstrecke = new ObjektLinie(punkt1, punkt2);
                verbindungsstrecke.setLinienart(1);
                verbindungsstrecke.setSichtbar(true);
                verbindungsstrecke.setVerborgen(false);
                anzeigenWinkel90 = 1;
                break;
            case 27:
            case 28:
                p1 = new ObjektPunkt();
                break;
            case 16:
                mittelpunkt = new ObjektPunkt();
                mittelpunkt.setSichtbar(true);
                mittelpunkt.setVerborgen(false);
                verbindungsstrecke = new ObjektLinie(punkt1, punkt2);
                verbindungsstrecke.setLinienart(1);
                verbindungsstrecke.setSichtbar(false);
                verbindungsstrecke.setVerborgen(false);
                anzeigenWinkel90 = 1;
                break;
        }
    }

    public int getAnzeigenWinkel90() {
        return anzeigenWinkel90;
    }

    public void setAnzeigenWinkel90(int anzeigenWinkelBeiNormale) {
        this.anzeigenWinkel90 = anzeigenWinkelBeiNormale;
    }

    public double getLaenge2() {
        return laenge2;
    }

    public void setLaenge2(double laenge2) {
        this.laenge2 = laenge2;
    }

    public double getLaenge1() {
        return laenge1;
    }

    /**
     * Changes the forward length and recomputes k1/k2 with the current angle, but not p2 or
     * pVon/pNach, which change only on the next aktualisieren.
     */
    public void setLaenge1(double laenge) {
        this.laenge1 = laenge;
        //k1, k2 aktualisieren
        k1 = laenge1 * Math.cos(winkel / 180.0 * Math.PI);
        k2 = laenge1 * Math.sin(winkel / 180.0 * Math.PI);
    }

    public double getWinkel() {
        return winkel;
    }

    /**
     * Java's % keeps the sign, so 370 becomes 10 while -30 stays -30; k1/k2 are then recomputed
     * from the reduced angle.
     */
    public void setWinkel(double winkel) {
        this.winkel = winkel % 360;
        //k1, k2 aktualisieren
        k1 = laenge1 * Math.cos(this.winkel / 180.0 * Math.PI);
        k2 = laenge1 * Math.sin(this.winkel / 180.0 * Math.PI);
    }

    public double getT() {
        return t;
    }

    public void setT(double t) {
        this.t = t;
    }

    public Point2D getpNach() {
        return pNach;
    }

    public void setpNach(Point2D pNach) {
        this.pNach = pNach;
    }

    public Point2D getpVon() {
        return pVon;
    }

    public void setpVon(Point2D pVon) {
        this.pVon = pVon;
    }

    /**
     * Holds the value last computed by aktualisieren: the distance of the ends for segments,
     * laenge1 + laenge2 for two-sided lines, and NaN for rays and full lines.
     */
    @Override
    public double getLaenge() {
        return laenge;
    }

    public double getM() {
        return m;
    }

    public void setM(double m) {
        this.m = m;
    }

    public ObjektPunkt getP1() {
        return p1;
    }

    /**
     * Also copies the id, so a later aktualisieren that resolves idP1 finds this same point; a
     * null argument throws.
     */
    public void setP1(ObjektPunkt p1) {
        this.p1 = p1;
        idP1 = p1.id;
    }

    /**
     * Keeps idLinie in step with the field for the types that re-fetch linie by id.
     */
    public void setLinie(ObjektLinie linie) {
        this.linie = linie;
        idLinie = linie.id;
    }

    public ObjektGraph getGraph() {
        return graph;
    }

    public ObjektKreis getKreis() {
        return kreis;
    }

    public ObjektLinie getLinie() {
        return linie;
    }

    public ObjektPunkt getP2() {
        return p2;
    }

    public void setP2(ObjektPunkt p2) {
        this.p2 = p2;
        idP2 = p2.id;
    }

    public ObjektWinkel getWinkelBeiNormale() {
        return winkel90;
    }

    public void setWinkelBeiNormale(ObjektWinkel winkelBeiNormale) {
        this.winkel90 = winkelBeiNormale;
    }

    /**
     * Minimal constructor: only name, type and the defaults; references must be set afterwards
     * through the setters.
     */
    public ObjektLinie(int typ, String name) {
        super(name);
        this.type = typ;
        defaultwerte();
    }

    public ObjektLinie(int typ, String name, ObjektPunkt p, ObjektLinie l) {
        super(name);
        this.type = typ;
        defaultwerte();
        p1 = p;
        idP1 = p.id;
        linie = l;
        idLinie = l.id;
    }

    /*
     * Prototyp
     */
    public ObjektLinie(String text) {
        // Template object of type 30, a free segment starting at (0, 1) with length 2 and angle 0;
        // p1 and p2 are unregistered placeholders, and aktualisieren uses them unless a lookup of
        // idP1 or idP2 returns a point.
        super(text);
        this.type = 30;
        this.kategorie = 2;
        this.x = 0;
        this.y = 1;
        defaultwerte();
        laenge1 = 2;
        laenge2 = 0;
        p1 = new ObjektPunkt();
        p2 = new ObjektPunkt();
        aktualisieren();
    }

    /*
     * Zum Einlesen der Daten
     */
    public ObjektLinie(int id, int typ, String text) {
        // Used when loading: it skips defaultwerte, leaving the field initial values until
        // datenLesen fills them, and creates the helper objects early so lesenAttributwerte can
        // apply the type 22 visibility flags.
        super(text);
        this.id = id;
        this.type = typ;
        this.kategorie = 2;
        addZusatzobjekte();
    }

    /*
     * Linie mit Bezug auf einen Graph an der Stelle x
     */
    public ObjektLinie(ObjektGraph g, double x, int typ, String text) {
        // Anchors the line on a graph; x is stored here and the defaults are applied before the
        // colour is set to blue.
        super(text);
        this.graph = g;
        idGraph = graph.id;
        this.x = x;
        this.type = typ;
        defaultwerte();
        linienfarbe = blau;
        aktualisieren();
    }

    /*
     * Linie durch einen Punkt, der auf einem Kreis liegt
     */
    public ObjektLinie(ObjektPunkt p, int typ, String text) {
        // Line through a point on a circle: p2 is set to the circle's centre, so the point must
        // lie on a circle or the getMp call throws; idP2 is not set, so p2 is not saved.
        super(text);
        this.p1 = p;
        kreis = p.getKreis();
        p2 = kreis.getMp();
        idP1 = p1.id;
        this.type = typ;
        defaultwerte();
        linienfarbe = blau;
        aktualisieren();
    }

    /*
     * Linie mit Bezug auf die existierende Linie l
     */
    public ObjektLinie(ObjektLinie l, ObjektPunkt p, String text, int typ) {
        super(text);
        this.linie = l;
        this.p1 = p;
        idP1 = p1.id;
        idLinie = linie.id;
        this.type = typ;
        defaultwerte();
        linienfarbe = blau;
        aktualisieren();
    }

    /*
     * Linie mit Bezug auf die Linie l durch den Punkt p
     */
    public ObjektLinie(ObjektLinie l, ObjektPunkt p, String name) {
        // Type 20, the parallel to l through p, drawn 10 units to each side; nothing is computed
        // until aktualisieren is called.
        super(name);
        this.linie = l;
        this.p1 = p;
        idP1 = p1.id;
        idLinie = linie.id;
        this.type = 20;
        defaultwerte();
        linienfarbe = blau;
        laenge1 = 10;
        laenge2 = 10;
    }

    /*
     * Parallele Linie zu l im Abstand d
     */
    public ObjektLinie(ObjektLinie l, double d, String name) {
        // Type 21: p1 starts as the reference line's first point and is replaced by the offset
        // point on each update; the distance is stored before defaultwerte, which does not touch
        // it.
        super(name);
        this.linie = l;
        this.p1 = linie.p1;
        idP1 = p1.id;
        idLinie = linie.id;
        abstandParallele = d;
        this.type = 21;
        defaultwerte();
        linienfarbe = blau;
        laenge1 = 10;
        laenge2 = 10;
    }

    /*
     * Parallele Linie zu l im Abstand d
     */
    public ObjektLinie(ObjektLinie l, double d) {
        // Type 29 works on the given line object directly, without any id lookup in aktualisieren,
        // and computes its geometry immediately.
        super("");
        this.linie = l;
        this.p1 = linie.p1;
        idP1 = p1.id;
        this.p2 = linie.p2;
        idLinie = linie.id;
        abstandParallele = d;
        this.type = 29;
        defaultwerte();
        linienfarbe = blau;
        aktualisieren();
    }

    /*
     * Linie mit Bezug auf einen Graph durch den Punkt p
     */
    public ObjektLinie(ObjektGraph g, ObjektPunkt p, String name, int typ) {
        super(name);
        this.graph = g;
        this.p1 = p;
        idP1 = p1.id;
        idGraph = graph.id;
        this.type = typ;
        defaultwerte();
        linienfarbe = blau;
        aktualisieren();
    }

    /*
     * Linie vom Punkt im Winkel
     */
    public ObjektLinie(ObjektWinkel winkel, ObjektPunkt p, String name, int typ) {
        super(name);
        this.objWinkel = winkel;
        this.p1 = p;
        idP1 = p1.id;
        idObjWinkel = objWinkel.id;
        this.type = typ;
        defaultwerte();
        linienfarbe = blau;
        aktualisieren();
    }

    /*
     * Linie zwischen den Punkten
     */
    public ObjektLinie(ObjektPunkt p1, ObjektPunkt p2, String name, int typ) {
        // Takes both points and their ids but computes nothing yet; m, t, laenge and winkel keep
        // their defaults until aktualisieren.
        super(name);
        this.p1 = p1;
        this.p2 = p2;
        idP1 = p1.id;
        idP2 = p2.id;
        this.type = typ;
        defaultwerte();
        winkel = 0;
    }

    /*
     * Linie vom Kreis zum Punkt p2
     */
    public ObjektLinie(ObjektKreis k, ObjektPunkt p2, String name, int typ) {
        super(name);
        this.kreis = k;
        this.p2 = p2;
        idKreis = kreis.id;
        idP2 = p2.id;
        this.type = typ;
        defaultwerte();
    }

    /*
     * Linie zu zwei gegebenen Punkten mit Winkelsymbol
     */
    public ObjektLinie(ObjektPunkt pkt1, ObjektPunkt pkt2, String name, int typ, int typ2) {
        // Keeps the given points in punkt1/punkt2 while p1/p2 are placeholders that the bisector
        // update of type 22 replaces; the right-angle marker starts at position 1.
        super(name);
        this.punkt1 = pkt1;
        this.punkt2 = pkt2;
        idPunkt1 = punkt1.id;
        idPunkt2 = punkt2.id;
        this.p1 = new ObjektPunkt();
        this.p2 = new ObjektPunkt();
        this.type = typ;
        defaultwerte();
        linienfarbe = rot;
        erzeugeWinkelsymbol(1);
    }

    /**
     * laenge2 = 0 makes berechneLinie_Winkel_Laenge1_Laenge2 draw only the forward part.
     */
    public ObjektLinie(ObjektWinkel w, String name, int typ) {
        super(name);
        this.objWinkel = w;
        idObjWinkel = objWinkel.id;
        this.p1 = new ObjektPunkt();
        this.p2 = new ObjektPunkt();
        this.type = typ;
        defaultwerte();
        linienfarbe = rot;
        laenge2 = 0;
        aktualisieren();
    }

    /*
     * Linie zu drei Punkten
     */
    public ObjektLinie(ObjektPunkt p1, ObjektPunkt p2, ObjektPunkt p3, String name, int typ) {
        super(name);
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        idP1 = p1.id;
        idP2 = p2.id;
        idP3 = p3.id;
        this.type = typ;
        defaultwerte();
        linienfarbe = blau;
    }

    /*
     * Strecke zwischen den beiden Punkten
     */
    public ObjektLinie(ObjektPunkt p1, ObjektPunkt p2) {
        // Unnamed segment of type 24 between two existing points, computed at once; other methods
        // here build throwaway lines of this kind to measure angles.
        super("", "", "", "");
        this.p1 = p1;
        this.p2 = p2;
        this.idP1 = p1.id;
        this.idP2 = p2.id;
        this.type = 24;

        defaultwerte();
        aktualisieren();
    }

    public ObjektLinie(ObjektPunkt p1, String name, int typ) {
        super(name);
        this.p1 = p1;
        idP1 = p1.id;
        this.type = typ;
        defaultwerte();
    }

    /**
     * The single value sets both coordinates of p1 and the offset, e.g. 3 gives p1 = (3, 3) and
     * abstandParallele = 3.
     */
    public ObjektLinie(double value, String name, int typ) {
        super(name);
        this.p1 = new ObjektPunkt(value, value);
        this.abstandParallele = value;
        this.type = typ;
        defaultwerte();
        linienfarbe = rot;
    }

    /*
     * Gerade durch den Punkt im Winkel
     */
    public ObjektLinie(ObjektPunkt p1, double w, String name, int typ) {
        // winkel is assigned after defaultwerte because defaultwerte resets it to 0; with type 25
        // this builds the helper normal used for perpendicular feet.
        super(name);
        this.p1 = p1;
        idP1 = p1.id;
        this.type = typ;
        defaultwerte();
        winkel = w;
        aktualisieren();
    }

    /*
     * Linie durch den Punkt mit Länge und Neigungswinkel
     */
    public ObjektLinie(ObjektPunkt p1, double l, double w, String name, int typ) {
        // Creates a placeholder p2 because type 40 writes its end into p2 with setXY instead of
        // making a new point.
        super(name);
        this.p1 = p1;
        idP1 = p1.id;
        defaultwerte();
        laenge1 = l;
        winkel = w;
        this.type = typ;
        p2 = new ObjektPunkt();
    }

    /*
     * Linie durch den Punkt mit zwei Längen und Neigungswinkel
     */
    public ObjektLinie(ObjektPunkt p1, double l1, double l2, double w, String name, int typ) {
        super(name);
        this.p1 = p1;
        idP1 = p1.id;
        defaultwerte();
        laenge1 = l1;
        laenge2 = l2;
        winkel = w;
        this.type = typ;
    }

    /**
     * Type 26 with the same length on both sides of p1, computed at once.
     */
    public ObjektLinie(ObjektPunkt p1, double l, double w, String name) {
        super(name);
        this.p1 = p1;
        idP1 = p1.id;
        defaultwerte();
        laenge1 = l;
        laenge2 = l;
        winkel = w;
        this.type = 26;
        aktualisieren();
    }

    /**
     * Type 26 with separate forward and backward lengths.
     */
    public ObjektLinie(ObjektPunkt p1, double l1, double l2, double w, String name) {
        super(name);
        this.p1 = p1;
        idP1 = p1.id;
        defaultwerte();
        laenge1 = l1;
        laenge2 = l2;
        winkel = w;
        this.type = 26;
        aktualisieren();
    }

    /*
     * Linie in Richtung des Vektors
     */
    public ObjektLinie(ObjektPunkt p1, Vektor2D v, double l, String name) {
        // One-sided type 26 line whose direction is taken from the vector's angle.
        super(name);
        this.p1 = p1;
        idP1 = p1.id;
        defaultwerte();
        laenge1 = l;
        laenge2 = 0;
        winkel = v.getWinkel();
        this.type = 26;
        aktualisieren();
    }

    /*
     * Linie eines Dreiecks
     */
    public ObjektLinie(ObjektDreieck d, int i, String name, int typ) {
        // Calls addZusatzobjekte so that type 16 has the mittelpunkt and verbindungsstrecke its
        // update writes into.
        super(name);
        this.dreieck = d;
        idDreieck = dreieck.id;
        this.index = i;
        defaultwerte();
        this.type = typ;
        this.linienfarbe = rot;
        addZusatzobjekte();
    }

    /*
     * Linie eines Vierecks
     */
    public ObjektLinie(ObjektViereck v, int i, String name, int typ) {
        // Only stores the quadrilateral and corner index; for type 38 the update draws the
        // diagonal from that corner.
        super(name);
        this.viereck = v;
        idViereck = viereck.id;
        this.index = i;
        defaultwerte();
        this.type = typ;
        this.linienfarbe = rot;
    }

    public ObjektLinie() {
        super("", "", "", "");
        defaultwerte();
    }

    /*
     * Linie zu einem Kreis
     */
    public ObjektLinie(ObjektKreis kreis, String name) {
        // Type 11 tangent; the update overwrites kreis with p1.getKreis(), so the point resolved
        // through idP1 decides which circle is used.
        super(name);
        this.kreis = kreis;
        idKreis = kreis.id;
        defaultwerte();
        this.type = 11;
        aktualisieren();
    }

    /*
     * Linie im Winkel zum Winkel
     */
    public ObjektLinie(ObjektPunkt p1, ObjektWinkel w, String name, int typ) {
        super(name);
        this.p1 = p1;
        objWinkel = w;
        idP1 = p1.id;
        idObjWinkel = objWinkel.id;
        defaultwerte();
        this.type = typ;
    }

    /*
     * Term
     */
    public ObjektLinie(ObjektPunkt p1, ObjektWinkel w, String name, int typ, String term) {
        // For type 45 the given term is replaced by "x/90", so an angle field of 45 degrees yields
        // length 0.5.
        super(name);
        this.p1 = p1;
        objWinkel = w;
        idP1 = p1.id;
        idObjWinkel = objWinkel.id;
        defaultwerte();
        this.type = typ;

        switch (type) {
            case 45:
                term = "x/90";
                break;
        }
        this.term = term;
    }

    /*
     * Term
     */
    public ObjektLinie(ObjektPunkt p1, ObjektLinie l, String name, int typ, String term) {
        // Term-based line tied to another line; for type 47 the term turns that line's length into
        // this line's length.
        super(name);
        this.p1 = p1;
        linie = l;
        idP1 = p1.id;
        idLinie = linie.id;
        this.term = term;
        defaultwerte();
        this.type = typ;
    }

    /**
     * Resets style, the lengths (5 each side) and winkel = 0, hides the label and sets seven text
     * modes and the step indices, so constructors must set their own lengths, angle or colour
     * after this call.
     */
    private void defaultwerte() {
        kategorie = 2;
        linienfarbe = schwarz;
        linienstaerke = 0.03;
        laenge1 = 5;
        laenge2 = 5;
        winkel = 0;
        textfeld.setAnker(7);
        setAnzeigenTextfeld(false);
        anzahlTextmodi = 7;

        indexListeStep0 = 0;
        indexStep0 = 3;
        indexListeStep1 = 1;
        indexStep1 = 2;
        indexListeStep2 = 2;
        indexStep2 = 2;
    }
    //Winkelsymbole

    public void erzeugeWinkelsymbol(int pos) {
        // Stores the position both as positionWinkelsymbol, used in the marker start-angle
        // offsets, and as anzeigenWinkel90.
        positionWinkelsymbol = pos;
        anzeigenWinkel90 = pos;
    }
    //Verbindungsstrecke

    public void erzeugeVerbindungsstrecke() {
        // Creates and registers the connecting segment of type 24 between punkt1 and punkt2 and
        // records its id, which the type 22 update needs to find it; it is kept out of the object
        // list and not drawn as an independent object.
        String name = verwalter.berechneNamen("s", 0);
        verbindungsstrecke = new ObjektLinie(punkt1, punkt2, name, 24);
        verwalter.setId(verbindungsstrecke);
        verwalter.add(verbindungsstrecke);
        idVerbindungsstrecke = verbindungsstrecke.id;
        verbindungsstrecke.setLinienfarbe(schwarz);
        verbindungsstrecke.setLinienstaerke(0.03);
        verbindungsstrecke.setAnzeigenTextfeld(false);
        verbindungsstrecke.setVerborgen(false);
        verbindungsstrecke.setPosTextfeld(0.8);
        verbindungsstrecke.getTextfeld().setFarbeFont(schwarz);
        verbindungsstrecke.setSichtbar(true);
        verbindungsstrecke.setZeichnenObjekt(false);
        verbindungsstrecke.setLinienart(1);
        verbindungsstrecke.setAnzeigenInListeObjekte(false);
    }

    /*
     * Liefert Daten für die Liste der Objekte
     */
    @Override
    public String datenListe() {
        // Text for the object list: the name plus the names of the referenced points, line or
        // angle in parentheses; the types listed need those references to be non-null, and all
        // other types show the name alone.
        String s = name;
        switch (type) {
            case 0:
            case 1:
            case 2:
                s = name + " (" + p1.name + ", " + p2.name + ")";
                break;
            case 3:
            case 4:
            case 5:
            case 17:
                s = name + " (" + p1.name + ")";
                break;
            case 6:
            case 7:
                s = name + " (" + p1.name + ")";
                break;
            case 20:
            case 34:
                s = name + " (" + p1.name + ", " + linie.name + ")";
                break;
            case 21:
            case 35:
                s = name + " (" + linie.name + ")";
                break;
            case 27:
            case 28:
                s = name;
                break;
            case 30:
                s = name;
                break;
            case 31:
            case 32:
            case 36:
            case 37:
            case 42:
            case 43:
            case 44:
            case 45:
                s = name + " (" + p1.name + ", " + objWinkel.name + ")";
                break;
            case 47:
                s = name + " (" + p1.name + ", " + linie.name + ")";
                break;
        }

        return s;
    }

    /*
     * Die Daten der Linie werden zu einer Anzeige in der Liste zusammengefasst.
     */
    @Override
    public ArrayList<String> getListeDaten() {
        // Returns the inherited list cleared and refilled with four lines, empty ones as padding,
        // so a list from an earlier call changes too; types not listed show the equation in the
        // second line.
        listeDaten.clear();
        String zeile1 = name;
        String zeile2 = "";
        String zeile3 = "";
        String zeile4 = "";

        switch (type) {
            case 0:
                zeile1 = zeile1 + " [" + p1.name + ", " + p2.name + "]";
                zeile2 = "s=" + verwalter.formatieren(laenge) + "LE";
                break;
            case 1:
            case 2:
                zeile1 = zeile1 + " [" + p1.name + ", " + p2.name + "]";
                zeile2 = "w=" + verwalter.formatieren(winkel) + "°";
                zeile3 = gleichungToString();
                break;
            case 3:
                zeile1 = zeile1 + " [" + p1.name + "]";
                zeile2 = "s=" + verwalter.formatieren(laenge) + "LE;  w=" + verwalter.formatieren(winkel) + "°";
                break;
            case 4:
            case 5:
                zeile1 = zeile1 + " [" + p1.name + "]";
                zeile2 = "w=" + verwalter.formatieren(winkel) + "°";
                zeile3 = gleichungToString();
                break;
            case 6:
            case 7:
                zeile1 = zeile1 + " [" + p1.name + "]";
                zeile2 = gleichungToString();
                break;
            case 22:
                zeile1 = zeile1 + " [" + punkt1.name + ", " + punkt2.name + "]";
                break;
            case 23:
                zeile1 = zeile1 + " [" + objWinkel.name + "]";
                break;
            case 24:
                // Type 24 is the only case that checks its points for null, because helper
                // segments may be created without them.
                if (p1 != null && p2 != null) {
                    zeile1 = zeile1 + " [" + p1.name + ", " + p2.name + "]";
                    zeile2 = "s=" + verwalter.formatieren(laenge) + "LE;  w=" + verwalter.formatieren(winkel) + "°";
                }
                break;
            case 27:
            case 28:
                zeile2 = gleichungToString();
                break;
            case 30:
                zeile1 = zeile1 + " [" + p1.getKoordinaten() + ", " + p2.getKoordinaten() + "]";
                zeile2 = "s=" + verwalter.formatieren(laenge) + "LE;  w=" + verwalter.formatieren(winkel) + "°";
                break;
            case 31:
            case 32:
                zeile1 = zeile1 + " [" + p1.name + ", " + objWinkel.name + "]";
                zeile2 = gleichungToString();
                break;
            case 34:
                zeile1 = zeile1 + " [" + p1.name + ", " + linie.name + "]";
                zeile2 = gleichungToString();
                break;
            case 35:
                zeile1 = zeile1 + " [" + linie.name + "]";
                zeile2 = gleichungToString();
                break;
            case 42:
            case 43:
            case 44:
            case 45:
                zeile1 = zeile1 + " [" + p1.name + ", " + objWinkel.name + "]";
                zeile2 = zeile2 + " x = " + objWinkel.winkelToString();
                zeile3 = zeile3 + " w = " + term + " = " + winkelToString();
                break;
            case 47:
                zeile1 = zeile1 + " [" + p1.name + ", " + linie.name + "]";
                // Evaluates the term again with the current length of the reference line, so the
                // value shown follows that line live.
                zeile2 = zeile2 + " s = " + term + " = " + verwalter.formatieren(berechneLaengeAusTerm(linie.getLaenge()));
                zeile3 = zeile3 + " w = " + verwalter.formatieren(winkel) + "°";
                break;
            default:
                zeile2 = gleichungToString();
        }
        listeDaten.add(zeile1);
        listeDaten.add(zeile2);
        listeDaten.add(zeile3);
        listeDaten.add(zeile4);
        return listeDaten;
    }

    /*
     * Liefert die HTML-Beschreibung des Linientyps mit Bedienungshinweisen
     */
    @Override
    public String infoBedienung(int type, boolean bedienung, boolean zusatz) {
        // Builds the HTML help for a line type: a heading with icon for every related type in the
        // group, a description with a picture loaded through getResource, and with bedienung the
        // mouse controls. pfadImage is a field and is overwritten as a side effect; types not
        // handled return an empty string.
        String typ = LISTE_OBJEKTE[2][type];
        URL url = null;
        String s = "";

        switch (type) {

            case 0:
            case 1:
            case 2:
                typ = TypenLinie[0];
                pfadImage = LISTE_IMAGES[2][0];
                url = getClass().getResource(pfadImage);
                s = s + "<h2><img src=" + url + ">&nbsp;" + typ + "</h2>";
                typ = TypenLinie[1];
                pfadImage = LISTE_IMAGES[2][1];
                url = getClass().getResource(pfadImage);
                s = s + "<h2><img src=" + url + ">&nbsp;" + typ + "</h2>";
                typ = TypenLinie[2];
                pfadImage = LISTE_IMAGES[2][2];
                url = getClass().getResource(pfadImage);
                s = s + "<h2><img src=" + url + ">&nbsp;" + typ + "</h2>";
                //Bild
                url = getClass().getResource("/html/LINIE_Punkte2.png");
                s = s + "<p>Die gerade Linie geht durch die beiden Punkte. </p>";
                s = s + "<p>Die Linie kann als Strecke, Halbgerade oder Gerade erzeugt werden. </p>";
                s = s + "<p>Der Typ der Linie kann nachträglich geändert werden. </p>";
                s = s + "<img src=" + url + " alt=\"Linie\" \">";
                //Hilfe
                s = s + "<p></p>";
                if (bedienung) {
                    s = s + "<h3>Zur Bedienung</h3>";
                    s = s + "<dl>";
                    s = s + "<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
                    s = s + "<dd>Öffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
                    s = s + "</dl>";
                    s = s + "<br>";
                }
                s = s + "<br>";
                break;

            case 3:
            case 4:
            case 5:
                typ = TypenLinie[3];
                pfadImage = LISTE_IMAGES[2][3];
                url = getClass().getResource(pfadImage);
                s = s + "<h2><img src=" + url + ">&nbsp;" + typ + "</h2>";
                typ = TypenLinie[4];
                pfadImage = LISTE_IMAGES[2][4];
                url = getClass().getResource(pfadImage);
                s = s + "<h2><img src=" + url + ">&nbsp;" + typ + "</h2>";
                typ = TypenLinie[5];
                pfadImage = LISTE_IMAGES[2][5];
                url = getClass().getResource(pfadImage);
                s = s + "<h2><img src=" + url + ">&nbsp;" + typ + "</h2>";
                //Bild
                url = getClass().getResource("/html/LINIE_Punkte1.png");
                s = s + "<p>Die gerade Linie geht durch den Punkt. Ihre Richtung kann verändert werden. </p>";
                s = s + "<p>Die Linie kann als Strecke, Halbgerade oder Gerade erzeugt werden. </p>";
                s = s + "<p>Der Typ der Linie kann nachträglich geändert werden. </p>";
                s = s + "<img src=" + url + " alt=\"Linie\" \">";
                //Hilfe
                s = s + "<br>";
                if (bedienung) {
                    s = s + "<h3>Zur Bedienung</h3>";
                    s = s + "<dl>";
                    s = s + "<dt><FONT COLOR=\"#FF0000\">Linksklick + STRG</FONT></dt>";
                    s = s + "<dd>Neigungswinkel verändern</dd>";
                    s = s + "<dt><FONT COLOR=\"#FF0000\">Linksklick + SHIFT</FONT></dt>";
                    s = s + "<dd>Länge verändern</dd>";
                    s = s + "<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
                    s = s + "<dd>Endpunkt der Linie verschieben</dd>";
                    s = s + "<dt><FONT COLOR=\"#FF0000\">Doppelklick</FONT></dt>";
                    s = s + "<dd>Duplikat erstellen</dd>";
                    s = s + "<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
                    s = s + "<dd>Öffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
                    s = s + "</dl>";
                    s = s + "<br>";
                }
                s = s + "<br>";
                break;

            case 6:
            case 7:
                typ = TypenLinie[6];
                pfadImage = LISTE_IMAGES[2][6];
                url = getClass().getResource(pfadImage);
                s = s + "<h2><img src=" + url + ">&nbsp;" + typ + "</h2>";
                typ = TypenLinie[7];
                pfadImage = LISTE_IMAGES[2][7];
                url = getClass().getResource(pfadImage);
                s = s + "<h2><img src=" + url + ">&nbsp;" + typ + "</h2>";
                //Bild
                url = getClass().getResource("/html/LINIE_SenkrechteWaagrechte2.png");
                s = s + "<p>Die senkrechte bzw. waagrechte Linie geht durch den Punkt. </p>";
                s = s + "<img src=" + url + " alt=\"Linie\" \">";
                //Hilfe
                s = s + "<br>";
                if (bedienung) {
                    s = s + "<h3>Zur Bedienung</h3>";
                    s = s + "<dl>";
                    s = s + "<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
                    s = s + "<dd>Öffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
                    s = s + "</dl>";
                    s = s + "<br>";
                }
                s = s + "<br>";
                break;

            case 27:
            case 28:
                typ = TypenLinie[27];
                pfadImage = LISTE_IMAGES[2][27];
                url = getClass().getResource(pfadImage);
                s = s + "<h2><img src=" + url + ">&nbsp;" + typ + "</h2>";
                typ = TypenLinie[28];
                pfadImage = LISTE_IMAGES[2][28];
                url = getClass().getResource(pfadImage);
                s = s + "<h2><img src=" + url + ">&nbsp;" + typ + "</h2>";
                //Bild
                url = getClass().getResource("/html/LINIE_SenkrechteWaagrechte.png");
                s = s + "<p>Die senkrechte bzw. waagrechte Linie ist festgelegt durch den x- bzw. y-Wert. </p>";
                s = s + "<img src=" + url + " alt=\"Linie\" \">";
                //Hilfe
                s = s + "<br>";
                if (bedienung) {
                    s = s + "<h3>Zur Bedienung</h3>";
                    s = s + "<dl>";
                    s = s + "<dt><FONT COLOR=\"#FF0000\">Linksklick</FONT></dt>";
                    s = s + "<dd>x- bzw. y-Wert verändern</dd>";

                    s = s + "<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
                    s = s + "<dd>Öffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
                    s = s + "</dl>";
                    s = s + "<br>";
                }
                s = s + "<br>";
                break;

            case 30:
                typ = TypenLinie[type];
                pfadImage = LISTE_IMAGES[2][type];
                url = getClass().getResource(pfadImage);
                s = s + "<h2><img src=" + url + ">&nbsp;" + typ + "</h2>";
                //Bild
                url = getClass().getResource("/html/LINIE_FreieLinie.png");
                s = s + "<p>Eine freie Strecke kann im Koordinatensystem beliebig verschoben werden. </p>";
                s = s + "<p>Länge und Richtung können verändert werden. </p>";
                s = s + "<img src=" + url + " alt=\"Freie Linie\" \">";
                //Hilfe
                s = s + "<br>";
                if (bedienung) {
                    s = s + "<h3>Zur Bedienung</h3>";
                    s = s + "<dl>";
                    s = s + "<dt><FONT COLOR=\"#FF0000\">Linksklick</FONT></dt>";
                    s = s + "<dd>Linie verschieben</dd>";

                    s = s + "<dt><FONT COLOR=\"#FF0000\">Linksklick + STRG</FONT></dt>";
                    s = s + "<dd>Neigungswinkel verändern</dd>";

                    s = s + "<dt><FONT COLOR=\"#FF0000\">Linksklick + SHIFT</FONT></dt>";
                    s = s + "<dd>Länge verändern</dd>";

                    s = s + "<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
                    s = s + "<dd>Endpunkt der Linie verschieben</dd>";
                    s = s + "<dt><FONT COLOR=\"#FF0000\">Doppelklick</FONT></dt>";
                    s = s + "<dd>Duplikat erstellen</dd>";
                    s = s + "<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
                    s = s + "<dd>Öffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
                    s = s + "</dl>";
                    s = s + "<br>";
                }
                s = s + "<br>";
                break;

            case 36:
            case 37:
                typ = TypenLinie[36];
                pfadImage = LISTE_IMAGES[2][36];
                url = getClass().getResource(pfadImage);
                s = s + "<h2><img src=" + url + ">&nbsp;" + typ + "</h2>";
                typ = TypenLinie[37];
                pfadImage = LISTE_IMAGES[2][37];
                url = getClass().getResource(pfadImage);
                s = s + "<h2><img src=" + url + ">&nbsp;" + typ + "</h2>";
                //Bild
                url = getClass().getResource("/html/LINIE_PunktWinkelGerade.gif");
                s = s + "<p>Die Gerade geht durch den Punkt und ist parallel zum 2. Schenkel des Winkels bzw. steht darauf senkrecht. </p>";
                s = s + "<img src=" + url + " alt=\"Linie\" \">";
                //Hilfe
                s = s + "<br>";
                if (bedienung) {
                    s = s + "<h3>Zur Bedienung</h3>";
                    s = s + "<dl>";
                    s = s + "<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
                    s = s + "<dd>Öffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
                    s = s + "</dl>";
                    s = s + "<br>";
                }
                s = s + "<br>";
                break;

            case 42:
                typ = TypenLinie[type];
                pfadImage = LISTE_IMAGES[2][type];
                url = getClass().getResource(pfadImage);
                s = s + "<h2><img src=" + url + ">&nbsp;" + typ + "</h2>";
                //Bild
                url = getClass().getResource("/html/LINIE_PunktWinkelTerm.gif");
                s = s + "<p>Die Strecke geht durch den Punkt. Ihre Richtung ist abhängig vom Winkelwert des Winkels und dem Termwert. </p>";
                s = s + "<p>Die Länge der Strecke ist einstellbar.</p>";
                s = s + "<p>In der folgenden Abbildung lautet der Term <FONT COLOR=\"#FF0000\"><b>w = x</b></FONT>. Die Strecke hat damit die Richtung des Winkelwerts.</p>";

                s = s + "<img src=" + url + " alt=\"Linie\" \">";

                url = getClass().getResource("/html/LINIE_PunktWinkelTerm6.png");
                s = s + "<p>In der nächsten Abbildung lautet der Term <FONT COLOR=\"#FF0000\"><b>w = 2x</b></FONT>. Die Strecke hat damit die Richtung des doppelten Winkelwerts.</p>";

                s = s + "<img src=" + url + " alt=\"Linie\" \">";

                //Hilfe
                s = s + "<br>";
                if (bedienung) {
                    s = s + "<h3>Zur Bedienung</h3>";
                    s = s + "<dl>";
                    s = s + "<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
                    s = s + "<dd>Öffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
                    s = s + "</dl>";
                    s = s + "<br>";
                }
                s = s + "<br>";
                break;

            case 45:
                typ = TypenLinie[type];
                pfadImage = LISTE_IMAGES[2][type];
                url = getClass().getResource(pfadImage);
                s = s + "<h2><img src=" + url + ">&nbsp;" + typ + "</h2>";
                //Bild
                url = getClass().getResource("/html/LINIE_PunktLaengeTerm.gif");
                s = s + "<p>Die Strecke geht durch den Punkt. Ihre Länge ist abhängig vom Winkelwert des Winkels und dem Termwert. </p>";
                s = s + "<p>Die Richtung der Strecke ist einstellbar.</p>";
                s = s + "<p>In der folgenden Abbildung lautet der Term <FONT COLOR=\"#FF0000\"><b>w = x/30</b></FONT>. Die Strecke hat damit bei einem Winkel von 0° die Länge 0, bei 30° die Länge 1, bei 60° die Länge 2 usw.</p>";
                s = s + "<img src=" + url + " alt=\"Linie\" \">";
                s = s + "<p>Der Sinn diese Objekts besteht darin, einen Winkelwert in eine Streckenlänge zu konvertieren.</p>";
                s = s + "<p>Das ist beispielsweise bei der Herleitung der Sinuskurve am Einheitskreis der Fall.</p>";

                //Hilfe
                s = s + "<br>";
                if (bedienung) {
                    s = s + "<h3>Zur Bedienung</h3>";
                    s = s + "<dl>";
                    s = s + "<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
                    s = s + "<dd>Öffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
                    s = s + "</dl>";
                    s = s + "<br>";
                }
                s = s + "<br>";
                break;

            case 47:
                typ = TypenLinie[type];
                pfadImage = LISTE_IMAGES[2][type];
                url = getClass().getResource(pfadImage);
                s = s + "<h2><img src=" + url + ">&nbsp;" + typ + "</h2>";
                //Bild
                url = getClass().getResource("/html/LINIE_PunktLaengeTerm.gif");
                s = s + "<p>Die Strecke geht durch den Punkt. Ihre Länge ist abhängig von der Länge der Strecke und dem Termwert. </p>";
                s = s + "<p>Die Richtung der Strecke ist einstellbar.</p>";
                //Hilfe
                s = s + "<br>";
                if (bedienung) {
                    s = s + "<h3>Zur Bedienung</h3>";
                    s = s + "<dl>";
                    s = s + "<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
                    s = s + "<dd>Öffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
                    s = s + "</dl>";
                    s = s + "<br>";
                }
                s = s + "<br>";
                break;

        }
        return s;
    }

    @Override
    public String datenToString(int art) {
        // art selects the format: 0 gives values separated by ';', 1 the equation with length and
        // angle, 2 the equation with the angle, 3 the length alone, and any other value an empty
        // string.
        String s = "";
        if (art == 0) {
            switch (type) {
                case 0:
                case 3:
                case 17:
                case 19:
                    s = s + verwalter.formatieren(m) + "; " + verwalter.formatieren(t);
                    s = s + "; " + verwalter.formatieren(laenge) + " LE";
                    break;
                case 30:
                    s = s + "; " + verwalter.formatieren(laenge) + " LE";
                    break;
            }
            // Appended for every type with art 0; for type 30 the result therefore begins with a
            // separator because nothing precedes the length.
            s = s + "; " + verwalter.formatieren(winkel % 360) + "°";
        }

        if (art == 1) {
            switch (type) {
                case 30:
                    s = s + "(" + verwalter.formatieren(p1.x) + "|" + verwalter.formatieren(p1.y) + ") - ("
                            + verwalter.formatieren(p2.x) + "|" + verwalter.formatieren(p2.y) + "); s = "
                            + verwalter.formatieren(laenge) + " LE";
                    break;
                default:
                    s = gleichungToString() + "   " + laengeWinkelToString();
            }
        }

        if (art == 2) {
            switch (type) {
                case 30:
                    s = s + "(" + verwalter.formatieren(p1.x) + "|" + verwalter.formatieren(p1.y) + ") - ("
                            + verwalter.formatieren(p2.x) + "|" + verwalter.formatieren(p2.y) + "); s = "
                            + verwalter.formatieren(laenge) + " LE";
                    break;
                default:
                    s = gleichungToString() + "   (" + winkelToString() + ")";
            }
        }
        if (art == 3) {
            s = verwalter.formatieren(laenge) + " LE";
        }

        return s;
    }

    /**
     * Chooses the form from exact angle values: 90 or 270 gives x = p1.x (empty if p1 is null), 0
     * or 180 gives y = t, and any other angle gives y = mx + t, e.g. m = 2 and t = -3 produce "y =
     * 2x - 3" since a negative t is printed with a minus sign.
     */
    public String gleichungToString() {
        String s = "";

        if (winkel != 90 && winkel != 270) {
            if (winkel != 0 && winkel != 180) {
                s = "y = " + verwalter.formatieren(m) + "x + " + verwalter.formatieren(t);

                if (t < 0) {
                    s = "y = " + verwalter.formatieren(m) + "x - " + verwalter.formatieren(Math.abs(t));
                }
            } else {
                s = "y = " + verwalter.formatieren(t);
            }
        } else if (p1 != null) {
            s = "x = " + verwalter.formatieren(p1.x);
        }

        return s;
    }

    /**
     * Only the bounded types 0, 3, 17 and 19 have a length worth showing; every other type yields
     * an empty string.
     */
    public String laengeToString() {
        String s = "";
        switch (type) {

            case 0:
            case 3:
            case 17:
            case 19:
                s = "" + verwalter.formatieren(laenge) + " LE";
                break;
        }
        return s;
    }

    /**
     * Starts with "(" and puts the length in front of the angle only for the bounded types, e.g.
     * "(5 LE; 30°) " versus "(30°) ".
     */
    public String laengeWinkelToString() {
        String s = "(";
        switch (type) {
            case 0:
            case 3:
            case 17:
            case 19:
                s = "(" + verwalter.formatieren(laenge) + " LE; ";
                break;
        }
        s = s + verwalter.formatieren(winkel % 360) + "°) ";
        return s;
    }

    public String winkelToString() {
        return verwalter.formatieren(winkel % 360) + "°";
    }

    @Override
    public void anzeigen() {
        System.out.println(ausgeben());
    }

    @Override
    public void anzeigen(String str) {
        System.out.println(str + ": " + ausgeben());
    }

    @Override
    public String ausgeben() {
        return id + ": " + name;
    }

    /**
     * Console output for debugging, with coordinates when both points exist.
     */
    public void anzeigenMitPunkten() {
        String s = id + ": " + name;
        if (p1 != null && p2 != null) {
            s = name + "(" + p1.getX() + "; " + p1.getY() + ") - (" + p2.getX() + "; " + p2.getY() + ")";
        }
        System.out.println(s);
    }

    public void ausgebenWerte() {
        System.out.println(
                ausgeben() + ": m=" + m + "; t=" + t + "; w=" + winkel + ": p1.x=" + p1.x + ": p1.y=" + p1.y + ": p2.x=" + p2.x + ": p2.y=" + p2.y);
    }

    /*
     * Berechnet die Steigung m zwischen den Punkten p1 und p2
     */
    public double berechneM(ObjektPunkt p1, ObjektPunkt p2) {
        // Uses Double.MAX_VALUE as the marker for vertical when dx² <= 1e-7, i.e. |dx| up to about
        // 3.2e-4; getTexte checks this marker to print "n.d.". Example: (0,0) to (2,4) gives m =
        // 2.
        double dx = p2.getX() - p1.getX();
        double dy = p2.getY() - p1.getY();
        double m = Double.MAX_VALUE;
        if ((dx * dx) > 0.0000001) {
            m = dy / dx;
        }
        return m;
    }

    /*
     * Berechnet den y-Achsenabschnitt t der Geraden durch die Punkte a und b
     */
    public double berechneT(ObjektPunkt a, ObjektPunkt b) {
        // t = yB - m * xB, e.g. (0,0) to (2,4) gives 4 - 2 * 2 = 0; with the vertical marker from
        // berechneM the result is meaningless, which is why berechneY and gleichungToString check
        // winkel first.
        double m = berechneM(a, b);
        double t = 1;
        if (m == Double.NaN) {
            ;
        } else {
            t = b.getY() - m * b.getX();
        }
        return t;
    }

    /*
     * Berechnet den Abstand der Punkte p1 und p2
     */
    public double berechneLaenge(ObjektPunkt p1, ObjektPunkt p2) {
        return p1.abstand(p2);
    }

    /*
     *  liefert Punkt bei der Zahl t zur Strecke
     */
    public ObjektPunkt teilpunkt(double t) {
        // Linear interpolation along p1 to p2: 0 gives p1, 1 gives p2, 0.5 the midpoint, and
        // values outside [0, 1] points beyond the ends; the parameter hides the field t.
        double x = p1.x + t * (p2.x - p1.x);
        double y = p1.y + t * (p2.y - p1.y);
        return new ObjektPunkt(x, y);
    }

    public boolean isPunktAufGerade(ObjektPunkt p) {
        double x = p1.x + t * (p2.x - p1.x);
        double y = p1.y + t * (p2.y - p1.y);
        return false;
    }

    /*
     * Berechnet den Winkel zwischen den Punkten a und b. Winkel werden in Grad geliefert
     */
    public double berechneWinkel(ObjektPunkt a, ObjektPunkt b) {
        // Returns the direction from a to b in degrees in [0, 360) and also stores it in the field
        // winkel, which is what several callers rely on. Example: (0,0) to (-1,1) gives 180 - 45 =
        // 135, and (0,0) to (1,-1) gives 360 - 45 = 315. If a and b coincide no branch applies and
        // the previous winkel is returned unchanged.
        double dx = b.x - a.x;
        double dy = b.y - a.y;

        if (dx > 0 && dy == 0) {
            winkel = 0;
        }
        if (dx > 0 && dy > 0) {
            winkel = Math.atan(dy / dx) * 180 / Math.PI;
        }
        if (dx == 0 && dy > 0) {
            winkel = 90;
        }
        if (dx < 0 && dy > 0) {
            winkel = 180 - Math.atan(-dy / dx) * 180 / Math.PI;
        }
        if (dx < 0 && dy == 0) {
            winkel = 180;
        }
        if (dx < 0 && dy < 0) {
            winkel = Math.atan(dy / dx) * 180 / Math.PI + 180;
        }
        if (dx == 0 && dy < 0) {
            winkel = 270;
        }
        if (dx > 0 && dy < 0) {
            winkel = 360 - Math.atan(-dy / dx) * 180 / Math.PI;
        }

        return winkel;
    }

    /*
     * Berechnet den Schnittpunkt mit der Linie l
     */
    public ObjektPunkt schnittpunkt2(ObjektLinie l) {
        // Intersects the two infinite lines, each given by p1 and direction p2 - p1, with Cramer's
        // rule, so vertical lines work too. Example: this line (0,0)-(1,0) and l (2,-1)-(2,1) give
        // d = -2 and dx = -4, so x = 0 + 1 * 2 = 2 and y = 0. It returns null when l is null or
        // the determinant is exactly 0, i.e. parallel directions.
        if (l != null) {

            // Schema für zwei Gleichungen
            // x = a1+t*u1
            // y = a2+t*u2
            // x = b1+s*v1
            // y = b2+s*v2

            double a11 = getP1().getX();
            double a12 = getP1().getY();
            double u11 = getP2().getX() - a11;
            double u12 = getP2().getY() - a12;

            double a21 = l.getP1().getX();
            double a22 = l.getP1().getY();
            double u21 = l.getP2().getX() - a21;
            double u22 = l.getP2().getY() - a22;

            double d = u11 * (-u22) - u12 * (-u21);
            double dx = (a21 - a11) * (-u22) - (a22 - a12) * (-u21);
            double dy = u11 * (a22 - a12) - u12 * (a21 - a11);

            double x = 0;
            double y = 0;

            // erstes Linienobjekt parallel zum zweiten: kein Schnittpunkt
            if (d != 0) {
                x = a11 + u11 * dx / d;
                y = a12 + u12 * dx / d;
                return new ObjektPunkt(x, y);
            } else {
                return null;
            }
        } else {
            return null;
        }

    }

    /*
     * Berechnet den Schnittpunkt mit der Linie l
     */
    public ObjektPunkt schnittpunkt(ObjektLinie l) {
        // Intersection from slopes and intercepts; equal slopes, including two vertical-marker
        // values, give null. A vertical line (angle 90 or 270) supplies its x directly; otherwise
        // x = (t2 - t1) / (m1 - m2), e.g. y = x and y = -x + 2 meet at (1, 1).
        double m1 = m;
        double m2 = l.m;
        double t1 = t;
        double t2 = l.t;
        double w1 = winkel;
        double w2 = l.winkel;
        double x = 0, y = 0;
        String s = "0";
        ObjektPunkt pkt = null;
        if (m1 == m2) {
            s = "1";
        } else {
            if (w1 == 90 || w1 == 270) {
                x = p1.x;
                y = m2 * x + t2;
                s = "2";
            } else if (w2 == 90 || w2 == 270) {
                // senkrechte Linie l: x-Wert der Linie l
                x = l.p1 != null ? l.p1.x : p1.x;
                y = m1 * x + t1;
                s = "3";
            } else {
                // Angles exactly 180 apart would divide by a near-zero slope difference, so p1.x
                // is used as the x value instead.
                if (Math.abs(w1 - w2) == 180) {
                    x = p1.x;
                } else {
                    x = (t2 - t1) / (m1 - m2);
                }
                y = m1 * x + t1;
                s = "4";
            }
            pkt = new ObjektPunkt(x, y);
        }
        return pkt;
    }

    /*
     * Aktualisiert die Liniendaten nach einer Mausaktion
     */
    @Override
    public void aktualisieren(double x, double y, int index, int button) {
        // Mouse update without a grab offset and without snapping.
        aktualisieren(x, y, 0, 0, index, button, false);
    }

    @Override
    public void aktualisieren(double x, double y, double dx, double dy, int index, int button, boolean einrasten) {
        switch (type) {
            case 3:
                if (index == 1) {
                    winkelPerMausAendern(x, y);
                }
                if (index == 2) {
                    // Handle 2 sets the length to the distance from p1 to the mouse position
                    // rounded through verwalter.runden.
                    laenge1 = Math.sqrt((verwalter.runden(x, 1) - p1.x) * (verwalter.runden(x, 1) - p1.x) + (verwalter.runden(y, 1) - p1.y) * (verwalter.runden(y, 1) - p1.y));
                }
                // Button code 4 moves the end to the mouse: length as above and the angle through
                // the side effect of berechneWinkel on winkel.
                if (button == 4) {
                    laenge1 = Math.sqrt((verwalter.runden(x, 1) - p1.x) * (verwalter.runden(x, 1) - p1.x) + (verwalter.runden(y, 1) - p1.y) * (verwalter.runden(y, 1) - p1.y));
                    berechneWinkel(new ObjektPunkt(p1.x, p1.y), new ObjektPunkt(verwalter.runden(x, 1), verwalter.runden(y, 1)));
                }
                break;
            case 4:
            case 5:
                if (index == 1) {
                    winkelPerMausAendern(x, y);
                }
                break;
            case 27:
                // The vertical line of type 27 follows the mouse x, the horizontal one of type 28
                // the mouse y.
                abstandParallele = verwalter.runden(x, 1);
                break;
            case 28:
                abstandParallele = verwalter.runden(y, 1);
                break;
            case 30:
                // Button code 16 on handle 0 drags the whole segment; subtracting dx/dy keeps the
                // start at the same offset from where it was grabbed, and einrasten optionally
                // snaps the result.
                if (button == 16 && index == 0) {
                    setX(verwalter.einrasten(x - dx, einrasten));
                    setY(verwalter.einrasten(y - dy, einrasten));
                }
                if (index == 1) {
                    winkelPerMausAendern(x, y);
                }
                if (index == 2) {
                    laenge1 = Math.sqrt((verwalter.runden(x, 1) - this.x) * (verwalter.runden(x, 1) - this.x) + (verwalter.runden(y, 1) - this.y) * (verwalter.runden(y, 1) - this.y));
                }
                if (button == 4) {
                    laenge1 = Math.sqrt((verwalter.einrasten(x, einrasten) - this.x) * (verwalter.einrasten(x, einrasten) - this.x) + (verwalter.einrasten(y, einrasten) - this.y) * (verwalter.einrasten(y, einrasten) - this.y));
                    berechneWinkel(new ObjektPunkt(this.x, this.y), new ObjektPunkt(verwalter.einrasten(x, einrasten), verwalter.einrasten(y, einrasten)));
                }
                break;

        }
    }

    /*
     * Neuberechnung von winkel, t, m, länge und von p1 und p2
     */
    @Override
    public void aktualisieren() {
        // Recomputes the geometry for the current type. Most cases fetch their references again by
        // id, fall back to origin placeholders for missing points, and end with m, t, laenge,
        // winkel and pVon/pNach set; the text field is positioned afterwards for every type.
        switch (type) {

            // Segment between two registered points; pVon/pNach are exactly the two points.
            case 0: {
                p1 = (ObjektPunkt) verwalter.getObjektMitId(idP1);
                p2 = (ObjektPunkt) verwalter.getObjektMitId(idP2);
                if (p1 == null) {
                    p1 = new ObjektPunkt(0, 0);
                }
                if (p2 == null) {
                    p2 = new ObjektPunkt(0, 0);
                }
                ObjektPunkt p1k = p1;
                ObjektPunkt p2k = p2;
                pVon = p1k.getPoint2D();
                pNach = p2k.getPoint2D();
                berechneM_T_L_W();
                break;
            }
            // Ray from p1 through p2: the clipper gives the screen end in the direction of p2; if
            // the points coincide the drawing collapses to p1.
            case 1: {
                p1 = (ObjektPunkt) verwalter.getObjektMitId(idP1);
                p2 = (ObjektPunkt) verwalter.getObjektMitId(idP2);
                if (p1 == null) {
                    p1 = new ObjektPunkt(0, 0);
                }
                if (p2 == null) {
                    p2 = new ObjektPunkt(0, 0);
                }
                ObjektPunkt p1k = p1;
                ObjektPunkt p2k = p2;
                Punktepaar2D p = berechneEndpunkteFuerZeichnung(p1k, p2k);
                pVon = p1k.getPoint2D();
                if (p != null) {
                    pNach = p.getB();
                    if (p1.istGleich(p2)) {
                        pNach = pVon;
                    }
                } else {
                    pNach = pVon;
                }
                berechneM_T_L_W();
                break;
            }
            // Full line: the clipper's side effect on pVon/pNach already supplies the clipped
            // ends, and only coinciding points reset them to the points themselves.
            case 2: {
                p1 = (ObjektPunkt) verwalter.getObjektMitId(idP1);
                p2 = (ObjektPunkt) verwalter.getObjektMitId(idP2);
                if (p1 == null) {
                    p1 = new ObjektPunkt(0, 0);
                }
                if (p2 == null) {
                    p2 = new ObjektPunkt(0, 0);
                }
                ObjektPunkt p1k = p1;
                ObjektPunkt p2k = p2;
                berechneEndpunkteFuerZeichnung(p1k, p2k);
                if (p1k.istGleich(p2k)) {
                    pVon = p1k.getPoint2D();
                    pNach = p2k.getPoint2D();
                }
                berechneM_T_L_W();
                break;
            }
            // Segment from p1 of length laenge1 at winkel; p2 is a new unregistered point each
            // time. Example: p1 = (1,1), laenge1 = 5, winkel = 90 give p2 ≈ (1, 6). A length left
            // at Double.MAX_VALUE is replaced by 5.
            case 3: {
                p1 = (ObjektPunkt) verwalter.getObjektMitId(idP1);
                if (p1 == null) {
                    p1 = new ObjektPunkt(0, 0);
                }
                p2 = new ObjektPunkt(0, 0);
                if (laenge1 == Double.MAX_VALUE) {
                    laenge1 = 5;
                }
                verwalter.punktOhneEinheit(p1);
                double xA = p1.getX();
                double yA = p1.getY();
                double xB = xA + laenge1 * Math.cos(winkel * Math.PI / 180);
                double yB = yA + laenge1 * Math.sin(winkel * Math.PI / 180);
                p2.setXY(xB, yB);
                p2.aktualisieren();
                pVon = p1.getPoint2D();
                pNach = p2.getPoint2D();
                m = berechneM(p1, p2);
                t = berechneT(p1, p2);
                laenge = laenge1;
                break;
            }
            // Ray from p1 at winkel: laenge1 only sets a helper point for the direction, laenge is
            // NaN to mark the line as unbounded, and the drawing ends are also kept as points
            // through verwalter.getPunkt.
            case 4: {
                p1 = (ObjektPunkt) verwalter.getObjektMitId(idP1);
                if (p1 == null) {
                    p1 = new ObjektPunkt(0, 0);
                }
                p2 = new ObjektPunkt(0, 0);
                ObjektPunkt p1k = p1;
                double xA = p1k.getX();
                double yA = p1k.getY();
                double xB = xA + laenge1 * Math.cos(winkel * Math.PI / 180);
                double yB = yA + laenge1 * Math.sin(winkel * Math.PI / 180);
                p2.setXY(xB, yB);
                p2.aktualisieren();
                Punktepaar2D p = berechneEndpunkteFuerZeichnung(p1k, p2);
                pVon = p1k.getPoint2D();
                pNach = p.getB();
                m = berechneM(p1, p2);
                t = berechneT(p1, p2);
                laenge = Double.NaN;
                punktVon = verwalter.getPunkt(pVon.getX(), pVon.getY());
                punktNach = verwalter.getPunkt(pNach.getX(), pNach.getY());
                break;
            }
            // Full line through p1 at winkel, clipped on both sides.
            case 5: {
                p1 = (ObjektPunkt) verwalter.getObjektMitId(idP1);
                if (p1 == null) {
                    p1 = new ObjektPunkt(0, 0);
                }
                p2 = new ObjektPunkt(0, 0);
                ObjektPunkt p1k = p1;
                double xA = p1k.getX();
                double yA = p1k.getY();
                double xB = xA + laenge1 * Math.cos(winkel * Math.PI / 180);
                double yB = yA + laenge1 * Math.sin(winkel * Math.PI / 180);
                p2.setXY(xB, yB);
                p2.aktualisieren();
                Punktepaar2D p = berechneEndpunkteFuerZeichnung(p1k, p2);
                pVon = p.getA();
                pNach = p.getB();
                m = berechneM(p1, p2);
                t = berechneT(p1, p2);
                laenge = Double.NaN;
                break;
            }
            // Vertical line through p1: the slope marker and winkel = 90 make berechneY and
            // gleichungToString use x = p1.x; the helper p2 lies one unit above, so laenge is 1.
            case 6: {
                p1 = (ObjektPunkt) verwalter.getObjektMitId(idP1);
                if (p1 == null) {
                    p1 = new ObjektPunkt(0, 0);
                }
                m = Double.MAX_VALUE;
                t = 1;
                winkel = 90;
                ObjektPunkt p1k = verwalter.punktOhneEinheit(p1);
                double xA = p1k.getX();
                double yA = p1k.getY();
                double xB = xA;
                double yB = yA + 1;
                p2 = new ObjektPunkt(xB, yB);
                Punktepaar2D p = berechneEndpunkteFuerZeichnung(p1k, p2);
                pVon = p.getA();
                pNach = p.getB();
                laenge = berechneLaenge(p1, p2);
                break;
            }
            // Horizontal line through p1: m = 0 and t = y of p1, with the helper p2 one unit to
            // the right.
            case 7: {
                p1 = (ObjektPunkt) verwalter.getObjektMitId(idP1);
                if (p1 == null) {
                    p1 = new ObjektPunkt(0, 0);
                }
                m = 0;
                ObjektPunkt p1k = verwalter.punktOhneEinheit(p1);
                double xA = p1k.getX();
                double yA = p1k.getY();
                double xB = xA + 1;
                double yB = yA;
                t = yA;
                winkel = 0;
                p2 = new ObjektPunkt(xB, yB);
                Punktepaar2D p = berechneEndpunkteFuerZeichnung(p1k, p2);
                pVon = p.getA();
                pNach = p.getB();
                laenge = berechneLaenge(p1, p2);
                break;
            }
            // Line given by the stored m and t: the fetched p1 is replaced by the points at x = 0
            // and x = 1, e.g. m = 2 and t = 1 give (0,1) and (1,3) and winkel ≈ 63.43.
            case 8: {
                p1 = (ObjektPunkt) verwalter.getObjektMitId(idP1);
                if (p1 == null) {
                    p1 = new ObjektPunkt(0, 0);
                }
                double xA = 0;
                double yA = t;
                double xB = xA + 1;
                double yB = yA + m;
                p1 = new ObjektPunkt(xA, yA);
                p2 = new ObjektPunkt(xB, yB);
                Punktepaar2D p = berechneEndpunkteFuerZeichnung(p1, p2);
                pVon = p.getA();
                pNach = p.getB();
                laenge = berechneLaenge(p1, p2);
                winkel = berechneWinkel(p1, p2);
                break;
            }
            // Tangent to a graph at p1.x: p1.y is moved onto the graph (this changes the shared
            // point), and the direction comes from the secant over x ± 0.01. Example: f(x) = x² at
            // x = 1 gives (0.99, 0.9801) and (1.01, 1.0201), slope 2, angle ≈ 63.43. The graph
            // must resolve or the call throws.
            case 9: {
                p1 = (ObjektPunkt) verwalter.getObjektMitId(idP1);
                if (p1 == null) {
                    p1 = new ObjektPunkt(0, 0);
                }
                graph = (ObjektGraph) verwalter.getObjektMitId(idGraph);
                double parameter = graph.getParameter();
                p1.y = graph.berechneY(p1.x, parameter);

                double dx = 0.01;
                double xA = p1.x - dx;
                double yA = graph.berechneY(xA, parameter);
                ObjektPunkt pkt1 = new ObjektPunkt(xA, yA);
                double xB = p1.x + dx;
                double yB = graph.berechneY(xB, parameter);
                ObjektPunkt pkt2 = new ObjektPunkt(xB, yB);

                winkel = berechneWinkel(pkt1, pkt2);

                xA = p1.getX();
                yA = p1.getY();
                xB = xA + laenge1 * Math.cos(winkel * Math.PI / 180);
                yB = yA + laenge1 * Math.sin(winkel * Math.PI / 180);
                // Goes laenge1 forward and laenge2 backward from the touching point; p2 is the
                // rear end and m, t come from the two ends.
                double xC = xA + laenge2 * Math.cos((winkel + 180) * Math.PI / 180);
                double yC = yA + laenge2 * Math.sin((winkel + 180) * Math.PI / 180);
                pkt2 = new ObjektPunkt(xB, yB);
                ObjektPunkt pkt3 = new ObjektPunkt(xC, yC);
                p2 = new ObjektPunkt(xC, yC);

                pVon = pkt2.getPoint2D();
                pNach = pkt3.getPoint2D();

                m = berechneM(pkt2, pkt3);
                t = berechneT(pkt2, pkt3);

                laenge = laenge1 + laenge2;
                break;
            }
            case 10: {
                p1 = (ObjektPunkt) verwalter.getObjektMitId(idP1);
                if (p1 == null) {
                    p1 = new ObjektPunkt(0, 0);
                }
                graph = (ObjektGraph) verwalter.getObjektMitId(idGraph);
                double parameter = graph.getParameter();
                p1.y = graph.berechneY(p1.x, parameter);

                double dx = 0.01;
                double xA = p1.x - dx;
                double yA = graph.berechneY(xA, parameter);
                ObjektPunkt pkt1 = new ObjektPunkt(xA, yA);
                double xB = p1.x + dx;
                double yB = graph.berechneY(xB, parameter);
                ObjektPunkt pkt2 = new ObjektPunkt(xB, yB);

                // Normal to the graph: the tangent angle plus 90, otherwise built as in type 9.
                winkel = berechneWinkel(pkt1, pkt2) + 90.0;

                xA = p1.getX();
                yA = p1.getY();
                xB = xA + laenge1 * Math.cos(winkel * Math.PI / 180);
                yB = yA + laenge1 * Math.sin(winkel * Math.PI / 180);
                double xC = xA + laenge2 * Math.cos((winkel + 180) * Math.PI / 180);
                double yC = yA + laenge2 * Math.sin((winkel + 180) * Math.PI / 180);
                pkt2 = new ObjektPunkt(xB, yB);
                ObjektPunkt pkt3 = new ObjektPunkt(xC, yC);
                p2 = new ObjektPunkt(xC, yC);

                pVon = pkt2.getPoint2D();
                pNach = pkt3.getPoint2D();

                m = berechneM(pkt2, pkt3);
                t = berechneT(pkt2, pkt3);

                laenge = laenge1 + laenge2;

                // The right-angle marker sits at the foot point with start angle winkel +
                // positionWinkelsymbol * 90.
                winkel90.setPktS(p1);
                winkel90.setWinkelScheitel1((winkel) + positionWinkelsymbol * 90);
                winkel90.aktualisieren();
                break;
            }
            // Tangent at a circle point: the direction is the point's angle on the circle plus 90;
            // for circles of type 2 it is instead taken from the chord between the points at angle
            // ± 0.5.
            case 11: {
                p1 = (ObjektPunkt) verwalter.getObjektMitId(idP1);
                if (p1 == null) {
                    p1 = new ObjektPunkt(0, 0);
                }
                kreis = p1.getKreis();
                winkel = p1.getW() + 90.0;
                double xA = p1.getX();
                double yA = p1.getY();

                if (kreis.getType() == 2) {
                    ObjektPunkt t1 = kreis.getKoordinatenPunktAufKreis(p1.getW() - 0.5);
                    ObjektPunkt t2 = kreis.getKoordinatenPunktAufKreis(p1.getW() + 0.5);
                    ObjektLinie temp = new ObjektLinie(t1, t2);
                    winkel = temp.getWinkel();
                }

                double xB = xA + laenge1 * Math.cos(winkel * Math.PI / 180);
                double yB = yA + laenge1 * Math.sin(winkel * Math.PI / 180);
                double xC = xA + laenge2 * Math.cos((winkel + 180) * Math.PI / 180);
                double yC = yA + laenge2 * Math.sin((winkel + 180) * Math.PI / 180);

                ObjektPunkt pkt1 = new ObjektPunkt(xB, yB);
                p2 = new ObjektPunkt(xC, yC);

                pVon = pkt1.getPoint2D();
                pNach = p2.getPoint2D();

                m = berechneM(pkt1, p2);
                t = berechneT(pkt1, p2);

                laenge = laenge1 + laenge2;
                break;
            }
            // Segment centred on p1: both ends lie laenge1 / 2 away, e.g. p1 = (0,0), laenge1 = 4,
            // winkel = 0 give (2,0) and (-2,0). p1 is replaced by one end, but the next update
            // fetches the centre again through idP1.
            case 12: {
                p1 = (ObjektPunkt) verwalter.getObjektMitId(idP1);
                if (p1 == null) {
                    p1 = new ObjektPunkt(0, 0);
                }
                if (laenge1 == Double.MAX_VALUE) {
                    laenge1 = 5;
                }

                double xA = p1.getX();
                double yA = p1.getY();
                double xB = xA + laenge1 / 2.0 * Math.cos(winkel * Math.PI / 180);
                double yB = yA + laenge1 / 2.0 * Math.sin(winkel * Math.PI / 180);
                double xC = xA + laenge1 / 2.0 * Math.cos((winkel + 180) * Math.PI / 180);
                double yC = yA + laenge1 / 2.0 * Math.sin((winkel + 180) * Math.PI / 180);

                p1 = new ObjektPunkt(xB, yB);
                p2 = new ObjektPunkt(xC, yC);

                pVon = p1.getPoint2D();
                pNach = p2.getPoint2D();

                m = berechneM(p1, p2);
                t = berechneT(p1, p2);
                laenge = laenge1;
                break;
            }
            // Altitude from p1 onto the side p2p3: a helper normal through p1 (type 25) is
            // intersected with the side. p1, p2 and p3 are used as held, not re-fetched, and
            // without an intersection the previous values stay.
            case 13: {
                // Hoehe von p1 auf die Seite p2p3, wie beim Hoehenfusspunkt in ObjektPunkt
                ObjektLinie seite = new ObjektLinie(p2, p3);
                ObjektLinie temp = new ObjektLinie(p1, seite.getWinkel() + 90, "", 25); // Normale
                ObjektPunkt fp = temp.schnittpunkt2(seite); // Fusspunkt des Lotes
                if (fp != null) {
                    pVon = p1.getPoint2D();
                    pNach = fp.getPoint2D();
                    m = berechneM(p1, fp);
                    t = berechneT(p1, fp);
                    laenge = berechneLaenge(p1, fp);
                    winkel = berechneWinkel(p1, fp);
                }
                break;
            }
            // Perpendicular bisector of triangle side index to (index+1) mod 3, e.g. index 2 uses
            // corners 2 and 0. p1 becomes the midpoint, p2 the end laenge1 ahead and p3 the end
            // laenge2 behind; laenge is laenge1 because it is measured from the midpoint to p2.
            // mittelpunkt must exist, which the triangle constructor ensures.
            case 16: {
                dreieck = (ObjektDreieck) verwalter.getObjektMitId(idDreieck);
                p1 = dreieck.getPunkt(index);
                p2 = dreieck.getPunkt((index + 1) % 3);
                double xA = p1.getX();
                double yA = p1.getY();
                double xB = p2.getX();
                double yB = p2.getY();
                double xC = 0.5 * (xA + xB);
                double yC = 0.5 * (yA + yB);
                winkel = berechneWinkel(p1, p2) + 90.0;
                p1 = new ObjektPunkt(xC, yC);
                //mittelpunkt
                mittelpunkt.setXY(xC, yC);

                //Zweiter Punkt
                xB = xC + laenge1 * Math.cos(winkel * Math.PI / 180);
                yB = yC + laenge1 * Math.sin(winkel * Math.PI / 180);
                p2 = new ObjektPunkt(xB, yB);
                pVon = p2.getPoint2D();
                //Dritter Punkt
                xB = xC + laenge2 * Math.cos((winkel + 180) * Math.PI / 180);
                yB = yC + laenge2 * Math.sin((winkel + 180) * Math.PI / 180);
                p3 = new ObjektPunkt(xB, yB);
                pNach = p3.getPoint2D();

                m = berechneM(p1, p2);
                t = berechneT(p1, p2);

                laenge = berechneLaenge(p1, p2);

                // The connecting segment is linked to the midpoint and the forward end and updated
                // after them.
                verbindungsstrecke.setP1(p1);
                verbindungsstrecke.setP2(p2);
                verbindungsstrecke.aktualisieren();
                berechneWinkelsymbol();
                break;
            }
            case 17: {
                p1 = (ObjektPunkt) verwalter.getObjektMitId(idP1);
                if (p1 == null) {
                    p1 = new ObjektPunkt(0, 0);
                }
                double xA = p1.getX();
                double yA = p1.getY();
                berechneLinie_Winkel_Laenge1_Laenge2(xA, yA);
                break;
            }
            // Segment from p1 to the foot of the perpendicular on linie, found by intersecting a
            // helper normal; if p1 or linie is missing or no intersection exists, the previous
            // values stay.
            case 18:
                p1 = (ObjektPunkt) verwalter.getObjektMitId(idP1);
                linie = (ObjektLinie) verwalter.getObjektMitId(idLinie);
                if (p1 != null && linie != null) {
                    double winkelwert = linie.getWinkel() + 90;
                    ObjektLinie temp = new ObjektLinie(p1, winkelwert, "", 25);
                    ObjektPunkt fp = temp.schnittpunkt2(linie);
                    if (fp != null) {
                        pVon = p1.getPoint2D();
                        pNach = fp.getPoint2D();
                        m = berechneM(p1, fp);
                        t = berechneT(p1, fp);
                        laenge = berechneLaenge(p1, fp);
                        winkel = berechneWinkel(p1, fp);
                    }
                }
                break;
            // Segment from the circle's centre, or from F1 for circles of type 2, to p2; laenge1
            // follows the actual distance and the right-angle marker is placed at the start.
            case 19:
                kreis = (ObjektKreis) verwalter.getObjektMitId(idKreis);
                if (kreis != null) {
                    p1 = kreis.getMp();
                    if (kreis.getType() == 2) {
                        p1 = kreis.getF1();
                    }
                    p2 = (ObjektPunkt) verwalter.getObjektMitId(idP2);
                    pVon = p1.getPoint2D();
                    if (p2 != null) {
                        pNach = p2.getPoint2D();
                        m = berechneM(p1, p2);
                        t = berechneT(p1, p2);
                        laenge1 = berechneLaenge(p1, p2);
                        winkel = berechneWinkel(p1, p2);
                        laenge = laenge1;
                        new ObjektPunkt(p1.x, p1.y);
                        winkel90.setPktS(p1);
                        winkel90.setWinkelScheitel1((winkel) + (0 + positionWinkelsymbol) * 90);
                        winkel90.aktualisieren();
                    }
                }
                break;
            // Parallel through p1 with the reference line's angle; berechnePunkteVonBis keeps the
            // computed ends while they are on screen.
            case 20: {
                p1 = (ObjektPunkt) verwalter.getObjektMitId(idP1);
                if (p1 == null) {
                    p1 = new ObjektPunkt(0, 0);
                }
                linie = (ObjektLinie) verwalter.getObjektMitId(idLinie);
                winkel = linie.winkel;
                double xA = p1.getX();
                double yA = p1.getY();
                berechneLinie_Winkel_Laenge1_Laenge2(xA, yA);
                berechnePunkteVonBis();
                break;
            }
            // Parallel at distance abstandParallele: the reference line's first point is moved
            // along its direction plus 90. Example: a horizontal reference line through (0,0) and
            // distance 2 give p1 ≈ (0, 2); a negative distance puts the parallel on the other
            // side.
            case 21: {
                p1 = (ObjektPunkt) verwalter.getObjektMitId(idP1);
                if (p1 == null) {
                    p1 = new ObjektPunkt(0, 0);
                }
                linie = (ObjektLinie) verwalter.getObjektMitId(idLinie);
                double richtung = linie.winkel + 90;
                double xA = linie.p1.getX();
                double yA = linie.p1.getY();
                double xB = xA + abstandParallele * Math.cos(richtung * Math.PI / 180.0);
                double yB = yA + abstandParallele * Math.sin(richtung * Math.PI / 180.0);
                p1 = new ObjektPunkt(xB, yB);
                //Richtungsvektor der Geraden
                winkel = linie.winkel;
                berechneLinie_Winkel_Laenge1_Laenge2(xB, yB);
                berechnePunkteVonBis();
                break;
            }
            // Perpendicular bisector of punkt1 and punkt2; needs all three objects registered,
            // including the segment from erzeugeVerbindungsstrecke. Example: (0,0) and (4,0) give
            // midpoint (2,0), winkel 90 and helper p2 = (2,1), i.e. the line x = 2.
            case 22:
                punkt1 = (ObjektPunkt) verwalter.getObjektMitId(idPunkt1);
                punkt2 = (ObjektPunkt) verwalter.getObjektMitId(idPunkt2);
                verbindungsstrecke = (ObjektLinie) verwalter.getObjektMitId(idVerbindungsstrecke);
                if (punkt1 != null && punkt2 != null && verbindungsstrecke != null) {
                    double xA = punkt1.getX();
                    double yA = punkt1.getY();
                    double xB = punkt2.getX();
                    double yB = punkt2.getY();
                    double xC = 0.5 * (xA + xB);
                    double yC = 0.5 * (yA + yB);
                    winkel = berechneWinkel(punkt1, punkt2) + 90.0;
                    p1 = new ObjektPunkt(xC, yC);
                    xB = xC + Math.cos(winkel * Math.PI / 180);
                    yB = yC + Math.sin(winkel * Math.PI / 180);
                    p2 = new ObjektPunkt(xB, yB);

                    Punktepaar2D p = berechneEndpunkteFuerZeichnung(p1, p2);
                    pVon = p.getA();
                    pNach = p.getB();

                    m = berechneM(p1, p2);
                    t = berechneT(p1, p2);

                    laenge = berechneLaenge(p1, p2);

                    verbindungsstrecke.setP1(punkt1);
                    verbindungsstrecke.setP2(punkt2);
                    verbindungsstrecke.aktualisieren();

                    berechneWinkelsymbol();
                }
                break;
            // Angle bisector: objWinkel is used as held and updated first; direction = first leg +
            // half the field + (indexWinkelhalbierende - 1) * 90, e.g. leg 30 and field 60 give
            // 60, drawn 2 units to each side.
            case 23: {
                objWinkel.aktualisieren();
                double xA = objWinkel.getPktS().getX();
                double yA = objWinkel.getPktS().getY();
                p1 = new ObjektPunkt(xA, yA);
                winkel = objWinkel.getWinkelScheitel1() + objWinkel.getWinkelfeld() / 2.0 + (indexWinkelhalbierende - 1) * 90;
                laenge1 = 2;
                laenge2 = 2;
                berechneLinie_Winkel_Laenge1_Laenge2(xA, yA);
                break;
            }
            // Plain segment between the held points without any lookup; used for helper segments.
            case 24:
                if (p1 != null && p2 != null) {
                    pVon = p1.getPoint2D();
                    pNach = p2.getPoint2D();
                    berechneM_T_L_W();
                }
                break;
            // Full line through p1 at winkel; other types use it as a throwaway normal before
            // intersecting.
            case 25:
                if (p1 != null) {
                    double xA = p1.getX();
                    double yA = p1.getY();
                    double xB = xA + Math.cos(winkel * Math.PI / 180);
                    double yB = yA + Math.sin(winkel * Math.PI / 180);
                    p2 = new ObjektPunkt(xB, yB);
                    Punktepaar2D p = berechneEndpunkteFuerZeichnung(p1, p2);
                    pVon = p.getA();
                    pNach = p.getB();
                    m = berechneM(p1, p2);
                    t = berechneT(p1, p2);
                    laenge = Double.NaN;
                }
                break;
            // Line through p1 with the stored lengths on both sides, cut to the screen where an
            // end lies outside it.
            case 26:
                if (p1 != null) {
                    double xA = p1.getX();
                    double yA = p1.getY();
                    berechneLinie_Winkel_Laenge1_Laenge2(xA, yA);
                    berechnePunkteVonBis();
                }
                break;
            // Vertical line x = abstandParallele; p1 comes from addZusatzobjekte and is written
            // with setXY, so it must exist.
            case 27: {
                p1.setXY(abstandParallele, 0);

                m = Double.MAX_VALUE;
                t = 1;
                winkel = 90;

                double xA = p1.getX();
                double yA = p1.getY();
                double xB = xA;
                double yB = yA + 1;
                p2 = new ObjektPunkt(xB, yB);

                Punktepaar2D p = berechneEndpunkteFuerZeichnung(p1, p2);
                pVon = p.getA();
                pNach = p.getB();

                laenge = berechneLaenge(p1, p2);
                break;
            }
            // Horizontal line y = abstandParallele, the counterpart of type 27.
            case 28: {
                p1.setXY(0, abstandParallele);
                m = 0;

                double xA = p1.getX();
                double yA = p1.getY();
                double xB = xA + 1;
                double yB = yA;
                t = yA;
                winkel = 0;
                p2 = new ObjektPunkt(xB, yB);

                Punktepaar2D p = berechneEndpunkteFuerZeichnung(p1, p2);
                pVon = p.getA();
                pNach = p.getB();

                laenge = berechneLaenge(p1, p2);
                break;
            }
            // Like type 21, but it uses the held linie without lookup and keeps the computed ends
            // without screen clipping.
            case 29: {
                double richtung = linie.winkel + 90;
                double xA = linie.p1.getX();
                double yA = linie.p1.getY();
                double xB = xA + abstandParallele * Math.cos(richtung * Math.PI / 180.0);
                double yB = yA + abstandParallele * Math.sin(richtung * Math.PI / 180.0);
                p1 = new ObjektPunkt(xB, yB);
                //Richtungsvektor der Geraden
                winkel = linie.winkel;
                berechneLinie_Winkel_Laenge1_Laenge2(xB, yB);
                break;
            }
            // Free segment: it starts at the object's own x/y and runs laenge1 at winkel; the
            // resolved or placeholder points are moved there, so a registered point moves along
            // with the segment.
            case 30: {
                p1 = (ObjektPunkt) verwalter.getObjektMitId(idP1);
                p2 = (ObjektPunkt) verwalter.getObjektMitId(idP2);
                if (p1 == null) {
                    p1 = new ObjektPunkt(0, 0);
                }
                if (p2 == null) {
                    p2 = new ObjektPunkt(0, 0);
                }
                double xA = x;
                double yA = y;
                double xB = xA + laenge1 * Math.cos(winkel * Math.PI / 180);
                double yB = yA + laenge1 * Math.sin(winkel * Math.PI / 180);
                if (p1 != null && p2 != null) {
                    p1.setXY(x, y);
                    p1.aktualisieren();
                    p2.setXY(xB, yB);
                    p2.aktualisieren();
                    pVon = p1.getPoint2D();
                    pNach = p2.getPoint2D();
                    m = berechneM(p1, p2);
                    t = berechneT(p1, p2);
                    laenge = laenge1;
                }
                break;
            }
            // Line through p1 whose direction equals the size of the angle objWinkel; the angle
            // must resolve or the call throws.
            case 31: {
                p1 = (ObjektPunkt) verwalter.getObjektMitId(idP1);
                objWinkel = (ObjektWinkel) verwalter.getObjektMitId(idObjWinkel);
                if (p1 == null) {
                    p1 = new ObjektPunkt(0, 0);
                }
                double xA = p1.getX();
                double yA = p1.getY();
                winkel = objWinkel.winkelfeld;
                berechneLinie_Winkel_Laenge1_Laenge2(xA, yA);
                break;
            }
            // As type 31, rotated by 90.
            case 32: {
                p1 = (ObjektPunkt) verwalter.getObjektMitId(idP1);
                objWinkel = (ObjektWinkel) verwalter.getObjektMitId(idObjWinkel);
                if (p1 == null) {
                    p1 = new ObjektPunkt(0, 0);
                }
                double xA = p1.getX();
                double yA = p1.getY();
                winkel = objWinkel.winkelfeld + 90;
                berechneLinie_Winkel_Laenge1_Laenge2(xA, yA);
                break;
            }
            // Recomputes the line through berechnePunkteP1P2 only when p1, linie and the foot
            // point on linie all exist.
            case 33:
                p1 = (ObjektPunkt) verwalter.getObjektMitId(idP1);
                linie = (ObjektLinie) verwalter.getObjektMitId(idLinie);
                if (p1 != null && linie != null) {
                    double winkelwert = linie.getWinkel() + 90;
                    ObjektLinie temp = new ObjektLinie(p1, winkelwert, "", 25);
                    System.out.println(TAG + "aktualisieren: LINIE_LOT_GERADE");
                    ObjektPunkt fp = temp.schnittpunkt2(linie);
                    if (fp != null) {
                        p2 = fp;
                        berechnePunkteP1P2();
                    }
                }
                break;
            // Full line through p1 in the reference line's direction, built from a helper point
            // one unit ahead.
            case 34: {
                p1 = (ObjektPunkt) verwalter.getObjektMitId(idP1);
                if (p1 == null) {
                    p1 = new ObjektPunkt(0, 0);
                }
                linie = (ObjektLinie) verwalter.getObjektMitId(idLinie);
                winkel = linie.winkel;
                double xA = p1.getX();
                double yA = p1.getY();
                double xB = xA + Math.cos(winkel * Math.PI / 180);
                double yB = yA + Math.sin(winkel * Math.PI / 180);
                ObjektPunkt q1 = new ObjektPunkt(xA, yA);
                ObjektPunkt q2 = new ObjektPunkt(xB, yB);
                Punktepaar2D p = berechneEndpunkteFuerZeichnung(q1, q2);
                pVon = p.getA();
                pNach = p.getB();
                m = berechneM(q1, q2);
                t = berechneT(q1, q2);
                laenge = Double.NaN;
                break;
            }
            // Full line parallel to linie at distance abstandParallele, built as in type 21 but
            // clipped on both sides with NaN length.
            case 35: {
                p1 = (ObjektPunkt) verwalter.getObjektMitId(idP1);
                if (p1 == null) {
                    p1 = new ObjektPunkt(0, 0);
                }
                linie = (ObjektLinie) verwalter.getObjektMitId(idLinie);
                double richtung = linie.winkel + 90;
                double xA = linie.p1.getX();
                double yA = linie.p1.getY();
                double xB = xA + abstandParallele * Math.cos(richtung * Math.PI / 180.0);
                double yB = yA + abstandParallele * Math.sin(richtung * Math.PI / 180.0);
                p1 = new ObjektPunkt(xB, yB);
                //Richtungsvektor der Geraden
                winkel = linie.winkel;
                xB += Math.cos(winkel * Math.PI / 180);
                yB += Math.sin(winkel * Math.PI / 180);
                p2 = new ObjektPunkt(xB, yB);
                Punktepaar2D p = berechneEndpunkteFuerZeichnung(p1, p2);
                pVon = p.getA();
                pNach = p.getB();

                m = berechneM(p1, p2);
                t = berechneT(p1, p2);

                laenge = Double.NaN;
                break;
            }
            // Full line through p1 in the direction given by the angle's size, via
            // berechnePunkteP1P2.
            case 36:
                p1 = (ObjektPunkt) verwalter.getObjektMitId(idP1);
                objWinkel = (ObjektWinkel) verwalter.getObjektMitId(idObjWinkel);
                if (p1 == null) {
                    p1 = new ObjektPunkt(0, 0);
                }
                winkel = objWinkel.winkelfeld;
                berechnePunkteP1P2();
                break;
            // Full line through p1 at right angles to the direction of type 36.
            case 37: {
                p1 = (ObjektPunkt) verwalter.getObjektMitId(idP1);
                objWinkel = (ObjektWinkel) verwalter.getObjektMitId(idObjWinkel);
                if (p1 == null) {
                    p1 = new ObjektPunkt(0, 0);
                }
                winkel = objWinkel.winkelfeld + 90;
                double xA = p1.getX();
                double yA = p1.getY();
                double xB = xA + Math.cos(winkel * Math.PI / 180);
                double yB = yA + Math.sin(winkel * Math.PI / 180);
                ObjektPunkt q1 = new ObjektPunkt(xA, yA);
                ObjektPunkt q2 = new ObjektPunkt(xB, yB);
                Punktepaar2D p = berechneEndpunkteFuerZeichnung(q1, q2);
                pVon = p.getA();
                pNach = p.getB();
                m = berechneM(q1, q2);
                t = berechneT(q1, q2);
                laenge = Double.NaN;
                break;
            }
            // Diagonal of the quadrilateral from corner index to corner (index + 2) mod 4, e.g.
            // corner 1 to corner 3.
            case 38:
                viereck = (ObjektViereck) verwalter.getObjektMitId(idViereck);
                p1 = viereck.getPunkt(index);
                p2 = viereck.getPunkt((index + 2) % 4);
                pVon = p1.getPoint2D();
                pNach = p2.getPoint2D();
                berechneM_T_L_W();
                break;
            // Full line through p1 at winkel, with a helper end at distance laenge1.
            case 39: {
                p1 = (ObjektPunkt) verwalter.getObjektMitId(idP1);
                if (p1 == null) {
                    p1 = new ObjektPunkt(0, 0);
                }
                ObjektPunkt p1k = verwalter.punktOhneEinheit(p1);
                double xA = p1k.getX();
                double yA = p1k.getY();
                double xB = xA + laenge1 * Math.cos(winkel * Math.PI / 180);
                double yB = yA + laenge1 * Math.sin(winkel * Math.PI / 180);
                p2 = new ObjektPunkt(xB, yB);
                p2.aktualisieren();
                Punktepaar2D p = berechneEndpunkteFuerZeichnung(p1k, p2);
                pVon = p.getA();
                pNach = p.getB();
                m = berechneM(p1, p2);
                t = berechneT(p1, p2);
                laenge = Double.NaN;
                break;
            }
            // Segment on the held p1 and p2 without lookup; p2 must exist, as the length-and-angle
            // constructor ensures.
            case 40: {
                double xA = p1.getX();
                double yA = p1.getY();
                double xB = xA + laenge1 * Math.cos(winkel * Math.PI / 180);
                double yB = yA + laenge1 * Math.sin(winkel * Math.PI / 180);
                p2.setXY(xB, yB);
                p2.aktualisieren();
                pVon = p1.getPoint2D();
                pNach = p2.getPoint2D();
                m = berechneM(p1, p2);
                t = berechneT(p1, p2);
                laenge = laenge1;
                break;
            }
            // Full line through the held points; the clipper's side effect supplies pVon/pNach.
            case 41: {
                berechneEndpunkteFuerZeichnung(p1, p2);
                berechneM_T_L_W();
                break;
            }
            // Segment from p1 whose direction is the term evaluated with the angle's size as x,
            // e.g. term "2*x" and a 30 degree angle give 60 degrees; a missing angle counts as 0.
            case 42: {
                p1 = (ObjektPunkt) verwalter.getObjektMitId(idP1);
                objWinkel = (ObjektWinkel) verwalter.getObjektMitId(idObjWinkel);
                double winkelObj = 0;
                if (p1 == null) {
                    p1 = new ObjektPunkt(0, 0);
                }
                p2 = new ObjektPunkt(0, 0);
                if (objWinkel != null) {
                    winkelObj = objWinkel.getWinkelfeld();
                }
                winkel = berechneWinkelfeldAusTerm(winkelObj);
                if (laenge1 == Double.MAX_VALUE) {
                    laenge1 = 5;
                }

                double xA = p1.getX();
                double yA = p1.getY();
                double xB = xA + laenge1 * Math.cos(winkel * Math.PI / 180);
                double yB = yA + laenge1 * Math.sin(winkel * Math.PI / 180);
                p2.setXY(xB, yB);
                p2.aktualisieren();
                pVon = p1.getPoint2D();
                pNach = p2.getPoint2D();
                m = berechneM(p1, p2);
                t = berechneT(p1, p2);
                laenge = laenge1;
                break;
            }
            // Ray version of type 42.
            case 43: {
                p1 = (ObjektPunkt) verwalter.getObjektMitId(idP1);
                objWinkel = (ObjektWinkel) verwalter.getObjektMitId(idObjWinkel);
                double winkelObj = 0;
                if (p1 == null) {
                    p1 = new ObjektPunkt(0, 0);
                }
                p2 = new ObjektPunkt(0, 0);
                if (objWinkel != null) {
                    winkelObj = objWinkel.getWinkelfeld();
                }
                winkel = berechneWinkelfeldAusTerm(winkelObj);

                double xA = p1.getX();
                double yA = p1.getY();
                double xB = xA + laenge1 * Math.cos(winkel * Math.PI / 180);
                double yB = yA + laenge1 * Math.sin(winkel * Math.PI / 180);
                p2.setXY(xB, yB);
                p2.aktualisieren();
                Punktepaar2D p = berechneEndpunkteFuerZeichnung(p1, p2);
                pVon = p1.getPoint2D();
                pNach = p.getB();
                m = berechneM(p1, p2);
                t = berechneT(p1, p2);
                laenge = Double.NaN;
                punktVon = verwalter.getPunkt(pVon.getX(), pVon.getY());
                punktNach = verwalter.getPunkt(pNach.getX(), pNach.getY());
                break;
            }
            // Full line version of type 42.
            case 44: {
                p1 = (ObjektPunkt) verwalter.getObjektMitId(idP1);
                objWinkel = (ObjektWinkel) verwalter.getObjektMitId(idObjWinkel);
                double winkelObj = 0;
                if (p1 == null) {
                    p1 = new ObjektPunkt(0, 0);
                }
                p2 = new ObjektPunkt(0, 0);
                if (objWinkel != null) {
                    winkelObj = objWinkel.getWinkelfeld();
                }
                winkel = berechneWinkelfeldAusTerm(winkelObj);

                double xA = p1.getX();
                double yA = p1.getY();
                double xB = xA + laenge1 * Math.cos(winkel * Math.PI / 180);
                double yB = yA + laenge1 * Math.sin(winkel * Math.PI / 180);
                p2.setXY(xB, yB);
                p2.aktualisieren();
                Punktepaar2D p = berechneEndpunkteFuerZeichnung(p1, p2);
                pVon = p.getA();
                pNach = p.getB();
                m = berechneM(p1, p2);
                t = berechneT(p1, p2);
                laenge = Double.NaN;
                break;
            }
            // The term turns the angle's size into the length while the direction stays winkel;
            // with the term "x/90" a 45 degree angle gives length 0.5.
            case 45: {
                p1 = (ObjektPunkt) verwalter.getObjektMitId(idP1);
                objWinkel = (ObjektWinkel) verwalter.getObjektMitId(idObjWinkel);
                double winkelObj = 0;
                if (p1 == null) {
                    p1 = new ObjektPunkt(0, 0);
                }
                p2 = new ObjektPunkt(0, 0);
                if (objWinkel != null) {
                    winkelObj = objWinkel.getWinkelfeld();
                }

                laenge1 = berechneWinkelfeldAusTerm(winkelObj);

                if (laenge1 == Double.MAX_VALUE) {
                    laenge1 = 5;
                }

                double xA = p1.getX();
                double yA = p1.getY();
                double xB = xA + laenge1 * Math.cos(winkel * Math.PI / 180);
                double yB = yA + laenge1 * Math.sin(winkel * Math.PI / 180);
                p2.setXY(xB, yB);
                p2.aktualisieren();
                pVon = p1.getPoint2D();
                pNach = p2.getPoint2D();
                m = berechneM(p1, p2);
                t = berechneT(p1, p2);
                laenge = laenge1;
                break;
            }
            // Two-sided line via berechneLinie_Kreistangente, which replaces p1 by a copy at the
            // same position.
            case 46:
                if (p1 != null) {
                    double xA = p1.getX();
                    double yA = p1.getY();
                    berechneLinie_Kreistangente(xA, yA);
                    berechnePunkteVonBis();
                }
                break;
            // Length = term evaluated with the reference line's current length as x, e.g. "2*x"
            // and length 3 give 6; linie must resolve or the call throws.
            case 47: {
                p1 = (ObjektPunkt) verwalter.getObjektMitId(idP1);
                linie = (ObjektLinie) verwalter.getObjektMitId(idLinie);
                if (p1 == null) {
                    p1 = new ObjektPunkt(0, 0);
                }
                p2 = new ObjektPunkt(0, 0);

                laenge1 = berechneLaengeAusTerm(linie.getLaenge());
                if (laenge1 == Double.MAX_VALUE) {
                    laenge1 = 5;
                }

                double xA = p1.getX();
                double yA = p1.getY();
                double xB = xA + laenge1 * Math.cos(winkel * Math.PI / 180);
                double yB = yA + laenge1 * Math.sin(winkel * Math.PI / 180);
                p2.setXY(xB, yB);
                p2.aktualisieren();
                pVon = p1.getPoint2D();
                pNach = p2.getPoint2D();
                m = berechneM(p1, p2);
                t = berechneT(p1, p2);
                laenge = laenge1;
                break;
            }
        }
        // Runs after every case so the label follows the new pVon/pNach.
        positionTextfeld();
    }

    /*
     * Liefert einen Wahrheitswert für die Gültigkeit des Terms
     */
    public boolean istTermOk(String s) {
        Parser p = new Parser();
        return p.istTermOk(s);
    }

    /*
     * Berechnet den WinkelFeld-Wert aus dem Term
     */
    private double berechneWinkelfeldAusTerm(double x) {
        // A new parser evaluates term with x as the variable's value on each call.
        Parser p = new Parser();
        p.parsen(term, x, 0);
        return p.berechnen();
    }

    /*
     * Berechnet die Streckenlänge aus dem Term
     */
    private double berechneLaengeAusTerm(double x) {
        Parser p = new Parser();
        p.parsen(term, x, 0);
        return p.berechnen();
    }

    /**
     * Arrow point at fraction posPfeil of the way from pVon to pNach, e.g. 0.5 gives the midpoint.
     */
    private void berechnePositionPfeil() {
        punktVon = new ObjektPunkt(pVon.getX(), pVon.getY());
        double x = pVon.getX() + posPfeil * (pNach.getX() - pVon.getX());
        double y = pVon.getY() + posPfeil * (pNach.getY() - pVon.getY());
        punktNach = new ObjektPunkt(x, y);
    }

    /*
     * Berechnet die Position des Textfelds relativ zur Linie
     */
    public void positionTextfeld() {
        // Places the label at pVon shifted by posTextfeld times the difference vector of the two
        // drawing ends, and records their x values as the range for the label position.
        if (pVon != null && pNach != null) {

            Vektor2D v1 = new Vektor2D(pVon);
            Vektor2D v2 = new Vektor2D(pNach);
            Vektor2D diff = v1.differenzvektor(v2);
            diff = diff.vielfachenvektor(getPosTextfeld());
            Vektor2D sum = v1.summevektor(diff);
            pointTextfeld = sum.vektor2DToPoint2D();
            textfeld.setPoint(pointTextfeld);

            minPosTextfeld = pVon.getX();
            maxPosTextfeld = pNach.getX();
        }

    }

    /*
     * Ermittelt den aktuellen Text der dargestellt wird (bei Bildschirmänderungen, andere Modi etc.)
     */
    @Override
    public Tupel4String getTexte() {
        // Builds the label. The measurement is the length, or for types 6/7 the point's x/y and
        // for types 27/28 their position; indexTextanzeige then picks a mode: bounded types have 5
        // modes showing the measurement, unbounded ones 4 modes showing slope or equation, and
        // mode 0 keeps the plain texts. The returned object is shared and reused.
        strMasszahl = verwalter.formatieren(laenge);
        String text = getTextfeld().getText();
        String textT = getTextfeld().getTextTief();
        String textH = getTextfeld().getTextHoch();
        String text2 = getTextfeld().getText2();
        String text3 = "";
        switch (type) {
            case 6:
                strMasszahl = verwalter.formatieren(p1.getX());
                break;
            case 7:
                strMasszahl = verwalter.formatieren(p1.getY());
                break;
            case 27:
            case 28:
                strMasszahl = verwalter.formatieren(abstandParallele);
                break;
        }
        switch (type) {
            case 0:
            case 3:
            case 17:
            case 19:
            case 30:
            case 42:
            case 45:
            case 47:
                anzahlTextmodi = 5;
                switch (indexTextanzeige) {
                    case 1:
                        text3 = "=" + strMasszahl + strEinheit;
                        break;
                    case 2:
                        text = "";
                        text2 = "";
                        textT = "";
                        textH = "";
                        text3 = strMasszahl + strEinheit;
                        break;
                    case 3:
                        text = "";
                        text2 = "";
                        textT = "";
                        textH = "";
                        text3 = strMasszahl;
                        break;
                    case 4:
                        text3 = "=" + strMasszahl;
                        break;

                }
                break;
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 20:
            case 21:
            case 27:
            case 28:
            case 34:
            case 35:
            case 43:
            case 44:
                anzahlTextmodi = 4;
                String steigung = verwalter.formatieren(m);
                // The vertical marker from berechneM is shown as "n.d." instead of a huge number.
                if (Double.MAX_VALUE == m) {
                    steigung = "n.d.";
                }
                switch (indexTextanzeige) {
                    case 1:
                        text3 = ": m=" + steigung;
                        break;
                    case 2:
                        text = "";
                        textT = "";
                        textH = "";
                        text2 = "";
                        text3 = "m=" + steigung;
                        break;
                    case 3:
                        text = "";
                        text2 = "";
                        textT = "";
                        textH = "";
                        text3 = gleichungToString();
                        break;

                }
                break;
        }

        texte.setTupel4String(text, textT, textH, text2, text3);

        return texte;
    }

    /*
     * Übernimmt die bisherigen Endpunkte, wenn sie im sichtbaren Bereich liegen,
     * sonst die auf den Bildschirm begrenzten Endpunkte
     */
    private void berechnePunkteVonBis() {
        // Keeps each previous end while it lies strictly inside the visible bounds and otherwise
        // takes the clipped one, so a finite part stays as computed and is only cut where it
        // leaves the screen. If p1 and p2 coincide, the clipper returns null after setting both
        // ends to (0,0), and those values stay.
        Point2D pVon1 = pVon;
        Point2D pNach1 = pNach;
        Punktepaar2D p = berechneEndpunkteFuerZeichnung(p1, p2);
        if (p != null) {
            Point2D pVon2 = p.getA();
            Point2D pNach2 = p.getB();

            if ((verwalter.getXm() < pVon1.getX() && pVon1.getX() < verwalter.getXp()) && (verwalter.getYm() < pVon1.getY() && pVon1.getY() < verwalter.getYp())) {
                pVon = pVon1;
            } else {
                pVon = pVon2;
            }
            if ((verwalter.getXm() < pNach1.getX() && pNach1.getX() < verwalter.getXp()) && (verwalter.getYm() < pNach1.getY() && pNach1.getY() < verwalter.getYp())) {
                pNach = pNach1;
            } else {
                pNach = pNach2;
            }
        }
    }

    /**
     * Recomputes all four values from p1 and p2 when both exist; winkel is set through
     * berechneWinkel.
     */
    private void berechneM_T_L_W() {
        if (p1 != null && p2 != null) {
            m = berechneM(p1, p2);
            t = berechneT(p1, p2);
            laenge = berechneLaenge(p1, p2);
            winkel = berechneWinkel(p1, p2);
        }
    }

    /**
     * Full line through p1 at winkel with a helper p2 at distance laenge1; laenge becomes NaN.
     */
    private void berechnePunkteP1P2() {
        double xA = p1.getX();
        double yA = p1.getY();
        double xB = xA + laenge1 * Math.cos(winkel * Math.PI / 180);
        double yB = yA + laenge1 * Math.sin(winkel * Math.PI / 180);
        p2 = new ObjektPunkt(xB, yB);
        Punktepaar2D p = berechneEndpunkteFuerZeichnung(p1, p2);
        pVon = p.getA();
        pNach = p.getB();
        m = berechneM(p1, p2);
        t = berechneT(p1, p2);
        laenge = Double.NaN;
    }

    /**
     * Start angle winkel + (2 + positionWinkelsymbol) * 90, e.g. position 1 gives winkel + 270, at
     * the vertex p1.
     */
    private void berechneWinkelsymbol() {
        winkel90.setPktS(p1);
        winkel90.setWinkelScheitel1((winkel) + (2 + positionWinkelsymbol) * 90);
        winkel90.aktualisieren();
    }

    /*
     * Berechnet die Linie vom Punkt (xA,yA) mit dem Winkel winkel und den Streckenlängen laenge1, laenge2
     */
    private void berechneLinie_Winkel_Laenge1_Laenge2(double xA, double yA) {
        // Builds a line from anchor (xA, yA): laenge1 forward along winkel and, if laenge2 > 0,
        // laenge2 backward, in which case p2 and pNach become the rear end and pVon the front end.
        // Example: anchor (0,0), winkel 0, 3 and 2 give ends (3,0) and (-2,0) and laenge 5. p1
        // must not be null because pVon starts from it.
        this.pVon = p1.getPoint2D();
        double xB = xA + laenge1 * Math.cos(winkel * Math.PI / 180);
        double yB = yA + laenge1 * Math.sin(winkel * Math.PI / 180);
        this.p2 = new ObjektPunkt(xB, yB);
        this.pNach = p2.getPoint2D();
        if (laenge2 > 0) {
            pVon = p2.getPoint2D();
            double xC = xA + laenge2 * Math.cos((winkel + 180) * Math.PI / 180);
            double yC = yA + laenge2 * Math.sin((winkel + 180) * Math.PI / 180);
            p2 = new ObjektPunkt(xC, yC);
            pNach = p2.getPoint2D();
        }
        m = berechneM(p1, p2);
        t = berechneT(p1, p2);
        laenge = laenge1 + laenge2;
    }

    /*
     * Berechnet die Linie vom Punkt (xA,yA) entgegen dem Winkel winkel mit den Streckenlängen laenge1, laenge2
     */
    private void berechneLinie_Kreistangente(double xA, double yA) {
        // Mirror of the method above: p2 lies laenge1 behind the anchor, against winkel, and with
        // laenge2 > 0 pVon moves laenge2 ahead. Example: anchor (0,0), winkel 0, 3 and 2 give p2 =
        // (-3,0), pVon = (2,0) and laenge 5.
        ObjektPunkt p3 = null;
        this.p1 = new ObjektPunkt(xA, yA);
        double xB = xA - laenge1 * Math.cos(winkel * Math.PI / 180);
        double yB = yA - laenge1 * Math.sin(winkel * Math.PI / 180);
        this.p2 = new ObjektPunkt(xB, yB);
        this.pVon = p1.getPoint2D();
        this.pNach = p2.getPoint2D();
        if (laenge2 > 0) {
            double xC = xA - laenge2 * Math.cos((winkel + 180) * Math.PI / 180);
            double yC = yA - laenge2 * Math.sin((winkel + 180) * Math.PI / 180);
            p3 = new ObjektPunkt(xC, yC);
            pVon = p3.getPoint2D();
        }
        m = berechneM(p1, p2);
        t = berechneT(p1, p2);
        laenge = laenge1 + laenge2;
    }

    /*
     * Berechnet den Funktionswert der Funktion m*x+t für den Parameterwert x
     */
    public double berechneY(double x) {
        // For non-vertical lines y = m x + t, e.g. m = 2, t = 1, x = 3 give 7; for exactly 90 or
        // 270 it returns p1's y.
        double y = 0;
        if (winkel != 90 && winkel != 270) {
            y = m * x + t;
        } else {
            y = p1.getY();
        }
        return y;
    }

    /**
     * Point at distance value from p1 along winkel, e.g. p1 = (1,1), winkel 0, value 2 give (3,1);
     * without p1 an origin point is created and (0,0) used.
     */
    public Paar berechnePosition(double value) {
        double x1 = 0, y1 = 0;
        if (p1 == null) {
            p1 = new ObjektPunkt(0, 0);
            p1.aktualisieren();
        } else {
            x1 = p1.getX();
            y1 = p1.getY();
        }
        double x = x1 + value * Math.cos(winkel * Math.PI / 180);
        double y = y1 + value * Math.sin(winkel * Math.PI / 180);
        return new Paar(x, y);
    }

    /*
     * Berechnet den Teilpunkt, der die Strecke im Verhältnis value teilt.
     * Ist value < 0, so erfolgt die Teilung von außen
     */
    public Paar berechneTeilpunktStrecke(double value) {
        // Divides p1p2 in the ratio value: (x1 + value * x2) / (1 + value). With p1 = (0,0) and p2
        // = (3,0), value 2 gives (2,0) and value -2 gives (6,0), an external division; -1 returns
        // (0,0).
        double x1 = p1.getX();
        double y1 = p1.getY();
        double x2 = p2.getX();
        double y2 = p2.getY();
        double x = 0, y = 0;
        if (value != -1) {
            x = (x1 + value * x2) / (1 + value);
            y = (y1 + value * y2) / (1 + value);
        }
        return new Paar(x, y);
    }

    /*
     * Es wird die Strecke auf der Geraden durch a und b ausgerechnet, so dass sie vollständig auf dem Bildschirm angezeigt wird.
     * Rückgabe: Endpunkte, die im Malbereich gezeichnet werden müssen
     */
    public Punktepaar2D berechneEndpunkteFuerZeichnung(ObjektPunkt a, ObjektPunkt b) {

        // Cuts the infinite line through a and b to the visible rectangle (verwalter bounds times
        // the unit scale). A is the end opposite to the direction from a to b and B lies in that
        // direction. Example with x in [-10, 10], y in [-5, 5] and unit 1: a = (0,0), b = (1,1)
        // give (-5,-5) and (5,5). It also writes pVon/pNach and returns null for coinciding
        // points.
        if (a == null || b == null) {
            return null;
        }
        // p1 und p2 sind die Schnittpunkte der Geraden mit den Grenzen des Bildschirms
        double ax = a.getX();
        double ay = a.getY();

        double ux = b.getX() - a.getX();
        double uy = b.getY() - a.getY();

        double x1 = 0, x2 = 0, y1 = 0, y2 = 0, k = 0;
        Point2D p1, p2;

        // Moving right: start at the left border, end at the right border, then pull either end in
        // along the line if it leaves the rectangle vertically.
        if (ux > 0) {
            // Schnittpunkte mit den senkrechten Bildschirmrändern
            x1 = verwalter.getXm() * verwalter.getEinheitX();
            k = (x1 - ax) / ux;
            y1 = ay + k * uy;
            x2 = verwalter.getXp() * verwalter.getEinheitX();
            k = (x2 - ax) / ux;
            y2 = ay + k * uy;
            if (uy > 0) {
                // y1 muss ym entsprechen
                if (y1 < verwalter.getYm() * verwalter.getEinheitY()) {
                    y1 = verwalter.getYm() * verwalter.getEinheitY();
                    k = (y1 - ay) / uy;
                    x1 = ax + k * ux;
                }

                // y2 muss yp entsprechen
                if (y2 > verwalter.getYp() * verwalter.getEinheitY()) {
                    y2 = verwalter.getYp() * verwalter.getEinheitY();
                    k = (y2 - ay) / uy;
                    x2 = ax + k * ux;
                }
            }
            if (uy < 0) {
                // y1 muss yp entsprechen
                if (y1 > verwalter.getYp() * verwalter.getEinheitY()) {
                    y1 = verwalter.getYp() * verwalter.getEinheitY();
                    k = (y1 - ay) / uy;
                    x1 = ax + k * ux;
                }

                // y2 muss ym entsprechen
                if (y2 < verwalter.getYm() * verwalter.getEinheitY()) {
                    y2 = verwalter.getYm() * verwalter.getEinheitY();
                    k = (y2 - ay) / uy;
                    x2 = ax + k * ux;
                }
            }
        }

        // Moving left: the borders swap roles so A still lies behind and B ahead in the direction
        // of travel.
        if (ux < 0) {
            // Schnittpunkte mit den senkrechten Bildschirmrändern
            x1 = verwalter.getXp() * verwalter.getEinheitX();
            k = (x1 - ax) / ux;
            y1 = ay + k * uy;
            x2 = verwalter.getXm() * verwalter.getEinheitX();
            k = (x2 - ax) / ux;
            y2 = ay + k * uy;
            if (uy > 0) {
                // y1 muss ym entsprechen
                if (y1 < verwalter.getYm() * verwalter.getEinheitY()) {
                    y1 = verwalter.getYm() * verwalter.getEinheitY();
                    k = (y1 - ay) / uy;
                    x1 = ax + k * ux;
                }

                // y2 muss yp entsprechen
                if (y2 > verwalter.getYp() * verwalter.getEinheitY()) {
                    y2 = verwalter.getYp() * verwalter.getEinheitY();
                    k = (y2 - ay) / uy;
                    x2 = ax + k * ux;
                }
            }
            if (uy < 0) {
                // y1 muss yp entsprechen
                if (y1 > verwalter.getYp() * verwalter.getEinheitY()) {
                    y1 = verwalter.getYp() * verwalter.getEinheitY();
                    k = (y1 - ay) / uy;
                    x1 = ax + k * ux;
                }

                // y2 muss ym entsprechen
                if (y2 < verwalter.getYm() * verwalter.getEinheitY()) {
                    y2 = verwalter.getYm() * verwalter.getEinheitY();
                    k = (y2 - ay) / uy;
                    x2 = ax + k * ux;
                }
            }
        }

        // Vertical direction: the line spans the full height, and A lies at the bottom when moving
        // up or at the top when moving down.
        if (ux == 0) {
            if (uy > 0) {
                x1 = ax;
                y1 = verwalter.getYm() * verwalter.getEinheitY();
                x2 = ax;
                y2 = verwalter.getYp() * verwalter.getEinheitY();
            }
            if (uy < 0) {
                x1 = ax;
                y1 = verwalter.getYp() * verwalter.getEinheitY();
                x2 = ax;
                y2 = verwalter.getYm() * verwalter.getEinheitY();
            }

        }

        p1 = new Point2D.Double(x1, y1);
        p2 = new Point2D.Double(x2, y2);
        Punktepaar2D p = new Punktepaar2D(p1, p2);
        // Coinciding points give no direction, so null is returned, while pVon/pNach still receive
        // the (0,0) points.
        if (ux == 0 && uy == 0) {
            p = null;
        }
        pVon = p1;
        pNach = p2;
        return p;

    }

    public double getAbstandParallele() {
        return abstandParallele;
    }

    public void setAbstandParallele(double abstandParallele) {
        this.abstandParallele = abstandParallele;
    }

    public int getIdDreieck() {
        return idDreieck;
    }

    public void setIdDreieck(int id) {
        this.idDreieck = id;
    }

    public int getIdGraph() {
        return idGraph;
    }

    public void setIdGraph(int id) {
        this.idGraph = id;
    }

    public int getIdKreis() {
        return idKreis;
    }

    public void setIdKreis(int id) {
        this.idKreis = id;
    }

    public int getIdLinie() {
        return idLinie;
    }

    public void setIdLinie(int id) {
        this.idLinie = id;
    }

    public int getIdP1() {
        return idP1;
    }

    public void setIdP1(int id) {
        this.idP1 = id;
    }

    public int getIdP2() {
        return idP2;
    }

    public void setIdP2(int id) {
        this.idP2 = id;
    }

    public int getIdP3() {
        return idP3;
    }

    public void setIdP3(int id) {
        this.idP3 = id;
    }

    public int getIdObjWinkel() {
        return idObjWinkel;
    }

    public void setIdObjWinkel(int id) {
        this.idObjWinkel = id;
    }

    public int getIdPunkt1() {
        return idPunkt1;
    }

    public void setIdPunkt1(int id) {
        this.idPunkt1 = id;
    }

    public int getIdPunkt2() {
        return idPunkt2;
    }

    public void setIdPunkt2(int id) {
        this.idPunkt2 = id;
    }

    public ObjektPunkt getP3() {
        return p3;
    }

    public ObjektDreieck getDreieck() {
        return dreieck;
    }

    public ObjektWinkel getObjWinkel() {
        return objWinkel;
    }

    public ObjektPunkt getPunkt1() {
        return punkt1;
    }

    public ObjektPunkt getPunkt2() {
        return punkt2;
    }

    public int getIdSpezial() {
        return idSpezial;
    }

    public void setIdSpezial(int idSpezial) {
        this.idSpezial = idSpezial;
    }

    /**
     * Sets winkel to the direction from p1 to the mouse position, rounded through verwalter.runden
     * with 0, using a throwaway segment; e.g. p1 = (0,0) and mouse (1,1) give 45. The length is
     * untouched and p1 must exist.
     */
    protected void winkelPerMausAendern(double x, double y) {
        ObjektPunkt pMaus = new ObjektPunkt(x, y);
        ObjektLinie temp = new ObjektLinie(p1, pMaus);
        temp.aktualisieren();
        winkel = verwalter.runden(temp.getWinkel(), 0);
    }

    public double getK() {
        return k;
    }

    public void setK(double k) {
        this.k = k;
    }

    public double getK1() {
        return k1;
    }

    public void setK1(double k1) {
        this.k1 = k1;
        aktualisieren();
    }
    //berechnet Laenge und Winkel aus den Vektorkoordinaten

    private void berechneLaengeWinkelAusKoordinaten() {
        laenge1 = Math.sqrt(k1 * k1 + k2 * k2);
        if (k1 != 0) {
            winkel = Math.atan(k2 / k1);
        } else {
            if (k2 >= 0) {
                winkel = 90;
            } else {
                winkel = 270;
            }
        }
    }

    public double getK2() {
        return k2;
    }

    public void setK2(double k2) {
        this.k2 = k2;
        aktualisieren();
    }

    /**
     * Same as setLaenge1: the length changes and k1/k2 follow the current angle.
     */
    public void setLaengeVektor(double laenge) {
        this.laenge1 = laenge;
        k1 = laenge1 * Math.cos(winkel / 180.0 * Math.PI);
        k2 = laenge1 * Math.sin(winkel / 180.0 * Math.PI);
    }

    /**
     * Unlike setWinkel, the angle is stored without reduction modulo 360, so 450 stays 450; k1/k2
     * are still computed correctly from it.
     */
    public void setWinkelVektor(double winkel) {
        this.winkel = winkel;
        k1 = laenge1 * Math.cos(winkel / 180.0 * Math.PI);
        k2 = laenge1 * Math.sin(winkel / 180.0 * Math.PI);
    }

    public ObjektPunkt getPunktVon() {
        return punktVon;
    }

    public ObjektPunkt getPunktNach() {
        return punktNach;
    }

    @Override
    public String getTerm() {
        return term;
    }

    @Override
    public void setTerm(String term) {
        this.term = term;
        isFehler();
    }

    /**
     * Evaluates term once with x = 1 and returns the negated error flag of the parser, so true
     * means the term was read and evaluated without error.
     */
    public boolean isFehler() {
        Parser p = new Parser();
        p.parsen(term, 1, 0);
        p.berechnen();
        return !p.isFehler();
    }
}
