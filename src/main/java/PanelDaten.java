/*
 * A Swing panel that shows one to five stacked text rows, each a label drawn over a frame image.
 * The constructor builds only the first row. setAnzahl then adds the extra labels, gives them top,
 * middle or bottom frame images and sets the panel height. setDaten fills the rows; rows beyond
 * the count set by setAnzahl keep their text but are not on screen.
 */
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class PanelDaten extends JPanel  {

    private final JLabel lblDaten1 = new JLabel();
    private final JLabel lblDaten2 = new JLabel();
    private final JLabel lblDaten3 = new JLabel();
    private final JLabel lblDaten4 = new JLabel();

    /**
     * Row count last passed to setAnzahl; it starts at 1, which matches the single row built by
     * initComponents.
     */
    private int anzahl = 1;
    public PanelDaten() {
     initComponents();   
    }
    /**
     * Only counts from 2 to 5 add labels and swap frame images; any other value just stores the
     * count and sets the height.
     */
    public void setAnzahl(int n) {
        anzahl = n;
        Icon oben = new ImageIcon(getClass().getResource("/icons_button/rahmen5o.png"));
        Icon mitte = new ImageIcon(getClass().getResource("/icons_button/rahmen5m.png"));
        Icon unten = new ImageIcon(getClass().getResource("/icons_button/rahmen5u.png"));
        int h = 17;
        // A negative icon-text gap pulls the text 350 pixels back, so it sits over the frame image
        // instead of beside it.
        int einruecken = -350;
        Font font = new Font("Tahoma", Font.PLAIN, 12);
        if (n == 2) {
            lblDaten1.setIconTextGap(einruecken);
            lblDaten1.setFont(font);
            this.add(lblDaten1);
            lblDaten0.setIcon(oben);
            lblDaten1.setIcon(unten);
        }
       
        if (n == 3) {
            lblDaten1.setIconTextGap(einruecken);
            lblDaten1.setFont(font);
            this.add(lblDaten1);
            lblDaten2.setIconTextGap(einruecken);
            lblDaten2.setFont(font);
            this.add(lblDaten2);
            lblDaten0.setIcon(oben);
            lblDaten1.setIcon(mitte);
            lblDaten2.setIcon(unten);
        }
        
         if (n == 4) {
            lblDaten1.setIconTextGap(einruecken);
            lblDaten1.setFont(font);
            this.add(lblDaten1);
            lblDaten2.setIconTextGap(einruecken);
            lblDaten2.setFont(font);
            this.add(lblDaten2);
            lblDaten3.setIconTextGap(einruecken);
            lblDaten3.setFont(font);
            this.add(lblDaten3);
            lblDaten0.setIcon(oben);
            lblDaten1.setIcon(mitte);
            lblDaten2.setIcon(mitte);
            lblDaten3.setIcon(unten);
        }
        
        if (n == 5) {
            lblDaten1.setIconTextGap(einruecken);
            lblDaten1.setFont(font);
            this.add(lblDaten1);
            lblDaten2.setIconTextGap(einruecken);
            lblDaten2.setFont(font);
            this.add(lblDaten2);
            lblDaten3.setIconTextGap(einruecken);
            lblDaten3.setFont(font);
            this.add(lblDaten3);
            lblDaten4.setIconTextGap(einruecken);
            lblDaten4.setFont(font);
            this.add(lblDaten4);
            lblDaten0.setIcon(oben);
            lblDaten1.setIcon(mitte);
            lblDaten2.setIcon(mitte);
            lblDaten3.setIcon(mitte);
            lblDaten4.setIcon(unten);
        }
         // Each row is 17 pixels high, so n = 3 gives a preferred height of 51.
         this.setPreferredSize(new Dimension(350, n * h));
    }
     
     public void setDaten(String d0) {
         lblDaten0.setText(d0);
     }
     
     /**
      * The first entry always goes to the first row, even when it is empty. Later entries that are
      * null or empty are skipped, so their rows keep their old text. For example, ["A", "", "C"]
      * sets row 0 to "A", leaves row 1 as it was and sets row 2 to "   C".
      */
     public void setDaten(Objekt obj) {
         ArrayList listeDaten = obj.getListeDaten();
         //.. wenn nicht leer.. einfügen
         if (!listeDaten.isEmpty()) {
             //...erster eintrag..
             String str = (String)listeDaten.get(0);
             lblDaten0.setText(str);
              //...andere eintragende   
             for (int z = 1; z <listeDaten.size(); z++) {
                 str = (String)listeDaten.get(z);
                 if (str == null || str.equals("")) {
                     
                 } else {
                    // The three leading spaces indent every row after the first.
                    str = "   " + str;  
                   // Entries past index 4 have no label and are ignored.
                   if (z == 1) {
                       lblDaten1.setText(str);
                   }
                   if (z == 2) {
                       lblDaten2.setText(str);
                   }
                   if (z == 3) {
                       lblDaten3.setText(str);
                   }
                   if (z == 4) {
                       lblDaten4.setText(str);
                   }
                 }
                 
             }
             
         } 
     }
     
     public int getAnzahl() {
         return anzahl;
     }
     private JLabel lblDaten0;

    
    private void initComponents() {

        lblDaten0 = new JLabel();

        setPreferredSize(new Dimension(350, 17));
        // Zero gaps and left alignment let each label follow the one before it. Because the first
        // label is 350 wide, later labels wrap onto new rows when the panel is 350 wide.
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

        lblDaten0.setFont(new Font("Tahoma", Font.PLAIN, 12)); // NOI18N
        // This full frame image stays in place until setAnzahl replaces it with the top-piece
        // image.
        lblDaten0.setIcon(new ImageIcon(getClass().getResource("/icons_button/rahmen5.png"))); // NOI18N
        lblDaten0.setText("Daten0");
        lblDaten0.setToolTipText("Daten zum Objekt");
        lblDaten0.setIconTextGap(-350);
        lblDaten0.setPreferredSize(new Dimension(350, 17));
        add(lblDaten0);
    }                      
}
