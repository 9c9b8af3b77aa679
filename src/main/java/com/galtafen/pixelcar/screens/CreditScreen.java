/*
 * Shows a credits page over a tiled, animated background. show fills a scene2d stage once, with
 * two full-screen images, a 15 by 28 grid of faded tiles and two translucent cars that sweep the
 * screen column by column forever. Each render clears the screen, advances and draws the stage,
 * then writes the text with a separate SpriteBatch so it lands on top. Holding the back key swaps
 * in a new MainMenuScreen.
 */
package com.galtafen.pixelcar.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.galtafen.pixelcar.PixelCar.PixelCar;
import com.galtafen.pixelcar.helper.AssetLoader;
import com.galtafen.pixelcar.helper.Handler;
import com.galtafen.pixelcar.helper.SS;

public class CreditScreen implements Screen {

	Stage stage;
	/**
	 * The batch is created here; it and the stage are released in dispose().
	 */
	Batch batch = new SpriteBatch();
	private float timer = 0;

	AssetLoader assetLoader = new AssetLoader();
	Image block;
	Image bg;
	Image bgcar;
	Image bgcar2;
	PixelCar game;
	TextButton.TextButtonStyle style;

	private BitmapFont font;
	Handler handler;

	private float runtime = 0;

	public CreditScreen(PixelCar game, Handler handler) {

		this.game = game;
		stage = new Stage();
		font = AssetLoader.font;
		// AssetLoader.font is shared, so this scale stays on it for every other user; with SS.x 40
		// the scale is 1.
		font.setScale(SS.x / 40);
		this.handler = handler;

	}

	@Override
	public void render(float delta) {

		runtime += delta;

		// glClearColor expects components in 0 to 1, so the 0..255 green is scaled. The full-screen
		// bg image covers it anyway.
		Gdx.gl20.glClearColor(38f / 255f, 90f / 255f, 36f / 255f, 1.0f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act();
		stage.draw();
		// isKeyPressed reports the key for as long as it is held, and after setScreen returns the
		// text below is still drawn for this frame.
		if (Gdx.input.isKeyPressed(Keys.BACK)) {
			game.setScreen(new MainMenuScreen(game, handler));
		}
		batch.begin();
		font.drawMultiLine(batch, "Bright Pixel Games", 3.5f * SS.x,
				SS.HEIGHT / 6);
		font.draw(batch, "Credits:", SS.x * 4, SS.HEIGHT - SS.HEIGHT / 3);
		font.draw(batch, "Alex Morgan", SS.x * 4, SS.HEIGHT - SS.HEIGHT / 3
				- 2f * SS.y);
		font.draw(batch, "Sam Rivera", SS.x * 4, SS.HEIGHT - SS.HEIGHT
				/ 3 - 3.3f * SS.y);
		batch.end();

	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {

		// The stage draws actors in the order they are added, so this image is covered by the bg
		// image, then the tiles, then the cars.
		bg = new Image(AssetLoader.block);
		bg.setBounds(0, 0, SS.WIDTH, SS.HEIGHT);
		stage.addActor(bg);
		float posX = 0;
		float posY = 0;

		// This local shadows the bg field, which keeps the first image.
		Image bg = new Image(AssetLoader.bg);
		bg.setBounds(0, 0, SS.WIDTH, SS.HEIGHT);
		stage.addActor(bg);

		// 28 rows of 15 tiles, each SS.x by SS.y, built left to right from the bottom; each alpha
		// action has no duration and takes effect on the first stage.act.
		for (int j = 0; j < 28; j++) {
			for (int i = 0; i < 15; i++) {
				block = new Image(AssetLoader.block);
				block.setBounds(posX, posY, SS.x, SS.y);
				posX += SS.x;
				stage.addActor(block);
				// posX has already been advanced, so posX == SS.x marks the first column and posX
				// == SS.WIDTH the last column when the screen is 15 SS.x wide. Together with the
				// first and top rows, edge tiles get 0.5 alpha and inner tiles 0.05. The top row
				// test has half a row of slack, since posY is a float sum of SS.y.
				if (posX != SS.x && posX != SS.WIDTH && posY != 0
						&& !(posY >= (SS.HEIGHT - 1.5f * SS.y))) {
					block.addAction(Actions.alpha(0.05f));
				} else {
					block.addAction(Actions.alpha(0.5f));
				}
			}
			// After a row, move up one tile height and return to the left edge.
			posY += SS.y;
			posX = 0;

		}
		bgcars();

		// Catching the back key stops Android from handling it, so the check in render sees it.
		Gdx.input.setCatchBackKey(true);

	}

	/**
	 * bgcar starts at column 1, y 2 SS.y, glides up to SS.HEIGHT in 0.9 seconds, jumps to 5 SS.y
	 * below the screen, steps one column right and glides again up to column 11, then jumps back
	 * to column 1. That is 11 glides, about 9.9 seconds per loop. Each near-zero moveTo ends on
	 * its next act, so a jump costs about one frame. bgcar2 mirrors this downward from column 14
	 * to column 4 and reappears 5 SS.y above the screen.
	 */
	public void bgcars() {
		Gdx.app.log("bgcars", "running");
		bgcar = new Image(AssetLoader.skin.getRegion("car"));
		bgcar.setBounds(((SS.x)), ((2) * SS.y), (3 * SS.x),
				(4 * SS.y));
		bgcar.addAction(Actions.alpha(0.1f));
		bgcar.addAction(Actions.forever(Actions.sequence(
				Actions.moveTo((SS.x), SS.HEIGHT, 0.9f, Interpolation.linear),
				Actions.moveTo((SS.x), SS.y * -5, 0.000000001f),
				Actions.moveTo((2 * SS.x), -5 * SS.y, 0.00000001f),
				Actions.moveTo((2 * SS.x), SS.HEIGHT, 0.9f, Interpolation.linear),
				Actions.moveTo((2 * SS.x), SS.y * -5, 0.00000001f),
				Actions.moveTo((3 * SS.x), SS.y * -5, 0.00000001f),
				Actions.moveTo((3 * SS.x), SS.HEIGHT, 0.9f, Interpolation.linear),
				Actions.moveTo((3 * SS.x) , SS.y *-5, 0.00000001f),
				Actions.moveTo((4 * SS.x), SS.y * -5, 0.00000001f),
				Actions.moveTo((4 * SS.x), SS.HEIGHT, 0.9f, Interpolation.linear),
				Actions.moveTo((4 * SS.x), SS.y * -5, 0.00000001f),
				Actions.moveTo((5 * SS.x), SS.y * -5, 0.00000001f),
				Actions.moveTo((5 * SS.x), SS.HEIGHT, 0.9f, Interpolation.linear),
				Actions.moveTo((5 * SS.x), SS.y * -5, 0.00000001f),
				Actions.moveTo((6 * SS.x), SS.y * -5, 0.00000001f),
				Actions.moveTo((6 * SS.x), SS.HEIGHT, 0.9f, Interpolation.linear),
				Actions.moveTo((6 * SS.x), SS.y * -5, 0.00000001f),
				Actions.moveTo((7 * SS.x), SS.y * -5, 0.00000001f),
				Actions.moveTo((7 * SS.x), SS.HEIGHT, 0.9f, Interpolation.linear),
				Actions.moveTo((7 * SS.x), SS.y * -5, 0.00000001f),
				Actions.moveTo((8 * SS.x), SS.y * -5, 0.00000001f),
				Actions.moveTo((8 * SS.x), SS.HEIGHT, 0.9f, Interpolation.linear),
				Actions.moveTo((8 * SS.x), SS.y * -5, 0.00000001f),
				Actions.moveTo((9 * SS.x), SS.y * -5, 0.00000001f),
				Actions.moveTo((9 * SS.x), SS.HEIGHT, 0.9f, Interpolation.linear),
				Actions.moveTo((9* SS.x), SS.y * -5, 0.00000001f),
				Actions.moveTo((10 * SS.x), SS.y * -5, 0.00000001f),
				Actions.moveTo((10 * SS.x), SS.HEIGHT, 0.9f, Interpolation.linear),
				Actions.moveTo((10 * SS.x), SS.y * -5, 0.00000001f),
				Actions.moveTo((11 * SS.x), SS.y * -5, 0.00000001f),
				Actions.moveTo((11 * SS.x), SS.HEIGHT, 0.9f, Interpolation.linear),
				Actions.moveTo((11 * SS.x), SS.y * -5, 0.00000001f),
				Actions.moveTo((SS.x), SS.y * -5, 0.000000001f))));
		stage.addActor(bgcar);
		bgcar2 = new Image(AssetLoader.skin.getRegion("car"));
		bgcar2.setBounds(((14) * SS.x), ((30) * SS.y), (3 * SS.x),
				(4 * SS.y));
		bgcar2.addAction(Actions.alpha(0.1f));
		// The 180 degree turn takes 0.001 seconds and runs alongside the forever sequence, because
		// an actor's actions run in parallel.
		bgcar2.addAction(Actions.rotateBy(-180, 0.001f));
		bgcar2.addAction(Actions.forever(Actions.sequence(
				Actions.moveTo((14 * SS.x), 0, 0.9f, Interpolation.linear),
				Actions.moveTo((14 * SS.x), SS.HEIGHT + 5 * SS.y, 0.00000001f),
				Actions.moveTo((13 * SS.x), SS.HEIGHT + 5 * SS.y, 0.00000001f),
				Actions.moveTo((13 * SS.x), 0, 0.9f, Interpolation.linear),
				Actions.moveTo((13 * SS.x), SS.HEIGHT + 5 * SS.y, 0.00000001f),
				Actions.moveTo((12 * SS.x), SS.HEIGHT + 5 * SS.y, 0.00000001f),
				Actions.moveTo((12 * SS.x), 0, 0.9f, Interpolation.linear),
				Actions.moveTo((12 * SS.x), SS.HEIGHT + 5 * SS.y, 0.00000001f),
				Actions.moveTo((11 * SS.x), SS.HEIGHT + 5 * SS.y, 0.00000001f),
				Actions.moveTo((11 * SS.x), 0, 0.9f, Interpolation.linear),
				Actions.moveTo((11 * SS.x), SS.HEIGHT + 5 * SS.y, 0.00000001f),
				Actions.moveTo((10 * SS.x), SS.HEIGHT + 5 * SS.y, 0.00000001f),
				Actions.moveTo((10 * SS.x), 0, 0.9f, Interpolation.linear),
				Actions.moveTo((10 * SS.x), SS.HEIGHT + 5 * SS.y, 0.00000001f),
				Actions.moveTo((9 * SS.x), SS.HEIGHT + 5 * SS.y, 0.00000001f),
				Actions.moveTo((9 * SS.x), 0, 0.9f, Interpolation.linear),
				Actions.moveTo((9 * SS.x), SS.HEIGHT + 5 * SS.y, 0.00000001f),
				Actions.moveTo((8 * SS.x), SS.HEIGHT + 5 * SS.y, 0.00000001f),
				Actions.moveTo((8 * SS.x), 0, 0.9f, Interpolation.linear),
				Actions.moveTo((8 * SS.x), SS.HEIGHT + 5 * SS.y, 0.00000001f),
				Actions.moveTo((7 * SS.x), SS.HEIGHT + 5 * SS.y, 0.00000001f),
				Actions.moveTo((7 * SS.x), 0, 0.9f, Interpolation.linear),
				Actions.moveTo((7 * SS.x), SS.HEIGHT + 5 * SS.y, 0.00000001f),
				Actions.moveTo((6 * SS.x), SS.HEIGHT + 5 * SS.y, 0.00000001f),
				Actions.moveTo((6 * SS.x), 0, 0.9f, Interpolation.linear),
				Actions.moveTo((6 * SS.x), SS.HEIGHT + 5 * SS.y, 0.00000001f),
				Actions.moveTo((5 * SS.x), SS.HEIGHT + 5 * SS.y, 0.00000001f),
				Actions.moveTo((5 * SS.x), 0, 0.9f, Interpolation.linear),
				Actions.moveTo((5 * SS.x), SS.HEIGHT + 5 * SS.y, 0.00000001f),
				Actions.moveTo((4 * SS.x), SS.HEIGHT + 5 * SS.y, 0.00000001f),
				Actions.moveTo((4 * SS.x), 0, 0.9f, Interpolation.linear),
				Actions.moveTo((4 * SS.x), SS.HEIGHT + 5 * SS.y, 0.00000001f),
				Actions.moveTo((14 * SS.x), SS.HEIGHT + 5 * SS.y,
						0.000000001f))));
		stage.addActor(bgcar2);
	}

	/**
	 * Game.setScreen calls hide, not dispose, when it leaves this screen, so the stage and batch
	 * stay alive until dispose is called.
	 */
	@Override
	public void hide() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	/**
	 * Only the stage and this screen's batch are released; the font belongs to AssetLoader and
	 * stays open for its other users.
	 */
	@Override
	public void dispose() {
		stage.dispose();
		batch.dispose();
	}

}
