/*
 * A shop item button whose type sets its price: 50, 100, 150 or 200 coins for types 0 to 3. Any
 * other type keeps a price of 0. draw paints two layers at 90x90. The first layer is a base image
 * chosen by state and by whether Co.COINS covers the price. The second is the type's overlay
 * region, drawn with its height shortened by a caller-supplied time.
 */
package com.meltator.zombievscastle3;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.meltator.zombievscastle.Co;
import com.meltator.zombievscastle2.Ass;

public class Item extends Sprite {

    public int type = 1;
    /**
     * State starts at 0, which equals DARK, so an item shows its dark image until a caller sets
     * another state.
     */
    public int state = 0;
    public int LIGHT = 1;
    public int DARK = 0;
    /**
     * These copies of the constructor arguments are kept apart from the Sprite's own bounds.
     * Drawing reads getX()/getY() instead.
     */
    float x, y, width, height;
    TextureRegion texture, texture2;
    public int coin_to_buy;

    public Item(TextureRegion texture, int type, float width, float height, float x, float y) {
        super(texture);

        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.setPosition(x, y);
        setBounds(x, y, width, height);
        this.type = type;
        switch (type) {
            case 0:
                coin_to_buy = 50;
                this.texture = Ass.tr_item_12;
                break;
            case 1:
                coin_to_buy = 100;
                this.texture = Ass.tr_item_22;
                break;
            case 2:
                coin_to_buy = 150;
                this.texture = Ass.tr_item_32;
                break;
            case 3:
                coin_to_buy = 200;
                this.texture = Ass.tr_item_42;
                break;

            default:

                this.texture = Ass.tr_item_12;
                break;
        }

    }

    /**
     * The base image is chosen on every call, so a change in Co.COINS shows up on the next frame.
     * In any state other than DARK, an item whose price is met shows its bright image, and
     * otherwise its locked image. For example, a type 1 item with 80 coins stays locked until
     * COINS reaches 100.
     */
    public void draw(SpriteBatch batch, float time) {
        switch (type) {
            case 0:
                if (state == DARK) {
                    texture2 = Ass.tr_item_11;
                } else {
                    if (Co.COINS >= coin_to_buy) {
                        texture2 = Ass.tr_item_1;
                    } else {
                        texture2 = Ass.tr_item_12;
                    }
                }
                break;
            case 1:
                if (state == DARK) {
                    texture2 = Ass.tr_item_21;
                } else {
                    if (Co.COINS >= coin_to_buy) {
                        texture2 = Ass.tr_item_2;
                    } else {
                        texture2 = Ass.tr_item_22;
                    }
                }
                break;
            case 2:
                if (state == DARK) {
                    texture2 = Ass.tr_item_31;
                } else {
                    if (Co.COINS >= coin_to_buy) {
                        texture2 = Ass.tr_item_3;
                    } else {
                        texture2 =Ass.tr_item_32;
                    }
                }
                break;
            case 3:
                if (state == DARK) {
                    texture2 =Ass.tr_item_41;
                } else {
                    if (Co.COINS >= coin_to_buy) {
                        texture2 = Ass.tr_item_4;
                    } else {
                        texture2 = Ass.tr_item_42;
                    }
                }
                break;
            default:
                texture2 = Ass.tr_item_12;
                break;

        }

        // The base image is drawn first so the overlay below covers it.
        batch.draw(texture2, this.getX(), this.getY(), 90, 90);
        // The overlay height is 90 - time. For example, time 30 leaves a 60-unit overlay and
        // exposes the top third of the base image.
        batch.draw(texture, this.getX(), this.getY(), 90, 90 - time);
    }
}
