// Stand-in for Google's ads SDK (not on Maven Central). There is no ad network here: an interstitial
// never becomes loaded and show() shows nothing; it keeps the last request it was handed.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private AdRequest lastRequest;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		lastRequest = request;
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}

	public AdRequest getLastRequest() {
		return lastRequest;
	}
}
