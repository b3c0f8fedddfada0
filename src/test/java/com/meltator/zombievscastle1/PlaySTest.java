/*
 * Drives the play screen through Phone, from the menu onward. start forces the bar's time to 650
 * and taps play. plant fills item 0's charge, chooses it and taps a cell. The tests cover charging
 * and placing defenders, the fight, zombie spawning, pause, losing and winning. Coins, the choice
 * and the lose and pass flags are static, so values carry between play screens.
 */
package com.meltator.zombievscastle1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.belnolio.zombievscastle.zombiepush2.Phone;
import com.meltator.zombievscastle.Co;
import com.meltator.zombievscastle.Gamew;
import com.meltator.zombievscastle2.Ass;
import com.meltator.zombievscastle3.Castle;
import com.meltator.zombievscastle3.Zombiepush;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The play screen's jobs, from the app's own start, in screen pixels (stage y = 480 - y). */
@RunWith(RobolectricTestRunner.class)
public class PlaySTest {
	/**
	 * Each test gets its own Phone, and so its own launch.
	 */
	Phone phone = new Phone();
	PlayS play;

	PlayS start() {
		((MenuS) Gamew.manager.getScreen()).coreMenu.time = 650;
		// One frame lets the menu update with the new time before the tap.
		phone.frame();
		phone.tap(400, 340);
		return play = (PlayS) Gamew.manager.getScreen();
	}

	/** Charges item 0 to full, then chooses it and taps the cell (col, row). */
	void plant(int col, int row) {
		// 90 is a full charge: the charge test below sees it stop there and the item light up.
		play.arrayTimeItem[0] = 90;
		phone.frame();
		// (98, 75) is item 0's button.
		phone.tap(98, 75);
		// Cell (col, row) is tapped at screen (240 + 50 * col, 450 - 50 * row), so (4, 1) is (440,
		// 400).
		phone.tap(240 + 50 * col, 450 - 50 * row);
	}

	/**
	 * A new request object means the app asked for the popup again.
	 */
	boolean popupAsked(Object before) {
		return phone.interstitialRequest() != before;
	}

	@Test
	public void plantChargesLightsChoosesAndPlaces() {
		start();
		// A level starts with 500 coins.
		assertEquals(500, Co.COINS);
		phone.frames(1);
		// After about a second, item 0 holds roughly 8 of its 90.
		assertEquals(8, play.arrayTimeItem[0], 2);
		phone.tap(98, 75);
		// Tapping an item that is not charged leaves the choice at -100, which is nothing chosen.
		assertEquals(-100, Co.CHOICE);
		play.arrayTimeItem[0] = 89;
		phone.frames(0.3f);
		// From 89 the charge stops at 90.
		assertEquals(90, play.arrayTimeItem[0], 0);
		assertEquals(play.arrayItem[0].LIGHT, play.arrayItem[0].state);
		phone.tap(98, 75);
		assertEquals(0, Co.CHOICE);
		// The choice marker moves to x 53, over item 0.
		assertEquals(53, play.choice.getX(), 0);
		phone.tap(440, 400);
		assertEquals(1, play.arrayPlants.size());
		Castle castle = play.arrayPlants.get(0);
		assertEquals(4, castle.col);
		assertEquals(1, castle.row);
		// Placing costs 50 coins: 500 - 50 = 450. The item goes dark and the choice clears.
		assertEquals(450, Co.COINS);
		assertEquals(play.arrayItem[0].DARK, play.arrayItem[0].state);
		assertEquals(-100, Co.CHOICE);
		assertTrue(Ass.sound_choice.isPlaying());
	}

	@Test
	public void placementRefusedWithNothingChosenOnATakenCellOrTooFewCoins() {
		Co.CHOICE = 0; // left from an earlier play screen
		start();
		// Nothing is chosen yet, so the tap on cell (4, 1) places nothing.
		phone.tap(440, 400);
		assertEquals(0, play.arrayPlants.size());
		plant(4, 1);
		// The second plant taps the same cell. It is taken, so nothing is added and no coins are
		// spent.
		plant(4, 1);
		assertEquals(1, play.arrayPlants.size());
		assertEquals(450, Co.COINS);
		Co.COINS = 40;
		// (390, 400) is the free cell (3, 1). With 40 coins, below the 50 a defender costs,
		// nothing is placed or taken.
		phone.tap(390, 400);
		assertEquals(1, play.arrayPlants.size());
		assertEquals(40, Co.COINS);
	}

	@Test
	public void fightDefenderShootsTheEatingZombieWhichPaysOnceAndLeaves() {
		start();
		plant(4, 1);
		// A zombie in row 1, the defender's row. At x 436 it starts on the defender's cell, and 4
		// blood lets a few shots kill it.
		play.generationZooombies(0, 1);
		Zombiepush zombie = play.arrayZoombies.get(0);
		zombie.setX(436);
		zombie.bloodZoombie = 4;
		phone.frames(0.5f);
		float x = zombie.getX();
		assertEquals(zombie.eat, zombie.state);
		phone.frames(0.5f);
		// While it eats, the zombie does not move.
		assertEquals(x, zombie.getX(), 0);
		// The 600-frame cap is about ten seconds.
		for (int i = 0; i < 600 && zombie.bloodZoombie > 0; i++)
			phone.frame();
		assertEquals(0, zombie.bloodZoombie);
		phone.frames(1);
		assertEquals(zombie.die, zombie.state);
		// The kill pays 50: 450 + 50. After the zombie leaves the list the total is unchanged, so
		// it pays once.
		assertEquals(500, Co.COINS);
		phone.frames(1.5f);
		assertFalse(play.arrayZoombies.contains(zombie));
		assertEquals(500, Co.COINS);
	}

	@Test
	public void eatenDefenderDiesFreesItsCellAndTheZombieWalksOn() throws Exception {
		start();
		plant(4, 1);
		play.generationZooombies(0, 1);
		Zombiepush zombie = play.arrayZoombies.get(0);
		zombie.setX(436);
		phone.frames(0.3f);
		Castle castle = play.arrayPlants.get(0);
		Field blood = Castle.class.getDeclaredField("blood");
		blood.setAccessible(true);
		// Sets the private blood field low so that the next bite kills the defender.
		blood.setFloat(castle, 0.5f);
		phone.frames(0.3f);
		assertEquals(castle.DIE, castle.state);
		// A dead defender frees its cell at once, and its zombie goes back to walking.
		assertFalse(play.arrayChecks[4][1]);
		assertEquals(zombie.walk, zombie.state);
		phone.frames(2);
		assertFalse(play.arrayPlants.contains(castle));
		// After two seconds the defender is gone, and the zombie has walked left past 430.
		assertTrue(zombie.getX() < 430);
	}

	@Test
	public void zombiesSpawnAfter24SecondsInARowAtBoardsInterval() {
		start();
		// From 23.5, 0.2 s stays under 24 with no spawn. The next 0.5 s crosses 24 and spawns one
		// zombie, with a 28000 ms interval.
		play.time = 23.5f;
		phone.frames(0.2f);
		assertEquals(0, play.arrayZoombies.size());
		phone.frames(0.5f);
		assertEquals(1, play.arrayZoombies.size());
		assertEquals(28000L, Co.timegenrationZoombie);
		for (int i = 0; i < 20; i++) {
			// Zeroing the countdown before each frame makes the screen ready to spawn again at
			// once.
			play.timegenerationZoombie = 0;
			phone.frame();
		}
		for (Zombiepush zombie : play.arrayZoombies) {
			assertEquals(0, zombie.type);
			// Each spawned zombie is type 0, with y = 10 + 50 * row.
			assertEquals(10 + 50 * zombie.row, zombie.getY(), 0);
		}
		int spawned = play.arrayZoombies.size();
		// At a board time of 150 the interval drops to 15000 ms, so no zombie comes within the
		// next second.
		play.boardSun.time = 150;
		phone.frames(1);
		assertEquals(15000L, Co.timegenrationZoombie);
		assertEquals(spawned, play.arrayZoombies.size());
		// At 281, the time that also wins the level, no zombie spawns even with the countdown at
		// zero.
		play.boardSun.time = 281;
		play.timegenerationZoombie = 0;
		phone.frames(0.2f);
		assertEquals(spawned, play.arrayZoombies.size());
	}

	@Test
	public void pauseFreezesAndAsksForThePopupResumeCarriesOnRetryRestarts() {
		start();
		play.generationZooombies(0, 2);
		Zombiepush zombie = play.arrayZoombies.get(0);
		Object request = phone.interstitialRequest();
		// Screen (740, 435) is the pause button. Pausing asks for the popup and freezes the play
		// time, the board time, the charge and the zombie's x.
		phone.tap(740, 435);
		assertTrue(play.checkpause);
		assertTrue(popupAsked(request));
		float time = play.time, board = play.boardSun.time, charge = play.arrayTimeItem[0], x = zombie.getX();
		phone.frames(0.5f);
		assertEquals(time, play.time, 0);
		assertEquals(board, play.boardSun.time, 0);
		assertEquals(charge, play.arrayTimeItem[0], 0);
		assertEquals(x, zombie.getX(), 0);
		// A tap at (600, 240) resumes, and the play time moves on.
		phone.tap(600, 240);
		phone.frames(0.2f);
		assertTrue(play.time > time);
		phone.tap(740, 435);
		// Tapping pause again while paused also resumes.
		phone.tap(740, 435);
		assertFalse(play.checkpause);
		phone.tap(740, 435);
		// While paused, (290, 240) is retry, which builds a new play screen.
		phone.tap(290, 240);
		assertNotSame(play, Gamew.manager.getScreen());
		assertTrue(Gamew.manager.getScreen() instanceof PlayS);
	}

	@Test
	public void loseOpensTheLoseScreenWhoseRetryPlaysTheLevelAgain() {
		start();
		play.generationZooombies(1, 0);
		// This zombie starts in row 0 at x 196 and gets through within 60 frames. That sets
		// checkLose and asks for the popup.
		play.arrayZoombies.get(0).setX(196);
		Object request = phone.interstitialRequest();
		for (int i = 0; i < 60 && !Gamew.checkLose; i++)
			phone.frame();
		assertTrue(popupAsked(request));
		assertSame(play, Gamew.manager.getScreen());
		// The switch to LoseS comes on the next frame, not in the frame that lost.
		phone.frame();
		assertTrue(Gamew.manager.getScreen() instanceof LoseS);
		assertTrue(Ass.sound_lose.isPlaying());
		phone.tap(400, 240);
		PlayS again = (PlayS) Gamew.manager.getScreen();
		phone.frames(0.5f);
		// checkLose was cleared by LoseS, so the retried screen stays for 0.5 s. The lose sound
		// has stopped and the level is still 1.
		assertSame(again, Gamew.manager.getScreen());
		assertFalse(Ass.sound_lose.isPlaying());
		assertEquals(1, Gamew.LEVEL_MAP3);
	}

	@Test
	public void winOpensTheWinScreenWhichSavesAndPlaysTheNextLevel() {
		start();
		Object request = phone.interstitialRequest();
		// A board time of 281 passes the level and asks for the popup. WinS comes after more than
		// 4 s and within 5.5 s.
		play.boardSun.time = 281;
		phone.frames(0.5f);
		assertTrue(Gamew.checkPass);
		assertTrue(popupAsked(request));
		phone.frames(4);
		assertSame(play, Gamew.manager.getScreen());
		phone.frames(1.5f);
		assertTrue(Gamew.manager.getScreen() instanceof WinS);
		// WinS saved LEVEL_MAP3 + 1 = 2.
		assertEquals(2, Gamew.prefs.getInteger("level", 1));
		assertTrue(Ass.sound_pass.isPlaying());
		phone.tap(400, 240);
		PlayS next = (PlayS) Gamew.manager.getScreen();
		assertEquals(2, Gamew.LEVEL_MAP3);
		assertEquals(2, next.n);
		// The next level's screen has n and count_zombie of 2.
		assertEquals(2, next.count_zombie);
	}
}
