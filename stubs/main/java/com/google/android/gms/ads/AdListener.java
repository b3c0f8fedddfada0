// Stand-in for Google's ads SDK (not on Maven Central): the callbacks that an ad hands its events to.
// No ad is ever shown here, so no stand-in calls them.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}
}
