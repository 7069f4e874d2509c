/**
 * Shows an undecorated, always-on-top utility window with a 3-pixel black rounded border: a white
 * header of three centred labels above a picture loaded from /images/Startbild2.PNG.
 * initComponents builds the layout with placeholder label texts, and the constructor then
 * overwrites the title, author and version labels with fixed strings, so those texts can only be
 * changed there. DO_NOTHING_ON_CLOSE ignores close requests from the window system, so the window
 * stays until other code hides or disposes it. The 509x680 outer panel sits at PAGE_END and pack()
 * sizes the frame to it.
 */
public class FrameSplashScreen extends javax.swing.JFrame implements Konstanten {

    /**
     * Konstruktor
     */
    public FrameSplashScreen() {

        // Methode von NetBeans, um alle Komponenten zu initialisieren; dient zum Erstellen der Benutzeroberfläche
        initComponents();
        
        lblAnzeige.setText("Der MatheKonstruktor");
        lblAutor.setText("Erika Muster");          
        lblVersion.setText("6.32 vom 17.03.2022");      
    }
    
     /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    //Es folgt der automatisch von Netbeans erstellte Code, mit dem die grafische Oberfläche beschrieben wird   
    private void initComponents() {//GEN-BEGIN:initComponents

        jPanel2 = new javax.swing.JPanel();
        jPanel1 = new javax.swing.JPanel();
        lblAnzeige = new javax.swing.JLabel();
        lblVersion = new javax.swing.JLabel();
        lblAutor = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setAlwaysOnTop(true);
        setUndecorated(true);
        setType(java.awt.Window.Type.UTILITY);

        jPanel2.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0), 3, true));
        jPanel2.setPreferredSize(new java.awt.Dimension(509, 680));
        jPanel2.setLayout(new java.awt.BorderLayout());

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setMinimumSize(new java.awt.Dimension(480, 445));
        jPanel1.setPreferredSize(new java.awt.Dimension(480, 150));

        lblAnzeige.setBackground(new java.awt.Color(255, 255, 255));
        lblAnzeige.setFont(new java.awt.Font("Open Sans", 1, 36));
        lblAnzeige.setForeground(new java.awt.Color(0, 0, 255));
        lblAnzeige.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblAnzeige.setText("MatheKonstruktor");
        lblAnzeige.setOpaque(true);
        lblAnzeige.setPreferredSize(new java.awt.Dimension(500, 50));
        jPanel1.add(lblAnzeige);

        lblVersion.setBackground(new java.awt.Color(255, 255, 255));
        lblVersion.setFont(new java.awt.Font("Open Sans", 1, 18));
        lblVersion.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblVersion.setText("MatheKonstruktor");
        lblVersion.setOpaque(true);
        lblVersion.setPreferredSize(new java.awt.Dimension(500, 26));
        jPanel1.add(lblVersion);

        lblAutor.setBackground(new java.awt.Color(255, 255, 255));
        lblAutor.setFont(new java.awt.Font("Open Sans", 1, 18));
        lblAutor.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblAutor.setText("MatheKonstruktor");
        lblAutor.setOpaque(true);
        lblAutor.setPreferredSize(new java.awt.Dimension(500, 26));
        jPanel1.add(lblAutor);

        jPanel2.add(jPanel1, java.awt.BorderLayout.PAGE_START);

        jLabel1.setBackground(new java.awt.Color(255, 255, 255));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/Startbild2.PNG"))); // NOI18N
        jLabel1.setOpaque(true);
        jPanel2.add(jLabel1, java.awt.BorderLayout.CENTER);

        getContentPane().add(jPanel2, java.awt.BorderLayout.PAGE_END);

        pack();
    }//GEN-END:initComponents

    // Variablen, die den Komponenten im GUI des MatheKonstruktors entsprechen.
    // Ob JLabel, JTable, JPanel, JButton  ....
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JLabel lblAnzeige;
    private javax.swing.JLabel lblAutor;
    private javax.swing.JLabel lblVersion;
    // End of variables declaration//GEN-END:variables

}
