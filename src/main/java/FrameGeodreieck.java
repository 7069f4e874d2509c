/*
 * Provides a fixed-size tool window for editing a shared ObjektGeodreieck and drawing lines from
 * it. setGeodreieck must be called first: it stores the triangle and the parent Frame, sets up the
 * position, rotation, transparency and move-checkbox panels with index numbers, and does a first
 * refresh. The two setValue overloads dispatch on those same index numbers, write into the
 * triangle or the Verwalter, then refresh. aktualisieren pushes the triangle's position and angle
 * back into the panels and redraws the parent. The two line buttons go through erzeugeLinie, and
 * closing the window clears the open and move flags in the Verwalter.
 */
import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * Frame zum Bearbeiten des Geodreiecks
 */

public class FrameGeodreieck extends javax.swing.JFrame implements Konstanten{

    private final String TAG = "FrameGeodreieck: ";

   /**
    * Application-wide instance; in this window all point and line creation, the move flag and the
    * window-open flag go through it.
    */
   private final Verwalter verwalter               = Verwalter.getVerwalter();
   private PanelCheckbox chbGeodreieckBewegen;
   private PanelButton2 buttonsDrehung;
   private PanelButton2 buttonsTransparenz;
   
   /**
    * Set only by setGeodreieck; stays null until then, which aktualisieren checks before touching
    * it.
    */
   ObjektGeodreieck  geodreieck;
   /**
    * Set only by setGeodreieck, and used unchecked by aktualisieren, aktualisiereDaten and
    * erzeugeLinie, so none of them may run before it.
    */
   private Frame     parent;

    public FrameGeodreieck() {
        initComponents();
        
      //lege Icons fest
      URL url = ClassLoader.getSystemResource ("Icon4.png"); 
      // The window icon is loaded through the system class loader, while the button icons below
      // use getClass().getResource with absolute paths.
      Image img = this.getToolkit().getImage (url); 
      this.setIconImage (img);

      setTitle("Geodreieck");
      
      setResizable(false);
    
      //Tooltips
      butGerade1.setToolTipText("<html><b>Gerade an Geodreieck</b> <br> "
                               + "Erzeugt eine Gerade entlang des Geodreiecks durch Punkt am Nullpunkt des Geodreicks.<br> "
                               + "Falls kein Punkt am Nullpunkt des Geodreiecks vorhanden, wird dieser erzeugt.</html>");
      
      // butGerade is the half-line button and butGerade1 the full-line one; their click handlers
      // pass type 4 and 5 respectively to erzeugeLinie.
      butGerade.setToolTipText("<html><b>Halbgerade an Geodreieck</b> <br> "
                               + "Erzeugt eine Halbgerade entlang des Geodreiecks durch Punkt am Nullpunkt des Geodreicks.<br> "
                               + "Falls kein Punkt am Nullpunkt des Geodreiecks vorhanden, wird dieser erzeugt.</html>");
      
    }
   
    /**
     * Must run before any refresh or setValue call, because it is the only place that sets both
     * geodreieck and parent; it ends with aktualisiereDaten so the panels start with the
     * triangle's current values.
     */
    public void setGeodreieck(ObjektGeodreieck geodreieck, Frame p){
       this.geodreieck  = geodreieck;
       this.parent      = p;
       
      //Niveau, 1 x Überschrift, 3 x Richtung, 3 +1 x Zahl  
      panelButtons4Richtungen.setVisible(true);
      panelButtons4Richtungen.setInfosStep(1, geodreieck.getIndexListeStep0(), 3);
      panelButtons4Richtungen.setAll(geodreieck, "Position", this);
      
      // Index 232 is the one setValue(int, double) maps to setDrehwinkel, and the angle shown is
      // read from the triangle.
      buttonsDrehung.setAll(geodreieck, 2, 232, geodreieck.getDrehwinkel(), "°", 
              new ImageIcon(getClass().getResource("/images/dreieck_drehung.png")), 
              this, true, 0.0);
      buttonsDrehung.setModus(3);
      buttonsDrehung.setValueMod(360);

      // Index 1 is the one setValue(int, boolean) maps to setTransparent; the checkbox state is
      // set before setAll configures the rest of the panel.
      buttonsTransparenz.setChbStatus(1, geodreieck.isTransparent());
      // Index 209 is the one setValue(int, double) maps to setTransparenz, with the value shown in
      // percent.
      buttonsTransparenz.setAll(geodreieck, 3, 209, geodreieck.getTransparenz(), "%", 
              new ImageIcon(getClass().getResource("/icons_button/transparenz.png")), 
              this, true, 0.0, true, 100.0, true, false);
      buttonsTransparenz.setMiddleUnsichtbar();
      
       //Checkbox Geodreieck bewegen
       chbGeodreieckBewegen.setVariante(1);
       // Index 75 is the one setValue(int, boolean) maps to verwalter.setMoveGeodreieck.
       chbGeodreieckBewegen.setObjekt(75, false, null, this);
       chbGeodreieckBewegen.setText("Geodreieck bewegen / + STRG = drehen");
      
        aktualisiereDaten();
    }
    
   /**
    * Repeats only the move-checkbox setup from setGeodreieck, leaving the other panels untouched.
    */
   public void setStatusBewegen(){
      chbGeodreieckBewegen.setVariante(1);
      chbGeodreieckBewegen.setObjekt(75, false, null, this);
   }
   
    public ObjektGeodreieck getGeodreieck(){
       return geodreieck;
    }
    
     /**
      * Does nothing while no triangle is set; otherwise lets the triangle recompute first, so the
      * position and angle written into the panels are the updated ones, then redraws the parent
      * view.
      */
     public void aktualisieren(){
        if (geodreieck != null){
           geodreieck.aktualisieren();   
           
           panelButtons4Richtungen.setAnzeigewerte(geodreieck.getNullpunkt().getX(), geodreieck.getNullpunkt().getY());
           
           buttonsDrehung.setValue(geodreieck.getDrehwinkel(), 
                 verwalter.formatieren(geodreieck.getDrehwinkel()));   

           // Only the parent's view is redrawn here; aktualisiereDaten additionally calls
           // parent.aktualisieren().
           parent.aktualisierenView();
        }        
     }

    /**
     * Unknown indices fall through the empty default but still trigger the refresh.
     */
    public void setValue(int index, boolean status){
        switch(index){
            case 1:
              geodreieck.setTransparent(status);
            break;
            case 75:
              verwalter.setMoveGeodreieck(status);
              break;
            default:
                  
        }
        aktualisieren();
    }

    /**
     * Rotation and transparency changes run aktualisieren and then aktualisiereDaten, so the local
     * refresh happens twice and the parent is also updated; unknown indices take the same path.
     */
    public void setValue(int index, double value){
        switch(index){
           case 209:
              geodreieck.setTransparenz(value);
           break;
           case 232:
              geodreieck.setDrehwinkel(value);
          break;
          default:
        }
        aktualisieren();
        aktualisiereDaten();
    }

    /**
     * Local refresh first, then the parent's own aktualisieren, which is broader than the
     * aktualisierenView call made inside aktualisieren.
     */
    public void aktualisiereDaten(){
          aktualisieren();
          parent.aktualisieren();
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        panelButtons4Richtungen = new PanelButton4();
        panKoordinaten = new javax.swing.JPanel();
        buttonsDrehung = new PanelButton2();
        buttonsTransparenz = new PanelButton2();
        panAnAus = new javax.swing.JPanel();
        chbGeodreieckBewegen = new PanelCheckbox();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        butGerade1 = new javax.swing.JButton();
        butGerade = new javax.swing.JButton();
        jPanel4 = new javax.swing.JPanel();
        butSchliessen3 = new javax.swing.JButton();

        // With DISPOSE_ON_CLOSE, closing via the title bar fires windowClosing and then
        // windowClosed, so both handlers below run.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setAlwaysOnTop(true);
        setMinimumSize(new java.awt.Dimension(100, 100));
        setPreferredSize(new java.awt.Dimension(340, 400));
        setResizable(false);
        // Always-on-top utility window, so it stays above the main frame while the triangle is
        // edited.
        setType(java.awt.Window.Type.UTILITY);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosed(java.awt.event.WindowEvent evt) {
                formWindowClosed(evt);
            }
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });
        // Left-aligned FlowLayout with 1-pixel gaps: the direction panel, the column of rotation,
        // transparency and checkbox, the line buttons and the close button wrap in the order they
        // are added.
        getContentPane().setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        panelButtons4Richtungen.setPreferredSize(null);
        getContentPane().add(panelButtons4Richtungen);

        panKoordinaten.setLayout(new VerticalFlowLayout());

        buttonsDrehung.setPreferredSize(null);
        panKoordinaten.add(buttonsDrehung);

        buttonsTransparenz.setPreferredSize(null);
        panKoordinaten.add(buttonsTransparenz);

        // The checkbox row has a fixed 320x50 size, while the surrounding panels take their size
        // from their content.
        panAnAus.setPreferredSize(new java.awt.Dimension(320, 50));
        panAnAus.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

        chbGeodreieckBewegen.setPreferredSize(null);
        panAnAus.add(chbGeodreieckBewegen);

        panKoordinaten.add(panAnAus);

        getContentPane().add(panKoordinaten);

        jPanel1.setPreferredSize(new java.awt.Dimension(200, 80));
        jPanel1.setLayout(new VerticalFlowLayout());

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabel1.setText("Linie an Geodreieck erzeugen");
        jLabel1.setPreferredSize(new java.awt.Dimension(185, 15));
        jPanel1.add(jLabel1);

        butGerade1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/LINIE05_GERADE_A_RICHTUNG.png")));
        butGerade1.setBorder(null);
        butGerade1.setMargin(new java.awt.Insets(0, 0, 0, 0));
        // A MouseListener reacts to mouse clicks only; keyboard activation of the button, which
        // fires an ActionEvent, does not create a line.
        butGerade1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                butGerade1MouseClicked(evt);
            }
        });
        jPanel2.add(butGerade1);

        butGerade.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/LINIE04_HALBGERADE_A_RICHTUNG.png")));
        butGerade.setBorder(null);
        butGerade.setMargin(new java.awt.Insets(0, 0, 0, 0));
        butGerade.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                butGeradeMouseClicked(evt);
            }
        });
        jPanel2.add(butGerade);

        jPanel1.add(jPanel2);

        getContentPane().add(jPanel1);

        jPanel4.setPreferredSize(new java.awt.Dimension(105, 70));
        jPanel4.setLayout(new java.awt.BorderLayout());

        butSchliessen3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld1.png")));
        butSchliessen3.setText("Schließen");
        butSchliessen3.setBorder(null);
        butSchliessen3.setBorderPainted(false);
        butSchliessen3.setContentAreaFilled(false);
        butSchliessen3.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        butSchliessen3.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld1_p.png")));
        butSchliessen3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butSchliessen3ActionPerformed(evt);
            }
        });
        // PAGE_END in the 105x70 panel puts the close button at its bottom edge.
        jPanel4.add(butSchliessen3, java.awt.BorderLayout.PAGE_END);

        getContentPane().add(jPanel4);

        // pack sizes the frame from the preferred sizes set above, including 340x400 for the frame
        // itself.
        pack();
    }//GEN-END:initComponents

    /**
     * Runs after dispose, whether from the close button or the title bar, resetting the open and
     * move flags and unticking the main window's show-triangle checkbox.
     */
    private void formWindowClosed(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowClosed
       verwalter.setFrameGeodreieckOpen(false);
       verwalter.setMoveGeodreieck(false);
       verwalter.getParent().setChbAnzeigenGeodreieck(false);
    }//GEN-LAST:event_formWindowClosed

    private void butGeradeMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_butGeradeMouseClicked
      erzeugeLinie(4);
    }//GEN-LAST:event_butGeradeMouseClicked

   /**
    * Reuses a point that the Verwalter finds at the triangle's getX/getY position; only if there
    * is none does it create one named from A to Z, give it an id, register it and make it visible.
    */
   private void erzeugeLinie(int type){
      //Gibt es einen passenden Punkt am Geodreieck ?
      ObjektPunkt pkt = verwalter.getPunkt(geodreieck.getX(), geodreieck.getY()); 
      if (pkt == null){
         String name = verwalter.berechneNamenAlphabetisch("A","Z");
         pkt = new ObjektPunkt(geodreieck.getX(), geodreieck.getY(), name);
         verwalter.setId(pkt);
         verwalter.add(pkt);
         pkt.setSichtbar(true);
      }
      String nameLinie =  verwalter.berechneNamenAlphabetisch("g","z");
      // The line runs through that point at the triangle's current rotation angle; type is 4 for
      // the half-line button and 5 for the full-line button.
      ObjektLinie linie = new ObjektLinie(pkt, 3.0, geodreieck.getDrehwinkel() , nameLinie, type);
      verwalter.setId(linie);
      verwalter.add(linie);
      // Registers the line as dependent on its point, then refreshes the parent's drawing and its
      // object list.
      verwalter.addAbhaengigesObjekt(pkt, linie);
      parent.aktualisieren();
      parent.aktualisierenListe();
   }

    private void butGerade1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_butGerade1MouseClicked
        erzeugeLinie(5);
    }//GEN-LAST:event_butGerade1MouseClicked

    /**
     * dispose() from the close button does not fire windowClosing, so windowClosed also clears the
     * open flag.
     */
    private void formWindowClosing(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowClosing
        verwalter.setFrameGeodreieckOpen(false);
    }//GEN-LAST:event_formWindowClosing

    private void butSchliessen3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_butSchliessen3ActionPerformed
        this.dispose();
    }//GEN-LAST:event_butSchliessen3ActionPerformed

   // Variablen declaration - do not modify//GEN-BEGIN:variables
   private javax.swing.JButton butGerade;
   private javax.swing.JButton butGerade1;
   private javax.swing.JButton butSchliessen3;
   private javax.swing.JLabel jLabel1;
   private javax.swing.JPanel jPanel1;
   private javax.swing.JPanel jPanel2;
   private javax.swing.JPanel jPanel4;
   private javax.swing.JPanel panAnAus;
   private javax.swing.JPanel panKoordinaten;
   /**
    * Created in initComponents, configured in setGeodreieck and given the triangle's Nullpunkt
    * coordinates on each aktualisieren.
    */
   private PanelButton4 panelButtons4Richtungen;
   // End of variables declaration//GEN-END:variables

}
