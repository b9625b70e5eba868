/*
 * Checks the app's two ad paths under Robolectric. The first is a notification ad that is fetched
 * over https from the app maker's server and posted at most once a day. The second is an AdMob
 * interstitial shown on leaving home and on every second lesson opening. serve installs a
 * process-wide https handler that answers from the static answer field and records the asking
 * thread, and startAndLeave waits on that thread, so a test must call serve before it launches.
 * The interstitial checks read what is printed to standard output.
 */
package com.rentania.japaneseconversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	private static final String SERVER = "www.appmaker.example";
	/**
	 * Ensures the factory is installed only once; answer and asking are shared with the handler,
	 * which runs on whichever thread opens the connection.
	 */
	private static boolean served = false;
	/** What the app maker's server answers, or null for no answer. */
	private static String answer;
	/** The thread that last asked the server. */
	private static Thread asking;

	/**
	 * Answers the notification ad's fetch in-process: the server can't be reached here. A JVM
	 * takes one such factory, so it is set once and every other https address fails.
	 */
	private static synchronized void serve(String text) {
		answer = text;
		if (!served) {
			// A null from the factory leaves http, file and jar URLs to the JVM's built-in
			// handlers.
			URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
				@Override
				protected URLConnection openConnection(URL url) throws IOException {
					asking = Thread.currentThread();
					// A different host and a null answer both fail the fetch with an IOException;
					// the null case of the inactive-answer test relies on this.
					if (!SERVER.equals(url.getHost()) || answer == null) {
						throw new IOException("no answer from " + url);
					}
					final byte[] body = answer.getBytes("UTF-8");
					return new URLConnection(url) {
						@Override
						public void connect() {
						}

						@Override
						public InputStream getInputStream() {
							return new ByteArrayInputStream(body);
						}
					};
				}
			});
			served = true;
		}
	}

	/** Starts the home screen, lets its fetch finish, and leaves it. */
	private static void startAndLeave() throws Exception {
		asking = null;
		ActivityController<? extends Activity> home = AppDriver.launch();
		// Polls up to 500 times at 10 ms, about 5 seconds, for the fetch to begin; if it never
		// begins, asking stays null and the test fails at join.
		for (int i = 0; i < 500 && asking == null; i++) {
			Thread.sleep(10);
		}
		asking.join(5000);
		// The screen is left only after the fetch thread has ended or 5 seconds have passed, so
		// the answer has been read by then.
		home.pause().stop().destroy();
	}

	private static NotificationManager notifications() {
		return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
	}

	@Test
	public void anActiveAdIsPostedOnceADay() throws Exception {
		// The answer is one comma-separated line: title, text, link, then an active flag, here 1.
		serve("Sale,Half price today,https://shop.example/sale,1\n");
		startAndLeave();
		assertEquals(1, shadowOf(notifications()).getAllNotifications().size());
		Notification posted = shadowOf(notifications()).getNotification(111);
		assertEquals("Sale", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("Half price today", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
		assertEquals(Intent.ACTION_VIEW, opens.getAction());
		assertEquals("https://shop.example/sale", opens.getDataString());
		// The day of the post is stored as the decimal string of Utils.getSystemDay() under
		// NOTI_AD_DAY in the NOTI_AD preferences.
		assertEquals("" + Utils.getSystemDay(), RuntimeEnvironment.getApplication()
				.getSharedPreferences(BUDDHA.NOTI_AD, 0).getString(BUDDHA.NOTI_AD_DAY, ""));

		// With the notification cleared, a second start on the same day with the same active
		// answer must post nothing, because the stored day already matches.
		notifications().cancelAll();
		startAndLeave();
		assertEquals(0, shadowOf(notifications()).getAllNotifications().size());
	}

	@Test
	public void anInactiveShortMalformedOrMissingAnswerPostsNothing() throws Exception {
		// Each answer fails differently: the flag is 0; there are only three fields; the flag is
		// not a number; or there is no answer, which makes the handler throw.
		for (String text : new String[] { "Sale,Half price,https://shop.example,0", "Sale,Half price,https://shop.example",
				"Sale,Half price,https://shop.example,yes", null }) {
			serve(text);
			startAndLeave();
			// Using text as the message names the answer that failed.
			assertEquals(text, 0, shadowOf(notifications()).getAllNotifications().size());
		}
	}

	@Test
	public void theHomeInterstitialIsPrimedOnStartAndShownOnExit() throws Exception {
		serve(null);
		// The one-element array lets the lambda hand out the controller, because a lambda can
		// capture only effectively final locals.
		final ActivityController<? extends Activity>[] home = new ActivityController[1];
		String start = AppDriver.output(() -> home[0] = AppDriver.launch());
		// The load shows as "Ad Loaded." in the output; the show shows as "onAdOpened()", which
		// must not appear until the screen is left.
		assertTrue(start.contains("Ad Loaded."));
		assertFalse(start.contains("onAdOpened()"));
		assertTrue(AppDriver.output(() -> home[0].pause().stop().destroy()).contains("onAdOpened()"));
	}

	@Test
	public void aLessonShowsTheInterstitialOnEverySecondOpening() throws Exception {
		serve(null);
		// Reset so that the count of openings starts from zero in this test.
		Utils.showadcount = 0;
		final Activity home = AppDriver.launch().get();
		final ListView groups = AppDriver.loaded(home, R.id.listViewgroup);
		for (int opening = 1; opening <= 4; opening++) {
			String log = AppDriver.output(() -> AppDriver.tapRow(home, groups, 0, BUDDHA_DETAIL.class));
			// opening % 2 == 0 gives false, true, false, true for openings 1 to 4, so only the
			// second and fourth must show the ad.
			assertEquals("opening " + opening, opening % 2 == 0, log.contains("onAdOpened()"));
		}
	}
}
