import javax.swing.JCheckBox;
import javax.swing.JFrame;

public class Frame extends JFrame implements Konstanten {

    /**
     * Every naming and dependency call in these methods goes through this instance, fetched once
     * when the frame is built.
     */
    private final Verwalter verwalter = Verwalter.getVerwalter();
    
    /**
     * In the methods shown, this serves only as the anchor for placing each dialog.
     */
    private JCheckBox chbAnzeigenGitter;
    
    /**
     * Erzeugt die Eckpunkte eines Dreiecks oder Vierecks
     * @param kategorie Dreieck oder Viereck
     */
    public void neuEckpunkte(int kategorie) {
        
        int anzEcken = 3;
        String titel = "Eckpunkte Dreieck";
        String text = "Dreieck";
        boolean ok = false;
        Objekt obj = null;
        
        // Only kategorie 6 changes the defaults. Any other value keeps the triangle count, title
        // and text.
        switch (kategorie) {
            case 6 -> { anzEcken = 4; titel = "Eckpunkte Viereck"; text = "Viereck"; }
        }
        
        // Für jede Ecke Punkte erzeugen
        DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(this, kategorie, -1, text, titel);
        // The selection is read only after setVisible(true) returns.
        dlg.setLocationRelativeTo(chbAnzeigenGitter);
        dlg.setVisible(true);
        
        // For a kategorie other than 5 or 6, the dialog is still shown but nothing is created.
        switch (kategorie) {

            case 5 -> {
               // The cast is checked at run time. A selection that is not an ObjektDreieck throws
               // ClassCastException before the null check.
               ObjektDreieck dreieck = (ObjektDreieck) dlg.getObjekt1();
               if ( dreieck != null ) {
                 // Runs from i = 1 to anzEcken - 1, so a triangle (anzEcken 3) gets points 1 and
                 // 2, and a quadrilateral (anzEcken 4) gets points 1, 2 and 3. Index 0 is never
                 // passed here.
                 for (int i=1; i < anzEcken; i++) {
                   // A name is requested again for each vertex, just before that point is added.
                   String name = verwalter.berechneNamen("P", 0);
                   obj = new ObjektPunkt(dreieck, i, name);
                   addNeuesObjekt(obj);
                 }
               }     
            }
        
            // Arrow cases never fall through, so the case 5 block does not go on into this one.
            case 6 -> {
               ObjektViereck viereck = (ObjektViereck) dlg.getObjekt1();
               if ( viereck != null ) {
                 for (int i=1; i < anzEcken; i++) {
                   String name = verwalter.berechneNamen("P", 0);
                   obj = new ObjektPunkt(viereck, i, name);
                   addNeuesObjekt(obj);
                 }
               }     
            }
        }
    }
    
    /**
     * Erzeugt ein neues Linien- oder Strahlenobjekt
     * @param type
     */
    public void neuLinie(int type) {
        
        // This default name covers most types. Cases 30, 42, 45 and 47 replace it before creating
        // their line.
        String name = verwalter.berechneNamenAlphabetisch("g", "z");
        // Stays null when type matches no case or the user's selection is null.
        Objekt obj = null;
        int art = -1;
 
        switch (type) {
            case 0, 1, 2 -> {
                art = -1;
                DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(null, this, 
                      1, art, "1. Punkt", 1, art, "2. Punkt", "Linie durch 2 Punkte" );

                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektPunkt punkt1 = (ObjektPunkt) dlg.getObjekt1();
                ObjektPunkt punkt2 = (ObjektPunkt) dlg.getObjekt2();
                if ( punkt1 != null && punkt2 != null ) {
                    // The type (0, 1 or 2) is passed on so the one constructor can tell the three
                    // variants apart.
                    obj = new ObjektLinie(punkt1, punkt2, name, type);
                    addNeuesObjekt(obj, punkt1, punkt2);
                }
            }

            case 3, 4, 5 -> {
                art = -1;
                String text = "";
                // Starting value shown in the dialog for the direction. It is overwritten by
                // dlg.getValue() once setVisible returns.
                double value = 0.0;
                DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(
                        null, this, 1, art, "Punkt", "Richtung",
                        value, 1, "Linie durch Punkt", -1);

                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektPunkt punkt1 = (ObjektPunkt) dlg.getObjekt1();
                value = dlg.getValue();
                if ( punkt1 != null ) {
                    // Point + Direction
                    obj = new ObjektLinie(punkt1, 3.0, value, name, type);
                    addNeuesObjekt(obj, punkt1);
                }
            }
        
            case 6 -> {
                art = -1;
                String titel = "Senkrechte durch Punkt";
                String text = "Punkt";
                DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(this, 1, art, text, titel );
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektPunkt punkt1 = (ObjektPunkt) dlg.getObjekt1();
                if ( punkt1 != null ) {
                    obj = new ObjektLinie(punkt1, name, type);
                    addNeuesObjekt(obj, punkt1);
                }
            }

            case 7 -> {
                art = -1;
                String titel = "Waagrechte durch Punkt";
                String text = "Punkt";
                DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(this, 1, art, text, titel );
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektPunkt punkt1 = (ObjektPunkt) dlg.getObjekt1();
                if ( punkt1 != null ) {
                    obj = new ObjektLinie(punkt1, name, type);
                    addNeuesObjekt(obj, punkt1);
                }
            }        
  
            case 9 -> {
                art = 3;
                String titel = "Tangente in Punkt des Graphen";
                String text = "Punkt auf Graph";
                DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(this, 1, art, text, titel );
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektPunkt punkt1 = (ObjektPunkt) dlg.getObjekt1();
                if ( punkt1 != null ) {
                    // The line is built from the graph returned by the chosen point as well as the
                    // point itself. Case 10 does the same and differs only by type.
                    obj = new ObjektLinie(punkt1.getGraph(), punkt1, name, type);
                    addNeuesObjekt(obj, punkt1);
                }
            }  
        
            case 10 -> {
                art = 3;
                String titel = "Normale in Punkt des Graphen";
                String text = "Punkt auf Graph";
                DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(this, 1, art, text, titel );
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektPunkt punkt1 = (ObjektPunkt) dlg.getObjekt1();
                if ( punkt1 != null ) {
                    obj = new ObjektLinie(punkt1.getGraph(), punkt1, name, type);
                    addNeuesObjekt(obj, punkt1);
                }
            }  

            case 11 -> {
                art = 2;
                String titel = "Tangente an Kreis";
                String text = "Punkt auf Kreislinie";
                DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(this, 1, art, text, titel );
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektPunkt punkt1 = (ObjektPunkt) dlg.getObjekt1();
                if ( punkt1 != null ) {
                    // The int comes before the String here, which picks a different ObjektLinie
                    // constructor than the (punkt, name, type) form used in cases 6 and 7.
                    obj = new ObjektLinie(punkt1, type, name);
                    addNeuesObjekt(obj, punkt1);
                }
            }  
            
            case 19 -> {
                art = 2;
                String titel = "Radius zu Kreispunkt";
                String text = "Punkt auf Kreislinie";
                DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(this, 1, art, text, titel );
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektPunkt punkt1 = (ObjektPunkt) dlg.getObjekt1();
                if ( punkt1 != null ) {
                    obj = new ObjektLinie(punkt1, type, name);
                    addNeuesObjekt(obj, punkt1);
                }
            } 
       
            case 22 -> {
                String titel = "Symmetrieachse";
                DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(null, this, 1, -1, "1. Punkt",  
                        1, -1, "2. Punkt", titel );
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektPunkt punkt1 = (ObjektPunkt) dlg.getObjekt1();
                ObjektPunkt punkt2 = (ObjektPunkt) dlg.getObjekt2();
                if ( punkt1 != null && punkt2 != null ) {
                    // The type 22 and the -1 are fixed here, which picks the five-argument
                    // constructor.
                    obj = new ObjektLinie(punkt1, punkt2, name, 22, -1);
                    addNeuesObjekt(obj, punkt1, punkt2);
                }
            }
            
            case 27, 28 -> {
                // No dialog is shown. The line is created from 0.0 and added without any parent
                // objects.
                obj = new ObjektLinie(0.0, name, type);
                addNeuesObjekt(obj);
            }
       
            case 30 -> {
                name = verwalter.berechneNamenAlphabetisch("s", "s");
                obj = new ObjektLinie(name);
                addNeuesObjekt(obj);
            }
            
            // Linie dorch Punkt, parallel zu einem Winkel
            case 36 -> {
                 art = -1;
                 DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(
                        null, this, 1, art, "Punkt", 4, art, "Winkel", "Linie durch Punkt parallel zu Winkel");
                dlg.setLocationRelativeTo(chbAnzeigenGitter);  
                dlg.setVisible(true);
                ObjektPunkt punkt1 = (ObjektPunkt) dlg.getObjekt1();
                ObjektWinkel winkel = (ObjektWinkel) dlg.getObjekt2();
                if ( punkt1 != null && winkel != null) {
                    obj = new ObjektLinie(punkt1, winkel, name, type);
                    addNeuesObjekt(obj, punkt1, winkel);
                    // A point of type 24 also makes the new line dependent on the circle from
                    // punkt1.getKreis(). This is done after addNeuesObjekt has registered the
                    // point and angle as parents.
                    if ( punkt1.getType() == 24 ) {
                         verwalter.addAbhaengigesObjekt(punkt1.getKreis(), obj);
                    }
                }   
            }            
 
            // Linie dorch Punkt, senkrecht zu einem Winkel            
            case 37 -> {
                 art = -1;
                 DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(
                        null, this, 1, art, "Punkt", 4, art, "Winkel", "Linie durch Punkt senkrecht zu Winkel");
                dlg.setLocationRelativeTo(chbAnzeigenGitter);  
                dlg.setVisible(true);
                ObjektPunkt punkt1 = (ObjektPunkt) dlg.getObjekt1();
                ObjektWinkel winkel = (ObjektWinkel) dlg.getObjekt2();
                if ( punkt1 != null && winkel != null) {
                    obj = new ObjektLinie(punkt1, winkel, name, type);
                    addNeuesObjekt(obj, punkt1, winkel);
                    // As in case 36, a point of type 24 also ties the line to its circle, after
                    // the normal registration.
                    if ( punkt1.getType() == 24 ) {
                         verwalter.addAbhaengigesObjekt(punkt1.getKreis(), obj);
                    }
                }   
            }
            
            case 42, 45 -> {
                name = verwalter.berechneNamen("s", 1);
                art = -1;
                DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(
                        null, this, 1, art, "Punkt", 4, art, "Winkel", "Linie durch Punkt");
                dlg.setLocationRelativeTo(chbAnzeigenGitter);  
                dlg.setVisible(true);
                ObjektPunkt punkt1 = (ObjektPunkt) dlg.getObjekt1();
                ObjektWinkel winkel = (ObjektWinkel) dlg.getObjekt2();
                if ( punkt1 != null && winkel != null) {
                    // The trailing "x" picks a separate constructor overload from the one in cases
                    // 36 and 37.
                    obj = new ObjektLinie(punkt1, winkel, name, type, "x");
                    addNeuesObjekt(obj, punkt1, winkel);
                    // Same extra circle dependency as cases 36 and 37 when the chosen point has
                    // type 24.
                    if ( punkt1.getType() == 24 ) {
                         verwalter.addAbhaengigesObjekt(punkt1.getKreis(), obj);
                    }
                }   
            }
            
            case 47 -> {
                name = verwalter.berechneNamen("s", 1);
                art = -1;
                DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(
                        null, this, 1, art, "Punkt", 2, art, "Strecke", "Strecke durch Punkt");
                dlg.setLocationRelativeTo(chbAnzeigenGitter);  
                dlg.setVisible(true);
                ObjektPunkt punkt1 = (ObjektPunkt) dlg.getObjekt1();
                // The second selection uses category 2 and is cast to ObjektLinie.
                ObjektLinie linie = (ObjektLinie) dlg.getObjekt2();
                if ( punkt1 != null && linie != null) {
                    obj = new ObjektLinie(punkt1, linie, name, type, "x");
                    addNeuesObjekt(obj, punkt1, linie);
                    // Same extra circle dependency as cases 36, 37, 42 and 45 when the chosen
                    // point has type 24.
                    if ( punkt1.getType() == 24 ) {
                         verwalter.addAbhaengigesObjekt(punkt1.getKreis(), obj);
                    }
                }   
            }
        }
        
        // Runs for every type, even when obj is still null. That happens when no case matched or a
        // selection came back null.
        aktualisiereAktuellesObjekt(obj, 1, 0, 0.0d, 0.0d);
    }   
    
    public void neuParallele(int type) {
    }
    
    /**
     * Erzeugt verschiedene Abbildungen
     * @param type
     */
    public void neuAbbildung(int type) {
        
        // Stays empty for types above 4 until a case sets it. Case 5 replaces it with a name built
        // from the point.
        String name = "";
        Objekt obj = null;
        int art = -1;
        
        // Name ermitteln
        switch ( type ) {
             case 0 -> name = verwalter.berechneNamen("Punktspiegelung", 0);
             case 1 -> name = verwalter.berechneNamen("Achsenspiegelung", 0);
             case 2 -> name = verwalter.berechneNamen("Streckung", 0);
             case 3 -> name = verwalter.berechneNamen("Drehung", 0);
             case 4 -> name = verwalter.berechneNamen("Verschiebung", 0);                
        }
                
        switch (type) {
            // These three types all need only a centre point, so they share one dialog. The type
            // is handed to ObjektAbbildung to tell them apart.
            case 0, 3, 2 -> {
                art = -1;
                String titel = "Abbildung";
                DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(this, 1, art, "Zentrum", titel, -1 );
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektPunkt punkt = (ObjektPunkt) dlg.getObjekt1();
                if ( punkt != null ) {
                    // The chosen point's name is appended in brackets. A base name N and point A
                    // give "N (A)".
                    name = name + "" + " (" +punkt.name +")";
                    obj = new ObjektAbbildung(punkt, name, type);    
                    addNeuesObjekt(obj, punkt);
                }
            }
        
            case 1 -> {
                art = -1;
                String titel = "Abbildung";
                // Category 2 asks for an axis, and the result is cast to ObjektLinie.
                DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(this, 2, art, "Achse", titel, -1 );
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektLinie linie = (ObjektLinie) dlg.getObjekt1();
                if ( linie != null ) {
                    name = name + "" + " (" +linie.name +")";
                    obj = new ObjektAbbildung(linie, name, type);  
                    addNeuesObjekt(obj, linie);
                }
            }
            
            case 4 -> {
                obj = new ObjektAbbildung(name, type);    
                addNeuesObjekt(obj);   
            }
          
            // Bildpunkt bei einer Abbildung
            case 5 -> {
                art = -1;
                String titel = "Bildpunkt bei Abbildung";
                DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(
                    null, this, 1, art, "Punkt", 12, art, "Abbildung", titel );
                dlg.setLocationRelativeTo(chbAnzeigenGitter);  
                dlg.setVisible(true);
                ObjektPunkt punkt = (ObjektPunkt) dlg.getObjekt1();
                ObjektAbbildung abb = (ObjektAbbildung) dlg.getObjekt2();
                if ( abb != null && punkt != null) {
                    // The image point's name comes from the source point's name plus "*", not from
                    // the mapping name.
                    name = verwalter.berechneNamen(punkt.name+"*", 0);
                    obj = new ObjektPunkt(punkt, abb, name);
                    addNeuesObjekt(obj, punkt, abb);
                    ObjektPunkt pkt = (ObjektPunkt) obj;
                    // Called only after the image point is added, with the mapping's type as
                    // argument.
                    pkt.erzeugeVerbindungsstrecke(abb.getType());
                }  
            }            
        }
        
        // Also called with null when type matches no case or the selection is null.
        aktualisiereAktuellesObjekt(obj, 1, 0, 0.0, 0.0);
    }
    
    public void neuTransversale(int type) {
    }
    
    /**
     * Erzeugt verschiedene Kreistypen
     * @param type Art des Kreises
     */
    public void neuKreis(int type) {

        String name = verwalter.berechneNamenAlphabetisch("Kreis", "Kreis");
        Objekt obj = null;
        int art = -1;
        
        switch ( type ) {
            // K(Mittelpunkte,r)
            case 0 -> { 
                art = -1;
                String titel = "Kreis: Mittelpunkt";
                // Default radius offered in the dialog. The confirmed value is read back below.
                double value = 1.0d;
                DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(
                        null, this, 1, art, "Mittelpunkt", "Radius", value, 0, titel, -1);
                dlg.setLocationRelativeTo(chbAnzeigenGitter);  
                dlg.setVisible(true);
                ObjektPunkt punkt = (ObjektPunkt) dlg.getObjekt1();
                value = dlg.getValue();
                if ( punkt != null ) {
                  obj = new ObjektKreis(punkt, value, name);
                  addNeuesObjekt(obj, punkt);
                }
            }
            
            case 1 -> { 
                art = -1;
                String titel = "Kreis: Mittelpunkt, Punkt auf Kreislinie";
                String text = "Mittelpunkt auswählen";
                DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(
                        null, this, 1, art, "Mittelpunkt", 1, art, "Randpunkt", titel );
                dlg.setLocationRelativeTo(chbAnzeigenGitter);  
                dlg.setVisible(true);
                ObjektPunkt punkt =  (ObjektPunkt) dlg.getObjekt1();
                ObjektPunkt punkt2 = (ObjektPunkt) dlg.getObjekt2();
                if ( punkt != null && punkt2 != null ) {
                    obj = new ObjektKreis( punkt, punkt2, name);
                    addNeuesObjekt(obj, punkt, punkt2);
                }
            }
            
            case 2 -> {
                art = -1;
                String titel = "Ellipse: Mittelpunkt";
                String text = "Mittelpunkt auswählen";
                // Default semi-axes a = 3 and b = 2 offered in the dialog. Both are read back
                // after it closes.
                double value = 3.0d;
                double value2 = 2.0d;
                DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(
                        null, this, 1, art, "Mittelpunkt", "Halbachse a", value, 0, "Halbachse b", value2, 0, titel);
                dlg.setLocationRelativeTo(chbAnzeigenGitter);  
                dlg.setVisible(true);
                ObjektPunkt punkt = (ObjektPunkt) dlg.getObjekt1();
                value = dlg.getValue();
                value2 = dlg.getValue2();
                if ( punkt != null ) {
                  obj = new ObjektKreis(punkt, value, value2, name);
                  addNeuesObjekt(obj, punkt);
                  ObjektKreis kreis = (ObjektKreis) obj;
                  // The foci are created only after the ellipse itself has been added.
                  kreis.erzeugeBrennpunkte(true, true);
                }
            }
            
            case 4 -> { 
                // No dialog is shown for this type. The circle is added first and then creates its
                // own centre point.
                obj = new ObjektKreis(name);
                addNeuesObjekt(obj);
                ObjektKreis kreis = (ObjektKreis) obj;
                kreis.erzeugeMittelpunkt();
            }
            
            case 6 -> {
                art = -1;
                String titel = "Kreis durch 3 Punkte";
                String text = "Punkte auswählen";  
                DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(
                        null, this, 1, art, "Punkt 1", 1, art, "Punkt 2", 1, art, "Punkt 3", titel );
                dlg.setLocationRelativeTo(chbAnzeigenGitter);  
                dlg.setVisible(true);
                ObjektPunkt punkt = (ObjektPunkt) dlg.getObjekt1();
                ObjektPunkt punkt2 = (ObjektPunkt) dlg.getObjekt2();
                ObjektPunkt punkt3 = (ObjektPunkt) dlg.getObjekt3();
                // All three points are required. If any is null, nothing is created and obj stays
                // null.
                if ( punkt != null && punkt2 != null && punkt3 != null ) {
                  obj = new ObjektKreis( punkt, punkt2, punkt3, name);
                  addNeuesObjekt(obj, punkt, punkt2, punkt3);
                  ObjektKreis kreis = (ObjektKreis) obj;
                  // The centre point is created only after the circle through the three points has
                  // been added.
                  kreis.erzeugeMittelpunkt();
                }
            }    
        }

        aktualisiereAktuellesObjekt(obj, 1, 0, 0.0, 0.0);
    }
}
