/*
 * Builds and maintains a number line in the drawing: an axis, large and small tick marks, value
 * labels, and two points with arrows that sit on the line and show a decimal or fraction value.
 * aktualisieren() is the central step: for type 0 it rebuilds the axis ends, refills the tick and
 * label lists from the numeric parameters, then resets dx and refreshes both points and arrows, in
 * that order. Fields such as dx, wertP1 and wertP2 are shared working state that this pass
 * overwrites. Saving writes key=value entries through schreibenAttributwerte, and
 * datenLesen/lesenAttributwerte parse them back; the tick and label lists are rebuilt only by
 * aktualisieren().
 */
import java.awt.Color;
import java.awt.geom.Point2D;
import java.net.URL;
import java.util.StringTokenizer;

/**
 * Klasse ObjektZahlengerade. 
 */
public class ObjektZahlengerade extends Objekt
{
    private final String TAG = "ObjektZahlengerade: ";
    
    /**
     * Axis line; the constructors create it before calling setDefaultwerte, because that method
     * sets its style, and aktualisieren() replaces its two end points on every type 0 pass.
     */
    ObjektLinie achse;
   
    //Teilstriche
    private ListeObjekte teilstricheGross = new ListeObjekte();
    /**
     * Small tick lines; the same list object is cleared and refilled by each type 0
     * aktualisieren(), so references handed out by the getters see the rebuilt content.
     */
    private ListeObjekte teilstricheKlein = new ListeObjekte();
    
    //Textfelder fuer Zahlenwerte
    private ListeObjekte textfelder = new ListeObjekte();
    
    /**
     * Value step between two neighbouring large ticks; the labels are startwert plus or minus
     * einheit*i, and the point values scale with it.
     */
    private double einheit = 1;                // Grundeinheit z.B. 1 cm oder 1 Euro,
    
    /**
     * Half the height of a large tick in variant 0 (the tick spans y-0.15 to y+0.15); the labels
     * are also placed this far below the axis.
     */
    private double laengeTeilstrichGross = 0.15;
    
    /**
     * The value shown at the origin position x.
     */
    private double startwert = 0;      // Startwert auf der Zahlengerade (z.B. 0)
    /**
     * Drawing distance between two large ticks; the axis runs from x -
     * cmProEinheit*anzahlEinheitenLinks to x + cmProEinheit*anzahlEinheitenRechts.
     */
    private double cmProEinheit = 1;
    /**
     * Derived value of point 1, recomputed from indexP1 in aktualisierePunkte and again in
     * aktualisierePfeile.
     */
    private double wertP1 = 0;
    private double wertP2 = 0;
    
    /**
     * Reused as a spacing variable inside aktualisieren(); after that method finishes it always
     * equals cmProEinheit/anzahlTeilstricheKlein.
     */
    private double dx = 0;  //Abstand Teilstriche klein!

    /**
     * Passed on to Bruch.berechneBruch for both fractions; it is not part of the saved data.
     */
    private int schrittweiteIndex = 2;   //Index der Schrittweite
    
    /**
     * Subdivisions per unit; it divides both the small tick spacing and the point value, so with 0
     * the small tick loops run zero times and those double divisions give infinite or NaN results.
     */
    private int anzahlTeilstricheKlein = 10;
    /**
     * Whole units drawn to the right of x; each adds one large tick, anzahlTeilstricheKlein small
     * ticks and possibly one label.
     */
    private int anzahlEinheitenRechts = 5;
    /**
     * Whole units drawn to the left of x, handled like anzahlEinheitenRechts but with values below
     * startwert.
     */
    private int anzahlEinheitenLinks = 0;
    /**
     * Label every n-th unit only; 0 or a negative value suppresses all labels, including the one
     * at startwert.
     */
    private int schrittweite = 1;
    private int variante = 0;   //Verschiedene Varianten: 0: "Standard", 1: "dicke" Teilstriche
       
    /**
     * Position of point 1 counted in half small-tick steps: wertP1 = startwert +
     * indexP1*einheit/anzahlTeilstricheKlein/2, e.g. startwert 0, einheit 1, 10 subdivisions and
     * index 3 give 0.15.
     */
    private int indexP1 = 0;
    private int indexP2 = 0;
    /**
     * Both points are created in setDefaultwerte with this line as owner and are restyled on every
     * aktualisierePunkte.
     */
    private ObjektPunkt p1;
    private ObjektPunkt p2;
    /**
     * Both arrows are created in setDefaultwerte and repositioned above their point on every
     * aktualisierePfeile.
     */
    private ObjektLinie pfeil1;
    private ObjektLinie pfeil2;
    /**
     * Mirrored into p1's visibility by setAnzeigenP1 and at the end of lesenAttributwerte.
     */
    private boolean anzeigenP1 = false;
    /**
     * Decides whether the value label of point 1 and of its arrow is shown.
     */
    private boolean anzeigenWertP1 = false;
    /**
     * Stored, saved and read back; the shown code does not apply it to pfeil1.
     */
    private boolean anzeigenPfeil1 = false;
    private boolean anzeigenP2 = false;
    private boolean anzeigenWertP2 = false;
    private boolean anzeigenPfeil2 = false;
    /**
     * Stored, saved and read back; the fraction values themselves live in bruch1 and bruch2.
     */
    private boolean anzeigenBruchzahl = false;
    /**
     * When true, aktualisierePunkte reduces both fractions after computing them; this flag is not
     * part of the saved data.
     */
    private boolean bruchKuerzen = false;
    
    /**
     * Colour applied to point 1, its label font and its arrow.
     */
    private Color farbeP1 = rot;
    private Color farbeP2 = blau;
    
    /**
     * Fractions computed from the same startwert, index, einheit and subdivision count as the
     * decimal values, so both forms describe the same position.
     */
    private Bruch bruch1 = new Bruch();
    private Bruch bruch2 = new Bruch();
    
    /**
     * Prüfen, ob das Objekt angeklickt wurde
     * @param mx die x-Koordinate vom Mausklick
     * @param my die y-Koordinate vom Mausklick
     * @return die id des Objekts; wenn unter der Stelle kein Objekt gefunden wird, -1
     *
     */
    @Override
    public int isSelektiert(double mx, double my)
    {
        // Stays -1 unless the click falls inside the box checked below.
        int idObj = -1;
        double d = 0.2;     //Toleranzbereich in x- und y-Richtung +/- 0,2 cm
        // The box covers only the origin mark, from x-0.2 to x+1.0 (d*5), not the whole axis; a
        // click at x+0.9 hits, a click at x+1.1 misses.
        if ((mx >= x - d) && mx < (x +  d*5) )     //Zahlengerade, d mal 5 für breiteren Streif auf der Zahlengerade
        {
            // Vertically the tolerance is symmetric, y-0.2 up to but excluding y+0.2.
            if ((my >= y - d) && my < (y + d))
            {       
               idObj = id;
            }
        }
        return idObj;
    } 
    
    /**
     * Places each arrow vertically above its point and labels it with the point's value; it reads
     * the points' current x and y, so aktualisieren() refreshes the points first.
     */
    public void aktualisierePfeile()
    {
        //Pfeil1 aktualisieren
        wertP1 = startwert + indexP1*einheit/anzahlTeilstricheKlein/2;
        String w = verwalter.formatieren(wertP1); 
        // The arrow runs from 1.15 above the point down to 0.15 above it, leaving a gap of 0.15
        // just above the point.
        double x1 = p1.getX(); double y1 = p1.getY() + 0.15; double y2 = y1 + 1.0;      
        // Argument order is (x1, y2, y1), so the arrow's first point gets the higher y and its
        // second point the lower one.
        setAttributwertePfeile(pfeil1, w, x1, y2, y1, anzeigenWertP1, farbeP1);
        //Pfeil2 aktualisieren
        wertP2 = startwert + indexP2*einheit/anzahlTeilstricheKlein/2;
        String w2 = verwalter.formatieren(wertP2); 
        x1 = p2.getX(); y1 = p2.getY() + 0.15; y2 = y1 + 1.0;   
        setAttributwertePfeile(pfeil2, w2, x1, y2, y1, anzeigenWertP2, farbeP2);
    }
    
    /**
     * Recomputes both point values, formats them through the manager, restyles the points and then
     * computes the matching fractions.
     */
    public void aktualisierePunkte()
    {
        //Punkt1 und Werte für Punkt 1 aktualisieren
        wertP1 = startwert + indexP1*einheit/anzahlTeilstricheKlein/2;
        String w = verwalter.formatieren(wertP1); 
        // The formatted value becomes the point's label, which is only displayed when
        // anzeigenWertP1 is true.
        setAttributwertePunkte(p1, w, anzeigenWertP1, farbeP1);
        //Brüche für P1 berechnen
        bruch1.berechneBruch(startwert, indexP1, einheit, anzahlTeilstricheKlein, schrittweiteIndex);  
        //Punkt2 und Werte für Punkt 2 aktualisieren
        wertP2 = startwert + indexP2*einheit/anzahlTeilstricheKlein/2;
        String w2 = verwalter.formatieren(wertP2);        
        setAttributwertePunkte(p2, w2, anzeigenWertP2, farbeP2);
        //Brüche für P2 berechnen
        bruch2.berechneBruch(startwert, indexP2, einheit, anzahlTeilstricheKlein, schrittweiteIndex);  
        
        // Reducing happens only after both fractions have been computed, so both are reduced or
        // neither is.
        if (bruchKuerzen)
        {
            bruch1.kuerzen();
            bruch2.kuerzen();
        }
    }
    
    /**
     * Applies label, colour, label visibility and label placement to one point, and links the
     * point to this line through its id.
     */
    private void setAttributwertePunkte(ObjektPunkt p, String w, boolean status, Color c)
    {
        p.setText(w);
        p.setLinienfarbe(c);
        p.setAnzeigenTextfeld(status);
        p.getTextfeld().setFarbeFont(c);
        // Anchor 1 with an offset of 0.25 keeps the point label slightly away from the point,
        // whereas the arrow label uses offset 0.0.
        p.getTextfeld().setAnker(1);
        p.getTextfeld().setDiffvonPoint(0.25);
        p.setIdZahlengerade(id);
        // Runs last so the point takes over all the attributes set above.
        p.aktualisieren();
    }
    
    /**
     * Moves an arrow to a vertical line at x1, from y2 (first point) to y1 (second point), and
     * gives its label the same colour as the line.
     */
    private void setAttributwertePfeile(ObjektLinie pfeil, String w, double x1, double y2, double y1, boolean status, Color c)
    {
        pfeil.getP1().setXY(x1, y2);
        pfeil.getP2().setXY(x1, y1);
        pfeil.setText(w);       
        pfeil.setAnzeigenTextfeld(status); 
        pfeil.setLinienfarbe(c);
        pfeil.getTextfeld().setFarbeFont(c);
        pfeil.getTextfeld().setAnker(1);
        pfeil.getTextfeld().setDiffvonPoint(0.0);
        // Text position 0 along the arrow line.
        pfeil.setPosTextfeld(0);
        pfeil.aktualisieren();    
    } 
    
    /**
     * Setzen der Default-Werte
     */
    private void setDefaultwerte()
    {   
        // Category 16 is the same row index that infoBedienung uses in LISTE_OBJEKTE and
        // LISTE_IMAGES.
        kategorie = 16;
        linienfarbe = schwarz;
        linienstaerke = 0.03;   
        //Textfeld
        x = 0;
        // y = 1 matches the axis end points created in the constructors at height 1.
        y = 1;  
        anzeigenTextfeld = false;
        // Font size of the line's own text field, which is anchored at (x, y) by aktualisieren().
        textfeld.setFontgroesse(30);
        //Achse
        achse.setType(24);
        // The axis gets a single tip.
        achse.setSpitze(true);
        achse.setLinienfarbe(linienfarbe);          
        achse.setLinienstaerke(linienstaerke);
        achse.setAnzahlSpitzen(1);
        //Punkte auf der Zahlengeraden
        p1 = new ObjektPunkt(this, 0);
        p2 = new ObjektPunkt(this, 1);
        p1.setSichtbar(anzeigenP1);
        p2.setSichtbar(anzeigenP2);
        p1.setGroesse(0.15);
        p2.setGroesse(0.15);
        
        // Placeholder coordinates; aktualisierePfeile overwrites both end points before the arrows
        // are used.
        pfeil1 = new ObjektLinie(new ObjektPunkt(0, 0), new ObjektPunkt(0, 0));
        pfeil1.setAnzahlSpitzen(1);
        pfeil2 = new ObjektLinie(new ObjektPunkt(0, 0), new ObjektPunkt(0, 0));
        pfeil2.setAnzahlSpitzen(1);
        
        //Step0
        indexListeStep0 = 0;
        indexStep0 = 3;
        //Step1
        indexListeStep1 = 1;
        indexStep1 = 3;
        //Step2
        indexListeStep2 = 2;
        indexStep2 = 1;
        //Step3
        indexListeStep3 = 3;
        indexStep3 = 0;
    }
    
    /**
     * Konstruktor für ein Objekt der Klasse ObjektZahlengerade (Default). 
     */
    public ObjektZahlengerade()
    {
        // The axis must exist before setDefaultwerte, which configures it; type is set afterwards
        // and selects the drawing branch in aktualisieren().
        super("", "", "", "");
        achse = new ObjektLinie(new ObjektPunkt(0, 1), new ObjektPunkt(1, 1));
        setDefaultwerte();
        this.type = 0;     
    }
    
    /**
     * Konstruktor für ein Objekt der Klasse ObjektZahlengerade. 
     */
    public ObjektZahlengerade(String name)
    {
        // Same setup as the default constructor, with a name passed to the base class.
        super(name);
        achse = new ObjektLinie(new ObjektPunkt(0, 1), new ObjektPunkt(1, 1));
        setDefaultwerte();
        this.type = 0;      
    }
    
    /**
     * Konstruktor für ein Objekt der Klasse ObjektZahlengerade. 
     */
    public ObjektZahlengerade(int id, int typ, String text)   
    {
        // Same setup, with id and text passed to the base class and the type taken from the
        // caller.
        super(id, text);
        achse = new ObjektLinie(new ObjektPunkt(0, 1), new ObjektPunkt(1, 1));
        setDefaultwerte();
        this.type = typ;      
    }
    
    /**
     * Aktualisieren eines Punktes (z.B. Koordinaten eines Punktes verändern)
     * @param x neue x-Koordinate des Punktes
     * @param y neue y-Koordinate des Punktes
     * @param index gibt die Stufe im Objekt an, von der aus die Methode aufgerufen wird
     * @param button gibt den gedrückten Mausbutton an 
     *
     */
    @Override
    public void aktualisieren(double x, double y, int index, int button)
    {  
        // Delegates with dx and dy set to 0 and snapping flag false; the longer overload only
        // moves the origin.
        aktualisieren (x, y, 0, 0, index, button, false);
    }
    
    /**
     * Aktualisieren eines Punktes (z.B. Koordinaten eines Punktes verändern)
     * @param x neue x-Koordinate des Punktes
     * @param y neue y-Koordinate des Punktes
     * @param dx Hilfswert für die Anzeige von Längen z.B. von Strecken
     * @param dy Hilfswert für die Anzeige von Längen z.B. von Strecken
     * @param index gibt die Stufe im Objekt an, von der aus die Methode aufgerufen wird
     * @param button gibt den gedrückten Mausbutton an 
     * @param einrasten wird hier nicht verwendet
     */
    @Override
    public void aktualisieren(double x, double y, double dx, double dy, int index, int button, boolean einrasten)
    {    
        // Both coordinates of the origin are snapped through the manager; ticks, labels and points
        // follow only on the next aktualisieren().
        this.setX(verwalter.einrasten(x)); 
        this.setY(verwalter.einrasten(y));
    }
    
    /**
     * Aktualisieren der Objekte
     * 
     */
    @Override
    public void aktualisieren()
    {   
        // Only type 0 builds the axis, ticks and labels; any other type skips straight to the
        // point and arrow refresh after the switch.
        switch (type)
        {
            case 0:         
                // Left end of the axis; e.g. x=2, cmProEinheit=1, 2 units left and 5 right give
                // x1=0 and x2=7, with the axis drawn to 7.5.
                double x1 = x - cmProEinheit*anzahlEinheitenLinks;
                double x2 = x + cmProEinheit*anzahlEinheitenRechts;
                // These locals shadow the fields p1 and p2, so the tick loops below reuse them
                // without touching the movable points.
                ObjektPunkt p1 = new ObjektPunkt(x1, y);        
                ObjektPunkt p2 = new ObjektPunkt(x2 + 0.5, y);      //+ 0.5 damit noch ein bisschen über den letzten Wert hinaus geht
                achse.setP1(p1);
                achse.setP2(p2);    
                achse.setLinienfarbe(linienfarbe);
                achse.setLinienstaerke(linienstaerke);
                achse.aktualisieren();  

                //Große Teilstriche erzeugen
                if (variante == 0)  //Variante 0 = NORMAL, z.B. Schaubild 1
                {
                    // Clearing first keeps ticks from earlier passes from piling up in the list.
                    teilstricheGross.clear();
                    
                    // One large tick per unit boundary, including both ends: 2 left and 5 right
                    // give 8 ticks.
                    int anz = anzahlEinheitenLinks + anzahlEinheitenRechts + 1;
                    double y1 = y + laengeTeilstrichGross; 
                    double y2 = y - laengeTeilstrichGross;

                    // Large ticks are one unit apart, starting at the left end x1.
                    dx = cmProEinheit;
                    for (int i = 0; i < anz; i++)        
                    {
                        p1 = new ObjektPunkt(x1 + dx*i, y1);        //ein wenig höher, dafür positive Werte
                        p2 = new ObjektPunkt(x1 + dx*i, y2);        //ein wenig niedriger, dafür negative Werte           
                        ObjektLinie l = new ObjektLinie(p1, p2);
                        l.setLinienfarbe(linienfarbe);
                        l.setLinienstaerke(linienstaerke);                    
                        l.aktualisieren();
                        teilstricheGross.add(l);
                    }

                    //Kleine Teilstriche erzeugen
                    teilstricheKlein.clear();
                    // Small ticks start at x1 with i=0, so they also fall on the large tick
                    // positions and stop one small step before the right end; 7 units with 10
                    // subdivisions give 70 ticks.
                    anz = (anzahlEinheitenLinks + anzahlEinheitenRechts)*anzahlTeilstricheKlein;
                    // Small ticks are about two thirds as tall as large ones: 0.15*0.67, roughly
                    // 0.10 on each side of the axis.
                    double diff = 0.67;
                    y1 = y + laengeTeilstrichGross * diff;
                    y2 = y - laengeTeilstrichGross * diff;
                    dx = cmProEinheit/anzahlTeilstricheKlein;
                    for (int i = 0; i < anz; i++)        
                    {
                        p1 = new ObjektPunkt(x1 + dx*i, y1);        //ein wenig höher, dafür positive Werte
                        p2 = new ObjektPunkt(x1 + dx*i, y2);        //ein wenig niedriger, dafür negative Werte           
                        ObjektLinie l = new ObjektLinie(p1, p2);
                        l.setLinienfarbe(linienfarbe);
                        // Small ticks are drawn 0.01 thinner than the axis.
                        l.setLinienstaerke(linienstaerke - 0.01);                    
                        l.aktualisieren();
                        teilstricheKlein.add(l);
                    }
                }
                
                //Zweite Variante Unterstufe, z.B. Schaubild 2
                if (variante == 1)  //Variante 1 = kleine, dicke Teilstriche und lange große Teilstriche
                {                                     
                    //Kleine, dicke Teilstriche erzeugen
                    double diff = 0.8;
                    teilstricheKlein.clear();
                    // Same count and spacing as in variant 0, but the ticks rise only above the
                    // axis.
                    int anz = (anzahlEinheitenLinks + anzahlEinheitenRechts)*anzahlTeilstricheKlein;
                    dx = cmProEinheit/anzahlTeilstricheKlein;               
                    for (int i = 0; i < anz; i++)        
                    {                        
                        p1 = new ObjektPunkt(x1 + dx*i, y + laengeTeilstrichGross * diff);        //ein wenig höher, dafür positive Werte
                        // With an even subdivision count, every tick at a multiple of half a unit
                        // is drawn twice as tall; with 10 subdivisions i=0, 5, 10 reach 0.24
                        // instead of 0.12. With an odd count all small ticks keep the same height.
                        if (anzahlTeilstricheKlein % 2 == 0)
                        {
                            if (i % (anzahlTeilstricheKlein/2) == 0)
                            {
                            p1 = new ObjektPunkt(x1 + dx*i, y + laengeTeilstrichGross * diff * 2);        //ein wenig höher, dafür positive Werte                            
                            }    
                        }                                                                 
                        p2 = new ObjektPunkt(x1 + dx*i, y);        //ein wenig niedriger, dafür negative Werte           
                        ObjektLinie l = new ObjektLinie(p1, p2);
                        l.setLinienfarbe(linienfarbe);
                        l.setLinienstaerke(linienstaerke - 0.01);                    
                        l.aktualisieren();
                        teilstricheKlein.add(l);
                    }
                    
                    //Große Teilstriche erzeugen
                    teilstricheGross.clear();                                     
                    anz = anzahlEinheitenLinks + anzahlEinheitenRechts + 1;
                    // Large ticks in this variant rise from the axis to 0.15*0.8*4 = 0.48, well
                    // above the small ticks.
                    double y1 = y + laengeTeilstrichGross * diff * 4;
                    double y2 = y;
                    dx = cmProEinheit;
                    for (int i = 0; i < anz; i++)        
                    {
                        p1 = new ObjektPunkt(x1 + dx*i, y1);        //ein wenig höher, dafür positive Werte
                        p2 = new ObjektPunkt(x1 + dx*i, y2);        //ein wenig niedriger, dafür negative Werte           
                        ObjektLinie l = new ObjektLinie(p1, p2);
                        l.setLinienfarbe(linienfarbe);
                        l.setLinienstaerke(linienstaerke);                    
                        l.aktualisieren();
                        teilstricheGross.add(l);
                    }
                }
                                
                //Textfelder erzeugen
                int anzDez = verwalter.getAnzDezimalen(einheit);
                // Labels are rebuilt from scratch on each type 0 pass.
                textfelder.clear();                
               
                //Anzahl Nachkommastellen der Einheit und der Parameter berücksichtigen!!!         
                if (schrittweite > 0)   //Wenn die Schrittweite Null ist, nicht durchführen!                      
                {
                    //Wert an Stelle 0 ausgeben
                    String wert = verwalter.formatieren(startwert, anzDez);   
                    // The startwert label sits under the origin, one tick half-length below the
                    // axis.
                    erzeugeTextfeld(x, y-laengeTeilstrichGross, wert);

                    //Werte nach rechts ausgeben
                    int anz = anzahlEinheitenRechts;
                    dx = cmProEinheit;
                    for (int i = 1; i <= anz; i++)        
                    {                       
                        double value = (startwert + einheit*i);
                        // With schrittweite 2 and 5 units on the right, only i=2 and i=4 get a
                        // label.
                        if (i % schrittweite == 0)      //Schrittweite anwenden am Zahlenstrahl wird nur jeder Wert im Schritteabstand angezeigt!
                        {  
                            wert = verwalter.formatieren(value, anzDez);                           
                            erzeugeTextfeld(x + dx*i, y-laengeTeilstrichGross, wert);
                        }
                    }
                    
                    //Werte nach links ausgeben
                    anz = anzahlEinheitenLinks;
                    for (int i = 1; i <= anz; i++)        
                    {                     
                        // Left values count down from startwert, e.g. startwert 0 and einheit 0.5
                        // give -0.5, -1.0, … at x - dx, x - 2dx, ….
                        double value = (startwert - einheit*i);
                        if (i % schrittweite == 0)      //Schrittweite anwenden am Zahlenstrahl wird nur jeder Wert im Schritteabstand angezeigt!
                        {                         
                            wert = verwalter.formatieren(value, anzDez);
                            erzeugeTextfeld(x - dx*i, y-laengeTeilstrichGross, wert);
                        }
                    }
                }            
                break;
            default:
        }
        
        // Resets dx to the small tick spacing after the loops used it for the unit spacing; this
        // is the value getDx returns, and it is set for every type.
        dx = cmProEinheit/anzahlTeilstricheKlein;
        // Points are refreshed before arrows because aktualisierePfeile reads the points'
        // coordinates.
        aktualisierePunkte();
        aktualisierePfeile();
        
        //Für das Textfeld muss der Point geändert werden!
        pointTextfeld = new Point2D.Double(x, y);
        textfeld.setPoint(pointTextfeld);
    }
   
    /**
     * A label is a point of size 0 carrying the text, anchored with 7 and coloured like the line,
     * then added to textfelder.
     */
    public void erzeugeTextfeld(double x, double y, String text)
    {
        ObjektPunkt p1 = new ObjektPunkt(x, y, text);        
        p1.setSichtbar(true);
        p1.setGroesse(0.0);
        p1.getTextfeld().setFarbeFont(linienfarbe);
        p1.getTextfeld().setAnker(7);
        p1.aktualisieren();
        textfelder.add(p1);    
    }
    
    /**
     * Setzen der Punkte
     * 
     */
    public void setXY(double x, double y)
    {           
        // Sets the origin directly without snapping, unlike aktualisieren(x, y, …); nothing is
        // rebuilt here.
        this.x = x;    
        this.y = y;
    }
    
    @Override
    public void setForm(int form)
    {
        this.form = form;
    } 
    
    @Override
    public int getForm()
    {
        return this.form;
    } 
    
    /**
     * Ausgeben der Informationen für die Bedienung des Objekts 
     * @param type der Typ des Objekts
     * @param bedienung true: Informationen zur Bedienunge anzeigen
     * @param zusatz true: Icons und Typenbezeichnung anzeigen 
     * @return den String mit den Informationen zur Bedienung des Objekts
     */
    @Override
    public String infoBedienung(int type, boolean bedienung, boolean zusatz)
    {
        // Reads the base type name from row 16 before the switch; for case 0 it is replaced by the
        // number line specific name.
        String typ = LISTE_OBJEKTE[16][type];
        URL url = null;    
        String s = "";
        // Only type 0 produces text; every other type returns the empty string.
        switch (type)
        {
            case 0:
                typ = TypenZahlengerade[type];
                pfadImage = LISTE_IMAGES[16][type];
                // getResource returns null for a missing resource, and that null is then
                // concatenated into the src attribute as text.
                url = this.getClass().getResource(pfadImage);
                s += "<h2><img src=" + url + ">&nbsp;" + typ + "</h2>";
                s += "<p>Hiermit können Zahlengeraden erstellt werden.</p>";       
                s += "<p>Beispiele:</p>";   
                url = this.getClass().getResource("/html/ZAHLENGERADE_Bild1.png");
                s += "<img src="+ url + " alt=\"ZAHLENGERADE\" " + "\">";
                s += "<br>";
                url = this.getClass().getResource("/html/ZAHLENGERADE_Bild2.png");
                s += "<img src="+ url + " alt=\"ZAHLENGERADE\" " + "\">";
                s += "<p>Auf der Zahlengeraden können Punkte erzeugt werden.</p>";                
                s += "<p>Beispiel:</p>";    
                url = this.getClass().getResource("/html/ZAHLENGERADE_Beispiel1.gif");
                s += "<img src="+ url + " alt=\"ZAHLENGERADE\" " + "\">";
                s += "<br>";
                s += "<p>Die Werte der Punkte können als Dezimalzahl oder als (gekürzte) Bruchzahl angegeben werden.</p>";                
                s += "<p>Beispiel:</p>";    
                url = this.getClass().getResource("/html/ZAHLENGERADE_Beispiel2.gif");
                s += "<img src="+ url + " alt=\"ZAHLENGERADE\" " + "\">";
                s += "<br>";  
                s += "<br>";               
                break;                     
            default:
        }
        return s;
    }
    
    /**
     * Umwandeln der Daten in einen String
     * @param art Parameter für die Art des Objekt (Zahlengerade) oder das Objekt (Bruch)!
     * @return den String mit den Daten des Objekts
     * 
     */  
    @Override
    public String datenToString(int art)
    {
        // Returns only the name; the art parameter has no effect.
        return name;
    }   
  
    /**
     * Ausgeben der Daten des Objekts auf der Konsole
     */
    @Override
    public void anzeigen()
    {
        // Prints the same text as ausgeben(), i.e. the name.
        System.out.println(ausgeben());
    }
    
    /**
     * Umwandeln der Daten in einen String
     * @return den String mit den Daten des Objekts
     * 
     */
    @Override
    public String ausgeben()
    {
        // Only the name is returned.
        return name;
    }
   
    /**
     * Umwandeln der Daten des Objekts in einen String zum Schreiben in der Datei 
     * @return den String mit den Daten des Objektes zum Speichern
     */
    @Override
    public String datenSchreiben()
    {
        // The base class record comes first because datenLesen skips three leading tokens (type,
        // id, text) before reading attributes.
        String s = super.datenSchreiben();
        // Called with an empty prefix, so the keys are exactly the field names that
        // lesenAttributwerte matches with vor "".
        s += schreibenAttributwerte("");            
        // The text field appends its own entries to the same record, which datenLesen passes back
        // to textfeld.datenLesen.
        s += textfeld.datenSchreiben();
        s += lineSep;
        return s;
    }
    
    public String schreibenAttributwerte (String str)
    {
        // Each entry is str + key + "=" + value followed by sep; str lets a caller namespace the
        // keys, and the reader must use the same prefix as vor.
        String s =   str + "x=" + x + sep
        + str + "y=" + y + sep        
        + str + "einheit=" + einheit + sep 
        + str + "startwert=" + startwert + sep  
        + str + "cmProEinheit=" + cmProEinheit + sep 
        + str + "anzahlTeilstricheKlein=" + anzahlTeilstricheKlein + sep 
        + str + "anzahlEinheitenRechts=" + anzahlEinheitenRechts + sep 
        + str + "anzahlEinheitenLinks=" + anzahlEinheitenLinks + sep     
        + str + "schrittweite=" + schrittweite + sep    
        + str + "indexP1=" + indexP1 + sep  
        + str + "indexP2=" + indexP2 + sep  
        + str + "anzeigenP1=" + anzeigenP1 + sep 
        + str + "anzeigenWertP1=" + anzeigenWertP1 + sep 
        + str + "anzeigenPfeil1=" + anzeigenPfeil1 + sep
        + str + "anzeigenP2=" + anzeigenP2 + sep 
        + str + "anzeigenWertP2=" + anzeigenWertP2 + sep 
        + str + "anzeigenPfeil2=" + anzeigenPfeil2 + sep
        + str + "farbeP1=" + farbeP1 + sep        
        + str + "farbeP2=" + farbeP2 + sep        
        + str + "anzeigenBruchzahl=" + anzeigenBruchzahl + sep              
        + str + "linienfarbe=" + linienfarbe + sep         
        + str + "linienart=" + linienart + sep 
        + str + "linienstaerke=" + linienstaerke + sep
        + str + "posTextfeld=" + posTextfeld + sep
        + str + "minPosTextfeld=" + minPosTextfeld + sep
        + str + "maxPosTextfeld=" + maxPosTextfeld + sep;
        // variante is appended without the str prefix.
        s += "variante="+ variante + sep;
        return s;
    }    
    
    
    /*
     * Daten auslesen
     * dazu die Klasse StringTokenizer nutzen
     * 
     */
    @Override
    public void datenLesen(String daten)
    {
        // Splits the record on semicolons and skips the three header tokens written by the base
        // class.
        StringTokenizer st = new StringTokenizer(daten, ";");
        getWert(st.nextToken());    //Typ auslesen
        getWert(st.nextToken());    //id auslesen
        getWert(st.nextToken());    //text auslesen
        //Auslesen der Attributwerte
        while (st.hasMoreTokens())
        {        
            String str = st.nextToken();
            getAttribut(str);
            getWert(str);    
        }       
        
        // Parses the whole record again from the start with an empty prefix, matching what
        // datenSchreiben wrote.
        lesenAttributwerte(daten, "");
        textfeld.datenLesen(daten);
    }
   
    /**
     * Assigns every recognised key (vor + field name) from the record; unknown keys are ignored
     * and a repeated key keeps its last value.
     */
    public void lesenAttributwerte(String daten, String vor)
    {
        //Zerlegen des daten-Strings
        StringTokenizer st = new StringTokenizer(daten, ";");
        getWert(st.nextToken());    //Typ   
        getWert(st.nextToken());    //id  
        getWert(st.nextToken());    //text  
        //Auslesen der Attributwerte
        while (st.hasMoreTokens())
        {        
            String str = st.nextToken();
            String attribut = getAttribut(str);
            String wert = getWert(str);

            // Each token is compared with every key, so the order of entries in the record does
            // not matter.
            if (attribut.equals(vor + "x"))
            {
                // Double.valueOf throws NumberFormatException on text that is not a number, which
                // ends the read at that entry.
                x = Double.valueOf(wert).doubleValue();
            }
            if (attribut.equals(vor + "y"))
            {
                y = Double.valueOf(wert).doubleValue();
            }
            
            if (attribut.equals(vor + "einheit"))
            {
                einheit = Double.valueOf(wert).doubleValue();
            }
            
            if (attribut.equals(vor + "startwert"))
            {
                startwert = Double.valueOf(wert).doubleValue();
            }
            
            if (attribut.equals(vor + "cmProEinheit"))
            {
                cmProEinheit = Double.valueOf(wert).doubleValue();
            }
            
            if (attribut.equals(vor + "anzahlTeilstricheKlein"))
            {
                 // A stored 0 here leads to the divisions by zero noted at the field declaration.
                 anzahlTeilstricheKlein = Integer.valueOf(wert).intValue();
            }
            
            if (attribut.equals(vor + "anzahlEinheitenRechts"))
            {
                anzahlEinheitenRechts = Integer.valueOf(wert).intValue();
            }
            
            if (attribut.equals(vor + "anzahlEinheitenLinks"))
            {
                 anzahlEinheitenLinks = Integer.valueOf(wert).intValue();
            }
            
            if (attribut.equals(vor + "schrittweite"))
            {
                // A stored 0 hides every label on the next aktualisieren().
                schrittweite = Integer.valueOf(wert).intValue();
            }           
        
            if (attribut.equals(vor + "posTextfeld"))
            {
                posTextfeld = Double.valueOf(wert).doubleValue();
            }
            
            if (attribut.equals(vor + "minPosTextfeld"))
            {
                minPosTextfeld = Double.valueOf(wert).doubleValue();
            }
            
            if (attribut.equals(vor + "maxPosTextfeld"))
            {
                maxPosTextfeld = Double.valueOf(wert).doubleValue();
            }
            
            if (attribut.equals(vor + "linienfarbe"))
            {
                // Colours are restored through getFarbe from the text written by the Color's
                // string form in schreibenAttributwerte.
                linienfarbe = getFarbe(wert);
            }        
        
            if (attribut.equals(vor + "linienart"))
            {
                linienart = Integer.valueOf(wert).intValue();                                
            }
            
            if (attribut.equals(vor + "linienstaerke"))
            {
                linienstaerke = Double.valueOf(wert).doubleValue();
            }   
            
            
            if (attribut.equals(vor + "indexP1"))
            {
                indexP1 = Integer.valueOf(wert).intValue();
            }  
            
            if (attribut.equals(vor + "indexP2"))
            {
                indexP2 = Integer.valueOf(wert).intValue();
            }  
        
            if (attribut.equals(vor + "anzeigenP1"))
            {
                // Boolean.valueOf yields true only for "true" in any letter case; any other text
                // becomes false.
                anzeigenP1 = Boolean.valueOf(wert).booleanValue();            
            }
            if (attribut.equals(vor + "anzeigenWertP1"))
            {
                anzeigenWertP1 = Boolean.valueOf(wert).booleanValue();            
            }
            if (attribut.equals(vor + "anzeigenPfeil1"))
            {
                anzeigenPfeil1 = Boolean.valueOf(wert).booleanValue();            
            }
        
            if (attribut.equals(vor + "anzeigenP2"))
            {
                anzeigenP2 = Boolean.valueOf(wert).booleanValue();            
            }
            if (attribut.equals(vor + "anzeigenWertP2"))
            {
                anzeigenWertP2 = Boolean.valueOf(wert).booleanValue();            
            }
            if (attribut.equals(vor + "anzeigenPfeil2"))
            {
                anzeigenPfeil2 = Boolean.valueOf(wert).booleanValue();            
            }
            
            if (attribut.equals(vor + "farbeP1"))
            {
                farbeP1 = getFarbe(wert);
            }
            
            if (attribut.equals(vor + "farbeP2"))
            {
                farbeP2 = getFarbe(wert);
            }
            
            if (attribut.equals(vor + "anzeigenBruchzahl"))
            {
                anzeigenBruchzahl = Boolean.valueOf(wert).booleanValue();            
            }  
        
            if (attribut.equals(vor + "variante"))
            {
                // Only 0 and 1 build ticks in aktualisieren(); any other value leaves the tick
                // lists as they were.
                variante = Integer.valueOf(wert).intValue();            
            }
        
        }
        // Visibility must be pushed to the points here because the flags alone do not change them;
        // the geometry is not rebuilt by this method.
        p1.setSichtbar(anzeigenP1);
        p2.setSichtbar(anzeigenP2);
    }
    
    /**
     * Speichern des Textes im Objekt (Textfeld)
     * @param text den neuen Text 
     * @param textT Platzhaltertext für TYP
     * @param textH Platzhaltertext für HILFSLINIEN
     */    
    public void setTexte(String text, String textT, String textH)
    {      
        // Passes an empty fourth text to the base class and then gives both points the current id.
        super.setTexte(text, textT, textH, "");
        p1.setIdZahlengerade(id); 
        p2.setIdZahlengerade(id);
    }    
   
    //GETTER-und SETTER-Methoden
    public int getAnzahlEinheitenLinks()
    {
        return anzahlEinheitenLinks;
    }

    /**
     * Takes effect only on the next aktualisieren(), like the other numeric setters here.
     */
    public void setAnzahlEinheitenLinks(int anzahlEinheitenLinks)
    {
        this.anzahlEinheitenLinks = anzahlEinheitenLinks;
    }

    public int getAnzahlEinheitenRechts()
    {
        return anzahlEinheitenRechts;
    }

    public void setAnzahlEinheitenRechts(int anzahlEinheitenRechts)
    {
        this.anzahlEinheitenRechts = anzahlEinheitenRechts;
    }
    
     public int getAnzahlTeilstriche() 
    {
        return anzahlTeilstricheKlein;
    }

    /**
     * Writes the same field as setAnzahlTeilstricheKlein.
     */
    public void setAnzahlTeilstriche(int anzahlTeilstriche) 
    {
        this.anzahlTeilstricheKlein = anzahlTeilstriche;
    }

    
    public double getEinheit()
    {
        return einheit;
    }

    public void setEinheit(double einheit)
    {
        this.einheit = einheit;
    }

    
    public ListeObjekte getTeilstricheGross()
    {
        // Returns the live list, which aktualisieren() clears and refills in place.
        return teilstricheGross;
    }
    
    public ListeObjekte getTeilstricheKlein()
    {
        return teilstricheKlein;
    }
    
    public ObjektLinie getAchse()
    {
        return achse;
    }

    public ListeObjekte getTextfelder()
    {
        // Live list of label points, rebuilt by each type 0 aktualisieren().
        return textfelder;
    }
    
    public int getAnzahlTeilstricheKlein()
    {
        return anzahlTeilstricheKlein;
    }

    public void setAnzahlTeilstricheKlein(int anzahlTeilstricheKlein)
    {
        this.anzahlTeilstricheKlein = anzahlTeilstricheKlein;
    }

    public double getCmProEinheit()
    {
        return cmProEinheit;
    }

    public void setCmProEinheit(double cmProEinheit)
    {
        this.cmProEinheit = cmProEinheit;
    }

    public double getLaengeTeilstrichGross()
    {
        return laengeTeilstrichGross;
    }

    public void setLaengeTeilstrichGross(double laengeTeilstrichGross)
    {
        this.laengeTeilstrichGross = laengeTeilstrichGross;
    }

    /**
     * @return the schrittweite
     */
    public int getSchrittweite()
    {
        return schrittweite;
    }

    /**
     * @param schrittweite the schrittweite to set
     */
    public void setSchrittweite(int schrittweite)
    {
        // 0 or a negative value suppresses all labels on the next aktualisieren().
        this.schrittweite = schrittweite;
    }

    
    public double getStartwert()
    {
        return startwert;
    }

    public void setStartwert(double startwert)
    {
        this.startwert = startwert;
    }
      
    public boolean isAnzeigenP1()
    {
        return anzeigenP1;
    }

    /**
     * Unlike most setters, this one applies visibility to the point immediately.
     */
    public void setAnzeigenP1(boolean anzeigenP1)
    {
        this.anzeigenP1 = anzeigenP1;
        this.p1.setSichtbar(anzeigenP1);
    }
    
     public boolean isAnzeigenPfeil1()
    {
        return anzeigenPfeil1;
    }

    public void setAnzeigenPfeil1(boolean anzeigenPfeil1)
    {
        // Only stores the flag; the arrow is not changed here.
        this.anzeigenPfeil1 = anzeigenPfeil1;
    }
    
    public boolean isAnzeigenWertP1()
    {
        return anzeigenWertP1;
    }

    
    public void setAnzeigenWertP1(boolean anzeigenWertP1)
    {
        this.anzeigenWertP1 = anzeigenWertP1;
    }
    
    public Color getFarbeP1()
    {
        return farbeP1;
    }

    public void setFarbeP1(Color farbeP1)
    {
        this.farbeP1 = farbeP1;
    }
    
    public int getIndexP1()
    {
        return indexP1;
    }

    public void setIndexP1(int indexP1)
    {
        // The new position shows up in wertP1, the label and the fraction only after
        // aktualisierePunkte runs.
        this.indexP1 = indexP1;
    }
    
    
    public ObjektPunkt getP1()
    {
        return p1;
    }

    public ObjektLinie getPfeil1()
    {
        return pfeil1;
    }

    
    public double getDx()
    {
        return dx;
    }

    public void setDx(double dx) 
    {
        // Any value set here is replaced by cmProEinheit/anzahlTeilstricheKlein on the next
        // aktualisieren().
        this.dx = dx;
    }

    public double getWertP1()
    {
        // Value from the most recent point or arrow refresh, not recomputed on read.
        return wertP1;
    }

    
    public void setAnzeigenP2(boolean anzeigenP2)
    {
        this.anzeigenP2 = anzeigenP2;
        // Like setAnzeigenP1, it updates the point's visibility immediately.
        this.p2.setSichtbar(anzeigenP2);
    }
    
    public void setAnzeigenPfeil2(boolean anzeigenPfeil2)
    {
        this.anzeigenPfeil2 = anzeigenPfeil2;
    }

    public void setAnzeigenWertP2(boolean anzeigenWertP2)
    {
        this.anzeigenWertP2 = anzeigenWertP2;
    }
    
    public void setIndexP2(int indexP2)
    {
        this.indexP2 = indexP2;
    }

    public boolean isAnzeigenP2()
    {
        return anzeigenP2;
    }    
    
    public boolean isAnzeigenPfeil2()
    {
        return anzeigenPfeil2;
    }  
    
    public boolean isAnzeigenWertP2()
    {
        return anzeigenWertP2;
    }      
    
    public Color getFarbeP2()
    {
        return farbeP2;
    }
    
    public int getIndexP2()
    {
        return indexP2;
    }

    public ObjektPunkt getP2()
    {
        return p2;
    }

    public ObjektLinie getPfeil2()
    {
        return pfeil2;
    }

    public double getWertP2()
    {
        return wertP2;
    }
    
     public boolean isAnzeigenBruchzahl()
    {
        return anzeigenBruchzahl;
    }

    public void setAnzeigenBruchzahl(boolean anzeigenBruchzahl)
    {
        // Only the flag changes; the fractions are recomputed regardless of it.
        this.anzeigenBruchzahl = anzeigenBruchzahl;
    }   
    
    public Bruch getBruch1() {
        return bruch1;
    }

    public Bruch getBruch2() {
        return bruch2;
    }

    public boolean isBruchKuerzen() {
        return bruchKuerzen;
    }

    public void setBruchKuerzen(boolean bruchKuerzen) {
        // Applied on the next aktualisierePunkte, when both fractions are reduced together.
        this.bruchKuerzen = bruchKuerzen;
    }

    public int getVariante() 
    {
        return variante;
    }

    public void setVariante(int variante) 
    {
        // 0 selects symmetric ticks, 1 selects upward ticks with taller half-unit marks; the lists
        // change on the next aktualisieren().
        this.variante = variante;
    }

    public double getSchrittweiteIndex() 
    {
        // The int field is widened to double on return.
        return schrittweiteIndex;
    }

    public void setSchrittweiteIndex(int schrittweiteIndex) 
    {
        this.schrittweiteIndex = schrittweiteIndex;
    }  
    
}  //Ende der Klasse ObjektZahlengerade
