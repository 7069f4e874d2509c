/**
 * Holds the settings of one adjustable parameter: current value, range von to bis, step, start
 * value, wrap amount mod, unit, a formula term and a mode taken from the modus constants. Three
 * preset methods load fixed configurations, and schreibeParameter flattens every field into one
 * semicolon-separated line. Terms are checked and evaluated with a new Parser on each call.
 * setParameterwert pushes the current value through the Verwalter to the object whose id is held
 * in idObjekt and then refreshes, so setIdObjekt has to come first for the value to reach an
 * object.
 */
public class Parameter implements Konstanten {
    private final String TAG = "Parameter: ";

    private Verwalter verwalter = Verwalter.getVerwalter();
    private double value; // aktueller Parameterwert
    private double von;
    private double bis;
    private double step; // Increment bzw. Intervallänge
    private double startwert; // Startwert für alle Modi
    private double mod; // Zahl, um die zurückspringt wird
    private String term = "x"; // Formel für die Berechnung; Default-Wert eines Funktionsparameters sollte x sein
    private String einheit;
    private int artStep; // für arcus-Funktionen besser: Zahl 11
    /**
     * Every constructor sets -1; only setIdObjekt links the parameter to an object, which
     * setParameterwert then looks up.
     */
    private int idObjekt = -1; // für Zuordnung zur Funktion
    /**
     * The initializer 0 never survives construction: the no-argument constructor sets -1 and the
     * full constructor stores the passed value.
     */
    private int index = 0; // für Zuordnung bei der Berechnung
    private boolean kopplungParameter;
    private int indexOption;
    private int indexStep; // Auswahl für Berechnung des Termes für step
    private int indexListeStep; // index für Parameterliste im Button "step"
    private int modus;
    static final public int modus_einfach = 0; // Im jeweiligen Modus fließt der Parameter über (o,/,\)
    static final public int modus_wiederholung1 = 1; // (/|/,\|\)
    static final public int modus_periodisch = 2; // (-_...)
    static final public int modus_wiederholung2 = 3; // (/|\|/,\|)
    static final public int modus_wiederholung3 = 4; // (/\...)
    static final public int modus_spezial = 6; // spezieller Modus für Punktkoordinaten
    static final public int modus_status = 7; // Vergleich der Punktkoordinaten

    public Parameter() {
        value = 1;
        von = -10;
        bis = 10;
        step = 0.1;
        startwert = 1;
        mod = 0;
        einheit = " ";
        artStep = 10;
        idObjekt = -1;
        index = -1;
        kopplungParameter = false;
        indexOption = 0;
        indexStep = 2;
        indexListeStep = 0;
        modus = modus_einfach;
    }

    /**
     * Takes every stored field except idObjekt and kopplungParameter, which are always reset to -1
     * and false; restoring those two needs setIdObjekt and setKopplungParameter afterwards.
     */
    public Parameter(
            double value,
            double von,
            double bis,
            double step,
            double startwert,
            double mod, String einheit, int artStep,
            String term, int indexOption, int indexStep, int indexListeStep, int modus, int index
    ) {
        this.value = value;
        this.von = von;
        this.bis = bis;
        this.step = step;
        this.startwert = startwert;
        this.mod = mod;
        this.einheit = einheit;
        this.artStep = artStep;
        this.term = term;
        this.indexOption = indexOption;
        this.idObjekt = -1;
        this.kopplungParameter = false;
        this.indexStep = indexStep;
        this.indexListeStep = indexListeStep;
        this.modus = modus;
        this.index = index;
    }

    /**
     * Gives the same values as the no-argument constructor but also resets term to x, and leaves
     * idObjekt, index and indexOption untouched, so an existing object link survives the reset.
     */
    public void setParameterStandard1() {
        value = 1;
        von = -10;
        bis = 10;
        step = 0.1;
        startwert = 1;
        mod = 0;
        term = "x";
        einheit = " ";
        artStep = 10;
        kopplungParameter = false;
        indexStep = 2;
        indexListeStep = 0;
        modus = modus_einfach;
    }

    /**
     * Degree preset: range 0 to 360 in steps of 5 with mod 360, a term that passes x unchanged,
     * and mode modus_wiederholung1.
     */
    public void setParameterStandard2() {
        value = 0;
        von = 0;
        bis = 360;
        step = 5;
        startwert = 0;
        mod = 360;
        term = "x";
        einheit = "°";
        artStep = 11;
        kopplungParameter = false;
        indexStep = 2;
        indexListeStep = 2;
        modus = modus_wiederholung1;
    }

    /**
     * Same degree range as setParameterStandard2, but the term pi/180*x turns degrees into radians
     * (x = 180 gives pi) and the mode is modus_wiederholung2.
     */
    public void setParameterStandard3() {
        value = 0;
        von = 0;
        bis = 360;
        step = 5;
        startwert = 0;
        mod = 360;
        term = "pi/180*x";
        einheit = "°";
        artStep = 11;
        kopplungParameter = false;
        indexStep = 2;
        indexListeStep = 2;
        modus = modus_wiederholung2;
    }


    public String schreibeParameter() {
        // Sixteen fields in a fixed order that differs from the constructor arguments; doubles
        // print via Double.toString, so a default parameter gives 1.0;-10.0;10.0;0.1;1.0;0.0;
        // ;10;x;-1;-1;false;0;2;0;0. The count stays at sixteen only while einheit and term
        // contain no semicolon.
        String s = value + ";" +
                von + ";" +
                bis + ";" +
                step + ";" +
                startwert + ";" +
                mod + ";" +
                einheit + ";" +
                artStep + ";" +
                term + ";" +
                idObjekt + ";" +
                index + ";" +
                kopplungParameter + ";" +
                indexOption + ";" +
                indexStep + ";" +
                indexListeStep + ";" +
                modus;
        return s;
    }

    public boolean istTermOk(String s) {
        // A fresh Parser per call, so no parsing state carries over between checks.
        Parser p = new Parser();
        return p.istTermOk(s);
    }

    public double berechneValue(double x, String term) {
        // eigener Parser zum Parsen und Berechnen des Terms an der Stelle x
        Parser p = new Parser();
        // parsen has to run before berechnen, which computes the result from what was just parsed
        // at the point x.
        p.parsen(term, x, 0);
        return p.berechnen();
    }

    public Objekt getObjekt(int id) {
        return verwalter.getObjektMitId(id);
    }

    public void setParameterwert() {
        // When getObjektMitId finds nothing and returns null, the value is not written anywhere.
        Objekt obj = getObjekt(idObjekt);
        if (obj != null) {
            obj.setPar0(value);
        }
        // Runs even when no object was found, so a refresh happens on every call.
        verwalter.aktualisieren();
    }

    // ab hier nur Getter und Setter

    public double getValue() {
        return value;
    }

    /**
     * Only stores the number; it is neither clamped to von and bis nor passed on to the object
     * until setParameterwert is called.
     */
    public void setValue(double value) {
        this.value = value;
    }

    public double getVon() {
        return von;
    }

    public void setVon(double von) {
        this.von = von;
    }

    public double getBis() {
        return bis;
    }

    public void setBis(double bis) {
        this.bis = bis;
    }

    public double getStep() {
        return step;
    }

    public void setStep(double step) {
        this.step = step;
    }

    public double getStartwert() {
        return startwert;
    }

    public void setStartwert(double startwert) {
        this.startwert = startwert;
    }

    public double getMod() {
        return mod;
    }

    public int getIndexOption() {
        return indexOption;
    }

    /**
     * Despite its name, the argument is simply the new indexOption.
     */
    public void setIndexOption(int setIndexOption) {
        this.indexOption = setIndexOption;
    }

    public void setMod(double mod) {
        this.mod = mod;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getEinheit() {
        return einheit;
    }

    public void setEinheit(String einheit) {
        this.einheit = einheit;
    }

    public int getArtStep() {
        return artStep;
    }

    public void setArtStep(int artStep) {
        this.artStep = artStep;
    }

    public int getIdObjekt() {
        return idObjekt;
    }

    public void setIdObjekt(int idObjekt) {
        this.idObjekt = idObjekt;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isKopplungParameter() {
        return kopplungParameter;
    }

    public void setKopplungParameter(boolean kopplungParameter) {
        this.kopplungParameter = kopplungParameter;
    }

    public int getIndexStep() {
        return indexStep;
    }

    public void setIndexStep(int indexStep) {
        this.indexStep = indexStep;
    }

    public int getIndexListeStep() {
        return indexListeStep;
    }

    public void setIndexListeStep(int indexListeStep) {
        this.indexListeStep = indexListeStep;
    }

    public int getModus() {
        return modus;
    }

    /**
     * Any int is stored; nothing checks it against the modus constants.
     */
    public void setModus(int modus) {
        this.modus = modus;
    }
}
