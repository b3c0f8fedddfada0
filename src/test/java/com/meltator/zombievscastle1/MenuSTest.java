/*
 * Checks the menu's play button twice. With the bar at 600, a tap leaves the menu, and the
 * background atlas is already loaded. After 1.5 s of frames take the time to 650 or more, the same
 * tap opens a play screen.
 */
package com.meltator.zombievscastle1;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.belnolio.zombievscastle.zombiepush2.Phone;
import com.meltator.zombievscastle.Gamew;
import com.meltator.zombievscastle2.Ass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuSTest {
	@Test
	public void playButtonOpensPlayOnlyOnceTheBarHasReachedIt() {
		Phone phone = new Phone();
		MenuS menu = (MenuS) Gamew.manager.getScreen();
		menu.coreMenu.time = 600;
		// Screen (400, 340) is stage (400, 140), inside the play rectangle.
		phone.tap(400, 340);
		assertSame(menu, Gamew.manager.getScreen());
		// Loaded half way along the bar, from this launch's atlas.
		assertSame(Ass.bgAtlas.findRegion("bg").getTexture(), Ass.tr_bg_lose.getTexture());
		phone.frames(1.5f);
		phone.tap(400, 340);
		assertTrue(Gamew.manager.getScreen() instanceof PlayS);
	}
}
