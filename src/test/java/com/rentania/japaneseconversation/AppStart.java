package com.rentania.japaneseconversation;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: starts the launcher activity under Robolectric and prints the rows
 * that the home screen shows. Its name is not a test's, so the default test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	@Test
	public void start() throws Exception {
		Activity home = AppDriver.launch().get();
		ListView list = AppDriver.loaded(home, R.id.listViewgroup);
		// getCount is every item in the adapter, while rows lists only laid-out ones, so the two
		// may differ.
		System.out.println("== " + home.getClass().getSimpleName() + " shows " + list.getCount() + " rows:");
		for (String row : AppDriver.rows(list, R.id.title)) {
			System.out.println("  " + row);
		}
	}
}
