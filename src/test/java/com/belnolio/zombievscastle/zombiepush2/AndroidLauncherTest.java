/*
 * Launches the app through Phone and checks the launcher's layout and ad requests. The game view
 * sits under a banner pinned to the top, and both the banner and the interstitial get a request at
 * launch. The first frame shows the menu. Showing the popup and closing an interstitial each make
 * a new request.
 */
package com.belnolio.zombievscastle.zombiepush2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import com.google.android.gms.ads.AdRequest;
import com.meltator.zombievscastle.Gamew;
import com.meltator.zombievscastle1.MenuS;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
	@Test
	public void launchShowsGameUnderTopBannerAndOpensMenu() {
		Phone phone = new Phone();
		AndroidLauncher launcher = phone.launcher;
		// The content view's first child is the launcher's own layout, with the game view first
		// and the banner second.
		ViewGroup layout = (ViewGroup) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
		assertSame(launcher.gameView, layout.getChildAt(0));
		assertSame(launcher.adView, layout.getChildAt(1));
		int[] rules = ((RelativeLayout.LayoutParams) launcher.adView.getLayoutParams()).getRules();
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_TOP]);
		// Non-null here means each ad was asked for during launch, before any frame.
		assertNotNull(launcher.adView.getLastRequest());
		assertNotNull(launcher.interstitialAd.getLastRequest());
		phone.frame();
		assertTrue(Gamew.manager.getScreen() instanceof MenuS);
	}

	@Test
	public void popupAndAClosedInterstitialEachAskForANewOne() {
		AndroidLauncher launcher = new Phone().launcher;
		AdRequest first = launcher.interstitialAd.getLastRequest();
		launcher.showPopup();
		// Compared by identity: a new request object shows that the app asked again.
		assertNotSame(first, launcher.interstitialAd.getLastRequest());
		AdRequest second = launcher.interstitialAd.getLastRequest();
		// Calls the listener the launcher registered, as a closed ad would.
		launcher.interstitialAd.getAdListener().onAdClosed();
		assertNotSame(second, launcher.interstitialAd.getLastRequest());
	}
}
