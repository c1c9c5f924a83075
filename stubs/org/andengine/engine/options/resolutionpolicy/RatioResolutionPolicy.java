// AndEngine stand-in: not served here, not rebuilt.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public final float ratio;

	/**
	 * Keeps only the ratio; AndEngine's also sizes the view.
	 */
	public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {
		ratio = pWidthRatio / pHeightRatio;
	}
}
