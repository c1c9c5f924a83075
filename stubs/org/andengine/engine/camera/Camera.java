// AndEngine stand-in: not served here, not rebuilt.
package org.andengine.engine.camera;

public class Camera {
	public final float width, height;

	/**
	 * Drops pX and pY; AndEngine's Camera keeps them.
	 */
	public Camera(float pX, float pY, float pWidth, float pHeight) {
		width = pWidth;
		height = pHeight;
	}
}
