/*
 * Shows the main menu. show fills a scene2d Stage with a dim tiled backdrop, car images, four icon
 * buttons and a play hit area, then routes input to that stage. render draws the stage, then a
 * play animation and three saved stats with a SpriteBatch. Each touchUp plays a click and runs a
 * short colour or fade action on an actor. Only when that action ends does its Runnable call the
 * Handler or switch screens, so the feedback plays out first. The constructor stops the racing
 * loop that GameScreen starts.
 */
package com.galtafen.pixelcar.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.galtafen.pixelcar.PixelCar.PixelCar;
import com.galtafen.pixelcar.helper.AssetLoader;
import com.galtafen.pixelcar.helper.Handler;
import com.galtafen.pixelcar.helper.SS;

public class MainMenuScreen implements Screen {

	Stage stage = new Stage();
	Batch batch = new SpriteBatch();

	/**
	 * This instance is read for the high score, crash count and last score shown in render, and
	 * for the high score passed to the share call.
	 */
	AssetLoader assetLoader = new AssetLoader();

	TextButton achievements, leaderboard,info, invite;
	PixelCar game;

	Image car, block,play,bg,bgcar;
	
	TextButton.TextButtonStyle style, ldStyle, achStyle,  invitestyle,infostyle;

	private float runtime; 
	private BitmapFont font,buttonfont;
	private Handler handler;

	public MainMenuScreen(PixelCar game,Handler handler) {

		this.game = game;
		
		this.handler = handler;
		font = AssetLoader.font;
		// font and buttonfont both hold AssetLoader.font, so these two calls set the scale of one
		// shared object.
		font.setScale(SS.x/65f);
		buttonfont = AssetLoader.font;
		buttonfont.setScale(SS.x/65f);
		// Stops the racing loop that GameScreen.show starts, so returning from a game silences it.
		AssetLoader.racing.stop();
	}

	@Override
	public void render(float delta) {

		runtime += delta;

		// glClearColor takes 0 to 1 per channel, so the 0..255 green is scaled.
		Gdx.gl20.glClearColor(38 / 255f, 90 / 255f, 36 / 255f, 1);

		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// The stage is drawn first so the play animation and stats text land over the tiles and
		// buttons.
		stage.act();

		stage.draw();

		batch.begin();

		
		batch.enableBlending();
		// These are the same bounds as the play Image made in show, which receives the taps on
		// this spot.
		batch.draw(AssetLoader.playAnimation.getKeyFrame(runtime),
				5.5f * SS.x, 10f * SS.y, SS.x * 4, SS.y * 4);
		
		font.draw(batch, "High Score =", 8* SS.x, SS.HEIGHT - 6.2f*SS.y );
		// Each value's x is the label's x plus the width of the label with a trailing space. For
		// example, the label "High Score =" is at 8*SS.x and its value at 8*SS.x + width("High
		// Score = ").
		font.draw(batch, String.valueOf(assetLoader.getHighScore()), 8* SS.x + font.getMultiLineBounds("High Score = ").width, SS.HEIGHT - 6.2f*SS.y );
		
		font.draw(batch, "Crashes =", 8* SS.x, SS.HEIGHT - 7.2f * SS.y );
		font.draw(batch, String.valueOf(assetLoader.getcrashes()), 8* SS.x + font.getMultiLineBounds("Crashes = ").width , SS.HEIGHT - 7.2f*SS.y );
		
		font.draw(batch, "Last Score =", 8* SS.x, SS.HEIGHT - 8.2f*SS.y);
		font.draw(batch, String.valueOf(assetLoader.getscore()), 8* SS.x + font.getMultiLineBounds("Last Score = ").width , SS.HEIGHT - 8.2f*SS.y );


		batch.end();

	}

	

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {

		// Lets the back key reach the system again, undoing the catch that GameScreen.show sets.
		Gdx.input.setCatchBackKey(false);

		float posX = 0, posY = 0;

		bg = new Image(AssetLoader.block);
		bg.setBounds(0, 0, SS.WIDTH, SS.HEIGHT );
		stage.addActor(bg);
		
		Image bg = new Image(AssetLoader.bg);
		bg.setBounds(0, 0, SS.WIDTH, SS.HEIGHT );
		stage.addActor(bg);

		
		
		// Builds 28 rows of 15 tiles, with posY stepping by SS.y per row and posX by SS.x per
		// tile. posX is advanced before the border test, so the first tile of a row tests as posX
		// == SS.x.
		for (int j = 0; j < 28; j++, posY += SS.y) {

			for (int i = 0; i < 15; i++) {
				block = new Image(AssetLoader.block);
				block.setBounds(posX, posY, SS.x, SS.y);
				posX += SS.x;
				stage.addActor(block);

				// Border blocks are drawn brighter than the inner ones; the top row test has half
				// a row of slack, since posY is a float sum of SS.y.
				if(posX == SS.x || posX == SS.WIDTH || posY == 0 || posY >= SS.HEIGHT - 1.5f * SS.y )
				{
					block.addAction(Actions.alpha(0.5f));
				}else
				{
					block.addAction(Actions.alpha(0.05f));
				}

				
			}
			posX = 0;
		}

		car = new Image(AssetLoader.skin.getRegion("car"));
		car.setBounds(4 * SS.x, SS.HEIGHT - 9.0f * SS.y, 3 * SS.x, 4 * SS.y);
		stage.addActor(car);

		// Buttons

		style = new TextButton.TextButtonStyle();
		style.up = AssetLoader.skin.getDrawable("nothing");
		style.down = AssetLoader.skin.getDrawable("nothing");
		style.over = AssetLoader.skin.getDrawable("nothing");
		style.font = font;

	
		achStyle = new TextButton.TextButtonStyle();
		achStyle.up = AssetLoader.skin.getDrawable("Achievements");
		achStyle.down = AssetLoader.skin.getDrawable("Achievements");
		achStyle.over = AssetLoader.skin.getDrawable("Achievements");
		achStyle.font = font;
		// The label is empty, so the button shows only its drawable, which is the same image for
		// up, down and over.
		achievements = new TextButton("", achStyle);
		
	
		
		achievements.addListener(new InputListener(){
			// Returning true from touchDown makes scene2d send the matching touchUp to this
			// listener; each listener below follows the same pattern.
			@Override
			public boolean touchDown(InputEvent event, float x , float y,int pointer, int button) {
				return true;
			}
			
			public void touchUp(InputEvent event, float x ,float y, int pointer, int button)
			{
				AssetLoader.click.play();
				achievements.addAction(Actions.sequence(Actions.fadeOut(0.5f, Interpolation.bounceOut),Actions.run(new Runnable() {
					
					@Override
					public void run() {
					
						// Colour WHITE has alpha 1, so this tween undoes the fadeOut above over
						// 0.5 s.
						achievements.addAction(Actions.color(Color.WHITE, 0.5f, Interpolation.bounceIn));
						
						// Shows achievements through the Handler when it reports a sign-in, and
						// otherwise asks it to log in.
						if(handler.getSignedInGPGS() == true)
						{
							handler.getAchievementsGPGS();
						} else
						{
							handler.loginGPGS();
							
						}
						
					}
				})));
				
			}
		});
		
		achievements.setBounds(5 * SS.x, SS.y * 4.0f, 2 * SS.x, SS.y * 2);
		
		stage.addActor(achievements);

		
		ldStyle = new TextButton.TextButtonStyle();
		ldStyle.up = AssetLoader.skin.getDrawable("LeaderBoard");
		ldStyle.down = AssetLoader.skin.getDrawable("LeaderBoard");
		ldStyle.over = AssetLoader.skin.getDrawable("LeaderBoard");
		ldStyle.font = font;
		leaderboard = new TextButton("", ldStyle);
		leaderboard.setBounds(8 * SS.x, SS.y * 4.0f, 2 * SS.x, SS.y * 2);
		leaderboard.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x , float y,int pointer, int button) {
				return true;
			}
			
			public void touchUp(InputEvent event, float x ,float y, int pointer, int button)
			{
				AssetLoader.click.play();
				leaderboard.addAction(Actions.sequence(Actions.fadeOut(0.5f, Interpolation.bounceOut),Actions.run(new Runnable() {
					
					@Override
					public void run() {
					
						// fadeIn brings alpha back to 1 after the fadeOut that preceded this
						// Runnable.
						leaderboard.addAction(Actions.fadeIn(0.5f, Interpolation.bounceIn));
						
						if(handler.getSignedInGPGS() == true)
						{
							handler.getLeaderboardGPGS();
						} else
						{
							handler.loginGPGS();
							
						}
						
					}
				})));
				
			}
		});
		
		
		stage.addActor(leaderboard);

		// This adds the car a second time, after the buttons; scene2d's addActor first takes an
		// actor out of its old parent, so the car now draws above them.
		stage.addActor(car);
		
		invitestyle = new TextButton.TextButtonStyle();
		invitestyle.up = AssetLoader.skin.getDrawable("share");
		invitestyle.down = AssetLoader.skin.getDrawable("share");
		invitestyle.over = AssetLoader.skin.getDrawable("share");
		invitestyle.font = buttonfont;
		invite = new TextButton("", invitestyle);
		invite.setBounds(1.5f* SS.x, SS.HEIGHT-3f * SS.y,1.5f * SS.x, 1.5f*SS.y);
		invite.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x , float y,int pointer, int button) {
	
				return true;
			}
			
			public void touchUp(InputEvent event, float x ,float y, int pointer, int button)
			{
				AssetLoader.click.play();
				// Tints the button cyan and then back to white instead of fading it, then passes
				// the high score as a string to the Handler's share call.
				invite.addAction(Actions.sequence(Actions.color(Color.CYAN, 0.5f,Interpolation.bounceIn),Actions.run(new Runnable() {
					
					@Override
					public void run() {
					
						invite.addAction(Actions.color(Color.WHITE, 0.5f,Interpolation.bounceOut));
						handler.shareapp(String.valueOf(assetLoader.getHighScore()));
						
					
					}
				})));
				
			}
		});
		
		stage.addActor(invite);
		
		infostyle = new TextButton.TextButtonStyle();
		infostyle.up = AssetLoader.skin.getDrawable("about");
		infostyle.down = AssetLoader.skin.getDrawable("about");
		infostyle.over = AssetLoader.skin.getDrawable("about");
		infostyle.font = buttonfont;
		info = new TextButton("", infostyle);
		// Mirrors invite: placed 3*SS.x in from the right edge and 3*SS.y down from the top, with
		// the same 1.5 by 1.5 size.
		info.setBounds(SS.WIDTH - 3f* SS.x, SS.HEIGHT-3f * SS.y,1.5f * SS.x, 1.5f*SS.y);
		info.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x , float y,int pointer, int button) {
				return true;
			}
			
			public void touchUp(InputEvent event, float x ,float y, int pointer, int button)
			{
				AssetLoader.click.play();
				info.addAction(Actions.sequence(Actions.fadeOut(0.5f, Interpolation.bounceOut),Actions.run(new Runnable() {
					
					@Override
					public void run() {
					
						info.addAction(Actions.fadeIn(0.5f, Interpolation.bounceIn));
						// Switches to CreditScreen right after the fadeIn is queued.
						game.setScreen(new CreditScreen(game,handler));
						
					}
				})));
				
			}
		});
		
		stage.addActor(info);
		
		
		
		// Covers the same rectangle as the play animation drawn in render.
		play = new Image(AssetLoader.skin.getRegion("nothing"));
		play.setBounds(5.5f * SS.x, 10f * SS.y, SS.x * 4, SS.y * 4);
		
		play.addListener(new InputListener() {
		
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
		
				return true;
			}
		
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				AssetLoader.click.play();
				// The tap animates the car image, not the play area, tinting it cyan over 0.5 s
				// before the screen switch.
				car.addAction(Actions.sequence(
						Actions.color(Color.CYAN, .5f, Interpolation.bounceIn),
						Actions.run(new Runnable() {
		
							@Override
							public void run() {
		
								// A new StageScreen is made on every tap; PixelCar.setScreen
								// disposes this screen.
								game.setScreen(new StageScreen(game,handler));
		
							}
						})));
		
			}
		});
		stage.addActor(play);

		bgcars();
		// Routes touches to the stage, which dispatches them to the listeners added above.
		Gdx.input.setInputProcessor(stage);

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
		stage.dispose();
		// Fonts, the skin and sounds come from AssetLoader and are not disposed here.
		batch.dispose();
	}
	
	
	/**
	 * Loops a faint car up the screen in lanes at x = SS.x, 6*SS.x, SS.WIDTH - 4*SS.x and 6*SS.x,
	 * then back to SS.x. Each 1 s linear climb ends at SS.HEIGHT and starts from -5*SS.y, except
	 * the first, which starts from 2*SS.y. The near-zero-duration moves between climbs are instant
	 * jumps below the screen and across to the next lane, so one cycle is 4 climbs, about 4 s.
	 */
	public void bgcars()
	{
		
		bgcar = new Image(AssetLoader.skin.getRegion("car"));
		bgcar.setBounds(1 * SS.x, 2.0f * SS.y, 3 * SS.x, 4 * SS.y);
		// An alpha action with no duration sets the alpha on the first act; the loop only moves
		// the car, so it stays faint.
		bgcar.addAction(Actions.alpha(0.05f));
		bgcar.addAction(Actions.forever(Actions.sequence(Actions.moveTo(1 * SS.x, SS.HEIGHT, 1f,Interpolation.linear),
														 Actions.moveTo(1 * SS.x, -5 * SS.y, 0.000000001f),
														 Actions.moveTo(6 * SS.x, -5 * SS.y, 0.00000001f),	
														 Actions.moveTo(6 * SS.x, SS.HEIGHT, 1f,Interpolation.linear),
														 Actions.moveTo(6 * SS.x, -5 * SS.y, 0.00000001f),
														 Actions.moveTo(SS.WIDTH -4f *SS.x, -5 * SS.y, 0.00000001f),	
														 Actions.moveTo(SS.WIDTH -4f *SS.x, SS.HEIGHT, 1f,Interpolation.linear),
														 Actions.moveTo(SS.WIDTH -4f *SS.x, -5 * SS.y, 0.00000001f),
														 Actions.moveTo(6 * SS.x, -5 * SS.y, 0.00000001f),	
														 Actions.moveTo(6 * SS.x, SS.HEIGHT, 1f,Interpolation.linear),
														 Actions.moveTo(6 * SS.x, -5 * SS.y, 0.00000001f),
														 Actions.moveTo(1 * SS.x, -5 * SS.y, 0.000000001f))));
		
		// The car is added last, so it draws over every other stage actor.
		stage.addActor(bgcar);
		
	}

}
