/*
 * First screen: each frame it runs and draws a loading bar. The first time the bar sets
 * checkLoadSource, it loads the backgrounds, plant and zombie animations and sounds. A tap on the
 * play rectangle opens a play screen only once the bar's time reaches 650.
 */
package com.meltator.zombievscastle1;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.meltator.zombievscastle.Gamew;
import com.meltator.zombievscastle2.Ass;
import com.meltator.zombievscastle3.CoreMenu;

/**
 * The first screen: a loading bar that loads the rest of the assets half way, then a play button.
 */
public class MenuS extends BaseS {
	CoreMenu coreMenu;
	boolean loaded = false;

	@Override
	public void show() {
		super.show();
		coreMenu = new CoreMenu(Ass.menuBgBar, 800, 480, 0, 0);
		// In stage units with y from the bottom, so a tap at screen (400, 340) lands at stage
		// (400, 140), inside it.
		final Rectangle play = new Rectangle(300, 100, Ass.menuPlay.getRegionWidth(), Ass.menuPlay.getRegionHeight());
		stage.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (coreMenu.time >= 650 && play.contains(x, y))
					Gamew.manager.createScreen(ManagerS.PlayScreen);
			}
		});
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		coreMenu.update();
		// loaded keeps the asset loads to one run, though checkLoadSource stays set on later
		// frames.
		if (coreMenu.checkLoadSource && !loaded) {
			loaded = true;
			Ass.loadBg();
			Ass.animationPlant();
			Ass.loadAnimationZombie();
			Ass.loadSound();
		}
		// Drawn after the stage, so the bar sits on top of its actors.
		batch.begin();
		coreMenu.draw(batch);
		batch.end();
	}
}
