/*
 * Holds the settings of a drawing's coordinate system: the visible ranges xm..xp and ym..yp,
 * margins, units, grid spacing, tick counts, label texts, colours and visibility flags.
 * datenSchreiben writes them as attribute=value entries after the superclass's entries, and
 * datenLesen parses such a string back by handing each name/value pair to five typed helper
 * setters. The public setters for range, margins and units also pass the new value to verwalter,
 * but the other setters and the read path only change the local field. Mouse drags arrive through
 * the three-argument-plus aktualisieren, where the move field decides which borders shift, and
 * every aktualisieren call ends by sending anzahlDezimalen to verwalter.
 */
import java.awt.Color;
import java.net.URL;
import java.util.StringTokenizer;

public class ObjektKoordinatensystem extends Objekt {

    private final String TAG = "ObjektKoordinatensystem: ";

    /**
     * Screen pixels per centimetre; together with faktor it gives the initial massstab of 40 * 1 =
     * 40.
     */
    private double pixelProCm = 40;
    private double faktor = 1.;
    /**
     * Evaluated once during field initialisation; afterwards only setMassstab changes it, so
     * setPixelProCm and setFaktor leave it at its old value.
     */
    private double massstab = pixelProCm * faktor;
    /**
     * Starting value copied into zeichenfaktor, which setZeichenfaktor and datenLesen may later
     * replace.
     */
    private double zeichenfaktor0 = 1.5;
    private double zeichenfaktor = zeichenfaktor0;
    private double skalierungsfaktor = 1.;
    /**
     * Stored, written and read back as "ansicht", but used by no other code in this class.
     */
    private double ansicht = 100.;
    /**
     * Margins are saved and loaded with the other settings, and their setters forward each new
     * value to verwalter.
     */
    private double randLinks = 0.5;
    private double randOben = 0.5;
    private double randRechts = 0.5;
    private double randUnten = 0.5;
    /**
     * Default visible range is x from -4 to 8 and y from -4 to 7, a width of 12 and a height of 11
     * units; aktualisieren moves these borders while dragging.
     */
    private double xm = -4.;
    private double xp = 8.;
    private double ym = -4.;
    private double yp = 7.;
    /**
     * The float literals are widened to double, so the stored values are about 0.10000000149 and
     * 0.0500000007 rather than exactly 0.1 and 0.05.
     */
    private double strichlaenge1 = 0.1f;//Strichlänge Hauptgittereinteilung
    private double strichlaenge2 = 0.05f;//Strichlänge Nebengittereinteilung
    private double xAchse = 1.;
    private double yAchse = 1.;
    private String beschriftungAchseX = "x";
    private String beschriftungAchseY = "y";
    /**
     * Field initialisers run in declaration order, so strichlaenge1 is already set here and this
     * starts at about -0.1; later changes to strichlaenge1 do not update it.
     */
    private double beschriftungAchseXAbstand = -strichlaenge1;
    private double beschriftungAchseYAbstand = -0.2f;
    /**
     * Saved, loaded and exposed through accessors only; nothing in this class reads them while
     * drawing.
     */
    private int anzahlTeilstriche1 = 1;
    private int anzahlTeilstriche2 = 1;
    private int anzahlDezimalen = 2;
    /**
     * Kept as a plain int that datenSchreiben and datenLesen carry through unchanged; no value is
     * interpreted here.
     */
    private int format = 0;
    private double einheitX = 1.; // heißt Anzahl Teilstriche auf der x-Achse
    private double einheitY = 1.; // heißt Anzahl Teilstriche auf der y-Achse
    /**
     * Saved and read back under the keys "LE1" and "LE2".
     */
    private double LE1 = 1.; // heißt wie viele Einheiten sind Strichlänge groß.
    private double LE2 = 2.;
    /**
     * Half a unit by default in both directions, matching the half-unit rounding of drag offsets
     * in aktualisieren.
     */
    private double gitterabstandX = 0.5;
    private double gitterabstandY = 0.5;
    private boolean anzeigenGitter = true;
    private boolean anzeigenAchse1 = true;
    private boolean anzeigenAchse2 = true;
    private boolean anzeigenSkalierungText1 = true;
    private boolean anzeigenSkalierungText2 = true;
    private boolean anzeigenSkalierung1 = true;
    private boolean anzeigenSkalierung2 = true;
    private boolean anzeigenRahmen = false;
    /**
     * Written with Color's toString and turned back into a Color by getFarbe when read.
     */
    private Color farbeHintergrund = Color.white;
    private Color farbeGitter = new Color(102, 102, 102);
    private Color farbeAchseX = Color.BLACK;
    private Color farbeAchseY = Color.BLACK;
    private Color farbeRahmen = Color.BLACK;
    private int linienstaerkeRahmen = 1;

    /**
     * Only values 0 to 8 cause a change in aktualisieren; any other value leaves the range
     * untouched during a drag.
     */
    private int move = 0;  // für das Verschieben des Koordinatensystems
    // 0: Ursprung, 1: xm , 2: xp , 3: ym, 4: yp, 5: xm-ym,
    // 6: xp-ym, 7: xp-yp, 8: xm-yp

//******************************************************************************
// Daten schreiben /lesen
//******************************************************************************
    @Override
    public String datenSchreiben() {
        // Appended once, after the last entry's sep, so each record written here ends with a
        // newline.
        String lineSep = "\n";

        // The superclass's entries come first; datenLesen later throws away the first four tokens
        // of the string it is given, so the number of leading entries and the skip count must stay
        // in step.
        String s = super.datenSchreiben();
        // Each pair has the form name=value followed by sep; strichlaenge1, strichlaenge2, xAchse,
        // yAchse, massstab and move are not written, so they keep their current values when a
        // saved string is read back.
        s = s + "beschriftungAchseX=" + beschriftungAchseX + sep
                + "beschriftungAchseY=" + beschriftungAchseY + sep
                + "pixelProCm=" + pixelProCm + sep
                + "faktor=" + faktor + sep
                + "zeichenfaktor=" + zeichenfaktor + sep
                + "skalierungsfaktor=" + skalierungsfaktor + sep
                + "randLinks=" + randLinks + sep
                + "randOben=" + randOben + sep
                + "randRechts=" + randRechts + sep
                + "randUnten=" + randUnten + sep
                + "xm=" + xm + sep
                + "xp=" + xp + sep
                + "ym=" + ym + sep
                + "yp=" + yp + sep
                + "einheitX=" + einheitX + sep
                + "einheitY=" + einheitY + sep
                + "LE1=" + LE1 + sep
                + "LE2=" + LE2 + sep
                + "gitterabstandX=" + gitterabstandX + sep
                + "gitterabstandY=" + gitterabstandY + sep
                + "anzahlTeilstriche1=" + anzahlTeilstriche1 + sep
                + "anzahlTeilstriche2=" + anzahlTeilstriche2 + sep
                + "linienstaerkeRahmen=" + linienstaerkeRahmen + sep
                + "farbeHintergrund=" + farbeHintergrund + sep
                + "farbeGitter=" + farbeGitter + sep
                + "farbeAchseX=" + farbeAchseX + sep
                + "farbeAchseY=" + farbeAchseY + sep
                + "farbeRahmen=" + farbeRahmen + sep
                + "anzeigenGitter=" + anzeigenGitter + sep
                + "anzeigenAchse1=" + anzeigenAchse1 + sep
                + "anzeigenAchse2=" + anzeigenAchse2 + sep
                + "anzeigenSkalierungText1=" + anzeigenSkalierungText1 + sep
                + "anzeigenSkalierungText2=" + anzeigenSkalierungText2 + sep
                + "anzeigenSkalierung1=" + anzeigenSkalierung1 + sep
                + "anzeigenSkalierung2=" + anzeigenSkalierung2 + sep
                + "anzeigenRahmen=" + anzeigenRahmen + sep
                + "ansicht=" + ansicht + sep
                + "anzahlDezimalen=" + anzahlDezimalen + sep
                + "format=" + format + sep
                + "beschriftungAchseXAbstand=" + beschriftungAchseXAbstand + sep
                + "beschriftungAchseYAbstand=" + beschriftungAchseYAbstand + sep
                + lineSep;
        return s;
    }

    @Override
    public void datenLesen(String daten) {
        // Splits only on ';', so a value that itself contains ';' would be cut into two tokens and
        // the second half parsed as its own entry.
        StringTokenizer st = new StringTokenizer(daten, ";");
        // die ersten vier Einträge überspringen
        getWert(st.nextToken());
        // nextToken throws NoSuchElementException when the string holds fewer than four tokens, so
        // an empty or short string fails here before any field is set.
        getWert(st.nextToken());
        getWert(st.nextToken());
        getWert(st.nextToken());
        while (st.hasMoreTokens()) {
            String token = st.nextToken();
            // Every token is offered to all five helpers; each helper compares the name against
            // its own list and ignores the rest, so unknown names are silently skipped and a
            // repeated name keeps its last value.
            String attribut = getAttribut(token);
            String wert = getWert(token);
            setString(attribut, wert);
            // When the name matches, Integer.valueOf, Double.valueOf or the colour parsing can
            // throw on a malformed value, stopping the loop with the earlier fields already
            // changed.
            setInt(attribut, wert);
            // These assignments set the fields directly, so a loaded xm, xp, ym, yp, margin or
            // unit is not passed to verwalter until one of the public setters or aktualisieren is
            // called.
            setDouble(attribut, wert);
            setColor(attribut, wert);
            // Boolean.valueOf returns true only for "true" in any letter case, so any other text
            // reads as false.
            setBoolean(attribut, wert);
        }
    }

    /**
     * Assigns label texts exactly as parsed, including an empty value.
     */
    private void setString(String attribut, String wert) {
        if (attribut.equals("beschriftungAchseX")) {
            beschriftungAchseX = wert;
        }
        if (attribut.equals("beschriftungAchseY")) {
            beschriftungAchseY = wert;
        }
    }

    /**
     * Looks at twenty names in turn; because the names differ, at most one branch fires per call.
     */
    private void setDouble(String attribut, String wert) {
        if (attribut.equals("pixelProCm")) {
            pixelProCm = Double.valueOf(wert);
        }
        if (attribut.equals("faktor")) {
            faktor = Double.valueOf(wert);
        }
        if (attribut.equals("zeichenfaktor")) {
            zeichenfaktor = Double.valueOf(wert);
        }
        if (attribut.equals("skalierungsfaktor")) {
            skalierungsfaktor = Double.valueOf(wert);
        }
        if (attribut.equals("randLinks")) {
            randLinks = Double.valueOf(wert);
        }
        if (attribut.equals("randOben")) {
            randOben = Double.valueOf(wert);
        }
        if (attribut.equals("randRechts")) {
            randRechts = Double.valueOf(wert);
        }
        if (attribut.equals("randUnten")) {
            randUnten = Double.valueOf(wert);
        }
        if (attribut.equals("xm")) {
            xm = Double.valueOf(wert);
        }
        if (attribut.equals("xp")) {
            xp = Double.valueOf(wert);
        }
        if (attribut.equals("ym")) {
            ym = Double.valueOf(wert);
        }
        if (attribut.equals("yp")) {
            yp = Double.valueOf(wert);
        }
        if (attribut.equals("einheitX")) {
            einheitX = Double.valueOf(wert);
        }
        if (attribut.equals("einheitY")) {
            einheitY = Double.valueOf(wert);
        }
        if (attribut.equals("LE1")) {
            LE1 = Double.valueOf(wert);
        }
        if (attribut.equals("LE2")) {
            LE2 = Double.valueOf(wert);
        }
        if (attribut.equals("gitterabstandX")) {
            gitterabstandX = Double.valueOf(wert);
        }
        if (attribut.equals("gitterabstandY")) {
            gitterabstandY = Double.valueOf(wert);
        }
        if (attribut.equals("ansicht")) {
            ansicht = Double.valueOf(wert);
        }
        if (attribut.equals("beschriftungAchseXAbstand")) {
            beschriftungAchseXAbstand = Double.valueOf(wert);
        }
        if (attribut.equals("beschriftungAchseYAbstand")) {
            beschriftungAchseYAbstand = Double.valueOf(wert);
        }
    }

    /**
     * Integer.valueOf does not accept a decimal point, so "2.0" for anzahlDezimalen would throw
     * NumberFormatException.
     */
    private void setInt(String attribut, String wert) {
        if (attribut.equals("anzahlTeilstriche1")) {
            anzahlTeilstriche1 = Integer.valueOf(wert);
        }
        if (attribut.equals("anzahlTeilstriche2")) {
            anzahlTeilstriche2 = Integer.valueOf(wert);
        }
        if (attribut.equals("linienstaerkeRahmen")) {
            linienstaerkeRahmen = Integer.valueOf(wert);
        }
        if (attribut.equals("anzahlDezimalen")) {
            anzahlDezimalen = Integer.valueOf(wert);
        }
        if (attribut.equals("format")) {
            format = Integer.valueOf(wert);
        }
    }

    private void setColor(String attribut, String wert) {
        if (attribut.equals("farbeHintergrund")) {
            farbeHintergrund = getFarbe(wert);
        }
        if (attribut.equals("farbeGitter")) {
            farbeGitter = getFarbe(wert);
        }
        if (attribut.equals("farbeAchseX")) {
            farbeAchseX = getFarbe(wert);
        }
        if (attribut.equals("farbeAchseY")) {
            farbeAchseY = getFarbe(wert);
        }
        if (attribut.equals("farbeRahmen")) {
            farbeRahmen = getFarbe(wert);
        }
    }

    private void setBoolean(String attribut, String wert) {
        if (attribut.equals("anzeigenGitter")) {
            anzeigenGitter = Boolean.valueOf(wert);
        }
        if (attribut.equals("anzeigenAchse1")) {
            anzeigenAchse1 = Boolean.valueOf(wert);
        }
        if (attribut.equals("anzeigenAchse2")) {
            anzeigenAchse2 = Boolean.valueOf(wert);
        }
        if (attribut.equals("anzeigenSkalierungText1")) {
            anzeigenSkalierungText1 = Boolean.valueOf(wert);
        }
        if (attribut.equals("anzeigenSkalierungText2")) {
            anzeigenSkalierungText2 = Boolean.valueOf(wert);
        }
        if (attribut.equals("anzeigenSkalierung1")) {
            anzeigenSkalierung1 = Boolean.valueOf(wert);
        }
        if (attribut.equals("anzeigenSkalierung2")) {
            anzeigenSkalierung2 = Boolean.valueOf(wert);
        }
        if (attribut.equals("anzeigenRahmen")) {
            anzeigenRahmen = Boolean.valueOf(wert);
        }
    }

//******************************************************************************
// Konstruktor
//******************************************************************************
    public ObjektKoordinatensystem() {
        // Fixes the name "Koordinatensystem" for the superclass and passes three empty strings for
        // the remaining arguments.
        super("Koordinatensystem", "", "", "");
        id = 0;
        kategorie = 0;
        type = 0;
        // Marks the coordinate system as an object that cannot be deleted and shows no text field.
        loeschbar = false;
        anzeigenTextfeld = false;
        anzahlDezimalen = 2;
        // Sends the decimal count to verwalter at once, so verwalter must already be set by the
        // time the superclass constructor returns.
        aktualisieren();
    }

//******************************************************************************
// Aktualisieren
//******************************************************************************
    @Override
    public void aktualisieren() {
        // Only the decimal count is sent here; range and margins reach verwalter through their own
        // setters.
        verwalter.setAnzDezimalen(anzahlDezimalen); // Anzahl Dezimalen
    }

    @Override
    public void aktualisieren(double x, double y, int index, int button) {
        // With dx = dy = 0 the offsets round to 0, so the borders keep their values, but for move
        // 0 near the origin or move 1 to 8 the setters still send the unchanged borders to
        // verwalter again.
        aktualisieren(x, y, 0, 0, index, button, false);
    }

    @Override
    public void aktualisieren(double x, double y, double dx, double dy, int index, int button, boolean einrasten) {
        // okay is true only when x - dx and y + dy are both strictly less than 1 in magnitude;
        // example x = 3.2, dx = 2.6 gives 0.6 and y = -1.0, dy = 0.5 gives -0.5, so okay is true.
        boolean okay = false;
        if ((Math.abs(x - dx) < 1) && (Math.abs(y + dy) < 1)) {
            okay = true;
        }

        // auf halbe Einheiten runden
        dx = Math.round(dx * 2) / 2.;
        dy = Math.round(dy * 2) / 2.;

        // Moving the whole system needs okay, but modes 1 to 8 apply on any drag; the x borders
        // move by -dx and the y borders by +dy, e.g. xm -4, xp 8, dx 1.5 give -5.5 and 6.5,
        // keeping the width of 12.
        if ((move == 0) && (okay)) {
            setXm(xm - dx);
            setXp(xp - dx);
            setYm(ym + dy);
            setYp(yp + dy);
        }
        // Single-border and corner modes use the opposite signs to mode 0: x borders get +dx and y
        // borders -dy, e.g. move 5 with dx 0.5, dy 0.5 turns xm -4 into -3.5 and ym -4 into -4.5.
        if (move == 1) {
            setXm(xm + dx);
        }
        if (move == 2) {
            setXp(xp + dx);
        }
        if (move == 3) {
            setYm(ym - dy);
        }
        if (move == 4) {
            setYp(yp - dy);
        }
        if (move == 5) {
            setXm(xm + dx);
            setYm(ym - dy);
        }
        if (move == 6) {
            setXp(xp + dx);
            setYm(ym - dy);
        }
        if (move == 7) {
            setXp(xp + dx);
            setYp(yp - dy);
        }
        if (move == 8) {
            setXm(xm + dx);
            setYp(yp - dy);
        }
        // Runs after any border changes, so verwalter gets the decimal count on every drag step,
        // including steps that changed nothing.
        aktualisieren();
    }

    @Override
    public String infoBedienung(int type, boolean bedienung, boolean zusatz) {
        // Prints a trace line to standard output on every call.
        System.out.println("infoBedienung");
        String typ = "Koordinatensystem";
        URL url = null;
        String s = "";

        // Overwrites the shared pfadImage field as a side effect before looking up the heading
        // icon.
        pfadImage = pfadImages_KOORDINATENSYSTEM[0];
        // getResource returns null when the path is not on the classpath, and the concatenation
        // then writes the text "null" into the img src.
        url = getClass().getResource(pfadImage);
        s = s + "<h2><img src=" + url + ">&nbsp;" + typ + "</h2>";

        s = s + "<p>Jede neue Zeichnung beginnt mit dem  <FONT COLOR=\"#FF0000\"><b>Koordinatensystem</b></FONT>, den beiden Koordinatenachsen und dem Gitter. </p>";

        url = getClass().getResource("/html/KOORDINATENSYSTEM_Bild1.png");
        // Builds a fixed HTML help page of headings, paragraphs and screenshots in a set order;
        // the method's parameters do not change the result.
        s = s + "<img src=" + url + " alt=\"Koordinatensystem\" \">";
        s = s + "<br>";
        s = s + "<p>Mit den abgebildeten Bedienelementen lässt sich die Größe des Koordinatensystems einstellen. </p>";

        url = getClass().getResource("/html/KOORDINATENSYSTEM_Bild2.png");
        s = s + "<img src=" + url + " alt=\"Koordinatensystem\" \">";
        s = s + "<br>";
        s = s + "<p>Die Achsen können individuell angepasst werden. </p>";

        url = getClass().getResource("/html/KOORDINATENSYSTEM_Bild3.png");
        s = s + "<img src=" + url + " alt=\"Koordinatensystem\" \">";
        s = s + "<br>";
        s = s + "<p>Beispiel: Einstellungen für ein Zeit-Ort-Diagramm </p>";

        url = getClass().getResource("/html/KOORDINATENSYSTEM_Bild6.png");
        s = s + "<img src=" + url + " alt=\"Koordinatensystem\" \">";
        s = s + "<br>";

        url = getClass().getResource("/html/KOORDINATENSYSTEM_Bild7.png");
        s = s + "<img src=" + url + " alt=\"Koordinatensystem\" \">";

        s = s + "<br>";
        s = s + "<p>Für das Gitter sind mehrere Darstellungen möglich. </p>";

        url = getClass().getResource("/html/KOORDINATENSYSTEM_Bild1.gif");
        s = s + "<img src=" + url + " alt=\"Koordinatensystem\" \">";

        s = s + "<br>";
        // Zusatztext:
        s = s + "<h3>Hinweis zur Bedienung</h3>";

        // The closing notes explain that the origin is moved by dragging near it with the mouse
        // button held, which is the move 0 case in aktualisieren.
        s = s + "<BLOCKQUOTE>Die Position des Ursprungs kann mit der Maus verändert werden.</BLOCKQUOTE>";

        s = s + "<BLOCKQUOTE>Dazu klickt man in den Bereich um den Ursprung herum und zieht mit <FONT COLOR=\"#FF0000\"><b>gedrückter Maustaste </b></FONT>das Koordinatensystem an die gewünschte Position.</BLOCKQUOTE>";

        s = s + "<br><br>";
        return s;
    }

    @Override
    public void anzeigen() {
        // Prints the one-line summary from ausgeben to standard output.
        System.out.println(ausgeben());
    }

    @Override
    public String ausgeben() {
        // With the defaults the range part reads x:(-4.0 - 8.0) y:(-4.0 - 7.0), since double
        // values print with at least one decimal place.
        return id + ": " + name + " x:(" + xm + " - " + xp + ") y:(" + ym + " - " + yp + ")";
    }

//******************************************************************************
// get-Methoden
//******************************************************************************
    public int getAnzahlTeilstriche1() {
        return anzahlTeilstriche1;
    }

    public void setAnzahlTeilstriche1(int anzahlTeilstriche1) {
        this.anzahlTeilstriche1 = anzahlTeilstriche1;
    }

    public int getAnzahlTeilstriche2() {
        return anzahlTeilstriche2;
    }

    public double getAnsicht() {
        return ansicht;
    }

    public void setAnsicht(double ansicht) {
        this.ansicht = ansicht;
    }

    public double getLE1() {
        return LE1;
    }

    public void setLE1(double LE1) {
        this.LE1 = LE1;
    }

    public double getLE2() {
        return LE2;
    }

    public void setLE2(double LE2) {
        this.LE2 = LE2;
    }

    public void setAnzahlTeilstriche2(int anzahlTeilstriche2) {
        this.anzahlTeilstriche2 = anzahlTeilstriche2;
    }

    public boolean isAnzeigenAchse1() {
        return anzeigenAchse1;
    }

    public void setAnzeigenAchse1(boolean anzeigenAchse1) {
        this.anzeigenAchse1 = anzeigenAchse1;
    }

    public boolean isAnzeigenAchse2() {
        return anzeigenAchse2;
    }

    public void setAnzeigenAchse2(boolean anzeigenAchse2) {
        this.anzeigenAchse2 = anzeigenAchse2;
    }

    public boolean isAnzeigenGitter() {
        return anzeigenGitter;
    }

    public void setAnzeigenGitter(boolean anzeigenGitter) {
        this.anzeigenGitter = anzeigenGitter;
    }

    public boolean isAnzeigenRahmen() {
        return anzeigenRahmen;
    }

    public void setAnzeigenRahmen(boolean anzeigenRahmen) {
        this.anzeigenRahmen = anzeigenRahmen;
    }

    public boolean isAnzeigenSkalierung1() {
        return anzeigenSkalierung1;
    }

    public void setAnzeigenSkalierung1(boolean anzeigenSkalierung1) {
        this.anzeigenSkalierung1 = anzeigenSkalierung1;
    }

    public boolean isAnzeigenSkalierung2() {
        return anzeigenSkalierung2;
    }

    public void setAnzeigenSkalierung2(boolean anzeigenSkalierung2) {
        this.anzeigenSkalierung2 = anzeigenSkalierung2;
    }

    public boolean isAnzeigenSkalierungText1() {
        return anzeigenSkalierungText1;
    }

    public void setAnzeigenSkalierungText1(boolean anzeigenSkalierungText1) {
        this.anzeigenSkalierungText1 = anzeigenSkalierungText1;
    }

    public boolean isAnzeigenSkalierungText2() {
        return anzeigenSkalierungText2;
    }

    public void setAnzeigenSkalierungText2(boolean anzeigenSkalierungText2) {
        this.anzeigenSkalierungText2 = anzeigenSkalierungText2;
    }

    public String getBeschriftungAchseX() {
        return beschriftungAchseX;
    }

    public void setBeschriftungAchseX(String beschriftungAchseX) {
        this.beschriftungAchseX = beschriftungAchseX;
    }

    public double getBeschriftungAchseXAbstand() {
        return beschriftungAchseXAbstand;
    }

    public void setBeschriftungAchseXAbstand(double beschriftungAchseXAbstand) {
        this.beschriftungAchseXAbstand = beschriftungAchseXAbstand;
    }

    public String getBeschriftungAchseY() {
        return beschriftungAchseY;
    }

    public void setBeschriftungAchseY(String beschriftungAchseY) {
        this.beschriftungAchseY = beschriftungAchseY;
    }

    public double getBeschriftungAchseYAbstand() {
        return beschriftungAchseYAbstand;
    }

    public void setBeschriftungAchseYAbstand(double beschriftungAchseYAbstand) {
        this.beschriftungAchseYAbstand = beschriftungAchseYAbstand;
    }

    public double getEinheitX() {
        return einheitX;
    }

    public void setEinheitX(double einheitX) {
        this.einheitX = einheitX;
        // Besides storing the unit, forwards it to verwalter so both places hold the same value;
        // setEinheitY does the same for y.
        verwalter.setEinheitX(einheitX);
    }

    public double getEinheitY() {
        return einheitY;
    }

    public void setEinheitY(double einheitY) {
        this.einheitY = einheitY;
        verwalter.setEinheitY(einheitY);
    }

    public double getFaktor() {
        return faktor;
    }

    public void setFaktor(double faktor) {
        this.faktor = faktor;
    }

    public Color getFarbeAchseX() {
        return farbeAchseX;
    }

    public void setFarbeAchseX(Color farbeAchseX) {
        this.farbeAchseX = farbeAchseX;
    }

    public Color getFarbeAchseY() {
        return farbeAchseY;
    }

    public void setFarbeAchseY(Color farbeAchseY) {
        this.farbeAchseY = farbeAchseY;
    }

    public Color getFarbeGitter() {
        return farbeGitter;
    }

    public void setFarbeGitter(Color farbeGitter) {
        this.farbeGitter = farbeGitter;
    }

    public Color getFarbeHintergrund() {
        return farbeHintergrund;
    }

    public void setFarbeHintergrund(Color farbeHintergrund) {
        this.farbeHintergrund = farbeHintergrund;
    }

    public Color getFarbeRahmen() {
        return farbeRahmen;
    }

    public void setFarbeRahmen(Color farbeRahmen) {
        this.farbeRahmen = farbeRahmen;
    }

    public double getGitterabstandX() {
        return gitterabstandX;
    }

    public void setGitterabstandX(double gitterabstandX) {
        this.gitterabstandX = gitterabstandX;
    }

    public double getGitterabstandY() {
        return gitterabstandY;
    }

    public void setGitterabstandY(double gitterabstandY) {
        this.gitterabstandY = gitterabstandY;
    }

    public int getLinienstaerkeRahmen() {
        return linienstaerkeRahmen;
    }

    public void setLinienstaerkeRahmen(int linienstaerkeRahmen) {
        this.linienstaerkeRahmen = linienstaerkeRahmen;
    }

    public double getMassstab() {
        return massstab;
    }

    public void setMassstab(double massstab) {
        // Replaces the scale directly; it is not checked against pixelProCm * faktor.
        this.massstab = massstab;
    }

    public double getPixelProCm() {
        return pixelProCm;
    }

    public void setPixelProCm(double pixelProCm) {
        this.pixelProCm = pixelProCm;
    }

    public double getRandLinks() {
        return randLinks;
    }

    public void setRandLinks(double randLinks) {
        this.randLinks = randLinks;
        // Forwards the margin to verwalter; the other three margin setters follow the same
        // pattern.
        verwalter.setRandLinks(randLinks);
    }

    public double getRandOben() {
        return randOben;
    }

    public void setRandOben(double randOben) {
        this.randOben = randOben;
        verwalter.setRandOben(randOben);
    }

    public double getSkalierungsfaktor() {
        return skalierungsfaktor;
    }

    public void setSkalierungsfaktor(double skalierungsfaktor) {
        this.skalierungsfaktor = skalierungsfaktor;
    }

    public double getStrichlaenge1() {
        return strichlaenge1;
    }

    public void setStrichlaenge1(double strichlaenge1) {
        this.strichlaenge1 = strichlaenge1;
    }

    public double getStrichlaenge2() {
        return strichlaenge2;
    }

    public void setStrichlaenge2(double strichlaenge2) {
        this.strichlaenge2 = strichlaenge2;
    }

    public double getxAchse() {
        return xAchse;
    }

    public void setxAchse(double xAchse) {
        this.xAchse = xAchse;
    }

    public double getXm() {
        return xm;
    }

    public void setXm(double xm) {
        this.xm = xm;
        // Each range setter updates the local border and then verwalter; aktualisieren reaches
        // verwalter only through these four setters.
        verwalter.setXm(xm);
    }

    public double getXp() {
        return xp;
    }

    public void setXp(double xp) {
        this.xp = xp;
        verwalter.setXp(xp);
    }

    public double getyAchse() {
        return yAchse;
    }

    public void setyAchse(double yAchse) {
        this.yAchse = yAchse;
    }

    public double getYm() {
        return ym;
    }

    public void setYm(double ym) {
        this.ym = ym;
        verwalter.setYm(ym);
    }

    public double getYp() {
        return yp;
    }

    public void setYp(double yp) {
        this.yp = yp;
        verwalter.setYp(yp);
    }

    public double getZeichenfaktor() {
        return zeichenfaktor;
    }

    public void setZeichenfaktor(double zf) {
        zeichenfaktor = zf;
    }

    public int getMove() {
        return move;
    }

    public void setMove(int move) {
        // Chooses how the next drag offsets are applied: 0 shifts the whole range, 1 to 4 one
        // border, 5 to 8 one corner.
        this.move = move;
    }

    public int getAnzahlDezimalen() {
        return anzahlDezimalen;
    }

    public void setAnzahlDezimalen(int anzahlDezimalen) {
        // Stores the count only; verwalter receives it on the next aktualisieren call.
        this.anzahlDezimalen = anzahlDezimalen;
    }

    public int getFormat() {
        return format;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public double getRandRechts() {
        return randRechts;
    }

    public void setRandRechts(double randRechts) {
        this.randRechts = randRechts;
        verwalter.setRandRechts(randRechts);
    }

    public double getRandUnten() {
        return randUnten;
    }

    public void setRandUnten(double randUnten) {
        this.randUnten = randUnten;
        // Like the other margin setters, keeps verwalter's bottom margin equal to the field.
        verwalter.setRandUnten(randUnten);
    }

}
