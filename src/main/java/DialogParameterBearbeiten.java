/*
 * Modal dialog that lets the user pick one object from those the shared Verwalter holds, limited
 * to objects whose category and type match a filter table set by the caller. The caller sets the
 * filter with setListeObjekteZurAuswahl and then calls setObjekt. That call fills the right-hand
 * list and a parallel id list in the same order, and list indices are later turned back into ids
 * through that parallel list. Picking with the arrow button or a double-click stores the object in
 * obj and shows its name. Double-clicking the name label or pressing the other arrow clears it,
 * and getObj returns the result.
 */
import java.util.ArrayList;

import javax.swing.DefaultListModel;

public class DialogParameterBearbeiten extends javax.swing.JDialog implements Konstanten
{
	private final String TAG = "DialogParameterBearbeiten: ";
	/**
	 * Shared instance that supplies both the full object list for filtering and the id lookup used
	 * when an entry is picked.
	 */
	private Verwalter verwalter = Verwalter.getVerwalter();
	/**
	 * Names shown in the right-hand list; entry i belongs to the id at index i of listeObjekte,
	 * since setObjekt clears and fills both together.
	 */
	private DefaultListModel modelObjekteAlle = new DefaultListModel();
	/**
	 * Current choice, or null for none; the caller reads it through getObj.
	 */
	private Objekt obj = null;
	/**
	 * Filter table: in each row, element 0 is a category and the remaining elements are the types
	 * accepted for that category. It must be set before setObjekt runs, because objektInListe
	 * reads it.
	 */
	private int[][] listeObjekteZurAuswahl;
	/**
	 * Object ids kept parallel to modelObjekteAlle, so a selected list index maps to an id without
	 * searching by name.
	 */
	private final ArrayList<Integer> listeObjekte = new ArrayList<Integer>();

	public Objekt getObj()
	{
		return obj;
	}

	public void setObj( Objekt obj )
	{
		this.obj = obj;
	}

	public DialogParameterBearbeiten( DialogParameter parent )
	{
		// Passing true makes the dialog modal, so showing it blocks the caller until one of the
		// handlers calls dispose.
		super( parent, true );
		initComponents();
		lblObjekt.setText( "Keine Auswahl" );
	}

	/**
	 * Presets the choice and rebuilds both parallel lists from the objects that pass the filter,
	 * keeping the order Verwalter returns. A null argument clears obj but leaves the label text
	 * unchanged.
	 */
	public void setObjekt( Objekt obj )
	{
		this.obj = obj;
		if (obj != null) { lblObjekt.setText( obj.getName() ); }

		// Rechte Liste füllen
		modelObjekteAlle.clear();
		listeObjekte.clear();
		ListeObjekte liste = verwalter.getObjekte();

		for (int i = 0; i < liste.size(); i++)
		{
			Objekt objekt = liste.elementAt( i );
			if (objektInListe( objekt ))
			{
				modelObjekteAlle.addElement( objekt.getName() );
				listeObjekte.add( objekt.getId() );
			}
		}
	}

	/**
	 * Returns true when some row's category equals the object's category and one of that row's
	 * later entries equals its type. Example: with rows {{2, 5, 7}}, an object of category 2 and
	 * type 7 matches, while category 2 with type 6, or category 3 with type 7, does not. An empty
	 * table, or rows holding only a category, match nothing.
	 */
	private boolean objektInListe( Objekt obj )
	{
		for (int i = 0; i < listeObjekteZurAuswahl.length; i++)
		{
			int[] teilliste = listeObjekteZurAuswahl[i];
			int kategorie = teilliste[0];
			if (obj.getKategorie() == kategorie)
			{
				// Starts at 1 because element 0 of each row is the category, not a type.
				for (int j = 1; j < teilliste.length; j++)
				{
					int type = teilliste[j];
					if (obj.type == type) { return true; }
				}
			}
		}
		return false;
	}

	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	// <editor-fold defaultstate="collapsed" desc="Generated Code">
	private void initComponents()
	{

		panListen = new javax.swing.JPanel();
		panObjekteVorhanden = new javax.swing.JPanel();
		jLabel1 = new javax.swing.JLabel();
		lblObjekt = new javax.swing.JLabel();
		jPanel1 = new javax.swing.JPanel();
		panButtons = new javax.swing.JPanel();
		butAdd = new javax.swing.JButton();
		butRemove = new javax.swing.JButton();
		jLabel3 = new javax.swing.JLabel();
		panObjekteAlle = new javax.swing.JPanel();
		jLabel2 = new javax.swing.JLabel();
		scrObjekteAlle = new javax.swing.JScrollPane();
		lisObjekteAlle = new javax.swing.JList<>();
		panSchliessen = new javax.swing.JPanel();
		butSchliessen2 = new javax.swing.JButton();

		setDefaultCloseOperation( javax.swing.WindowConstants.DISPOSE_ON_CLOSE );
		setPreferredSize( null );
		getContentPane().setLayout( new VerticalFlowLayout() );

		panListen.setPreferredSize( new java.awt.Dimension( 370, 250 ) );

		panObjekteVorhanden.setPreferredSize( new java.awt.Dimension( 125, 229 ) );
		VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
		verticalFlowLayout1.setAlignment( 1 );
		verticalFlowLayout1.setVerticalFill( true );
		panObjekteVorhanden.setLayout( verticalFlowLayout1 );

		jLabel1.setFont( new java.awt.Font( "Tahoma", 1, 11 ) ); // NOI18N
		jLabel1.setForeground( new java.awt.Color( 0, 0, 255 ) );
		jLabel1.setText( "Auswahl" );
		panObjekteVorhanden.add( jLabel1 );

		lblObjekt.setFont( new java.awt.Font( "Tahoma", 1, 14 ) ); // NOI18N
		lblObjekt.setForeground( new java.awt.Color( 255, 0, 0 ) );
		lblObjekt.setText( "Keine Auswahl" );
		lblObjekt.addMouseListener( new java.awt.event.MouseAdapter()
		{
			public void mouseClicked( java.awt.event.MouseEvent evt )
			{
				lblObjektMouseClicked( evt );
			}
		} );
		panObjekteVorhanden.add( lblObjekt );

		jPanel1.setPreferredSize( new java.awt.Dimension( 10, 50 ) );
		panObjekteVorhanden.add( jPanel1 );

		panListen.add( panObjekteVorhanden );

		panButtons.setPreferredSize( new java.awt.Dimension( 65, 160 ) );
		panButtons.setLayout( new VerticalFlowLayout() );

		butAdd.setFont( new java.awt.Font( "Tahoma", 1, 14 ) ); // NOI18N
		butAdd.setForeground( new java.awt.Color( 255, 0, 0 ) );
		butAdd.setText( "<--" );
		butAdd.addActionListener( new java.awt.event.ActionListener()
		{
			public void actionPerformed( java.awt.event.ActionEvent evt )
			{
				butAddActionPerformed( evt );
			}
		} );
		panButtons.add( butAdd );

		butRemove.setFont( new java.awt.Font( "Tahoma", 1, 14 ) ); // NOI18N
		butRemove.setForeground( new java.awt.Color( 255, 0, 0 ) );
		butRemove.setText( "-->" );
		butRemove.addActionListener( new java.awt.event.ActionListener()
		{
			public void actionPerformed( java.awt.event.ActionEvent evt )
			{
				butRemoveActionPerformed( evt );
			}
		} );
		panButtons.add( butRemove );

		jLabel3.setText( "Doppelklick" );
		panButtons.add( jLabel3 );

		panListen.add( panButtons );

		panObjekteAlle.setLayout( new VerticalFlowLayout() );

		jLabel2.setFont( new java.awt.Font( "Tahoma", 1, 11 ) ); // NOI18N
		jLabel2.setForeground( new java.awt.Color( 0, 0, 255 ) );
		jLabel2.setText( "Alle Objekte" );
		panObjekteAlle.add( jLabel2 );

		scrObjekteAlle.setPreferredSize( new java.awt.Dimension( 140, 200 ) );

		lisObjekteAlle.setModel( modelObjekteAlle );
		lisObjekteAlle.addMouseListener( new java.awt.event.MouseAdapter()
		{
			public void mouseClicked( java.awt.event.MouseEvent evt )
			{
				lisObjekteAlleMouseClicked( evt );
			}
		} );
		scrObjekteAlle.setViewportView( lisObjekteAlle );

		panObjekteAlle.add( scrObjekteAlle );

		panListen.add( panObjekteAlle );

		getContentPane().add( panListen );

		panSchliessen.setPreferredSize( new java.awt.Dimension( 370, 43 ) );

		// Both button images load from the icons_button folder at the classpath root; the rollover
		// icon replaces the normal one while the pointer is over the button.
		butSchliessen2.setIcon( new javax.swing.ImageIcon( getClass().getResource( "/icons_button/button_textfeld1.png" ) ) ); // NOI18N
		butSchliessen2.setText( "Schließen" );
		butSchliessen2.setBorder( null );
		butSchliessen2.setBorderPainted( false );
		butSchliessen2.setContentAreaFilled( false );
		butSchliessen2.setHorizontalTextPosition( javax.swing.SwingConstants.CENTER );
		butSchliessen2.setRolloverIcon( new javax.swing.ImageIcon( getClass().getResource( "/icons_button/button_textfeld1_p.png" ) ) ); // NOI18N
		butSchliessen2.addActionListener( new java.awt.event.ActionListener()
		{
			public void actionPerformed( java.awt.event.ActionEvent evt )
			{
				butSchliessen2ActionPerformed( evt );
			}
		} );
		panSchliessen.add( butSchliessen2 );

		getContentPane().add( panSchliessen );

		pack();
	}// </editor-fold>//GEN-END:initComponents

private void butAddActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_butAddActionPerformed
{//GEN-HEADEREND:event_butAddActionPerformed
	// getSelectedIndex returns -1 when nothing is selected, so the button then does nothing; after
	// a pick the dialog stays open.
	int index = lisObjekteAlle.getSelectedIndex();
	if (index > -1)
	{
		int id = listeObjekte.get( index );
		addObjekt( id );
	}
}//GEN-LAST:event_butAddActionPerformed

private void addObjekt( int id )
{
	// Looks the object up by id again rather than keeping the instance from setObjekt, so obj is
	// whatever Verwalter returns for that id now.
	obj = verwalter.getObjektMitId( id );
	String name = obj.getName();
	lblObjekt.setText( name );
}

private void removeObjekt()
{
	obj = null;
	lblObjekt.setText( "Keine Auswahl" );
}

private void butRemoveActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_butRemoveActionPerformed
{//GEN-HEADEREND:event_butRemoveActionPerformed
	removeObjekt();
}//GEN-LAST:event_butRemoveActionPerformed

/**
 * Every click reads the selection, but only a double-click acts. It takes the entry that the first
 * click of the pair already selected and closes the dialog at once.
 */
private void lisObjekteAlleMouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_lisObjekteAlleMouseClicked
{//GEN-HEADEREND:event_lisObjekteAlleMouseClicked
	int index = lisObjekteAlle.getSelectedIndex();
	if (index > -1)
	{
		int id = listeObjekte.get( index );
		if (evt.getClickCount() == 2)
		{
			addObjekt( id );
			dispose();
		}
	}
}//GEN-LAST:event_lisObjekteAlleMouseClicked

/**
 * Double-clicking the shown name clears the choice, the same as the remove button.
 */
private void lblObjektMouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_lblObjektMouseClicked
{//GEN-HEADEREND:event_lblObjektMouseClicked
	if (evt.getClickCount() == 2) { removeObjekt(); }
}//GEN-LAST:event_lblObjektMouseClicked

private void butSchliessen2ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_butSchliessen2ActionPerformed
{//GEN-HEADEREND:event_butSchliessen2ActionPerformed
	// Closes without touching obj, so getObj afterwards reports the last choice, which may be
	// null.
	dispose();
}//GEN-LAST:event_butSchliessen2ActionPerformed

	public int[][] getListeObjekteZurAuswahl()
	{
		return listeObjekteZurAuswahl;
	}

	public void setListeObjekteZurAuswahl( int[][] listeObjekteZurAuswahl )
	{
		this.listeObjekteZurAuswahl = listeObjekteZurAuswahl;
	}

	// Variables declaration//GEN-BEGIN:variables
	private javax.swing.JButton butAdd;
	private javax.swing.JButton butRemove;
	private javax.swing.JButton butSchliessen2;
	private javax.swing.JLabel jLabel1;
	private javax.swing.JLabel jLabel2;
	private javax.swing.JLabel jLabel3;
	private javax.swing.JPanel jPanel1;
	private javax.swing.JLabel lblObjekt;
	private javax.swing.JList lisObjekteAlle;
	private javax.swing.JPanel panButtons;
	private javax.swing.JPanel panListen;
	private javax.swing.JPanel panObjekteAlle;
	private javax.swing.JPanel panObjekteVorhanden;
	private javax.swing.JPanel panSchliessen;
	private javax.swing.JScrollPane scrObjekteAlle;
	// End of variables declaration//GEN-END:variables
}
