import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

public class RotateImage
{
   /**
    * Static, so every constructor call changes the angle for all callers.
    */
   public static int RotAngle = 0;

   public RotateImage(int rotate)
   {
      RotAngle = rotate;
   }

   /**
    * This method returns a buffered image with the contents of an image rotated by RotAngle degrees
    */
   public static BufferedImage rotateImage(BufferedImage inputImage)
   {
      // get width and height of image at 0 degree of rotation
      int Y = 0;
      int X;

      // 0, 180 and 360 keep the size. Any other angle swaps width and height, which fits 90 and
      // 270.
      if ((RotAngle == 0) || (RotAngle == 180) || (RotAngle == 360))
      {
         X = inputImage.getWidth(null);
         Y = inputImage.getHeight(null);
      }
      else
      {
         X = inputImage.getHeight(null);
         Y = inputImage.getWidth(null);
      }
      // TYPE_INT_RGB has no alpha channel, so transparent source pixels come out black.
      BufferedImage sourceBI = new BufferedImage(X, Y, BufferedImage.TYPE_INT_RGB);
      AffineTransform at = new AffineTransform();
      at.rotate(Math.toRadians(RotAngle), sourceBI.getWidth() / 2.0, sourceBI.getHeight() / 2.0);

      AffineTransform translationTransform = findTranslation(at, sourceBI);
      at.preConcatenate(translationTransform);
 
      Graphics2D g = (Graphics2D) sourceBI.getGraphics();
      g.setTransform(at);
      g.drawImage(inputImage, 0, 0, null);
      return sourceBI;
   }

   /**
    * This method returns the translation needed to reposition the rotated image in the first quadrant.
    */
   private static AffineTransform findTranslation(AffineTransform at, BufferedImage bi)
   {
      double xtrans = 0.0;
      double ytrans = 0.0;
      AffineTransform tat = new AffineTransform();
      Point2D p2din;
      Point2D p2dout;

      // For 180° the bottom-left corner is mapped, otherwise the origin. For 90° with a 4×2 input,
      // (0,0) maps to (3,1), and the shift by (−1,−1) keeps the image on the 2×4 canvas.
      if (RotAngle == 180)
      {
         p2din = new Point2D.Double(0.0, bi.getHeight());
      }
      else
      {
         p2din = new Point2D.Double(0.0, 0.0);
      }

      p2dout = at.transform(p2din, null);
      if (RotAngle == 270)
      {
         xtrans = p2dout.getX();
         ytrans = xtrans;
      }
      else
      {
         ytrans = p2dout.getY();
         xtrans = ytrans;
      }
      tat.translate(-xtrans,-ytrans);
      return tat;
   }
}
