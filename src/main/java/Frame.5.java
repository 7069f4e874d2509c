import javax.swing.JCheckBox;
import javax.swing.JFrame;

/**
 * Main window that builds new construction objects from dialog selections. Every new object goes
 * through the shared Verwalter instance, which also hands out names and ids.
 */
public class Frame extends JFrame implements Konstanten {

	private final Verwalter verwalter = Verwalter.getVerwalter();
	private Objekt aktObjekt = null;
	private JCheckBox chbAnzeigenGitter;

	/**
	 * Creates a point of the given kind. Each branch opens a selection dialog and reads its result
	 * right after setVisible(true), so the dialog must block until it is closed. If the user
	 * cancels or gives an unknown type, obj stays null and aktualisiereAktuellesObjekt still runs
	 * with null.
	 */
	public void neuPunkt(int type) {
		// Default name for branches that do not pick their own. Several branches fetch the A–Z
		// name again after their dialog, so this first value is dropped there.
		String name = verwalter.berechneNamenAlphabetisch("A", "Z");
		Objekt obj = null;
		switch (type) {
		case 0: // Punkt frei auf Zeichenebene eingeben
			obj = new ObjektPunkt(type, name);
			addNeuesObjekt(obj);
			break;
		// Falls through to case 1. The constructor still gets type 15, not 1, so it can tell the
		// two kinds of line point apart.
		case 15: // Punkt auf verschiebbarer Linie eingeben
		case 1: { // Punkt auf Linie
			DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(this, 2, -1, "Gerade", "Linienpunkt");
			dlg.setLocationRelativeTo(chbAnzeigenGitter);
			dlg.setVisible(true);
			ObjektLinie linie = (ObjektLinie)dlg.getObjekt1();
			if (linie != null) {
				// The name is taken again after the dialog closes, so it matches the state of the
				// Verwalter at the moment the point is created.
				name = verwalter.berechneNamenAlphabetisch("A", "Z");
				obj = new ObjektPunkt(type, name, linie);
				// The point is registered before its helper normal line is generated. The same
				// order of adding first, then erzeugen..., is kept in every branch below.
				addNeuesObjekt(obj, linie);
				ObjektPunkt pkt = (ObjektPunkt)obj; // Normallinie berechnen/zeichnen
				pkt.erzeugeNormaleLinie();
			}
			break; }
		case 2: { // Punkt auf Kreis
			DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(this, 3, -1, "Kreis", "Kreispunkt");
			dlg.setLocationRelativeTo(chbAnzeigenGitter);
			dlg.setVisible(true);
			ObjektKreis k = (ObjektKreis)dlg.getObjekt1();
			if (k != null) {
				name = verwalter.berechneNamenAlphabetisch("A", "Z");
				obj = new ObjektPunkt(type, name, k);
				addNeuesObjekt(obj, k);
				ObjektPunkt pkt = (ObjektPunkt)obj; // Radius, Tangente und Winkel berechnen/zeichnen
				pkt.erzeugeRadiusKreis();
				pkt.erzeugeTangenteKreis();
				pkt.erzeugeWinkel();
			}
			break; }
		case 3: { // Punkt auf Graph
			DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(this, 8, -1, "Graph", "Punkt auf Graph");
			dlg.setLocationRelativeTo(chbAnzeigenGitter);
			dlg.setVisible(true);
			ObjektGraph graph = (ObjektGraph)dlg.getObjekt1();
			if (graph != null) {
				name = verwalter.berechneNamenAlphabetisch("A", "Z");
				obj = new ObjektPunkt(type, name, graph);
				addNeuesObjekt(obj, graph);
				ObjektPunkt pkt = (ObjektPunkt)obj; // Tangente und Normale berechnen/zeichnen
				pkt.erzeugeTangenteGraph();
				pkt.erzeugeNormaleGraph();
			}
			break; }
		case 5: // Schnittpunkt von 2 Linien
			// Intersection points use an "S" prefix instead of the A–Z sequence.
			name = verwalter.berechneNamen("S", 0);
			DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(null, this, 
			2, -1, "Linie 1", 2, -1, "Linie 2", "Schnittpunkt");
			dlg.setLocationRelativeTo(chbAnzeigenGitter);
			dlg.setVisible(true);
			ObjektLinie linie1 = (ObjektLinie)dlg.getObjekt1();
			ObjektLinie linie2 = (ObjektLinie)dlg.getObjekt2();
			if (linie1 != null && linie2 != null) {
				obj = new ObjektPunkt(linie1, linie2, name);
				addNeuesObjekt(obj, linie1, linie2);
			}
			break;
		case 6: { // Lotfusspunkt
			DialogAuswahlObjekt dlg1 = new DialogAuswahlObjekt(null, this, 
			1, -1, "Punkt", 2, -1, "Gerade", "Lotfußpunkt");
			dlg1.setLocationRelativeTo(chbAnzeigenGitter);
			dlg1.setVisible(true);
			ObjektPunkt p = (ObjektPunkt)dlg1.getObjekt1();
			ObjektLinie g = (ObjektLinie)dlg1.getObjekt2();
			if (p != null && g != null) {
				// The line comes first and the point second. This argument order selects a
				// different constructor than case 5, which passes two lines.
				obj = new ObjektPunkt(g, p, name);
				addNeuesObjekt(obj, p, g);
			}
			break; }
		case 11: { // Eckpunkte eines Dreiecks erzeugen
			DialogAuswahlObjekt dlg1 = new DialogAuswahlObjekt(null, this, 
			5, -1, "Dreieck", "Nummer", 1.0, 2, "Eckpunkt Dreieck", 3);
			dlg1.setLocationRelativeTo(chbAnzeigenGitter);
			dlg1.setVisible(true);
			ObjektDreieck dreieck = (ObjektDreieck)dlg1.getObjekt1();
			if (dreieck != null) {
				// No ObjektPunkt is created here. The triangle generates its own corner points, so
				// obj stays null for the final update.
				dreieck.erzeugeEckpunkte(true);
				dreieck.aktualisieren(); }
			break; }
		case 12: { // Eckpunkt eines Vierecks
			DialogAuswahlObjekt dlg1 = new DialogAuswahlObjekt(null, this, 
			6, -1, "Viereck", "Nummer", 1.0, 2, "Eckpunkt Viereck", 4);
			dlg1.setLocationRelativeTo(chbAnzeigenGitter);
			dlg1.setVisible(true);
			ObjektViereck viereck = (ObjektViereck)dlg1.getObjekt1();
			if (viereck != null) {
				// Vertex index 0 is passed to the constructor. The "Nummer" value entered in the
				// dialog is not read in this branch or in case 13.
				obj = new ObjektPunkt(viereck, 0, name);
				addNeuesObjekt(obj, viereck); }
			break; }
		case 13: { // Eckpunkt eines Vielecks
			DialogAuswahlObjekt dlg1 = new DialogAuswahlObjekt(null, this, 
			7, -1, "Vieleck", "Nummer", 1.0, 2, "Eckpunkt Vieleck", 0);
			dlg1.setLocationRelativeTo(chbAnzeigenGitter);
			dlg1.setVisible(true);
			ObjektVieleck vieleck = (ObjektVieleck)dlg1.getObjekt1();
			if (vieleck != null) {
				obj = new ObjektPunkt(vieleck, 0, name);
				addNeuesObjekt(obj, vieleck); }
			break; }
		case 14: { // Bildpunkt durch Abbildung bestimmt
			String str = "Bildpunkt bei Abbildung";
			DialogAuswahlObjekt dlg1 = new DialogAuswahlObjekt(null, this, 
			1, -1, "Punkt", 12, -1, "Abbildung", str);
			dlg1.setLocationRelativeTo(chbAnzeigenGitter);
			dlg1.setVisible(true);
			ObjektPunkt punkt = (ObjektPunkt)dlg1.getObjekt1();
			ObjektAbbildung abb = (ObjektAbbildung)dlg1.getObjekt2();
			if (abb != null && punkt != null) {
				// The image point's name comes from the source point's name plus "*". For example,
				// source point "A" gives the prefix "A*".
				name = verwalter.berechneNamen(punkt.name + "*", 0);
				obj = new ObjektPunkt(punkt, abb, name);
				addNeuesObjekt(obj, punkt, abb);
				ObjektPunkt pkt = (ObjektPunkt)obj; // Verbindungsstrecke bei Abbildung einzeichnen
				// The connecting segment depends on the mapping's kind, so the type is read from
				// abb rather than fixed.
				pkt.erzeugeVerbindungsstrecke(abb.getType());
			}
			break; }
		case 25: // Schnittpunkte bei Kreis und Gerade berechnen
			name = verwalter.berechneNamen("Schnittpunkte", 0);
			DialogAuswahlObjekt dlgKrG = new DialogAuswahlObjekt(null, this, 
			3, -1, "Kreis", 2, -1, "Linie", "Schnittpunkte");
			dlgKrG.setLocationRelativeTo(chbAnzeigenGitter);
			dlgKrG.setVisible(true);
			ObjektKreis kr = (ObjektKreis)dlgKrG.getObjekt1();
			ObjektLinie g = (ObjektLinie)dlgKrG.getObjekt2();
			if (kr != null && g != null) {
				obj = new ObjektPunktepaar(kr, g, name);
				addNeuesObjekt(obj, kr, g);
				ObjektPunktepaar pp = (ObjektPunktepaar)obj; // 2 Schnittpunkte berechnen/zeichnen
				// The argument is the number of points to create. Circle and line, and two
				// circles, meet in at most 2 points.
				pp.erzeugePunkte(2);
			}
			break;
		case 26: // Schnittpunkte bei 2 Kreisen berechnen
			name = verwalter.berechneNamen("Schnittpunkte", 0);
			DialogAuswahlObjekt dlg2K = new DialogAuswahlObjekt(null, this, 
			3, -1, "Kreis 1", 3, -1, "Kreis 2", "Schnittpunkte");
			dlg2K.setLocationRelativeTo(chbAnzeigenGitter);
			dlg2K.setVisible(true);
			ObjektKreis kreis1 = (ObjektKreis)dlg2K.getObjekt1();
			ObjektKreis kreis2 = (ObjektKreis)dlg2K.getObjekt2();
			if (kreis1 != null && kreis2 != null) {
				obj = new ObjektPunktepaar(kreis1, kreis2, name);
				addNeuesObjekt(obj, kreis1, kreis2);
				ObjektPunktepaar pp = (ObjektPunktepaar)obj; // 2 Schnittpunkte berechnen/zeichnen
				pp.erzeugePunkte(2);
			}
			break;
		case 29: { // Teilpunkt auf Strecke
			name = verwalter.berechneNamen("T", 0);
			double teilen = 1;
			DialogAuswahlObjekt dlgPtL = new DialogAuswahlObjekt(null, this, 
			2, -1, "Linie", "Teilverhältnis", teilen, 3, "Teilpunkt auf Strecke", -1);
			dlgPtL.setLocationRelativeTo(chbAnzeigenGitter);
			dlgPtL.setVisible(true);
			ObjektLinie s = (ObjektLinie)dlgPtL.getObjekt1();
			// The ratio is read even if no line was chosen. If the user does not change it, it
			// stays at the preset 1.
			teilen = dlgPtL.getValue(); // Teilverhaeltnis
			if (s != null) {
				obj = new ObjektPunkt(s, teilen, name, 29);
				addNeuesObjekt(obj, s);
			}
			break; }
		case 31:  // Punkt auf Winkel
			DialogAuswahlObjekt dlgWinkel = new DialogAuswahlObjekt(this, 4, -1, "Winkel", "Punkt auf Winkel");
			dlgWinkel.setLocationRelativeTo(chbAnzeigenGitter);
			dlgWinkel.setVisible(true);
			ObjektWinkel w = (ObjektWinkel)dlgWinkel.getObjekt1();
			if (w != null) {
				name = verwalter.berechneNamenAlphabetisch("A", "Z");
				obj = new ObjektPunkt(type, name, w);
				addNeuesObjekt(obj, w);
				ObjektPunkt pkt = (ObjektPunkt)obj; // Normale berechnen/zeichnen
				pkt.erzeugeNormaleWinkel();
			}
			break;
		case 33: { // Mittelpunkt von 2 Punkten
			name = verwalter.berechneNamenAlphabetisch("M", "Z");
			String str = "Mittelpunkt von 2 Punkten";
			DialogAuswahlObjekt dlgPtPt = new DialogAuswahlObjekt(null, this, 
			1, -1, "1. Punkt", 1, -1, "2. Punkt", str);
			dlgPtPt.setLocationRelativeTo(chbAnzeigenGitter);
			dlgPtPt.setVisible(true);
			ObjektPunkt pt1 = (ObjektPunkt)dlgPtPt.getObjekt1();
			ObjektPunkt pt2 = (ObjektPunkt)dlgPtPt.getObjekt2();
			if (pt1 != null && pt2 != null) {
				obj = new ObjektPunkt(pt1, pt2, name, 33);
				addNeuesObjekt(obj, pt1, pt2);
			}
			break; }
		case 35: // Endpunkt
			DialogAuswahlObjekt dlgPtEnd = new DialogAuswahlObjekt(this, 2, -1, "Strecke", "Endpunkt");
			dlgPtEnd.setLocationRelativeTo(chbAnzeigenGitter);
			dlgPtEnd.setVisible(true);
			ObjektLinie str1 = (ObjektLinie)dlgPtEnd.getObjekt1();
			if (str1 != null) {
				name = verwalter.berechneNamenAlphabetisch("A", "Z");
				// The index 1 marks the end of the segment, the 0 in case 38 marks its start. The
				// last argument carries the branch type.
				obj = new ObjektPunkt(str1, name, 1, 35);
				addNeuesObjekt(obj, str1);
			}
			break;
		case 38: // Startpunkt
			DialogAuswahlObjekt dlgPtStart = new DialogAuswahlObjekt(this, 2, -1, "Strecke", "Endpunkt");
			dlgPtStart.setLocationRelativeTo(chbAnzeigenGitter);
			dlgPtStart.setVisible(true);
			ObjektLinie str2 = (ObjektLinie)dlgPtStart.getObjekt1();
			if (str2 != null) {
				name = verwalter.berechneNamenAlphabetisch("A", "Z");
				obj = new ObjektPunkt(str2, name, 0, 38);
				addNeuesObjekt(obj, str2);
			}
			break;
		case 40: // Koordinatenpunkt X
			DialogAuswahlObjekt dlgSpKorKX = new DialogAuswahlObjekt(this, 
			1, -1, "Punkt", "KoordinatenpunktX");
			dlgSpKorKX.setLocationRelativeTo(chbAnzeigenGitter);
			dlgSpKorKX.setVisible(true);
			ObjektPunkt punktX = (ObjektPunkt)dlgSpKorKX.getObjekt1();
			if (punktX != null) {
				name = verwalter.berechneNamenAlphabetisch("A", "Z");
				// The index 1 here and 2 in case 41 choose the X or Y coordinate point of the
				// source point.
				obj = new ObjektPunkt(punktX, 1, name);
				addNeuesObjekt(obj, punktX);
			}
			break;
		case 41: // Koordinatenpunkt Y
			DialogAuswahlObjekt dlgSpKorKY = new DialogAuswahlObjekt(this, 
			1, -1, "Punkt", "KoordinatenpunktY");
			dlgSpKorKY.setLocationRelativeTo(chbAnzeigenGitter);
			dlgSpKorKY.setVisible(true);
			ObjektPunkt pp2 = (ObjektPunkt)dlgSpKorKY.getObjekt1();
			if (pp2 != null) {
				name = verwalter.berechneNamenAlphabetisch("A", "Z");
				obj = new ObjektPunkt(pp2, 2, name);
				addNeuesObjekt(obj, pp2);
			}
			break;
		case 42: { // Punkt auf Graph bezogen auf Punkt
			name = verwalter.berechneNamenAlphabetisch("A", "Z");
			String str = "Punkt auf Graph";
			DialogAuswahlObjekt pg = new DialogAuswahlObjekt(null, this, 
			8, -1, "Graph", 1, -1, "Punkt", str);
			pg.setLocationRelativeTo(chbAnzeigenGitter);
			pg.setVisible(true);
			ObjektGraph graph = (ObjektGraph)pg.getObjekt1();
			ObjektPunkt p = (ObjektPunkt)pg.getObjekt2();
			if (graph != null && p != null) {
				// Unlike case 3, the point is bound to both a graph and a reference point, and
				// both are recorded as its parents.
				obj = new ObjektPunkt(graph, p, name, 42);
				addNeuesObjekt(obj, graph, p);
				ObjektPunkt pkt = (ObjektPunkt)obj; // Tangente und Normale berechnen/zeichnen
				pkt.erzeugeTangenteGraph();
				pkt.erzeugeNormaleGraph();
			}
			break; }
		case 43: { // Punkt an Punkt
			name = verwalter.berechneNamenAlphabetisch("A", "Z");
			String str = "Punkt an Punkt";
			DialogAuswahlObjekt dlg1 = new DialogAuswahlObjekt(this, 1, -1, "Punkt", str);
			dlg1.setLocationRelativeTo(chbAnzeigenGitter);
			dlg1.setVisible(true);
			ObjektPunkt punkt = (ObjektPunkt)dlg1.getObjekt1();
			if (punkt != null) {
				obj = new ObjektPunkt(punkt, name, 43);
				addNeuesObjekt(obj, punkt);
			}
			break; }
		case 44: { // Ziehpunkt auf Bild
			name = verwalter.berechneNamenAlphabetisch("A", "Z");
			String str = "Ziehpunkt (Bild)";
			DialogAuswahlObjekt dlgZp = new DialogAuswahlObjekt(this, 9, -1, "Bild", str);
			dlgZp.setLocationRelativeTo(chbAnzeigenGitter);
			dlgZp.setVisible(true);
			ObjektBild bild = (ObjektBild)dlgZp.getObjekt1();
			if (bild != null) {
				obj = new ObjektPunkt(bild, name, 44);
				addNeuesObjekt(obj, bild);
			}
			break; }
		case 47: // Schnittpunkte bei 2 Graphen berechnen
			name = verwalter.berechneNamen("Schnittpunkte", 0);
			DialogAuswahlObjekt dlgGG = new DialogAuswahlObjekt(null, this, 
			8, -1, "Graph 1", 8, -1, "Graph 2", "Schnittpunkt(e) max. 5");
			dlgGG.setLocationRelativeTo(chbAnzeigenGitter);
			dlgGG.setVisible(true);
			ObjektGraph g1 = (ObjektGraph)dlgGG.getObjekt1();
			ObjektGraph g2 = (ObjektGraph)dlgGG.getObjekt2();
			if (g1 != null && g2 != null) {
				obj = new ObjektPunktepaar(g1, g2, name);
				addNeuesObjekt(obj, g1, g2);
				ObjektPunktepaar pp = (ObjektPunktepaar)obj; // bis zu 5 Schnittpunkte berechnen/zeichnen
				// Up to 5 intersection points are created, matching the limit shown in the dialog
				// title.
				pp.erzeugePunkte(5);
			}
			break;
		}
		aktualisiereAktuellesObjekt(obj, 1, 0, 0, 0);
	}

	// neue Punktepaare
	public void neuPunktepaar(int type) {
		String name = "";
		Objekt obj = null;
		switch (type) {
		case 0: // Schnittpunkte bei Kreis und Gerade berechnen
			name = verwalter.berechneNamen("Schnittpunkte", 0);
			DialogAuswahlObjekt dlgKrk
			= new DialogAuswahlObjekt(null, this, 3, -1, "Kreis", 2, -1, "Linie", "Schnittpunkte");
			dlgKrk.setLocationRelativeTo(chbAnzeigenGitter);
			dlgKrk.setVisible(true);
			ObjektKreis kreis1 = (ObjektKreis)dlgKrk.getObjekt1();
			ObjektLinie linie = (ObjektLinie)dlgKrk.getObjekt2();
			if (kreis1 != null && linie != null) {
				obj = new ObjektPunktepaar(kreis1, linie, name);
				// Both parents must list the pair as dependent, so changing either one can reach
				// it.
				verwalter.addAbhaengigesObjekt(kreis1, obj);
				verwalter.addAbhaengigesObjekt(linie, obj);
			}
			break;
		case 1: // Schnittpunkte bei 2 Kreisen berechnen
			name = verwalter.berechneNamen("Schnittpunkte", 0);
			DialogAuswahlObjekt dlg2K = new DialogAuswahlObjekt(null, this, 
			3, -1, "Kreis 1", 3, -1, "Kreis 2", "Schnittpunkte");
			dlg2K.setLocationRelativeTo(chbAnzeigenGitter);
			dlg2K.setVisible(true);
			ObjektKreis kreisP = (ObjektKreis)dlg2K.getObjekt1();
			ObjektKreis kreisS = (ObjektKreis)dlg2K.getObjekt2();
			if (kreisP != null && kreisS != null) {
				obj = new ObjektPunktepaar(kreisP, kreisS, name);
				verwalter.addAbhaengigesObjekt(kreisP, obj);
				verwalter.addAbhaengigesObjekt(kreisS, obj);
			}
			break;
		case 2: // Schnittpunkte bei 2 Graphen berechnen
			name = verwalter.berechneNamen("Schnittpunkte", 0);
			DialogAuswahlObjekt dlgGDoG = 
			new DialogAuswahlObjekt(null, this, 8, -1, "Graph 1", 8, -1, "Graph 2", "Schnittpunkte");
			dlgGDoG.setLocationRelativeTo(chbAnzeigenGitter);
			dlgGDoG.setVisible(true);
			ObjektGraph g1 = (ObjektGraph)dlgGDoG.getObjekt1();
			ObjektGraph g2 = (ObjektGraph)dlgGDoG.getObjekt2();
			if (g1 != null && g2 != null) {
				obj = new ObjektPunktepaar(g1, g2, name);
				verwalter.addAbhaengigesObjekt(g1, obj);
				verwalter.addAbhaengigesObjekt(g2, obj);
			}
			break;
		}
		aktualisiereAktuellesObjekt(obj, 1, 0, 0, 0);
	}

	// Zahlengeraden
	public void neuZahlengerade(int type) {
		String name = verwalter.berechneNamen("Zahlengerade", 0);
		Objekt obj = null;
		switch (type) {
		case 0: // Zahlengerade
			obj = new ObjektZahlengerade(name);
			addNeuesObjekt(obj);
			break;
		}
		aktualisiereAktuellesObjekt(obj, 1, 0, 0, 0);
	}

	// eigener Punkt
	public void neuPunkt(double x, double y, String name, int type, boolean anzeigenTextfeld) {
		Objekt obj = new ObjektPunkt(x, y, name, "", "");
		obj.setAnzeigenTextfeld(anzeigenTextfeld); // Textfeld anzeigen
		// The id is assigned before the object goes into the Verwalter list, so it already has its
		// id once it is listed.
		verwalter.setId(obj); // id vergeben
		verwalter.add(obj); // in Liste aufnehmen
		aktObjekt = obj;
		// The drawing is refreshed before the object list, after aktObjekt has been set to the new
		// point.
		aktualisieren(); // anzeigen
		aktualisierenListe();
	}
}
