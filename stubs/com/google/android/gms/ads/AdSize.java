// Stand-in for the Google Mobile Ads service (not served here): the layout sets the banner's size.
package com.google.android.gms.ads;

/**
 * Holds no width or height, unlike the real BANNER.
 */
public final class AdSize {
	public static final AdSize BANNER = new AdSize();
}
