import java.awt.geom.Point2D;
import java.net.URL;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Abbildung der Ebene, nach type: 0 Punktspiegelung, 1 Achsenspiegelung, 2 zentrische Streckung,
 * 3 Drehung, 4 Verschiebung (TypenAbbildung). Die Bildpunkte sind eigene Punktobjekte (type 14),
 * die sich ihre Lage selbst aus Zentrum, Achse, Streckungsfaktor, Drehwinkel und Verschiebung
 * dieser Abbildung berechnen. Zentrum und Achse werden als ids gehalten, so dass die Verweise nach
 * dem Laden wieder aufgeloest werden koennen.
 */
public class ObjektAbbildung extends Objekt {

    private ObjektPunkt zentrum;
    private ObjektLinie achse;

    /**
     * An id of -1 means not set. Only the ids are saved; aktualisieren turns them back into
     * objects.
     */
    private int idZentrum = -1;
    private int idAchse = -1;

    /**
     * Drehwinkel in Grad, gegen den Uhrzeigersinn.
     */
    private double drehwinkel = 90;
    private double verschiebungX = 2;
    private double verschiebungY = 1;

    /**
     * Ids and objects of the image points (ObjektPunkt type 14 whose idTrans is this id). Both
     * lists are rebuilt from the verwalter, so they need not be saved.
     */
    private ArrayList<Integer> idBildPunkte = new ArrayList<Integer>();
    private ListeObjekte listeBildpunkte = new ListeObjekte();

    /**
     * The streckungsfaktor is Objekt's own and keeps its default 1, which makes both reflections
     * exact.
     */
    private void defaultwerte() {
        kategorie = 12;
        linienfarbe = rot;
        linienstaerke = 0.03;
        anzeigenTextfeld = false;
        textfeld.setFarbeFont(rot);
    }

    /**
     * Only for the help text in DialogInfoUeberObjekt.
     */
    public ObjektAbbildung() {
        super("", "", "", "");
        defaultwerte();
        type = 0;
    }

    /**
     * Constructor used when loading. Centre and axis stay unresolved until datenLesen has set the
     * ids and aktualisieren has run.
     */
    public ObjektAbbildung(int idNeu, int typeNeu, String name) {
        super(idNeu, name);
        defaultwerte();
        type = typeNeu;
    }

    /**
     * Punktspiegelung (0), zentrische Streckung (2) oder Drehung (3) mit Zentrum.
     */
    public ObjektAbbildung(ObjektPunkt zentrum, String name, int typeNeu) {
        super(name);
        this.zentrum = zentrum;
        idZentrum = zentrum.id;
        defaultwerte();
        type = typeNeu;
        x = zentrum.x;
        y = zentrum.y;
    }

    /**
     * Achsenspiegelung (1) an einer Linie.
     */
    public ObjektAbbildung(ObjektLinie achse, String name, int typeNeu) {
        super(name);
        this.achse = achse;
        idAchse = achse.id;
        defaultwerte();
        type = typeNeu;
    }

    /**
     * Verschiebung (4), braucht kein weiteres Objekt.
     */
    public ObjektAbbildung(String name, int typeNeu) {
        super(name);
        defaultwerte();
        type = typeNeu;
    }

    /**
     * Resolves centre and axis again from their ids and collects the image points, so call it only
     * after all objects exist. The image points compute themselves in their own aktualisieren.
     */
    @Override
    public void aktualisieren() {
        zentrum = (ObjektPunkt) verwalter.getObjektMitId(idZentrum);
        achse = (ObjektLinie) verwalter.getObjektMitId(idAchse);
        if (zentrum != null) {
            x = zentrum.x;
            y = zentrum.y;
        }
        bestimmeBildpunkte();
        pointTextfeld = new Point2D.Double(x, y);
        textfeld.setPoint(pointTextfeld);
    }

    /**
     * Bildpunkte dieser Abbildung aus der Liste des Verwalters bestimmen.
     */
    private void bestimmeBildpunkte() {
        idBildPunkte.clear();
        listeBildpunkte.clear();
        ListeObjekte liste = verwalter.getObjekte();
        for (int i = 0; i < liste.size(); i++) {
            Objekt obj = liste.elementAt(i);
            if (obj.getKategorie() == 1 && obj.getType() == 14) {
                ObjektPunkt p = (ObjektPunkt) obj;
                if (p.getIdTrans() == id) {
                    idBildPunkte.add(p.id);
                    listeBildpunkte.add(p);
                }
            }
        }
    }

    /**
     * Always returns four entries. Centre and axis must be resolved, because their names are read.
     */
    @Override
    public ArrayList<String> getListeDaten() {
        listeDaten.clear();
        String zeile1 = name;
        String zeile2 = "";
        String zeile3 = "";
        String zeile4 = "";
        switch (type) {
            case 0:
                zeile2 = "Zentrum: " + zentrum.name + zentrum.getKoordinaten();
                break;
            case 1:
                zeile2 = "Achse: " + achse.name;
                break;
            case 2:
                zeile2 = "Zentrum: " + zentrum.name + zentrum.getKoordinaten();
                zeile3 = "k=" + verwalter.formatieren(streckungsfaktor);
                break;
            case 3:
                zeile2 = "Zentrum: " + zentrum.name + zentrum.getKoordinaten();
                zeile3 = "\u03b1=" + verwalter.formatieren(drehwinkel) + "°";
                break;
            case 4:
                zeile2 = "v=(" + verwalter.formatieren(verschiebungX) + "; "
                        + verwalter.formatieren(verschiebungY) + ")";
                break;
            default:
                break;
        }
        listeDaten.add(zeile1);
        listeDaten.add(zeile2);
        listeDaten.add(zeile3);
        listeDaten.add(zeile4);
        return listeDaten;
    }

    /**
     * typNeu 0 to 4 are the mappings, 5 is the image point. Other values give an empty string
     * (plus the hints when hinweis is set).
     */
    @Override
    public String infoBedienung(int typNeu, boolean bedienung, boolean hinweis) {
        String s = "";
        URL url = null;
        String typ = "";

        switch (typNeu) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                typ = TypenAbbildung[typNeu];
                pfadImage = LISTE_IMAGES[12][typNeu];
                url = getClass().getResource(pfadImage);
                s += "<h2><img src=" + url + ">&nbsp;" + typ + "</h2>";
                break;
            default:
                break;
        }

        switch (typNeu) {
            case 0:
                s += "<p>Spiegelt Punkte an einem Zentrum.</p>";
                s += "<p>Auswahl: Zentrum</p>";
                break;
            case 1:
                s += "<p>Spiegelt Punkte an einer Achse.</p>";
                s += "<p>Auswahl: Achse (Gerade, Strecke oder Halbgerade)</p>";
                break;
            case 2:
                s += "<p>Streckt Punkte vom Zentrum aus mit dem Streckungsfaktor k.</p>";
                s += "<p>Auswahl: Zentrum; k wird im Eigenschaftsfenster eingestellt.</p>";
                break;
            case 3:
                s += "<p>Dreht Punkte um das Zentrum um den Drehwinkel (in Grad, gegen den Uhrzeigersinn).</p>";
                s += "<p>Auswahl: Zentrum; der Drehwinkel wird im Eigenschaftsfenster eingestellt.</p>";
                break;
            case 4:
                s += "<p>Verschiebt Punkte um den Vektor (dx; dy).</p>";
                s += "<p>dx und dy werden im Eigenschaftsfenster eingestellt.</p>";
                break;
            case 5:
                s += "<p>Erzeugt den Bildpunkt eines Punktes bei einer Abbildung.</p>";
                s += "<p>Auswahl: Punkt und Abbildung</p>";
                break;
            default:
                break;
        }
        if (typNeu >= 0 && typNeu <= 5) {
            s += "<br>";
        }

        if (hinweis) {
            s += "<h3>Hinweise:</h3>";
            s += "<BLOCKQUOTE>Bildpunkte erzeugt man über <FONT COLOR=\"#FF0000\">Abbildung → Bildpunkt</FONT>.</BLOCKQUOTE>";
            s += "<BLOCKQUOTE>Eine Abbildung kann erst gelöscht werden, wenn ihre Bildpunkte gelöscht sind.</BLOCKQUOTE>";
            s += "<br>";
        }
        return s;
    }

    /**
     * Everything goes into one line: base data, ids, own attributes, text field, then lineSep.
     * datenLesen reads that same line back.
     */
    @Override
    public String datenSchreiben() {
        String s = super.datenSchreiben();
        s += "idZentrum=" + idZentrum + sep;
        s += "idAchse=" + idAchse + sep;
        s += schreibenAttributwerte("");
        s += textfeld.datenSchreiben();
        s += lineSep;
        return s;
    }

    public String schreibenAttributwerte(String vor) {
        String s = "";
        s += vor + "x=" + x + sep;
        s += vor + "y=" + y + sep;
        s += vor + "linienfarbe=" + linienfarbe + sep;
        s += vor + "linienart=" + linienart + sep;
        s += vor + "linienstaerke=" + linienstaerke + sep;
        s += vor + "posTextfeld=" + posTextfeld + sep;
        s += vor + "streckungsfaktor=" + streckungsfaktor + sep;
        s += vor + "drehwinkel=" + drehwinkel + sep;
        s += vor + "verschiebungX=" + verschiebungX + sep;
        s += vor + "verschiebungY=" + verschiebungY + sep;
        return s;
    }

    /**
     * Objekt's part (visibility, steps, ...) is read by super.datenLesen, the ids and own values
     * by lesenAttributwerte. Unknown keys are ignored.
     */
    @Override
    public void datenLesen(String zeile) {
        super.datenLesen(zeile);
        lesenAttributwerte(zeile, "");
        textfeld.datenLesen(zeile);
    }

    /**
     * The first three fields are passed over. Fields whose key is absent keep their current value.
     */
    public void lesenAttributwerte(String zeile, String vor) {
        StringTokenizer st = new StringTokenizer(zeile, ";");
        getWert(st.nextToken());
        getWert(st.nextToken());
        getWert(st.nextToken());
        String str, attribut, wert;
        while (st.hasMoreTokens()) {
            str = st.nextToken();
            attribut = getAttribut(str);
            wert = getWert(str);
            if (attribut.equals(vor + "idZentrum")) {
                idZentrum = Integer.valueOf(wert);
            }
            if (attribut.equals(vor + "idAchse")) {
                idAchse = Integer.valueOf(wert);
            }
            if (attribut.equals(vor + "x")) {
                x = Double.valueOf(wert);
            }
            if (attribut.equals(vor + "y")) {
                y = Double.valueOf(wert);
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
            if (attribut.equals(vor + "posTextfeld")) {
                posTextfeld = Double.valueOf(wert);
            }
            if (attribut.equals(vor + "streckungsfaktor")) {
                streckungsfaktor = Double.valueOf(wert);
            }
            if (attribut.equals(vor + "drehwinkel")) {
                drehwinkel = Double.valueOf(wert);
            }
            if (attribut.equals(vor + "verschiebungX")) {
                verschiebungX = Double.valueOf(wert);
            }
            if (attribut.equals(vor + "verschiebungY")) {
                verschiebungY = Double.valueOf(wert);
            }
        }
    }

    public ObjektPunkt getZentrum() {
        return zentrum;
    }

    public ObjektLinie getAchse() {
        return achse;
    }

    public double getDrehwinkel() {
        return drehwinkel;
    }

    public void setDrehwinkel(double drehwinkel) {
        this.drehwinkel = drehwinkel;
    }

    public double getVerschiebungX() {
        return verschiebungX;
    }

    public void setVerschiebungX(double verschiebungX) {
        this.verschiebungX = verschiebungX;
    }

    public double getVerschiebungY() {
        return verschiebungY;
    }

    public void setVerschiebungY(double verschiebungY) {
        this.verschiebungY = verschiebungY;
    }

    /**
     * Ids of the image points as found by the last aktualisieren.
     */
    public ArrayList<Integer> getIdBildPunkte() {
        return idBildPunkte;
    }

    /**
     * Collected anew on every call, so Verwalter.removeAbbildung never sees an image point that
     * was deleted since the last aktualisieren.
     */
    public ListeObjekte getListeBildunkte() {
        bestimmeBildpunkte();
        return listeBildpunkte;
    }
}
