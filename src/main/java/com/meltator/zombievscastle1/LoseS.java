package com.meltator.zombievscastle1;

import com.meltator.zombievscastle.Gamew;
import com.meltator.zombievscastle2.Ass;

/**
 * Shown when a zombie gets through; its retry button plays the same level again.
 */
public class LoseS extends BaseS {
	@Override
	public void show() {
		super.show();
		// Cleared here, so an old loss flag does not carry into the next play screen.
		Gamew.checkLose = false;
		addPlayButton(Ass.tr_retry);
		Ass.sound_lose.play();
	}
}
