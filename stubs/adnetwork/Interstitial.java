// Ad network stand-in (ads are not rebuilt): an interstitial for an id is ready on the main looper (if
// paused, on resume), failed without an id, and closed once shown. Nothing is fetched or drawn.
package adnetwork;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class Interstitial {
	public static final List<String> asked = new ArrayList<>();
	public static final List<String> shown = new ArrayList<>();

	private final Handler mHandler;
	private final String mId, mLocation;
	private final Listener mListener;
	private boolean mLoaded, mPaused;

	public Interstitial(Context pContext, String pId, String pLocation, Listener pListener) {
		mHandler = new Handler(pContext.getMainLooper());
		mId = pId;
		mLocation = pLocation;
		mListener = pListener;
	}

	public void load() {
		asked.add(mId);
		mHandler.post(() -> {
			if (mId == null || mId.isEmpty()) {
				mListener.onFailed();
			} else {
				mLoaded = true;
				if (!mPaused) {
					resume();
				}
			}
		});
	}

	public void show() {
		shown.add(mLocation);
		mHandler.post(mListener::onClosed);
	}

	public void pause() {
		mPaused = true;
	}

	public void resume() {
		mPaused = false;
		if (mLoaded) {
			mLoaded = false;
			mListener.onReady();
		}
	}

	public void destroy() {
		mHandler.removeCallbacksAndMessages(null);
	}

	public interface Listener {
		void onReady();

		void onClosed();

		void onFailed();
	}
}
