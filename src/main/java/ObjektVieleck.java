/*
 * Models a polygon in two kinds, chosen by type: a regular polygon (type 0) built from a centre
 * point looked up by id, a radius, a corner count and a rotation w, or a free polygon (type 1)
 * whose corners copy coordinates from a list of points. defaultwerte preallocates fixed arrays of
 * anzPunkteMax corner points and spokes, where each spoke joins the centre to one corner.
 * aktualisieren fills the first anzPunkte corners and then spreads the style of element 0 to every
 * slot. datenSchreiben stores key=value pairs plus a koordPunkte entry, and datenLesen restores
 * them through lesenAttributwerte and lesenPunkte.
 */
import java.awt.Color;
import java.awt.geom.Point2D;
import java.net.URL;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
Klasse ObjektVieleck
 */
public class ObjektVieleck extends Objekt
{
    /**
     * Holds the fully qualified class name followed by a colon and a space.
     */
    private String TAG = ObjektVieleck.class.getName() + ": ";

    /**
     * Corner points. After defaultwerte there are anzPunkteMax slots, but only the first anzPunkte
     * are positioned by aktualisieren.
     */
    protected ObjektPunkt[] punkte; // Eckpunkte
    protected double[] px; // x-Koordinaten der Eckpunkte
    protected double[] py; // y-Koordinaten der Eckpunkte
    /**
     * Sized like punkte. The shown methods only reach these arrays through the getters and
     * setters.
     */
    protected double[] seitenlaengen; // Seitenlängen
    protected double[] winkel; // Winkel
    protected double[] hoehen; // Höhen
    /**
     * For type 0 this is fetched again by idMittelpunkt on every aktualisieren. The other
     * constructors start with a placeholder point at (0,0).
     */
    protected ObjektPunkt mittelpunkt; // Mittelpunkt
    /**
     * Spoke i runs from mittelpunkt to punkte[i]. All spokes are created in defaultwerte.
     */
    protected ObjektLinie[] speichen; // Mittelpunktsstrecken
    /**
     * Source of the corners for type 1. lesenPunkte clears it and fills it with new points.
     */
    protected ListeObjekte listePunkte; // Liste der Eckpunkte

    protected boolean anzeigenSpeichen = false;
    protected boolean anzeigenPunkte = false;
    protected boolean spitzeS = false;

    /**
     * Every array built in defaultwerte has this length, so anzPunkte must not exceed 360 or the
     * corner loops index past the end.
     */
    protected int anzPunkteMax = 360; // Maximale Anzahl von Punkten
    /**
     * Style values for the points (P) and the spokes (S). They are kept equal to element 0 of
     * punkte and speichen by setAttributwertePunkte and setAttributwerteSpeichen.
     */
    protected int formP = 1; // Form der Punkte
    protected int linienartP = 0;
    protected int linienartS = 0;
    protected double groesseP = 0.25;
    protected double linienstaerkeS = 0.04;
    protected Color linienfarbeP = Color.BLACK;
    protected Color linienfarbeS = Color.BLACK;

    /**
     * Filled only by the constructor that receives an array of points.
     */
    protected int[] idPunkte; // ID-Nummern der Punkte
    /**
     * Stays -1 until a centre is given through the constructor or setMittelpunkt.
     */
    protected int idMittelpunkt = -1; // ID-Nummer des Mittelpunktes

    protected ObjektWinkel winkel90 = new ObjektWinkel(new ObjektPunkt(0.0, 0.0), 3);

    protected int untertyp = 0;

    /**
     * Of the anchor fields, only posAnker has accessors in this class.
     */
    protected ObjektPunkt anker = null;
    protected int posAnker =0;
    protected int idAnker =-1;

    /**
     * Ermittelt das Selektionskriterium. Ein Vieleck wird nicht selektiert.
     */
    @Override
    public int isSelektiert(double mx, double my)
    {
        // Always returns -1, so a polygon is never picked by a hit test.
        int erg = -1;

        return erg;
    }

    /**
     * Prüft, ob das Vieleck einen anderes Objekt mit einer best. ID enthält
     * @param id
     * @return
     */
    @Override
    public boolean istEnthalten(int id)
    {
        // Always reports false, whatever id is asked for.
        boolean erg = false;

        return erg;
    }

    /**
     * Erzeugt einen String zum Speichern von auf dem externen Speichermedium
     * @return
     */
    @Override
    public String datenSchreiben()
    {
        // The record order is base data, centre id, attributes, text field, then coordinates.
        // datenLesen skips the first three tokens, so the base data must begin with category, type
        // and name.
        String s = super.datenSchreiben();
        s += "idMittelpunkt"+"="+idMittelpunkt+sep;
        // Keys are written without a prefix, so they read back only when lesenAttributwerte gets
        // an empty vor, as datenLesen passes.
        s += schreibenAttributwerte("");
        s += textfeld.datenSchreiben();
        s += schreibenPunkte();

        return s;
    }

    /**
     * Appends each key=value followed by sep. Colours are written with Color's toString and read
     * back through getFarbe.
     */
    public String schreibenAttributwerte(String vor)
    {
        String s = "";
        s += "anzPunkte"+"="+anzPunkte+sep;
        s += "radius"+"="+radius+sep;
        s += "w"+"="+w+sep;
        s += "formP" + "=" + formP + sep;
        s += "linienartP" + "=" + linienartP + sep;
        s += "groesseP" + "=" + groesseP + sep;
        s += "linienfarbeP" + "=" + linienfarbeP + sep;
        s += "linienstaerkeS" + "=" + linienstaerkeS + sep;
        s += "linienartS" + "=" + linienartS + sep;
        s += "linienfarbeS" + "=" + linienfarbeS + sep;
        s += "spitzeS" + "=" + spitzeS + sep;

        s += "anzeigenSpeichen" + "=" + anzeigenSpeichen + sep;
        s += "anzeigenPunkte" + "=" + anzeigenPunkte + sep;
        s += "linien"+"="+linien+sep;
        s += "linienfarbe"+"="+linienfarbe+sep;
        s += "linienart"+"="+linienart+sep;
        s += "linienstaerke"+"="+linienstaerke+sep;
        s += "spitze"+"="+spitze+sep;

        s += "fuellen"+"="+fuellen+sep;
        s += "fuellfarbe"+"="+fuellfarbe+sep;

        s += "transparent"+"="+transparent+sep;
        s += "transparenz"+"="+transparenz+sep;

        s += "posTextfeld"+"="+posTextfeld+sep;
        s += "minPosTextfeld"+"="+minPosTextfeld+sep;
        s += "maxPosTextfeld"+"="+maxPosTextfeld+sep;

        s += "indexTexture"+"="+indexTexture+sep;
        s += "auswahlTexture"+"="+auswahlTexture+sep;
        s += "farbeTexture"+"="+farbeTexture+sep;
        s += "abstandTexture"+"="+abstandTexture+sep;
        s += "pfadTexture"+"="+pfadTexture+sep;

        return s;
    }

    /**
     * Stellt Daten aus einem String mit Daten wieder her, die von externem Speichermedium ausgelesen wurden
     * @param daten
     */
    @Override
    public void datenLesen(String daten)
    {
        // Splits at semicolons, so a value containing ';' would be cut into two tokens.
        StringTokenizer st = new StringTokenizer(daten, ";");
        String str;

        // Skips category, type and name. A string with fewer than three tokens makes nextToken
        // throw NoSuchElementException.
        getWert(st.nextToken()); // Kategorie-Nummer lesen
        getWert(st.nextToken()); // Typ-Nummer lesen
        getWert(st.nextToken()); // Name lesen

        while (st.hasMoreTokens())
        {
            str = st.nextToken();

            String attribut = getAttribut(str);
            String wert = getWert(str);

            // A non-numeric value makes Integer.valueOf throw NumberFormatException.
            if (attribut.equals("idMittelpunkt")) idMittelpunkt = Integer.valueOf(wert);
        }

        // Second full pass over the same string, this time for all style attributes and the
        // coordinates.
        lesenAttributwerte(daten, "");

        textfeld.datenLesen(daten);

        // setAttributwerte0 first puts the loaded values onto element 0, then
        // setAttributwertePunkte copies element 0 to all slots. In the reverse order, the old
        // values of element 0 would overwrite the loaded ones.
        setAttributwerte0();
        setAttributwertePunkte();
    }

    /**
     * Liest aus einem String alle Attributwerte aus
     * und setzt die entsprechenden Attribute
     * @param daten
     * @param vor
     */
    public void lesenAttributwerte(String daten, String vor)
    {
        // Every key is compared against every token. Unknown keys are ignored, and when a key
        // appears twice the later value wins.
        StringTokenizer st = new StringTokenizer(daten, ";");

        while (st.hasMoreTokens())
        {
            String str = st.nextToken();

            String attribut = getAttribut(str);
            String wert = getWert(str);

            if (attribut.equals("sichtbar")) sichtbar = Boolean.valueOf(wert);
            if (attribut.equals("anzPunkte")) anzPunkte = Integer.valueOf(wert);
            if (attribut.equals("radius")) radius = Double.valueOf(wert);
            if (attribut.equals("w")) w = Double.valueOf(wert);

            if (attribut.equals("groesseP")) groesseP = Double.valueOf(wert);
            if (attribut.equals("formP")) formP = Integer.valueOf(wert);
            if (attribut.equals("linienartP")) linienartP = Integer.valueOf(wert);
            if (attribut.equals("linienfarbeP")) linienfarbeP = getFarbe(wert);

            if (attribut.equals("linienstaerkeS")) linienstaerkeS = Double.valueOf(wert);
            if (attribut.equals("linienartS")) linienartS = Integer.valueOf(wert);
            if (attribut.equals("linienfarbeS")) linienfarbeS = getFarbe(wert);
            if (attribut.equals("spitzeS")) spitzeS = Boolean.valueOf(wert);

            // Goes through the setters so that the flags reach all anzPunkteMax slots, not just
            // the field.
            if (attribut.equals("anzeigenSpeichen")) setAnzeigenSpeichen(Boolean.valueOf(wert));
            if (attribut.equals("anzeigenPunkte")) setAnzeigenPunkte(Boolean.valueOf(wert));
            // The vor prefix applies only to the line, fill, transparency, text-field and texture
            // keys. Point and spoke keys are always matched without it.
            if (attribut.equals(vor + "linien")) linien = Boolean.valueOf(wert);
            if (attribut.equals(vor + "linienfarbe")) linienfarbe = getFarbe(wert);
            if (attribut.equals(vor + "linienart")) linienart = Integer.valueOf(wert);
            if (attribut.equals(vor + "linienstaerke")) linienstaerke = Double.valueOf(wert);
            if (attribut.equals(vor + "spitze")) spitze = Boolean.valueOf(wert);

            if (attribut.equals(vor + "fuellen")) fuellen = Boolean.valueOf(wert);
            if (attribut.equals(vor + "fuellfarbe")) fuellfarbe = getFarbe(wert);

            if (attribut.equals(vor + "transparent")) transparent = Boolean.valueOf(wert);
            if (attribut.equals(vor + "transparenz")) transparenz = Double.valueOf(wert);

            if (attribut.equals(vor + "posTextfeld")) posTextfeld = Double.valueOf(wert);
            if (attribut.equals(vor + "minPosTextfeld")) minPosTextfeld = Double.valueOf(wert);
            if (attribut.equals(vor + "maxPosTextfeld")) maxPosTextfeld = Double.valueOf(wert);

            if (attribut.equals(vor + "indexTexture")) indexTexture = Integer.valueOf(wert);
            if (attribut.equals(vor + "auswahlTexture")) auswahlTexture = Integer.valueOf(wert);
            if (attribut.equals(vor + "farbeTexture")) farbeTexture = getFarbe(wert);
            if (attribut.equals(vor + "abstandTexture")) abstandTexture = Double.valueOf(wert);
            if (attribut.equals(vor + "pfadTexture")) pfadTexture = wert;

            // The value is the '|'-separated number list. The ';' written after it ends the token.
            if (attribut.equals("koordPunkte")) lesenPunkte(wert);
        }
    }

    /**
     * Erzeugt einen String aus den Koordinaten der Eckpunkte
     * @return
     */
    public String schreibenPunkte()
    {
        // Only type 1 writes coordinates. A regular polygon is rebuilt from its centre, radius and
        // w instead.
        String s = "";

        if (type == 1)
        {
            s = "koordPunkte=";

            for (int i = 0; i < anzPunkte; i++)
            {
                // Writes the computed corner copies, not the list points. Example: corners (1,2)
                // and (3,4) give "koordPunkte=1.0|2.0|3.0|4.0|;" followed by lineSep.
                s += punkte[i].x + "|" + punkte[i].y + "|";
            }//for

            s += ";" + lineSep;
        }
        else s += lineSep;

        return s;
    }

    /**
     * Stellt Koordinaten der Eckpunkte aus einem String wieder her (DoppelPunkte)
     */
    public void lesenPunkte(String koordinaten)
    {
        // Clearing first means that reading twice does not append a second set of points.
        listePunkte.clear();

        StringTokenizer st = new StringTokenizer(koordinaten, "|");
        int i = 0;
        double x = 0.0;
        double y = 0.0;
        ObjektPunkt pkt = null;

        while (st.hasMoreTokens())
        {
            String s = st.nextToken();

            // Even-numbered tokens are x and odd-numbered tokens are y. A point is added only when
            // its y arrives, so "1.0|2.0|3.0" yields the single point (1,2) and drops the lone
            // 3.0.
            if (i % 2 == 0) x = Double.valueOf(s);
            else
            {
                y = Double.valueOf(s);

                // ObjektPunkt hinzufügen
                pkt = new ObjektPunkt(x, y);
                listePunkte.add(pkt);
            }

            i++;
        }
    }

    /**
     * Erzeugt alle Eckpunkte
     * @param anzeigen
     */
    public void erzeugeEckpunkte(boolean anzeigen)
    {
        // Creates only indices 0 to anzPunkte-1. Any higher slots keep the placeholders from
        // defaultwerte.
        for (int i = 0; i < anzPunkte; i++)
        {
            erzeugeEckpunkt(i, anzeigen);
        }
    }

    /**
     * Erzeugt einen Eckpunkt
     * @param index
     * @param anzeigen
     */
    public void erzeugeEckpunkt(int index, boolean anzeigen)
    {
        // Draws a fresh name from the manager in the range A to Z. The new point replaces the
        // placeholder from defaultwerte and gets its own id.
        String name = verwalter.berechneNamenAlphabetisch("A", "Z");
        punkte[index] = new ObjektPunkt(this, index, name);
        verwalter.setId(punkte[index]);
        verwalter.add(punkte[index]);
        // Registers the corner as depending on this polygon, and then binds the spoke to the new
        // point so it no longer ends at the old placeholder.
        verwalter.addAbhaengigesObjekt(this, punkte[index]);
        punkte[index].setSichtbar(anzeigen);

        // Speiche an den neuen Eckpunkt binden
        speichen[index].setP2(punkte[index]);
    }

    /**
     * Entfernt Zusatzobjekte
     */
    @Override
    public void removeZusatzobjekte()
    {
    }

    /**
     * Gibt die Speichen zurück
     * @return
     */
    public ObjektLinie[] getStreckenMP()
    {
        // Returns the internal array with all anzPunkteMax slots, not only the ones in use.
        return speichen;
    }

    /**
     * Gibt den Mittelpunkt zurück
     * @return
     */
    public ObjektPunkt getMittelpunkt()
    {
        return mittelpunkt;
    }

    /**
     * Setzt den Mittelpunkt
     * @param mittelpunkt
     */
    public void setMittelpunkt(ObjektPunkt mittelpunkt)
    {
        this.mittelpunkt = mittelpunkt;
        // The id is kept so that aktualisieren for type 0 can fetch the centre again. A null
        // argument throws NullPointerException here.
        this.idMittelpunkt = mittelpunkt.id;
    }

    /**
     * Gibt die Höhen zurück
     * @return
     */
    public double[] getHoehen()
    {
        return hoehen;
    }

    /**
     * Setzt die Höhen
     * @param hoehen
     */
    public void setHoehen(double[] hoehen)
    {
        // Stores the caller's array itself. Later changes through setHoehe are visible to the
        // caller.
        this.hoehen = hoehen;
    }

    /**
     * Gibt die Anzahl der Punkte zurück
     * @return
     */
    public int getAnzPunkte()
    {
        return anzPunkte;
    }

    /**
     * Setzt die Anzahl der Punkte
     * @param anzPunkte
     */
    public void setAnzPunkte(int anzPunkte)
    {
        // Does not resize any array, so the value must stay at or below anzPunkteMax. For type 1,
        // aktualisieren replaces it with the list size.
        this.anzPunkte = anzPunkte;
    }

    /**
     * Konstruktur 0
     */
    public ObjektVieleck(ObjektPunkt[] punkte, String name) //--------------------------------------------
    {
        // Unlike the other constructors, this one does not call defaultwerte. The arrays are
        // exactly punkte.length long, the speichen entries stay null, and kategorie and type are
        // not set here.
        super(name);

        this.punkte = punkte;
        anzPunkte = punkte.length;

        // ID-Nummern der Eckpunkte
        idPunkte = new int[anzPunkte];
        for (int i = 0; i < anzPunkte; i++)
        {
            // Records the id of each given point in the same order as the array.
            idPunkte[i] = punkte[i].id;
        }

        px = new double[anzPunkte];
        py = new double[anzPunkte];
        seitenlaengen = new double[anzPunkte];
        winkel = new double[anzPunkte];
        hoehen = new double[anzPunkte];

        speichen = new ObjektLinie[anzPunkte];
    }

    /**
     * Konstruktur 1 (für gegebene KoordinatenPunkte)
     */
    public ObjektVieleck(ListeObjekte liste, String name) //--------------------------------------------
    {
        // Free polygon of type 1. It keeps the caller's list itself, so later changes to the list
        // show up on the next aktualisieren.
        super(name);

        kategorie = 7;
        type = 1;
        listePunkte = liste;
        // The spokes created in defaultwerte refer to this placeholder object.
        mittelpunkt = new ObjektPunkt(0.0, 0.0);

        defaultwerte();

        //----polygonWerte----------------
        setFuellen(true);
        // Must come after defaultwerte, which resets fuellen to false and the fill colour to
        // yellow.
        setFuellfarbe(gruen);
        //-------------------------------
    }

    /**
     * Konstruktur 2
     * @param anzP
     * @param name
     */
    public ObjektVieleck(int anzP, String name) //--------------------------------------------
    {
        // Leaves kategorie and type at the values set by the superclass.
        super(name);

        this.anzPunkte = anzP;

        mittelpunkt = new ObjektPunkt(0.0, 0.0);

        defaultwerte();
    }

    /**
     * Konstruktur mit ID, Kategorie und Typ
     * @param id
     * @param kat
     * @param typ
     * @param name
     */
    public ObjektVieleck(int id, int kat, int typ, String name)
    {
        // Starts with an empty list so that lesenPunkte has a list to clear and fill when a stored
        // record is loaded.
        super(id, name);

        kategorie = kat;
        type = typ;

        mittelpunkt = new ObjektPunkt(0.0, 0.0);
        listePunkte = new ListeObjekte();

        defaultwerte();
    }

    /**
     * Konstruktur 3
     * @param pkt
     * @param radius
     * @param anzP
     * @param name
     */
    public ObjektVieleck(ObjektPunkt pkt, double radius, int anzP, String name)
    {
        // Regular polygon of type 0 around pkt, with rotation w = 0.
        super(name);

        this.anzPunkte = anzP;
        this.radius = radius;
        this.mittelpunkt = pkt;
        // The id lets aktualisieren find the centre again through the manager.
        this.idMittelpunkt = pkt.id;

        kategorie = 7;
        type = 0;
        w = 0.0;

        // Runs after mittelpunkt is set, so every spoke starts at pkt.
        defaultwerte();
    }

    /**
     * Default-Werte für beliebiges Vieleck und regulaeres Vieleck
     */
    private void defaultwerte()
    {
        // Arrays anlegen
        punkte = new ObjektPunkt[anzPunkteMax];
        // Every array gets anzPunkteMax slots whatever anzPunkte is, so the corner count can
        // change later, up to 360, without reallocating.
        idPunkte = new int[anzPunkteMax];

        px = new double[anzPunkteMax];
        py = new double[anzPunkteMax];
        seitenlaengen = new double[anzPunkteMax];
        winkel = new double[anzPunkteMax];
        hoehen = new double[anzPunkteMax];

        speichen = new ObjektLinie[anzPunkteMax];

        // Designwerte
        linienfarbe = schwarz;
        // Each spoke below copies this thickness of 0.03.
        linienstaerke = 0.03;
        fuellen = false;
        fuellfarbe = gelb;
        transparent = true;

        // Textfeld
        setAnzeigenTextfeld(false);

        // Eckpunkte
        for (int i = 0; i < anzPunkteMax; i++)
        {
            // Eckpunkte
            punkte[i] = new ObjektPunkt(0, 0, ""+(i+1));
            // anzeigenPunkte is still false during construction, so the corners start hidden.
            punkte[i].setSichtbar(anzeigenPunkte);
            punkte[i].setAnzeigenTextfeld(false);
            punkte[i].setVerborgen(false);
            punkte[i].setGroesse(0.15);
            punkte[i].setLinienfarbe(rot);

            // Mittelpunktstrecken
            speichen[i] = new ObjektLinie(mittelpunkt, punkte[i], name+"_Linie"+(i+1), 24);
            // Spokes are named after the polygon plus "_Linie" and a number starting at 1.
            speichen[i].setSichtbar(anzeigenSpeichen);
            speichen[i].setAnzeigenTextfeld(false);
            speichen[i].setVerborgen(false);
            speichen[i].setLinienstaerke(linienstaerke);
        }

        // Indices für Zeichenmodus
        indexListeStep0 = 0;
        indexStep0 = 3;

        indexListeStep1 = 1;
        indexStep1 = 2;

        indexListeStep2 = 2;
        indexStep2 = 2;

        indexListeStep3 = 3;
        indexStep3 = 0;
    }

    /**
     * Berechnet die Eckpunkte und Speichen eines Vielecks
     */
    @Override
    public void aktualisieren()
    {
        switch (type)
        {
            case 0:
                // Mittelpunkt aktualisieren
                mittelpunkt = (ObjektPunkt) verwalter.getObjektMitId(idMittelpunkt);

                if (mittelpunkt != null)
                {
                    // Winkel, Eckpunkte und Speichen berechnen
                    double phi = 360.0 / anzPunkte;

                    for (int i = 0; i < anzPunkte; i++)
                    {
                        winkel[i] = 90.0 + phi * i + w;

                        // Speichen
                        speichen[i].setP1(mittelpunkt);

                        // Eckpunkte
                        ObjektLinie l = new ObjektLinie(mittelpunkt, radius, winkel[i], "", 40);
                        l.aktualisieren();

                        punkte[i].setXY(l.getP2().x, l.getP2().y);
                        speichen[i].aktualisieren();
                    }

                    // The label is anchored at the centre of a regular polygon.
                    pointTextfeld = new Point2D.Double(mittelpunkt.x, mittelpunkt.y);
                }

                break;

            case 1:
                // ObjektPunkte der Liste
                anzPunkte = listePunkte.size();

                for (int i = 0; i < anzPunkte; i++)
                {
                    ObjektPunkt p = (ObjektPunkt) listePunkte.elementAt(i);

                    // Copies coordinates only, so the corners stay separate from the list points.
                    punkte[i].setXY(p.x, p.y);
                }

                pointTextfeld = new Point2D.Double(punkte[0].x, punkte[0].y);

                break;

            default:
                break;
        }

        // Attributwerte setzen
        setAttributwertePunkte();
        setAttributwerteSpeichen();

        textfeld.setPoint(pointTextfeld);
    }

    /**
     * Setzt die Attribute
     */
    public void setAttributwerte0()
    {
        // Acts only for categories 7 and 10. It writes the stored fields onto element 0, the
        // reverse direction of setAttributwertePunkte.
        if (kategorie == 7 || kategorie == 10)
        {
            // Eckpunkte
            punkte[0].setForm(formP);
            punkte[0].setLinienart(linienartP);
            punkte[0].setLinienfarbe(linienfarbeP);
            punkte[0].setGroesse(groesseP);

            // Speichen
            speichen[0].setLinienart(linienartS);
            speichen[0].setLinienfarbe(linienfarbeS);
            speichen[0].setLinienstaerke(linienstaerkeS);
            speichen[0].setSpitze(spitzeS);
        }
    }

    /**
     * Setzt die Attribute
     */
    public void setAttributwertePunkte()
    {
        if (kategorie == 7 || kategorie == 10)
        {
            // Variablen der Punkte aktualisieren
            formP = punkte[0].form;
            linienartP = punkte[0].linienart;
            linienfarbeP = punkte[0].linienfarbe;
            groesseP = punkte[0].groesse;

            // Covers all anzPunkteMax slots, so hidden slots already match when the corner count
            // grows.
            for (int i = 0; i < anzPunkteMax; i++)
            {
                punkte[i].setForm(formP);
                punkte[i].setLinienart(linienartP);
                punkte[i].setLinienfarbe(linienfarbeP);
                punkte[i].setGroesse(groesseP);
            }
        }
    }

    /**
     * Setzt die Attribute
     */
    public void setAttributwerteSpeichen()
    {
        if (kategorie == 7 || kategorie == 10)
        {
            // Variablen der Speichen aktualisieren
            linienartS = speichen[0].linienart;
            linienfarbeS = speichen[0].linienfarbe;
            linienstaerkeS = speichen[0].linienstaerke;
            spitzeS = speichen[0].spitze;

            for (int i = 0; i < anzPunkteMax; i++)
            {
                // Speichen
                speichen[i].setLinienart(linienartS);
                speichen[i].setLinienfarbe(linienfarbeS);
                speichen[i].setLinienstaerke(linienstaerkeS);
                speichen[i].setSpitze(spitzeS);
            }
        }
    }

    /**
     * Erzeugt einen String für die Objektliste
     * @return
     */
    @Override
    public String datenListe()
    {
        String s = "";

        switch (type)
        {
            case 0:

                // Regular polygons show their centre's name in brackets. Types other than 0 and 1
                // get an empty string.
                s = name + " (" + mittelpunkt.name + ")";

                break;

            case 1:

                s = name;

                break;

            default:
                break;
        }

        return s;
    }

    /**
     * Gibt Daten zu diesem Objekt zurück
     */
    @Override
    public ArrayList<String> getListeDaten()
    {
        // listeDaten is cleared and reused, and it always ends up with four lines, most of them
        // empty.
        listeDaten.clear();

        String zeile1 = name;
        String zeile2 = "";
        String zeile3 = "";
        String zeile4 = "";

        switch (type)
        {
            case 0:

                zeile1 += " [" + mittelpunkt.name + "]";
                // Here w is the angle step 360/n, not the rotation field. Example: n=6 gives "n=6;
                // w=60°", formatted by the manager.
                zeile2 = "n="+anzPunkte + "; w=" + verwalter.formatieren(360.0 / anzPunkte) + "\u00b0";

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
     * Gibt eine Bedienungsanleitung für einen Objekttyp zurück
     * @param type
     * @param bedienung
     * @param zusatz
     * @return
     */
    @Override
    public String infoBedienung(int type, boolean bedienung, boolean zusatz)
    {
        // The parameter type shadows the field. This lookup runs before the switch, and its result
        // is replaced in cases 0 to 2.
        String typ = Konstanten.LISTE_OBJEKTE[7][type];
        URL url1 = null;
        String s = "";

        switch (type)
        {
            case 0:

                typ = TypenVieleck[type];
                // Sets the inherited pfadImage field as a side effect. If a resource is missing,
                // getResource returns null and the text "null" ends up in the HTML.
                pfadImage = Konstanten.LISTE_IMAGES[7][type];
                url1 = getClass().getResource(pfadImage);
                s += "<h2><img src="+url1+">&nbsp;"+typ+"</h2>";

                s += "<p>Es können reguläre Vielecke mit einem Mittelpunkt und einer beliebiger Anzahl von Ecken erstellt werden. </p>";

                url1 = getClass().getResource("/html/VIELECK_Regulaer1.png");
                s += "<img src="+url1+" alt=\"Vieleck\" \">";

                s += "<p>Die Eckpunkte und Speichen können ein- und ausgeblendet werden. </p>";

                s += "<br>";

                s += "<br>";

                break;

            case 1:

                typ = TypenVieleck[type];
                pfadImage = Konstanten.LISTE_IMAGES[7][type];
                url1 = getClass().getResource(pfadImage);
                s += "<h2><img src="+url1+">&nbsp;"+typ+"</h2>";

                s += "<p>Es können beliebig geformte Vielecke erstellt werden. </p>";

                s += "<p>Dazu werden die entsprechenden Koordinaten der Eckpunkte eingegeben. </p>";

                url1 = getClass().getResource("/html/VIELECK_NEck2.png");
                s += "<img src="+url1+" alt=\"Vieleck\" \">";

                s += "<p>Eckpunkte können nachträglich hinzugefügt, geändert, gelöscht werden. </p>";

                s += "<br>";

                url1 = getClass().getResource("/html/VIELECK_NEck.gif");
                s += "<img src="+url1+" alt=\"Vieleck\" \">";

                s += "<br>";

                s += "<br>";

                s += "<br>";

                break;

            case 2:

                typ = TypenVieleck[type];
                pfadImage = Konstanten.LISTE_IMAGES[7][type];
                url1 = getClass().getResource(pfadImage);
                s += "<h2><img src="+url1+">&nbsp;"+typ+"</h2>";

                s += "<p>Zu einem Vieleck können Bezeichner für die Eckpunkte erstellt werden. </p>";

                url1 = getClass().getResource("/html/VIELECK_NEck16.png");
                s += "<img src="+url1+" alt=\"Vieleck\" \">";

                s += "<br>";

                s += "<br>";

                break;

            default:
                break;
        }

        return s;
    }

    /**
     * Gibt einen String für die "schnelle" Ausgabe zurück
     * @return
     */
    public String datenToString()
    {
        // Always returns an empty string.
        String s = "";

        return s;
    }

    /**
     * Zeigt die Daten des Vielecks am "Bildschirm" an
     */
    @Override
    public void anzeigen()
    {
        System.out.println(ausgeben());
    }

    /**
     * Gibt einen String für die "schnelle" Ausgabe zurück
     * @return
     */
    @Override
    public String ausgeben()
    {
        // Short form "id: name".
        return id+": "+name;
    }

    /**
     * Ein- bzw. Ausblenden der Speichen
     * @param status
     */
    public void setAnzeigenSpeichen(boolean status)
    {
        anzeigenSpeichen = status;

        // Touches all anzPunkteMax spokes, so every slot must hold a spoke, as defaultwerte
        // guarantees.
        for (int i = 0; i < anzPunkteMax; i++)
        {
            speichen[i].setSichtbar(status);
        }
    }

    /**
     * Ein- bzw. Ausblenden der Eckpunkte
     * @param status
     */
    public void setAnzeigenPunkte(boolean status)
    {
        anzeigenPunkte = status;

        // As with the spokes, every slot up to anzPunkteMax is shown or hidden, not only the ones
        // in use.
        for (int i = 0; i < anzPunkteMax; i++)
        {
            punkte[i].setSichtbar(status);
        }
    }

    /**
     * Gibt den Status zurück
     * @return
     */
    public boolean isAnzeigenSpeichen()
    {
        return anzeigenSpeichen;
    }

    /**
     * Gibt die Maximalanzahl Punkte zurück
     * @return
     */
    public int getAnzPunkteMax()
    {
        return anzPunkteMax;
    }

    /**
     * Gibt den Status zurück
     * @return
     */
    public boolean isAnzeigenPunkte()
    {
        return anzeigenPunkte;
    }

    /**
     * Gibt die Eckpunkte zurück
     * @return
     */
    public ObjektPunkt[] getPunkte()
    {
        // Returns the internal array, so changes made by the caller affect this polygon directly.
        return punkte;
    }

    /**
     * Gibt die x-Koordinaten der Punkte zurück
     * @return
     */
    public double[] getPx()
    {
        return px;
    }

    /**
     * Gibt die y-Koordinaten der Punkte zurück
     * @return
     */
    public double[] getPy()
    {
        return py;
    }

    /**
     * Gibt die Seitenlängen zurück
     * @return
     */
    public double[] getSeitenlaengen()
    {
        return seitenlaengen;
    }

    /**
     * Gibt die Winkel zurück
     * @return
     */
    public double[] getWinkel()
    {
        return winkel;
    }

    /**
     * Setzt einen der Punkte
     * @param p
     */
    public void setPunkt(int index, ObjektPunkt p)
    {
        // Replaces only the slot. speichen[index] still ends at the previous point until it is
        // bound again.
        punkte[index] = p;
    }

    /**
     * Gibt einen der Punkte zurück
     * @return
     */
    public ObjektPunkt getPunkt(int index)
    {
        return punkte[index];
    }

    /**
     * Gibt eine der Seitenlängen zurück
     * @return
     */
    public double getSeitenlaenge(int index)
    {
        return seitenlaengen[index];
    }

    /**
     * Setzt eine der Seitenlängen
     * @param x
     */
    public void setSeitenlaenge(int index, double x)
    {
        seitenlaengen[index] = x;
    }

    /**
     * Gibt einen der Winkel zurück
     * @return
     */
    public double getWinkel(int index)
    {
        return winkel[index];
    }

    /**
     * Setzt einen der Winkel
     * @param x
     */
    public void setWinkel(int index, double x)
    {
        winkel[index] = x;
    }

    /**
     * Gibt eine der Höhen zurück
     * @return
     */
    public double getHoehe(int index)
    {
        return hoehen[index];
    }

    /**
     * Setzt eine der Höhen
     * @param x
     */
    public void setHoehe(int index, double x)
    {
        hoehen[index] = x;
    }

    /**
     * Gibt das Winkelobjekt winkel90 zurück
     * @return
     */
    public ObjektWinkel getWinkel90()
    {
        return winkel90;
    }

    /**
     * Gibt den Untertyp zurück
     * @return
     */
    public int getUntertyp()
    {
        return untertyp;
    }

    /**
     * Setzt den Untertyp
     * @param untertyp
     */
    public void setUntertyp(int untertyp)
    {
        this.untertyp = untertyp;
    }

    /**
     * Gibt die Position des Punktes zurück, der als Anker dient
     * @return
     */
    public int getPosAnker()
    {
        return posAnker;
    }

    /**
     * Setzt die Position des Punktes, der als Anker dient
     * @param posAnker
     */
    public void setPosAnker(int posAnker)
    {
        // Stores the value without checking it against anzPunkte.
        this.posAnker = posAnker;
    }
}//class
