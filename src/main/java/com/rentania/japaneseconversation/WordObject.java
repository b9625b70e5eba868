package com.rentania.japaneseconversation;

/**
 * Holds one table row: id, word, meaning and favorite flag; toString returns the meaning, not the
 * word.
 */
public class WordObject {
	String word = "";
	String mean = "";
	int favorite = 0;
	int id = 0;
	
	public WordObject(int id, String word, String mean, int favorite) {
		this.id = id;
		this.word = word;
		this.mean = mean;
		this.favorite = favorite;
	}
	
	public String toString() {
		return(mean);
	}

}
