/*
 * Fires one shot from a castle at (215, 55) in row 1 into four zombies. Only the nearest one in
 * row 1 is hit, losing 7 of its 16 blood. The zombie farther along row 1 and both zombies in row
 * 2, one at the same x, keep 16.
 */
package com.meltator.zombievscastle3;

import static org.junit.Assert.assertEquals;

import com.belnolio.zombievscastle.zombiepush2.Phone;
import com.meltator.zombievscastle2.Ass;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CastleTest {
	/**
	 * Builds a zombie at x in the given row, with y = 10 + 50 * row as spawned zombies have.
	 */
	Zombiepush zombie(float x, int row) {
		return new Zombiepush(Ass.menuBar, 0, 100, row, 30, 30, x, 10 + 50 * row, false);
	}

	@Test
	public void shotHitsOnlyTheNearestZombieInItsRowWithItsTypesDamage() {
		// Launches the app so that Ass's regions and sounds are loaded.
		new Phone();
		Castle castle = new Castle(Ass.menuBar, 3, 40, 40, 215, 55, 1, 0);
		Zombiepush near = zombie(300, 1), far = zombie(400, 1), otherRow = zombie(250, 2),
				sameXOtherRow = zombie(300, 2);
		// far comes before near in the list, so the target is picked by distance and not by order.
		castle.checkBulletExplo(new ArrayList<>(Arrays.asList(far, near, otherRow, sameXOtherRow)));
		assertEquals(16 - 7, near.bloodZoombie);
		assertEquals(16, far.bloodZoombie);
		assertEquals(16, otherRow.bloodZoombie);
		assertEquals(16, sameXOtherRow.bloodZoombie);
	}
}
