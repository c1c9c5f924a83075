// AndEngine stand-in: not served here, not rebuilt.
package org.andengine.entity.util;

/**
 * Empty here; AndEngine's FPSLogger logs the frame rate.
 */
public class FPSLogger {
}
