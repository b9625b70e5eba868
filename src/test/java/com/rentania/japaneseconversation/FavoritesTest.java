/*
 * Checks the favourite star end to end. A click in a lesson saves or removes the phrase in the
 * thaidict table and swaps the star between grey and yellow. The state is read back when the
 * lesson is opened again, and the favourites screen lists, opens and removes saved rows.
 * AppDriver.saved reads the table directly, so each check covers what the database holds, not only
 * what the list shows.
 */
package com.rentania.japaneseconversation;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
	@Test
	public void theStarSavesAndRemovesAPhraseWithAQuote() throws Exception {
		ListView lesson = AppDriver.openLesson(2);
		AppDriver.star(lesson, 2).performClick();
		assertEquals(R.drawable.favoriteyellow48, AppDriver.starDrawable(lesson, 2));
		// Row 2 of lesson 2 contains an apostrophe, so this checks that the phrase is saved with
		// its quote unchanged.
		assertEquals(Collections.singletonList("It's delicious=おいしいです (Oishii desu)"), AppDriver.saved());

		// the state survives leaving the screen
		((Activity) lesson.getContext()).finish();
		lesson = AppDriver.openLesson(2);
		assertEquals(R.drawable.favoriteyellow48, AppDriver.starDrawable(lesson, 2));
		assertEquals(R.drawable.favoritesglay, AppDriver.starDrawable(lesson, 1));

		AppDriver.star(lesson, 2).performClick();
		assertEquals(R.drawable.favoritesglay, AppDriver.starDrawable(lesson, 2));
		assertEquals(Collections.emptyList(), AppDriver.saved());
	}

	@Test
	public void theFavouritesScreenListsOpensAndRemovesSavedPhrases() throws Exception {
		ListView lesson = AppDriver.openLesson(0);
		AppDriver.star(lesson, 0).performClick();
		AppDriver.star(lesson, 3).performClick();

		Activity favorites = Robolectric.buildActivity(UI_FAVORITE.class).setup().get();
		ListView list = AppDriver.loaded(favorites, R.id.listView1);
		// Rows 0 and 3 of lesson 0 are the two phrases starred above.
		assertEquals(Arrays.asList("Good morning", "Thank you"), AppDriver.rows(list, R.id.title));

		Activity detail = AppDriver.tapRow(favorites, list, 1, UI_DETAIL_BUDDHA.class).get();
		assertEquals("Thank you", AppDriver.text(detail.getWindow().getDecorView(), R.id.lbltitle));
		assertEquals("ありがとうございます (Arigatou gozaimasu)", AppDriver.text(detail.getWindow().getDecorView(), R.id.lblmean));

		AppDriver.star(list, 0).performClick();
		// The list is fetched again after the removal, before its rows are read.
		list = AppDriver.loaded(favorites, R.id.listView1);
		assertEquals(Collections.singletonList("Thank you"), AppDriver.rows(list, R.id.title));
		assertEquals(Collections.singletonList("Thank you=ありがとうございます (Arigatou gozaimasu)"), AppDriver.saved());
	}
}
