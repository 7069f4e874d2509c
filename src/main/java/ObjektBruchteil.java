/*
 * Models a fraction z/n drawn either as a circle cut into equal sectors (type 0) or as a rectangle
 * cut into strips or a grid (type 1). Mouse handling moves the anchor point or resizes the shape,
 * and setters change z, n, the expansion factor k, the form and the offsets. The no-argument
 * aktualisieren() then rebuilds all derived state: the sector list teile or the rectangle list
 * listeRechtecke, the percentage text and the text field position. It must therefore run after any
 * such change and before the parts are read. Attributes are saved as prefixed key=value tokens and
 * read back by key name.
 */
import java.awt.Color;
import java.awt.Cursor;
import java.awt.geom.Point2D;
import java.net.URL;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Ein Bruchteil besteht aus einem Punkt, einem Kreis und mehreren Kreisteilen
 * bzw. einem Rechteck mit mehreren Rechtecksegmenten.
 */
public class ObjektBruchteil extends Objekt
{
    // ein Objekt Bruchteil besteht aus folgenden Unterteilen/Objekten

    ObjektPunkt pkt;										// ein Punkt
    /**
     * Outer circle rebuilt by aktualisieren() for type 0; in form 2 it is itself turned into the
     * single filled sector.
     */
    ObjektKreis kreis;									    // ein Kreis
    ObjektViereck viereck;
    /**
     * Cleared and refilled with n*k sectors only by the circle branch of aktualisieren(); the
     * rectangle branch leaves it untouched.
     */
    private ListeObjekte teile = new ListeObjekte();		// Liste mit Kreissegmenten
    /**
     * z and n are kept unexpanded; drawing multiplies both by k, so 1/3 with k=2 is drawn as 6
     * parts with 2 marked.
     */
    private int z = 1;										// Zähler: Anzahl der markierten Kreissegmente bzw. Rechtecke
    private int n = 1;										// Nenner: Anzahl der Teile des ganzen Kreises bzw. Rechtecks
    /**
     * Shown as an expanded fraction by getListeDaten when above 1; the percentage is computed from
     * the unexpanded z/n, so expanding never changes it.
     */
    private int k = 1;                                      // Erweitern Bruch n um Faktor k
    /**
     * For the circle it rotates the start by feld1 sectors; for rectangle form 4 the grid has
     * feld1+1 rows.
     */
    private int feld1 = 0;									// Versatz des Anfangs in Teilen bzw. Anzahl der Zeilen - 1
    private int anzeigenPos = 0;
    /**
     * Set as 360/(n*k) on each circle rebuild, e.g. n=4, k=1 gives 90 degrees.
     */
    private double winkelpos = 0;							// die Kreisbögen 1..n starten bei diesem Winkel
    private double mittelpunktswinkel;						// dieser Winkel für ein Kreissegment
    private boolean anzeigenBruchteil = false;				// Brucheil wird angezeigt
    private boolean anzeigenProzent = false;				// ob Anteil in Prozent angezeigt werden soll
    private String prozent = "";							// dazu der Anteil in Prozent
    /**
     * Filled by the rectangle branch of aktualisieren(); each Tupel4 holds the x, y, width and
     * height of one coloured piece.
     */
    private ArrayList<Tupel4> listeRechtecke = new ArrayList<Tupel4>();
    private Color farbe2 = weiss;					        // Anzeige-Farbe der restlichen Kreisausschnitte


    // Gibt Nummer des Objektes zurück, wenn dieses selektiert wurde
    // sonst wird -1 zurückgegeben.
    @Override
    public int isSelektiert(double mx, double my)
    {
        // Any type other than 0 or 1 is never hit and yields -1; pkt is only set by
        // aktualisieren(), so that must have run first.
        int idObj = -1;
        switch (type)
        {
            case 0:// Kreis
                // Compares squared distances to avoid a square root: centre (0,0), radius 2, click
                // (1,1) gives 2 <= 4, so the object is selected.
                double value = (mx - pkt.x) * (mx - pkt.x) + (my - pkt.y) * (my - pkt.y);
                if (value <= radius * radius)
                    idObj = id;
                break;
            // pkt is the corner here; the box reaches laenge in x and radius (used as the height)
            // in y, widened by a tolerance of 0.2 on every side.
            case 1:// Viereck
                double d = 0.2;
                if (mx >= pkt.x - d && mx < pkt.x + d + laenge && my >= pkt.y - d && my < pkt.y + d + radius)
                    idObj = id;
                break;
        }
        return idObj;
    }

    public ObjektKreis getKreis()
    {
        return kreis;
    }

    // alle Attribute mit Default-Werten vorbelegen
    private void defaultwerte()
    {
        // z, n, k and feld1 are not touched here, so values assigned before this call survive it.
        kategorie = 14;
        linienfarbe = schwarz;
        linienstaerke = 0.025;
        linienfarbe = schwarz;
        fuellfarbe = gelb;
        x = 0;
        y = 0;
        laenge = 4;
        radius = 2;
        par0 = 1.2;
        anzeigenTextfeld = false;
        form = 0;
        transparent = false;
        textfeld.setFontgroesse(14);

        indexListeStep0 = 0;
        indexStep0 = 3;
        indexListeStep1 = 1;
        indexStep1 = 2;
        indexListeStep2 = 2;
        indexStep2 = 2;
        indexListeStep3 = 3;
        indexStep3 = 0;
    }

    // Konstruktoren
    public ObjektBruchteil()
    {
        // Default object: a circle of 1/1 at the origin.
        super("", "", "", "");
        defaultwerte();
        type = 0;
    }

    public ObjektBruchteil(int typ, String name)
    {
        super(name);
        // Assigned before defaultwerte(), which leaves z and n alone.
        z = 1;
        n = 1;
        defaultwerte();
        type = typ;
    }

    public ObjektBruchteil(int z, int n, int typ, String name)
    {
        super(name);
        this.z = z;
        this.n = n;
        defaultwerte();
        type = typ;
    }

    public ObjektBruchteil(int z, int n, double x, double y, double l, double r, int typ, String name)
    {
        super(name);
        this.z = z;
        this.n = n;
        // defaultwerte() runs first so that the passed position and size override the default
        // origin, length 4 and radius 2.
        defaultwerte();
        this.x = x;
        this.y = y;
        radius = r;
        laenge = l;
        type = typ;
    }

    public ObjektBruchteil(int id, int typ, String text)
    {
        // z and n keep their field initial value 1.
        super(id, text);
        defaultwerte();
        type = typ;
    }

    @Override
    public void aktualisieren(double x, double y, int index, int button)
    {
        // Delegates with zero grab offset and snapping switched off.
        aktualisieren(x, y, 0, 0, index, button, false);
    }

    // Objekt durch Maus bewegen
    @Override
    public void aktualisieren(double x, double y, double dx, double dy, int index, int button, boolean einrasten)
    {
        // Handle 0 moves the anchor; subtracting the grab offset dx, dy keeps the grabbed spot
        // under the pointer, and verwalter applies the optional snapping.
        if (index == 0)
        {
            setX(verwalter.einrasten(x - dx, einrasten));
            setY(verwalter.einrasten(y - dy, einrasten));
        }
        // Circle handle 1 sets the radius to the pointer's distance from the centre, rounded with
        // 1 as the precision argument.
        if (type == 0 && index == 1)
        {// Radius bei Kreis ändern
            ObjektPunkt pMaus = new ObjektPunkt(x, y);
            ObjektPunkt mp = new ObjektPunkt(this.x, this.y);
            radius = verwalter.runden(pMaus.abstand(mp), 1);
        }
        // Rectangle handle 1 sets the width and handle 2 the height; Math.abs keeps both positive
        // when the pointer is dragged left of or above the corner.
        if (type == 1)
        {// Länge bzw. Höhe bei Rechteck ändern
            if (index == 1)
                laenge = verwalter.runden(Math.abs(x - this.x), 1);
            if (index == 2)
                radius = verwalter.runden(Math.abs(y - this.y), 1);
        }
    }

    // erzeuge die Teile (Punkt, Kreis und Kreisteile bzw. Rechtecke) eines Bruchteils
    @Override
    public void aktualisieren()
    {
        switch (type)
        {
            case 0: // Kreis
                pkt = new ObjektPunkt(x, y);                   // Mittelpunkt
                kreis = new ObjektKreis(pkt, radius, 3);       // Umkreis
                teile.clear();
                // These locals shadow the fields and hold the expanded counts used for all drawing
                // below.
                int n = this.n * k;
                int z = this.z * k;
                mittelpunktswinkel = 360.0 / n;
                // Start angle of the first part, e.g. winkelpos 90, feld1 1 and n=4 give 90 + 90 =
                // 180.
                double w = winkelpos + feld1 * mittelpunktswinkel;		// Anfangswinkel
                double winkel;

                // Arc covered by the marked parts, e.g. z=3, n=4 gives 270 degrees.
                winkel = 360.0 * z / n;								// Bogenlänge

                kreis.setKreisbogenform(0);
                kreis.setSichtbar(false);
                kreis.setTransparent(transparent);
                kreis.setLinienstaerke(linienstaerke);

                // This local shadows the field k; inside the loop k is the current sector, not the
                // expansion factor.
                ObjektKreis k;
                for (int i = 0; i < n; i++)
                {
                    k = new ObjektKreis(pkt, radius, 3);	// Teilkreis
                    // Sector i spans from w + i*mittelpunktswinkel for one sector angle, so the
                    // sectors tile the full circle in order.
                    k.setWinkel1(w + mittelpunktswinkel * i);
                    k.setWinkel2(mittelpunktswinkel);
                    k.setKreisbogenform(2);
                    k.setFuellfarbe(farbe2);
                    k.setFuellen(false);
                    k.setTransparent(transparent);
                    k.setLinienstaerke(linienstaerke);
                    teile.add(k);
                    switch (form)
                    {
                        // All n sectors are drawn filled; the first z get fuellfarbe and the rest
                        // keep farbe2.
                        case 0:    // Kuchenstücke (StückeMarkiert)
                            k.setSichtbar(true);
                            k.setFuellen(true);
                            if (i < z)
                                k.setFuellfarbe(fuellfarbe);
                            break;
                        // Every marked sector is given the same combined arc w..w+winkel and every
                        // other one the remaining arc, so the circle reads as two pieces; z=1, n=4
                        // gives one 90-degree and one 270-degree piece.
                        case 1:    // Kuchenstücke (Wegnehmen)
                            kreis.setSichtbar(true);
                            k.setSichtbar(true);
                            k.setFuellen(true);
                            k.setTransparent(transparent);
                            k.setLinienstaerke(linienstaerke);
                            if (i < z)
                            {
                                k.setWinkel1(w);
                                k.setWinkel2(winkel);
                                k.setFuellfarbe(fuellfarbe);
                            } else
                            {
                                k.setWinkel1(w + mittelpunktswinkel * z);
                                k.setWinkel2(360 - winkel);
                                k.setTransparent(transparent);
                                k.setFuellfarbe(farbe2);
                            }
                            break;
                        // The sectors are hidden and the outer circle itself becomes one filled
                        // sector from w over winkel; the same values are set again on each pass.
                        case 2:    // Kuchen
                            kreis.setSichtbar(true);
                            kreis.setFuellfarbe(fuellfarbe);
                            kreis.setFuellen(true);
                            kreis.setWinkel1(w);
                            kreis.setWinkel2(winkel);
                            kreis.setKreisbogenform(2);    // Sektor
                            kreis.setLinienstaerke(linienstaerke);
                            k.setSichtbar(false);
                            k.setLinienstaerke(linienstaerke);
                            break;
                        // Only the marked sectors are shown; the unmarked ones are made invisible.
                        case 3:    // nur Kuchenstücke
                            k.setSichtbar(true);
                            if (i < z)
                            {
                                k.setFuellfarbe(fuellfarbe);
                                k.setFuellen(true);
                            }
                            if (i >= z)
                                k.setSichtbar(false);
                            break;
                    }
                }
                break;
            case 1: // Viereck
                double x0 = x;
                double y0 = y;
                // Assigns the locals declared in the circle case, which are still in scope within
                // the switch, expanded by k.
                n = this.n * this.k;
                z = this.z * this.k;
                pkt = new ObjektPunkt(x, y);  // Eckpunkt
                listeRechtecke.clear();
                // Start value only; forms 0 to 3 replace it on every pass, and forms above 4 add
                // nothing, leaving the list empty.
                Tupel4 tupel = new Tupel4(x0, y0, laenge, radius);
                double dx = laenge;
                double dy = radius;
                if (form < 4)
                {
                    for (int i = 0; i < n; i++)
                    {
                        switch (form)
                        {
                            // Vertical strips of width laenge/n placed left to right, e.g. laenge
                            // 4 and n=4 give strips of width 1 at x0, x0+1 and so on.
                            case 0:
                                dx = laenge / n;
                                tupel = new Tupel4(x0 + dx * i, y0, dx, radius);
                                if (i < z)
                                    tupel.setFarbe(fuellfarbe);
                                else
                                    tupel.setFarbe(farbe2);
                                break;
                            // The loop still runs n times, so the marked block of width dx*z is
                            // added z times and the rest block n-z times; n=4, z=1, laenge 4 gives
                            // 0..1 once and 1..4 three times.
                            case 1:
                                dx = laenge / n;
                                if (i < z)
                                {
                                    tupel = new Tupel4(x0, y0, dx * z, radius);
                                    tupel.setFarbe(fuellfarbe);
                                    // This break only leaves the inner switch, so the transparency
                                    // setting and the add below still run for marked blocks.
                                    break;
                                } else
                                {
                                    tupel = new Tupel4(x0 + dx * z, y0, dx * (n - z), radius);
                                    tupel.setFarbe(farbe2);
                                }
                                break;
                            // Horizontal strips of height radius/n stacked from y0 with growing y.
                            case 2:
                                dy = radius / n;
                                tupel = new Tupel4(x0, y0 + dy * i, laenge, dy);
                                if (i < z)
                                    tupel.setFarbe(fuellfarbe);
                                else
                                    tupel.setFarbe(farbe2);
                                break;
                            // Same two-block scheme as form 1, split along the height.
                            case 3:
                                dy = radius / n;
                                if (i < z)
                                {
                                    tupel = new Tupel4(x0, y0, laenge, dy * z);
                                    tupel.setFarbe(fuellfarbe);
                                    break;
                                } else
                                {
                                    tupel = new Tupel4(x0, y0 + dy * z, laenge, dy * (n - z));
                                    tupel.setFarbe(farbe2);
                                }
                                break;
                        }
                        tupel.setTransparent(transparent);
                        listeRechtecke.add(tupel);
                    }
                }
                if (form == 4)
                {
                    // Grid layout: n=6 and feld1=1 give 2 rows of 3 columns with cells laenge/3
                    // wide and radius/2 high, marked row by row from left to right.
                    int anzZeilen = feld1 + 1;
                    int anzSpalten;
                    // Integer division; the result is only used when the rows divide n evenly.
                    anzSpalten = n / anzZeilen;
                    dx = laenge / anzSpalten;
                    dy = radius / anzZeilen;
                    int i = 0;
                    // If n does not split evenly into the rows, the code falls back to a single
                    // row of n strips, as in form 0.
                    if (n % anzZeilen == 0)
                    {
                        for (int j = 0; j < anzZeilen; j++)
                        {
                            double y = y0 + dy * j;
                            for (int s = 0; s < anzSpalten; s++)
                            {
                                double x = x0 + dx * s;
                                tupel = new Tupel4(x, y, dx, dy);
                                if (i < z)
                                    tupel.setFarbe(fuellfarbe);
                                else
                                    tupel.setFarbe(farbe2);
                                i++;
                                tupel.setTransparent(transparent);
                                listeRechtecke.add(tupel);
                            }
                        }
                    } else
                    {
                        dx = laenge / n;
                        for (i = 0; i < n; i++)
                        {
                            tupel = new Tupel4(x0 + dx * i, y0, dx, radius);
                            if (i < z)
                                tupel.setFarbe(fuellfarbe);
                            else
                                tupel.setFarbe(farbe2);
                            tupel.setTransparent(transparent);
                            listeRechtecke.add(tupel);
                        }
                    }
                }
                break;
        }

        // Uses the unexpanded fields, e.g. 1/3 gives 33.33..., formatted by verwalter with 2 as
        // the precision argument and read later by getListeDaten.
        prozent = verwalter.formatieren(100.0 * this.z / this.n, 2);                   // Text

        // The text field is anchored at the object's anchor point.
        pointTextfeld = new Point2D.Double(this.x, this.y);
        textfeld.setPoint(pointTextfeld);

        // Restores the default cursor on the parent component after each rebuild.
        verwalter.getParent().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    // Objekt wird durch Zeiger bewegt
    public void setXY(double x, double y)
    {
        // Only stores the position; the parts move after the next aktualisieren().
        this.x = x;
        this.y = y;
    }

    // legt fest, wie das Objekt gezeichnet wird
    @Override
    public void setForm(int form)
    {
        this.form = form;
    }

    @Override
    public int getForm()
    {
        return form;
    }

    @Override
    public ArrayList<String> getListeDaten()
    {
        // listeDaten is reused and cleared, so every call returns the same list with exactly four
        // lines, the last ones blank as placeholders.
        listeDaten.clear();
        String zeile1 = name + " = " + z + "/" + n;
        String zeile2 = "";
        String zeile3 = "";
        String zeile4 = "";

        // Percentage comes before the expanded fraction, e.g. "A = 1/3 = 33.33% = 2/6" with k=2
        // when both are enabled.
        if (anzeigenProzent)
            zeile1 = zeile1 + " = " + prozent + "%";
        if (k > 1)
            zeile1 = zeile1 + " = " + z*k + "/" + n*k;

        switch (type)
        {
            case 0:
                // The circle also shows its sector angle from the last rebuild, formatted with 1
                // as the precision argument.
                zeile2 = "w=" + verwalter.formatieren(mittelpunktswinkel, 1) + "";
                break;
            case 1:
                break;
        }
        listeDaten.add(zeile1);
        listeDaten.add(zeile2);
        listeDaten.add(zeile3);
        listeDaten.add(zeile4);
        return listeDaten;
    }

    @Override
    public String infoBedienung(int type, boolean bedienung, boolean zusatz)
    {
        // The parameter type shadows the field; the help text depends only on the parameter, and
        // values other than 0 or 1 return an empty string.
        String typ = LISTE_OBJEKTE[14][type];
        URL url = null;
        String s = "";

        switch (type)
        {
            case 0:
                typ = TypenBruchteil[type];
                // Also stores the icon path in the inherited pfadImage field as a side effect.
                pfadImage = LISTE_IMAGES[14][type];
                url = this.getClass().getResource(pfadImage);
                s += "<h2><img src=" + url + ">&nbsp;" + typ + "</h2>";
                s += "<p>Hiermit können Bruchteile in Form von Kreisteilen erstellt werden.</p>";
                s += "<p>Beispiele:</p>";
                url = getClass().getResource("/html/BRUCHTEIL_Bild1.png");
                s += "<img src=" + url + " alt=\"BRUCHTEIL\" \">";
                s += "<br>";
                s += "<br>";
                break;
            case 1:
                typ = TypenBruchteil[type];
                pfadImage = LISTE_IMAGES[14][type];
                url = this.getClass().getResource(pfadImage);
                s += "<h2><img src=" + url + ">&nbsp;" + typ + "</h2>";
                s += "<p>Hiermit können Bruchteile in Form von Rechtecken erstellt werden.</p>";
                s += "<p>Beispiele:</p>";
                url = getClass().getResource("/html/BRUCHTEIL_Bild2.png");
                s += "<img src=" + url + " alt=\"BRUCHTEIL\" \">";
                s += "<br>";
                s += "<br>";
                break;
        }
        return s;
    }

    @Override
    public String datenToString(int art)
    {
        // The art argument is not used; the result is the name followed by " z/n".
        return name + getKoordinaten();
    }

    @Override
    public void anzeigen()
    {
        System.out.println(ausgeben());
    }

    @Override
    public String ausgeben()
    {
        return name + getKoordinaten();
    }

    public String getKoordinaten()
    {
        // Shows the unexpanded fraction even when k is above 1.
        return " " + z + "/" + n;
    }

    @Override
    public String datenSchreiben()
    {
        // Base record first, then this object's attributes without prefix, then the text field
        // data, ended by a line separator.
        String s = super.datenSchreiben();
        s += schreibenAttributwerte("");
        s += textfeld.datenSchreiben();
        s += lineSep;
        return s;
    }

    public String schreibenAttributwerte(String str)
    {
        // The prefix str lets this object be nested inside another record under distinct keys;
        // lesenAttributwerte must be given the same prefix. k is not among the saved keys, so a
        // reloaded object starts with k=1.
        String s = "";
        s += str + "x=" + x + sep;
        s += str + "y=" + y + sep;
        s += str + "n=" + n + sep;
        s += str + "z=" + z + sep;
        s += str + "feld1=" + feld1 + sep;
        s += str + "winkelpos=" + winkelpos + sep;
        s += str + "laenge=" + laenge + sep;
        s += str + "radius=" + radius + sep;
        s += str + "form=" + form + sep;
        s += str + "transparent=" + transparent + sep;
        s += str + "fuellfarbe=" + fuellfarbe + sep;
        s += str + "farbe2=" + farbe2 + sep;
        s += str + "anzeigenPos=" + anzeigenPos + sep;
        s += str + "linienfarbe=" + linienfarbe + sep;
        s += str + "linienart=" + linienart + sep;
        s += str + "linienstaerke=" + linienstaerke + sep;
        s += str + "posTextfeld=" + posTextfeld + sep;
        s += str + "minPosTextfeld=" + minPosTextfeld + sep;
        s += str + "maxPosTextfeld=" + maxPosTextfeld + sep;
        s += str + "anzeigenBruchteil=" + anzeigenBruchteil + sep;
        s += str + "anzeigenProzent=" + anzeigenProzent + sep;
        s += str + "par0=" + par0 + sep;
        return s;
    }

    @Override
    public void datenLesen(String daten)
    {
        // daten sind String, getrennt durch Semikoli
        StringTokenizer st = new StringTokenizer(daten, ";");       // Zerlege gemäß Semikolon
        String teilString;

        // die ersten drei Token werden übersprungen
        teilString = st.nextToken();
        getWert(teilString);

        teilString = st.nextToken();
        getWert(teilString);

        teilString = st.nextToken();
        getWert(teilString);

        // The attribute and value results are discarded here; the actual assignment happens in
        // lesenAttributwerte, which parses the whole string again.
        while (st.hasMoreTokens())
        {
            teilString = st.nextToken();
            getAttribut(teilString);
            getWert(teilString);
        }
        // The text field parses the same full record for its own keys.
        lesenAttributwerte(daten, "");
        textfeld.datenLesen(daten);
    }

    public void lesenAttributwerte(String daten, String vor)
    {
        // daten sind String, getrennt durch Semikoli
        StringTokenizer st = new StringTokenizer(daten, ";");       // Zerlege gemäß Semikolon
        String teilString, attribut, wert;

        // die ersten drei Token werden übersprungen
        teilString = st.nextToken();
        wert = getWert(teilString);

        teilString = st.nextToken();
        wert = getWert(teilString);

        teilString = st.nextToken();
        wert = getWert(teilString);

        // Each token is tested against every known key, so unknown keys are ignored and a later
        // duplicate overrides an earlier one; a malformed number throws NumberFormatException.
        // Only stored values change, so aktualisieren() is needed afterwards.
        while (st.hasMoreTokens())
        {
            teilString = st.nextToken();
            attribut = getAttribut(teilString);
            wert = getWert(teilString);
            if (attribut.equals(vor + "x"))
                x = Double.valueOf(wert);
            if (attribut.equals(vor + "y"))
                y = Double.valueOf(wert);
            if (attribut.equals(vor + "z"))
                z = Integer.valueOf(wert);
            if (attribut.equals(vor + "n"))
                n = Integer.valueOf(wert);
            if (attribut.equals(vor + "form"))
                form = Integer.valueOf(wert);
            if (attribut.equals(vor + "laenge"))
                laenge = Double.valueOf(wert);
            if (attribut.equals(vor + "radius"))
                radius = Double.valueOf(wert);
            if (attribut.equals(vor + "feld1"))
                feld1 = Integer.valueOf(wert);
            if (attribut.equals(vor + "anzeigenPos"))
                anzeigenPos = Integer.valueOf(wert);
            if (attribut.equals(vor + "winkelpos"))
                winkelpos = Double.valueOf(wert);
            if (attribut.equals(vor + "transparent"))
                transparent = Boolean.valueOf(wert);
            if (attribut.equals(vor + "fuellfarbe"))
                fuellfarbe = getFarbe(wert);
            if (attribut.equals(vor + "farbe2"))
                farbe2 = getFarbe(wert);
            if (attribut.equals(vor + "posTextfeld"))
                posTextfeld = Double.valueOf(wert);
            if (attribut.equals(vor + "minPosTextfeld"))
                minPosTextfeld = Double.valueOf(wert);
            if (attribut.equals(vor + "maxPosTextfeld"))
                maxPosTextfeld = Double.valueOf(wert);
            if (attribut.equals(vor + "linienfarbe"))
                linienfarbe = getFarbe(wert);
            if (attribut.equals(vor + "anzeigenBruchteil"))
                anzeigenBruchteil = Boolean.valueOf(wert);
            if (attribut.equals(vor + "linienart"))
                linienart = Integer.valueOf(wert);
            if (attribut.equals(vor + "linienstaerke"))
                linienstaerke = Double.valueOf(wert);

            // These keys fill inherited fields that this class does not write out itself.
            if (attribut.equals(vor + "anzeigenWinkelsymbol"))
                anzeigenWinkelsymbol = Boolean.valueOf(wert);
            if (attribut.equals(vor + "streckungsfaktor"))
                streckungsfaktor = Double.valueOf(wert);
            if (attribut.equals(vor + "positionWinkelsymbol"))
                positionWinkelsymbol = Integer.valueOf(wert);
            if (attribut.equals(vor + "par0"))
                par0 = Double.valueOf(wert);
            if (attribut.equals(vor + "anzeigenProzent"))
                anzeigenProzent = Boolean.valueOf(wert);
        }
    }

    @Override
    public void copy(Objekt o)
    {
        // The cast throws ClassCastException for any other Objekt subclass.
        ObjektBruchteil obj = (ObjektBruchteil) o;
        // The copy is placed one diameter plus 0.5 to the right, e.g. x=0, radius 2 gives x=4.5;
        // type, k and the percentage switch keep this object's own values.
        x = obj.x + 2 * obj.radius + 0.5;
        y = obj.y;
        n = obj.n;
        z = obj.z;
        feld1 = obj.feld1;
        winkelpos = obj.winkelpos;
        laenge = obj.laenge;
        radius = obj.radius;
        form = obj.form;
        transparent = obj.transparent;
        fuellfarbe = obj.fuellfarbe;
        farbe2 = obj.farbe2;
        anzeigenPos = obj.anzeigenPos;
        linienfarbe = obj.linienfarbe;
        linienart = obj.linienart;
        linienstaerke = obj.linienstaerke;
        posTextfeld = obj.posTextfeld;
        minPosTextfeld = obj.minPosTextfeld;
        maxPosTextfeld = obj.maxPosTextfeld;
        sichtbar = obj.sichtbar;
        anzeigenTextfeld = obj.anzeigenTextfeld;
        anzeigenBruchteil = obj.anzeigenBruchteil;
        anzeigenDaten = obj.anzeigenDaten;
        verborgen = obj.verborgen;
        textfeld.copy(obj.textfeld);
    }

    /**
     * Live list, refilled only by the circle branch of aktualisieren().
     */
    public ListeObjekte getTeile()
    {
        return teile;
    }

    /**
     * Returns the unexpanded denominator, without the factor k.
     */
    public int getN()
    {
        return n;
    }

    public int getZ()
    {
        return z;
    }

    /**
     * Setters here only store values; the drawing changes on the next aktualisieren().
     */
    public void setN(int n)
    {
        this.n = n;
    }

    public void setZ(int z)
    {
        this.z = z;
    }

    /**
     * Last value computed by a circle rebuild, based on the expanded denominator n*k.
     */
    public double getMittelpunktswinkel()
    {
        return mittelpunktswinkel;
    }

    public double getWinkelpos()
    {
        return winkelpos;
    }

    public void setWinkelpos(double winkelpos)
    {
        this.winkelpos = winkelpos;
    }

    public int getFeld1()
    {
        return feld1;
    }

    public void setFeld1(int feld1)
    {
        this.feld1 = feld1;
    }

    public Color getFarbe2()
    {
        return farbe2;
    }

    public void setFarbe2(Color farbe2)
    {
        this.farbe2 = farbe2;
    }

    public ObjektViereck getViereck()
    {
        return viereck;
    }

    /**
     * Alias for isAnzeigenBruchteil; both read and write the same flag.
     */
    public boolean isAnzeigenText()
    {
        return anzeigenBruchteil;
    }

    public void setAnzeigenText(boolean anzeigenText)
    {
        this.anzeigenBruchteil = anzeigenText;
    }

    public boolean isAnzeigenBruchteil()
    {
        return anzeigenBruchteil;
    }

    public void setAnzeigenBruchteil(boolean anzeigenBruchteil)
    {
        this.anzeigenBruchteil = anzeigenBruchteil;
    }

    public int getAnzeigenPos()
    {
        return anzeigenPos;
    }

    public void setAnzeigenPos(int anzeigenPos)
    {
        this.anzeigenPos = anzeigenPos;
    }

    public boolean isAnzeigenProzent()
    {
        return anzeigenProzent;
    }

    public void setAnzeigenProzent(boolean anzeigenProzent)
    {
        this.anzeigenProzent = anzeigenProzent;
    }

    /**
     * Text from the last aktualisieren(); empty until the first rebuild.
     */
    public String getProzent()
    {
        return prozent;
    }

    public int getK()
    {
        return k;
    }

    /**
     * z and n stay unchanged; the expansion appears in the parts and in the data lines after the
     * next rebuild.
     */
    public void setK(int k)
    {
        this.k = k;
    }

    /**
     * Live list, replaced in content by each rectangle rebuild.
     */
    public ArrayList<Tupel4> getListeRechtecke()
    {
        return listeRechtecke;
    }
}
