// Stand-in for Google's ads SDK (not on Maven Central). There is no ad network here: an
// interstitial never becomes loaded and show() shows nothing; it keeps what it was handed.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private String adUnitId;
	private AdRequest lastRequest;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		lastRequest = request;
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}

	public String getAdUnitId() {
		return adUnitId;
	}

	public AdRequest getLastRequest() {
		return lastRequest;
	}
}
