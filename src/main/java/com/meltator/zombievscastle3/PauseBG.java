/*
 * A sprite for the pause background that update parks off-screen at (-1000,-1000) while check is
 * false. When check is true, update moves it to (300,100).
 */
package com.meltator.zombievscastle3;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class PauseBG extends Sprite
{
	TextureRegion texture;
	public boolean check = false;
	
	public PauseBG(TextureRegion texture,float width,float height,float x,float y) {
		super(texture);
		this.texture = texture;
		this.setPosition(x, y);
		setBounds(x, y, width, height);
		
		
	}
	
	/**
	 * The position follows check only when update runs, so update must be called after check
	 * changes.
	 */
	public void update()
	{
		if(!check){
			this.setPosition(-1000, -1000);
			
		}else{
			this.setPosition(300,100);
		}
		
	}
	public void draw(SpriteBatch batch)
	{
	}

}
