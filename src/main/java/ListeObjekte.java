/*
 * Holds Objekt instances in an ArrayList without equal duplicates and offers lookups by position,
 * by equality and by the objects' id field. Updates run either in list order or, through
 * aktualisieren2, in ascending id order, and sortierenAufsteigend builds a new list in that same
 * order. Id lookups go through getIndexId, which returns the first element whose id matches.
 */
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.undo.UndoManager;

public class ListeObjekte implements Konstanten,Serializable
{
   private Verwalter verwalter = Verwalter.getVerwalter();

   private ArrayList liste;
   
   public ArrayList getListe()
   {
      return liste;
   }
   
   public ListeObjekte()
   {
      liste = new ArrayList(10);
   }

   public ListeObjekte(int cap)
   {
      liste = new ArrayList(cap);
   }
   
   public void ensureCapacity(int anz)
   {
      liste.ensureCapacity(anz);
   }
   
   /**
    * Shallow copy: the new list shares the same Objekt references in the same order, so changing
    * an object is visible through both lists.
    */
   public ListeObjekte copy()
   {
      ListeObjekte temp = new ListeObjekte();
      for(int i = 0;i<liste.size();i++)
      {
         Objekt f = elementAt(i);
         temp.add(f);
      }
      return temp;
   }

   public void add(Objekt f)
   {
      if(liste.contains(f)==false)
      {
         liste.add(f);
      }
   }

   /**
    * Inserts obj at index and shifts the rest back; index may equal size().
    */
   public void insertAt(Objekt obj, int index)
   {
      liste.add(index,obj);
   }
   
   public void set(int index, Objekt obj)
   {
      liste.set(index,obj);
   }

   /**
    * Returns null for any negative index, so element can pass the -1 from indexOf straight through
    * and get null for an absent object; an index at or past size() throws.
    */
   public Objekt elementAt(int index)
   {
      Objekt f = null;
      if(index>-1)
      {
         f = (Objekt)liste.get(index);
      }
      return f;
   }

   public int getIndex2(Objekt obj)
   {
      return liste.indexOf(obj);
   }

   public int getIndex(Objekt obj)
   {
      return liste.indexOf(obj);
   }

   public Objekt element(Objekt obj)
   {
      return elementAt(liste.indexOf(obj));
   }

   public Objekt elementMitId(int id)
   {
      int index = getIndexId(id);
      if(index>-1)
      {
         Objekt f = (Objekt)liste.get(index);
         return f;
      }
      else
      {
         return null;
      }
   }

   public void remove(int index)
   {
      liste.remove(index);
   }

   public void remove(Objekt o)
   {
      liste.remove(o);
   }

   public void clear()
   {
      liste.clear();
   }

   public int size()
   {
      return liste.size();
   }

   public void anzeigen()
   {
      for(int i = 0;i<liste.size();i++)
      {
         Objekt f = elementAt(i);
         f.anzeigen();
      }
   }

   public String toString()
   {
      String s = "Objekte: \n";
      for(int i = 0;i<liste.size();i++)
      {
         Objekt f = elementAt(i);
         s = s + f.ausgeben()+"\n";
      }    
      return s;
   }

   public void aktualisieren()
   {
      for(int i = 0;i<liste.size();i++)
      {
         Objekt f = elementAt(i);
         if(f!=null)
         {
            f.aktualisieren();
         }
      }
   }

   /**
    * Collects every id, sorts them ascending and updates each object found by id, so with ids 7,
    * 2, 5 the update order is 2, 5, 7. A negative id finds nothing and that object is skipped; two
    * objects sharing an id both resolve to the first match, which is then updated twice.
    */
   public void aktualisieren2()
   {
      ArrayList listeId = new ArrayList();
      for(int i = 0;i<liste.size();i++)
      {
         Objekt f = elementAt(i);
         listeId.add(f.getId());
      }
      Collections.sort(listeId);

      for(int i = 0;i<listeId.size();i++)
      {
         Objekt f = elementMitId(((Integer)listeId.get(i)).intValue());
         if(f!=null)
         {
            f.aktualisieren();
         }
      }
   }

   /**
    * Builds a new list in ascending id order by the same id lookup as aktualisieren2; because add
    * drops equal duplicates, objects with a shared id appear once, and objects with negative ids
    * are left out.
    */
   public ListeObjekte sortierenAufsteigend()
   {
      ListeObjekte list = new ListeObjekte();

      ArrayList listeId = new ArrayList();
      for(int i = 0;i<liste.size();i++)
      {
         Objekt f = elementAt(i);
         listeId.add(f.getId());
      }
      System.out.println("ListeObjekte sortierenAufsteigend:"+listeId);
      Collections.sort(listeId);
      System.out.println("ListeObjekte sortierenAufsteigend sortiert"+listeId);

      for(int i = 0;i<listeId.size();i++)
      {
         Objekt f = elementMitId(((Integer)listeId.get(i)).intValue());
         if(f!=null)
         {
            list.add(f);
         }
      }
      return list;
   }

   public boolean istNameVorhanden(String bezeichner)
   {
      boolean vorhanden = false;
      for(int i = 0;i<liste.size();i++)
      {
         Objekt f = elementAt(i);
         if(f.name.equals(bezeichner))
            vorhanden = true;
      }    
      return vorhanden;
   }

   /**
    * Linear scan returning the position of the first object with this id, or -1 when none matches
    * or the id is negative.
    */
   public int getIndexId(int id)
   {
      int index = -1;
      if(id>-1)
      {
         for(int i = 0;i<liste.size();i++)
         {
            Objekt f = elementAt(i);
            if(f.id == id)
            {
               index = i;
               break;
            }
         }
      }
      return index;
   }

   void addUndoableEditListener(UndoManager undomanager) {
      throw new UnsupportedOperationException("Not supported yet.");
   }
}
