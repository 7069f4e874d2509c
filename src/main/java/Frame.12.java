import java.awt.AWTException;
import java.awt.Graphics2D;
import java.awt.HeadlessException;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.filechooser.FileFilter;

/**
 * *************************************************************************************
 * Hauptfenster des Programms MatheKonstruktor.
 * *************************************************************************************
 */
public class Frame extends JFrame implements Konstanten {
  private final String TAG = Frame.class.getName() + ": ";
  private final Verwalter verwalter = Verwalter.getVerwalter();
  private ListeObjekte listeObjekte = verwalter.getObjekte();
  private final DefaultListModel<PanelListpanel> modelPanels;
  private Objekt aktObjekt = null;
  FrameKoordinatensystem frameKoordinatensystem = new FrameKoordinatensystem(this);
  /**
   * aktuellFileName is null while the drawing has no file, which makes speichern() go through
   * speichernUnter(). lastFileName is kept by neueZeichnung(), so the next open dialog still
   * starts in its folder.
   */
  String lastFileName = null;
  String aktuellFileName = null;
  /**
   * This is the start folder for the save dialog, and neueZeichnung() clears it.
   */
  File dir = null;
  private final JFileChooser fileChooser = new JFileChooser();
  /**
   * This fixed separator is used for every line of the ini text, whatever the platform.
   */
  String lineSep = "\n";
  private final FrameDaten frameDaten = new FrameDaten(this);
  private final Zeichenflaeche zeichenflaeche = new Zeichenflaeche();
  private final FrameWertetabelle frameWertetabelle = new FrameWertetabelle(this);

  // Initial requested width
  private int fensterBreite = 1200;

  // Initial requested height
  private int fensterHoehe = 900;

  private final MyCellRenderer cellRenderer = new MyCellRenderer();
  private final DialogGruppen dialogGruppen = new DialogGruppen(this);
  private final DialogParameter dialogParameter = new DialogParameter(this);
  private String dateiname = "Unbenannt";
  private FrameSpezial frameSpezial = new FrameSpezial();
  private PanelButton3 butAnsicht;
  private JButton butUndo;
  private JCheckBox chbAnzeigenAchsen;
  private JCheckBox chbAnzeigenGitter;
  private JList lisPanels;
  private JMenuBar menuBar;
  private JPanel panControl;
  private JToolBar toolBar;

  // Erzeugt den Inhalt der Inidatei.
  public String erzeugeInidatei() {
    // The ini text is split into sections, each opened by [Name] and closed by [EndName], with the
    // value on its own line. If no file has been saved or opened yet, lastFileName is null and the
    // section holds the text "null".
    String inhalt = "Inidatei f\u00fcr MatheKonstruktor" + lineSep + lineSep;
    inhalt += "[LastFileName]" + lineSep;
    inhalt += lastFileName + lineSep;
    inhalt += "[EndLastFileName]" + lineSep + lineSep;
    inhalt += lineSep;
    inhalt += "[Daten]" + lineSep;
    inhalt += "Test=leer2" + lineSep;

    if (aktObjekt != null) {
      aktObjekt.writeDefaultwerte();
    }

    inhalt += "[EndDaten]" + lineSep + lineSep;
    inhalt += lineSep;
    inhalt += "[Framesize]" + lineSep;
    // Stores the current window size as "width,height", for example "1200,900".
    inhalt += getWidth() + "," + getHeight() + lineSep;
    inhalt += "[EndFramesize]" + lineSep + lineSep;
    inhalt += lineSep;
    inhalt += "[Loeschen]" + lineSep;
    // Written as "true" or "false".
    inhalt += verwalter.isLoeschenMitNachfrage() + lineSep;
    inhalt += "[EndLoeschen]" + lineSep + lineSep;
    inhalt += lineSep;
    return inhalt;
  }

  // -------------------------------------------------------------------------
  // Speichern unter
  // -------------------------------------------------------------------------
  public boolean speichernUnter() throws HeadlessException {
    System.out.println(TAG + "speichernUnter: lastFileName=" + lastFileName);
    String temp = lastFileName;

    if (dir != null) {
      fileChooser.setCurrentDirectory(dir);
    }

    // Einen FileFilter hinzufügen, der Ordner und .mkd-Dateien anzeigt..
    fileChooser.setFileFilter(new FileFilter() {
      @Override
      public boolean accept(File f) {
        // The match ignores case, so ".MKD" also counts. Folders stay visible so the user can move
        // between them.
        return (f.getName().toLowerCase().endsWith(".mkd") || f.isDirectory());
      }

      @Override
      public String getDescription() {
        return "MatheKonstruktor(*.mkd)";
      }
    });

    // With no previous file, "Unbenannt.mkd" is suggested. Otherwise the full last path is
    // preselected.
    if (lastFileName == null) {
      dateiname = "Unbenannt";
      dateiname += ".mkd";
      System.out.println(TAG + "SpeichernUnter1: " + dateiname);
    } else {
      dateiname = lastFileName;
    }

    File f = new File(dateiname);
    fileChooser.setSelectedFile(f);

    if (JFileChooser.APPROVE_OPTION == fileChooser.showSaveDialog(this)) {
      File datei = fileChooser.getSelectedFile();
      String dateiName = datei.getName();
      String dateiPfad = datei.getAbsolutePath();

      if (!dateiName.toLowerCase().endsWith(".mkd")) {
        dateiName += ".mkd";
      }

      boolean abbruch = true;

      // Abfrage, ob die Datei bereits existiert
      File fNeu = new File(dateiPfad);

      if (fNeu.exists()) {
        String[] yesNoOptions = {"Ja", "Nein"};
        String question = "Die Datei \n" + dateiPfad + "\n"
                + "existiert bereits. \n"
                + "Soll die Datei \u00fcberschrieben werden?";
        String title = "Datei speichern";
        // With two custom options, the dialog returns the index of the button clicked: 0 for "Ja",
        // 1 for "Nein", and -1 if it is closed. Only 0 (YES_OPTION) overwrites.
        int auswahl = JOptionPane.showOptionDialog(this, question, title,
                JOptionPane.YES_NO_CANCEL_OPTION,
                JOptionPane.QUESTION_MESSAGE, null, yesNoOptions, yesNoOptions[0]);

        if (auswahl == JOptionPane.YES_OPTION) {
          // The path is built with a backslash, for example folder "Zeichnungen" and "kreis.mkd"
          // give "Zeichnungen\kreis.mkd". getPfadOhneDateinamen() and getDateinamenAusPfad() split
          // on that same character.
          lastFileName = fileChooser.getCurrentDirectory() + "\\" + dateiName;
          aktuellFileName = lastFileName;
          dir = fileChooser.getCurrentDirectory();
          abbruch = false;
          // The dirty flag is cleared here, before speichern() writes the file.
          verwalter.setDirty(false);
        }
      } else {
        lastFileName = fileChooser.getCurrentDirectory() + "\\" + dateiName;
        dir = fileChooser.getCurrentDirectory();
        aktuellFileName = lastFileName;
        abbruch = false;
        verwalter.setDirty(false);
      }

      if (!abbruch) {
        System.out.println("SpeichernUnter2: " + lastFileName);

        // aktuellFileName is set by now, so speichern() writes directly and does not call
        // speichernUnter() again.
        return speichern();
      } else {
        System.out.println("SpeichernUnter3: " + lastFileName);

        // Hier muss das Speichern abgebrochen werden..
        return false;
      }
    }

    System.out.println("SpeichernUnter4: " + lastFileName);
    return false;
  }

  // -------------------------------------------------------------------------
  // Speichern
  // -------------------------------------------------------------------------
  public boolean speichern() {
    // No file yet, so the user has to choose one. speichernUnter() only calls back once
    // aktuellFileName is set, so the two methods cannot loop.
    if (aktuellFileName == null) {
      return speichernUnter();
    } else {

      // ---------------------------------------------------------------------
      // Datendatei speichern..
      // ---------------------------------------------------------------------
      speichernDatenDatei(lastFileName);
      System.out.println(TAG + "Speichern1: " + lastFileName);

      setTitel(lastFileName);
      aktuellFileName = lastFileName;
      verwalter.setDirty(false);

      return false;
    }
  }

  // -------------------------------------------------------------------------
  // ......................neue Zeichnung
  // -------------------------------------------------------------------------
  private void neueZeichnung() {
    boolean neueZeichnung = true;
    String message = "Vorhandene Zeichnung speichern?";
    // If nothing is unsaved, no question is asked and neueZeichnung stays true, so the drawing is
    // reset at once.
    int antwort = JOptionPane.CANCEL_OPTION;

    if (verwalter.isDirty()) {
      antwort = JOptionPane.showConfirmDialog(getRootPane(),
              message, "Neue Zeichnung", JOptionPane.YES_NO_CANCEL_OPTION);
      System.out.println("");
      System.out.println("neueZeichnung: " + antwort);

      if (antwort == JOptionPane.YES_OPTION) {
        System.out.println("Speichern");
        // The reset below also runs if the user cancels this save dialog.
        speichernUnter();
        neueZeichnung = true;
      }

      if (antwort == JOptionPane.NO_OPTION) {
        System.out.println("Nicht speichern");
        neueZeichnung = true;
      }

      // Closing the question dialog returns CLOSED_OPTION. That matches none of the three
      // branches, so the drawing is reset as it is after "No".
      if (antwort == JOptionPane.CANCEL_OPTION) {
        neueZeichnung = false;
      }
    }

    if (neueZeichnung) {
      aktuellFileName = null;
      dir = null;
      dateiname = "Unbenannt";
      dateiname += ".mkd";
      verwalter.setDirty(false);
      // Clearing has to come before standardobjekte(), or the standard objects just added would be
      // removed again.
      verwalter.clear();
      standardobjekte();

      // The zoom goes back to 100 percent. The button receives both the number and its formatted
      // text.
      verwalter.setAnsicht(100.0);
      butAnsicht.setValue(100.0);
      butAnsicht.setValue(verwalter.formatieren(100.0));

      aktualisierenZeichenflaeche();
      aktualisieren();
      aktualisierenListe();

      // aktObjekt is cleared before the property panel is set, so the panel shows no object.
      aktObjekt = null;
      setPanelEigenschaften(aktObjekt, null);

      // ---------------------------------------------------------------------
      // Titel der Zeichnung
      // ---------------------------------------------------------------------
      setTitel("Neue Zeichnung");

      // ---------------------------------------------------------------------
      // Die Undo-Liste löschen..
      // ---------------------------------------------------------------------
      clearUndoliste();
      // The undo history is emptied first, then reported as changed. Together with setUndo(false)
      // below, this disables the undo button.
      changeUndoliste();

      //--------------------------------------------------------------------------------
      // Evtl. noch andere Dialoge schließen---------------------------------------------
      //--------------------------------------------------------------------------------
      dialogGruppen.setVisible(false);
      dialogParameter.setVisible(false);
      frameKoordinatensystem.setVisible(false);
      frameWertetabelle.setVisible(false);
      frameDaten.setVisible(false);

      verwalter.resetParameter();
      verwalter.setUndo(false);
      butUndo.setEnabled(verwalter.isUndo());
    }
  }

  // -------------------------------------------------------------------------
  // ......................Öffnen
  // -------------------------------------------------------------------------
  public void oeffnen() throws HeadlessException {
    // Starting at YES means that, with no unsaved changes, the file dialog opens directly.
    int antwort = JOptionPane.YES_OPTION;

    if (verwalter.isDirty()) {
      String message = "Vorhandene Zeichnung speichern?";
      antwort = JOptionPane.showConfirmDialog(getRootPane(),
              message, "Datei laden", JOptionPane.YES_NO_CANCEL_OPTION);

      if (antwort == JOptionPane.YES_OPTION) {
        System.out.println(TAG + "oeffnen: antwort=" + antwort);
        speichernUnter();
      }
    }

    // Only Cancel stops here. Closing the question dialog (CLOSED_OPTION) still goes on to the
    // file dialog.
    if (antwort != JOptionPane.CANCEL_OPTION) {
      System.out.println(TAG + "oeffnen: antwort=" + antwort);

      File datei;
      String pfad = "";

      // The file dialog starts in the folder of the last file. With no last file, the path stays
      // "".
      if (lastFileName != null) {
        pfad = getPfadOhneDateinamen(lastFileName);
      }

      System.out.println("");
      System.out.println(TAG + "\u00d6ffnen1: " + pfad);

      datei = new File(pfad);
      fileChooser.setCurrentDirectory(datei);

      // Einen FileFilter hinzufügen, der Ordner und .mkd-Dateien anzeigt..
      fileChooser.setFileFilter(new FileFilter() {
        @Override
        public boolean accept(File f) {
          return (f.isDirectory() || f.getName().toLowerCase().endsWith(".mkd"));
        }

        @Override
        public String getDescription() {
          return "MatheKonstruktor(*.mkd)";
        }
      });

      int erg = fileChooser.showOpenDialog(this);

      if (erg == JFileChooser.APPROVE_OPTION) {
        datei = fileChooser.getSelectedFile();
        lastFileName = datei.getAbsolutePath();
        System.out.println("");
        System.out.println(TAG + "\u00d6ffnen2: " + lastFileName);
        frameSpezial.add(" ");
        frameSpezial.add(TAG + "\u00d6ffnen2: " + lastFileName);

        boolean ok = oeffnenDatenDatei(lastFileName);

        if (ok) {
          dialogGruppen.setVisible(false);
          dialogParameter.setVisible(false);
          frameKoordinatensystem.setVisible(false);
          frameWertetabelle.setVisible(false);
          frameDaten.setVisible(false);
          aktObjekt = null;
          aktualisieren();
          aktualisierenListe();
          setTitel(lastFileName);
          aktuellFileName = lastFileName;
          verwalter.setLastFileName(getPfadAnfang());
          verwalter.setDirty(false);

          clearUndoliste();
          changeUndoliste();
          verwalter.setUndo(false);
          butUndo.setEnabled(verwalter.isUndo());
        } else {
          // If loading fails, the remembered file is dropped and a new drawing is started.
          // neueZeichnung() then replaces the title set just before.
          lastFileName = "";
          verwalter.setLastFileName(lastFileName);
          setTitel(lastFileName);
          neueZeichnung();
        }

        // The drawing area is redrawn whether loading succeeded or failed.
        aktualisierenZeichenflaeche();
      }
    }
  }

  // -------------------------------------------------------------------------
  // ......................Öffnen Lastfile
  // -------------------------------------------------------------------------
  public void oeffnenLastfile() {
    // This is taken before speichernUnter() can replace lastFileName, so the file remembered
    // beforehand is the one that gets opened.
    String temp = lastFileName;

    String message = "Vorhandene Zeichnung speichern?";
    int antwort = JOptionPane.YES_OPTION;

    if (verwalter.isDirty()) {
      antwort = JOptionPane.showConfirmDialog(getRootPane(),
              message, "Datei laden", JOptionPane.YES_NO_CANCEL_OPTION);

      if (antwort == JOptionPane.YES_OPTION) {
        speichernUnter();
      }
    }

    if (antwort != JOptionPane.CANCEL_OPTION) {
      System.out.println("");
      System.out.println(TAG + "oeffnenLastfile: " + temp);

      if (temp != null) {
        boolean ok = oeffnenDatenDatei(temp);

        // If loading fails, the window, title and file names stay as they were.
        if (ok) {
          setTitel(temp);
          dialogGruppen.setVisible(false);
          dialogParameter.setVisible(false);
          frameKoordinatensystem.setVisible(false);
          frameWertetabelle.setVisible(false);
          frameDaten.setVisible(false);

          lastFileName = temp;
          aktuellFileName = lastFileName;
          aktualisieren();
          aktualisierenZeichenflaeche();
          aktualisierenListe();
          clearUndoliste();
          changeUndoliste();
          verwalter.setUndo(false);
          butUndo.setEnabled(verwalter.isUndo());
        }
      } else {
        // No file is remembered, so the user picks one. If the drawing is still dirty, oeffnen()
        // asks about saving a second time.
        oeffnen();
      }
    }
  }

  private void setTitel(String text) {
    setTitle("MatheKonstruktor - " + text);
  }

  // -------------------------------------------------------------------------
  // Pfad ohne Dateinamen
  // -------------------------------------------------------------------------
  public String getPfadOhneDateinamen(String nameGanz) {
    String dateiname = "";

    // The last backslash-separated token is taken as the file name. Its length is cut off the end:
    // "Zeichnungen\kreis.mkd" gives "Zeichnungen\". Input without a backslash gives "".
    StringTokenizer st = new StringTokenizer(nameGanz, "\\");

    while (st.hasMoreTokens()) {
      dateiname = st.nextToken().trim();
    }

    int lenGanz = nameGanz.length();
    int len = dateiname.length();
    String pfad = nameGanz.substring(0, lenGanz - len);

    return pfad;
  }

  // -------------------------------------------------------------------------
  // Dateinamen aus Pfad
  // -------------------------------------------------------------------------
  private String getDateinamenAusPfad(String name) {
    // Returns the trimmed last token. Input made only of backslashes, or empty input, is returned
    // unchanged.
    StringTokenizer st = new StringTokenizer(name, "\\");

    while (st.hasMoreTokens()) {
      name = st.nextToken().trim();
    }

    return name;
  }

  // -------------------------------------------------------------------------
  // Objekt nach vorne
  // -------------------------------------------------------------------------
  public void objektNachVorne() {
    // -1 means no entry is selected.
    int auswahl = lisPanels.getSelectedIndex();

    if (auswahl > -1) {
      // Das ausgewählte Panel holen..
      PanelListpanel panel = (PanelListpanel) lisPanels.getSelectedValue();
      int id = panel.getId();
      // This is the position in the order list, which can differ from the position in the list
      // widget.
      int index = verwalter.getIndexInListeReihenfolge(id);

      // The last entry cannot move further forward.
      if (auswahl < modelPanels.size() - 1) {
        int neuAuswahl = auswahl + 1;

        // Das Panel davor muss bearbeitet werden..
        PanelListpanel nachbar = modelPanels.getElementAt(neuAuswahl);
        int nachbarId = nachbar.getId();
        int nachbarIndex = verwalter.getIndexInListeReihenfolge(nachbarId);

        // Die Liste aktualisieren
        verwalter.vertauschen(index, nachbarIndex);
        aktualisierenListe();

        // Keeps the moved entry selected at its new place in the list.
        lisPanels.setSelectedIndex(neuAuswahl);
        aktiviereButtons();
      }

      zeichenflaeche.repaint();
    }
  }

  // -------------------------------------------------------------------------
  // Objekt nach hinten
  // -------------------------------------------------------------------------
  public void objektNachHinten() {
    int auswahl = lisPanels.getSelectedIndex();

    if (auswahl > -1) {
      // Das ausgewählte Panel holen..
      PanelListpanel panel = (PanelListpanel) lisPanels.getSelectedValue();
      int id = panel.getId();
      int index = verwalter.getIndexInListeReihenfolge(id);

      // The first entry cannot move further back.
      if (auswahl > 0) {
        int neuAuswahl = auswahl - 1;

        // Das Panel darunter muss bearbeitet werden..
        PanelListpanel nachbar = modelPanels.getElementAt(neuAuswahl);
        int nachbarId = nachbar.getId();
        int nachbarIndex = verwalter.getIndexInListeReihenfolge(nachbarId);

        // Die Liste aktualisieren
        verwalter.vertauschen(index, nachbarIndex);
        aktualisierenListe();

        lisPanels.setSelectedIndex(neuAuswahl);
        aktiviereButtons();
      }

      zeichenflaeche.repaint();
    }
  }

  public void objektNachVorneAlt() {
    System.out.println(TAG + "objektNachVorne");

    int auswahl = lisPanels.getSelectedIndex();

    if (auswahl > -1) {
      // Das ausgewählte Panel holen..
      PanelListpanel panel = (PanelListpanel) lisPanels.getSelectedValue();
      int id = panel.getId();
      Objekt objekt = verwalter.getObjektMitId(id);
      // This variant swaps by position in listeObjekte instead of the order list.
      int index = listeObjekte.getIndex(objekt);

      if (auswahl < modelPanels.size() - 1) {
        int neuAuswahl = auswahl + 1;

        // Das Panel davor muss bearbeitet werden..
        PanelListpanel nachbar = modelPanels.getElementAt(neuAuswahl);
        int nachbarId = nachbar.getId();
        Objekt nachbarObjekt = verwalter.getObjektMitId(nachbarId);
        int nachbarIndex = listeObjekte.getIndex(nachbarObjekt);

        // Die Liste aktualisieren
        verwalter.vertauschen2(index, nachbarIndex);
        aktualisierenListe();

        lisPanels.setSelectedIndex(neuAuswahl);
        aktiviereButtons();
      }

      zeichenflaeche.repaint();
    }
  }

  public void objektNachHinten_alt() {
    System.out.println(TAG + "objektNachHinten");

    int auswahl = lisPanels.getSelectedIndex();

    if (auswahl > -1) {
      // Das ausgewählte Panel holen..
      PanelListpanel panel = (PanelListpanel) lisPanels.getSelectedValue();
      int id = panel.getId();
      Objekt objekt = verwalter.getObjektMitId(id);
      int index = listeObjekte.getIndex(objekt);

      if (auswahl > 0) {
        int neuAuswahl = auswahl - 1;

        // Das Panel darunter muss bearbeitet werden..
        PanelListpanel nachbar = modelPanels.getElementAt(neuAuswahl);
        int nachbarId = nachbar.getId();
        Objekt nachbarObjekt = verwalter.getObjektMitId(nachbarId);
        int nachbarIndex = listeObjekte.getIndex(nachbarObjekt);

        // Die Liste aktualisieren
        verwalter.vertauschen2(index, nachbarIndex);
        aktualisierenListe();

        lisPanels.setSelectedIndex(neuAuswahl);
        aktiviereButtons();
      }

      zeichenflaeche.repaint();
    }
  }

  // Zeichenfläche in Clipboard
  public void bildInZwischenablage() {
    // Redraws first, so the image shows the current state.
    aktualisierenZeichenflaeche();

    double breite = zeichenflaeche.getBreite();
    double hoehe = zeichenflaeche.getHoehe();
    // The size is scaled by the zoom percentage. For example, 10 cm at zoom 150 gives 15 before
    // conversion to pixels.
    BufferedImage image = createImage(zeichenflaeche, breite * verwalter.getAnsicht() / 100.0,
            hoehe * verwalter.getAnsicht() / 100.0);
    new CopyImagetoClipBoard(image);
    String bStr = breite + "";
    // Uses a decimal comma for display, so 12.5 is shown as "12,5".
    bStr = bStr.replace('.', ',');
    String hStr = hoehe + "";
    hStr = hStr.replace('.', ',');
    String text = "";
    text += "<h2 align=center><FONT COLOR=\"#FF0000\">Zeichnung in Zwischenablage</FONT></h2>";
    text += "<h4 align=center><FONT COLOR=\"#000000\">Ma\u00dfe der Zeichnung</FONT></h4>";
    text += "<h3 align=center>Breite = " + bStr + " cm&nbsp; &nbsp; &nbsp; &nbsp; "
            + "H\u00f6he = " + hStr + " cm</h3>";

    DialogMessage dlg = new DialogMessage(this, true);
    dlg.setMessage(text, 4000L);
    dlg.setVisible(true);
    dlg.setLocationRelativeTo(zeichenflaeche);
  }

  public BufferedImage createImage(JPanel panel, double b, double h) {
    // The pixel size is truncated by the int cast. TYPE_INT_RGB has no transparency.
    BufferedImage bild = new BufferedImage((int) verwalter.getGroesseInPixel(b),
            (int) verwalter.getGroesseInPixel(h), BufferedImage.TYPE_INT_RGB);
    Graphics2D grafik = bild.createGraphics();
    panel.paint(grafik);

    return bild;
  }

  // ---------------------------------------------------------------------------
  // main-Methode
  // ---------------------------------------------------------------------------
  public static void main(String[] args) {
    try {
      // If this fails, the empty catch keeps the default look and feel.
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
    } catch (ClassNotFoundException | IllegalAccessException | InstantiationException | UnsupportedLookAndFeelException ex) {
    }

    // ---------------------------------------------------------------------------
    // Frame
    // ---------------------------------------------------------------------------
    Frame frame = new Frame();

    FrameSplashScreen splash = new FrameSplashScreen();
    splash.pack();
    splash.setLocationRelativeTo(frame);
    splash.setVisible(true);
    warten(4000);
    // The frame is shown before the splash is hidden, so there is no moment with no window.
    frame.setVisible(true);
    splash.setVisible(false);
  }

  // ---------------------------------------------------------------------------
  // Setter
  // ---------------------------------------------------------------------------
  public void setCheckboxAchsen(boolean status) {
    chbAnzeigenAchsen.setSelected(status);
  }

  public void setCheckboxGitter(boolean status) {
    chbAnzeigenGitter.setSelected(status);
  }

  public void setCheckboxenAnsichtGitter() {
    // Without objects or a coordinate system, both checkboxes keep their state.
    if (verwalter.getObjekte().size() > 0) {
      ObjektKoordinatensystem obj = verwalter.getKoordinatensystem();

      if (obj != null) {
        // The axes box is ticked if either axis is shown.
        setCheckboxAchsen(obj.isAnzeigenAchse1() || obj.isAnzeigenAchse2());
        setCheckboxGitter(obj.isAnzeigenGitter());
      }
    }
  }

  // ---------------------------------------------------------------------------
  // Getter
  // ---------------------------------------------------------------------------
  public Objekt getAktObjekt() {
    return aktObjekt;
  }

  // *************************************************************************************
  // Einen Mausklick erzeugen
  // *************************************************************************************
  public void erzeugeMausklick(int x, int y) {
    // The origin of the drawing area on screen is taken from the control panel width and the
    // heights of the menu bar and tool bar.
    int mx = panControl.getWidth() + 9;
    int my = menuBar.getHeight() + toolBar.getHeight() + 30;

    try {
      Robot roboter = new Robot();
      // One click is made just inside the drawing area. Then the pointer moves to the pixel of (x,
      // y) without clicking there.
      roboter.mouseMove(mx + 10, my + 30);
      roboter.mousePress(InputEvent.BUTTON1_DOWN_MASK);
      // Robot.delay takes milliseconds, so press and release are 1 ms apart.
      roboter.delay(1);
      roboter.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);

      Point2D punkt = verwalter.getPixel(x, y);
      roboter.mouseMove(mx + (int) punkt.getX(), my + (int) punkt.getY());
    } catch (AWTException ex) {
      // Robot throws AWTException where low-level input is not allowed. In that case no click
      // happens and only a log entry is written.
      Logger.getLogger(Frame.class.getName()).log(Level.SEVERE, null, ex);
    }
  }

  // ---------------------------------------------------------------------------
  // Defaultwerte schreiben..
  // ---------------------------------------------------------------------------
  public void writeDefaultwerte() {
    speichernIniDatei();
  }

  public void anzeigenFrameWertetabelle(boolean status) {
    // pack() runs before showing, so the table window opens at its preferred size.
    frameWertetabelle.pack();
    frameWertetabelle.setVisible(status);
  }

  // ---------------------------------------------------------------------------
  // Getter / Setter
  // ---------------------------------------------------------------------------
  public FrameWertetabelle getFrameWertetabelle() {
    return frameWertetabelle;
  }

  public int getFensterBreite() {
    return fensterBreite;
  }

  public void setFensterBreite(int fensterBreite) {
    // This only stores the value. It does not resize the window.
    this.fensterBreite = fensterBreite;
  }

  public int getFensterHoehe() {
    return fensterHoehe;
  }

  public void setFensterHoehe(int fensterHoehe) {
    this.fensterHoehe = fensterHoehe;
  }

  public FrameSpezial getFrameSpezial() {
    return frameSpezial;
  }

  public MyCellRenderer getCellRenderer() {
    return cellRenderer;
  }
}
