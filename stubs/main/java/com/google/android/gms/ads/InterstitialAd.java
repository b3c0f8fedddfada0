// Stand-in for Google's ads SDK (not on Maven Central). There is no ad network here: an interstitial
// never becomes loaded and show() shows nothing; it keeps the last request and the listener it
// was handed.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private AdRequest lastRequest;
	private AdListener adListener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		adListener = listener;
	}

	public AdListener getAdListener() {
		return adListener;
	}

	public void loadAd(AdRequest request) {
		lastRequest = request;
	}

	/**
	 * Always false; in the SDK it turns true after a load.
	 */
	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}

	public AdRequest getLastRequest() {
		return lastRequest;
	}
}
