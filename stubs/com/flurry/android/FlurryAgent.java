// Flurry analytics stand-in (its service is gone; no registry serves it): sends nothing.
package com.flurry.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class FlurryAgent {
	public static String apiKey;
	public static final List<Context> sessions = new ArrayList<>();

	public static void init(Context pContext, String pApiKey) {
		apiKey = pApiKey;
	}

	public static void onStartSession(Context pContext) {
		sessions.add(pContext);
	}

	public static void onEndSession(Context pContext) {
		sessions.remove(pContext);
	}
}
