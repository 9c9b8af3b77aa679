/*
 * Shows the game-over screen: a scene2d stage holds a tiled background, a menu button, a retry
 * button and two faint car images that sweep across it in loops, while render draws one of seven
 * quotes plus the score and high score above the stage with a separate SpriteBatch. The
 * constructor fixes the quote and the font scales, show builds every actor and routes input to the
 * stage, and render advances and draws the stage, may request an interstitial, then draws the
 * text. The screen is left through setScreen: to MainMenuScreen from the menu button or the back
 * key, or to GameScreen from retry, passing the same game and handler on.
 */
package com.galtafen.pixelcar.screens;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.color;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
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

public class GameOverScreen implements Screen {
	
    /**
     * Picked once in the constructor from the inclusive range 1 to 7, so the same quote stays on
     * screen for every frame of this instance.
     */
    int quoteIndex;
    /**
     * Owns every actor built in show; the act and draw calls in render drive all button color
     * actions and car movements.
     */
    Stage stage=new Stage();
	AssetLoader assetLoader=new AssetLoader();
	ShapeRenderer shapeRenderer=new ShapeRenderer();
    TextButton.TextButtonStyle style;
    TextButton.TextButtonStyle retryStyle;
    TextButton.TextButtonStyle menuStyle;
    TextButton retry;TextButton menu;
    Image car;Image block;Image bgcar;Image bgcar2;Image bg;
    PixelCar game;
	Handler handler;
	Batch batch;
	BitmapFont gofontdown;
	BitmapFont gofontup;
	BitmapFont font;
    /**
     * Needs AssetLoader's static fonts to be loaded already, since it reads and rescales them
     * here.
     */
    public GameOverScreen(PixelCar game,Handler handler) {
    	this.game = game;  
    	this.handler=handler;
    	batch=new SpriteBatch();

        // These are the shared AssetLoader font objects, so the setScale calls change them for any
        // other code that draws with them too.
        gofontdown=AssetLoader.gofontdown;
        gofontdown.setScale(SS.x / 45);
        gofontup=AssetLoader.gofontup;
        gofontup.setScale(SS.x / 65);
        quoteIndex= MathUtils.random(1,7);
        
        game.GPGSUpdate();
    }
    @Override
    public void render(float delta) {
    	// Clears to RGB 38, 90, 36 out of 255 before the stage draws.
    	Gdx.gl20.glClearColor(38 / 255f, 90 / 255f, 36 / 255f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // act takes the frame delta, so the button color actions, the pending screen switches and
        // the sweeping cars advance only while render keeps running.
        stage.act();
   
        stage.draw();
        
        // The count is set back to 0 right after the call so that, as long as getadCount reads
        // what setadCount stores, the interstitial is not requested again on every later frame.
        if(assetLoader.getadCount()>=1){
            handler.displayInterstital();
    		assetLoader.setadCount(0);
    	}
        // Drawn with its own batch after stage.draw, so the quote, icons and scores sit above
        // every actor.
        batch.begin();
		drawquote(quoteIndex);
		batch.draw(AssetLoader.score, SS.x * 4, (SS.HEIGHT / 2) + (SS.y), SS.x, SS.y);
		// The label starts 1.5 SS.x to the right of the icon, and its y is the icon's bottom
		// raised by 1.125 times the height of "Score :" at the current scale; a fixed string keeps
		// that offset the same for both rows.
		gofontdown.draw(batch, "Score " + assetLoader.getscore(), SS.x * 5.5f,
				(SS.HEIGHT / 2) + (SS.y)
						+ gofontdown.getMultiLineBounds("Score :").height * 1.125f);
		batch.draw(AssetLoader.leaderboard, SS.x * 4, (SS.HEIGHT / 2)
				- (SS.y), SS.x, SS.y);
		// Same layout with the icon one SS.y below the center line instead of above, so the two
		// rows sit 2 * SS.y apart.
		gofontdown.draw(batch, "High Score " + assetLoader.getHighScore(),
				SS.x * 5.5f, (SS.HEIGHT / 2) - (SS.y)
						+ gofontdown.getMultiLineBounds("Score :").height
						* 1.125f);
		batch.end();
        
		// Polled on each frame; show turned on catching of the back key, so the key reaches this
		// check.
		if (Gdx.input.isKeyPressed(Keys.BACK)) {
			game.setScreen(new MainMenuScreen(game, handler));
		}

    }
    
    /**
     * Each quote is centered by starting it half its measured width left of SS.WIDTH / 2, on the
     * baseline SS.HEIGHT - SS.y * 5. Two-line quotes put the second line one SS.y lower. A value
     * outside 1 to 7 draws nothing.
     */
    public void drawquote(int quote){
  		switch(quote){
  		case 1:
  			gofontup.draw(batch, "Never Drink And Drive",
  					(SS.WIDTH / 2) - gofontup.getMultiLineBounds("Never Drink And Drive").width / 2,
  					SS.HEIGHT - SS.y * 5);
  			break;
  			
  		case 2:
  			gofontup.draw(batch, "GO Slow",
  					(SS.WIDTH / 2) - gofontup.getMultiLineBounds("GO Slow").width / 2,
  					SS.HEIGHT - SS.y * 5);
			// Second line of quote 2, centered on its own width, one SS.y below the first.
			gofontup.draw(batch, "Someone is waiting for you at home",
					(SS.WIDTH / 2)
							- gofontup
									.getMultiLineBounds("Someone is waiting for you at home").width
							/ 2, SS.HEIGHT - SS.y * 6);
  			break;
  			
  		case 3:
  			gofontup.draw(batch, "Do not text while driving",
					(SS.WIDTH / 2)
							- gofontup.getMultiLineBounds("Do not text while driving").width
							/ 2, SS.HEIGHT - SS.y * 5);
  			break;
  			
  		case 4:
  			gofontup.draw(batch, "No Seatbelt no life",
					(SS.WIDTH / 2)
							- gofontup.getMultiLineBounds("No Seatbelt no life").width
							/ 2, SS.HEIGHT - SS.y * 5);
  			break;
  		case 5:
  			gofontup.draw(batch, "Congratulations",
					(SS.WIDTH / 2)
							- gofontup.getMultiLineBounds("Congratulations").width
							/ 2, SS.HEIGHT - SS.y * 5);
  			gofontup.draw(batch, "you won speeding ticket to hell",
					(SS.WIDTH / 2)
							- gofontup
									.getMultiLineBounds("you won speeding ticket to hell").width
							/ 2, SS.HEIGHT - SS.y * 6);
  			break;
  		case 6:
  			gofontup.draw(batch, "It is better to be late than late",
					(SS.WIDTH / 2)
							- gofontup
									.getMultiLineBounds("It is better to be late than late").width
							/ 2, SS.HEIGHT - SS.y * 5);
  			break;
  		case 7:
  			gofontup.draw(batch, "Sell your car on eBay already",
					(SS.WIDTH / 2)
							- gofontup.getMultiLineBounds("Sell your car on eBay already").width
							/ 2, SS.HEIGHT - SS.y * 5);
  			break;
  		}
  	   	
    }
    
    /**
     * Adds two car images at alpha 0.1 that loop forever; the near-zero moveTo durations finish
     * within one act call, so they work as instant jumps between the 0.9 second sweeps.
     */
    public void bgcars(){
    	bgcar=new Image(AssetLoader.skin.getRegion("car"));
    	bgcar.setBounds(SS.x,SS.y*2,SS.x*3,SS.y*4);
    	bgcar.addAction(Actions.alpha(0.1f));
    	// Loop for the first car: sweep up at one column to SS.HEIGHT, jump below to -SS.y * 5,
    	// step one SS.x right, sweep up again, for columns 1 to 11. That is 11 sweeps, about 9.9
    	// seconds per loop, and the last jump resets to column 1 below the bottom.
    	bgcar.addAction(Actions.forever(Actions.sequence(
    			Actions.moveTo(SS.x,SS.HEIGHT,0.9f,Interpolation.linear),
    			Actions.moveTo(SS.x,-SS.y*5,0.000000001f),
    			Actions.moveTo(SS.x*2,-SS.y*5,0.00000001f),
    			Actions.moveTo(SS.x*2,SS.HEIGHT,0.9f,Interpolation.linear),
    			Actions.moveTo(SS.x*2,-SS.y*5,0.00000001f),
    			Actions.moveTo(SS.x*3,-SS.y*5,0.00000001f),
    			Actions.moveTo(SS.x*3,SS.HEIGHT,0.9f,Interpolation.linear),
    			Actions.moveTo(SS.x*3,-SS.y*5,0.00000001f),
    			Actions.moveTo(SS.x*4,-SS.y*5,0.00000001f),
    			Actions.moveTo(SS.x*4,SS.HEIGHT,0.9f,Interpolation.linear),
    			Actions.moveTo(SS.x*4,-SS.y*5,0.00000001f),
    			Actions.moveTo(SS.x*5,-SS.y*5,0.00000001f),
    			Actions.moveTo(SS.x*5,SS.HEIGHT,0.9f,Interpolation.linear),
    			Actions.moveTo(SS.x*5,-SS.y*5,0.00000001f),
    			Actions.moveTo(SS.x*6,-SS.y*5,0.00000001f),
    			Actions.moveTo(SS.x*6,SS.HEIGHT,0.9f,Interpolation.linear),
    			Actions.moveTo(SS.x*6,-SS.y*5,0.00000001f),
    			Actions.moveTo(SS.x*7,-SS.y*5,0.00000001f),
    			Actions.moveTo(SS.x*7,SS.HEIGHT,0.9f,Interpolation.linear),
    			Actions.moveTo(SS.x*7,-SS.y*5,0.00000001f),
    			Actions.moveTo(SS.x*8,-SS.y*5,0.00000001f),
    			Actions.moveTo(SS.x*8,SS.HEIGHT,0.9f,Interpolation.linear),
    			Actions.moveTo(SS.x*8,-SS.y*5,0.00000001f),
    			Actions.moveTo(SS.x*9,-SS.y*5,0.00000001f),
    			Actions.moveTo(SS.x*9,SS.HEIGHT,0.9f,Interpolation.linear),
    			Actions.moveTo(SS.x*9,-SS.y*5,0.00000001f),
    			Actions.moveTo(SS.x*10,-SS.y*5,0.00000001f),
    			Actions.moveTo(SS.x*10,SS.HEIGHT,0.9f,Interpolation.linear),
    			Actions.moveTo(SS.x*10,-SS.y*5,0.00000001f),
    			Actions.moveTo(SS.x*11,-SS.y*5,0.00000001f),
    			Actions.moveTo(SS.x*11,SS.HEIGHT,0.9f,Interpolation.linear),
    			Actions.moveTo(SS.x*11,-SS.y*5,0.00000001f),
    			Actions.moveTo(SS.x,-SS.y*5,0.000000001f)
    			)));
    	stage.addActor(bgcar);
    	
    	bgcar2=new Image(AssetLoader.skin.getRegion("car"));
    	bgcar2.setBounds(SS.x*14,SS.y*30,SS.x*3,SS.y*4);
    	bgcar2.addAction(Actions.alpha(0.1f));
    	// Turned 180 degrees to match its downward sweeps, unlike the first car.
    	bgcar2.addAction(Actions.rotateBy(-180f,0.001f));
    	// Mirror of the first loop: sweep down to 0, jump above to SS.HEIGHT + SS.y * 5, step one
    	// SS.x left, for columns 14 down to 4, then reset to column 14.
    	bgcar2.addAction(Actions.forever(Actions.sequence(
    			Actions.moveTo(SS.x*14,0,0.9f,Interpolation.linear),
    			Actions.moveTo(SS.x*14,SS.HEIGHT+SS.y*5,0.00000001f),
    			Actions.moveTo(SS.x*13,SS.HEIGHT+SS.y*5,0.00000001f),
    			Actions.moveTo(SS.x*13,0,0.9f,Interpolation.linear),
    			Actions.moveTo(SS.x*13,SS.HEIGHT+SS.y*5,0.00000001f),
    			Actions.moveTo(SS.x*12,SS.HEIGHT+SS.y*5,0.00000001f),
    			Actions.moveTo(SS.x*12,0,0.9f,Interpolation.linear),
    			Actions.moveTo(SS.x*12,SS.HEIGHT+SS.y*5,0.00000001f),
    			Actions.moveTo(SS.x*11,SS.HEIGHT+SS.y*5,0.00000001f),
    			Actions.moveTo(SS.x*11,0,0.9f,Interpolation.linear),
    			Actions.moveTo(SS.x*11,SS.HEIGHT+SS.y*5,0.00000001f),
    			Actions.moveTo(SS.x*10,SS.HEIGHT+SS.y*5,0.00000001f),
    			Actions.moveTo(SS.x*10,0,0.9f,Interpolation.linear),
    			Actions.moveTo(SS.x*10,SS.HEIGHT+SS.y*5,0.00000001f),
    			Actions.moveTo(SS.x*9,SS.HEIGHT+SS.y*5,0.00000001f),
    			Actions.moveTo(SS.x*9,0,0.9f,Interpolation.linear),
    			Actions.moveTo(SS.x*9,SS.HEIGHT+SS.y*5,0.00000001f),
    			Actions.moveTo(SS.x*8,SS.HEIGHT+SS.y*5,0.00000001f),
    			Actions.moveTo(SS.x*8,0,0.9f,Interpolation.linear),
    			Actions.moveTo(SS.x*8,SS.HEIGHT+SS.y*5,0.00000001f),
    			Actions.moveTo(SS.x*7,SS.HEIGHT+SS.y*5,0.00000001f),
    			Actions.moveTo(SS.x*7,0,0.9f,Interpolation.linear),
    			Actions.moveTo(SS.x*7,SS.HEIGHT+SS.y*5,0.00000001f),
    			Actions.moveTo(SS.x*6,SS.HEIGHT+SS.y*5,0.00000001f),
    			Actions.moveTo(SS.x*6,0,0.9f,Interpolation.linear),
    			Actions.moveTo(SS.x*6,SS.HEIGHT+SS.y*5,0.00000001f),
    			Actions.moveTo(SS.x*5,SS.HEIGHT+SS.y*5,0.00000001f),
    			Actions.moveTo(SS.x*5,0,0.9f,Interpolation.linear),
    			Actions.moveTo(SS.x*5,SS.HEIGHT+SS.y*5,0.00000001f),
    			Actions.moveTo(SS.x*4,SS.HEIGHT+SS.y*5,0.00000001f),
    			Actions.moveTo(SS.x*4,0,0.9f,Interpolation.linear),
    			Actions.moveTo(SS.x*4,SS.HEIGHT+SS.y*5,0.00000001f),
    			Actions.moveTo(SS.x*14,SS.HEIGHT+SS.y*5,0.000000001f)
    			)));
    	stage.addActor(bgcar2);
    }
    
    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void show() {
    	// Without this the back key would not reach the isKeyPressed check in render.
    	Gdx.input.setCatchBackKey(true);	
        
        // Added first, so every later actor draws on top of it.
        bg=new Image(AssetLoader.block);
        bg.setBounds(0,0,SS.WIDTH,SS.HEIGHT);
        stage.addActor(bg);
        
        float posX=0;
        float posY=0;
        
        // A local that shadows the field, so the field keeps the first image and this one draws
        // above it.
        Image bg=new Image(AssetLoader.bg);
        bg.setBounds(0,0,SS.WIDTH,SS.HEIGHT);
        stage.addActor(bg);
        
        // Lays out 28 rows of 15 blocks, each SS.x by SS.y, from the bottom left, for 420 actors.
        for(int j=0;j<28;j++) {
            for(int i=0;i<15;i++){

                block=new Image(AssetLoader.block);
                block.setBounds(posX,posY,SS.x,SS.y);
                posX+=SS.x;
                stage.addActor(block);
                
                // posX has already moved to this block's right edge. So posX == SS.x marks the
                // first column and posX == SS.WIDTH the last. Together with the bottom and top row
                // tests, this gives the outer blocks alpha 0.5 and the inner ones 0.05. The top row
                // test has half a row of slack, since posY is a float sum of SS.y.
                if (posX != SS.x && posX != SS.WIDTH && posY != 0
						&& posY < SS.HEIGHT - 1.5f * SS.y)
					block.addAction(Actions.alpha(0.05f));
				else
					block.addAction(Actions.alpha(0.5f));
            }
            // After each row posY moves up one step and posX returns to the left edge.
            posY+=SS.y;
            posX=0;
        }
        
 	   	// Rescales the same shared font object that both button styles use.
 	   	font=AssetLoader.font;
 	   	font.setScale(SS.x/65);
 	   	
 	   	 style=new TextButton.TextButtonStyle();
	   	    style.up=AssetLoader.skin.getDrawable("nothing");
	  		style.down=AssetLoader.skin.getDrawable("nothing");
	  		style.over=AssetLoader.skin.getDrawable("nothing");
	  		style.font=AssetLoader.font;
	  		
    	 menuStyle=new TextButton.TextButtonStyle();
  	   	    menuStyle.up=AssetLoader.skin.getDrawable("menu");
  	   	    menuStyle.down=AssetLoader.skin.getDrawable("menu");
  	   	    menuStyle.over=AssetLoader.skin.getDrawable("menu");
  	   	    menuStyle.font=AssetLoader.font;
  	   	// Empty label, so the button shows only its drawable, which is the same for up, down and
  	   	// over.
  	   	menu=new TextButton("",menuStyle);
  		menu.setBounds(SS.x * 5, SS.y * 4, SS.x * 2, SS.y * 2);
  		stage.addActor(menu);
  		
  		retryStyle=new TextButton.TextButtonStyle();
  	   	    retryStyle.up=AssetLoader.skin.getDrawable("retry");
  	   	    retryStyle.down=AssetLoader.skin.getDrawable("retry");
  	   	    retryStyle.over=AssetLoader.skin.getDrawable("retry");
  	   	    retryStyle.font=AssetLoader.font;
  	   	retry=new TextButton("",retryStyle);
  		retry.setBounds(SS.x * 8, SS.y * 4, SS.x * 2, SS.y * 2);
  		stage.addActor(retry);
  	
  		// touchDown must return true, or scene2d would not send the touchUp that does the work;
  		// touchUp then fires on release even if the pointer has left the button.
  		menu.addListener(new InputListener() {
  			@Override
  			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
  				return true;
  			}

  			@Override
  			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
  				AssetLoader.click.play();
  				// The screen only switches after the 0.5 second tint to cyan has finished, so the
  				// click sound and the tint stay visible first.
  				menu.addAction(sequence(color(Color.CYAN, 0.5f, Interpolation.bounceIn),run(new Runnable() {
				            public void run() {
				           	 game.setScreen(new MainMenuScreen(game, handler));
				            }
				        })));
  			}
  		});
  		stage.addActor(menu);
  		
  		retry.addListener(new InputListener() {
  			@Override
  			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
  				return true;
  			}

  			@Override
  			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
  				AssetLoader.click.play();
  				// Same delay as the menu button, then starts a new GameScreen with the level read
  				// back from game.
  				retry.addAction(sequence(color(Color.CYAN, 0.5f, Interpolation.bounceIn),run(new Runnable() {
				            public void run() {
				            	 game.setGame_level(game.getGame_level());  
				            	 game.setScreen(new GameScreen(game,handler));
				            }
				        })));
  			}
  		});
  		stage.addActor(retry);
        
        // Added after the buttons, so the faint cars draw above them.
        bgcars();
        
        // Must come after the buttons exist; from here on the stage gets all touches.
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
    	// Frees what this screen created itself; the fonts, textures and skin from AssetLoader are
    	// not disposed here.
    	stage.dispose();
    	batch.dispose();
    	shapeRenderer.dispose();
    }
}
