// AndEngine stand-in: not served here, not rebuilt.
package org.andengine.engine;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.util.FPSLogger;

public class Engine {
	public final EngineOptions options;
	public final List<FPSLogger> updateHandlers = new ArrayList<>();
	public Scene scene;
	public boolean orientationSensorEnabled = true;

	public Engine(EngineOptions pEngineOptions) {
		options = pEngineOptions;
	}

	public void registerUpdateHandler(FPSLogger pUpdateHandler) {
		updateHandlers.add(pUpdateHandler);
	}

	public boolean disableOrientationSensor(Context pContext) {
		orientationSensorEnabled = false;
		return true;
	}

	/**
	 * Here this only cancels sprite animations; AndEngine's stop halts engine updates.
	 */
	public void stop() {
		if (scene != null) {
			for (AnimatedSprite sprite : scene.children) {
				sprite.stopAnimation();
			}
		}
	}
}
