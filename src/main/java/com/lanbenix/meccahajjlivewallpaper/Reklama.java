/*
 * Activity that shows an interstitial ad through InterstitialHelper, either from a runnable posted
 * 5 seconds after creation or on a later resume after a pause cancelled that runnable. It forwards
 * resume, pause and destroy to the helper. It saves whether the ad was requested, so a recreated
 * instance finishes at once. On destroy it clears the shared preference flag that
 * WallpaperActivity sets before requesting an interstitial.
 */
package com.lanbenix.meccahajjlivewallpaper;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;

import helper.InterstitialHelper;

public class Reklama extends Activity {

	InterstitialHelper interstitialHelper;
	/**
	 * Bundle key under which interstitialCalled survives recreation.
	 */
	final String bundleKeyInterstitialCalled = "bundleKeyInterstitialCalled";
	boolean interstitialCalled = false;
	/**
	 * Default-preference flag set true by WallpaperActivity before it requests an interstitial and
	 * reset to false in onDestroy here.
	 */
	public static final String KEY_INTERSTITIAL_ACTIVITY_STARTED = "KEY_INTERSTITIAL_ACTIVITY_STARTED";
	/**
	 * Tells the resume that directly follows onCreate apart from resumes after a pause.
	 */
	boolean firstOnResume = true;
	String interstitialLocation;

	Handler waitInterstitialHandler = null;
	Runnable waitInterstitialRunnable = null;

	@Override
	protected void onDestroy() {

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		sp.edit().putBoolean(KEY_INTERSTITIAL_ACTIVITY_STARTED, false).apply();

		if (interstitialHelper != null) {
			interstitialHelper.onDestroy();
		}
		super.onDestroy();
	}

	/**
	 * Cancels a pending delayed ad call if one is posted and drops both references; it also works
	 * when nothing is posted.
	 */
	private void RemoveCallbacksInterstitialHandler() {
		if (waitInterstitialHandler != null && waitInterstitialRunnable != null) {

			waitInterstitialHandler.removeCallbacks(waitInterstitialRunnable);
		}
		waitInterstitialHandler = null;
		waitInterstitialRunnable = null;

	}

	@Override
	protected void onResume() {
		super.onResume();

		interstitialHelper.onResume();

		// The first resume is skipped because the delayed runnable is still pending; a later
		// resume follows onPause, which removed that runnable, so the ad is requested here
		// instead.
		if (!firstOnResume) {
			if (!interstitialCalled) {
				interstitialCalled = true;
				interstitialHelper.CallInterstitial(this, interstitialLocation);
			}
		}
		firstOnResume = false;
	}

	@Override
	protected void onPause() {

		// Cancels the pending delayed call so the ad isn't requested while the activity is paused.
		RemoveCallbacksInterstitialHandler();

		super.onPause();
		interstitialHelper.onPause();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putBoolean(bundleKeyInterstitialCalled, interstitialCalled);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reklama);

		// A saved true flag means the ad was already requested before recreation, so the activity
		// closes instead of showing it again.
		if (savedInstanceState != null && savedInstanceState.getBoolean(bundleKeyInterstitialCalled, false) == true) {
			finish();
		} else {

			interstitialHelper = new InterstitialHelper(this, true);
			interstitialLocation = getIntent().getStringExtra("odakle");

			RemoveCallbacksInterstitialHandler();

			waitInterstitialRunnable = new Runnable() {

				public void run() {
					interstitialCalled = true;
					interstitialHelper.CallInterstitial(Reklama.this, interstitialLocation);
				}
			};
			waitInterstitialHandler = new Handler();
			// The runnable fires after 5000 ms unless onPause removes it first.
			waitInterstitialHandler.postDelayed(waitInterstitialRunnable, 5000);
		}
	}

	/**
	 * The empty body consumes the back key, so Back doesn't finish this activity.
	 */
	@Override
	public void onBackPressed() {
		// ne vrati se nazad
	}

}
