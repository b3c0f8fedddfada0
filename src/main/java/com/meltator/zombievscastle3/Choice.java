/*
 * A sprite that draws its region at a fixed 90 by 90 at its position, whatever width and height it
 * was given; update does nothing.
 */
package com.meltator.zombievscastle3;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Choice extends Sprite {
	TextureRegion texture;

	public Choice(TextureRegion torecgion, float width, float height, float x, float y) {
		super(torecgion);
		texture=torecgion;
		this.setPosition(x, y);
		this.setBounds(x, y, width, height);
	}

	public void update() {
	}

	public void draw(SpriteBatch batch) {
		batch.draw(texture,this.getX(),this.getY(),90,90);
	}
}
