package com.rentania.japaneseconversation;

/**
 * Pairs a word with its meaning; toString returns the word alone.
 */
public class Word {
	String key = "";
	String mean = "";
	
	public Word(String key, String mean) {
		this.key = key;
		this.mean = mean;
	}
	
	public String toString() {
		return(key);
	}

}
