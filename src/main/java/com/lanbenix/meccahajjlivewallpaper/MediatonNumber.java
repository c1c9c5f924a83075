/*
 * Exposes one mediation identifier as a public, mutable static string.
 */
package com.lanbenix.meccahajjlivewallpaper;

public class MediatonNumber {
	public static String mediationNumber = "YOUR_MEDIATION_ID";
}
