// animiert ein Objekt in einem eigenen Thread
public class Animation extends Thread implements Konstanten {

        String TAG = "Animation: ";

        Verwalter verwalter = Verwalter.getVerwalter();

        double animationsgeschwindigkeit = 100;
        double dauer = 2000; // Animationszeit
        double deltaT = 500; // Zeitschritt für Animation
        boolean playing = true;

        Objekt obj = null;               // Objekt, das animiert wird


  /**
   * Needs obj set before start(), otherwise obj.getX() throws a NullPointerException on the first
   * step.
   */
  @Override
        // asynchron die Animation durchführen
        public void run() {

                System.out.println(TAG+"run");
                // Runs dauer/deltaT steps, rounded up. With 2000/500 t takes 0, 500, 1000 and
                // 1500, so there are four steps. deltaT must be positive or the loop never ends.
                for(double t = 0; t<dauer; t=t+deltaT) {

                // Objekt pro Zeitschritt in x-Richtung verschieben
                double x = obj.getX();
                // Each step moves by deltaT/1000 units. That is 0.5 for the defaults, so 2.0 over
                // the whole run.
                x = x+(deltaT/1000);
                obj.setX(x);

                obj.anzeigen();

                verwalter.aktualisieren();
                verwalter.aktualisierenZeichenflaeche();

                // The pause is a fixed 1000 ms whatever deltaT is, so the default run takes about
                // 4 s.
                warten(1000);
                System.out.println(TAG+"run t= "+t);
                }
        }
        
        // wartet aktiv die angegebene Zeit in Millisekunden
        private void warten(long ms) {
                long t1 = System.currentTimeMillis();
                long t2 = t1;
                // This is a busy loop: it keeps a core busy and does not react to interrupt().
                while (t2-t1<ms) {
                        t2 = System.currentTimeMillis();
                }
        }
        
        
        
        public double getAnimationsgeschwindigkeit() {
                return animationsgeschwindigkeit;
        }

        public void setAnimationsgeschwindigkeit(double animationsgeschwindigkeit) {
                this.animationsgeschwindigkeit = animationsgeschwindigkeit;
        }

        public double getDauer() {
                return dauer;
        }

        public void setDauer(double dauer) {
                this.dauer = dauer;
        }

        public double getDeltaT() {
                return deltaT;
        }

        public void setDeltaT(double deltaT) {
                this.deltaT = deltaT;
        }

        public boolean isPlaying() {
                return playing;
        }

        public void setPlaying(boolean playing) {
                this.playing = playing;
        }

        public Objekt getObj() {
                return obj;
        }

        public void setObj(Objekt obj) {
                this.obj = obj;
        }



}// end Animation
