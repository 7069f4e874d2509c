import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.Timer;

/**
 * Dynamik: zwei Parameter, die je ein Objekt animieren.<br>
 * Parameter 1 besteht aus parameter11 (1. Attribut) und parameter21 (2. Attribut), Parameter 2 aus
 * parameter12 und parameter22. Ein Parameter wirkt auf das Attribut mit der Nummer index seines
 * Objekts idObjekt; index -1 heißt, das Attribut wird nicht verändert. Der Attributwert ist der
 * Term des Parameters an der Stelle value. Gezeichnet wird über den Frame.
 */
public class DialogParameter extends JDialog implements Konstanten
{
    private final String TAG = "DialogParameter: ";
    private Verwalter verwalter = Verwalter.getVerwalter();
    private Frame parent;
    /** [nr][attribut]: nr 0 ist Parameter 1, nr 1 ist Parameter 2 */
    private final Parameter[][] parameter = new Parameter[2][2];
    /** Zeitschritt der Animation: alle 100 ms ein Schritt */
    private final Timer timer = new Timer(100, evt -> animieren());
    /** Während die Widgets besetzt werden, werden die Werte der Wertebuttons nicht übernommen. */
    private boolean freigabe = true;

    /**
     * Objekte, die animiert werden können, in der Form {kategorie, type, type, ...} für
     * DialogParameterBearbeiten.
     */
    private static final int[][] listeObjekteZurAuswahl = {
        {PUNKT, PUNKT_FREI, PUNKT_LINIE, PUNKT_LINIE_PAR0, PUNKT_KREIS, PUNKT_WINKEL, PUNKT_GRAPH},
        {LINIE, LINIE_FREI, LINIE_STRECKE_A_LAENGE_RICHTUNG, LINIE_HALBGERADE_A_RICHTUNG,
            LINIE_GERADE_A_RICHTUNG, LINIE_SENKRECHTE, LINIE_WAAGRECHTE},
        {KREIS, KREIS_FREI, KREIS_Mp_Radius},
        {WINKEL, WINKEL_AS_Winkel, WINKEL_S_Winkel_Winkel, WINKEL_FREI},
        {GRAPH, GRAPH_TERM},
        {BILD, SONSTIGES_BILD, SONSTIGES_BILD_AN_PUNKT},
        {PHYSIKOBJEKT, PHYSIK_SchiefeEbene}
    };

    /** Reihenfolge wie die modus-Konstanten 0 bis 4 in Parameter */
    private static final String[] listeModi = {
        "einfach", "Wiederholung 1", "periodisch", "Wiederholung 2", "Wiederholung 3"
    };

    public DialogParameter(Frame parent)
    {
        // nicht modal, die Zeichnung bleibt bedienbar
        super(parent, false);
        this.parent = parent;
        initComponents();
    }

    /**
     * Wird bei jedem Klick auf den Button "Dynamik" mit den Parametern des Verwalters aufgerufen.
     */
    public void start(Parameter parameter11, Parameter parameter12, Parameter parameter21, Parameter parameter22)
    {
        parameter[0][0] = parameter11;
        parameter[0][1] = parameter21;
        parameter[1][0] = parameter12;
        parameter[1][1] = parameter22;
        // Das Besetzen der Wertebuttons setzt dirty; das Öffnen ändert aber die Zeichnung nicht.
        boolean dirty = verwalter.isDirty();
        anzeigen(0);
        anzeigen(1);
        verwalter.setDirty(dirty);
    }

    /**
     * Rückmeldung der Wertebuttons: nummer 11, 21, 12, 22 steht für parameter11, parameter21,
     * parameter12, parameter22.
     */
    public void setValue(int nummer, double value)
    {
        if (freigabe)
        {
            int nr = nummer % 10 - 1;
            Parameter p = parameter[nr][nummer / 10 - 1];
            p.setValue(value);
            wertSetzen(p);
            if (nr == 0) { koppeln(); }
            parent.aktualisieren();
        }
    }

    /**
     * Schreibt den Wert des Terms an der Stelle value in das Attribut des Objekts.
     */
    private void wertSetzen(Parameter p)
    {
        Objekt obj = verwalter.getObjektMitId(p.getIdObjekt());
        if (obj != null && p.getIndex() > -1)
        {
            setAttribut(obj, p.getIndex(), p.berechneValue(p.getValue(), p.getTerm()));
        }
    }

    /**
     * Ein gekoppelter Parameter 2 übernimmt für beide Attribute den Wert von Parameter 1.
     */
    private void koppeln()
    {
        if (parameter[1][0].isKopplungParameter())
        {
            for (int a = 0; a < 2; a++)
            {
                Parameter p = parameter[1][a];
                p.setValue(parameter[0][0].getValue());
                wertSetzen(p);
                butWert[1][a].setValue(p.getValue(), verwalter.formatieren2(p.getValue()));
            }
        }
    }

    /**
     * Namen der Attribute, die ein Parameter verändern kann (vgl. DialogParameterHinweise).
     */
    private String[] getAttribute(Objekt obj)
    {
        int type = obj.getType();
        switch (obj.getKategorie())
        {
            case PUNKT:
                return listePunktParameter[type];
            case LINIE:
                if (type == LINIE_FREI || type == LINIE_STRECKE_A_LAENGE_RICHTUNG)
                {
                    return new String[] {"Länge", "Winkel"};
                }
                if (type == LINIE_SENKRECHTE) { return new String[] {"x-Wert"}; }
                if (type == LINIE_WAAGRECHTE) { return new String[] {"y-Wert"}; }
                return new String[] {"Winkel"};
            case KREIS:
                return new String[] {"Radius"};
            case WINKEL:
                return new String[] {"Winkelwert"};
            case GRAPH:
                return new String[] {"Parameter a"};
            case BILD:
                return new String[] {"Höhe", "Breite"};
            default: // Punkt auf schiefer Ebene
                return new String[] {"Position"};
        }
    }

    /**
     * Setzt das Attribut mit den Settern, die auch die Eigenschafts-Panels verwenden.
     */
    private void setAttribut(Objekt obj, int index, double wert)
    {
        int type = obj.getType();
        switch (obj.getKategorie())
        {
            case PUNKT:
                // nur der freie Punkt hat Koordinaten als Attribute, sonst ist es par0 (PanelPunkt 205)
                if (type == PUNKT_FREI && index == 0) { obj.setX(wert); }
                else if (type == PUNKT_FREI) { obj.setY(wert); }
                else { obj.setPar0(wert); }
                break;
            case LINIE:
                ObjektLinie linie = (ObjektLinie) obj;
                if (type == LINIE_SENKRECHTE || type == LINIE_WAAGRECHTE) { linie.setAbstandParallele(wert); }
                else if (index == 0 && (type == LINIE_FREI || type == LINIE_STRECKE_A_LAENGE_RICHTUNG))
                {
                    linie.setLaenge1(wert);
                }
                else { linie.setWinkel(wert); }
                break;
            case KREIS:
                obj.setRadius(wert);
                break;
            case WINKEL:
                obj.setWinkelfeld(wert);
                break;
            case GRAPH:
                ObjektGraph graph = (ObjektGraph) obj;
                if (graph.getParameter() != wert) { graph.setTermChanged(true); }
                graph.setParameter(wert);
                break;
            case BILD:
                ObjektBild bild = (ObjektBild) obj;
                if (index == 0) { bild.setBildHoehe(wert); }
                else { bild.setBildBreite(wert); }
                break;
            default: // Punkt auf schiefer Ebene (PanelPhysikobjekt 205)
                obj.setPar0(wert);
                break;
        }
    }

    /**
     * Nächster Wert eines Parameters nach seinem Modus. Die Regeln sind die der Wertebuttons
     * (PanelButton2); die Richtung gibt das Vorzeichen von step.
     */
    private double naechsterWert(Parameter p)
    {
        double von = p.getVon();
        double bis = p.getBis();
        double mod = p.getMod();
        double wert = p.getValue() + p.getStep();
        switch (p.getModus())
        {
            case Parameter.modus_einfach: // an der Grenze stehen bleiben
                wert = Math.min(Math.max(wert, von), bis);
                break;
            case Parameter.modus_wiederholung1:
                // über die Grenze hinaus: um mod zurück, ohne mod auf die andere Grenze
                if (wert > bis) { wert = (mod != 0) ? wert - mod : von; }
                if (wert < von) { wert = (mod != 0) ? wert + mod : bis; }
                break;
            case Parameter.modus_periodisch: // an den Grenzen umkehren
                if ((wert >= bis && p.getStep() > 0) || (wert <= von && p.getStep() < 0))
                {
                    p.setStep(-p.getStep());
                }
                wert = Math.min(Math.max(wert, von), bis);
                break;
            case Parameter.modus_wiederholung2: // modulo mod
                if (mod != 0) { wert = (wert % mod + mod) % mod; }
                break;
            case Parameter.modus_wiederholung3: // in [von, von+mod) zurückfalten, höchstens bis
                wert = Math.max(wert, von);
                if (mod != 0) { wert = von + (wert - von) % mod; }
                wert = Math.min(wert, bis);
                break;
        }
        return verwalter.runden(wert, 6);
    }

    private boolean istAktiv(Parameter p)
    {
        return p.getIndex() > -1 && verwalter.getObjektMitId(p.getIdObjekt()) != null;
    }

    /**
     * Ein Zeitschritt: alle aktiven Parameter weiterzählen, ein gekoppelter Parameter 2 folgt
     * Parameter 1. Ändert sich nichts mehr (Modus einfach), endet die Animation.
     */
    private void animieren()
    {
        // Der Frame blendet den Dialog bei neuer Zeichnung und beim Öffnen einer Datei aus
        if (!isVisible())
        {
            stoppen();
            return;
        }
        boolean geaendert = false;
        for (int nr = 0; nr < 2; nr++)
        {
            for (int a = 0; a < 2; a++)
            {
                Parameter p = parameter[nr][a];
                if (istAktiv(p) && !(nr == 1 && parameter[1][0].isKopplungParameter()))
                {
                    double wert = naechsterWert(p);
                    geaendert = geaendert || wert != p.getValue();
                    p.setValue(wert);
                    wertSetzen(p);
                    butWert[nr][a].setValue(wert, verwalter.formatieren2(wert));
                }
            }
        }
        koppeln();
        parent.aktualisieren();
        if (!geaendert) { stoppen(); }
    }

    private void stoppen()
    {
        timer.stop();
        butStart.setText("Start");
    }

    private void butStartActionPerformed(ActionEvent evt)
    {
        if (timer.isRunning())
        {
            stoppen();
            return;
        }
        // Jede Animation beginnt beim Startwert
        for (int nr = 0; nr < 2; nr++)
        {
            for (int a = 0; a < 2; a++)
            {
                uebernehmen(nr, a);
                Parameter p = parameter[nr][a];
                if (istAktiv(p))
                {
                    p.setValue(p.getStartwert());
                    wertSetzen(p);
                    butWert[nr][a].setValue(p.getValue(), verwalter.formatieren2(p.getValue()));
                }
            }
        }
        koppeln();
        parent.aktualisieren();
        timer.start();
        butStart.setText("Stopp");
    }

    /**
     * Objekt für Parameter nr auswählen. Bei einem neuen Objekt werden beide Parameter mit einer
     * Vorgabe besetzt (Winkel in Grad, sonst Standard); zunächst wirkt nur das 1. Attribut.
     */
    private void objektWaehlen(int nr)
    {
        DialogParameterBearbeiten dlg = new DialogParameterBearbeiten(this);
        dlg.setListeObjekteZurAuswahl(listeObjekteZurAuswahl);
        dlg.setObjekt(verwalter.getObjektMitId(parameter[nr][0].getIdObjekt()));
        dlg.setLocationRelativeTo(this);
        dlg.setVisible(true);
        Objekt obj = dlg.getObj();
        if (obj == null)
        {
            for (int a = 0; a < 2; a++)
            {
                parameter[nr][a].setIdObjekt(-1);
                parameter[nr][a].setIndex(-1);
            }
        }
        else if (obj.getId() != parameter[nr][0].getIdObjekt())
        {
            String[] attribute = getAttribute(obj);
            for (int a = 0; a < 2; a++)
            {
                Parameter p = parameter[nr][a];
                if (a < attribute.length && attribute[a].startsWith("Winkel")) { p.setParameterStandard2(); }
                else { p.setParameterStandard1(); }
                p.setIdObjekt(obj.getId());
                p.setIndex(a == 0 ? 0 : -1);
            }
        }
        anzeigen(nr);
    }

    /**
     * Liest von, bis, Startwert und Term der Zeile in den Parameter. Eine ungültige Eingabe wird
     * verworfen und der bisherige Wert wieder angezeigt.
     */
    private void uebernehmen(int nr, int a)
    {
        Parameter p = parameter[nr][a];
        try
        {
            p.setVon(Double.valueOf(verwalter.replaceKomma(txtVon[nr][a].getText())));
            p.setBis(Double.valueOf(verwalter.replaceKomma(txtBis[nr][a].getText())));
            p.setStartwert(Double.valueOf(verwalter.replaceKomma(txtStartwert[nr][a].getText())));
        }
        catch (NumberFormatException e)
        {
        }
        if (p.istTermOk(txtTerm[nr][a].getText())) { p.setTerm(txtTerm[nr][a].getText()); }
        zeileAnzeigen(nr, a);
    }

    /**
     * Die Schrittweite der Animation durchläuft die Liste 10 bzw. 11 (Grad) des Verwalters.
     */
    private void butStepActionPerformed(int nr, int a)
    {
        Parameter p = parameter[nr][a];
        String neu = verwalter.getStringFuerStep(butStep[nr][a].getText(), p.getArtStep());
        // Ein Wert, der nicht in der Liste steht (z.B. "10,0"), beginnt die Liste von vorn
        if (neu.equals("")) { neu = verwalter.getStringFuerStep("10", p.getArtStep()); }
        if (!neu.equals(""))
        {
            p.setStep(verwalter.getStepwert(neu, Math.signum(p.getStep())));
            butStep[nr][a].setText(neu);
        }
    }

    private void chbAttributActionPerformed(int nr, int a)
    {
        parameter[nr][a].setIndex(chbAttribut[nr][a].isSelected() ? a : -1);
    }

    private void cmbModusActionPerformed(int nr, int a)
    {
        if (freigabe)
        {
            parameter[nr][a].setModus(cmbModus[nr][a].getSelectedIndex());
            butWert[nr][a].setModus(parameter[nr][a].getModus());
        }
    }

    /**
     * Zeigt Objekt und Attribute von Parameter nr an.
     */
    private void anzeigen(int nr)
    {
        Objekt obj = verwalter.getObjektMitId(parameter[nr][0].getIdObjekt());
        String[] attribute = new String[0];
        lblObjekt[nr].setText("Keine Auswahl");
        if (obj != null)
        {
            attribute = getAttribute(obj);
            lblObjekt[nr].setText(obj.getName());
        }
        for (int a = 0; a < 2; a++)
        {
            panAttribut[nr][a].setVisible(a < attribute.length);
            if (a < attribute.length)
            {
                chbAttribut[nr][a].setText(attribute[a]);
                zeileAnzeigen(nr, a);
            }
        }
        chbKopplung.setSelected(parameter[1][0].isKopplungParameter());
        pack();
    }

    private void zeileAnzeigen(int nr, int a)
    {
        Parameter p = parameter[nr][a];
        freigabe = false;
        chbAttribut[nr][a].setSelected(p.getIndex() > -1);
        butWert[nr][a].setAll(10 * (a + 1) + nr + 1, p.getValue(), p.getEinheit(), "", null,
                (int) p.getMod(), p.getArtStep(), this, p);
        butWert[nr][a].setMinMax(p.getVon(), p.getBis());
        butWert[nr][a].setModus(p.getModus());
        txtVon[nr][a].setText(verwalter.formatieren2(p.getVon()));
        txtBis[nr][a].setText(verwalter.formatieren2(p.getBis()));
        txtStartwert[nr][a].setText(verwalter.formatieren2(p.getStartwert()));
        txtTerm[nr][a].setText(p.getTerm());
        butStep[nr][a].setText(verwalter.replacePunkt(String.valueOf(Math.abs(p.getStep()))));
        if (p.getModus() < listeModi.length) { cmbModus[nr][a].setSelectedIndex(p.getModus()); }
        freigabe = true;
    }

    private void initComponents()
    {
        setTitle("Dynamik");
        getContentPane().setLayout(new VerticalFlowLayout());

        for (int nr = 0; nr < 2; nr++)
        {
            final int n = nr;
            JPanel panParameter = new JPanel(new VerticalFlowLayout());
            panParameter.setBorder(BorderFactory.createTitledBorder("Parameter " + (nr + 1)));

            JPanel panObjekt = new JPanel(new FlowLayout(FlowLayout.LEFT));
            butObjekt[nr] = new JButton("Objekt");
            butObjekt[nr].addActionListener(evt -> objektWaehlen(n));
            panObjekt.add(butObjekt[nr]);
            lblObjekt[nr] = new JLabel("Keine Auswahl");
            lblObjekt[nr].setForeground(rot);
            panObjekt.add(lblObjekt[nr]);
            panParameter.add(panObjekt);

            for (int a = 0; a < 2; a++)
            {
                final int i = a;
                panAttribut[nr][a] = new JPanel(new VerticalFlowLayout());
                JPanel panWert = new JPanel(new FlowLayout(FlowLayout.LEFT));
                chbAttribut[nr][a] = new JCheckBox();
                chbAttribut[nr][a].setPreferredSize(new java.awt.Dimension(110, 24));
                chbAttribut[nr][a].addActionListener(evt -> chbAttributActionPerformed(n, i));
                panWert.add(chbAttribut[nr][a]);
                butWert[nr][a] = new PanelButton2();
                panWert.add(butWert[nr][a]);
                panAttribut[nr][a].add(panWert);

                JPanel panIntervall = new JPanel(new FlowLayout(FlowLayout.LEFT));
                txtVon[nr][a] = new JTextField(4);
                txtBis[nr][a] = new JTextField(4);
                txtStartwert[nr][a] = new JTextField(4);
                txtTerm[nr][a] = new JTextField(7);
                panIntervall.add(new JLabel("von"));
                panIntervall.add(txtVon[nr][a]);
                panIntervall.add(new JLabel("bis"));
                panIntervall.add(txtBis[nr][a]);
                panIntervall.add(new JLabel("Start"));
                panIntervall.add(txtStartwert[nr][a]);
                panIntervall.add(new JLabel("Term"));
                panIntervall.add(txtTerm[nr][a]);
                JTextField[] felder = {txtVon[nr][a], txtBis[nr][a], txtStartwert[nr][a], txtTerm[nr][a]};
                for (JTextField txt : felder)
                {
                    // Enter übernimmt die Eingaben der Zeile
                    txt.addActionListener(evt -> uebernehmen(n, i));
                }
                butStep[nr][a] = new JButton();
                butStep[nr][a].setToolTipText("Schrittweite");
                butStep[nr][a].addActionListener(evt -> butStepActionPerformed(n, i));
                panIntervall.add(butStep[nr][a]);
                cmbModus[nr][a] = new JComboBox<>(listeModi);
                cmbModus[nr][a].addActionListener(evt -> cmbModusActionPerformed(n, i));
                panIntervall.add(cmbModus[nr][a]);
                panAttribut[nr][a].add(panIntervall);
                panAttribut[nr][a].setVisible(false);
                panParameter.add(panAttribut[nr][a]);
            }
            getContentPane().add(panParameter);
        }

        chbKopplung = new JCheckBox("Parameter 2 mit Parameter 1 koppeln");
        chbKopplung.addActionListener(evt -> parameter[1][0].setKopplungParameter(chbKopplung.isSelected()));
        getContentPane().add(chbKopplung);

        JPanel panButtons = new JPanel(new FlowLayout());
        butStart = new JButton("Start");
        butStart.addActionListener(evt -> butStartActionPerformed(evt));
        panButtons.add(butStart);
        butSpurpunkte = new JButton("Spurpunkte");
        butSpurpunkte.addActionListener(evt -> {
            DialogSpurpunkteSetzen dlg = new DialogSpurpunkteSetzen(this);
            dlg.erzeugeCheckboxen();
            dlg.setLocationRelativeTo(this);
            dlg.setVisible(true);
        });
        panButtons.add(butSpurpunkte);
        butSpurpunkteLoeschen = new JButton("Spur löschen");
        butSpurpunkteLoeschen.addActionListener(evt -> {
            verwalter.spurpunkteLoeschen();
            parent.aktualisierenView();
        });
        panButtons.add(butSpurpunkteLoeschen);
        butHinweise = new JButton("Hinweise");
        butHinweise.addActionListener(evt -> new DialogParameterHinweise(this, false, -1).setVisible(true));
        panButtons.add(butHinweise);
        butSchliessen = new JButton("Schließen");
        butSchliessen.addActionListener(evt -> setVisible(false));
        panButtons.add(butSchliessen);
        getContentPane().add(panButtons);

        pack();
    }

    private final JButton[] butObjekt = new JButton[2];
    private final JLabel[] lblObjekt = new JLabel[2];
    private final JPanel[][] panAttribut = new JPanel[2][2];
    private final JCheckBox[][] chbAttribut = new JCheckBox[2][2];
    private final PanelButton2[][] butWert = new PanelButton2[2][2];
    private final JTextField[][] txtVon = new JTextField[2][2];
    private final JTextField[][] txtBis = new JTextField[2][2];
    private final JTextField[][] txtStartwert = new JTextField[2][2];
    private final JTextField[][] txtTerm = new JTextField[2][2];
    private final JButton[][] butStep = new JButton[2][2];
    private final JComboBox<String>[][] cmbModus = new JComboBox[2][2];
    private JCheckBox chbKopplung;
    private JButton butStart;
    private JButton butSpurpunkte;
    private JButton butSpurpunkteLoeschen;
    private JButton butHinweise;
    private JButton butSchliessen;
}
