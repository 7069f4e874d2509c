/*
 * Evaluates arithmetic terms, given as text, that can contain a variable x and a parameter a.
 * parsen normalizes the text with replace and splits it with toTokens, whose checkTokens adds
 * implied multiplication and the constants pi and e. The three-argument parsen then puts in values
 * for x and a, and toPostfix converts the tokens to postfix using the operator stack keller and
 * the output list band. aufloesen reduces that postfix to a double, while istTermOk runs the same
 * steps with placeholders instead of values to check the structure. tokens, band, keller and
 * postfix are fields reused and cleared by every call, so a Parser holds one term at a time, and
 * berechnen() needs a preceding parsen.
 */
import java.util.ArrayList;

/*
 * Interner Parser
 */


public class Parser {
	/**
	 * Token list from toTokens; ersetzenXundA rewrites it in place before the postfix step.
	 */
	private Tokens tokens;

	/**
	 * Postfix output of the conversion; after a parse, postfix points to this same object, so
	 * clearing one clears the other.
	 */
	private Tokens band = new Tokens();

	/**
	 * Operator stack for the conversion; for balanced input the outer "(" added by replace sits at
	 * its bottom until the final ")" pops it.
	 */
	private Tokens keller = new Tokens();

	private Tokens postfix = new Tokens();

	/**
	 * Last error text; parsen resets isFehler but not this string.
	 */
	private String fehler = "";
	/**
	 * Raw input of the last parsen call, reused by berechnen(x, a); istTermOk leaves it unchanged.
	 */
	private String term = "";
	private int anzDezimalen = 2;

	private boolean isFehler=false;

	public Parser() {
		tokens = new Tokens();
	}

	public int getAnzDezimalen() {
		return anzDezimalen;
	}

	public void setAnzDezimalen(int anzDezimalen) {
		this.anzDezimalen = anzDezimalen;
	}

	public Parser(int anzDezimalen) {
		tokens = new Tokens();;
		this.anzDezimalen = anzDezimalen;
	}

	public boolean isFehler() {
		return isFehler;
	}

	/**
	 * Order matters: x and a must become numbers before toPostfix, because a token still marked as
	 * a variable is neither number nor operator there and would be skipped.
	 */
	public void parsen(String input, double x, double a) {
		term = input;
		tokens.clear();
		band.clear();
		keller.clear();
		postfix.clear();
		isFehler=false;
		
		input = replace(input);
		toTokens(input);
		ersetzenXundA(x, a);
		postfix = toPostfix();
	}
	
	/**
	 * Does no substitution, so any x or a in the term is skipped by toPostfix; this suits terms
	 * without variables.
	 */
	public void parsen(String input) {
		term = input;
		tokens.clear();
		band.clear();
		keller.clear();
		postfix.clear();
		isFehler=false;

		input = replace(input);
		toTokens(input);
		postfix = toPostfix();
	}

	/**
	 * Checks structure only: variables go to band as they are and aufloesenX collapses the postfix
	 * with placeholders. Example "2+" gives postfix 2 + and fails, because the "+" finds no token
	 * two places before it.
	 */
	public boolean istTermOk(String input) {
		tokens.clear();
		band.clear();
		keller.clear();
		postfix.clear();
		isFehler=false;

		input=replace(input);
		toTokens(input);
		postfix = toPostfixVariableX();
		boolean ok= aufloesenX(postfix);
		return ok;
	}

	/**
	 * The outer brackets make the last character a ")", which flushes the final number or word in
	 * toTokens and closes the bottom "(" of keller. Example "2 ax" becomes "(2a*x)"; the
	 * lookbehind keeps "max" whole. Lowercasing comes last, so the replacements only see a and x
	 * typed in lowercase.
	 */
	private String replace(String input) {
		input = input.replaceAll(" ", "");
		input = input.replace(',', '.');
		input = input.replaceAll("=", "");
		input = "("+input+")";
		input = input.replace("a(", "a*(");
		input = input.replaceAll("(?<![mM])ax", "a*x");
		input = input.replaceAll("xa", "x*a");
		input=input.toLowerCase();
		return input;
	}

	/**
	 * Scales, rounds to a whole number and scales back: 3.14159 with 2 places gives 314.159, then
	 * 314, then 3.14.
	 */
	public double runden(double erg) {
		double faktor = Math.pow(10, anzDezimalen);
		return (Math.round(erg * faktor) / faktor);
	}

	/**
	 * Also stores n as the new anzDezimalen, so later runden(erg) calls keep using it.
	 */
	public double runden(double erg, int n) {
		anzDezimalen = n;
		return runden(erg);
	}

	/**
	 * Codes 10 and 50 set the message and the flag; any other code clears the flag and leaves the
	 * message. The result is always NaN, so callers can return it as the failed value.
	 */
	public double fehlermeldung(int nr) {
		switch (nr) {
		case 10:
			fehler = "Parser_fehlermeldung: Keller leer";
			isFehler=true;
			
			break;
		case 50:
			fehler = "Parser_fehlermeldung: Fehlender 2. Operand";
			isFehler=true;
			break;
		default:
			isFehler=false;
			break;
		}
		this.isFehler();
		return Double.NaN;
	}

	/**
	 * Evaluates postfix in place. Each pass reduces the leftmost operator with the numbers just
	 * before it, then starts over. Example "2+3*4": 2 3 4 * + becomes 2 12.0 +, then 14.0. Results
	 * are stored as text via erg+"" and read back. An empty list, or one left with more than one
	 * token, gives NaN.
	 */
	public double aufloesen(Tokens liste) {
		double erg = Double.NaN;
		boolean ok = true;
		// The loop also stops when a pass finds no operator except brackets, so leftover brackets
		// end it with more than one token and NaN.
		while ((liste.size() > 1) && ok == true) {
			ok = false;
			for (int i = 0; i < liste.size(); i++) {
				Token token = liste.get(i);
				if (token.isOp()) {
					Op op = (Op) token;
					if (op.isKlammer() == false) {
						ok = true;
						if (op.getAnzOperatoren() == 1) {
							// get returns null for index -1, so an operator at the front reports
							// code 50 instead of throwing.
							Zahl z1 = (Zahl) liste.get(i - 1);
							if (z1 != null) {
								erg = op.opAuswerten(z1.zahl());
								liste.replace(i - 1, 2, new Zahl(erg+""));
							} else {
								erg = fehlermeldung(50);
								ok = false;
							}
						}
						if (op.getAnzOperatoren() == 2) {
							Zahl z1 = (Zahl) liste.get(i - 2);
							Zahl z2 = (Zahl) liste.get(i - 1);
							if (z1 != null && z2 != null) {
								erg = op.opAuswerten(z1.zahl(), z2.zahl());
								liste.replace(i - 2, 3, new Zahl(erg+""));
							} else {
								erg = fehlermeldung(50);
								ok = false;
							}
						}
						break;
					}
				}
			}
		}
		if (liste.size() == 1) {
			Token token = liste.get(0);
			if (token.isZahl()) {
				Zahl z = (Zahl) token;
				// Reads the stored text back; a NaN or Infinity result also parses this way.
				erg = Double.valueOf(z.getSymbol());
			}
		} else {
			erg = Double.NaN;
		}
		return erg;
	}

	// Prueft den Term, indem jede Operation durch einen Platzhalter ersetzt wird
	public boolean aufloesenX(Tokens liste) {
		boolean erg=true;
		boolean ok = true;
		while ((liste.size() > 1) && ok == true) {
			ok = false;
			for (int i = 0; i < liste.size(); i++) {
				Token token = liste.get(i);
				if (token.isOp()) {
					Op op = (Op) token;
					if (op.isKlammer() == false) {
						ok = true;
						if (op.getAnzOperatoren() == 1) {
							Token t1 = liste.get(i - 1);
							if (t1 != null && t1.isOp()==false) {
								// The operand token itself becomes the placeholder; changing its
								// art to X makes later passes treat it as an operand, and the
								// change affects the same token object held elsewhere.
								t1.setArt(token.X);
								liste.replace(i - 1, 2, t1);
							}else{
								ok = false;
								erg=false;								
							}
							break;
						}
						if (op.getAnzOperatoren() == 2) {
							if (liste.size() > 1) {
								// For a binary operator at index 0 or 1, get receives a negative
								// index and returns null, which fails the check below.
								Token t1 = liste.get(i - 2);
								Token t2 = liste.get(i - 1);
								if (t1 != null && t2 != null) {
									if (t1.isOp()==false && t2.isOp()==false) {
										t1.setArt(token.X);
										t2.setArt(token.X);
										t1.setSymbol("x");
										liste.replace(i - 2, 3, t1);
									} else{ 
										erg=false;
										ok=false;								
									}										
								} else {
									erg=false;
									ok = false;
								}
							}
						}else {
							erg=false;
							ok = false;								
						}
						break;
					}
				}
			}
		}
		// Success needs exactly one remaining token that is not an operator; an empty list, as
		// left by unbalanced brackets in toPostfixVariableX, fails.
		if (liste.size() > 0 && erg) {
			Token token = liste.get(0);
			if (liste.size()==1 && token.isOp()==false) {
				erg=true;
			}else{
				erg=false;								
			}			
		}else{
			erg=false;								
		}		
		return erg;
	}

	public double berechnen(double x, double a) {
		// Parses the last term again with the new x and a, and works on a copy, so postfix
		// survives for later calls.
		parsen(term, x, a);
		Tokens liste = postfix.copy();
		return aufloesen(liste);
	}

	/**
	 * Matches on symbol text, so tokens marked as variables match as well; remove and add at the
	 * same index keep positions, so the loop index stays valid. x is replaced first, then a.
	 */
	private void ersetzenXundA(double x, double a) {
		for (int i = 0; i < tokens.size(); i++) {
			Token token = tokens.get(i);
			String symbol = token.getSymbol();
			if (symbol.equals("x")) {
				tokens.remove(i);
				tokens.add(i, new Zahl(x+""));
			}
		}
		for (int i = 0; i < tokens.size(); i++) {
			Token token = tokens.get(i);
			String symbol = token.getSymbol();
			if (symbol.equals("a")) {
				tokens.remove(i);
				tokens.add(i, new Zahl(a+""));
			}
		}
	}

	/**
	 * Evaluates postfix itself, not a copy: the list is reduced to one number, so a second call
	 * returns that number again without recalculating.
	 */
	public double berechnen() {
		return aufloesen(postfix);
	}
	


	/**
	 * A lower-ranked operator first moves stacked operators of equal or higher rank to band; an
	 * equal rank moves only the top one, which makes operators left-associative, so 2^3^2 gives 2
	 * 3 ^ 2 ^ and then 64. No final flush is needed, as the closing outer ")" empties keller.
	 */
	private Tokens toPostfix() {
		for (int i = 0; i < tokens.size(); i++) {
			Token token = tokens.get(i);
			if (token.isZahl()) {
				aufsBand(token);
			}
			if (token.isOp()) {
				Op opAkt = (Op) token;

				if (opAkt.isKlammer() == false) {
					// For balanced input the outer "(" from replace stays at the bottom of keller,
					// so this peek finds an operator.
					Op opVoraus = vomKellerHolen();
					if (opVoraus.isKlammerAuf() == false) {
						if (opAkt.getWertigkeit() < opVoraus.getWertigkeit()) {
							operatorAusKellerHolen(opVoraus, opAkt);
							inKeller(opAkt);
						}
						if (opAkt.getWertigkeit() == opVoraus.getWertigkeit()) {
							vomKellerAufsBand(opVoraus);
							inKeller(opAkt);
						}
						if (opAkt.getWertigkeit() > opVoraus.getWertigkeit()) {
							inKeller(opAkt);
						}
					} else {
						inKeller(opAkt);
					}
				} else {
					if (opAkt.isKlammerZu()) {
						kellerLeerenMitKlammerAuf();
					} else {
						inKeller(opAkt);
					}
				}
			}
		}
		return band;
	}

	

	/**
	 * Same conversion as toPostfix, but tokens marked as variables go to band like numbers.
	 * Operators still on keller at the end mean a "(" was never closed; band is then cleared so
	 * aufloesenX returns false.
	 */
	private Tokens toPostfixVariableX() {
		String step="0";
		for (int i = 0; i < tokens.size(); i++) {
			Token token = tokens.get(i);
			step="1";
			if (token.isZahl()||token.isVariableX()) {
				aufsBand(token);
				step="2";
			}
			if (token.isOp()) {
				Op opAkt = (Op) token;
				step="3";
				if (opAkt.isKlammer() == false) {
					Op opVoraus = vomKellerHolen();
					if (opVoraus.isKlammerAuf() == false) {
						if (opAkt.getWertigkeit() < opVoraus.getWertigkeit()) {
							operatorAusKellerHolen(opVoraus, opAkt);
							inKeller(opAkt);
						}
						if (opAkt.getWertigkeit() == opVoraus.getWertigkeit()) {
							vomKellerAufsBand(opVoraus);
							inKeller(opAkt);
						}
						if (opAkt.getWertigkeit() > opVoraus.getWertigkeit()) {
							inKeller(opAkt);
						}
					} else {
						inKeller(opAkt);
					}
				} else {
					step="4";

					if (opAkt.isKlammerZu()) {
						kellerLeerenMitKlammerAuf();
					} else {
						step="5";
						inKeller(opAkt);
					}
				}
			}
		}
		if(keller.isEmpty()==false) {
			band.clear();
		}
		return band;
	}

	/**
	 * Pops operators to band until it pops a "(", which is dropped. An empty keller before that
	 * means an unmatched ")", reported as code 10.
	 */
	private void kellerLeerenMitKlammerAuf() {
		boolean weiter = true;
		while (weiter) {
			Op o = vomKellerHolen();
			if (o != null) {
				keller.pop();
				if (o.isKlammerAuf()) {
					weiter = false;
				} else {
					aufsBand(o);
				}
			} else{
				weiter = false;
				this.fehlermeldung(10);			
			}
		}
	}

	/**
	 * Moves stacked operators of equal or higher rank to band, stopping at a "(" or a lower rank;
	 * the "(" itself is never popped here.
	 */
	private void operatorAusKellerHolen(Op opVoraus, Op opAktuell) {
		while (opVoraus.isKlammerAuf() == false) {
			if (opVoraus.getWertigkeit() >= opAktuell.getWertigkeit()) {
				keller.pop();
				aufsBand(opVoraus);
				opVoraus = vomKellerHolen();
			} else {
				break;
			}
		}
	}

	public void aufsBand(Token t) {
		band.push(t);
	}

	private void inKeller(Token t) {
		keller.push(t);
	}

	/**
	 * Expects t to be the current top of keller, which it removes and appends to band.
	 */
	private void vomKellerAufsBand(Token t) {
		keller.pop();
		band.push(t);
	}

	private Op vomKellerHolen() {
		return (Op) keller.peek();
	}

	// Basis
	abstract public class Token {
		protected String symbol;
		/**
		 * Kinds for art; they are instance constants, so callers reach them through a token, as in
		 * token.X.
		 */
		protected final int ZAHL = 0;
		protected final int OP = 1;
		protected final int X = 2;

		/**
		 * art decides how the parser treats a token and can change after creation: checkTokens
		 * marks the Op tokens x and a as X, so isOp becomes false for them while they stay Op
		 * objects.
		 */
		protected int art = ZAHL;

		public int getArt() {
			return art;
		}

		public void setArt(int art) {
			this.art = art;
		}

		public Token(String str) {
			symbol = str;
		}

		public abstract Token copy();

		public String getSymbol() {
			return symbol;
		}

		public void setSymbol(String symbol) {
			this.symbol = symbol;
		}

		public boolean isZahl() {
			if (art == ZAHL) {
				return true;
			}
			return false;
		}

		public boolean isVariableX() {
			if (art == X) {
				return true;
			}
			return false;
		}


		public boolean isOp() {
			if (art == OP) {
				return true;
			}
			return false;
		}
	}

	public class Tokens {
		/**
		 * One ArrayList serves as list and as stack; push, pop and peek work at its end.
		 */
		private ArrayList<Token> liste = new ArrayList<Token>();

		public ArrayList<Token> getListe() {
			return liste;
		}

		/**
		 * Rebuilds each token from its symbol, so an Op marked X with setArt comes back as an
		 * operator in the copy.
		 */
		public Tokens copy() {
			Tokens neu = new Tokens();
			for (int i = 0; i < liste.size(); i++) {
				Token t = liste.get(i);
				neu.add(t.copy());
			}
			return neu;
		}

		public void ausgeben(String s) {
			String str = s + ":  ";
			for (int i = 0; i < liste.size(); i++) {
				str = str + " " + liste.get(i).getSymbol();
			}
			System.out.println(str);
		}

		/**
		 * A negative index gives null, which aufloesen and aufloesenX use to detect a missing left
		 * operand; an index at or past the end throws from ArrayList.
		 */
		public Token get(int index) {
			if (index > -1) {
				return liste.get(index);
			} else {
				return null;
			}
		}

		public void add(Token t) {
			liste.add(t);
		}

		public void add(int index, Token t) {
			liste.add(index, t);
		}

		public int size() {
			return liste.size();
		}

		public void remove(int i) {
			liste.remove(i);
		}

		public void clear() {
			liste.clear();
		}

		/**
		 * Removes the last element; the callers in Parser call it only after peek has shown an
		 * element.
		 */
		public void pop() {
			liste.remove(liste.size() - 1);
		}

		public void push(Token t) {
			liste.add(t);
		}

		/**
		 * Null on an empty list instead of throwing; kellerLeerenMitKlammerAuf relies on that to
		 * detect a missing "(".
		 */
		public Token peek() {
			if (liste.size() > 0) {
				return liste.get(liste.size() - 1);
			} else {
				return null;
			}
		}

		public boolean isEmpty() {
			return liste.isEmpty();
		}

		/**
		 * Removes anz elements starting at i1 and puts tNeu in their place: on [2, 3, +],
		 * replace(0, 3, t) leaves [t].
		 */
		public void replace(int i1, int anz, Token tNeu) {
			for (int i = 0; i < anz; i++) {
				liste.remove(i1);
			}
			liste.add(i1, tNeu);
		}
	}

	// Klasse Operator
	public class Op extends Token {
		/**
		 * Operand count read by aufloesen and aufloesenX; symbols not known to operator keep 2.
		 */
		private int anzOperatoren = 2;

		/**
		 * Rank for the postfix step; unknown symbols keep 0, the rank of + and -.
		 */
		private int wertigkeit = 0;

		public Op(String symbol) {
			super(symbol);
			operator(symbol);
			art=OP;
		}

		/**
		 * Ranks: + and - 0; *, / and : 1; ^ 2; the functions and min, max 4; brackets 10; = 20.
		 * Brackets get count 0 and are handled by their own branches, not by rank.
		 */
		private void operator(String in) {
			if (in.equals("+") || in.equals("-")) {
				anzOperatoren = 2;
				wertigkeit = 0;
			}
			if (in.equals("*") || in.equals("/") || in.equals(":")) {
				anzOperatoren = 2;
				wertigkeit = 1;
			}
			if (in.equals("^")) // schlechte Wertigkeit ! Besser inkl. Klammern
								// auswerten
			{
				anzOperatoren = 2;
				wertigkeit = 2;
			}

			if (in.equals("sin")) {
				anzOperatoren = 1;
				wertigkeit = 4;
			}
			if (in.equals("cos")) {
				anzOperatoren = 1;
				wertigkeit = 4;
			}
			if (in.equals("tan")) {
				anzOperatoren = 1;
				wertigkeit = 4;
			}
			if (in.equals("exp")) {
				anzOperatoren = 1;
				wertigkeit = 4;
			}
			if (in.equals("ln")) {
				anzOperatoren = 1;
				wertigkeit = 4;
			}
			if (in.equals("abs")) {
				anzOperatoren = 1;
				wertigkeit = 4;
			}
			if (in.equals("sqrt")||in.equals("w")||in.equals("wurzel")) {
				anzOperatoren = 1;
				wertigkeit = 4;
			}
			if (in.equals("cbrt")) {
				anzOperatoren = 1;
				wertigkeit = 4;
			}
			if (in.equals("(")) {
				anzOperatoren = 0;
				wertigkeit = 10;
			}
			if (in.equals(")")) {
				anzOperatoren = 0;
				wertigkeit = 10;
			}
			if (in.equals("=")) {
				anzOperatoren = 0;
				wertigkeit = 20;
			}
			if (in.equals("asin")) {
				anzOperatoren = 1;
				wertigkeit = 4;
			}
			if (in.equals("acos")) {
				anzOperatoren = 1;
				wertigkeit = 4;
			}
			if (in.equals("atan")) {
				anzOperatoren = 1;
				wertigkeit = 4;
			}
			if (in.equals("min")||in.equals("max") ) {
				anzOperatoren = 2;
				wertigkeit = 4;
			}

		}

		/**
		 * Unknown symbols give 0.0. The trigonometric functions work in radians, and exp uses
		 * Math.pow with Math.E.
		 */
		public double opAuswerten(double z) {
			double erg = 0.0;
			if (symbol.equals("sin")) {
				erg = Math.sin(z);
			}
			if (symbol.equals("cos")) {
				erg = Math.cos(z);
			}
			if (symbol.equals("tan")) {
				erg = Math.tan(z);
			}
			if (symbol.equals("exp")) {
				erg = Math.pow(Math.E, z);
			}
			if (symbol.equals("ln")) {
				erg = Math.log(z);
			}
			if (symbol.equals("abs")) {
				erg = Math.abs(z);
			}
			if (symbol.equals("sqrt")||symbol.equals("w")||symbol.equals("wurzel")) {
				erg = Math.sqrt(z);
			}
			if (symbol.equals("cbrt")) {
				erg = Math.cbrt(z);
			}
			if (symbol.equals("asin")) {
				erg = Math.asin(z);
			}
			if (symbol.equals("acos")) {
				erg = Math.acos(z);
			}
			if (symbol.equals("atan")) {
				erg = Math.atan(z);
			}
			return erg;
		}

		/**
		 * / and : both divide; division by zero follows double rules and gives an infinity or NaN,
		 * not an exception. Unknown symbols give 0.0.
		 */
		public double opAuswerten(double z1, double z2) {
			double erg = 0.0;
			if (symbol.equals("+")) {
				erg = z1 + z2;
			}
			if (symbol.equals("-")) {
				erg = z1 - z2;
			}
			if (symbol.equals("*")) {
				erg = z1 * z2;
			}
			if (symbol.equals("/")||symbol.equals(":")) {
				erg = z1 / z2;
			}
			if (symbol.equals("^")) {
				erg = Math.pow(z1, z2);
			}
			if (symbol.equals("max")) {
				erg = Math.max(z1, z2);
			}
			if (symbol.equals("min")) {
				erg = Math.min(z1, z2);
			}
			return erg;
		}

		public int getAnzOperatoren() {
			return anzOperatoren;
		}

		public void setAnzOperatoren(int anzOperatoren) {
			this.anzOperatoren = anzOperatoren;
		}

		public int getWertigkeit() {
			return wertigkeit;
		}

		public void setWertigkeit(int wertigkeit) {
			this.wertigkeit = wertigkeit;
		}

		public boolean isKlammerZu() {
			if (symbol.equals(")")) {
				return true;
			} else {
				return false;
			}
		}

		public boolean isKlammerAuf() {
			if (symbol.equals("(")) {
				return true;
			} else {
				return false;
			}
		}

		public boolean isKlammer() {
			return isKlammerAuf() || isKlammerZu();
		}

		/**
		 * Used by checkTokens: after a number, no "*" is inserted before these signs, only before
		 * words and "(", so "2(3)" becomes 2 * (3).
		 */
		public boolean isRechenzeichen() {
			if (symbol.equals("+") || symbol.equals("-") || symbol.equals("*") || symbol.equals("/")
					|| symbol.equals(":") || symbol.equals("^")) {
				return true;
			} else {
				return false;
			}

		}

		@Override
		public Token copy() {
			return new Op(getSymbol());
		}
	}

	// Klasse Zahl
	public class Zahl extends Token {

		public Zahl(String str) {
			super(str);
			art=ZAHL;
		}
		
		/**
		 * Stores the decimal text of z, as used for pi and e in checkTokens.
		 */
		public Zahl(double z) {
			super(z+"");
			art=ZAHL;
		}

		/**
		 * Parses the stored text; a lone "-" from toTokens would not parse, which is why
		 * checkTokens replaces it first.
		 */
		public double zahl() {
			return Double.valueOf(symbol);
		}

		@Override
		public Token copy() {
			return new Zahl(getSymbol());
		}
	}

	// Klasse Variable
	public class Var extends Token {

		/**
		 * Starts as X, so isVariableX is true and isOp false.
		 */
		public Var(String str) {
			super(str);
			this.art=X;
		}

		@Override
		public Token copy() {
			return new Var(getSymbol());
		}
	}

	/**
	 * Digits and dots collect into a number and letters into a word; an operator character first
	 * flushes the number, then the word, then adds itself, and other characters are dropped. A "-"
	 * right after "(" starts a number as its sign, so "(-2)" yields the number -2 and "(-x)"
	 * yields a lone "-" that checkTokens turns into -1 and "*". Text only leaves the buffers at an
	 * operator, which is why replace ends the input with ")".
	 */
	public void toTokens(String input) {
		String step="0";
		String zahl = "";
		String op = "";
		String var = "";
		char last = ' ';
		int len = input.length();
		for (int i = 0; i < len; i++) {
			char c = input.charAt(i);
			step="1";
			if (isOperator(c)) {
				step="2";
				if (zahl.equals("") == false) {
					tokens.add(new Zahl(zahl));
					zahl = "";
					step="3";
				}
				if (op.equals("") == false) {
					tokens.add(new Op(op));
					op = "";
					step="4";
				}
				if (c == '-' && last == '(') {
					zahl = zahl + c;
				} else {
					tokens.add(new Op(c+""));
					step="5";
				}
			}
			if(isZahl(c)){
				zahl = zahl + c;
				step="6";
			}
			if (isBuchstabe(c)) {
				op = op + c;
			}
			last = c;
		}
		checkTokens();
	}

	/**
	 * Inserting at i pushes the current token to i+1, so it is visited again with itself as
	 * lastToken, which matches none of the rules. Example "2pi" becomes 2 * pi here and 2 *
	 * 3.14159... in the second pass. Needs at least one token, which the brackets from replace
	 * provide.
	 */
	private void checkTokens() {
		Token lastToken = tokens.get(0);
		for (int i = 0; i < tokens.size(); i++) {
			Token token = tokens.get(i);
			if (token.isOp() && lastToken.isOp()) {
				Op lastOp = (Op) lastToken;
				Op aktOp = (Op) token;
				if (aktOp.isKlammerAuf() && lastOp.isKlammerZu()) {
					tokens.add(i, new Op("*"));
				}
				if (aktOp.getSymbol().equals("x") && lastOp.getSymbol().equals("a")) {
					tokens.add(i, new Op("*"));
				}
				if (aktOp.getSymbol().equals("a") && lastOp.getSymbol().equals("x")) {
					tokens.add(i, new Op("*"));
				}
				if (aktOp.getSymbol().equals("x") && lastOp.getSymbol().equals(")")) {
					tokens.add(i, new Op("*"));
				}
				if (aktOp.getSymbol().equals("x") && lastOp.getSymbol().equals("pi")) {
					tokens.add(i, new Op("*"));
				}
				if (aktOp.getSymbol().equals("x") && lastOp.getSymbol().equals("e")) {
					tokens.add(i, new Op("*"));
				}				
			}
			// x is already marked as a variable when "(" follows, so this rule cannot stand among
			// the operator pairs above.
			if (token.isOp() && ((Op) token).isKlammerAuf() && lastToken.isVariableX()
					&& lastToken.getSymbol().equals("x")) {
				tokens.add(i, new Op("*"));
			}
			if (token.isOp() && lastToken.isZahl()) {
				Op aktOp = (Op) token;
				if (aktOp.isKlammerZu() == false && aktOp.isRechenzeichen() == false) {
					tokens.add(i, new Op("*"));
				}
			}
			if (token.isZahl() && lastToken.isOp()) {
				Op lastOp = (Op) lastToken;
				if (lastOp.isKlammerZu()) {
					tokens.add(i, new Op("*"));
				}
			}
			if (token.isZahl()) {
				Zahl aktZahl = (Zahl) token;

				// The sign becomes -1 times the following token, as in "(-x)" giving -1 * x.
				if (aktZahl.getSymbol().equals("-")) {
					tokens.remove(i);
					tokens.add(i, new Zahl("-1"));
					tokens.add(i + 1, new Op("*"));
				}
			}
			if (token.isOp()) {
				Op aktOp = (Op) token;

				// A doubled x is split into x * x; token is updated so the first x gets marked
				// below.
				if (aktOp.getSymbol().equals("xx")) {
					tokens.remove(i);
					tokens.add(i,new Op("x"));
					tokens.add(i+1,new Op("*"));
					tokens.add(i+2,new Op("x"));
					token = tokens.get(i);
				}
			}
			
			// x and a stay Op objects but become X, so later steps treat them as operands, not
			// operators.
			if (token.isOp()) {
				if( token.getSymbol().equals("x")) {
					token.setArt(token.X);
				}
				if( token.getSymbol().equals("a")) {
					token.setArt(token.X);
				}
			}
			
		
			lastToken = token;
		}
		// Runs after the insertion pass, which has already placed "*" next to pi and e while they
		// were still words.
		for (int i = 0; i < tokens.size(); i++) {
			Token token = tokens.get(i);
			if (token.isOp()) {
				Op op = (Op) token;
				if(op.getSymbol().equals("pi")) {
					tokens.remove(i);
					tokens.add(i, new Zahl(Math.PI));
				}
				if(op.getSymbol().equals("e")) {
					tokens.remove(i);
					tokens.add(i, new Zahl(Math.E));
				}
				
				
			}
		}
	}

	/**
	 * The dot counts as a digit, so "1.5" collects into one number.
	 */
	private boolean isZahl(char c) {
		if (c == '.' || (c >= '0' && c <= '9')) {
			return true;
		} else {
			return false;
		}
	}

	private boolean isBuchstabe(char c) {
		if (c >= 'a' && c <= 'z') {
			return true;
		} else {
			return false;
		}
	}

	private boolean isVariableX(char c) {
		if (c == 'x') {
			return true;
		} else {
			return false;
		}
	}

	
	/**
	 * Characters that end a pending number or word; "=" is also removed earlier by replace.
	 */
	private boolean isOperator(char c) {
		boolean ok=false;
	    switch(c){
		      case '+':ok = true;break;
		      case '-':ok = true;break;
		      case '*':ok = true;break;
		      case '/':ok = true;break;
		      case '^':ok = true;break;
		      case ':':ok = true;break;
		      case '=':ok = true;break;
		      case '(':ok = true;break;
		      case ')':ok = true;break;
	    }
		return ok;
	}

	public String getFehler() {
		return fehler;
	}

	
}
