/*
 * Hands each libGDX lifecycle call to the screen the manager holds, and keeps in static fields the
 * state that screens share: the platform request handler, the manager, saved preferences, the
 * level being played and the lose and pass flags. create must run first, since every later
 * callback goes through manager.
 */
package com.meltator.zombievscastle;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.meltator.zombievscastle1.ManagerS;
import com.meltator.zombievscastle2.Ass;

/**
 * The game: holds the state every screen shares and hands each call on to the manager's screen.
 */
public class Gamew implements ApplicationListener {
	public static RequestHandler request;
	public static ManagerS manager;
	public static Preferences prefs;
	/**
	 * The level being played; WinS saves this plus one under "level".
	 */
	public static int LEVEL_MAP3 = 1;
	/**
	 * LoseS.show clears checkLose, so a new play screen does not start already lost.
	 */
	public static boolean loadItem = false, checkLose = false, checkPass = false;

	public Gamew(RequestHandler request) {
		Gamew.request = request;
	}

	@Override
	public void create() {
		prefs = Gdx.app.getPreferences("zombievscastle");
		Ass.anhNen();
		manager = new ManagerS();
		manager.getScreen();
	}

	@Override
	public void render() {
		manager.getScreen().render(Gdx.graphics.getDeltaTime());
	}

	@Override
	public void resize(int width, int height) {
		manager.getScreen().resize(width, height);
	}

	@Override
	public void pause() {
		manager.getScreen().pause();
	}

	@Override
	public void resume() {
		manager.getScreen().resume();
	}

	@Override
	public void dispose() {
		// Only the current screen is disposed, and BaseS.dispose frees only its stage.
		manager.getScreen().dispose();
	}
}
