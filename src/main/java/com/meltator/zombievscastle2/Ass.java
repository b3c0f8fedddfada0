/*
 * Loads and keeps, in static fields, the texture atlases, regions, animations, font and music the
 * game draws or plays, so other classes read them from Ass after loading. anhNen must run first
 * because it creates bgAtlas, which loadBg and item then search. animationPlant and
 * loadAnimationZombie open their own atlases. They build each animation with load1Texture, which
 * turns a region name and frame count into an ordered array, given a 0.1f frame time.
 */
package com.meltator.zombievscastle2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Ass {
	/**
	 * Opened by anhNen; the menu, button, coin and item regions below are all cut from it.
	 */
	public static TextureAtlas bgAtlas;
	public static TextureAtlas b1Atlas;
	public static TextureAtlas b2Atlas;
	public static TextureAtlas b3Atlas;
	public static TextureAtlas b4Atlas;
	public static TextureAtlas z1Atlas;
	public static TextureAtlas z2Atlas;
	public static TextureAtlas z3Atlas;

	/**
	 * Shared effect atlas: all four orc*_move animations take the same six hit frames from it.
	 */
	public static TextureAtlas efAtlas;

	public static TextureRegion tr_retry;
	public static TextureRegion tr_bg_lose;
	public static TextureRegion tr_next;
	public static TextureRegion tr_pre;
	public static TextureRegion tr_ovuong;
	public static TextureRegion tr_pause;
	public static TextureRegion tr_pause2;
	public static TextureRegion tr_mattroi;

	public static TextureRegion tr_cancel;

	public static Music sound_bg;
	public static Music sound_za1;
	public static Music sound_attack1;
	public static Music sound_pass;
	public static Music sound_zombie_coming;
	public static Music sound_lose;
	public static Music sound_choice;

	public static BitmapFont bFont;

	public static TextureRegion menuBar;
	public static TextureRegion menuBgBar;
	public static TextureRegion menuPlay;

	/**
	 * Filled by animationPlant, each built with a 0.1f frame time.
	 */
	public static Animation animation_orc1_dungim;
	public static Animation animation_orc1_ban;
	public static Animation animation_orc1_move;

	public static Animation animation_orc2_dungim;
	public static Animation animation_orc2_ban;
	public static Animation animation_orc2_move;

	public static Animation animation_orc3_dungim;
	public static Animation animation_orc3_ban;
	public static Animation animation_orc3_move;

	public static Animation animation_orc4_dungim;
	public static Animation animation_orc4_ban;
	public static Animation animation_orc4_move;

	/**
	 * Filled by loadAnimationZombie, one atlas per zombie kind.
	 */
	public static Animation animation_z1_walk;
	public static Animation animation_z1_eat;
	public static Animation animation_z1_die;

	public static Animation animation_z2_walk;
	public static Animation animation_z2_eat;
	public static Animation animation_z2_die;

	public static Animation animation_z3_walk;
	public static Animation animation_z3_eat;
	public static Animation animation_z3_die;

	public static TextureRegion tr_item_1;
	public static TextureRegion tr_item_11;
	public static TextureRegion tr_item_12;
	public static TextureRegion tr_item_2;
	public static TextureRegion tr_item_21;
	public static TextureRegion tr_item_22;
	public static TextureRegion tr_item_3;
	public static TextureRegion tr_item_31;
	public static TextureRegion tr_item_32;

	public static TextureRegion tr_item_4;
	public static TextureRegion tr_item_41;
	public static TextureRegion tr_item_42;

	/**
	 * Must be called before loadBg and item, which call findRegion on bgAtlas and would throw a
	 * NullPointerException while it is still null.
	 */
	public static void anhNen() {
		bgAtlas = new TextureAtlas("caczo/dt.pack");
		menuBar = bgAtlas.findRegion("l");
		menuBgBar = bgAtlas.findRegion("menu");
		menuPlay = bgAtlas.findRegion("p");

	}

	public static void loadBg() {
		// The font comes from a .fnt description plus its page image, with flip false, the setting
		// for libGDX's default y-up coordinates.
		bFont = new BitmapFont(Gdx.files.internal("a1/a2.fnt"), Gdx.files.internal("a1/a2.png"), false);

		// libGDX findRegion returns null for a name absent from the atlas, so a misspelt name
		// shows up only when the region is drawn.
		tr_retry = bgAtlas.findRegion("retry");
		tr_bg_lose = bgAtlas.findRegion("bg");
		tr_next = bgAtlas.findRegion("ne");
		tr_pre = bgAtlas.findRegion("pre");
		tr_ovuong = bgAtlas.findRegion("choice");
		tr_pause = bgAtlas.findRegion("menubt");
		tr_pause2 = bgAtlas.findRegion("menubt");
		tr_mattroi = bgAtlas.findRegion("coin");
		tr_cancel = bgAtlas.findRegion("resume");
	}

	public static void animationPlant() {
		efAtlas = new TextureAtlas("caczo/ef.pack");
		b1Atlas = new TextureAtlas("caczo/ca1.pack");
		b2Atlas = new TextureAtlas("caczo/ca2.pack");
		b3Atlas = new TextureAtlas("caczo/ca3.pack");
		b4Atlas = new TextureAtlas("caczo/ca4.pack");

		// Frame counts must match the indexed regions in each atlas: with check true, attack1 with
		// 20 asks for indices 0 to 19.
		animation_orc1_ban = new Animation(0.1f, load1Texture(b1Atlas, "attack1", 20, true));
		animation_orc1_dungim = new Animation(0.1f, load1Texture(b1Atlas, "stand", 6, true));
		animation_orc1_move = new Animation(0.1f, load1Texture(efAtlas, "attack2.info.hit", 6, true));

		animation_orc2_ban = new Animation(0.1f, load1Texture(b2Atlas, "skill1", 5, true));
		animation_orc2_dungim = new Animation(0.1f, load1Texture(b2Atlas, "stand", 5, true));
		animation_orc2_move = new Animation(0.1f, load1Texture(efAtlas, "attack2.info.hit", 6, true));

		animation_orc3_ban = new Animation(0.1f, load1Texture(b3Atlas, "attack1", 18, true));
		animation_orc3_dungim = new Animation(0.1f, load1Texture(b3Atlas, "stand", 7, true));
		animation_orc3_move = new Animation(0.1f, load1Texture(efAtlas, "attack2.info.hit", 6, true));

		animation_orc4_ban = new Animation(0.1f, load1Texture(b4Atlas, "attack1", 13, true));
		animation_orc4_dungim = new Animation(0.1f, load1Texture(b4Atlas, "stand", 6, true));
		animation_orc4_move = new Animation(0.1f, load1Texture(efAtlas, "attack2.info.hit", 6, true));
	}

	/**
	 * Reads bgAtlas, so anhNen must have run first.
	 */
	public static void item() {
		tr_item_1 = bgAtlas.findRegion("p1");
		tr_item_11 = bgAtlas.findRegion("zp1");
		tr_item_12 = bgAtlas.findRegion("zp1");
		tr_item_2 = bgAtlas.findRegion("p2");
		tr_item_21 = bgAtlas.findRegion("zp2");
		tr_item_22 = bgAtlas.findRegion("zp2");
		tr_item_3 = bgAtlas.findRegion("p3");
		tr_item_31 = bgAtlas.findRegion("zp3");
		tr_item_32 = bgAtlas.findRegion("zp3");
		tr_item_4 = bgAtlas.findRegion("p4");
		tr_item_41 = bgAtlas.findRegion("zp4");
		tr_item_42 = bgAtlas.findRegion("zp4");
	}

	/**
	 * Asks the atlas for name with successive indices: check true starts at 0, false at 1, so
	 * length 3 gives 0,1,2 or 1,2,3. A missing index leaves null in that slot; length 0 gives an
	 * empty array.
	 */
	public static TextureRegion[] load1Texture(TextureAtlas atlas, String name, int length, boolean check) {
		TextureRegion[] arrayTextureRegion = new TextureRegion[length];
		if (check) {
			for (int i = 0; i < length; i++) {
				arrayTextureRegion[i] = atlas.findRegion(name, i);
			}
		} else {
			for (int i = 0; i < length; i++) {
				arrayTextureRegion[i] = atlas.findRegion(name, i + 1);
			}
		}
		return arrayTextureRegion;
	}

	/**
	 * Same lookup as load1Texture: 0-based indices when check is true, 1-based otherwise.
	 */
	public static TextureRegion[] load1Texture1(TextureAtlas atlas, String name, int length, boolean check) {
		TextureRegion[] arrayTextureRegion = new TextureRegion[length];
		if (check) {
			for (int i = 0; i < length; i++) {
				arrayTextureRegion[i] = atlas.findRegion(name, i);
			}
		} else {
			for (int i = 0; i < length; i++) {
				arrayTextureRegion[i] = atlas.findRegion(name, i + 1);
			}
		}
		return arrayTextureRegion;
	}

	/**
	 * z2Atlas comes from zo3.pack and z3Atlas from zo4.pack; each kind gets walk, eat and die
	 * animations from the move, attack1 and die1 frames.
	 */
	public static void loadAnimationZombie() {
		z1Atlas = new TextureAtlas("caczo/zo1.pack");
		z2Atlas = new TextureAtlas("caczo/zo3.pack");
		z3Atlas = new TextureAtlas("caczo/zo4.pack");
		animation_z1_walk = new Animation(0.1f, load1Texture(z1Atlas, "move", 4, true));
		animation_z1_eat = new Animation(0.1f, load1Texture(z1Atlas, "attack1", 14, true));
		animation_z1_die = new Animation(0.1f, load1Texture(z1Atlas, "die1", 8, true));

		animation_z2_walk = new Animation(0.1f, load1Texture(z2Atlas, "move", 4, true));
		animation_z2_eat = new Animation(0.1f, load1Texture(z2Atlas, "attack1", 11, true));
		animation_z2_die = new Animation(0.1f, load1Texture(z2Atlas, "die1", 7, true));

		animation_z3_walk = new Animation(0.1f, load1Texture(z3Atlas, "move", 7, true));
		animation_z3_eat = new Animation(0.1f, load1Texture(z3Atlas, "attack1", 11, true));
		animation_z3_die = new Animation(0.1f, load1Texture(z3Atlas, "die1", 7, true));
	}

	public static void loadSound() {
		// sound_zombie_coming and sound_pass both load win.wav, but each lSound call returns its
		// own Music object.
		sound_za1 = lSound("sound/castledef.wav");
		sound_lose = lSound("sound/lose.wav");
		sound_bg = lSound("sound/sf.mp3");
		sound_zombie_coming = lSound("sound/win.wav");
		sound_pass = lSound("sound/win.wav");
		sound_attack1 = lSound("sound/zpush.wav");
		sound_choice = lSound("sound/pick.wav");

	}

	/**
	 * Each call opens a new Music that holds native resources until it is disposed.
	 */
	public static Music lSound(String path) {
		return Gdx.audio.newMusic(Gdx.files.internal(path));
	}

}
