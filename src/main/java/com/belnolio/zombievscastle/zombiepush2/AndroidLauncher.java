/*
 * Hosts the libGDX game Gamew inside an Android activity and acts as its RequestHandler, so the
 * game can ask the platform to show ads. onCreate builds a RelativeLayout holding the game view
 * with a banner ad placed over it. It also prepares an interstitial ad and keeps one loading.
 * showPopup moves the show request onto the UI thread, where displayInterstitial either shows a
 * ready ad or starts a new load.
 */
package com.belnolio.zombievscastle.zombiepush2;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.meltator.zombievscastle.Gamew;
import com.meltator.zombievscastle.RequestHandler;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AndroidLauncher extends AndroidApplication implements RequestHandler
{
	AdView adView;
	Gamew game;
	View gameView;
	AdRequest adRequest;
	InterstitialAd interstitialAd;
	@Override
	public void onCreate (Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if(game == null)
		{
			// The activity itself is passed as the RequestHandler, so the game calls back into
			// showPopup here.
			game = new Gamew(this);
			// gameView must exist before it is added to the layout below.
			gameView = initializeForView(game);
		}
		
		
		
		RelativeLayout layout = new RelativeLayout(this);

		// The game view is added before the banner, and RelativeLayout draws later children on
		// top, so the banner overlays the game rather than the reverse.
		layout.addView(gameView);
		adView = new AdView(this);

		 
			adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		adView.setAdSize(AdSize.BANNER);
		
		
		adView.loadAd(new AdRequest.Builder().build());
		
		RelativeLayout.LayoutParams banerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		banerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		banerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		
		layout.addView(adView, banerParams);

		interstitialAd = new InterstitialAd(this);
		
		interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");
		// A closed interstitial is followed by a new load, so the next popup finds one ready.
		interstitialAd.setAdListener(new AdListener()
		{
			@Override
			public void onAdClosed()
			{
				interstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});
		// The first load starts at launch, so the first popup can find an ad already loaded.
		interstitialAd.loadAd(new AdRequest.Builder().build());
		
		setContentView(layout);
		

		
		
	}
	
	/**
	 * An empty override replaces the default behaviour of finishing the activity, so the back key
	 * does not close the game.
	 */
	@Override
	public void onBackPressed() 
	{
		
	}
	@Override
	public void showPopup() 
	{
		
		// The ad objects are used from the Android main thread, so the work is posted there
		// whatever thread calls showPopup.
		runOnUiThread(new Runnable() 
		{
			
			@Override
			public void run() 
			{
				displayInterstitial();
			}
		});
	}
	public void displayInterstitial() 
	{
		if (interstitialAd.isLoaded()) 
		{
			interstitialAd.show();
		}else
		{
			
			// When no ad is ready a new load is started, so that a later popup can show it.
		     interstitialAd.loadAd(new AdRequest.Builder().build());
		}
	}
	


	@Override
	public void hideAdmob() {

	}

	@Override
	public void showAdmob() {

	}
}
