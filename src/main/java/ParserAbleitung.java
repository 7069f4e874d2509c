/*
 * Turns an algebraic term into tokens, rewrites it to postfix with one operator stack (keller0)
 * and one output list (band), then evaluates the postfix by collapsing each operator with its
 * operands until one number is left. Every public entry point first clears the shared lists and
 * the error flag, so each call starts fresh. The pipeline runs replace, then toTokens (which calls
 * checkTokens), then variable substitution, then toPostfix and finally aufloesen. berechnen() with
 * no arguments evaluates whatever the last parsen(input, x, a) left in postfix, so that call must
 * come first. istTermOk runs a separate structural check instead of computing a value.
 */
import java.util.ArrayList;

//class ParserAbleitung: Dient zur Auswertung von algebraischen Termen.
public class ParserAbleitung {
	private String TAG = "class ParserAbleitung: ";

	/**
	 * Term evaluated by berechnen(x, a); it is replaced on each call of parsen(input, x, a).
	 */
	private String term = "2x^2-3x-1";
	private Tokens tokens;
	/**
	 * Output list of the postfix conversion; toPostfix returns this same object, so after parsing
	 * postfix and band are one list.
	 */
	private Tokens band = new Tokens();

	/**
	 * keller0 serves as the operator stack during postfix conversion; keller1 to keller5 are
	 * filled only by zerlegenTokens.
	 */
	private Tokens keller0 = new Tokens();
	private Tokens keller1 = new Tokens();
	private Tokens keller2 = new Tokens();
	private Tokens keller3 = new Tokens();
	private Tokens keller4 = new Tokens();
	private Tokens keller5 = new Tokens();

	private Tokens postfix = new Tokens();

	private String fehler = "";
	/**
	 * Number of decimals used by runden; runden(erg, n) overwrites it permanently.
	 */
	private int anzDezimalen = 2;
	private boolean isFehler = false;



	public ParserAbleitung(String term, int anzDezimalen) {
		tokens = new Tokens();
		this.anzDezimalen = anzDezimalen;
	}

	public int getAnzDezimalen() {
		return anzDezimalen;
	}

	public void setAnzDezimalen(int anzDezimalen) {
		this.anzDezimalen = anzDezimalen;
	}

	public ParserAbleitung(int anzDezimalen) {
		tokens = new Tokens();
		this.anzDezimalen = anzDezimalen;
	}

	public boolean isFehler(){
		return isFehler;
	}

	/**
	 * Full parse for evaluation: it resets all state, normalises and tokenizes the input, puts the
	 * values of x and a in place of the variables, builds the postfix list and finally moves the
	 * operators still on the stack onto it.
	 */
	public void parsen(String input, double x, double a){
		term = input;
		tokens.clear();
		band.clear();
		keller0.clear();
		keller1.clear();
		keller2.clear();
		keller3.clear();
		keller4.clear();
		keller5.clear();

		postfix.clear();
		isFehler = false;
		input = replace(input);
		toTokens(input);
		// Substitution must come before toPostfix, because toPostfix sends only number tokens to
		// the band and would drop variable tokens.
		ersetzenXundA(x, a);
		postfix = toPostfix();
		// Operators still stacked after the last token belong at the end of the postfix, top of
		// stack first; because postfix is band, they are appended to it.
		while (!keller0.isEmpty()) {
			vomKellerAufsBand(keller0.peek());
		}
	}


	/**
	 * Tokenizes without building postfix; zerlegenTokens then sorts the tokens into the kellers by
	 * kind, and the normalised string is returned.
	 */
	public String parsen(String input){
		tokens.clear();
		band.clear();
		keller0.clear();
		keller1.clear();
		keller2.clear();
		keller3.clear();
		keller4.clear();
		keller5.clear();

		postfix.clear();
		isFehler = false;
		input = replace(input);
		toTokens(input);

		zerlegenTokens();

		return input;	
	}

	/**
	 * Returns true only when the operand-only band holds exactly one token: an empty band
	 * (including the case where an unmatched "(" cleared it) or two or more operands give false.
	 */
	public boolean istTermOk(String input){
		tokens.clear();
		band.clear();
		keller0.clear();
		keller1.clear();
		keller2.clear();
		keller3.clear();

		postfix.clear();
		isFehler = false;
		input = replace(input);
		toTokens(input);

		postfix = toPostfixVariableX();

		boolean ok = aufloesenX(postfix);


		return ok;	
	}	




	/**
	 * Normalises the raw term. Example: "2 ax" becomes "(2a*x)". The outer parentheses make the
	 * closing ")" flush the last pending number or word in toTokens; checkTokens removes them
	 * again.
	 */
	private String replace(String input) {
		input = input.replaceAll(" ", "");  
		input = input.replace(',', '.');
		input = input.replaceAll("=", "");
		input = "("+input+")";
		input = input.replace("a(", "a*(");
		// The lookbehind keeps "max" intact while turning other "ax" into "a*x".
		input = input.replaceAll("(?<!m)ax","a*x");
		input = input.replaceAll("xa","x*a");

		// Lowercasing runs after the rewrites, so the a/x rules above only match input that was
		// already lowercase.
		input = input.toLowerCase();
		return input;
	}


	/**
	 * Scales by 10^anzDezimalen, rounds to a long and scales back. With 2 decimals, 3.14159
	 * becomes 314.159, then 314, then 3.14.
	 */
	public double runden(double erg) {
		double faktor = Math.pow(10, anzDezimalen);
		return (double) Math.round(erg*faktor)/faktor;  
	}

	public double runden(double erg, int n) {
		this.anzDezimalen = n;
		return runden(erg);  
	}

	/**
	 * Codes 10 (stack empty while looking for "(") and 50 (missing second operand) set the message
	 * and the flag; any other code clears the flag. The result is always NaN, so callers can use
	 * it directly as a failed value.
	 */
	public double fehlermeldung(int nr) {
		switch(nr) {
		case 10: 
			fehler = "Parser_fehlermeldung: Keller leer";
			isFehler = true;
			break;
		case 50:
			fehler = "Parser_fehlermeldung: Fehlender 2. Operand";
			isFehler = true;
			break;
		default: isFehler = false;
		break;		
		}
		isFehler();
		return Double.NaN;
	}

	//Zahlenkolonne (Postfix) aufloesen
	public double aufloesen(Tokens liste) {
		// Evaluates the postfix list in place: each pass finds the first non-parenthesis operator,
		// replaces it and its operands with the result and starts again. Example: "3 2 * 1 -"
		// becomes "6.0 1 -" and then "5.0". A pass that does not shrink the list ends the loop.
		double erg = Double.NaN;
		Op op;
		Zahl z;
		Zahl z1,z2;
		Token token;
		boolean ok = true;
		//Durchs Array laufen, bis nur noch eine Zahl übrig bleibt
		while(liste.size()>1 && ok) {
			int anzVorher = liste.size();
			for(int i=0;i<liste.size();i++) {
				//Nach Ops suchen.
				token = liste.get(i);
				if (token.isOp()) {
					op = (Op) token;
					//Klammern ignorieren
					if (!op.isKlammer()) {
						//Operatoren auswerten AnzOperatoren=1
						if (op.getAnzOperatoren()==1){
							// A unary function takes the token just before it; the pair is
							// replaced by one Zahl holding the result.
							z1 = (Zahl)liste.get(i-1);
							erg = op.opAuswerten(z1.zahl()); 
							liste.replace(i-1,2,new Zahl(erg+""));
							//Jetzt muessen wieder alle Tokens gecheckt werden
						}

						//Operatoren auswerten AnzOperatoren=2					
						if (op.getAnzOperatoren()==2){
							// get returns null for negative indexes, so an operator with fewer
							// than two tokens before it ends evaluation with error 50.
							z1 =(Zahl)liste.get(i-2);
							z2 =(Zahl)liste.get(i-1);
							if (z1==null || z2==null) {
								erg = fehlermeldung(50);
								ok  = false;
								break;
							}
							erg = op.opAuswerten(z1.zahl(),z2.zahl());
							liste.replace(i-2,3,new Zahl(erg+""));
							//Jetzt muessen wieder alle Tokens gecheckt werden
							break;
						}
						//Nach jedem Operator wieder von vorne beginnen
						break;
					}	
				}			
			}
			// No operator could be applied in this pass (for example, only numbers left), so
			// further passes would loop forever.
			if (liste.size()==anzVorher) {
				ok = false;
			}
		}
		//Letzte Zahl ausgeben!
		if (!liste.isEmpty()) {
			// The result is read from the first remaining token; if that is not a number, erg
			// keeps its last value (NaN if no operator was applied).
			token = liste.get(0);
			if (token.isZahl()) {

				z = (Zahl)token;
				erg = (double)Double.valueOf(z.getSymbol());
			}
		}
		return erg;
	}
	/**
	 * Structural counterpart of aufloesen: operands are merged into one variable-kind token
	 * instead of computed, so only the shape of the list is checked. It returns true only if
	 * exactly one non-operator token remains.
	 */
	public boolean aufloesenX(Tokens liste) {
		boolean erg = true;
		Op op;
		Token z1,z2;
		boolean ok = true;
		//Durchs Array laufen, bis nur noch ein Token übrig bleibt
		while(liste.size()>1 && ok) {
			int anzVorher = liste.size();
			for(int i=0;i<liste.size();i++) {
				//Nach Ops suchen.
				Token token = liste.get(i);
				if (token.isOp()) {
					op = (Op) token;
					//Klammern ignorieren
					if (!op.isKlammer()) {
						//Operatoren auswerten AnzOperatoren=1
						if (op.getAnzOperatoren()==1){
							z1 = liste.get(i-1);
							if (!z1.isOp()) {
								// The operand is marked as variable kind and takes the place of
								// the operand/operator pair.
								z1.setArt(token.X);
								liste.replace(i-1,2,z1);
								//Jetzt muessen wieder alle Tokens gecheckt werden
								break;							
							}else {
								erg = false;
								break;
							}
						}						 
						//Operatoren auswerten AnzOperatoren=2	
						if (op.getAnzOperatoren()==2){
							if (liste.size()>1) {
								z1 =liste.get(i-2);
								z2 =liste.get(i-1);
								if (z1==null || z2==null) {
									erg = false;
									ok  = false;
									break;
								}

								if (!z1.isOp() && !z2.isOp()) {						     
									// Both operands are marked variable kind and the left one,
									// renamed "x", replaces the operand-operand-operator triple.
									z1.setArt(token.X);
									z2.setArt(token.X);
									z1.setSymbol("x");
									liste.replace(i-2,3,z1);
									break;
								}else{
									erg = false;
									ok = false;
									break;
								}
							}else{
								break;
							}
						}
						//Andere Operatoren (z.B. Gleichungen): Abbruch mit Fehler!
						erg = false;
						// Both arity branches always break, so only operators of another arity,
						// such as "=" with arity 0, get here and fail the check.
						ok = false;
						break;
					}	
				}			
			}
			if (liste.size()==anzVorher) {
				ok = false;
			}
		}
		//Am Ende darf nur ein Token ohne Operator übrig bleiben
		if (liste.size()>0 && erg) {
			Token token = liste.get(0);
			// Any leftover operator or more than one token means the term could not be reduced to
			// a single value.
			if(liste.size()==1 && !token.isOp()){
				erg = true;
			}else{
				erg = false;
			}
		}else{
			erg = false;
		}

		return erg;
	}	

	/**
	 * Re-parses the stored term with the given x and a and evaluates a copy, so postfix keeps its
	 * unreduced form after the call.
	 */
	public double berechnen(double x, double a){
		parsen(term, x, a);
		Tokens liste = postfix.copy();
		double erg = aufloesen(liste);
		return erg;

	}



	/**
	 * Every token whose symbol is "x" becomes a Zahl with the x value, then every "a" token
	 * becomes a Zahl with the a value. Example: x = 3 turns token "x" into Zahl "3.0".
	 */
	private void ersetzenXundA(double x, double a) {
		for(int i=0;i<tokens.size();i++) {
			Token token = tokens.get(i);
			String symbol = token.getSymbol();
			if(symbol.equals("x")) {
				tokens.remove(i);
				tokens.add(i,new Zahl(x+""));
			}
		}
		for(int i=0;i<tokens.size();i++) {
			Token token = tokens.get(i);
			String symbol = token.getSymbol();
			if(symbol.equals("a")) {
				tokens.remove(i);
				tokens.add(i,new Zahl(a+""));
			}
		}

	}

	/**
	 * aufloesen reduces postfix in place, so a second call sees the already collapsed list.
	 */
	public double berechnen() {
		return aufloesen(postfix);		
	}

	/**
	 * Sorts tokens by art: numbers (0) go to keller0, operators (1) to keller1, variables (2) to
	 * keller2, and art 3 to keller3.
	 */
	private void zerlegenTokens() {
		for(int i=0;i<tokens.size();i++) {
			Token token = tokens.get(i);
			switch(token.getArt()) {
			case 0: inKeller0(token);
			break;
			case 1:  inKeller1(token);
			break;
			case 2:  inKeller2(token);
			break;
			case 3:  inKeller3(token);
			break;
			case 4:  inKeller4(token);
			break;
			case 5:  inKeller5(token);
			break;
			default: break;
			}
		}
	}
	/**
	 * Shunting-yard conversion using precedence (wertigkeit): + and - are 0, * / : are 1, ^ is 2,
	 * functions are 4. Example: "3 * 2 - 1" gives band "3 2 *" plus "1" with "-" stacked; parsen
	 * then appends "-".
	 */
	private Tokens toPostfix() {
		for(int i=0;i<tokens.size();i++) {
			Token token = tokens.get(i);
			if(token.isZahl()){
				aufsBand(token);
			}
			if(token.isOp()){
				Op opAkt = (Op) token;
				if (!opAkt.isKlammer()){
					Op opVoraus = vomKellerHolen();
					if (opVoraus!=null && !opVoraus.isKlammerAuf()){	

						// A weaker operator first pops every stacked operator of equal or higher
						// precedence up to the nearest "(".
						if(opAkt.getWertigkeit()<opVoraus.getWertigkeit()) {
							operatorAusKellerHolen(opVoraus, opAkt);
							inKeller0(opAkt);
						}
						// Equal precedence moves only the top operator to the band, so operators
						// group left to right: 2^3^2 is evaluated as (2^3)^2.
						if(opAkt.getWertigkeit()==opVoraus.getWertigkeit()) {
							vomKellerAufsBand(opVoraus);
							inKeller0(opAkt);
						}
						if(opAkt.getWertigkeit()>opVoraus.getWertigkeit()) {
							inKeller0(opAkt);
						}
					}else {
						// An empty stack or "(" on top means nothing can be compared, so the
						// operator is just stacked.
						inKeller0(opAkt);

					}
				}else {
					//Klammer zu: Keller bis zur Klammer auf leeren
					if (opAkt.isKlammerZu()){
						// ")" moves operators to the band down to the matching "(", which is
						// discarded.
						kellerLeerenMitKlammerAuf();
					}else {
						inKeller0(opAkt);
					}
				}
			}		
		}
		return band;
	}
	
	/**
	 * Only numbers and variables reach the band; operators other than parentheses are looked at
	 * but neither stacked nor emitted. Parentheses are still matched so that an unclosed "(" can
	 * be detected.
	 */
	private Tokens toPostfixVariableX() {
		String step = "0";
		for(int i=0;i<tokens.size();i++) {
			Token token = tokens.get(i);
			step = "1";
			if(token.isZahl()||token.isVariableX()){
				aufsBand(token);
				step = "2";
			}
			if(token.isOp()){
				Op opAkt = (Op) token;
				step = "3";
				if (!opAkt.isKlammer()){
					Op opVoraus = vomKellerHolen();
					if (opVoraus!=null && !opVoraus.isKlammerAuf()){
						//Operatoren werden hier nicht in den Keller gelegt
					}
				}else {
					step = "4";
					//Klammer zu: Keller bis zur Klammer auf leeren
					if (opAkt.isKlammerZu()){
						kellerLeerenMitKlammerAuf();
					}else {
						step = "5";
						inKeller0(opAkt);
					}
				}
			}		
		}
		
		// An operator left on the stack here can only be an unmatched "(", so an empty band is
		// returned to make the check fail.
		if (!keller0.isEmpty()) {
			band.clear();   //Nicht ok!
			return band;
		}
		
		return band;
	}


	/**
	 * Pops down to the nearest "(", sending each operator to the band; if the stack empties
	 * without a "(", error 10 is set.
	 */
	private void kellerLeerenMitKlammerAuf() {
		Op o;
		boolean weiter=true;
		while(weiter) {
			o = vomKellerHolen();
			if (o!=null) {
				keller0.pop();
				if (!o.isKlammerAuf()) {
					aufsBand(o);
				}else {
					weiter = false;
				}
			}else {	
				weiter = false;
				fehlermeldung(10);
			}

		}
	}

	/**
	 * Keeps popping while the top outranks or equals the current operator, stopping at "(" or an
	 * empty stack.
	 */
	private void operatorAusKellerHolen(Op opVoraus, Op opAktuell) {
		while(opVoraus!=null && !opVoraus.isKlammerAuf() && opVoraus.getWertigkeit()>=opAktuell.getWertigkeit()) {
			keller0.pop();
			aufsBand(opVoraus);
			opVoraus = vomKellerHolen();
		}		
	}

	public void aufsBand(Token t) {
		band.push(t);
	}
	private void inKeller0(Token t) {
		keller0.push(t);
	}
	private void inKeller1(Token t) {
		keller1.push(t);
	}	
	private void inKeller2(Token t) {
		keller2.push(t);
	}	
	private void inKeller3(Token t) {
		keller3.push(t);
	}

	private void inKeller4(Token t) {
		keller4.push(t);
	}	
	private void inKeller5(Token t) {
		keller5.push(t);
	}
	/**
	 * Callers pass the current top of keller0, so the token popped and the token pushed are the
	 * same.
	 */
	private void vomKellerAufsBand(Token t) {
		keller0.pop();
		band.push(t);
	}
	/**
	 * keller0 holds only Op tokens here, so the cast holds; it returns null on an empty stack.
	 */
	private Op vomKellerHolen() {
		Op o = (Op) keller0.peek();
		return o;
	}

	/**
	 * Scans character by character: digits and dots collect into a number, letters into a word,
	 * and each operator character flushes both (number first, then word) before adding itself.
	 * Example: "(2x^2)" gives ( 2 x ^ 2 ).
	 */
	public void toTokens(String input) {
		String step = "0";
		String zahl="";
		String op="";
		String var="";
		char last=' ';

		int len = input.length();
		for (int i=0;i<len;i++) {
			char c = input.charAt(i);
			step = "1";
			if (isOperator(c)) {
				step = "2";
				if(!zahl.equals("")){
					tokens.add(new Zahl(zahl));
					zahl = "";
					step = "3";
				}
				if(!op.equals("")){
					tokens.add(new Op(op));
					op = "";
					step = "4";
				}
				// A minus right after "(" starts a signed number instead of becoming an operator;
				// a bare "-" before a letter is turned into -1 * later by checkTokens.
				if(c=='-'&& last=='('){
					zahl = zahl+c;					 
				}else{
					tokens.add(new Op(c+""));
					step = "5";
				}
			}
			if(isZahl(c))  {
				zahl = zahl+c;
				step = "6";
			}

			// Letters and digits do not flush each other, so a word is only emitted at the next
			// operator character.
			if(isBuchstabe(c))  {
				op = op+c;
			}
			last = c;
		}
		checkTokens();
	}

	/**
	 * First pass inserts implicit "*", turns a lone "-" into "-1 *", splits "xx" and marks x and a
	 * as variable kind. Then "+" is inserted right after the opening parenthesis, pi and e become
	 * numbers, and the outer parentheses are removed, so the list starts with that "+".
	 */
	private void checkTokens(){
		Token token;
		Token lastToken;
		Op aktOp;
		Op lastOp;
		Zahl aktZahl;
		// Fails on an empty list, but replace always adds parentheses, so toTokens yields at least
		// two tokens.
		lastToken = tokens.get(0);

		//Erster Durchlauf Fehlende Multiplikatoren
		for(int i=0;i<tokens.size();i++) {
			token = tokens.get(i);
			// Variable tokens are Op objects whose art was changed, so casting lastToken to Op
			// holds in both cases.
			if(token.isOp()&&(lastToken.isOp()||lastToken.isVariableX())){
				lastOp = (Op)lastToken;
				aktOp  = (Op)token;
				//Klammer auf  Klammer zu
				if (aktOp.isKlammerAuf()&&lastOp.isKlammerZu()) {
					tokens.add(i,new Op("*"));
				}
				//ax -> a*x
				if (aktOp.getSymbol().equals("x")&&lastOp.getSymbol().equals("a")) {
					tokens.add(i,new Op("*"));
				}
				//xa -> x*a
				if (aktOp.getSymbol().equals("a")&&lastOp.getSymbol().equals("x")) {
					tokens.add(i,new Op("*"));
				}
				//x( -> x*(
				if (aktOp.getSymbol().equals("(")&&lastOp.getSymbol().equals("x")) {					
					tokens.add(i,new Op("*"));
					
				}			
				//)x -> )*x
				if (aktOp.getSymbol().equals("x")&&lastOp.getSymbol().equals(")")) {
					tokens.add(i,new Op("*"));
				}
				//pi x -> pi*x
				if (aktOp.getSymbol().equals("x")&&lastOp.getSymbol().equals("pi")) {
					tokens.add(i,new Op("*"));
				}
				//e x -> e*x
				if (aktOp.getSymbol().equals("x")&&lastOp.getSymbol().equals("e")) {
					tokens.add(i,new Op("*"));
				}
				
			}
			//Zahl vor Klammer auf oder Funktion: 7( -> 7*(
			if (token.isOp()&&lastToken.isZahl()) {
				aktOp  = (Op)token;
				// A number followed by "(" or a function name gets "*" between them, for example
				// 7( becomes 7*(; ")" and arithmetic signs are left alone.
				if (!aktOp.isKlammerZu()&&!aktOp.isRechenzeichen()) {
					tokens.add(i,new Op("*"));
				}
			}

			//Klammer zu Ziffer -> .._(..)..
			if (token.isZahl()&&lastToken.isOp()) {
				lastOp = (Op)lastToken;
				if (lastOp.isKlammerZu()) {					
					tokens.add(i,new Op("*"));
				}
			}

			//Einzelnes Minus (z.B. -x) -> -1*
			if (token.isZahl()) {
				aktZahl  = (Zahl)token;
				// Example: "(-x)" tokenizes to ( "-" x ); the "-" number becomes -1 followed by
				// "*", giving -1 * x.
				if(aktZahl.getSymbol().equals("-")) {
					tokens.remove(i);
					tokens.add(i,new Zahl("-1"));
					tokens.add(i+1,new Op("*"));
				}
			}
			
			//xx -> x*x  Linkes x
			if (token.isOp()) {
				aktOp  = (Op)token;
				// "xx" arrives as one word because letters are only split by operators; it is
				// replaced by x * x.
				if(aktOp.getSymbol().equals("xx")) {
					tokens.remove(i);
					tokens.add(i,new Op("x"));
					tokens.add(i+1,new Op("*"));
					tokens.add(i+2,new Op("x"));
				}
			}
			//x und a als Variable markieren
			if (token.isOp()){
				// Marking happens after the checks above, so x and a still count as operators when
				// they are compared as the current token.
				if (token.getSymbol().equals("x")){
					token.setArt(token.X);						
				}
				if (token.getSymbol().equals("a")){
					token.setArt(token.X);
				}				
			}
			
			lastToken = token;

		}
		//Nach der ersten Klammer ein + einfügen
		tokens.add(1,new Op("+"));

		//Zweiter Durchlauf: Konstanten pi und e ersetzen
		for(int i=0;i<tokens.size();i++) {
			token = tokens.get(i);
			//pi und e 	
			if (token.isOp()){
				Op op = (Op) token;
				if(op.getSymbol().equals("pi")) {
					tokens.remove(i);
					// The word "pi" is replaced by a number token with this value; "e" is handled
					// below the same way.
					tokens.add(i,new Zahl(3.1415926535897932384626433832795));

				}
				if(op.getSymbol().equals("e")) {
					tokens.remove(i);
					tokens.add(i,new Zahl(2.7182818284590452353602874713527));
				}
			}
		}
		//Äußere Klammern entfernen: zuerst das letzte Token
		tokens.remove(tokens.size()-1);
		//Ebenso das erste Token
		tokens.remove(0);
		
	}


	private boolean isZahl(char c) {
		boolean ok = false;
		// The dot counts as a digit so that decimals stay one number; commas were already turned
		// into dots by replace.
		if ((c>='0' && c<='9')||(c=='.')){
			return true;
		}
		return ok;
	}

	private boolean isBuchstabe(char c) {
		if (c>='a'&&c<='z') {
			return true;
		}
		return false;
	}

	private boolean isVariableX(char c) {
		if (c=='x') {
			return true;
		}
		return false;
	}
	private boolean isOperator(char c) {
		boolean ok = false;
		// The cases fall through to the shared assignment, so each listed character returns true.
		switch(c){
		case '(': 
		case ')': 
		case '+': 
		case '-': 
		case '*': 
		case '/': 
		case ':':
		case '^':
		case '=':
			ok = true;
		default:
			break;
		}
		return ok;
	}




	public String getFehler() {
		return fehler;
	}

	/**
	 * Base token: art tells numbers (0), operators (1), variables (2) and art 3 apart, and the
	 * is-methods compare against it. A token's kind can change through setArt while its class
	 * stays the same.
	 */
	public abstract class Token {
		protected String symbol;
		protected final int ZAHL = 0;
		protected final int OP = 1;
		protected final int X = 2;
		protected final int HOCH = 3;
		protected int art = 0;
		public int getArt() {
			return art;
		}
		public void setArt(int art) {
			this.art = art;
		}
		public Token(String str) {
			symbol = str;
		}
		public String getSymbol() {
			return symbol;
		}
		public void setSymbol(String symbol) {
			this.symbol = symbol;
		}
		public boolean isZahl() {
			if (art==ZAHL) {
				return true;
			}
			return false;
		}
		public boolean isVariableX() {
			if (art==X) {
				return true;
			}
			return false;
		}
		public boolean isOp() {
			if (art==OP) {
				return true;
			}
			return false;
		}
		public boolean isHOCH() {
			if (art==HOCH) {
				return true;
			}
			return false;
		}
	public abstract Token copy();
	}

	/**
	 * List of tokens that also serves as a stack, with its top at the end of the list.
	 */
	public class Tokens {
		private ArrayList<Token> liste;
		public ArrayList<Token> getListe() {
			return liste;
		}
		public Tokens() {
			liste = new ArrayList<Token>();
		}
		/**
		 * Deep copy through each token's copy; an Op copy is rebuilt from its symbol, so its art
		 * returns to operator.
		 */
		public Tokens copy() {
			Tokens neu = new Tokens();
			for(int i=0;i<liste.size();i++) {
				Token t= liste.get(i);
				neu.add(t.copy());
			}
			return neu;


		}
		public void ausgeben(String s) {
			String str= s+":  ";
			for(int i=0;i<liste.size();i++) {
				str = str+" "+liste.get(i).getSymbol();
			}
			System.out.println(str);
		}
		public String anzeigen(String s) {
			String str= s+":  ";
			for(int i=0;i<liste.size();i++) {
				str = str+" "+liste.get(i).getSymbol();
			}
			return str;
		}
		/**
		 * A negative index yields null instead of an exception; aufloesen and aufloesenX rely on
		 * this to detect missing operands.
		 */
		public Token get(int index) {
			Token t = null;
			if (index>-1) {
				t = liste.get(index);
			}
			return t;
		}
		public void add(Token t) {
			liste.add(t);
		}
		public void add(int index, Token t) {
			liste.add(index,t);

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
		 * Removes the last element; the list must not be empty.
		 */
		public void pop() {
			liste.remove(liste.size()-1);
		}
		public void push(Token t) {
			liste.add(t);
		}
		/**
		 * Returns null when empty, which ends stack loops such as kellerLeerenMitKlammerAuf.
		 */
		public Token peek() {
			Token t=null;
			if (liste.size()>0) {
				t = liste.get(liste.size()-1);
			}
			return t;
		}
		public boolean isEmpty() {	
			return liste.isEmpty();
		}
		/**
		 * Removes anz tokens starting at i1 and puts tNeu in their place. Example: [3, 2, *, 1, -]
		 * with replace(0, 3, 6.0) becomes [6.0, 1, -].
		 */
		public void replace(int i1, int anz, Token tNeu) {
			for(int i=0;i<anz;i++) {
				liste.remove(i1);
			}
			liste.add(i1,tNeu);
		}
	}
	/**
	 * Number token; its value is kept as a string and parsed again on each zahl() call.
	 */
	public class Zahl extends Token {
		public Zahl(String str) {
			super(str);
			art = ZAHL;
		}
		public Zahl(double z) {
			super(z+"");
			art = ZAHL;
		}
		public double zahl() {
			return Double.valueOf(symbol);
		}
		public Token copy(){
			return new Zahl(getSymbol());
		}
	}
	/**
	 * Operator, function or parenthesis token; operator() derives its arity and precedence from
	 * the symbol.
	 */
	public class Op extends Token {
		/**
		 * Symbols not matched in operator(), such as "x", keep arity 2 and precedence 0.
		 */
		private int anzOperatoren = 2;
		private int wertigkeit = 0;
		public Op(String symbol) {
			super(symbol);
			operator(symbol);
			art = OP;
		}
		/**
		 * Maps symbol to arity and precedence: parentheses get arity 0 and precedence 10, "="
		 * arity 0 and precedence 20, min and max are binary with function precedence 4.
		 */
		private void operator(String in) {
			if (in.equals("+")||in.equals("-")) {
				anzOperatoren =2;
				wertigkeit = 0;
			}
			if (in.equals("*")||in.equals("/")||in.equals(":")) {
				anzOperatoren =2;
				wertigkeit = 1;
			}
			if (in.equals("^")) {
				anzOperatoren =2;
				wertigkeit = 2;
			}

			if (in.equals("sin")) {
				anzOperatoren =1;
				wertigkeit = 4;
			}
			if (in.equals("cos")) {
				anzOperatoren =1;
				wertigkeit = 4;
			}
			if (in.equals("tan")) {
				anzOperatoren =1;
				wertigkeit = 4;
			}
			if (in.equals("exp")) {
				anzOperatoren =1;
				wertigkeit = 4;
			}
			if (in.equals("ln")) {
				anzOperatoren =1;
				wertigkeit = 4;
			}
			if (in.equals("abs")) {
				anzOperatoren =1;
				wertigkeit = 4;
			}
			if (in.equals("sqrt")||in.equals("w")||in.equals("wurzel")) {
				anzOperatoren =1;
				wertigkeit = 4;
			}
			if (in.equals("cbrt")) {
				anzOperatoren =1;
				wertigkeit = 4;
			}

			if (in.equals("(")) {
				anzOperatoren =0;
				wertigkeit = 10;
			}
			if (in.equals(")")) {
				anzOperatoren =0;
				wertigkeit = 10;
			}
			if (in.equals("=")) {
				anzOperatoren =0;
				wertigkeit = 20;
			}

			//Umkehrfunktionen
			if (in.equals("asin")) {
				anzOperatoren =1;
				wertigkeit = 4;
			}
			if (in.equals("acos")) {
				anzOperatoren =1;
				wertigkeit = 4;
			}
			if (in.equals("atan")) {
				anzOperatoren =1;
				wertigkeit = 4;
			}


			if (in.equals("min")||in.equals("max")) {
				anzOperatoren =2;
				wertigkeit = 4;
			}			
		}
		/**
		 * Applies a one-argument function; trigonometric functions take radians, ln is the natural
		 * logarithm, and an unknown symbol yields 0.0.
		 */
		public double opAuswerten(double z) {
			double erg=0.0d;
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
				erg = Math.pow(Math.E,z);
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
			//Umkehrfunktionen 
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
		 * Applies a two-operand operator with z1 on the left; ":" divides like "/", and an unknown
		 * symbol yields 0.0.
		 */
		public double opAuswerten(double z1,double z2) {
			double erg = 0.0d;
			if (symbol.equals("+")) {
				erg = z1+z2;
			}
			if (symbol.equals("-")) {
				erg = z1-z2;
			}
			if (symbol.equals("*")) {
				erg = z1*z2;
			}
			if (symbol.equals("/")||symbol.equals(":")) {
				erg = z1/z2;
			}
			if (symbol.equals("^")) {
				erg = Math.pow(z1,z2);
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
			}
			return false;
		}
		public boolean isKlammerAuf() {
			if (symbol.equals("(")) {
				return true;
			}
			return false;

		}
		public boolean isKlammer() {	
			return (isKlammerAuf() || isKlammerZu());
		}
		/**
		 * Used by checkTokens to tell arithmetic signs apart from "(" and function names after a
		 * number.
		 */
		public boolean isRechenzeichen() {
			if (symbol.equals("+")||symbol.equals("-")||symbol.equals("*")||
					symbol.equals("/")||symbol.equals(":")||symbol.equals("^")) {
				return true;
			}
			return false;
		}
		public Token copy(){
			return new Op(getSymbol());
		}
	}
	/**
	 * Token that is created with variable kind from the start.
	 */
	public class Var extends Token {
		public Var(String str) {
			super(str);
			art = X;
		}
		public Token copy(){
			return new Var(getSymbol());
		}
	}
}
