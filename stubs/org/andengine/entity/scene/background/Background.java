// AndEngine stand-in: not served here, not rebuilt.
package org.andengine.entity.scene.background;

public class Background {
	/**
	 * Colour dropped; AndEngine's Background keeps it.
	 */
	public Background(float pRed, float pGreen, float pBlue, float pAlpha) {
	}
}
