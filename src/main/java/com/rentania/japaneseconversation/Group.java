/*
 * Holds a group name and a growable list of Word items, initially empty.
 */
package com.rentania.japaneseconversation;

import java.util.Vector;

public class Group {

	String name = "";
	Vector<Word> items = new Vector();
	
	
	public Group(String name){
		this.name = name;
		
	}
	
}
