/**
 * Holds a mixed number as whole part, numerator and denominator, with denominator 1 by default.
 * berechneBruch derives the value for one tick of a scale from its index, and the two kuerzen
 * methods reduce numerator and denominator by a given divisor or by their greatest common divisor.
 * ausgeben formats the three parts as "g z/n", and anzeigen prints that text to the console.
 */
public class Bruch {

    // Attribute //
    private int ganzzahl = 0;   // Ganzzahl des Bruchs
    private int zaehler = 0;    // Zaehler des Bruchs
    private int nenner = 1;     // Nenner des Bruchs

    // Konstruktoren //
    public Bruch() {}

    public Bruch(int g, int z, int n) {
        ganzzahl = g;
        zaehler = z;
        nenner = n;
    }

    public Bruch(int z, int n) {
        ganzzahl = 0;
        zaehler = z;
        nenner = n;
    }

    // Methoden //
    // berechnet den Bruch zum Teilstrich mit dem gegebenen Index
    public void berechneBruch(double startwert,     // Startwert der Zaehlung
            int index,                              // Index des Teilstriches
            double einheit,                         // Einheit
            int anzTeilstricheKlein,                // Anzahl der kleinen Teilstriche
            int schrittweite                        // bei 2 werden gerade Indizes durch 2 gekuerzt
            ) {

        // The denominator is twice the number of small ticks per unit, truncated to int: 4 ticks
        // with einheit 1 give 8. If einheit exceeds twice the tick count the cast yields 0, and
        // then ganzzahl and zaehler keep their previous values.
        nenner = (int) (anzTeilstricheKlein * 2 / einheit);

        if (nenner != 0) {
            // Java integer division truncates toward zero. With startwert 0, index 11 and nenner 8
            // this gives whole part 1 and remainder 3, so 1 3/8. Index -3 gives whole part 0 and
            // remainder 3.
            ganzzahl = (int) (startwert + index / nenner);
            zaehler = Math.abs(index % nenner);

            // Even indices are halved to the coarser step: index 6 with nenner 8 gives zaehler 6,
            // which becomes 3/4.
            if (schrittweite == 2) {
                if (index % 2 == 0) {
                    nenner = nenner / 2;
                    zaehler = zaehler / 2;
                }
            }
            // When the whole part is 0 it cannot carry the minus sign, so the sign moves to the
            // numerator: index -3 becomes 0 -3/8.
            if (index < 0 && ganzzahl == 0) {
                zaehler = -zaehler;
            }
        }
    }

    /**
     * Finds the gcd by repeated subtraction, for example 6,8 → 6,2 → 4,2 → 2,2 → 2,0 → 2. If zahl2
     * is 0 the loop is skipped and zahl1 is returned. kuerzen() only calls this with zaehler ≠ 0,
     * so zahl1 is at least 1 and the loop ends.
     */
    private int ggT(int zahl1, int zahl2) {
        while (zahl2 != 0) {
            if (zahl1 > zahl2) {
                zahl1 = zahl1 - zahl2;
            } else {
                zahl2 = zahl2 - zahl1;
            }
        }
        return zahl1;
    }

    public void kuerzen(int n) {
        if (zaehler != 0) {
            // Divides only when n divides both parts, otherwise the fraction is left as it is. n
            // must not be 0, because % by 0 throws ArithmeticException.
            if (zaehler % n == 0 && nenner % n == 0) {
                zaehler = zaehler / n;
                nenner = nenner / n;
            }
        }
    }

    public void kuerzen() {
        if (zaehler != 0) {
            // ggT nur fuer nicht-negative Zahlen berechnen
            kuerzen(ggT(Math.abs(zaehler), Math.abs(nenner)));
        }
    }

    public int getGanzzahl() {
        return ganzzahl;
    }

    public void setGanzzahl(int ganzzahl) {
        this.ganzzahl = ganzzahl;
    }

    public int getZaehler() {
        return zaehler;
    }

    public void setZaehler(int zaehler) {
        this.zaehler = zaehler;
    }

    public int getNenner() {
        return nenner;
    }

    public void setNenner(int nenner) {
        this.nenner = nenner;
    }

    public String ausgeben() {
        return ganzzahl + " " + zaehler + "/" + nenner;
    }

    public void anzeigen() {
        System.out.println(ausgeben());
    }
}
