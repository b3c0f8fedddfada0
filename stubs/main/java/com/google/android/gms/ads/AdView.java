// Stand-in for Google's ads SDK (not on Maven Central). There is no ad network here: the banner
// shows nothing and keeps the last request it was handed, so a run can see what was asked.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	private AdRequest lastRequest;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
	}

	/**
	 * Only records the request; the SDK's loadAd fetches a banner.
	 */
	public void loadAd(AdRequest request) {
		lastRequest = request;
	}

	public AdRequest getLastRequest() {
		return lastRequest;
	}
}
