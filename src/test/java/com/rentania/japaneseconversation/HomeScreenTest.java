/*
 * Checks the home screen's group list: English titles by default, Thai titles under a Thailand
 * configuration, no failure when the activity is destroyed before its loader's message is handled,
 * and that launching starts the ad SDK, whose answer of no ad served is logged.
 */
package com.rentania.japaneseconversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
	private static List<String> homeRows() throws Exception {
		return AppDriver.rows(AppDriver.loaded(AppDriver.launch().get(), R.id.listViewgroup), R.id.title);
	}

	@Test
	public void listsTheGroupsOfGroupTxt() throws Exception {
		assertEquals(Arrays.asList("Greetings", "Shopping", "At the restaurant", "Asking the way", "At the hotel"), homeRows());
	}

	@Test
	@Config(qualifiers = "th-rTH")
	public void aThaiCountryReadsGroupthTxt() throws Exception {
		assertEquals(Arrays.asList("การทักทาย", "การซื้อของ", "ที่ร้านอาหาร", "การถามทาง", "ที่โรงแรม"), homeRows());
	}

	@Test
	public void leavingBeforeTheGroupsLoadIsSafe() throws Exception {
		ActivityController<BUDDHA> home = Robolectric.buildActivity(BUDDHA.class).create();
		// The test waits without idling, so the loader's message stays queued until after destroy;
		// idling then delivers that message to a destroyed activity.
		AppDriver.awaitLoad(() -> home.get().loadfinish);
		home.destroy();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startsTheAdSdkAndLogsItsAnswer() throws Exception {
		String log = AppDriver.output(() -> {
			AppDriver.launch();
			shadowOf(Looper.getMainLooper()).idle();
		});
		assertTrue(log.contains("minimob ad not served"));
	}
}
