import java.awt.Color;
import java.awt.Point;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

import org.freehep.graphics2d.VectorGraphics;

/**
 * <H1>Klasse <span style="color:blue">Pfeil</span> </H1>
 * 
 * Erzeugt in Abhängigkeit der im Konstruktor übergebenen Daten einen Pfeil
 * und zeichnet ihn flächenbezogen auf die Zeichenfläche.
 */
public class Pfeil implements Konstanten
{
	private String TAG = Pfeil.class.getName() + ": ";
	protected Verwalter verwalter = Verwalter.getVerwalter();                     // Verwalter-Verweis
	protected Zeichenflaeche zeichenflaeche = Zeichenflaeche.getZeichenflaeche(); // Zeichenfläche-Verweis

	private Point2D von;                         // Anfangspunkt
	private Point2D nach;                        // Endpunkt  

	private double linienstaerke;                // Linienstärke
	private int    linienart = 0;                // Linienart
	private Color  farbe;                        // Linien/Füllfarbe.

	private double laengeSpitze;                 // Länge Pfeilspitze
	/**
	 * When true, zeichnen draws only the tips and skips the line between von and nach.
	 * Constructors D and E set it.
	 */
	private boolean nurSpitze = false;           // nur Spitze zeichnen (bei Winkel- und Kreisbögen)
	/**
	 * Any value other than 1, 2 or 3 draws no tip, the same as 0.
	 */
	private int    anzahlSpitzen = 1;            // 1 = Spitze am Ende, 2 = Spitze am Anfang, 3 = beide Spitzen

	/**
	 * Kept as a field because berechneWinkel returns the previous value when both points coincide.
	 * A first call with equal points returns 20.0.
	 */
	private double winkel = 20.0;                // zuletzt berechneter Winkel

	private Point2D p0;
	private Point2D p1;
	private Point2D p2;
	private Point2D p3;

	private Point2D a2;                          // Anfangspunkt  
	private Point2D b2;                          // Endpunkt 
	private Point2D c2;                          // Hilfspunkt
	private Point2D f2;                          // Linienende vor der Pfeilspitze

	private Point2D g2;                          // für Richtungspfeil mit zwei Spitzen
	private Point2D h2;                          // für Richtungspfeil mit zwei Spitzen  

	private ObjektPunkt a;                       // Anfangpunkt
	private ObjektPunkt b;                       // Endpunkt
	private ObjektPunkt scheitel;                // Scheitelpunkt

	private double dist = 0.0;                   // Abstand
	/**
	 * Fraction along the segment from start to end. Values at or above 0.999 count as a tip at the
	 * end point.
	 */
	private double posPfeil = 1.0;               // Positionsparameter

	private ObjektDreieck dreieck1 = null;       // Dreieck 1: Objektdreieckspfeil
	private ObjektDreieck dreieck2 = null;       // Dreieck 2: Objektdreieckspfeil

	private double laengeBasis = 0.09;
	private double laengeSchenkel = 0.07;

	/** 
	 * <H3>Konstruktor A</H3> 
	 * 
	 * Erzeugt einen Pfeil in einem Textfeld
	 * 
	 *   @param textfeld              Textfeldverweis
	 *   @param k1                    Pfeilanfang
	 *   @param k2                    Pfeilende
	 *   @param linStaerke            Linienstärke  
	 *   @param f                     Farbe
	 *   @param anzSpitzen            Anzahl der Pfeilspitzen
	 */
	public Pfeil(ObjektTextfeld textfeld, Point2D k1, Point2D k2, double linStaerke, double length, double breiteSpitze, double laengeSpitz, Color f, int anzSpitzen, boolean mitPfeil, boolean koord)
	{
		von             = k1;                          // Koordinaten Anfang
		nach            = k2;                          // Koordinaten Ende

		linienstaerke   = linStaerke;                      // Linienstärke
		farbe           = f;                            // Farbe
		anzahlSpitzen   = anzSpitzen;
		
		double dist = k1.distance(k2);
		
		double alpha = 30.0;
		// The tip is a twelfth of the line width, and never longer than the arrow itself. With
		// linStaerke 12 and dist 5 the tip is 1.0, the base is 2·tan 15° ≈ 0.536 and the leg is
		// cos 15° ≈ 0.966.
		laengeSpitze = linienstaerke / 1;
		laengeSpitze = laengeSpitze / 12;
		laengeSpitze = Math.min(laengeSpitze, dist);
		laengeBasis = 2 * laengeSpitze * Math.tan((alpha / 2) / 180 * Math.PI);
		laengeSchenkel = laengeSpitze * Math.cos((alpha / 2)/ 180 * Math.PI);

		erzeugePfeilTextfeld(k1, k2);
	}

	/** 
	 * <H3>Konstruktor B</H3> 
	 * 
	 * Erzeugt einen Pfeil zwischen den Koordinaten k1 und k2
	 * 
	 *   @param obj                   Objekt, dessen Linienstärke die Spitzenlänge bestimmt
	 *   @param k1                    Koordinate Anfang
	 *   @param k2                    Koordinate Ende
	 *   @param f                     Farbe
	 *   @param linStaerke            Linienstärke  
	 *   @param anzSpitzen            Anzahl der Pfeilspitzen
	 *   @param linienart             Linienart
	 *   @param pos                   Position der Pfeilspitze auf der Strecke
	 */
	public Pfeil(Objekt obj, Point2D k1, Point2D k2, Color f, double linStaerke, int anzSpitzen, int linienart, boolean status, double pos, boolean koord)
	{
		a2             = k1;                          // Koordinaten Anfang, Meter, 0,0 ist unten links
		b2             = k2;                          // Koordinaten Ende, Meter, 0,0 ist unten links

		linienstaerke   = linStaerke;                 // Linienstärke
		
		double dist = a2.distance(b2);

		double alpha = 30.0;
		// The tip is six times the object's line width, capped at the segment length so it cannot
		// overshoot the start. Width 0.05 gives 0.3, and a dist of 0.2 caps it to 0.2.
		laengeSpitze = 6 * obj.getLinienstaerke();
		laengeSpitze = Math.min(laengeSpitze, dist);
		
		laengeBasis = 2 * laengeSpitze * Math.tan((alpha / 2) / 180 * Math.PI);
		laengeSchenkel = laengeSpitze * Math.cos((alpha / 2)/ 180 * Math.PI);
		
		this.linienart = linienart;
		farbe           = f;                               // Farbe
		anzahlSpitzen   = anzSpitzen;
		posPfeil        = pos;

		// Must run before setEndpunkte, which reads f2 and g2 computed here.
		erzeugePfeilStrecke(a2, b2);
		setEndpunkte();
	}

	/** 
	 * <H3>Konstruktor C</H3> 
	 * 
	 * Erzeugt einen Pfeil an einer Koordinatenachse
	 * 
	 *   @param achse                 1 = x-Achse, 2 = y-Achse
	 *   @param a                     Koordinate Anfang
	 *   @param b                     Koordinate Ende
	 *   @param linStaerke            Linienstärke  
	 *   @param f                     Farbe
	 */
	public Pfeil(int achse, Objekt obj, ObjektPunkt a, ObjektPunkt b, double linStaerke, Color f)
	{
		linienstaerke   = linStaerke;                 // Linienstärke
		// Fixed tip length before unit scaling. erzeugePfeilKoordinatenachsen multiplies it by the
		// axis unit and recomputes the leg. The base from it is 2·0.3·tan 15° ≈ 0.161.
		laengeSpitze     = 0.3;                         // Länge Pfeilspitze
		laengeBasis = 0.12;

		double alpha = 30.0;
		laengeBasis = 2 * laengeSpitze * Math.tan((alpha / 2) / 180 * Math.PI);
		laengeSchenkel = laengeSpitze * Math.cos((alpha / 2)/ 180 * Math.PI);
				
		linienart = 0;
		farbe           = f;                          // Farbe
		anzahlSpitzen   = 1;

		erzeugePfeilKoordinatenachsen(achse, a, b);
	}

	/** 
	 * <H3>Konstruktor D</H3> 
	 * 
	 * Erzeugt einen mathematischen Richtungspfeil
	 */
	public Pfeil(ObjektWinkel w)
	{
		linienstaerke   = w.getLinienstaerke1();   // Linienstärke
		
		double r = w.getRadius();
		double wk = w.getWinkelfeld();
		// Arc length in drawing units. Radius 2 and 90° give π/180·2·90 ≈ 3.14. The tip is capped
		// to it so it never exceeds the arc.
		double dist = (Math.PI / 180) * r * wk;

		double alpha = 30.0;
		laengeSpitze = 6 * w.getLinienstaerke1();
		laengeSpitze = Math.min(laengeSpitze, dist);
		
		laengeBasis = 2 * laengeSpitze * Math.tan((alpha / 2) / 180 * Math.PI);
		laengeSchenkel = laengeSpitze * Math.cos((alpha / 2)/ 180 * Math.PI);
		
		linienart       = w.getLinienart1();        // Linienart
		farbe           = w.getLinienfarbe1();      // Farbe
		anzahlSpitzen   = 1;
		// The straight line between von and nach is not drawn for this arrow.
		nurSpitze       = true;

		erzeugePfeilWinkel(w);
	}

	/** 
	 * <H3>Konstruktor E</H3> 
	 * 
	 * Erzeugt einen mathematischen Richtungspfeil auf einem Kreis
	 */
	public Pfeil(ObjektKreis k)
	{
		linienstaerke   = k.getLinienstaerke();         // Linienstärke
		
		double r = k.getRadius();
		double w = k.getWinkel2();
		// Same arc-length cap as for angles, with getWinkel2 as the swept angle in degrees.
		double dist = (Math.PI / 180) * r * w;

		double alpha = 30.0;
		laengeSpitze = 6 * k.getLinienstaerke();
		laengeSpitze = Math.min(laengeSpitze, dist);
		
		laengeBasis = 2 * laengeSpitze * Math.tan((alpha / 2) / 180 * Math.PI);
		laengeSchenkel = laengeSpitze * Math.cos((alpha / 2)/ 180 * Math.PI);
		
		linienart       = k.getLinienart();             // Linienart
		farbe           = k.getLinienfarbe();           // Farbe
		// Unlike constructor D, the tip count comes from the circle, so 2 or 3 can draw the second
		// tip.
		anzahlSpitzen   = k.getAnzahlSpitzen();
		nurSpitze       = true;

		erzeugePfeilAufKreis(k);
	}

	/** Berechnet die Koordinaten des Punktes auf der Strecke von a2 nach b2, <br>
	 * der zum Positionsparameter pos gehört.
	 * 
	 * @param pos
	 * @return
	 */
	public Point2D berechnePositionPfeil(double pos)
	{
		// Linear interpolation. pos 0 gives a2, 1 gives b2 and 0.5 the midpoint. Values outside
		// 0..1 lie on the extension. Both a2 and b2 must already be set.
		double x = a2.getX() + pos * (b2.getX() - a2.getX());
		double y = a2.getY() + pos * (b2.getY() - a2.getY());
		return new Point2D.Double(x, y);
	}

	/**
	 * Erzeugt die Pfeilspitzen eines Pfeils auf einer Strecke
	 *
	 *             E                         
	 *             |\                      
	 *             | \                     
	 *             |  \  G                 
	 *             |A  \ |                 
	 *             |   \ |                 
	 *             |    \|                 
	 *             D     F                 
	 *             |    /|                 
	 *             |   / |                 
	 *             |  /  H                 
	 *             | /                     
	 *             |/                      
	 *             C                         
	 *                   Pfeilbreite        
	 *             <---------->             
	 *                                      
	 * 
	 */
	private void erzeugePfeilStrecke(Point2D a, Point2D b)
	{
		// New point objects, so the stored endpoints do not share the caller's instances.
		a2 = new Point2D.Double(a.getX(), a.getY());                          // Koordinaten Anfang
		b2 = new Point2D.Double(b.getX(), b.getY());                          // Koordinaten Ende

		Point2D pos1;
		Point2D pos2;

		// pos2 mirrors pos1 about the midpoint, so the two tips sit symmetrically. With posPfeil
		// 1, pos1 is the end and pos2 the start.
		pos1 = berechnePositionPfeil(posPfeil);
		pos2 = berechnePositionPfeil(1 - posPfeil);

		double dist = a2.distance(pos1);
		
		// The line end is pulled back half a tip length from pos1 so the line stops inside the
		// tip. If pos1 coincides with a, the direction falls back to the last computed winkel.
		f2 = berechneTeilpunktStrecke(a, pos1, dist - laengeSpitze / 2);

		// g2 and h2 are measured from pos2 towards b, one full and one half tip length in.
		g2 = berechneTeilpunktStrecke(pos2, b, laengeSpitze);
		h2 = berechneTeilpunktStrecke(pos2, b, laengeSpitze / 2);

		Vektor2D v = new Vektor2D(a, b);
		v = v.einheitsvektor();

		double diff = 0.0;

		ObjektPunkt punkt1 = new ObjektPunkt(pos1.getX(), pos1.getY());
		ObjektPunkt punkt2 = new ObjektPunkt(pos2.getX(), pos2.getY());

		dreieck1 = new ObjektDreieck(punkt1, 2);            // Dreieckspfeil mit mit Ankerpunkt in der Mitte 
		dreieck2 = new ObjektDreieck(punkt2, 2);

		// The two rotations differ by 180°, so the tips point in opposite directions.
		erzeugeDreieck(dreieck1, v.getWinkel() + diff  - 90.0);
		erzeugeDreieck(dreieck2, v.getWinkel() - diff  + 90.0);                
	}

	/**
	 * Erzeugt einen Pfeil mit gefüllter Spitze in einem Textfeld
	 * @param a Koordinate Text links 
	 * @param b Koordinate Text rechts 
	 */
	private void erzeugePfeilTextfeld(Point2D a, Point2D b)
	{
		Point2D pa = null;
		Point2D pb = null;

		a2 = new Point2D.Double(a.getX(), a.getY());                          // Koordinaten Anfang
		b2 = new Point2D.Double(b.getX(), b.getY());                          // Koordinaten Ende

		// The filled tip is anchored at end point b.
		ObjektPunkt punkt1 = new ObjektPunkt(b2.getX(), b2.getY());
		
		dreieck1 = new ObjektDreieck(punkt1, 2);            // Dreieckspfeil mit mit Ankerpunkt in der Mitte 

		// es muss zuerst die Breite der Basis und der Schenkel gesetzt werden, dann der Winkel
		// jedes mal, wenn die Länge oder die Breite geändert wird, muss aktualisiere() ausgeführt werden
		dreieck1.setSeitenlaenge(0, laengeBasis);
		dreieck1.setSeitenlaenge(1, laengeSchenkel);
		dreieck1.setSeitenlaenge(2, laengeSchenkel);
		dreieck1.aktualisieren();
		double w = dreieck1.getWinkel(1);
		dreieck1.setWinkelScheitel1(w + 90);
		dreieck1.setPosAnker(0);
		
		setAttributeDreieck();
		 
		// Endpoints are converted to pixels without unit scaling and truncated to int.
		pa = verwalter.getPixelOhneBeschraenkungOhneEinheit(a2.getX(), a2.getY());
		von = new Point((int) pa.getX(), (int) pa.getY());  
		pb = verwalter.getPixelOhneBeschraenkungOhneEinheit(b2.getX(), b2.getY());
		nach = new Point((int) pb.getX(), (int) pb.getY());  
	}

	/**
	 * Erzeugt einen Pfeil mit gefüllter Spitze an einer Koordinatenachse
	 * @param achse 1 = x-Achse, 2 = y-Achse
	 * @param a Koordinate Anfang 
	 * @param b Koordinate Ende 
	 */
	private void erzeugePfeilKoordinatenachsen(int achse, ObjektPunkt a, ObjektPunkt b)
	{
		Point2D pa = null;
		Point2D pb = null;

		a2 = new Point2D.Double(a.getX(), a.getY());                          // Koordinaten Anfang
		b2 = new Point2D.Double(b.getX(), b.getY());                         // Koordinaten Ende

		// Any achse other than 1 or 2 builds no triangle, so only the line is drawn.
		if (achse == 1)		// x-Achse
		{
			 // The tip length runs along the axis and takes that axis's unit. The base is
			 // perpendicular and takes the other unit. The leg is then recomputed by Pythagoras
			 // from tip length and half base, replacing the constructor's value.
			 laengeSpitze = laengeSpitze * verwalter.getEinheitX();
			 laengeBasis = laengeBasis * verwalter.getEinheitY();
			 laengeSchenkel = Math.sqrt(laengeSpitze * laengeSpitze + laengeBasis * laengeBasis / 4);

			// Only the anchor's x is scaled by EinheitX here. The y-axis branch scales only y.
			ObjektPunkt punkt1 = new ObjektPunkt(b2.getX() * verwalter.getEinheitX(), b2.getY());
			
			dreieck1 = new ObjektDreieck(punkt1, 2);            // Dreieckspfeil mit mit Ankerpunkt in der Mitte 

			// es muss zuerst die Breite der Basis und der Schenkel gesetzt werden, dann der Winkel
			// jedes mal, wenn die Länge oder die Breite geändert wird, muss aktualisiere() ausgeführt werden
			dreieck1.setSeitenlaenge(0, laengeBasis);
			dreieck1.setSeitenlaenge(1, laengeSchenkel);
			dreieck1.setSeitenlaenge(2, laengeSchenkel);
			dreieck1.aktualisieren();
			double w = dreieck1.getWinkel(1);
			dreieck1.setWinkelScheitel1(w + 90);
			dreieck1.setPosAnker(0);
			
			setAttributeDreieck();
		}
		if (achse == 2)	// y-Achse
		{
			laengeSpitze = laengeSpitze * verwalter.getEinheitY();
			laengeBasis = laengeBasis * verwalter.getEinheitX();
			laengeSchenkel = Math.sqrt(laengeSpitze * laengeSpitze + laengeBasis * laengeBasis / 4);

			ObjektPunkt punkt1 = new ObjektPunkt(b2.getX(), b2.getY() * verwalter.getEinheitY());

			dreieck1 = new ObjektDreieck(punkt1, 2);            // Dreieckspfeil mit mit Ankerpunkt in der Mitte 

			// es muss zuerst die Breite der Basis und der Schenkel gesetzt werden, dann der Winkel
			// jedes mal, wenn die Länge oder die Breite geändert wird, muss aktualisiere() ausgeführt werden
			dreieck1.setSeitenlaenge(0, laengeBasis);
			dreieck1.setSeitenlaenge(1, laengeSchenkel);
			dreieck1.setSeitenlaenge(2, laengeSchenkel);
			dreieck1.aktualisieren();
			double w = dreieck1.getWinkel(1);
			// w + 180 instead of the x-axis w + 90, turning this tip a further 90°.
			dreieck1.setWinkelScheitel1(w + 180);
			dreieck1.setPosAnker(0);
			
			setAttributeDreieck();
		}

		pa = verwalter.getPixelOhneBeschraenkungOhneEinheit(a2.getX(), a2.getY());
		von = new Point((int) pa.getX(), (int) pa.getY());
		pb = verwalter.getPixelOhneBeschraenkungOhneEinheit(b2.getX(), b2.getY());
		nach = new Point((int) pb.getX(), (int) pb.getY());
	}

	private void setAttributeDreieck()
	{
		// Filled and opaque, with one colour for outline and fill. aktualisieren runs last so the
		// triangle takes up these changes.
		dreieck1.setFuellen(true);
		dreieck1.setTransparent(false);
		dreieck1.setLinienfarbe(farbe);
		dreieck1.setFuellfarbe(farbe);
		dreieck1.aktualisieren();
	}

	private void setEndpunkte()
	{
		Point2D pa = null;
		// Unlike the other builders, the endpoints here are converted with unit scaling.
		pa = verwalter.getPixelOhneBeschraenkung(a2.getX(), a2.getY());
		von = new Point((int) pa.getX(), (int) pa.getY());  
		Point2D pb = null;
		pb = verwalter.getPixelOhneBeschraenkung(b2.getX(), b2.getY());
		nach = new Point((int) pb.getX(), (int) pb.getY());  

		switch (anzahlSpitzen)
		{
		   case 0:
			   break;                // es wird keine Spitze verwendet 
		   case 1:
		   {
			   // 0.999 instead of 1.0 tolerates rounding. For other positions the tip sits
			   // mid-line and the line keeps its full length.
			   if (posPfeil >= 0.999)
			   {
			      // The line is shortened to f2 so it does not run through the tip point.
			      pb = verwalter.getPixelOhneBeschraenkung(f2.getX(), f2.getY());
				  nach = new Point((int) pb.getX(), (int) pb.getY());  
			   }
			   break;                // Spitze am Ende
		   }
		   case 2:
		   {
			   if (posPfeil >= 0.999)
			   {
			      pa = verwalter.getPixelOhneBeschraenkungOhneEinheit(g2.getX(), g2.getY());
			      pa = verwalter.getPixelOhneBeschraenkung(g2.getX(), g2.getY());
				  nach = new Point((int) pb.getX(), (int) pb.getY());  
				  von = new Point((int) pa.getX(), (int) pa.getY());  
			   }
			   break;                // Spitze am Anfang
		   }
		   case 3:
		   {
			   if (posPfeil >= 0.999)
			   {
		        // Both ends are shortened: the start moves to g2 and the end to f2.
		        pa = verwalter.getPixelOhneBeschraenkung(g2.getX(), g2.getY());
				von = new Point((int) pa.getX(), (int) pa.getY());  
				pb = verwalter.getPixelOhneBeschraenkung(f2.getX(), f2.getY());
				nach = new Point((int) pb.getX(), (int) pb.getY());  
				nach = new Point((int) pb.getX(), (int) pb.getY());  
		      }
			   break;                // Spitzen an beiden Enden
		   }
		   default:
			   break;                // es wird keine Spitze verwendet
		}		
	}

	/** Berechnet den Punkt, der von a aus in Richtung b im Abstand value liegt.
	 * 
	 * @param a
	 * @param b
	 * @param value
	 * @return
	 */
	public Point2D berechneTeilpunktStrecke(Point2D a, Point2D b, double value)
	{
		// value is not clamped, so negative values or values beyond the segment length land on the
		// extension. a (0,0), b (3,4) and value 2.5 give (1.5, 2).
		double x1 = a.getX();
		double y1 = a.getY();

		double winkel = berechneWinkel(a, b);

		double x = 0.0;
		double y = 0.0;

		x = x1 + value * Math.cos(winkel * Math.PI / 180);
		y = y1 + value * Math.sin(winkel * Math.PI / 180);

		return new Point2D.Double(x, y);
	}

	/** Berechnet den Punkt, der von a aus in Richtung b im Abstand value liegt.
	 * 
	 * @param a
	 * @param b
	 * @param value
	 * @return
	 */
	public Point2D berechneTeilpunktKoordAchsen(Point2D a, Point2D b, double value)
	{
		double x1 = a.getX();
		double y1 = a.getY();

		double winkel = berechneWinkel(a, b);

		double x = 0.0;
		double y = 0.0;

		x = x1 + value * Math.cos(winkel * Math.PI / 180);
		y = y1 + value * Math.sin(winkel * Math.PI / 180);

		return new Point2D.Double(x, y);
	}

	/** Berechnet den Winkel der Strecke zwischen den in der Funktion 
	 * übergebenen Punkten in Grad. Fallen die Punkte zusammen, bleibt 
	 * der zuletzt berechnete Winkel erhalten.
	 * 
	 * @param a
	 * @param b
	 * @return
	 */
	public double berechneWinkel(Point2D a, Point2D b)
	{
		// The result lies in [0, 360), counter-clockwise from +x. dx −1, dy 1 gives 135; dx 1, dy
		// −1 gives 315. Equal points match no branch and return the stored winkel.
		double dx = b.getX() - a.getX();
		double dy = b.getY() - a.getY();

		if (dx > 0.0 && dy == 0.0)
		{
			winkel = 0.0;
		}
		if (dx > 0.0 && dy > 0.0)
		{
			winkel = Math.atan(dy / dx) * 180.0 / Math.PI;
		}
		if (dx == 0.0 && dy > 0.0)
		{
			winkel = 90.0;
		}
		if (dx < 0.0 && dy > 0.0)
		{
			winkel = 180.0 - Math.atan(-dy / dx) * 180.0 / Math.PI;
		}
		if (dx < 0.0 && dy == 0.0)
		{
			winkel = 180.0;
		}
		if (dx < 0.0 && dy < 0.0)
		{
			winkel = Math.atan(dy / dx) * 180.0 / Math.PI + 180.0;
		}
		if (dx == 0.0 && dy < 0.0)
		{
			winkel = 270.0;
		}
		if (dx > 0.0 && dy < 0.0)
		{
			winkel = 360.0 - Math.atan(-dy / dx) * 180.0 / Math.PI;
		}

		return winkel;
	}

	/**
	 * Erzeugt einen mathematischen Pfeil an den Enden von Winkelbögen
	 *
	 *             C                         
	 *             |\                      
	 *             | \                     
	 *             |  \  F                 
	 *             |A  \ |                 
	 *             |   \ |                 
	 *             |    \|                 
	 *             D     E                 
	 *             |    /|                 
	 *             |   / |                 
	 *             |  /  G                 
	 *             | /                     
	 *             |/                      
	 *             B                         
	 *                   laengeSpitze        
	 *             <---------->             
	 *                                      
	 * 
	 */
	private void erzeugePfeilWinkel(ObjektWinkel w)
	{
		// Bogenfeld im Sinne der Achsrechung (nicht CAD) x-Achse nach rechts und y-Achse nach oben

		if (w.getWinkelfeldbogen() == 1)
		{
			// Only values 1 and 2 assign a, b and scheitel. The swap makes b always the ray that
			// carries the tip.
			a = w.getPktA();                        // Anfang
			b = w.getPktB();                        // Ende
			scheitel = w.getPktS();                 // Scheitelpunkt
		}
		if (w.getWinkelfeldbogen() == 2)
		{
			b = w.getPktA();                        // Ende
			a = w.getPktB();                        // Anfang
			scheitel = w.getPktS();                 // Scheitelpunkt
		}
		Vektor2D sb = new Vektor2D(scheitel, b);                 // Vektor vom Scheitelpunkt zum Ende
		sb = sb.einheitsvektor();                                // Einheitsvektor erzeugen 
		Vektor2D sc = sb.vielfachenvektor(w.getRadius());        // auf Kreisbogenradius skalieren 

		// Point on the ray from scheitel to b at radius distance, where the arc meets that ray.
		ObjektPunkt pktNach = new ObjektPunkt(scheitel.getX() + sc.getX(), scheitel.getY() + sc.getY());

		Point2D pb = verwalter.getPixelOhneBeschraenkung(pktNach.getX(), pktNach.getY());    // Endpunkt für den Pfeil
		nach = new Point((int) pb.getX(), (int) pb.getY());  

		Vektor2D n = sb.normalenvektor();                                                   // Normalenvektor von sb bilden
		n = n.einheitsvektor();                                                             // auf Einheit bringen
		// One unit along the normal from pktNach. Together the two points give the arc's tangent
		// direction there.
		ObjektPunkt pktVon = new ObjektPunkt(pktNach.getX() + n.getX(), pktNach.getY() + n.getY());

		Point2D pa = verwalter.getPixelOhneBeschraenkung(pktVon.getX(), pktVon.getY());    // Anfangspunkt für den Pfeil
		von = new Point((int) pa.getX(), (int) pa.getY());  

		// The direction flips with Winkelfeldbogen and again when Drehsinn is negative, so the tip
		// follows the arc's rotation sense.
		Vektor2D v = new Vektor2D(pktVon, pktNach);                  // CCW Richtung
		if (w.getWinkelfeldbogen() == 1)                             // Bogen von Strahl b zu Strahl a
		{
			v = new Vektor2D(pktNach, pktVon);                         // CCW Richtung
		}
		if (w.isDrehsinnPos() == false)                              // falls Drehsinn in DC, negative Richtung
		{
			v = new Vektor2D(pktNach, pktVon);
			if (w.getWinkelfeldbogen() == 1)                         // Bogen von Strahl b zu Strahl a 
			{
				v = new Vektor2D(pktVon, pktNach);                     // DC Richtung
			}
		}
		v = v.einheitsvektor();

		ObjektPunkt punkt1 = new ObjektPunkt(pktNach.getX(), pktNach.getY());
		// dreieck2 sits at b, but constructor D sets anzahlSpitzen to 1, so only dreieck1 is
		// drawn.
		ObjektPunkt punkt2 = new ObjektPunkt(b.getX(), b.getY());

		dreieck1 = new ObjektDreieck(punkt1, 2);            // Dreieckspfeil mit mit Ankerpunkt in der Mitte 
		dreieck2 = new ObjektDreieck(punkt2, 2);			

		double diff = 0.0;
		double diff2 = 0.0;

		// diff and diff2 are zero here, so the rotations are v − 90 and v + 180.
		erzeugeDreieck(dreieck1, v.getWinkel() - 90 + diff - diff2);
		erzeugeDreieck(dreieck2, v.getWinkel() - diff + diff2 + 180.0);
	}

	/**
	 * Erzeugt einen mathematischen Pfeil an den Enden von Kreisen
	 *
	 *             C                         
	 *             |\                      
	 *             | \                     
	 *             |  \  F                 
	 *             |A  \ |                 
	 *             |   \ |                 
	 *             |    \|                 
	 *             D     E                 
	 *             |    /|                 
	 *             |   / |                 
	 *             |  /  G                 
	 *             | /                     
	 *             |/                      
	 *             B                         
	 *                   laengeSpitze        
	 *             <---------->             
	 *                                      
	 * 
	 */
	private void erzeugePfeilAufKreis(ObjektKreis k)
	{
		// posPfeil is read from the circle, replacing the field default.
		posPfeil = k.getPosPfeil();

		// Bogenfeld im Sinne der Achsrechung (nicht CAD) x-Achse nach rechts und y-Achse nach oben

		double winkel1 = k.getWinkel1();                                   // Winkel im Gradmaß, CCW
		double winkel2 = k.getWinkel2() + winkel1;                      // Endwinkel des Bogens
		// Offset in degrees from each end. A sweep of 180 with posPfeil 0.25 gives 45, so the tips
		// sit at winkel1 + 45 and at the end angle − 45.
		double diff = k.getWinkel2() * posPfeil;

		Point2D kreispunkt1 = getKoordinatenPunktAufKreislinie(k, winkel1 + diff);
		Point2D kreispunkt3 = getKoordinatenPunktAufKreislinie(k, winkel2 - diff);

		ObjektPunkt punkt1 = new ObjektPunkt(kreispunkt1.getX(), kreispunkt1.getY());
		ObjektPunkt punkt2 = new ObjektPunkt(kreispunkt3.getX(), kreispunkt3.getY());

		dreieck1 = new ObjektDreieck(punkt1, 2);            // Dreieckspfeil mit mit Ankerpunkt in der Mitte 
		dreieck2 = new ObjektDreieck(punkt2, 2);			

		// The angle correction shrinks with the radius: 8/r degrees, e.g. 2 for radius 4. At
		// radius 0 or below it stays 8.
		double diff2 = 8.0;
		if (k.getRadius() > 0)
			diff2 /= k.getRadius();

		erzeugeDreieck(dreieck1, winkel1 + diff - diff2);
		erzeugeDreieck(dreieck2, winkel2 - diff + diff2 + 180.0);
	}

	/**
	 * Erzeugt einen Dreieckspfeil 
	 */
	private void erzeugeDreieck(ObjektDreieck d, double winkel)
	{
		// Triangles are only configured when the tip has positive length.
		if (laengeSpitze > 0)
		{
			d.setFuellen(true);
			d.setTransparent(false);
			d.setLinienfarbe(farbe);
			d.setFuellfarbe(farbe);
			// Here sides 0 and 1 are the legs, scaled by EinheitX, and side 2 is the unscaled
			// base. The text-field and axis builders use side 0 as the base instead.
			d.setSeitenlaenge(0, laengeSchenkel * verwalter.getEinheitX());
			d.setSeitenlaenge(1, laengeSchenkel * verwalter.getEinheitX());
			d.setSeitenlaenge(2, laengeBasis);

			d.setWinkelScheitel1(winkel);                          // Winkel 
			// Anchor 4 differs from the 0 used by the text-field and axis builders.
			d.setPosAnker(4);    
			d.aktualisieren();
		}
		else
			d = null;							
	}

	/** Berechnet die Koordinaten zu einem winkel auf der Kreislinie. 
	 *  Der Winkel wird immer gegen den Uhrzeigersinn (CCW) angetragen.
	 */
	public Point2D getKoordinatenPunktAufKreislinie(ObjektKreis kreis, double winkel)
	{
		double mx = kreis.getMp().getX();
		double my = kreis.getMp().getY();
		// Degrees are converted to radians. x is scaled by kreis.a and y by kreis.b, so winkel 90
		// gives (mx, my + kreis.b).
		double x = mx + kreis.a * Math.cos(winkel * Math.PI / 180);
		double y = my + kreis.b * Math.sin(winkel * Math.PI / 180);

		return new Point2D.Double(x, y);
	}

	/** 
	 * <H3>Pfeil auf Zeichenfläche zeichnen</H3> 
	 */
	public void zeichnen(VectorGraphics g)
	{
		// Stroke and colour are set once and apply to both the line and the tips.
		MyStroke stroke = new MyStroke(linienart, linienstaerke);
		g.setStroke(stroke);
		g.setColor(farbe);

		Line2D l;                

		if (nurSpitze == false)
		{
			l = new Line2D.Double(new Point2D.Double(von.getX(), von.getY()), new Point2D.Double(nach.getX(), nach.getY()));
			g.draw(l);
		}
		
		// Tips are drawn only for a positive tip length. Null triangles are skipped, so an axis
		// arrow with achse other than 1 or 2 shows no tip.
		if (laengeSpitze > 0)
		{
			switch (anzahlSpitzen)
			{
			   case 0:
		          break;                // es wird keine Spitze verwendet
			   case 1:
			   {
				   if (dreieck1 != null)
				      zeichenflaeche.zeichnenVieleck(g, dreieck1, false);      
				   break;                // Spitze am Ende
			   }
			   case 2:
			   {
				   if (dreieck2 != null)
				      zeichenflaeche.zeichnenVieleck(g, dreieck2, false);   // Spitze am Anfang
				   break;
			   }
			   case 3:
			   {
				   if (dreieck1 != null)
				      zeichenflaeche.zeichnenVieleck(g, dreieck1, false);      
				   if (dreieck2 != null)
				      zeichenflaeche.zeichnenVieleck(g, dreieck2, false);
				   break;                // Spitzen an beiden Enden
			   }
			   default:
				   break;
			}		
		}
	}


	/**
	  * Getter, Setter
	  */
	public Point2D getP0()
	{
		return p0;
	}

	public Point2D getP1()
	{
		return p1;
	}

	public Point2D getP2()
	{
		return p2;
	}

	public Point2D getP3()
	{
		return p3;
	}

	/**
	 * Affects only triangles built later; each constructor has already built its own.
	 */
	public void setLaengeBasis(double laengeBasis)
	{
		this.laengeBasis = laengeBasis;
	}

	public void setLaengeSchenkel(double laengeSchenkel)
	{
		this.laengeSchenkel = laengeSchenkel;
	}
}
