/*
 * Non-modal dialog that lists all groups of the Verwalter by name; a left click toggles a group's
 * visibility, and buttons open the member editor or create, rename or delete a group. The rows
 * follow the order of verwalter.getListeGruppen(), so each handler turns the selected row index
 * straight into verwalter.getGruppe(index). The list starts empty: the opener must call
 * setGruppen, and the handlers that change names or the number of groups call it again. Creating,
 * editing, renaming and deleting mark the Verwalter dirty, while the visibility toggle refreshes
 * the frame instead.
 */
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Verwaltung der Gruppen (anzeigen, sichtbar schalten, bearbeiten, umbenennen, löschen)
 */
public class DialogGruppen extends javax.swing.JDialog
{

    private final String TAG = "DialogGruppen: ";
    /**
     * Shared Verwalter; owns the group list that modelGruppen mirrors.
     */
    private Verwalter verwalter = Verwalter.getVerwalter();
    /**
     * Group names in the order of verwalter.getListeGruppen(), so a row index is also a group
     * index.
     */
    private DefaultListModel modelGruppen = new DefaultListModel();

    /** Erzeugt einen Dialog
     * @param parent übergeordnetes Fenster
     */
    public DialogGruppen(java.awt.Frame parent)
    {
        // Because the dialog is not modal, the opener's setVisible returns at once and the main
        // window keeps taking input while it is open.
        super(parent, false); //nicht modal
        initComponents();
    }
    
    /**
     * Rebuilds the list from the Verwalter's current groups. Clearing first drops names of deleted
     * or renamed groups, and it also drops the selection, which the create handler sets again
     * afterwards.
     */
    public void setGruppen()
    {
        modelGruppen.clear();
        ArrayList<Gruppe> gruppen = verwalter.getListeGruppen();
        for (int i=0;i <gruppen.size();i++)
        {
            Gruppe g = gruppen.get(i);
            modelGruppen.addElement(g.getName());
        }
    }
    
    /**
     * Builds a single column: the hint label, the scrolling group list, the four action buttons
     * and the close button, each wired to its handler below.
     */
    private void initComponents() //GEN-BEGIN:initComponents
    {
        panGruppen = new JPanel();
        jLabel2 = new JLabel();
        scrGruppen = new JScrollPane();
        lisGruppen = new JList();
        butGruppeBearbeiten = new JButton();
        butGruppeNeueGruppeErstellen = new JButton();
        butGruppeNameAendern = new JButton();
        butGruppeLoeschen = new JButton();
        jPanel1 = new JPanel();
        butSchliessen = new JButton();
        // DISPOSE_ON_CLOSE makes the window's close control act like the Schließen button.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Gruppen");
        setResizable(false);
        setType(java.awt.Window.Type.UTILITY);
        getContentPane().setLayout(new java.awt.FlowLayout());

        panGruppen.setLayout(new VerticalFlowLayout());

        jLabel2.setText("Linksklick = sichtbar an/aus");
        panGruppen.add(jLabel2);

        scrGruppen.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrGruppen.setPreferredSize(new java.awt.Dimension(160, 160));
        lisGruppen.setFont(new java.awt.Font("Times New Roman", 0, 14));
        lisGruppen.setModel(modelGruppen);
        // Without a fixed preferred size the list sizes itself from its rows, so the scroll pane
        // can scroll once the names no longer fit in the 160-pixel view.
        lisGruppen.setPreferredSize(null);
        lisGruppen.addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mouseClicked(java.awt.event.MouseEvent evt)
            {
                lisGruppenMouseClicked(evt);
            }
        });
        lisGruppen.addMouseMotionListener(new java.awt.event.MouseMotionAdapter()
        {
            public void mouseMoved(java.awt.event.MouseEvent evt)
            {
                lisGruppenMouseMoved(evt);
            }
        });

        scrGruppen.setViewportView(lisGruppen);

        panGruppen.add(scrGruppen);

        butGruppeBearbeiten.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld3.png")));
        butGruppeBearbeiten.setText("Gruppe bearbeiten");
        butGruppeBearbeiten.setBorder(null);
        butGruppeBearbeiten.setBorderPainted(false);
        butGruppeBearbeiten.setContentAreaFilled(false);
        butGruppeBearbeiten.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        butGruppeBearbeiten.setPreferredSize(new java.awt.Dimension(130, 33));
        butGruppeBearbeiten.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld3_p.png")));
        butGruppeBearbeiten.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                butGruppeBearbeitenActionPerformed(evt);
            }
        });

        panGruppen.add(butGruppeBearbeiten);

        butGruppeNeueGruppeErstellen.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld3.png")));
        butGruppeNeueGruppeErstellen.setText("Neue Gruppe erstellen");
        butGruppeNeueGruppeErstellen.setBorder(null);
        butGruppeNeueGruppeErstellen.setBorderPainted(false);
        butGruppeNeueGruppeErstellen.setContentAreaFilled(false);
        butGruppeNeueGruppeErstellen.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        butGruppeNeueGruppeErstellen.setPreferredSize(new java.awt.Dimension(130, 33));
        butGruppeNeueGruppeErstellen.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld3_p.png")));
        butGruppeNeueGruppeErstellen.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                butGruppeNeueGruppeErstellenActionPerformed(evt);
            }
        });

        panGruppen.add(butGruppeNeueGruppeErstellen);

        butGruppeNameAendern.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld3.png")));
        butGruppeNameAendern.setText("Name ändern");
        butGruppeNameAendern.setBorder(null);
        butGruppeNameAendern.setBorderPainted(false);
        butGruppeNameAendern.setContentAreaFilled(false);
        butGruppeNameAendern.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        butGruppeNameAendern.setPreferredSize(new java.awt.Dimension(130, 33));
        butGruppeNameAendern.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld3_p.png")));
        butGruppeNameAendern.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                butGruppeNameAendernActionPerformed(evt);
            }
        });

        panGruppen.add(butGruppeNameAendern);

        butGruppeLoeschen.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld3.png")));
        butGruppeLoeschen.setText("Gruppe löschen");
        butGruppeLoeschen.setBorder(null);
        butGruppeLoeschen.setBorderPainted(false);
        butGruppeLoeschen.setContentAreaFilled(false);
        butGruppeLoeschen.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        butGruppeLoeschen.setPreferredSize(new java.awt.Dimension(130, 33));
        butGruppeLoeschen.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld3_p.png")));
        butGruppeLoeschen.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                butGruppeLoeschenActionPerformed(evt);
            }
        });

        panGruppen.add(butGruppeLoeschen);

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

        jPanel1.add(butSchliessen);

        panGruppen.add(jPanel1);

        getContentPane().add(panGruppen);

        pack();
    } //GEN-END:initComponents

    /**
     * Runs for any mouse button, but only the left button toggles. The selection is read after the
     * press has already moved it, so the clicked row is the group affected; a click with nothing
     * selected does nothing.
     */
    private void lisGruppenMouseClicked(MouseEvent evt) //GEN-FIRST:event_lisGruppenMouseClicked
    {//GEN-HEADEREND:event_lisGruppenMouseClicked
        int index = lisGruppen.getSelectedIndex();
        if (index > -1)
        {
            Gruppe g = verwalter.getGruppe(index);
            //Linksklick Sichtbarkeit an/aus
            if (evt.getButton() == java.awt.event.MouseEvent.BUTTON1)
            {
                // Flips the group's own flag, hands the new value to setGruppeSichtbar and redraws
                // through aktualisierenFrame. Every left click toggles once, so a double click
                // toggles twice and ends where it started.
                g.setSichtbar(!g.isSichtbar()); //Toggle
                g.setGruppeSichtbar(g.isSichtbar());
                verwalter.aktualisierenFrame();
            }
        }
    }//GEN-LAST:event_lisGruppenMouseClicked

    private void lisGruppenMouseMoved(MouseEvent evt) //GEN-FIRST:event_lisGruppenMouseMoved
    {//GEN-HEADEREND:event_lisGruppenMouseMoved
    }//GEN-LAST:event_lisGruppenMouseMoved

    private void butSchliessenActionPerformed(ActionEvent evt) //GEN-FIRST:event_butSchliessenActionPerformed
    {//GEN-HEADEREND:event_butSchliessenActionPerformed
        //schliessen
        dispose();
    }//GEN-LAST:event_butSchliessenActionPerformed

    /**
     * Opens the member editor for the selected group. setObjekteGruppe has to come before
     * setObjekte and setVisible, and setVisible blocks because the editor is modal. The dirty flag
     * is set once it closes, whether or not any member changed.
     */
    private void butGruppeBearbeitenActionPerformed(ActionEvent evt) //GEN-FIRST:event_butGruppeBearbeitenActionPerformed
    {//GEN-HEADEREND:event_butGruppeBearbeitenActionPerformed
        int index = lisGruppen.getSelectedIndex();
        if (index > -1)
        {
            Gruppe g = verwalter.getGruppe(index);
            //bearbeiten
            DialogGruppeBearbeiten dlg = new DialogGruppeBearbeiten(DialogGruppen.this);
            dlg.setObjekteGruppe(g);
            dlg.setObjekte();
            dlg.setLocationRelativeTo(DialogGruppen.this);
            dlg.setVisible(true); //modal
            verwalter.setDirty(true);
        }
    }//GEN-LAST:event_butGruppeBearbeitenActionPerformed

    /**
     * showInputDialog returns null on cancel, so a cancelled prompt or an empty name creates
     * nothing. Otherwise the group is added, the list is rebuilt and the new group opens straight
     * in the member editor.
     */
    private void butGruppeNeueGruppeErstellenActionPerformed(ActionEvent evt) //GEN-FIRST:event_butGruppeNeueGruppeErstellenActionPerformed
    {//GEN-HEADEREND:event_butGruppeNeueGruppeErstellenActionPerformed
        String name = JOptionPane.showInputDialog(panGruppen, "Name neue Gruppe");
        if (name != null && !name.equals(""))
        {
            Gruppe g = new Gruppe(name);
            verwalter.addGruppe(g);
            setGruppen();
            //aktuelle Gruppe
            ArrayList<Gruppe> gruppen = verwalter.getListeGruppen();
            // The new group is selected at the last row; with three groups after the add, that is
            // row 2.
            int index = gruppen.size() - 1;
            lisGruppen.setSelectedIndex(index);
            //bearbeiten
            DialogGruppeBearbeiten dlg = new DialogGruppeBearbeiten(DialogGruppen.this);
            dlg.setObjekteGruppe(g);
            dlg.setObjekte();
            dlg.setLocationRelativeTo(DialogGruppen.this);
            dlg.setVisible(true); //modal
            verwalter.setDirty(true);
        }
    }//GEN-LAST:event_butGruppeNeueGruppeErstellenActionPerformed

    /**
     * Renames the selected group through an OK/Cancel pane whose message holds a label and a text
     * field filled with the current name, so the user edits the old name rather than typing from
     * scratch.
     */
    private void butGruppeNameAendernActionPerformed(ActionEvent evt) //GEN-FIRST:event_butGruppeNameAendernActionPerformed
    {//GEN-HEADEREND:event_butGruppeNameAendernActionPerformed
        int index = lisGruppen.getSelectedIndex();
        if (index > -1)
        {
            Gruppe g = verwalter.getGruppe(index);
            JTextField txtName = new JTextField();
            txtName.setText(g.getName());
            Object message[] = new Object[]
            {
                "Name", txtName
            };
            JOptionPane pane = new JOptionPane(message, JOptionPane.PLAIN_MESSAGE, JOptionPane.OK_CANCEL_OPTION);
            JDialog dialog = pane.createDialog(butGruppeNameAendern, "Gruppenname ändern");
            // The dialog from createDialog is modal, so this blocks; afterwards getValue holds the
            // pressed button as an Integer, or null if the window was closed.
            dialog.setVisible(true); //Anzeigen
            //nur bei OK übernehmen
            if (Integer.valueOf(JOptionPane.OK_OPTION).equals(pane.getValue())
                && txtName.getText() != null && !txtName.getText().equals(""))
            {
                g.setName(txtName.getText());
                setGruppen(); //List aktualisieren
                verwalter.setDirty(true);
            }
        }
    }//GEN-LAST:event_butGruppeNameAendernActionPerformed

    /**
     * Deletes the selected group after confirmation. In an OK/Cancel confirm dialog, OK returns 0,
     * the same value as YES_OPTION, so the check accepts OK, while Cancel or closing return other
     * values.
     */
    private void butGruppeLoeschenActionPerformed(ActionEvent evt) //GEN-FIRST:event_butGruppeLoeschenActionPerformed
    {//GEN-HEADEREND:event_butGruppeLoeschenActionPerformed
        int index = lisGruppen.getSelectedIndex();
        if (index > -1)
        {
            Gruppe g = verwalter.getGruppe(index);
            int antwort = JOptionPane.showConfirmDialog(DialogGruppen.this, g.getName() + " löschen?", "Gruppe löschen", JOptionPane.OK_CANCEL_OPTION);
            if (antwort == JOptionPane.YES_OPTION)
            {
                // Removes by row index, which matches the group because rows follow the
                // Verwalter's order. Rebuilding the list then moves later names up so rows and
                // groups line up again.
                verwalter.removeGruppe(index);
                setGruppen(); //List aktualisieren
                verwalter.setDirty(true);
            }
        }
    }//GEN-LAST:event_butGruppeLoeschenActionPerformed

    // Variablendeklaration - nicht modifizieren//GEN-BEGIN:variables
    private JButton butGruppeBearbeiten;
    private JButton butGruppeLoeschen;
    private JButton butGruppeNameAendern;
    private JButton butGruppeNeueGruppeErstellen;
    private JButton butSchliessen;
    private JLabel jLabel2;
    private JPanel jPanel1;
    /**
     * Group list backed by modelGruppen; its selected index is the group index every handler
     * passes to the Verwalter.
     */
    private JList lisGruppen;
    private JPanel panGruppen;
    private JScrollPane scrGruppen;
    // Ende der Variablendeklaration//GEN-END:variables
}
