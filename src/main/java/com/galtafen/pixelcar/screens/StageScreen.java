/*
 * Runs the level-select menu. show() builds a scene2d stage: a full-screen fill, a background
 * image, a 28 by 15 grid of faint cells, four clickable tiles and one car looping upward. Each
 * tile stores one of four levels on the game and switches to a GameScreen. render() updates and
 * draws the stage, then uses its own SpriteBatch to draw fixed car sprites over the tiles and a
 * centred "Select Level" title. It also goes back to the main menu while BACK is held. render
 * depends on bwidth and bheight, which stay zero until show() sets them.
 */
package com.galtafen.pixelcar.screens;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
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
import com.galtafen.pixelcar.PixelCar.PixelCar;
import com.galtafen.pixelcar.helper.AssetLoader;
import com.galtafen.pixelcar.helper.Handler;
import com.galtafen.pixelcar.helper.SS;

public class StageScreen implements Screen{

	/**
	 * bg first holds the full-screen fill, bgcar is the looping car, and block only keeps the last
	 * grid cell that was created.
	 */
	private Image bg, block, bgcar;
	private BitmapFont font;
	/**
	 * The size of every level tile, five grid units each way. It is set in show() and read by
	 * render() to place the car sprites.
	 */
	private float bheight, bwidth;
	private float screenWidth, screenHeight;
	private Stage stage = new Stage();
	private Image l1, l2, l3, l4;
	private Handler handler;
	private float runtime = 0;
	private Batch batch;
	/**
	 * The size of one grid unit, copied from SS when the screen is built.
	 */
	private float x,y;
	
	
	private PixelCar game;
	public StageScreen(PixelCar game, Handler handler) {
		batch = new SpriteBatch();
		this.game = game;
		this.handler = handler;
		font = AssetLoader.gofontdown;
		this.screenWidth = SS.WIDTH;
		this.screenHeight = SS.HEIGHT;
		x = SS.x;
		y = SS.y;
	}
	
	@Override
	public void render(float delta) {
		runtime += delta;
		// glClearColor takes floats in 0..1, so the 0..255 green is scaled.
		Gdx.gl20.glClearColor(38 / 255f, 90 / 255f, 36 / 255f, 1);	
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		// The stage is drawn before the batch, so the batch's cars and title appear on top of the
		// grid and the tiles.
		stage.act();
		stage.draw();
	
		// Each car is drawn at a tile's edge plus an offset, at 0.9 by 1.33 units. The first two
		// land inside the top-left tile, the next three the top-right, then two the bottom-left
		// and the last three the bottom-right.
		batch.begin();
		batch.enableBlending();
		
		//Draw BGCARS here
		
		batch.draw(AssetLoader.bmw, screenWidth/2-x*0.5f-bwidth+1.5f*SS.x, screenHeight/2-1.8f*y+3f*SS.y, SS.x*0.9f, SS.y*1.33f);
		batch.draw(AssetLoader.audi, screenWidth/2-x*0.5f-bwidth+3f*SS.x, screenHeight/2-1.8f*y+SS.y*2, SS.x*0.9f, SS.y*1.33f);
		batch.draw(AssetLoader.audi, screenWidth/2+x*0.5f+0.8f*SS.x, screenHeight/2-y*0.5f+1.5f*SS.y, SS.x*0.9f, SS.y*1.33f);
		batch.draw(AssetLoader.bmw, screenWidth/2+x*0.5f+2*SS.x, screenHeight/2-y*0.5f+SS.y, SS.x*0.9f, SS.y*1.33f);
		batch.draw(AssetLoader.audi, screenWidth/2+x*0.5f+3.2f*SS.x, screenHeight/2-y*0.5f+1.5f*SS.y, SS.x*0.9f, SS.y*1.33f);		

		batch.draw(AssetLoader.car, screenWidth/2+x*0.5f-bwidth+0.5f*SS.x, screenHeight/2-y*1.5f-bheight+2f*SS.y, SS.x*0.9f, SS.y*1.33f);
		batch.draw(AssetLoader.audi, screenWidth/2+x*0.5f-bwidth+2*SS.x, screenHeight/2-y*1.5f-bheight+SS.y, SS.x*0.9f, SS.y*1.33f);
		
		batch.draw(AssetLoader.audi, screenWidth/2+x*1.5f, screenHeight/2+y*0.5f-bheight-SS.y, SS.x*0.9f, SS.y*1.33f);
		batch.draw(AssetLoader.car, screenWidth/2+x*1.5f+1.15f*SS.x, screenHeight/2+y*0.5f-bheight, SS.x*0.9f, SS.y*1.33f);
		batch.draw(AssetLoader.audi, screenWidth/2+x*1.5f+2.3f*SS.x, screenHeight/2+y*0.5f-bheight-SS.y, SS.x*0.9f, SS.y*1.33f);		

		
		
		//Draw text here
		font.draw(batch , "Select Level", screenWidth/2 - font.getMultiLineBounds("Select Level").width/2, SS.HEIGHT - 4*SS.y);
		
		batch.end();
		
	    // BACK is polled every frame. This only reaches the game because show() tells the input
	    // system to catch the back key.
	    if(Gdx.input.isKeyPressed(Keys.BACK)){
			game.setScreen(new MainMenuScreen(game, handler));
		}
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
		// Without this, Android would handle BACK itself and the menu check in render would never
		// see it.
		Gdx.input.setCatchBackKey(true);
		
		// Added first, so this stretched block texture is drawn beneath every other actor.
		bg = new Image(AssetLoader.block);
		bg.setBounds(0, 0, SS.WIDTH, SS.HEIGHT);
		stage.addActor(bg);
		
		float posX = 0, posY = 0;
		
		// This local shadows the field and puts the background texture over the fill. Actors draw
		// in the order they were added.
		Image bg = new Image(AssetLoader.bg);
		bg.setBounds(0, 0, SS.WIDTH, SS.HEIGHT);
		stage.addActor(bg);
		
		// Builds 28 rows of 15 cells, each SS.x by SS.y. posX is advanced before the test, so posX
		// == SS.x marks the first column.
		for(int j = 0 ; j < 28 ; j++){
			for(int i = 0 ; i < 15 ; i++){
				block = new Image(AssetLoader.block);
				block.setBounds(posX, posY, SS.x, SS.y);
				posX += SS.x;
				stage.addActor(block);
			    // Border cells get alpha 0.5, inner cells 0.05. The checks use exact float
			    // equality after repeated addition, so an edge can be missed when SS.x does not
			    // sum exactly; the top row test has half a row of slack for the same reason.
			    if(posX == SS.x || posX == SS.WIDTH || posY == 0 || posY >= SS.HEIGHT - 1.5f * SS.y){
			    	block.addAction(Actions.alpha(.5f));
			    }
			    else{
			    	block.addAction(Actions.alpha(.05f));
			    }
			}
		// After a full row, move up one unit and start again at the left edge.
		posY += SS.y;
		posX  = 0;
		}
		
		// Worked example: with x = 10, each tile is 50 by 50. l1 ends at centre minus 5 and l2
		// starts at centre plus 5, so the columns sit one unit apart. The lower row's top is one
		// unit below the upper row's bottom.
		bwidth = x * 5;
		bheight = y *5;
		
		
		
		
		l1 = new Image(AssetLoader.select);
		l1.addAction(Actions.alpha(.5f));
		// Top-left tile: its right edge sits half a unit left of centre and its bottom sits one
		// unit below centre.
		l1.setBounds(screenWidth/2-x*0.5f-bwidth, screenHeight/2-y, bwidth, bheight);
		stage.addActor(l1);
		l1.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x,
					float y, int pointer, int button) {
				// Returning true claims the touch, so scene2d then sends the matching touchUp to
				// this listener.
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x,
					float y, int pointer, int button) {
				AssetLoader.click.play();
				// The level is stored before the new screen is built, so whatever that screen
				// creates reads the chosen level.
				game.setGame_level(PixelCar.levels.TwoLane);
				game.setScreen(new GameScreen(game, handler));
			}
		});
		
		
		
		
		l2 = new Image(AssetLoader.select);
		l2.addAction(Actions.alpha(.5f));
		// Top-right tile, the mirror of l1, starting half a unit right of centre.
		l2.setBounds(screenWidth/2+x*0.5f, screenHeight/2-y, bwidth, bheight);
		l2.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x,
					float y, int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x,
					float y, int pointer, int button) {
				AssetLoader.click.play();
				game.setGame_level(PixelCar.levels.ThreeLane);
				game.setScreen(new GameScreen(game, handler));
			}
		});
		stage.addActor(l2);
		
		
		
		
		l3 = new Image(AssetLoader.select);
		l3.addAction(Actions.alpha(.5f));
		// Bottom-left tile, placed so its top lies two units below centre.
		l3.setBounds(screenWidth/2-x*0.5f-bwidth, screenHeight/2-y*2-bheight, bwidth, bheight);
		l3.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x,
					float y, int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x,
					float y, int pointer, int button) {
				AssetLoader.click.play();
				game.setGame_level(PixelCar.levels.TwoLaneReverse);
				game.setScreen(new GameScreen(game, handler));
			}
		});
		stage.addActor(l3);
		
		
		
		l4 = new Image(AssetLoader.select);
		l4.addAction(Actions.alpha(.5f));
		// Bottom-right tile, level with l3 and in line with l2.
		l4.setBounds(screenWidth/2+x*0.5f, screenHeight/2-y*2-bheight, bwidth, bheight);
		l4.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x,
					float y, int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x,
					float y, int pointer, int button) {
				AssetLoader.click.play();
				game.setGame_level(PixelCar.levels.ThreeLaneReverse);
				game.setScreen(new GameScreen(game, handler));
			}
		});
		stage.addActor(l4);

		// Added after the tiles, so the moving car is drawn over them.
		bgcars();
		
		// Routes touches to the stage so the tile listeners fire. A later screen can install its
		// own processor.
		Gdx.input.setInputProcessor(stage);
	}
	
	/**
	 * Creates a faint car that climbs up one screen column for one second, jumps back below the
	 * screen and repeats the climb in another column.
	 */
	public void bgcars(){
		bgcar = new Image(AssetLoader.skin.getRegion("car"));
		// The car starts two units up and is four units tall, so parking it at -5 units hides it
		// completely below the screen.
		bgcar.setBounds(SS.x, 2*SS.y, 3*SS.x, 4*SS.y);
		bgcar.addAction(Actions.alpha(.05f));
		
	    // The near-zero-duration moveTo steps teleport the car between columns while keeping
	    // everything in one sequence. Columns are visited in the order x, 6x, WIDTH-4x, 6x and
	    // back to x.
	    bgcar.addAction(
	    		forever(
	    			sequence(
	    					moveTo(SS.x, SS.HEIGHT, 1, Interpolation.linear),
	    		    		moveTo(SS.x, SS.y*-5, 0.000000001f),
	    		    		moveTo(SS.x*6, SS.y*-5, 0.00000001f),
	    		    		moveTo(SS.x*6, SS.HEIGHT, 1, Interpolation.linear),
	    		    		moveTo(SS.x*6, SS.y*-5, 0.00000001f),
	    		    		moveTo(SS.WIDTH-SS.x*4, SS.y*-5, 0.00000001f),
	    		    		moveTo(SS.WIDTH-SS.x*4, SS.HEIGHT, 1, Interpolation.linear),
	    		    		moveTo(SS.WIDTH-SS.x*4, SS.y*-5, 0.00000001f),
	    		    		moveTo(SS.x*6, SS.y*-5, 0.00000001f),
	    		    		moveTo(SS.x*6, SS.HEIGHT, 1, Interpolation.linear),
	    		    		moveTo(SS.x*6, SS.y*-5, 0.00000001f),
	    		    		moveTo(SS.x, SS.y*-5, 0.000000001f)
	    				)));
	    
	    stage.addActor(bgcar);
	    
	    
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
		// Only the stage and batch are created here. The font comes from AssetLoader and is left
		// alone.
		stage.dispose();
		batch.dispose();
	}

}
