/*
 * Wraps a BasicStroke built from a line style number and a width, and delegates shape stroking to
 * it; changing the cap through setCap rebuilds the wrapped stroke.
 */
import java.awt.BasicStroke;
import java.awt.Shape;
import java.awt.Stroke;

public class MyStroke implements Stroke, Konstanten
{
   int linienart = 0;
   float linienstaerke = 0.01f;
   BasicStroke stroke;
   int cap = BasicStroke.CAP_BUTT;
   int join = BasicStroke.JOIN_ROUND;

   public void setCap(int cap)
   {
      this.cap = cap;
      erzeugeStroke();
   }

   /**
    * Negative widths are clamped to 0.
    */
   public MyStroke(int linienart, double linienstaerke)
   {
      this.linienart = linienart;
      this.linienstaerke = (float)linienstaerke;
      if(linienstaerke < 0)
         this.linienstaerke = 0.0f;
      erzeugeStroke();
   }

   /**
    * Style 0 is solid and styles 1 to 4 use dash arrays of alternating drawn and gap lengths, such
    * as {10,5} for 10 units drawn then 5 skipped, with miter limit 1 and phase 0; any other style
    * leaves stroke unchanged, which is null when called from the constructor.
    */
   public void erzeugeStroke()
   {
      switch(linienart)
      {
         case 0:
            stroke = new BasicStroke(linienstaerke,cap,join);
            break;

         case 1:
            float[] dash = {10,5};
            stroke = new BasicStroke(linienstaerke,cap,join,1,dash,0);
            break;
         case 2:
            float[] dash2 = {4,4};
            stroke = new BasicStroke(linienstaerke,cap,join,1,dash2,0);
            break;
         case 3:
            float[] dash3 = {12,3,3,3};
            stroke = new BasicStroke(linienstaerke,cap,join,1,dash3,0);
            break;
         case 4:
            float[] dash4 = {20,8};
            stroke = new BasicStroke(linienstaerke,cap,join,1,dash4,0);
            break;

      }
   }


   public Shape createStrokedShape(Shape p)
   {
      return stroke.createStrokedShape(p);
   }

   protected Object clone() throws CloneNotSupportedException
   {
      return super.clone();
   }

   public boolean equals(Object obj)
   {
      return super.equals(obj);
   }

   public int hashCode()
   {
      return super.hashCode();
   }

   public String toString()
   {
      return super.toString();
   }
}
