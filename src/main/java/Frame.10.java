import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.filechooser.FileFilter;

/**
 * Main window with the object list, toolbar and menus. Drawing data is held by the single
 * Verwalter; the dialogs are created once and only shown or hidden.
 */
public class Frame extends JFrame implements Konstanten {
    // TAG fuer LOG-Ausgabe
    private final String TAG = Frame.class.getName() + ": ";
    // Verwalter fuer alle wichtigen Verwaltungsaufgaben; es gibt nur ein Objekt (Singleton)
    private final Verwalter verwalter = Verwalter.getVerwalter();
    // aktuelles Objekt
    private Objekt aktObjekt = null;
    // Frame des Geodreiecks
    FrameGeodreieck frameGeodreieck = new FrameGeodreieck();
    // Index des selektierten Objekts
    private int indexSelection = -1;
    // Name des selektierten Objekts
    private String nameSelection = "";
    // Schalter, ob verborgene Objekte in der Liste angezeigt werden sollen
    private boolean anzeigenVerborgeneObjekte = false;
    // Formular Anzeigen Daten
    private final DialogDarstellung dlgForm = new DialogDarstellung(null, false, this);
    // Formular Textfeld
    private final DialogTextfeld dlgTextfeld = new DialogTextfeld(null, false, aktObjekt, this);
    // Schrittweite des Einrastwertes: 1 mm oder 5 mm
    private boolean raster1 = true;
    // Objekt fuer die Darstellung eines ListPanels
    private final MyCellRenderer cellRenderer = new MyCellRenderer();
    // Formular Gruppen
    private final DialogGruppen dialogGruppen = new DialogGruppen(this);
    // Formular Parameter
    private final DialogParameter dialogParameter = new DialogParameter(this);
    // Start des Dialogs Gruppen
    private boolean startGruppe = true;
    // Start des Formular Parameter
    private boolean startParameter = true;
    // Frame fuer die Anzeige der Eigenschaften eines Objekts
    FrameEigenschaften frameEigenschaften = new FrameEigenschaften(this);
    // Schalter, ob die Liste der Objekte angezeigt werden soll
    private boolean anzeigenListeObjekte = true;
    // ID des Objekts, das aktuell angeklickt worden ist
    private int idAktuell = -1;

    /**
     * Creates a constructed object from objects the user picks in a modal dialog. Type 0 gives the
     * foot of the perpendicular from a point to a line, 11 an angle bisector, 15 a parallel
     * through a point, 16 a parallel at a distance, 17 a symmetry axis of two points. An object is
     * added only if every pick is non-null. Any other type does nothing.
     */
    private void neuSpezial(int type) {
        String name = "";
        Objekt obj = null;
        switch (type) {
            // Lot auf eine Gerade
            case 0:
                DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(null, this, 1, -1, "Punkt", 2, -1, "Gerade", "Lot");
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektPunkt punkt1 = (ObjektPunkt) dlg.getObjekt1();
                ObjektLinie g = (ObjektLinie) dlg.getObjekt2();
                if (punkt1 != null && g != null) {
                    // Unlike the other cases, the name is computed only after both objects were
                    // picked.
                    name = verwalter.berechneNamenAlphabetisch("A", "Z");
                    obj = new ObjektPunkt(g, punkt1, name);
                    addNeuesObjekt(obj, punkt1, g);
                    ObjektPunkt pkt = (ObjektPunkt) obj;
                    pkt.erzeugeLotPunktAufLinie();
                }
                break;
            case 11:
                name = verwalter.berechneNamenAlphabetisch("Winkelhalbierende", "Winkelhalbierende");
                dlg = new DialogAuswahlObjekt(this, 4, -1, "Winkel", "Winkelhalbierende");
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektWinkel winkel = (ObjektWinkel) dlg.getObjekt1();
                if (winkel != null) {
                    obj = new ObjektSpezial(winkel, name, type);
                    addNeuesObjekt(obj, winkel);
                    ObjektSpezial sp = (ObjektSpezial) obj;
                    // Tangent and normal of the new object get its id. It is read only after
                    // addNeuesObjekt has run.
                    sp.getTangente().setIdSpezial(sp.id);
                    sp.getNormale().setIdSpezial(sp.id);
                }
                break;
            case 15:
                name = verwalter.berechneNamenAlphabetisch("p", "p");
                dlg = new DialogAuswahlObjekt(null, this, 1, -1, "Punkt", 2, -1, "Linie", "Parallele zu Linie durch Punkt");
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektPunkt punkt = (ObjektPunkt) dlg.getObjekt1();
                ObjektLinie linie = (ObjektLinie) dlg.getObjekt2();
                if (linie != null && punkt != null) {
                    obj = new ObjektLinie(linie, punkt, name);
                    addNeuesObjekt(obj, linie, punkt);
                }
                break;
            case 16:
                name = verwalter.berechneNamenAlphabetisch("p", "p");
                // 1.0 is only the value preset in the dialog; the value the user enters is read
                // after the dialog closes.
                double value = 1.0;
                dlg = new DialogAuswahlObjekt(null, this, 2, -1, "Linie", "Abstand",
                        value, 0, "Parallele zu Linie mit Abstand", -1);
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                linie = (ObjektLinie) dlg.getObjekt1();
                value = dlg.getValue();
                if (linie != null) {
                    obj = new ObjektLinie(linie, value, name);
                    addNeuesObjekt(obj, linie);
                }
                break;
            case 17:
                name = verwalter.berechneNamenAlphabetisch("a", "a");
                dlg = new DialogAuswahlObjekt(null, this, 1, -1, "1. Punkt", 1, -1, "2. Punkt", "Symmetrieachse");
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                punkt1 = (ObjektPunkt) dlg.getObjekt1();
                punkt = (ObjektPunkt) dlg.getObjekt2();
                if (punkt1 != null && punkt != null) {
                    obj = new ObjektLinie(punkt1, punkt, name, 22, -1);
                    addNeuesObjekt(obj, punkt1, punkt);
                    ObjektLinie l = (ObjektLinie) obj;
                    l.erzeugeVerbindungsstrecke();
                }
                break;
            default:
                break;
        }
        // Runs for every type, also when the dialog was cancelled or the type is unknown, so obj
        // may be null here.
        aktualisiereAktuellesObjekt(obj, 1, 0, 0.0, 0.0);
    }

    /**
     * Methode, die ein Bild laedt
     *
     * @return String
     */
    public String bildLaden() {
        String pfad = "";
        File datei = new File(pfad);
        JFileChooser fileChoos = new JFileChooser();
        fileChoos.setCurrentDirectory(datei);
        fileChoos.setFileFilter(new FileFilter() {
            @Override
            public boolean accept(File f) {
                // Directories pass the filter so the user can browse. The extension check ignores
                // case, so ".PNG" matches too.
                return f.isDirectory() || f.getName().toLowerCase().endsWith(".jpg")
                        || f.getName().toLowerCase().endsWith(".gif") || f.getName().toLowerCase().endsWith(".png");
            }

            @Override
            public String getDescription() {
                return "Bilddatei (*.jpg; *.gif; *.png)";
            }
        });
        int erg = fileChoos.showOpenDialog(this);
        if (erg == JFileChooser.APPROVE_OPTION) {
            datei = fileChoos.getSelectedFile();
            pfad = datei.getPath();
            try {
                // Only the file name without its directory is returned, not the full path set just
                // before. On cancel the result is the empty string.
                pfad = datei.getName();
                System.out.println(TAG + "bildLaden pfad: " + pfad);
            } catch (Exception e) {
            }
        }
        return pfad;
    }

    private void butNachHintenActionPerformed(ActionEvent evt) {
        objektNachHinten();
    }

    private void butNachVorneActionPerformed(ActionEvent evt) {
        objektNachVorne();
    }

    private void menuDateiBeendenActionPerformed(ActionEvent evt) {
        // Programm beenden
        beenden();
    }

    private void menuDateiNeuActionPerformed(ActionEvent evt) {
        // Neue Zeichnung
        neueZeichnung();
    }

    private void menuDateiOeffnenActionPerformed(ActionEvent evt) {
        // Datei oeffnen
        oeffnen();
    }

    private void menuDateiSpeichernActionPerformed(ActionEvent evt) {
        // Datei speichern
        speichern();
    }

    private void menuDateiSpeichernUnterActionPerformed(ActionEvent evt) {
        // Datei speichern unter
        speichernUnter();
    }

    private void formWindowClosing(WindowEvent evt) {
        // Programm beenden
        beenden();
    }

    private void lisPanelsMouseClicked(MouseEvent evt) {
        // Index des in der Liste ausgewaehlten Objekts
        indexSelection = lisPanels.getSelectedIndex();

        // Auswahl abfragen
        int[] auswahl = lisPanels.getSelectedIndices();
        // One id per selected panel, in the order of the list; the length is 0 when nothing is
        // selected.
        int[] iDs = new int[auswahl.length];
        String s = "auswahl: ";
        for (int i = 0; i < auswahl.length; i++) {
            // ausgewaehltes ListPanel PanelListpanel
            PanelListpanel pan = (PanelListpanel) lisPanels.getSelectedValuesList().get(i);
            int id = pan.getId();
            iDs[i] = id;
            s = s + iDs[i] + ", ";
        }
        // Das ausgewaehlte Panel PanelListpanel
        PanelListpanel pan = (PanelListpanel) lisPanels.getSelectedValue();
        // Nothing is selected: selection, current object and dialogs stay as they were.
        if (pan == null) {
            return;
        }
        nameSelection = pan.getNameObjekt();
        int id = pan.getId();

        // In the mode for changing the order, no object becomes current; only the selected ids
        // reach the properties panel, and the buttons are enabled from there.
        if (chbReihenfolgeAendern.isSelected()) {
            aktObjekt = null;
            setPanelEigenschaften(aktObjekt, iDs);
            aktiviereButtons();
        } else {

            // Objekt zu dem Panel bestimmen
            aktObjekt = verwalter.getObjektMitId(id);

            if (aktObjekt != null) {
                // Aktion des Panels ausfuehren, z. B. Checkbox anhaken
                int aktion = pan.schalten(evt);

                // jetzt wissen wir welche Checkbox etc. angeklickt worden ist
                // muessen das CellRenderer neu bestimmen
                lisPanels.setCellRenderer(cellRenderer);

                switch (aktion) {
                    case 2:
                        // Panel wurde angeklickt
                        if (id > 0 && evt.getButton() == 3) {
                            // showDialog, wenn das Objekt ein echtes Objekt und nicht das 
                            // Koordinatensystem ist und der rechte Mousebutton gedrueckt worden ist
                            if (!dlgForm.isVisible()) {
                                // Mehrfachauswahl
                                if (iDs.length < 2) {
                                    // A single selection is passed as null, so the dialog shows
                                    // only aktObjekt; an array is passed only for two or more
                                    // selected panels.
                                    iDs = null;
                                }
                                showDialogForm(aktObjekt, iDs);
                            } else {
                                // If the dialog is already visible, a right click closes it
                                // instead of refreshing it.
                                dlgForm.setVisible(false);
                            }
                        }

                        // Panel wurde links angeklickt
                        if (evt.getButton() == 1) {
                            // A second left click on the object that was clicked last, while the
                            // properties frame is open, clears the current object and the list
                            // selection. With aktObjekt null, setPanelEigenschaften below then
                            // hides the frame, so the click works as a toggle.
                            if (idAktuell == id && frameEigenschaften.isVisible()) {
                                aktObjekt = null;
                                lisPanels.setSelectedIndex(-1);
                            }

                            // Geometrie im Dialogfenster setzen
                            if (dlgForm.isVisible()) {
                                showDialogForm(aktObjekt, iDs);
                            }
                            setPanelEigenschaften(aktObjekt, iDs);
                            idAktuell = id;
                        }
                        break;

                    case 6:
                        // Rename angeklickt und Dialog wird darauf hin aufgerufen
                        oeffnenFensterBeschriftung();
                        break;

                    case 7:
                        // Objekt kopieren
                        copyObjekt();

                        // Liste erzeugen
                        aktualisieren();
                        aktualisierenListe();
                        break;

                    default:
                        break;
                }
            } else {
                // The panel's id matches no object: the renderer is told to draw no selection.
                cellRenderer.setKeineAuswahl(true);
            }
            lisPanels.repaint();

        }

    }

    public void deselektieren() {
        if (aktObjekt == null) {
        }
    }

    /**
     * Methode, die die Eigenschaftenfelder zur Objektmanipulation setzt
     *
     * @param obj Objekt
     * @param iDs int[]
     */
    public final void setPanelEigenschaften(Objekt obj, int[] iDs) {
        // Anzeigen der Eigenschaften
        frameEigenschaften.setPanelEigenschaften(obj, iDs);

        setUndoAttributwerte();

        // All objects are deselected before obj is marked selected at the end of this method, so
        // at most the passed object stays selected.
        verwalter.deselektieren();

        // Checkboxen Ansicht Gitter und Achsen
        setCheckboxenAnsichtGitter();

        if (obj != null) {
            // alle Objekte enthalten das Attribut textfeld, auch das Koordinatensystem
            dlgTextfeld.setTextfeld(obj, obj.getTextfeld(), iDs);

            // Category 0 is shown in its own frame instead of the properties frame.
            switch (obj.getKategorie()) {
                case 0:
                    frameKoordinatensystemAnzeigen();
                    break;

                default:
                    frameEigenschaften.setVisible(true);
                    break;
            }
            obj.setSelektiert(true);
        } else {
            indexSelection = -1;
            nameSelection = "";
            frameEigenschaften.setVisible(false);
        }
    }

    private void menuDateiOeffnenLastFileActionPerformed(ActionEvent evt) {
        oeffnenLastfile();
    }

    private void chbAnzeigenGeodreieckActionPerformed(ActionEvent evt) {
        // Verwalter, checkbox state, visibility and the triangle's frame all follow the checkbox;
        // move mode is always switched off.
        verwalter.setFrameGeodreieckOpen(chbAnzeigenGeodreieck.isSelected());
        setChbAnzeigenGeodreieck(chbAnzeigenGeodreieck.isSelected());
        verwalter.getGeodreieck().setSichtbar(chbAnzeigenGeodreieck.isSelected());
        frameGeodreieck.setVisible(chbAnzeigenGeodreieck.isSelected());
        verwalter.setMoveGeodreieck(false);

        // butDrehen urspruenglich aktivieren
        frameGeodreieck.setStatusBewegen();
        if (!chbAnzeigenGeodreieck.isSelected()) {
        }

        aktualisieren();
    }

    private void chbAnzeigenDatenActionPerformed(ActionEvent evt) {
        anzeigenFrameEigenschaften(chbAnzeigenDaten.isSelected());
    }

    private void menuInfoUeberActionPerformed(ActionEvent evt) {
        DialogInfo dlg = new DialogInfo(this, true);
        dlg.setLocationRelativeTo(this);
        dlg.setVisible(true);
    }

    private void chbAnzeigenAchsenActionPerformed(ActionEvent evt) {
        ObjektKoordinatensystem obj = verwalter.getKoordinatensystem();
        // Both axes are switched together by the one checkbox.
        obj.setAnzeigenAchse1(chbAnzeigenAchsen.isSelected());
        obj.setAnzeigenAchse2(chbAnzeigenAchsen.isSelected());
        aktualisierenView();
    }

    private void chbAnzeigenGitterActionPerformed(ActionEvent evt) {
        ObjektKoordinatensystem obj = verwalter.getKoordinatensystem();
        obj.setAnzeigenGitter(chbAnzeigenGitter.isSelected());
        aktualisierenView();
    }

    private void menuInfoSpendenActionPerformed(ActionEvent evt) {
        DialogSpenden dlg = new DialogSpenden(this, true);
        dlg.setLocationRelativeTo(this);
        dlg.setVisible(true);
    }

    private void formMouseMoved(MouseEvent evt) {
    }

    private void menuInfoHomepageActionPerformed(ActionEvent evt) {
        besuchenWebsite();
    }

    private void panCenterKeyPressed(KeyEvent evt) {
        verwalter.keyPressed(evt);
    }

    private void butNeuesObjektActionPerformed(ActionEvent evt) {
        neuesObjekt();
    }

    private void menuExportFormatAuswahlActionPerformed(ActionEvent evt) {
        exportierenFile("png");
    }

    private void butEinrastwertActionPerformed(ActionEvent evt) {
        // The snap step alternates between 1 mm and 5 mm, and the icon shows the new step. The
        // start value true means 1 mm.
        raster1 = !raster1;
        if (raster1) {
            // Es wird auf 1 mm Raster eingerastet
            verwalter.setEinrastwert(1);
            butEinrastwert.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_raster1.png")));
        } else {
            // Es wird auf 5 mm Raster eingerastet
            butEinrastwert.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_raster5.png")));
            verwalter.setEinrastwert(5);
        }
    }

    private void chbObjektHervorhebenActionPerformed(ActionEvent evt) {
        setObjektHervorhebenBeiAuswahl(chbObjektHervorheben.isSelected());
    }

    /**
     * Methode, die Objekt hervorheben ein- oder ausschaltet
     */
    private void setObjektHervorhebenBeiAuswahl(boolean status) {
        // Keeps the menu item and the checkbox the same, whichever of them was changed.
        verwalter.setObjektHervorheben(status);
        menuObjektHervorhebenBeiAuswahl.setSelected(status);
        chbObjektHervorheben.setSelected(status);
        aktualisieren();
    }

    private void chbReihenfolgeAendernActionPerformed(ActionEvent evt) {
        // Both buttons are disabled on every change of mode; the selection in the list enables
        // them again.
        butNachHinten.setEnabled(false);
        butNachVorne.setEnabled(false);
        if (chbReihenfolgeAendern.isSelected()) {
            chbReihenfolgeAendern.setForeground(rot);
            butNachHinten.setForeground(rot);
            butNachVorne.setForeground(rot);
        } else {
            chbReihenfolgeAendern.setForeground(schwarz);
            butNachHinten.setForeground(schwarz);
            butNachVorne.setForeground(schwarz);
        }
    }

    private void butListeAlleActionPerformed(ActionEvent evt) {
        verwalter.anzeigenAlleObjekteInListe();
        aktualisierenListe();
    }

    // Index des ListPanels unter dem Mauszeiger
    private int mHoveredJListIndex = -1;
    // Button Ansicht Gitter
    private PanelButton3 butAnsicht;
    // Button Anzahl Nachkommastellen
    private PanelButton3 butAnzahlNachkommastellen;
    // Button Einrastwert
    private JButton butEinrastwert;
    // Button Exportieren
    private JButton butExportieren;
    // Button Gruppen
    private JButton butGruppen;
    // Button Info ueber das Programm
    private JButton butInfo;
    // Button Anzeigen aller Objekte in der Liste
    private JButton butListeAlle;
    // Button Objekt nach hinten
    private JButton butNachHinten;
    // Button Objekt nach vorne
    private JButton butNachVorne;
    // Button neue Zeichnung
    private JButton butNeueZeichnung;
    // Button Neues Objekt
    private JButton butNeuesObjekt;
    // Button Parameter
    private JButton butParameter;
    // Button Undo Position
    private JButton butUndo;
    // Checkbox Anzeigen Koordinatenachsen
    private JCheckBox chbAnzeigenAchsen;
    // Checkbox Anzeigen Daten von Objekt
    private JCheckBox chbAnzeigenDaten;
    // Checkbox Anzeigen Geodreieck
    private JCheckBox chbAnzeigenGeodreieck;
    // Checkbox Anzeigen Gitter
    private JCheckBox chbAnzeigenGitter;
    // Checkbox Anzeigen Liste Objekte
    private JCheckBox chbAnzeigenListeObjekte;
    // Checkbox Anzeigen verborgene Objekte
    private JCheckBox chbAnzeigenVerborgeneObjekte;
    // Checkbox Objekt hervorheben
    private JCheckBox chbObjektHervorheben;
    // Checkbox Reihenfolge aendern
    private JCheckBox chbReihenfolgeAendern;
    // Panel
    private JPanel jPanel1;
    // Panel
    private JPanel jPanel2;
    private JPopupMenu.Separator jSeparator21;
    private JPopupMenu.Separator jSeparator7;
    private JPopupMenu.Separator jSeparator8;
    // Label die Mauskoordinaten anzeigt
    private JLabel lblMauskoordinaten;
    // Liste, die die Objekte anzeigt
    private JList lisPanels;
    private JMenuBar menuBar;
    // Menue Datei
    private JMenu menuDatei;
    // Menue Datei Beenden
    private JMenuItem menuDateiBeenden;
    // Menue Datei Neu
    private JMenuItem menuDateiNeu;
    // Menue Datei Oeffnen
    private JMenuItem menuDateiOeffnen;
    // Menue Datei Last File
    private JMenuItem menuDateiOeffnenLastFile;
    // Menue Datei Speichern
    private JMenuItem menuDateiSpeichern;
    // Menue Datei Speichern Unter
    private JMenuItem menuDateiSpeichernUnter;
    // Menue Einstellungen
    private JMenu menuEinstellungen;
    // Menue Exportieren
    private JMenuItem menuExport;
    // Menue Format Auswahl
    private JMenuItem menuExportFormatAuswahl;
    // Menue Exportieren
    private JMenu menuExportieren;
    // Menue Info
    private JMenu menuInfo;
    // Menue Info Homepage
    private JMenuItem menuInfoHomepage;
    // Menue Info Spenden
    private JMenuItem menuInfoSpenden;
    // Menue Info Ueber
    private JMenuItem menuInfoUeber;
    // Checkbox Menue Loeschen mit Nachfrage
    private JCheckBoxMenuItem menuLoeschenMitNachfrage;
    // Checkbox Menue Objekt hervorheben bei Auswahl
    private JCheckBoxMenuItem menuObjektHervorhebenBeiAuswahl;
    // Menue Spezial
    private JMenuItem menuSpezial;
    // Panel zur Anzeige der Checkbox Liste Objekte
    private JPanel panAnzeigenListeObjekte;
    // Panel Center
    private JScrollPane panCenter;
    // Panel Control
    private JPanel panControl;
    // Panel Liste und Optionen
    private JPanel panListeUndOptionen;
    // Panel Objekte
    private JPanel panObjekte;
    // Panel Optionen
    private JPanel panOptionen;
    // Panel Unten
    private JPanel panUnten;
    // Popup-Menue
    private JPopupMenu popupMenu;
    // ScrollPane Liste
    private JScrollPane scrList;
    private JToolBar toolBar;

    /**
     * locationToIndex returns the nearest cell, so a pointer below the last entry still hovers the
     * last one; it gives -1 only for an empty list.
     */
    private void lisPanelsMouseMoved(MouseEvent evt) {
        Point p = new Point(evt.getX(), evt.getY());
        int index = lisPanels.locationToIndex(p);
        if (index != mHoveredJListIndex) {
            // Repaints only when the hovered index changes, not on every mouse move. The repaint
            // runs later on the event thread, so the renderer values set just below are already in
            // place when the list is painted.
            mHoveredJListIndex = index;
            lisPanels.repaint();
            // Clears the flag that a click on an unknown id sets, so hovering shows a highlight
            // again.
            cellRenderer.setKeineAuswahl(false);
            cellRenderer.setHoveredIndex(mHoveredJListIndex);
        }
        if (index > -1) {
            PanelListpanel elementAt = (PanelListpanel) lisPanels.getModel().getElementAt(index);
        }
    }

    private void chbAnzeigenVerborgeneObjekteActionPerformed(ActionEvent evt) {
        anzeigenVerborgeneObjekte(chbAnzeigenVerborgeneObjekte.isSelected());
    }

    public void anzeigenVerborgeneObjekte(boolean status) {
        anzeigenVerborgeneObjekte = status;
        // The list panels are rebuilt so that hidden objects appear or disappear at once.
        erzeugeListpanels();
    }

    /**
     * Methode, die zurueckgibt, ob auch unsichtbare Objekte angezeigt werden
     *
     * @return boolean
     */
    public boolean isAnzeigenVerborgeneObjekte() {
        return anzeigenVerborgeneObjekte;
    }

    private void butGruppenActionPerformed(ActionEvent evt) {
        // Dialog fuer Gruppen darstellen
        dialogGruppen.setGruppen();
        // The dialog is placed next to its button only on first use, so later opens keep where the
        // user moved it. Its content is refreshed on every click, also when the click closes it.
        if (startGruppe) {
            dialogGruppen.setLocationRelativeTo(butGruppen);
            startGruppe = false;
        }
        dialogGruppen.setVisible(!dialogGruppen.isVisible());
    }

    private void butParameterActionPerformed(ActionEvent evt) {
        // Dialog fuer Parameter darstellen
        dialogParameter.start(verwalter.getParameter11(), verwalter.getParameter12(), verwalter.getParameter21(), verwalter.getParameter22());
        if (startParameter) {
            dialogParameter.setLocationRelativeTo(butParameter);
            startParameter = false;
        }
        dialogParameter.setVisible(!dialogParameter.isVisible());
    }

    private void butParameterMouseEntered(MouseEvent evt) {
        butParameter.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld1_p2.png")));
    }

    private void butParameterMouseExited(MouseEvent evt) {
        butParameter.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld1.png")));
    }

    private void butGruppenMouseEntered(MouseEvent evt) {
        butGruppen.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld1_p2.png")));
    }

    private void butGruppenMouseExited(MouseEvent evt) {
        butGruppen.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld1.png")));
    }

    private void butNeueZeichnungActionPerformed(ActionEvent evt) {
        neueZeichnung();
    }

    private void panCenterMouseClicked(MouseEvent evt) {
        // A click on the drawing area clears the current object.
        aktObjekt = null;
        aktualisieren();
    }

    private void chbAnzeigenListeObjekteActionPerformed(ActionEvent evt) {
        // Every side window is closed whenever the list is shown or hidden, also when it is
        // switched on.
        anzeigenListeObjekte = chbAnzeigenListeObjekte.isSelected();
        panListeUndOptionen.setVisible(anzeigenListeObjekte);
        frameEigenschaften.setVisible(false);
        dlgTextfeld.setVisible(false);
        dlgForm.setVisible(false);
        dialogGruppen.setVisible(false);
        dialogParameter.setVisible(false);
    }
}
