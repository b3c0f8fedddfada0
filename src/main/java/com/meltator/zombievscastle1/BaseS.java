package com.meltator.zombievscastle1;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.meltator.zombievscastle.Gamew;
import com.meltator.zombievscastle2.Ass;

/**
 * A screen with a stage over an 800x480 world. Every screen draws with one SpriteBatch, which
 * outlives the screens: PlayS keeps drawing in the frame in which it switches screens.
 */
public class BaseS implements Screen {
	private static SpriteBatch sharedBatch;
	private static Application batchApp;
	protected Stage stage;
	protected SpriteBatch batch;

	public BaseS() {
		// A new launch brings a new Gdx.app, so the batch is rebuilt then: its mesh and shader
		// belong to the earlier launch's GL context.
		if (batchApp != Gdx.app) {
			sharedBatch = new SpriteBatch();
			batchApp = Gdx.app;
		}
		batch = sharedBatch;
		// A Stage does not dispose a batch it was handed, so stage.dispose leaves the shared batch
		// for the next screen.
		stage = new Stage(new StretchViewport(800, 480), batch);
	}

	@Override
	public void show() {
		stage.getViewport().update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
		Gdx.input.setInputProcessor(stage);
	}

	/**
	 * The background and a button in the middle that opens a new play screen.
	 */
	protected void addPlayButton(TextureRegion button) {
		stage.addActor(new Image(Ass.tr_bg_lose));
		Image image = new Image(button);
		// 400 - width / 2 centres the button in the 800-wide world; a 200-wide button sits at x =
		// 300.
		image.setPosition(400 - image.getWidth() / 2, 200);
		image.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Gamew.manager.createScreen(ManagerS.PlayScreen);
			}
		});
		stage.addActor(image);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act(delta);
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height, true);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void dispose() {
		stage.dispose();
	}
}
