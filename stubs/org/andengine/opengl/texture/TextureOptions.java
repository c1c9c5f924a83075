// AndEngine stand-in: not served here, not rebuilt.
package org.andengine.opengl.texture;

/**
 * One value here; AndEngine defines several filter options.
 */
public enum TextureOptions {
	BILINEAR_PREMULTIPLYALPHA
}
