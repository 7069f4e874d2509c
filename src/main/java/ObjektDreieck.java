/*
 * Models a triangle whose corners are the three ObjektPunkt objects in punkte, with seitenlaengen,
 * winkel and hoehen kept in step with them. The type decides where the corners come from:
 * registered points (types 1, 3, 4), an anchor point (type 2), three fixed points (type 22), or
 * given sides and angles placed at (x, y) and turned by winkelScheitel1 (the other types).
 * aktualisieren is the central step: it fetches registered points by their stored ids through
 * verwalter, computes the missing values for the type, then refills px/py, the heights, the label
 * position and the angle symbol. setPunkt and erzeugeEckpunkt keep idPunkt1..3 in step with
 * punkte, because the next update looks points up by those ids. Saving writes one line of
 * key=value entries that datenLesen splits at ';', and lesenAttributwerte reads the geometric part
 * with the same key prefix schreibenAttributwerte used.
 */
import java.awt.geom.Point2D;
import java.net.URL;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Dreieck ABC. Eckpunkt i ist punkte[i], seitenlaengen[i] ist die Seite gegenueber von Eckpunkt i
 * (a=BC, b=CA, c=AB) und winkel[i] der Innenwinkel am Eckpunkt i.
 */
public class ObjektDreieck extends ObjektVieleck {
    String TAG = "ObjektDreieck: ";

    /**
     * Ids of the registered corner points A, B and C. The value -1 means none is registered, and
     * when verwalter finds no object for an id, aktualisieren keeps whatever point already sits in
     * punkte.
     */
    private int idPunkt1 = -1;
    private int idPunkt2 = -1;
    private int idPunkt3 = -1;

    /**
     * Only the three sides count: the triangle is hit when any side, as a temporary ObjektLinie,
     * reports the mouse near it. A click inside the area away from the sides returns -1.
     */
    @Override
    public int isSelektiert(double mx, double my) {
        int idObj = -1;
        ObjektLinie s1 = new ObjektLinie(punkte[0], punkte[1]);
        ObjektLinie s2 = new ObjektLinie(punkte[1], punkte[2]);
        ObjektLinie s3 = new ObjektLinie(punkte[2], punkte[0]);
        // The temporary lines are updated before the hit tests so their data come from the current
        // corners.
        s1.aktualisieren();
        s2.aktualisieren();
        s3.aktualisieren();
        if (s1.isSelektiertLinie(mx, my)
        || s2.isSelektiertLinie(mx, my)
        || s3.isSelektiertLinie(mx, my)) {
            idObj = id;
        }
        return idObj;
    }

    public void berechnePositionTextfeld() {//wird immer automatisch berechnet
        // The label sits at the centroid. Example: A=(0,0), B=(3,0), C=(0,3) gives (1,1).
        pointTextfeld = berechneSchwerpunkt();
        // The label point is stored in pointTextfeld as well as handed to the text field.
        textfeld.setPoint(pointTextfeld);
    }

    @Override
    public String datenSchreiben() {
        // id, kategorie, type and name must stay the first four entries: Verwalter reads them to
        // build the object, and lesenAttributwerte skips the first three.
        String s = "id=" + id + sep;
        s = s + "kategorie=" + kategorie + sep;
        s = s + "type=" + type + sep;
        s = s + "name=" + name + sep;
        s = s + "sichtbar=" + sichtbar + sep;
        s = s + "verborgen=" + verborgen + sep;
        s = s + "anzeigenTextfeld=" + anzeigenTextfeld + sep;
        s = s + "loeschbar=" + loeschbar + sep;

        s = s + "anzeigenDaten=" + anzeigenDaten + sep;
        s = s + "anzeigenInListeObjekte=" + anzeigenInListeObjekte + sep;
        s = s + "anzeigenInListen=" + anzeigenInListen + sep;

        s = s + "zeichnenObjekt=" + zeichnenObjekt + sep;

        s = s + "strStepAnzeige1=" + strStepAnzeige1 + sep;
        s = s + "strStepAnzeige2=" + strStepAnzeige2 + sep;
        s = s + "step1=" + step1 + sep;
        s = s + "step2=" + step2 + sep;
        s = s + "step3=" + step3 + sep;
        s = s + "step4=" + step4 + sep;

        s = s + "untertyp=" + untertyp + sep;

        // The corner and anchor ids are stored so aktualisieren finds the points again after
        // loading.
        s = s + "idPunkt1=" + idPunkt1 + sep;
        s = s + "idPunkt2=" + idPunkt2 + sep;
        s = s + "idPunkt3=" + idPunkt3 + sep;
        s = s + "idAnker=" + idAnker + sep;

        // The geometric and style values follow with an empty key prefix; datenLesen reads them
        // back with lesenAttributwerte(daten, "").
        s = s + schreibenAttributwerte("");
        // The text field writes its own entries into the same line, and datenLesen hands the whole
        // line to textfeld.datenLesen.
        s = s + textfeld.datenSchreiben();

        // lineSep ends the record, one line per object.
        s = s + lineSep;
        return s;
    }

    /**
     * str is put in front of every key, so the same triangle data can sit inside another object's
     * line under its own prefix. Some keys differ from their fields: "textanzeige" holds
     * indexTextanzeige and "anzahlAnzeigeText2" holds anzahlTextmodi, and lesenAttributwerte uses
     * the same keys.
     */
    @Override
    public String schreibenAttributwerte(String str) {
        String s = "";
        s = s + str + "seite0=" + seitenlaengen[0] + sep;
        s = s + str + "seite1=" + seitenlaengen[1] + sep;
        s = s + str + "seite2=" + seitenlaengen[2] + sep;
        s = s + str + "winkel0=" + winkel[0] + sep;
        s = s + str + "winkel1=" + winkel[1] + sep;
        s = s + str + "winkel2=" + winkel[2] + sep;
        s = s + str + "winkelScheitel1=" + winkelScheitel1 + sep;
        s = s + str + "x=" + x + sep;
        s = s + str + "y=" + y + sep;
        s = s + str + "linien=" + linien + sep;
        s = s + str + "linienfarbe=" + linienfarbe + sep;
        s = s + str + "linienart=" + linienart + sep;
        s = s + str + "linienstaerke=" + linienstaerke + sep;
        s = s + str + "spitze=" + spitze + sep;
        s = s + str + "fuellen=" + fuellen + sep;
        s = s + str + "fuellfarbe=" + fuellfarbe + sep;
        s = s + str + "transparent=" + transparent + sep;
        s = s + str + "transparenz=" + transparenz + sep;
        s = s + str + "posTextfeld=" + posTextfeld + sep;
        s = s + str + "minPosTextfeld=" + minPosTextfeld + sep;
        s = s + str + "maxPosTextfeld=" + maxPosTextfeld + sep;
        s = s + str + "indexTexture=" + indexTexture + sep;
        s = s + str + "auswahlTexture=" + auswahlTexture + sep;
        s = s + str + "farbeTexture=" + farbeTexture + sep;
        s = s + str + "abstandTexture=" + abstandTexture + sep;
        s = s + str + "pfadTexture=" + pfadTexture + sep;

        s = s + str + "textanzeige=" + indexTextanzeige + sep;
        s = s + str + "strAnzeigewert=" + strAnzeigewert + sep;
        s = s + str + "strEinheit=" + strEinheit + sep;
        s = s + str + "anzahlAnzeigeText2=" + anzahlTextmodi + sep;

        s = s + str + "posAnker=" + posAnker + sep;

        return s;
    }

    /**
     * Reads the flags, step texts, untertyp and the ids; id, kategorie, type and name are not read
     * here because the loading constructor already received them. Unknown keys are ignored and
     * missing keys leave the defaults from the constructor. A numeric key with a non-numeric value
     * makes Integer.valueOf throw NumberFormatException.
     */
    @Override
    public void datenLesen(String daten) {
        StringTokenizer st = new StringTokenizer(daten, ";");
        while (st.hasMoreTokens()) {
            String str = st.nextToken();
            String attribut = getAttribut(str);
            String wert = getWert(str);

            if (attribut.equals("sichtbar")) { sichtbar = Boolean.valueOf(wert); }
            if (attribut.equals("verborgen")) { verborgen = Boolean.valueOf(wert); }
            if (attribut.equals("anzeigenTextfeld")) { anzeigenTextfeld = Boolean.valueOf(wert); }
            if (attribut.equals("loeschbar")) { loeschbar = Boolean.valueOf(wert); }
            if (attribut.equals("anzeigenDaten")) { anzeigenDaten = Boolean.valueOf(wert); }
            if (attribut.equals("anzeigenInListeObjekte")) { anzeigenInListeObjekte = Boolean.valueOf(wert); }
            if (attribut.equals("anzeigenInListen")) { anzeigenInListen = Boolean.valueOf(wert); }
            if (attribut.equals("zeichnenObjekt")) { zeichnenObjekt = Boolean.valueOf(wert); }

            if (attribut.equals("strStepAnzeige1")) { strStepAnzeige1 = wert; }
            if (attribut.equals("strStepAnzeige2")) { strStepAnzeige2 = wert; }
            if (attribut.equals("step1")) { step1 = wert; }
            if (attribut.equals("step2")) { step2 = wert; }
            if (attribut.equals("step3")) { step3 = wert; }
            if (attribut.equals("step4")) { step4 = wert; }

            if (attribut.equals("untertyp")) { untertyp = Integer.valueOf(wert); }

            if (attribut.equals("idPunkt1")) { idPunkt1 = Integer.valueOf(wert); }
            if (attribut.equals("idPunkt2")) { idPunkt2 = Integer.valueOf(wert); }
            if (attribut.equals("idPunkt3")) { idPunkt3 = Integer.valueOf(wert); }
            if (attribut.equals("idAnker")) { idAnker = Integer.valueOf(wert); }
        }
        // Second pass over the same line for the geometric and style values.
        lesenAttributwerte(daten, "");
        textfeld.datenLesen(daten);
    }

    @Override
    public void lesenAttributwerte(String daten, String vor) {
        // The first three tokens (id, kategorie, type) are skipped unread. Every key is matched
        // with the prefix vor, the same one schreibenAttributwerte wrote, so the keys of an
        // Objekt3D around this triangle ("winkel1", "x1", ...) do not reach it.
        StringTokenizer st = new StringTokenizer(daten, ";");
        String str = getWert(st.nextToken());
        str = getWert(st.nextToken());
        str = getWert(st.nextToken());

        while (st.hasMoreTokens()) {
            str = st.nextToken();
            String attribut = getAttribut(str);
            String wert = getWert(str);

            // Stored sides are overwritten on the next update for types 1, 3, 4 and 22, which
            // measure them from the points. Type 2 keeps them, and the constructed types use them
            // as input to berechneSeitenAusBestimmungsstuecken.
            if (attribut.equals(vor + "seite0")) { seitenlaengen[0] = Double.valueOf(wert); }
            if (attribut.equals(vor + "seite1")) { seitenlaengen[1] = Double.valueOf(wert); }
            if (attribut.equals(vor + "seite2")) { seitenlaengen[2] = Double.valueOf(wert); }

            if (attribut.equals(vor + "winkel0")) { winkel[0] = Double.valueOf(wert); }
            if (attribut.equals(vor + "winkel1")) { winkel[1] = Double.valueOf(wert); }
            if (attribut.equals(vor + "winkel2")) { winkel[2] = Double.valueOf(wert); }

            // winkelScheitel1 is the direction of side AB in degrees, as berechneEckpunkte uses
            // it.
            if (attribut.equals(vor + "winkelScheitel1")) { winkelScheitel1 = Double.valueOf(wert); }
            if (attribut.equals(vor + "x")) { x = Double.valueOf(wert); }
            if (attribut.equals(vor + "y")) { y = Double.valueOf(wert); }

            if (attribut.equals(vor + "linien")) { linien = Boolean.valueOf(wert); }
            if (attribut.equals(vor + "linienfarbe")) { linienfarbe = getFarbe(wert); }
            if (attribut.equals(vor + "linienart")) { linienart = Integer.valueOf(wert); }
            if (attribut.equals(vor + "linienstaerke")) { linienstaerke = Double.valueOf(wert); }
            if (attribut.equals(vor + "spitze")) { spitze = Boolean.valueOf(wert); }
            if (attribut.equals(vor + "fuellen")) { fuellen = Boolean.valueOf(wert); }
            if (attribut.equals(vor + "fuellfarbe")) { fuellfarbe = getFarbe(wert); }
            if (attribut.equals(vor + "transparent")) { transparent = Boolean.valueOf(wert); }
            if (attribut.equals(vor + "transparenz")) { transparenz = Double.valueOf(wert); }
            if (attribut.equals(vor + "posTextfeld")) { posTextfeld = Double.valueOf(wert); }
            if (attribut.equals(vor + "minPosTextfeld")) { minPosTextfeld = Double.valueOf(wert); }
            if (attribut.equals(vor + "maxPosTextfeld")) { maxPosTextfeld = Double.valueOf(wert); }
            if (attribut.equals(vor + "indexTexture")) { indexTexture = Integer.valueOf(wert); }
            if (attribut.equals(vor + "auswahlTexture")) { auswahlTexture = Integer.valueOf(wert); }
            if (attribut.equals(vor + "farbeTexture")) { farbeTexture = getFarbe(wert); }
            if (attribut.equals(vor + "abstandTexture")) { abstandTexture = Double.valueOf(wert); }
            if (attribut.equals(vor + "pfadTexture")) { pfadTexture = wert; }

            if (attribut.equals(vor + "textanzeige")) { indexTextanzeige = Integer.valueOf(wert); }
            if (attribut.equals(vor + "anzahlAnzeigeText2")) { anzahlTextmodi = Integer.valueOf(wert); }
            if (attribut.equals(vor + "strAnzeigewert")) { strAnzeigewert = wert; }
            if (attribut.equals(vor + "strEinheit")) { strEinheit = wert; }

            if (attribut.equals(vor + "posAnker")) { posAnker = Integer.valueOf(wert); }
        }
    }

    /**
     * Shared defaults for every constructor. type is set only after this call, and
     * dreiecksartFestlegen, which reads type, comes later still.
     */
    private void defaultwerte() {
        kategorie = 5;
        anzPunkte = 3;
        linienfarbe = schwarz;
        linienstaerke = 0.03;
        fuellen = false;
        fuellfarbe = gelb;
        transparent = true;
        setAnzeigenTextfeld(false);
        textfeld.setAnker(4);

        indexListeStep0 = 0;    indexStep0 = 3;
        indexListeStep1 = 1;    indexStep1 = 2;
        indexListeStep2 = 2;    indexStep2 = 1;
    }

    //--------------------------------------Konstruktoren ------------------------------------------

    public ObjektDreieck() {
        // A free triangle (type 0) with the start sides a=4, b=3, c=4.5 from dreiecksartFestlegen.
        super(3, "");
        defaultwerte();
        type = 0;
        dreiecksartFestlegen();
    }

    /** Freies, rechtwinkliges oder gleichschenkliges Dreieck (Typ 0, 23, 24) */
    public ObjektDreieck(int typ, String name) {
        // x and y are corner A for the types that place A at (x, y) on update, so a new triangle
        // starts at the origin.
        super(3, name);
        x = 0;
        y = 0;
        defaultwerte();
        // type must be set before dreiecksartFestlegen, which switches on it.
        type = typ;
        dreiecksartFestlegen();
    }

    /** Dreieck aus Seiten und Winkeln (Typ 11 bis 20) oder Hilfsdreieck (Typ 22) */
    public ObjektDreieck(String name, int typ) {
        // Same result as (typ, name); only the order of the parameters differs.
        this(typ, name);
    }

    /** Konstruktor zum Laden */
    public ObjektDreieck(int id, int typ, String name) {
        // The id is set directly instead of through verwalter.setId, so the saved id is kept; all
        // other values arrive later through datenLesen.
        super(3, name);
        this.id = id;
        defaultwerte();
        type = typ;
        dreiecksartFestlegen();
    }

    /** Dreieck durch 3 Punkte (Typ 1) */
    public ObjektDreieck(ObjektPunkt[] punkte, String name) {
        // All three corners are registered points, so their ids are stored and
        // dreiecksartFestlegen is not needed: aktualisieren measures sides and angles from the
        // points, and erzeugeEckpunkte has nothing to create for type 1.
        super(punkte, name);
        idPunkt1 = punkte[0].id;
        idPunkt2 = punkte[1].id;
        idPunkt3 = punkte[2].id;
        defaultwerte();
        type = 1;
    }

    /**
     * Dreieck an einem Ankerpunkt (Typ 2). Pfeil passes a point that is not registered (id -1);
     * aktualisieren then keeps that point as the anchor.
     */
    public ObjektDreieck(ObjektPunkt p, int typ) {
        // Same as the next constructor but with an empty name.
        super(3, "");
        anker = p;
        idAnker = p.id;
        defaultwerte();
        type = typ;
        dreiecksartFestlegen();
    }

    /**
     * The triangle is built from its sides and then shifted so that the point chosen by posAnker
     * lies on p; see berechneAnker.
     */
    public ObjektDreieck(ObjektPunkt p, String name, int typ) {
        super(3, name);
        anker = p;
        idAnker = p.id;
        defaultwerte();
        type = typ;
        dreiecksartFestlegen();
    }

    /**
     * Steigungsdreieck (Typ 3): p1 is A and p2 is C, B is the right-angle corner. Gleichseitiges
     * Dreieck (Typ 4): p1 is A and p2 is B, C is computed.
     */
    public ObjektDreieck(ObjektPunkt p1, ObjektPunkt p2, String name, int typ) {
        // setPunkt stores the ids as well, so the next update fetches p1 and p2 again. The corner
        // that is neither given nor passed here is computed in aktualisieren.
        super(3, name);
        defaultwerte();
        type = typ;
        dreiecksartFestlegen();
        setPunkt(0, p1);
        if (type == 3) {
            setPunkt(2, p2);
        }
        else {
            setPunkt(1, p2);
        }
    }

    /** Hilfsdreieck (Typ 22) aus drei festen Punkten */
    public ObjektDreieck(ObjektPunkt p1, ObjektPunkt p2, ObjektPunkt p3) {
        super(3, "");
        defaultwerte();
        type = 22;
        // Assigned directly, not through setPunkt, so idPunkt1..3 stay -1; aktualisieren skips the
        // id lookup for type 22 anyway.
        punkte[0] = p1;
        punkte[1] = p2;
        punkte[2] = p3;
        // Three fixed points: the update only measures sides and angles and looks up no ids.
        aktualisieren();
    }

    /**
     * Sets start values for the given pieces. All types begin with a=4, b=3, c=4.5 and no
     * rotation; the cases then set the angles or sides the type takes as input, and
     * berechneSeitenAusBestimmungsstuecken completes the rest.
     */
    private void dreiecksartFestlegen() {
        seitenlaengen[0] = 4;
        seitenlaengen[1] = 3;
        seitenlaengen[2] = 4.5;
        winkelScheitel1 = 0;
        switch (type) {
            case 12:
            case 13:
            // Type 12 sets α, 13 sets β, 14 sets γ. Example: type 13 sets winkel[1]=60, and side b
            // is then computed from a and c.
            case 14:{
                // SWS: the angle enclosed by the two given sides
                winkel[type - 12] = 60;
                break;
            }
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            // 60 + 50 + 70 = 180, so the start angles already form a triangle; the type decides
            // which of them is recomputed.
            case 20:{
                winkel[0] = 60;
                winkel[1] = 50;
                winkel[2] = 70;
                break;
            }
            // Legs b=3 and c=4 give the hypotenuse a=5 on update.
            case 23:{
                seitenlaengen[1] = 3;
                seitenlaengen[2] = 4;
                break;
            }
            // Base c=3 and legs b=4, so a is set to 4 on update.
            case 24:{
                seitenlaengen[1] = 4;
                seitenlaengen[2] = 3;
                break;
            }
        }
        // Type 23 shows its right angle at A through the polygon's angle symbol.
        positionWinkelsymbol = (type == 23) ? 1 : 0;
    }

// -------------------------------------------------------------------------------------------------

    // veraendert die Koordinaten
    @Override
    public void aktualisieren(double x, double y, int index, int button) {
        // Passes zero grab offset and no snapping to the full variant.
        aktualisieren(x, y, 0, 0, index, button, false);
    }

    // veraendert die Werte der Attribute
    @Override
    public void aktualisieren(double x, double y, double dx, double dy, int index, int button, boolean einrasten) {
        // Index 0 moves the triangle, minus the grab offset dx/dy and rounded to one decimal.
        if (index == 0) {
            // Any index other than 0 or 1 changes nothing.
            this.x = verwalter.runden(x - dx, 1);
            this.y = verwalter.runden(y - dy, 1);
        }
        if (index == 1) {
            // A line from A to a temporary point at the mouse gives the direction. getWinkel can
            // be negative, so 360 is added before % 360: a direction of -30 becomes 330.
            ObjektPunkt pMaus = new ObjektPunkt(x, y);
            ObjektLinie temp = new ObjektLinie(punkte[0], pMaus);
            temp.aktualisieren();
            // Index 1 turns the triangle to the direction from A to the mouse, in whole degrees.
            winkelScheitel1 = verwalter.runden((temp.getWinkel() + 360) % 360, 0);
        }
    }

    //-------------------------------------------------Abstract-Methoden------------------------------

    /** Erzeugt die fehlenden Eckpunkte */
    @Override
    public void erzeugeEckpunkte(boolean anzeigen) {
        // Type 3 has A and C, type 4 has A and B, type 1 and the helper have all three.
        switch (type) {
            case 1:
            case 22:{
                break;
            }
            case 3:{
                erzeugeEckpunkt(1, anzeigen);
                break;
            }
            case 4:{
                erzeugeEckpunkt(2, anzeigen);
                break;
            }
            // The remaining types (0, 2, 11 to 20, 23, 24) have no registered corners, so all
            // three are created.
            default:{
                erzeugeEckpunkt(0, anzeigen);
                erzeugeEckpunkt(1, anzeigen);
                erzeugeEckpunkt(2, anzeigen);
                break;
            }
        }
    }

    /**
     * After a corner is created, the ids make aktualisieren fetch the registered point, and the
     * type's computation then moves it with setXY, so the new point follows the triangle.
     */
    @Override
    public void erzeugeEckpunkt(int index, boolean anzeigen) {
        // The new corner point (type 11) takes the place and the position of the computed one; its
        // id is kept so aktualisieren finds it again.
        String name = verwalter.berechneNamenAlphabetisch("A", "Z");
        ObjektPunkt alt = punkte[index];
        punkte[index] = new ObjektPunkt(this, index, name);
        punkte[index].setXY(alt.x, alt.y);
        // The id is assigned before the point is added and before it is copied into idPunkt1..3
        // below.
        verwalter.setId(punkte[index]);
        verwalter.add(punkte[index]);
        // Registers the point as dependent on this triangle in verwalter.
        verwalter.addAbhaengigesObjekt(this, punkte[index]);

        switch (index) {
            case 0:{
                // Each index stores the id in its own field and gives the label its own anchor
                // position.
                idPunkt1 = punkte[index].id;
                punkte[index].getTextfeld().setAnker(6);
                break;
            }
            case 1:{
                idPunkt2 = punkte[index].id;
                punkte[index].getTextfeld().setAnker(8);
                break;
            }
            case 2:{
                idPunkt3 = punkte[index].id;
                punkte[index].getTextfeld().setAnker(1);
                break;
            }
        }
        punkte[index].setSichtbar(anzeigen);
    }

    @Override
    public void aktualisieren() {
        if (type != 22) {
            // Registered corner points and anchor are fetched by id. An id that finds nothing
            // (-1, or a deleted point) keeps the current point, e.g. Pfeil's own anchor.
            punkte[0] = holePunkt(idPunkt1, punkte[0]);
            punkte[1] = holePunkt(idPunkt2, punkte[1]);
            punkte[2] = holePunkt(idPunkt3, punkte[2]);
            anker = holePunkt(idAnker, anker);
        }
        // Each case must leave all three corners and the sides and angles consistent; the common
        // steps after the switch read them.
        switch (type) {
            case 1:
            case 22:{
                berechneSeitenlaengen();
                berechneWinkel();
                break;
            }
            // Type 2: the angles come from the stored sides first, because berechneEckpunkte uses
            // winkel[0]. A starts on the anchor, B and C are placed, then berechneAnker shifts all
            // three so the posAnker point lies on the anchor.
            case 2:{
                berechneWinkel();
                if (anker != null) {
                    punkte[0].setXY(anker.x, anker.y);
                }
                berechneEckpunkte();
                berechneAnker();
                break;
            }
            case 3:{
                // Steigungsdreieck: B lies below/above C at the height of A. Example: A=(1,1),
                // C=(4,3) gives B=(4,1).
                punkte[1].setXY(punkte[2].x, punkte[0].y);
                // Sides and angles are measured only after B has been moved.
                berechneSeitenlaengen();
                berechneWinkel();
                break;
            }
            case 4:{
                // Gleichseitig: AB turned by +60° about A gives C. Example: A=(0,0), B=(2,0) gives
                // C=(1, 1.732).
                double dx = punkte[1].x - punkte[0].x;
                double dy = punkte[1].y - punkte[0].y;
                double cos60 = 0.5;
                double sin60 = Math.sqrt(3) / 2;
                punkte[2].setXY(punkte[0].x + dx * cos60 - dy * sin60, punkte[0].y + dx * sin60 + dy * cos60);
                berechneSeitenlaengen();
                berechneWinkel();
                break;
            }
            default:{
                // Free and constructed triangles: A sits at (x, y), AB points in the direction
                // winkelScheitel1.
                berechneSeitenAusBestimmungsstuecken();
                berechneWinkel();
                punkte[0].setXY(x, y);
                berechneEckpunkte();
                break;
            }
        }
        // Order matters: px/py and the heights read the corners, the heights also read the sides,
        // and the label uses the centroid of the final corners.
        berechneEckkoordinaten();
        berechneHoehen();
        berechnePositionTextfeld();
        // Only type 23 sets positionWinkelsymbol above 0, so only it updates the right-angle
        // symbol at A.
        if (positionWinkelsymbol > 0) {
            winkel90.setPktS(punkte[0]);
            winkel90.setWinkelScheitel1(winkelScheitel1);
            winkel90.aktualisieren();
        }
    }

    /**
     * Returns the object verwalter finds for the id, cast to ObjektPunkt, or p when nothing is
     * found. An id that belongs to an object of another kind makes the cast throw
     * ClassCastException.
     */
    private ObjektPunkt holePunkt(int idPunkt, ObjektPunkt p) {
        Objekt obj = verwalter.getObjektMitId(idPunkt);
        if (obj != null) {
            return (ObjektPunkt) obj;
        }
        return p;
    }

    /**
     * Completes the three sides from the given pieces of the type. Sides are opposite the corner
     * with the same index, angles in degrees.
     */
    private void berechneSeitenAusBestimmungsstuecken() {
        switch (type) {
            case 12:
            case 13:
            case 14:{
                // SWS: law of cosines for the side opposite the given angle. Example: b=3, c=4.5,
                // α=60 gives a=3.97.
                int i = type - 12;
                // The two sides next to corner i are the ones with the other two indices; they
                // enclose the angle at i.
                double s1 = seitenlaengen[(i + 1) % 3];
                double s2 = seitenlaengen[(i + 2) % 3];
                seitenlaengen[i] = Math.sqrt(s1 * s1 + s2 * s2 - 2 * s1 * s2 * Math.cos(winkel[i] / 180 * Math.PI));
                break;
            }
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:{
                // SWW and WSW: the missing angle completes 180°, then the law of sines scales all
                // sides from the given one.
                int seite = 0;
                int fehlt = 0;
                switch (type) {
                    case 15: seite = 0; fehlt = 1; break;
                    case 16: seite = 2; fehlt = 0; break;
                    case 17: seite = 1; fehlt = 2; break;
                    case 18: seite = 2; fehlt = 2; break;
                    case 19: seite = 0; fehlt = 0; break;
                    case 20: seite = 1; fehlt = 1; break;
                }
                winkel[fehlt] = 180 - winkel[(fehlt + 1) % 3] - winkel[(fehlt + 2) % 3];
                // Law of sines: every side divided by the sine of its opposite angle gives the
                // same k.
                double k = seitenlaengen[seite] / Math.sin(winkel[seite] / 180 * Math.PI);
                for (int i = 0; i < 3; i++) {
                    seitenlaengen[i] = k * Math.sin(winkel[i] / 180 * Math.PI);
                }
                break;
            }
            case 23:{
                // Rechtwinklig bei A: a is the hypotenuse over the legs b and c.
                seitenlaengen[0] = Math.sqrt(seitenlaengen[1] * seitenlaengen[1] + seitenlaengen[2] * seitenlaengen[2]);
                break;
            }
            case 24:{
                // Gleichschenklig mit Basis c und Schenkeln a = b, Spitze C.
                seitenlaengen[0] = seitenlaengen[1];
                break;
            }
        }
    }

    /** Places B and C from A, the sides b and c, the angle at A and the rotation. */
    public void berechneEckpunkte() {
        double xA = punkte[0].x;
        double yA = punkte[0].y;
        w = winkelScheitel1;
        double xB = xA + seitenlaengen[2] * Math.cos(w / 180 * Math.PI);
        double yB = yA + seitenlaengen[2] * Math.sin(w / 180 * Math.PI);
        punkte[1].setXY(xB, yB);
        double wC = winkelScheitel1 + winkel[0];
        double xC = xA + seitenlaengen[1] * Math.cos(wC / 180 * Math.PI);
        double yC = yA + seitenlaengen[1] * Math.sin(wC / 180 * Math.PI);
        punkte[2].setXY(xC, yC);
    }

    /**
     * Moves the triangle so that the point chosen by posAnker lies on the anchor: 0 A, 1 middle of
     * AB, 2 B, 3 middle of BC, 4 C, 5 middle of CA, 6 centroid, 7 circumcentre.
     */
    public void berechneAnker() {
        if (anker != null) {
            ObjektPunkt p = null;
            switch (posAnker) {
                // Type 34 builds a point from two points; passing the same corner twice yields
                // that corner, as the class comment lists for positions 0, 2 and 4.
                case 0: p = new ObjektPunkt(punkte[0], punkte[0], 34); break;
                case 1: p = new ObjektPunkt(punkte[0], punkte[1], 34); break;
                case 2: p = new ObjektPunkt(punkte[1], punkte[1], 34); break;
                case 3: p = new ObjektPunkt(punkte[1], punkte[2], 34); break;
                case 4: p = new ObjektPunkt(punkte[2], punkte[2], 34); break;
                case 5: p = new ObjektPunkt(punkte[2], punkte[0], 34); break;
                case 6:{
                    Point2D s = berechneSchwerpunkt();
                    p = new ObjektPunkt(s.getX(), s.getY());
                    break;
                }
                // Position 7 and any other value fall back to the circumcentre.
                default: p = getUmkreisMittelpunkt(); break;
            }
            // The helper point computes its position from its defining points before it is read.
            p.aktualisieren();
            // All corners move by the difference, registered points included. Example: posAnker
            // point at (3,2) and anchor at (1,1) shift each corner by (-2,-1).
            double dx = p.x - anker.x;
            double dy = p.y - anker.y;
            for (int i = 0; i < 3; i++) {
                punkte[i].setXY(punkte[i].x - dx, punkte[i].y - dy);
            }
        }
    }

    /**
     * Copies the corner coordinates into the arrays px and py; aktualisieren calls it after all
     * corner moves.
     */
    public void berechneEckkoordinaten() {
        for (int i = 0; i < 3; i++) {
            px[i] = punkte[i].x;
            py[i] = punkte[i].y;
        }
    }

    /**
     * Side i is opposite corner i: a = |BC|, b = |CA|, c = |AB|.
     */
    public void berechneSeitenlaengen() {
        seitenlaengen[0] = punkte[1].abstand(punkte[2]);
        seitenlaengen[1] = punkte[2].abstand(punkte[0]);
        seitenlaengen[2] = punkte[0].abstand(punkte[1]);
    }

    /** Interior angles from the three sides by the law of cosines. Example: 3, 4, 5 gives 36.87°, 53.13°, 90°. */
    public void berechneWinkel() {
        // a is the side opposite corner i and b, c the sides next to it. If the sides break the
        // triangle inequality, the cosine falls outside -1..1 and Math.acos returns NaN;
        // seitenlaengenPruefen checks that condition.
        for (int i = 0; i < 3; i++) {
            double a = seitenlaengen[i];
            double b = seitenlaengen[(i + 1) % 3];
            double c = seitenlaengen[(i + 2) % 3];
            winkel[i] = Math.acos((b * b + c * c - a * a) / (2 * b * c)) * 180 / Math.PI;
        }
    }

    /**
     * The area comes from the corners, not from the sides. A side of length 0 makes the quotient
     * infinite or NaN, since double division does not throw.
     */
    private void berechneHoehen() {
        // Height on side i, from twice the area. Example: 3, 4, 5 gives the heights 4, 3, 2.4.
        double f = getFlaecheninhalt();
        for (int i = 0; i < 3; i++) {
            hoehen[i] = 2 * f / seitenlaengen[i];
        }
    }

    /** Prueft, ob die Seitenlaengen ein (nicht entartetes) Dreieck ergeben */
    public boolean seitenlaengenPruefen() {
        double a = seitenlaengen[0];
        double b = seitenlaengen[1];
        double c = seitenlaengen[2];
        return (a + b > c && a + c > b && b + c > a);
    }

    /** Schnittpunkt der Mittelsenkrechten, fuer A=(0,0), B=(4,0), C=(0,2) ist es (2,1). */
    public ObjektPunkt getUmkreisMittelpunkt() {
        double ax = punkte[0].x, ay = punkte[0].y;
        double bx = punkte[1].x, by = punkte[1].y;
        double cx = punkte[2].x, cy = punkte[2].y;
        double d = 2 * (ax * (by - cy) + bx * (cy - ay) + cx * (ay - by));
        double a2 = ax * ax + ay * ay;
        double b2 = bx * bx + by * by;
        double c2 = cx * cx + cy * cy;
        double mx = (a2 * (by - cy) + b2 * (cy - ay) + c2 * (ay - by)) / d;
        double my = (a2 * (cx - bx) + b2 * (ax - cx) + c2 * (bx - ax)) / d;
        return new ObjektPunkt(mx, my);
    }

    /**
     * Mean of the three corners.
     */
    private Point2D berechneSchwerpunkt() {
        double xS = (punkte[0].x + punkte[1].x + punkte[2].x) / 3;
        double yS = (punkte[0].y + punkte[1].y + punkte[2].y) / 3;
        return new Point2D.Double(xS, yS);
    }

    public double getFlaecheninhalt() {
        // Shoelace formula. Example: (0,0), (4,0), (0,3) gives 6.
        double f = punkte[0].x * (punkte[1].y - punkte[2].y)
                 + punkte[1].x * (punkte[2].y - punkte[0].y)
                 + punkte[2].x * (punkte[0].y - punkte[1].y);
        return Math.abs(f) / 2;
    }

    /**
     * Types 1, 3 and 4 add the corner names and type 2 the anchor name when one is set; every
     * other type shows the name alone.
     */
    @Override
    public String datenListe() {
        String erg = name;
        switch (type) {
            case 1:
            case 3:
            case 4:{
                erg = name + " (" + punkte[0].name + ", " + punkte[1].name + ", " + punkte[2].name + ")";
                break;
            }
            case 2:{
                if (anker != null) {
                    erg = name + " (" + anker.name + ")";
                }
                break;
            }
        }
        return erg;
    }

    /**
     * The inherited list listeDaten is cleared and refilled on each call, and that same list is
     * returned. For type 3, A=(1,1) and C=(4,3) give B=(4,1), Δx=3, Δy=2 and m about 0.667; Δx = 0
     * makes m infinite or NaN.
     */
    @Override
    public ArrayList<String> getListeDaten() {
        // Four lines: the name, the sides, the angles and the area (the slope for type 3).
        listeDaten.clear();
        String zeile1 = datenListe();
        String zeile2 = "Seiten: a=" + verwalter.formatieren(seitenlaengen[0]) + "LE; b="
                + verwalter.formatieren(seitenlaengen[1]) + "LE; c="
                + verwalter.formatieren(seitenlaengen[2]) + "LE";
        String zeile3 = "Winkel: \u03b1=" + verwalter.formatieren(winkel[0]) + "\u00b0; \u03b2="
                + verwalter.formatieren(winkel[1]) + "\u00b0; \u03b3="
                + verwalter.formatieren(winkel[2]) + "\u00b0";
        String zeile4 = "A=" + verwalter.formatieren(getFlaecheninhalt()) + "FE";
        if (type == 3) {
            double dx = punkte[1].x - punkte[0].x;
            double dy = punkte[2].y - punkte[1].y;
            zeile4 = "\u0394x=" + verwalter.formatieren(dx) + "; \u0394y=" + verwalter.formatieren(dy)
                    + "; m=" + verwalter.formatieren(dy / dx);
        }
        listeDaten.add(zeile1);
        listeDaten.add(zeile2);
        listeDaten.add(zeile3);
        listeDaten.add(zeile4);
        return listeDaten;
    }

    /**
     * The source must be an ObjektDreieck, or the cast throws ClassCastException.
     */
    @Override
    public void copy(Objekt o) {
        ObjektDreieck obj = (ObjektDreieck) o;
        // The copy is placed half a unit right and down so it does not cover the original.
        x = obj.x + 0.5;
        y = obj.y - 0.5;
        copyAttributwerte(obj);
    }

    /**
     * Copies the measures, rotation, display flags, style, texture and text field. The corner and
     * anchor ids, posAnker and type are not copied.
     */
    public void copyAttributwerte(ObjektDreieck obj) {
        for (int i = 0; i < 3; i++) {
            seitenlaengen[i] = obj.seitenlaengen[i];
            winkel[i] = obj.winkel[i];
            hoehen[i] = obj.hoehen[i];
        }
        winkelScheitel1 = obj.winkelScheitel1;

        sichtbar = obj.sichtbar;
        anzeigenTextfeld = obj.anzeigenTextfeld;
        anzeigenDaten = obj.anzeigenDaten;

        linien = obj.linien;
        linienfarbe = obj.linienfarbe;
        linienart = obj.linienart;
        linienstaerke = obj.linienstaerke;
        spitze = obj.spitze;
        fuellen = obj.fuellen;
        fuellfarbe = obj.fuellfarbe;
        transparent = obj.transparent;
        transparenz = obj.transparenz;
        posTextfeld = obj.posTextfeld;
        minPosTextfeld = obj.minPosTextfeld;
        maxPosTextfeld = obj.maxPosTextfeld;
        indexTexture = obj.indexTexture;
        auswahlTexture = obj.auswahlTexture;
        farbeTexture = obj.farbeTexture;
        pfadTexture = obj.pfadTexture;
        abstandTexture = obj.abstandTexture;
        verborgen = obj.verborgen;

        textfeld.copy(obj.textfeld);
    }

    // -------------------------------------------------------------------------------------------------

    @Override
    public String infoBedienung(int type, boolean bedienung, boolean zusatz) {
        String s = "";
        switch (type) {
            case 0:{
                s = s + ueberschrift(type);
                s = s + "<p>Das Dreieck kann beliebig im Koordinatensystem verschoben und gedreht werden. </p>";
                s = s + "<p>Die drei Seitenl\u00e4ngen k\u00f6nnen ver\u00e4ndert werden.</p>";
                s = s + bedienung(bedienung, true);
                break;
            }
            case 1:{
                s = s + ueberschrift(type);
                s = s + "<p>Das Dreieck ist durch die 3 Punkte festgelegt. </p>";
                s = s + bedienung(bedienung, false);
                break;
            }
            case 2:{
                s = s + ueberschrift(type);
                s = s + "<p>Das Dreieck h\u00e4ngt an einem Punkt als Anker. Die drei Seitenl\u00e4ngen sind einstellbar.</p>";
                // getResource returns null when the icon is not on the classpath, and the text
                // then contains "null" as the image source.
                URL url1 = this.getClass().getResource("/icons_button/button_position.png");
                s = s + "<p>Die Position des Dreiecks relativ zum Anker kann mit Klick auf <img src=" + url1 + "> weiter geschaltet werden.</p>";
                s = s + bedienung(bedienung, false);
                break;
            }
            case 3:{
                s = s + ueberschrift(type);
                s = s + "<p>Das Steigungsdreieck ist durch die beiden Punkte festgelegt. Die Katheten sind parallel zu den Koordinatenachsen.</p>";
                s = s + "<p>Angezeigt werden \u0394x, \u0394y und die Steigung m=\u0394y/\u0394x.</p>";
                s = s + bedienung(bedienung, false);
                break;
            }
            case 4:{
                s = s + ueberschrift(type);
                s = s + "<p>Das gleichseitige Dreieck ist durch die beiden Punkte festgelegt. </p>";
                s = s + bedienung(bedienung, false);
                break;
            }
            case 5:
            case 6:
            case 7:
            case 8:{
                s = s + ueberschrift(type);
                s = s + "<p>Zu einem Dreieck wird der Fu\u00dfpunkt und die zugeh\u00f6rige Linie erzeugt. </p>";
                s = s + "<p>Der Eckpunkt, zu dem die Linie geh\u00f6rt, ist einstellbar.</p>";
                s = s + bedienung(bedienung, false);
                break;
            }
            case 9:
            case 10:{
                s = s + ueberschrift(type);
                s = s + "<p>Zu einem Dreieck wird der Mittelpunkt und der Kreis erzeugt. </p>";
                s = s + bedienung(bedienung, false);
                break;
            }
            case 21:{
                s = s + ueberschrift(type);
                s = s + "<p>Gewisse Dreiecke besitzen noch keine Eckpunkte. Es werden somit alle fehlenden Eckpunkte des Dreiecks erzeugt. </p>";
                s = s + bedienung(bedienung, false);
                break;
            }
            case 23:{
                s = s + ueberschrift(type);
                s = s + "<p>Das Dreieck hat bei A einen rechten Winkel. Die Katheten b und c sind einstellbar.</p>";
                s = s + "<p>Zus\u00e4tzlich kann das Dreieck verschoben und gedreht werden.</p>";
                s = s + bedienung(bedienung, true);
                break;
            }
            case 24:{
                s = s + ueberschrift(type);
                s = s + "<p>Das Dreieck hat die Basis c und die gleich langen Schenkel a und b. Basis und Schenkel sind einstellbar.</p>";
                s = s + "<p>Zus\u00e4tzlich kann das Dreieck verschoben und gedreht werden.</p>";
                s = s + bedienung(bedienung, true);
                break;
            }
            default:{
                if (type >= 11 && type <= 20) {
                    s = s + ueberschrift(type);
                    s = s + "<p>Das Dreieck wird aus den angegebenen Seiten und Winkeln konstruiert. </p>";
                    s = s + bedienung(bedienung, true);
                }
                break;
            }
        }
        s = s + "<br><br>";
        return s;
    }

    /**
     * type indexes TypenDreieck and row 5 of LISTE_IMAGES, so a value outside those arrays throws
     * ArrayIndexOutOfBoundsException. The field pfadImage is overwritten as a side effect.
     */
    private String ueberschrift(int type) {
        String typ = TypenDreieck[type];
        pfadImage = LISTE_IMAGES[5][type];
        URL url1 = this.getClass().getResource(pfadImage);
        return "<h2>" + "<img src=" + url1 + ">&nbsp;" + typ + "</h2>";
    }

    /**
     * verschiebbar adds the left-click line for moving and turning; infoBedienung passes true for
     * types 0, 11 to 20, 23 and 24.
     */
    private String bedienung(boolean bedienung, boolean verschiebbar) {
        String s = "";
        if (bedienung) {
            s = s + "<h3>Zur Bedienung</h3>";
            s = s + "<dl>";
            if (verschiebbar) {
                s = s + "<dt><FONT COLOR=\"#FF0000\">Linksklick</FONT></dt>";
                s = s + "<dd>Dreieck verschieben, mit Strg drehen</dd>";
            }
            s = s + "<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
            s = s + "<dd>\u00d6ffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
            s = s + "</dl>";
            s = s + "<br>";
        }
        return s;
    }

    // ------------------------------------------------------------

    @Override
    public void setPunkt(int index, ObjektPunkt p) {
        // The id must follow the point, otherwise the next update fetches the old point again.
        punkte[index] = p;
        // Only indices 0 to 2 store an id.
        switch (index) {
            case 0:{
                idPunkt1 = p.id;
                break;
            }
            case 1:{
                idPunkt2 = p.id;
                break;
            }
            case 2:{
                idPunkt3 = p.id;
                break;
            }
        }
    }
}
