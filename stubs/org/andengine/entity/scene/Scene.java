// AndEngine stand-in: not served here, not rebuilt.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;

public class Scene {
	public final List<AnimatedSprite> children = new ArrayList<>();

	/**
	 * Ignored here; AndEngine's Scene draws this background.
	 */
	public void setBackground(Background pBackground) {
	}

	public void attachChild(AnimatedSprite pEntity) {
		children.add(pEntity);
	}
}
