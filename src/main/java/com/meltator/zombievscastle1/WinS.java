package com.meltator.zombievscastle1;

import com.meltator.zombievscastle.Gamew;
import com.meltator.zombievscastle2.Ass;

/**
 * Shown when a level is passed: saves the next level, and its next button plays it.
 */
public class WinS extends BaseS {
	@Override
	public void show() {
		super.show();
		// Saves the level after this one; at level 1, "level" becomes 2.
		Gamew.prefs.putInteger("level", Gamew.LEVEL_MAP3 + 1);
		Gamew.prefs.flush();
		addPlayButton(Ass.tr_next);
		Ass.sound_pass.play();
	}
}
