/*
 * A menu bar sprite that advances a time counter until it reaches the width of the Ass.menuBgBar
 * region. Once the counter reaches 650, draw swaps the bar image for the play button. The texture
 * passed to the constructor only seeds the Sprite; the drawing uses the Ass regions.
 */
package com.meltator.zombievscastle3;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.meltator.zombievscastle2.Ass;

public class CoreMenu extends Sprite {

    TextureRegion texture, texture2;

    public boolean checkLoadSource = false;

    public float time = 80;

    public CoreMenu(TextureRegion texture, float width, float height, float x, float y) {
        super(texture);
        this.setPosition(x, y);
        setBounds(x, y, width, height);
        this.texture = Ass.menuBgBar;
        texture2 = Ass.menuBar;

    }

    public void update() {
        // Time grows by 40 units per second from 80. For example, if the region is at least 650
        // wide, the play button appears after (650-80)/40 = 14.25 seconds.
        if (time < texture.getRegionWidth()) {
            time += 40 * Gdx.graphics.getDeltaTime();
            // The halfway point uses integer division. The flag is set once and is not cleared
            // again here.
            if (time >= texture.getRegionWidth() / 2 && !checkLoadSource) {
                checkLoadSource = true;
            }
        } else {
            time = texture.getRegionWidth();

        }
    }

    public void draw(SpriteBatch batch) {
        batch.draw(texture, getX(), getY());
        if (time >= 650) {
            batch.draw(Ass.menuPlay, 300, 100);
        } else {
            batch.draw(texture2, 300, 100);

        }
    }
}
