/*
 * Builds a header strip with an icon on the left and two stacked labels: the bold blue object name
 * above a smaller type line, each drawn over a frame image. The constructor builds all the labels
 * through initComponents. setAll then replaces the icon and both texts. Callers pass a name, a
 * type text and an icon, and the strip keeps them until the next setAll.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class PanelBezeichner extends JPanel {

    private JPanel jPanel1;
    private JLabel lblBezeichner;
    private JLabel lblImg;
    private JLabel lblObjektart;
    
    
    public PanelBezeichner(){
    	initComponents();
    }

    /**
     * Overwrites all three values at once; JLabel accepts a null icon and shows no image for it.
     */
    public void setAll(String name, String typ, Icon icon){
    	lblImg.setIcon(icon);
    	lblBezeichner.setText(name);
    	lblObjektart.setText(typ);
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code ">//GEN-BEGIN:initComponents
    private void initComponents() {

        lblImg = new JLabel();
        jPanel1 = new JPanel();
        lblBezeichner = new JLabel();
        lblObjektart = new JLabel();

        // The minimum width of 240 lets the strip shrink below its preferred width of 300 when a
        // layout needs it.
        setMinimumSize(new Dimension(240, 34));
        setPreferredSize(new Dimension(300, 34));
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

        lblImg.setToolTipText("Icon");
        add(lblImg);

        jPanel1.setPreferredSize(new Dimension(340, 34));
        jPanel1.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

        lblBezeichner.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        lblBezeichner.setForeground(new Color(0, 0, 255));
        lblBezeichner.setHorizontalAlignment(SwingConstants.TRAILING);
        lblBezeichner.setIcon(new ImageIcon(getClass().getResource("/icons_button/rahmen3o.png"))); // NOI18N
        lblBezeichner.setText("Bezeichner");
        lblBezeichner.setToolTipText("Objektbezeichner");
        // With trailing alignment, the negative gap draws the text back over the frame icon, so
        // the name appears inside the frame.
        lblBezeichner.setIconTextGap(-330);
        lblBezeichner.setMaximumSize(new Dimension(306, 17));
        lblBezeichner.setMinimumSize(new Dimension(306, 17));
        lblBezeichner.setPreferredSize(new Dimension(340, 17));
        jPanel1.add(lblBezeichner);

        lblObjektart.setHorizontalAlignment(SwingConstants.TRAILING);
        lblObjektart.setIcon(new ImageIcon(getClass().getResource("/icons_button/rahmen3u.png"))); // NOI18N
        lblObjektart.setText("Objektart");
        lblObjektart.setToolTipText("Objektart");
        // Same overlap as for the name label, using the lower frame image.
        lblObjektart.setIconTextGap(-330);
        lblObjektart.setMinimumSize(new Dimension(306, 17));
        lblObjektart.setPreferredSize(new Dimension(340, 17));
        jPanel1.add(lblObjektart);

        add(jPanel1);
    }// </editor-fold>//GEN-END:initComponents

}
