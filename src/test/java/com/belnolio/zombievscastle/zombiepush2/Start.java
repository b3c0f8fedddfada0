package com.belnolio.zombievscastle.zombiepush2;

import com.badlogic.gdx.Screen;
import com.meltator.zombievscastle.Gamew;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: launches the game on the phone stand-in for about 20 s and prints each screen it shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void run() {
		Phone phone = new Phone();
		Screen shown = null;
		// Runs on wall-clock time; frame() holds to about 60 a second, so about 1200 frames.
		for (long end = System.nanoTime() + 20_000_000_000L; System.nanoTime() < end;) {
			phone.frame();
			if (Gamew.manager.getScreen() != shown) {
				shown = Gamew.manager.getScreen();
				System.out.println("screen: " + shown.getClass().getSimpleName());
			}
		}
	}
}
