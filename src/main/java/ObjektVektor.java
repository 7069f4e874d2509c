/*
 * Models a vector as an arrow-headed line whose end point p2 is worked out from the components k1
 * and k2, or from other objects, depending on the numeric type code that each constructor sets.
 * Constructors store the points and vectors they refer to, together with their ids.
 * aktualisieren() then fetches them again by id through verwalter, places p2, refreshes slope,
 * intercept, length and angle with the inherited berechne methods, and positions the label along
 * the line. The drag overload changes the anchor or the components of types 0 and 1, which
 * aktualisieren() turns into a new end point. getTexte, getListeDaten, datenListe and
 * infoBedienung format this state for display.
 */
import java.net.URL;
import java.util.ArrayList;

public class ObjektVektor extends ObjektLinie
{





	/**
	 * Type 8 takes p1 and p2 as they are, without looking them up or recomputing them.
	 */
	public ObjektVektor()
	{
			
		super();
      type = 8;
      defaultwerte();
			
	}

	public ObjektVektor(int id, int typ, String text)
	{
			
		super(id, typ, text);
      defaultwerte();
			
	}


	/**
	 * Free vector (type 0) with default components (2|0); its start comes from the inherited x and
	 * y in aktualisieren.
	 */
	public ObjektVektor(String name)
	{
			
		super(name);
      defaultwerte();
      type = 0 ;
		k1 = 2.0;
		k2 = 0.0;
			
	}


	/**
	 * Type 1 starts at p1 with components k1 and k2; k1, k2 and type are reassigned after super,
	 * so they override whatever the parent constructor stored.
	 */
	public ObjektVektor(ObjektPunkt p1, double k1, double k2, String name)
	{

		super(p1, k1, k2, name, 1);
      defaultwerte();
		this.k1 = k1;
		this.k2 = k2;
		type = 1;
			
	}


	/**
	 * Same as above but with a caller-chosen type; it also colours the line red and computes the
	 * end point at once, so the geometry is ready right after construction.
	 */
	public ObjektVektor(ObjektPunkt p1, double k1, double k2, String name, int typ)
	{

		super(p1, k1, k2, name, typ);

      defaultwerte();
		this.k1 = k1;
		this.k2 = k2;
		type = typ;
		linienfarbe = rot;
		aktualisieren();


	}


	/**
	 * Type 2 is fixed by a start point and an end point; aktualisieren derives its components from
	 * them.
	 */
	public ObjektVektor(ObjektPunkt p1, ObjektPunkt p2, String name)
	{

		super(p1, p2, name, 2);
      defaultwerte();
		type = 2;
	}


	/**
	 * Type 8 from two points; the argument order differs from the type-2 constructor, and that
	 * order decides which of the two is called.
	 */
	public ObjektVektor(String name, ObjektPunkt p1, ObjektPunkt p2)
	{
		super(p1, p2, name, 8);
      defaultwerte();
		type = 8;
			

	}


	/**
	 * Derived vector of v attached at point p; aktualisieren later looks v and p up again by the
	 * stored ids. Both are dereferenced here, so neither may be null. For type 10, k has no effect
	 * because aktualisieren squares the components instead.
	 */
	public ObjektVektor(ObjektVektor v, ObjektPunkt p, String name, int typ)
	{

		super(name);
      defaultwerte();
		vektor = v;
		p1 = p;
		idVektor = v.id;
		idP1 = p.id;
		type = typ;
		k = 1.0;
				
		// Faktor je nach Typ: Gegenvektor, Vielfachenvektor, Quadrat
		if (type == 4) k = -1.0;
		if (type == 5) k = 2.0;
		if (type == 10) k = 1.0;
	}


	/**
	 * Vector built from two source vectors at point p, used by type 9 (sum) and type 12
	 * (difference); k stays 1.0 and plays no part there.
	 */
	public ObjektVektor(ObjektVektor v1, ObjektVektor v2, ObjektPunkt p, String name, int typ)
	{

		super(name);
      defaultwerte();
		vektor = v1;
		vektor2 = v2;
		p1 = p;
		idVektor = v1.id;
		idVektor2 = v2.id;
		idP1 = p.id;
		type = typ;
		k = 1.0;


	}




	/**
	 * Setup shared by every constructor: category 18 is the row of LISTE_OBJEKTE and LISTE_IMAGES
	 * that infoBedienung reads, and the five text modes match the cases of getTexte.
	 */
	private void defaultwerte()
	{
		kategorie = 18;
		spitze = true;
		textfeld.setVektorpfeil(true);
		
		anzahlTextmodi = 5;
		anzahlSpitzen = 1;
		indexListeStep2 = 2;
		indexStep2 = 2;
	
	}




	/**
	 * Rebuilds the geometry for the current type, then places the label. Each branch ends by
	 * deriving pVon, pNach, m, t, laenge and winkel from p1 and p2, so these values match the
	 * points set in that branch.
	 */
	@Override
	public void aktualisieren()
	{
		switch (type)
		{
			case 0:
			{
				p1 = (ObjektPunkt) verwalter.getObjektMitId(idP1);			
				p2 = (ObjektPunkt) verwalter.getObjektMitId(idP2);

				// A missing point is replaced by a new point at the origin that is held only by
				// this object, so the calculations below never see null.
				if (p1 == null) p1 = new ObjektPunkt(0.0, 0.0);
				if (p2 == null) p2 = new ObjektPunkt(0.0, 0.0);
				// Type 0 is anchored at the inherited x and y rather than at a stored point; for
				// example, x=1, y=1, k1=2 and k2=0 put p2 at (3|1).
				p1.setXY(x, y);
				p1.aktualisieren();

				double xA = x;
				double yA = y;
				double xB = xA + k1;
				double yB = yA + k2;
				p2.setXY(xB, yB);
				p2.aktualisieren();
				
				pVon = p1.getPoint2D();
				pNach = p2.getPoint2D();
				m = berechneM(p1, p2);
				t = berechneT(p1, p2);
				laenge = berechneLaenge(p1, p2);
				laenge1 = laenge;
	
				winkel = berechneWinkel(p1, p2);
			break;
			}


			case 1:
			{
				p1 = (ObjektPunkt) verwalter.getObjektMitId(idP1);
				p2 = (ObjektPunkt) verwalter.getObjektMitId(idP2);
				
				if (p1 == null) p1 = new ObjektPunkt(0.0, 0.0);
				if (p2 == null) p2 = new ObjektPunkt(0.0, 0.0);

				// Type 1 leaves p1 where it is and moves p2 to p1 plus the components.
				double xA = p1.getX();
				double yA = p1.getY();
				double xB = xA + k1;
				double yB = yA + k2;
				p2.setXY(xB, yB);
				p2.aktualisieren();


				pVon = p1.getPoint2D();
				pNach = p2.getPoint2D();
				m = berechneM(p1, p2);
				t = berechneT(p1, p2);
				laenge = berechneLaenge(p1, p2);
				laenge1 = laenge;
	
				winkel = berechneWinkel(p1, p2);
			break;
			}
	
	
			case 2:
				p1 = (ObjektPunkt) verwalter.getObjektMitId(idP1);
				p2 = (ObjektPunkt) verwalter.getObjektMitId(idP2);
				if (p1 == null) p1 = new ObjektPunkt(0.0, 0.0);
				if (p2 == null) p2 = new ObjektPunkt(0.0, 0.0);
				pVon = p1.getPoint2D();
				pNach = p2.getPoint2D();
				m = berechneM(p1, p2);
				t = berechneT(p1, p2);
				laenge = berechneLaenge(p1, p2);
				laenge1 = laenge;
	
				winkel = berechneWinkel(p1, p2);
	
				// Type 2 works the other way round: both points are given and the components
				// follow from them, so p1 (1|2) and p2 (4|0) give (3|-2).
				k1 = p2.x - p1.x;
				k2 = p2.y - p1.y;
			break;
	
	
			case 3:
			case 4:
			case 5:
			case 10:
			{
				vektor = (ObjektVektor) verwalter.getObjektMitId(idVektor);
				// Without its source vector the branch stops early, and the metrics from the
				// previous update remain.
				if (vektor == null) break;
				p1 = (ObjektPunkt) verwalter.getObjektMitId(idP1);
				p2 = (ObjektPunkt) verwalter.getObjektMitId(idP2);
				if (p1 == null) p1 = new ObjektPunkt(0.0, 0.0);
				if (p2 == null) p2 = new ObjektPunkt(0.0, 0.0);
				

				double xA = p1.getX();
				double yA = p1.getY();

				// The components are the source components times k, which is 1 for type 3, -1 for
				// type 4 and 2 for type 5; a source of (3|-2) under type 4 gives (-3|2).
				k1 = vektor.k1 * k;
				k2 = vektor.k2 * k;
				
				// Type 10 replaces the scaling with the squared components, so (3|-2) becomes
				// (9|4).
				if(type == 10)
				{
					k1 = vektor.k1 * vektor.k1;
					k2 = vektor.k2 * vektor.k2;
				}
				

				double xB = xA + k1;
				double yB = yA + k2;
				
				p2.setXY(xB, yB);
				p2.aktualisieren();
				pVon = p1.getPoint2D();
				pNach = p2.getPoint2D();
				m = berechneM(p1, p2);
				t = berechneT(p1, p2);
				laenge = berechneLaenge(p1, p2);
				laenge1 = laenge;
	
				winkel = berechneWinkel(p1, p2);
	
			break;
			}


               case 8:
				// Type 8 does no lookup; if either point is still null, nothing is recomputed.
				if (p1 != null && p2 != null)
				{
					pVon = p1.getPoint2D();
					pNach = p2.getPoint2D();
					m = berechneM(p1, p2);
					t = berechneT(p1, p2);
					laenge = berechneLaenge(p1, p2);
					laenge1 = laenge;
	
					winkel = berechneWinkel(p1, p2);
	
                    k1 = p2.x - p1.x;
                    k2 = p2.y - p1.y;
				}

	          break;

	     
			case 11:
			{
			
				p1 = (ObjektPunkt) verwalter.getObjektMitId(idP1);
				if (p1 == null) p1 = new ObjektPunkt(0.0, 0.0);
				p2 = (ObjektPunkt) verwalter.getObjektMitId(idP2);
				if (p2 == null) p2 = new ObjektPunkt(0.0, 0.0);



				double xA = p1.getX();
				double yA = p1.getY();
				// Type 11 rebuilds p2 from the stored length and from the angle in degrees. For
				// example, laenge 2 and winkel 90 put p2 at p1 plus (0|2), apart from
				// floating-point error in cos. Length and angle are then recomputed from the new
				// points.
				double xB = xA + laenge * Math.cos(winkel * Math.PI / 180);
				double yB = yA + laenge * Math.sin(winkel * Math.PI / 180);


				p2.setXY(xB, yB);
				p2.aktualisieren();
				pVon = p1.getPoint2D();
				pNach = p2.getPoint2D();
				m = berechneM(p1, p2);
				t = berechneT(p1, p2);
				laenge = berechneLaenge(p1, p2);
				laenge1 = laenge;
	
				winkel = berechneWinkel(p1, p2);
	
	
			break;
			}
	
			case 9:
			{
				vektor = (ObjektVektor) verwalter.getObjektMitId(idVektor);
				vektor2 = (ObjektVektor) verwalter.getObjektMitId(idVektor2);
				p1 = (ObjektPunkt) verwalter.getObjektMitId(idP1);
				if (p1 == null) p1 = new ObjektPunkt(0.0, 0.0);
				p2 = (ObjektPunkt) verwalter.getObjektMitId(idP2);
				if (p2 == null) p2 = new ObjektPunkt(0.0, 0.0);
				
				// The points are resolved before this check, so p1 and p2 are refreshed even when
				// a source vector is missing.
				if (vektor == null || vektor2 == null) break;
				
				double xA = p1.getX();
				double yA = p1.getY();
				// Type 9 adds the two source vectors component by component, so (1|2) plus (3|-1)
				// gives (4|1).
				k1 = vektor.k1 + vektor2.k1;
				k2 = vektor.k2 + vektor2.k2;
				double xB = xA + k1;
				double yB = yA + k2;
				

				p2.setXY(xB, yB);
				p2.aktualisieren();
				pVon = p1.getPoint2D();
				pNach = p2.getPoint2D();
				m = berechneM(p1, p2);
				t = berechneT(p1, p2);
				laenge = berechneLaenge(p1, p2);
				laenge1 = laenge;
													
															
				winkel = berechneWinkel(p1, p2);
	
	
			break;
			}
	
	
			case 12:
			{
				ObjektVektor vektor1 = (ObjektVektor) verwalter.getObjektMitId(idVektor);
				vektor2 = (ObjektVektor) verwalter.getObjektMitId(idVektor2);
				p1 = (ObjektPunkt) verwalter.getObjektMitId(idP1);
				p2 = (ObjektPunkt) verwalter.getObjektMitId(idP2);
				if (p1 == null) p1 = new ObjektPunkt(0.0, 0.0);
				if (p2 == null) p2 = new ObjektPunkt(0.0, 0.0);
				
				if (vektor1 == null || vektor2 == null) break;
	
				double xA = p1.getX();
				double yA = p1.getY();
	
				// Type 12 places p2 at p1 plus the first source minus the second, so (4|1) minus
				// (3|-1) gives p1 plus (1|2); only p2 is set, and k1 and k2 keep their values.
				double xB = xA + vektor1.k1 - vektor2.k1;
				double yB = yA + vektor1.k2 - vektor2.k2;
	
				p2.setXY(xB, yB);
				p2.aktualisieren();
				pVon = p1.getPoint2D();
				pNach = p2.getPoint2D();
				m = berechneM(p1, p2);
				t = berechneT(p1, p2);
				laenge = berechneLaenge(p1, p2);
				laenge1 = laenge;
	
	
				winkel = berechneWinkel(p1, p2);
	
	
	          break;
			}
	
	 		
			default:
				break;
		}


		// New point objects are built from the endpoint coordinates.
		punktVon = new ObjektPunkt(pVon.getX(), pVon.getY());
		punktNach = new ObjektPunkt(pNach.getX(), pNach.getY());
		



		
		
		if (pVon == null || pNach == null) return;
		Vektor2D v1 = new Vektor2D(pVon);
		Vektor2D v2 = new Vektor2D(pNach);
		
		// The difference vector of the endpoints is scaled by getPosTextfeld() and added to the
		// start point, so this factor slides the label along the line.
		Vektor2D richtungsvektor = v1.differenzvektor(v2);
	
		Vektor2D verschiebungVektorlinie = richtungsvektor.vielfachenvektor(getPosTextfeld());
		
		Vektor2D	vVerschiebungTextfeldMitte = v1.summevektor(verschiebungVektorlinie);
		
		pointTextfeld = vVerschiebungTextfeldMitte.vektor2DToPoint2D();
		textfeld.setPoint(pointTextfeld);
		
		// The label range is bounded by the x coordinates of the start and the end.
		minPosTextfeld =  pVon.getX();
		maxPosTextfeld = pNach.getX();
		
	}


     /**
      * Fills the shared texte tuple according to indexTextanzeige. Mode 1 appends the components
      * to the label, 2 shows only the components, 3 appends "=" with the length and
      * strAnzeigewert, and 4 shows only the length with strAnzeigewert; any other value keeps the
      * plain label.
      */
     @Override
	public Tupel4String getTexte()
	{
		strMasszahl = verwalter.formatieren(laenge);
		String text = getTextfeld().getText();
		String textT = getTextfeld().getTextTief();
		String textH = getTextfeld().getTextHoch();
		String text2 = getTextfeld().getText2();
		String text3 = "";

		anzahlTextmodi = 5;
  
		switch (indexTextanzeige)
		{
		case 1:
			text3 = "(" + verwalter.formatieren(k1 ) + "|" +
				verwalter.formatieren(k2) + ")";
			break;

		case 2:
			text = "";
			textT = "";
			textH = "";
			text3 = "(" + verwalter.formatieren(k1 ) + "|" +
				verwalter.formatieren(k2) + ")";
			break;

		case 3:
			text3 = "=" + strMasszahl + strAnzeigewert;
			break;
			
		case 4:
			text = "";
			textT = "";
			textH = "";
			text3 = strMasszahl + strAnzeigewert;
			break;
			
		default:
			
			break;
		}

		texte.setTupel4String(text, textT, textH, text2, text3);

		return texte;
	}


     /**
      * Forwards with zero offset and snapping off.
      */
     @Override
     public void aktualisieren(double x, double y, int index, int button)
     {
		aktualisieren(x, y, 0, 0, index, button, false);
     }




     /**
      * Applies a pointer drag to type 0 or 1; all other types ignore it. With button 16, index 0
      * moves a free vector's anchor by the grab offset. Index 1 sets only k1, index 2 only k2, and
      * button 4 sets both from the pointer relative to the start.
      */
     @Override
	public void aktualisieren(double x, double y, double dx, double dy, int index, int button, boolean einrasten)
	{
		switch (type)
		{
			case 0:
				
				if (button == 16 && index == 0)
				{
					this.x = verwalter.runden(x - dx, 1);
					this.y = verwalter.runden(y - dy, 1);
				}

				if(index == 1)
				{
					// For example, anchor x=1 and the pointer at 4 give k1=3, so p2 will sit 3
					// units to the right of the anchor.
					k1 = verwalter.runden(x, 1) - this.x;
				}

				if(index == 2)
				{
					k2 = verwalter.runden(y, 1) - this.y;
				}
				
				if (button == 4)
				{
					k1 = verwalter.runden(x, 1) - this.x;
					k2 = verwalter.runden(y, 1) - this.y;
				}
               break;
                    
               
               case 1:
			
				if(index == 1)
				{
					// Type 1 measures from p1, so p1 must already be set.
					k1 = verwalter.runden(x, 1) - p1.x ;
				}
				
				if(index == 2)
				{
					k2 = verwalter.runden(y, 1) - p1.y ;
				}
			
				if (button == 4)
				{
					k1 = verwalter.runden(x, 1) - p1.x;
					k2 = verwalter.runden(y, 1) - p1.y;
				}
			break;
			
			default:

			break;
			
		}
	}




	/**
	 * These accessors need p2, which only a constructor or aktualisieren sets.
	 */
	public double getX2()
	{
		return p2.getX();
	}


	public double getY2()
	{
		return p2.getY();
	}


	public void setX2(double value)
	{
		p2.setX(value);
	}


	public void setY2(double value)
	{
		p2.setY(value);
	}




     /**
      * This override and the ones after it only delegate to ObjektLinie.
      */
     @Override
	public void ausgebenWerte()
	{
		super.ausgebenWerte();
	}


     @Override
	public String ausgeben()
	{
		return super.ausgeben();
	}


     @Override
	public void anzeigen()
	{
		super.anzeigen();
	}


     @Override
	public String datenToString(int art)
	{
		return super.datenToString(art);
	}


     /**
      * Builds HTML help for the given type, which shadows the field of the same name. Types 0–2,
      * 3–5 and 6–7 each get a page covering their whole group with an icon heading per type, type
      * 9 has a page of its own, and any other type yields an empty string.
      */
     @Override
	public String infoBedienung(int type, boolean bedienung, boolean zusatz)
	{
		String typ = LISTE_OBJEKTE[18][type];
		URL url1 = null;
		String s = "";

		switch(type) 
		{
			case 0:
			case 1:
			case 2:
				typ = TypenVektor[0];
				pfadImage = LISTE_IMAGES[18][0];
				url1 = getClass().getResource(pfadImage);
				s += ("<h2><img src=" + url1 + ">&nbsp;" + typ + "</h2>");

				typ = TypenVektor[1];
				pfadImage = LISTE_IMAGES[18][1];
				url1 = getClass().getResource(pfadImage);
				s += ("<h2><img src=" + url1 + ">&nbsp;" + typ + "</h2>");

				typ = TypenVektor[2];
				pfadImage = LISTE_IMAGES[18][2];
				url1 = getClass().getResource(pfadImage);
				s += ("<h2><img src=" + url1 + ">&nbsp;" + typ + "</h2>");

				s += "<p>Ein freier Vektor kann beliebig im Koordinatensystem verschoben werden. </p>";
				s += "<p>Alternativ kann der Vektor einen Anfangspunkt besitzen. </p>";
				s += "<p>In beiden Fällen können Länge und Richtung verändert werden. </p>";
				s += "<p>Der Vektor kann auch durch einen Anfangs- und Endpunkt festgelegt werden.</p>";
				url1 = getClass().getResource("/html/VEKTOR_Form1.png");
				s += ("<img src=" + url1 + " alt=\"Vektor\" \">");
				s += "<br>";
				s += "<br>";
			break;

			case 3:
			case 4:
			case 5:
				typ = TypenVektor[3];
				pfadImage = LISTE_IMAGES[18][3];
				url1 = getClass().getResource(pfadImage);
				s += ("<h2><img src=" + url1 + ">&nbsp;" + typ + "</h2>");

				typ = TypenVektor[4];
				pfadImage = LISTE_IMAGES[18][4];
				url1 = getClass().getResource(pfadImage);
				s += ("<h2><img src=" + url1 + ">&nbsp;" + typ + "</h2>");

				typ = TypenVektor[5];
				pfadImage = LISTE_IMAGES[18][5];
				url1 = getClass().getResource(pfadImage);
				s += ("<h2><img src=" + url1 + ">&nbsp;" + typ + "</h2>");

				s += "<p>Zu einem Vektor können der Parallelvektor, der Gegenvektor und Vielfachenvektoren erstellt werden. </p>";
				url1 = getClass().getResource("/html/VEKTOR_Form2.png");
				s += ("<img src=" + url1 + " alt=\"Vektor\" \">");
				s += "<br>";
				s += "<br>";
			break;

			case 6:
			case 7:
				typ = TypenVektor[6];
				pfadImage = LISTE_IMAGES[18][6];
				url1 = getClass().getResource(pfadImage);
				s += ("<h2><img src=" + url1 + ">&nbsp;" + typ + "</h2>");

				typ = TypenVektor[7];
				pfadImage = LISTE_IMAGES[18][7];
				url1 = getClass().getResource(pfadImage);
				s += ("<h2><img src=" + url1 + ">&nbsp;" + typ + "</h2>");
				s += "<p>Zu einem Vektor können der Anfangs- und Endpunkt hinzugefügt werden. </p>";
				url1 = getClass().getResource("/html/VEKTOR_Form4.png");
				s += ("<img src=" + url1 + " alt=\"Vektor\" \">");
				s += "<br>";
				s += "<br>";
			break;

			case 9:
				typ = TypenVektor[type];
				pfadImage = LISTE_IMAGES[18][type];
				url1 = getClass().getResource(pfadImage);
				s += ("<h2><img src=" + url1 + ">&nbsp;" + typ + "</h2>");

				s += "<p>Zu 2 Vektoren kann der Summenvektor erstellt werden. </p>";
				url1 = getClass().getResource("/html/VEKTOR_Form3.png");
				s += ("<img src=" + url1 + " alt=\"Vektor\" \">");
				s += "<br>";
				s += "<br>";
			break;


	

	 		default:
			
			break;
		}

		return s;
	}


     /**
      * Returns four display lines: the name with the objects it refers to, the components, the
      * length in LE with the angle, and an empty fourth line. The shared list is cleared first so
      * that repeated calls do not pile up.
      */
     @Override
	public ArrayList<String> getListeDaten()
	{
		listeDaten.clear();
		String zeile1 = name;
		String zeile2 = "";
		String zeile3 = "";
		String zeile4 = "";

		
		
		zeile2 = "v=" + koordinaten();
		// The angle is reduced with %, which keeps its sign: 370 gives 10, while -30 stays -30.
		zeile3 =  "s = " + verwalter.formatieren(laenge) + "LE; w = " + verwalter.formatieren(winkel % 360) + "°";
		switch(type)
		{
			case 0: 
				// Types 0 and 1 dereference p1, and types 3 to 5 and 10 dereference vektor.
				zeile1 += " [" +  p1.name + p1.getKoordinaten() + "]";
			break;
		
			case 1:
				zeile1 += " [" +  p1.name + "]";
			break;

			case 2:
				zeile1 += " [" +  p1.name + "; " + p2.name + "]";
			break;

			case 3:
			case 4:
			case 5:
			case 10:
				zeile1 += " [" +  p1.name + "; " + vektor.name + "]";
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





	public String koordinaten()
	{
		return  "(" + verwalter.formatieren(k1) + "|" + verwalter.formatieren(k2) + ")";
	}


     /**
      * Short label for object lists: the name plus the points or source vector it depends on;
      * other types show the name alone.
      */
     @Override
	public String datenListe()
	{
		String erg = name;


		switch(type) 
		{
			
			case 2:
				erg = name + " (" + p1.name + ", " + p2.name + ")";
			break;
	
			case 3:
			case 4:
			case 5:
			case 10:
				erg = name + " (" + p1.name + ", " + vektor.name + ")";
			break;
	
			case 6:
				erg = name + " (" + p1.name + ")";
			break;
			default:
			break;
		}


		return erg;
	}


     @Override
	public void copy(Objekt o)
	{
    		super.copy(o);
	}


     @Override
	public void datenLesen(String daten)
	{
		super.datenLesen(daten);
     }


     @Override
	public String datenSchreiben()
	{
    		return super.datenSchreiben();
	}




}
