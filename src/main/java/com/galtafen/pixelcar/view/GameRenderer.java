/*
 * Draws one frame of a race. It clears to the menu green and draws a stage made of the background
 * and a faint 28 by 15 grid. It then passes a camera-projected SpriteBatch to the scroll blocks,
 * the player's car and every Audi, in that order, so later ones cover earlier ones. The world's
 * objects are fetched again each frame instead of being cached once. The constructor sets up the
 * camera, batch, shape renderer and font scale before stagesetup() builds the stage.
 */
package com.galtafen.pixelcar.view;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Array;
import com.galtafen.pixelcar.helper.AssetLoader;
import com.galtafen.pixelcar.helper.SS;
import com.galtafen.pixelcar.model.Audi;
import com.galtafen.pixelcar.model.AudiHandler;
import com.galtafen.pixelcar.model.Bmw;
import com.galtafen.pixelcar.model.ScrollHandler;

import java.util.Iterator;

public class GameRenderer {

	private float x, y;
	private GameWorld world;
	private float screenWidth, screenHeight;
	public OrthographicCamera cam;
	SpriteBatch batch;
	ShapeRenderer shaperenderer;
	BitmapFont font;
	Bmw bmw;
	ScrollHandler scrollHandler;
	AudiHandler audiHandler;
	/**
	 * Replaced each frame with the handler's current list.
	 */
	Array<Audi> Audis = new Array<Audi>();
	Iterator<Audi> AudiIter;
	Audi audi;
	TextureRegion bmwTexture;
	AssetLoader assetLoader = new AssetLoader();
	Stage stage = new Stage();
	TextButton Ready, Steady, GO;
	private SS.game_state current_state;
	TextButton.TextButtonStyle style;
	

	public GameRenderer(GameWorld world) {

		this.world = world;

		this.screenWidth = SS.WIDTH;
		this.screenHeight = SS.HEIGHT;

		cam = new OrthographicCamera();
		// The y-axis points up and the view is one screen in SS units, so world positions map
		// directly onto the screen.
		cam.setToOrtho(false, screenWidth, screenHeight);
		cam.update();

		batch = new SpriteBatch();
		batch.setProjectionMatrix(cam.combined);

		shaperenderer = new ShapeRenderer();
		shaperenderer.setColor(Color.CYAN);
		
		
		font = AssetLoader.font;
		// Example: SS.x = 45 gives scale 1 and SS.x = 90 gives scale 2. The font is the shared
		// AssetLoader instance, so every user of it is scaled.
		font.setScale(SS.x/45);
		
		stagesetup();
	}

	public void render(float delta) {

		// The same green as the menu screen, as 0..255 values scaled to glClearColor's 0..1.
		Gdx.gl20.glClearColor(38 / 255f, 90 / 255f, 36 / 255f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		
		// The stage is drawn first so the cars and blocks drawn through the batch appear on top of
		// the grid.
		stage.act();
		stage.draw();
		
		// These are fetched again each frame, so the renderer always draws whatever objects the
		// world currently holds.
		bmw = world.getBmw();
		scrollHandler = world.getScrollHandler();
		audiHandler = world.getAudiHandler();
		Audis = audiHandler.getAudis();
		
		// The Audis are advanced here, during rendering, before they are drawn.
		audiHandler.update(delta);
		
		 scrollHandler.drawBlocks(delta,batch);
		 
		 bmw.render(delta,batch);
		
		 AudiIter = Audis.iterator();
		 while(AudiIter.hasNext()){
		  Audi audi = AudiIter.next();
		
		 audi.draw(delta,batch);
		 }
		 
	}
	
	public void stagesetup(){
		float posX = 0, posY = 0;
		
		Image bg = new Image(AssetLoader.bg);
		bg.setBounds(0, 0, SS.WIDTH, SS.HEIGHT);
		stage.addActor(bg);
		
		// The same grid as the menu, but every cell is at 0.05 alpha with no brighter border.
		for(int j = 0 ; j < 28 ; j++){
			for(int i = 0 ; i < 15 ; i++){
				Image block = new Image(AssetLoader.block);
				block.setBounds(posX, posY, SS.x, SS.y);
				posX += SS.x;
				stage.addActor(block);
			    block.addAction(Actions.alpha(.05f));
			}
		posY += SS.y;
		posX  = 0;
		}
		
		
		// Builds a button style from the skin's "nothing" drawable and the shared font, and keeps
		// it in a field.
		style = new TextButton.TextButtonStyle();
		style.up = AssetLoader.skin.getDrawable("nothing");
		style.down = AssetLoader.skin.getDrawable("nothing");
		style.over = AssetLoader.skin.getDrawable("nothing");
		 style.font = AssetLoader.font; 
		 
	}

	/**
	 * Uses the car fetched in render(), so render must have run at least once or bmw is still
	 * null.
	 */
	public void debugBMW() {
		bmw.debug(shaperenderer);
	}

	public Batch getBatch() {
		return batch;
	}

	

	/**
	 * The font belongs to AssetLoader and is not disposed here.
	 */
	public void dispose() {
		batch.dispose();
		shaperenderer.dispose();
		stage.dispose();
	}

}
