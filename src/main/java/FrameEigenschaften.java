/*
 * Shows an always-on-top utility window for the chosen object, with an editing panel and a display
 * panel. setPanelEigenschaften is the entry point. It hands the object to both panels, clears the
 * selection in Verwalter and marks only that object as selected, then re-adds the panels and
 * packs. A key press in the window calls oeffnenFensterBeschriftung on the Frame passed to the
 * constructor.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Image;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.JFrame;

//---------------------------------------------------------------------------

public class FrameEigenschaften extends JFrame implements Konstanten {

  private String                       TAG = "FrameEigenschaften: ";
  private Frame                        frame;
  private PanelEigenschaften           panObjektEigenschaften = new PanelEigenschaften();
  private PanelAnzeigen                panAnzeigen2 = new PanelAnzeigen();
  private final Verwalter                     verwalter = Verwalter.getVerwalter();
  private FrameKoordinatensystem              frameKoordinatensystem;
  /**
   * Stays null in this class. The display panel is therefore created without an object and
   * receives one only through setAktObjekt.
   */
  private Objekt                       aktObjekt = null;
 
//---------------------------------------------------------------------------

  /**
   * Creates new form FrameEigenschaften
   */
  public FrameEigenschaften(Frame f) {
    
    initComponents();
    frame = f;
    URL url = ClassLoader.getSystemResource("Icon4.png");   
    Image img = getToolkit().getImage(url);
    setIconImage(img);
    setTitle("Eigenschaften");
    VerticalFlowLayout verticalFlowLayout = new VerticalFlowLayout();
    verticalFlowLayout.setHgap(0);
    verticalFlowLayout.setVgap(2);
    verticalFlowLayout.setAlignment(0);
    verticalFlowLayout.setVerticalFill(true);
    // JFrame forwards setLayout to its content pane. Because this runs after initComponents, it
    // replaces the BorderLayout(0, 1) set there with the vertical flow configured above.
    setLayout(verticalFlowLayout);
    
    // The coordinate-system frame is created once, with the same parent Frame.
    frameKoordinatensystem = new FrameKoordinatensystem(frame);
    
    panObjektEigenschaften.setParent(frame);
    // aktObjekt is still null here, so the display panel starts empty. setPanelEigenschaften later
    // supplies the object via setAktObjekt.
    panAnzeigen2.setObjekt(aktObjekt, frame);
    panAnzeigen2.setPreferredSize(new Dimension(300, 40));
    panAnzeigen2.setBorder(BorderFactory.createEtchedBorder());

    pack();
  }

//----------------------------------------------------------------------------

  public void setPanelEigenschaften(Objekt obj, int[] iDs) {    
    
    /// 1. Obj in Selectbox
    panObjektEigenschaften.setObjekt(obj, iDs);
    
    /// 2.Objekt in die Anzeige
    panAnzeigen2.setAktObjekt(obj);
    
    /// 3. Objekt auf Selektiert gesetzt
    verwalter.deselektieren();                 // zuerst alle deselektieren
    frame.setCheckboxenAnsichtGitter();        // dann Anzeigen(Gitter)
    
    // zusätzliche Operationen je nach Objektkategorie
    if (obj != null) {
      switch (obj.getKategorie()) {
        case 0:
          // Category 0 additionally makes the Frame show its coordinate-system window.
          frame.frameKoordinatensystemAnzeigen();
          break;
      }
      obj.setSelektiert(true);     // da alle anderen alternativ false gesetzt wurden
    }
    // Adding a component that is already in this container removes it first, so repeated calls do
    // not accumulate copies. pack then resizes to the updated panel contents.
    getContentPane().add(panObjektEigenschaften, BorderLayout.CENTER);
    getContentPane().add(panAnzeigen2, BorderLayout.SOUTH);

    pack();    
  }
  
//----------------------------------------------------------------------------

  // <editor-fold defaultstate="collapsed" desc="Generated Code">       
  private void initComponents() {

    setAlwaysOnTop(true);
    // The frame requests a fixed width of 340 and a height between 200 and 1000.
    setMaximumSize(new java.awt.Dimension(340, 1000));
    setMinimumSize(new java.awt.Dimension(340, 200));
    setType(java.awt.Window.Type.UTILITY);
    addComponentListener(new java.awt.event.ComponentAdapter() {
      public void componentResized(java.awt.event.ComponentEvent evt) {
        formComponentResized(evt);
      }
    });
    addKeyListener(new java.awt.event.KeyAdapter() {
      public void keyPressed(java.awt.event.KeyEvent evt) {
        formKeyPressed(evt);
      }
    });
    getContentPane().setLayout(new BorderLayout(0, 1));

    pack();
  }// </editor-fold>                        

//---------------------------------------------------------------------------

  private void formComponentResized(java.awt.event.ComponentEvent evt) {                                      
  }                                     

//---------------------------------------------------------------------------

  private void formKeyPressed(java.awt.event.KeyEvent evt) {                                
    // Runs on any key, whatever its code; the event is not inspected.
    frame.oeffnenFensterBeschriftung();
  }                               

}
