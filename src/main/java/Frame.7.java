import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Main window that creates new objects. Implementing Konstanten lets the name tables such as
 * NamenObjekt3D be used here without qualification.
 */
public class Frame extends JFrame implements Konstanten {
	/**
	 * Verweis auf den Verwalter
	 */
	private final Verwalter verwalter = Verwalter.getVerwalter();
	
	/**
	 * Every selection dialog in this class is positioned relative to this checkbox.
	 */
	private JCheckBox chbAnzeigenGitter;
	
	/**
	 * Creates a 3D object of the given type, asking for its parent objects in a selection dialog.
	 * The type must be a valid index into NamenObjekt3D and TypenObjekt3D, or the array access
	 * throws.
	 */
	public void neuObjekt3D(int type) {
		// The system is looked up by its fixed name; null means none exists yet.
		Objekt3D koord = (Objekt3D) verwalter.getObjekt2("Koordinatensystem3D");
		
		String name = NamenObjekt3D[type];
		String titel = TypenObjekt3D[type];
		Objekt obj = null;
		//liste von Typen für Choice Box dieser Typen
		int[] listeTypesPunkte = new int[] {1, 2, 12, 16};
		int[] listeTypesVektoren = new int[] {3, 4, 5, 18};
		int[] listeTypesLinien = new int[] {6, 7, 8};
		int[] listeTypesEbenen = new int[] {15};
		DialogAuswahlObjekt dlg = null;
		// If no Koordinatensystem3D exists yet, only the system and its origin are created, and
		// the requested type is not built by this call. Every later 3D object is added with koord
		// as a parent, so the system has to exist first.
		if (koord == null) {
			//Koordinatensystem wird automatisch erzeugt
			String message = "Für Objekte3D wird zuerst ein Koordinatensystem3D erstellt.";
			JOptionPane.showMessageDialog(getRootPane(), message);
			//Koordinatensystem
				obj = new Objekt3D(name);
				addNeuesObjekt(obj);
			aktualisiereAktuellesObjekt(obj, 1, 0, 0, 0);
			//Ursprung
			name = verwalter.berechneNamenAlphabetisch("O", "O");
	   		obj = new Objekt3D(name, 1);
	   		Objekt3D o3 = (Objekt3D) obj;
	   		o3.setX1(0);
	  		o3.setX2(0);
	  		o3.setX3(0);
	  		// The origin is marked as such and set to (0, 0, 0).
	  		o3.setUrsprung(true);
	   		addNeuesObjekt(obj, koord);
	   		aktualisiereAktuellesObjekt(obj, 1, 0, 0, 0);
	   	} else {
			switch(type) {
			case 0:
				if (koord == null) {
					obj = new Objekt3D(name);
					addNeuesObjekt(obj);
					//Ursprung
					name = verwalter.berechneNamenAlphabetisch("O", "O");
			   		obj = new Objekt3D(name, 1);
			   		addNeuesObjekt(obj, koord);
			   		aktualisiereAktuellesObjekt(obj, 1, 0, 0, 0);
				}
				break;
				
				// Punkt
			case 1:
				name = verwalter.berechneNamenAlphabetisch("A", "Z");
					obj = new Objekt3D(name, type);
					addNeuesObjekt(obj, koord);
				break;
				
			case 2:
				name = verwalter.berechneNamenAlphabetisch("A", "Z");
				 dlg = new DialogAuswahlObjekt(null, this, 26, listeTypesLinien,"Gerade3D", titel);
	  			dlg.setLocationRelativeTo(chbAnzeigenGitter);
	  			dlg.setVisible(true);
	  			Objekt3D obj1 = (Objekt3D) dlg.getObjekt1();
	  			// A null selection creates nothing and leaves obj null.
	  			if(obj1 != null) {
	  				obj= new Objekt3D(obj1, name, type);
	  				addNeuesObjekt(obj, obj1, koord);
	  			}
				break;
				//Vektor
			case 3:
				name = verwalter.berechneNamen("v", 0);
   			    dlg = new DialogAuswahlObjekt(null, this, 26, listeTypesPunkte,"Punkt3D", titel);
	   			dlg.setLocationRelativeTo(chbAnzeigenGitter);
	   			dlg.setVisible(true);
	   			obj1 = (Objekt3D) dlg.getObjekt1();
	   			if(obj1 != null) {
					obj = new Objekt3D(obj1, name, type);
					addNeuesObjekt(obj, obj1, koord);
	   			}
				break;
				//Vektor aus zwei Punkten
			case 4:
				name = verwalter.berechneNamen("v", 0);
   				// Both slots take points, giving the start and end of the vector.
   				dlg = new DialogAuswahlObjekt(null, this, 26, listeTypesPunkte,"Punkt3D", 26, listeTypesPunkte,"Punkt3D", titel);
	   			dlg.setLocationRelativeTo(chbAnzeigenGitter);
	   			dlg.setVisible(true);
	   			obj1 = (Objekt3D) dlg.getObjekt1();
	   			Objekt3D obj2 = (Objekt3D) dlg.getObjekt2();
	   			if (obj1 != null && obj2 != null) {
					obj = new Objekt3D(obj1, obj2, name, type);
					addNeuesObjekt(obj, obj1, obj2, koord);
	   			}
				break;
				
			case 5:
				name = verwalter.berechneNamen("n", 0);
					// One point and two vectors are chosen, and all three are needed.
					dlg = new DialogAuswahlObjekt(null, this, 26, listeTypesPunkte,"Punkt3D", 26, listeTypesVektoren,"Vektor3D", 26, listeTypesVektoren,"Vektor3D", titel);
	   				dlg.setLocationRelativeTo(chbAnzeigenGitter);
		   			dlg.setVisible(true);
		   			obj1 = (Objekt3D) dlg.getObjekt1();
		   			obj2 = (Objekt3D) dlg.getObjekt2();
		   			Objekt3D obj3 = (Objekt3D) dlg.getObjekt3();
		   			if (obj1 != null && obj2 != null && obj3 != null) {
				   		obj = new Objekt3D(obj1, obj2, obj3, name, type);
						addNeuesObjekt(obj, obj1, obj2, obj3, koord);
		   			}
				break;
				
			case 6:
				name = verwalter.berechneNamen("g", 0);
					dlg = new DialogAuswahlObjekt(null, this, 26, listeTypesPunkte,"Punkt3D", 26, listeTypesPunkte,"Punkt3D", titel);
		   			dlg.setLocationRelativeTo(chbAnzeigenGitter);
		   			dlg.setVisible(true);
		   			obj1 = (Objekt3D) dlg.getObjekt1();
		   			obj2 = (Objekt3D) dlg.getObjekt2();
		   			if (obj1 != null && obj2 != null) {
				   		obj = new Objekt3D(obj1, obj2, name, type);
						addNeuesObjekt(obj, obj1, obj2, koord);
		   			}
		    		break;
				
			case 7:
				name = verwalter.berechneNamen("s", 0);
					dlg = new DialogAuswahlObjekt(null, this, 26, listeTypesPunkte,"Punkt3D", 26, listeTypesPunkte,"Punkt3D", titel);
		   			dlg.setLocationRelativeTo(chbAnzeigenGitter);
		   			dlg.setVisible(true);
		   			obj1 = (Objekt3D) dlg.getObjekt1();
		   			obj2 = (Objekt3D) dlg.getObjekt2();
		   			if (obj1 != null && obj2 != null) {
				   		obj = new Objekt3D(obj1, obj2, name, type);
						addNeuesObjekt(obj, obj1, obj2, koord);
		   			}		    		
		    		break;
				
			case 8:
				name = verwalter.berechneNamen("v", 0);                
				dlg = new DialogAuswahlObjekt(null, this, 26, listeTypesPunkte,"Punkt3D", 26, listeTypesVektoren,"Vektor3D", titel);
		   		dlg.setLocationRelativeTo(chbAnzeigenGitter);
				dlg.setVisible(true);
	   			obj1 = (Objekt3D) dlg.getObjekt1();
	   			obj2 = (Objekt3D) dlg.getObjekt2();
	   			if (obj1 != null && obj2 != null) {
					obj = new Objekt3D(obj1, obj2, name, type);
					addNeuesObjekt(obj, obj1, obj2, koord);
	   			}		    		
		    	break;
				
			case 9:
			case 10:
				// The default name from NamenObjekt3D is used as the prefix here.
				name = verwalter.berechneNamen(name, 0);
					dlg = new DialogAuswahlObjekt(null, this, 26, listeTypesVektoren,"Vektor3D", 26, listeTypesVektoren,"Vektor3D", titel);
	   				dlg.setLocationRelativeTo(chbAnzeigenGitter);
		   			dlg.setVisible(true);
		   			obj1 = (Objekt3D) dlg.getObjekt1();
		   			obj2 = (Objekt3D) dlg.getObjekt2();
		   			if (obj1 != null && obj2 != null) {
				   		obj = new Objekt3D(obj1, obj2, name, type);
						addNeuesObjekt(obj, obj1, obj2, koord);		    			
		    		}
				break;
				
			case 11:
				name = verwalter.berechneNamen(name, 0);
						dlg = new DialogAuswahlObjekt(null, this, 26, listeTypesLinien, "Gerade3D", 26, listeTypesLinien, "Gerade3D", titel);
	 	   		dlg.setLocationRelativeTo(chbAnzeigenGitter);
	   			dlg.setVisible(true);
		   			obj1 = (Objekt3D) dlg.getObjekt1();
		   			obj2 = (Objekt3D) dlg.getObjekt2();
		   			if (obj1 != null && obj2 != null) {
				   		obj = new Objekt3D(obj1, obj2, name, type);
						addNeuesObjekt(obj, obj1, obj2, koord);
		   			}
		    		break;
				
			case 12:
				name = verwalter.berechneNamenAlphabetisch("A", "Z");
					dlg = new DialogAuswahlObjekt(null, this, 26, listeTypesVektoren,"Vektor3D", titel);
		   			dlg.setLocationRelativeTo(chbAnzeigenGitter);
		   			dlg.setVisible(true);
		   			obj1 = (Objekt3D) dlg.getObjekt1();
		   			if(obj1 != null) {
		   				obj= new Objekt3D(obj1, name, type);
		   				addNeuesObjekt(obj, obj1, koord);
		   			}
				break;
				
			case 13:
			case 15:
				name = verwalter.berechneNamen(name, 0);
					dlg = new DialogAuswahlObjekt(null, this, 26, listeTypesPunkte, "Punkt3D",26,listeTypesPunkte, "Punkt3D",26,listeTypesPunkte, "Punkt3D",titel);
		   			dlg.setLocationRelativeTo(chbAnzeigenGitter);
		   			dlg.setVisible(true);
		   			obj1 = (Objekt3D) dlg.getObjekt1();
		   			obj2 = (Objekt3D) dlg.getObjekt2();
		   			obj3 = (Objekt3D) dlg.getObjekt3();
		   			if (obj1 != null && obj2 != null && obj3 != null) {
				   		obj = new Objekt3D(obj1, obj2, obj3, name, type);
						addNeuesObjekt(obj, obj1, obj2, obj3, koord);
		   			}		    		
		    		break;
				
			case 14:
				name = verwalter.berechneNamen(name, 0);
					// Four points are required.
					dlg = new DialogAuswahlObjekt(null, this, 26, listeTypesPunkte, "Punkt3D", 26, listeTypesPunkte, "Punkt3D", 26,listeTypesPunkte, "Punkt3D", 26,listeTypesPunkte, "Punkt3D", titel);
					dlg.setLocationRelativeTo(chbAnzeigenGitter);
					dlg.setVisible(true);
					obj1 = (Objekt3D) dlg.getObjekt1();
					obj2 = (Objekt3D) dlg.getObjekt2();
					obj3 = (Objekt3D) dlg.getObjekt3();
					Objekt3D obj4 = (Objekt3D) dlg.getObjekt4();
					if (obj1 != null && obj2 != null && obj3 != null && obj4 != null) {
						obj = new Objekt3D(obj1, obj2, obj3, obj4, name, type);
						addNeuesObjekt(obj, obj1, obj2, obj3, obj4);
					}		    		
		    		break;
				
			case 16:
				name = verwalter.berechneNamenAlphabetisch("A", "Z");
					dlg = new DialogAuswahlObjekt(null, this, 26, listeTypesEbenen, "Ebene3D", titel);
	  				dlg.setLocationRelativeTo(chbAnzeigenGitter);
	   				dlg.setVisible(true);
		   			obj1 = (Objekt3D) dlg.getObjekt1();
		   			if(obj1 != null) {
		   				obj= new Objekt3D(obj1, name, type);
		   				addNeuesObjekt(obj, obj1, koord);
		   			}
				break;
				
			case 18:
				name = verwalter.berechneNamen("g", 0);                
					dlg = new DialogAuswahlObjekt(null, this, 26, listeTypesPunkte,"Punkt3D", 26, listeTypesVektoren,"Vektor3D", titel);
		   			dlg.setLocationRelativeTo(chbAnzeigenGitter);
		   			dlg.setVisible(true);
		   			obj1 = (Objekt3D) dlg.getObjekt1();
		   			obj2 = (Objekt3D) dlg.getObjekt2();
		   			if (obj1 != null && obj2 != null) {
						obj = new Objekt3D(obj1, obj2, name, type);
						addNeuesObjekt(obj, obj1, obj2, koord);
		   			}
				break;
			} 
 			// This runs even when a dialog returned no selection or the type has no case, such as
 			// 17, so obj can be null here.
 			aktualisiereAktuellesObjekt(obj, 1, 0, 0, 0);
		}
	}
	
	/**
	 * Creates an oblique-view object for types 0 to 6. The type must still be a valid index into
	 * TypenSchraegbilder, because the name is computed before the switch.
	 */
	public void neuSchraegbild(int type) {
		String name = verwalter.berechneNamen(TypenSchraegbilder[type], 0);
		Objekt obj = null;
		switch(type) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
				obj = new ObjektSchraegbild(name, type);
				ObjektSchraegbild objNeu = (ObjektSchraegbild) obj;
				// The object is registered first, and only then are its names and sub-objects
				// generated.
				addNeuesObjekt(obj);
				objNeu.erzeugeNamen();
				objNeu.erzeugeObjekte();
				aktualisiereAktuellesObjekt(obj, 1, 0, 0, 0);
				break;
		}
	}
	
	/**
	 * Creates a physics object whose parent is picked in a dialog. The type must be a valid index
	 * into NamenPhysikObjekte.
	 */
	public void neuPhysikobjekt(int type) {
		String name = verwalter.berechneNamen(NamenPhysikObjekte[type], 0);
		String titel = NamenPhysikObjekte[type];
		String text = "Punkt wählen";
		Objekt obj = null;
		DialogAuswahlObjekt dlg = null;
		switch(type) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 10:
				dlg = new DialogAuswahlObjekt(this, 1, -1, text, titel);
	  				dlg.setLocationRelativeTo(chbAnzeigenGitter);
	   				dlg.setVisible(true);
		   		    // This cast assumes the dialog returns only ObjektPunkt; any other type would
		   		    // throw ClassCastException.
		   		    ObjektPunkt punkt = (ObjektPunkt) dlg.getObjekt1();
		   		    if(punkt != null) {
		   		    	obj = new ObjektPhysik(punkt, name, type);
		   				// Each physics object is registered with its parents before erzeugeObjekt
		   				// builds its parts.
		   				addNeuesObjekt(obj, punkt);		   
		   				ObjektPhysik ph = (ObjektPhysik) obj;
		   				ph.erzeugeObjekt();		   				
		   				}
				break;
			case 4:
				text = "Wand/Seil wählen";
		 	  		dlg = new DialogAuswahlObjekt(this, 24, -1, text, titel);
	  				dlg.setLocationRelativeTo(chbAnzeigenGitter);
	   				dlg.setVisible(true);
		   		    ObjektPhysik obj1 = (ObjektPhysik) dlg.getObjekt1();
		   		    if(obj1 != null) {
		   		    	obj = new ObjektPhysik(obj1, name, type);
		   		    	ObjektPhysik ph = (ObjektPhysik) obj;
		   				addNeuesObjekt(obj, obj1);
		   				ph.erzeugeObjekt();		   		
		   				}
				break;
			case 5:
					text = "Seil wählen";
	 	  			dlg = new DialogAuswahlObjekt(this, 24, 6, text, titel);
	 	  			dlg.setLocationRelativeTo(chbAnzeigenGitter);
	 	  			dlg.setVisible(true);
	 	  		    obj1 = (ObjektPhysik) dlg.getObjekt1();
	 	  		    if(obj1 != null) {
 		   		    	obj = new ObjektPhysik(obj1, name, type);
	 		   		    	ObjektPhysik ph = (ObjektPhysik) obj;
	 		   				addNeuesObjekt(obj, obj1);
	 		   				ph.erzeugeObjekt();		   		
	 		   				}
				break;
			case 6:
				text = "Objekt und Strecke wählen";
	 	  			dlg = new DialogAuswahlObjekt(null, this, 24, -1, "Objekt", 2, -1, "Strecke", titel);
	 	  			dlg.setLocationRelativeTo(chbAnzeigenGitter);
	 	  			dlg.setVisible(true);
	 	  		    obj1 = (ObjektPhysik) dlg.getObjekt1();
	 	  		    ObjektLinie strecke = (ObjektLinie) dlg.getObjekt2();
	 	  		    if(obj1 != null && strecke != null) {
 		   		    	obj = new ObjektPhysik(obj1, strecke, name, type);
 		   		    	addNeuesObjekt(obj, obj1, strecke);
	 		   		    ObjektPhysik ph = (ObjektPhysik) obj;
	 		   		    ph.erzeugeObjekt();
	 	  		    }
				break;
			case 7:
				text = "2 Objekte Wand oder Rolle wählen";
	 	  			dlg = new DialogAuswahlObjekt(null, this, 24, -1, "Objekt 1", 24, -1, "Objekt 2", titel);
	 	  			dlg.setLocationRelativeTo(chbAnzeigenGitter);
	 	  			dlg.setVisible(true);
	 	  		    obj1 = (ObjektPhysik) dlg.getObjekt1();
	 	  		    ObjektPhysik obj2 = (ObjektPhysik) dlg.getObjekt2();
	 	  		    if(obj1 != null && obj2 != null) {
 		   		    	obj = new ObjektPhysik(obj1, obj2, name, type);
 		   		    	addNeuesObjekt(obj, obj1, obj2);
	 		   		    ObjektPhysik ph = (ObjektPhysik) obj;
	 		   		    ph.erzeugeObjekt();
	 	  		    }
				break;
			case 8:
					text = "Seil / Rolle wählen";
				dlg = new DialogAuswahlObjekt(this, 24, 6, "Seil / Rolle", titel, 5);
	  				dlg.setLocationRelativeTo(chbAnzeigenGitter);
	   				dlg.setVisible(true);
		   		    obj1 = (ObjektPhysik) dlg.getObjekt1();
		   		    if(obj1 != null) {
		   		    	obj = new ObjektPhysik(obj1, name, type);
		   				addNeuesObjekt(obj, obj1);
		   				ObjektPhysik ph = (ObjektPhysik) obj;
		   				ph.erzeugeObjekt();		   				
		   				}
					break;
			case 9:
					text = "Seil / Last wählen";
				dlg = new DialogAuswahlObjekt(this, 24, -1, "Seil / Last", titel);
  				dlg.setLocationRelativeTo(chbAnzeigenGitter);
   				dlg.setVisible(true);
	   		    obj1 = (ObjektPhysik) dlg.getObjekt1();
	   		    if(obj1 != null) {
		   		    // Unlike the other cases, this builds an ObjektPunkt rather than an
		   		    // ObjektPhysik, so erzeugeObjekt is not called for it.
		   		    obj = new ObjektPunkt(obj1, name, 45);
	   				addNeuesObjekt(obj, obj1);
		   		    }
				break;
			case 11:
				text = "Wagen";
	 	  			dlg = new DialogAuswahlObjekt(this, 24, 3, "Wagen", titel);
	 	  			dlg.setLocationRelativeTo(chbAnzeigenGitter);
	 	  			dlg.setVisible(true);
	 	  		    obj1 = (ObjektPhysik) dlg.getObjekt1();
	 	  		    if(obj1 != null) {
 		   		    	obj = new ObjektPhysik(obj1, name, type);
	 		   		    	ObjektPhysik ph = (ObjektPhysik) obj;
	 		   				addNeuesObjekt(obj, obj1);
	 		   				ph.erzeugeObjekt();		   		
	 		   				}
				break;
			case 12:
				 text = "Punkt wählen";
		 	    dlg = new DialogAuswahlObjekt(this, 1, -1, "Punkt", titel);
		  			dlg.setLocationRelativeTo(chbAnzeigenGitter);
		   			dlg.setVisible(true);
		   		   ObjektPunkt objAuswahl = (ObjektPunkt) dlg.getObjekt1();
		 		   	if(objAuswahl != null) {
		 		   		obj = new ObjektPhysik(objAuswahl, name, type);
		 		   		addNeuesObjekt(obj, objAuswahl);
		 		   		ObjektPhysik ph = (ObjektPhysik) obj;
		 		   		ph.erzeugeObjekt();
		 		   		}
				break;
		}
		// This is reached for every type, including types without a case and cancelled selections,
		// and then obj is null.
		aktualisiereAktuellesObjekt(obj, 1, 0, 0, 0);
	}
}
