/*
 * Runs the in-game screen. Each render advances the GameWorld once a lead-in has passed and has
 * GameRenderer draw it. It then draws a scene2d Stage holding a faint score strip and a one-time
 * fling tutorial image, and last draws score and speed text with a SpriteBatch on top. The t and
 * startTimer timers both advance by frame time and drive the lead-in and the tutorial, which
 * therefore play together. The racing loop started in show is stopped by MainMenuScreen's
 * constructor.
 */
package com.galtafen.pixelcar.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.galtafen.pixelcar.PixelCar.PixelCar;
import com.galtafen.pixelcar.helper.AssetLoader;
import com.galtafen.pixelcar.helper.Handler;
import com.galtafen.pixelcar.helper.SS;
import com.galtafen.pixelcar.view.GameRenderer;
import com.galtafen.pixelcar.view.GameWorld;

public class GameScreen implements Screen {


	private GameWorld world;
	private GameRenderer renderer;
	Handler handler;
	private Stage stage;

	private BitmapFont font;
	Batch batch;
	ShapeRenderer shapeRenderer = new ShapeRenderer();
	BitmapFont font2, tutfont;
	Image block;
	/**
	 * Seconds this screen has rendered, summed from delta; it picks the speed icon's animation
	 * frame.
	 */
	private float runtime;
	Image scorebg, fling;
	/**
	 * Stays true until displayStart has built the tutorial image, so the image and its slide
	 * actions are added on the first frame only.
	 */
	Boolean flingSwitch = true;
	/**
	 * Both start at 0 and grow by Gdx.graphics.getDeltaTime once per frame: t in render,
	 * startTimer in displayStart.
	 */
	float startTimer, t;
	PixelCar game;

	public GameScreen(PixelCar game, Handler handler) {

		this.game = game;

		this.handler = handler;

		world = new GameWorld(game, this.handler);
		renderer = new GameRenderer(world);
		stage = new Stage();
		font = AssetLoader.font;
		// These fonts are shared AssetLoader objects, so the scales set here also apply wherever
		// else the same font objects are drawn.
		font.setScale(SS.x / 65);
		batch = new SpriteBatch();
		font2 = AssetLoader.startfont;
		font2.setScale(SS.x / 15);
		 font2.setColor(Color.BLUE);
		 tutfont = AssetLoader.tutfont;
		 tutfont.setScale(SS.x/25);
		 startTimer = 0;
		t = 0;
		game.setGame_level(game.getGame_level());

	}

	@Override
	public void render(float delta) {

		runtime += delta;

		if (Gdx.input.isKeyPressed(Keys.BACK)) {
			game.setScreen(new MainMenuScreen(game, handler));
		}

		// The world starts moving only after a two second lead-in
		t += Gdx.graphics.getDeltaTime();
		if (t > 2) {
			world.update(delta);
		}
		renderer.render(delta);
		// The stage is drawn after the world so the strip and tutorial image sit over it, and
		// displayscore draws its text over the strip afterwards.
		stage.act();
		stage.draw();

		displayscore();

		displayStart();

	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
		// Catching the back key lets render send it to MainMenuScreen; the menu's show turns the
		// catch off again.
		Gdx.input.setCatchBackKey(true);
		AssetLoader.racing.loop();

		scorebg = new Image(AssetLoader.bg);
		// The strip starts SS.y below SS.HEIGHT and is 2*SS.y tall, so its upper half starts at
		// SS.HEIGHT.
		scorebg.setBounds(0, SS.HEIGHT - SS.y, SS.WIDTH, 2 * SS.y);

		stage.addActor(scorebg);
		float posX = 0, posY = SS.HEIGHT - SS.y;

		// Two rows of 15 faint tiles: row 0 at y = SS.HEIGHT - SS.y and row 1 at SS.HEIGHT, with x
		// stepping by SS.x from 0 and reset per row.
		for (int j = 0; j < 2; j++) {
			for (int i = 0; i < 15; i++, posX += SS.x) {
				block = new Image(AssetLoader.block);
				block.setBounds(posX, posY, SS.x, SS.y);
				stage.addActor(block);
				block.addAction(Actions.alpha(0.05f));

			}
			posY += SS.y;
			posX = 0;
		}

	}

	@Override
	public void hide() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		// Fonts, textures and sounds come from AssetLoader statics and are not disposed here.
		renderer.dispose();
		stage.dispose();
		batch.dispose();
		shapeRenderer.dispose();
	}



	public void displayscore() {
		shapeRenderer.begin(ShapeType.Line);

		shapeRenderer.setColor(Color.BLACK);
		shapeRenderer.end();
		batch.begin();

		batch.draw(AssetLoader.score, 2.25f * SS.x, SS.HEIGHT - SS.y * .75f,
				SS.x * .5f, SS.y * .5f);
		font.draw(batch, "Score :"
				+ String.valueOf(world.getScore()), 3 *SS.x, SS.HEIGHT
				- font.getMultiLineBounds("Score :"
						+ String.valueOf(world.getScore())).height / 2.0f);

		// getKeyFrame(runtime) picks the frame from elapsed screen time, so the icon changes as
		// frames pass.
		batch.draw(AssetLoader.speedAnimation.getKeyFrame(runtime),
				8.25f * SS.x, SS.HEIGHT - SS.y * .75f, SS.x * .5f, SS.y * .5f);

		font.draw(batch, "Speed :" + String.valueOf(world.getCurrentSpeed())
				+ "kmph", 9 * SS.x + SS.x * .2f, SS.HEIGHT
				- font.getMultiLineBounds("Score :"
						+ String.valueOf(world.getScore())).height / 2.0f);
		batch.end();

	}

	/**
	 * The tutorial runs on startTimer. The image slides left over 0.8 s with "Fling Left" shown
	 * for startTimer in (0, 0.8). It then snaps back and waits 0.1 s, then slides right over 0.8 s
	 * with "Fling Right" shown in (0.9, 1.8). It is removed on frames between 2 and 3 s.
	 */
	public void displayStart() {
		if (flingSwitch) {
			fling = new Image(AssetLoader.skin.getRegion("fling"));
			fling.setBounds(SS.WIDTH / 2, SS.HEIGHT / 2, 2 * SS.x, 3 * SS.y);
			stage.addActor(fling);

			MoveToAction actionLeft, actionOriginalPos, actionRight;

			// The target is 6*SS.x left of the centred x, where the centred x is SS.WIDTH/2 minus
			// half the image width; actionRight mirrors it to the right.
			actionLeft = Actions.moveTo(SS.WIDTH / 2 - fling.getImageWidth()
					/ 2 - SS.x * 6, SS.HEIGHT / 2, .8f, Interpolation.exp10Out);
			// The .0001 s duration makes this an almost instant jump back to centre between the
			// two slides, so the whole sequence lasts about 0.8 + 0.1 + 0.8 = 1.7 s.
			actionOriginalPos = Actions.moveTo(
					SS.WIDTH / 2 - fling.getImageWidth() / 2, SS.HEIGHT / 2,
					.0001f);
			actionRight = Actions.moveTo(SS.WIDTH/2 + fling.getImageWidth() / 2 + SS.x*6, SS.HEIGHT / 2, .8f,
					Interpolation.exp10Out);

			fling.addAction(Actions.sequence(actionLeft, actionOriginalPos,
					Actions.delay(.1f), actionRight));
			flingSwitch = false;
		}

		if (startTimer > 0 && startTimer < .8f) {
			batch.begin();
			tutfont.draw(batch, "Fling", SS.x*5.5f, 20*SS.y );
			tutfont.draw(batch, "Left",4*SS.x,  18*SS.y );
			batch.end();
		}
		if (startTimer > .9f && startTimer < 1.8f) {
			batch.begin();
			tutfont.draw(batch, "Fling", SS.x*5.5f, 20*SS.y );
			tutfont.draw(batch, "Right",7*SS.x,  18*SS.y );
			batch.end();
		}
		// The timer is incremented after the checks above, so on the first frame startTimer is
		// still 0 and neither label shows.
		startTimer += Gdx.graphics.getDeltaTime();
		if (startTimer > 2 && startTimer < 3) {
			fling.remove();
		}

	}

}
