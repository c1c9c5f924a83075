// AndEngine stand-in: not served here, not rebuilt.
package org.andengine.engine.options;

/**
 * Empty here; AndEngine lists fixed and sensor orientations.
 */
public enum ScreenOrientation {
}
