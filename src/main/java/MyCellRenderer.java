/*
 * Renders each JList cell by reconfiguring this one shared panel from the PanelListpanel passed as
 * the cell value, copying its visibility flag and object and choosing colors from selection, hover
 * and the keineAuswahl flag.
 */
import java.awt.Color;
import java.awt.Component;

import javax.swing.JList;
import javax.swing.ListCellRenderer;

class MyCellRenderer extends PanelListpanel implements ListCellRenderer
{      
   private final String TAG = MyCellRenderer.class.getName()+": ";

   private Objekt objekt;

   private int hoveredIndex = -1;

   private boolean keineAuswahl = true;

   public MyCellRenderer()
   {
      setOpaque(true);
   }

   public Objekt getObjekt()
   {
      return objekt;
   }

   public int getHoveredIndex()
   {
      return hoveredIndex;
   }

   public boolean isKeineAuswahl()
   {
      return keineAuswahl;
   }

   public void setKeineAuswahl(boolean keineAuswahl)
   {
      this.keineAuswahl = keineAuswahl;
   }



   public void setHoveredIndex(int index)
   {
      hoveredIndex = index;
   }

   /**
    * The value must be a PanelListpanel or the cast throws; objekt ends up holding the object of
    * whichever cell was rendered last.
    */
   public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
   {
      PanelListpanel pan = (PanelListpanel)value;
      setChbNichtSichtbar(pan.isSichtbar());
      Objekt obj = pan.getObjekt();
      setObjekt(obj);
      objekt = obj;
      setBackground(list.getBackground());
      setForeground(list.getForeground());

      // Selection wins over hover, and a hoveredIndex of -1 matches no row. When keineAuswahl is
      // true the list's own colors are restored afterwards, hiding both highlights.
      if(isSelected)
      {
         setBackground(new Color(130,175, 255));
         setForeground(list.getSelectionForeground());
      }
      else if(hoveredIndex == index)
      {
         setBackground(new Color(205,225, 255));
         setForeground(list.getSelectionForeground());
      }

      if(keineAuswahl)
      {
         setBackground(list.getBackground());
         setForeground(list.getForeground());
      }




      return this;
   }
   
}
