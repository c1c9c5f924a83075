/*
 * Checks the wallpaper service WallpaperActivity under Robolectric through the AndEngine, Flurry
 * and ad stubs. start() creates the service and then one wallpaper engine, as the system would,
 * and that runs the stubs' resource, scene and populate callbacks. The tests read the stubs'
 * public fields to check the camera and ratio, the analytics session's lifetime, when Reklama is
 * launched, and how the sprite sheet swaps on each animation loop and scales with display height.
 */
package com.lanbenix.meccahajjlivewallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.flurry.android.FlurryAgent;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WallpaperActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

	@Before
	public void nameNetworks() {
		// Robolectric's networks (MOBILE connected, WIFI not) lack the type name that a device gives.
		for (NetworkInfo info : connectivity.getAllNetworkInfo()) {
			ReflectionHelpers.setField(info, "mTypeName", info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
		}
	}

	/** Starts the service as the system does: created, then its wallpaper engine created. */
	private WallpaperActivity start() {
		WallpaperActivity service = Robolectric.buildService(WallpaperActivity.class).create().get();
		// Creating the wallpaper engine is what runs the scene callbacks in the stub service; null
		// stands for the surface holder, which the stub only passes on to WallpaperService.
		service.onCreateEngine().onCreate(null);
		return service;
	}

	@Test
	public void engineOptionsFollowTheDisplayAndTheAnalyticsSessionSpansTheService() {
		WallpaperActivity service = start();
		var options = service.getEngine().options;

		// Robolectric's default display is 320 by 470 dp, so the camera takes that size and the
		// policy takes width over height, about 0.681.
		assertEquals(320, options.camera.width, 0);
		assertEquals(470, options.camera.height, 0);
		assertEquals(320f / 470, options.resolutionPolicy.ratio, 1e-6);
		assertEquals(app.getString(R.string.flurryAnalyticsID), FlurryAgent.apiKey);
		// The session is tied to this service object: it is open once the service is started and
		// closed by onDestroy.
		assertTrue(FlurryAgent.sessions.contains(service));
		service.onDestroy();
		assertFalse(FlurryAgent.sessions.contains(service));
	}

	@Test
	public void engineStartLaunchesTheInterstitialWhileOnlineAndNoneIsStarted() {
		start();
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(Reklama.class.getName(), intent.getComponent().getClassName());
		assertEquals("INTERSTITIAL_ON_ENGINE_START", intent.getStringExtra("odakle"));
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		var sp = PreferenceManager.getDefaultSharedPreferences(app);
		assertTrue(sp.getBoolean(Reklama.KEY_INTERSTITIAL_ACTIVITY_STARTED, false));
		// The start flag is still set, so a second engine start launches nothing.
		start();
		assertNull(shadowOf(app).getNextStartedActivity());

		sp.edit().clear().apply();
		// The flag is cleared, but MOBILE, the only connected network, is dropped, so the device
		// is offline and again nothing is launched.
		shadowOf(connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)).setConnectionStatus(false);
		start();
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void sceneAnimatesTheSpriteSheetAndSwapsItEachLoopScaledByDisplayHeight() {
		WallpaperActivity service = start();
		var engine = service.getEngine();
		var sprite = engine.scene.children.get(0);
		var atlas = sprite.region.atlas;

		assertFalse(engine.orientationSensorEnabled);
		assertEquals(1, engine.updateHandlers.size());
		assertTrue(atlas.loaded);
		assertEquals(List.of("gfx/pray_sprite.png"), atlas.sources);
		assertEquals(2, sprite.region.columns);
		assertEquals(3, sprite.region.rows);
		// The sprite is centred on the camera: 160 and 235 are half of 320 and 470, less half a
		// tile.
		assertEquals(160 - sprite.getWidth() / 2, sprite.x, 0);
		assertEquals(235 - sprite.getHeight() / 2, sprite.y, 0);
		// Scale follows display height: 1.4 at 470 dp here and 2.2 at 801 dp at the end.
		assertEquals(1.4f, sprite.scale, 0);

		var looper = shadowOf(Looper.getMainLooper());
		// One loop lasts 3375 ms, the sum of the frame durations. At 3374 ms the sheet is
		// unchanged; at 3375 ms the loop ends and the atlas is cleared and refilled with the other
		// sheet.
		looper.idleFor(Duration.ofMillis(3374));
		assertEquals(List.of("gfx/pray_sprite.png"), atlas.sources);
		looper.idleFor(Duration.ofMillis(1));
		assertEquals(List.of("gfx/pray_sprite_up.png"), atlas.sources);
		// Another full loop switches back, so the two sheets alternate on every loop.
		looper.idleFor(Duration.ofMillis(3375));
		assertEquals(List.of("gfx/pray_sprite.png"), atlas.sources);
		// Destroying stops the engine, which cancels the first sprite's looping posts before the
		// next start.
		service.onDestroy();

		// The new qualifiers only apply to the next start, which reads the taller display.
		RuntimeEnvironment.setQualifiers("h801dp");
		assertEquals(2.2f, start().getEngine().scene.children.get(0).scale, 0);
	}
}
