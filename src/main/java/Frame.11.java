import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.filechooser.FileFilter;

public class Frame extends JFrame implements Konstanten
{
    private final String TAG = Frame.class.getName()+ ": ";
    
    private final Verwalter verwalter = Verwalter.getVerwalter();
    /**
     * This starts as the manager's object list. changeUndoliste and undo(int) later point it at
     * undo list entries.
     */
    private ListeObjekte listeObjekte = verwalter.getObjekte();
    private Objekt aktObjekt = null;
    
    //Daten
    String lastFileName = null;  // Merkt sich den zuletzt geladenen Dateinamen
    File dir = null;  // Merkt sich das zuletzt benutzte Verzeichnis
    private final JFileChooser fileChooser = new JFileChooser();
    
    //für Bestimmen der selektierten Objekten
    private String nameSelection = "";
    
    
    private final FrameDaten frameDaten = new FrameDaten(this);
    private final Zeichenflaeche zeichenflaeche = new Zeichenflaeche();
    /**
     * aktObjekt is still null when fields are initialised, so the dialog starts without an object.
     */
    private final DialogTextfeld dlgTextfeld = new DialogTextfeld(null, false, aktObjekt, this);
    
    // Fensterbreite und Höhe
    private int fensterBreite = 1200;
    private int fensterHoehe = 900;
    
    // Datei Eigenschaften
    private String dateiname = "Unbenannt";
    
    // Spezialfenster
    private FrameSpezial frameSpezial = new FrameSpezial();
    
    private void butUndoMouseExited(MouseEvent evt)
    {
        butUndo.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld2.png")));
    }

    private void butUndoMouseEntered(MouseEvent evt)
    {
        butUndo.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld2_p.png")));
    }
    
    private void butUndoActionPerformed(ActionEvent evt)
    {
        undo();
    }

    private void menuSpezialActionPerformed(ActionEvent evt)
    {
        frameSpezial.setVisible(!frameSpezial.isVisible());
    }

    private void menuLoeschenMitNachfrageActionPerformed(ActionEvent evt)
    {
        verwalter.setLoeschenMitNachfrage(menuLoeschenMitNachfrage.isSelected());
    }

    private void formKeyPressed(KeyEvent evt)
    {
    }

    private void lisPanelsKeyPressed(KeyEvent evt)
    {
        // F1 copies the selected list entry and F2 toggles its label dialog. The object is looked
        // up by the panel's id.
        if(evt.getKeyCode()==KeyEvent.VK_F1)
        {
            // copy
            PanelListpanel pan = (PanelListpanel)lisPanels.getSelectedValue();
            if(pan!=null)
            {
                nameSelection = pan.getNameObjekt();
                int id = pan.getId();
                aktObjekt = verwalter.getObjektMitId(id);
                copyObjekt();

                aktualisieren();
                aktualisierenListe();
            }
        }
        if(evt.getKeyCode()==KeyEvent.VK_F2)
        {
            // Beschriftung
            PanelListpanel pan = (PanelListpanel)lisPanels.getSelectedValue();
            if(pan!=null)
            {
                nameSelection = pan.getNameObjekt();
                int id = pan.getId();
                aktObjekt = verwalter.getObjektMitId(id);
                oeffnenFensterBeschriftung();
                
                aktualisieren();
                aktualisierenListe();
            }
        }
    }
    
    private boolean exportierenFile(String format)
    {
        System.out.println(TAG+"exportierenFile0: "+format);
        String temp = lastFileName;
        String pfad = "";
        // prüft ob das letzte Verzeichnis bereits gemeldet wurde
        if(dir!=null)
        {
            fileChooser.setCurrentDirectory(dir);
        }

        // Dateifilter
        // hier wird ein Filefilter gesetzt.
        // Das Filterobjekt erhält in der Klammer eine anonyme Klasse
        // für den Dateifilter und sorgt somit beim Öffnen
        // dafür, dass es angezeigt wird
        // Zuerst wird die Methode accept() untersucht
        // und braucht als Übergabe eine Datei
        // Wenn die Datei die Endung des Formats hat
        // wird sie mit true an die Liste weitergereicht
        // ansonsten wird die Date nicht in die Liste zur Anzeige übernommen
        fileChooser.setFileFilter(new FileFilter(){
        @Override
        public boolean accept(File f){
            return f.getName().toLowerCase().endsWith("."+format) || f.isDirectory();
        }

        // Diese Methode gibt dem Typ einen lesbaren Namen
        // macht also die Endung des Formats zu MatheKonstruktor(*.format)
        @Override
        public String getDescription(){
            return "MatheKonstruktor(*."+format+")";
        }
        });

        dateiname = "Unbenannt."+format;
        System.out.println(TAG+"ExportierenFile1: "+dateiname);
        File f = new File(dateiname);
        fileChooser.setSelectedFile(f);
        int rueckgabe = fileChooser.showSaveDialog(this);
        
        // 0 is JFileChooser.APPROVE_OPTION. Cancel or closing the chooser returns false.
        if(0 == rueckgabe) // Es wurde eine Datei ausgewählt
        {
            File datei = fileChooser.getSelectedFile();
            String dateiName = datei.getName();
            String dateiPfad = datei.getAbsolutePath();
            
            // wenn keine Endung angegeben wurde
            // wird die format-Endung drangehängt
            if(!dateiName.toLowerCase().endsWith("."+format))
                dateiName = dateiName+"."+format;
            
            boolean abbruch = true;
            
            // Überprüft, ob eine bestehende Datei
            // überschrieben werden soll
            File fNeu = new File(dateiPfad);
            // The existence check uses the chosen path as typed, before any extension is appended.
            if(fNeu.exists())
            {
                String[] yesNoOptions
                        =
                {
                    "Ja",
                    "Nein"
                };
                String question = 
                        "Die Datei \n" +
                        dateiPfad + 
                        "\n" +
                        "existiert bereits. \n" +
                        "Soll die Datei überschrieben werden?";
                
                String title = "Datei speichern";
                int n = javax.swing.JOptionPane.showOptionDialog(this,
                        question,
                        title,
                        javax.swing.JOptionPane.YES_NO_CANCEL_OPTION,
                        javax.swing.JOptionPane.QUESTION_MESSAGE,
                        null,
                        yesNoOptions,
                        yesNoOptions[0]);
                
                // Only "Ja" (index 0) continues. "Nein" or closing the dialog leaves abbruch true
                // and nothing is written.
                if (n==0)
                {
                    // The full path is the current directory plus the name with its format
                    // extension, joined with a backslash.
                    dateiname = fileChooser.getCurrentDirectory()+"\\"+dateiName;
                    dir = fileChooser.getCurrentDirectory();
                    abbruch = false;
                    verwalter.setDirty(false);
                }
            }
            else
            {
                // kompletten Pfad  steht in dateiname
                dateiname = fileChooser.getCurrentDirectory()+"\\"+dateiName;
                // Verzeichnis steht in dir
                dir = fileChooser.getCurrentDirectory();
                abbruch = false;
                verwalter.setDirty(false);
            }
            
            if(!abbruch)
            {
                System.out.println(TAG+"ExportierenFile1: \n"+
                        "dateiname="+dateiname+"\n");
                return exportFile(dateiname, format);
            }
            else
            {
                System.out.println(TAG+"ExportierenFile3: ");
                return false;
            }
        }
        else
        {
            System.out.println(TAG+"ExportierenFile4");
            return false;
        }
    }

    private boolean exportFile(String dateiname, String format)
    {
        this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        System.out.println();
        System.out.println(TAG+"exportFile");
        try
        {
            aktualisierenZeichenflaeche();
            double b = zeichenflaeche.getBreite();
            double h = zeichenflaeche.getHoehe();
            // The export size follows the current zoom percentage. Example: a width of 800 at a
            // zoom of 150 gives 1200 pixels.
            BufferedImage image = this.createImage(zeichenflaeche,
                    b*verwalter.getAnsicht()/100.0, 
                    h*verwalter.getAnsicht()/100.0);
            File outputfile = new File(dateiname);
            ImageIO.write(image, format, outputfile);
        }
        catch (IOException e)
        {
            System.out.println(TAG+"exportFile: "+e.getLocalizedMessage());
        }
        // This runs after the catch, so the wait cursor is also cleared when writing fails.
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        
        return false;
    }
    
    public void oeffnenFensterBeschriftung()
    {
        // This toggles the dialog: it opens for aktObjekt if hidden and hides it if shown.
        if(!dlgTextfeld.isVisible())
            this.showTextfeld(aktObjekt);
        else 
           dlgTextfeld.setVisible(false);
    }
    
    private void menuExportActionPerformed(ActionEvent evt)
    {
        bildInZwischenablage();
    }

    private void menuObjektHervorhebenBeiAuswahlActionPerformed(ActionEvent evt)
    {
        setObjektHervorhebenBeiAuswahl(menuObjektHervorhebenBeiAuswahl.isSelected());
    }

    private void butInfoMouseEntered(MouseEvent evt)
    {
    }

    private void butInfoMouseExited(MouseEvent evt)
    {
    }

    private void butInfoActionPerformed(ActionEvent evt)
    {
        DialogInfoUeberObjekt dlg = new DialogInfoUeberObjekt(this, false, null);
        dlg.setLocationRelativeTo(this);
        dlg.setVisible(true);
    }
       
    private void setUndoLoeschen(Objekt obj)
    {
    }
    
    private void setUndoAttributwerte()
    {
        // klont das Objekt und speichert es unter verwalter
        if(!verwalter.isUndo() && aktObjekt!=null)
        {
            Objekt undoObjekt = null;
            try
            {
                undoObjekt = (Objekt)verwalter.getObjektMitId(
                        aktObjekt.getId()).clone();
            } 
            catch (CloneNotSupportedException ex)
            {
                Logger.getLogger(Frame.class.getName()).log(Level.SEVERE, null, ex);
            }
          
            verwalter.setLastId(undoObjekt.getId());
            verwalter.setUndoObjekt(undoObjekt);
            // Type 2 tells undo() to restore attribute values from the snapshot.
            verwalter.setUndo_Type(2);
            verwalter.setUndo(true);
            butUndo.setEnabled(verwalter.isUndo());
        }
    }
    
    private void setUndoWiederherstellen(Objekt obj)
    {
    }
    
   public void undo()
   {
       Objekt obj = verwalter.getObjektMitId(verwalter.getLastId());
       
       switch (verwalter.getUndo_Type())
       {
           // Type 0 removes the object with the last recorded id.
           case 0:// löscht das Objekt wieder
               removeObjekt(obj);
               aktObjekt = null;
               setPanelEigenschaften(aktObjekt, null);
               break;
       
           case 2:  // setzt die alten Attributwerte
               int id = verwalter.getLastId();
               int index = verwalter.getIndexId(id);
               try {
                    // UndoObjekt auf alte Werte zurücksetzen
                    obj = (Objekt)verwalter.getUndoObjekt().clone();
                    
               } catch (CloneNotSupportedException ex) {
                   Logger.getLogger(Frame.class.getName()).log(Level.SEVERE, null, ex);
               }
               
               // If the id is no longer in the list, nothing is restored and the undo state stays
               // as it was.
               if(index >-1)
               {
                   verwalter.set(index, obj);
                   verwalter.setLastId(-1);
                   verwalter.setUndoObjekt(null);
                   verwalter.setUndo(false);
                   butUndo.setEnabled(verwalter.isUndo());
                   aktObjekt = null;
                   aktualisieren();
               }
               break;

           default:
               break;
       }
   }
   
   public void clearUndoliste()
   {
       verwalter.clearUndoliste();
   }
   
   public void changeUndoliste()
   {
       butUndo.setEnabled(true);
       verwalter.changeUndoliste();
       int index = verwalter.getIndexUndoliste();
       
       Undoliste undoliste = verwalter.getUndoliste();
       int size = undoliste.size();
       // An index of -1 means there is nothing to step back to, which overrides the enable above.
       if(index == -1)
           butUndo.setEnabled(false);
       
       // From here on, the frame's object list is entry 0 of the undo list.
       listeObjekte = verwalter.getUndoliste(0);
   }
   
   private void undo(int vor)
   {
       listeObjekte = verwalter.getUndoliste(vor);
       aktualisieren();
       aktualisierenListe();
   }
   
    private void neuesObjekt()
    {
        // The popup opens just below the left end of the menu bar.
        popupMenu.show(menuBar, 10, 21);
    }
    
    private void erzeugePopupMenu()
    {
        ListePopup popup = new ListePopup();
        
        // ein Untermenü je Objektkategorie
        int[] kategorien = popup.getListeObjekte();
        for(int i=0; i<kategorien.length; i++)
        {
            int kat = kategorien[i];
            JMenu menu = new JMenu();
            menu.setText(OBJEKTE[kat]);
            menu.setPreferredSize(new Dimension(150, 38));
            ImageIcon icon = new ImageIcon(getClass().getResource(pfadImages_OBJEKTE[kat]));
            menu.setIcon(icon);
            menu.setFocusPainted(true);
            menu.setBackground(new Color(245, 245, 245));
            menu.setOpaque(true);
            popupMenu.add(menu);
        }
        
        // die Objekttypen jeder Kategorie als Menüeinträge
        int[][] listeAlle = popup.getListeAlle();
        for(int i=0; i<kategorien.length; i++)
        {
            // listeAlle[i] belongs to kategorien[i]. Its entries are indices into the name, image
            // and tooltip tables of that category.
            int[] liste = listeAlle[i];
            int kat = kategorien[i];
            // This relies on the first loop having added exactly one menu per category, in order,
            // to a popupMenu that held no components before. Otherwise index i would point at the
            // wrong menu.
            JMenu menu = (JMenu)popupMenu.getComponent(i);
            String[] listeNamen = LISTE_OBJEKTE[kat];
            String[] listeImg = LISTE_IMAGES[kat];
            for(int j=0; j<liste.length; j++)
            {
                int index = liste[j];
                JMenuItem item = new JMenuItem();
                item.setPreferredSize(new Dimension(250, 38));
                item.setText(listeNamen[index]);
                ImageIcon icon = new ImageIcon(getClass().getResource(listeImg[index]));
                item.setIcon(icon);
                item.setToolTipText(ToolTipText_OBJEKTE[kat][index]);
                item.setBackground(new Color(245, 245, 245));
                item.setOpaque(true);
                menu.add(item);
                int typ = index;
                // kat and typ are per-iteration copies, so each item creates its own category and
                // type.
                item.addActionListener(evt -> neuObjekt(kat, typ));
            }
        }
    }
    
    public void besuchenWebsite()
    {
        System.out.println(TAG+"besuchenWebsite: ");
        String url = "www.konstruktor-seite.example/index.html";
        try
        {
            // This uses the Windows URL handler, and waitFor blocks the calling thread until that
            // process ends.
            Process p = Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + url);
            p.waitFor();
            System.out.println(TAG+"besuchenWebsite: process");
        }
        catch (InterruptedException ex)
        {
            System.out.println(TAG+"besuchenWebsite: InterruptedException: "+ex.getMessage());
        }
        catch (IOException ex)
        {
            System.out.println(TAG+"besuchenWebsite: IOException: "+ex.getMessage());
        }
    }
    
    public void oeffnenPDF()
    {
        // The path is relative, so the PDF is looked up in the working directory.
        File pdfFile = new File("MatheKonstruktor.pdf");
        try
        {
            Desktop desktop = Desktop.getDesktop();
            if(desktop!=null && desktop.isSupported(Desktop.Action.OPEN))
                desktop.open(pdfFile);
            else
                System.out.println(TAG+"PDF-Datei kann nicht angezeigt werden!");
        }
        catch (IOException ex)
        {
            System.out.println(TAG+"oeffnenPDF: IOException: "+ex.getMessage());
        }
    }
    
    private void anzeigenFrameEigenschaften(boolean status)
    {
        if(status)
        {
            // The data are refreshed before showing. pack runs after setVisible so the size fits
            // the refreshed content.
            frameDaten.aktualisieren();
            frameDaten.setVisible(status);
            frameDaten.pack();
        }
        else
            frameDaten.dispose();
    }
    
    public void beenden()
    {
        System.out.println("Beenden: dirty="+verwalter.isDirty());
        if(verwalter.isDirty())
        {
            int antwort = JOptionPane.showConfirmDialog(getRootPane(),
                    "Dokument vor Beenden speichern?",
                    "Programm beenden",
                    JOptionPane.YES_NO_CANCEL_OPTION);
            // 0 is YES: save the document, then the ini file, then exit. 1 is NO: exit without
            // saving the document. Cancel or closing the dialog returns without exiting.
            if(antwort==0)
            {
                speichern();
                speichernIniDatei();
                System.exit(0);
            }
            else if(antwort==1)
            {
                speichernIniDatei();
                System.exit(0);
            }
        }
        else
        {
            speichernIniDatei();
            System.exit(0);
        }
    }
    
    public void speichernIniDatei()
    {
        // IOExceptions are swallowed, so a failed ini write never stops the program from exiting.
        try
        {
            FileOutputStream fout = new FileOutputStream("MatheKonstruktor.mki");
            PrintWriter oout = new PrintWriter(new OutputStreamWriter(fout, "UTF-8"));
            oout.println(erzeugeInidatei());
            oout.flush();
            oout.close();
            fout.close();
        }
        catch (IOException e)
        {
        }
    }
    
    public void speichernDatenDatei(String dateiname)
    {
        this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        System.out.println();
        System.out.println(TAG+"Schreibe Datei");
        // Write errors are swallowed, and the cursor is restored either way.
        try
        {
            FileOutputStream fout = new FileOutputStream(dateiname);
            PrintWriter oout = new PrintWriter(new OutputStreamWriter(fout, "UTF-8"));
            oout.println(verwalter.datenSchreiben());
            oout.flush();
            oout.close();
            fout.close();
        }
        catch (IOException e)
        {
        }
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
    
    private boolean oeffnenDatenDatei(String dateiname)
    {
        boolean ok = false;
        getFrameSpezial().add(TAG+"oeffnenDatenDatei 1 ");
        String s = "";
        try
        {
            getFrameSpezial().add(TAG+"oeffnenDatenDatei try1");
            File file = new File(dateiname);
            // The buffer is sized in bytes. A decoded text never has more chars than the file has
            // bytes, so it is large enough, and only chars_read chars are kept.
            int size = (int) file.length();
            int chars_read = 0;
            FileReader in = new FileReader(file);
            char[] data = new char[size];
            while (in.ready()) {
                chars_read += in.read(data, chars_read, size - chars_read);
            }
            in.close();

            getFrameSpezial().add(TAG+"oeffnenDatenDatei try2");
            s = new String(data, 0, chars_read);
            getFrameSpezial().add(TAG+"oeffnenDatenDatei try3");
            // The files are written as UTF-8, but FileReader decodes with the platform default
            // charset. Under a single-byte default, each umlaut arrives as two characters, and
            // these replacements join them back into one.
            s = s.replace("Ã„", "Ä");  // Ä
            s = s.replace("Ã–", "Ö");  // Ö
            s = s.replace("Ãœ", "Ü");  // Ü
            s = s.replace("Ã¤", "ä");  // ä
            s = s.replace("Ã¶", "ö");  // ö
            s = s.replace("Ã¼", "ü");  // ü
            s = s.replace("ÃŸ", "ß");  // ß

            getFrameSpezial().add(TAG+"oeffnenDatenDatei try4");
        }
        catch (IOException e)
        {
            getFrameSpezial().add(TAG+"oeffnenDatenDatei "+e.getMessage());
            System.out.println(TAG+"Fehlermeldung: Öffnen: " + e.getMessage());//Print out the exception that occurred
            JOptionPane.showMessageDialog(this, "Fehlermeldung: "+e.getMessage());
            
            // A failed read of the already loaded file keeps the current objects. Any other file
            // falls back to the standard objects.
            if(!dateiname.equals(lastFileName))
                //wenn auf den gleichen Dateinamen geklickt wird
                //nicht neu laden
                standardobjekte();
            
            // After a read error, the zoom goes back to 100 percent and the decimal places to 2.
            verwalter.setAnsicht(100.0);
            butAnsicht.setValue(100.0);
            butAnsicht.setValue(verwalter.formatieren(100.0));
            butAnzahlNachkommastellen.setValue(2.0);
            butAnzahlNachkommastellen.setValue("2");
        }
        // An empty text, from a read error or an empty file, skips parsing, and the method returns
        // false.
        if(!s.equals(""))
        {

            // The list is cleared before parsing, so a file that fails to parse leaves no objects
            // behind.
            listeObjekte.clear();
            getFrameSpezial().add(TAG+"oeffnenDatenDatei 2");
            ok = verwalter.datenLesen(this, s);
            if(ok)
            {
                // alle Parameter werden dem Verwalter übergeben
                ObjektKoordinatensystem koord = verwalter.getKoordinatensystem();
                setDatenFuerVerwalter(koord);
                // Koordinatensystem wird an Zeichenfläche übergeben
                zeichenflaeche.setKoord(koord);
                
                butAnsicht.setValue(verwalter.getAnsicht());
                butAnsicht.setValue(verwalter.formatieren(verwalter.getAnsicht()));
                setDezimalen();
                
                aktObjekt = null;
                lisPanels.clearSelection();
                
                System.out.println(TAG+"oeffnenDatenDatei: Ende");
                System.out.println("");
                erzeugeMausklick(2, 1);
            }
            else
            {
                System.out.println(TAG+"oeffnenDatenDatei: Fehler beim Laden");
                JOptionPane.showMessageDialog(this, "Datei ist fehlerhaft\nund kann nicht geladen werden.");
            }
        }
        
        return ok;
    }

    public String oeffnenIniDatei(String fileName)
    {
        
        try
        {
            File file = new File(fileName);
            int size = (int) file.length();
            int chars_read = 0;
            FileReader in = new FileReader(file);
            char[] data = new char[size];
            while (in.ready()) {
                chars_read += in.read(data, chars_read, size - chars_read);
            }
            in.close();
            String s = new String(data, 0, chars_read);
            // This is the same umlaut repair as for data files, because the ini file is also
            // written as UTF-8.
            s = s.replace("Ã„", "Ä");  // Ä
            s = s.replace("Ã–", "Ö");  // Ö
            s = s.replace("Ãœ", "Ü");  // Ü
            s = s.replace("Ã¤", "ä");  // ä
            s = s.replace("Ã¶", "ö");  // ö
            s = s.replace("Ã¼", "ü");  // ü
            s = s.replace("ÃŸ", "ß");  // ß
            return s;
        }
        catch (IOException e)
        {
            // A missing or unreadable ini file yields an empty string, which every marker lookup
            // treats as no data.
            return "";
        }
    }
    
    private String getPfadAnfang()
    {
        String s = "";
        if(lastFileName!= null)
        {
            // The result is the directory part including its trailing backslash. Example:
            // "C:\a\b.mk" gives "C:\a\". A name without a backslash gives "" because n is -1.
            int n = lastFileName.lastIndexOf("\\");
            s = lastFileName.substring(0, n+1);
        }
        return s;
    }
    
    public void leseDatenAusInidatei(String s)
    {
        lastFileName = getTeilstring(s, "[LastFileName]", "[EndLastFileName]");
        
        verwalter.setLastFileName(getPfadAnfang());
        // Prüfe ob die Daten des Frames übernommen werden sollen
        String daten = getTeilstring(s, "[Daten]", "[EndDaten]");
        if(!daten.equals(""))
        {  
            System.out.println("leseDatenAusInidatei: "+daten);
        }
        else
        {
            System.out.println("Keine Daten");
        }
        
        String fenstergroesse = getTeilstring(s, "[Framesize]", "[EndFramesize]");
        if(!fenstergroesse.equals("") )
        {
            // The value must be "width,height". A missing comma or a non-number throws here.
            StringTokenizer st = new StringTokenizer(fenstergroesse, ",");
            String b = st.nextToken();
            String h = st.nextToken();
            fensterBreite = Integer.parseInt(b);
            fensterHoehe = Integer.parseInt(h);
            System.out.println("leseDatenAusInidatei: fenstergroesse: "+b+", "+h);
            
        }
        else
            System.out.println("leseDatenAusInidatei: Keine fenstergroesse");
        
        String loeschen = getTeilstring(s, "[Loeschen]", "[EndLoeschen]");
        if(!daten.equals(""))
        {
            System.out.println("leseDatenAusInidatei: Löschen mit Nachfrage ="+loeschen);
            // Boolean.valueOf gives true only for "true" in any case. Anything else, including "",
            // gives false.
            boolean loeschenOhneNachfragen = Boolean.valueOf(loeschen);
            verwalter.setLoeschenMitNachfrage(loeschenOhneNachfragen);
            menuLoeschenMitNachfrage.setSelected(verwalter.isLoeschenMitNachfrage());
        }
    }
    
    // liefert den Text zwischen den beiden Markierungen
    String getTeilstring(String s, String startMarker, String endMarker)
    {
        String antwort = "";
        // The +1 skips the one character right after the start marker, such as a line break.
        // Example: for "[Framesize]\n1200,900\n[EndFramesize]" m is 0+11+1 = 12 and the trimmed
        // result is "1200,900". If the end marker is absent, n is -1 and the result is empty.
        int m = s.indexOf(startMarker) + startMarker.length()+1;
        int n = s.indexOf(endMarker);
        if(n > m)
            antwort = s.substring(m, n).trim();
        return antwort;
    }
    
    private PanelButton3 butAnsicht;
    private PanelButton3 butAnzahlNachkommastellen;
    private JButton butUndo;
    private JList lisPanels;
    private JMenuBar menuBar;
    private JCheckBoxMenuItem menuLoeschenMitNachfrage;
    private JCheckBoxMenuItem menuObjektHervorhebenBeiAuswahl;
    private JPopupMenu popupMenu;
}
