import java.awt.Color;
import java.awt.geom.Point2D;
import java.net.URL;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Objektklasse fuer Punkte innerhalb des Zeichensystems.<br>
 * Ein Punkt wird durch seine Koordinaten im Koordinatensystem festgelegt.<br>
 * Jeder Punkt erhaelt einen Namen, und optional ein Farbe.
 */
public class ObjektPunkt extends Objekt {

    private final String TAG = "ObjektPunkt: ";

    ObjektLinie linie1; // Geradenobjekt, auf der Punkt liegt
    ObjektLinie linie2; // Geradenobjekt, fuer Schnittpunkt mit linie1
    ObjektLinie normale; // Gerade, die Normale eines Punktes
    ObjektLinie tangente; // Gerade, die Tangente eines Punktes
    private ObjektLinie strecke; // Hilfsstrecke, z. B. Radius, Lot oder Verbindungsstrecke
    ObjektKreis kreis; // Kreisobjekt
    ObjektGraph graph;
    private ObjektWinkel winkel;
    ObjektDreieck dreieck; // Dreiecksobjekt
    ObjektViereck viereck; // Viereck zum Objekt
    ObjektVieleck vieleck;
    ObjektPunkt pkt; // Punktobjekt
    ObjektPunkt zentrum; // Punktobjekt, z. B. Zentrum einer Abbildung
    ObjektLinie achse; // Geradenobjekt 
    ObjektLinie verbindungsstrecke; // Strecke, die anzeigt, dass die Koordinaten des Punktes von den des anderen Punktes abhaengen
    private ObjektWinkel winkel90; // 90-Grad-Winkelsymbol
    private boolean anzeigenVerbindungsstrecke = true; // Schalter, ob Verbindungsstrecke angezeigt werden soll
    ObjektKreis umkreis; // Kreisobjekt
    ObjektPunktepaar punktepaar;
    ObjektAbbildung abbildung;
    ObjektBild bild;
    ObjektPhysik objPh;

    private int idLinie1 = -1;
    private int idLinie2 = -1;
    private int idKreis = -1;
    private int idGraph = -1;
    private int idDreieck = -1;
    private int idViereck = -1;
    private int idVieleck = -1;
    private int idPkt = -1;
    private int idZentrum = -1;
    private int idAchse = -1;
    private int idStuetzpunkt = -1;
    private int idPaar = -1;
    private int idNormale = -1;
    private int idTangente = -1;
    private int idStrecke = -1;
    private int idUmkreis = -1;
    private int idWS = -1;
    private int idBild = -1;
    private int idObjPh = -1;
    ObjektZahlengerade zahlengerade;
    private int idZahlengerade = -1; // ObjektZahlengerade
    private int idWinkel = -1; // ObjektWinkel fuer Spezialfaelle von Winkel
    private int idSpezial = -1;
    private int idTrans = -1; // ObjektAbbildung fuer Spezialfaelle von Transformationen
    private double drehwinkel = 45.0; // Drehwinkel bei Drehung
    private double verschiebungX = 2.0; // Verschiebung x-Wert bei gleichmaessiger Verschiebung
    private double verschiebungY = 1.0; // Verschiebung y-Wert bei gleichmaessiger Verschiebung
    private double winkelP = 0; // Winkel, der bei der Punkterstellung angegeben wird (fuer Punkt auf Kreis bzw. freier Punkt + Radius)
    private ObjektWinkel winkelsymbol; // symbolisiert 90-Grad-Winkel bei Lotstrecke und Lotgerade
    private boolean anzeigenNurText = false; // bei Punkt mit Text wird wahlweise nur Text und nicht Punkt angezeigt
    private ArrayList<Paar> spurpunkte = new ArrayList<>(); // fuer Ortslinie des Punktes
    private boolean anzeigenSpurpunkte = false; // fuer Ortslinie des Punktes
    private boolean tangentenlaengeGleichSteigung = false; // fuer Punkte auf Graph: Laenge der Tangente = Betrag der Steigung
    private boolean gradmass = true;

    public boolean isAnzeigenSpurpunkte() {
        return anzeigenSpurpunkte;
    }

    public void setAnzeigenSpurpunkte(boolean anzeigenSpurpunkte) {
        this.anzeigenSpurpunkte = anzeigenSpurpunkte;
    }

    public ArrayList<Paar> getSpurpunkte() {
        // This returns the live list, not a copy, so changes made by the caller affect the trace.
        return spurpunkte;
    }

    public void spurPunkteLoeschen() {
        spurpunkte.clear();
    }

    @Override
    public void readDefaultwerte(String s) {
        super.readDefaultwerte(s);
    }

    @Override
    public String writeDefaultwerte() {
        // Only these four attributes are written, each prefixed with "punkt.".
        String obj = "punkt.";
        String s = "";
        s += obj + "linienfarbe=" + linienfarbe + sep;
        s += obj + "linienstaerke=" + linienstaerke + sep;
        s += obj + "groesse=" + groesse + sep;
        s += obj + "form=" + form + sep;
        return s;
    }

    @Override
    public int isSelektiert(double mx, double my) {
        int idObj = -1;
        // With the default size 0.15 the half-width is 0.275. The switch has only a default
        // branch, so every type reports its own id.
        if (isSelektiertPunkt(mx, my, groesse / 2 + 0.2)) {
            switch (type) {
                default:
                    idObj = id;
                    break;
            }
        }
        return idObj;
    }

    /**
     * Maus hat nahe Punkt geklickt?
     */
    public boolean isSelektiertPunkt(double mx, double my, double d) {
        // The hit area is a square with half-width d and inclusive edges, not a circle.
        if (((x - d <= mx) && (mx <= x + d)) && ((y - d <= my) && (my <= y + d))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Liefert Punkt zurueck, falls Koordinaten des eigenen Punktes mit den uebergebenen Koordinaten uebereinstimmen.
     */
    public ObjektPunkt istEnthalten(double x, double y) {
        // Coordinates are compared exactly here, without the rounding that istGleich applies.
        if (this.x == x && this.y == y) {
            return this;
        } else {
            return null;
        }
    }

    /**
     * Pruefe, ob Objekt Objekte mit uebergebener Id beinhaltet.
     */
    @Override
    public boolean istEnthalten(int id) {
        boolean erg = false;
        // Unset references hold -1, so a query for -1 returns true whenever one of them is unset.
        // The ids of normal, tangent, segment and circle are not checked, nor are idTrans, idBild,
        // idObjPh and idZahlengerade.
        if (idLinie1 == id ||
                idLinie2 == id ||
                idKreis == id ||
                idGraph == id ||
                idDreieck == id ||
                idViereck == id ||
                idVieleck == id ||
                idPkt == id ||
                idZentrum == id ||
                idAchse == id ||
                idStuetzpunkt == id
                || idPaar == id
                || idWinkel == id) {
            erg = true;
        }
        return erg;
    }

    /**
     * Vergleiche Punkt mit einem anderen.
     * Punkte sind gleich, wenn ihre Koordinaten uebereinstimmen.
     */
    public boolean istGleich(ObjektPunkt p) {
        // Rounding to six digits makes nearly equal coordinates compare as equal, for example
        // 1.0000001 and 1.0000004. Case 6 of aktualisieren() relies on this to detect a point
        // lying on the line.
        int anz = 6; // runden auf 6 Stellen
        double x1 = verwalter.runden(p.x, anz);
        double y1 = verwalter.runden(p.y, anz);
        double x2 = verwalter.runden(this.x, anz);
        double y2 = verwalter.runden(this.y, anz);
        if (x1 == x2 && y1 == y2) {
            return true;
        } else {
            return false;
        }
    }

    public void setZentrum(ObjektPunkt zentrum) {
        this.zentrum = zentrum;
    }

    public boolean isAnzeigenVerbindungsstrecke() {
        return anzeigenVerbindungsstrecke;
    }

    public void setAnzeigenVerbindungsstrecke(boolean anzeigenVerbindungsstrecke) {
        this.anzeigenVerbindungsstrecke = anzeigenVerbindungsstrecke;
        // This also switches the circle umkreis, so one switch shows or hides both helpers.
        if (verbindungsstrecke != null) verbindungsstrecke.setSichtbar(anzeigenVerbindungsstrecke);
        if (umkreis != null) umkreis.setSichtbar(anzeigenVerbindungsstrecke);
    }

    public ObjektKreis getUmkreis() {
        return umkreis;
    }

    public void setPkt(ObjektPunkt pkt) {
        this.pkt = pkt;
        // Both the reference and the id are stored, as in the other setters that take an object. A
        // null argument throws a NullPointerException when its id is read.
        this.idPkt = pkt.id;
    }

    public ObjektPunkt getPkt() {
        return pkt;
    }

    public ObjektLinie getVerbindungsstrecke() {
        return verbindungsstrecke;
    }

    public ObjektWinkel getWinkel90() {
        return winkel90;
    }

    public ObjektGraph getGraph() {
        return graph;
    }

    public ObjektKreis getKreis() {
        return kreis;
    }

    public ObjektLinie getLinie1() {
        return linie1;
    }

    public ObjektLinie getLinie2() {
        return linie2;
    }

    public void setGraph(ObjektGraph graph) {
        this.graph = graph;
        this.idGraph = graph.id;
    }

    public void setKreis(ObjektKreis kreis) {
        this.kreis = kreis;
        this.idKreis = kreis.id;
    }

    public void setLinie1(ObjektLinie linie1) {
        this.linie1 = linie1;
        this.idLinie1 = linie1.id;
    }

    public void setLinie2(ObjektLinie linie2) {
        this.linie2 = linie2;
        this.idLinie2 = linie2.id;
    }



    /**
     * Konstruktor.
     *
     * @param typ
     * @param name
     */
    public ObjektPunkt(int typ, String name) {
        // type must be set before defaultwerte(), which picks the parameter labels from it, and
        // before erzeugeZusatzobjekte(), which branches on it. A type 0 point is then moved to (1;
        // 1).
        super(name);
        type = typ;
        defaultwerte(); // speichere Defaultwerte
        erzeugeZusatzobjekte();
    }


    /**
     * Konstruktor.
     *
     * @param typ
     * @param name
     * @param linie Geradenobjekt, auf der der Punkt liegt
     */
    public ObjektPunkt(int typ, String name, ObjektLinie linie) {
        super(name);
        this.linie1 = linie;
        this.idLinie1 = linie.id;
        this.type = typ;
        // The starting value 1 places the point at x = 1 on the line until it is moved.
        par0 = 1; // Parameter ist x-Wert, ggf. auch w-Wert
        defaultwerte(); // speichere Defaultwerte
        erzeugeWinkelsymbol(2);
    }


    /**
     * Konstruktor fuer Punkt auf Kreis.
     */
    public ObjektPunkt(int typ, String name, ObjektKreis kreis) {
        super(name);
        this.kreis = kreis;
        this.idKreis = kreis.id;
        this.type = typ;
        winkelP = 0; // Winkel, der bei der Punkterstellung angegeben wird
        defaultwerte(); // speichere Defaultwerte
        // Circles of type 2 get symbol position 0, and all other circles get position 3.
        if (kreis.getType() == 2) {
            erzeugeWinkelsymbol(0);
        } else {
            erzeugeWinkelsymbol(3);
        }
    }


    /**
     * Konstruktor.
     *
     * @param typ
     * @param name
     * @param graph Graphobjekt, auf der der Punkt liegt
     */
    public ObjektPunkt(int typ, String name, ObjektGraph graph) {
        super(name);
        this.graph = graph;
        this.idGraph = graph.id;
        this.type = typ;
        par0 = 0; // Parameter ist x-Wert, ggf. auch w-Wert
        defaultwerte(); // speichere Defaultwerte
        erzeugeWinkelsymbol(1);
    }


    /**
     * Konstruktor.
     *
     * @param typ
     * @param name
     * @param winkel Winkelobjekt, auf der der Punkt liegt
     */
    public ObjektPunkt(int typ, String name, ObjektWinkel winkel) {
        super(name);
        this.winkel = winkel;
        this.idWinkel = winkel.id;
        this.type = typ;
        par0 = 0; // Parameter ist x-Wert, ggf. auch w-Wert
        defaultwerte(); // speichere Defaultwerte
        erzeugeWinkelsymbol(1);
    }


    /**
     * Konstruktor.
     *
     * @param typ
     * @param name
     * @param d    Dreieckobjekt
     */
    public ObjektPunkt(int typ, String name, ObjektDreieck d) {
        super(name);
        dreieck = d;
        idDreieck = d.id;
        type = typ;
        index = 0; // Index fuer Auswahl des Eckpunktes im Dreieck
        defaultwerte(); // speichere Defaultwerte
        linienfarbe = rot;
        getTextfeld().setFarbeFont(linienfarbe);
        erzeugeWinkelsymbol(1);

    }

    /**
     * Erzeuge Zusatzobjekte fuer Punkt.
     */
    private void erzeugeZusatzobjekte() {
        // Hilfspunkt fuer das 90-Grad-Winkelsymbol
        ObjektPunkt pHilf = new ObjektPunkt(0.0, 0.0);
        // The helper point comes from the coordinate constructor, which does not call this method,
        // so no recursion arises.
        winkel90 = new ObjektWinkel(pHilf, 3);
        switch (type) {
            case 0:
                // Type 0 points created through this method start at (1; 1), overwriting any
                // earlier coordinates.
                x = 1;
                y = 1;
                break;
            case 1:
                setAnzeigenTextfeld(false);
                break;
            default:
                break;
        }
    }


    /**
     * Default-Werte laden.
     */
    private void defaultwerte() {
        // Each call appends to labelsParameter without clearing it. The labels depend on the value
        // of type at the moment of the call.
        kategorie = 1;
        linienfarbe = schwarz;
        linienstaerke = 0.02;
        groesse = 0.15;
        fuellfarbe = gelb;
        form = 2;
        anzeigenTextfeld = true;
        anzahlTextmodi = 3; // Name / Name und Koordinaten / nur Koordinaten
        fuellen = true;
        indexListeStep0 = 0;
        indexStep0 = 3;
        indexListeStep1 = 1;
        indexStep1 = 2;
        indexListeStep2 = 2;
        indexStep2 = 2;

        switch (type) {
            case 0:
                labelsParameter.add("x-Wert");  // x-Wert des Punktes
                labelsParameter.add("y-Wert");  // y-Wert des Punktes
                break;
            case 1:
                labelsParameter.add("x-Wert");  // x-Wert des Punktes
                break;
            case 2:
                labelsParameter.add("Winkel");  // Winkel (vom Mittelpunkt aus gemessen)
                break;
            case 3:
                labelsParameter.add("x-Wert");  // x-Wert des Punktes
                break;
            case 15:
                labelsParameter.add("Abstand");  // Abstand vom Stuetzpunkt
                break;
            default:
                break;
        }
    } // Ende defaultwerte()


    /**
     * Erzeuge Normale in einem Punkt auf einer Linie.
     */
    public void erzeugeNormaleLinie() {
        String nameNormale = verwalter.berechneNamenAlphabetisch("n", "z");
        nameNormale = "n#" + name;
        normale = new ObjektLinie(this, 5.0, 5.0, 0.0, nameNormale, 26);
        // setId has to run before add and before normale.id is read. aktualisieren() finds the
        // normal again only through idNormale.
        verwalter.setId(normale);
        verwalter.add(normale);// fuege Objekt in Liste ein
        idNormale = normale.id;
        setAttributwerte(normale, blau);
    }


    /**
     * Erzeuge Normale in einem Punkt in 3D.
     */
    public void erzeugeNormaleLinie3D() {
        // This normal gets no id and is not added to verwalter; idNormale keeps its value.
        normale = new ObjektLinie(this, 5.0, 5.0, 0.0, "", 26);
    }


    /**
     * Setze Attributwerte fuer ein Objekt.
     */
    private void setAttributwerte(Objekt obj, Color c) {
        // Helper objects start hidden and not drawn, and they appear in the lists but not in the
        // object list. Callers switch visibility on where needed.
        obj.setLinienfarbe(c);
        obj.setLinienstaerke(0.04);
        obj.setAnzeigenTextfeld(false);
        obj.setPosTextfeld(0.8);
        obj.getTextfeld().setFarbeFont(c);
        obj.setSichtbar(false);
        obj.setVerborgen(true);
        obj.setZeichnenObjekt(false);
        obj.setAnzeigenInListen(true);
        obj.setAnzeigenInListeObjekte(false);
    }


    /**
     * Erzeuge Radius in einem Punkt auf einem Kreis.
     */
    public void erzeugeRadiusKreis() {
        String name = verwalter.berechneNamen("r", 0);
        strecke = new ObjektLinie(kreis, this, name, 19);
        // As with the normal, the id is read after setId; case 2 of aktualisieren() finds the
        // radius only through idStrecke.
        verwalter.setId(strecke);
        verwalter.add(strecke);// fuege Objekt in Liste ein
        idStrecke = strecke.id;
        setAttributwerte(strecke, rot);
        strecke.setPosTextfeld(0.5);
    }


    /**
     * Erzeuge Tangente in einem Punkt auf einem Kreis.
     */
    public void erzeugeTangenteKreis() {
        String nameTangente = verwalter.berechneNamen("t", 0);
        nameTangente = "t#" + name;
        tangente = new ObjektLinie(kreis, this, nameTangente, 46);
        verwalter.setId(tangente);
        verwalter.add(tangente);// fuege Objekt in Liste ein
        idTangente = tangente.id;
        setAttributwerte(tangente, blau);
    }


    /**
     * Erzeuge Normale in einem Punkt auf der Graph.
     */
    public void erzeugeNormaleGraph() {
        String nameNormale = verwalter.berechneNamenAlphabetisch("n", "z");
        nameNormale = "n#" + name;
        normale = new ObjektLinie(graph, this, nameNormale, 26);
        verwalter.setId(normale);
        verwalter.add(normale);// fuege Objekt in Liste ein
        idNormale = normale.id;
        setAttributwerte(normale, blau);
    }


    /**
     * Erzeuge Tangente in einem Punkt auf der Graph.
     */
    public void erzeugeTangenteGraph() {
        String nameTangente = verwalter.berechneNamen("t", 0);
        nameTangente = "t#" + name;
        tangente = new ObjektLinie(graph, this, nameTangente, 26);
        verwalter.setId(tangente);
        verwalter.add(tangente);// fuege Objekt in Liste ein
        idTangente = tangente.id;
        setAttributwerte(tangente, blau);
    }


    /**
     * Erzeuge Normale in einem Punkt auf einem Winkel.
     */
    public void erzeugeNormaleWinkel() {
        String nameNormale = verwalter.berechneNamenAlphabetisch("n", "z");
        nameNormale = "n#" + name;
        normale = new ObjektLinie(winkel, this, nameNormale, 26);
        verwalter.setId(normale);
        verwalter.add(normale);// fuege Objekt in Liste ein
        idNormale = normale.id;
        setAttributwerte(normale, blau);
    }


    /**
     * Erzeuge Lotpunkt auf Linie.
     */
    public void erzeugeLotPunktAufLinie() {
        String nameLotPunkt = verwalter.berechneNamen("l", 0);
        nameLotPunkt = "l#" + name;
        // The segment starts with both ends at pkt, so pkt must be set. Case 6 of aktualisieren()
        // later moves the ends to pkt and the foot.
        strecke = new ObjektLinie(pkt, pkt, nameLotPunkt, 24);
        verwalter.setId(strecke);
        verwalter.add(strecke);// fuege Objekt in Liste ein
        idStrecke = strecke.id;
        setAttributwerte(strecke, rot);
        strecke.setPosTextfeld(0.5);
        strecke.setSichtbar(true);
    }


    /**
     * Erzeuge Strecke, die einen Punkt mit einem anderen Punkt verbindet.
     * Beispiel: Strecke zwischen Bildpunkt und Urpunkt bei einer Abbildung
     */
    public void erzeugeVerbindungsstrecke(int type) {
        String name = verwalter.berechneNamen("Verbindungsstrecke", 0);
        strecke = new ObjektLinie(pkt, pkt, name, 24);
        verwalter.setId(strecke);
        verwalter.add(strecke);// fuege Objekt in Liste ein
        idStrecke = strecke.id;
        setAttributwerte(strecke, schwarz);
        strecke.setPosTextfeld(0.5);
        strecke.setSichtbar(true);
        strecke.setLinienart(1);
        positionWinkelsymbol = 1;
        // The parameter type shadows the field, and the switch reads the argument. Type 4 gives a
        // solid red segment with one arrow head; every other value keeps line style 1.
        switch (type) {
            case 4:
                strecke.setLinienart(0);
                strecke.setLinienfarbe(rot);
                strecke.setAnzahlSpitzen(1);
                strecke.getTextfeld().setFarbeFont(rot);
                break;
            default:
                break;
        }
    }


    /**
     * Erzeuge jeweils eine der Diagonalen in einem Viereck.
     *
     * @param index 1 bzw 2 fuer Diagonale 1 oder 2
     */
    public void erzeugeDiagonale(int index) {
        // viereck must be set. Index 1 connects corners 0 and 2 and index 2 connects corners 1 and
        // 3; any other value creates nothing. Case 32 of aktualisieren() reattaches the same
        // corners.
        if (index == 1) {
            String name = verwalter.berechneNamen("e", 0);
            linie1 = new ObjektLinie(viereck.punkte[0], viereck.punkte[2], name, 24);
            verwalter.setId(linie1);
            verwalter.add(linie1);// fuege Objekt in Liste ein
            idLinie1 = linie1.id;
            setAttributwerte(linie1, blau);
            linie1.setPosTextfeld(0.35);
            linie1.setSichtbar(true);
        }
        if (index == 2) {
            String name = verwalter.berechneNamen("f", 0);
            linie2 = new ObjektLinie(viereck.punkte[1], viereck.punkte[3], name, 24);
            verwalter.setId(linie2);
            verwalter.add(linie2);// fuege Objekt in Liste ein
            idLinie2 = linie2.id;
            setAttributwerte(linie2, blau);
            linie2.setPosTextfeld(0.35);
            linie2.setSichtbar(true);
        }
    }

    /**
     * Erzeuge Transversale im Dreieck als Verbindung Eckpunkt - gegenueberliegende Seite.
     *
     * @param bezeichnung Bezeichnung der Transversale
     */
    public void erzeugeTransversaleImDreieck(String bezeichnung) {
        String name = verwalter.berechneNamen(bezeichnung, 0);
        // The segment runs from corner index of the triangle to this point, so dreieck and index
        // must be set first.
        strecke = new ObjektLinie(dreieck.getPunkt(index), this, name, 24);
        verwalter.setId(strecke);
        verwalter.add(strecke);// fuege Objekt in Liste ein
        idStrecke = strecke.id;
        setAttributwerte(strecke, rot);
        strecke.setPosTextfeld(0.5);
        strecke.setSichtbar(true);
        positionWinkelsymbol = 3;
    }


    /**
     * Erzeuge Mittelsenkrechte im Dreieck.
     *
     * @param bezeichnung Bezeichnung der Mittelsenkrechten
     */
    public void erzeugeMittelsenkrechteImDreieck(String bezeichnung) {
        String name = verwalter.berechneNamen(bezeichnung, 0);
        normale = new ObjektLinie(this, 5.0, 5.0, 0.0, name, 26);
        verwalter.setId(normale);
        verwalter.add(normale);// fuege Objekt in Liste ein
        idNormale = normale.id;
        setAttributwerte(normale, rot);
        normale.setPosTextfeld(0.8);
        normale.setSichtbar(true);
        positionWinkelsymbol = 1;
    }


    /**
     * Erzeuge Kreisobjekt.
     */
    public void erzeugeKreis(String bezeichnung) {
        String name = verwalter.berechneNamen(bezeichnung, 0);

        // erzeuge einen Kreis um diesen Punkt mit Radius 1
        umkreis = new ObjektKreis(this, 1.0, name);
        // The radius of 1 is only a starting value. Cases 20 and 21 of aktualisieren() set the
        // real radius after looking the circle up through idUmkreis.
        verwalter.setId(umkreis);
        verwalter.add(umkreis);// fuege Objekt in Liste ein
        idUmkreis = umkreis.id;
        umkreis.setType(3);
        umkreis.setVerborgen(true);
        umkreis.setAnzeigenTextfeld(false);
        umkreis.setLinienfarbe(blau);
        umkreis.textfeld.setFarbeFont(blau);
        umkreis.setSichtbar(true);
        umkreis.setZeichnenObjekt(false);
    }

    /**
     * Erzeuge bzw. aktualisiere Winkelsymbol.
     */
    public void erzeugeWinkelsymbol(int pos) {
        positionWinkelsymbol = pos;
        // Each call creates a new symbol object, and the earlier one is dropped.
        winkelsymbol = new ObjektWinkel(this, 3);
        winkelsymbol.setAnzeigenTextfeld(false);
        winkelsymbol.setVerborgen(false);
    }

    /**
     * Berechne Koordinaten des Winkelsymbols.
     *
     * @param winkel Winkel der Referenzgerade
     */
    public void berechneWinkelsymbol(double winkel) {
        // Each step of positionWinkelsymbol turns the symbol by 90 degrees, on top of a fixed 180.
        // For a reference angle of 30, position 0 gives 210, 1 gives 300, 2 gives 390 and 3 gives
        // 480, which are four directions 90 degrees apart. winkelsymbol is only assigned in
        // erzeugeWinkelsymbol, so that must have run first, or this throws a NullPointerException.
        winkelsymbol.setWinkelScheitel1(winkel + 90 * (positionWinkelsymbol + 2));
        winkelsymbol.aktualisieren();
    }


    /**
     * Erzeuge Winkel.
     * Der Winkel wird verwendet, wenn der Punkt auf einem Kreis liegt.
     */
    public void erzeugeWinkel() {
        // kreis must be set, and the angle gets its vertex at the circle centre. Case 2 of
        // aktualisieren() needs this angle, the radius and the tangent to be found by id;
        // otherwise the point falls back to a free point.
        String name = verwalter.berechneNamen("w_" + kreis.getName(), 0);
        winkel = new ObjektWinkel(kreis.getMp(), 0.0, 0.0, name);
        verwalter.setId(winkel);
        verwalter.add(winkel);// fuege Objekt in Liste ein
        idWinkel = winkel.id;
        winkel.setSichtbar(false);
        winkel.setAnzeigenTextfeld(false);
        winkel.setVerborgen(true);
        winkel.setAnzeigenInListeObjekte(false);
        winkel.setAnzeigenInListen(true);
    }

    /**
     * Konstruktor, erzeugt freien Punkt.
     */
    public ObjektPunkt() {
        super("", "", "", "");
        x = 0;
        y = 0;
        defaultwerte(); // speichere Defaultwerte
        type = 0;
    }


    /**
     * Konstruktor, erzeugt freien Punkt.
     */
    public ObjektPunkt(Point2D p) {
        super("", "", "", "");
        x = p.getX();
        y = p.getY();
        defaultwerte(); // speichere Defaultwerte
        type = 0;
    }


    /**
     * Konstruktor, erzeugt freien Punkt.
     */
    public ObjektPunkt(double x, double y) {
        super("", "", "", "");
        this.x = x;
        this.y = y;
        defaultwerte(); // speichere Defaultwerte
        type = 0;
    }


    /**
     * Konstruktor, erzeugt freien Punkt.
     */
    public ObjektPunkt(double x, double y, String text) {
        super(text);
        this.x = x;
        this.y = y;
        defaultwerte(); // speichere Defaultwerte
        type = 0;
    }


    /**
     * Konstruktor, erzeugt Punkt mit Winkelangabe bei uebergebenen Koordinaten.
     */
    public ObjektPunkt(double x, double y, String text, double w) {
        super(text);
        this.x = x;
        this.y = y;
        winkelP = w;
        defaultwerte();
        type = 46;
    }


    /**
     * Konstruktor, erzeugt freien Punkt aus Punktepaar.
     */
    public ObjektPunkt(ObjektPunktepaar p, String text) {
        super(text);
        x = 0;
        y = 0;
        punktepaar = p;
        idPaar = punktepaar.id;
        type = 28;
        defaultwerte(); // speichere Defaultwerte
    }


    /**
     * Konstruktor, erzeugt Brennpunkt.
     */
    public ObjektPunkt(ObjektKreis k, int i, String text) {
        super(text);
        kreis = k;
        idKreis = kreis.id;
        index = i;
        defaultwerte(); // speichere Defaultwerte
        type = 24;
        linienfarbe = rot;
        getTextfeld().setFarbeFont(rot);
    }


    /**
     * Konstruktor, erzeugt in der Zeichenflaeche ein Objekt der Klasse ObjektPunkt mit uebergebenen Attributwerten.
     *
     * @param id   Id des Objektes
     * @param typ  Typ des Punktes
     * @param text Text des Punktes
     */
    public ObjektPunkt(int id, int typ, String text) {
        super(id, text);
        x = 0;
        y = 0;
        defaultwerte(); // speichere Defaultwerte
        type = typ;
        // pkt starts as a placeholder free point instead of null.
        pkt = new ObjektPunkt();
        erzeugeZusatzobjekte();
        erzeugeWinkelsymbol(0);
    }


    /**
     * Konstruktor, erzeugt freien Punkt.
     */
    public ObjektPunkt(double x, double y, String text, String textTief, String textHoch) {
        super(text, textTief, textHoch, "");
        this.x = x;
        this.y = y;
        defaultwerte(); // speichere Defaultwerte
        type = 0;
    }


    /**
     * Konstruktor, erzeugt Punkt auf Linie.
     */
    public ObjektPunkt(ObjektLinie l, double x, String text) {
        super(text);
        linie1 = l;
        idLinie1 = linie1.id;
        par0 = x; // Parameter ist x-Wert
        defaultwerte(); // speichere Defaultwerte
        type = 1;
        linienfarbe = rot;
        getTextfeld().setFarbeFont(rot);
        setAnzeigenTextfeld(false);
    }


    /**
     * Konstruktor, erzeugt Punkt auf Linie bei uebergebener x-Koordiante bzw ggf. Basispunkt.
     */
    public ObjektPunkt(ObjektLinie l, double x, String text, int typ) {
        super(text);
        linie1 = l;
        idLinie1 = linie1.id;
        // The support point is the first point of the line, and its id is read once here.
        idStuetzpunkt = linie1.getP1().getId();
        par0 = x; // Koordinatenwert (bzw WinkelWert), abhaengig vom jeweiligen Objekttyp 
        defaultwerte(); // speichere Defaultwerte
        type = typ;
        linienfarbe = rot;
        getTextfeld().setFarbeFont(rot);
    }


    /**
     * Konstruktor, erzeugt Punkt auf Linie bei uebergebener x-Koordinate.
     */
    public ObjektPunkt(ObjektLinie l, double x) {
        super("", "", "", "");
        linie1 = l;
        idLinie1 = linie1.id;
        this.x = x;
        defaultwerte(); // speichere Defaultwerte
        type = 4;
        linienfarbe = rot;
        getTextfeld().setFarbeFont(rot);
        setAnzeigenTextfeld(false);
    }


    /**
     * Konstruktor, erzeugt Punkt auf der Kreislinie.
     *
     * @param k Objekt der Klasse ObjektKreis
     */
    public ObjektPunkt(ObjektKreis k, String text) {
        super(text);
        this.kreis = k;
        this.idKreis = kreis.id;
        this.w = 0;
        defaultwerte(); // speichere Defaultwerte
        type = 2;
        linienfarbe = rot;
        getTextfeld().setFarbeFont(rot);
        setAnzeigenTextfeld(false);
    }


    /**
     * Konstruktor, erzeugt Punkt auf Kurve bei uebergebener x-Koordiante.
     */
    public ObjektPunkt(ObjektGraph g, double x, String text) {
        super(text);
        graph = g;
        idGraph = graph.id;
        this.x = x;
        defaultwerte(); // speichere Defaultwerte
        type = 3;
        linienfarbe = rot;
        getTextfeld().setFarbeFont(rot);
        setAnzeigenTextfeld(false);
    }


    /**
     * Konstruktor, erzeugt Punkt als Schnittpunkt der uebergebenen Geradenobjekte.
     */
    public ObjektPunkt(ObjektLinie l1, ObjektLinie l2, String text) {
        super(text);
        linie1 = l1;
        linie2 = l2;
        idLinie1 = linie1.id;
        idLinie2 = linie2.id;
        defaultwerte(); // speichere Defaultwerte
        type = 5;
        linienfarbe = rot;
        getTextfeld().setFarbeFont(rot);
    }


    /**
     * Konstruktor, erzeugt Punkt auf Kreis, abhaengig von einer Linie.
     */
    public ObjektPunkt(ObjektKreis k, ObjektLinie l, String text) {
        super(text);
        kreis = k;
        linie1 = l;
        idLinie1 = linie1.id;
        idKreis = kreis.id;
        defaultwerte(); // speichere Defaultwerte
        type = 25;
        linienfarbe = rot;
        getTextfeld().setFarbeFont(rot);
    }


    /**
     * Konstruktor, fuer Eckpunkte im Dreieckobjekt.
     * Diese Punkte werden vom Dreieck verwaltet, aber auch als alleinstehende Objekte dargestellt.
     * Damit bewegt sich ein Eckpunkt mit, wenn man eine Ecke des Dreiecks veraendert - und umgekehrt.
     *
     * @param d    Objekt der Klasse ObjektDreieck
     * @param i    Index: Nummer des Eckpunktes, beginnend bei 0
     * @param text String mit Spezialbezeichnung
     */
    public ObjektPunkt(ObjektDreieck d, int i, String text) {
        super(text);
        dreieck = d;
        idDreieck = dreieck.id; // Id des zugehoerigen Dreiecksobjektes
        index = i; // Index: Nummer des Eckpunktes, beginnend bei 0
        defaultwerte(); // speichere Defaultwerte
        type = 11;
        setAnzeigenTextfeld(true);
    }

    /**
     * Konstruktor, fuer Koordinatenpunkte im Viereckobjekt.
     * Diese Punkte werden vom Viereck verwaltet, aber auch als alleinstehende Objekte dargestellt.
     * Damit bewegt sich ein Eckpunkt mit, wenn man eine Ecke des Vierecks veraendert - und umgekehrt.
     *
     * @param v    Objekt der Klasse ObjektViereck
     * @param i    Index des Eckpunktes
     * @param text String mit Spezialbezeichnung
     */
    public ObjektPunkt(ObjektViereck v, int i, String text) {
        super(text);
        viereck = v;
        idViereck = viereck.id;
        index = i;
        defaultwerte(); // speichere Defaultwerte
        type = 12;
        setAnzeigenTextfeld(true);
    }

    /**
     * Konstruktor, fuer Koordinatenpunkte eines Vieleckobjektes.
     * Diese Punkte werden vom Vieleck verwaltet, aber auch als alleinstehende Objekte dargestellt.
     * Damit bewegt sich ein Eckpunkt mit, wenn man eine Ecke des Vielecks veraendert - und umgekehrt.
     *
     * @param d    Objekt der Klasse ObjektVieleck
     * @param i    Index des Eckpunktes
     * @param text String mit Spezialbezeichnung
     */
    public ObjektPunkt(ObjektVieleck d, int i, String text) {
        super(text);
        vieleck = d;
        idVieleck = vieleck.id;
        index = i;
        defaultwerte(); // speichere Defaultwerte
        type = 13;
        setAnzeigenTextfeld(true);
    }

    /**
     * Konstruktor, erzeugt Punkt, der eine Transformationsbild eines Punktes ist.
     */
    public ObjektPunkt(ObjektPunkt p, ObjektAbbildung t, String text) {
        super(text);
        pkt = p;
        idPkt = pkt.id;
        abbildung = t;
        idTrans = abbildung.id;
        defaultwerte(); // speichere Defaultwerte
        type = 14;
        linienfarbe = rot;
        anzeigenTextfeld = true;
        textfeld.setFarbeFont(linienfarbe);
        erzeugeZusatzobjekte();
    }

    /**
     * Konstruktor, erzeugt Projektion eines Punktes auf einer der Koordinatenachsen.
     *
     * @param p         Ursprungspunkt
     * @param abs_ordin 1 fuer Projektion auf die x-Achse, sonst Projektion auf die y-Achse
     * @param text      Text des Punktes
     */
    public ObjektPunkt(ObjektPunkt p, int abs_ordin, String text) {
        super(text);
        pkt = p;
        idPkt = pkt.id;
        par0 = abs_ordin; // Kennzeichen, auf welche Achse projiziert wird
        defaultwerte(); // speichere Defaultwerte
        // par0 keeps the axis choice, which cases 40 and 41 read again on every update.
        if (par0 == 1) {
            type = 40;
        } else {
            type = 41;
        }
        linienfarbe = rot;
        anzeigenTextfeld = true;
        textfeld.setFarbeFont(linienfarbe);
    }


    /**
     * Konstruktor, erzeugt Lotfusspunkt eines Punktes auf einer Linie.
     */
    public ObjektPunkt(ObjektLinie l, ObjektPunkt p, String text) {
        super(text);
        pkt = p;
        linie1 = l;
        idPkt = pkt.id;
        idLinie1 = linie1.id;
        type = 6;
        defaultwerte(); // speichere Defaultwerte
        linienfarbe = orange;
        textfeld.setFarbeFont(orange);
        erzeugeWinkelsymbol(3); // 90-Grad-Winkel darstellen lassen
    }


    /**
     * Konstruktor, fuer Punkte im Dreieckobjekt.
     *
     * @param d    Objekt der Klasse ObjektDreieck
     * @param i    Index des Eckpunktes
     * @param text Spezialbezeichnung
     * @param typ  Typ des Punktes
     */
    public ObjektPunkt(ObjektDreieck d, int i, String text, int typ) {
        super(text);
        dreieck = d;
        idDreieck = dreieck.id;
        index = i; // Index des Eckpunktes, beginnend bei 0
        defaultwerte(); // speichere Defaultwerte
        type = typ;
        anzeigenTextfeld = false;
        linienfarbe = rot;
        getTextfeld().setFarbeFont(rot);
    }

    /**
     * Konstruktor, erzeugt Punkt auf der Zahlengeraden.
     *
     * @param z     Zahlengeradenobjekt
     * @param index Index des Punktes (0 oder 1)
     */
    public ObjektPunkt(ObjektZahlengerade z, int index) {
        super("");
        this.zahlengerade = z;
        this.index = index;
        idZahlengerade = zahlengerade.id;
        defaultwerte(); // speichere Defaultwerte
        type = 30;
        linienfarbe = rot;
        setAnzeigenTextfeld(false);
    }


    /**
     * Konstruktor, erzeugt zusaetzlichen Punkt auf dem Winkelobjekt zum Zeichnen der Normalen.
     */
    public ObjektPunkt(ObjektWinkel w, double x, String text, int typ) {
        super(text);
        winkel = w;
        idWinkel = winkel.id;
        idStuetzpunkt = winkel.getPktS().getId();
        this.par0 = x;
        defaultwerte(); // speichere Defaultwerte
        type = typ;
        linienfarbe = rot;
        getTextfeld().setFarbeFont(rot);
        setAnzeigenTextfeld(false);
    }


    /**
     * Konstruktor, fuer Punkte im Viereckobjekt.
     *
     * @param v    Objekt der Klasse ObjektViereck
     * @param text Spezialbezeichnung
     * @param typ  Typ des Punktes
     */
    public ObjektPunkt(ObjektViereck v, String text, int typ) {
        super(text);
        viereck = v;
        idViereck = viereck.id;
        defaultwerte(); // speichere Defaultwerte
        type = typ;
        linienfarbe = rot;
        getTextfeld().setFarbeFont(rot);
        setAnzeigenTextfeld(false);
    }


    /**
     * Konstruktor, erzeugt Punkt, der von zwei Punkten abhaengt.
     */
    public ObjektPunkt(ObjektPunkt p1, ObjektPunkt p2, String text, int typ) {
        super(text);
        pkt = p1;
        zentrum = p2;
        idPkt = pkt.id;
        idZentrum = zentrum.id;
        defaultwerte(); // speichere Defaultwerte
        type = typ;
        linienfarbe = orange;
        textfeld.setFarbeFont(orange);
        erzeugeZusatzobjekte();
    }

    /**
     * Konstruktor, erzeugt Hilfspunkte bei Punktspiegelung und -drehung.
     */
    public ObjektPunkt(ObjektPunkt p1, ObjektPunkt p2, int typ) {
        super("");
        pkt = p1;
        // No ids are stored, and the point starts invisible. It relies entirely on the references
        // pkt and zentrum.
        zentrum = p2;
        defaultwerte(); // speichere Defaultwerte
        type = typ;
        linienfarbe = orange;
        anzeigenTextfeld = false;
        textfeld.setFarbeFont(orange);
        erzeugeZusatzobjekte();
        sichtbar = false;
    }


    /**
     * Konstruktor, erzeugt in der Zeichenflaeche ein Objekt der Klasse Objektpunkt mit uebergebenen Attributwerten.
     */
    public ObjektPunkt(ObjektLinie l, String text, int index, int typ) {
        super(text);
        linie1 = l;
        idLinie1 = linie1.id;
        this.index = index;
        type = typ;
        defaultwerte(); // speichere Defaultwerte
    }


    /**
     * Konstruktor, erzeugt in der Zeichenflaeche ein Objekt der Klasse ObjektPunkt mit uebergebenen Attributwerten.
     */
    public ObjektPunkt(ObjektVektor l, String text, int index) {
        super(text);
        linie1 = l;
        idLinie1 = linie1.id;
        this.index = index;
        type = 36;
        // Index 0 gives type 39 and every other index gives type 36; linie1 holds the vector.
        if (index == 0) type = 39;
        defaultwerte(); // speichere Defaultwerte
    }


    /**
     * Konstruktor, erzeugt in der Zeichenflaeche einen Punkt mit uebergebenen Attributwerten.
     */
    public ObjektPunkt(ObjektKreis k, String text, int typ) {
        super(text);
        kreis = k;
        idKreis = kreis.id;
        defaultwerte(); // speichere Defaultwerte
        type = typ;
        setAnzeigenTextfeld(false);
    }


    /**
     * Konstruktor, erzeugt in der Zeichenflaeche einen Punkt bzw die Hilfelinien mit uebergebenen Attributwerten.
     */
    public ObjektPunkt(ObjektPunkt p1, ObjektPunkt p2, int typ, String text) {
        super(text);
        pkt = p1;
        zentrum = p2;
        idPkt = pkt.id;
        idZentrum = zentrum.id;
        type = typ;
        // Factor 1 and angle 45 are only starting values for the mapping helpers.
        streckungsfaktor = 1.0;
        drehwinkel = 45;
        defaultwerte(); // speichere Defaultwerte
        linienfarbe = rot;
        textfeld.setFarbeFont(linienfarbe);
    }


    /**
     * Konstruktor, erzeugt in der Zeichenflaeche einen Punkt bzw die Hilfelinien mit uebergebenen Attributwerten.
     */
    public ObjektPunkt(ObjektPunkt p1, ObjektLinie l, int typ, String text) {
        super(text);
        pkt = p1;
        achse = l;
        idPkt = pkt.id;
        idAchse = achse.id;
        type = typ;
        streckungsfaktor = 1.0;
        defaultwerte(); // speichere Defaultwerte
        linienfarbe = rot;
        textfeld.setFarbeFont(linienfarbe);
        erzeugeWinkelsymbol(2);
    }


    /**
     * Konstruktor, erzeugt in der Zeichenflaeche ein Objekt der Klasse ObjektPunkt mit uebergebenen Attributwerten.
     */
    public ObjektPunkt(ObjektGraph g, ObjektPunkt p, String text, int typ) {
        super(text);
        graph = g;
        idGraph = graph.id;
        pkt = p;
        idPkt = pkt.id;
        defaultwerte(); // speichere Defaultwerte
        type = typ;
        linienfarbe = orange;
        textfeld.setFarbeFont(orange);
        erzeugeWinkelsymbol(1);
    }



    /**
     * Konstruktor, erzeugt in der Zeichenflaeche ein Objekt der Klasse ObjektPunkt mit uebergebenen Attributwerten.
     */
    public ObjektPunkt(ObjektPunkt p, String text, int typ) {
        super(text);
        pkt = p;
        idPkt = pkt.id;
        par0 = 1; // x-Abstand zum Punkt
        par1 = 1; // y-Abstand zum Punkt
        defaultwerte(); // speichere Defaultwerte
        type = typ;
        linienfarbe = orange;
        textfeld.setFarbeFont(orange);
        erzeugeZusatzobjekte();
    }

    /**
     * Konstruktor, erzeugt in der Zeichenflaeche ein Objekt der Klasse ObjektPunkt mit uebergebenen Attributwerten.
     */
    public ObjektPunkt(ObjektPhysik p, String text, int typ) {
        super(text);
        objPh = p;
        idObjPh = objPh.id;
        // A zero offset places the point exactly on the reference point of the physics object.
        par0 = 0; // x-Wert des Anhaengepunktes
        par1 = 0; // y-Wert des Anhaengepunktes
        defaultwerte(); // speichere Defaultwerte
        type = typ;
        linienfarbe = blau;
        textfeld.setFarbeFont(blau);
        anzeigenTextfeld = false;
        erzeugeZusatzobjekte();
    }

    /**
     * Konstruktor, erzeugt in der Zeichenflaeche ein Objekt der Klasse ObjektPunkt mit uebergebenen Attributwerten.
     */
    public ObjektPunkt(ObjektBild b, String text, int typ) {
        super(text);
        bild = b;
        idBild = bild.id;
        index = 7; // Defaultwert: Mitte unten
        defaultwerte(); // speichere Defaultwerte
        type = typ;
        linienfarbe = orange;
        textfeld.setFarbeFont(orange);
        erzeugeZusatzobjekte();
    }


    /**
     * Aktualisiere Eigenschaften des Objektes (innerhalb des jeweiligen Wertebereichs).
     */
    @Override
    public void aktualisieren(double x, double y, int index, int button) {
        // This delegates with zero offsets and without snapping, so a free point lands exactly on
        // the given position.
        aktualisieren(x, y, 0.0, 0.0, index, button, false);
    }

    /**
     * Aktualisiere Koordinaten des Objektes (innerhalb des jeweiligen Wertebereichs).
     */
    @Override
    public void aktualisieren(double x, double y, double dx, double dy, int index, int button, boolean einrasten) {
        switch (type) {
            case 0:  // freier Punkt
                // Der Zeichenpunkt selbst bekommt neue Koordinaten
                // Einrasten: Ist die Mausposition in der Naehe eines Referenzpunktes, rastet der Zeichenpunkt dort ein.
                if (id != 1 && Math.abs(dx) < 1 && Math.abs(dy) < 1) {  // Punkt 1 wird nicht veraendert!
                    this.setX(verwalter.einrasten(x - dx, einrasten));
                    this.setY(verwalter.einrasten(y - dy, einrasten));
                }
                break;
            case 1:  // Punkt auf Linie
            case 15:
                // Der Zeichenpunkt bekommt statt Koordinaten nur den x-Wert in par0
                par0 = verwalter.runden(x, 1);
                break;
            case 3:  // Punkt auf Kurve
                // Der Zeichenpunkt bekommt statt Koordinaten nur den x-Wert in par0
                par0 = verwalter.runden(x, 1);
                break;
            case 2:
                ObjektPunkt pMaus = new ObjektPunkt(x, y);
                ObjektLinie temp = new ObjektLinie(kreis.getMp(), pMaus);
                temp.aktualisieren();
                // par0 becomes the angle of the line from the centre to the mouse position,
                // rounded with 0 digits.
                par0 = verwalter.runden(temp.getWinkel(), 0);
                break;
            case 31:
                // Bestimme Abstand des Punktes von Winkelscheitel
                ObjektPunkt p = winkel.getPktS();
                // Only the horizontal offset from the vertex is stored, not the distance along the
                // leg. Its sign later selects the leg in aktualisieren().
                par0 = verwalter.runden((x - p.x), 1);

                break;
            default:  // alle uebrigen Faelle  
                setX(verwalter.einrasten(x, einrasten));
                setY(verwalter.einrasten(y, einrasten));
                break;
        }
    } // Ende aktualisieren(x,y,dx,dy)


    /**
     * Berechne Koordinaten des Punktes.
     */
    @Override
    public void aktualisieren() {
        switch (type) {
            case 1:
                linie1 = (ObjektLinie) verwalter.getObjektMitId(idLinie1);
                normale = (ObjektLinie) verwalter.getObjektMitId(idNormale);
                // If the line or the normal is missing, the point becomes a free point (type 0) at
                // its last coordinates; most cases below repeat this fallback. A type 1 point
                // therefore needs its normal registered through erzeugeNormaleLinie before the
                // first update.
                if (linie1 == null || normale == null) {
                    type = 0;
                    setVerborgen(true);
                    setZeichnenObjekt(true);
                } else {
                    // verwende den Parameter als x-Wert, bei senkrechten Linien als y-Wert
                    if (linie1.winkel != 90 && linie1.winkel != 270) {
                        x = par0;
                        y = linie1.berechneY(x);
                    } else {
                        x = linie1.getP1().getX();
                        y = par0;
                    }

                    // Hilfslinien der Normale
                    normale.setP1(this);
                    // The angle is not reduced to 0 to 360; a line at 300 gives a normal at 390.
                    normale.setWinkel(linie1.winkel + 90);
                    normale.aktualisieren();
                    berechneWinkelsymbol(linie1.winkel); // 90-Grad-Winkelsymbol
                }
                break;

            case 2:
                kreis = (ObjektKreis) verwalter.getObjektMitId(idKreis);
                strecke = (ObjektLinie) verwalter.getObjektMitId(idStrecke);
                tangente = (ObjektLinie) verwalter.getObjektMitId(idTangente);
                winkel = (ObjektWinkel) verwalter.getObjektMitId(idWinkel);
                if (kreis == null || strecke == null || tangente == null || winkel == null) {
                    type = 0;
                    setVerborgen(true);
                    setZeichnenObjekt(true);
                } else {
                    // neue Koordinate
                    ObjektPunkt p = kreis.getKoordinatenPunktAufKreislinie(par0, gradmass);
                    p = kreis.getKoordinatenPunktAufKreis(par0);
                    x = p.getX();
                    y = p.getY();

                    strecke.aktualisieren();

                    // Tangente
                    double wertWinkel = 0.0;
                    // The two circle points half a unit of par0 on either side span a chord. On a
                    // circle this chord runs parallel to the tangent at par0, so its angle serves
                    // as the tangent angle.
                    ObjektPunkt pkt1 = kreis.getKoordinatenPunktAufKreis(par0 - 0.5);
                    ObjektPunkt pkt2 = kreis.getKoordinatenPunktAufKreis(par0 + 0.5);
                    wertWinkel = kreis.berechneWinkelKreis(pkt1, pkt2);
                    tangente.setP1(this);
                    tangente.setWinkel(wertWinkel);
                    tangente.aktualisieren();
                    // The symbol is oriented by the radius, so the right angle is drawn between
                    // radius and tangent.
                    berechneWinkelsymbol(strecke.winkel); // 90-Grad-Winkelsymbol
                    winkel.setWinkelfeld(par0);
                }
                break;

            case 3:
                graph = (ObjektGraph) verwalter.getObjektMitId(idGraph);
                normale = (ObjektLinie) verwalter.getObjektMitId(idNormale);
                tangente = (ObjektLinie) verwalter.getObjektMitId(idTangente);
                if (graph == null
                        || normale == null || tangente == null) {
                    type = 0;
                    setVerborgen(true);
                    setZeichnenObjekt(true);
                } else {
                    // verwende den Parameter als x-Wert
                    y = graph.berechneY(x, parameter);
                    x = par0;
                    y = graph.berechneY(par0, graph.getParameter());
                    double winkel = graph.berechneSteigungswinkel(x, parameter);

                    // Tangente
                    tangente.setP1(this);
                    tangente.setWinkel(winkel);
                    // In this mode the tangent is drawn on one side only, with a length equal to
                    // the absolute slope; slope -2.5 gives length 2.5. Visibility is switched on
                    // at every update and off again when the absolute slope is below 0.001, where
                    // the segment would have almost no length.
                    if (tangentenlaengeGleichSteigung) {
                        tangente.setSichtbar(true);
                        double m = tangente.getM(); // Steigung der Tangente
                        tangente.setLaenge1(Math.abs(m));
                        tangente.setLaenge2(0);
                        if (Math.abs(m) < 0.001) {
                            tangente.setSichtbar(false);
                        }
                    } else {
                        tangente.aktualisieren();
                    }

                    // Hilfslinien der Normale
                    normale.setP1(this);
                    normale.setWinkel(winkel + 90);
                    normale.aktualisieren();
                    berechneWinkelsymbol(normale.winkel); // 90-Grad-Winkelsymbol
                }
                break;

            case 4:
                linie1 = (ObjektLinie) verwalter.getObjektMitId(idLinie1);
                if (linie1 != null) {
                    // Only y is recomputed, and x stays as given in the constructor. If the line
                    // is missing, the point neither moves nor changes type.
                    y = linie1.berechneY(x);
                }
                break;

            case 5:
                linie1 = (ObjektLinie) verwalter.getObjektMitId(idLinie1);
                linie2 = (ObjektLinie) verwalter.getObjektMitId(idLinie2);
                if (linie1 != null && linie2 != null) {
                    // If there is no intersection, for example with parallel lines, the point is
                    // placed at the origin but keeps its type and stays visible.
                    ObjektPunkt sp = linie1.schnittpunkt2(linie2);
                    if (sp != null) {
                        this.x = sp.x;
                        this.y = sp.y;
                    } else {
                        this.x = 0;
                        this.y = 0;
                    }
                } else {
                    type = 0;
                    setVerborgen(true);
                    setZeichnenObjekt(true);
                }
                break;

            case 6:
                pkt = (ObjektPunkt) verwalter.getObjektMitId(idPkt);
                linie1 = (ObjektLinie) verwalter.getObjektMitId(idLinie1);
                strecke = (ObjektLinie) verwalter.getObjektMitId(idStrecke);
                if (pkt == null || linie1 == null || strecke == null) {
                    setType(0);
                    setVerborgen(true);
                    setZeichnenObjekt(true);
                } else {
                    // Bestimme Lotpunkt = Schnittpunkt der Linie mit der Normalen durch den Ausgangspunkt pkt
                    double winkel = linie1.getWinkel() + 90; // Lotgerade verlaeuft 90 Grad zu linie1
                    ObjektLinie temp = new ObjektLinie(pkt, winkel, "", 25); // Normale
                    temp.aktualisieren(); // noetig, damit passende p2-Koordinaten ermittelt werden
                    ObjektPunkt fp = temp.schnittpunkt2(linie1); // Fusspunkt des Lotes auf der Geraden
                    if (fp != null) { // Fusspunkt vorhanden
                        fp.aktualisieren();
                        x = fp.x;
                        y = fp.y;

                        // Aktualisiere Strecke zwischen Punkt und Fusspunkt
                        int typeStrecke = strecke.getType();
                        strecke.setP1(pkt);
                        strecke.setP2(fp);
                        strecke.aktualisieren();
                        // The temporary type 41 is undone right after the second update, so the
                        // stored type of the segment stays 24.
                        if (typeStrecke == 24) {
                            strecke.setType(41);
                            strecke.aktualisieren(); // erneutes aktualisieren noetig!
                            strecke.setType(24);
                            // Below a segment length of 0.5 the 90-degree symbol is not drawn;
                            // from 0.5 upwards it is.
                            if (strecke.getLaenge() < 0.5) {
                                winkelsymbol.setZeichnenObjekt(false); // kein 90-Grad-Winkelsymbol
                            } else {
                                winkelsymbol.setZeichnenObjekt(true);
                            }
                        } else { // Lotgerade
                            // When the point lies on the line, the foot coincides with the point
                            // and the line would have no direction. Its second end is therefore
                            // taken at parameter 1.0 of the normal temp.
                            if (pkt.istGleich(fp)) { // Punkt liegt auf der Linie -> daher Korrektur der Strecke
                                fp = temp.teilpunkt(1.0);
                                strecke.setP2(fp);
                                strecke.aktualisieren();
                            }
                        }
                        berechneWinkelsymbol(strecke.winkel); // 90-Grad-Winkelsymbol
                    }
                }

                break;

            case 11: // Objektpunkt, der Eckpunkt eines Dreieckes ist
                dreieck = (ObjektDreieck) verwalter.getObjektMitId(idDreieck);
                if (dreieck == null) {
                    type = 0;
                    // Unlike the other fallbacks, a corner point stays visible and stays in the
                    // lists when its polygon disappears.
                    setVerborgen(false);
                    setZeichnenObjekt(true);
                    setAnzeigenInListen(true);
                } else {
                    ObjektPunkt punkt = dreieck.getPunkt(index);
                    // Aktualisierung, falls sich das Dreieck veraendert hat
                    x = punkt.x;
                    y = punkt.y;
                }
                break;

            case 12: // Objektpunkt, der Eckpunkt eines Vierecks ist
                viereck = (ObjektViereck) verwalter.getObjektMitId(idViereck);
                if (viereck == null) {
                    type = 0;
                    setVerborgen(false);
                    setZeichnenObjekt(true);
                    setAnzeigenInListen(true);
                } else {
                    ObjektPunkt punkt = viereck.getPunkt(index);
                    // Aktualisierung, falls sich das Viereck veraendert hat
                    x = punkt.x;
                    y = punkt.y;
                }
                break;

            case 13: // Objektpunkt, der Eckpunkt eines Vielecks ist
                vieleck = (ObjektVieleck) verwalter.getObjektMitId(idVieleck);
                if (vieleck == null) {
                    type = 0;
                    setVerborgen(false);
                    setZeichnenObjekt(true);
                    setAnzeigenInListen(true);
                } else {
                    ObjektPunkt punkt = vieleck.getPunkt(index);
                    // Aktualisierung, falls sich das Vieleck veraendert hat
                    x = punkt.x;
                    y = punkt.y;
                }
                break;

            case 14:
                aktualisierenPunktAbbildung();
                break;

            case 15:
                linie1 = (ObjektLinie) verwalter.getObjektMitId(idLinie1);
                normale = (ObjektLinie) verwalter.getObjektMitId(idNormale);
                if (linie1 == null || normale == null) {
                    type = 0;
                    setVerborgen(true);
                    setZeichnenObjekt(true);
                } else {
                    // verwende den uebergebenen Parameter (Abstand vom Stuetzpunkt) fuer die neue Koordinate
                    Paar paar = linie1.berechnePosition(par0);
                    // par0 is a distance from the support point of linie1, not an x value, so the
                    // point keeps its distance when the line is tilted.
                    x = paar.getX();
                    y = paar.getY();

                    // Hilfslinien der Normale
                    normale.setP1(this);
                    normale.setWinkel(linie1.winkel + 90); // Normale verlaeuft 90 Grad zu linie1
                    normale.aktualisieren();
                    berechneWinkelsymbol(linie1.winkel); // 90-Grad-Winkelsymbol
                }
                break;

            case 16:
                dreieck = (ObjektDreieck) verwalter.getObjektMitId(idDreieck);
                strecke = (ObjektLinie) verwalter.getObjektMitId(idStrecke);
                if (dreieck != null && strecke != null) {
                    ObjektPunkt p1 = dreieck.getPunkt(index);
                    // The other two corners follow cyclically; index 2 gives corners 0 and 1.
                    ObjektPunkt p2 = dreieck.getPunkt((index + 1) % 3);
                    ObjektPunkt p3 = dreieck.getPunkt((index + 2) % 3);
                    ObjektLinie seite = new ObjektLinie(p2, p3);
                    seite.aktualisieren();
                    // This is the perpendicular from corner index onto the side through the other
                    // two corners. Its foot becomes this point, and the segment from the corner to
                    // the foot is the height.
                    double winkel = seite.getWinkel() + 90; // Lotgerade verlaeuft 90 Grad zur Seite
                    ObjektLinie temp = new ObjektLinie(p1, winkel, "", 25); // Normale
                    ObjektPunkt fp = temp.schnittpunkt2(seite); // Fusspunkt des Lotes auf der Geraden
                    if (fp != null) {
                        x = fp.x;
                        y = fp.y;

                        // Aktualisiere zugehoerige Hoehe
                        strecke.setP1(p1);
                        strecke.setP2(this);
                        strecke.aktualisieren();
                        berechneWinkelsymbol(strecke.winkel); // 90-Grad-Winkelsymbol
                    }
                }
                break;

            case 17:
                dreieck = (ObjektDreieck) verwalter.getObjektMitId(idDreieck);
                strecke = (ObjektLinie) verwalter.getObjektMitId(idStrecke);
                if (dreieck != null && strecke != null) {
                    ObjektPunkt p1 = dreieck.getPunkt(index);
                    ObjektPunkt p2 = dreieck.getPunkt((index + 1) % 3);
                    ObjektPunkt p3 = dreieck.getPunkt((index + 2) % 3);
                    ObjektLinie seite = new ObjektLinie(p2, p3);
                    ObjektPunkt fp = seite.teilpunkt(0.5); // Fusspunkt der Seitenhalbierenden
                    if (fp != null) {
                        x = fp.x;
                        y = fp.y;

                        // Aktualisiere zugehoerige Seitenhalbierende
                        strecke.setP1(p1);
                        strecke.setP2(this);
                        strecke.aktualisieren();
                        berechneWinkelsymbol(strecke.winkel); // 90-Grad-Winkelsymbol
                    }
                }
                break;

            case 18:
                dreieck = (ObjektDreieck) verwalter.getObjektMitId(idDreieck);
                strecke = (ObjektLinie) verwalter.getObjektMitId(idStrecke);
                if (dreieck != null && strecke != null) {
                    ObjektPunkt p1 = dreieck.getPunkt(index);
                    ObjektPunkt fp = berechneFusspunktWinkelhalbierende(index);
                    if (fp != null) {
                        x = fp.x;
                        y = fp.y;

                        // Aktualisiere zugehoerige Winkelhalbierende
                        strecke.setP1(p1);
                        strecke.setP2(this);
                        strecke.aktualisieren();
                    }
                }
                break;

            case 19:
                dreieck = (ObjektDreieck) verwalter.getObjektMitId(idDreieck);
                normale = (ObjektLinie) verwalter.getObjektMitId(idNormale);
                if (dreieck != null && normale != null) {
                    dreieck.getPunkt(index);
                    ObjektPunkt p2 = dreieck.getPunkt((index + 1) % 3);
                    ObjektPunkt p3 = dreieck.getPunkt((index + 2) % 3);
                    ObjektLinie seite = new ObjektLinie(p2, p3);
                    seite.aktualisieren();
                    // The normal stands at the midpoint of the side opposite corner index, at the
                    // side angle plus 90.
                    ObjektPunkt fp = seite.teilpunkt(0.5); // Fusspunkt der Mittelsenkrechten
                    if (fp != null) {
                        x = fp.x;
                        y = fp.y;

                        // Aktualisiere zugehoerige Mittelsenkrechte
                        normale.setP1(this);
                        normale.setWinkel(seite.winkel + 90); // Normale verlaeuft 90 Grad zur Seite
                        normale.aktualisieren();
                        berechneWinkelsymbol(normale.winkel); // 90-Grad-Winkelsymbol
                    }
                }
                break;

            case 20:
                dreieck = (ObjektDreieck) verwalter.getObjektMitId(idDreieck);
                umkreis = (ObjektKreis) verwalter.getObjektMitId(idUmkreis);
                if (dreieck != null && umkreis != null) {
                    // The centre is the intersection of ms1 and ms2, and the radius is its
                    // distance to corner 0. Without an intersection neither the point nor the
                    // circle changes.
                    ObjektPunkt p1 = dreieck.getPunkt(0);
                    ObjektLinie ms1 = new ObjektLinie(dreieck, 0, "", 16);
                    ObjektLinie ms2 = new ObjektLinie(dreieck, 1, "", 16);
                    ms1.aktualisieren();
                    ms2.aktualisieren();
                    ObjektPunkt mp = ms1.schnittpunkt2(ms2);
                    if (mp != null) {
                        setXY(mp.x, mp.y);
                        umkreis.setRadius(mp.abstand(p1));
                        umkreis.aktualisieren();
                    }
                }
                break;

            case 21:
                dreieck = (ObjektDreieck) verwalter.getObjektMitId(idDreieck);
                umkreis = (ObjektKreis) verwalter.getObjektMitId(idUmkreis); // hier Inkreis
                if (dreieck != null && umkreis != null) {
                    // The centre is the intersection of the bisectors from corners 0 and 1. The
                    // radius is the distance from it to the foot of its perpendicular on side 0-1.
                    ObjektPunkt fp1 = berechneFusspunktWinkelhalbierende(0);
                    ObjektPunkt fp2 = berechneFusspunktWinkelhalbierende(1);
                    ObjektLinie w1 = new ObjektLinie(dreieck.getPunkt(0), fp1);
                    ObjektLinie w2 = new ObjektLinie(dreieck.getPunkt(1), fp2);
                    w1.aktualisieren();
                    w2.aktualisieren();
                    ObjektPunkt mp = w1.schnittpunkt2(w2);
                    if (mp != null) {
                        setXY(mp.x, mp.y);
                        ObjektPunkt p1 = dreieck.getPunkt(0);
                        ObjektPunkt p2 = dreieck.getPunkt(1);
                        ObjektLinie seite = new ObjektLinie(p1, p2);
                        seite.aktualisieren();
                        double winkel = seite.getWinkel() + 90; // orthogonale Gerade verlaeuft 90 Grad zu Seitenlinie
                        ObjektLinie temp = new ObjektLinie(mp, winkel, "", 25);
                        temp.aktualisieren();
                        ObjektPunkt fp = temp.schnittpunkt2(seite); // Fusspunkt des Lotes auf der Seitenlinie
                        umkreis.setRadius(mp.abstand(fp));
                        umkreis.aktualisieren();
                    }
                }
                break;

            case 24:
                kreis = (ObjektKreis) verwalter.getObjektMitId(idKreis);
                if (kreis != null) {
                    // index selects which focus is computed. If none is returned, the coordinates
                    // stay unchanged.
                    ObjektPunkt p = kreis.berechneBrennpunkt(index);
                    if (p != null) {
                        this.x = p.getX();
                        this.y = p.getY();
                    }
                } else {
                    type = 0;
                    setVerborgen(true);
                    setZeichnenObjekt(true);
                }
                break;

            case 27: {
                // This case uses the stored linie1 reference without a lookup by id.
                Paar paar = linie1.berechnePosition(par0);
                x = paar.getX();
                y = paar.getY();
                break;
            }

            case 28: {
                verwalter.getObjektMitId(idPaar);
                punktepaar = (ObjektPunktepaar) verwalter.getObjektMitId(idPaar);
                if (punktepaar == null) {
                    type = 0;
                    setVerborgen(true);
                    setZeichnenObjekt(true);
                }
                // Only the existence of the pair is checked here; the coordinates are not
                // recomputed.
                break;
            }

            case 29: {
                linie1 = (ObjektLinie) verwalter.getObjektMitId(idLinie1);
                Paar paar = linie1.berechneTeilpunktStrecke(par0);
                x = paar.getX();
                y = paar.getY();
                break;
            }

            case 30: { // Punkt auf Zahlengeraden
                zahlengerade = (ObjektZahlengerade) verwalter.getObjektMitId(idZahlengerade);
                int i = zahlengerade.getIndexP1();
                if (index == 1) {
                    i = zahlengerade.getIndexP2();
                }
                double x0 = zahlengerade.getX();
                double dx = zahlengerade.getDx() / 2.0;
                // Each index step moves by half of getDx; x0 = -4, getDx = 1 and index 3 give
                // -2.5.
                x = x0 + i * dx;
                y = zahlengerade.getY();
                break;
            }

            case 31:
                winkel = (ObjektWinkel) verwalter.getObjektMitId(idWinkel);
                normale = (ObjektLinie) verwalter.getObjektMitId(idNormale);
                if (winkel == null || normale == null) {
                    type = 0;
                    setVerborgen(true);
                    setZeichnenObjekt(true);
                } else {
                    // verwende den uebergebenen Parameter (Abstand vom Scheitel) fuer die neue Koordinate
                    ObjektPunkt pktS = new ObjektPunkt(winkel.getP0()); // Scheitelpunkt des Winkels
                    ObjektPunkt pktA = new ObjektPunkt(winkel.getP1());
                    ObjektPunkt pktB = new ObjektPunkt(winkel.getP2());
                    // The sign of par0 selects the leg. Zero or less uses the leg to P1, a
                    // positive value the leg to P2, and the distance from the vertex is the
                    // absolute value; par0 = -2 lies 2 units along the leg to P1.
                    if (par0 <= 0) {
                        linie1 = new ObjektLinie(pktS, pktA);
                    } else {
                        linie1 = new ObjektLinie(pktS, pktB);
                    }

                    if (linie1 != null) {
                        linie1.aktualisieren();
                        Paar paar = linie1.berechnePosition(Math.abs(par0));
                        x = paar.getX();
                        y = paar.getY();

                        // Hilfslinien der Normale
                        normale.setP1(this);
                        if (par0 <= 0) {
                            normale.setWinkel(linie1.winkel - 90); // Normale verlaeuft 90 Grad zu linie1
                        } else {
                            normale.setWinkel(linie1.winkel + 90); // Normale verlaeuft 90 Grad zu linie1
                        }
                        normale.aktualisieren();
                        berechneWinkelsymbol(normale.winkel); // 90-Grad-Winkelsymbol
                    }
                }
                break;

            case 32:
                viereck = (ObjektViereck) verwalter.getObjektMitId(idViereck);
                linie1 = (ObjektLinie) verwalter.getObjektMitId(idLinie1);
                linie2 = (ObjektLinie) verwalter.getObjektMitId(idLinie2);
                if (viereck == null || linie1 == null || linie2 == null) {
                    type = 0;
                    setVerborgen(true);
                    setZeichnenObjekt(true);
                } else {
                    // The quadrilateral is updated first, so the diagonals attach to its current
                    // corners. Without an intersection the point keeps its coordinates.
                    viereck.aktualisieren();
                    linie1.setP1(viereck.punkte[0]);
                    linie1.setP2(viereck.punkte[2]);
                    linie1.aktualisieren();
                    linie2.setP1(viereck.punkte[1]);
                    linie2.setP2(viereck.punkte[3]);
                    linie2.aktualisieren();

                    // Berechne Schnittpunkt der beiden Diagonalen
                    ObjektPunkt sp = linie1.schnittpunkt(linie2);
                    if (sp != null) {
                        setXY(sp.x, sp.y);
                    }
                }
                break;

            case 33:
                pkt = (ObjektPunkt) verwalter.getObjektMitId(idPkt);
                zentrum = (ObjektPunkt) verwalter.getObjektMitId(idZentrum);
                // This is the midpoint of the two points: (1; 2) and (5; 4) give (3; 3).
                x = (pkt.x + zentrum.x) / 2;
                y = (pkt.y + zentrum.y) / 2;
                break;

            case 34:
                // Unlike case 33, there is no lookup by id. This also works for points whose idPkt
                // and idZentrum are still -1, which is how the two-point constructor without text
                // leaves them.
                x = (pkt.x + zentrum.x) / 2;
                y = (pkt.y + zentrum.y) / 2;
                break;

            case 35:
            case 36:
            case 38:
            case 39:
                linie1 = (ObjektLinie) verwalter.getObjektMitId(idLinie1);
                if (linie1 == null) {
                    type = 0;
                    setVerborgen(true);
                    setZeichnenObjekt(true);
                } else {
                    // Index 0 takes the start point and index 1 the end point. Any other index
                    // leaves the coordinates unchanged.
                    if (index == 0) {
                        x = linie1.getP1().getX();
                        y = linie1.getP1().getY();
                    }
                    if (index == 1) {
                        x = linie1.getP2().getX();
                        y = linie1.getP2().getY();
                    }
                }
                break;

            case 37:
                kreis = (ObjektKreis) verwalter.getObjektMitId(idKreis);
                if (kreis == null) {
                    type = 0;
                    setVerborgen(true);
                    setZeichnenObjekt(true);
                } else {
                    x = kreis.getMp().getX();
                    y = kreis.getMp().getY();
                }
                break;

            case 40: // Projektion auf eine Koordinatenachse
            case 41:
                pkt = (ObjektPunkt) verwalter.getObjektMitId(idPkt);
                // par0 equal to 1 projects onto the x-axis, and any other value onto the y-axis.
                // The constructor chooses type 40 or 41 from the same value.
                if (par0 == 1) {
                    x = pkt.x;
                    y = 0;
                } else {
                    x = 0;
                    y = pkt.y;
                }
                break;

            case 42: // Koordinatenpunkt auf anderer Funktion
                graph = (ObjektGraph) verwalter.getObjektMitId(idGraph);
                pkt = (ObjektPunkt) verwalter.getObjektMitId(idPkt);
                normale = (ObjektLinie) verwalter.getObjektMitId(idNormale);
                tangente = (ObjektLinie) verwalter.getObjektMitId(idTangente);
                if (graph == null || pkt == null
                        || normale == null || tangente == null) {
                    type = 0;
                    setVerborgen(true);
                    setZeichnenObjekt(true);
                } else {
                    x = pkt.x;
                    // y is taken from the graph at the x value of pkt, so this point follows pkt
                    // horizontally.
                    y = graph.berechneY(x, graph.getParameter());
                    double winkel = graph.berechneSteigungswinkel(x, parameter);
                    // Tangente
                    tangente.setP1(this);
                    tangente.setWinkel(winkel);
                    tangente.aktualisieren();

                    // Hilfslinien der Normale
                    normale.setP1(this);
                    normale.setWinkel(winkel + 90); // Normale verlaeuft 90 Grad zu Tangente
                    normale.aktualisieren();
                    berechneWinkelsymbol(normale.winkel); // 90-Grad-Winkelsymbol
                }
                break;

            case 43: // Objektpunkt, der bestimmte Koordinaten zum uebergebenen Punkt besitzt
                pkt = (ObjektPunkt) verwalter.getObjektMitId(idPkt);
                if (pkt != null) {
                    // This is an offset from the reference point; pkt at (2; 3) with the default
                    // offset (1; 1) gives (3; 4).
                    x = pkt.x + par0;
                    y = pkt.y + par1;
                } else {
                    type = 0;
                    setVerborgen(true);
                    setZeichnenObjekt(true);
                }
                break;

            case 44: // Bild wird gezogen und enthaelt einen Punkt
                bild = (ObjektBild) verwalter.getObjektMitId(idBild);
                if (bild != null) {
                    // y decreases downwards, so yBild is the top edge. An image at (2; 5) with
                    // width 4 and height 3 puts index 7 at (4; 2). Indices outside 0 to 8 keep the
                    // old coordinates.
                    double xBild = bild.getX();
                    double yBild = bild.getY();
                    double breiteBild = bild.getBildBreite();
                    double hoeheBild = bild.getBildHoehe();
                    // Position am Bild: 0..8 zeilenweise von oben links bis unten rechts
                    switch (index) {
                        case 0:
                            x = xBild;
                            y = yBild;
                            break;
                        case 1:
                            x = xBild + breiteBild / 2.0;
                            y = yBild;
                            break;
                        case 2:
                            x = xBild + breiteBild;
                            y = yBild;
                            break;

                        case 3:
                            x = xBild;
                            y = yBild - hoeheBild / 2.0;
                            break;
                        case 4:
                            x = xBild + breiteBild / 2.0;
                            y = yBild - hoeheBild / 2.0;
                            break;
                        case 5:
                            x = xBild + breiteBild;
                            y = yBild - hoeheBild / 2.0;
                            break;
                        case 6:
                            x = xBild;
                            y = yBild - hoeheBild;
                            break;
                        case 7:
                            x = xBild + breiteBild / 2.0;
                            y = yBild - hoeheBild;
                            break;
                        case 8:
                            x = xBild + breiteBild;
                            y = yBild - hoeheBild;
                            break;
                    }
                    ausgeben();
                } else {
                    type = 0;
                    setVerborgen(true);
                    setZeichnenObjekt(true);
                }
                break;

            case 45:  //   Anhaengepunkt an Physikobjekt
                objPh = (ObjektPhysik) verwalter.getObjektMitId(idObjPh);
                if (objPh != null) {
                    // par0 and par1 are an offset from the reference point that the physics type
                    // selects. Other physics types keep the old coordinates.
                    switch (objPh.getType()) {
                        case 0:
                        case 3:
                            x = objPh.getAnker().x + par0;
                            y = objPh.getAnker().y + par1;
                            break;
                        case 4:
                        case 5:
                            x = objPh.getMittelpunkt().x + par0;
                            y = objPh.getMittelpunkt().y + par1;
                            break;
                        case 6:
                            x = objPh.getEndpunkt().x + par0;
                            y = objPh.getEndpunkt().y + par1;
                            break;
                        case 7:
                        case 8:
                            x = objPh.getPkt().x + par0;
                            y = objPh.getPkt().y + par1;
                            break;
                    }
                } else {
                    type = 0;
                    setVerborgen(true);
                    setZeichnenObjekt(true);
                }
                break;
        }
        // This runs after every case, including those that only reset type to 0, so the text
        // anchor and the coordinate string always follow the current x and y.
        pointTextfeld = new Point2D.Double(x, y);
        textfeld.setPoint(pointTextfeld);
        strMasszahl = getKoordinaten(); // Koordinaten werden zur Massanzeige
        strEinheit = "";

        // One entry is appended per update while tracing is on, even if the point did not move.
        // The list only shrinks through spurPunkteLoeschen.
        if (anzeigenSpurpunkte) {
            spurpunkte.add(new Paar(x, y));
        }
    }

    /**
     * Aktualisiere Textfelder des Objektes.
     */
    @Override
    public Tupel4String getTexte() {
        // String für Text, TextTief, TextHoch, Text2, Masszahl
        String text = getTextfeld().getText();
        String textT = getTextfeld().getTextTief();
        String textH = getTextfeld().getTextHoch();
        String text2 = getTextfeld().getText2();
        String text3 = "";

        anzahlTextmodi = 3; // Name / Name und Koordinaten / nur Koordinaten
        // Mode 0 shows the name only, 1 adds the coordinates and 2 shows the coordinates only. Any
        // other value behaves like 0.
        switch (indexTextanzeige) {
            case 1: // Name und Koordinaten
                text3 = getKoordinaten();
                break;
            case 2: // nur Koordinaten
                text = "";
                text2 = "";
                textT = "";
                textH = "";
                text3 = getKoordinaten();
                break;
        }
        texte.setTupel4String(text, textT, textH, text2, text3);
        return texte;
    }


    /**
     * Aktualisiere Koordinaten eines Punkte, der bei einer Abbildung als Bild in die Liste eingefuegt wird.
     */
    private void aktualisierenPunktAbbildung() {
        // bestimme Bild des Punktobjektes

        abbildung = (ObjektAbbildung) verwalter.getObjektMitId(idTrans);
        // If the mapping object cannot be found, nothing changes: the point keeps its coordinates
        // and its type 14.
        if (abbildung != null) {
            pkt = (ObjektPunkt) verwalter.getObjektMitId(idPkt);
            strecke = (ObjektLinie) verwalter.getObjektMitId(idStrecke);

            switch (abbildung.type) {
                case 0: // Punktspiegelung
                    zentrum = abbildung.getZentrum();
                    if (pkt != null && zentrum != null && strecke != null) {
                        double xp = pkt.x;
                        double yp = pkt.y;
                        double xz = zentrum.x;
                        double yz = zentrum.y;
                        streckungsfaktor = abbildung.getStreckungsfaktor();
                        // This is point reflection scaled by streckungsfaktor. Factor 1 is the
                        // plain reflection: P(1; 2) about Z(3; 3) gives (5; 4), and factor 2 gives
                        // (7; 5).
                        x = xz + (xz - xp) * streckungsfaktor;
                        y = yz + (yz - yp) * streckungsfaktor;

                        // aktualisiere Hilfslinie der Punktspiegelung
                        strecke.setP1(pkt);
                        strecke.setP2(this);
                        // The helper segment has to cover P, Z and the image. For factor 0 or more
                        // it runs from P to the image. From -1 up to 0 the image lies between Z
                        // and P, so Z to P is drawn. Below -1 the image lies beyond P, so Z to the
                        // image is drawn.
                        if (streckungsfaktor < 0) {
                            strecke.setP1(zentrum);
                            strecke.setP2(pkt);
                        }
                        if (streckungsfaktor < -1) {
                            strecke.setP1(zentrum);
                            strecke.setP2(this);
                        }
                        strecke.aktualisieren();
                    }
                    break;

                case 1: // Achsenspiegelung
                    achse = abbildung.getAchse();
                    if (pkt != null && achse != null && strecke != null) {
                        double winkel = achse.getWinkel() + 90; // orthogonale Gerade verlaeuft 90 Grad zu Spiegelungsachse
                        ObjektLinie temp = new ObjektLinie(pkt, winkel, "", 25);
                        ObjektPunkt fp = temp.schnittpunkt2(achse); // Fusspunkt des Lotes auf der Spiegelungsachse

                        double xp = pkt.x;
                        double yp = pkt.y;
                        double xz = fp.x;
                        double yz = fp.y;
                        streckungsfaktor = abbildung.getStreckungsfaktor();
                        // With factor 1 the image lies at twice the vector from P to the foot fp,
                        // which mirrors P across the axis. Factor 0 puts the image on the foot.
                        // Example: P(1; 3) with the x-axis as axis has foot (1; 0) and image (1;
                        // -3).
                        x = xp + (xz - xp) * (1 + streckungsfaktor);
                        y = yp + (yz - yp) * (1 + streckungsfaktor);

                        // aktualisiere Hilfslinie der Achsenspiegelung
                        strecke.setP1(pkt);
                        strecke.setP2(this);
                        strecke.aktualisieren();
                        // A new symbol object replaces the previous one on every update. Its
                        // vertex is then moved to the foot of the perpendicular.
                        erzeugeWinkelsymbol(positionWinkelsymbol); // 90-Grad-Winkelsymbol
                        winkelsymbol.setPktS(fp); // Scheitelpunkt des Winkelsymbols
                        berechneWinkelsymbol(winkel);
                    }
                    break;

                case 2: // Streckung vom Punkt
                    zentrum = abbildung.getZentrum();
                    if (pkt != null && zentrum != null && strecke != null) {
                        double xp = pkt.x;
                        double yp = pkt.y;
                        double xz = zentrum.x;
                        double yz = zentrum.y;
                        streckungsfaktor = abbildung.getStreckungsfaktor();
                        // This is dilation from the centre: Z(0; 0), P(2; 1) and factor 3 give (6;
                        // 3).
                        x = xz + (xp - xz) * streckungsfaktor;
                        y = yz + (yp - yz) * streckungsfaktor;

                        // aktualisiere Hilfslinie der Streckung
                        if (streckungsfaktor >= 1) {
                            strecke.setP1(zentrum);
                            strecke.setP2(this);
                        }
                        if (streckungsfaktor > 0 && streckungsfaktor < 1) {
                            strecke.setP1(zentrum);
                            strecke.setP2(pkt);
                        }
                        if (streckungsfaktor < 0) {
                            strecke.setP1(pkt);
                            strecke.setP2(this);
                        }
                        strecke.aktualisieren();
                    }
                    break;

                case 3: // Drehung um Punkt
                    zentrum = abbildung.getZentrum();
                    if (pkt != null && zentrum != null && strecke != null) {
                        // aktualisiere Drehung
                        double xp = pkt.x;
                        double yp = pkt.y;
                        double xz = zentrum.x;
                        double yz = zentrum.y;
                        double dx = xp - xz, dy = yp - yz;
                        drehwinkel = abbildung.getDrehwinkel();
                        // The angle of P seen from Z plus drehwinkel is treated as degrees and
                        // converted to radians. A result of 90 degrees at distance 2 gives roughly
                        // (0; 2) relative to Z. The x part is a tiny floating-point residue, not
                        // exactly 0.
                        double w = verwalter.berechneWinkel(dx, dy) + drehwinkel;
                        double abstand = verwalter.berechneLaenge(dx, dy);
                        x = xz + abstand * Math.cos((w) * Math.PI / 180);
                        y = yz + abstand * Math.sin((w) * Math.PI / 180);

                        // aktualisiere Hilfstrecke zur Drehung
                        strecke.setP1(zentrum);
                        strecke.setP2(this);
                        strecke.aktualisieren();
                    }
                    break;

                case 4: // gleichmaessige Verschiebung
                    if (pkt != null && strecke != null) {
                        double xp = pkt.x;
                        double yp = pkt.y;
                        x = xp + abbildung.getVerschiebungX();
                        // This is uniform translation: P(1; 1) with shift (2; 1) gives (3; 2).
                        y = yp + abbildung.getVerschiebungY();

                        // aktualisiere Hilfstrecke zur gleichmaessigen Verschiebung
                        strecke.setP1(pkt);
                        strecke.setP2(this);
                        strecke.aktualisieren();
                    }
                    break;

                default:
                    // An unknown mapping type turns the image into a hidden free point.
                    setType(0);
                    setVerborgen(true);
                    setZeichnenObjekt(true);
                    break;
            }
        }
    }


    /**
     * Bestimme Fusspunkt einer Winkelhalbierenden im Dreieck.
     *
     * @param index Index des Eckpunktes im Dreieck
     */
    private ObjektPunkt berechneFusspunktWinkelhalbierende(int index) {
        // The angle has its vertex at corner index, between the other two corners, and the
        // bisector is cut with the opposite side; index 1 uses corner 1 and side 2-0. The result
        // of schnittpunkt2 is returned as it is, and callers check it for null.
        ObjektPunkt p1 = dreieck.getPunkt(index);
        ObjektPunkt p2 = dreieck.getPunkt((index + 1) % 3);
        ObjektPunkt p3 = dreieck.getPunkt((index + 2) % 3);
        ObjektWinkel objW = new ObjektWinkel(p2, p1, p3);
        ObjektLinie wHalb = new ObjektLinie(objW, "", 23);
        ObjektLinie seite = new ObjektLinie(p2, p3);
        seite.aktualisieren();
        ObjektPunkt pkt = wHalb.schnittpunkt2(seite); // Fusspunkt auf der Winkelhalbierenden
        return pkt;
    }


    /**
     * Koordinaten fuer Ordinate des Punktes erhalten
     */
    public double getKoordinateY() {
        double y = Double.NaN;
        switch (type) {
            case 1:  // Punkt auf Gerade
                // Only points on a line (type 1) give a value, and every other type returns NaN.
                // With m = 2, t = 1 and x = 3 the result is 7.
                double m = linie1.getM(); // Steigung der linie
                double t = linie1.getT(); // Abschnitt der linie auf der y-Achse
                y = m * x + t;
                break;
        }
        return y;
    }

    /**
     * Bereite Loeschen des Objektes und der Zusatzobjekte vor.
     */
    @Override
    public void removeZusatzobjekte() {
        // Only the helpers created for these types are removed. Other types remove nothing here.
        switch (type) {
            case 1:
            case 15:
            case 31: // Zusatzobjekte
                verwalter.remove(normale);
                break;
            case 2:
                verwalter.remove(strecke);
                verwalter.remove(tangente);
                verwalter.remove(winkel);
                break;
            case 3:
                verwalter.remove(tangente);
                verwalter.remove(normale);
                break;
            case 7:
            case 8:
            case 14:
                verwalter.remove(strecke);
                break;
            case 6:
            case 16:
            case 17:
            case 18:
            case 19:
                verwalter.remove(strecke);
                break;
            case 32:
                verwalter.remove(linie1);
                verwalter.remove(linie2);
                break;
        }
    }


    /**
     * Setze Punkt und Winkel der Normalen.
     */
    public void berechneNormale(double winkel) {
        normale.setP1(this);
        // Only position and angle are set; the normal itself is not updated here.
        normale.setWinkel(winkel);
    }


    /**
     * Gibt Entfernung von einem anderen Punkt zurueck.
     */
    public double abstand(ObjektPunkt p) {
        // This is the Euclidean distance: (0; 0) to (3; 4) gives 5.
        return Math.sqrt((x - p.x) * (x - p.x) + (y - p.y) * (y - p.y));
    }

    /**
     * Gibt Point2D-Exemplar zurueck.
     */
    public Point2D getPoint2D() {
        // A new Point2D is created on each call, so changing it does not move this point.
        Point2D p = new Point2D.Double(x, y);
        return p;
    }


    /**
     * Setze x- und y-Koordinte.
     */
    public void setXY(double x, double y) {
        this.x = x;
        this.y = y;
    }

    /**
     * String fuer Datenfeld in Listen der Objekte.
     *
     * @param art nicht benutzt
     */
    @Override
    public String datenToString(int art) {
        String s = getKoordinaten();
        // The name is prepended only when it is not empty.
        if(!name.equals(""))s = name + s;
        return s;
    }

    /**
     * Liste von Strings für Datenfelder in Listen der Objekte.
     * Die Strings stehen in den Feldern untereinander.
     */
    @Override
    public ArrayList<String> getListeDaten() {
        listeDaten.clear();
        String zeile1 = name + getKoordinaten();
        String zeile2 = "";
        String zeile3 = "";
        String zeile4 = "";
        // Each branch reads the references of its type without a null check. After a missing
        // dependency has reset type to 0, none of these branches runs. Exactly four lines are
        // always returned, and unused ones are empty.
        switch (type) {
            case 1:  // Punkt auf Gerade
            case 15:
                zeile1 += " [" + linie1.name + "]";
                if (normale.isSichtbar()) zeile2 = "n: " + normale.gleichungToString();
                break;
            case 2:
                zeile1 += " [" + kreis.name + "]";
                if (strecke.isSichtbar()) zeile2 = "r = " + strecke.laengeToString();
                if (tangente.isSichtbar()) zeile3 = "t: " + tangente.gleichungToString();
                break;
            case 3:
                zeile1 += " [" + graph.name + "]";
                if (tangente.isSichtbar()) zeile2 = "t: " + tangente.gleichungToString();
                if (normale.isSichtbar()) zeile3 = "n: " + normale.gleichungToString();
                break;
            case 5:
                zeile1 += " [" + linie1.name + ", " + linie2.name + "]";
                break;
            case 6:
                zeile1 += " [" + pkt.name + ", " + linie1.name + "]";
                if (strecke.isSichtbar()) zeile2 += "l=" + verwalter.formatieren(strecke.laenge) + "LE; ";
                break;
            case 11:
                zeile1 += " [" + dreieck.name + "]";
                break;
            case 12:
                zeile1 += " [" + viereck.name + "]";
                break;
            case 13:
                zeile1 += " [" + vieleck.name + "]";
                break;
            case 14:
                switch (abbildung.type) {
                    case 0:
                    case 2:
                    case 3:
                        zeile1 += " Zentrum: " + zentrum.name + zentrum.getKoordinaten();
                        break;
                    case 1:
                        zeile1 += " Achse: " + achse.name;
                        break;
                }
                break;
            case 16:
            case 17:
            case 18:
                zeile1 += " [" + dreieck.name + "]";
                if (strecke.isSichtbar()) zeile2 = "s=" + verwalter.formatieren(strecke.laenge) + "LE";
                break;
            case 19:
                zeile1 += " [" + dreieck.name + "]";
                break;
            case 20:
            case 21:
                zeile1 += " [" + dreieck.name + "]";
                if (umkreis.isSichtbar()) zeile2 = "r=" + verwalter.formatieren(umkreis.getRadius()) + "LE";
                break;
            case 29:
                zeile1 += " [" + linie1.name + "; " + verwalter.formatieren(getPar0()) + "]";
                break;
            case 31:
                zeile1 += " [" + winkel.name + "]";
                if (normale.isSichtbar()) zeile2 = "n: " + normale.gleichungToString();
                break;
            case 32:
                zeile1 += " [" + viereck.name + "]";
                if (linie1.isSichtbar()) zeile2 += "d1=" + verwalter.formatieren(linie1.laenge) + "LE; ";
                if (linie2.isSichtbar()) zeile2 += "d2=" + verwalter.formatieren(linie2.laenge) + "LE";
                break;
            case 33:
                zeile1 += " [" + pkt.name + ", " + zentrum.name + "]";
                break;
            case 35:
            case 36:
            case 38:
            case 39:
                zeile1 += " [" + linie1.name + "]";
                break;
        }
        listeDaten.add(zeile1);
        listeDaten.add(zeile2);
        listeDaten.add(zeile3);
        listeDaten.add(zeile4);
        return listeDaten;
    }


    /**
     * Gibt eine kurze Informaation des Objektes fuer die Liste zurueck.
     */
    @Override
    public String datenListe() {
        String s = name;
        switch (type) {
            case 1:  // Punkt auf Gerade
            case 15:
                s += " (" + linie1.name + ")";
                break;
            case 2:
                s += " (" + kreis.name + ")";
                break;
            case 3:
                s += " (" + graph.name + ")";
                break;
            case 6:
                s += " (" + pkt.name + ", " + linie1.name + ")";
                break;
            case 31:
                s += " (" + winkel.name + ")";
                break;
            case 35:
            case 38:
                s += " (" + linie1.name + ")";
                break;
            case 43:
                s += " (" + pkt.name + ")";
                break;
        }
        return s;
    }


    /**
     * Liefert Informationen fuer die Hilfefenster zur Bedienung des Objektes.
     *
     * @param type
     * @param bedienung
     * @param zusatz
     */
    @Override
    public String infoBedienung(int type, boolean bedienung, boolean zusatz) {
        // The parameter type shadows the field. Types 1 and 15, and likewise 40 and 41, share one
        // section that shows both headings. Class.getResource returns null for a missing image,
        // and that null then appears in the src attribute. Types without a case produce only the
        // trailing line breaks.
        String typ = LISTE_OBJEKTE[1][type];
        URL url1 = null;
        String s = "";

        switch (type) {
            case 0:
                typ = TypenPunkt[type];
                pfadImage = LISTE_IMAGES[1][type];
                url1 = getClass().getResource(pfadImage);
                s += "<h2><img src=" + url1 + ">&nbsp;" + typ + "</h2>";

                s += ("<p>Ein freier Punkt kann beliebig im Koordinatensystem verschoben werden. </p>");
                url1 = getClass().getResource("/html/PUNKT_Frei.gif");
                s += ("<img src=" + url1 + " alt=\"Freier Punkt\" \">");
                s += ("<p>In der Abbildung ist Punkt A selektiert, erkennbar am <FONT COLOR=\"#FF0000\">Schein</FONT>.</p>");
                s += ("<br>");

                if (bedienung) {
                    s += "<h3>Zur Bedienung</h3>";
                    s += "<dl>";
                    s += "<dt><FONT COLOR=\"#FF0000\">Linksklick</FONT></dt>";
                    s += "<dd>Punkt verschieben</dd>";
                    s += "<dt><FONT COLOR=\"#FF0000\">Doppelklick</FONT></dt>";
                    s += "<dd>Duplikat erstellen</dd>";
                    s += "<dt><FONT COLOR=\"#FF0000\">Rechtsklick auf freien Bereich</FONT></dt>";
                    s += "<dd>Freien Punkt erstellen</dd>";
                    s += "<dt><FONT COLOR=\"#FF0000\">Rechtsklick auf Punkt</FONT></dt>";
                    s += "<dd>Öffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
                    s += "</dl>";
                    s += ("<br>");
                }
                s += ("<br>");
                break;

            case 1:  // Punkt auf Gerade
            case 15:
                typ = TypenPunkt[1];
                pfadImage = LISTE_IMAGES[1][1];
                url1 = getClass().getResource(pfadImage);
                s += "<h2><img src=" + url1 + ">&nbsp;" + typ + "</h2>";
                typ = TypenPunkt[15];
                pfadImage = LISTE_IMAGES[1][15];
                url1 = getClass().getResource(pfadImage);
                s += "<h2><img src=" + url1 + ">&nbsp;" + typ + "</h2>";

                url1 = getClass().getResource("/html/PUNKT_PunktAufGerade1.png");
                s += ("<p>Der Punkt liegt auf der geraden Linie (Gerade, Halbgerade, Strecke).</p>");
                s += ("<img src=" + url1 + " alt=\"Punkt auf Gerade\" \">");
                s += ("<p>Es gibt 2 Varianten, deren Unterschied darin besteht, von welchem Parameter die Position des Punktes abhängt:</p>");
                s += ("<ol>");
                s += ("<li>Variante: Vorgabe ist der <FONT COLOR=\"#FF0000\"><b>x-Wert</b></FONT> des Punktes, im Beispiel Punkt B mit x=2</li>");
                s += ("<li>Variante: Vorgabe ist der <FONT COLOR=\"#FF0000\"><b>Abstand </b></FONT>des Punktes vom Stützpunkt der Geraden (Punkt A), im Beispiel Punkt C mit [AC]=2</li>");
                s += ("</ol>");
                s += ("<p>Der Unterschied macht sich bemerkbar, wenn sich die Neigung der Geraden ändert. </p>");
                url1 = getClass().getResource("/html/PUNKT_Gerade.gif");
                s += ("<img src=" + url1 + " alt=\"Punkt auf Gerade\" \">");
                s += ("<p>Bei Punkt B ist weiterhin der x-Wert gleich, bei Punkt C der Abstand zu A.</p>");
                s += ("<br>");

                s += "<h3>Zusatzobjekte</h3>";
                s += "<ul>";
                s += "<li><FONT COLOR=\"#FF0000\">Tangente im Punkt</FONT></li>";
                s += "<li><FONT COLOR=\"#FF0000\">90°-Symbol</FONT></li>";
                s += "</ul>";
                url1 = getClass().getResource("/html/PUNKT_PunktAufGerade5.png");
                s += ("<img src=" + url1 + " alt=\"Punkt \" \">");
                s += ("<br>");

                if (bedienung) {
                    s += "<h3>Zur Bedienung</h3>";
                    s += "<dl>";
                    s += "<dt><FONT COLOR=\"#FF0000\">Linksklick</FONT></dt>";
                    s += "<dd>Punkt verschieben</dd>";
                    s += "<dt><FONT COLOR=\"#FF0000\">Doppelklick</FONT></dt>";
                    s += "<dd>Duplikat erstellen</dd>";
                    s += "<dt><FONT COLOR=\"#FF0000\">Rechtsklick auf Punkt</FONT></dt>";
                    s += "<dd>Öffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
                    s += "</dl>";
                    s += ("<br>");
                }
                s += ("<br>");
                break;

            case 2:
                typ = TypenPunkt[type];
                pfadImage = LISTE_IMAGES[1][type];
                url1 = getClass().getResource(pfadImage);
                s += "<h2><img src=" + url1 + ">&nbsp;" + typ + "</h2>";

                url1 = getClass().getResource("/html/PUNKT_PunktAufKreis1.png");
                s += ("<p>Der Punkt liegt auf der Kreislinie.</p>");
                s += ("<img src=" + url1 + " alt=\"Punkt auf Kreis\" \">");
                s += ("<br>");

                s += "<h3>Zusatzobjekte</h3>";
                s += "<ul>";
                s += "<li><FONT COLOR=\"#FF0000\">Verbindungslinie Mittelpunkt-Punkt</FONT></li>";
                s += "<li><FONT COLOR=\"#FF0000\">Tangente im Punkt</FONT></li>";
                s += "<li><FONT COLOR=\"#FF0000\">90°-Symbol</FONT></li>";
                s += "</ul>";
                url1 = getClass().getResource("/html/PUNKT_PunktAufKreis2.png");
                s += ("<img src=" + url1 + " alt=\"Punkt auf Kreis\" \">");

                if (bedienung) {
                    s += "<h3>Zur Bedienung</h3>";
                    s += "<dl>";
                    s += "<dt><FONT COLOR=\"#FF0000\">Linksklick</FONT></dt>";
                    s += "<dd>Punkt verschieben</dd>";
                    s += "<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
                    s += "<dd>Öffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
                    s += "</dl>";
                    s += ("<br>");
                }
                s += ("<br>");
                break;

            case 3:
                typ = TypenPunkt[type];
                pfadImage = LISTE_IMAGES[1][type];
                url1 = getClass().getResource(pfadImage);
                s += "<h2><img src=" + url1 + ">&nbsp;" + typ + "</h2>";

                url1 = getClass().getResource("/html/PUNKT_PunktAufGraph1.png");
                s += ("<p>Der Punkt liegt auf dem Graphen der Funktion.</p>");
                s += ("<img src=" + url1 + " alt=\"Punkt auf Graph\" \">");
                s += ("<br>");

                s += "<h3>Zusatzobjekte</h3>";
                s += "<ul>";
                s += "<li><FONT COLOR=\"#FF0000\">Tangente im Punkt</FONT></li>";
                s += "<li><FONT COLOR=\"#FF0000\">Normale im Punkt</FONT></li>";
                s += "<li><FONT COLOR=\"#FF0000\">90°-Symbol</FONT></li>";
                s += "</ul>";
                url1 = getClass().getResource("/html/PUNKT_PunktAufGraph2.png");
                s += ("<img src=" + url1 + " alt=\"Punkt auf Graph\" \">");
                s += ("<br>");

                if (bedienung) {
                    s += "<h3>Zur Bedienung</h3>";
                    s += "<dl>";
                    s += "<dt><FONT COLOR=\"#FF0000\">Linksklick</FONT></dt>";
                    s += "<dd>Punkt verschieben</dd>";
                    s += "<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
                    s += "<dd>Öffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
                    s += "</dl>";
                    s += ("<br>");
                }
                s += ("<br>");
                break;

            case 5:
            case 25:
            case 26:
            case 29:
            case 33:
            case 35:
            case 38:
            case 47:
                typ = TypenPunkt[type];
                pfadImage = LISTE_IMAGES[1][type];
                url1 = getClass().getResource(pfadImage);
                s += "<h2><img src=" + url1 + ">&nbsp;" + typ + "</h2>";

                if (bedienung) {
                    s += "<h3>Zur Bedienung</h3>";
                    s += "<dl>";
                    s += "<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
                    s += "<dd>Öffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
                    s += "</dl>";
                    s += ("<br>");
                }
                break;

            case 6:
                typ = TypenPunkt[type];
                pfadImage = LISTE_IMAGES[1][type];
                url1 = getClass().getResource(pfadImage);
                s += "<h2><img src=" + url1 + ">&nbsp;" + typ + "</h2>";

                url1 = getClass().getResource("/html/PUNKT_Lotfusspunkt.png");
                s += ("<p>Der Punkt ist der Lotfußpunkt des Lotes vom Punkt auf die Gerade. </p>");
                s += ("<img src=" + url1 + " alt=\"Lotfusspunkt\" \">");
                s += ("<p>Wird A bewegt, so bewegt sich B mit und umgekehrt.</p>");
                s += ("<br>");

                s += "<h3>Zusatzobjekte</h3>";
                s += "<ul>";
                s += "<li><FONT COLOR=\"#FF0000\">Lotstrecke bzw. Lotgerade</FONT></li>";
                s += "<li><FONT COLOR=\"#FF0000\">90°-Symbol</FONT></li>";
                s += "</ul>";
                s += ("<br>");

                if (bedienung) {
                    s += "<h3>Zur Bedienung</h3>";
                    s += "<dl>";
                    s += "<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
                    s += "<dd>Öffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
                    s += "</dl>";
                    s += ("<br>");
                }
                s += ("<br>");
                break;

            case 14:
                typ = TypenPunkt[type];
                pfadImage = LISTE_IMAGES[1][type];
                url1 = getClass().getResource(pfadImage);
                s += "<h2><img src=" + url1 + ">&nbsp;" + typ + "</h2>";

                url1 = getClass().getResource("/html/PUNKT_Abbildung.png");
                s += ("<p>Der Punkt ist der Bildpunkt der Abbildung. </p>");
                s += ("<img src=" + url1 + " alt=\"Punkt Abbildung\" \">");
                s += ("<br>");

                s += "<h3>Zusatzobjekte</h3>";
                s += "<ul>";
                s += "<li><FONT COLOR=\"#FF0000\">Verbindungslinien </FONT>abhängig von der Art der Abbildung</li>";
                s += "<li><FONT COLOR=\"#FF0000\">Normale im Punkt</FONT></li>";
                s += "<li><FONT COLOR=\"#FF0000\">90°-Symbol</FONT></li>";
                s += "</ul>";
                s += ("<br>");

                if (bedienung) {
                    s += "<h3>Zur Bedienung</h3>";
                    s += "<dl>";
                    s += "<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
                    s += "<dd>Öffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
                    s += "</dl>";
                    s += ("<br>");
                }
                s += ("<br>");
                break;

            case 40: // Projektion auf Koordinatenachsen
            case 41:
                typ = TypenPunkt[40];
                pfadImage = LISTE_IMAGES[1][40];
                url1 = getClass().getResource(pfadImage);
                s += "<h2><img src=" + url1 + ">&nbsp;" + typ + "</h2>";
                typ = TypenPunkt[41];
                pfadImage = LISTE_IMAGES[1][41];
                url1 = getClass().getResource(pfadImage);
                s += "<h2><img src=" + url1 + ">&nbsp;" + typ + "</h2>";

                url1 = getClass().getResource("/html/PUNKT_Koordinatenpunkte.png");
                s += ("<p>Der Punkt ist die Projektion des ausgewählten Punktes auf die jeweilige Koordinatenachse. </p>");
                s += ("<img src=" + url1 + " alt=\"Punkt Koordinatenpunkte\" \">");
                s += ("<br>");

                if (bedienung) {
                    s += "<h3>Zur Bedienung</h3>";
                    s += "<dl>";
                    s += "<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
                    s += "<dd>Öffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
                    s += "</dl>";
                    s += ("<br>");
                }
                s += ("<br>");
                break;

            case 42: // anderer Graph, abhaengig von ObjektPunkt
                typ = TypenPunkt[type];
                pfadImage = LISTE_IMAGES[1][type];
                url1 = getClass().getResource(pfadImage);
                s += "<h2><img src=" + url1 + ">&nbsp;" + typ + "</h2>";

                url1 = getClass().getResource("/html/PUNKT_PunktGraphPunkt.png");
                s += ("<p>Der Punkt liegt auf dem Graphen der Funktion.Seine x-Koordinate erhält er von der x-Koordinate des ausgewählten Punktes. </p>");
                s += ("<img src=" + url1 + " alt=\"Punkt auf Graph\" \">");
                s += ("<br>");

                s += "<h3>Zusatzobjekte</h3>";
                s += "<ul>";
                s += "<li><FONT COLOR=\"#FF0000\">Tangente im Punkt</FONT></li>";
                s += "<li><FONT COLOR=\"#FF0000\">Normale im Punkt</FONT></li>";
                s += "<li><FONT COLOR=\"#FF0000\">90°-Symbol</FONT></li>";
                s += "</ul>";
                s += ("<br>");

                if (bedienung) {
                    s += "<h3>Zur Bedienung</h3>";
                    s += "<dl>";
                    s += "<dt><FONT COLOR=\"#FF0000\">Linksklick</FONT></dt>";
                    s += "<dd>Punkt verschieben</dd>";
                    s += "<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
                    s += "<dd>Öffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
                    s += "</dl>";
                    s += ("<br>");
                }
                s += ("<br>");
                break;

            case 43: // Objektpunkt, der bestimmte Koordinaten zum uebergebenen Punkt besitzt
                typ = TypenPunkt[type];
                pfadImage = LISTE_IMAGES[1][type];
                url1 = getClass().getResource(pfadImage);
                s += "<h2><img src=" + url1 + ">&nbsp;" + typ + "</h2>";

                url1 = getClass().getResource("/html/PUNKT_PunktPunkt.png");
                s += ("<p>Der Punkt besitzt einen festen Abstand zum ausgewählten Punkt. </p>");
                s += ("<img src=" + url1 + " alt=\"Punkt Punkt\" \">");
                s += ("<br>");

                if (bedienung) {
                    s += "<h3>Zur Bedienung</h3>";
                    s += "<dl>";
                    s += "<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
                    s += "<dd>Öffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
                    s += "</dl>";
                    s += ("<br>");
                }
                s += ("<br>");
                break;

            case 31: // Punkt auf einem Winkelschenkel
                typ = TypenPunkt[type];
                pfadImage = LISTE_IMAGES[1][type];
                url1 = getClass().getResource(pfadImage);
                s += "<h2><img src=" + url1 + ">&nbsp;" + typ + "</h2>";

                url1 = getClass().getResource("/html/PUNKT_PunktAufWinkel1.png");
                s += ("<p>Der Punkt liegt auf einem Schenkel des Winkels.</p>");
                s += ("<img src=" + url1 + " alt=\"Punkt auf Winkel\" \">");
                s += ("<br>");

                s += "<h3>Zusatzobjekte</h3>";
                s += "<ul>";
                s += "<li><FONT COLOR=\"#FF0000\">Normale im Punkt</FONT></li>";
                s += "<li><FONT COLOR=\"#FF0000\">90°-Symbol</FONT></li>";
                s += "</ul>";
                url1 = getClass().getResource("/html/PUNKT_PunktAufWinkel2.png");
                s += ("<img src=" + url1 + " alt=\"Punkt auf Winkel\" \">");
                s += ("<br>");

                if (bedienung) {
                    s += "<h3>Zur Bedienung</h3>";
                    s += "<dl>";
                    s += "<dt><FONT COLOR=\"#FF0000\">Linksklick</FONT></dt>";
                    s += "<dd>Punkt verschieben</dd>";
                    s += "<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
                    s += "<dd>Öffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
                    s += "</dl>";
                    s += ("<br>");
                }
                s += ("<br>");
                break;

            case 44:
                typ = TypenPunkt[44];
                pfadImage = LISTE_IMAGES[1][44];
                url1 = getClass().getResource(pfadImage);
                s += "<h2><img src=" + url1 + ">&nbsp;" + typ + "</h2>";
                url1 = getClass().getResource("/html/PUNKT_ZiehenBild.png");
                s += ("<p>Der (Anker-)Punkt ist am Bild angehängt. </p>");
                s += ("<img src=" + url1 + " alt=\"Punkt ZiehenBild\" \">");
                s += ("<p>In der Abbildung hängt am Punkt A ein Bild, hier eine Feder. </p>"
                        + "<p>Am Bild wiederum ist der Punkt B fixiert. Ändert man wie in der Abbildung die Höhe des Bildes, so "
                        + "bewegt sich B mit. </p>"
                        + "<p>Damit lässt sich beispielsweise eine schwingende Feder simulieren.</p>");
                url1 = getClass().getResource("/html/FEDERPENDEL_Bild1.gif");
                s += ("<img src=" + url1 + " alt=\"Punkt ZiehenBild\" \">");
                s += ("<br>");
                if (bedienung) {
                    s += "<h3>Zur Bedienung</h3>";
                    s += "<dl>";
                    s += "<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
                    s += "<dd>Öffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
                    s += "</dl>";
                    s += ("<br>");
                }
                s += ("<br>");
                break;

        } // Ende inner switch-Anweisung

        s += "<br><br>";
        return s;
    } // Ende infoBedienung()

    /**
     * Zeige Objektdaten in der Konsole.
     */
    @Override
    public void anzeigen() {
        System.out.println(ausgeben());
    }

    @Override
    public void anzeigen(String bezeichnung) {
        System.out.println(bezeichnung + ": " + ausgeben());
    }

    /**
     * toString fuer Debugzwecke.
     */
    @Override
    public String ausgeben() {
        return id + ": " + name + getKoordinaten();
    }

    /**
     * Koordinaten als String aufbereiten.
     */
    public String getKoordinaten() {
        // The coordinates are formatted by verwalter and written as "(x; y)".
        return "(" + verwalter.formatieren(x) + "; " + verwalter.formatieren(y) + ")";
    }


    /**
     * Kopiere Attributwerte eines anderen Objektes und verschiebe etwas.
     */
    @Override
    public void copy(Objekt o) {
        ObjektPunkt obj = (ObjektPunkt) o;
        // The copy is placed half a unit to the right and half a unit down; (2; 3) becomes (2.5;
        // 2.5).
        x = obj.x + 0.5;
        y = obj.y - 0.5;
        copyAttributwerte(obj);
    }

    /*
     * Kopiere Attributwerte eines anderen Objektes.
     */
    public void copyAttributwerte(ObjektPunkt obj) {
        // Parameterwerte
        w = obj.w;
        groesse = obj.groesse;
        form = obj.form;
        index = obj.index;
        par0 = obj.par0;   // Parameter fuer Punkt auf Gerade, Winkel oder Graph
        winkelP = obj.winkelP; // Winkel, der bei der Punkterstellung angegeben wird

        // Anzeigefeld
        anzeigenVerbindungsstrecke = obj.anzeigenVerbindungsstrecke;
        positionWinkelsymbol = obj.positionWinkelsymbol;
        streckungsfaktor = obj.streckungsfaktor;

        // Attributfeld
        linienfarbe = obj.linienfarbe;
        linienart = obj.linienart;
        linienstaerke = obj.linienstaerke;


        // Positionsfeld = Textfeld-Position
        posTextfeld = obj.posTextfeld;
        minPosTextfeld = obj.minPosTextfeld;
        maxPosTextfeld = obj.maxPosTextfeld;


        // Schaltersfeld
        sichtbar = obj.sichtbar;
        anzeigenTextfeld = obj.anzeigenTextfeld;
        loeschbar = obj.loeschbar;
        anzeigenDaten = obj.anzeigenDaten;
        verborgen = obj.verborgen;

        // Fuellfeld
        fuellfarbe = obj.fuellfarbe;
        transparenz = obj.transparenz;
        transparent = obj.transparent;

        // Textfeld
        textfeld.copy(obj.textfeld);
    }


    /*
     * Kopiere Attributwerte eines anderen Objektes.
     * Diese werden in der Gruppenbearbeitung gesetzt.
     */
    @Override
    public void copy2(Objekt o) {
        // Group editing copies only appearance and parameters. Visibility, the hidden flag, the
        // text position, winkelP and streckungsfaktor stay as they are.
        ObjektPunkt obj = (ObjektPunkt) o;
        // Parameterwerte
        w = obj.w;
        groesse = obj.groesse;
        form = obj.form;
        index = obj.index;
        par0 = obj.par0;   // Parameter fuer Punkt auf Gerade, Winkel oder Graph

        // Attributfeld
        linienfarbe = obj.linienfarbe;
        linienart = obj.linienart;
        linienstaerke = obj.linienstaerke;

        // Schaltersfeld
        loeschbar = obj.loeschbar;

        // Fuellfeld
        fuellfarbe = obj.fuellfarbe;

        // Textfeld
        textfeld.copy(obj.textfeld);
    }

    /**
     * Schreibe Daten des Objektes in einen String und ermoegliche damit dessen Speicherung.
     */
    @Override
    public String datenSchreiben() {
        String s = super.datenSchreiben();
        // idStuetzpunkt, idZahlengerade and idWS are not written, so they are not restored from a
        // saved file.
        s += "idLinie1=" + idLinie1 + sep;
        s += "idLinie2=" + idLinie2 + sep;
        s += "idKreis=" + idKreis + sep;
        s += "idGraph=" + idGraph + sep;
        s += "idDreieck=" + idDreieck + sep;
        s += "idViereck=" + idViereck + sep;
        s += "idVieleck=" + idVieleck + sep;
        s += "idPkt=" + idPkt + sep;
        s += "idZentrum=" + idZentrum + sep;
        s += "idAchse=" + idAchse + sep;
        s += "idPaar=" + idPaar + sep;
        s += "idWinkel=" + idWinkel + sep;
        s += "idSpezial=" + idSpezial + sep;
        s += "idTrans=" + idTrans + sep;
        s += "idNormale=" + idNormale + sep;
        s += "idTangente=" + idTangente + sep;
        s += "idStrecke=" + idStrecke + sep;
        s += "idUmkreis=" + idUmkreis + sep;
        s += "idBild=" + idBild + sep;
        s += "idObjPh=" + idObjPh + sep;
        s += schreibenAttributwerte("");
        s += textfeld.datenSchreiben();
        s += lineSep;
        return s;
    }

    /**
     * Schreibe Attributwerte in einen String. <br>
     * Den Attributnamen wird ein String vorangestellt.
     *
     * @param vor String, der vorangestellt wird (wenn das nicht benoetigt wird, leerer String)
     */
    public String schreibenAttributwerte(String vor) {
        // tangentenlaengeGleichSteigung is not part of this string, so it is false after loading.
        String s = "" + vor + "sichtbar=" + sichtbar + sep
                + vor + "x=" + x + sep // double-wert
                + vor + "y=" + y + sep // double-wert
                + vor + "w=" + w + sep // double-wert

                + vor + "winkelP=" + winkelP + sep // double-wert fuer Winkel

                + vor + "groesse=" + groesse + sep // double-wert

                + vor + "form=" + form + sep // int-wert
                + vor + "index=" + index + sep // int-wert
                + vor + "par0=" + par0 + sep
                + vor + "par1=" + par1 + sep

                + vor + "anzeigenVerbindungsstrecke=" + anzeigenVerbindungsstrecke + sep // boolean-wert
                + vor + "positionWinkelsymbol=" + positionWinkelsymbol + sep // int-wert
                + vor + "streckungsfaktor=" + streckungsfaktor + sep // double-wert

                + vor + "linienfarbe=" + linienfarbe + sep // String fuer Farbe
                + vor + "linienart=" + linienart + sep // int-wert
                + vor + "linienstaerke=" + linienstaerke + sep // double-wert 

                + vor + "posTextfeld=" + posTextfeld + sep
                + vor + "minPosTextfeld=" + minPosTextfeld + sep
                + vor + "maxPosTextfeld=" + maxPosTextfeld + sep

                + vor + "anzeigenSpurpunkte=" + anzeigenSpurpunkte + sep

                + vor + "anzeigenNurText=" + anzeigenNurText + sep // boolean-wert

                // Fuellfeld
                + vor + "fuellen=" + fuellen + sep // boolean-wert
                + vor + "fuellfarbe=" + fuellfarbe + sep // String fuer Farbe
                + vor + "transparent=" + transparent + sep // boolean-wert
                + vor + "transparenz=" + transparenz + sep // Transparenz

                + vor + "gradmass=" + gradmass + sep // boolean-wert

                ;

        return s;
    }

    /**
     * Lese Daten des Objektes aus einem Datenstring.
     */
    @Override
    public void datenLesen(String daten) {
        super.datenLesen(daten);
        // Entries are split at ';'. Unknown attributes are ignored, and a later entry overrides an
        // earlier one. A malformed number throws a NumberFormatException.
        StringTokenizer st = new StringTokenizer(daten, ";");

        String eintrag, attribut, wert;
        while (st.hasMoreTokens()) {
            eintrag = st.nextToken();
            attribut = getAttribut(eintrag);
            wert = getWert(eintrag);

            // Referenzen
            if (attribut.equals("idLinie1")) {
                idLinie1 = Integer.valueOf(wert);
            }
            if (attribut.equals("idLinie2")) {
                idLinie2 = Integer.valueOf(wert);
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
            if (attribut.equals("idViereck")) {
                idViereck = Integer.valueOf(wert);
            }
            if (attribut.equals("idVieleck")) {
                idVieleck = Integer.valueOf(wert);
            }
            if (attribut.equals("idPkt")) {
                idPkt = Integer.valueOf(wert);
            }
            if (attribut.equals("idZentrum")) {
                idZentrum = Integer.valueOf(wert);
            }
            if (attribut.equals("idAchse")) {
                idAchse = Integer.valueOf(wert);
            }
            if (attribut.equals("idPaar")) {
                idPaar = Integer.valueOf(wert);
            }
            if (attribut.equals("idWinkel")) {
                idWinkel = Integer.valueOf(wert);
            }
            if (attribut.equals("idSpezial")) {
                idSpezial = Integer.valueOf(wert);
            }
            if (attribut.equals("idTrans")) {
                idTrans = Integer.valueOf(wert);
            }
            if (attribut.equals("zeichnenObjekt")) {
                zeichnenObjekt = Boolean.valueOf(wert);
            }
            if (attribut.equals("idNormale")) {
                idNormale = Integer.valueOf(wert);
            }
            if (attribut.equals("idTangente")) {
                idTangente = Integer.valueOf(wert);
            }
            if (attribut.equals("idStrecke")) {
                idStrecke = Integer.valueOf(wert);
            }
            if (attribut.equals("idUmkreis")) {
                idUmkreis = Integer.valueOf(wert);
            }
            if (attribut.equals("idBild")) {
                idBild = Integer.valueOf(wert);
            }
            if (attribut.equals("anzeigenSpurpunkte")) {
                anzeigenSpurpunkte = Boolean.valueOf(wert);
            }
            if (attribut.equals("idObjPh")) {
                idObjPh = Integer.valueOf(wert);
            }
        }

        // The same string is read a second time for coordinates and appearance, and the text field
        // reads it last.
        lesenAttributwerte(daten, ""); // liest Attributwerte aus Datenstring
        textfeld.datenLesen(daten); // liest Daten des Textfeldobjektes

    } // Ende datenLesen(String daten)


    /**
     * Lese Attributwerte aus einem Datenstring.
     *
     * @param daten String, der Daten des Objektes enthaelt
     * @param vor   String, der den Attributnamen ggf. vorangestellt ist
     */
    public void lesenAttributwerte(String daten, String vor) {

        StringTokenizer st = new StringTokenizer(daten, ";");

        String eintrag, attribut, wert;
        // 3 erste Eintraege uebergehen:
        getWert(st.nextToken());
        getWert(st.nextToken());
        getWert(st.nextToken());
        while (st.hasMoreTokens()) {
            eintrag = st.nextToken();
            attribut = getAttribut(eintrag);
            wert = getWert(eintrag);

            // wahlweise mit vor oder direkt
            if (attribut.equals(vor + "x")) {
                x = Double.valueOf(wert);
            }
            if (attribut.equals(vor + "y")) {
                y = Double.valueOf(wert);
            }
            if (attribut.equals(vor + "w")) {
                w = Double.valueOf(wert);
            }
            if (attribut.equals(vor + "groesse")) {
                groesse = Double.valueOf(wert);
            }
            if (attribut.equals(vor + "par0")) {
                par0 = Double.valueOf(wert);
            }
            if (attribut.equals(vor + "par1")) {
                par1 = Double.valueOf(wert);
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

            if (attribut.equals(vor + "linienfarbe")) {
                linienfarbe = getFarbe(wert);
            }

            if (attribut.equals(vor + "form")) {
                form = Integer.valueOf(wert);
            }
            if (attribut.equals(vor + "index")) {
                index = Integer.valueOf(wert);
            }
            if (attribut.equals(vor + "linienart")) {
                linienart = Integer.valueOf(wert);
            }
            if (attribut.equals(vor + "linienstaerke")) {
                linienstaerke = Double.valueOf(wert);
            }

            if (attribut.equals(vor + "anzeigenVerbindungsstrecke")) {
                anzeigenVerbindungsstrecke = Boolean.valueOf(wert);
            }
            if (attribut.equals(vor + "anzeigenWinkelsymbol")) {
                anzeigenWinkelsymbol = Boolean.valueOf(wert);
            }

            if (attribut.equals(vor + "streckungsfaktor")) {
                streckungsfaktor = Double.valueOf(wert);
            }
            if (attribut.equals(vor + "positionWinkelsymbol")) {
                positionWinkelsymbol = Integer.valueOf(wert);
            }

            if (attribut.equals(vor + "winkelP")) {
                winkelP = Double.valueOf(wert);
            }

            if (attribut.equals(vor + "anzeigenNurText")) {
                anzeigenNurText = Boolean.valueOf(wert);
            }


            // Fuellfeld
            if (attribut.equals(vor + "fuellen")) {
                fuellen = Boolean.valueOf(wert);
            }
            if (attribut.equals(vor + "fuellfarbe")) {
                fuellfarbe = getFarbe(wert);
            }
            if (attribut.equals(vor + "transparent")) {
                transparent = Boolean.valueOf(wert);
            }
            if (attribut.equals(vor + "transparenz")) {
                transparenz = Double.valueOf(wert);
            }

            if (attribut.equals(vor + "gradmass")) {
                gradmass = Boolean.valueOf(wert);
            }
        }

    } // Ende lesenAttributwerte(String daten, String vor)


    /**
     * Gib die Id der im Objekt gespeicherten Referenz auf das Dreieckobjekt zurueck.
     *
     * @return Id des Dreiecksobjektes
     */
    public int getIdDreieck() {
        return idDreieck;
    }


    /**
     * Setze die Id des zugehoerigen Dreieckobjektes.
     *
     * @param id Neue Id
     */
    public void setIdDreieck(int id) {
        idDreieck = id;
    }

    /**
     * Gib die Id der im Objekt gespeicherten Referenz auf das Graphobjekt zurueck.
     *
     * @return Id des GraphObjektes
     */
    public int getIdGraph() {
        return idGraph;
    }


    /**
     * Setze die Id des zugehoerigen Graphobjektes.
     *
     * @param id Neue Id
     */
    public void setIdGraph(int id) {
        idGraph = id;
    }


    /**
     * Gib die Id der im Objekt gespeicherten Referenz auf das Kreisobjekt zurueck.
     *
     * @return Id des KreisObjektes
     */
    public int getIdKreis() {
        return idKreis;
    }


    /**
     * Setze die Id des zugehoerigen Kreisobjektes.
     *
     * @param id Neue Id
     */
    public void setIdKreis(int id) {
        idKreis = id;
    }


    /**
     * Gib die Id der im Objekt gespeicherten Referenz auf das erste Geradenobjekt zurueck.
     *
     * @return Id des GeradenObjektes
     */
    public int getIdLinie1() {
        return idLinie1;
    }


    /**
     * Setze die Id des ersten Geradenobjektes.
     *
     * @param id Neue Id
     */
    public void setIdLinie1(int id) {
        idLinie1 = id;
    }

    /**
     * Gib die Id der im Objekt gespeicherten Referenz auf das zweite Geradenobjekt zurueck.
     *
     * @return Id des GeradenObjektes
     */
    public int getIdLinie2() {
        return idLinie2;
    }


    /**
     * Setze die Id des zweiten Geradenobjektes.
     *
     * @param id Neue Id
     */
    public void setNameLinie2(int id) {
        // Only idLinie2 is set; linie2 is looked up from it in aktualisieren().
        idLinie2 = id;
    }


    /**
     * Gib die Id der im Objekt gespeicherten Referenz auf das erste Punktobjekt zurueck.
     *
     * @return Id des PunktObjektes
     */
    public int getIdPkt() {
        return idPkt;
    }


    /**
     * Setze die Id des zugehoerigen Punktobjektes.
     *
     * @param id Neue Id
     */
    public void setIdPkt(int id) {
        idPkt = id;
    }


    /**
     * Gib die Id der im Objekt gespeicherten Referenz auf das Vieleckobjekt zurueck.
     *
     * @return Id des VieleckObjektes
     */
    public int getIdVieleck() {
        return idVieleck;
    }


    /**
     * Setze die Id des zugehoerigen Vieleckobjektes.
     *
     * @param id Neue Id
     */
    public void setIdVieleck(int id) {
        idVieleck = id;
    }

    /**
     * Gib die Id der im Objekt gespeicherten Referenz auf das Vierecksobjekt zurueck.
     *
     * @return Id des VierecksObjektes
     */
    public int getIdViereck() {
        return idViereck;
    }


    /**
     * Setze die Id des zugehoerigen Vierecksobjektes.
     *
     * @param id Neue Id
     */
    public void setIdViereck(int id) {
        idViereck = id;
    }


    /**
     * Gib die Id der im Objekt gespeicherten Referenz auf das Objekt des Zentrums zurueck.
     *
     * @return Id des ZentrumsObjektes
     */
    public int getIdZentrum() {
        return idZentrum;
    }


    /**
     * Setze die Id des Zentrumsobjektes.
     *
     * @param id Neue Id
     */
    public void setIdZentrum(int id) {
        idZentrum = id;
    }


    /**
     * Gib die Id des Stuetzpunktes zurueck.
     *
     * @return Id des Stuetzpunktes
     */
    public int getIdStuetzpunkt() {
        return idStuetzpunkt;
    }


    /**
     * Berechne den Steigungswinkel bezogen auf einen anderen Punkt.
     *
     * @return Winkel zur x-Achse in Grad
     */
    public double berechneWinkel(ObjektPunkt p) {
        double w = 0;
        double dx = p.x - x, dy = p.y - y;
        // A vertical direction gives 90 both upwards and downwards, and so do two equal points.
        // atan keeps the result between -90 and 90, so opposite directions share a value: dx = -1,
        // dy = -1 gives 45, the same as dx = 1, dy = 1.
        if (dx == 0) {
            w = 90;
        } else {
            double m = dy / dx; // Steigung
            w = Math.atan(m) * 180 / Math.PI; // Winkel zur x-Achse
        }
        return w;
    }


    public void setIdZahlengerade(int id) {
        idZahlengerade = id;
    }


    // ***************************************************
    // Getter - und Setter-Methoden
    // ***************************************************
    public ObjektWinkel getWinkel() {
        return winkel;
    }

    public void setWinkel(ObjektWinkel winkel) {
        this.winkel = winkel;
    }


    public int getIdWinkel() {
        return idWinkel;
    }

    public void setIdWinkel(int id) {
        this.idWinkel = id;
    }


    public void setIdPaar(int paar) {
        this.idPaar = paar;
    }


    public int getIdSpezial() {
        return idSpezial;
    }


    public void setIdSpezial(int idSpezial) {
        this.idSpezial = idSpezial;
    }


    public int getIdTrans() {
        return idTrans;
    }


    public void setIdTrans(int idTrans) {
        this.idTrans = idTrans;
    }


    public double getDrehwinkel() {
        return drehwinkel;
    }


    public void setDrehwinkel(double drehwinkel) {
        this.drehwinkel = drehwinkel;
    }

    public int getIdAchse() {
        return idAchse;
    }


    public void setIdAchse(int idAchse) {
        this.idAchse = idAchse;
    }


    public int getIdNormale() {
        return idNormale;
    }


    public void setIdNormale(int idNormale) {
        this.idNormale = idNormale;
    }


    public int getIdTangente() {
        return idTangente;
    }


    public void setIdTangente(int idTangente) {
        this.idTangente = idTangente;
    }


    public void setNormale(ObjektLinie normale) {
        this.normale = normale;
        idNormale = normale.id;
    }


    public ObjektLinie getNormale() {
        return normale;
    }


    public ObjektLinie getTangente() {
        return tangente;
    }


    public ObjektWinkel getWinkelsymbol() {
        return winkelsymbol;
    }


    public double getWinkelP() {
        return winkelP;
    }


    public void setWinkelP(double winkelP) {
        this.winkelP = winkelP;
    }


    public ObjektLinie getStrecke() {
        return strecke;
    }


    public void setStrecke(ObjektLinie strecke) {
        // Only the reference is stored. aktualisieren() looks the segment up again through
        // idStrecke, so that id has to be set as well.
        this.strecke = strecke;
    }


    public ObjektDreieck getDreieck() {
        return dreieck;
    }


    public void setDreieck(ObjektDreieck dreieck) {
        // Only the reference is stored; triangle-based cases look the triangle up again through
        // idDreieck.
        this.dreieck = dreieck;
    }


    public ObjektViereck getViereck() {
        return viereck;
    }


    public void setViereck(ObjektViereck viereck) {
        this.viereck = viereck;
    }


    public ObjektVieleck getVieleck() {
        return vieleck;
    }


    public void setVieleck(ObjektVieleck vieleck) {
        this.vieleck = vieleck;
    }


    public ObjektLinie getAchse() {
        return achse;
    }


    public void setAchse(ObjektLinie achse) {
        this.achse = achse;
    }


    public int getIdStrecke() {
        return idStrecke;
    }


    public void setIdStrecke(int idStrecke) {
        this.idStrecke = idStrecke;
    }

    public int getIdUmkreis() {
        return idUmkreis;
    }


    public void setIdUmkreis(int idUmkreis) {
        this.idUmkreis = idUmkreis;
    }


    public int getIdWS() {
        return idWS;
    }


    public void setIdWS(int idWS) {
        this.idWS = idWS;
    }

    public ObjektZahlengerade getZahlengerade() {
        return zahlengerade;
    }

    public void setZahlengerade(ObjektZahlengerade zahlengerade) {
        this.zahlengerade = zahlengerade;
    }

    public boolean isAnzeigenNurText() {
        return anzeigenNurText;
    }

    public void setAnzeigenNurText(boolean anzeigenNurText) {
        this.anzeigenNurText = anzeigenNurText;
    }

    public int getIdObjPh() {
        return idObjPh;
    }

    public void setIdObjPh(int idObjPh) {
        this.idObjPh = idObjPh;
    }

    public boolean isTangentenlaengeGleichSteigung() {
        return tangentenlaengeGleichSteigung;
    }

    public void setTangentenlaengeGleichSteigung(boolean tangentenlaengeGleichSteigung) {
        this.tangentenlaengeGleichSteigung = tangentenlaengeGleichSteigung;
    }

    public boolean isGradmass() {
        return gradmass;
    }

    public void setGradmass(boolean gradmass) {
        this.gradmass = gradmass;
    }
} // Ende Klasse ObjektPunkt
