import java.util.ArrayList;

/**
 * Klasse zum abspeichern von Objekten zu einer Gruppe
 */
public class Gruppe implements Konstanten{
    
    /**
     * Prefix for this class's log messages.
     */
    private final String TAG = "Gruppe: ";
    
    private Verwalter verwalter            = Verwalter.getVerwalter(); 

    /**
     * The group stores object ids, not objects. Ids are resolved through the Verwalter on each
     * access, and ids that resolve to null are skipped.
     */
    private String   name       = "Gruppe1";   // Name der Gruppe

    /**beinhaltet die Objekt_IDs der Objekte, die in der Gruppe gespeichert werden
    */
    private ArrayList<Integer>   liste          = new ArrayList<>();

    /**
     * Visibility flag of the group itself. setSichtbar does not touch the member objects.
     */
    private boolean sichtbar;
    
    public Gruppe(String name){
       this.name = name;
       sichtbar = true;
    }
    
    /**Sichert die Objekte der Gruppe
    * @return Text mit Informationen, um die Daten in eine Datei zu sichern
    */
   public String schreibeGruppe(){
      // Format: the name, then each id, every field followed by ';'. A group "G" with ids 3 and 7
      // gives "G;3;7;", an empty one "G;". The name must not contain ';'.
      String result = name + ";";

      for (int i = 0; i < liste.size(); i++) {
         int id = getIdAt(i);
         result = result + id + ";";
      }

      return result;
   }

   /**Setzt alle Objekte der Gruppe auf sichtbar/unsichtbar
   * @param status TRUE, wenn die Objekte der Gruppe sichtbar sein sollen
   */
   public void setGruppeSichtbar(boolean status){


      for (int i = 0; i < liste.size(); i++) {
         Objekt obj = getElementAt(i);
         if (obj != null){
            obj.setSichtbar(status);
         }
        
         // Runs once per entry, so an empty group triggers no redraw.
         verwalter.aktualisierenZeichenflaeche();
      }
   }

      /**
    * @return the name
    */
   public String getName() {
      return name;
   }

   /**
    * @param name the name to set
    */
   public void setName(String name) {
      this.name = name;
   }

   /**
    * @return the liste
    */
   public ArrayList<Integer> getListe() {
      // Returns the group's own list, not a copy. Changes to it change the group.
      return liste;
   }

   /**
    * @param liste the liste to set
    */
   public void setListe(ArrayList<Integer> liste) {
      this.liste = liste;
   }
   
    public Objekt getElementAt(int index){
       int id = liste.get(index).intValue();
       return verwalter.getObjektMitId(id);
   }

    public int getIdAt(int index){
       return liste.get(index).intValue();
   }
    
   public void add(Objekt obj){
      int id = obj.getId();
      liste.add(id);
   }

   /**
    * Duplicate ids are not checked and are stored again.
    */
   public void add(int id){
      liste.add(id);
   }

   /**
    * Removes by position, not by id. A negative index such as -1 is ignored, and an index at or
    * beyond the size throws IndexOutOfBoundsException.
    */
   public void remove(int index){
      if (index > -1){
         liste.remove(index);
      }
   }
   
    /**
     * Members are shown with the prefix plus one extra space of indentation.
     */
    public void anzeigen(String prefix){
        String indent = prefix + " ";
        for (int i = 0; i < liste.size(); i++) {
           Objekt obj = getElementAt(i);
           if (obj != null){
              obj.anzeigen(indent);
           }
        }
    }
    
   public void setSichtbar(boolean status){
      sichtbar = status;
   }
   
   public boolean isSichtbar(){
      return sichtbar;
   }
   
   
}
