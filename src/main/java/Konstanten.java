/*
 * Holds the program's shared constants as fields of a single interface: colors, line-style and
 * step-size tables, integer keys named konst_, and integer codes for object categories and their
 * subtypes, each with matching German label, tooltip and icon-path arrays. Lookups work by
 * position. A category code from the block that starts with KOORDINATENSYSTEM picks a row of
 * LISTE_OBJEKTE, ToolTipText_OBJEKTE or LISTE_IMAGES, and a subtype code such as
 * LINIE_TANGENTE_KREIS picks the entry within that row. The summary tables at the end refer to the
 * per-category arrays by name, so they must stay below them for static initialization to find them
 * filled.
 */
import java.awt.Color;

/**
 * Every field in an interface is implicitly public, static and final, so the repeated modifiers
 * change nothing. A class that implements Konstanten reaches the fields by simple name. Int,
 * boolean and String fields with literal initializers are compile-time constants, and the Java
 * compiler copies their values into each class that reads them. After changing such a value, every
 * using class must be recompiled or it keeps the old value. Arrays and Color objects are not
 * copied this way; they are created once, when the interface is initialized.
 */
public interface Konstanten
{
 /**
  * A boolean literal, so it is a compile-time constant: a test on it in another class is compiled
  * with the value fixed, and changing it here only takes effect once those classes are rebuilt.
  */
 public static final boolean inArbeit = false;

 
 /**
  * Version and version date are plain strings. The date text is written as day.month.year
  * separated by points, so code that sorts or parses it must expect that order rather than ISO
  * form.
  */
 public static final String VERSION="6.32";
 public static final String VERSION_Datum="17.03.2022"; 
 public static final String AUTOR="Max Mustermann";
 public static final String aktuelleSchule="Im Ruhestand - Vormals Musterschule Beispielstadt"; 
 public static final String URL_WEBSITE ="www.beispielseite.example/index.html"; 
 public static final String URL_ANLEITUNG ="index.html"; 
 /**
  * Extension without a leading dot. Compare dateiendung below, which includes the dot, so
  * appending either one to a base name needs different handling.
  */
 public static final String DATEIENDUNG_OBJEKTE = "maz"; 

 /**
  * File name without any directory part, so the file it refers to depends on how the caller builds
  * the full path.
  */
 public static final String iniDatei = "MatheKonstruktor.mki";
 
 /**
  * Stored with its dot, so a file name is formed by plain concatenation, for example "Aufgabe" +
  * dateiendung gives "Aufgabe.mkd".
  */
 public static final String dateiendung = ".mkd";


 public static final String fenstertitel="MatheKonstruktor";

 /**
  * Resource name without a leading slash, unlike the image paths further down. With
  * Class.getResource, a name like this is resolved relative to the calling class's package, not
  * from the classpath root.
  */
 public static final String  pfadFensterIcon = "Icon4.png";
                                                                                                         
 /**
  * The float constructor takes red, green, blue and alpha, each from 0.0 to 1.0, so all four at 1
  * give opaque white. This is the same value as weiss but a separate object, so compare the two
  * with equals, not ==.
  */
 public static final Color hintergrundfarbe= new Color(1f, 1f, 1f, 1f);
 
 /**
  * Named colors built from float channels with alpha 1, which makes them fully opaque. The int
  * constructor used for gelb and orange takes 0 to 255 per channel instead, so new Color(255, 255,
  * 0) and new Color(1f, 1f, 0f) produce the same yellow.
  */
 public static final Color schwarz= new Color(0f, 0f, 0f, 1f);
 public static final Color weiss= new Color(1f, 1f, 1f, 1f);
 public static final Color rot= new Color(1f, 0f, 0f, 1f);
 public static final Color cyan= new Color(0f, 1f, 1f, 1f);
 public static final Color blau= new Color(0f, 0f, 1f, 1f);
 public static final Color gruen= new Color(0f, 1f, 0f, 1f);
 /**
  * darker() returns a new Color with every channel reduced and leaves gruen unchanged. It reads
  * gruen by its simple name, so this line must stay below gruen, or the compiler rejects it as an
  * illegal forward reference.
  */
 public static final Color dunkelgruen= gruen.darker();
 /**
  * A float channel of 0.5 becomes the int 128, because Color computes (int)(0.5 * 255 + 0.5); red,
  * green and blue are equal, so the result is a neutral grey.
  */
 public static final Color grau=new Color(0.5f, 0.5f, 0.5f, 1f);
 public static final Color gelb=new Color(255, 255, 0);
 public static final Color dunkelgrau=new Color(0.75f, 0.75f, 0.75f, 1f);
 /**
  * The int RGB constructor with three arguments sets alpha to 255, so this orange is opaque like
  * the float-built colors above.
  */
 public static final Color orange=new Color(255, 145, 33);
 public static final Color magenta=new Color(1f, 0f, 1f, 1f);
 public static final Color pink=new Color(0.5f, 0f, 1f, 1f);
 /**
  * Two light tints in 0 to 255 form; the three-argument constructor makes both of them opaque.
  */
 public static final Color farbeAuswahl=new Color(222, 255, 215);
 public static final Color farbeSelected= new Color (252, 204, 217);
 
 /**
  * Color choice table indexed in step with farbnamen. Both hold 13 entries, and index i of one
  * matches index i of the other, so farben[3] is rot and farbnamen[3] is "rot". Index 0 is null
  * for the choice "keine", so a caller that draws with an entry must test for null first.
  * Inserting a color means inserting its name at the same position in farbnamen, and any index
  * taken before the insertion then points at a shifted entry.
  */
 public static final Color[] farben={null,schwarz,weiss,rot,gruen,dunkelgruen,blau,cyan,gelb,magenta,orange,pink,grau}; 
 /**
  * The names contain ß and ü, so the source file must be compiled with the encoding it was saved
  * in, or these labels come out garbled.
  */
 public static final String[] farbnamen={"keine", "schwarz", "weiß","rot","grün","dunkelgrün","blau","cyan","gelb","magenta","orange","pink","grau"}; 
 
 public static final Color c1= new Color(255,255,225); public static final Color c2= new Color(255,235,180); 
 
 /**
  * Line-style codes 0 to 4. Each value is also the position of its name in linienart, so gepunktet
  * is 2 and linienart[2] is "gepunktet". A new style needs both a new code and a new name appended
  * at the same position.
  */
 public static final int durchgezogen=0;       
 public static final int gestrichelt=1;    
 public static final int gepunktet=2;          
 public static final int gestrichpunktet=3;
 public static final int gestricheltLang=4;
 
 /**
  * Five names, spelled like the constants above and in the same order.
  */
 public static final String[] linienart =
 {"durchgezogen",
  "gestrichelt",
  "gepunktet",
  "gestrichpunktet",
  "gestricheltLang"
  };
 


 /**
  * Step sizes are kept as text with a German decimal comma, such as "0,05". Double.parseDouble
  * rejects the comma, so turning an entry into a number needs a locale-aware parser or swapping
  * the comma for a point first. The coordinate list and both length lists hold identical values
  * but are separate array objects, so editing one leaves the others as they are.
  */
 public static final String[] listeSteps_koordinaten = {"0,01", "0,05", "0,1","0,5" , "1,0", "5,0" } ;
 public static final String[] listeSteps_laengen = {"0,01", "0,05", "0,1","0,5" , "1,0", "5,0" } ;
 /**
  * Angle steps rise from "0,5" to "30". The entries from "10" on have no decimal part, so whatever
  * parses them must accept both forms.
  */
 public static final String[] listeSteps_winkel = {"0,5", "1,0", "5,0" , "10", "15", "30"};
 /**
  * The integer list has the single choice "1", so index 0 is the only valid position in it.
  */
 public static final String[] listeSteps_ganzzahl = {"1"}  ;
 public static final String[] listeSteps_laengen2 = {"0,01", "0,05", "0,1", "0,5","1,0","5,0" } ;
 /**
  * The three size lists are short, with two, one and one entries, so the step indices usable with
  * them are far fewer than for the six-entry lists.
  */
 public static final String[] listeSteps_groessen = {"0,01", "0,05" } ;
 public static final String[] listeSteps_groessen2 = {"0,05"} ;
 public static final String[] listeSteps_groessen3 = {"0,5"} ;
 
 /**
  * Table of the eight step lists, in the order of the steps_ codes below, so
  * listeSteps[steps_winkel] is listeSteps_winkel and listeSteps[steps_winkel][3] is "10". Rows
  * differ in length (six, one or two entries), so an index valid in one row may be out of bounds
  * in another; index 1 fails in listeSteps[steps_ganzzahl]. Each row is the named array itself,
  * not a copy.
  */
 public static final String[][] listeSteps={listeSteps_koordinaten,listeSteps_laengen,listeSteps_winkel,listeSteps_ganzzahl,listeSteps_laengen2,listeSteps_groessen,listeSteps_groessen2,listeSteps_groessen3};   
 
  /**
   * Row indices into listeSteps, 0 to 7. Reordering the listeSteps initializer without renumbering
   * these makes each code pick a different list.
   */
  public static final int steps_koordinaten=0;	
  public static final int steps_laengen=1;
  public static final int steps_winkel=2;
  public static final int steps_ganzzahl=3; 
  public static final int steps_laengen2=4; 
  public static final int steps_groessen=5; 
  public static final int steps_groessen2=6; 
  public static final int steps_groessen3=7; 
   
  /**
   * Integer keys numbered 0 to 81 without gaps. They are plain ints like every other konst_ value
   * and the type codes below, so the compiler cannot tell a key from one block apart from a number
   * in another, and passing the wrong one still compiles.
   */
  public static final int konst_anzeigenTextfeld=0;
  public static final int konst_transparent=1;
  public static final int konst_fuellen=2;
  public static final int konst_spitze=3;
  public static final int konst_linien=4;
  public static final int konst_winkelbogen=5;
  public static final int konst_sichtbar=6;
  public static final int konst_loeschbar=7;
  public static final int konst_verborgen=8;
  public static final int konst_anzeigenInListen=9;
  public static final int konst_anzeigenInListeObjekte=10;
  public static final int konst_anzeigenTexture=11;
  public static final int konst_anzeigenGrenzeUnten=12;
  public static final int konst_anzeigenGrenzeOben=13;
  public static final int konst_anzeigenFlaeche=14;
  public static final int konst_flaecheUnterKurve=15;
  public static final int konst_anzeigenWinkelsymbol=16;
  public static final int konst_anzeigenWinkelwert=17;
  public static final int konst_anzeigenDaten=18;
  public static final int konst_zeichnenObjekt=19;
  public static final int konst_anzeigenMasszahl=20;
  public static final int konst_anzeigenEinheit=21;
  /**
   * The keys continue one by one here; konst_selektiert at 22 sits between display keys and is
   * numbered no differently from them.
   */
  public static final int konst_selektiert=22;
  public static final int konst_transparentLinie=23;
  public static final int konst_ParameterFuerAlleGraphen=24;
  public static final int konst_anzeigenGitter=25;
  public static final int konst_anzeigenSkalierung1=26;
  public static final int konst_anzeigenSkalierung2=27;
  public static final int konst_anzeigenSkalierung3=28;
  public static final int konst_ursprung=29;
  public static final int konst_anzeigenStuetzlinien=30;
  public static final int konst_anzeigenVerbindungsstrecken=31;
  public static final int konst_keinBild=32;
  public static final int konst_anzeigenBruchteil=33;
  public static final int konst_anzeigenProzent=34;
  /**
   * Keys 35 to 41 continue the sequence unchanged; each name sits on its own number, which is one
   * more than the line before.
   */
  public static final int konst_anzeigenBrennpunkt1=35;
  public static final int konst_anzeigenBrennpunkt2=36;
  public static final int konst_anzeigenVerbindungsstrecke=37;
  public static final int konst_anzeigenMittelpunkt=38;
  public static final int konst_pfeilspitze=39;
  public static final int konst_umkreis=40;
  public static final int konst_wagenMitFaehnchen=41;
  public static final int konst_wagenAufKreisAussen=42;
  public static final int konst_punktSichtbar=43;
  public static final int konst_kraftSichtbar1=44;
  public static final int konst_kraftSichtbar2=45;
  public static final int konst_kraftSichtbar3=46;
  public static final int konst_kraftTextfeld1=47;
  public static final int konst_kraftTextfeld2=48;
  public static final int konst_kraftTextfeld3=49;
  public static final int konst_anzeigenWinkel=50;
  public static final int konst_anzeigenNurText=51;
  public static final int konst_anzeigenSpurpunkte=52;
  public static final int konst_tangentenlaengeGleichSteigung=53;
  public static final int konst_anzeigenGrundflaeche=54;
  public static final int konst_anzeigenPunkte=55;
  public static final int konst_anzeigenNamenPunkte=56;
  public static final int konst_anzeigenBeschriftung=57;
  public static final int konst_anzeigenSpitzen =58;
  public static final int konst_anzeigenVonPunkt =59;
  public static final int konst_drehenText =60;
  public static final int konst_anzeigenLinien =61;
  public static final int konst_anzeigenSpeichen =62;
  public static final int konst_spitzeS=63;
                   
  /**
   * The sequence carries on after the blank line at 64; the gap in the source leaves no gap in the
   * numbers, which end at 81 with konst_KreissektorPunkte.
   */
  public static final int konst_drehsinnPos=64;
  public static final int konst_laengeVonPunkten=65;
  public static final int konst_anzeigenP1=66;
  public static final int konst_anzeigenWertP1=67;
  public static final int konst_anzeigenPfeil1=68;
  public static final int konst_anzeigenP2=69;
  public static final int konst_anzeigenWertP2=70;
  public static final int konst_anzeigenPfeil2=71;
  public static final int konst_anzeigenBruchzahl=72;
  public static final int konst_bruchKuerzen=73;
  public static final int konst_bildProportionFix=74;
  public static final int konst_geodreieckBewegen=75;
  public static final int konst_punkt_anzeigenNurBezeichner=76;
  public static final int konst_punkt_anzeigenSpurpunkte=77;
  public static final int konst_anzeigenNullstellen=78;
  public static final int konst_anzeigenScheitelform=79;
  public static final int konst_schenkellaengeVonPunkten=80;
  public static final int konst_KreissektorPunkte=81;

 /**
  * A further run of keys that starts at 50 and climbs by one to 68 with konst_anzeigeText.
  */
 public static final int konst_name=50;
 public static final int konst_pfadTexture=51;
 public static final int konst_pfad=52;
 public static final int konst_term=53;
 
 public static final int konst_strMasszahl=54;
 public static final int konst_strEinheit=55; 
 public static final int konst_strAnzeigewert=56; 
 public static final int konst_pfadImage=57;    
 public static final int konst_nameId=58;    
 public static final int konst_strStepAnzeige1=59; 
 public static final int konst_strStepAnzeige2=60; 
 
 /**
  * konst_step1 to konst_step6 take 61 to 66 in order, so konst_stepN equals 60 + N; for example,
  * konst_step4 is 64.
  */
 public static final int konst_step1=61;
 public static final int konst_step2=62;
 public static final int konst_step3=63;
 public static final int konst_step4=64;
 public static final int konst_step5=65;
 public static final int konst_step6=66;
 public static final int konst_beschriftung=67;               
 public static final int konst_anzeigeText=68;

 /**
  * Keys from 100 to 160, with no number skipped; konst_id and konst_kategorie open the range at
  * 100 and 101.
  */
 public static final int konst_id=100;
 public static final int konst_kategorie=101;
 
 public static final int konst_type=102;
 public static final int konst_form=103;
 public static final int konst_linienart=104;
 public static final int konst_linienart1=105;
 public static final int konst_linienart2=106;
 public static final int konst_kreisbogenform=107;
 public static final int konst_winkelfeldbogen=108;
 public static final int konst_indexTexture=109;
 public static final int konst_auswahlTexture=110;
 public static final int konst_anzZusatzobjekte=111;
 public static final int konst_posBildTextfeld=112;
 public static final int konst_anzeigenWinkel90=113;
 public static final int konst_positionWinkelsymbol=114;
 public static final int konst_anzPunkte=115;
 public static final int konst_winkeltyp=116;
 public static final int konst_pos90Gradwinkel=117;
 public static final int konst_index=118;
 public static final int konst_indexTextanzeige=119;
 public static final int konst_anzahlTextmodi=120;
 
 /**
  * Paired keys for the suffixes 0 to 5. Each konst_indexListeStepN is 121 + 2N and the matching
  * konst_indexStepN is the next number, 122 + 2N, so N = 3 gives 127 and 128, and the pairs end at
  * 131 and 132.
  */
 public static final int konst_indexListeStep0=121;
 public static final int konst_indexStep0=122;
 public static final int konst_indexListeStep1=123;
 public static final int konst_indexStep1=124;
 public static final int konst_indexListeStep2=125;
 public static final int konst_indexStep2=126;
 public static final int konst_indexListeStep3=127;
 public static final int konst_indexStep3=128;
 public static final int konst_indexListeStep4=129;
 public static final int konst_indexStep4=130;
 public static final int konst_indexListeStep5=131;
 public static final int konst_indexStep5=132;
 public static final int konst_anzAbhObj=133;
 public static final int konst_anzahlSpitzen=134;
 public static final int konst_posAnker=135;
 public static final int konst_z=136;
 public static final int konst_n=137;
 public static final int konst_k=138;
 public static final int konst_feld1=139;
 public static final int konst_anzeigenPos=140;
 public static final int konst_indexWinkelhalbierende=141;
 public static final int konst_prozent=142;
 public static final int konst_anzahl=143;
 public static final int konst_orientierung=144;
 public static final int konst_anzahlSchnittpunkte=145;
 public static final int konst_anzPunkteMax=146;
 public static final int konst_formP=147;
 public static final int konst_linienartP=148;
 public static final int konst_linienartS=149;
 public static final int konst_anzahlTeilstricheKlein=150;
 public static final int konst_anzahlEinheitenRechts=151;
 public static final int konst_anzahlEinheitenLinks=152;

 /**
  * Keys 153 to 155 and then 156 to 160 keep this range contiguous, so the next unused number above
  * it is 161.
  */
 public static final int konst_schrittweite=153;
 public static final int konst_variante=154;
 public static final int konst_schrittweiteIndex=155;

 public static final int konst_indexP1=156;
 public static final int konst_indexP2=157;
 public static final int konst_parameter1=158;
 public static final int konst_parameter2=159;
 public static final int konst_anzahlTeilstriche=160;
 
 /**
  * Keys in a range starting at 200 with konst_x. The values climb by one to 232, leave 233
  * unassigned, and continue from 234 up to 285.
  */
 public static final int konst_x=200;
 public static final int konst_y=201;    
 public static final int konst_h=202;
 public static final int konst_w=203;
 public static final int konst_groesse=204;
 public static final int konst_par0=205;
 public static final int konst_par1=206;
 public static final int konst_par2=207;
 public static final int konst_par3=208;
 public static final int konst_transparenz=209;
 public static final int konst_posTextfeld=210;
 public static final int konst_minPosTextfeld=211;
 public static final int konst_maxPosTextfeld=212;
 public static final int konst_winkelScheitel1=213;
 public static final int konst_winkelScheitel2=214;
 public static final int konst_winkelfeld=215;
 public static final int konst_abstandTexture=216;
 public static final int konst_bildBreite=217;
 public static final int konst_bildHoehe=218;
 
 /**
  * konst_parameter, konst_flaecheninhalt and konst_bestIntegral take 219 to 221 directly after the
  * image size keys at 217 and 218.
  */
 public static final int konst_parameter=219;    
 public static final int konst_flaecheninhalt=220;
 public static final int konst_bestIntegral=221;    

 public static final int konst_radius=222;  
 public static final int konst_a=223;  
 public static final int konst_b=224;  
 public static final int konst_winkel1=225;  
 public static final int konst_winkel2=226;  
 public static final int konst_rotation=227;  
 public static final int konst_m=228;  
 public static final int konst_t=229;  
 
 public static final int konst_laenge1=230;
 public static final int konst_laenge2=231;
 public static final int konst_winkel=232;
 /**
  * Takes 234 while the line above has 232, so 233 is the one number left free inside this range.
  */
 public static final int konst_streckungsfaktor=234;
 
 public static final int konst_linienstaerke=235;
 public static final int konst_linienstaerke1=236;
 public static final int konst_linienstaerke2=237;
 public static final int konst_laenge=238;
 public static final int konst_transparenzLinie=239;
 public static final int konst_posPfeil=240;
 public static final int konst_drehwinkel=241;
 public static final int konst_verschiebungX=242;
 public static final int konst_verschiebungY=243;
 
 public static final int konst_winkelP=244;
 public static final int konst_seitenlaenge0=245;
 public static final int konst_seitenlaenge1=246;
 public static final int konst_seitenlaenge2=247; 
 public static final int konst_seitenlaenge3=248; 
 public static final int konst_winkel0=249;
 public static final int konst_winkel3=250;
 
 /**
  * Three von/bis pairs from 251 to 256, each von key directly followed by its bis key, so
  * konst_bisN is konst_vonN + 1; for example, konst_von2 is 253 and konst_bis2 is 254.
  */
 public static final int konst_von1=251;
 public static final int konst_bis1=252;
 public static final int konst_von2=253;
 public static final int konst_bis2=254;
 public static final int konst_von3=255;
 public static final int konst_bis3=256;
 
 public static final int konst_einheit=257;
 public static final int konst_alpha3=258;    
 public static final int konst_deta=259;
 public static final int konst_phi=260;
 public static final int konst_par4=261;  
 public static final int konst_par5=262;  
 public static final int konst_par6=263;
 
 /**
  * Keys 264 to 268 follow the par keys at 261 to 263 without a gap.
  */
 public static final int konst_stauchung1=264;
 public static final int konst_stauchung2=265;
 public static final int konst_stauchung3=266;
 public static final int konst_faktor=267;
 public static final int konst_laengeSkalierung=268;
 
 public static final int konst_s1=269;  
 public static final int konst_s2=270;  
 public static final int konst_s3=271;  
 public static final int konst_x1=272;  
 public static final int konst_x2=273;  
 public static final int konst_x3=274;  
 public static final int konst_winkelpos=275;
 public static final int konst_mittelpunktswinkel=276;
 public static final int konst_scale=277;
 public static final int konst_scaleX=278;
 public static final int konst_scaleY=279;

 /**
  * Four keys from 280 to 283, with the two 0-suffixed names before the plain ones; konst_k1 and
  * konst_k2 below then close the range at 285.
  */
 public static final int konst_dx0=280;
 public static final int konst_dy0=281;
 public static final int konst_dx=282;
 public static final int konst_dy=283;

 public static final int konst_k1=284;   
 public static final int konst_k2=285;     
 
 /**
  * Keys in a range starting at 300 and running without gaps to 319, with konst_startwert as the
  * last one.
  */
 public static final int konst_breite=300;
 public static final int konst_hoehe=301;
 public static final int konst_abstand=302;
 public static final int konst_objGroesse=303;
 public static final int konst_breiteSchiefeEbene=304;
 public static final int konst_laengeSchiefeEbene=305;
 public static final int konst_hoeheSchiefeEbene=306;
 public static final int konst_tiefe=307;
 public static final int konst_hoehe2=308;
 
 public static final int konst_winkelHorizontal=309;
 
 public static final int konst_laengeEnden = 310;
 public static final int konst_wert=311;
 public static final int konst_groesseP=312;
 public static final int konst_linienstaerkeS=313;
 public static final int konst_winkelVonWinkel=314;
 public static final int konst_vorzeichenWinkel=315;
 public static final int konst_dw=316;  
 public static final int konst_vorzeichen=317;  
 public static final int konst_laengeTeilstrichGross=318;  
 public static final int konst_startwert=319; 

 public static final int konst_cmProEinheit = 310;
 public static final int konst_wertP1=311;
 public static final int konst_wertP2=312;
 
 
 

 /**
  * Object category codes 0 to 26. Each code is the position of its category in OBJEKTE,
  * pfadImages_OBJEKTE, LISTE_OBJEKTE, ToolTipText_OBJEKTE and LISTE_IMAGES, all of which hold 27
  * entries; for example, KREIS = 3 gives OBJEKTE[3] = "Kreis". A new category must be appended
  * here and at the same position in each of those five arrays.
  */
 public static final int KOORDINATENSYSTEM=0;
 public static final int PUNKT=1;
 public static final int LINIE=2;
 public static final int KREIS=3;
 public static final int WINKEL=4;
 public static final int DREIECK=5;
 public static final int VIERECK=6;
 public static final int VIELECK=7;
 public static final int GRAPH=8;   
 public static final int BILD=9;
 public static final int N_ECK=10;
 public static final int GEODREIECK=11;
 public static final int ABBILDUNG=12;
 /**
  * Shown as "Konstruktion" in OBJEKTE, while its row in LISTE_OBJEKTE is TypenSpezial, so the
  * category label and its subtype list use different words for this code.
  */
 public static final int SPEZIAL=13;
 public static final int BRUCHTEIL=14;
 public static final int PUNKTEPAAR=15;
 public static final int ZAHLENGERADE=16;
 public static final int SONSTIGES=17;
 public static final int VEKTOR=18;
 /**
  * The 3D categories are not contiguous: 19 to 22 and 25 are 3D, 23 and 24 sit between them, and
  * OBJEKT3D at 26 is a combined 3D category with its own subtype list, TypenObjekt3D.
  */
 public static final int OBJEKT3D_koordinatensystem=19;
 public static final int OBJEKT3D_punkt=20;
 public static final int OBJEKT3D_vektor=21;
 public static final int OBJEKT3D_linie=22;
 public static final int SCHRAEGBILD= 23;
 public static final int PHYSIKOBJEKT = 24;
 public static final int OBJEKT3D_spezial=25;
 
 public static final int OBJEKT3D=26;
                     
 /**
  * Category labels in code order, 27 entries from "Koordinatensystem" at 0 to "Objekt3D" at 26.
  */
 public static final String[] OBJEKTE=
 {
	 "Koordinatensystem",
	 "Punkt",
	 "Gerade",
	 "Kreis",
	 "Winkel",
	 "Dreieck",
	 "Viereck",
	 "Vieleck",
	 "Graph",
	 "Bild",
	 "n-Eck",
	 "Geodreieck",
	 "Abbildung",
	 "Konstruktion",
	 "Bruchteil",
     "Punktepaar",
     "Zahlengerade",
     "Sonstiges",
     "Vektor",
     "Koordinatensystem3D",
     "Punkt3D",
     "Vektor3D",
     "Linie3D",
     "Schrägbild",     
     "Physikobjekt",
     "3D Spezialobjekt",
     "Objekt3D"
 }; 
 /**
  * One icon path per category code, in code order. Several categories share a file; codes 10, 11,
  * 15 and 19 all point at Koordinatensystem.png. Every path starts with a slash, which
  * Class.getResource resolves from the classpath root rather than from the caller's package.
  */
 public static final String[] pfadImages_OBJEKTE=
		 
 {
     "/images_objekte/Koordinatensystem.png",
     "/images_objekte/punktFrei.png",
     "/images_objekte/linieGerade2.png",
     "/images_objekte/kreisPunktRadius.png",
     "/images_objekte/winkelPunkt3.png",
     "/images_objekte/dreieckFrei.png",
     "/images_objekte/viereckFrei.png",
     "/images_objekte/vieleckRegulaer.png",
     "/images_objekte/graphTerm.png",
     "/images_objekte/sonstigesBild1.png",
     "/images_objekte/Koordinatensystem.png",
     "/images_objekte/Koordinatensystem.png",
     "/images_objekte/abbildungBildpunkt.png",
     "/images_objekte/konstruktionLot.png",
     "/images_objekte/bruchteilKreis.png",
     "/images_objekte/Koordinatensystem.png",
     "/images_objekte/zahlengerade.png",
     "/images_objekte/sonstigesBemassung.png",
     "/images_objekte/vektorPunkt1.png",
     "/images_objekte/Koordinatensystem.png",
     "/images_objekte/punktFrei.png",
     "/images_objekte/vektorPunkt1.png",
     "/images_objekte/linieGerade2.png",
     "/images_objekte/schraegbildQuader.png",
	 "/images_objekte/physikobjektSeil2.png",
     "/images_objekte/vektorPunkt1.png",
	 "/images_objekte/objekt3dKoordinatensystem.png"
	  
 };

 /**
  * Point subtype codes 0 to 50. Each is a position in TypenPunkt, listePunktParameter,
  * ToolTipTextPunkt and pfadImages_PUNKT, which hold 51 entries each.
  * PUNKT_SCHNITTPUNKT_KREIS_GERADE = 25 selects "Schnittpunkt (Kreis, Gerade)" and the icon
  * punktSchnittpunktGeradeKreis.png. New codes must be appended after 50, because inserting one
  * would shift every later position in the four arrays.
  */
 public static final int PUNKT_FREI=0;
 public static final int PUNKT_LINIE=1;
 public static final int PUNKT_KREIS=2;
 public static final int PUNKT_GRAPH=3;
 public static final int PUNKT_HILFSLINIE=4;
 public static final int PUNKT_SCHNITTPUNKT_GERADE_GERADE=5;
 public static final int PUNKT_LOTFUSSPUNKT=6;
 public static final int PUNKT_STRECKUNG=7;
 public static final int PUNKT_ACHSENSPIEGELUNG=8;
 public static final int PUNKT_SENKRECHTE=9;
 public static final int PUNKT_PARALLELE=10;
 public static final int PUNKT_ECKPUNKT_DREIECK=11;
 public static final int PUNKT_ECKPUNKT_VIERECK=12;
 public static final int PUNKT_ECKPUNKT_VIELECK=13;
 public static final int PUNKT_Abbildung=14;
 public static final int PUNKT_LINIE_PAR0=15;
 public static final int PUNKT_DREIECK_FUSSPUNKT_HOEHE=16;
 public static final int PUNKT_DREIECK_FUSSPUNKT_SEITENHALBIERENDE=17;
 public static final int PUNKT_DREIECK_FUSSPUNKT_WINKELHALBIERENDE=18;
 public static final int PUNKT_DREIECK_FUSSPUNKT_MITTELSENKRECHTE=19;
 public static final int PUNKT_DREIECK_UMKREIS=20;
 public static final int PUNKT_DREIECK_INKREIS=21;
 public static final int PUNKT_DREHUNG=22;
 public static final int PUNKT_VERSCHIEBUNG=23;
 public static final int PUNKT_BRENNPUNKT_ELLIPSE=24;
 public static final int PUNKT_SCHNITTPUNKT_KREIS_GERADE=25;
 public static final int PUNKT_SCHNITTPUNKT_KREIS_KREIS=26;
 public static final int PUNKT_HILFSLINIE_PAR0=27;
 public static final int PUNKT_PUNKTEPAAR=28;
 /**
  * PUNKT_TEILPUNKT_STRECKE at 29 is one of the few point codes with a named parameter;
  * listePunktParameter gives it "Teilverhältnis".
  */
 public static final int PUNKT_TEILPUNKT_STRECKE=29;
 public static final int PUNKT_ZAHLENGERADE=30;
 public static final int PUNKT_WINKEL=31;
 public static final int PUNKT_VIERECK_DIAGONALENSCHNITTUNKT=32;
 public static final int PUNKT_MittelpunktVon2Punkten=33;
 public static final int PUNKT_MittelpunktVon2PunktenHILFSPUNKT=34;
 public static final int PUNKT_Endpunkt_Strecke=35;
 public static final int PUNKT_Endpunkt_Vektor=36;
 public static final int PUNKT_Mittelpunkt_Kreis=37;
 public static final int PUNKT_Anfangspunkt_Strecke=38;
 public static final int PUNKT_Anfangspunkt_Vektor=39;
 public static final int PUNKT_Koordinatenachse1=40;
 public static final int PUNKT_Koordinatenachse2=41;
 public static final int PUNKT_Graph_Punkt=42;
 public static final int PUNKT_Punkt=43;
 public static final int PUNKT_Ziehen_Bild=44;
 /**
  * Codes 45, 46, 48, 49 and 50 relate to physics objects, and 47, the graph-graph intersection,
  * sits among them, so the codes are not grouped by kind.
  */
 public static final int PUNKT_Physikobjekt = 45;
 public static final int PUNKT_SchiefeEbene = 46;
 public static final int PUNKT_SCHNITTPUNKT_Graph_Graph=47;
 public static final int PUNKT_Tisch=48;
 public static final int PUNKT_Seil=49;
 public static final int PUNKT_Rolle=50;
 
 /**
  * Labels show the objects a subtype needs in parentheses and an adjustable value in square
  * brackets, as in "Punkt (Gerade) [x-Wert]". PUNKT_LINIE and PUNKT_LINIE_PAR0 share the
  * parenthesis part and differ only in the bracket.
  */
 public static final String[] TypenPunkt=
 {
	"Freier Punkt",
	"Punkt (Gerade) [x-Wert]",
	"Punkt (Kreis)",
	"Punkt (Graph)",
	"Hilfspunkt",
	"Schnittpunkt (Gerade, Gerade)",
	"Lotfußpunkt (Punkt, Gerade)",
	"Bildpunkt Streckung",
	"Bildpunkt Achsenspiegelung",
	"Senkrechte",
	"Parallele",
	"Eckpunkt (Dreieck)",
	"Eckpunkt (Viereck)",
	"Eckpunkt (Vieleck)",
	"Bildpunkt (Abbildung)",
	"Punkt (Gerade) [Abstand]",
	"Höhenfußpunkt (Dreieck)",
	"Seitenhalbierende (Dreieck)",
	"Winkelhalbierende (Dreieck)",
	"Mittelsenkrechte (Dreieck)",
	"Umkreismittelpunkt (Dreieck)",
	"Inkreismittelpunkt (Dreieck)",
	"Bildpunkt Drehung",
	"Bildpunkt Verschiebung",
	"Brennpunkt Ellipse",
	"Schnittpunkt (Kreis, Gerade)",
	"Schnittpunkt (Kreis, Kreis)",
    "Punkt auf Hilfslinie",
    "Punkt von Punktepaar",
    "Teilpunkt (Strecke)",
    "Punkt (Zahlengerade)",
    "Punkt (Winkel)",
    "Diagonalenschnittpunkt (Viereck)",
    "Mittelpunkt (Punkt, Punkt)",
    "Mittelpunkt (2 Punkte - Hilfspunkt)",
    "Endpunkt (Strecke)",
    "Endpunkt (Vektor)",
    "Mittelpunkt (Kreis)",
    "Anfangspunkt (Strecke)",
    "Anfangspunkt (Vektor)",
    "KoordinatenachsenpunktX (Punkt)",
    "KoordinatenachsenpunktY (Punkt)",
    "Punkt (Graph, Punkt)",
    "Punkt (Punkt)",
    "Ankerpunkt (Bild)",
    "Punkt (Physikobjekt)",
	"Punkt auf schiefer Ebene",
	"Schnittpunkt (Graph, Graph)",
	"Punkt auf Tisch (Tisch)",
	"Endpunkt Seil (Seil)",
	"Punkt an Rolle (Rolle)"
	
 }; 
 
 /**
  * Parameter labels per point code, one row for each code from 0 to 50. Only PUNKT_FREI lists two
  * labels, x-Wert and y-Wert; rows with no named parameter still hold one blank entry, so the row
  * length alone does not tell how many parameters a subtype has. The trailing comments give the
  * code of each row, but the position decides the mapping.
  */
 public static final String[][] listePunktParameter=
 {
	 {"x-Wert", "y-Wert"}, //PUNKT_FREI=0;
	 {"x-Wert"}, //PUNKT_LINIE=1;
	 {"Winkel"}, //PUNKT_KREIS=2;
	 {"x-Wert"}, //PUNKT_GRAPH=3;
	 {""}, //PUNKT_HILFSLINIE=4;
	 {""}, //PUNKT_SCHNITTPUNKT_GERADE_GERADE=5;
	 {""}, //PUNKT_LOTFUSSPUNKT=6;
	 {""}, //PUNKT_STRECKUNG=7;
	 {""}, //PUNKT_ACHSENSPIEGELUNG=8;
	 {"x-Wert"}, //PUNKT_SENKRECHTE=9;
	 {"Abstand"}, //PUNKT_PARALLELE=10;
	 {""}, //PUNKT_ECKPUNKT_DREIECK=11;
	 {""}, //PUNKT_ECKPUNKT_VIERECK=12;
	 {""}, //PUNKT_ECKPUNKT_VIELECK=13;
	 {""}, //PUNKT_Abbildung=14;
	 {"Abstand"}, //PUNKT_LINIE_PAR0=15;
	 {""}, //PUNKT_DREIECK_FUSSPUNKT_HOEHE=16;
	 {""},	//PUNKT_DREIECK_FUSSPUNKT_SEITENHALBIERENDE=17;
	 {""}, //PUNKT_DREIECK_FUSSPUNKT_WINKELHALBIERENDE=18;
	 {""}, //PUNKT_DREIECK_FUSSPUNKT_MITTELSENKRECHTE=19;
     {""}, //PUNKT_DREIECK_UMKREIS=20;
	 {""}, //PUNKT_DREIECK_INKREIS=21;
	 {""}, //PUNKT_DREHUNG=22;
	 {""}, //PUNKT_VERSCHIEBUNG=23;
	 {""}, //PUNKT_BRENNPUNKT_ELLIPSE=24;
	 {""}, //PUNKT_SCHNITTPUNKT_KREIS_GERADE=25;
	 {""}, //PUNKT_SCHNITTPUNKT_KREIS_KREIS=26;
	 {""}, //PUNKT_HILFSLINIE_PAR0=27;
	 {""}, //PUNKT_PUNKTEPAAR=28;
	 {"Teilverhältnis"}, //PUNKT_TEILPUNKT_STRECKE=29;
	 {"x-Wert"}, //PUNKT_ZAHLENGERADE=30;
	 {"Abstand"}, //PUNKT_WINKEL=31;
	 {""}, //PUNKT_VIERECK_DIAGONALENSCHNITTUNKT=32;
	 {""}, //PUNKT_MittelpunktVon2Punkten=33;
	 {""}, //PUNKT_MittelpunktVon2PunktenHILFSPUNKT=34;
	 {""}, //PUNKT_Endpunkt_Strecke=35;
	 {""}, //PUNKT_Endpunkt_Vektor=36;
	 {""}, //PUNKT_Mittelpunkt_Kreis=37;
	 {""}, //PUNKT_Anfangspunkt_Strecke=38;
	 {""}, //PUNKT_Anfangspunkt_Vektor=39;
	 {""}, //PUNKT_Koordinatenachse1=40;
	 {""}, //PUNKT_Koordinatenachse2=41;
	 {"x-Wert"}, //PUNKT_Graph_Punkt=42;
	 {""}, //PUNKT_Punkt=43;
	 {""}, //PUNKT_Ziehen_Bild=44;
	 {""}, //PUNKT_Physikobjekt = 45;
	 {""}, //PUNKT_SchiefeEbene = 46;
	 {""}, //PUNKT_SCHNITTPUNKT_Graph_Graph=47;
	 {""}, //PUNKT_Tisch 48
	 {""}, //PUNKT_Seil 49
	 {""}  //PUNKT_Rolle 50

 };
 
 /**
  * Entries beginning with <html> are rendered by Swing as HTML, where <br> breaks the line;
  * entries without that prefix are shown as plain text. The entry for
  * PUNKT_SCHNITTPUNKT_Graph_Graph escapes the quotes in its FONT attributes with backslashes,
  * colors the note red and then switches back to black.
  */
 public static final String[] ToolTipTextPunkt=  
 { 
		 "<html>Freier Punkt",
		 "<html>Punkt auf Gerade: <br>Position abhängig vom x-Wert",
		 "<html>Punkt auf Kreis: <br>Position abhängig von Winkel",
		 "<html>Punkt auf Graph: <br>Position abhängig vom x-Wert",
		 "Hilfspunkt",
		 "Schnittpunkt zweier Geraden",
		 "Lotfußpunkt",
		 "Bildpunkt bei Streckung",
		 "Bildpunkt bei Achsenspiegelung",
		 "Senkrechte",
		 "Parallele",
		 "Eckpunkt eines Dreiecks",
		 "Eckpunkt eines Vierecks",
		 "Eckpunkt eines Vielecks",
		 "Bildpunkt einer Abbildung",
		 "<html>Punkt auf Gerade: <br>Position abhängig vom Abstand zum Aufhängepunkt der Geraden",
		 "Höhenfußpunkt eines Dreiecks",
		 "Seitenhalbierende eines Dreiecks",
		 "Winkelhalbierende eines Dreiecks",
		 "Mittelsenkrechte eines Dreiecks",
		 "Umkreismittelpunkt eines Dreiecks",
		 "Inkreismittelpunkt eines Dreiecks",
		 "Bildpunkt Drehung",
		 "Bildpunkt Verschiebung",
		 "Brennpunkt Ellipse",
		 "Schnittpunkt(e) von Kreis und Gerade",
		 "Schnittpunkt(e) zweier Kreise",
         "Punkt auf Hilfslinie",
         "Punkt von Punktepaar",
         "Teilpunkt auf Strecke",
         "Punkt auf Zahlengerade",
         "Punkt auf Schenkeln eines Winkels",
         "Diagonalenschnittpunkt im Viereck",
         "Mittelpunkt zweier Punkte",
         "Mittelpunkt (2 Punkte - Hilfspunkt)",
         "Endpunkt einer Strecke",
         "Endpunkt eines Vektors",
         "Mittelpunkt eines Kreises",
         "Anfangspunkt einer Strecke",
         "Anfangspunkt eines Vektors",
         "Punkt auf x-Achse (Punkt)",
         "Punkt auf y-Achse (Punkt)",
         "Punkt (Graph, Punkt)",
         "Punkt (Punkt)",
         "Ankerpunkt (Bild)",
         "Punkt (Physikobjekt)",
		 "Punkt auf schiefer Ebene",
		"<html>Schnittpunkt(e) zweier Graphen <br><FONT COLOR=\"#FF0000\"><b>Hinweis:</b> <FONT COLOR=\"#000000\">Graph mit Parameter muss als 1. Graph ausgewählt werden",
		"Punkt auf Tisch",
		"Endpunkt Seil",
		"Punkt an Rolle"
 };
 
 /**
  * A one-entry list, so the only valid subtype index for KOORDINATENSYSTEM is 0.
  */
 public static final String[] pfadImages_KOORDINATENSYSTEM=
 {
	"/images_objekte/Koordinatensystem.png"
 };
 
 /**
  * Icon per point code, in code order. punktFrei.png is shared by codes 0, 4, 9, 24, 27, 28, 30,
  * 45, 48, 49 and 50. Some codes borrow icons of other categories, such as konstruktionLot.png at
  * 6 and dreieckHoehe.png at 16.
  */
 public static final String[] pfadImages_PUNKT=  
 {
	 "/images_objekte/punktFrei.png",
	 "/images_objekte/punktLinie1.png",
	 "/images_objekte/punktKreis.png",
	 "/images_objekte/punktGraph.png",
	 "/images_objekte/punktFrei.png",
	 "/images_objekte/punktSchnittpunktGeradeGerade.png",
	 "/images_objekte/konstruktionLot.png",
	 "/images_objekte/abbildungStreckung.png",
	 "/images_objekte/abbildungAchsenspiegelung.png",
	 "/images_objekte/punktFrei.png",
	 "/images_objekte/LINIE21_PARALLELE_ABSTAND.png",
	 "/images_objekte/punktEckpunktDreieck.png",
	 "/images_objekte/punktEckpunktViereck.png",
	 "/images_objekte/punktEckpunktVieleck.png",
	 "/images_objekte/punktBildpunktAbbildung.png",
	 "/images_objekte/punktLinie2.png",
	 "/images_objekte/dreieckHoehe.png",
	 "/images_objekte/dreieckSeitenhalbierende.png",
	 "/images_objekte/dreieckWinkelhalbierende.png",
	 "/images_objekte/dreieckMittelsenkrechte.png",
	 "/images_objekte/dreieckUmkreis.png",
	 "/images_objekte/dreieckInkreis.png",
	 "/images_objekte/abbildungDrehung.png",
	 "/images_objekte/abbildungVerschiebung.png",
	 "/images_objekte/punktFrei.png",
	 "/images_objekte/punktSchnittpunktGeradeKreis.png",
	 "/images_objekte/punktSchnittpunktKreisKreis.png",
	 "/images_objekte/punktFrei.png",
	 "/images_objekte/punktFrei.png",
	 "/images_objekte/punktTeilpunktStrecke.png",
	 "/images_objekte/punktFrei.png",
	 "/images_objekte/punktWinkel.png",
	 "/images_objekte/viereckDiagonalen.png",
	 "/images_objekte/punktMittelpunktPunktPunkt.png",
	 "/images_objekte/punkt_mittelpunkt_2_punkte_xh.png",
	 "/images_objekte/punktEndpunktStrecke.png",
	 "/images_objekte/vektorEndpunkt.png",
	 "/images_objekte/kreisFrei.png",
	 "/images_objekte/punktAnfangspunktStrecke.png",
	 "/images_objekte/vektorAnfangspunkt.png",
	 "/images_objekte/punktKoordinatenachseX.png",
	 "/images_objekte/punktKoordinatenachseY.png",
	 "/images_objekte/punktGraphPunkt.png",
	 "/images_objekte/punktPunkt.png",
	 "/images_objekte/punktAnkerpunktBild.png",
	 "/images_objekte/punktFrei.png",
	 "/images_objekte/punktLinie1.png",
	 "/images_objekte/punktSchnittpunktGraphGraph.png",
	 "/images_objekte/punktFrei.png",
	 "/images_objekte/punktFrei.png",
	 "/images_objekte/punktFrei.png"
 };
 
 /**
  * Point marker shapes 0 to 5. Codes 3 to 5 are the bordered versions of 0 to 2 in the same order,
  * so adding 3 to a plain shape gives its bordered form; PUNKT_FORM_KREIS 2 becomes
  * PUNKT_FORM_KREIS_MIT_RAND 5.
  */
 public static final int PUNKT_FORM_KREUZ1=0;
 public static final int PUNKT_FORM_KREUZ2=1;
 public static final int PUNKT_FORM_KREIS=2;
 public static final int PUNKT_FORM_KREUZ1_MIT_RAND=3;
 public static final int PUNKT_FORM_KREUZ2_MIT_RAND=4;
 public static final int PUNKT_FORM_KREIS_MIT_RAND=5;
  
 /**
  * Line subtype codes 0 to 47, positions in TypenLinie, ToolTipTextLinie and pfadImages_LINIE,
  * which have 48 entries each. Codes 0, 1 and 2 give segment, ray and line through two points; 3,
  * 4 and 5 repeat that order for a start point with a direction.
  */
 public static final int LINIE_STRECKE_A_B=0;
 public static final int LINIE_HALBGERADE_A_B=1;
 public static final int LINIE_GERADE_A_B=2;
 public static final int LINIE_STRECKE_A_LAENGE_RICHTUNG=3;
 public static final int LINIE_HALBGERADE_A_RICHTUNG=4;
 public static final int LINIE_GERADE_A_RICHTUNG=5;
 public static final int LINIE_SENKRECHTE_A=6;
 public static final int LINIE_WAAGRECHTE_A=7;
 public static final int LINIE_GERADE_GLEICHUNG=8;
 public static final int LINIE_TANGENTE_GRAPH=9;
 public static final int LINIE_NORMALE_GRAPH=10;
 public static final int LINIE_TANGENTE_KREIS=11;
 public static final int LINIE_GERADE_A_LAENGE_RICHTUNG=12;
 public static final int LINIE_DreieckHoehe=13;
 public static final int LINIE_DreieckWinkelhalbierende=14;
 public static final int LINIE_DreieckSeitenhalbierende=15;
 public static final int LINIE_DREIECK_MITTELSENKRECHTE=16;
 public static final int LINIE_STRECKE_A_LAENGE2_RICHTUNG=17;
 public static final int LINIE_LOT_STRECKE=18;
 public static final int LINIE_RADIUS_KREIS=19;
 public static final int LINIE_PARALLELE_PUNKT=20;
 public static final int LINIE_PARALLELE_ABSTAND=21;
 public static final int LINIE_SYMMETRIEACHSE=22;
 public static final int LINIE_WINKELHALBIERENDE=23;
 public static final int LINIE_HILFSSTRECKE=24;
 public static final int LINIE_HILFSGERADE_A_RICHTUNG=25;
 public static final int LINIE_HILFSSTRECKE_A_LAENGE2_RICHTUNG=26;

 /**
  * The numbering runs on past the blank line: LINIE_SENKRECHTE is 27, directly after
  * LINIE_HILFSSTRECKE_A_LAENGE2_RICHTUNG at 26.
  */
 public static final int LINIE_SENKRECHTE=27;
 public static final int LINIE_WAAGRECHTE=28;
 public static final int LINIE_PARALLELE_ABSTAND_HILFSLINIE=29;
 public static final int LINIE_FREI=30;
 public static final int LINIE_PUNKT_WINKEL=31;
 public static final int LINIE_PUNKT_WINKEL90=32;
 /**
  * Codes 33 to 37 have the same labels as codes 18, 20, 21, 31 and 32 in TypenLinie but are
  * separate codes with their own positions.
  */
 public static final int LINIE_LOT_GERADE=33;
 public static final int LINIE_PARALLELE_PUNKT_Gerade=34;
 public static final int LINIE_PARALLELE_ABSTAND_Gerade=35;
 public static final int LINIE_PUNKT_WINKEL_Gerade=36;
 public static final int LINIE_PUNKT_WINKEL90_Gerade=37;
 public static final int LINIE_DiagonaleViereck=38;
 public static final int LINIE_GERADE_A_RICHTUNG_1Punkt=39;
 public static final int LINIE_HILFSSTRECKE_A_LAENGE_RICHTUNG=40;
 public static final int LINIE_HILFSGERADE=41;
 
 /**
  * The term-dependent variants 42 to 44 keep the segment, ray, line order used by 0 to 2.
  */
 public static final int LINIE_STRECKE_PUNKT_WINKEL_TERM=42;
 public static final int LINIE_HALBGERADE_PUNKT_WINKEL_TERM=43;
 public static final int LINIE_GERADE_PUNKT_WINKEL_TERM=44;

 /**
  * Codes 45 and 47 are both segments whose length comes from a term. Their tooltips say the length
  * comes from an angle for 45 and from a length for 47.
  */
 public static final int LINIE_STRECKE_PUNKT_LAENGE_TERM=45;
 public static final int LINIE_HILFSSTRECKE_Kreistangente=46;
 public static final int LINIE_STRECKE_PUNKT_LAENGE_TERM2=47;
 
 /**
  * Several labels repeat across codes, such as "Hilfsgerade" at 25, 26 and 41 and "Parallele
  * (Punkt, Gerade)" at 20 and 34. A label therefore cannot be mapped back to a single code, so
  * look codes up by position, not by text.
  */
 public static final String[] TypenLinie=  
 {
	 "Strecke (Punkt, Punkt)", //LINIE_STRECKE_A_B=0;
	 "Halbgerade (Punkt, Punkt)",//1 LINIE_HALBGERADE_A_B=1;
	 "Gerade (Punkt, Punkt)",//2 LINIE_GERADE_A_B=2;
	 "Strecke (Punkt)",//3 LINIE_STRECKE_A_LAENGE_RICHTUNG=3;
	 "Halbgerade (Punkt)",//4 LINIE_HALBGERADE_A_RICHTUNG=4;
	 "Gerade (Punkt)",//5 LINIE_GERADE_A_RICHTUNG=5;
	 "Senkrechte (Punkt)",//6 LINIE_SENKRECHTE_A=6;
	 "Waagrechte (Punkt)",//7 LINIE_WAAGRECHTE_A=7;
	 "Geradengleichung",//8 LINIE_GERADE_GLEICHUNG=8;
	 "Tangente (Graph)",//9 LINIE_TANGENTE_GRAPH=9;
	 "Normale (Graph)",//10 LINIE_NORMALE_GRAPH=10;
	 "Tangente (Kreis)",//11 LINIE_TANGENTE_KREIS=11;
	 "Gerade (Länge, Richtung)",//12 LINIE_GERADE_A_LAENGE_RICHTUNG=12;
	 "Höhe (Dreieck)",//13 LINIE_DreieckHoehe=13;
	 "Winkelhalbierende (Dreieck)",//14 LINIE_DreieckWinkelhalbierende=14;
	 "Seitenhalbierende (Dreieck)",//15 LINIE_DreieckSeitenhalbierende=15;
	 "Mittelsenkrechte (Dreieck)",//16 LINIE_DREIECK_MITTELSENKRECHTE=16;
	 "Strecke (2 Längen)",//17 LINIE_STRECKE_A_LAENGE2_RICHTUNG=17;
	 "Lot (Gerade)",//18 LINIE_LOT_STRECKE=18;
	 "Radius (Kreis)",//19 LINIE_RADIUS_KREIS=19;
	 "Parallele (Punkt, Gerade)",//20 LINIE_PARALLELE_PUNKT=20;
	 "Parallele (Gerade) [Abstand]",//21 LINIE_PARALLELE_ABSTAND=21;
	 "Symmetrieachse (Punkt, Punkt)",//22 LINIE_SYMMETRIEACHSE=22;
	 "Winkelhalbierende (Winkel)",//23 LINIE_WINKELHALBIERENDE=23;
	 "Hilfsstrecke",//24 LINIE_HILFSSTRECKE=24;
	 "Hilfsgerade",//25 LINIE_HILFSGERADE_A_RICHTUNG=25;
	 "Hilfsgerade",//26 LINIE_HILFSSTRECKE_A_LAENGE2_RICHTUNG=26;
	 "Senkrechte",//27 LINIE_SENKRECHTE=27;
	 "Waagrechte",//28 LINIE_WAAGRECHTE=28;
	 "Hilfsparallele mit Abstand",//29 LINIE_PARALLELE_ABSTAND_HILFSLINIE=29;
	 "Freie Strecke",//30 LINIE_FREI=30;
	 "Gerade (Punkt, Winkel)",//31 LINIE_PUNKT_WINKEL=31;
     "Gerade (Punkt, Winkel) [+90°]",//32 LINIE_PUNKT_WINKEL90=32;
     "Lot (Punkt, Gerade)", //33 LINIE_LOT_GERADE=33;
	 "Parallele (Punkt, Gerade)", //34 LINIE_PARALLELE_PUNKT_Gerade=34;
	 "Parallele (Gerade) [Abstand]",//35 LINIE_PARALLELE_ABSTAND_Gerade=35;
	 "Gerade (Punkt, Winkel)",//36 LINIE_PUNKT_WINKEL_Gerade=36;
     "Gerade (Punkt, Winkel) [+90°]",//37 LINIE_PUNKT_WINKEL90_Gerade=37;
     "Diagonale Viereck",//38 LINIE_DiagonaleViereck=38; 
     "Gerade (Punkt)",//39 LINIE_GERADE_A_RICHTUNG_1Punkt=39;
     "Hilfsstrecke",//40 LINIE_HILFSSTRECKE_A_LAENGE_RICHTUNG=40;
     "Hilfsgerade",//41 LINIE_HILFSGERADE=41;
     "Strecke [Winkel] (Punkt, Winkel, Term)", //42 LINIE_STRECKE_PUNKT_WINKEL_TERM=42;
	 "Halbgerade (Punkt, Winkel, Term)", //43 LINIE_HALBGERADE_PUNKT_WINKEL_TERM=43;
	 "Gerade (Punkt, Winkel, Term)", //44 LINIE_GERADE_PUNKT_WINKEL_TERM=44;
	 "Strecke [Länge] (Punkt, Winkel, Term)", //45 LINIE_STRECKE_PUNKT_LAENGE_TERM=45;
	 "Hilfsstrecke-Kreistangente", //46  LINIE_HILFSSTRECKE_Kreistangente=46;
	 "Strecke [Länge] (Punkt, Länge, Term)" //47 LINIE_STRECKE_PUNKT_LAENGE_TERM2=47;
 }; 

 /**
  * The trailing comments name the code each entry belongs to. Keep them in step when editing,
  * because the array order, not the comment, decides the mapping. Entries 42 to 45 and 47 are HTML
  * and list their special behavior line by line.
  */
 public static final String[] ToolTipTextLinie=  
 {
	 "Strecke Punkt - Punkt", //LINIE_STRECKE_A_B=0;
	 "Halbgerade Punkt - Punkt",//1 LINIE_HALBGERADE_A_B=1;
	 "Gerade Punkt - Punkt",//2 LINIE_GERADE_A_B=2;
	 "Strecke Punkt - Richtung",//3 LINIE_STRECKE_A_LAENGE_RICHTUNG=3;
	 "Halbgerade Punkt - Richtung",//4 LINIE_HALBGERADE_A_RICHTUNG=4;
	 "Gerade Punkt - Richtung",//5 LINIE_GERADE_A_RICHTUNG=5;
	 "Senkrechte durch Punkt",//6 LINIE_SENKRECHTE_A=6;
	 "Waagrechte durch Punkt",//7 LINIE_WAAGRECHTE_A=7;
	 "Geradengleichung",//8 LINIE_GERADE_GLEICHUNG=8;
	 "Tangente an Graph",//9 LINIE_TANGENTE_GRAPH=9;
	 "Normale an Graph",//10 LINIE_NORMALE_GRAPH=10;
	 "Tangente an Kreis",//11 LINIE_TANGENTE_KREIS=11;
	 "Gerade (Länge, Richtung)",//12 LINIE_GERADE_A_LAENGE_RICHTUNG=12;
	 "Höhe im Dreieck",//13 LINIE_DreieckHoehe=13;
	 "Winkelhalbierende im Dreieck",//14 LINIE_DreieckWinkelhalbierende=14;
	 "Seitenhalbierende im Dreieck",//15 LINIE_DreieckSeitenhalbierende=15;
	 "Mittelsenkrechte im Dreieck",//16 LINIE_DREIECK_MITTELSENKRECHTE=16;
	 "Strecke (2 Längen)",//17 LINIE_STRECKE_A_LAENGE2_RICHTUNG=17;
	 "Lot auf Gerade",//18 LINIE_LOT_STRECKE=18;
	 "Radius bei Kreis",//19 LINIE_RADIUS_KREIS=19;
	 "Parallele zu Gerade durch Punkt",//20 LINIE_PARALLELE_PUNKT=20;
	 "Parallele zu Gerade mit Abstand",//21 LINIE_PARALLELE_ABSTAND=21;
	 "Symmetrieachse zu 2 Punkten",//22 LINIE_SYMMETRIEACHSE=22;
	 "Winkelhalbierende zu Winkel",//23 LINIE_WINKELHALBIERENDE=23;
	 "Hilfsstrecke",//24 LINIE_HILFSSTRECKE=24;
	 "Hilfsgerade",//25 LINIE_HILFSGERADE_A_RICHTUNG=25;
	 "Hilfsgerade",//26 LINIE_HILFSSTRECKE_A_LAENGE2_RICHTUNG=26;
	 "Senkrechte",//27 LINIE_SENKRECHTE=27;
	 "Waagrechte",//28 LINIE_WAAGRECHTE=28;
	 "Hilfsparallele mit Abstand",//29 LINIE_PARALLELE_ABSTAND_HILFSLINIE=29;
	 "Freie Strecke",//30 LINIE_FREI=30;
	 "Gerade durch Punkt mit Richtung von Winkel",//31 LINIE_PUNKT_WINKEL=31;
     "Gerade durch Punkt mit Richtung senkrecht zu Winkel",//32 LINIE_PUNKT_WINKEL90=32;
     "Lot zu Gerade durch Punkt", //33 LINIE_LOT_GERADE=33;
	 "Parallele zu Gerade durch Punkt", //34 LINIE_PARALLELE_PUNKT_Gerade=34;
	 "Parallele zu Gerade mit Abstand",//35 LINIE_PARALLELE_ABSTAND_Gerade=35;
	 "Gerade durch Punkt mit Richtung von Winkel",//36 LINIE_PUNKT_WINKEL_Gerade=36;
     "Gerade durch Punkt mit Richtung senkrecht zu Winkel",//37 LINIE_PUNKT_WINKEL90_Gerade=37;
     "Diagonale im Viereck",//38 LINIE_DiagonaleViereck=38;
     "Gerade (Punkt)",//39 LINIE_GERADE_A_RICHTUNG_1Punkt=39;
     "Hilfsstrecke",//40 LINIE_HILFSSTRECKE_A_LAENGE_RICHTUNG=40;
     "Hilfsgerade",//41 LINIE_HILFSGERADE=41;
     "<html>Strecke mit Anfangspunkt <br><FONT COLOR=\"#FF0000\">Besonderheit: <FONT COLOR=\"#000000\"><br>- Länge einstellbar <br>- Richtung kommt von Winkel <br>- Richtung zusätzlich abhängig von Termwert",//42 LINIE_STRECKE_PUNKT_WINKEL_TERM=42;
	 "<html>Halbgerade durch Punkt <br><FONT COLOR=\"#FF0000\">Besonderheit: <FONT COLOR=\"#000000\"><br>- Richtung von Winkel <br>- Richtung zusätzlich abhängig von Termwert", //43 LINIE_HALBGERADE_PUNKT_WINKEL_TERM=43;
     "<html>Gerade durch Punkt <br><FONT COLOR=\"#FF0000\">Besonderheit: <FONT COLOR=\"#000000\"><br>- Richtung von Winkel <br>- Richtung zusätzlich abhängig von Termwert", //44 LINIE_GERADE_PUNKT_WINKEL_TERM=44;
     "<html>Strecke durch Punkt <br><FONT COLOR=\"#FF0000\">Besonderheit: <FONT COLOR=\"#000000\"><br>- Richtung einstellbar <br>- Länge kommt von Winkel <br>- Länge zusätzlich abhängig von Termwert", //45 LINIE_STRECKE_PUNKT_LAENGE_TERM=45;
	 "Hilfsstrecke-Kreistangente", //46  LINIE_HILFSSTRECKE_Kreistangente=46;
	 "<html>Strecke durch Punkt <br><FONT COLOR=\"#FF0000\">Besonderheit: <FONT COLOR=\"#000000\"><br>- Richtung einstellbar <br>- Länge kommt von Länge <br>- Länge zusätzlich abhängig von Termwert" //47 LINIE_STRECKE_PUNKT_LAENGE_TERM2=47;
 }; 

 /**
  * linieFrei.png is shared by many codes, such as every code from 8 through 17. The two parallel
  * icons appear twice: konstruktionParallele.png at 20 and 34, and konstruktionParallele2.png at
  * 21 and 35.
  */
 public static final String[] pfadImages_LINIE=  
 {
	 "/images_objekte/linieStrecke2.png", //LINIE_STRECKE_A_B=0;
	 "/images_objekte/linieHalbgerade2.png",//1 LINIE_HALBGERADE_A_B=1;
	 "/images_objekte/linieGerade2.png",//2 LINIE_GERADE_A_B=2;
	 "/images_objekte/linieStrecke1.png",//3 LINIE_STRECKE_A_LAENGE_RICHTUNG=3;
	 "/images_objekte/linieHalbgerade1.png",//4 LINIE_HALBGERADE_A_RICHTUNG=4;
	 "/images_objekte/linieGerade1.png",//5 LINIE_GERADE_A_RICHTUNG=5;
	 "/images_objekte/linieSenkrechtePunkt.png",//6 LINIE_SENKRECHTE_A=6;
	 "/images_objekte/linieWaagrechtePunkt.png",//7 LINIE_WAAGRECHTE_A=7;
	 "/images_objekte/linieFrei.png",//8 LINIE_GERADE_GLEICHUNG=8;
	 "/images_objekte/linieFrei.png",//9 LINIE_TANGENTE_GRAPH=9;
	 "/images_objekte/linieFrei.png",//10 LINIE_NORMALE_GRAPH=10;
	 "/images_objekte/linieFrei.png",//11 LINIE_TANGENTE_KREIS=11;
	 "/images_objekte/linieFrei.png",//12 LINIE_GERADE_A_LAENGE_RICHTUNG=12;
	 "/images_objekte/linieFrei.png",//13 LINIE_DreieckHoehe=13;
	 "/images_objekte/linieFrei.png",//14 LINIE_DreieckWinkelhalbierende=14;
	 "/images_objekte/linieFrei.png",//15 LINIE_DreieckSeitenhalbierende=15;
	 "/images_objekte/linieFrei.png",//16 LINIE_DREIECK_MITTELSENKRECHTE=16;
	 "/images_objekte/linieFrei.png",//17 LINIE_STRECKE_A_LAENGE2_RICHTUNG=17;
	 "/images_objekte/konstruktionLot.png",//18 LINIE_LOT_STRECKE=18;
	 "/images_objekte/linieFrei.png",//19 LINIE_RADIUS_KREIS=19;
	 "/images_objekte/konstruktionParallele.png",//20 LINIE_PARALLELE_PUNKT=20;
	 "/images_objekte/konstruktionParallele2.png",//21 LINIE_PARALLELE_ABSTAND=21;
	 "/images_objekte/konstruktionSymmetrieachse.png",//22 LINIE_SYMMETRIEACHSE=22;
	 "/images_objekte/linieFrei.png",//23 LINIE_WINKELHALBIERENDE=23;
	 "/images_objekte/linieFrei.png",//24 LINIE_HILFSSTRECKE=24;
	 "/images_objekte/linieFrei.png",//25 LINIE_HILFSGERADE_A_RICHTUNG=25;
	 "/images_objekte/linieFrei.png",//26 LINIE_HILFSSTRECKE_A_LAENGE2_RICHTUNG=26;
	 "/images_objekte/linieSenkrechte.png",//27 LINIE_SENKRECHTE=27;
	 "/images_objekte/linieWaagrechte.png",//28 LINIE_WAAGRECHTE=28;
	 "/images_objekte/linieFrei.png",//29 LINIE_PARALLELE_ABSTAND_HILFSLINIE=29;
	 "/images_objekte/linieFrei.png",//30 LINIE_FREI=30;
	 "/images_objekte/linieGeradeWinkelPunkt.png",//31 LINIE_PUNKT_WINKEL=31;
     "/images_objekte/linieGeradeWinkelPunkt90.png",//32 LINIE_PUNKT_WINKEL90=32;
     "/images_objekte/konstruktionLot.png", //33 LINIE_LOT_GERADE=33;
	 "/images_objekte/konstruktionParallele.png", //34 LINIE_PARALLELE_PUNKT_Gerade=34;
	 "/images_objekte/konstruktionParallele2.png",//35 LINIE_PARALLELE_ABSTAND_Gerade=35;
     "/images_objekte/linieGeradeWinkelPunkt.png",//36 LINIE_PUNKT_WINKEL_Gerade=36;
     "/images_objekte/linieGeradeWinkelPunkt90.png",//37 LINIE_PUNKT_WINKEL90_Gerade=37;
     "/images_objekte/linieFrei.png",//38 LINIE_DiagonaleViereck=38; 
     "/images_objekte/linieGerade1.png",//39 LINIE_GERADE_A_RICHTUNG_1Punkt=39;
     "/images_objekte/linieFrei.png",//40 LINIE_HILFSSTRECKE_A_LAENGE_RICHTUNG=40;
     "/images_objekte/linieFrei.png",//41 LINIE_HILFSGERADE=41;
     "/images_objekte/linieStrecke1.png", //42 LINIE_STRECKE_PUNKT_WINKEL_TERM=42;
	 "/images_objekte/linieHalbgerade1.png", //43 LINIE_HALBGERADE_PUNKT_WINKEL_TERM=43;
	 "/images_objekte/linieGerade1.png", //44 LINIE_GERADE_PUNKT_WINKEL_TERM=44;
	 "/images_objekte/linieStrecke1.png", //45 LINIE_STRECKE_PUNKT_LAENGE_TERM=45;
	 "/images_objekte/linieFrei.png", //46  LINIE_HILFSSTRECKE_Kreistangente=46;
	 "/images_objekte/linieStrecke1.png" //47 LINIE_STRECKE_PUNKT_LAENGE_TERM2=47;
 };
 
 /**
  * Circle subtype codes 0 to 6. TypenKreis, ToolTipTextKreis and pfadImages_KREIS each hold seven
  * entries in this order, so KREIS_3Punkte = 6 picks "Kreis (Punkt, Punkt, Punkt)". The ellipse
  * variants at 2 and 5 belong to this category as well.
  */
 public static final int KREIS_Mp_Radius=0;
 public static final int KREIS_Mp_Rp=1;
 public static final int KREIS_Ellipse1=2;
 public static final int KREIS_HILFSKREIS=3;
 public static final int KREIS_FREI=4;
 public static final int KREIS_HILFSEllipse=5;
 public static final int KREIS_3Punkte=6;
 
 public static final String[] TypenKreis=  
 { 
		 "Kreis (Punkt)",  //KREIS_Mp_Radius=0;
		 "Kreis (Punkt, Punkt)",  //KREIS_Mp_Rp=1;
		 "Ellipse (Punkt)",
		 "Hilfskreis",
		 "Freier Kreis",
		 "Hilfsellipse",
		 "Kreis (Punkt, Punkt, Punkt)"
 };
 
 /**
  * Entries 0, 1, 2, 4 and 6 begin with <html> and use <br> for a second line; entries 3 and 5 are
  * plain text.
  */
 public static final String[] ToolTipTextKreis=  
 { 
		 "<html>Kreis mit Mittelpunkt <br>Radius einstellbar",  //KREIS_Mp_Radius=0;
		 "<html>Kreis mit Mittelpunkt und Randpunkt)",  //KREIS_Mp_Rp=1;
		 "<html>Ellipse mit Mittelpunkt <br>Halbachsen einstellbar",
		 "Hilfskreis",
		 "<html>Freier Kreis <br>Position verschiebbar",
		 "Hilfsellipse",
		 "<html>Kreis durch 3 Punkte"
 };
 
 /**
  * kreisFrei.png serves both 3 and 4, and kreisEllipse.png serves both ellipse codes, 2 and 5.
  */
 public static final String[] pfadImages_KREIS=
 {
	"/images_objekte/kreisPunktRadius.png", 
	"/images_objekte/kreisPunktPunkt.png", 
	"/images_objekte/kreisEllipse.png", 
	"/images_objekte/kreisFrei.png", 
	"/images_objekte/kreisFrei.png",
	"/images_objekte/kreisEllipse.png", 
	"/images_objekte/kreis3Punkte.png"
 };
 
 /**
  * Angle subtype codes 0 to 10, one position each in TypenWinkel, ToolTipTextWinkel and
  * pfadImages_WINKEL. Per its tooltip, WINKEL_ASB is given by three points, WINKEL_AS_Winkel by
  * two and WINKEL_S_Winkel_Winkel by the vertex alone.
  */
 public static final int WINKEL_ASB=0;
 public static final int WINKEL_AS_Winkel=1;
 public static final int WINKEL_S_Winkel_Winkel=2;
 public static final int WINKEL_90=3;
 public static final int WINKEL_90_2=4;
 public static final int WINKEL_S_Winkel_Winkel2=5;
 public static final int WINKEL_ASB2=6;
 public static final int WINKEL_ZWISCHEN_GERADEN=7;
 public static final int WINKEL_IM_DREIECK=8;
 public static final int WINKEL_IM_VIERECK=9;
 public static final int WINKEL_FREI=10;
 
 /**
  * Codes 3 and 4 share the label "Winkel 90°", and 5 and 6 share "Hilfswinkel", so the labels do
  * not identify a code uniquely.
  */
 public static final String[] TypenWinkel=  
 { 
      "Winkel (Punkt, Punkt, Punkt)", //0 WINKEL_ASB=0;
      "Winkel (Punkt, Punkt)",//1 WINKEL_AS_Winkel=1;
      "Winkel (Punkt)",//2 WINKEL_S_Winkel_Winkel=2;
      "Winkel 90°", //3 WINKEL_90=3;
      "Winkel 90°", //4 WINKEL_90_2=4;
      "Hilfswinkel", //5 WINKEL_S_Winkel_Winkel2=5;
      "Hilfswinkel", //6 WINKEL_ASB2=6;
      "Winkel (Gerade, Gerade)", //7 WINKEL_ZWISCHEN_GERADEN=7;
      "Winkel (Dreieck)", //8 WINKEL_IM_DREIECK=8;
      "Winkel (Viereck)", //9 WINKEL_IM_VIERECK=9;
      "Freier Winkel" //10 WINKEL_FREI=10;
      
 };
 
 /**
  * The tooltips for 0, 1 and 2 list the points to pick in click order, one per line, ending with
  * the points on the first side, the vertex and the point on the second side.
  */
 public static final String[] ToolTipTextWinkel=  
 { 
	 "<html>Winkel durch 3 Punkte:<br>Punkt auf 1. Schenkel <br>Scheitel <br>Punkt auf 2. Schenkel ", //0 WINKEL_ASB=0;
     "<html>Winkel durch 2 Punkte:<br>Punkt auf 1. Schenkel <br>Scheitel ",//1 WINKEL_AS_Winkel=1;
     "<html>Winkel durch 1 Punkt:<br>Scheitel ",//2 WINKEL_S_Winkel_Winkel=2;
     "Winkel 90°", //3 WINKEL_90=3;
     "Winkel 90°", //4 WINKEL_90_2=4;
     "Hilfswinkel", //5 WINKEL_S_Winkel_Winkel2=5;
     "Hilfswinkel", //6 WINKEL_ASB2=6;
     "Winkel zwischen 2 Geraden", //7 WINKEL_ZWISCHEN_GERADEN=7;
     "Winkel im Dreieck", //8 WINKEL_IM_DREIECK=8;
     "Winkel im Viereck", //9 WINKEL_IM_VIERECK=9;
     "<html>Freier Winkel <br>Position verschiebbar" //10 WINKEL_FREI=10;
 };
 
 /**
  * winkelFrei.png is shared by codes 3, 4, 5, 6 and 10; the others have their own picture.
  */
 public static final String[] pfadImages_WINKEL=
 {
	"/images_objekte/winkelPunkt3.png",
	"/images_objekte/winkelPunkt2.png",
	"/images_objekte/winkelPunkt1.png",
	"/images_objekte/winkelFrei.png",
	"/images_objekte/winkelFrei.png",
	"/images_objekte/winkelFrei.png",
	"/images_objekte/winkelFrei.png",
	"/images_objekte/winkelGeradeGerade.png",
	"/images_objekte/winkelDreieck.png",
	"/images_objekte/winkelViereck.png",
	"/images_objekte/winkelFrei.png"
 };
 
 /**
  * Graph subtype codes 0 to 4, with five entries each in TypenGraph, ToolTipTextGraph and
  * pfadImages_GRAPH.
  */
 public static final int GRAPH_TERM=0;
 public static final int GRAPH_Punktemenge=1;
 public static final int GRAPH_LineareFunktion=2;
 public static final int GRAPH_QuadratischeFunktion=3;
 public static final int GRAPH_SCHNITTPUNKT_Graph_Graph=4;
 
 /**
  * The linear and quadratic labels spell out the general form, as in "y = mx + t", with ^ written
  * for the exponent.
  */
 public static final String[] TypenGraph=  
 { 		  
	"Funktion mit Funktionsterm", //GRAPH_TERM=0;
    "Funktion", //GRAPH_Punktemenge=1;
    "Lineare Funktion: y = mx + t", //2 GRAPH_LineareFunktion=2;
    "Quadratische Funktion: y = ax^2 + bx + c", //3 GRAPH_QuadratischeFunktion=3;
    "Schnittpunkt(e) zweier Graphen" //4 GRAPH_SCHNITTPUNKT_Graph_Graph=4;
 };
 
 /**
  * Only the entry at 4 is HTML; its red note says the graph with a parameter must be chosen first,
  * the same wording as the matching point tooltip.
  */
 public static final String[] ToolTipTextGraph=  
 { 		  
	"Funktion", //GRAPH_TERM=0;
    "Funktion", //GRAPH_Punktemenge=1;
    "Lineare Funktion", //2 GRAPH_LineareFunktion=2;
    "Quadratische Funktion", //3 GRAPH_QuadratischeFunktion=3;
    "<html>Schnittpunkt(e) zweier Graphen <br><FONT COLOR=\"#FF0000\">Hinweis: <FONT COLOR=\"#000000\">Graph mit Parameter muss als 1. Graph ausgewählt werden" //4 GRAPH_SCHNITTPUNKT_Graph_Graph=4;
 };


 /**
  * graphTerm.png serves both 0 and 1. Entry 4 uses the same file as
  * pfadImages_PUNKT[PUNKT_SCHNITTPUNKT_Graph_Graph].
  */
 public static final String[] pfadImages_GRAPH=
 {
	"/images_objekte/graphTerm.png", 
	"/images_objekte/graphTerm.png", 
	"/images_objekte/graphLineareFunktion.png",
	"/images_objekte/graphQuadratischeFunktion.png",
	"/images_objekte/punktSchnittpunktGraphGraph.png"
 };
 
 /**
  * Six codes from 100 to 105, outside the 0 to 4 range of the GRAPH_ codes, so no value here
  * equals a graph subtype code. Each _TEXTFELD code is its counterpart plus 3; for example,
  * ABLEITUNGSFUNKTION 101 pairs with ABLEITUNGSFUNKTION_TEXTFELD 104.
  */
 public static final int FUNKTION=100;
 public static final int ABLEITUNGSFUNKTION=101;
 public static final int INTEGRALFUNKTION=102;

 public static final int FUNKTION_TEXTFELD=103;
 public static final int ABLEITUNGSFUNKTION_TEXTFELD=104;
 public static final int INTEGRALFUNKTION_TEXTFELD=105;
 
 /**
  * Triangle subtype codes 0 to 24. TypenDreieck, ToolTipTextDreieck and pfadImages_DREIECK hold 25
  * entries each in this order.
  */
 public static final int DREIECK_Frei=0;
 public static final int DREIECK_ABC=1;
 public static final int DREIECK_1Punkt=2;
 public static final int DREIECK_Steigungsdreieck=3;
 public static final int DREIECK_Gleichseitig2Punkte=4;
 public static final int DREIECK_Hoehe=5;
 public static final int DREIECK_Seitenhalbierende=6;
 public static final int DREIECK_Winkelhalbierende=7;
 public static final int DREIECK_Mittelsenkrechte=8;
 public static final int DREIECK_Umkreis=9;
 public static final int DREIECK_Inkreis=10;
 /**
  * Codes 11 to 20 build a triangle from given sides and angles: SSS at 11, then three SWS, three
  * SWW and three WSW variants. Each variant names its given parts in order; DREIECK_SWS_c_alpha_b
  * takes side c, angle alpha and side b, as its label "SWS [c, Alpha, b]" shows.
  */
 public static final int DREIECK_SSS_abc=11;
 public static final int DREIECK_SWS_c_alpha_b=12;
 public static final int DREIECK_SWS_a_beta_c=13;
 public static final int DREIECK_SWS_b_gamma_a=14;
 public static final int DREIECK_SWW_a_gamma_alpha=15;
 public static final int DREIECK_SWW_c_beta_gamma=16;
 public static final int DREIECK_SWW_b_alpha_beta=17;
 public static final int DREIECK_WSW_alpha_c_beta=18;
 public static final int DREIECK_WSW_beta_a_gamma=19;
 public static final int DREIECK_WSW_gamma_b_alpha=20;
 public static final int DREIECK_ECKPUNKT=21;
 public static final int DREIECK_ABC_Hilf=22;
 public static final int DREIECK_Rechtwinklig=23;
 public static final int DREIECK_Gleichschenklig=24;
 
 /**
  * Square brackets list the values set by number and parentheses list the objects to pick, so
  * "Dreieck (Punkt) [a, b, c]" needs one point and three side lengths.
  */
 public static final String[] TypenDreieck=  
 { 
	 "Freies Dreieck",//DREIECK_Frei=0;
	 "Dreieck (Punkt, Punkt, Punkt)",//DREIECK_ABC=1;
	 "Dreieck (Punkt) [a, b, c]", //DREIECK_1Punkt=2;
	 "Steigungsdreieck (Punkt, Punkt)", //DREIECK_Steigungsdreieck=3;
	 "Gleichseitiges Dreieck (Punkt, Punkt)", //DREIECK_Gleichseitig2Punkte=4;
	 "Höhe (Dreieck)", //DREIECK_Hoehe=5;
	 "Seitenhalbierende (Dreieck)", //DREIECK_Seitenhalbierende=6;
	 "Winkelhalbierende (Dreieck)", //DREIECK_Winkelhalbierende=7;
	 "Mittelsenkrechte (Dreieck)", //DREIECK_Mittelsenkrechte=8;
	 "Umkreis (Dreieck)", //DREIECK_Umkreis=9;
	 "Inkreis (Dreieck)", //DREIECK_Inkreis=10;
	 "SSS [a, b, c]", //DREIECK_SSS_abc=11;
	 "SWS [c, Alpha, b]", //DREIECK_SWS_c_alpha_b=12;
	 "SWS [a, Beta, c]", //DREIECK_SWS_a_beta_c=13;
	 "SWS [b, Gamma, a]", //DREIECK_SWS_b_gamma_a=14;
	 "SWW [a, Gamma, Alpha]", //DREIECK_SWW_a_gamma_alpha=15;
	 "SWW [c, Beta, Gamma]", //DREIECK_SWW_c_beta_gamma=16;
	 "SWW [b, Alpha, Beta]", //DREIECK_SWW_b_alpha_beta=17;
	 "WSW [Alpha, c, Beta]", //DREIECK_WSW_alpha_c_beta=18;
	 "WSW [Beta, a, Gamma]", //DREIECK_WSW_beta_a_gamma=19;
	 "WSW [Gamma, b, Alpha]", //DREIECK_WSW_gamma_b_alpha=20;
	 "Eckpunkte (Dreieck)", //DREIECK_ECKPUNKT=21;
	 "Hilfsdreieck", //DREIECK_ABC_Hilf=22;
	 "Rechtwinkliges Dreieck", //DREIECK_Rechtwinklig=23
	 "Gleichschenkliges Dreieck" //DREIECK_Gleichschenklig=24
	 
 };
 
 /**
  * The comma after the last entry is allowed in a Java array initializer and adds no element, so
  * this array still has 25 entries and lines up with the codes.
  */
 public static final String[] ToolTipTextDreieck=  
 { 
	 "Freies Dreieck",//DREIECK_Frei=0
	 "Dreieck durch 3 Punkte",//DREIECK_ABC=1
	 "<html>Dreieck mit Punkt:<br>3 Seitenlängen einstellbar", //DREIECK_1Punkt=2
	 "Steigungsdreieck durch 2 Punkte", //DREIECK_Steigungsdreieck=3
	 "Gleichseitiges Dreieck durch 2 Punkte", //DREIECK_Gleichseitig2Punkte=4
	 "Höhe im Dreieck", //DREIECK_Hoehe=5
	 "Seitenhalbierende im Dreieck", //DREIECK_Seitenhalbierende=6
	 "Winkelhalbierende im Dreieck", //DREIECK_Winkelhalbierende=7
	 "Mittelsenkrechte im Dreieck", //DREIECK_Mittelsenkrechte=8
	 "Umkreis im Dreieck", //DREIECK_Umkreis=9
	 "Inkreis im Dreieck", //DREIECK_Inkreis=10
	 "SSS [a, b, c]", //DREIECK_SSS_abc=11
	 "SWS [c, Alpha, b]", //DREIECK_SWS_c_alpha_b=12
	 "SWS [a, Beta, c]", //DREIECK_SWS_a_beta_c=13
	 "SWS [b, Gamma, a]", //DREIECK_SWS_b_gamma_a=14
	 "SWW [a, Gamma, Alpha]", //DREIECK_SWW_a_gamma_alpha=15
	 "SWW [c, Beta, Gamma]", //DREIECK_SWW_c_beta_gamma=16
	 "SWW [b, Alpha, Beta]", //DREIECK_SWW_b_alpha_beta=17
	 "WSW [Alpha, c, Beta]", //DREIECK_WSW_alpha_c_beta=18
	 "WSW [Beta, a, Gamma]", //DREIECK_WSW_beta_a_gamma=19
	 "WSW [Gamma, b, Alpha]", //DREIECK_WSW_gamma_b_alpha=20
	 "Eckpunkt im Dreieck", //DREIECK_ECKPUNKT=21
	 "Hilfsdreieck", //DREIECK_ABC_Hilf=22
	 "Rechtwinkliges Dreieck", //DREIECK_Rechtwinklig=23
	"Gleichschenkliges Dreieck", //DREIECK_Gleichschenklig=24
	 
 };
 
 
 /**
  * Codes 13 to 20 use the numbered kongruenz icons 2 to 9, so code n maps to dreieck_kongruenz_(n
  * - 11)_xh.png; for example, 16 gives number 5. Codes 11 and 12 use dreieckFrei.png instead.
  */
 public static final String[] pfadImages_DREIECK=
 {
	"/images_objekte/dreieckFrei.png", 
	"/images_objekte/dreieckPunkte3.png", 
	"/images_objekte/dreieckFrei.png",
	"/images_objekte/dreieckSteigungsdreieck.png",
	"/images_objekte/dreieckGleichseitig.png", 
	"/images_objekte/dreieckHoehe.png", 
	"/images_objekte/dreieckSeitenhalbierende.png", 
	"/images_objekte/dreieckWinkelhalbierende.png", 
	"/images_objekte/dreieckMittelsenkrechte.png", 
	"/images_objekte/dreieckUmkreis.png", 
	"/images_objekte/dreieckInkreis.png", 
    "/images_objekte/dreieckFrei.png", 
    "/images_objekte/dreieckFrei.png", 
	"/images_objekte/dreieck_kongruenz_2_xh.png", //SWS_a_beta_c
    "/images_objekte/dreieck_kongruenz_3_xh.png",  //SWS_b_gamma_a
	 "/images_objekte/dreieck_kongruenz_4_xh.png", //SWW_a_gamma_alpha
	 "/images_objekte/dreieck_kongruenz_5_xh.png", //SWW_c_beta_gamma
	 "/images_objekte/dreieck_kongruenz_6_xh.png", //SWW_b_alpha_beta
	 "/images_objekte/dreieck_kongruenz_7_xh.png", //WSW_alpha_c_beta
	 "/images_objekte/dreieck_kongruenz_8_xh.png", //WSW_beta_a_gamma
	 "/images_objekte/dreieck_kongruenz_9_xh.png", //WSW_gamma_b_alpha
	"/images_objekte/dreieckEckpunkt.png",
	"/images_objekte/dreieckPunkte3.png",
	"/images_objekte/dreieckRechtwinklig.png",
	"/images_objekte/dreieckGleichschenklig.png"
	
 };

 /**
  * Quadrilateral subtype codes 0 to 25. TypenViereck, ToolTipTextViereck, NamenViereck and
  * pfadImages_VIERECK each hold 26 entries in this order.
  */
 public static final int VIERECK_HILF=0;
 public static final int VIERECK_ABCD=1;
 public static final int VIERECK_PUNKT_RECHTECK=2;
 public static final int VIERECK_PUNKT_WINKEL=3;
 public static final int VIERECK_QUADRAT_2_PUNKTE=4;
 public static final int VIERECK_PARALLELOGRAMM_3_PUNKTE=5;
 public static final int VIERECK_Frei=6;
 public static final int VIERECK_DIAGONALENSCHNITTUNKT=7;
 
 /**
  * Codes 8 to 14 and 18 to 23 list the same shapes anchored at a point, in the same order, except
  * that the second run has no rectangle. VIERECK_RAUTE 11 therefore corresponds to
  * VIERECK_PUNKT_RAUTE 20, while the rectangle's anchored counterpart is VIERECK_PUNKT_RECHTECK at
  * 2.
  */
 public static final int VIERECK_QUADRAT=8;
 public static final int VIERECK_RECHTECK=9;
 public static final int VIERECK_PARALLELOGRAMM=10;
 public static final int VIERECK_RAUTE=11;
 public static final int VIERECK_TRAPEZ=12;
 public static final int VIERECK_TRAPEZ_GLEICHSCHENKLIG=13;
 public static final int VIERECK_DRACHEN=14;
 /**
  * Codes 15 to 17 take their orientation or side lengths from a line, from two segments or from
  * two vectors, as the tooltips list.
  */
 public static final int VIERECK_PUNKT_LINIE=15;
 public static final int VIERECK_PUNKT_STRECKE_STRECKE=16;
 public static final int VIERECK_PUNKT_VEKTOR_VEKTOR=17;

 public static final int VIERECK_PUNKT_QUADRAT=18;
 public static final int VIERECK_PUNKT_PARALLELOGRAMM=19;
 public static final int VIERECK_PUNKT_RAUTE=20;
 public static final int VIERECK_PUNKT_TRAPEZ=21;
 public static final int VIERECK_PUNKT_TRAPEZ_GLEICHSCHENKLIG=22;
 public static final int VIERECK_PUNKT_DRACHEN=23;
 
 public static final int VIERECK_ECKPUNKT=24;
 public static final int VIERECK_ABCD_Hilf=25;
 

 /**
  * Labels give the objects to pick in parentheses; "mit Anker" marks the codes from 18 to 23 and
  * code 2.
  */
 public static final String[] TypenViereck=  
 { 
		 "Viereck", //VIERECK_HILF=0;
		 "Viereck (Punkt, Punkt, Punkt, Punkt)",//VIERECK_ABCD=1;
		 "Rechteck mit Anker (Punkt)",//VIERECK_PUNKT_RECHTECK=2;
		 "Rechteck (Punkt, Winkel)",//VIERECK_PUNKT_WINKEL=3;
		 "Quadrat (Punkt, Punkt)", //VIERECK_QUADRAT_2_PUNKTE=4;
		 "Parallelogramm (Punkt, Punkt, Punkt)",//VIERECK_PARALLELOGRAMM_3_PUNKTE=5;
		 "Freies Viereck",//VIERECK_Frei=6;
		 "Diagonalenschnittpunkt (Viereck)",//VIERECK_DIAGONALENSCHNITTUNKT=7;
		 "Quadrat (Punkt)",//VIERECK_QUADRAT=8;
		 "Rechteck (Punkt)",//VIERECK_RECHTECK=9;
		 "Parallelogramm (Punkt)",//VIERECK_PARALLELOGRAMM=10;
		 "Raute (Punkt)",//VIERECK_RAUTE=11;
		 "Trapez (Punkt)",//VIERECK_TRAPEZ=12;
		 "Trapez gleichschenklig (Punkt)",//VIERECK_TRAPEZ_GLEICHSCHENKLIG=13;
		 "Drachenviereck (Punkt)",//VIERECK_DRACHEN=14
         "Rechteck (Punkt, Gerade)", //VIERECK_PUNKT_LINIE=15
		 "Rechteck (Punkt, Strecke, Strecke)", //VIERECK_PUNKT_STRECKE_STRECKE=16
		 "Parallelogramm (Punkt, Vektor, Vektor)", //VIERECK_PUNKT_VEKTOR_VEKTOR=17

		"Quadrat mit Anker (Punkt)",//VIERECK_PUNKT_QUADRAT=18
		"Parallelogramm mit Anker (Punkt)",//VIERECK_PUNKT_PARALLELOGRAMM=19
		"Raute mit Anker (Punkt)",//VIERECK_PUNKT_RAUTE=20
		"Trapez mit Anker (Punkt)",//VIERECK_PUNKT_TRAPEZ=21
		"Trapez gleichschenklig mit Anker (Punkt)",//VIERECK_PUNKT_TRAPEZ_GLEICHSCHENKLIG=22
		"Drachenviereck mit Anker (Punkt)",//VIERECK_PUNKT_DRACHEN=23

		 "Eckpunkte (Viereck)", //VIERECK_ECKPUNKT=24
		 "Hilfsviereck" //VIERECK_ABCD_Hilf=25
 }; 

 /**
  * Entries 15 to 17 are HTML and list anchor and side sources on separate lines; the rest are
  * plain text.
  */
 public static final String[] ToolTipTextViereck=
 { 
	"Viereck", //VIERECK_HILF=0;
    "Viereck durch 4 Punkte",//VIERECK_ABCD=1;
    "Rechteck mit Punkt als Anker",//VIERECK_PUNKT_RECHTECK=2;
    "Rechteck mit Punkt als Anker und Winkel",//VIERECK_PUNKT_WINKEL=3;
    "Quadrat durch 2 Punkte", //VIERECK_QUADRAT_2_PUNKTE=4;
    "Parallelogramm durch 3 Punkte",//VIERECK_PARALLELOGRAMM_3_PUNKTE=5;
    "Freies Viereck",//VIERECK_Frei=6;
    "Diagonalen/Schnittpunkt im Viereck",//VIERECK_DIAGONALENSCHNITTUNKT=7;
    "Quadrat mit Punkt als Anker",//VIERECK_QUADRAT=8;
    "Rechteck mit Punkt als Anker",//VIERECK_RECHTECK=9;
    "Parallelogramm mit Punkt als Anker",//VIERECK_PARALLELOGRAMM=10;
    "Raute mit Punkt als Anker",//VIERECK_RAUTE=11;
    "Trapez (mit Punkt als Anker",//VIERECK_TRAPEZ=12;
    "Trapez gleichschenklig mit Punkt als Anker",//VIERECK_TRAPEZ_GLEICHSCHENKLIG=13;
    "Drachenviereck mit Punkt als Anker", //VIERECK_DRACHEN=14
    "<html>Rechteck<br>- Punkt als Anker<br>- 1. Seite parallel zu Gerade",//VIERECK_PUNKT_LINIE=15
	"<html>Rechteck<br>- Punkt als Anker<br>- Länge der 1. Seite von Streckenlänge<br>- Länge der 2. Seite von Streckenlänge", //VIERECK_PUNKT_STRECKE_STRECKE=16;
    "<html>Rechteck<br>- Punkt als Anker<br>- Länge der 1. Seite von Vektor<br>- Länge der 2. Seite von Vektor", //VIERECK_PUNKT_VEKTOR_VEKTOR=17;

	"Quadrat mit Punkt als Anker",//VIERECK_PUNKT_QUADRAT=18
	"Parallelogramm mit Punkt als Anker",//VIERECK_PUNKT_PARALLELOGRAMM=19
	"Raute mit Punkt als Anker",//VIERECK_PUNKT_RAUTE=20
	"Trapez mit Punkt als Anker",//VIERECK_PUNKT_TRAPEZ=21
	"Trapez gleichschenklig mit Punkt als Anker",//VIERECK_PUNKT_TRAPEZ_GLEICHSCHENKLIG=22
	"Drachenviereck mit Punkt als Anker",//VIERECK_PUNKT_DRACHEN=23

    "Eckpunkt von Viereck", //VIERECK_ECKPUNKT=24
    "Hilfsviereck" //VIERECK_ABCD_Hilf=25

 };
 
 /**
  * Short shape names without the input hints. Several codes share one name; "Rechteck" is used for
  * 2, 3, 9, 15, 16 and 17.
  */
 public static final String[] NamenViereck=  
 { 
	"Viereck", //VIERECK_HILF=0;
    "Viereck ", //VIERECK_ABCD=1;
    "Rechteck", //VIERECK_PUNKT_RECHTECK=2;
    "Rechteck", //VIERECK_PUNKT_WINKEL=3;
    "Quadrat", //VIERECK_QUADRAT_2_PUNKTE=4;
    "Parallelogramm", //VIERECK_PARALLELOGRAMM_3_PUNKTE=5;
    "Viereck", //VIERECK_Frei=6;
    "Diagonalenschnittpunkt", //VIERECK_DIAGONALENSCHNITTUNKT=7;
    "Quadrat", //VIERECK_QUADRAT=8;
    "Rechteck", //VIERECK_RECHTECK=9;
    "Parallelogramm", //VIERECK_PARALLELOGRAMM=10;
    "Raute", //VIERECK_RAUTE=11;
    "Trapez", //VIERECK_TRAPEZ=12;
    "Trapez", //VIERECK_TRAPEZ_GLEICHSCHENKLIG=13;
    "Drachenviereck", //VIERECK_DRACHEN=14
    "Rechteck", //VIERECK_PUNKT_LINIE=15
	"Rechteck", //VIERECK_PUNKT_STRECKE_STRECKE=16;
    "Rechteck", //VIERECK_PUNKT_VEKTOR_VEKTOR=17;

	"Quadrat",//VIERECK_PUNKT_QUADRAT=18
	"Parallelogramm",//VIERECK_PUNKT_PARALLELOGRAMM=19
	"Raute",//VIERECK_PUNKT_RAUTE=20
	"Trapez",//VIERECK_PUNKT_TRAPEZ=21
	"Trapez",//VIERECK_PUNKT_TRAPEZ_GLEICHSCHENKLIG=22
	"Drachenviereck",//VIERECK_PUNKT_DRACHEN=23

    "Eckpunkt", //VIERECK_ECKPUNKT=24
    "Hilfsviereck" //VIERECK_ABCD_Hilf=25

 };


 /**
  * The last two entries have no trailing comment; by position they belong to VIERECK_ECKPUNKT 24
  * and VIERECK_ABCD_Hilf 25.
  */
 public static final String[] pfadImages_VIERECK=
 {
	"/images_objekte/viereckFrei.png",//VIERECK_HILF
	"/images_objekte/viereckPunkte4.png",//VIERECK_ABCD
	"/images_objekte/viereckRechteck.png",//VIERECK_PUNKT_RECHTECK
    "/images_objekte/viereckPunktGerade.png",//VIERECK_PUNKT_WINKEL
    "/images_objekte/viereckQuadrat2.png",//VIERECK_QUADRAT_2_PUNKTE
    "/images_objekte/viereckParallelogramm3.png",//VIERECK_PARALLELOGRAMM_3_PUNKTE 
    "/images_objekte/viereckFrei.png",//VIERECK_Frei
    "/images_objekte/viereckDiagonalen.png", //VIERECK_DIAGONALENSCHNITTUNKT
    "/images_objekte/viereckQuadrat.png", //VIERECK_QUADRAT
    "/images_objekte/viereckRechteck.png", //VIERECK_RECHTECK
    "/images_objekte/viereckParallelogramm.png", //VIERECK_PARALLELOGRAMM
    "/images_objekte/viereckRaute.png", //VIERECK_RAUTE
    "/images_objekte/viereckTrapez.png", //VIERECK_TRAPEZ
    "/images_objekte/viereckTrapezGleichschenklig.png", //VIERECK_TRAPEZ_GLEICHSCHENKLIG
    "/images_objekte/viereckDrachenviereck.png", //VIERECK_DRACHEN
	"/images_objekte/viereckPunktGerade.png", //VIERECK_PUNKT_LINIE
    "/images_objekte/viereckPunktStreckeStrecke.png", //VIERECK_PUNKT_STRECKE_STRECKE
    "/images_objekte/viereckPunktVektorVektor.png", //VIERECK_PUNKT_VEKTOR_VEKTOR

	"/images_objekte/viereckQuadrat.png", //VIERECK_PUNKT_QUADRAT
	"/images_objekte/viereckParallelogramm.png", //VIERECK_PUNKT_PARALLELOGRAMM
	"/images_objekte/viereckRaute.png", //VIERECK_PUNKT_RAUTE
	"/images_objekte/viereckTrapez.png", //VIERECK_PUNKT_TRAPEZ
	"/images_objekte/viereckTrapezGleichschenklig.png", //VIERECK_PUNKT_TRAPEZ_GLEICHSCHENKLIG
	"/images_objekte/viereckDrachenviereck.png", //VIERECK_PUNKT_DRACHEN


	"/images_objekte/viereckEckpunkt.png",
    "/images_objekte/viereckPunkte4.png"
	
	
  };
 
 /**
  * Polygon subtype codes 0 to 2, with three entries each in the three arrays below.
  */
 public static final int VIELECK_REGULAER=0;
 public static final int VIELECK_PUNKTE=1;
 public static final int VIELECK_ECKPUNKT=2;
 
 public static final String[] TypenVieleck=  
 {
		 "Reguläres Vieleck (Punkt)",  //VIELECK_REGULAER=0;
		 "N-Eck",  //VIELECK_PUNKTE=1;
	     "Eckpunkt (Vieleck)" //VIELECK_ECKPUNKT=2;
 };
 public static final String[] ToolTipTextVieleck=  
 {
		 "Reguläres Vieleck mit Punkt als Mittelpunkt",  //VIELECK_REGULAER=0;
		 "N-Eck",  //VIELECK_PUNKTE=1;
	     "Eckpunkt von Vieleck" //VIELECK_ECKPUNKT=2;
 };
 public static final String[] pfadImages_VIELECK=
 {
		"/images_objekte/vieleckRegulaer.png", 
		"/images_objekte/vieleckNEck.png",
		"/images_objekte/vieleckEckpunkt.png"
 };
 
 
  /**
   * Five construction codes with labels and tooltips. Their labels match line labels; "Lot (Punkt,
   * Gerade)" also appears at LINIE_LOT_GERADE 33.
   */
  public static final int KONSTRUKTION_LOT_PUNKT_AUF_GERADE=0;
  public static final int KONSTRUKTION_PARALLELE_DURCH_PUNKT=1;
  public static final int KONSTRUKTION_PARALLELE_MIT_ABSTAND=2;
  public static final int KONSTRUKTION_SYMMETRIEACHSE=3;
  public static final int KONSTRUKTION_WINKELHALBIERENDE=4;


  public static final String[] TypenKonstruktion=  
  {
		 "Lot (Punkt, Gerade)",  //KONSTRUKTION_LOT_PUNKT_AUF_GERADE=0;
		 "Parallele (Punkt, Gerade)",  
		 "Parallele (Gerade) [Abstand]", 
		 "Symmetrieachse (Punkt, Punkt)", 
		 "Winkelhalbierende (Winkel)" 
  };
  
  public static final String[] ToolTipTextKonstruktion=  
  {
		 "Lot zu Gerade durch Punkt", 
		 "Parallele zu Gerade durch Punkt",  
		 "Parallele zu Gerade mi Abstand", 
		 "Symmetrieachsezu 2 Punkten", 
		 "Winkelhalbierende von Winkel" 
  };
  
  /**
   * Mapping codes 0 to 5, with six entries each in TypenAbbildung, ToolTipTextAbbildung,
   * AbbildungBezeichner and pfadImages_ABBILDUNG.
   */
  public static final int ABBILDUNG_PUNKTSPIEGELUNG=0;
  public static final int ABBILDUNG_ACHSENSPIEGELUNG=1;
  public static final int ABBILDUNG_STRECKUNG=2;
  public static final int ABBILDUNG_DREHUNG=3;
  public static final int ABBILDUNG_VERSCHIEBUNG=4;
  public static final int ABBILDUNG_Bildpunkt=5;

  public static final String[] TypenAbbildung=  
  {
		 "Punktspiegelung",  //ABBILDUNG_PUNKTSPIEGELUNG=0; 
		 "Achsenspiegelung",  
		 "Zentrische Streckung", 
		 "Drehung", 
		 "Verschiebung", 
		 "Bildpunkt"

  };

  /**
   * The tooltip text is the same as the label at every position.
   */
  public static final String[] ToolTipTextAbbildung=  
  {
		 "Punktspiegelung",  //ABBILDUNG_PUNKTSPIEGELUNG=0; 
		 "Achsenspiegelung",  
		 "Zentrische Streckung", 
		 "Drehung", 
		 "Verschiebung", 
		 "Bildpunkt"

  };
  
  /**
   * Abbreviations for each mapping code in code order; AbbildungBezeichner[ABBILDUNG_DREHUNG] is
   * "Dre".
   */
  public static final String[] AbbildungBezeichner=  
  {
		 "PSp",  //ABBILDUNG_PUNKTSPIEGELUNG=0; 
		 "ASp",  
		 "ZSt", 
		 "Dre", 
		 "VS",
		 "BP" 

  };
 
  /**
   * The streckung, achsenspiegelung, drehung and verschiebung icons are the same files that
   * pfadImages_PUNKT uses for the matching image-point codes.
   */
  public static final String[] pfadImages_ABBILDUNG=
  {
	"/images_objekte/abbildungPunktspiegelung.png", 
	"/images_objekte/abbildungAchsenspiegelung.png", 
	"/images_objekte/abbildungStreckung.png", 
	"/images_objekte/abbildungDrehung.png", 
	"/images_objekte/abbildungVerschiebung.png",
	"/images_objekte/abbildungBildpunkt.png"
  };
  
  /**
   * Codes 0 to 17 are positions in TypenSpezial, ToolTipTextSpezial and pfadImages_SPEZIAL, with
   * 18 entries each. TypenSpezial is row SPEZIAL of LISTE_OBJEKTE.
   */
  public static final int SPEZIAL_LOT=0;
  public static final int SPEZIAL_LINIENPUNKT1=1;
  public static final int SPEZIAL_LINIENPUNKT2=2;
  public static final int SPEZIAL_KREISPUNKT=3;
  public static final int SPEZIAL_GRAPHENPUNKT=4;
  public static final int SPEZIAL_DREIECK_HOEHE=5;
  public static final int SPEZIAL_DREIECK_SEITENHALBIERENDE=6;
  public static final int SPEZIAL_DREIECK_WINKELHALBIERENDE=7;
  public static final int SPEZIAL_DREIECK_MITTELSENKRECHTE=8;
  public static final int SPEZIAL_DREIECK_UMKREIS=9;
  public static final int SPEZIAL_DREIECK_INKREIS=10;
  public static final int SPEZIAL_WINKELHALBIERENDE=11;
  public static final int SPEZIAL_WINKELPUNKT=12;
  public static final int SPEZIAL_VIERECK_DIAGONALENSCHNITTUNKT=13;
  public static final int SPEZIAL_LOT_HILFSLOT=14;

  public static final int SPEZIAL_Parallele_Punkt=15;
  public static final int SPEZIAL_Parallele_Abstand=16;
  public static final int SPEZIAL_Symmetrieachse =17;
  
  

  /**
   * Both label arrays hold the same text at every position. The comma after the last entry adds no
   * element.
   */
  public static final String[] TypenSpezial=  
  { 		  
	"Lot (Punkt, Gerade)",
	"Punkt (Gerade) [x-Wert]",
	"Punkt (Gerade) [Abstand]",
	"Punkt (Kreis)",
	"Punkt (Graph)",
	"Höhe (Dreieck)",
	"Seitenhalbierende (Dreieck)",
	"Winkelhalbierende (Dreieck)",
	"Mittelsenkrechte (Dreieck)",
	"Umkreis (Dreieck)",
	"Inkreis (Dreieck)",
	"Winkelhalbierende (Winkel)",
	"Punkt (Winkel)",
	"Diagonalenschnittpunkt (Viereck)",
	"Hilfslot",
    "Parallele (Punkt, Gerade)",
    "Parallele (Gerade) [Abstand]",
	"Symmetrieachse (Punkt, Punkt)",
  }; 
  
  public static final String[] ToolTipTextSpezial=  
  {
	"Lot (Punkt, Gerade)",
	"Punkt (Gerade) [x-Wert]",
	"Punkt (Gerade) [Abstand]",
	"Punkt (Kreis)",
	"Punkt (Graph)",
	"Höhe (Dreieck)",
	"Seitenhalbierende (Dreieck)",
	"Winkelhalbierende (Dreieck)",
	"Mittelsenkrechte (Dreieck)",
	"Umkreis (Dreieck)",
	"Inkreis (Dreieck)",
	"Winkelhalbierende (Winkel)",
	"Punkt (Winkel)",
	"Diagonalenschnittpunkt (Viereck)",
	"Hilfslot",
    "Parallele (Punkt, Gerade)",
    "Parallele (Gerade) [Abstand]",
	"Symmetrieachse (Punkt, Punkt)",
  }; 
  
  /**
   * konstruktionLot.png fills most positions; only 11, 15, 16 and 17 have their own file.
   */
  public static final String[] pfadImages_SPEZIAL=
  {
   "/images_objekte/konstruktionLot.png", 
   "/images_objekte/konstruktionLot.png", 
   "/images_objekte/konstruktionLot.png", 
   "/images_objekte/konstruktionLot.png", 
   "/images_objekte/konstruktionLot.png", 
   "/images_objekte/konstruktionLot.png",  
   "/images_objekte/konstruktionLot.png",  
   "/images_objekte/konstruktionLot.png",  
   "/images_objekte/konstruktionLot.png",  
   "/images_objekte/konstruktionLot.png", 
   "/images_objekte/konstruktionLot.png",  
   "/images_objekte/konstruktionWinkelhalbierende.png",  
   "/images_objekte/konstruktionLot.png",  
   "/images_objekte/konstruktionLot.png", 
   "/images_objekte/konstruktionLot.png",    
   "/images_objekte/konstruktionParallele.png",
   "/images_objekte/konstruktionParallele2.png",
   "/images_objekte/konstruktionSymmetrieachse.png",
   };
   
  /**
   * Two fraction displays, circle at 0 and rectangle at 1, with two entries in each array below.
   */
  public static final int BRUCHTEIL_KREIS=0;
  public static final int BRUCHTEIL_RECHTECK=1;

  public static final String[] TypenBruchteil=  
  {
		 "Bruchteil Kreis",  
		 "Bruchteil Rechteck"
  };
  
  public static final String[] ToolTipTextBruchteil=  
  {
		 "Bruchteil dargestellt als Kreis",  
		 "Bruchteil dargestellt als Rechteck"
  };
        
  public static final String[] pfadImages_BRUCHTEIL=
  {
	"/images_objekte/bruchteilKreis.png", 
	"/images_objekte/bruchteilRechteck.png"
  };
  
  /**
   * Intersection-pair codes 0 to 2. Their icons are the same files as pfadImages_PUNKT at 25, 26
   * and 47.
   */
  public static final int PUNKTEPAAR_KREIS_GERADE=0;
  public static final int PUNKTEPAAR_KREIS_KREIS=1;
  public static final int PUNKTEPAAR_GRAPH_GRAPH=2;

  public static final String[] TypenPunktepaar=  
  {
		 "Schnittpunkte (Kreis, Gerade)",  
		 "Schnittpunkte (Kreis, Kreis)",
		 "Schnittpunkte (Graph, Graph)"
  };
  
  public static final String[] ToolTipTextPunktepaar=  
  {
		 "Schnittpunkt(e) von Kreis und Gerade",  
		 "Schnittpunkt(e) zweier Kreise",
		 "Schnittpunkte(e) zweier Graphen"
  };
    
  public static final String[] pfadImages_PUNKTEPAAR=
  {
	"/images_objekte/punktSchnittpunktGeradeKreis.png", 
	"/images_objekte/punktSchnittpunktKreisKreis.png",
	"/images_objekte/punktSchnittpunktGraphGraph.png",
  };
    
    
  /**
   * Single subtype code 0; each of the three arrays below has exactly that one entry.
   */
  public static final  int ZAHLENGERADE0=0; 
  
  public static final String[] TypenZahlengerade=  
  {
		 "Zahlengerade"
  };
  
  public static final String[] ToolTipTextZahlengerade=  
  {
		 "Zahlengerade"
  };
    
  public static final String[] pfadImages_ZAHLENGERADE=
  {
	"/images_objekte/zahlengerade.png" 
  };
  
  /**
   * Codes 0 to 3, with four entries each in TypenSonstiges, ToolTipTextSonstiges and
   * pfadImages_SONSTIGES. The two image codes, 2 and 3, share sonstigesBild1.png.
   */
  public static final int SONSTIGES_BEMASSUNG=0;
  public static final int SONSTIGES_BESCHRIFTUNG=1;
  public static final int SONSTIGES_BILD=2;
  public static final int SONSTIGES_BILD_AN_PUNKT=3;

  public static final String[] TypenSonstiges=  
  {
		 "Bemaßung (Punkt, Punkt)", 
		 "Beschriftungsfeld", 
		 "Hintergrundbild",
		 "Bild an Punkt (Punkt)"
  };
  
  public static final String[] ToolTipTextSonstiges=  
  {
		 "Bemaßung von Punkt zu Punkt", 
		 "Beschriftungsfeld",  
		 "Hintergrundbild",
		 "Bild mit Punkt als Anker"
  };
    
  public static final String[] pfadImages_SONSTIGES=
  {
	"/images_objekte/sonstigesBemassung.png", 
	"/images_objekte/sonstigesBeschriftungsfeld.png",
	"/images_objekte/sonstigesBild1.png",
	"/images_objekte/sonstigesBild1.png",
  };
  
  /**
   * Row BILD of LISTE_OBJEKTE. Its four entries follow the SONSTIGES_ order, so SONSTIGES_BILD 2
   * picks "Hintergrundbild" here as well.
   */
  public static final String[] TypenBild=  
  {
		 "Bemaßung von Punkt zu Punkt", 
		 "Beschriftungsfeld", 
		 "Hintergrundbild",
		 "Bild an Punkt (Punkt)"
  };
  
  /**
   * All four entries name the same file. The comma after the last one adds no element.
   */
  public static final String[] pfadImages_BILD=
  {
	"/images_objekte/sonstigesBild1.png", 
	"/images_objekte/sonstigesBild1.png", 
	"/images_objekte/sonstigesBild1.png",
	"/images_objekte/sonstigesBild1.png",

  };
  
  /**
   * A single path, the same file as the only entry of pfadZusatzobjekte.
   */
  public static final String[] pfadImages_N_ECK=
  {
	 "/images_objekte/spezial_punkt_auf_gerade1_xh.png"
  };
  
  /**
   * Four codes from 0 to 3 with labels and tooltips of identical text.
   */
  public static final int LOT_PUNKT_GERADE0=0;
  public static final int PARALLELE_PUNKT=1;
  public static final int PARALLELE_ABSTAND=2;
  public static final int LOT_HOEHE_DREIECK=3;
  
  public static final String[] TypenLot=  
  {
		 "Lot Punkt auf Gerade", 
         "Parallele durch Punkt",  
         "Parallele mit Abstand",  
         "Höhe Dreieck"  
  };
  
  public static final String[] ToolTipTextLot=  
  {
		 "Lot Punkt auf Gerade", 
         "Parallele durch Punkt",  
         "Parallele mit Abstand",  
         "Höhe Dreieck"  
  };
    
  /**
   * Vector subtype codes 0 to 12, with 13 entries each in TypenVektor, ToolTipTextVektor and
   * pfadImages_VEKTOR.
   */
  public static final int VEKTOR_Frei=0;
  public static final int VEKTOR_Punkt=1;
  public static final int VEKTOR_Anfangspunkt_Endpunkt=2;
  public static final int VEKTOR_Punkt_Vektor=3;
  public static final int VEKTOR_Punkt_Gegenvektor=4;
  public static final int VEKTOR_Punkt_Vielfaches=5;
  public static final int VEKTOR_Anfangspunkt=6;
  public static final int VEKTOR_Endpunkt=7;
  public static final int VEKTOR_Hilfsvektor=8;
  public static final int VEKTOR_Summer=9;
  public static final int VEKTOR_Quadrat=10;
  public static final int VEKTOR_Punkt2=11;
  public static final int VEKTOR_Zerlegung=12;

  /**
   * VEKTOR_Punkt 1 and VEKTOR_Punkt2 11 share the label "Vektor (Punkt)"; only their tooltips tell
   * them apart.
   */
  public static final String[] TypenVektor =
  {
	  
	  "Freier Vektor", //VEKTOR_Frei=0;
	  "Vektor (Punkt)", //VEKTOR_Punkt=1;
	  "Vektor (Punkt, Punkt)", //VEKTOR_Anfangspunkt_Endpunkt=2;
      "Parallelvektor (Vektor, Punkt)", //VEKTOR_Punkt_Vektor=3;
      "Gegenvektor (Vektor, Punkt)", //VEKTOR_Punkt_Gegenvektor=4;
      "Vielfachvektor (Vektor, Punkt)", //VEKTOR_Punkt_Vielfaches=5;
      "Anfangspunkt (Vektor)", //VEKTOR_Anfangspunkt=6;
	  "Endpunkt (Vektor)", //VEKTOR_Endpunkt=7;
	  "Hilfsvektor", //VEKTOR_Hilfsvektor=8;
	  "Summenvektor (Vektor, Vektor, Punkt)", //VEKTOR_Summer=9;
	  "Quadratvektor (Vektor, Punkt)", //VEKTOR_Quadrat=10;
	  "Vektor (Punkt)", //VEKTOR_Punkt2=11;
	  "Vektorzerlegung (Vektor, Vektor, Punkt)" //VEKTOR_Zerlegung=12;
	  
  };

  public static final String[] ToolTipTextVektor =
  {
	  
	  "Freier Vektor: verschiebbar", //VEKTOR_Frei=0;
	  "Vektor mit Anfangspunkt", //VEKTOR_Punkt=1;
	  "Vektor von Punkt zu Punkt", //VEKTOR_Anfangspunkt_Endpunkt=2;
      "Parallelvektor zu Vektor mit Anfangspunkt", //VEKTOR_Punkt_Vektor=3;
      "Gegenvektor zu Vektor mit Anfangspunkt", //VEKTOR_Punkt_Gegenvektor=4;
      "Vielfachvektor zu Vektor mit Anfangspunkt", //VEKTOR_Punkt_Vielfaches=5;
      "Anfangspunkt von Vektor", //VEKTOR_Anfangspunkt=6;
	  "Endpunkt von Vektor", //VEKTOR_Endpunkt=7;
	  "Hilfsvektor", //VEKTOR_Hilfsvektor=8;
	  "Summenvektor zweier Vektoren mit Anfangspunkt", //VEKTOR_Summer=9;
	  "Quadratvektor zu Vektor mit Anfangspunkt", //VEKTOR_Quadrat=10;
	  "Vektor an Punkt", //VEKTOR_Punkt2=11;
	  "Zerlegung Vektor in 2 Richtungen mit Anfangspunkt" //VEKTOR_Zerlegung=12;

  };


  /**
   * Codes 7 and 8 share vektorEndpunkt.png, and 9 and 12 share vektorSumme.png. The comma after
   * the last entry adds no element, leaving 13.
   */
  public static final String[] pfadImages_VEKTOR=
  {
	"/images_objekte/vektorFrei.png", 
	"/images_objekte/vektorPunkt1.png", 
	"/images_objekte/vektorPunkt2.png",
	"/images_objekte/vektorParallel.png",
	"/images_objekte/vektorGegen.png",
	"/images_objekte/vektorVielfaches.png", 
	"/images_objekte/vektorAnfangspunkt.png",
	"/images_objekte/vektorEndpunkt.png",
	"/images_objekte/vektorEndpunkt.png", //VEKTOR_Hilfsvektor
	"/images_objekte/vektorSumme.png", 
	"/images_objekte/vektorQuadrat.png",
	"/images_objekte/vektorPunkt1.png",
	"/images_objekte/vektorSumme.png", //VEKTOR_Zerlegung
  };
  
  
  /**
   * Solid codes 0 to 6, with seven entries each in the three arrays below.
   */
  public static final int SCHRAEGBILD_Quader=0;
  public static final int SCHRAEGBILD_Prisma3seitig=1;
  public static final int SCHRAEGBILD_Pyramide4seitig=2;
  public static final int SCHRAEGBILD_Pyramide3seitig=3;
  public static final int SCHRAEGBILD_Zylinder=4;
  public static final int SCHRAEGBILD_Kegel=5;
  public static final int SCHRAEGBILD_Kugel=6;

  public static final String[] TypenSchraegbilder=  
  {
		 "Quader",  //SCHRAEGBILD_Quader=0;
		 "Prisma 3-seitig",  
		 "Pyramide 4-seitig",  
		 "Pyramide 3-seitig",  
		 "Zylinder",
		 "Kegel(stumpf)",  
		 "Kugel"

  };

  public static final String[] ToolTipTextSchraegbilder=  
  {
		 "Quader",
		 "Prisma 3-seitig",  
		 "Pyramide 4-seitig",  
		 "Pyramide 3-seitig",  
		 "Zylinder",
		 "Kegel(stumpf)",  
		 "Kugel"
  };
  
  public static final String[] pfadImages_Schraegbilder =
  {
		"/images_objekte/schraegbildQuader.png",      //SCHRAEGBILD_Quader
	    "/images_objekte/schraegbildPrisma3.png",     //SCHRAEGBILD_Prisma3seitig
	    "/images_objekte/schraegbildPyramide4.png",   //SCHRAEGBILD_Pyramide4seitig
	    "/images_objekte/schraegbildPyramide3.png", //SCHRAEGBILD_Pyramide3seitig
	    "/images_objekte/schraegbildZylinder.png",//SCHRAEGBILD_Zylinder
	    "/images_objekte/schraegbildKegel.png", //SCHRAEGBILD_Kegel
	    "/images_objekte/schraegbildKugel.png"//SCHRAEGBILD_Kugel  
  };

  /**
   * Physics object codes 0 to 12. TypenPhysikObjekte, ToolTipTextPhysikObjekte, NamenPhysikObjekte
   * and pfadImages_PhysikObjekte hold 13 entries each; NamenPhysikObjekte[PHYSIK_Seil1] is
   * "Seil1".
   */
  public static final int PHYSIK_Tisch=0;
  public static final int PHYSIK_Feldlinien1=1;
  public static final int PHYSIK_Feldlinien2=2;
  public static final int PHYSIK_Wagen=3;
  public static final int PHYSIK_RolleFest=4;
  public static final int PHYSIK_RolleLose=5;
  public static final int PHYSIK_Seil1=6;
  public static final int PHYSIK_Seil2=7;
  public static final int PHYSIK_Last=8;
  public static final int PHYSIK_Punkt=9;
  public static final int PHYSIK_SchiefeEbene=10;
  public static final int PHYSIK_KraefteZerlegung=11 ;
  public static final int PHYSIK_LastAnPunkt=12 ;

  public static final String[] TypenPhysikObjekte =
  {
		 "Tisch (Punkt)", //PHYSIK_Tisch=0;
		 "Feldlinien Pfeil (Punkt)", //PHYSIK_Feldlinien1=1;
		 "Feldlinien Punkt/Kreuz (Punkt)",  //PHYSIK_Feldlinien2=2;
		 "Wagen (Punkt)",  //PHYSIK_Wagen=3;
		 "Feste Rolle (Objekt)", //PHYSIK_RolleFest=4;
		 "Lose Rolle (Seil)", //PHYSIK_RolleLose=5;
		 "Seil (Objekt, Strecke)", //PHYSIK_Seil1=6;
		 "Seil (Objekt, Objekt)", //PHYSIK_Seil2=7;
		 "Last (Objekt)", //PHYSIK_Last=8;
		 "Punkt (Objekt)",              //PHYSIK_Punkt=9;
		 "Schiefe Ebene (Punkt)",  //PHYSIK_SchiefeEbene=10;
		 "Kräftezerlegung (Wagen)", //PHYSIK_KraefteZerlegung=11;
		 "Last (Punkt)"           //PHYSIK_LastAnPunkt=12;

  };
  /**
   * Entries 0 to 3 and 10 are HTML with a red note; the rest repeat the label from
   * TypenPhysikObjekte.
   */
  public static final String[] ToolTipTextPhysikObjekte =
  {
		 "<html>Tisch, Wand, Decke<br>- Punkt als Anker", //PHYSIK_Tisch=0;
		 "<html>Feldlinien<br><FONT COLOR=\"#FF0000\">Besonderheit: <FONT COLOR=\"#000000\"><br>- Punkt als Anker<br>- Pfeile ", //PHYSIK_Feldlinien1=1;
		 "<html>Feldlinien<br><FONT COLOR=\"#FF0000\">Besonderheit: <FONT COLOR=\"#000000\"><br>- Punkt als Anker<br>- Punkte / Kreuze ",  //PHYSIK_Feldlinien2=2;
		 "<html>Wagen <br><FONT COLOR=\"#FF0000\">Besonderheit: <FONT COLOR=\"#000000\"><br>Punkt als Anker",  //PHYSIK_Wagen=3;
		 "Feste Rolle (Objekt)", //PHYSIK_RolleFest=4;
		 "Lose Rolle (Seil)", //PHYSIK_RolleLose=5;
		 "Seil (Objekt, Strecke)", //PHYSIK_Seil1=6;
		 "Seil (Objekt, Objekt)", //PHYSIK_Seil2=7;
		 "Last (Objekt)", //PHYSIK_Last=8;
		 "Punkt (Objekt)",              //PHYSIK_Punkt=9;
		 "<html>Schiefe Ebene<br><FONT COLOR=\"#FF0000\">Besonderheit: <FONT COLOR=\"#000000\"><br>- Punkt als Anker<br>- Ein Punkt kann entlang der schiefen Ebene verschoben werden ",  //PHYSIK_SchiefeEbene=10;
		 "Kräftezerlegung (Wagen)", //PHYSIK_KraefteZerlegung=11;
		 "Last (Punkt)"           //PHYSIK_LastAnPunkt=12;

  };
  
  public static final String[] NamenPhysikObjekte =
  {
		 "Tisch", //PHYSIK_Tisch=0;
		 "Feldlinien Pfeil", //PHYSIK_Feldlinien1=1;
		 "Feldlinien Punkt/Kreuz",  //PHYSIK_Feldlinien2=2;
		 "Wagen",  //PHYSIK_Wagen=3;
		 "Feste Rolle", //PHYSIK_RolleFest=4;
		  "Lose Rolle", //PHYSIK_RolleLose=5;
		 "Seil1", //PHYSIK_Seil1=6;
		 "Seil2", //PHYSIK_Seil2=7;
		 "Last", //PHYSIK_Last=8;
		 "Punkt",              //PHYSIK_Punkt=9;
		 "Schiefe Ebene",  //PHYSIK_SchiefeEbene=10;
		 "Kräftezerlegung", //PHYSIK_KraefteZerlegung=11;
		 "Last an Punkt"           //PHYSIK_LastAnPunkt=12;

  };
  
  /**
   * Codes 8 and 12 share physikobjektLast.png.
   */
  public static final String[] pfadImages_PhysikObjekte = 
  {
		  "/images_objekte/physikobjektTisch.png", // PHYSIK_Tisch=0;
		  "/images_objekte/physikobjektFeldlinien1.png", // PHYSIK_Feldlinien1=1;
		  "/images_objekte/physikobjektFeldlinien2.png", // PHYSIK_Feldlinien2=2;
		  "/images_objekte/physikobjektWagen.png", //PHYSIK_Wagen=3;
		  "/images_objekte/physikobjektFesteRolle.png", //PHYSIK_RolleFest=4;
		  "/images_objekte/physikobjektLoseRolle.png", //PHYSIK_RolleLose =5;
		  "/images_objekte/physikobjektSeil.png", //PHYSIK_Seil1=6;
		  "/images_objekte/physikobjektSeil2.png", //PHYSIK_Seil2=7;
		  "/images_objekte/physikobjektLast.png", // PHYSIK_Last=8;
		  "/images_objekte/physikobjektPunkt.png", // PHYSIK_Punkt=9;
		  "/images_objekte/physikobjektSchiefeEbene.png", // PHYSIK_SchiefeEbene=10;
		  "/images_objekte/physikobjektKraeftezerlegung.png", // PHYSIK_KraefteZerlegung=11;
		  "/images_objekte/physikobjektLast.png"             //PHYSIK_LastAnPunkt=12;
  };
  
  /**
   * One code for the 3D coordinate system; each of the three arrays below has exactly one entry.
   */
  public static final int OBJEKT3D_koord=0;
  
  public static final String[] TypenObjekt3D_koordinatensystem =
  {
		 "Koordinatensystem3D"                            //OBJEKT3D_koord=0;
  };

  public static final String[] ToolTipTextObjekt3D_koordinatensystem =
  {
		 "Koordinatensystem3D"                            //OBJEKT3D_koord=0;
  };

  public static final String[] pfadImages_Objekt3D_koordinatensystem =
  {
	     "/images_objekte/objekt3dKoordinatensystem.png"                     //OBJEKT3D_koord=0;
   };

  /**
   * These codes count from 0 within their own small list. The same objects have other numbers in
   * the combined OBJEKT3D_ list below: the free 3D point is OBJEKT3D_punkt_frei 0 here but
   * OBJEKT3D_Punkt_frei 1 there. A code must therefore be used with the arrays of its own
   * numbering.
   */
  public static final int OBJEKT3D_punkt_frei=0;
  public static final int OBJEKT3D_punkt_gerade=1;


  public static final String[] TypenObjekt3D_punkte =
  {
		 "Freier Punkt3D",               //OBJEKT3D_punkt_frei=0;  Siehe   PUNKT_FREI=0;
		 "Punkt auf Gerade3D"                         //OBJEKT3D_punkt_gerade=1;  PUNKT_LINIE=1;
 };

  public static final String[] ToolTipTextObjekt3D_punkte =
  {
		 "Freier Punkt 3D",               //OBJEKT3D_punkt_frei=0;
		 "Punkt auf Gerade 3D"                         //OBJEKT3D_punkt_gerade=1;
  };

  public static final String[] pfadImages_Objekt3D_punkte =
  {
	     "/images_objekte/objekt3dPunktFrei.png",
		 "/images_objekte/objekt3dPunktGerade.png"
	   };

  /**
   * Three vector codes in the small 3D numbering. The combined list gives the same vectors 3, 4
   * and 5.
   */
  public static final int OBJEKT3D_vektor_punkt_koordinaten=0;
  public static final int OBJEKT3D_vektor_punkt_punkt=1;
  public static final int OBJEKT3D_vektor_normal=2;


  public static final String[] TypenObjekt3D_vektoren =
  {
	  	 "Vektor3D (Punkt3D, Koordinaten)",    //OBJEKT3D_vektor_punkt_koordinaten=0;
		 "Vektor3D (Punkt3D, Punkt3D)",    //OBJEKT3D_vektor_punkt_punkt=1;
		 "Normalenvektor3D (Vektor3D, Vektor3D)"   //OBJEKT3D_vektor_normal=2;
 };

  public static final String[] ToolTipTextObjekt3D_vektoren =
  {
		 "Vektor3D an Punkt3D: Koordinaten einstellbar", //OBJEKT3D_vektor_punkt_koordinaten=0;
		 "Vektor3D von Punkt3D zu Punkt 3D",     //OBJEKT3D_vektor_punkt_punkt=1;
		 "Normalenvektor3D"  //OBJEKT3D_vektor_normal=2;
  };

  /**
   * Codes 0 and 2 share objekt3dVektorPunktRichtung.png.
   */
  public static final String[] pfadImages_Objekt3D_vektoren =
  {
		 "/images_objekte/objekt3dVektorPunktRichtung.png",
		 "/images_objekte/objekt3dVektorPunktPunkt.png",
		 "/images_objekte/objekt3dVektorPunktRichtung.png"
  };


  /**
   * Three line codes in the small 3D numbering, matching combined codes 6, 7 and 8 in the same
   * order.
   */
  public static final int OBJEKT3D_linie_gerade_punkt_punkt=0;
  public static final int OBJEKT3D_linie_strecke_punkt_punkt=1;
  public static final int OBJEKT3D_linie_gerade_punkt_richtung=2;

  public static final String[] TypenObjekt3D_linien =
  {
		 "Gerade3D (Punkt3D, Punkt3D)",  //OBJEKT3D_linie_gerade_punkt_punkt=0;
		 "Strecke3D (Punkt3D, Punkt3D)",            //OBJEKT3D_linie_strecke_punkt_punkt=1;
		 "Gerade3D (Punkt3D, Vektor3D)"    //OBJEKT3D_linie_gerade_punkt_richtung=2;
  };

  public static final String[] ToolTipTextObjekt3D_linien =
  {
		 "<html>Gerade3D:<br>- Aufhängepunkt3D<br>- 2. Punkt3D",  //OBJEKT3D_linie_gerade_punkt_punkt=0;
		 "<html>Strecke3D:<br>- Anfangspunkt3D<br>- Endpunkt3D",             //OBJEKT3D_linie_strecke_punkt_punkt=1;
		 "<html>Gerade3D:<br>- Aufhängepunkt3D<br>- Richtungsvektor3D"      //OBJEKT3D_linie_gerade_punkt_richtung=2;
   };

  public static final String[] pfadImages_Objekt3D_linien =
  {
		 "/images_objekte/objekt3dGeradePunktPunkt.png",
		 "/images_objekte/objekt3dStrecke2Punkte.png",
		 "/images_objekte/objekt3dGeradePunktRichtung.png"
   };


  /**
   * Four codes, with four entries each in label, name, tooltip and icon arrays.
   * NamenObjekt3D_spezial drops the input hints that TypenObjekt3D_spezial shows in parentheses.
   */
  public static final int OBJEKT3D_spezial_Skalalrprodukt=0;
  public static final int OBJEKT3D_spezial_Vektorprodukt=1;
  public static final int OBJEKT3D_spezial_winkel_vektoren=2;
  public static final int OBJEKT3D_spezial_winkel_geraden=3;

  public static final String[] TypenObjekt3D_spezial =
  {
		 "Skalarprodukt (Vektor3D, Vektor3D)",  //OBJEKT3D_spezial_Skalalrprodukt=0;
		 "Vektorprodukt (Vektor3D, Vektor3D)",  //OBJEKT3D_spezial_Vektorprodukt=1;
		 "Winkel Vektoren (Vektor3D, Vektor3D)",  //OBJEKT3D_spezial_winkel_vektoren=2;
		 "Winkel Geraden (Linie3D, Linie3D)" //OBJEKT3D_spezial_winkel_geraden=3;
   };

  public static final String[] NamenObjekt3D_spezial =
  {
		 "Skalarprodukt",  //OBJEKT3D_spezial_Skalalrprodukt=0;
		 "Vektorprodukt",  //OBJEKT3D_spezial_Vektorprodukt=1;
		 "Winkel Vektoren",  //OBJEKT3D_spezial_winkel_vektoren=2;
		 "Winkel Geraden" //OBJEKT3D_spezial_winkel_geraden=3;
   };

  public static final String[] ToolTipTextObjekt3D_spezial =
  {
		 "<html>Skalarprodukt:<br>- 1. Vektor3D<br>- 2. Vektor3D",
		 "<html>Vektorprodukt:<br>- 1. Vektor3D<br>- 2. Vektor3D",
		 "<html>Winkel zwischen Vektoren:<br>- 1. Vektor3D<br>- 2. Vektor3D",
		 "<html>Winkel zwischen Geraden:<br>- 1. Linie3D<br>- 2. Linie3D"
   };

  /**
   * The last two entries share objekt3dGeradePunktRichtung.png.
   */
  public static final String[] pfadImages_Objekt3D_spezial =
  {
		 "/images_objekte/objekt3dGeradePunktPunkt.png",
		 "/images_objekte/objekt3dStrecke2Punkte.png",
		 "/images_objekte/objekt3dGeradePunktRichtung.png",
		 "/images_objekte/objekt3dGeradePunktRichtung.png"
 };
  /**
   * Combined 3D subtype codes 0 to 18, one numbering across points, vectors, lines, measures and
   * surfaces. TypenObjekt3D, NamenObjekt3D, ToolTipTextObjekt3D and pfadImages_Objekt3D each hold
   * 19 entries in this order, and TypenObjekt3D is row OBJEKT3D of LISTE_OBJEKTE.
   * OBJEKT3D_Ebene_3Punkte 15 gives "Ebene (3 Punkte3D)" and objekt3dEbene3Punkte.png.
   */
  public static final int OBJEKT3D_KoordinatenSystem=0;
  public static final int OBJEKT3D_Punkt_frei=1;
  public static final int OBJEKT3D_Punkt_auf_Gerade=2;

  public static final int OBJEKT3D_Vektor_Punkt_mit_Koordinaten=3;
  public static final int OBJEKT3D_Vektor_Punkt_Punkt=4;
  public static final int OBJEKT3D_Vektor_Normal=5;

  public static final int OBJEKT3D_Linie_Gerade_Punkt_Punkt =6;
  public static final int OBJEKT3D_Linie_Strecke_Punkt_Punkt=7;
  public static final int OBJEKT3D_Linie_Gerade_Punkt_Vektor=8;

  /**
   * Codes 9 to 11 are the measure objects; they are numbered after the lines and before the vector
   * end point at 12.
   */
  public static final int OBJEKT3D_Spezial_Skalalrprodukt=9;
  public static final int OBJEKT3D_Spezial_winkel_vektoren =10;
  public static final int OBJEKT3D_Spezial_winkel_geraden=11;

  public static final int OBJEKT3D_Punkt_Endpunkt_Vektor=12;

  public static final int OBJEKT3D_Dreieck_3Punkte=13;
  public static final int OBJEKT3D_Viereck_4Punkte=14;
  public static final int OBJEKT3D_Ebene_3Punkte=15;
  public static final int OBJEKT3D_Punkt_auf_Ebene =16;

  public static final int OBJEKT3D_Punkt_Hilfspunkt =17;
  public static final int OBJEKT3D_Vektor_Vielfaches=18;


  /**
   * Entries 13 to 18 have no code comment. The comment after the last entry refers to that entry,
   * code 18.
   */
  public static final String[] TypenObjekt3D =
  {
		 "Koordinatensystem3D",        //OBJEKT3D_KoordinatenSystem=0;
		 "Freier Punkt3D",  			  //OBJEKT3D_Punkt_frei=1;
		 "Punkt auf Gerade3D (Gerade3D)",                  //OBJEKT3D_Punkt_auf_Gerade=2;
		 "Vektor3D (Punkt3D, Koordinaten)",               //OBJEKT3D_Vektor_Punkt_mit_Koordinaten=3;
		 "Vektor3D (Punkt3D, Punkt3D)",	//OBJEKT3D_Vektor_Punkt_Punkt=4;
		 "Normalenvektor3D (Vektor3D, Vektor3D)",          //OBJEKT3D_Vektor_Normal=5;
		 "Gerade3D (Punkt3D, Punkt3D)",                  //OBJEKT3D_Linie_Gerade_Punkt_Punkt =6;
		 "Strecke3D (Punkt3D, Punkt3D)",           //OBJEKT3D_Linie_Strecke_Punkt_Punkt=7;
		 "Gerade3D (Punkt3D, Vektor3D)",    //OBJEKT3D_Linie_Gerade_Punkt_Vektor=8;
		 "Skalarprodukt (Vektor3D, Vektor3D)",    //OBJEKT3D_Spezial_Skalalrprodukt=9;
		 "Winkel Vektoren (Vektor3D, Vektor3D)", //OBJEKT3D_Spezial_winkel_vektoren=10;
		 "Winkel Geraden (Linie3D, Linie3D)",   //OBJEKT3D_Spezial_winkel_geraden=11;
		 "Endpunkt Vektor3D (Vektor3D)" ,       //OBJEKT3D_Punkt_Endpunkt_Vektor=12;
		 "Dreieck (3 Punkte3D)",
		 "Viereck (4 Punkte3D)",
		 "Ebene (3 Punkte3D)",
		 "Punkt auf Ebene3D (Ebene3D)",
		 "Hilfspunkt",
		 "Vielfachenvektor (Punkte3D, Vektor3D)"
                                    //OBJEKT3D_Vektor_Vielfaches=18;
 };

  /**
   * Names without the input hints in parentheses, in the same 19-position order.
   */
  public static final String[] NamenObjekt3D =
  {
		 "Koordinatensystem3D",      //OBJEKT3D_KoordinatenSystem=0;
		 "Freier Punkt 3D",  //OBJEKT3D_Punkt_frei=1;
		 "Punkt auf Gerade 3D",                //OBJEKT3D_Punkt_auf_Gerade=2;
		 "Vektor3D an Punkt 3D: Koordinaten einstellbar",         //OBJEKT3D_Vektor_Punkt_mit_Koordinaten=3;
		 "Vektor3D von Punkt 3D zu Punkt 3D", //OBJEKT3D_Vektor_Punkt_Punkt=4;
		 "Normalenvektor3D",                //OBJEKT3D_Vektor_Normal=5;
		 "Gerade Zweipunkteform",        //OBJEKT3D_Linie_Gerade_Punkt_Punkt =6;
		 "Strecke Punkt-Punkt",     //OBJEKT3D_Linie_Strecke_Punkt_Punkt=7;
		 "Gerade Punkt-Richtungsform)", //OBJEKT3D_Linie_Gerade_Punkt_Vektor=8;
		 "Skalarprodukt",    //OBJEKT3D_Spezial_Skalalrprodukt=9;
		 "Winkel Vektoren", //OBJEKT3D_Spezial_winkel_vektoren=10;
		 "Winkel Geraden",   //OBJEKT3D_Spezial_winkel_geraden=11;
		 "Endpunkt Vektor3D", //OBJEKT3D_Punkt_Endpunkt_Vektor=12;
		 "Dreieck",
		 "Viereck",
		 "Ebene 3-Punkte-Form",
		 "Punkt auf Ebene",
		 "Hilfspunkt",
		 "Vielfachenvektor"
                                    //OBJEKT3D_Vektor_Vielfaches=18;
 };

  /**
   * Entries 6 to 11 are HTML and list the objects to pick one per line.
   */
  public static final String[] ToolTipTextObjekt3D =
  {
		  "Koordinatensystem3D",        //OBJEKT3D_KoordinatenSystem=0;
		  "Freier Punkt 3D",  			  //OBJEKT3D_Punkt_frei=1;
		 "Punkt auf Gerade 3D",                  //OBJEKT3D_Punkt_auf_Gerade=2;
		 "Vektor3D an Punkt 3D: Koordinaten einstellbar",               //OBJEKT3D_Vektor_Punkt_mit_Koordinaten=3;
		 "Vektor3D von Punkt 3D zu Punkt 3D",	//OBJEKT3D_Vektor_Punkt_Punkt=4;
		 "Normalenvektor3D",          //OBJEKT3D_Vektor_Normal=5;
		 "<html>Gerade3D:<br>- Aufhängepunkt3D<br>- 2. Punkt3D",                  //OBJEKT3D_Linie_Gerade_Punkt_Punkt =6;
		 "<html>Strecke3D:<br>- Anfangspunkt3D<br>- Endpunkt3D",           //OBJEKT3D_Linie_Strecke_Punkt_Punkt=7;
		 "<html>Gerade3D:<br>- Aufhängepunkt3D<br>- Richtungsvektor3D",        //OBJEKT3D_Linie_Gerade_Punkt_Vektor=8;
		 "<html>Skalarprodukt:<br>- 1. Vektor3D<br>- 2. Vektor3D",        //OBJEKT3D_Spezial_Skalalrprodukt=9;
		 "<html>Winkel zwischen Vektoren:<br>- 1. Vektor3D<br>- 2. Vektor3D",        //OBJEKT3D_Spezial_winkel_vektoren=10;
		"<html>Winkel zwischen Geraden:<br>- 1. Linie3D<br>- 2. Linie3D",       //OBJEKT3D_Spezial_winkel_geraden=11;
		"Endpunkt Vektor3D" ,       //OBJEKT3D_Punkt_Endpunkt_Vektor=12;
		"Dreieck (3 Punkte3D)",
		"Viereck (4 Punkte3D)",
		"Ebene (3 Punkte3D)",
		"Punkt auf Ebene (Ebene3D)",
		"Hilfspunkt",
		"Vielfachenvektor (Punkte3D, Vektor3D)"       //OBJEKT3D_Vektor_Vielfaches=18;

  };

  /**
   * Index 17 shares objekt3dPunktFrei.png with index 1.
   */
  public static final String[] pfadImages_Objekt3D =
  {
		 "/images_objekte/objekt3dKoordinatensystem.png",
		 "/images_objekte/objekt3dPunktFrei.png",
		 "/images_objekte/objekt3dPunktGerade.png",
		 "/images_objekte/objekt3dVektorPunktRichtung.png",
		 "/images_objekte/objekt3dVektorPunktPunkt.png",
		 "/images_objekte/objekt3dVektorNormalenvektor.png",
		 "/images_objekte/objekt3dGeradePunktPunkt.png",
		 "/images_objekte/objekt3dStrecke2Punkte.png",
		 "/images_objekte/objekt3dGeradePunktRichtung.png",
		 "/images_objekte/objekt3dSkalarprodukt.png",
		 "/images_objekte/objekt3dWinkelVektorVektor.png",
		 "/images_objekte/objekt3dWinkelGeradeGerade.png",
		 "/images_objekte/objekt3dEndpunktVektor.png",
		 "/images_objekte/objekt3dDreieck3Punkte.png",
		 "/images_objekte/objekt3dViereck4Punkte.png",
		 "/images_objekte/objekt3dEbene3Punkte.png",
		 "/images_objekte/objekt3dPunktEbene.png",
		 "/images_objekte/objekt3dPunktFrei.png",
		 "/images_objekte/objekt3dVektorVielfaches.png"

   };

  /**
   * Two-level lookup: row i belongs to category code i and lists its subtype labels, so
   * LISTE_OBJEKTE[LINIE][LINIE_TANGENTE_KREIS] is "Tangente (Kreis)" (row 2, entry 11). The rows
   * are the arrays themselves, not copies. They differ in length, from one entry for
   * KOORDINATENSYSTEM to 51 for PUNKT, so a subtype code is only valid in its own row. The comma
   * after the last row adds nothing, leaving 27 rows.
   */
  public static final String[][] LISTE_OBJEKTE={

     		  {"Koordinatensystem"},
     		  Konstanten.TypenPunkt,
     		  Konstanten.TypenLinie,
     		  Konstanten.TypenKreis,
     		  Konstanten.TypenWinkel,
     		  Konstanten.TypenDreieck,
     		  Konstanten.TypenViereck,
     	      Konstanten.TypenVieleck,
             Konstanten.TypenGraph,
			 Konstanten.TypenBild,
			 {"N-Eck"},
			 {"Geodreieck"},
			 Konstanten.TypenAbbildung,
			 Konstanten.TypenSpezial,
			 Konstanten.TypenBruchteil,
			 Konstanten.TypenPunktepaar,
			 Konstanten.TypenZahlengerade,
			 Konstanten.TypenSonstiges,
			 Konstanten.TypenVektor,
	         Konstanten.TypenObjekt3D_koordinatensystem,
	         Konstanten.TypenObjekt3D_punkte,
	         Konstanten.TypenObjekt3D_vektoren,
	         Konstanten.TypenObjekt3D_linien,
	         Konstanten.TypenSchraegbilder,
			 Konstanten.TypenPhysikObjekte,
			 Konstanten.TypenObjekt3D_spezial,
			 Konstanten.TypenObjekt3D,
     		   };

/**
 * Tooltip counterpart of LISTE_OBJEKTE with the same 27-row layout, so ToolTipText_OBJEKTE[c][s]
 * sits at the same position as LISTE_OBJEKTE[c][s]. For example,
 * [PUNKT][PUNKT_SCHNITTPUNKT_Graph_Graph] is the HTML note about picking the graph with a
 * parameter first. Rows are the ToolTipText arrays above, shared rather than copied.
 */
public static final String[][] ToolTipText_OBJEKTE={

        {"Koordinatensystem"},
        Konstanten.ToolTipTextPunkt,
        Konstanten.ToolTipTextLinie,
        Konstanten.ToolTipTextKreis,
        Konstanten.ToolTipTextWinkel,
        Konstanten.ToolTipTextDreieck,
        Konstanten.ToolTipTextViereck,
        Konstanten.ToolTipTextVieleck,
        Konstanten.ToolTipTextGraph,  
        Konstanten.ToolTipTextSonstiges,
        {"N-Eck"},
        {"Geodreieck"},
        Konstanten.ToolTipTextAbbildung,
        Konstanten.ToolTipTextSpezial,
        Konstanten.ToolTipTextBruchteil,
        Konstanten.ToolTipTextPunktepaar,
        Konstanten.ToolTipTextZahlengerade,
        Konstanten.ToolTipTextSonstiges,
        Konstanten.ToolTipTextVektor,
		
     	Konstanten.ToolTipTextObjekt3D_koordinatensystem,
     	Konstanten.ToolTipTextObjekt3D_punkte,
	 	Konstanten.ToolTipTextObjekt3D_vektoren,
		Konstanten.ToolTipTextObjekt3D_linien,
		Konstanten.ToolTipTextSchraegbilder,
		Konstanten.ToolTipTextPhysikObjekte,
		Konstanten.ToolTipTextObjekt3D_spezial,
		Konstanten.ToolTipTextObjekt3D,
  };


/**
 * Icon paths in the same two-level layout: LISTE_IMAGES[c][s] is the picture for subtype s of
 * category c, so LISTE_IMAGES[KREIS][KREIS_Ellipse1] is kreisEllipse.png. All three tables name
 * their rows with the Konstanten prefix, which Java accepts even before the field's declaration.
 * Such a reference would read null during initialization, so these tables must stay after every
 * array they collect.
 */
public static final String[][] LISTE_IMAGES=
{
		  Konstanten.pfadImages_KOORDINATENSYSTEM,
		  Konstanten.pfadImages_PUNKT,
		  Konstanten.pfadImages_LINIE,
		  Konstanten.pfadImages_KREIS,
		  Konstanten.pfadImages_WINKEL,
		  Konstanten.pfadImages_DREIECK,
		  Konstanten.pfadImages_VIERECK,
		  Konstanten.pfadImages_VIELECK,
 		 Konstanten.pfadImages_GRAPH, //8 GRAPH=8;   
 		Konstanten.pfadImages_BILD, //9 BILD=9;
 		Konstanten.pfadImages_N_ECK, //10 N_ECK=10;
 		Konstanten.pfadImages_PUNKT,
 		Konstanten.pfadImages_ABBILDUNG,
 	  	Konstanten.pfadImages_SPEZIAL,
 	  	Konstanten.pfadImages_BRUCHTEIL,
 	  	Konstanten.pfadImages_PUNKTEPAAR,
 	  	Konstanten.pfadImages_ZAHLENGERADE,
 	  	Konstanten.pfadImages_SONSTIGES,
 	  	Konstanten.pfadImages_VEKTOR,
     	Konstanten.pfadImages_Objekt3D_koordinatensystem,
     	Konstanten.pfadImages_Objekt3D_punkte,
	 	Konstanten.pfadImages_Objekt3D_vektoren,
		Konstanten.pfadImages_Objekt3D_linien,
		Konstanten.pfadImages_Schraegbilder,
		Konstanten.pfadImages_PhysikObjekte,
		Konstanten.pfadImages_Objekt3D_spezial,
		Konstanten.pfadImages_Objekt3D,
};

/**
 * A one-entry path list holding the same file as pfadImages_N_ECK.
 */
public static final String[] pfadZusatzobjekte= 
 {
	"/images_objekte/spezial_punkt_auf_gerade1_xh.png"
 };

 
}
