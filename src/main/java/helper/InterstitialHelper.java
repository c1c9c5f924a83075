/*
 * Runs one interstitial ad for an activity. CallInterstitial creates and loads an Interstitial
 * with this helper as listener, and onReady shows it. When the ad closes, onClosed finishes the
 * constructor's activity if finishWhenClosed is set, which may not be the activity passed to
 * CallInterstitial. The owner forwards its resume, pause and destroy to the ad, and these do
 * nothing until the first CallInterstitial. ZoviReklame is separate: it opens Reklama with the
 * caller's tag as the "odakle" extra.
 */
package helper;

import adnetwork.Interstitial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lanbenix.meccahajjlivewallpaper.MediatonNumber;
import com.lanbenix.meccahajjlivewallpaper.Reklama;

public class InterstitialHelper implements Interstitial.Listener {

	Activity activity;
	// Whether the activity finishes when the interstitial closes or none can be had.
	boolean finishWhenClosed;
	Interstitial interstitial;

	public InterstitialHelper(Activity activity, boolean finishWhenClosed) {
		this.activity = activity;
		this.finishWhenClosed = finishWhenClosed;
	}

	// Called from the wallpaper service, so Reklama starts in a new task.
	public static void ZoviReklame(Context context, String odakle) {
		Intent intent = new Intent(context, Reklama.class);
		intent.putExtra("odakle", odakle);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	// Reads the mediation id when asked: it may have been reassigned.
	public void CallInterstitial(Activity activity, String location) {
		interstitial = new Interstitial(activity, MediatonNumber.mediationNumber, location, this);
		interstitial.load();
	}

	public void onReady() {
		interstitial.show();
	}

	public void onClosed() {
		if (finishWhenClosed) {
			activity.finish();
		}
	}

	public void onFailed() {
		// A failed load is handled as a close, so the activity still finishes when
		// finishWhenClosed is set.
		onClosed();
	}

	public void onResume() {
		if (interstitial != null) {
			interstitial.resume();
		}
	}

	public void onPause() {
		if (interstitial != null) {
			interstitial.pause();
		}
	}

	public void onDestroy() {
		if (interstitial != null) {
			interstitial.destroy();
		}
	}
}
