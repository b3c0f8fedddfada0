/*
 * Adds a lookup that takes an int mode: mode 0 loops, and any other mode plays once and then holds
 * the last frame.
 */
package com.meltator.zombievscastle2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * A run of frames; mode 0 loops.
 */
public class Animation extends com.badlogic.gdx.graphics.g2d.Animation<TextureRegion> {
	public Animation(float frameDuration, TextureRegion[] keyFrames) {
		super(frameDuration, keyFrames);
	}

	public TextureRegion getKeyFrame(float stateTime, int mode) {
		return getKeyFrame(stateTime, mode == 0);
	}
}
