/*
 * One row of an object list: a visibility checkbox, the object's name, a label checkbox, a hide
 * checkbox and a delete button, each mirrored onto an Objekt. schalten takes a mouse event in the
 * row's coordinates, picks an action from the click's x position, applies it to the object and the
 * Frame, and returns the action code. The same code is stored in aktion and can be read later with
 * getAktion. The component listeners also write aktion, but only the visibility checkbox's
 * listener changes the object directly. Of the constructors, only the Frame one sets parent, which
 * the toggle and delete methods call, so rows built with a JDialog need setParent first.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

public class PanelListpanel  extends JPanel implements Konstanten {
	private final String TAG = PanelListpanel.class.getName() + ": ";
	private final  Verwalter verwalter = Verwalter.getVerwalter();
   private  Objekt objekt;
   private Frame parent;
   /**
    * Cached from setObjekt; stays 0 for a group row.
    */
   private int id;
   private JDialog dlg = null;
   /**
    * Set true by the Frame constructor and false by both JDialog constructors; the default
    * constructor keeps the initial true.
    */
   private boolean sichtbar = true;
   private Gruppe gruppe;
   
   /**
    * Action codes returned by schalten and getAktion.
    */
   static  final int AKTION_KEINE = 0;
   static final int AKTION_SICHTBAR = 1;
   static final int AKTION_AUSWAHL = 2;
   static final int AKTION_BESCHRIFTUNG = 3;
   static final int AKTION_VERBERGEN = 4;
   static final int AKTION_LOESCHEN = 5;
   static final int AKTION_BESCHRIFTUNG_FENSTER = 6;
   static final int AKTION_COPY = 7;
    /**
     * Last action recorded by schalten or by a component listener; each new event overwrites it.
     */
    private int aktion = AKTION_KEINE;
  private JButton butLoeschen;
   private JCheckBox chbBeschriftung;
   private JCheckBox chbSichtbar;
   private JCheckBox chbVerbergen;
   private JLabel lblName;

   /**
    * Creates new form PanelListpanel
    */
   public PanelListpanel() {
        initComponents();
    	 setAktiv(false);
    	 setIcons();
   }
   


   public PanelListpanel( Objekt obj, Frame f) {
       initComponents();
       parent = f;
       objekt = obj;
       setObjekt(objekt);
       setAktiv(false);
       sichtbar = true;
    	 setIcons();
  }
 
   
   /**
    * Row for a dialog: parent stays null and sichtbar is false.
    */
   public PanelListpanel( Objekt obj, JDialog d) {
       initComponents();
       dlg = d;
       objekt = obj;
       setObjekt(objekt);
       setAktiv(false);
       sichtbar = false;
    	 setIcons();
  }
   
   
   /**
    * Group row: only the name is shown and objekt stays null.
    */
   public PanelListpanel( Gruppe g, JDialog d) {
       initComponents();
       dlg = d;
       gruppe = g;
       setGruppe(gruppe);
       setAktiv(false);
       sichtbar = false;
    	 setIcons();
  }
   
   /**
    * The three checkboxes share one unselected and one selected icon, and only the visibility
    * checkbox also gets a rollover icon.
    */
   private void setIcons() {
	   ImageIcon icon = new ImageIcon(getClass().getResource("/icons_button/button5.png"));
       ImageIcon iconSelected = new ImageIcon(getClass().getResource("/icons_button/button5_selected.png"));
   	 chbSichtbar.setIcon(icon);
   	 chbSichtbar.setSelectedIcon(iconSelected);
   	 chbSichtbar.setRolloverIcon(new ImageIcon(getClass().getResource("/icons_button/button5_loeschen.png")));
   	 
   	 chbBeschriftung.setIcon(icon);
   	 chbBeschriftung.setSelectedIcon(iconSelected);
   	 chbVerbergen.setIcon(icon);
   	 chbVerbergen.setSelectedIcon(iconSelected);
   	 butLoeschen.setIcon(new ImageIcon(getClass().getResource("/icons_button/button5_loeschen.png")));
   }
    
  /**
   * Hides or shows only the visibility checkbox; the click ranges in schalten stay the same.
   */
  public void setChbNichtSichtbar(boolean status) {
 	   chbSichtbar.setVisible(status);
   }
  
   public   Objekt getObjekt() {
	   return objekt;
   }
   
  public void setText(String text) {   
      lblName.setText(text);
 }
  
 /**
  * Highlights the name label in pale yellow when active and white otherwise.
  */
 public void setAktiv(boolean status) {   
	   if (status) {
		  lblName.setBackground(new Color(255,255,230));
	   } else  lblName.setBackground(Color.white);
}
 
 public boolean isChbSelected() { 
	  return chbSichtbar.isSelected();
	}
 
 /**
  * Maps a click to an action by its x pixel in the row and returns the code. Checks run in order,
  * and a later match overwrites an earlier one. A plain click at x = 100 gives AKTION_AUSWAHL and
  * an Alt-click there gives AKTION_COPY, but an Alt-click at x = 10 ends as AKTION_SICHTBAR. The
  * bounds are exclusive, so x = 30, 193 or 220 falls through to selection or copy.
  */
 public int schalten( MouseEvent evt) {
	 	// Clears any earlier highlight of the label checkbox; it is set again below only when the
	 	// click falls in its range.
	 	chbBeschriftung.setBackground(weiss);
	   aktion = AKTION_AUSWAHL;
	   int x = evt.getX();
	   if (evt.isAltDown()) {  // neues Objekt
		   aktion = AKTION_COPY;
	   }
	   // Toggles visibility through setChbSelected, which also updates the object and the Frame.
	   if (x>0 && x<30) {
		   aktion = AKTION_SICHTBAR;
		   setChbSelected(!chbSichtbar.isSelected()); 
	   }
	   // The left button (MouseEvent.BUTTON1) toggles the label. The right button (BUTTON3) only
	   // reports AKTION_BESCHRIFTUNG_FENSTER, without toggling. A middle click keeps the earlier
	   // action but still highlights the checkbox.
	   if (x>171 && x<193) { 
		   chbBeschriftung.setBackground(c1);
		   if ( evt.getButton() == 1) {  // 1= links
			   aktion = AKTION_BESCHRIFTUNG;
			   setChbBeschriftung(!chbBeschriftung.isSelected()); 
		   }
		   if ( evt.getButton() == 3) {  // 3= rechts
			   aktion = AKTION_BESCHRIFTUNG_FENSTER;
		   }
	   }
	   if (x>194 && x<220) {  
		   aktion = AKTION_VERBERGEN;
		   setChbVerbergen(!chbVerbergen .isSelected()); 
}
	   // Deletes the object at once through loeschen; there is no confirmation step here.
	   if (x>221 && x<260) {  
		    aktion = AKTION_LOESCHEN;
		    loeschen();
			   
}
	   return aktion;
  }
   
  
 /**
  * Keeps the checkbox and the object in step, then refreshes the Frame; parent must not be null.
  */
 public void setChbSelected(boolean status)  {
		  chbSichtbar.setSelected(status);
		  objekt.setSichtbar(status);
		  parent.aktualisieren();
 }

 public void setChbBeschriftung(boolean status)  {
	  chbBeschriftung.setSelected(status); 
	  objekt.setAnzeigenTextfeld(status);
	  parent.aktualisieren();
}  
 
 /**
  * Unlike the other two toggles, this refreshes the Frame through aktualisierenListe.
  */
 public void setChbVerbergen(boolean status)  {
	  chbVerbergen.setSelected(status);
	  objekt.setVerborgen(status);
	  parent.aktualisierenListe();
} 
 
 /**
  * Removes the object from the Frame and marks the Verwalter as dirty.
  */
 public void loeschen()  {
	 parent.removeObjekt(objekt);
	  verwalter.setDirty(true);
} 
  
 /**
  * The argument is ignored; only the row background turns light green, and nothing in this class
  * sets it back.
  */
 public void setSelection(Objekt objekt) {   
	 setBackground( new Color(204,255,204));
}

  /**
   * Copies the object's current state into the controls. JCheckBox.setSelected fires no
   * ActionEvent, so this does not write back to the object. The delete button is enabled only for
   * objects whose isLoeschbar returns true.
   */
  public void setObjekt(Objekt objekt) {
	  this.objekt = objekt;
	  lblName.setText(objekt.getName());
	  id = objekt.getId();
	  chbSichtbar.setSelected(objekt.isSichtbar());
	  chbBeschriftung.setSelected(objekt.isAnzeigenTextfeld());
	  chbVerbergen.setSelected(objekt.isVerborgen());
	  butLoeschen.setEnabled(objekt.isLoeschbar());
  }
  
  /**
   * Sets only the label; the checkboxes keep their defaults and id is not changed.
   */
  public void setGruppe(Gruppe g) {
	  gruppe = g;
	  lblName.setText(gruppe.getName());
  }
  
  public Frame getParentFrame( ) {
	  return parent;
 }

  public void setParent( Frame parent) {
	  this.parent = parent;
 }
  
   
  /**
   * Returns the label text, which setText can change independently of the object's name.
   */
  public String getNameObjekt(  ) {
	  return lblName.getText();
}
  
  public int getId( ) { 
	  return id;
}
  

   // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
   private void initComponents() {
       chbSichtbar = new JCheckBox();
       lblName = new JLabel();
       chbBeschriftung = new JCheckBox();
       chbVerbergen = new JCheckBox();
      butLoeschen = new JButton();

      setBackground(new Color(255, 255, 255));
      setMinimumSize(new Dimension(89, 18));
      setPreferredSize(new Dimension(196, 30));
      // The row-level listeners only log or do nothing; actions come from schalten and the
      // per-control listeners.
      addAncestorListener(new AncestorListener() {
          public void ancestorAdded(AncestorEvent evt) {
          }
          public void ancestorRemoved(AncestorEvent evt) {
          }
          public void ancestorMoved(AncestorEvent evt) {
              formAncestorMoved(evt);
          }
      });
      addMouseMotionListener(new MouseMotionAdapter() {
          public void mouseMoved(MouseEvent evt) {
              formMouseMoved(evt);
          }
      });
      addMouseListener(new MouseAdapter() {
          public void mouseClicked(MouseEvent evt) {
              formMouseClicked(evt);
          }
          public void mouseEntered(MouseEvent evt) {
              formMouseEntered(evt);
          }
          public void mouseExited(MouseEvent evt) {
              formMouseExited(evt);
          }
      });
      // Left-aligned with 3-pixel gaps; the x ranges in schalten are fixed offsets tied to this
      // spacing and to the preferred widths below.
      setLayout(new FlowLayout(FlowLayout.LEFT, 3, 0));

      chbSichtbar.setContentAreaFilled(false);
      chbSichtbar.setHorizontalAlignment(SwingConstants.CENTER);
      chbSichtbar.setMargin(new Insets(0, 0, 0, 0));
      chbSichtbar.setPreferredSize(new Dimension(30, 30));
      chbSichtbar.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent evt) {
              chbSichtbarActionPerformed(evt);
          }
      });
      add(chbSichtbar);

      // This pale yellow is replaced, since every constructor calls setAktiv(false) afterwards,
      // which sets the label to white.
      lblName.setBackground(new Color(255, 255, 230));
      lblName.setFont(new Font("Tahoma", 0, 14)); // NOI18N
      lblName.setText("Objektname");
      lblName.setIconTextGap(10);
      lblName.setName(""); // NOI18N
      lblName.setPreferredSize(new Dimension(130, 30));
      lblName.addMouseListener(new MouseAdapter() {
          public void mouseClicked(MouseEvent evt) {
              lblNameMouseClicked(evt);
          }
      });
      lblName.addKeyListener(new KeyAdapter() {
          public void keyPressed(KeyEvent evt) {
              lblNameKeyPressed(evt);
          }
      });
      add(lblName);

      chbBeschriftung.setHorizontalAlignment(SwingConstants.CENTER);
      chbBeschriftung.setMargin(new Insets(0, 0, 0, 0));
      chbBeschriftung.setOpaque(false);
      chbBeschriftung.setPreferredSize(new Dimension(22, 30));
      chbBeschriftung.addMouseMotionListener(new MouseMotionAdapter() {
          public void mouseMoved(MouseEvent evt) {
              chbBeschriftungMouseMoved(evt);
          }
      });
      chbBeschriftung.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent evt) {
              chbBeschriftungActionPerformed(evt);
          }
      });
      add(chbBeschriftung);

      chbVerbergen.setHorizontalAlignment(SwingConstants.CENTER);
      chbVerbergen.setMargin(new Insets(0, 0, 0, 0));
      chbVerbergen.setOpaque(false);
      chbVerbergen.setPreferredSize(new Dimension(22, 30));
      chbVerbergen.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent evt) {
              chbVerbergenActionPerformed(evt);
          }
      });
      add(chbVerbergen);

      butLoeschen.setBackground(new Color(255, 255, 255));
      butLoeschen.setIcon(new ImageIcon(getClass().getResource("/icons_button/button5_loeschen.png"))); // NOI18N
      butLoeschen.setBorder(null);
      butLoeschen.setContentAreaFilled(false);
      butLoeschen.setMargin(new Insets(0, 5, 0, 5));
      butLoeschen.setPreferredSize(new Dimension(30, 30));
      butLoeschen.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent evt) {
              butLoeschenActionPerformed(evt);
          }
      });
      add(butLoeschen);
   }// </editor-fold>//GEN-END:initComponents

   /**
    * This listener changes the object directly and needs both objekt and parent to be set.
    */
   private void chbSichtbarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_chbSichtbarActionPerformed
     aktion = AKTION_SICHTBAR;
     objekt.setSichtbar(chbSichtbar.isSelected());
     parent.aktualisieren();
   }//GEN-LAST:event_chbSichtbarActionPerformed

   /**
    * Records the action only; the object is removed through loeschen.
    */
   private void butLoeschenActionPerformed(ActionEvent evt) {//GEN-FIRST:event_butLoeschenActionPerformed
    aktion = AKTION_LOESCHEN;
}//GEN-LAST:event_butLoeschenActionPerformed

   /**
    * Records the action only; hiding is applied by setChbVerbergen.
    */
   private void chbVerbergenActionPerformed(ActionEvent evt) {//GEN-FIRST:event_chbVerbergenActionPerformed
       aktion = AKTION_VERBERGEN;
   }//GEN-LAST:event_chbVerbergenActionPerformed

   /**
    * Records the action only; the label flag is applied by setChbBeschriftung.
    */
   private void chbBeschriftungActionPerformed(ActionEvent evt) {//GEN-FIRST:event_chbBeschriftungActionPerformed
       aktion = AKTION_BESCHRIFTUNG;
   }//GEN-LAST:event_chbBeschriftungActionPerformed

   private void lblNameMouseClicked(MouseEvent evt) {//GEN-FIRST:event_lblNameMouseClicked
   aktion = AKTION_AUSWAHL;
}//GEN-LAST:event_lblNameMouseClicked

   /**
    * Prints every mouse movement over the row to standard output.
    */
   private void formMouseMoved(MouseEvent evt) {//GEN-FIRST:event_formMouseMoved
   System.out.println(TAG + "formMouseMoved " + evt.toString());
}//GEN-LAST:event_formMouseMoved

   private void formMouseClicked(MouseEvent evt) {//GEN-FIRST:event_formMouseClicked
       System.out.println(TAG + "formMouseClicked " + evt.toString());
   }//GEN-LAST:event_formMouseClicked

   private void formMouseEntered(MouseEvent evt) {//GEN-FIRST:event_formMouseEntered
}//GEN-LAST:event_formMouseEntered

   private void formMouseExited(MouseEvent evt) {//GEN-FIRST:event_formMouseExited
   }//GEN-LAST:event_formMouseExited

   private void lblNameKeyPressed(KeyEvent evt) {//GEN-FIRST:event_lblNameKeyPressed
       System.out.println(TAG + "lblNameKeyPressed " + evt.paramString());
   }//GEN-LAST:event_lblNameKeyPressed

   private void chbBeschriftungMouseMoved(MouseEvent evt) {//GEN-FIRST:event_chbBeschriftungMouseMoved
   }//GEN-LAST:event_chbBeschriftungMouseMoved

   private void formAncestorMoved(AncestorEvent evt) {//GEN-FIRST:event_formAncestorMoved
       System.out.println(TAG + "formAncestorMoved " + evt.toString());
   }//GEN-LAST:event_formAncestorMoved

   public boolean isSichtbar() {
       return sichtbar;
   }

   public void setSichtbar(boolean sichtbar) {
       this.sichtbar = sichtbar;
   }

/**
 * Returns the code set by the most recent schalten call or component event.
 */
public int getAktion() { 
	return aktion;
}
}
