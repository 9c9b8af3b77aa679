/*
 * An oncoming car whose speed is recomputed every frame as the world's minimum speed times its
 * press multiplier. It moves toward lower y in the two normal lane layouts and toward higher y in
 * the reverse ones. AudiHandler creates, updates and removes these cars. draw and debug begin and
 * end the batch and shape renderer themselves. Of the gesture callbacks only longPress reacts,
 * reporting a touch on the left half of the screen.
 */
package com.galtafen.pixelcar.model;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.galtafen.pixelcar.PixelCar.PixelCar;
import com.galtafen.pixelcar.helper.AssetLoader;
import com.galtafen.pixelcar.helper.SS;
import com.galtafen.pixelcar.view.GameWorld;

public class Audi extends MoveableEntity implements GestureDetector.GestureListener {
	public float x, w, h, y;

	GameWorld world;

	private float xtouch=0,ytouch=0;
	private float audispeed;

	private TextureRegion audiTexture;

	public Audi(Vector2 position, float width, float height, float speed,
			float rotation, GameWorld world) {
		super(position, width, height, speed, rotation);
		this.world=world;
		w = SS.WIDTH;
		h = SS.HEIGHT;
		y = SS.y;
		audiTexture = AssetLoader.audi;
		// This starting value lasts only until the first update replaces it.
		audispeed=world.getminSpeed();
	}

	public void update(float delta) {
		super.update();

		// Recomputed each frame so every car follows changes in the press multiplier. For example,
		// a minimum of 400 and a multiplier of 1.5 give 600, which at a delta of 0.016 moves the
		// car 9.6 units.
		audispeed=world.getminSpeed()*world.getPressSpeed();

		// In any level other than these four the car does not move.
		if (world.getCurrent_level() == PixelCar.levels.TwoLane || world.getCurrent_level() == PixelCar.levels.ThreeLane){
			position.y -= audispeed * delta;	
		}

		if (world.getCurrent_level() == PixelCar.levels.TwoLaneReverse || world.getCurrent_level() == PixelCar.levels.ThreeLaneReverse){
			position.y += audispeed * delta;	
		}
	}

	public void draw(float delta, Batch batch) {
		// Opens and closes the batch itself, so callers must not have begun it already.
		batch.begin();

		batch.draw(audiTexture, getPosition().x, getPosition().y,
				getWidth() / 2, getHeight() / 2, getWidth(), getHeight(), 1,
				1, 0);

		batch.end();
	}

	public void debug(ShapeRenderer shapeRenderer) {
		shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
		shapeRenderer.setColor(Color.GREEN);
		shapeRenderer.polygon(getBounds().getTransformedVertices());
		shapeRenderer.end();
	}

	public float getAudispeed() {
		return audispeed;
	}

	public void setAudispeed(float audispeed) {
		this.audispeed = audispeed;
	}


	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		
		return false;
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		
		return false;
	}

	@Override
	public boolean longPress(float x, float y) {

		// Reads the live pointer position rather than the coordinates the gesture passes in.
		xtouch=Gdx.input.getX();
		ytouch=Gdx.input.getY();

		// True only while a finger is down on the left half of the screen, for example x below 540
		// on a 1080-wide screen.
		if(Gdx.input.isTouched() && xtouch<w/2){

			return true;

		}else
			return false;

	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		
		return false;
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		
		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		
		return false;
	}

	@Override
	public boolean zoom(float initialDistance, float distance) {
		
		return false;
	}

	@Override
	public boolean pinch(Vector2 initialFirstPointer,
			Vector2 initialSecondPointer, Vector2 firstPointer,
			Vector2 secondPointer) {
		
		return false;
	}

}
