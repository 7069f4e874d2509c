/**
 * Stores fixed integer tables as int arrays and hands them out through two getters; listeAlle
 * groups 17 of these arrays into one two-dimensional table.
 */
public class ListePopup implements Konstanten
{

   private int listeObjekte[] = {1,2,3,4,5,6,7,18,8,12,13,23,26,24,14,16,17};

   private int punkte[] = {0,1,15,2,31,3,42,43,40,41,38,35,33,29,5,25,26,47,44,14};

   private int linien[] = {30,0,1,2,3,4,5,27,6,28,7,36,37,42,45,47};

   private int kreise[] = {4,0,1,6,2};

   private int winkel[] = {10,0,1,2,7,8,9};

   private int dreiecke[] = {0,23,24,1,3,4,5,6,7,8,9,10,21};

   private int vierecke[] = {6,18,2,19,20,21,22,23,1,4,5,15,17,7,24};

   private int vielecke[] = {0,1,2};

   private int vektoren[] = {0,1,2,3,4,5,9,6,7};

   private int graphen[] = {0,2,3,4};

   private int abbildungen[] = {0,1,2,3,4,5};

   private int spezial[] = {0,15,16,17,11};


   private int bruchteile[] = {0,1};

   private int zahlengerade[] = {0};

   private int sonstiges[] = {0,1,2,3};

   private int schraegbild[] = {0,1,2,3,4,5,6};

   private int objekte3D[] = {1,12,2,16,3,4,18,5,6,8,15,7,13,14,9,10,11};

   private int objekte3D_koordinatensystem[] = {0};
   private int objekte3D_punkte[] = {0,1};
   private int objekte3D_vektoren[] = {0,1,2};
   private int objekte3D_linien[] = {0,1,2};

   private int spezial3D[] = {0,2,3};

   private final int objekte_Physik[] = {1,2,0,10,4,5,6,7,8,12,9,3,11};

   /**
    * Instance initializers run in textual order, so the arrays above must be declared before this
    * line or these slots would hold null; the grouping order differs from the declaration order,
    * so an index into listeAlle follows this initializer.
    */
   private int listeAlle[][] = {punkte,linien,kreise,winkel,dreiecke,vierecke,vielecke,vektoren,graphen,
                                abbildungen,spezial,schraegbild,objekte3D,objekte_Physik,bruchteile,zahlengerade,sonstiges};

   public int[] getListeObjekte()
   {
      return listeObjekte;
   }

   /**
    * Returns the internal arrays themselves, so writes by a caller change the table seen by every
    * later caller.
    */
   public int[][] getListeAlle()
   {
      return listeAlle;
   }

}
