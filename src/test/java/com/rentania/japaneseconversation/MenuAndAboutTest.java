/*
 * Checks the options menus and the about screen. Home's FAVORITE and ABOUT items start their
 * screens, and EXIT finishes home and a lesson with RESULT_OK; the back key does the same for a
 * lesson. More apps tries the store link first and falls back to the web page, and the donate
 * image opens a page carrying the country code. choose matches menu items by their shown title, so
 * a renamed title fails with a no-menu-item error.
 */
package com.rentania.japaneseconversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MenuAndAboutTest {
	private static final String MORE_APPS_PAGE = "https://play.google.com/store/apps/developer?id=EXAMPLE+DEVELOPER";

	/** Picks the options menu item with this title, as a user would. */
	private static void choose(Activity activity, String title) {
		Menu menu = shadowOf(activity).getOptionsMenu();
		for (int i = 0; i < menu.size(); i++) {
			if (menu.getItem(i).getTitle().equals(title)) {
				// performIdentifierAction runs the same handler a tap would,
				// onOptionsItemSelected.
				menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
				return;
			}
		}
		throw new AssertionError("no menu item " + title);
	}

	private static void assertClosedWithOk(Activity activity) {
		assertTrue(activity.isFinishing());
		// getResultCode returns the code passed to setResult, so EXIT and back must set RESULT_OK
		// before the screen finishes.
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
	}

	@Test
	public void theHomeMenuOpensFavouritesAndAbout() throws Exception {
		Activity home = AppDriver.launch().get();
		choose(home, "FAVORITE");
		// next fails unless the started intent names this class, and it takes that intent off the
		// queue, so the ABOUT check sees only its own start.
		AppDriver.next(home, UI_FAVORITE.class);
		choose(home, "ABOUT");
		AppDriver.next(home, UI_ABOUT.class);
	}

	private static Activity about() throws Exception {
		Activity home = AppDriver.launch().get();
		choose(home, "ABOUT");
		return AppDriver.next(home, UI_ABOUT.class).get();
	}

	@Test
	public void moreAppsOpensTheStoreOrElseTheWebPage() throws Exception {
		Activity about = about();
		about.findViewById(R.id.btnmoreapp).performClick();
		// By default Robolectric starts any intent whether or not something handles it, so the
		// market link succeeds here with no store installed.
		assertEquals("market://developer?id=EXAMPLE+DEVELOPER", shadowOf(about).getNextStartedActivity().getDataString());

		// no store app: only a browser handles the web page
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(MORE_APPS_PAGE)), browser);
		about.findViewById(R.id.btnmoreapp).performClick();
		assertEquals(MORE_APPS_PAGE, shadowOf(about).getNextStartedActivity().getDataString());
	}

	@Test
	@Config(qualifiers = "ja-rJP")
	public void theDonateImageOpensTheDonatePageWithTheCountry() throws Exception {
		Activity about = about();
		about.findViewById(R.id.imgdonate).performClick();
		Intent intent = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// ja-rJP gives country JP, which is sent as the lang parameter.
		assertEquals("http://appmaker.example/donate_then.php?lang=JP", intent.getDataString());
	}

	@Test
	public void exitClosesTheHomeAndTheLessonScreens() throws Exception {
		Activity home = AppDriver.launch().get();
		choose(home, "EXIT");
		assertClosedWithOk(home);

		Activity lesson = (Activity) AppDriver.openLesson(0).getContext();
		choose(lesson, "EXIT");
		assertClosedWithOk(lesson);
	}

	@Test
	public void backClosesALesson() throws Exception {
		Activity lesson = (Activity) AppDriver.openLesson(0).getContext();
		// Only a key-down event is sent, so the lesson must act on the press, not on the release.
		lesson.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertClosedWithOk(lesson);
	}
}
