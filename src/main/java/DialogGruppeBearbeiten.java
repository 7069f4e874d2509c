/*
 * Modal dialog for editing which objects belong to one group: the left list shows the group's
 * current members and the right list shows every object the Verwalter holds. The opener calls
 * setObjekteGruppe with the group, then setObjekte, before making the dialog visible, because both
 * lists start empty. The arrow buttons or a double click move an object between the lists, and
 * each move changes the Gruppe at once. Closing only disposes the window. The positionen field
 * ties each left row to its index in the group's id list, which removal depends on because ids
 * without an object get no row.
 */
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.DefaultListModel;

public class DialogGruppeBearbeiten extends javax.swing.JDialog 
implements Konstanten
{
    private final String TAG = "DialogGruppeBearbeiten: ";
    /**
     * Shared Verwalter instance that supplies the objects, their display names and the id lookups
     * both lists are built from.
     */
    private Verwalter verwalter = Verwalter.getVerwalter();
    /**
     * Backs the left list: display names of the group's members that resolve to an object, in
     * group order.
     */
    private DefaultListModel modelObjekteVorhanden = new DefaultListModel();
    /**
     * Backs the right list: names of all objects in the order of verwalter.getObjekte(), so a row
     * index here is also the index later passed to verwalter.getObjektAt.
     */
    private DefaultListModel modelObjekteAlle = new DefaultListModel();
    /**
     * Group being edited, set by setObjekteGruppe and changed in place by addObjekt and
     * removeObjekt; it must be set before either button or a double click is used.
     */
    private Gruppe gruppe;
    // Position in der Gruppe für jede Zeile der linken Liste
    private ArrayList<Integer> positionen = new ArrayList<>();

    /**
     * The true flag makes the dialog modal, so the opener's setVisible(true) call blocks until
     * this dialog is disposed.
     */
    public DialogGruppeBearbeiten(DialogGruppen parent)
    {
        super(parent, true); //modal
        initComponents();
    }
    
    private void setButtons()
    {
        butAdd.setEnabled(false);
        butRemove.setEnabled(false);
    }
    
    /**
     * Loads group g: shows its name and rebuilds the left list and positionen from scratch.
     * Example: ids [4, 8, 6] where 8 has no object give rows for 4 and 6 with positionen [0, 2].
     * removeObjekt calls it again after every removal, so rows and positions are rebuilt rather
     * than patched.
     */
    public void setObjekteGruppe(Gruppe g)
    {
        gruppe = g;
        lblName.setText(g.getName());
        // Model and positionen are cleared together; row r of the left list and entry r of
        // positionen must always describe the same member.
        modelObjekteVorhanden.clear();
        positionen.clear();
        //vorhandene Objekte setzen
        ArrayList<Integer> liste = g.getListe();
        for (int i=0;i <liste.size();i++)
        {
            int id = liste.get(i);
            Objekt obj = verwalter.getObjektMitId(id);
            // An id with no matching object is left out of the list. The id itself stays in the
            // group, so positionen maps each row to its place in the group.
            if (obj != null)
            {
                modelObjekteVorhanden.addElement(verwalter.getNameMitId(obj, true));
                // Stores i, the index in the group's list, not the row number, which falls behind
                // i as soon as an id is skipped.
                positionen.add(i);
            }
        }
    }
    
    /**
     * Fills the right list with every object the Verwalter holds, independent of the group; its
     * rows are later turned back into objects by index in addObjekt.
     */
    public void setObjekte()
    {
        modelObjekteAlle.clear();
        //alle möglichen Objekte setzen
        ListeObjekte liste = verwalter.getObjekte();
        for (int i=0;i <liste.size();i++)
        {
            Objekt obj = liste.elementAt(i);
            modelObjekteAlle.addElement(verwalter.getNameMitId(obj, true));
        }
    }

    /**
     * Builds the layout: a title row with the group name, then the member list, the arrow buttons
     * and the all-objects list side by side, then the close button, and wires each list and button
     * to the handlers below.
     */
    private void initComponents()//GEN-BEGIN:initComponents
    {
        panTitel = new javax.swing.JPanel();
        lblGr = new javax.swing.JLabel();
        lblName = new javax.swing.JLabel();
        panListen = new javax.swing.JPanel();
        panObjekteVorhanden = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        scrObjekteVorhanden = new javax.swing.JScrollPane();
        lisObjekteVorhanden = new javax.swing.JList();
        panButtons = new javax.swing.JPanel();
        butAdd = new javax.swing.JButton();
        butRemove = new javax.swing.JButton();
        jLabel3 = new javax.swing.JLabel();
        panObjekteAlle = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        scrObjekteAlle = new javax.swing.JScrollPane();
        lisObjekteAlle = new javax.swing.JList();
        panSchliessen = new javax.swing.JPanel();
        butSchliessen = new javax.swing.JButton();

        // DISPOSE_ON_CLOSE makes the window's own close control end the dialog the same way as the
        // Schließen button.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);
        setType(java.awt.Window.Type.UTILITY);
        getContentPane().setLayout(new VerticalFlowLayout());

        panTitel.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

        lblGr.setText("Gruppe");
        panTitel.add(lblGr);

        lblName.setFont(new java.awt.Font("Tahoma", 1, 14));
        lblName.setForeground(new java.awt.Color(255, 0, 0));
        lblName.setText("Gruppe");
        panTitel.add(lblName);

        getContentPane().add(panTitel);

        panObjekteVorhanden.setLayout(new VerticalFlowLayout());

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel1.setForeground(new java.awt.Color(0, 0, 255));
        jLabel1.setText("Gruppe");
        panObjekteVorhanden.add(jLabel1);

        scrObjekteVorhanden.setPreferredSize(new java.awt.Dimension(140, 200));

        lisObjekteVorhanden.setFont(new java.awt.Font("Times New Roman", 0, 12));
        // The list shows modelObjekteVorhanden directly, so adding to or clearing the model is
        // enough to update what is drawn.
        lisObjekteVorhanden.setModel(modelObjekteVorhanden);
        lisObjekteVorhanden.addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mouseClicked(java.awt.event.MouseEvent evt)
            {
                lisObjekteVorhandenMouseClicked(evt);
            }
        });
        lisObjekteVorhanden.addMouseMotionListener(new java.awt.event.MouseMotionAdapter()
        {
            public void mouseMoved(java.awt.event.MouseEvent evt)
            {
                lisObjekteVorhandenMouseMoved(evt);
            }
        });

        scrObjekteVorhanden.setViewportView(lisObjekteVorhanden);

        panObjekteVorhanden.add(scrObjekteVorhanden);

        panListen.add(panObjekteVorhanden);

        panButtons.setLayout(new VerticalFlowLayout());

        butAdd.setFont(new java.awt.Font("Tahoma", 1, 14));
        butAdd.setForeground(new java.awt.Color(255, 0, 0));
        butAdd.setText("<--");
        butAdd.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                butAddActionPerformed(evt);
            }
        });

        panButtons.add(butAdd);

        butRemove.setFont(new java.awt.Font("Tahoma", 1, 14));
        butRemove.setForeground(new java.awt.Color(255, 0, 0));
        butRemove.setText("-->");
        butRemove.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                butRemoveActionPerformed(evt);
            }
        });

        panButtons.add(butRemove);

        jLabel3.setText("Doppelklick");
        panButtons.add(jLabel3);

        panListen.add(panButtons);

        panObjekteAlle.setLayout(new VerticalFlowLayout());

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel2.setForeground(new java.awt.Color(0, 0, 255));
        jLabel2.setText("Alle Objekte");
        panObjekteAlle.add(jLabel2);

        scrObjekteAlle.setPreferredSize(new java.awt.Dimension(140, 200));

        lisObjekteAlle.setModel(modelObjekteAlle);
        lisObjekteAlle.addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mouseClicked(java.awt.event.MouseEvent evt)
            {
                lisObjekteAlleMouseClicked(evt);
            }
        });
        lisObjekteAlle.addMouseMotionListener(new java.awt.event.MouseMotionAdapter()
        {
            public void mouseMoved(java.awt.event.MouseEvent evt)
            {
                lisObjekteAlleMouseMoved(evt);
            }
        });

        scrObjekteAlle.setViewportView(lisObjekteAlle);

        panObjekteAlle.add(scrObjekteAlle);

        panListen.add(panObjekteAlle);

        getContentPane().add(panListen);

        butSchliessen.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld1.png")));
        butSchliessen.setText("Schließen");
        butSchliessen.setBorder(null);
        butSchliessen.setBorderPainted(false);
        butSchliessen.setContentAreaFilled(false);
        butSchliessen.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        butSchliessen.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld1_p.png")));
        butSchliessen.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                butSchliessenActionPerformed(evt);
            }
        });

        panSchliessen.add(butSchliessen);

        getContentPane().add(panSchliessen);

        pack();
    }//GEN-END:initComponents

    private void butAddActionPerformed(ActionEvent evt)//GEN-FIRST:event_butAddActionPerformed
    {//GEN-HEADEREND:event_butAddActionPerformed
        // Selected row of the right list; -1 when nothing is selected, in which case the button
        // does nothing.
        int index = lisObjekteAlle.getSelectedIndex();
        if (index > -1)
        {
            addObjekt(index);
        }
    }

    /**
     * Adds the object at row index of the right list to the group and appends its row on the left
     * without rebuilding the list. The object is fetched from the Verwalter by that same index,
     * which matches the row as long as the object list is unchanged since setObjekte filled it.
     */
    private void addObjekt(int index)
    {
        Objekt obj = verwalter.getObjektAt(index);
        int id = obj.getId();
        gruppe.add(id);
        // The new row is mapped to the last index of the group's list as read after the add; for
        // example, a list that now holds 4 ids gives position 3.
        positionen.add(gruppe.getListe().size() - 1);
        String name = verwalter.getNameMitId(obj, true);
        modelObjekteVorhanden.addElement(name);
    }

    /**
     * Removes the member shown at row index of the left list by passing its stored group position,
     * not the row number. Example: with positionen [0, 2], row 1 passes position 2. The list and
     * positionen are then rebuilt from the group so they match whatever it now holds.
     */
    private void removeObjekt(int index)
    {
        gruppe.remove(positionen.get(index));
        setObjekteGruppe(gruppe);
    }
    
    private void butRemoveActionPerformed(ActionEvent evt)//GEN-FIRST:event_butRemoveActionPerformed
    {//GEN-HEADEREND:event_butRemoveActionPerformed
        int index = lisObjekteVorhanden.getSelectedIndex();
        if (index > -1)
        {
            removeObjekt(index);
        }
    }

    private void lisObjekteVorhandenMouseClicked(MouseEvent evt)//GEN-FIRST:event_lisObjekteVorhandenMouseClicked
    {//GEN-HEADEREND:event_lisObjekteVorhandenMouseClicked
        //mit Doppelklick Objekt entfernen
        int index = lisObjekteVorhanden.getSelectedIndex();
        // A double click first delivers a mouseClicked with count 1, which only selects the row;
        // the event with count 2 then removes the selected member.
        if (index > -1 && evt.getClickCount() == 2)
        {
            removeObjekt(index);
        }
    }//GEN-LAST:event_lisObjekteVorhandenMouseClicked

    private void lisObjekteAlleMouseClicked(MouseEvent evt)//GEN-FIRST:event_lisObjekteAlleMouseClicked
    {//GEN-HEADEREND:event_lisObjekteAlleMouseClicked
        //mit Doppelklick Objekt hinzufügen
        int index = lisObjekteAlle.getSelectedIndex();
        // Same double-click rule as the left list: the first click selects the row and the second
        // adds that object to the group.
        if (index > -1 && evt.getClickCount() == 2)
        {
            addObjekt(index);
        }
    }//GEN-LAST:event_lisObjekteAlleMouseClicked

    private void lisObjekteVorhandenMouseMoved(MouseEvent evt)//GEN-FIRST:event_lisObjekteVorhandenMouseMoved
    {//GEN-HEADEREND:event_lisObjekteVorhandenMouseMoved
        
        
    }//GEN-LAST:event_lisObjekteVorhandenMouseMoved

    private void lisObjekteAlleMouseMoved(MouseEvent evt)//GEN-FIRST:event_lisObjekteAlleMouseMoved
    {//GEN-HEADEREND:event_lisObjekteAlleMouseMoved
        
        
    }//GEN-LAST:event_lisObjekteAlleMouseMoved

    /**
     * Nothing is saved here because each add or remove already changed the group; disposing ends
     * the modal call in the opener, which continues from there.
     */
    private void butSchliessenActionPerformed(ActionEvent evt)//GEN-FIRST:event_butSchliessenActionPerformed
    {//GEN-HEADEREND:event_butSchliessenActionPerformed
        //schliessen
        dispose();
    }//GEN-LAST:event_butSchliessenActionPerformed
    
    // Variablendeklaration - nicht modifizieren//GEN-BEGIN:variables
    private javax.swing.JButton butAdd;
    private javax.swing.JButton butRemove;
    private javax.swing.JButton butSchliessen;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel lblGr;
    private javax.swing.JLabel lblName;
    /**
     * Right list of all objects; its selected index is used as the object index in addObjekt.
     */
    private javax.swing.JList lisObjekteAlle;
    /**
     * Left list of members; its selected index is looked up in positionen before anything is
     * removed.
     */
    private javax.swing.JList lisObjekteVorhanden;
    private javax.swing.JPanel panButtons;
    private javax.swing.JPanel panListen;
    private javax.swing.JPanel panObjekteAlle;
    private javax.swing.JPanel panObjekteVorhanden;
    private javax.swing.JPanel panSchliessen;
    private javax.swing.JPanel panTitel;
    private javax.swing.JScrollPane scrObjekteAlle;
    private javax.swing.JScrollPane scrObjekteVorhanden;
    // Ende der Variablendeklaration//GEN-END:variables
    
}
