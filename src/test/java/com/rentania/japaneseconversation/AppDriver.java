package com.rentania.japaneseconversation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Drives the app as Android and a user would: starts the launcher activity that the manifest
 * names, waits for a list that a loader thread fills, and reads the rows that a list shows.
 */
class AppDriver {
	/**
	 * Starts whatever activity the manifest's launcher intent names, so a change of launcher needs
	 * no test change. Setup runs create through resume.
	 */
	static ActivityController<? extends Activity> launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Null, and so a crash on the next line, if the manifest names no launcher.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(launcher, intent).setup();
	}

	/** Idles the main looper until the loader thread's message has set the list's adapter. */
	static ListView loaded(Activity activity, int listId) throws InterruptedException {
		ListView list = (ListView) activity.findViewById(listId);
		// Up to 500 rounds of 10 ms. After that the list comes back without an adapter and the
		// caller's asserts fail.
		for (int i = 0; i < 500 && list.getAdapter() == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// lets the next frames lay the rows out
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		return list;
	}

	/** Waits, without idling the main looper, until a loader thread has posted its message. */
	static void awaitLoad(BooleanSupplier loaded) throws InterruptedException {
		// Only waits for the flag. The loader's message stays queued, so the caller can act before
		// it is handled.
		for (int i = 0; i < 500 && !loaded.getAsBoolean(); i++) {
			Thread.sleep(10);
		}
		Thread.sleep(10);
	}

	/** The text of view id in each row that the list shows. */
	static List<String> rows(ListView list, int id) {
		List<String> rows = new ArrayList<String>();
		// Counts only rows laid out as child views, not every item in the adapter.
		for (int i = 0; i < list.getChildCount(); i++) {
			rows.add(text(list.getChildAt(i), id));
		}
		return rows;
	}

	/** Taps a row of the list as a user would, and builds the activity that the tap started. */
	static <T extends Activity> ActivityController<T> tapRow(Activity from, ListView list, int position, Class<T> expected) {
		// Uses the row's laid-out child view, so the position must be on screen.
		list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
		return next(from, expected);
	}

	static <T extends Activity> ActivityController<T> next(Activity from, Class<T> expected) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// A different target throws. When nothing started, the null intent fails with a
		// NullPointerException instead.
		if (!expected.getName().equals(intent.getComponent().getClassName())) {
			throw new AssertionError("started " + intent.getComponent());
		}
		return Robolectric.buildActivity(expected, intent).setup();
	}

	/** Opens the lesson at this position of the home screen. */
	static ListView openLesson(int position) throws Exception {
		Activity home = launch().get();
		// Taps the row on home, then waits for the lesson's own loader. The lesson's list reuses
		// the id listViewgroup.
		return loaded(tapRow(home, loaded(home, R.id.listViewgroup), position, BUDDHA_DETAIL.class).get(), R.id.listViewgroup);
	}

	static ImageView star(ListView list, int position) {
		return (ImageView) list.getChildAt(position).findViewById(R.id.imgfavoriteicon);
	}

	static int starDrawable(ListView list, int position) {
		// The resource id the drawable was created from, so tests compare it with R.drawable ids.
		return shadowOf(star(list, position).getDrawable()).getCreatedFromResId();
	}

	/** The words and meanings saved in thaidict, as "word=mean". */
	static List<String> saved() {
		List<String> rows = new ArrayList<String>();
		// Opens a second helper on the same userdata.db the app writes. Ordering by the
		// autoincrement _id gives the saving order.
		Cursor cursor = new DatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase()
				.rawQuery("select words, mean from thaidict order by _id", null);
		while (cursor.moveToNext()) {
			rows.add(cursor.getString(0) + "=" + cursor.getString(1));
		}
		cursor.close();
		return rows;
	}

	interface Steps {
		void run() throws Exception;
	}

	/** What the app prints to standard output while the steps run. */
	static String output(Steps steps) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// System.out is replaced for the whole JVM, so prints from any thread during the steps are
		// captured too.
		System.setOut(new PrintStream(log, true, "UTF-8"));
		try {
			steps.run();
		} finally {
			System.setOut(out);
		}
		return log.toString("UTF-8");
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
