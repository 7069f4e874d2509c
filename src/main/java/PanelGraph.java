/*
 * Builds and drives a Swing property panel for one ObjektGraph. setObjekt copies the graph's term,
 * coefficients, interval, parameter, integral and strip-method settings into the widgets, and
 * edits flow back through the numeric and boolean setValue overloads or through the key and action
 * handlers. Most edit paths end in aktualisieren, which asks the owning Frame to refresh and then
 * reloads the vertex-form and zero-point text; the setValue paths also call aktualisiereDaten to
 * redraw the computed integral and sum labels. Handlers dereference graph and parent, which stay
 * null until setObjekt has run. The setzen flag keeps the grid combo box from writing back while
 * setObjekt fills it, and the shared-parameter option copies this graph's parameter into every
 * graph object the Verwalter holds.
 */
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;

/**
 * The tables pfadImages_GRAPH and TypenGraph, indexed by graph type in setObjekt, are used here
 * without qualification.
 */
public class PanelGraph extends javax.swing.JPanel implements Konstanten {

    /**
     * Prefix for console output, used by the trace print in butFunktion2ActionPerformed.
     */
    private final String TAG = "PanelGraph: ";

    /**
     * Shared manager fetched when the panel is created; it supplies the object list for the shared
     * parameter, name lookups for the second graph and the number formatting of all result labels.
     */
    private final Verwalter verwalter = Verwalter.getVerwalter();
    /**
     * Owning frame, set by setObjekt; aktualisieren, the derivative and integral-function panels,
     * the value-table toggle, the dialogs and the second-graph selection all go through it.
     */
    private Frame parent;
    /**
     * objekt and graph refer to the same instance after setObjekt; graph is the cast view the rest
     * of the class works with.
     */
    Objekt objekt;
    ObjektGraph graph;
    /**
     * xm and xp are primitive copies taken from the Verwalter at construction, so later changes
     * there do not reach these fields.
     */
    private double xm = verwalter.getXm();
    private double xp = verwalter.getXp();
    /**
     * Text of the term field captured each time the mouse enters it.
     */
    private String termAlt = "x";
    /**
     * Stays false until setObjekt has filled the grid combo box and selected the graph's index.
     * addItem and setSelectedIndex fire item events, and the first addItem on an empty box selects
     * entry 0, so without this guard cboRasterwerteItemStateChanged would overwrite the stored
     * index with 0 before the real one is selected.
     */
    private boolean setzen = false;


    /**
     * Common refresh after edits: the frame refresh runs first, then the vertex-form label and
     * zero-point field are reloaded from the graph so they show its state at the moment of the
     * call.
     */
    private void aktualisieren() {       
        parent.aktualisieren();
        lblScheitelform.setText(graph.getScheitelform());
        txtNullstellen.setText(graph.ausgebenNullstellen());
    }

    /**
     * With status true, copies this graph's current parameter into every graph object in the
     * Verwalter's list, this graph included, and flags each term as changed; with false it does
     * nothing, so switching the option off leaves the others at the last copied value. Example:
     * parameter 2.5 and three graphs in the list leave all three with 2.5.
     */
    private void setParameterFuerAlleGraphen(boolean status) {
        if (status) {
            ListeObjekte listeObjekte = verwalter.getObjekte();
            for (int i = 0; i < listeObjekte.size(); i++) {
                Objekt obj = listeObjekte.elementAt(i);
                // category 8: graph objects
                if (obj.getKategorie() == 8) {
                    // The cast relies on every object of this category being an ObjektGraph; any
                    // other class reporting the same category would throw ClassCastException here.
                    ObjektGraph gr = (ObjektGraph) obj;
                    gr.setParameter(graph.getParameter());
                    gr.setTermChanged(true);
                }
            }
        }
    }
    
    /**
     * Binds the panel to a graph and its frame and pushes every stored setting into the widgets.
     * The indices 0 to 8 handed to the button panels are the cases of setValue(int, double), and
     * the checkbox indices used here (10, 11, 12 and 15 to 19) are cases of setValue(int,
     * boolean). It ends with aktualisiereDaten so the computed labels match the newly bound graph.
     */
    public void setObjekt(Objekt obj, Frame parent) {                       
        objekt = obj;
        this.parent = parent;
        // The cast throws ClassCastException if obj is not an ObjektGraph, leaving objekt and
        // parent already set.
        graph = (ObjektGraph) obj;

        // The icon path is looked up by graph type, and the same type picks the caption from
        // TypenGraph below, so both tables need an entry for every type in use.
        String pfadImage = pfadImages_GRAPH[graph.getType()];

        txtTerm.setText(graph.getTerm());

        // getResource returns null for an image missing from the classpath, and the ImageIcon URL
        // constructor throws on null, so each type's icon must be packaged.
        panelBezeichner.setAll(graph.datenListe(), TypenGraph[graph.type], new ImageIcon(getClass().getResource(pfadImage)));

        // Interval ends use indices 0 and 1 and the parameter index 2; each gets the graph's
        // current value and the same "0,1" string argument.
        buttonsIntervall0.setAll(0, graph.getPar0(), "0,1", this);
        buttonsIntervall1.setAll(1, graph.getPar1(), "0,1", this);
        buttonsParameter.setAll(2, graph.getParameter(), "0,1", this);

        // Index 19 routes the shared-parameter option to setValue(int, boolean); the third
        // argument is null for every checkbox panel bound here.
        chbParameterFuerAlleGraphen.setObjekt(19, graph.isParameterFuerAlleGraphen(), null, this);


        // Chooses the input row by graph type: type 0 shows the free f(x) term, type 2 the
        // coefficient row without the x^2 field, type 3 the full a2, a1, a0 row plus the
        // vertex-form line. Any other type matches no case, so the rows keep their current
        // visibility, which for a fresh panel means all shown.
        switch (graph.getType()) {
            case 0: panTerm.setVisible(true);
                                  panTerm1.setVisible(false);
                                  panScheitelform.setVisible(false);                                 
                                 break;
            case 2: panTerm.setVisible(false);
                                  panTerm1.setVisible(true);
                                  // Hiding the a2 field and its label leaves the row reading y =
                                  // a1 x + a0.
                                  txtA2.setVisible(false);
                                  lblA2.setVisible(false);
                                  txtA1.setText(graph.getA1());
                                  txtA0.setText(graph.getA0());
                                  panScheitelform.setVisible(false);
                                 break;
            case 3:  panTerm.setVisible(false);
                                 panTerm1.setVisible(true);
                                 txtA2.setVisible(true);
                                  lblA2.setVisible(true);
                                  // Coefficients are shown as the strings the graph returns, not
                                  // reformatted numbers.
                                  txtA2.setText(graph.getA2());
                                  txtA1.setText(graph.getA1());
                                  txtA0.setText(graph.getA0());
                                  panScheitelform.setVisible(true);
                                 break;
        }

        // The derivative and integral-function panels get codes 101 and 102, the same codes the
        // text-field dialogs further down are opened with.
        panelAbleitung.setObjekt(graph, this, parent, null, 101);
        panelAbleitung.setNoIcon();
        panelIntegralfunktion.setObjekt(graph, this, parent, null, 102);
        panelIntegralfunktion.setNoIcon();
      
        // Index 3 is the lower bound of the integral function.
        buttonsUntereGrenze.setAll(3, graph.getUntereGrenze(), "0,1", this);

        // Index 15 is the area display that aktualisiereDaten checks before it fills the integral
        // and area labels.
        panelFlaeche.setObjekt(15, graph.isAnzeigenFlaeche(), null, this);
        // Indices 4 and 5 are the lower and upper bounds of the area block.
        buttonsIntervall2.setAll(4, graph.getPar2(), "0,1", this);
        buttonsIntervall3.setAll(5, graph.getPar3(), "0,1", this);
        // The checkbox shows the inverse of isFlaecheUnterKurve and case 10 inverts it back, so a
        // graph whose area lies under the curve shows it unticked; ticking it sends true and
        // stores false.
        chbFlaeche1.setObjekt(10, graph.isFlaecheUnterKurve() ? false : true, null, this);
        // Indices 6 and 7 are the strip-method bounds; index 8 is the strip count, which gets the
        // "1" string and a minimum value of 1.0.
        buttonsGrenze1.setAll(6, graph.getGrenze1(), "0,1", this);
        buttonsGrenze2.setAll(7, graph.getGrenze2(), "0,1", this);
        buttonsAnzahlStreifen.setAll(8, graph.getAnzahlStreifen(), "1", this);
        buttonsAnzahlStreifen.setMinValue(1.0);

        // Indices 11 and 12 switch the lower and upper sums that aktualisiereDaten formats.
        chbAnzeigenUntersumme.setObjekt(11, graph.isAnzeigenUntersumme(), null, this);
        chbAnzeigenObersumme.setObjekt(12, graph.isAnzeigenObersumme(), null, this);

        // Indices 16, 17 and 18 cover graph, value table and points; 17 also makes the frame show
        // or hide its value-table window.
        chbAnzeigenGraph.setObjekt(16, graph.isAnzeigenGraph(), null, this);
        chbAnzeigenWertetabelle.setObjekt(17, graph.isAnzeigenWertetabelle(), null, this);
       
        chbAnzeigenPunkte.setObjekt(18, graph.isAnzeigenPunkte(), null, this);

        // Fills the grid choices from the graph; setzen is still false here, so the item events
        // these calls fire are ignored.
        for(String s : graph.getListeRaster()) {
            cboRasterwerte.addItem(s);
        }

        // The stored index must be -1 or lie within the list just added, otherwise
        // setSelectedIndex throws IllegalArgumentException.
        cboRasterwerte.setSelectedIndex(graph.getIndexRasterwert());

        // From here on, selections in the grid box are written to the graph.
        setzen = true;

        // setSelected fires no ActionEvent, so chbNullstellenActionPerformed does not run here;
        // aktualisiereDaten below matches the field's visibility to the checkbox instead.
        chbNullstellen.setSelected(graph.isAnzeigenNullstellen());   

        aktualisiereDaten();

    }

    /**
     * Rewrites the computed labels from the graph without changing it: integral and area when the
     * area display is on, the second-graph caption, the lower and upper sums with the integral
     * value, and the visibility of the zero-point and vertex-form text.
     */
    public void aktualisiereDaten() {
        if (graph.isAnzeigenFlaeche()) {
            // formatieren is given 3 as its second argument for every result here; the area label
            // additionally gets the unit suffix FE appended.
            lblBestimmtesIntegral.setText(verwalter.formatieren(graph.getBestIntegral(), 3));
            lblFlaecheninhalt.setText(verwalter.formatieren(graph.getFlaecheninhalt(), 3) + "FE");
        } else {
            // With the area display off both labels are emptied, so no stale value stays visible.
            lblBestimmtesIntegral.setText("");
            lblFlaecheninhalt.setText("");
        }
        // Shows the linked second graph's name, or g when none is linked.
        if (graph.getGraph2() != null) {         
            butFunktion2.setText(graph.getGraph2().name);            
        } else {           
            butFunktion2.setText("g");
        }

        // All three strip-method labels are cleared first, so a sum switched off leaves an empty
        // label instead of its last value.
        lblUntersumme.setText("");
        lblObersumme.setText("");
        lblIntegralwert.setText("");

        if (graph.isAnzeigenUntersumme()) {
            lblUntersumme.setText(verwalter.formatieren(graph.getUntersumme(), 3));
            lblIntegralwert.setText(verwalter.formatieren(graph.getIntegralwert(), 3));           
        }
        if (graph.isAnzeigenObersumme()) {           
            lblObersumme.setText(verwalter.formatieren(graph.getObersumme(), 3));            
            lblIntegralwert.setText(verwalter.formatieren(graph.getIntegralwert(), 3));  
        }

        // The integral value appears whenever at least one of the two sums is displayed; with both
        // off it stays empty.
        if (graph.isAnzeigenUntersumme() || graph.isAnzeigenObersumme()) {
            lblIntegralwert.setText(verwalter.formatieren(graph.getIntegralwert(), 3));
        }

        // Visibility follows the checkboxes; chbScheitelform has no counterpart in the graph, so
        // its state belongs to this panel alone.
        txtNullstellen.setVisible(chbNullstellen.isSelected());
        lblScheitelform.setVisible(chbScheitelform.isSelected());

    }
    
    /**
     * Callback for numeric changes, keyed by the index each button panel got in setObjekt. Most
     * cases compare the stored value with the new one before writing, so the term-changed flag
     * rises only on a real change; cases 4 and 5 store the value without touching the flag. Frame
     * and labels are refreshed afterwards for every index, unknown ones included.
     */
    public void setValue(int index, double value) {
        switch (index) {
            case 0:
                if (graph.getPar0() != value) {
                    graph.setTermChanged(true);
                }
                graph.setPar0(value);               
                break;
            case 1:
                if (graph.getPar1() != value) {
                    graph.setTermChanged(true);
                }
                graph.setPar1(value); 
                break;
            case 2:
                if (graph.getParameter() != value) {
                    graph.setTermChanged(true);
                }
                graph.setParameter(value);
                // Runs after the new value is stored, so with the shared option on every graph
                // receives it; setting 3.0 with the option on leaves all graph objects at 3.0.
                setParameterFuerAlleGraphen(graph.isParameterFuerAlleGraphen());                
                break;
            case 3:
                if (graph.getUntereGrenze() != value) {
                    graph.setTermChanged(true);
                }
                graph.setUntereGrenze(value);
                break;
            case 4:
                if (graph.getPar2() != value) {                  
                }
                graph.setPar2(value);
                break;
            case 5:
                if (graph.getPar3() != value) {                 
                }
                graph.setPar3(value);
                break;
            case 6:
                if (graph.getGrenze1() != value) {
                    graph.setTermChanged(true);
                }
                graph.setGrenze1(value);
                break;
            case 7:
                if (graph.getGrenze2() != value) {
                    graph.setTermChanged(true);
                }
                 graph.setGrenze2(value);
                break;
            case 8:
                // The stored count is an int and is widened for the comparison, so a stored 4
                // against 4.0 counts as unchanged.
                if (graph.getAnzahlStreifen() != value) {
                    graph.setTermChanged(true);
                }
                // The cast truncates toward zero: 4.7 becomes 4 strips.
                graph.setAnzahlStreifen((int) value);
                break;
        }
        aktualisieren();
        aktualisiereDaten();
    }
    
    /**
     * Callback for checkbox toggles, keyed by the indices given in setObjekt; each case stores the
     * new state, and like the numeric overload it refreshes frame and labels whatever the index.
     */
    public void setValue(int index, boolean status) {
        switch (index) {
            case 9:
                // Case 9 stores the state as given, case 10 its inverse to match the inverted
                // display of chbFlaeche1.
                graph.setFlaecheUnterKurve(status);
                break;
            case 10:
                 graph.setFlaecheUnterKurve(status ? false : true);
                break;
            case 11:
                if (graph.isAnzeigenUntersumme() != status) {                 
                }
                graph.setAnzeigenUntersumme(status);
                break;
            case 12:
                if (graph.isAnzeigenObersumme() != status) {                  
                }
                graph.setAnzeigenObersumme(status);
                break;
            case 13:
                if (graph.isTransparent1() != status) {                   
                }
                graph.setTransparent1(status);
                break;
            case 14:
                if (graph.isTransparent2() != status) {                    
                }
                graph.setTransparent2(status);
                break;
            case 15:
                if (graph.isAnzeigenFlaeche() != status) {                   
                }
                graph.setAnzeigenFlaeche(status);
            break;
            case 16:     
                graph.setAnzeigenGraph(status);                                
            break;
            case 17: 
                graph.setAnzeigenWertetabelle(status);
                // The value-table frame is handed this graph before it is shown or hidden, so each
                // toggle points it at the graph being edited.
                parent.getFrameWertetabelle().setObjekt(graph);
                parent.anzeigenFrameWertetabelle(status);                
                break;
            case 18:     
                graph.setAnzeigenPunkte(status);                                
            break;
            case 19:            
                // Stores the option and marks this term changed, then with true pushes this
                // graph's parameter to all graphs at once; with false the others keep their
                // current values.
                graph.setParameterFuerAlleGraphen(status);              
                graph.setTermChanged(true);
                setParameterFuerAlleGraphen(status);
            break;
        }
        aktualisieren();
        aktualisiereDaten();
    }

    /** Creates new form PanelGraph */
    public PanelGraph() {
        // Builds the widget tree; graph and parent stay null until setObjekt is called.
        initComponents();
        JScrollBar scrollbar = scrPanel.getVerticalScrollBar();
        // panAlles is a plain JPanel, not Scrollable, so the scroll bar would otherwise move 1
        // pixel per arrow click or wheel step; 10 makes the 800-pixel content quicker to move
        // through.
        scrollbar.setUnitIncrement(10);
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        grpForm = new javax.swing.ButtonGroup();
        grpAuswahl = new javax.swing.ButtonGroup();
        grpZusatzObj = new javax.swing.ButtonGroup();
        grpFlaeche = new javax.swing.ButtonGroup();
        // Every component is constructed first and configured afterwards, so each field is
        // non-null before any setter or add refers to it.
        panelBezeichner = new PanelBezeichner();
        panAuswahl = new javax.swing.JPanel();
        panTerm = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        txtTerm = new javax.swing.JTextField();
        panTerm1 = new javax.swing.JPanel();
        jLabel8 = new javax.swing.JLabel();
        txtA2 = new javax.swing.JTextField();
        lblA2 = new javax.swing.JLabel();
        txtA1 = new javax.swing.JTextField();
        lblA1 = new javax.swing.JLabel();
        txtA0 = new javax.swing.JTextField();
        panScheitelform = new javax.swing.JPanel();
        chbScheitelform = new javax.swing.JCheckBox();
        lblScheitelform = new javax.swing.JLabel();
        panNullstellen = new javax.swing.JPanel();
        chbNullstellen = new javax.swing.JCheckBox();
        txtNullstellen = new javax.swing.JTextField();
        scrPanel = new javax.swing.JScrollPane();
        panAlles = new javax.swing.JPanel();
        panIntervall = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        buttonsIntervall0 = new PanelButton3();
        jLabel3 = new javax.swing.JLabel();
        buttonsIntervall1 = new PanelButton3();
        jLabel5 = new javax.swing.JLabel();
        panParameter = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        buttonsParameter = new PanelButton3();
        jPanel1 = new javax.swing.JPanel();
        chbParameterFuerAlleGraphen = new PanelCheckbox();
        lblParameterFuerAlleGraphen = new javax.swing.JLabel();
        panWertetabelle = new javax.swing.JPanel();
        chbAnzeigenGraph = new PanelCheckbox();
        lblBestimmtesIntegral11 = new javax.swing.JLabel();
        chbAnzeigenWertetabelle = new PanelCheckbox();
        lblBestimmtesIntegral7 = new javax.swing.JLabel();
        chbAnzeigenPunkte = new PanelCheckbox();
        lblBestimmtesIntegral8 = new javax.swing.JLabel();
        lblBestimmtesIntegral10 = new javax.swing.JLabel();
        lblBestimmtesIntegral9 = new javax.swing.JLabel();
        cboRasterwerte = new javax.swing.JComboBox<String>();
        panAbleitung = new javax.swing.JPanel();
        lblBestimmtesIntegral2 = new javax.swing.JLabel();
        panelAbleitung = new PanelAnzeigen();
        panIntegralfunktion = new javax.swing.JPanel();
        lblBestimmtesIntegral3 = new javax.swing.JLabel();
        panelIntegralfunktion = new PanelAnzeigen();
        lblBestimmtesIntegral4 = new javax.swing.JLabel();
        buttonsUntereGrenze = new PanelButton3();
        panIntegral = new javax.swing.JPanel();
        lblBestimmtesIntegral5 = new javax.swing.JLabel();
        panelFlaeche = new PanelCheckbox();
        lblBestimmtesIntegral1 = new javax.swing.JLabel();
        lblBestimmtesIntegral = new javax.swing.JLabel();
        lblFlaecheninhalt1 = new javax.swing.JLabel();
        lblFlaecheninhalt = new javax.swing.JLabel();
        panFlaeche1 = new javax.swing.JPanel();
        chbFlaeche1 = new PanelCheckbox();
        jLabel17 = new javax.swing.JLabel();
        butFunktion2 = new javax.swing.JButton();
        panFlaeche2 = new javax.swing.JPanel();
        jLabel18 = new javax.swing.JLabel();
        buttonsIntervall2 = new PanelButton3();
        panFlaeche3 = new javax.swing.JPanel();
        jLabel19 = new javax.swing.JLabel();
        buttonsIntervall3 = new PanelButton3();
        panStreifenmethode = new javax.swing.JPanel();
        lblBestimmtesIntegral6 = new javax.swing.JLabel();
        panUntersumme = new javax.swing.JPanel();
        jLabel25 = new javax.swing.JLabel();
        chbAnzeigenUntersumme = new PanelCheckbox();
        lblUntersumme = new javax.swing.JLabel();
        panObersumme = new javax.swing.JPanel();
        jLabel26 = new javax.swing.JLabel();
        chbAnzeigenObersumme = new PanelCheckbox();
        lblObersumme = new javax.swing.JLabel();
        panObersumme1 = new javax.swing.JPanel();
        jLabel27 = new javax.swing.JLabel();
        lblIntegralwert = new javax.swing.JLabel();
        panFlaeche4 = new javax.swing.JPanel();
        jLabel20 = new javax.swing.JLabel();
        buttonsGrenze1 = new PanelButton3();
        panFlaeche5 = new javax.swing.JPanel();
        jLabel21 = new javax.swing.JLabel();
        buttonsGrenze2 = new PanelButton3();
        panFlaeche6 = new javax.swing.JPanel();
        jLabel13 = new javax.swing.JLabel();
        buttonsAnzahlStreifen = new PanelButton3();

        // The panel flows its children left to right with 1-pixel gaps; panelBezeichner,
        // panAuswahl and scrPanel are added in that order and wrap under one another at the
        // preferred width of 346.
        setMinimumSize(new java.awt.Dimension(214, 178));
        setPreferredSize(new java.awt.Dimension(346, 320));
        setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        // A null preferred size lets the component compute its size from its own contents.
        panelBezeichner.setPreferredSize(null);
        add(panelBezeichner);

        // panAuswahl holds the term row, the coefficient row, the vertex-form row and the
        // zero-point row; setObjekt hides some of them by graph type.
        panAuswahl.setPreferredSize(new java.awt.Dimension(340, 80));
        panAuswahl.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        panTerm.setMinimumSize(new java.awt.Dimension(53, 26));
        panTerm.setPreferredSize(new java.awt.Dimension(350, 26));
        panTerm.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 14));
        jLabel1.setText("f(x) = ");
        panTerm.add(jLabel1);

        txtTerm.setFont(new java.awt.Font("Tahoma", 0, 14));
        txtTerm.setText("x");
        txtTerm.setPreferredSize(new java.awt.Dimension(250, 24));
        // Mouse entry records the field text in termAlt; the key listener below commits the term
        // on Enter.
        txtTerm.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                txtTermMouseEntered(evt);
            }
        });
        txtTerm.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtTermKeyPressed(evt);
            }
        });
        panTerm.add(txtTerm);

        panAuswahl.add(panTerm);

        // Coefficient row for the polynomial types; each of the three fields gets the same four
        // listeners, of which focus gain selects the text and Enter commits the coefficients.
        panTerm1.setMinimumSize(new java.awt.Dimension(93, 20));
        panTerm1.setPreferredSize(new java.awt.Dimension(350, 26));
        panTerm1.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 2, 1));

        jLabel8.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabel8.setText("y=");
        panTerm1.add(jLabel8);

        txtA2.setFont(new java.awt.Font("Tahoma", 0, 14));
        txtA2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        // The default coefficient 1 is replaced by setObjekt for types 2 and 3.
        txtA2.setText("1");
        txtA2.setPreferredSize(new java.awt.Dimension(40, 24));
        txtA2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                txtA2MouseEntered(evt);
            }
        });
        txtA2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtA2ActionPerformed(evt);
            }
        });
        txtA2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtA2FocusGained(evt);
            }
        });
        txtA2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtA2KeyPressed(evt);
            }
        });
        panTerm1.add(txtA2);

        lblA2.setFont(new java.awt.Font("Tahoma", 1, 12));
        lblA2.setText("x^2 + ");
        panTerm1.add(lblA2);

        txtA1.setFont(new java.awt.Font("Tahoma", 0, 14));
        txtA1.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtA1.setText("1");
        txtA1.setPreferredSize(new java.awt.Dimension(40, 24));
        txtA1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                txtA1MouseEntered(evt);
            }
        });
        txtA1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtA1ActionPerformed(evt);
            }
        });
        txtA1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtA1FocusGained(evt);
            }
        });
        txtA1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtA1KeyPressed(evt);
            }
        });
        panTerm1.add(txtA1);

        lblA1.setFont(new java.awt.Font("Tahoma", 1, 12));
        lblA1.setText("x + ");
        panTerm1.add(lblA1);

        txtA0.setFont(new java.awt.Font("Tahoma", 0, 14));
        txtA0.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtA0.setText("1");
        txtA0.setPreferredSize(new java.awt.Dimension(40, 24));
        txtA0.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                txtA0MouseEntered(evt);
            }
        });
        txtA0.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtA0ActionPerformed(evt);
            }
        });
        txtA0.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtA0FocusGained(evt);
            }
        });
        txtA0.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtA0KeyPressed(evt);
            }
        });
        panTerm1.add(txtA0);

        panAuswahl.add(panTerm1);

        panScheitelform.setMinimumSize(new java.awt.Dimension(53, 26));
        panScheitelform.setPreferredSize(new java.awt.Dimension(350, 22));
        panScheitelform.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 3));

        chbScheitelform.setFont(new java.awt.Font("Tahoma", 1, 12));
        chbScheitelform.setText("Scheitel:");
        chbScheitelform.setPreferredSize(new java.awt.Dimension(100, 20));
        // The vertex-form checkbox only shows or hides its label; nothing is stored in the graph.
        chbScheitelform.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chbScheitelformActionPerformed(evt);
            }
        });
        panScheitelform.add(chbScheitelform);

        // Opaque is needed for the white background to be painted, since a JLabel is transparent
        // by default.
        lblScheitelform.setBackground(new java.awt.Color(255, 255, 255));
        lblScheitelform.setFont(new java.awt.Font("Tahoma", 1, 12));
        lblScheitelform.setText(" ");
        lblScheitelform.setOpaque(true);
        lblScheitelform.setPreferredSize(new java.awt.Dimension(220, 20));
        panScheitelform.add(lblScheitelform);

        panAuswahl.add(panScheitelform);

        panNullstellen.setMinimumSize(new java.awt.Dimension(53, 26));
        panNullstellen.setPreferredSize(new java.awt.Dimension(350, 24));
        panNullstellen.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 3));

        chbNullstellen.setFont(new java.awt.Font("Tahoma", 1, 12));
        chbNullstellen.setText("Nullstellen: ");
        chbNullstellen.setPreferredSize(new java.awt.Dimension(100, 20));
        // Toggling the zero-point checkbox stores the choice in the graph and shows or hides the
        // text field.
        chbNullstellen.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chbNullstellenActionPerformed(evt);
            }
        });
        panNullstellen.add(chbNullstellen);

        txtNullstellen.setFont(new java.awt.Font("Tahoma", 1, 12));
        // Without a border the zero-point field reads as plain text next to its checkbox.
        txtNullstellen.setBorder(null);
        txtNullstellen.setPreferredSize(new java.awt.Dimension(220, 20));
        panNullstellen.add(txtNullstellen);

        panAuswahl.add(panNullstellen);

        add(panAuswahl);

        // The vertical bar is always shown and the horizontal one disabled, so the 320-pixel-wide
        // content sits inside the 340-pixel viewport and only scrolls vertically.
        scrPanel.setBorder(null);
        scrPanel.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrPanel.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        scrPanel.setHorizontalScrollBar(null);
        scrPanel.setPreferredSize(new java.awt.Dimension(340, 200));

        // The fixed height of 800 bounds how far the content scrolls: the seven blocks below ask
        // for 765 pixels, plus eight 3-pixel row gaps gives 789, just inside it.
        panAlles.setPreferredSize(new java.awt.Dimension(320, 800));
        panAlles.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 3));

        // Interval row: the two buttons for indices 0 and 1 framed by 36-point "[", "|" and "]"
        // labels.
        panIntervall.setPreferredSize(new java.awt.Dimension(320, 80));
        java.awt.FlowLayout flowLayout1 = new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 3);
        // Baseline alignment lines the bracket labels up with neighbouring components that report
        // a baseline.
        flowLayout1.setAlignOnBaseline(true);
        panIntervall.setLayout(flowLayout1);

        jLabel4.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(0, 0, 255));
        jLabel4.setText("Intervall: ");
        jLabel4.setPreferredSize(new java.awt.Dimension(340, 20));
        panIntervall.add(jLabel4);

        jLabel2.setFont(new java.awt.Font("Tahoma", 0, 36)); // NOI18N
        jLabel2.setText("[");
        panIntervall.add(jLabel2);

        buttonsIntervall0.setPreferredSize(null);
        panIntervall.add(buttonsIntervall0);

        jLabel3.setFont(new java.awt.Font("Tahoma", 0, 36)); // NOI18N
        jLabel3.setText("|");
        panIntervall.add(jLabel3);

        buttonsIntervall1.setPreferredSize(null);
        panIntervall.add(buttonsIntervall1);

        jLabel5.setFont(new java.awt.Font("Tahoma", 0, 36));
        jLabel5.setText("]");
        jLabel5.setPreferredSize(new java.awt.Dimension(60, 44));
        panIntervall.add(jLabel5);

        panAlles.add(panIntervall);

        // Parameter row with the button panel for index 2 and the shared-parameter checkbox for
        // index 19; jPanel1 is an empty 20-pixel spacer between them.
        panParameter.setPreferredSize(new java.awt.Dimension(320, 70));
        panParameter.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 3));

        jLabel6.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabel6.setForeground(new java.awt.Color(0, 0, 255));
        jLabel6.setText("Parameter: a = ");
        jLabel6.setPreferredSize(new java.awt.Dimension(340, 20));
        panParameter.add(jLabel6);

        jLabel7.setFont(new java.awt.Font("Tahoma", 0, 36));
        jLabel7.setPreferredSize(new java.awt.Dimension(14, 14));
        panParameter.add(jLabel7);

        buttonsParameter.setPreferredSize(null);
        panParameter.add(buttonsParameter);

        jPanel1.setPreferredSize(new java.awt.Dimension(20, 10));
        panParameter.add(jPanel1);

        chbParameterFuerAlleGraphen.setPreferredSize(null);
        panParameter.add(chbParameterFuerAlleGraphen);

        lblParameterFuerAlleGraphen.setFont(new java.awt.Font("Tahoma", 1, 12));
        lblParameterFuerAlleGraphen.setForeground(new java.awt.Color(0, 0, 255));
        lblParameterFuerAlleGraphen.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblParameterFuerAlleGraphen.setText("für alle Graphen");
        lblParameterFuerAlleGraphen.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
        lblParameterFuerAlleGraphen.setOpaque(true);
        lblParameterFuerAlleGraphen.setPreferredSize(new java.awt.Dimension(120, 30));
        panParameter.add(lblParameterFuerAlleGraphen);

        panAlles.add(panParameter);

        // Display block: three checkboxes with their captions, then the grid combo box;
        // lblBestimmtesIntegral10 has no text and only pads the row before the Raster caption.
        panWertetabelle.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        panWertetabelle.setPreferredSize(new java.awt.Dimension(320, 130));
        panWertetabelle.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 2, 1));

        chbAnzeigenGraph.setPreferredSize(null);
        panWertetabelle.add(chbAnzeigenGraph);

        lblBestimmtesIntegral11.setFont(new java.awt.Font("Tahoma", 1, 12));
        lblBestimmtesIntegral11.setForeground(new java.awt.Color(0, 0, 255));
        lblBestimmtesIntegral11.setText("Graph anzeigen");
        lblBestimmtesIntegral11.setOpaque(true);
        lblBestimmtesIntegral11.setPreferredSize(new java.awt.Dimension(220, 14));
        panWertetabelle.add(lblBestimmtesIntegral11);

        chbAnzeigenWertetabelle.setPreferredSize(null);
        panWertetabelle.add(chbAnzeigenWertetabelle);

        lblBestimmtesIntegral7.setFont(new java.awt.Font("Tahoma", 1, 12));
        lblBestimmtesIntegral7.setForeground(new java.awt.Color(0, 0, 255));
        lblBestimmtesIntegral7.setText("Wertetabelle anzeigen");
        lblBestimmtesIntegral7.setOpaque(true);
        lblBestimmtesIntegral7.setPreferredSize(new java.awt.Dimension(220, 14));
        panWertetabelle.add(lblBestimmtesIntegral7);

        chbAnzeigenPunkte.setPreferredSize(null);
        panWertetabelle.add(chbAnzeigenPunkte);

        lblBestimmtesIntegral8.setFont(new java.awt.Font("Tahoma", 1, 12));
        lblBestimmtesIntegral8.setForeground(new java.awt.Color(0, 0, 255));
        lblBestimmtesIntegral8.setText("Punkte anzeigen");
        lblBestimmtesIntegral8.setOpaque(true);
        lblBestimmtesIntegral8.setPreferredSize(new java.awt.Dimension(220, 14));
        panWertetabelle.add(lblBestimmtesIntegral8);

        lblBestimmtesIntegral10.setFont(new java.awt.Font("Tahoma", 1, 12));
        lblBestimmtesIntegral10.setForeground(new java.awt.Color(0, 0, 255));
        lblBestimmtesIntegral10.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        lblBestimmtesIntegral10.setOpaque(true);
        lblBestimmtesIntegral10.setPreferredSize(new java.awt.Dimension(50, 14));
        panWertetabelle.add(lblBestimmtesIntegral10);

        lblBestimmtesIntegral9.setFont(new java.awt.Font("Tahoma", 1, 12));
        lblBestimmtesIntegral9.setForeground(new java.awt.Color(0, 0, 255));
        lblBestimmtesIntegral9.setText("Raster");
        lblBestimmtesIntegral9.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        lblBestimmtesIntegral9.setOpaque(true);
        lblBestimmtesIntegral9.setPreferredSize(new java.awt.Dimension(50, 14));
        panWertetabelle.add(lblBestimmtesIntegral9);

        cboRasterwerte.setFont(new java.awt.Font("Tahoma", 0, 14));
        cboRasterwerte.setPreferredSize(new java.awt.Dimension(80, 30));
        // An ItemListener receives one event for the deselected entry and one for the newly
        // selected one, so a single user choice runs the handler twice, storing the same index
        // both times.
        cboRasterwerte.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboRasterwerteItemStateChanged(evt);
            }
        });
        panWertetabelle.add(cboRasterwerte);

        panAlles.add(panWertetabelle);

        // Derivative block: a caption plus the PanelAnzeigen that setObjekt binds with code 101.
        panAbleitung.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        panAbleitung.setPreferredSize(new java.awt.Dimension(320, 60));
        panAbleitung.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 2, 1));

        lblBestimmtesIntegral2.setFont(new java.awt.Font("Tahoma", 1, 12));
        lblBestimmtesIntegral2.setForeground(new java.awt.Color(0, 0, 255));
        lblBestimmtesIntegral2.setText("1. Ableitung");
        lblBestimmtesIntegral2.setOpaque(true);
        lblBestimmtesIntegral2.setPreferredSize(new java.awt.Dimension(110, 14));
        panAbleitung.add(lblBestimmtesIntegral2);

        panAbleitung.add(panelAbleitung);

        panAlles.add(panAbleitung);

        // Integral-function block: the PanelAnzeigen bound with code 102 and the lower-bound
        // buttons for index 3.
        panIntegralfunktion.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        panIntegralfunktion.setPreferredSize(new java.awt.Dimension(320, 90));
        panIntegralfunktion.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 2, 1));

        lblBestimmtesIntegral3.setFont(new java.awt.Font("Tahoma", 1, 12));
        lblBestimmtesIntegral3.setForeground(new java.awt.Color(0, 0, 255));
        lblBestimmtesIntegral3.setText("Integralfunktion");
        lblBestimmtesIntegral3.setOpaque(true);
        lblBestimmtesIntegral3.setPreferredSize(new java.awt.Dimension(110, 14));
        panIntegralfunktion.add(lblBestimmtesIntegral3);

        panIntegralfunktion.add(panelIntegralfunktion);

        lblBestimmtesIntegral4.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblBestimmtesIntegral4.setText("untere Grenze: ");
        lblBestimmtesIntegral4.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        lblBestimmtesIntegral4.setOpaque(true);
        lblBestimmtesIntegral4.setPreferredSize(new java.awt.Dimension(80, 14));
        lblBestimmtesIntegral4.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
        panIntegralfunktion.add(lblBestimmtesIntegral4);

        panIntegralfunktion.add(buttonsUntereGrenze);

        panAlles.add(panIntegralfunktion);

        // Definite-integral block: the area toggle (15), the I= and F= result labels filled by
        // aktualisiereDaten, the option for the area between two curves with the second-graph
        // button, and the bounds for indices 4 and 5.
        panIntegral.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        panIntegral.setPreferredSize(new java.awt.Dimension(320, 140));
        panIntegral.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 2, 1));

        lblBestimmtesIntegral5.setFont(new java.awt.Font("Tahoma", 1, 12));
        lblBestimmtesIntegral5.setForeground(new java.awt.Color(0, 0, 255));
        lblBestimmtesIntegral5.setText("Bestimmtes Integral - Flächeninhalt");
        lblBestimmtesIntegral5.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        lblBestimmtesIntegral5.setOpaque(true);
        lblBestimmtesIntegral5.setPreferredSize(new java.awt.Dimension(310, 14));
        lblBestimmtesIntegral5.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
        panIntegral.add(lblBestimmtesIntegral5);

        panelFlaeche.setPreferredSize(null);
        panIntegral.add(panelFlaeche);

        lblBestimmtesIntegral1.setFont(new java.awt.Font("Tahoma", 0, 14));
        lblBestimmtesIntegral1.setForeground(new java.awt.Color(255, 0, 0));
        lblBestimmtesIntegral1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblBestimmtesIntegral1.setText("I=");
        lblBestimmtesIntegral1.setOpaque(true);
        lblBestimmtesIntegral1.setPreferredSize(new java.awt.Dimension(25, 17));
        panIntegral.add(lblBestimmtesIntegral1);

        lblBestimmtesIntegral.setFont(new java.awt.Font("Tahoma", 0, 14));
        lblBestimmtesIntegral.setForeground(new java.awt.Color(255, 0, 0));
        lblBestimmtesIntegral.setText("0");
        lblBestimmtesIntegral.setOpaque(true);
        lblBestimmtesIntegral.setPreferredSize(new java.awt.Dimension(66, 17));
        panIntegral.add(lblBestimmtesIntegral);

        lblFlaecheninhalt1.setFont(new java.awt.Font("Tahoma", 0, 14));
        lblFlaecheninhalt1.setForeground(new java.awt.Color(255, 0, 0));
        lblFlaecheninhalt1.setText("F=");
        lblFlaecheninhalt1.setOpaque(true);
        panIntegral.add(lblFlaecheninhalt1);

        lblFlaecheninhalt.setFont(new java.awt.Font("Tahoma", 0, 14));
        lblFlaecheninhalt.setForeground(new java.awt.Color(255, 0, 0));
        lblFlaecheninhalt.setText("0");
        lblFlaecheninhalt.setOpaque(true);
        lblFlaecheninhalt.setPreferredSize(new java.awt.Dimension(66, 17));
        panIntegral.add(lblFlaecheninhalt);

        panFlaeche1.setPreferredSize(new java.awt.Dimension(310, 36));
        panFlaeche1.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 2, 1));

        chbFlaeche1.setPreferredSize(null);
        panFlaeche1.add(chbFlaeche1);

        jLabel17.setText("Fläche zwischen");
        jLabel17.setPreferredSize(new java.awt.Dimension(80, 14));
        panFlaeche1.add(jLabel17);

        // Icons load from the classpath during construction; a missing file makes getResource
        // return null and the ImageIcon constructor throw, so the panel cannot be built without
        // them.
        butFunktion2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld1.png"))); // NOI18N
        // This caption is replaced by aktualisiereDaten with the linked graph's name or g.
        butFunktion2.setText("Gruppen");
        butFunktion2.setBorder(null);
        butFunktion2.setBorderPainted(false);
        butFunktion2.setContentAreaFilled(false);
        butFunktion2.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        butFunktion2.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld1_p.png"))); // NOI18N
        // The hover handlers swap the icon by hand on entry and exit, alongside the rollover icon
        // set above.
        butFunktion2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                butFunktion2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                butFunktion2MouseExited(evt);
            }
        });
        butFunktion2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butFunktion2ActionPerformed(evt);
            }
        });
        panFlaeche1.add(butFunktion2);

        panIntegral.add(panFlaeche1);

        panFlaeche2.setPreferredSize(new java.awt.Dimension(120, 50));
        panFlaeche2.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        jLabel18.setText("untere Grenze");
        jLabel18.setPreferredSize(new java.awt.Dimension(74, 14));
        panFlaeche2.add(jLabel18);

        buttonsIntervall2.setPreferredSize(null);
        panFlaeche2.add(buttonsIntervall2);

        panIntegral.add(panFlaeche2);

        panFlaeche3.setPreferredSize(new java.awt.Dimension(120, 50));
        panFlaeche3.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        jLabel19.setText("obere Grenze");
        jLabel19.setPreferredSize(new java.awt.Dimension(74, 14));
        panFlaeche3.add(jLabel19);

        buttonsIntervall3.setPreferredSize(null);
        panFlaeche3.add(buttonsIntervall3);

        panIntegral.add(panFlaeche3);

        panAlles.add(panIntegral);

        // Strip-method block: lower and upper sum toggles (11, 12) with their values, the integral
        // value, the bounds for indices 6 and 7 and the strip count for index 8.
        panStreifenmethode.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        panStreifenmethode.setPreferredSize(new java.awt.Dimension(320, 195));
        panStreifenmethode.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 2, 1));

        lblBestimmtesIntegral6.setFont(new java.awt.Font("Tahoma", 1, 12));
        lblBestimmtesIntegral6.setForeground(new java.awt.Color(0, 0, 255));
        lblBestimmtesIntegral6.setText("Streifenmethode");
        lblBestimmtesIntegral6.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        lblBestimmtesIntegral6.setOpaque(true);
        lblBestimmtesIntegral6.setPreferredSize(new java.awt.Dimension(310, 14));
        lblBestimmtesIntegral6.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
        panStreifenmethode.add(lblBestimmtesIntegral6);

        panUntersumme.setPreferredSize(new java.awt.Dimension(130, 50));
        panUntersumme.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        jLabel25.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel25.setForeground(new java.awt.Color(0, 0, 255));
        jLabel25.setText("Untersumme");
        jLabel25.setPreferredSize(new java.awt.Dimension(100, 14));
        panUntersumme.add(jLabel25);

        chbAnzeigenUntersumme.setPreferredSize(null);
        panUntersumme.add(chbAnzeigenUntersumme);

        lblUntersumme.setFont(new java.awt.Font("Tahoma", 0, 14));
        lblUntersumme.setForeground(new java.awt.Color(255, 0, 0));
        lblUntersumme.setText("wert");
        lblUntersumme.setOpaque(true);
        lblUntersumme.setPreferredSize(new java.awt.Dimension(60, 17));
        panUntersumme.add(lblUntersumme);

        panStreifenmethode.add(panUntersumme);

        panObersumme.setPreferredSize(new java.awt.Dimension(130, 50));
        panObersumme.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        jLabel26.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel26.setForeground(new java.awt.Color(0, 0, 255));
        jLabel26.setText("Obersumme");
        jLabel26.setPreferredSize(new java.awt.Dimension(100, 14));
        panObersumme.add(jLabel26);

        chbAnzeigenObersumme.setPreferredSize(null);
        panObersumme.add(chbAnzeigenObersumme);

        lblObersumme.setFont(new java.awt.Font("Tahoma", 0, 14));
        lblObersumme.setForeground(new java.awt.Color(255, 0, 0));
        lblObersumme.setText("wert");
        lblObersumme.setOpaque(true);
        lblObersumme.setPreferredSize(new java.awt.Dimension(60, 17));
        panObersumme.add(lblObersumme);

        panStreifenmethode.add(panObersumme);

        panObersumme1.setPreferredSize(new java.awt.Dimension(320, 18));
        panObersumme1.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        jLabel27.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel27.setForeground(new java.awt.Color(0, 0, 255));
        jLabel27.setText("Integralwert");
        jLabel27.setPreferredSize(new java.awt.Dimension(80, 14));
        panObersumme1.add(jLabel27);

        lblIntegralwert.setFont(new java.awt.Font("Tahoma", 0, 14));
        lblIntegralwert.setForeground(new java.awt.Color(255, 0, 0));
        lblIntegralwert.setText("wert");
        lblIntegralwert.setOpaque(true);
        lblIntegralwert.setPreferredSize(new java.awt.Dimension(60, 17));
        panObersumme1.add(lblIntegralwert);

        panStreifenmethode.add(panObersumme1);

        panFlaeche4.setPreferredSize(new java.awt.Dimension(130, 50));
        panFlaeche4.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        jLabel20.setText("untere Grenze");
        jLabel20.setPreferredSize(null);
        panFlaeche4.add(jLabel20);

        buttonsGrenze1.setPreferredSize(null);
        panFlaeche4.add(buttonsGrenze1);

        panStreifenmethode.add(panFlaeche4);

        panFlaeche5.setPreferredSize(new java.awt.Dimension(150, 50));
        panFlaeche5.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        jLabel21.setText("obere Grenze");
        jLabel21.setPreferredSize(null);
        panFlaeche5.add(jLabel21);

        buttonsGrenze2.setPreferredSize(null);
        panFlaeche5.add(buttonsGrenze2);

        panStreifenmethode.add(panFlaeche5);

        panFlaeche6.setPreferredSize(new java.awt.Dimension(130, 50));
        panFlaeche6.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        jLabel13.setText("Anzahl Streifen");
        jLabel13.setPreferredSize(null);
        panFlaeche6.add(jLabel13);

        buttonsAnzahlStreifen.setPreferredSize(null);
        panFlaeche6.add(buttonsAnzahlStreifen);

        panStreifenmethode.add(panFlaeche6);

        panAlles.add(panStreifenmethode);

        // panAlles becomes the scroll pane's view, and the scroll pane is added as the panel's
        // last row.
        scrPanel.setViewportView(panAlles);

        add(scrPanel);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Only Enter commits. The text is checked by the graph first; on failure an error dialog
     * appears and the field is reset to the term the graph still holds, so no term failing
     * istTermOk is stored from here. On success the term is stored and flagged as changed and the
     * frame refreshed; the result labels are not redrawn by this path.
     */
    private void txtTermKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtTermKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            // This local hides the termAlt field, so the text restored on error is the graph's
            // stored term, not the text captured on mouse entry.
            String termAlt = graph.getTerm();          
            if (!graph.istTermOk(txtTerm.getText())) {
                JOptionPane.showMessageDialog(this, "Term ist ungültig!", "Funktionsterm", JOptionPane.ERROR_MESSAGE);
                txtTerm.setText(termAlt);
            } else {
                graph.setTerm(txtTerm.getText());
                graph.setTermChanged(true);
                aktualisieren();
            }
        }
    }//GEN-LAST:event_txtTermKeyPressed

    /**
     * Opens the display dialog for this graph's derivative and refreshes the frame afterwards; it
     * passes false as the second constructor argument, where the integral-function variant passes
     * true.
     */
    public void showDialogformAbleitung() {
        DialogDarstellung dlg = new DialogDarstellung(null, false, parent);
        dlg.setGraphAbleitung(graph);
        dlg.pack();
        dlg.setLocationRelativeTo(this);
        dlg.setVisible(true);
        aktualisieren();
    }

    public void showDialogTextfeldAbleitung() {
        // Code 101 is the same one panelAbleitung got in setObjekt, and 8 is the number this class
        // also uses as the graph category.
        DialogTextfeld dlg = new DialogTextfeld(null, true, graph, parent, 8, 101);
        dlg.setTextfeld(graph, graph.getTextfeldAbleitung(), 101, null);
        dlg.pack();
        dlg.setLocationRelativeTo(this);
        dlg.setVisible(true);
        aktualisieren();
    }

    public void showDialogformIntegralfunktion() {
        // Same sequence as the derivative dialog, but the dialog is set up for the integral
        // function and built with true as its second argument.
        DialogDarstellung dlg = new DialogDarstellung(null, true, parent);
        dlg.setGraphIntegralfunktion(graph);
        dlg.pack();
        dlg.setLocationRelativeTo(this);
        dlg.setVisible(true);
        aktualisieren();
    }

    public void showDialogTextfeldIntegralfunktion() {
        // Uses code 102, the one given to panelIntegralfunktion, together with the graph's
        // integral-function text field.
        DialogTextfeld dlg = new DialogTextfeld(null, true, graph, parent, 8, 102);
        dlg.setTextfeld(graph, graph.getTextfeldIntegralfunktion(), 102, null);
        dlg.pack();
        dlg.setLocationRelativeTo(this);
        dlg.setVisible(true);
        aktualisieren();
    }

    private void txtTermMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txtTermMouseEntered
        // Runs on every mouse entry, so termAlt holds the field text as it was when the pointer
        // last came in.
        termAlt = txtTerm.getText();       
    }//GEN-LAST:event_txtTermMouseEntered

    /**
     * Ignored until setzen is true; afterwards the selected index goes to the graph and the frame
     * is refreshed, so choosing the third entry stores 2.
     */
    private void cboRasterwerteItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboRasterwerteItemStateChanged
        int index = cboRasterwerte.getSelectedIndex();
        if (setzen) {
            graph.setIndexRasterwert(index);
            aktualisieren();
        }
    }//GEN-LAST:event_cboRasterwerteItemStateChanged

    private void txtA2MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txtA2MouseEntered
        
    }//GEN-LAST:event_txtA2MouseEntered

    /**
     * Enter in any of the three coefficient fields writes all three texts to the graph in the
     * order a2, a1, a0, so pending edits in the other two fields are committed too; the values are
     * passed as text, and the hidden a2 field of type 2 is written as well.
     */
    private void txtA2KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtA2KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            graph.setA2(txtA2.getText());
            graph.setA1(txtA1.getText());
            graph.setA0(txtA0.getText());
            graph.setTermChanged(true);
            aktualisieren();
        }
    }//GEN-LAST:event_txtA2KeyPressed

    private void txtA2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txtA2ActionPerformed
    }//GEN-LAST:event_txtA2ActionPerformed

    private void txtA1MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txtA1MouseEntered
    }//GEN-LAST:event_txtA1MouseEntered

    private void txtA1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txtA1ActionPerformed
    }//GEN-LAST:event_txtA1ActionPerformed

    /**
     * Same commit as the a2 field, so Enter in any field gives the same result.
     */
    private void txtA1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtA1KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            graph.setA2(txtA2.getText());
            graph.setA1(txtA1.getText());
            graph.setA0(txtA0.getText());
            graph.setTermChanged(true);
            aktualisieren();
        }
    }//GEN-LAST:event_txtA1KeyPressed

    private void txtA0MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txtA0MouseEntered
    }//GEN-LAST:event_txtA0MouseEntered

    private void txtA0ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txtA0ActionPerformed
    }//GEN-LAST:event_txtA0ActionPerformed

    private void txtA0KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtA0KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            graph.setA2(txtA2.getText());
            graph.setA1(txtA1.getText());
            graph.setA0(txtA0.getText());
            graph.setTermChanged(true);
            aktualisieren();
        }
    }//GEN-LAST:event_txtA0KeyPressed

    /**
     * Selecting everything on focus lets a new coefficient be typed straight over the old one.
     */
    private void txtA2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtA2FocusGained
        txtA2.selectAll();
    }//GEN-LAST:event_txtA2FocusGained

    private void txtA1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtA1FocusGained
        txtA1.selectAll();
    }//GEN-LAST:event_txtA1FocusGained

    private void txtA0FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtA0FocusGained
        txtA0.selectAll();
    }//GEN-LAST:event_txtA0FocusGained

    /**
     * Unlike the vertex-form checkbox, this choice is stored in the graph, so setObjekt restores
     * it when the graph is shown again.
     */
    private void chbNullstellenActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chbNullstellenActionPerformed
        graph.setAnzeigenNullstellen(chbNullstellen.isSelected());       
        txtNullstellen.setVisible(graph.isAnzeigenNullstellen());
    }//GEN-LAST:event_chbNullstellenActionPerformed

    private void chbScheitelformActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chbScheitelformActionPerformed
        lblScheitelform.setVisible(chbScheitelform.isSelected());
    }//GEN-LAST:event_chbScheitelformActionPerformed

    private void butFunktion2MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_butFunktion2MouseEntered
        // The hover icon is loaded anew on each entry, and the plain icon again on each exit.
        butFunktion2.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld1_p2.png")));
    }//GEN-LAST:event_butFunktion2MouseEntered

    private void butFunktion2MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_butFunktion2MouseExited
        butFunktion2.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld1.png")));
    }//GEN-LAST:event_butFunktion2MouseExited

    /**
     * Lets the user pick the second graph for the area between two curves. The currently linked
     * graph's name is remembered first, then a selection dialog opens and its result is read once
     * setVisible returns. OK links the chosen graph; on cancel a previously linked graph is linked
     * again unless its name is Neu, in which case only the caption is restored; with no previous
     * link the dialog's child, possibly null, is passed on and the caption changes only for a
     * non-null child.
     */
    private void butFunktion2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_butFunktion2ActionPerformed
        String strAlt = "";
       
        ObjektGraph graph2 = null;
        if (graph.getGraph2() != null) {
            strAlt = graph.getGraph2().getName();
            // The previous partner is fetched again by name through the Verwalter rather than
            // taken from getGraph2.
            graph2 = (ObjektGraph) verwalter.getObjekt(strAlt);      
        }

        String titel = "Objektauswahl";
        String text = "Graph";

        // 8 is the category number this class uses for graphs; -1 and the two strings are passed
        // through as given.
        DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(parent, 8, -1, text, titel);
        dlg.setLocationRelativeTo(this);
        dlg.setVisible(true);
        if (dlg.isOk()) {
            System.out.println(TAG + "butFunktion2 " +dlg.getChild().getName());
            // setAuswahl receives this graph, the chosen graph and 0; the caption is set right
            // away instead of waiting for aktualisiereDaten.
            parent.setAuswahl(graph, (ObjektGraph) dlg.getChild(), 0);
            butFunktion2.setText(dlg.getChild().getName());
         
        } else if (graph2 != null) {
            // Neu is matched as a name: a previous partner called Neu is not linked again, only
            // its name goes back on the button.
            if (!strAlt.equals("Neu")) {
                ObjektGraph p = (ObjektGraph) verwalter.getObjekt(strAlt);
                parent.setAuswahl(graph, graph2, 0);
            } else {
                butFunktion2.setText(strAlt);
            }
        } else {           
            parent.setAuswahl(graph, (ObjektGraph) dlg.getChild(), 0);
            if (dlg.getChild() != null) {
                butFunktion2.setText(dlg.getChild().getName());
            }
        }
        // The frame is refreshed on every path, cancel included.
        aktualisieren();
    }//GEN-LAST:event_butFunktion2ActionPerformed

    /**
     * Cuts str to at most anzStellen characters: kuerzen("Parabel", 3) returns "Par", while a
     * string of 3 or fewer characters comes back unchanged. A null str throws
     * NullPointerException, and a negative count throws StringIndexOutOfBoundsException because
     * the length test always passes for it.
     */
    public String kuerzen(String str, int anzStellen) {
        if (str.length() >= anzStellen) {
            return str.substring(0, anzStellen );
        }
        return str;
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton butFunktion2;
    /**
     * Numeric editors, each bound in setObjekt to an index of setValue(int, double): interval 0
     * and 1, parameter 2, integral-function bound 3, area bounds 4 and 5, strip bounds 6 and 7,
     * strip count 8.
     */
    private PanelButton3 buttonsAnzahlStreifen;
    private PanelButton3 buttonsGrenze1;
    private PanelButton3 buttonsGrenze2;
    private PanelButton3 buttonsIntervall0;
    private PanelButton3 buttonsIntervall1;
    private PanelButton3 buttonsIntervall2;
    private PanelButton3 buttonsIntervall3;
    private PanelButton3 buttonsParameter;
    private PanelButton3 buttonsUntereGrenze;
    /**
     * Grid choices filled from getListeRaster in setObjekt; the selected index is the value the
     * graph stores.
     */
    private javax.swing.JComboBox cboRasterwerte;
    /**
     * Checkbox panels bound in setObjekt to indices of setValue(int, boolean).
     */
    private PanelCheckbox chbAnzeigenGraph;
    private PanelCheckbox chbAnzeigenObersumme;
    private PanelCheckbox chbAnzeigenPunkte;
    private PanelCheckbox chbAnzeigenUntersumme;
    private PanelCheckbox chbAnzeigenWertetabelle;
    private PanelCheckbox chbFlaeche1;
    /**
     * Plain Swing checkboxes handled by their own action listeners rather than by setValue.
     */
    private javax.swing.JCheckBox chbNullstellen;
    private PanelCheckbox chbParameterFuerAlleGraphen;
    private javax.swing.JCheckBox chbScheitelform;
    private javax.swing.ButtonGroup grpAuswahl;
    private javax.swing.ButtonGroup grpFlaeche;
    private javax.swing.ButtonGroup grpForm;
    private javax.swing.ButtonGroup grpZusatzObj;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JLabel lblA1;
    private javax.swing.JLabel lblA2;
    private javax.swing.JLabel lblBestimmtesIntegral;
    private javax.swing.JLabel lblBestimmtesIntegral1;
    private javax.swing.JLabel lblBestimmtesIntegral10;
    private javax.swing.JLabel lblBestimmtesIntegral11;
    private javax.swing.JLabel lblBestimmtesIntegral2;
    private javax.swing.JLabel lblBestimmtesIntegral3;
    private javax.swing.JLabel lblBestimmtesIntegral4;
    private javax.swing.JLabel lblBestimmtesIntegral5;
    private javax.swing.JLabel lblBestimmtesIntegral6;
    private javax.swing.JLabel lblBestimmtesIntegral7;
    private javax.swing.JLabel lblBestimmtesIntegral8;
    private javax.swing.JLabel lblBestimmtesIntegral9;
    private javax.swing.JLabel lblFlaecheninhalt;
    private javax.swing.JLabel lblFlaecheninhalt1;
    private javax.swing.JLabel lblIntegralwert;
    private javax.swing.JLabel lblObersumme;
    private javax.swing.JLabel lblParameterFuerAlleGraphen;
    /**
     * Vertex-form text from getScheitelform, visible only while chbScheitelform is ticked.
     */
    private javax.swing.JLabel lblScheitelform;
    private javax.swing.JLabel lblUntersumme;
    private javax.swing.JPanel panAbleitung;
    private javax.swing.JPanel panAlles;
    private javax.swing.JPanel panAuswahl;
    private javax.swing.JPanel panFlaeche1;
    private javax.swing.JPanel panFlaeche2;
    private javax.swing.JPanel panFlaeche3;
    private javax.swing.JPanel panFlaeche4;
    private javax.swing.JPanel panFlaeche5;
    private javax.swing.JPanel panFlaeche6;
    private javax.swing.JPanel panIntegral;
    private javax.swing.JPanel panIntegralfunktion;
    private javax.swing.JPanel panIntervall;
    private javax.swing.JPanel panNullstellen;
    private javax.swing.JPanel panObersumme;
    private javax.swing.JPanel panObersumme1;
    private javax.swing.JPanel panParameter;
    private javax.swing.JPanel panScheitelform;
    private javax.swing.JPanel panStreifenmethode;
    private javax.swing.JPanel panTerm;
    private javax.swing.JPanel panTerm1;
    private javax.swing.JPanel panUntersumme;
    private javax.swing.JPanel panWertetabelle;
    /**
     * panelAbleitung and panelIntegralfunktion receive this graph, this panel, the frame and the
     * codes 101 and 102 in setObjekt.
     */
    private PanelAnzeigen panelAbleitung;
    private PanelBezeichner panelBezeichner;
    private PanelCheckbox panelFlaeche;
    private PanelAnzeigen panelIntegralfunktion;
    private javax.swing.JScrollPane scrPanel;
    private javax.swing.JTextField txtA0;
    private javax.swing.JTextField txtA1;
    private javax.swing.JTextField txtA2;
    /**
     * Zero points as returned by ausgebenNullstellen, rewritten on every aktualisieren.
     */
    private javax.swing.JTextField txtNullstellen;
    private javax.swing.JTextField txtTerm;
    // End of variables declaration//GEN-END:variables

}
