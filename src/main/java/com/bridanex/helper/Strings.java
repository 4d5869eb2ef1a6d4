/*
 * Supplies on-screen text by index from per-language tables, choosing the table from the language
 * code given by the game's action resolver. checkLang sets langs, and mText reads it on every
 * call, so the choice takes effect once checkLang has run. The tables differ in length and layout.
 * The English one is numbered by its trailing comments.
 */
package com.bridanex.helper;

import com.bridanex.icerr.SGame;

public class Strings {

	public String lang;
	/**
	 * Table selector read by mText: 0 English, 1 Polish, 2 Italian, 3 Spanish, 4 German, and any
	 * other value falls back to English.
	 */
	public int langs = 0;

	/**
	 * Indexed by the trailing comments, 0 to 32.
	 */
	String[] n_en = {
			"Tap to start!" ,//0
			"Instruction:\nTap left button to high jump,\ntap right button to long jump,\navoid all the obstacles!" ,//1
			"TAP TO TRY AGAIN" ,//2
			"Failure: " ,//3
			"Level: " ,//4
			"Best score: ",//5
			"Smaller score is better!",//6
			"Your score: ",//7
			"height: ",//8
			"blocks: ",//9
			"SCORE: ",//10
			"highscore: ",//11
			"TAP and hold to\nset block position!",//12
			"Instruction",//13
			" ",//14
			"ACHIEVEMENTS",//15
			"LEADERBOARDS",//16
			"Lose:   ",//17
			"Time:   ",//18
			"Your time:   ",//19
			"Best win:   ",//20
			"Played:   ",//21
			"Select your piece",//22
			"Select destination position",//23
			"Move ",//24
			"blue ",//25
			"yellow ",//26
			"(player1)",//27
			"(player2)",//28
			"(android)",//29
			"Connect Three based\non rules of the\ngame 'Neutreeko' by\nLars Eide Holm",//30
			"link to Neutreeko website",//31
			"Game winner is\n"//32
	};
	
	String[] n_pl = {
			"GRAJ",
			"WIECEJ GIER",
			"INNE APPLIKACJE",
			"WYBIERZ POZIOM",
			"BARDZO LATWY",
			"LATWY",
			"NORMALNY",
			"TRUDNY",
			"BARDZO TRUDNY",
			"CZAS: ",
			"DOBRZE",
			"ZLE",
			"Dotknij aby kontunyowac!",
			"WYNIK",
			"Najlepszy wynik"
	};
	
	String[] n_it = {
			"GIOCA",
			"ALTRI GIOCHI",
			"ALTRE APP",
			"SCEGLI IL LIVELLO",
			"MOLTO FACILE",
			"FACILE",
			"NORMALE",
			"DIFFICILE",
			"MOLTO DIFFICILE",
			"T: ",
			"BUONO",
			"SBAGLIATO",
			"Toccare per continuare!",
			"PUNTEGGIO",
			"Miglior punteggio"
	};
	
	String[] n_es = {
			"JUGAR",
			"MAS JUEGOS",
			"MAS APPS",
			"ELIGE NIVEL",
			"MISMO FACIL",
			"FACIL",
			"NORMAL",
			"DIFICIL",
			"MISMO DIFICIL",
			"TIEMPO: ",
			"BUENO",
			"MAL",
			"Toque para continuar!",
			"PUNTOS",
			"Mejor puntuacion"
	};
	
	/**
	 * Uses the same numbering as the English table for indices 0 to 14.
	 */
	String[] n_de = {
			"Tippen Sie, um zu starten!" ,//0
			"Anleitung:\nTippen Sie auf die linke Taste, um Hochsprung,\ntippen Sie auf die rechte Maustaste auf Weitsprung,\nvermeiden Sie alle Hindernisse!" ,//1
			"TAP NOCH EINMAL VERSUCHEN" ,//2
			"Fehler: " ,//3
			"Level: " ,//4
			"Beste Punktzahl: ",//5
			"Kleinere Punktzahl ist besser!",//6
			"Ihr Ergebnis:",//7
			"x",//8
			"x",//9
			"x",//10
			"x",//11
			"x",//12
			"x",//13
			"x"//14
	};
	
	SGame game;

	public Strings(SGame game) {
		this.game = game;
	}

	/**
	 * Only the prefix is matched, so "en" and "en_US" both count. Only a German code changes the
	 * table. English, Polish, Italian and Spanish codes all set 0, and an unmatched code leaves
	 * langs unchanged.
	 */
	public void checkLang() {
		lang = game.actionResolver.getLanguage();
		if(lang.startsWith("en")){
			langs = 0;
		} else
			if(lang.startsWith("pl")){
				langs = 0;
			} else
				if(lang.startsWith("it")){
					langs = 0;
				} else
					if(lang.startsWith("es")){
						langs = 0;
					} else
						if(lang.startsWith("de")){
							langs = 4;
						}
	}

	/**
	 * For example, with langs 4, mText(5) returns the German best-score label. The index must
	 * exist in the chosen table, or the array access throws.
	 */
	public String mText(int index) {
		return langs == 0 ? n_en[index] :
			   langs == 1 ? n_pl[index] :
			   langs == 2 ? n_it[index] :
			   langs == 3 ? n_es[index] :
				langs == 4 ? n_de[index] :
			   n_en[index] ;
	}

}
