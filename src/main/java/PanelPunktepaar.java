/*
 * Shows an ObjektPunktepaar and up to five of its points in a Swing panel. The constructor builds
 * a fixed stack: a name header, a data panel, five rows that each pair a PanelAnzeigen with a
 * coordinate label, and a red notice for the case with no intersection point. setObjekt must run
 * first, because it stores the object, binds points to rows, sizes the panel and then calls
 * aktualisiereDaten. aktualisiereDaten recomputes the object and shows as many rows as
 * getAnzahlSchnittpunkte() reports, hiding the rest.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class PanelPunktepaar extends JPanel implements Konstanten {
    private final String TAG = "PanelPunktepaar: ";
    private Verwalter verwalter = Verwalter.getVerwalter();
    private Frame parent;
    Objekt objekt;
    ObjektPunktepaar punktepaar;
    private ButtonGroup grpForm;
    private JButton jButton1;
    private JLabel lblKeinSchnittpunkt;
    private JLabel lblSchnittpunkt1;
    private JLabel lblSchnittpunkt2;
    private JLabel lblSchnittpunkt3;
    private JLabel lblSchnittpunkt4;
    private JLabel lblSchnittpunkt5;
    private JPanel panSchnittpunkt1;
    private JPanel panSchnittpunkt2;
    private JPanel panSchnittpunkt3;
    private JPanel panSchnittpunkt4;
    private JPanel panSchnittpunkt5;
    private PanelBezeichner panelBezeichner;
    private PanelDaten panelDaten;
    private PanelAnzeigen panelPunkt1;
    private PanelAnzeigen panelPunkt2;
    private PanelAnzeigen panelPunkt3;
    private PanelAnzeigen panelPunkt4;
    private PanelAnzeigen panelPunkt5;
 
    /**
     * setzt das in parent gezeichnete Objekt
     * @param obj 
     */
        public void setObjekt(Objekt obj, Frame parent) {
        objekt =obj;
        this.parent = parent;
                
        // The cast throws ClassCastException for any other Objekt subtype, and punktepaar.type
        // must be a valid index into both TypenPunktepaar and pfadImages_PUNKTEPAAR.
        punktepaar = (ObjektPunktepaar)objekt;
        String typ=TypenPunktepaar[punktepaar.type]; 
        String pfadImage=pfadImages_PUNKTEPAAR[punktepaar.type];
        panelBezeichner.setAll(punktepaar.datenListe(),typ,new ImageIcon(getClass().getResource(pfadImage))); 
        panelDaten.setAnzahl(1);
        // The first two points are read unconditionally, so the point list needs at least two
        // elements even with fewer intersection points; panelPunkt3 to panelPunkt5 are bound only
        // once the intersection count reaches three, four or five.
        ObjektPunkt p1=(ObjektPunkt)punktepaar.getPunkte().elementAt(0);
        ObjektPunkt p2=(ObjektPunkt)punktepaar.getPunkte().elementAt(1);
        panelPunkt1.setObjekt(p1, this, parent);
        panelPunkt2.setObjekt(p2, this, parent);
        
        int breitePanel=340; 
        // Base height is 40 plus 16 per data line; with one data line that is 56.
        int hoehe = 40 + 16 * panelDaten.getAnzahl();
        if (punktepaar.getAnzahlSchnittpunkte()>2){
          ObjektPunkt p3=(ObjektPunkt)punktepaar.getPunkte().elementAt(2);
          panelPunkt3.setObjekt(p3, this, parent);
        }
        if (punktepaar.getAnzahlSchnittpunkte()>3){
          ObjektPunkt p4=(ObjektPunkt)punktepaar.getPunkte().elementAt(3);
          panelPunkt4.setObjekt(p4, this, parent);
        }
        if (punktepaar.getAnzahlSchnittpunkte()>4){
          ObjektPunkt p5=(ObjektPunkt)punktepaar.getPunkte().elementAt(4);
          panelPunkt5.setObjekt(p5, this, parent);
        }
        
        // Adds one row per intersection point, using the first row's current height; if that row
        // is laid out at its preferred 45 px and there are three intersection points, the
        // preferred height becomes 56 + 135 = 191 at a fixed width of 340.
        hoehe += panSchnittpunkt1.getHeight() * punktepaar.getAnzahlSchnittpunkte();
        setPreferredSize(new Dimension(breitePanel,hoehe));
        aktualisiereDaten(); 
    }
   
   /**
    * Cuts str to its first anzStellen characters, for example "3.14159" with 4 gives "3.14";
    * shorter strings come back unchanged, a null str throws NullPointerException and a negative
    * anzStellen makes substring throw.
    */
   public String kuerzen(String str, int anzStellen){
      if (str.length()>=anzStellen) return str.substring(0,anzStellen);
      return str;
   }  
   /**
   * Stellt alle Daten des akt. Objektes dar
   */
  public void aktualisiereDaten(){
    // Recomputing first keeps the points and coordinates read below current.
    punktepaar.aktualisieren();
    int anzPunkte = punktepaar.getPunkte().size();
    ObjektPunkt p1=(ObjektPunkt)punktepaar.getPunkte().elementAt(0);
    ObjektPunkt p2=(ObjektPunkt)punktepaar.getPunkte().elementAt(1);
    ObjektPunkt p3=null;
    ObjektPunkt p4=null;
    ObjektPunkt p5=null;
    // p3 to p5 are taken by list size, while rows are shown by getAnzahlSchnittpunkte(), so that
    // count must never exceed the list size or the matching point stays null.
    if (anzPunkte>2)
      p3=(ObjektPunkt)punktepaar.getPunkte().elementAt(2);
    if (anzPunkte>3)
      p4=(ObjektPunkt)punktepaar.getPunkte().elementAt(3);
    if (anzPunkte>4)
      p5=(ObjektPunkt)punktepaar.getPunkte().elementAt(4);  
    panelDaten.setDaten(punktepaar);
    
    // Resetting every label and hiding every row first clears what an earlier call with more
    // intersection points left behind, so only the rows enabled below remain visible.
    lblSchnittpunkt1.setText("(-|-)");
    lblSchnittpunkt2.setText("(-|-)");
    lblSchnittpunkt3.setText("(-|-)");
    lblSchnittpunkt4.setText("(-|-)");
    lblSchnittpunkt5.setText("(-|-)");
    panSchnittpunkt1.setVisible(false);
    panSchnittpunkt2.setVisible(false);
    panSchnittpunkt3.setVisible(false);
    panSchnittpunkt4.setVisible(false);
    panSchnittpunkt5.setVisible(false);
    
    if (punktepaar.getAnzahlSchnittpunkte()==0){
      lblKeinSchnittpunkt.setVisible(true);
    }else{
      lblKeinSchnittpunkt.setVisible(false);
    }  
    
    // Row n is shown when the count exceeds n-1, with the point name followed by its coordinates;
    // for a count of 2, rows 1 and 2 are shown and rows 3 to 5 stay hidden with "(-|-)".
    if (punktepaar.getAnzahlSchnittpunkte()>0){
      panSchnittpunkt1.setVisible(true);
      String s = p1.getName()+p1.getKoordinaten();
      lblSchnittpunkt1.setText(s);
    }
    if (punktepaar.getAnzahlSchnittpunkte()>1) {
      lblSchnittpunkt2.setText(p2.getName()+p2.getKoordinaten());
      panSchnittpunkt2.setVisible(true);
    }  
    if (punktepaar.getAnzahlSchnittpunkte()>2) {
      lblSchnittpunkt3.setText(p3.getName()+p3.getKoordinaten());
      panSchnittpunkt3.setVisible(true);
    }  
    if (punktepaar.getAnzahlSchnittpunkte()>3) {
      lblSchnittpunkt4.setText(p4.getName()+p4.getKoordinaten());
      panSchnittpunkt4.setVisible(true);
    }  
    if (punktepaar.getAnzahlSchnittpunkte()>4) {
      lblSchnittpunkt5.setText(p5.getName()+p5.getKoordinaten());
      panSchnittpunkt5.setVisible(true);
    }  
  }

    /**
     * Builds the component tree only; with no object attached, setObjekt must come before any call
     * to aktualisiereDaten.
     */
    public PanelPunktepaar() {
        initComponents();
    }

    private void initComponents() {

        grpForm = new ButtonGroup();
        jButton1 = new JButton();
        panelBezeichner = new PanelBezeichner();
        panelDaten = new PanelDaten();
        panSchnittpunkt1 = new JPanel();
        panelPunkt1 = new PanelAnzeigen();
        lblSchnittpunkt1 = new JLabel();
        panSchnittpunkt2 = new JPanel();
        panelPunkt2 = new PanelAnzeigen();
        lblSchnittpunkt2 = new JLabel();
        panSchnittpunkt3 = new JPanel();
        panelPunkt3 = new PanelAnzeigen();
        lblSchnittpunkt3 = new JLabel();
        panSchnittpunkt4 = new JPanel();
        panelPunkt4 = new PanelAnzeigen();
        lblSchnittpunkt4 = new JLabel();
        panSchnittpunkt5 = new JPanel();
        panelPunkt5 = new PanelAnzeigen();
        lblSchnittpunkt5 = new JLabel();
        lblKeinSchnittpunkt = new JLabel();

        jButton1.setText("jButton1");

        setMinimumSize(new Dimension(100, 60));
        setPreferredSize(new Dimension(346, 360));
        // Left-aligned FlowLayout wraps children into lines; the 340 px rows leave no room beside
        // each other, so sections stack in the order they are added.
        setLayout(new FlowLayout(FlowLayout.LEFT, 2, 1));

        panelBezeichner.setPreferredSize(null);
        add(panelBezeichner);

        panelDaten.setPreferredSize(null);
        add(panelDaten);

        // Each row is 340 by 45 and holds a 160 by 43 point panel next to a bold label; the other
        // four rows repeat this, and setObjekt takes this row's height as the height of every
        // shown row.
        panSchnittpunkt1.setPreferredSize(new Dimension(340, 45));
        panSchnittpunkt1.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));

        panelPunkt1.setBorder(null);
        panelPunkt1.setPreferredSize(new Dimension(160, 43));
        panSchnittpunkt1.add(panelPunkt1);

        lblSchnittpunkt1.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        lblSchnittpunkt1.setText("(-|-)");
        panSchnittpunkt1.add(lblSchnittpunkt1);

        add(panSchnittpunkt1);

        panSchnittpunkt2.setPreferredSize(new Dimension(340, 45));
        panSchnittpunkt2.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));

        panelPunkt2.setBorder(null);
        panelPunkt2.setPreferredSize(new Dimension(160, 43));
        panSchnittpunkt2.add(panelPunkt2);

        lblSchnittpunkt2.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        lblSchnittpunkt2.setText("(-|-)");
        panSchnittpunkt2.add(lblSchnittpunkt2);

        add(panSchnittpunkt2);

        panSchnittpunkt3.setPreferredSize(new Dimension(340, 45));
        panSchnittpunkt3.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));

        panelPunkt3.setBorder(null);
        panelPunkt3.setPreferredSize(new Dimension(160, 43));
        panSchnittpunkt3.add(panelPunkt3);

        lblSchnittpunkt3.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        lblSchnittpunkt3.setText("(-|-)");
        panSchnittpunkt3.add(lblSchnittpunkt3);

        add(panSchnittpunkt3);

        panSchnittpunkt4.setPreferredSize(new Dimension(340, 45));
        panSchnittpunkt4.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));

        panelPunkt4.setBorder(null);
        panelPunkt4.setPreferredSize(new Dimension(160, 43));
        panSchnittpunkt4.add(panelPunkt4);

        lblSchnittpunkt4.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        lblSchnittpunkt4.setText("(-|-)");
        panSchnittpunkt4.add(lblSchnittpunkt4);

        add(panSchnittpunkt4);

        panSchnittpunkt5.setPreferredSize(new Dimension(340, 45));
        panSchnittpunkt5.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));

        panelPunkt5.setBorder(null);
        panelPunkt5.setPreferredSize(new Dimension(160, 43));
        panSchnittpunkt5.add(panelPunkt5);

        lblSchnittpunkt5.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        lblSchnittpunkt5.setText("(-|-)");
        panSchnittpunkt5.add(lblSchnittpunkt5);

        add(panSchnittpunkt5);

        // Style 1 is Font.BOLD; the notice is drawn in pure red.
        lblKeinSchnittpunkt.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        lblKeinSchnittpunkt.setForeground(new Color(255, 0, 0));
        lblKeinSchnittpunkt.setText("  Kein Schnittpunkt");
        add(lblKeinSchnittpunkt);
    }
}
