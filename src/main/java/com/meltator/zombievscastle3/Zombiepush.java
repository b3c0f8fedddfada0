/*
 * A zombie sprite whose type sets its speed and health from the shared Co values. Integer codes
 * drive its state: normal, eat, walk and die. update moves it only while walking and switches it
 * to die once its blood drops to zero or below. On the first dying frame, update stamps the time
 * and adds coins to Co.COINS. After Co.timeZoombie_Exits milliseconds it moves the zombie to
 * (-100,-100). draw picks an animation frame for the type and state from the accumulated time and
 * paints it at half the region size, with offsets per type.
 */
package com.meltator.zombievscastle3;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.TimeUtils;
import com.meltator.zombievscastle.Co;
import com.meltator.zombievscastle2.Ass;

public class Zombiepush extends Sprite
{
	public int type = 0;
	public int state = 1;
	public int normal = 1;
	public int die = 4;
	public int eat = 2;
	public int walk = 3;
	/**
	 * These defaults of 10 blood and -0.1 speed stay in effect for any type other than 0, 1 or 2,
	 * since the constructor switch sets nothing for those.
	 */
	public int bloodZoombie = 10;
	boolean checkzoombiedie = false;
	/**
	 * The value stays 0 until death. The removal check tests that it is positive, because millis()
	 * minus 0 would otherwise pass the timeout at once.
	 */
	long timezoombiedie = 0;
	float vz = -0.1f;
	public int col, row;
	float x, y, width, height;

	float time = 0f;
	
	
	public TextureRegion texture;

	public Zombiepush(TextureRegion texture,int type,int col,int row,float width,float height,float x,float y,boolean test) {
		super(texture);
		this.texture = texture;
		this.setPosition(x, y);
		setBounds(x, y, width, height);
		this.type = type;
		this.col = col;
		this.row = row;
		switch (type)
		{
		case 0:
			vz = Co.vz0;
			bloodZoombie = Co.blood_z0;
			
			break;
		case 1:
			vz = Co.vz1;
			bloodZoombie = Co.blood_z1;
			

			break;
		case 2:
			bloodZoombie = Co.blood_z2;
			vz = Co.vz2;
			break;
		}
	}

	/**
	 * Callers lower bloodZoombie or change state from outside. This method only reacts to those
	 * values once per frame.
	 */
	public void update() {
		// remove the dead zombie from the field once its display time has passed
		if (TimeUtils.millis()-timezoombiedie>= Co.timeZoombie_Exits && timezoombiedie > 0) {
			this.setPosition(-100, -100);
		
		}
		// Time is not reset on state changes, so the die animation reads its frame from the
		// running total rather than from the moment of death.
		time += Gdx.graphics.getDeltaTime();
		if (this.state == normal) {
			this.translateX(0);
			this.setPosition(this.getX(), this.getY());

		} else if (this.state == walk) {
			// vz is added once per update call with no delta-time scaling. With negative values
			// from Co, that moves the sprite left by that many units per frame.
			this.translateX(vz);
		}else if(this.state == die)
		{
			this.translateX(0);
			this.setPosition(this.getX(), this.getY());
		}else if(this.state == eat)
		{
			
			this.translateX(0);
			this.setPosition(this.getX(), this.getY());
		}
		// A zombie with 10 blood that takes 12 damage ends at -2 and enters die on this frame.
		if (this.bloodZoombie <= 0 && this.state != die) {
			this.state = die;
			
		}
		// checkzoombiedie keeps the reward to once per zombie, although state stays die on later
		// frames. The rewards are 50, 100, 150 or 200 coins for types 0 to 3, and 250 for any
		// other type.
		if(this.state == die && !checkzoombiedie)
		{
			timezoombiedie = TimeUtils.millis();
			checkzoombiedie = true;
			if(this.type == 0)
			{
				Co.COINS += 50;
			}else if(this.type == 1)
			{
				Co.COINS += 100;
			}else if(this.type == 2)
			{
				Co.COINS += 150;
			}else if(this.type == 3)
			{
				Co.COINS += 200;
			}
			else
			{
				Co.COINS += 250;
			}
			
		}
	}

	public void draw(SpriteBatch batch) {
	switch (this.type) {
		case 0:
			if (this.state == normal || this.state == walk) {
				texture = Ass.animation_z1_walk.getKeyFrame(time,0);
				// Frames are drawn at half the region's width and height, so the sprite bounds set
				// in the constructor do not decide the drawn size.
				batch.draw(texture, this.getX(), this.getY(), texture. getRegionWidth()/2, texture. getRegionHeight()/2);
				
			} else if (this.state == eat) {
				 
				texture = Ass.animation_z1_eat.getKeyFrame(time,0);
				batch.draw(texture, this.getX() - 5, this.getY() - 10, texture. getRegionWidth()/2, texture. getRegionHeight()/2);
				// The attack sound is started on every draw call while the zombie is eating.
				Ass.sound_attack1.play();
			} else if (this.state == die) {
				
				texture = Ass.animation_z1_die.getKeyFrame(time,0);
				batch.draw(texture, this.getX() + 3, this.getY() - 10, texture. getRegionWidth()/2, texture. getRegionHeight()/2);
			} else {
				texture = Ass.animation_z1_walk.getKeyFrame(time,0);
				batch.draw(texture, this.getX(), this.getY(), texture. getRegionWidth()/2, texture. getRegionHeight()/2);
			}
			break;
		case 1:
			if (this.state == normal || this.state == walk) {
				texture = Ass.animation_z2_walk.getKeyFrame(time,0);
				batch.draw(texture, this.getX() - 20, this.getY(), texture. getRegionWidth()/2, texture. getRegionHeight()/2);
			} else if (this.state == eat) {
				
				texture = Ass.animation_z2_eat.getKeyFrame(time,0);
				batch.draw(texture, this.getX() - 20, this.getY() - 10, texture. getRegionWidth()/2, texture. getRegionHeight()/2);
				Ass.sound_attack1.play();
			} else if (this.state == die) {
				
				texture = Ass.animation_z2_die.getKeyFrame(time,0);
				batch.draw(texture, this.getX(), this.getY(), texture. getRegionWidth()/2, texture. getRegionHeight()/2);
			} else {
				texture = Ass.animation_z2_walk.getKeyFrame(time,0);
				batch.draw(texture, this.getX() - 20, this.getY(), texture. getRegionWidth()/2, texture. getRegionHeight()/2);
			}
			break;
		case 2:
			
			if (this.state == normal || this.state == walk)
			{
				texture = Ass.animation_z3_walk.getKeyFrame(time,0);
				batch.draw(texture, this.getX() - 20, this.getY(), texture. getRegionWidth()/2, texture. getRegionHeight()/2);
			} else if (this.state == eat)
			{
				
				texture = Ass.animation_z3_eat.getKeyFrame(time,0);
				batch.draw(texture, this.getX() - 20, this.getY(), texture. getRegionWidth()/2, texture. getRegionHeight()/2);
				Ass.sound_attack1.play();
			} else if (this.state == die)
			{
				
				texture = Ass.animation_z3_die.getKeyFrame(time,0);
				batch.draw(texture, this.getX() - 5, this.getY(), texture. getRegionWidth()/2, texture. getRegionHeight()/2);
			} else
			{
				texture = Ass.animation_z3_walk.getKeyFrame(time,0);
				batch.draw(texture, this.getX() - 20, this.getY(), texture. getRegionWidth()/2, texture. getRegionHeight()/2);
			}
			break;
		// Type 3 has no case in the constructor and draws nothing here.
		case 3:
			break;
		}

	}

}
