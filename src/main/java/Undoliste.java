import java.io.Serializable;
import java.util.ArrayList;

/**
 * Klasse Undoliste, die die Änderungen der Objekte bzw. deren Listen
 * aufzeichnet. Dazu werden Objektkopien herangezogen.
 * 
 */
public class Undoliste implements Konstanten, Serializable
{
	/**
	 * Entries stay in the order they were added; get(i) outside 0..size()-1 throws.
	 */
	private final ArrayList<ListeObjekte> liste = new ArrayList<>();

	/**
	 * Jeder Aufruf nach einer Änderung eines Objektes legt eine Objektkopie ab
	 */
	public void add(ListeObjekte list)
	{
		liste.add(list);
	}

	/**
	 * die Objektkopien können abgerufen werden
	 */
	public ListeObjekte get(int i)
	{
		return liste.get(i);
	}

	public void clear()
	{
		liste.clear();
	}

	public int size()
	{
		return liste.size();
	}
	
	public void anzeigen(String text)
	{
		System.out.println("Undoliste: " + liste.size() + "; " + text);
	}

	public ArrayList<ListeObjekte> getListe()
	{
		// This is the live list. Serializing it needs every entry to be serializable as well.
		return liste;
	}
}
