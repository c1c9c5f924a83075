// AndEngine stand-in: not served here, not rebuilt.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public class EngineOptions {
	public final RatioResolutionPolicy resolutionPolicy;
	public final Camera camera;

	/**
	 * Drops fullscreen and orientation; AndEngine's EngineOptions keeps both.
	 */
	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation,
			RatioResolutionPolicy pResolutionPolicy, Camera pCamera) {
		resolutionPolicy = pResolutionPolicy;
		camera = pCamera;
	}
}
