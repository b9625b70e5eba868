/*
 * Checks the lesson screen, which shows the phrases of the group named by the intent's index
 * extra. It covers titles, meanings and grey stars for an empty database, the handling of short
 * and tagless lines, an empty list for a missing file, no failure on destruction before load, and
 * the phrase screen that a row opens and back closes.
 */
package com.rentania.japaneseconversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LessonTest {
	@Test
	public void aGroupOpensItsLessonWithGreyStars() throws Exception {
		ListView lesson = AppDriver.openLesson(2);
		assertEquals(Arrays.asList("A table for two, please", "The menu, please", "It's delicious", "The bill, please"),
				AppDriver.rows(lesson, R.id.title));
		assertEquals("おいしいです (Oishii desu)", AppDriver.rows(lesson, R.id.mean).get(2));
		for (int i = 0; i < lesson.getChildCount(); i++) {
			assertEquals(R.drawable.favoritesglay, AppDriver.starDrawable(lesson, i));
		}
	}

	private static ListView lesson(int index) throws Exception {
		// Builds the lesson screen straight from an intent, without going through home, so indexes
		// past the five home groups can be reached.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), BUDDHA_DETAIL.class).putExtra("index", index);
		return AppDriver.loaded(Robolectric.buildActivity(BUDDHA_DETAIL.class, intent).setup().get(), R.id.listViewgroup);
	}

	@Test
	public void shortLinesAreSkippedAndTaglessLinesGiveEmptyRows() throws Exception {
		ListView lesson = lesson(99);
		// The file for index 99 yields three rows: short lines are dropped, and a line with no
		// tags still makes a row whose title and meaning are empty strings.
		assertEquals(Arrays.asList("Yes", "No", ""), AppDriver.rows(lesson, R.id.title));
		assertEquals(Arrays.asList("はい (Hai)", "いいえ (Iie)", ""), AppDriver.rows(lesson, R.id.mean));
	}

	@Test
	public void leavingBeforeThePhrasesLoadIsSafe() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), BUDDHA_DETAIL.class).putExtra("index", 1);
		ActivityController<BUDDHA_DETAIL> lesson = Robolectric.buildActivity(BUDDHA_DETAIL.class, intent).create();
		// Same pattern as on home: the message stays queued until after destroy, then idling
		// delivers it.
		AppDriver.awaitLoad(() -> lesson.get().loadfinish);
		lesson.destroy();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void aMissingLessonFileGivesAnEmptyList() throws Exception {
		// Index 6 has no lesson file, and the screen shows zero rows rather than failing.
		assertEquals(0, lesson(6).getCount());
	}

	@Test
	public void aRowOpensThePhraseAndBackClosesIt() throws Exception {
		ListView lesson = AppDriver.openLesson(0);
		Activity detail = AppDriver.tapRow((Activity) lesson.getContext(), lesson, 3, UI_DETAIL_BUDDHA.class).get();
		assertEquals("Thank you", AppDriver.text(detail.getWindow().getDecorView(), R.id.lbltitle));
		assertEquals("ありがとうございます (Arigatou gozaimasu)", AppDriver.text(detail.getWindow().getDecorView(), R.id.lblmean));
		detail.findViewById(R.id.btnback).performClick();
		// isFinishing shows that the back button called finish.
		assertTrue(detail.isFinishing());
	}
}
