/*
 * Models one placed defender: the constructor sets cost and health from type 0..3, update runs a
 * timed shoot cycle and death, and draw picks the standing or attack animation for the current
 * state. checkOverlapZoombies moves it from NORMAL to SHOOT when a living zombie shares its row
 * and column at x 700 or less. Update then calls checkBulletExplo, which damages the nearest
 * zombie in the row and resets time, restarting the cycle. At zero health the defender turns to
 * DIE, stops drawing and is moved off-screen after Co.timeZoombie_Exits milliseconds.
 */
package com.meltator.zombievscastle3;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.TimeUtils;
import com.meltator.zombievscastle.Co;
import com.meltator.zombievscastle2.Ass;

import java.util.ArrayList;
import java.util.Random;

public class Castle extends Sprite {
	TextureRegion texture;
	public int type = 0;
	public float x;
	public float y;
	public int row;
	public int col;
	public int col_begin;
	public float width;
	public float height;
	/**
	 * Holds one of the constants below; update and checkOverlapZoombies move it between NORMAL,
	 * SHOOT and DIE.
	 */
	public int state = 0;
	public int NORMAL = 0;
	public int EATED = 1;
	public int WALK = 2;
	public int DIE = 3;
	public int LIGHT = 4;
	public int SHOOT = 5;
	/**
	 * Start of the current shoot cycle from TimeUtils.millis, set when SHOOT begins and again
	 * after each hit.
	 */
	long time = 0;
	/**
	 * Health, set per type in the constructor and drained 0.1 per frame while a zombie eats.
	 */
	float blood;
	TextureRegion texture_bullet;
	boolean checkblood = false;
	boolean checkshoot = false;
	float delta = 1;
	/**
	 * Where the hit effect is drawn; checkBulletExplo sets it to 10 past the target's x, at the
	 * target's y.
	 */
	float xb, yb;
	int randtime = 1;
	public int coin_to_buy = 0;
	public boolean checkBeginAnimation = false;
	public boolean checkEndAnimation = false;
	public int numberAnimation = 0;

	public float timeAnimation = 0;

	public Castle(TextureRegion torecgion_, int type, float w, float h, float x, float y, int row, int col) {
		super(torecgion_);
		this.texture = torecgion_;
		this.x = x;
		this.y = y;
		this.width = w;
		this.height = h;
		this.setPosition(x, y);
		this.setBounds(x, y, w, h);
		this.type = type;
		this.col = col;
		col_begin = col;
		this.row = row;
		randtime = new Random().nextInt(4) + 1;
		// Type fixes cost and health, e.g. type 2 costs 150 with 250 health; any other type keeps
		// cost 0 and health 0.
		switch (type) {
		case 0:
			coin_to_buy = 50;
			blood = 190f;
			break;
		case 1:
			coin_to_buy = 100;
			blood = 210f;
			break;
		case 2:
			coin_to_buy = 150;
			blood = 250f;
			break;
		case 3:
			coin_to_buy = 200;
			blood = 300f;
			break;
		default:
			break;
		}
	}
	/**
	 * Stays 0 until death, so the off-screen move in update cannot fire for a living defender.
	 */
	long timePlantDie=0;

	public void update(ArrayList<Zombiepush> zombies) {
		// Frame clock for draw; reset to 0 when an attack animation starts.
		timeAnimation += Gdx.graphics.getDeltaTime();
		
		if(blood<=0&&state!=DIE){ state=DIE;timePlantDie=TimeUtils.millis();}
		// Once Co.timeZoombie_Exits milliseconds have passed since death, the sprite is parked at
		// (-100, -100), out of view.
		if(TimeUtils.millis()-timePlantDie>=Co.timeZoombie_Exits&&timePlantDie>0)this.setPosition(-100, -100);
		if (type == 1) {
			// The else-if order lets the hit fire once elapsed passes Co.time_bullet1. Between the
			// draw threshold and that point the attack is armed and the sound plays each frame.
			// Past 1000 ms but under the draw threshold, with checkshoot still set, the defender
			// returns to NORMAL.
			if (state == SHOOT) {
				if (TimeUtils.millis() - time > Co.time_bullet1) {
					checkBulletExplo(zombies);
				} else if (TimeUtils.millis() - time > Co.time_bullet1draw) {
					if (!checkshoot) {
						checkshoot = true;
						checkEndAnimation = false;
					}
					Ass.sound_za1.play();

				} else if (TimeUtils.millis() - time > 1000L && checkshoot) {
					checkshoot = false;
					state = NORMAL;
				}
			}
		} else if (type == 0) {

			if (state == SHOOT) {
				if (TimeUtils.millis() - time > Co.time_bullet1) {
					checkBulletExplo(zombies);
				} else if (TimeUtils.millis() - time > Co.time_bullet1draw) {
					if (!checkshoot) {
						checkshoot = true;
						checkEndAnimation = false;
					}
					Ass.sound_za1.play();
				} else if (TimeUtils.millis() - time > 1000L && checkshoot) {
					checkshoot = false;
					state = NORMAL;
				}
			}

		} else {
			// Types 2 and 3, and any other type, use the Co.time_ex2 thresholds instead of the
			// bullet1 pair.
			if (state == SHOOT) {
				if (TimeUtils.millis() - time > Co.time_ex2) {
					checkBulletExplo(zombies);
				} else if (TimeUtils.millis() - time > Co.time_ex2draw) {
					if (!checkshoot) {
						checkshoot = true;
						checkEndAnimation = false;
					}
					Ass.sound_za1.play();
				} else if (TimeUtils.millis() - time > 1000L && checkshoot) {
					checkshoot = false;
					state = NORMAL;
				}
			}

		}

	}

	/**
	 * Each type scales its region differently: type 0 divides by 3, while type 1 uses integer
	 * division by 2, so a 125-pixel-wide frame draws 62 wide.
	 */
	public void draw(SpriteBatch batch) {
		switch (type) {
		case 0:
			if(state==NORMAL){
				texture = Ass.animation_orc1_dungim.getKeyFrame(timeAnimation, 0);
				batch.draw(texture, this.getX(), this.getY()+5, texture.getRegionWidth()/3f,texture.getRegionHeight()/3f);
			}else if (state == SHOOT && checkshoot && !checkEndAnimation) {
				// The first attack frame restarts timeAnimation, so the attack sequence plays from
				// its first frame.
				if (!checkBeginAnimation) {
					checkBeginAnimation = true;
					timeAnimation = 0;
				}
				if (timeAnimation / 0.1f == 13) {
					checkEndAnimation = true;
					checkBeginAnimation = false;
				}
				texture = Ass.animation_orc1_ban.getKeyFrame(timeAnimation, 0);
				texture_bullet = Ass.animation_orc1_move.getKeyFrame(timeAnimation, 0);
				batch.draw(texture, this.getX(), this.getY(), texture.getRegionWidth()/3f,texture.getRegionHeight()/3f);
				// The hit effect is drawn at its native size at xb, yb, last set by
				// checkBulletExplo.
				batch.draw(texture_bullet, xb, yb, texture_bullet.getRegionWidth(), texture_bullet.getRegionHeight());
			} else {
				// A DIE defender draws nothing here.
				if(state!=DIE){
				texture = Ass.animation_orc1_dungim.getKeyFrame(timeAnimation, 0);
				batch.draw(texture, this.getX(), this.getY()+5, texture.getRegionWidth()/3f,texture.getRegionHeight()/3f);
				}
			}
			break;
		case 1:
			if (state == NORMAL) {
				texture = Ass.animation_orc2_dungim.getKeyFrame(timeAnimation, 0);
				batch.draw(texture, this.getX() - 20, this.getY(), texture.getRegionWidth()/2,
						texture.getRegionHeight()/2);
			} else if (state == SHOOT && checkshoot && !checkEndAnimation) {
				if (!checkBeginAnimation) {
					checkBeginAnimation = true;
					timeAnimation = 0;
				}
				if (timeAnimation / 0.1f == 13) {
					checkEndAnimation = true;
					checkBeginAnimation = false;
				}
				texture = Ass.animation_orc2_ban.getKeyFrame(timeAnimation, 0);
				texture_bullet = Ass.animation_orc2_move.getKeyFrame(timeAnimation, 0);
				batch.draw(texture, this.getX() - 20, this.getY(), texture.getRegionWidth()/2, texture.getRegionHeight()/2);
				batch.draw(texture_bullet, xb, yb, texture_bullet.getRegionWidth(), texture_bullet.getRegionHeight());
			} else {
				if(state!=DIE){
				texture = Ass.animation_orc2_dungim.getKeyFrame(timeAnimation, 0);
				batch.draw(texture, this.getX() - 20, this.getY(), texture.getRegionWidth()/2,
						texture.getRegionHeight()/2);
				}
			}
			break;
		case 2:
			if (state == NORMAL) {
				texture = Ass.animation_orc3_dungim.getKeyFrame(timeAnimation, 0);
				batch.draw(texture, this.getX(), this.getY() - 4, texture.getRegionWidth()/2.4f,
						texture.getRegionHeight()/2.4f);
			} else if (state == SHOOT && checkshoot && !checkEndAnimation) {
				if (!checkBeginAnimation) {
					checkBeginAnimation = true;
					timeAnimation = 0;
				}
				if (timeAnimation / 0.1f == 11) {
					checkEndAnimation = true;
					checkBeginAnimation = false;
				}
				texture = Ass.animation_orc3_ban.getKeyFrame(timeAnimation, 0);
				texture_bullet = Ass.animation_orc3_move.getKeyFrame(timeAnimation, 0);
				batch.draw(texture, this.getX() - 18, this.getY(), texture.getRegionWidth()/2.4f,
						texture.getRegionHeight()/2.4f);
				batch.draw(texture_bullet, xb, yb, texture_bullet.getRegionWidth(), texture_bullet.getRegionHeight());
			} else {
				if(state!=DIE){
				texture = Ass.animation_orc3_dungim.getKeyFrame(timeAnimation, 0);
				batch.draw(texture, this.getX() - 15, this.getY(), texture.getRegionWidth()/2.4f,
						texture.getRegionHeight()/2.4f);
				}
			}
			break;
		case 3:
			if (state == NORMAL) {
				texture = Ass.animation_orc4_dungim.getKeyFrame(timeAnimation, 0);
				batch.draw(texture, this.getX() - 5, this.getY() - 4, texture.getRegionWidth()/2,
						texture.getRegionHeight()/2);
			} else if (state == SHOOT && checkshoot && !checkEndAnimation) {
				if (!checkBeginAnimation) {
					checkBeginAnimation = true;
					timeAnimation = 0;
				}
				if (timeAnimation / 0.1f == 11) {
					checkEndAnimation = true;
					checkBeginAnimation = false;
				}
				texture = Ass.animation_orc4_ban.getKeyFrame(timeAnimation, 0);
				// Type 3 takes its hit effect from animation_orc3_move; all four move animations
				// use the same effect frames.
				texture_bullet = Ass.animation_orc3_move.getKeyFrame(timeAnimation, 0);
				batch.draw(texture, this.getX() - 10, this.getY(), texture.getRegionWidth()/2, texture.getRegionHeight()/2);
				batch.draw(texture_bullet, xb, yb, texture_bullet.getRegionWidth(), texture_bullet.getRegionHeight());
			} else {
				if(state!=DIE){
				texture = Ass.animation_orc4_dungim.getKeyFrame(timeAnimation, 0);
				batch.draw(texture, this.getX() - 10, this.getY(), texture.getRegionWidth()/2,
						texture.getRegionHeight()/2);
				}
			}
			break;

		// Reached only for types outside 0..3: draws the constructor region at full size.
		default:
			batch.draw(texture, this.getX(), this.getY(), texture.getRegionWidth(), texture.getRegionHeight());
		}

	}

	/**
	 * Called per zombie per frame; a dead zombie is left to its die state. Living same-column
	 * zombies within x<=700 trigger shooting and switch to eating while this defender lives; each
	 * eating frame costs 0.1 health, so type 0's 190 lasts 1900 frames.
	 */
	public void checkOverlapZoombies(Zombiepush zoombie) {
		if (zoombie.col - col == 0 && row == zoombie.row && zoombie.state != zoombie.die) {
			if (zoombie.getX() <= 700f && (state == NORMAL)) {
				state = SHOOT;
				time = TimeUtils.millis();
			}
			if (state != DIE && col == zoombie.col) {
				if (zoombie.state != zoombie.eat && zoombie.getX() <= 700f) {
					zoombie.state = zoombie.eat;
				}
			} else {
				// A dead defender sends a same-column zombie back to walking.
				zoombie.state = zoombie.walk;
			}
			if (zoombie.state == zoombie.eat) {
				delta = 0.1f;
				blood -= delta;
			} else {
				delta = 0;
			}
		}
		// A type 4 zombie eating in this row drains this defender even from another column.
		if (zoombie.type == 4) {
			if (zoombie.state == zoombie.eat) {
				if (row == zoombie.row && col != zoombie.col) {
					delta = 0.1f;
					blood -= delta;
				}
			}

		}
	}

	/**
	 * Type 4 hits every zombie in the row for 5; otherwise the nearest zombie in the row (smallest
	 * x, below 1000) takes 4, 5, 6 or 7 for types 0..3. Ties on x in the row are all hit.
	 */
	public void checkBulletExplo(ArrayList<Zombiepush> zoombies) {
		// E.g. zombies in this row at x 640 and 710 give minX 640; only the first is hit, and xb
		// becomes 650.
		float minX = 1000f;
		if (type == 4) {
			for (Zombiepush z : zoombies) {
				if (row == z.row) {
					z.bloodZoombie = z.bloodZoombie - 5;
				}
			}
		} else {
			for (Zombiepush z : zoombies) {
				if (z.row == row && minX > z.getX())
					minX = z.getX();
			}
			for (Zombiepush z : zoombies) {
				if (z.row == row && z.getX() == minX) {
					xb = minX + 10;
					yb = z.getY();
                     if(type == 0){
                    	 z.bloodZoombie = z.bloodZoombie - 4;
                     }
                     else if(type == 1){
                    	 z.bloodZoombie = z.bloodZoombie - 5;
                     }
                     else if(type == 2){
                    	 z.bloodZoombie = z.bloodZoombie - 6;
                     }else  z.bloodZoombie = z.bloodZoombie - 7;
				}
			}
		}
		// Resetting time restarts the cycle in update, so the next hit waits another full
		// Co.time_bullet1 or Co.time_ex2.
		time = TimeUtils.millis();
	}

	/**
	 * Sets health to -2 for each zombie in this defender's row and column with x below 800.
	 */
	public void checkBulletExplo4(ArrayList<Zombiepush> zoombies){
		for (Zombiepush z : zoombies) {
			if (row == z.row && col == z.col && z.getX()<800f) {
				z.bloodZoombie =-2;
			}
		}
	}
}
