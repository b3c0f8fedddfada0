// Stand-in for Google's ads SDK (not on Maven Central): a banner size, of which only BANNER is used.
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
