/*
 * Runs Reklama under Robolectric on a paused main looper and reads the Interstitial stub's static
 * asked and shown lists to see which mediation id was loaded and which location was shown. The
 * tests pin the five-second delay, the finish after close and the cleared start flag. They also
 * check that the ad shows only once when the delay ends while the activity is paused.
 */
package com.lanbenix.meccahajjlivewallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;

import adnetwork.Interstitial;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReklamaTest {
	private final Intent intent = new Intent(RuntimeEnvironment.getApplication(), Reklama.class)
			.putExtra("odakle", "INTERSTITIAL_ON_ENGINE_START");
	private final List<String> location = List.of("INTERSTITIAL_ON_ENGINE_START");

	@Before
	public void reset() {
		// The lists are static and would otherwise carry one test's calls into the next.
		Interstitial.asked.clear();
		Interstitial.shown.clear();
	}

	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void showsTheInterstitialAfter5SecondsThenFinishesAndClearsTheFlag() {
		var sp = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		sp.edit().putBoolean(Reklama.KEY_INTERSTITIAL_ACTIVITY_STARTED, true).apply();
		// Created alone: starting and resuming move the clock on.
		var controller = Robolectric.buildActivity(Reklama.class, intent).create();
		// Changed after create, so asked proves the id is read only when the delay ends.
		MediatonNumber.mediationNumber = "reassigned";
		idle(4999);
		assertTrue(Interstitial.shown.isEmpty());
		idle(1);
		assertEquals(List.of("reassigned"), Interstitial.asked);
		assertEquals(location, Interstitial.shown);
		assertTrue(controller.get().isFinishing());

		Bundle state = new Bundle();
		controller.saveInstanceState(state).destroy();
		// The default of true makes this fail if the key were removed: it must be stored as false.
		assertFalse(sp.getBoolean(Reklama.KEY_INTERSTITIAL_ACTIVITY_STARTED, true));
		assertTrue(Robolectric.buildActivity(Reklama.class, intent).create(state).get().isFinishing());
		idle(5000);
		assertEquals(location, Interstitial.shown);
	}

	@Test
	public void pausedBeforeTheCallShowsItOnceOnTheNextResume() {
		var controller = Robolectric.buildActivity(Reklama.class, intent).setup().pause();
		// The delay has passed while paused, yet nothing is even asked until resume.
		idle(6000);
		assertTrue(Interstitial.asked.isEmpty());
		controller.resume();
		idle(0);
		// A later pause and resume must not show the ad a second time.
		controller.pause().resume();
		idle(0);
		assertEquals(location, Interstitial.shown);
	}
}
