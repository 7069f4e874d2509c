/*
 * Keeps an ordered list of Formel objects in a Vector, rejecting equal duplicates on add, and
 * passes display, text output, update and drawing calls on to each stored formula in list order.
 */
import java.util.Vector;

public class ListeFormeln implements Konstanten
{
  private Vector liste;
  
  public Vector getListe()
  {
    return liste;
  }
  
  public ListeFormeln()
  {
    liste = new Vector(10);
  }
  
  public ListeFormeln(int cap)
  {
    liste = new Vector(cap);
  }

  /**
   * Duplicates are judged by equals through contains, so a second equal formula is silently
   * dropped; insertAt does no such check.
   */
  public void add(Formel f)
  {
    if(liste.contains(f)==false)
    {
      liste.add(f);
    }
  }
  
  public void insertAt(Formel obj, int index)
  {
    liste.insertElementAt(obj,index);
  }

  /**
   * A negative index, such as the -1 that indexOf reports for a missing formula, yields null
   * instead of throwing, which lets element return null for an absent object; an index at or past
   * size() still throws.
   */
  public Formel elementAt(int index)
  {
    Formel f = null;
    if(index>-1)
    {
      f = (Formel)liste.elementAt(index);
    }
    return f;
  }
  
  public int getIndex(Formel obj)
  {
    return liste.indexOf(obj);
  }
  
  public Formel element(Formel obj)
  {
    return elementAt(liste.indexOf(obj));
  }

  public void remove(int index)
  {
    liste.remove(index);
  }

  public void remove(Formel o)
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
      Formel f = elementAt(i);
      f.anzeigen();
    }
  }
  
  public String toString()
  {
    String s = "Formeln: \n";
    for(int i = 0;i<liste.size();i++)
    {
      Formel f = elementAt(i);
      s = s + f.ausgeben()+"\n";
    }    
    return s;
  }
  
  public void aktualisieren()
  {
    for(int i = 0;i<liste.size();i++)
    {
      Formel f = elementAt(i);
      f.aktualisieren();
    }
  }
  
  public void zeichnen()
  {
    for(int i = 0;i<liste.size();i++)
    {
      Formel f = elementAt(i);
      f.zeichnen();
    }
  }
}
