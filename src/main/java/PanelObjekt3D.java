/*
 * A Swing panel that shows and edits the properties of one 3D object, held in aktObjekt. setObjekt
 * hides every section and then shows only the ones that fit the object's type number, binding each
 * PanelButton2, PanelButton3 or PanelCheckbox to an integer index with this panel as the callback
 * target. setValue maps those same indices to the matching setter on aktObjekt, and every edit
 * ends in aktualisieren, which sets the Verwalter dirty flag, asks the parent Frame to refresh and
 * refills the data panel. The constructor builds the component tree first; setObjekt must then run
 * before any setValue or perspective click, because those read aktObjekt and parent.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

/**
 * The unqualified arrays pfadImages_Objekt3D and TypenObjekt3D used in setObjekt come from the
 * Konstanten interface, since JPanel declares neither.
 */
public class PanelObjekt3D extends JPanel implements Konstanten
{
    private static final String TAG = "PanelObjekt3D: ";
    
    /**
     * Fetched once when the panel is created; it supplies the dirty flag set on every edit and the
     * number formatting used when a value is written back to a control.
     */
    private Verwalter verwalter = Verwalter.getVerwalter();
    /**
     * Must be non-null before any edit or perspective click, because aktualisieren calls
     * parent.aktualisieren() without a check; it is assigned by setObjekt or setParent.
     */
    private Frame parent;
    /**
     * Stays null until setObjekt runs; every setValue case and every perspective handler
     * dereferences it.
     */
    Objekt3D      aktObjekt;
    
    /**
     * Coordinate-system controls: setupKoordinatensystem binds buttonEinheit to index 8 and
     * buttonFaktor to index 6.
     */
    private PanelButton3 buttonEinheit;
    private PanelButton3 buttonFaktor;
    /**
     * Parameter entries: buttonPar1 and buttonPar2 sit in the point section (indices 206, 207),
     * while buttonPar3 to buttonPar6 sit in the plane section (indices 208, 17, 18, 19).
     */
    private PanelButton2 buttonPar1;
    private PanelButton2 buttonPar2;
    private PanelButton2 buttonPar3;
    private PanelButton2 buttonPar4;
    private PanelButton2 buttonPar5;
    private PanelButton2 buttonPar6;
    /**
     * Angle controls bound to indices 7, 9 and 16; setValue writes the stored angle back into them
     * after each change.
     */
    private PanelButton3 buttonWinkelX1;
    private PanelButton3 buttonWinkelX2;
    private PanelButton3 buttonWinkelX3;
    /**
     * Coordinate entries in panDimension, bound to indices 10, 11 and 12, which setValue maps to
     * setX1, setX2 and setX3.
     */
    private PanelButton2 buttonX1;
    private PanelButton2 buttonX2;
    private PanelButton2 buttonX3;
    /**
     * Axis range controls, with m for the lower bound (von) and p for the upper bound (bis); X1m
     * to X3p take indices 0 to 5 in that order.
     */
    private PanelButton3 buttonsGroesseX1m;
    private PanelButton3 buttonsGroesseX1p;
    private PanelButton3 buttonsGroesseX2m;
    private PanelButton3 buttonsGroesseX2p;
    private PanelButton3 buttonsGroesseX3m;
    private PanelButton3 buttonsGroesseX3p;
    /**
     * Checkboxes that report through setValue(int, boolean) using index 25 for the grid lines, 26
     * for the scale and 30 for the support lines.
     */
    private PanelCheckbox chbAnzeigenGitterlinien;
    private PanelCheckbox chbAnzeigenSkalierung;
    private PanelCheckbox chbAnzeigenStuetzlinien;
    private ButtonGroup grpAuswahl;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel23;
    private JLabel jLabel24;
    private JLabel jLabel25;
    private JLabel jLabel26;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JLabel lblParameter1;
    private JLabel lblParameter2;
    /**
     * Row panels; each one holds a 25-pixel label followed by one or two value controls.
     */
    private JPanel  pan1;
    private JPanel  pan12;
    private JPanel  pan13;
    private JPanel  pan14;
    private JPanel  pan15;
    private JPanel  pan2;
    private JPanel  pan3;
    private JPanel  pan4;
    private JPanel  pan5;
    private JPanel  pan6;
    private JPanel  pan7;
    private JPanel  pan8;
    /**
     * These section panels are package-visible; the others stay private.
     */
    JPanel panDimension;
    private JPanel  panEbene;
    JPanel panEinheit;
    JPanel panGroesse;
    private JPanel  panKoordinatensystem;
    private JPanel  panObjekt;
    private JPanel  panOptionen;
    JPanel panParameter;
    JPanel panParameter1;
    JPanel panParameter2;
    JPanel panParameter3;
    JPanel panParameter4;
    JPanel panParameter5;
    private JPanel  panPerspektive;
    private JPanel  panPunkt;
    JPanel panVergroesserungsfaktor;
    JPanel panWinkelX1;
    JPanel panWinkelX2;
    JPanel panWinkelX3;
    private JButton butPerspektive0;
    private JButton butPerspektive1;
    private JButton butPerspektive2;
    private JButton butPerspektive3;
    private JButton butPerspektive4;
    /**
     * panelBezeichner shows the data list, type name and icon; panelDaten shows the object's data.
     * Both sit above the scroll pane in the outer flow layout.
     */
    private PanelBezeichner panelBezeichner;
    private PanelDaten panelDaten;
    /**
     * Wraps panObjekt, which holds every section; only the coordinate-system view switches its
     * vertical scrollbar on.
     */
    private JScrollPane scrObjekt;
  
    /**
     * Builds the full component tree once; setObjekt later only toggles visibility and rebinds
     * values, so one panel instance can be reused for different objects.
     */
    public PanelObjekt3D()
    {
        initComponents();
        // Scrolls 20 pixels per wheel or arrow step instead of Swing's small default.
        scrObjekt.getVerticalScrollBar().setUnitIncrement(20);
    }
  
    /**
     * Reconfigures the panel for a new object. The order matters: everything is hidden first, the
     * data panel count is set, and then the switch on the type reveals only the matching sections
     * and sets the preferred size.
     */
    public void setObjekt(Objekt obj, Frame parent, int ebene)
    {
        this.parent = parent;
        // Throws ClassCastException if obj is not an Objekt3D.
        aktObjekt = (Objekt3D)obj;
        int type = aktObjekt.getType();
        // The type number indexes both pfadImages_Objekt3D and TypenObjekt3D, so it must lie
        // within those arrays' bounds.
        String pfadImage = pfadImages_Objekt3D[type];  
        // The image path has to resolve on the classpath, because getResource returns null for a
        // missing resource and that null is passed straight to ImageIcon.
        panelBezeichner.setAll(aktObjekt.datenListe(), TypenObjekt3D[type], new ImageIcon(getClass().getResource(pfadImage)));
        // Set before hoehe is computed, because hoehe reads getAnzahl back; if that reports 2,
        // hoehe is 40 + 16 * 2 = 72.
        panelDaten.setAnzahl(2);
        // Resets every optional section so nothing from a previously shown object stays visible;
        // each case below re-enables only what it needs.
        panKoordinatensystem.setVisible(false); 
        panEbene.setVisible(false); 
        panPunkt.setVisible(false); 
        panParameter.setVisible(false); 
        panParameter1.setVisible(false); 
        panDimension.setVisible(false); 
        chbAnzeigenStuetzlinien.setVisible(false);
        // Scrolling stays off by default; only setupKoordinatensystem turns it back on.
        scrObjekt.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        // Overwrites the "Parameter 2" text that initComponents gives this label.
        lblParameter1.setText("Parameter");  
        // This width and height are used only by the plain case (types 6 to 14); the setup helpers
        // compute their own sizes.
        int breitePanel = 300;
        int hoehe = 40 + 16 * panelDaten.getAnzahl();

        // Aufbau des Panels je nach Objekttyp
        switch (type)
        {
            case 0:
            {
                setupKoordinatensystem(); 
            }            
            break;            
            
            // Point-like types. setupPunkt has no branch for 12, so type 12 shows only the
            // support-lines checkbox.
            case 1:
            case 2:
            case 12:
            case 16:
            {               
                setupPunkt(aktObjekt);
                aktualisieren();
            }            
            break;
            
            // Vector-like types. setupVektor adds controls only for 3 and 18, so types 4 and 5 get
            // panPunkt with every child hidden.
            case 3:
            case 4:
            case 5:
            case 18:
            {
                setupVektor(aktObjekt);
                aktualisieren();
            }            
            break;
            
            // These types get no editable section, only the header and data panels, sized to 300
            // by 40 + 16 * anzahl.
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 13:
            case 14:
            {
                setPreferredSize(new Dimension(breitePanel, hoehe));
                aktualisieren();
            }            
            break;
            
            // Type 15 is the only type routed to setupEbene.
            case 15:
            {
                setupEbene(aktObjekt);
                aktualisieren();
            }            
            break;
        }
    }
    
    /**
     * Shows the coordinate-system section and binds each of its controls to its setValue index,
     * seeding it with the object's current value. Unlike the other types, it does not call
     * aktualisieren afterwards.
     */
    private void setupKoordinatensystem()
    {
        panKoordinatensystem.setVisible(true);
        // The step strings use a comma decimal ("0,5"). Index 0 to 5 pairs the lower and upper
        // bound of x1, x2 and x3 in that order.
        buttonsGroesseX1m.setAll(0, aktObjekt.getVon1(), "0,5", this);         
        buttonsGroesseX1p.setAll(1, aktObjekt.getBis1(), "0,5", this); 
        buttonsGroesseX2m.setAll(2, aktObjekt.getVon2(), "0,5", this);         
        buttonsGroesseX2p.setAll(3, aktObjekt.getBis2(), "0,5", this); 
        buttonsGroesseX3m.setAll(4, aktObjekt.getVon3(), "0,5", this);         
        buttonsGroesseX3p.setAll(5, aktObjekt.getBis3(), "0,5", this); 
        
        // setVariante(1) is called before setObjekt on each checkbox, the same order setupPunkt
        // uses. The null argument means no extra object is passed.
        chbAnzeigenGitterlinien.setVariante(1);
        chbAnzeigenGitterlinien.setObjekt(25, aktObjekt.isAnzeigenGitter(), null, this);
        chbAnzeigenGitterlinien.setText("Gitterlinien");  
        
        chbAnzeigenSkalierung.setVariante(1);
        chbAnzeigenSkalierung.setObjekt(26, aktObjekt.isAnzeigenSkalierung1(), null, this);
        chbAnzeigenSkalierung.setText("Skalierung");  
        
        // Factor index 6 steps by 0,1; unit index 8 steps by 1, and setValue forces the unit back
        // to 1 when it is not positive.
        buttonFaktor.setAll(6, aktObjekt.getFaktor(), "0,1", this); 
        buttonEinheit.setAll(8, aktObjekt.getEinheit(), "1", this); 
        
        // The three angles (indices 7, 9, 16) step by 5.
        buttonWinkelX1.setAll(7, aktObjekt.getDeta(), "5", this); 
        buttonWinkelX2.setAll(9, aktObjekt.getPhi(), "5", this); 
        buttonWinkelX3.setAll(16, aktObjekt.getAlpha3(), "5", this);
        
        // setValueMod(360) is applied only to the three angle controls; the range, factor and unit
        // controls get no such setting.
        buttonWinkelX1.setValueMod(360); 
        buttonWinkelX2.setValueMod(360); 
        buttonWinkelX3.setValueMod(360);
        
        // The only case that allows a vertical scrollbar, because this section (preferred height
        // 420) is taller than the 480-pixel viewport leaves room for once the header panels are
        // counted.
        scrObjekt.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        int breitePanel = 300;
        // getHeight is the laid-out height and is 0 before the first layout. With anzahl 2 and a
        // laid-out height of 420, hoehe = 32 + 420 = 452.
        int hoehe = 16 * panelDaten.getAnzahl() + panKoordinatensystem.getHeight();
        setPreferredSize(new Dimension(breitePanel, hoehe));
    }    
    
    /**
     * Configures the point section for types 1, 2, 12 and 16. The height starts from the laid-out
     * sizes of the first coordinate row and the checkbox, then grows by each section that is
     * shown.
     */
    private void setupPunkt(Objekt3D obj)
    {
        panPunkt.setVisible(true); 
        int breitePanel = 300;
        // With anzahl 2, buttonX1 40 high and the checkbox 20 high, hoehe = 2 + 80 + 20 - 10 = 92.
        // Before the first layout both getHeight calls return 0.
        int hoehe = panelDaten.getAnzahl() + 2 *buttonX1.getHeight() + chbAnzeigenStuetzlinien.getHeight() - 10;
        chbAnzeigenStuetzlinien.setVariante(1);
        // Index 30 routes checkbox changes to setAnzeigenStuetzlinien.
        chbAnzeigenStuetzlinien.setObjekt(30, aktObjekt.isAnzeigenStuetzlinien(), null, this);
        chbAnzeigenStuetzlinien.setText("Stützlinien");  

        switch (obj.getType())
        {
            case 1:
            {
                // The origin has no editable coordinates, so panDimension stays hidden for it.
                if (!obj.isUrsprung())
                {
                    panDimension.setVisible(true);
                    // Indices 10, 11 and 12 here must match the setX1, setX2 and setX3 cases in
                    // setValue(int, double).
                    buttonX1.setAll(obj, 1, 10, obj.getX1(), "", null, this, false, 0);                        
                    buttonX2.setAll(obj, 1, 11, obj.getX2(), "", null, this, false, 0);
                    buttonX3.setAll(obj, 1, 12, obj.getX3(), "", null, this, false, 0);
                    hoehe += panDimension.getHeight();
                }
                else
                {
                    chbAnzeigenStuetzlinien.setVisible(false); 
                }
            }            
            break;            

            // Type 2 edits one parameter, bound to index 206 (setPar1).
            case 2:
            {
                panParameter.setVisible(true);
                buttonPar1.setAll(obj, 1, 206, obj.getPar1(), "", null, this, false, 0);
                hoehe += panParameter.getHeight();
            }
            
            break;

            // Type 16 edits two parameters, 206 and 207. The height is doubled using
            // panParameter's height alone, since panParameter1 has the same 286 by 55 preferred
            // size.
            case 16:
            {
                panParameter.setVisible(true);
                buttonPar1.setAll(obj, 1, 206, obj.getPar1(), "", null, this, false, 0);
                panParameter1.setVisible(true);
                buttonPar2.setAll(obj, 1, 207, obj.getPar2(), "", null, this, false, 0);
                hoehe += panParameter.getHeight() * 2;
            }            
            break;
        }
        // Runs after the switch, so every point-like type but the origin ends with the checkbox
        // visible.
        setPreferredSize(new Dimension(breitePanel, hoehe));
        chbAnzeigenStuetzlinien.setVisible(!obj.isUrsprung());
    }
    
    /**
     * Configures the plane section for type 15. The point sections are hidden again, and the
     * height starts from the data panel's laid-out height rather than from its count.
     */
    private void setupEbene(Objekt3D obj)
    {
        panPunkt.setVisible(false); 
        panDimension.setVisible(false);
        panParameter.setVisible(true);
        panEbene.setVisible(true);
        int breitePanel = 300;
        int hoehe = panelDaten.getHeight();

        switch (obj.getType())
        {
            case 15:
            {
                // The plane's four parameters use indices 208, 17, 18 and 19, mapped in setValue
                // to setPar3 to setPar6.
                buttonPar3.setAll(obj, 1, 208, obj.getPar3(), "", null, this, false, 0);
                buttonPar4.setAll(obj, 1, 17, obj.getPar4(), "", null, this, false, 0);
                buttonPar5.setAll(obj, 1, 18, obj.getPar5(), "", null, this, false, 0);
                buttonPar6.setAll(obj, 1, 19, obj.getPar6(), "", null, this, false, 0);
                // Adds the plane section's laid-out height plus a fixed 40 pixels of margin.
                hoehe += panEbene.getHeight() + 40;
            }            
            break;            
        }
        
        setPreferredSize(new Dimension(breitePanel, hoehe));
    }

    /**
     * Configures the vector types: type 3 gets coordinate rows like a point, type 18 gets one
     * parameter, and 4 and 5 get no controls. The support-lines checkbox stays hidden here, as
     * setObjekt left it.
     */
    private void setupVektor(Objekt3D obj)
    {
        panPunkt.setVisible(true); 
        int breitePanel = 300;
        // Uses the same base height formula as setObjekt, so with anzahl 2 a type 3 vector gets 72
        // plus panDimension's laid-out height.
        int hoehe = 40 + 16 * panelDaten.getAnzahl();

        switch (obj.getType())
        {
            case 3:
            {
                panDimension.setVisible(true);
                buttonX1.setAll(obj, 1, 10, obj.getX1(), "", null, this, false, 0);                       
                buttonX2.setAll(obj, 1, 11, obj.getX2(), "", null, this, false, 0);
                buttonX3.setAll(obj, 1, 12, obj.getX3(), "", null, this, false, 0);
                hoehe += panDimension.getHeight();
            }            
            break;

            case 18:
            {
                panParameter.setVisible(true);
                buttonPar1.setAll(obj, 1, 206, obj.getPar1(), "", null, this, false, 0);    
                hoehe += panParameter.getHeight();
            }        
            break;
        }
        setPreferredSize(new Dimension(breitePanel, hoehe));
    }
    
    /**
     * Callback for the checkboxes. An index other than 25, 26 or 30 changes nothing on the object,
     * yet still triggers a full refresh.
     */
    public void setValue(int index, boolean status)
    {
        switch (index)
        {
            case 25:  aktObjekt.setAnzeigenGitter(status);
            break;

            case 26:  aktObjekt.setAnzeigenSkalierung1(status);
            break;

            case 30:  aktObjekt.setAnzeigenStuetzlinien(status);
            break;
        }
        aktualisieren();       
    }

    /**
     * Callback for the value controls. It routes the index to one setter on aktObjekt and then
     * refreshes. The indices must stay in step with those handed out in the setup methods.
     */
    public void setValue(int index, double value)
    {
        switch (index)
        {
            case 0:  aktObjekt.setVon1(value);
            break;

            case 1:  aktObjekt.setBis1(value);               
            break;                

            case 2:  aktObjekt.setVon2(value);
            break;

            case 3:  aktObjekt.setBis2(value);               
            break;                

            case 4:  aktObjekt.setVon3(value);
            break;

            case 5:  aktObjekt.setBis3(value);               
            break;                

            case 6:  aktObjekt.setFaktor(value);               
            break;                

            // The angle cases, and the unit case, push the value back into their own control
            // through verwalter.formatieren, so the displayed text matches what was stored.
            case 7:  aktObjekt.setDeta(value);
                     buttonWinkelX1.setValue(value, verwalter.formatieren(value));
            break;                        
            
            // Die Einheit muss positiv sein
            case 8:  if (value <= 0) value = 1;
                     // For example, an entry of 0 or -2 is stored as 1 and the control is reset to
                     // show 1.
                     aktObjekt.setEinheit(value);
                     buttonEinheit.setValue(value, verwalter.formatieren(value));
            break;                        
            
            case 9:  aktObjekt.setPhi(value);
                     buttonWinkelX2.setValue(value, verwalter.formatieren(value));
            break;                        
 
            case 10:  aktObjekt.setX1(value);
            break;                        
 
            case 11:  aktObjekt.setX2(value);
            break;                        
   
            case 12:  aktObjekt.setX3(value);
            break;                        
            
            case 16:  aktObjekt.setAlpha3(value);    
                      buttonWinkelX3.setValue(value, verwalter.formatieren(value));
            break;                        
   
            case 17:  aktObjekt.setPar4(value);
            break;                        
   
            case 18:  aktObjekt.setPar5(value);
            break;                        
   
            case 19:  aktObjekt.setPar6(value);
            break;                        
            
            // The 200-range indices address parameters 1 to 3; parameters 4 to 6 use 17 to 19.
            case 206:  aktObjekt.setPar1(value);
            break;                        
            
            case 207:  aktObjekt.setPar2(value);
            break;                        
            
            case 208:  aktObjekt.setPar3(value);
            break;                        
        }
        
        // Runs for every index, including ones that match no case.
        aktualisieren();       
    }
    
    /**
     * The order is: mark the document changed, let the parent frame refresh, then reload the data
     * panel from the object. This throws NullPointerException if setObjekt or setParent has not
     * supplied parent, or if aktObjekt is still null.
     */
    public void aktualisieren()
    {
        verwalter.setDirty(true);
        parent.aktualisieren();
        panelDaten.setDaten(aktObjekt);
    }

    /**
     * Reads all three angles back from aktObjekt into their controls and then refreshes. The
     * perspective handlers call it after setPerspektive, so the controls show whatever angles the
     * object holds at that point.
     */
    public void aktualisiereDaten()
    {
        buttonWinkelX3.setValue(aktObjekt.getAlpha3(), verwalter.formatieren(aktObjekt.getAlpha3()));
        buttonWinkelX1.setValue(aktObjekt.getDeta(), verwalter.formatieren(aktObjekt.getDeta()));
        buttonWinkelX2.setValue(aktObjekt.getPhi(), verwalter.formatieren(aktObjekt.getPhi()));    
        aktualisieren();
    }

    /**
     * Builds the whole widget tree. Within each FlowLayout, the order of the add calls fixes the
     * on-screen order: header, data panel, then the scroll pane holding the coordinate-system,
     * point and plane sections stacked in that order.
     */
    private void initComponents()
    {

        grpAuswahl = new ButtonGroup();
        panelBezeichner = new PanelBezeichner();
        panelDaten = new PanelDaten();
        scrObjekt = new JScrollPane();
        panObjekt = new JPanel();
        panKoordinatensystem = new JPanel();
        panGroesse = new JPanel();
        jLabel3 = new JLabel();
        pan1 = new JPanel();
        jLabel9 = new JLabel();
        buttonsGroesseX1m = new PanelButton3();
        buttonsGroesseX1p = new PanelButton3();
        pan2 = new JPanel();
        jLabel10 = new JLabel();
        buttonsGroesseX2m = new PanelButton3();
        buttonsGroesseX2p = new PanelButton3();
        pan3 = new JPanel();
        jLabel11 = new JLabel();
        buttonsGroesseX3m = new PanelButton3();
        buttonsGroesseX3p = new PanelButton3();
        panOptionen = new JPanel();
        chbAnzeigenGitterlinien = new PanelCheckbox();
        chbAnzeigenSkalierung = new PanelCheckbox();
        panPerspektive = new JPanel();
        jLabel17 = new JLabel();
        butPerspektive0 = new JButton();
        butPerspektive1 = new JButton();
        butPerspektive2 = new JButton();
        butPerspektive3 = new JButton();
        butPerspektive4 = new JButton();
        panWinkelX3 = new JPanel();
        jLabel15 = new JLabel();
        buttonWinkelX3 = new PanelButton3();
        panWinkelX1 = new JPanel();
        jLabel6 = new JLabel();
        buttonWinkelX1 = new PanelButton3();
        panWinkelX2 = new JPanel();
        jLabel8 = new JLabel();
        buttonWinkelX2 = new PanelButton3();
        panVergroesserungsfaktor = new JPanel();
        jLabel5 = new JLabel();
        buttonFaktor = new PanelButton3();
        panEinheit = new JPanel();
        jLabel7 = new JLabel();
        buttonEinheit = new PanelButton3();
        panPunkt = new JPanel();
        panDimension = new JPanel();
        jLabel4 = new JLabel();
        pan4 = new JPanel();
        jLabel12 = new JLabel();
        buttonX1 = new PanelButton2();
        pan5 = new JPanel();
        jLabel13 = new JLabel();
        buttonX2 = new PanelButton2();
        pan6 = new JPanel();
        jLabel14 = new JLabel();
        buttonX3 = new PanelButton2();
        panParameter = new JPanel();
        lblParameter1 = new JLabel();
        pan7 = new JPanel();
        jLabel16 = new JLabel();
        buttonPar1 = new PanelButton2();
        panParameter1 = new JPanel();
        lblParameter2 = new JLabel();
        pan8 = new JPanel();
        jLabel18 = new JLabel();
        buttonPar2 = new PanelButton2();
        chbAnzeigenStuetzlinien = new PanelCheckbox();
        panEbene = new JPanel();
        panParameter2 = new JPanel();
        pan12 = new JPanel();
        jLabel23 = new JLabel();
        buttonPar3 = new PanelButton2();
        panParameter3 = new JPanel();
        pan13 = new JPanel();
        jLabel24 = new JLabel();
        buttonPar4 = new PanelButton2();
        panParameter4 = new JPanel();
        pan14 = new JPanel();
        jLabel25 = new JLabel();
        buttonPar5 = new PanelButton2();
        panParameter5 = new JPanel();
        pan15 = new JPanel();
        jLabel26 = new JLabel();
        buttonPar6 = new PanelButton2();

        // A left-aligned FlowLayout with zero gaps packs the header, data and scroll panels
        // tightly. setObjekt later replaces this 346 by 450 preferred size.
        this.setPreferredSize(new Dimension(346, 450));
        this.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

        // Setting the preferred size to null lets these panels report their own computed size
        // again.
        panelBezeichner.setPreferredSize(null);
        this.add(panelBezeichner);

        panelDaten.setPreferredSize(null);
        this.add(panelDaten);

        scrObjekt.setBorder(null);
        // Horizontal scrolling is always off. The 350-pixel-wide content is wider than the
        // 340-pixel viewport, so its right edge is clipped rather than scrolled.
        scrObjekt.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrObjekt.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        scrObjekt.setPreferredSize(new Dimension(340, 480));

        panObjekt.setPreferredSize(new Dimension(350, 520));
        panObjekt.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));

        // Holds, top to bottom: ranges, options, perspective, rotation about x3, angles for x1 and
        // x2, factor, and unit.
        panKoordinatensystem.setPreferredSize(new Dimension(290, 420));
        panKoordinatensystem.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));

        panGroesse.setBorder(BorderFactory.createEtchedBorder());
        panGroesse.setMinimumSize(new Dimension(390, 58));
        panGroesse.setPreferredSize(new Dimension(286, 125));
        panGroesse.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));

        // A font style of 1 equals Font.BOLD; Color(0, 0, 255) is pure blue. Section titles share
        // this styling throughout.
        jLabel3.setFont(new Font("Tahoma", 1, 12));
        jLabel3.setForeground(new Color(0, 0, 255));
        jLabel3.setText("Dimensionen");
        jLabel3.setPreferredSize(new Dimension(320, 15));
        panGroesse.add(jLabel3);

        // Each range row holds a 25-pixel axis label and two 120-pixel controls, lower bound first
        // and upper bound second.
        pan1.setPreferredSize(new Dimension(280, 34));
        pan1.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 0));

        jLabel9.setFont(new Font("Tahoma", 1, 12));
        jLabel9.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel9.setText("x1");
        jLabel9.setPreferredSize(new Dimension(25, 34));
        pan1.add(jLabel9);

        buttonsGroesseX1m.setPreferredSize(new Dimension(120, 38));
        pan1.add(buttonsGroesseX1m);

        buttonsGroesseX1p.setPreferredSize(new Dimension(120, 38));
        pan1.add(buttonsGroesseX1p);

        panGroesse.add(pan1);

        pan2.setPreferredSize(new Dimension(280, 34));
        pan2.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 0));

        jLabel10.setFont(new Font("Tahoma", 1, 12));
        jLabel10.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel10.setText("x2");
        jLabel10.setPreferredSize(new Dimension(25, 34));
        pan2.add(jLabel10);

        buttonsGroesseX2m.setPreferredSize(new Dimension(120, 38));
        pan2.add(buttonsGroesseX2m);

        buttonsGroesseX2p.setPreferredSize(new Dimension(120, 38));
        pan2.add(buttonsGroesseX2p);

        panGroesse.add(pan2);

        pan3.setPreferredSize(new Dimension(280, 34));
        pan3.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 0));

        jLabel11.setFont(new Font("Tahoma", 1, 12));
        jLabel11.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel11.setText("x3");
        jLabel11.setPreferredSize(new Dimension(25, 34));
        pan3.add(jLabel11);

        buttonsGroesseX3m.setPreferredSize(new Dimension(120, 38));
        pan3.add(buttonsGroesseX3m);

        buttonsGroesseX3p.setPreferredSize(new Dimension(120, 38));
        pan3.add(buttonsGroesseX3p);

        panGroesse.add(pan3);

        panKoordinatensystem.add(panGroesse);

        // Option row holding the grid-lines and scale checkboxes, bound to indices 25 and 26 in
        // setupKoordinatensystem.
        panOptionen.setBorder(BorderFactory.createEtchedBorder());
        panOptionen.setPreferredSize(new Dimension(286, 36));
        panOptionen.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));

        chbAnzeigenGitterlinien.setPreferredSize(null);
        panOptionen.add(chbAnzeigenGitterlinien);

        chbAnzeigenSkalierung.setPreferredSize(null);
        panOptionen.add(chbAnzeigenSkalierung);

        panKoordinatensystem.add(panOptionen);

        // Five perspective buttons labelled 1, 2, 3, Aufriss and Grundriss call setPerspektive
        // with 0, 1, 2, 3 and 4 respectively.
        panPerspektive.setBorder(BorderFactory.createEtchedBorder());
        panPerspektive.setMinimumSize(new Dimension(122, 30));
        panPerspektive.setPreferredSize(new Dimension(286, 60));
        panPerspektive.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 1));

        jLabel17.setFont(new Font("Tahoma", 1, 12));
        jLabel17.setForeground(new Color(0, 0, 255));
        jLabel17.setText("Perspektive");
        jLabel17.setPreferredSize(new Dimension(300, 20));
        panPerspektive.add(jLabel17);

        butPerspektive0.setFont(new Font("Tahoma", 1, 12));
        butPerspektive0.setForeground(new Color(0, 0, 255));
        // Icons are loaded from the classpath during construction. A path that does not resolve
        // makes getResource return null, which is then passed to ImageIcon inside this
        // constructor.
        butPerspektive0.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_leer_40.png")));
        butPerspektive0.setText("1");
        butPerspektive0.setBorder(null);
        butPerspektive0.setBorderPainted(false);
        butPerspektive0.setContentAreaFilled(false);
        butPerspektive0.setHorizontalTextPosition(SwingConstants.CENTER);
        butPerspektive0.setPreferredSize(new Dimension(40, 32));
        butPerspektive0.setPressedIcon(new ImageIcon(getClass().getResource("/images/button_leer_40_pushed.png")));
        butPerspektive0.setRolloverIcon(new ImageIcon(getClass().getResource("/icons_button/button_leer_40_pushed.png")));
        butPerspektive0.setRolloverSelectedIcon(new ImageIcon(getClass().getResource("/images/button_leer_40_pushed.png")));
        butPerspektive0.setSelectedIcon(new ImageIcon(getClass().getResource("/images/button_leer_40_pushed.png")));
        // Each anonymous listener only forwards the event to its private handler, which ignores
        // the event object.
        butPerspektive0.addActionListener(new ActionListener()
           {
               public void actionPerformed(ActionEvent evt)
               {
                   butPerspektive0ActionPerformed(evt);
               }
           });
        panPerspektive.add(butPerspektive0);

        butPerspektive1.setFont(new Font("Tahoma", 1, 12));
        butPerspektive1.setForeground(new Color(0, 0, 255));
        butPerspektive1.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_leer_40.png")));
        butPerspektive1.setText("2");
        butPerspektive1.setBorder(null);
        butPerspektive1.setBorderPainted(false);
        butPerspektive1.setContentAreaFilled(false);
        butPerspektive1.setHorizontalTextPosition(SwingConstants.CENTER);
        butPerspektive1.setPreferredSize(new Dimension(40, 32));
        butPerspektive1.setPressedIcon(new ImageIcon(getClass().getResource("/images/button_leer_40_pushed.png")));
        butPerspektive1.setRolloverIcon(new ImageIcon(getClass().getResource("/icons_button/button_leer_40_pushed.png")));
        butPerspektive1.setRolloverSelectedIcon(new ImageIcon(getClass().getResource("/images/button_leer_40_pushed.png")));
        butPerspektive1.setSelectedIcon(new ImageIcon(getClass().getResource("/images/button_leer_40_pushed.png")));
        butPerspektive1.addActionListener(new ActionListener()
           {
               public void actionPerformed(ActionEvent evt)
               {
                   butPerspektive1ActionPerformed(evt);
               }
           });
        panPerspektive.add(butPerspektive1);

        butPerspektive2.setFont(new Font("Tahoma", 1, 12));
        butPerspektive2.setForeground(new Color(0, 0, 255));
        butPerspektive2.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_leer_40.png")));
        butPerspektive2.setText("3");
        butPerspektive2.setBorder(null);
        butPerspektive2.setBorderPainted(false);
        butPerspektive2.setContentAreaFilled(false);
        butPerspektive2.setHorizontalTextPosition(SwingConstants.CENTER);
        butPerspektive2.setPreferredSize(new Dimension(40, 32));
        butPerspektive2.setPressedIcon(new ImageIcon(getClass().getResource("/images/button_leer_40_pushed.png")));
        butPerspektive2.setRolloverIcon(new ImageIcon(getClass().getResource("/icons_button/button_leer_40_pushed.png")));
        butPerspektive2.setRolloverSelectedIcon(new ImageIcon(getClass().getResource("/images/button_leer_40_pushed.png")));
        butPerspektive2.setSelectedIcon(new ImageIcon(getClass().getResource("/images/button_leer_40_pushed.png")));
        butPerspektive2.addActionListener(new ActionListener()
           {
               public void actionPerformed(ActionEvent evt)
               {
                   butPerspektive2ActionPerformed(evt);
               }
           });
        panPerspektive.add(butPerspektive2);

        // The two text buttons are 60 pixels wide instead of 40 to fit their longer labels, and
        // they use the default font and colour.
        butPerspektive3.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_leer.png")));
        butPerspektive3.setText("Aufriss");
        butPerspektive3.setBorder(null);
        butPerspektive3.setBorderPainted(false);
        butPerspektive3.setContentAreaFilled(false);
        butPerspektive3.setHorizontalTextPosition(SwingConstants.CENTER);
        butPerspektive3.setPreferredSize(new Dimension(60, 33));
        butPerspektive3.setPressedIcon(new ImageIcon(getClass().getResource("/icons_button/button_leer_pushed.png")));
        butPerspektive3.setRolloverIcon(new ImageIcon(getClass().getResource("/icons_button/button_leer_pushed.png")));
        butPerspektive3.setRolloverSelectedIcon(new ImageIcon(getClass().getResource("/icons_button/button_leer_pushed.png")));
        butPerspektive3.addActionListener(new ActionListener()
           {
               public void actionPerformed(ActionEvent evt)
               {
                   butPerspektive3ActionPerformed(evt);
               }
           });
        panPerspektive.add(butPerspektive3);

        butPerspektive4.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_leer.png")));
        butPerspektive4.setText("Grundriss");
        butPerspektive4.setBorder(null);
        butPerspektive4.setBorderPainted(false);
        butPerspektive4.setContentAreaFilled(false);
        butPerspektive4.setHorizontalTextPosition(SwingConstants.CENTER);
        butPerspektive4.setPreferredSize(new Dimension(60, 33));
        butPerspektive4.setPressedIcon(new ImageIcon(getClass().getResource("/icons_button/button_leer_pushed.png")));
        butPerspektive4.setRolloverIcon(new ImageIcon(getClass().getResource("/icons_button/button_leer_pushed.png")));
        butPerspektive4.setRolloverSelectedIcon(new ImageIcon(getClass().getResource("/icons_button/button_leer_pushed.png")));
        butPerspektive4.addActionListener(new ActionListener()
           {
               public void actionPerformed(ActionEvent evt)
               {
                   butPerspektive4ActionPerformed(evt);
               }
           });
        panPerspektive.add(butPerspektive4);

        panKoordinatensystem.add(panPerspektive);

        // The rotation about the x3 axis is added before the x1 and x2 angle rows, so it appears
        // first in the section.
        panWinkelX3.setBorder(BorderFactory.createEtchedBorder());
        panWinkelX3.setMinimumSize(new Dimension(390, 58));
        panWinkelX3.setPreferredSize(new Dimension(286, 38));
        panWinkelX3.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 1));

        jLabel15.setFont(new Font("Tahoma", 1, 12));
        jLabel15.setForeground(new Color(0, 0, 255));
        jLabel15.setText("Drehung um x3-Achse");
        jLabel15.setPreferredSize(new Dimension(160, 20));
        panWinkelX3.add(jLabel15);

        buttonWinkelX3.setPreferredSize(new Dimension(100, 38));
        panWinkelX3.add(buttonWinkelX3);

        panKoordinatensystem.add(panWinkelX3);

        panWinkelX1.setBorder(BorderFactory.createEtchedBorder());
        panWinkelX1.setMinimumSize(new Dimension(390, 58));
        panWinkelX1.setPreferredSize(new Dimension(286, 38));
        panWinkelX1.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 1));

        jLabel6.setFont(new Font("Tahoma", 1, 12));
        jLabel6.setForeground(new Color(0, 0, 255));
        jLabel6.setText("Winkel x1-Achse");
        jLabel6.setPreferredSize(new Dimension(160, 20));
        panWinkelX1.add(jLabel6);

        buttonWinkelX1.setPreferredSize(new Dimension(100, 38));
        panWinkelX1.add(buttonWinkelX1);

        panKoordinatensystem.add(panWinkelX1);

        panWinkelX2.setBorder(BorderFactory.createEtchedBorder());
        panWinkelX2.setMinimumSize(new Dimension(390, 58));
        panWinkelX2.setPreferredSize(new Dimension(286, 38));
        panWinkelX2.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 1));

        jLabel8.setFont(new Font("Tahoma", 1, 12));
        jLabel8.setForeground(new Color(0, 0, 255));
        jLabel8.setText("Winkel x2-Achse");
        jLabel8.setPreferredSize(new Dimension(160, 20));
        panWinkelX2.add(jLabel8);

        buttonWinkelX2.setPreferredSize(new Dimension(100, 38));
        panWinkelX2.add(buttonWinkelX2);

        panKoordinatensystem.add(panWinkelX2);

        panVergroesserungsfaktor.setBorder(BorderFactory.createEtchedBorder());
        panVergroesserungsfaktor.setMinimumSize(new Dimension(390, 58));
        panVergroesserungsfaktor.setPreferredSize(new Dimension(286, 38));
        panVergroesserungsfaktor.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 1));

        jLabel5.setFont(new Font("Tahoma", 1, 12));
        jLabel5.setForeground(new Color(0, 0, 255));
        jLabel5.setText("Vergrößerungsfaktor");
        jLabel5.setPreferredSize(new Dimension(160, 20));
        panVergroesserungsfaktor.add(jLabel5);

        buttonFaktor.setPreferredSize(new Dimension(100, 38));
        panVergroesserungsfaktor.add(buttonFaktor);

        panKoordinatensystem.add(panVergroesserungsfaktor);

        panEinheit.setBorder(BorderFactory.createEtchedBorder());
        panEinheit.setMinimumSize(new Dimension(390, 58));
        panEinheit.setPreferredSize(new Dimension(286, 38));
        panEinheit.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 1));

        jLabel7.setFont(new Font("Tahoma", 1, 12));
        jLabel7.setForeground(new Color(0, 0, 255));
        jLabel7.setText("Einheit");
        jLabel7.setPreferredSize(new Dimension(160, 20));
        panEinheit.add(jLabel7);

        buttonEinheit.setPreferredSize(new Dimension(100, 38));
        panEinheit.add(buttonEinheit);

        panKoordinatensystem.add(panEinheit);

        panObjekt.add(panKoordinatensystem);

        // The point section stacks panDimension, panParameter, panParameter1 and the support-lines
        // checkbox; setupPunkt and setupVektor choose which of them are visible.
        panPunkt.setPreferredSize(new Dimension(290, 286));
        panPunkt.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));

        panDimension.setMinimumSize(new Dimension(320, 145));
        panDimension.setPreferredSize(new Dimension(286, 135));
        panDimension.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));

        jLabel4.setFont(new Font("Tahoma", 1, 12));
        jLabel4.setForeground(new Color(0, 0, 255));
        jLabel4.setText("Koordinaten");
        jLabel4.setPreferredSize(new Dimension(280, 15));
        panDimension.add(jLabel4);

        pan4.setPreferredSize(new Dimension(280, 36));
        pan4.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 0));

        jLabel12.setFont(new Font("Tahoma", 1, 12));
        jLabel12.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel12.setText("x1");
        jLabel12.setPreferredSize(new Dimension(25, 34));
        pan4.add(jLabel12);

        buttonX1.setPreferredSize(new Dimension(250, 40));
        pan4.add(buttonX1);

        panDimension.add(pan4);

        pan5.setPreferredSize(new Dimension(280, 36));
        pan5.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 0));

        jLabel13.setFont(new Font("Tahoma", 1, 12));
        jLabel13.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel13.setText("x2");
        jLabel13.setPreferredSize(new Dimension(25, 34));
        pan5.add(jLabel13);

        buttonX2.setPreferredSize(new Dimension(250, 40));
        pan5.add(buttonX2);

        panDimension.add(pan5);

        pan6.setPreferredSize(new Dimension(280, 36));
        pan6.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 0));

        jLabel14.setFont(new Font("Tahoma", 1, 12));
        jLabel14.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel14.setText("x3");
        jLabel14.setPreferredSize(new Dimension(25, 34));
        pan6.add(jLabel14);

        buttonX3.setPreferredSize(new Dimension(250, 40));
        pan6.add(buttonX3);

        panDimension.add(pan6);

        panPunkt.add(panDimension);

        panParameter.setMinimumSize(new Dimension(390, 58));
        panParameter.setPreferredSize(new Dimension(286, 55));
        panParameter.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));

        lblParameter1.setFont(new Font("Tahoma", 1, 12));
        lblParameter1.setForeground(new Color(0, 0, 255));
        // This text is temporary, because setObjekt sets the label to "Parameter" every time.
        lblParameter1.setText("Parameter 2");
        lblParameter1.setPreferredSize(new Dimension(280, 15));
        panParameter.add(lblParameter1);

        pan7.setPreferredSize(new Dimension(280, 36));
        pan7.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 0));

        jLabel16.setFont(new Font("Tahoma", 1, 12));
        jLabel16.setHorizontalAlignment(SwingConstants.LEFT);
        // This label has no text; it keeps the 25-pixel spacer so the parameter control lines up
        // with the x1 to x3 coordinate controls.
        jLabel16.setPreferredSize(new Dimension(25, 34));
        pan7.add(jLabel16);

        buttonPar1.setPreferredSize(new Dimension(250, 40));
        pan7.add(buttonPar1);

        panParameter.add(pan7);

        panPunkt.add(panParameter);

        panParameter1.setMinimumSize(new Dimension(390, 58));
        panParameter1.setPreferredSize(new Dimension(286, 55));
        panParameter1.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));

        lblParameter2.setFont(new Font("Tahoma", 1, 12));
        lblParameter2.setForeground(new Color(0, 0, 255));
        lblParameter2.setText("Parameter");
        lblParameter2.setPreferredSize(new Dimension(280, 15));
        panParameter1.add(lblParameter2);

        pan8.setPreferredSize(new Dimension(280, 36));
        pan8.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 0));

        jLabel18.setFont(new Font("Tahoma", 1, 12));
        jLabel18.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel18.setPreferredSize(new Dimension(25, 34));
        pan8.add(jLabel18);

        buttonPar2.setPreferredSize(new Dimension(250, 40));
        pan8.add(buttonPar2);

        panParameter1.add(pan8);

        panPunkt.add(panParameter1);

        chbAnzeigenStuetzlinien.setPreferredSize(null);
        panPunkt.add(chbAnzeigenStuetzlinien);

        panObjekt.add(panPunkt);

        // The plane section holds four single-control rows for buttonPar3 to buttonPar6, and none
        // of its rows has a title label.
        panEbene.setPreferredSize(new Dimension(290, 162));
        panEbene.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));

        panParameter2.setMinimumSize(new Dimension(390, 58));
        panParameter2.setPreferredSize(new Dimension(286, 36));
        panParameter2.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));

        pan12.setPreferredSize(new Dimension(290, 40));
        pan12.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 0));

        jLabel23.setFont(new Font("Tahoma", 1, 12));
        jLabel23.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel23.setPreferredSize(new Dimension(25, 34));
        pan12.add(jLabel23);

        buttonPar3.setPreferredSize(new Dimension(250, 36));
        pan12.add(buttonPar3);

        panParameter2.add(pan12);

        panEbene.add(panParameter2);

        panParameter3.setMinimumSize(new Dimension(390, 58));
        panParameter3.setPreferredSize(new Dimension(290, 40));
        panParameter3.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));

        pan13.setPreferredSize(new Dimension(280, 36));
        pan13.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 0));

        jLabel24.setFont(new Font("Tahoma", 1, 12));
        jLabel24.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel24.setPreferredSize(new Dimension(25, 34));
        pan13.add(jLabel24);

        buttonPar4.setPreferredSize(new Dimension(250, 36));
        pan13.add(buttonPar4);

        panParameter3.add(pan13);

        panEbene.add(panParameter3);

        panParameter4.setMinimumSize(new Dimension(390, 58));
        panParameter4.setPreferredSize(new Dimension(290, 40));
        panParameter4.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));

        pan14.setPreferredSize(new Dimension(280, 36));
        pan14.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 0));

        jLabel25.setFont(new Font("Tahoma", 1, 12));
        jLabel25.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel25.setPreferredSize(new Dimension(25, 34));
        pan14.add(jLabel25);

        buttonPar5.setPreferredSize(new Dimension(250, 36));
        pan14.add(buttonPar5);

        panParameter4.add(pan14);

        panEbene.add(panParameter4);

        panParameter5.setMinimumSize(new Dimension(390, 58));
        panParameter5.setPreferredSize(new Dimension(290, 40));
        panParameter5.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));

        pan15.setPreferredSize(new Dimension(280, 36));
        pan15.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 0));

        jLabel26.setFont(new Font("Tahoma", 1, 12));
        jLabel26.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel26.setPreferredSize(new Dimension(25, 34));
        pan15.add(jLabel26);

        buttonPar6.setPreferredSize(new Dimension(250, 36));
        pan15.add(buttonPar6);

        panParameter5.add(pan15);

        panEbene.add(panParameter5);

        panObjekt.add(panEbene);

        // panObjekt becomes the scroll pane's view, so every section scrolls together.
        scrObjekt.setViewportView(panObjekt);

        this.add(scrObjekt);

    }

    /**
     * Each perspective handler stores its number on the object and then reloads the angle
     * controls.
     */
    private void butPerspektive0ActionPerformed(ActionEvent evt)
    {
        aktObjekt.setPerspektive(0);
        aktualisiereDaten();
    }
  
    private void butPerspektive1ActionPerformed(ActionEvent evt)
    {
        aktObjekt.setPerspektive(1);
        aktualisiereDaten();
    }
  
    private void butPerspektive2ActionPerformed(ActionEvent evt)
    {
        aktObjekt.setPerspektive(2);
        aktualisiereDaten();
    }
  
    private void butPerspektive4ActionPerformed(ActionEvent evt)
    {
        aktObjekt.setPerspektive(4);
        aktualisiereDaten();
    }
  
    private void butPerspektive3ActionPerformed(ActionEvent evt)
    {
        aktObjekt.setPerspektive(3);
        aktualisiereDaten();
    }
    
    /**
     * For example, 2.5 is shown as "2,5". Typing "3,75" returns 3.75, while "abc" or cancelling
     * the dialog (which returns null) gives back the original 2.5 unchanged.
     */
    private double input(String anzeige, double value)
    {
        String str = value + "";
        str = str.replace('.', ',');
        str = JOptionPane.showInputDialog(this, anzeige, str); 
        if (str != null) if (istZahl(str)) value = getZahl(str);
        return value;      
    }

    private boolean istZahl(String str)
    {
        // Accepts an optional minus sign, digits, and at most one fraction part separated by a dot
        // or a comma, such as "-12", "3.5" or "3,5". Forms like ".5", "+1", "1e3" or "1 000" are
        // rejected.
        if (str.matches("\\-?\\d+") || str.matches("\\-?\\d+([.]{1}\\d+){1}") || str.matches("\\-?\\d+([,]{1}\\d+){1}")) return true;
        return false;
    } 

    private boolean istGanzZahl(String str)
    {
        // Accepts only whole numbers with an optional leading minus.
        if (str.matches("\\-?\\d+")) return true;
        return false;
    } 

    private double getZahl(String str)
    {
        // Double.valueOf needs a dot separator, so the comma is swapped first. Inside input it is
        // reached only after istZahl has accepted the string, so it does not throw there.
        str = str.replace(',', '.');
        return Double.valueOf(str); 
    } 
  
    public Objekt getAktObjekt()
    {
        // Returned as the Objekt supertype, although it holds the Objekt3D set in setObjekt.
        return aktObjekt;
    }        

    public void setParent(Frame parent)
    {
        // Replaces the frame that every later aktualisieren call will refresh.
        this.parent = parent;
    }

    public Frame getFrame()
    {
        return parent;
    }
}
