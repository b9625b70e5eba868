/*
 * Tests two parts of the ad SDK under Robolectric. The first test checks that both served-with-id
 * tasks report true through the shared static status listener. The second checks that a wakeful
 * intent service keeps its wake lock held while it handles each queued intent. Worker's static
 * latches hold the first intent in doWakefulWork until the test has queued both, so the lock is
 * checked while work is still pending.
 */
package com.mm1373232229.android;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class AdSdkTest {
	@Test
	public void anAdServedWithAnyMessageIdIsReportedAsServed() {
		final List<Boolean> told = new ArrayList<Boolean>();
		// The listener is a static field, so it must be set before the tasks run; each report
		// appends to told in the order the tasks run.
		MiniMob1373232229.adStatusListener = value -> told.add(value);
		new AdServedWithIdTask(null, 26).run();
		new ServiceAdServedTask(null, 26).run();
		assertEquals(Arrays.asList(true, true), told);
	}

	/** Handles each intent once the test has started both, noting whether the wake lock is held. */
	public static class Worker extends WakefulIntentService1373232229 {
		static final CountDownLatch bothStarted = new CountDownLatch(1);
		/**
		 * It counts down from 2, once for each onStartCommand call in the test.
		 */
		static final CountDownLatch bothHandled = new CountDownLatch(2);
		static final List<Boolean> held = new CopyOnWriteArrayList<Boolean>();

		public Worker() {
			super("Worker");
		}

		@Override
		protected void doWakefulWork(Intent intent) {
			try {
				// Holds the service's thread until the test has queued the second intent; the
				// 5-second limit stops a missed countdown from hanging the run.
				bothStarted.await(5, SECONDS);
			} catch (InterruptedException e) {
			}
			held.add(ShadowPowerManager.getLatestWakeLock().isHeld());
			bothHandled.countDown();
		}
	}

	@Test
	public void theWakeLockIsHeldWhileEachQueuedIntentIsHandled() throws Exception {
		Worker worker = Robolectric.buildService(Worker.class).create().get();
		worker.onStartCommand(new Intent(), 0, 1);
		worker.onStartCommand(new Intent(), 0, 2);
		Worker.bothStarted.countDown();
		// await returns false on timeout, so a service that handles fewer than two intents fails
		// here and does not hang.
		assertTrue(Worker.bothHandled.await(5, SECONDS));
		assertEquals(Arrays.asList(true, true), Worker.held);
	}
}
