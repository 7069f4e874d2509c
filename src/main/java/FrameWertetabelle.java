/*
 * Shows a graph's value table as a horizontally scrolling row of columns, each holding an x cell
 * above a y cell. setObjekt takes the graph, sets the title from its name and term, computes its
 * points, rebuilds the columns from getListePaarePunkte and then clears the graph's single-point
 * list. Hovering a column highlights both of its cells; clicking an x cell hands that pair to
 * graph.addPunktEinzeln and refreshes the parent Frame. Closing the window clears the graph's
 * show-table flag.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 *
 * Frame zeigt eine Wertetabelle von dem gewünschten Graphen
 */
public class FrameWertetabelle extends javax.swing.JFrame implements Konstanten{
   
    private String TAG = "FrameWertetabelle: ";
    
   /**
    * Set once in the constructor and used for refreshes after setObjekt and after each cell click.
    */
   private Frame         parent;
   /**
    * Set only by setObjekt; the click handlers and formWindowClosed use it without a null check.
    */
   ObjektGraph    graph; 
   private Verwalter verwalter               = Verwalter.getVerwalter();

    
    public FrameWertetabelle(Frame f) {
        initComponents();

        parent = f;
        //lege Icons fest
        URL    url      = ClassLoader.getSystemResource ("Icon4.png"); 
        Image  img      = this.getToolkit().getImage (url); 
        this.setIconImage (img);
    }

   public void setObjekt(Objekt obj){
       

      // The argument must be an ObjektGraph, otherwise the cast throws ClassCastException.
      graph = (ObjektGraph) obj;
      setTitle("Wertetabelle von " + graph.getName() + ": y = " + graph.getTerm()); 
      

      // Runs before erzeugePanels, which reads the graph's pair list.
      graph.berechnePunkte();
      erzeugePanels();
      // Empties the graph's single-point list after the table is built, before the parent redraws.
      graph.getListePunkteEinzeln().clear();
      parent.aktualisieren();
   }
   
   private void erzeugePanels(){
      // removeAll also drops the x/y header column, so it is added back first to stay the leftmost
      // column.
      panTabelle.removeAll();
      
      panTabelle.add(panSpalteXY);
      ArrayList<Paar> liste = graph.getListePaarePunkte();
      for (int i = 0; i < liste.size(); i++) {
         Paar p = liste.get(i); 
         double x = p.getX();
         double y = p.getY();
         // erzeugePanel adds each column to panTabelle itself, so its return value is not needed;
         // an empty pair list leaves only the header.
         erzeugePanel(p, verwalter.formatieren(x), verwalter.formatieren(y));
      }
      
      // pack resizes the window to the new number of columns, and repaint shows the rebuilt table.
      pack();
      repaint();
   }
   
   private JPanel erzeugePanel(Paar p, String xText, String yText){
      JPanel pan = new JPanel();
      // A 60-wide panel with zero-gap FlowLayout fits only one 60x24 label per row, so the second
      // label wraps below the first: 24 + 24 = 48 pixels high.
      pan.setPreferredSize(new Dimension(60,48));
      pan.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
   
      // The y label is built first so the x label's listener can highlight it too; with a null
      // pair the y label only highlights itself and ignores clicks.
      JLabel lblY = erzeugeLabel(null, yText, null);
      JLabel lblX = erzeugeLabel(p, xText, lblY);
      pan.add(lblX);
      pan.add(lblY);
      panTabelle.add(pan);
      return pan;
   }
   
   private JLabel erzeugeLabel(Paar p, String text, JLabel lblY){
      JLabel lbl = new JLabel();
      lbl.setBackground(new Color(255,255,255));
      lbl.setFont(new Font("Tahoma", 0, 18)); // NOI18N
      lbl.setHorizontalAlignment(SwingConstants.CENTER);
      lbl.setBorder(BorderFactory.createLineBorder(new Color(0,0,0)));
      lbl.setOpaque(true);
      lbl.setPreferredSize(new Dimension(60, 24));
      lbl.setText(text);

      // The anonymous listener captures lbl, lblY and p, which are effectively final locals.
      lbl.addMouseListener(new MouseAdapter() {
       public void mouseEntered(MouseEvent evt) { 
          lbl.setBackground(new Color(255,204,204));
          if (lblY != null){
             lblY.setBackground(new Color(255,204,204));
          }
       }

       public void mouseExited(MouseEvent evt) { 
          lbl.setBackground(new Color(255,255,255));
          if (lblY != null){
             lblY.setBackground(new Color(255,255,255));
          }
       }
       
       public void mouseClicked(MouseEvent evt) { 
          // Only x labels carry a pair, so only clicks on an x cell add a point.
          if (p != null){
             graph.addPunktEinzeln(p);
             parent.aktualisieren();
          }
       }
      });
      
      return lbl;
   }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents

        scrollPan = new javax.swing.JScrollPane();
        panTabelle = new javax.swing.JPanel();
        panSpalteXY = new javax.swing.JPanel();
        lblX = new javax.swing.JLabel();
        lblY = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setAlwaysOnTop(true);
        setMaximumSize(new java.awt.Dimension(600, 50));
        setMinimumSize(new java.awt.Dimension(120, 50));
        setType(java.awt.Window.Type.UTILITY);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosed(java.awt.event.WindowEvent evt) {
                formWindowClosed(evt);
            }
        });

        scrollPan.setPreferredSize(new java.awt.Dimension(632, 70));

        panTabelle.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 0, 1));

        // The header column uses the same stacking as the data columns, at 30 wide: two 30x24
        // labels give 30x48.
        panSpalteXY.setPreferredSize(new java.awt.Dimension(30, 48));
        panSpalteXY.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 0, 0));

        lblX.setBackground(new java.awt.Color(255, 255, 255));
        lblX.setFont(new java.awt.Font("Tahoma", 1, 14));
        lblX.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblX.setText("x");
        lblX.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        lblX.setOpaque(true);
        lblX.setPreferredSize(new java.awt.Dimension(30, 24));
        panSpalteXY.add(lblX);

        lblY.setBackground(new java.awt.Color(255, 255, 255));
        lblY.setFont(new java.awt.Font("Tahoma", 1, 14));
        lblY.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblY.setText("y");
        lblY.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        lblY.setOpaque(true);
        lblY.setPreferredSize(new java.awt.Dimension(30, 24));
        panSpalteXY.add(lblY);

        panTabelle.add(panSpalteXY);

        scrollPan.setViewportView(panTabelle);

        getContentPane().add(scrollPan, java.awt.BorderLayout.CENTER);

        pack();
    }//GEN-END:initComponents

    /**
     * Relies on setObjekt having run, since graph is only assigned there.
     */
    private void formWindowClosed(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowClosed
       graph.setAnzeigenWertetabelle(false);
    }//GEN-LAST:event_formWindowClosed


    // Variablen, die den Komponenten im GUI des MatheKonstruktors entsprechen.
    // Ob JLabel, JTable, JPanel, JButton  ....
    private javax.swing.JLabel lblX;
    private javax.swing.JLabel lblY;
    private javax.swing.JPanel panSpalteXY;
    private javax.swing.JPanel panTabelle;
    private javax.swing.JScrollPane scrollPan;
    // End of variables declaration//GEN-END:variables

}
