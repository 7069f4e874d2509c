/*
 * Shows an undecorated, always-on-top popup with an HTML message that closes itself after a delay.
 * The constructor builds the components and creates one thread bound to this dialog. setMessage
 * fills in the text, stores the delay and starts that thread. The thread's run method sleeps for
 * the delay and then disposes the window.
 */
import java.awt.Dimension;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JDialog;

public class DialogMessage extends JDialog implements 
                                        Konstanten, Runnable
{
    /**
     * Delay in milliseconds before the popup closes; setMessage overwrites it before the timer
     * thread starts.
     */
    private long dauer = 5000;
    /**
     * Created once in the constructor with this dialog as its task, and started only by
     * setMessage.
     */
    Thread thread = null;
    
    /** Creates new form DialogMessage */
    public DialogMessage(java.awt.Frame parent, boolean modal) 
    {
        super(parent, modal);
        initComponents();    
        
        // Replaces the null preferred size from initComponents, so the following pack gives the
        // scroll pane a fixed 300 by 130 area.
        jScrollPane2.setPreferredSize(new Dimension(300,130));        
        
        txtMessage.setEditable(false);
        // HTML content type lets callers pass markup strings to setMessage.
        txtMessage.setContentType("text/html");        
        txtMessage.setCaretPosition(0); 
        
        // A second pack is needed because the scroll pane's preferred size changed after
        // initComponents had already packed.
        pack();
        thread = new Thread(this);
    }

    /**
     * Call at most once per dialog: the text and delay are set before the single thread starts,
     * and starting the same Thread again throws IllegalThreadStateException.
     */
    public void setMessage(String s, long dauer)
    {
        txtMessage.setText(s);
        this.dauer = dauer; 
        
        thread.start();
    }
    
    /**
     * Runs on the timer thread, sleeps dauer milliseconds, then disposes the dialog; if
     * interrupted it logs the exception and the dialog stays open.
     */
    public void run()
    {
        try 
        {
            Thread.sleep(dauer);
            dispose();
        }
        catch (InterruptedException ex) 
        {
            Logger.getLogger(DialogMessage.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    private void warten(long ms)
    {
        long t1 = System.currentTimeMillis() ;
        long t2 = t1 ;
        while ((t2 - t1) < ms)
        {
            t2 = System.currentTimeMillis() ;
        }
    }    
 
    
    
   // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {
        panMessage = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        txtMessage = new javax.swing.JTextPane();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setAlwaysOnTop(true);
        // A disabled window takes no mouse or keyboard input, so the popup goes away through the
        // timer rather than by user action.
        setEnabled(false);
        setLocation(new java.awt.Point(200, 200));
        setLocationByPlatform(true);
        setUndecorated(true);
        setResizable(false);
        setType(java.awt.Window.Type.POPUP);

        panMessage.setPreferredSize(null);

        jScrollPane2.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane2.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        jScrollPane2.setPreferredSize(null);

        txtMessage.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        txtMessage.setPreferredSize(new java.awt.Dimension(340, 150));
        jScrollPane2.setViewportView(txtMessage);

        panMessage.add(jScrollPane2);

        getContentPane().add(panMessage, java.awt.BorderLayout.CENTER);

        pack();
    }// </editor-fold>//GEN-END:initComponents

 
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JPanel panMessage;
    private javax.swing.JTextPane txtMessage;
    // End of variables declaration//GEN-END:variables


}
