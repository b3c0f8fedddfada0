/*
 * Tracks level progress in time and from it sets the shared spawn interval
 * Co.timegenrationZoombie, then raises checkEndBornZombie once time passes 280; draw paints the
 * coin region at a fixed 50 by 48.
 */
package com.meltator.zombievscastle3;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.meltator.zombievscastle.Co;
import com.meltator.zombievscastle2.Ass;

public class Board extends Sprite {
	TextureRegion texture;
	public boolean check = false;
	public boolean checkEndBornZombie = false;
	public float time = 0;

	public Board(TextureRegion torecgion, float w, float h, float x, float y) {
		super(torecgion);
		texture=torecgion;
		this.setPosition(x, y);
		this.setBounds(x, y, w, h);
		checkEndBornZombie=false;
	}

	public void update() {
		if(time<=280f){
		 // Advances half a unit per second unless check pauses it, so time reaches 100 after 200
		 // seconds.
		 if(!check){time+=0.5*Gdx.graphics.getDeltaTime();}
		 if(time<=100f)Co.timegenrationZoombie = 28000L;
			else if(time<=180f)Co.timegenrationZoombie = 15000L;
			else Co.timegenrationZoombie = 12000L;
	     }else {
	    	 checkEndBornZombie=true;
	     }
	}

	public void draw(SpriteBatch batch) {
		batch.draw(Ass.tr_mattroi, this.getX(), this.getY(), 50, 48);
	}
}
