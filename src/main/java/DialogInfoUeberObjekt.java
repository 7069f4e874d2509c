/*
 * Shows a help dialog, modal when the caller asks, whose HTML text pane explains either one given
 * drawing object or, when none is given, a general introduction, the coordinate system or one
 * object category chosen in a combo box. The constructor builds the Swing components, switches the
 * text pane to HTML and fills the combo box. Filling it selects the first entry, which fires the
 * item listener and shows the general page. If an object was passed, its title, image and help
 * text then replace that page and the selection bar is hidden. Category pages are built by
 * creating a throwaway instance of the category's object class and joining the HTML fragments its
 * infoBedienung returns for a fixed list of type numbers. setModel and the item listener both map
 * combo entries from index 2 onward through the array from ListePopup.getListeObjekte, so both
 * must see the same order.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;

/* Das Fenster informiert Über Eigenschaften eines Objekts
 */

public class DialogInfoUeberObjekt extends JDialog implements Konstanten {
    
    private Verwalter verwalter = Verwalter.getVerwalter();
    /**
     * Null opens the dialog in browse mode with the category box; a non-null object gets its own
     * page and the box is hidden.
     */
    private Objekt objekt;   // zeigt Infos über dieses Objekt
    JComboBox<String> bookList;
    
    /**
     * parent and modal go straight to JDialog; obj may be null.
     */
    public DialogInfoUeberObjekt(java.awt.Frame parent, boolean modal, Objekt obj) {
        super(parent, modal);
        // Must run first, because every component field stays null until initComponents creates
        // it.
        initComponents();
        objekt = obj;
        pack();         
        txtPanel.setEditable(false);       
        // Set before any text is written, including the text the combo listener writes during
        // setModel, so that every later setText is parsed as HTML; changing the content type makes
        // the pane replace its document.
        txtPanel.setContentType("text/html");    // * HTML-Text 
        // Clears the design-time texts Bezeichnung and Typ that initComponents put into both
        // labels.
        lblTitel.setText(""); 
        lblUntertitel.setText(""); 
        // A relative name, resolved by Class.getResource against this class's package; if the
        // resource cannot be found, getResource returns null and the ImageIcon constructor then
        // throws NullPointerException.
        Icon icon = new ImageIcon(this.getClass().getResource("images_objekte/dreieckUmkreis.png"));
        lblImage.setIcon(icon);
        // Adding the first item to the still empty box makes it the selected item, which fires
        // cobKategorienItemStateChanged with index 0 and fills the pane through setInfosAllgemein.
        setModel();
        // With an object, its page overwrites the general page that was just shown.
        if(objekt != null) setInfoObjekt();
        // Scrolls the pane back to the top of the text that was set last.
        txtPanel.setCaretPosition(0);
       }
     
    /**
     * Fills the combo box. Entries 0 and 1 are the two fixed pages, then one entry per category
     * number from ListePopup.getListeObjekte, labelled OBJEKTE[number] in array order. For
     * example, if that array were {1, 5}, entry 2 would read OBJEKTE[1] and entry 3 OBJEKTE[5];
     * cobKategorienItemStateChanged undoes exactly this layout by subtracting 2.
     */
    private void setModel(){
        cobKategorien.addItem("Allgemein");
        cobKategorien.addItem("Koordinatensystem");
        ListePopup pop = new ListePopup();
        int[] liste = pop.getListeObjekte();
        for(int i=0; i<liste.length; i++){
           int index = liste[i];
           // A listed number outside the bounds of OBJEKTE throws ArrayIndexOutOfBoundsException
           // here, during construction.
           String s = OBJEKTE[index];
           cobKategorien.addItem(s);
        }
    }
      
    /**
     * Shows the page for the object given to the constructor. Its category and type pick both the
     * title from LISTE_OBJEKTE and the image path from LISTE_IMAGES, so both tables need a row for
     * each category and an entry for each type in use.
     */
    private void setInfoObjekt(){
      // The category bar is hidden because this page belongs to one fixed object and offers no
      // other choices.
      panAuswahl.setVisible(false);
      String str = LISTE_OBJEKTE[objekt.getKategorie()][objekt.getType()];
      // The object with id 1 gets this fixed title whatever its category and type hold.
      if(objekt.getId()==1)str = "Koordinatenursprung";
      lblTitel.setText(str);
      lblUntertitel.setText(objekt.name);
      String pfadImage = LISTE_IMAGES[objekt.getKategorie()][objekt.getType()];
      Icon icon = new ImageIcon(this.getClass().getResource(pfadImage)); 
      lblImage.setIcon(icon);
      // Unlike the category pages, this passes the object's own type with both flags true and uses
      // the returned string as the whole pane text, with no html wrapper added here.
      txtPanel.setText(objekt.infoBedienung(objekt.getType(),true,true));
      txtPanel.setCaretPosition(0);
    }
    
    /**
     * Shows the help page for category number kat. The title is Kategorie plus OBJEKTE[kat], the
     * icon comes from pfadImages_OBJEKTE[kat] and the text from the matching builder below.
     * Example: kat 3 yields the title Kategorie followed by OBJEKTE[3] and the text of
     * infoKategorieKreis. A number without a case, such as 0 or 9, still gets its title and icon
     * but shows the fixed German notice that no information is available.
     */
    private void setInfoKategorien(int kat){
      panAuswahl.setVisible(true);     // hier kann man auswählen welcher Objekttype angezeigt werden soll
      // kat must be a valid index of OBJEKTE and pfadImages_OBJEKTE, or an
      // ArrayIndexOutOfBoundsException is thrown before the switch is reached.
      String str = OBJEKTE[kat];
      lblTitel.setText("Kategorie "+str);
      lblUntertitel.setText("");
      String pfadImage = pfadImages_OBJEKTE[kat];
      Icon icon = new ImageIcon(this.getClass().getResource(pfadImage));     // IMAGE
      lblImage.setIcon(icon);
      String s = "";
      // Only the numbers listed here have a builder, and each builder returns a complete html
      // document.
      switch(kat){
        case 1:     s = infoKategoriePunkte(); break;
        case 2:     s = infoKategorieLinie(); break;
        case 3:     s = infoKategorieKreis(); break;
        case 4:     s = infoKategorieWinkel(); break;
        case 5:     s = infoKategorieDreieck(); break;
        case 6:     s = infoKategorieViereck(); break;
        case 7:     s = infoKategorieVieleck(); break; 
        case 8:     s = infoKategorieGraph(); break;
        case 12:    s = infoKategorieAbbildung(); break;
        case 13:    s = infoKategorieSpezial(); break;
        case 14:    s = infoKategorieBruchteil(); break;
        case 16:    s = infoKategorieZahlengerade(); break;
        case 17:    s = infoKategorieSonstiges(); break;
        case 18:    s = infoKategorieVektor(); break;
        case 23:    s = infoKategorieSchraegbild(); break;
        case 24:    s = infoKategoriePhysikObjekt(); break;
        case 26:    s = infoKategorieObjekt3D(); break;
        default:        s = "Zur Zeit liegen keine Informationen vor."; break;
      }
      txtPanel.setText(s);
      txtPanel.setCaretPosition(0);
    }

   /**
    * Builds the point category page. A fresh ObjektPunkt serves only to call infoBedienung, and
    * the fragments it returns for the listed type numbers are appended in call order inside one
    * html body, so reordering these lines reorders the sections on screen.
    */
   private String infoKategoriePunkte(){
      int kat = 1; 
      String s = "<html><body>";
      
      ObjektPunkt objekt= new ObjektPunkt();
      
      // The first three of the eighteen calls pass false as the third argument and the other
      // fifteen pass true; the value goes to infoBedienung unchanged.
      s += objekt.infoBedienung(0,false,false);
      s += objekt.infoBedienung(1,false,false);
      s += objekt.infoBedienung(2,false,false);
      s += objekt.infoBedienung(31,false,true);
      s += objekt.infoBedienung(3,false,true);
      s += objekt.infoBedienung(42,false,true);
      s += objekt.infoBedienung(43,false,true);
      s += objekt.infoBedienung(40,false,true);
      s += objekt.infoBedienung(14,false,true);
      s += objekt.infoBedienung(44,false,true);
      s += objekt.infoBedienung(38,false,true);
      s += objekt.infoBedienung(35,false,true);
      s += objekt.infoBedienung(33,false,true);
      s += objekt.infoBedienung(29,false,true);
      s += objekt.infoBedienung(5,false,true);
      s += objekt.infoBedienung(25,false,true);
      s += objekt.infoBedienung(26,false,true);
      s += objekt.infoBedienung(47,false,true);
      
      s += "</body></html>";
      return s;
    }      
       
     /**
      * Same pattern with ObjektLinie: nine fragments, all with both flags false, starting at type
      * 30, so the page order is not numeric.
      */
     private String infoKategorieLinie(){    
       String s = "<html><body>";
       
       ObjektLinie objekt= new ObjektLinie();
       
       s += objekt.infoBedienung(30,false,false);
       s += objekt.infoBedienung(3,false,false);     
       s += objekt.infoBedienung(0,false,false); 
       s += objekt.infoBedienung(27,false,false);
       s += objekt.infoBedienung(6,false,false);
       s += objekt.infoBedienung(36,false,false);
       s += objekt.infoBedienung(42,false,false);
       s += objekt.infoBedienung(45,false,false);
       s += objekt.infoBedienung(47,false,false);              
       s += "</body></html>";
       return s;
    }
    
    /**
     * Five fragments from a fresh ObjektKreis; only the last one, type 2, passes true as the third
     * argument.
     */
    private String infoKategorieKreis(){
       String s = "<html><body>";
       
       ObjektKreis objekt= new ObjektKreis();
       
       s += objekt.infoBedienung(4,false,false);
       s += objekt.infoBedienung(0,false,false);
       s += objekt.infoBedienung(1,false,false);
       s += objekt.infoBedienung(6,false,false);
       s += objekt.infoBedienung(2,false,true);
       
       s += "</body></html>";
       return s;
     } 
    
    /**
     * Seven fragments from a fresh ObjektWinkel, starting at type 10, then 2, 1, 0 and finally 7
     * to 9.
     */
    private String infoKategorieWinkel(){
       String s = "<html><body>";   
       
       ObjektWinkel objekt= new ObjektWinkel();
       
       s += objekt.infoBedienung(10,false,false);
       s += objekt.infoBedienung(2,false,false);   
       s += objekt.infoBedienung(1,false,false);
       s += objekt.infoBedienung(0,false,false);
       s += objekt.infoBedienung(7,false,false);
       s += objekt.infoBedienung(8,false,false);
       s += objekt.infoBedienung(9,false,false);   
        
       s += "</body></html>";
       return s;

    }   
    
   /**
    * Eleven fragments from a fresh ObjektDreieck; type 2 and the numbers 11 to 20 are not
    * requested here.
    */
   private String infoKategorieDreieck(){
      String s = "<html><body>";   
      
      ObjektDreieck objekt= new ObjektDreieck();
      
      
      s += objekt.infoBedienung(0,false,false);
      s += objekt.infoBedienung(1,false,false);
      s += objekt.infoBedienung(3,false,false);
      s += objekt.infoBedienung(4,false,false);
      s += objekt.infoBedienung(5,false,false);
      s += objekt.infoBedienung(6,false,false);
      s += objekt.infoBedienung(7,false,false);
      s += objekt.infoBedienung(8,false,false);
      s += objekt.infoBedienung(9,false,false);
      s += objekt.infoBedienung(10,false,false);
      s += objekt.infoBedienung(21,false,false);
      
      s += "</body></html>";
      return s;

    }    
    /**
     * ObjektViereck is built with an empty string only to reach infoBedienung for nine types in
     * the listed order.
     */
    private String infoKategorieViereck(){
      String s = "<html><body>";   
      
      ObjektViereck objekt= new ObjektViereck("");
      
      s += objekt.infoBedienung(6,false,false);
      s += objekt.infoBedienung(18,false,false);
      s += objekt.infoBedienung(1,false,false);
      s += objekt.infoBedienung(4,false,false);
      s += objekt.infoBedienung(5,false,false);
      s += objekt.infoBedienung(15,false,false);     
      s += objekt.infoBedienung(17,false,false); 
      s += objekt.infoBedienung(7,false,false);
      s += objekt.infoBedienung(24,false,false);
      
      s += "</body></html>";
      return s;

    }  
    
    /**
     * ObjektVieleck takes an int and a string; 1 and an empty string are passed, and types 0 to 2
     * are appended.
     */
    private String infoKategorieVieleck(){
      String s = "<html><body>";   
      
      ObjektVieleck objekt= new ObjektVieleck(1,"");
      
      s += objekt.infoBedienung(0,false,false);
      s += objekt.infoBedienung(1,false,false);
      s += objekt.infoBedienung(2,false,false);
      
      s += "</body></html>";
      return s;

    }  
    /**
     * Types 0, 3, 9 and 6 of a fresh ObjektVektor, appended in that order.
     */
    private String infoKategorieVektor(){
      String s = "<html><body>"; 
      
      ObjektVektor objekt= new ObjektVektor("");
      
      s += objekt.infoBedienung(0,false,false);
      s += objekt.infoBedienung(3,false,false);
      s += objekt.infoBedienung(9,false,false);
      s += objekt.infoBedienung(6,false,false);
      
      s += "</body></html>";
      return s;

    }    
    /**
     * Types 0 and 2 to 4 of a fresh ObjektGraph; type 1 is not requested.
     */
    private String infoKategorieGraph(){
      String s = "<html><body>";   
      
      ObjektGraph objekt= new ObjektGraph("");
      
      s += objekt.infoBedienung(0,false,false);
      s += objekt.infoBedienung(2,false,false);
      s += objekt.infoBedienung(3,false,false);
      s += objekt.infoBedienung(4,false,false);
      
      s += "</body></html>";
      return s;

    }
    
    /**
     * Only types 0 and 5 of a fresh ObjektAbbildung make up this page.
     */
    private String infoKategorieAbbildung(){
      String s = "<html><body>";   
      
      ObjektAbbildung objekt= new ObjektAbbildung();
          
      s += objekt.infoBedienung(0,false,false);
      s += objekt.infoBedienung(5,false,false);       
     
      s += "</body></html>";
      return s;

    } 
    
    /**
     * Five fragments from a fresh ObjektSpezial: type 0, then 15 to 17, then 11.
     */
    private String infoKategorieSpezial(){
      String s = "<html><body>";   
      
      ObjektSpezial objekt= new ObjektSpezial();
      
      s += objekt.infoBedienung(0,false,false);
      s += objekt.infoBedienung(15,false,false);
      s += objekt.infoBedienung(16,false,false);
      s += objekt.infoBedienung(17,false,false);   
      s += objekt.infoBedienung(11,false,false);
      
      s += "</body></html>";
      return s;

    } 
   /**
    * A single fragment, type 0 of a fresh ObjektSchraegbild, with the third argument true.
    */
   private String infoKategorieSchraegbild(){
      String s = "<html><body>";   
      
      ObjektSchraegbild objekt= new ObjektSchraegbild();
      
      s += objekt.infoBedienung(0,false,true);
      
      s += "</body></html>";
      return s;

    } 

   /**
    * Eleven fragments from a fresh ObjektPhysik, types 0 to 8, 10 and 11 in a mixed order; type 9
    * is not requested.
    */
   private String infoKategoriePhysikObjekt(){
      String s = "<html><body>";   
      
      ObjektPhysik objekt= new ObjektPhysik();
      
      s += objekt.infoBedienung(1,false,false);
      s += objekt.infoBedienung(2,false,false);
      s += objekt.infoBedienung(0,false,false);
      s += objekt.infoBedienung(4,false,false);  
      s += objekt.infoBedienung(6,false,false); 
      s += objekt.infoBedienung(5,false,false);  
      s += objekt.infoBedienung(7,false,false); 
      s += objekt.infoBedienung(8,false,false);  
      s += objekt.infoBedienung(10,false,false); 
      s += objekt.infoBedienung(3,false,false);
      s += objekt.infoBedienung(11,false,false);
      
      s += "</body></html>";
      return s;

    } 

    /**
     * Types 0 to 3 of a fresh ObjektSonstiges; only the last call passes true as the third
     * argument.
     */
    private String infoKategorieSonstiges(){
       String s = "<html><body>";   
       
       ObjektSonstiges objekt= new ObjektSonstiges();
       
       s += objekt.infoBedienung(0,false,false);
       s += objekt.infoBedienung(1,false,false);          
       s += objekt.infoBedienung(2,false,false);   
       s += objekt.infoBedienung(3,false,true);
       
       
       s += "</body></html>";
       return s;

    } 

   /**
    * A single fragment, type 0 of an ObjektZahlengerade built with an empty string, third argument
    * true.
    */
   private String infoKategorieZahlengerade(){
      String s = "<html><body>";          
      
      ObjektZahlengerade objekt= new ObjektZahlengerade("");
      
      s += objekt.infoBedienung(0,false,true);    
      
      s += "</body></html>";
      return s;

    } 

    /**
     * Types 0 and 1 of a fresh ObjektBruchteil.
     */
    private String infoKategorieBruchteil(){
      String s = "<html><body>";   
      
      ObjektBruchteil objekt= new ObjektBruchteil();      
      
      s += objekt.infoBedienung(0,false,false);
      s += objekt.infoBedienung(1,false,false); 
      
      s += "</body></html>";
      return s;

    } 

    /**
     * Sixteen fragments from an Objekt3D built with an empty string, in a non-numeric order; types
     * 8, 10 and 17 are not requested.
     */
    private String infoKategorieObjekt3D(){
      String s = "<html><body>";   
      
      Objekt3D objekt= new Objekt3D("");
      
      s += objekt.infoBedienung(0,false,false);
      s += objekt.infoBedienung(1,false,false);
      s += objekt.infoBedienung(12,false,false);
      s += objekt.infoBedienung(2,false,false); 
      s += objekt.infoBedienung(16,false,false);
      s += objekt.infoBedienung(3,false,false);
      s += objekt.infoBedienung(4,false,false);
      s += objekt.infoBedienung(18,false,false);
      s += objekt.infoBedienung(5,false,false);
      s += objekt.infoBedienung(6,false,false);
      s += objekt.infoBedienung(7,false,false);
      s += objekt.infoBedienung(15,false,false);
      s += objekt.infoBedienung(13,false,false);
      s += objekt.infoBedienung(14,false,false);
      s += objekt.infoBedienung(9,false,false);
      s += objekt.infoBedienung(11,false,false);
      
      s += "</body></html>";
      return s;

    }     
     
    /**
     * Not reached from the switch in setInfoKategorien; only setInfosKoordinatensystem uses it. It
     * passes -1, the only negative type number used in this class.
     */
    private String infoKoordinatensystem(){
      String s = "<html><body>";   
      
      ObjektKoordinatensystem objekt= new ObjektKoordinatensystem();
      
      s += objekt.infoBedienung(-1,false,false); 
     
      s += "</body></html>";
      return s;

    }  
     
     
     
    /**
     * Public page method for the general introduction; the combo listener calls it for entry 0,
     * and so it also runs once during construction. The category bar is shown so the user can move
     * on to another page.
     */
    public void setInfosAllgemein(){
      panAuswahl.setVisible(true);         // hier kann man auswählen welchen Objekttype angezeigt werden soll 
      lblTitel.setText("Allgemein");
      lblUntertitel.setText("");
      Icon icon = new ImageIcon(this.getClass().getResource("images_objekte/dreieckUmkreis.png"));     // IMAGE
      lblImage.setIcon(icon);
      lblImage.setIcon(icon);
      txtPanel.setText(infosAllgemein());
      txtPanel.setCaretPosition(0);
     }
      
    /**
     * Shows the coordinate system page for combo entry 1. That entry has no category number in the
     * ListePopup mapping, so it is handled here rather than by setInfoKategorien.
     */
    public void setInfosKoordinatensystem(){
      panAuswahl.setVisible(true);      // hier kann man auswählen welchen Objekttype angezeigt werden soll
      lblTitel.setText("Koordinatensystem");
      lblUntertitel.setText("");
      Icon icon = new ImageIcon(this.getClass().getResource("images_objekte/Koordinatensystem.png"));     // IMAGE
      lblImage.setIcon(icon);
      lblImage.setIcon(icon);
      txtPanel.setText(infoKoordinatensystem());
      txtPanel.setCaretPosition(0);
     }
     
     
     
     /**
      * Builds the general introduction as one long HTML string of headings, paragraphs, lists and
      * pictures. Each picture is looked up by an absolute class-path name under /html, and the
      * resulting URL is pasted without quotes into an img src attribute. If a resource cannot be
      * found, getResource returns null, which string concatenation turns into the text null, so no
      * exception is thrown here and the picture simply does not load.
      */
     private String infosAllgemein(){
        // url1 is reused for every picture; each lookup overwrites it right before it is pasted
        // in.
        URL url1=null;
        String s = "<html><body>";  
        
        s += "<h2>Das Konzept</h2>";
        
        s += "<p>Der <FONT COLOR=\"#FF0000\"><b>MatheKonstruktor</b></FONT> stellt eine Menge von <FONT COLOR=\"#FF0000\"><b>Objekten </b></FONT>"
             + "zur Verfügung, mit denen einfache mathematische Zeichnungen bis hin zu komplexen Konstruktionen mit animierter Darstellung erstellt werden können. </p>";
        s += "<p>Zusätzlich gibt es spezielle Objekte wie <b>Zahlengerade, Bruchteil </b>und etliches mehr. </p>";
        s += "<p>Der <FONT COLOR=\"#FF0000\"><b>MatheKonstruktor</b></FONT> kann zum Zeichnen von Graphen verwendet werden. "
             + "Darüber hinaus besitzt er Features zum Zeichnen der Ableitungs- und Integralfunktion, "
             +  "zur Berechnung und Darstellung der Fläche unter einem Graphen usw.</p>";
        s += "<p>Die Objekte sind in <FONT COLOR=\"#FF0000\"><b>Kategorien </b></FONT>eingeteilt wie <b>Punkte, Geraden, Kreise </b>. </p>";
        s += "<p>Innerhalb einer Kategorie gibt es in der Regel mehrere <FONT COLOR=\"#FF0000\"><b>Typen</b></FONT>, beispielsweise"
              + " <b>Freie Punkte, Punkte auf Geraden, Punkte auf Kreisen </b>. </p>";
        
        s += "<br>";
        s += "<h2>Das Hauptfenster</h2>"; 
        s += "<p>Das Programm zeigt immer den <FONT COLOR=\"#FF0000\"><b>Hauptbildschirm </b></FONT>"
             + " mit der Toolbar, der Zeichenfläche und der Objektliste.</p>";
        // The leading slash resolves the name from the class-path root, unlike the relative names
        // used for the header icons.
        url1 = this.getClass().getResource("/html/SCHNELLEINSTIEG_Hauptfenster.png");
        s += "<img src="+url1+ " alt=\"Freier Punkt\" \">";  
        
        s += "<br>";   
        s += "<h2>Die Toolbar</h2>";  
        s += "<p>Die <FONT COLOR=\"#FF0000\"><b>Toolbar </b></FONT>"
             + " enthält Buttons und Anzeigen, die für die Bedienung relevant sind.</p>"; 
        
        s += "<br>";
        s += "<h2>Die Zeichenfläche</h2>";
        s += "<p>In der <FONT COLOR=\"#FF0000\"><b>Zeichenfläche </b></FONT>"
             + " werden die Objekte dargestellt."
             + " Ihre Größe und ihr Aussehen lässt sich vielfältig variieren.</p>";
              
        s += "<br>";
        s += "<h2>Die Objektliste</h2>";
        s += "<p>In der <FONT COLOR=\"#FF0000\"><b>Objektliste </b></FONT> werden die erzeugten Objekte aufgelistet.</p>";
        s += "<p>Von hier aus lassen sich viele Funktionen aufrufen.</p>";
      
        url1 = this.getClass().getResource("/html/SCHNELLEINSTIEG_Objektliste.png");
        s += "<img src="+url1+ " alt=\"Freier Punkt\" \">";      
        s += "<h3>Bedeutung eines Listeneintrags</h3>";
            
        url1 = this.getClass().getResource("/html/SCHNELLEINSTIEG_ObjektlisteEintrag.png");
        s += "<img src="+url1+ ">";
        
        s += "<ul type=\"disc\">";
        s += "<li>Objekt ein-/ausblenden</li>";
        s += "<li>Bezeichnung des Objekts</li>";
        s += "<li>Textfeld ein-/ausblenden</li>";
        s += "<li>Objekt verbergen</li>";   
        s += "<li>Objekt löschen</li>";
        s += "</ul>";
           
        s += "<h3>Hinweise</h3>";
        s += "<ul type=\"disc\">";
        s += "<li>Objekte lassen sich in der Objektliste verbergen</li>";
        s += "<li>Objekte werden bei Auswahl hervorgehoben (Schein)</li>";
        s += "<li>Die Reihenfolge der Objekte in der Objektliste lässt sich verändern, um z. B. Objekte \"nach vorne\" zu bringen</li>";
        s += "<li>Die Objektliste lässt sich ausblenden</li>";      
        s += "</ul>";
         
        s += "<br>";
        s += "<h2>Das Eigenschaftenfenster</h2>";
        
        s += "<p>Das <FONT COLOR=\"#FF0000\"><b>Eigenschaftenfenster </b></FONT>zeigt alle für das gewählte Objekt relevanten mathematischen Merkmale an. </p>";
        s += "<p>Hier können die Attributwerte verändert werden.</p>";
        
        s += "<p>Beispiel: Das Eigenschaftenfenster für einen Kreis.</p>";
        url1 = this.getClass().getResource("/html/SCHNELLEINSTIEG_Eigenschaftenfenster.png");
        s += "<img src="+url1+ ">";
        
        s += "<h3>Bedienelemente</h3>";
             
        url1 = this.getClass().getResource("/html/SCHNELLEINSTIEG_Eigenschaftenfenster2.png");  
        s += "<img src="+url1+ ">";  
        
        s += "<ul type=\"disc\">";
        s += "<li>Icon; Auswahl aufheben</li>";
        s += "<li>Objekt ein-/ausblenden</li>";
        s += "<li>Textfeld ein-/ausblenden</li>";
        s += "<li>Daten im Datenfenster ein_/ausblenden</li>";   
        s += "<li>Informationen übers Objekt einblenden</li>"; 
        s += "<li>Objekt löschen</li>";
        s += "</ul>";
        
        s += "<h3>Das Eigenschaftenfenster lässt sich öffnen mit:</h3>";
        s += "<ul type=\"disc\">";
        s += "<li>einem <FONT COLOR=\"#FF0000\"><b>Linksklick</b></FONT> auf das Objekt in der Zeichenfläche</li>";
        url1 = this.getClass().getResource("/html/SCHNELLEINSTIEG_ObjektAuswahl1.png"); 
        s += "<li>einem <FONT COLOR=\"#FF0000\"><b>Linksklick</b></FONT> auf den markierten Bereich <img src="+url1+"> in der Objektliste</li>";
        s += "</ul>";
        
        s += "<br>";
        s += "<h2>Das Darstellungsfenster</h2>";  
        s += "<p>Das <FONT COLOR=\"#FF0000\"><b>Darstellungsfenster</b></FONT> zeigt alle Eigenschaften an, die für"
             + " die Darstellung, also das Aussehen des Objekts von Bedeutung sind.</p>";
        
        s += "<p>Beispiel: Das Darstellungsfenster für einen Kreis.</p>";
        url1 = this.getClass().getResource("/html/SCHNELLEINSTIEG_Darstellungsfenster.png"); 
        s += "<img src="+url1+ ">";        
     
        
        s += "<h3>Das Darstellungsfenster lässt sich öffnen mit:</h3>";  
        s += "<ul type=\"disc\">";
        // The same picture as in the previous list is looked up again, because url1 was
        // overwritten in between.
        url1 = this.getClass().getResource("/html/SCHNELLEINSTIEG_ObjektAuswahl1.png"); 
        s += "<li>einem <FONT COLOR=\"#FF0000\"><b>Rechtsklick</b></FONT> auf den markierten Bereich <img src="+url1+"> in der Objektliste</li>";
        url1 = this.getClass().getResource("/html/SCHNELLEINSTIEG_ObjektAuswahl2.png"); 
        s += "<li>einem <FONT COLOR=\"#FF0000\"><b>Rechtsklick</b></FONT> auf <img src="+url1+"> im Eigenschaftenfenster</li>";
        s += "<li>einem <FONT COLOR=\"#FF0000\"><b>Rechtsklick</b></FONT> auf das selektierte Objekt in der Zeichenfläche</li>";
        s += "</ul>";
        
        s += "<br>";
        s += "<h2>Das Beschriftungsfenster</h2>";
        
        s += "<p>Das <FONT COLOR=\"#FF0000\"><b>Beschriftungsfenster</b></FONT> wird benötigt zum Umbenennen"
             + " bzw. zum Beschriften des Objekts und zur Formatierung des Textfelds, in dem die Beschriftung in der"
             + " Zeichenfläche angezeigt wird.</p>";
        
        url1 = this.getClass().getResource("/html/SCHNELLEINSTIEG_Beschriftungsfenster.png"); 
        s += "<img src="+url1+ ">";  
        
        s += "<h3>Das Beschriftungsfenster lässt sich öffnen mit:</h3>";  
        s += "<ul type=\"disc\">";
        url1 = this.getClass().getResource("/html/SCHNELLEINSTIEG_ObjektAuswahl3.png"); 
        s += "<li>einem <FONT COLOR=\"#FF0000\"><b>Rechtsklick</b></FONT> auf den markierten Bereich <img src="+url1+"> in der Objektliste</li>";
        url1 = this.getClass().getResource("/html/SCHNELLEINSTIEG_ObjektAuswahl4.png"); 
        s += "<li>einem <FONT COLOR=\"#FF0000\"><b>Rechtsklick</b></FONT> auf <img src="+url1+"> im Eigenschaftenfenster</li>";
        s += "<li>durch Drücken der <FONT COLOR=\"#FF0000\"><b>F2-Taste</b></FONT> bei einem selektierten Objekt</li>";
        s += "</ul>";
        
        s += "<br>";
        s += "<h2>Objekt erzeugen</h2>";  
        
        url1 = this.getClass().getResource("/html/SCHNELLEINSTIEG_ObjektErzeugen.png"); 
        s += "<p>Mit einem Klick auf <img src="+url1+"> in der Toolbar lässt sich ein Objekt erzeugen.</p>";
        s += "<p>Gewisse Objekte verlangen bereits vorhandene Objekte, die in einem Fenster ausgewählt werden können.</p>";
   
        s += "<p>Bei verschiedenen Objekten werden außer dem eigentlichen Objekt gewisse "
             + "(sinnvolle) <FONT COLOR=\"#FF0000\"><b>Zusatzobjekte</b></FONT> "
             + "erstellt. Dadurch können auf Knopfdruck komplexere Objekte erstellt werden.</p>";
        
        s += "<p><b>Hinweis:</b></p>";
        s += "<p>Objekte, von denen andere Objekte abhängen, können nur dann gelöscht werden, wenn alle davon abhängigen Objekte gelöscht wurden.</p>";

        
        s += "<br>";
        s += "<h2>Spezielles Bedienelement</h2>";
        
        url1 = this.getClass().getResource("/html/SCHNELLEINSTIEG_Bedienelement1.png");
        s += "<p>Das folgende Bedienelement kommt sehr häufig vor und dient zum Ändern eines Attributwerts.</p>";
        s += "<img src="+url1+ " alt=\"Bedienelement\" \">";
        
        s += "<p><b>Zur Bedeutung:</b></p>";
        
        url1 = this.getClass().getResource("/html/SCHNELLEINSTIEG_Bedienelement2.png");
        s += "<p><img src="+url1+">&nbsp;<FONT COLOR=\"#FF0000\"><b>Icon</b></FONT>"
             + " (symbolisiert die Bedeutung des Attributs)</p>";
        
        url1 = this.getClass().getResource("/html/SCHNELLEINSTIEG_Bedienelement3.png");
        s += "<p><img src="+url1+">&nbsp;<FONT COLOR=\"#FF0000\"><b>Aktueller Wert</b></FONT>;"
             + " kann durch Anklicken direkt eingegeben werden</p>";
        
        url1 = this.getClass().getResource("/html/SCHNELLEINSTIEG_Bedienelement5.png");
        s += "<p><img src="+url1+">&nbsp;<FONT COLOR=\"#FF0000\"><b>Schrittweite</b></FONT>"
             + "; kann durch wiederholtes Anklicken verändert werden.</p>";
        s += "<p>Folge z. B. \"0,1\" --> \"0,5\" --> \"1\" --> \"0,01\" --> \"0,1\"</p>";  
        s += "<p>Damit sind kleinere oder größere Wertänderungen möglich.</p>"; 
        
        url1 = this.getClass().getResource("/html/SCHNELLEINSTIEG_Bedienelement4.png");
        s += "<p><img src="+url1+">&nbsp;<FONT COLOR=\"#FF0000\"><b>Wert erniedrigen</b></FONT>"
             + "; bei längerem Drücken ändert sich der Wert kontinuierlich.</p>";
        
        url1 = this.getClass().getResource("/html/SCHNELLEINSTIEG_Bedienelement6.png");
        s += "<p><img src="+url1+">&nbsp;<FONT COLOR=\"#FF0000\"><b>Wert erhöhen</b></FONT>"
             + "; bei längerem Drücken ändert sich der Wert kontinuierlich.</p>";
         
        s += "<br>";
        s += "<h2>Geodreieck</h2>";      
        url1 = this.getClass().getResource("/html/GEODREIECK_Gif1.gif");
        s += "<p>Es lässt sich ein <FONT COLOR=\"#FF0000\"><b>Geodreieck</b></FONT>"
             + " einblenden, das sich verschieben und drehen lässt.</p>";
        s += "<img src="+url1+ " alt=\"Bedienelement\" \">";      
      
        s += "<br>";
        s += "<h2>Gruppen</h2>";      
        url1 = this.getClass().getResource("/html/GRUPPEN_Bild1.png");
        s += "<p>Mit Hilfe von <FONT COLOR=\"#FF0000\"><b>Gruppen</b></FONT> lassen sich mehrere Objekte zusammenfassen"
             + " und gemeinsam ein- und ausblenden. </p>";
        s += "<p>Damit kann eine Zeichnung (zu Hause) komplett erstellt und bei der Präsentation im Unterricht schrittweise"
             + " entwickelt werden, indem immer nur einzelne Teile der Zeichnung angezeigt werden. </p>";
        s += "<img src="+url1+ " alt=\"Bedienelement\" \">";  
        
        s += "<br>";
        s += "<h2>Dynamik</h2>";      
        s += "<p>Zeichnungen auf dem Papier zeigen immer die Momentaufnahme einer Situation, zum Beispiel die Position des"
             + " Punktes P auf der Kreislinie.</p>";
        url1 = this.getClass().getResource("/html/DYNAMIK_Bild2.png");
        s += "<img src="+url1+ " alt=\"Bedienelement\" \">";      
        s += "<p>Mit Hilfe von <FONT COLOR=\"#FF0000\"><b>Dynamik</b></FONT> kann der Punkt animiert werden"
               + " und bewegt sich auf der Kreislinie.</p>";
        url1 = this.getClass().getResource("/html/DYNAMIK_Fenster1.png");
        s += "<img src="+url1+ " alt=\"Bedienelement\" \">";      
        s += "<p>Dabei kann der zurückgelegte Weg des Punktes mit Hilfe von <b>Spurpunkten</b> sichtbar gemacht werden. </p>";
        url1 = this.getClass().getResource("/html/DYNAMIK_Gif1.gif");
        s += "<p><img src="+url1+ " alt=\"Bedienelement\" \"></p>";
             

        s += "<br>";        
        s += "<br>";
 
        return s;
      }  
      
      
    /**
     * Creates every Swing component and lays out the dialog: selection bar at the top, a coloured
     * title bar above the scrollable text pane in the centre, and the close button at the bottom.
     * It sets only placeholder texts, which the constructor and the page methods replace.
     */
    private void initComponents() {
        // Closing through the window frame releases the dialog just as the close button does.
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        panSchliessen = new JPanel();
        butSchliessen = new JButton();
        panAuswahl = new JPanel();
        panAuswahlObjekte = new JPanel();
        jLabel2 = new JLabel();
        cobKategorien = new JComboBox<>();
        panInfos = new JPanel();
        panBezeichnung = new JPanel();
        lblImage = new JLabel();
        panBezeichnung1 = new JPanel();
        lblTitel = new JLabel();
        lblUntertitel = new JLabel();
        scrPane1 = new JScrollPane();
        txtPanel = new JTextPane();

        setTitle("Informationen");
        // Keeps the dialog above other windows while it is open.
        setAlwaysOnTop(true);
        // A preferred size of 520 by 600 pixels, which the pack calls use as the window size.
        setPreferredSize(new Dimension(520, 600));
        butSchliessen.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld1.png"))); // NOI18N
        butSchliessen.setText("Schließen");
        // Without a border and a filled content area only the icon and the centred text are drawn,
        // and the rollover icon takes over while the mouse is on the button.
        butSchliessen.setBorder(null);
        butSchliessen.setBorderPainted(false);
        butSchliessen.setContentAreaFilled(false);
        butSchliessen.setHorizontalTextPosition(SwingConstants.CENTER);
        butSchliessen.setRolloverIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld1_p.png"))); // NOI18N
        butSchliessen.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                butSchliessenActionPerformed(evt);
            }
        });
        panSchliessen.add(butSchliessen);

        getContentPane().add(panSchliessen, BorderLayout.PAGE_END);

        panAuswahl.setPreferredSize(new Dimension(500, 40));
        FlowLayout flowLayout2 = new FlowLayout(FlowLayout.LEFT);
        panAuswahl.setLayout(flowLayout2);
        panAuswahlObjekte.setPreferredSize(new Dimension(330, 24));
        FlowLayout flowLayout3 = new FlowLayout(FlowLayout.LEFT, 1, 1);
         panAuswahlObjekte.setLayout(flowLayout3);
        
        // Style 1 is Font.BOLD; the label is drawn in blue.
        jLabel2.setFont(new Font("Tahoma", 1, 12));      
        jLabel2.setForeground(new Color(0, 0, 255));
        jLabel2.setText("Infos zu ...");
        jLabel2.setPreferredSize(new Dimension(80, 20));
        panAuswahlObjekte.add(jLabel2);

        // Style 0 is Font.PLAIN.
        cobKategorien.setFont(new Font("Times New Roman", 0, 12)); // NOI18N
        cobKategorien.setPreferredSize(new Dimension(150, 25));
        // The listener is registered here, before setModel adds any item, which is why the very
        // first addItem already triggers a page.
        cobKategorien.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cobKategorienItemStateChanged(evt);
            }
        });
        panAuswahlObjekte.add(cobKategorien);

        panAuswahl.add(panAuswahlObjekte);

        

        // The selection bar fills the top edge; setInfoObjekt hides it and the other page methods
        // show it.
        getContentPane().add(panAuswahl, BorderLayout.PAGE_START);

       
        panInfos.setLayout(new BorderLayout());

        panBezeichnung.setBackground(new Color(153, 204, 255));
        panBezeichnung.setPreferredSize(new Dimension(400, 50));
        FlowLayout flowLayout1 = new FlowLayout(FlowLayout.LEFT, 2, 0);
        panBezeichnung.setLayout(flowLayout1);

        // Initial icon from a fixed file path; the constructor sets a class-path icon over it
        // right after initComponents returns.
        lblImage.setIcon(new ImageIcon("C:\\Users\\Benutzer\\Documents\\Dateien_NetBeans\\MatheKonstruktorProjekt\\MatheKonstruktor6.0\\src\\images\\icon18.png")); // NOI18N
        lblImage.setPreferredSize(new Dimension(36, 46));
        panBezeichnung.add(lblImage);

        // Transparent, so the light blue background of panBezeichnung shows behind the two labels.
        panBezeichnung1.setOpaque(false);
        panBezeichnung1.setPreferredSize(new Dimension(350, 46));
        panBezeichnung1.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

        lblTitel.setFont(new Font("Tahoma", 1, 18));      
        lblTitel.setForeground(new Color(255, 0, 0));
        lblTitel.setText("Bezeichnung");
        // Each label is 345 wide inside the 350 wide panel with zero gaps, so the FlowLayout puts
        // the subtitle on a second row: 345 + 345 = 690 exceeds 350, and the heights 24 + 20 = 44
        // fit into 46.
        lblTitel.setPreferredSize(new Dimension(345, 24));
        panBezeichnung1.add(lblTitel);

        lblUntertitel.setFont(new Font("Tahoma", 0, 14));
        lblUntertitel.setText("Typ");
        lblUntertitel.setPreferredSize(new Dimension(345, 20));
        panBezeichnung1.add(lblUntertitel);

        panBezeichnung.add(panBezeichnung1);

        panInfos.add(panBezeichnung, BorderLayout.PAGE_START);

        // The scroll pane itself cannot take focus.
        scrPane1.setFocusable(false);
        scrPane1.setRequestFocusEnabled(false);
        scrPane1.setVerifyInputWhenFocusTarget(false);
         scrPane1.setPreferredSize(new Dimension(400, 500));
        scrPane1.setViewportView(txtPanel);

        panInfos.add(scrPane1, BorderLayout.CENTER);

        getContentPane().add(panInfos, BorderLayout.CENTER);

        // Sizes the window from the preferred sizes set above.
        pack();
    }

    /**
     * Closes and releases the dialog; nothing is saved.
     */
    private void butSchliessenActionPerformed(ActionEvent evt) {
      dispose();
    }

    /**
     * Maps the selected entry to a page. Example: entry 3 reads liste[1] and shows that category
     * through setInfoKategorien. The event's state change is not checked, so one change of
     * selection, which Swing reports as a DESELECTED and a SELECTED event, rebuilds the page
     * twice, each time from the current selection. With nothing selected the index is -1 and no
     * branch runs.
     */
    private void cobKategorienItemStateChanged(ItemEvent evt) {
      // Eintrag 0 und 1 sind feste Themen, ab Eintrag 2 folgen die Kategorien aus der Objektliste
      int index = cobKategorien.getSelectedIndex();
      if(index == 0)setInfosAllgemein();
      if(index == 1)setInfosKoordinatensystem();
      if(index>1){
        // A new ListePopup is queried again, so its array must match the one setModel used;
        // otherwise an entry shows the wrong category or index - 2 runs past the end of the array.
        ListePopup pop = new ListePopup();
        int[] liste = pop.getListeObjekte();
        int item = liste[index-2];
        setInfoKategorien(item);
        }
    }

   
   private JButton butSchliessen;
   /**
    * Holds the two fixed entries at 0 and 1, followed by the category names that setModel adds.
    */
   private JComboBox cobKategorien;
  private JLabel jLabel2;
  private JLabel lblImage;
   private JLabel lblTitel;
   private JLabel lblUntertitel;
  /**
   * Selection bar holding the Infos zu label and the combo box.
   */
  private JPanel panAuswahl;
  private JPanel panAuswahlObjekte;
   private JPanel panBezeichnung;
  private JPanel panBezeichnung1;
  private JPanel panInfos;
   private JPanel panSchliessen;
   private JScrollPane scrPane1;
   /**
    * Read-only HTML pane that receives the text of every page.
    */
   private JTextPane txtPanel;
}
