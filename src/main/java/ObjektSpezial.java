/*
 * ObjektSpezial builds derived constructions of category 13 on top of existing objects: a foot
 * point dropped from a point onto a line, angle bisectors, triangle-based points and circles, and
 * the intersection of a quadrilateral's diagonals. The field type selects which construction
 * applies. Source objects and helper objects (pkt, strecke, tangente, normale, umkreis) are linked
 * through integer ids registered with verwalter. aktualisieren() re-fetches most of them by id,
 * recomputes the helper geometry for the current type, and then places the text field between
 * punkt and pkt. datenSchreiben and datenLesen persist the ids and parameters as key=value tokens,
 * so after loading the links are rebuilt only by the next aktualisieren().
 */
import java.net.URL;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class ObjektSpezial extends Objekt
{
	/**
	 * Prefix for the console trace printed in case 13 of aktualisieren().
	 */
	private String TAG = "ObjektSpezial: ";
	/**
	 * Source objects the construction is based on; which ones are set depends on type, and
	 * aktualisieren() refetches most of them from verwalter through the matching id fields.
	 */
	private ObjektPunkt punkt;
	private ObjektLinie  linie;
	private ObjektKreis kreis;
	private ObjektGraph graph;
	private ObjektDreieck dreieck;
	private ObjektWinkel winkel;
	private ObjektViereck viereck;
	// Punkt
	private ObjektPunkt pkt;
	/**
	 * Helper objects created alongside the construction; pkt is the constructed point itself, and
	 * these are the objects removeZusatzobjekte takes out of verwalter again.
	 */
	private ObjektLinie strecke; 
	private ObjektLinie tangente; 
	private ObjektLinie normale; 
	private ObjektKreis umkreis;
	/**
	 * A single point instance shared with winkelsymbol: berechneWinkelsymbol moves it with setXY
	 * instead of replacing it, so the symbol created in erzeugeWinkelsymbol follows it.
	 */
	private ObjektPunkt pktWinkelsymbol = new ObjektPunkt(); 
	private ObjektWinkel  winkelsymbol;
	/**
	 * Ids start at -1 until a link is assigned; all of them are written by datenSchreiben and read
	 * back by datenLesen.
	 */
	private int idPunkt = -1;
	private int idLinie = -1;
	private int idPkt = -1;
	private int idStrecke = -1;
	private int idTangente = -1;
	private int idNormale = -1;
	private int idKreis = -1;
	private int idGraph = -1;
	private int idUmkreis= -1;
	private int idWS = -1;
	private int idDreieck = -1;
	private int idWinkel = -1;
	private int idViereck = -1;
	/**
	 * Parameters taken from the mouse in aktualisieren(x, y, dx, dy, ...): par for types 1, 2, 4
	 * and 12, winkelP for type 3.
	 */
	private double par = 0;
	private double winkelP = 0;

	
	
	@Override
	public int isSelektiert(double mx, double my)
	{
		// Only pkt is hit-tested, with a tolerance of 0.3; a hit returns this object's own id,
		// otherwise -1.
		int idObj = -1;
		if (pkt.isSelektiertPunkt(mx, my, 0.3))
		{	
			idObj = id;
		}

		return idObj;
	}
	/**
	 * pkt must already be assigned; it is registered with verwalter, and idPkt is read after setId
	 * and add so it holds the id pkt received there.
	 */
	public void setAttributePkt()
	{
		// Erzeugt die Verknuefung zum Punkt
		verwalter.setId(pkt);
		verwalter.add(pkt);
		idPkt = pkt.id;
		pkt.setAnzeigenTextfeld(false);
		pkt.setVerborgen(false);
		pkt.setLinienfarbe(rot);
		pkt.addAbhaengigesObjekt(this);
		pkt.getTextfeld().setFarbeFont(rot);
		pkt.setZeichnenObjekt(false);
	}
	/**
	 * Registers normale and styles it blue with width 0.04, but leaves it invisible, not drawn and
	 * absent from the object list; callers override colour or visibility afterwards where needed.
	 */
	public void setAttributeNormale()
	{
		verwalter.setId(normale);
		verwalter.add(normale);
		idNormale = normale.id;
		normale.setLinienfarbe(blau);
	    normale.setLinienstaerke(0.04);
	    normale.setAnzeigenTextfeld(false);
		normale.setVerborgen(false);
		normale.setPosTextfeld(0.8);
		normale.getTextfeld().setFarbeFont(blau);
		normale.setSichtbar(false);
		normale.setZeichnenObjekt(false);
		normale.setAnzeigenInListeObjekte(false);

	}
	/**
	 * Same registration and styling as setAttributeNormale, applied to tangente; tangente stays
	 * invisible unless a caller changes it.
	 */
	public void setAttributeTangente()
	{
		verwalter.setId(tangente);
		verwalter.add(tangente);
		idTangente = tangente.id;

	    tangente.setLinienstaerke(0.04);
	    tangente.setAnzeigenTextfeld(false);
		tangente.setVerborgen(false);
		tangente.setPosTextfeld(0.8);
		tangente.setLinienfarbe(blau);
		tangente.getTextfeld().setFarbeFont(blau);
		tangente.setSichtbar(false);
		tangente.setZeichnenObjekt(false);
		tangente.setAnzeigenInListeObjekte(false);


	}
	/**
	 * umkreis must be assigned before this call; it is registered, idUmkreis captures its id, and
	 * it is styled blue and not drawn.
	 */
	public void erzeugeUmkreis()
	{
		verwalter.setId(umkreis);
		verwalter.add(umkreis);
		idUmkreis = umkreis.id;
		
		umkreis.setAnzeigenTextfeld(false);
		umkreis.setVerborgen(false);
		umkreis.setLinienfarbe(blau);
		umkreis.getTextfeld().setFarbeFont(blau);
		umkreis.setZeichnenObjekt(false);
	}
	/**
	 * Registers strecke, captures idStrecke and styles it red with width 0.04, matching the red
	 * colour of pkt.
	 */
	public void setAttributeStrecke()
	{
		verwalter.setId(strecke);
		verwalter.add(strecke);
		idStrecke = strecke.id;
		strecke.setLinienfarbe(rot);
		strecke.getTextfeld().setFarbeFont(rot);
		strecke.setLinienstaerke(0.04);
		strecke.setAnzeigenTextfeld(false);
		strecke.setVerborgen(false);
		strecke.setZeichnenObjekt(false);
	}
	
	/**
	 * The position is kept in positionWinkelsymbol and later shifts the symbol by quarter turns in
	 * berechneWinkelsymbol; each call replaces winkelsymbol with a new ObjektWinkel on the shared
	 * pktWinkelsymbol.
	 */
	public void erzeugeWinkelsymbol(int pos)
	{
		positionWinkelsymbol = pos;
		winkelsymbol = new ObjektWinkel(pktWinkelsymbol, 3);
		winkelsymbol.setAnzeigenTextfeld(false);
		winkelsymbol.setVerborgen(false);
	}
	@Override
	public void removeZusatzobjekte()
	{
	    // For type 11, pkt is the vertex of the source angle (winkel.getPktS()), so it belongs to
	    // another object and is left in verwalter.
	    if (type != 11) verwalter.remove(pkt);
		verwalter.remove(strecke);
		verwalter.remove(tangente);
		verwalter.remove(normale);
		verwalter.remove(umkreis);
	}
	@Override
	public boolean istEnthalten(int id)
	{

		boolean erg = false;
		return erg;
	}
	/**
	 * Passes both lengths straight to normale; normale must exist.
	 */
	public void setLaengenNormale(double l1, double l2)
	{
		normale.setLaenge1(l1);
		normale.setLaenge2(l2);
	}	
	/**
	 * Anchors normale at pkt, turns it to the given direction and recomputes it; callers pick the
	 * angle, for example bisector angle or line angle + 90.
	 */
	public void berechneNormale(double winkel)
	{
		normale.setP1(pkt);
		normale.setWinkel(winkel);
		normale.aktualisieren();	
	}
	public void berechneTangente(double winkel)
	{
		tangente.setP1(pkt);
		tangente.setWinkel(winkel);
		tangente.aktualisieren();	
	}

	/**
	 * Start angle = winkel + 90·(positionWinkelsymbol + 2); with winkel 30 and position 1 that is
	 * 30 + 270 = 300, and with position 0 it is 210. The vertex is then moved to p.
	 */
	public void berechneWinkelsymbol(ObjektPunkt p, double winkel)
	{
		winkelsymbol.setWinkelScheitel1(winkel + 90 * (positionWinkelsymbol + 2));
		pktWinkelsymbol.setXY(p.x, p.y);
		winkelsymbol.aktualisieren();	
	}

	@Override
	public String datenSchreiben()
	{
		// Keys follow the base data in any order, because datenLesen matches them by name;
		// textfeld appends its own data, and lineSep ends the record.
		String s = super.datenSchreiben();
		s = s + "positionWinkelsymbol=" + positionWinkelsymbol + sep;
		s = s + "winkelP=" + winkelP + sep;
		s = s + "par=" + par + sep;
		s = s + "idPunkt=" + idPunkt + sep;
		s = s + "idLinie=" + idLinie + sep;
		s = s + "idPkt=" + idPkt + sep;
		s = s + "idStrecke=" + idStrecke + sep; 
		s = s + "idTangente=" + idTangente + sep; 
		s = s + "idNormale=" + idNormale + sep; 
		s = s + "idKreis=" + idKreis + sep; 
		s = s + "idGraph=" + idGraph + sep; 
		s = s + "idUmkreis=" + idUmkreis + sep; 
		s = s + "idWS=" + idWS + sep; 
		s = s + "idDreieck=" + idDreieck + sep; 
		s = s + "idWinkel=" + idWinkel + sep; 
		s = s + "index=" + index + sep; 
		s = s + "idViereck=" + idViereck + sep; 
		s = s + textfeld.datenSchreiben();
		s = s + lineSep; 
		return s;
	}
	@Override
	public void datenLesen(String daten)
	{
		// The base class reads its part first; this method then scans the same string again for
		// the keys written by datenSchreiben.
		super.datenLesen(daten);
		// Splits on ';' only; each key written in datenSchreiben has a matching branch below,
		// unknown keys are ignored, and a non-numeric value makes Integer.valueOf or
		// Double.valueOf throw NumberFormatException.
		StringTokenizer st = new StringTokenizer(daten, ";");
		String attribut = "";
		String wert = "";

		// Die ersten drei Eintraege werden uebersprungen
		getWert(st.nextToken());
		getWert(st.nextToken());
		getWert(st.nextToken());
		
		while (st.hasMoreTokens())
		{
			// Each token is split into a name and a value; fields whose key is absent keep their
			// current values.
			String str = st.nextToken();
			attribut = getAttribut(str);
			wert = getWert(str);
			if (attribut.equals("idPunkt"))
			{
				idPunkt = Integer.valueOf(wert);
			}
			if (attribut.equals("idLinie"))
			{
				idLinie= Integer.valueOf(wert);
			}
			if (attribut.equals("idKreis"))
			{
				idKreis= Integer.valueOf(wert);
			}
			if (attribut.equals("idPkt"))
			{
				idPkt = Integer.valueOf(wert);
			}
			if (attribut.equals("idStrecke"))
			{
				idStrecke = Integer.valueOf(wert);
			}
			if (attribut.equals("idTangente"))
			{
				idTangente = Integer.valueOf(wert);
			}
			if (attribut.equals("idNormale"))
			{
				idNormale = Integer.valueOf(wert);
			}
			if (attribut.equals("idGraph"))
			{
				idGraph = Integer.valueOf(wert);
			}
			if (attribut.equals("idUmkreis"))
			{
				idUmkreis = Integer.valueOf(wert);
			}
			if (attribut.equals("idWS"))
			{
				idWS = Integer.valueOf(wert);
			}
			if (attribut.equals("idWinkel"))
			{
				idWinkel = Integer.valueOf(wert);
			}
			if (attribut.equals("positionWinkelsymbol"))
			{
				positionWinkelsymbol = Integer.valueOf(wert);
			}
			if (attribut.equals("par"))
			{
				par = Double.valueOf(wert);
			}
			if (attribut.equals("winkelP"))
			{
				winkelP = Double.valueOf(wert);
			}
			if (attribut.equals("idDreieck"))
			{
				idDreieck = Integer.valueOf(wert);
			}	
			if (attribut.equals("index"))
			{
				index= Integer.valueOf(wert);
			}
			if (attribut.equals("idViereck"))
			{
				idViereck = Integer.valueOf(wert);
			}

		} 
		// Object references are not restored here, only ids; aktualisieren() must run afterwards
		// to fetch the objects from verwalter.
		textfeld.datenLesen(daten);
	}
	public ObjektLinie getLinie()
	{
		return linie;
	}
	public void setLinie(ObjektLinie linie)
	{
		this.linie = linie;
	}
	public ObjektPunkt getPunkt()
	{
		return punkt;
	}
	public ObjektWinkel getWinkel()
	{
		return winkel;
	}
	public void setWinkel(ObjektWinkel winkel)
	{
		this.winkel = winkel;
	}
	public void setPunkt(ObjektPunkt punkt)
	{
		this.punkt = punkt;
	}
	public ObjektWinkel getWinkelsymbol()
	{
		return winkelsymbol;
	}
	public void setWinkelsymbol(ObjektWinkel winkelsymbol)
	{
		this.winkelsymbol = winkelsymbol;
	}
	public double getLaenge1()
	{
		return laenge1;
	}
	public void setLaenge1(double laenge1)
	{
		this.laenge1 = laenge1;
	}
	public double getLaenge2()
	{
		return laenge2;
	}
	public void setLaenge2(double laenge2)
	{
		this.laenge2 = laenge2;
	}
	public int getIdLinie()
	{
		return idLinie;
	}
	public void setIdLinie(int idLinie)
	{
		this.idLinie = idLinie;
	}
	public int getIdPunkt()
	{
		return idPunkt;
	}
	public void setIdPunkt(int idPunkt)
	{
		this.idPunkt = idPunkt;
	}
	
	/**
	 * linie must be non-null because its id and angle are read at once; normale starts
	 * perpendicular to it (angle + 90) through p but is not registered with verwalter here.
	 */
	public ObjektSpezial(ObjektLinie l, ObjektPunkt p, int typ)
	{
		super("", "", "", "");
		kategorie = 13;
		linie = l;
		type = typ;
		idLinie = linie.id;
		pkt = p;
		normale = new ObjektLinie(pkt, linie.getWinkel() + 90.0, "", 26);
		erzeugeWinkelsymbol(1);
		anzeigenTextfeld = false;
		setAnzeigenTextfeld(false); 
	}
	/**
	 * pkt is the angle's vertex; normale and tangente start as zero-length lines from pkt to pkt
	 * and are registered first. Their blue defaults are then overwritten with red, and only
	 * normale is made visible.
	 */
	public ObjektSpezial(ObjektWinkel w, String name, int typ)
	{
		super(name, "", "", "");
		winkel = w;
		idWinkel = winkel.id;
		kategorie = 13;
		type = typ;
		pkt = winkel.getPktS();
		
		normale = new ObjektLinie(pkt, pkt, verwalter.berechneNamen("w1", 0), 26);
		setAttributeNormale();
		normale.setLinienfarbe(rot);
		normale.getTextfeld().setFarbeFont(rot);
		normale.setSichtbar(true);
		
		tangente = new ObjektLinie(pkt, pkt, verwalter.berechneNamen("w2", 0), 26);
		setAttributeTangente();
		tangente.setLinienfarbe(rot);
		tangente.getTextfeld().setFarbeFont(rot);
		tangente.setPosTextfeld(0.2);

		
		// The symbol starts at position 1; the list flags are cleared again for both lines after
		// registration.
		erzeugeWinkelsymbol(1);
		anzeigenTextfeld = false;
		setAnzeigenTextfeld(false); 
		normale.setAnzeigenInListeObjekte(false); 
		tangente.setAnzeigenInListeObjekte(false); 

	}
	public ObjektSpezial(int id, int typ, String text)
	{
		// Builds an object with a given id; pkt starts at a placeholder position, and the winkel
		// symbol uses position 0.
		super(id, text, "", "", "");
		kategorie = 13;
		type = typ;
		// Initialisierung der Startposition
		pkt = new ObjektPunkt(1.0, 1.0);		
		erzeugeWinkelsymbol(0);
		setDrawable();
	}

	
	public ObjektSpezial()
	{
		// Leaves every reference, including pkt, null; they must be set, or ids read with
		// datenLesen, before isSelektiert or aktualisieren is used.
		super("", "", "", "");
	}

	private void setDrawable()
	{
	}
	@Override
	public String datenListe()
	{
		// Diese Routine wird benutzt, um eine Objektnamen fuer den ObjektManager zu bauen
		String erg = name;
		// Appends the source object's name in parentheses, for example name "L1" on line "g" gives
		// "L1 (g)"; types without a case (4, 11, 14, 16, 17) keep the plain name, and the matching
		// source field must be non-null.
		switch (type)
		{
			case 0:
			case 15:
				erg = name + " (" + linie.name + ")";
				break;
			case 1:
			case 2:
				erg = name + " (" + linie.name + ")";
				break;
			case 3:
				erg = name + " (" + kreis.name + ")";
				break;
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
				erg = name + " (" + dreieck.name + ")";
				break;

			case 12:
				erg = name + " (" + winkel.name + ")";
				break;
			case 13:
				erg = name + " (" + viereck.name + ")";
				break;

		}
		return erg;
	}	
	@Override
	public ArrayList<String> getListeDaten()
	{
		// Diese Routine holt die Daten für den Infobildschirm
		listeDaten.clear();
        String zeile1 = name;
        String zeile2 = "";
        String zeile3 = "";
        String zeile4 = "";
		switch (type)
		{
			case 0:
				zeile1 = zeile1 + " [" + punkt.name + ", " + linie.name + "]";
			    if (strecke.isSichtbar()) zeile2 = zeile2 + "l=" + verwalter.formatieren(strecke.laenge) + "LE; ";
				break;
			case 15:
				zeile1 = zeile1 + " [" + punkt.name + ", " + linie.name + "]";
			    if (strecke.isSichtbar()) zeile2 = zeile2 + "l=" + verwalter.formatieren(strecke.laenge) + "LE; ";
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
		// The parameter type shadows the field, so the help text describes whichever kind is asked
		// for, not this object's own type. The table lookup runs before the switch, and kinds
		// without a case return an empty string.
		String typ = LISTE_OBJEKTE[13][type];
		URL url1 = null;
		String s = "";
		switch (type)
		{
		case 0:
			typ = TypenSpezial[type];
			pfadImage = LISTE_IMAGES[13][type];
			// getResource yields null for a missing resource, which string concatenation then
			// prints as "null" inside the img tag.
			url1 = getClass().getResource(pfadImage);
			s = s + "<h2><img src=" + url1 + ">&nbsp;" + typ + "</h2>";
			s = s + "<p>" + "Der Punkt ist der Lotfußpunkt des gewählten Punktes auf die Gerade." + "</p>";
			url1 = getClass().getResource("/html/SPEZIAL_Lot.png");
			s = s + "<img src=" + url1 + " alt=\"Konstruktion\" \">";
			s = s + "<h3>Zusatzobjekte</h3>";
			s = s + "<BLOCKQUOTE>" + "<FONT COLOR=\"#FF0000\">" + "Lotstrecke bzw. Lotgerade" + "</FONT>" + "</BLOCKQUOTE>";
			s = s + "<BLOCKQUOTE>" + "<FONT COLOR=\"#FF0000\">" + "90°-Winkel" + "</FONT>" + "</BLOCKQUOTE>";
			s = s + "<br>";
			s = s + "<br>";
			break;

		case 11:
			typ = TypenSpezial[type];
			pfadImage = LISTE_IMAGES[13][type];
			url1 = getClass().getResource(pfadImage);
			s = s + "<h2><img src=" + url1 + ">&nbsp;" + typ + "</h2>";
			s = s + "<p>" + "Erzeugt die beiden Winkelhalbierenden zum Winkel." + "</p>";
			url1 = getClass().getResource("/html/SPEZIAL_Winkelhalbierende.png");
			s = s + "<img src=" + url1 + " alt=\"Konstruktion\" \">";
			s = s + "<h3>Zusatzobjekt</h3>";
			s = s + "<BLOCKQUOTE>" + "<FONT COLOR=\"#FF0000\">" + "90°-Winkel" + "</FONT>" + "</BLOCKQUOTE>";
			s = s + "<br>";
			s = s + "<br>";
			break;
			

		case 15:
			typ = TypenSpezial[type];
			pfadImage = LISTE_IMAGES[13][type];
			url1 = getClass().getResource(pfadImage);
			s = s + "<h2><img src=" + url1 + ">&nbsp;" + typ + "</h2>";
			s = s + "<p>" + "Erzeugt die Parallele zur Geraden durch den Punkt." + "</p>";
			url1 = getClass().getResource("/html/SPEZIAL_Parallele1.png");
			s = s + "<img src=" + url1 + " alt=\"Konstruktion\" \">";
			s = s + "<br>";
			s = s + "<br>";
			break;
			
		case 16:
			typ = TypenSpezial[type];
			pfadImage = LISTE_IMAGES[13][type];
			url1 = getClass().getResource(pfadImage);
			s = s + "<h2><img src=" + url1 + ">&nbsp;" + typ + "</h2>";
			s = s + "<p>" + "Erzeugt die Parallele zur Geraden mit vorgegebenen Abstand." + "</p>";
			url1 = getClass().getResource("/html/SPEZIAL_Parallele2.png");
			s = s + "<img src=" + url1 + " alt=\"Konstruktion\" \">";
			s = s + "<br>";
			s = s + "<br>";
			break;

		case 17:
			typ = TypenSpezial[type];
			pfadImage = LISTE_IMAGES[13][type];
			url1 = getClass().getResource(pfadImage);
			s = s + "<h2><img src=" + url1 + ">&nbsp;" + typ + "</h2>";
			s = s + "<p>" + "Erzeugt die Symmetrieachse zu den beiden Punkten." + "</p>";
			url1 = getClass().getResource("/html/SPEZIAL_Symmetrieachse.png");
			s = s + "<img src=" + url1 + " alt=\"Konstruktion\" \">";
			s = s + "<h3>Zusatzobjekte</h3>";
			s = s + "<BLOCKQUOTE>" + "<FONT COLOR=\"#FF0000\">" + "Verbindungslinie Punkt-Bildpunkt" + "</FONT>" + "</BLOCKQUOTE>";
			s = s + "<BLOCKQUOTE>" + "<FONT COLOR=\"#FF0000\">" + "90°-Winkel" + "</FONT>" + "</BLOCKQUOTE>";
			s = s + "<br>";
			s = s + "<br>";
			break;


		}
		return s;
	}
	
	public String datenToString()
	{
		// Daten in String umwandeln für eine Liste
		String erg = "";
		return erg;
	}
	@Override
	public void anzeigen()
	{
		// Gibt Daten auf dem Bildschirm aus: fuer die Konsole
		System.out.println(ausgeben());
	}
	@Override
	public String ausgeben()
	{
		// String erstellen, um die Daten in einer Liste anzuzeigen
		return (id + ": " + name);
	}
	@Override
	public void aktualisieren(double x, double y, int index, int button)
		{
			// Mouse updates without an offset go through the full variant with dx = dy = 0 and no
			// snapping.
			aktualisieren(x, y, 0, 0, index, button, false);
		}

	@Override
	public void aktualisieren(double x, double y, double dx, double dy, int index, int button, boolean einrasten)
	{
		// Only types 1, 2, 3, 4 and 12 take values from the mouse; other types ignore it.
		switch(type)
		{
			case 1:
			case 2:
			case 4:
				// Only the x coordinate is used here; the value is rounded through
				// verwalter.runden(x, 1).
				par = verwalter.runden(x, 1);
				break;
			case 3:
				// winkelP becomes the direction of the line from the circle's centre to the mouse,
				// rounded with precision 0.
				ObjektPunkt pMaus = new ObjektPunkt(x, y);
				ObjektLinie temp = new ObjektLinie(kreis.getMp(), pMaus);
				temp.aktualisieren();
				winkelP = verwalter.runden(temp.getWinkel(), 0);
				break;	
			case 12:
				ObjektPunkt p = winkel.getPktS();
				// par is the horizontal offset from the angle's vertex; with the vertex at x = 2
				// and the mouse at x = 5.37 it is runden(3.37, 1).
				par = verwalter.runden(x - p.x, 1);
				break;
		}
	}              
	@Override
	public void aktualisieren()
	{
		// Each case refetches its objects by id and then rebuilds the helpers; the closing block
		// then places the text field using whatever punkt holds after the switch.
		switch(type)
		{
			case 0:
				ObjektLinie temp;
				punkt = (ObjektPunkt) verwalter.getObjektMitId(idPunkt);
				linie = (ObjektLinie) verwalter.getObjektMitId(idLinie);
				pkt = (ObjektPunkt) verwalter.getObjektMitId(idPkt);
				strecke = (ObjektLinie) verwalter.getObjektMitId(idStrecke);
				// Lotfußpunkt bestimmen
				double winkelgroesse = 0;
				// A line through punkt at the line's angle + 90 meets linie at the foot point; for
				// a line at 30° the auxiliary line runs at 120°.
				winkelgroesse = linie.getWinkel() + 90;
				temp = new ObjektLinie(punkt, winkelgroesse, "", 25);
				ObjektPunkt fp = temp.schnittpunkt2(linie); 
				// With no intersection, or an infinite x coordinate, pkt, strecke and the symbol
				// keep their previous positions.
				if ((pkt != null) && (fp != null)) 
				{
					double x0 = fp.x;
					if (!Double.isInfinite(x0))
					{
						pkt.setXY(fp.x, fp.y);
						pkt.aktualisieren();
						strecke.aktualisieren();
						berechneWinkelsymbol(fp, winkelgroesse);
					}
				}
				break;
			case 5:
			case 6:
			case 7:
				dreieck = (ObjektDreieck) verwalter.getObjektMitId(idDreieck);
				punkt = (ObjektPunkt) verwalter.getObjektMitId(idPunkt);
				pkt = (ObjektPunkt) verwalter.getObjektMitId(idPkt);
				strecke = (ObjektLinie) verwalter.getObjektMitId(idStrecke);
				// The fetched punkt is replaced by the triangle vertex at index, so strecke always
				// runs from that vertex to pkt, and the symbol sits at pkt, perpendicular to
				// strecke.
				punkt = dreieck.getPunkt(index);
				pkt.setIndex(index);
				pkt.aktualisieren();
				strecke.setP1(punkt);
				strecke.setP2(pkt);
				strecke.aktualisieren();
				winkelgroesse = strecke.getWinkel() + 90;
				berechneWinkelsymbol(pkt, winkelgroesse);
				break;
			case 8:
			{
				dreieck = (ObjektDreieck) verwalter.getObjektMitId(idDreieck);
				punkt = (ObjektPunkt) verwalter.getObjektMitId(idPunkt);
				pkt = (ObjektPunkt) verwalter.getObjektMitId(idPkt);
				pkt.setIndex(index);
				pkt.aktualisieren();
				normale = (ObjektLinie) verwalter.getObjektMitId(idNormale);
				// Seite gegenueber der Ecke mit dem Index
				ObjektLinie seite = new ObjektLinie(dreieck.getPunkt((index + 1) % 3), dreieck.getPunkt((index + 2) % 3));
				seite.aktualisieren();
				normale.setWinkel(seite.getWinkel() + 90.0);
				normale.aktualisieren();
				berechneWinkelsymbol(pkt, seite.getWinkel());
				break;
			}
			case 9:
				dreieck = (ObjektDreieck) verwalter.getObjektMitId(idDreieck);
				punkt = dreieck.getPunkt(0);	
				pkt = (ObjektPunkt) verwalter.getObjektMitId(idPkt);
				umkreis = (ObjektKreis) verwalter.getObjektMitId(idUmkreis);
				pkt.aktualisieren();
				// The radius is the distance from vertex 0 to pkt, so the circle passes through
				// that vertex.
				umkreis.setRadius(punkt.abstand(pkt));
				umkreis.aktualisieren();
				break;
			case 10:
				dreieck = (ObjektDreieck) verwalter.getObjektMitId(idDreieck);
				punkt = (ObjektPunkt) verwalter.getObjektMitId(idPunkt);	
				pkt = (ObjektPunkt) verwalter.getObjektMitId(idPkt);
				umkreis = (ObjektKreis) verwalter.getObjektMitId(idUmkreis);
				pkt.aktualisieren();
				ObjektLinie seite = new ObjektLinie (dreieck.getPunkt(0), dreieck.getPunkt(1));
				seite.aktualisieren();
				
				// fp2 is built from side 0–1 and pkt, and its distance to pkt becomes the radius.
				ObjektPunkt fp2 = new ObjektPunkt (seite, pkt, "");
				fp2.aktualisieren();
			
				umkreis.setRadius(fp2.abstand(pkt));
				umkreis.aktualisieren();
				break;
			case 11:
				winkel = (ObjektWinkel) verwalter.getObjektMitId(idWinkel);
				pkt = winkel.getPktS();
				tangente = (ObjektLinie) verwalter.getObjektMitId(idTangente);
				normale = (ObjektLinie) verwalter.getObjektMitId(idNormale);
				// The bisector direction is the start angle plus half the angle's field: start 20
				// and field 60 give 50. tangente then runs at 140 and normale at 50.
				winkelgroesse = winkel.getWinkelScheitel1() + winkel.getWinkelfeld()/2.0;
				berechneTangente(winkelgroesse + 90);
				berechneNormale(winkelgroesse);
				berechneWinkelsymbol(pkt, winkelgroesse);
				// punkt equals pkt here, so the text field placement below collapses onto the
				// vertex.
				punkt = pkt;
				break;
			case 14:
				// Uses linie and pkt as already held, without refetching; punkt becomes the end
				// point of normale, so the label sits along the normal.
				winkelgroesse = linie.getWinkel() + 90;
				berechneNormale(winkelgroesse);	
				berechneWinkelsymbol(pkt, winkelgroesse);
				punkt = normale.getP2();
				break;
			case 13:
				viereck = (ObjektViereck) verwalter.getObjektMitId(idViereck);
				if (viereck != null)
				{
					tangente = (ObjektLinie) verwalter.getObjektMitId(idTangente);
					normale = (ObjektLinie) verwalter.getObjektMitId(idNormale);
					pkt = (ObjektPunkt) verwalter.getObjektMitId(idPkt);
					// tangente is reused as diagonal 0–2 and normale as diagonal 1–3; their
					// intersection becomes pkt, and nothing moves if viereck is missing or the
					// diagonals do not intersect.
					tangente.setP1(viereck.getPunkt(0));
					tangente.setP2(viereck.getPunkt(2));
					tangente.aktualisieren();
					normale.setP1(viereck.getPunkt(1));
					normale.setP2(viereck.getPunkt(3));
					normale.aktualisieren();
					System.out.println(TAG + "aktualisieren SPEZIAL_VIERECK_DIAGONALENSCHNITTUNKT");
					ObjektPunkt sp = normale.schnittpunkt2(tangente);
					if (sp != null)
					{
						pkt.setXY(sp.x, sp.y);
						pkt.aktualisieren();
						punkt = pkt;
					}				
				}
				break;	
		}
		// The label is placed at punkt plus the difference vector of the two points scaled by
		// getPosTextfeld(); the x coordinates of punkt and pkt bound how far the text field can be
		// dragged. pkt must be non-null whenever punkt is.
		if (punkt != null)
		{
			Vektor2D v1 = new Vektor2D(punkt.getPoint2D());			//vektorPunkt1
			Vektor2D v2 = new Vektor2D(pkt.getPoint2D());			//vektorPunkt2
			Vektor2D diff = v1.differenzvektor(v2);
			diff = diff.vielfachenvektor(getPosTextfeld()); 
			Vektor2D sum = v1.summevektor(diff);
			pointTextfeld = sum.vektor2DToPoint2D();
			textfeld.setPoint(pointTextfeld);
			// Bereich definieren, in dem das Textfeld verschoben werden kann
			minPosTextfeld = punkt.getPoint2D().getX(); 
			maxPosTextfeld = pkt.getPoint2D().getX(); 
		}
	}
	public ObjektGraph getGraph()
	{
		return graph;
	}
	public ObjektKreis getKreis()
	{
		return kreis;
	}
	public double getIdGraph()
	{
		return idGraph;
	}
	public double getIdKreis()
	{
		return idKreis;
	}
	public double getIdNormale()
	{
		return idNormale;
	}
	public double getIdPkt()
	{
		return idPkt;
	}
	public double getIdStrecke()
	{
		return idStrecke;
	}
	public double getIdTangente()
	{
		return idTangente;
	}
	public ObjektLinie getNormale()
	{
		return normale;
	}
	public ObjektPunkt getPkt()
	{
		return pkt;
	}
	public ObjektLinie getStrecke()
	{
		return strecke;
	}
	public ObjektLinie getTangente()
	{
		return tangente;
	}
	public void setIdGraph(int idGraph)
	{
		this.idGraph = idGraph;
	}
	public void setIdKreis(int idKreis)
	{
		this.idKreis = idKreis;
	}
	public ObjektDreieck getDreieck()
	{
		return dreieck;
	}
	public int getIdDreieck()
	{
		return idDreieck;
	}
	public void setIdNormale(int idNormale)
	{
		this.idNormale = idNormale;
	}
	public void setIdPkt(int idPkt)
	{
		this.idPkt = idPkt;
	}
	public int getIdWinkel()
	{
		return idWinkel;
	}
	public void setIdWinkel(int idWinkel)
	{
		this.idWinkel = idWinkel;
	}
	public void setIdStrecke(int idStrecke)
	{
		this.idStrecke = idStrecke;
	}
	public void setIdTangente(int idTangente)
	{
		this.idTangente = idTangente;
	}
	public ObjektKreis getUmkreis()
	{
		return umkreis;
	}
	/**
	 * par and winkelP are the values stored by the mouse update and persisted by datenSchreiben.
	 */
	public double getPar()
	{
		return par;
	}
	public void setPar(double par)
	{
		this.par = par;
	}
	/**
	 * Returns the same object as getUmkreis.
	 */
	public ObjektKreis getKreisNeu()
	{
		return umkreis;
	}
	public int getIdUmkreis()
	{
		return idUmkreis;
	}
	public double getWinkelP()
	{
		return winkelP;
	}
	public void setWinkelP(double winkel)
	{
		winkelP = winkel;
	}
	public ObjektViereck getViereck()
	{
		return viereck;
	}
	/**
	 * Sets only the reference; for type 13, aktualisieren() replaces it with the object found
	 * under idViereck.
	 */
	public void setViereck(ObjektViereck viereck)
	{
		this.viereck = viereck;
	}
	public int getIdViereck()
	{
		return idViereck;
	}
	public void setIdViereck(int idViereck)
	{
		this.idViereck = idViereck;
	}
}
