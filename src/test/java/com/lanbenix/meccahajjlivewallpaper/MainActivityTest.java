/*
 * Checks under Robolectric that launching MainActivity shows the pick-the-wallpaper toast, starts
 * the system live wallpaper chooser and finishes itself.
 */
package com.lanbenix.meccahajjlivewallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void launcherShowsToastOpensChooserAndFinishes() {
		// setup runs create, start and resume, so all three results are already in place when the
		// asserts run.
		var activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		assertEquals("Choose Mecca Hajj Live Wallpaper from the list to start the Live Wallpaper.",
				ShadowToast.getTextOfLatestToast());
		assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER,
				shadowOf(activity).getNextStartedActivity().getAction());
		assertTrue(activity.isFinishing());
	}
}
