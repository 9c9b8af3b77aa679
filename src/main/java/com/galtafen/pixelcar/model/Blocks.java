/*
 * Scrolls a wall tile up or down the screen at the game world's speed and draws it from the shared
 * skin. Each update reads the world's current level. On TwoLane and ThreeLane the tile moves down,
 * on their Reverse forms it moves up, and on any other level its y stays the same. The reset
 * methods and the scrolled-off checks let the caller recycle tiles that leave the screen.
 */
package com.galtafen.pixelcar.model;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Vector2;
import com.galtafen.pixelcar.PixelCar.PixelCar.levels;
import com.galtafen.pixelcar.helper.AssetLoader;
import com.galtafen.pixelcar.helper.SS;
import com.galtafen.pixelcar.view.GameWorld;

public class Blocks extends MoveableEntity {

	private float elapsed = 0;
	private GameWorld world;
	/**
	 * Speed last used for scrolling, in units per second; update and update2 overwrite it on every
	 * call.
	 */
	private float bgspeed;

	private Vector2 position;

	public Blocks(Vector2 position, float width, float height, float speed,
			float rotation, GameWorld world) {
		super(position, width, height, speed, rotation);
		this.position = position;
		this.world = world;
		bgspeed = world.getminSpeed();
	}

	/**
	 * Scales minSpeed by the press speed; for example minSpeed 200, press speed 1.5 and delta 0.02
	 * give bgspeed 300 and a 6 unit step.
	 */
	public void update(float delta) {
		super.update();
		bgspeed = world.getminSpeed() * world.getPressSpeed();
		if (this.world.getCurrent_level() == levels.TwoLane
				|| this.world.getCurrent_level() == levels.ThreeLane) {
			position.y -= bgspeed * delta;
		}

		if (this.world.getCurrent_level() == levels.TwoLaneReverse
				|| this.world.getCurrent_level() == levels.ThreeLaneReverse) {
			position.y += bgspeed * delta;
		}
	}

	/**
	 * Same scrolling as update, but at half of minSpeed whatever the press speed.
	 */
	public void update2(float delta) {
		super.update();
		bgspeed = world.getminSpeed() / 2;
		if (this.world.getCurrent_level() == levels.TwoLane
				|| this.world.getCurrent_level() == levels.ThreeLane) {
			position.y -= bgspeed * delta;
		}

		if (this.world.getCurrent_level() == levels.TwoLaneReverse
				|| this.world.getCurrent_level() == levels.ThreeLaneReverse) {
			position.y += bgspeed * delta;
		}
	}

	public void draw(float delta, Batch batch) {
		batch.begin();
		batch.draw(AssetLoader.skin.getRegion("wall"), getPosition().x,
				getPosition().y, getWidth() / 2, getHeight() / 2, getWidth(),
				getHeight(), 1, 1, 0);
		batch.end();
	}

	public void debug(ShapeRenderer shapeRenderer) {
		shapeRenderer.begin(ShapeType.Line);
		shapeRenderer.setColor(Color.YELLOW);
		shapeRenderer.polygon(getBounds().getTransformedVertices());
		shapeRenderer.end();
	}

	public float getpositionY() {
		return position.y;
	}

	public void reset(float y) {
		position.y = SS.y + y;
	}

	/**
	 * Forward levels return the top edge and all others the point one height below y; with y 100
	 * and height 20 that is 120 or 80.
	 */
	public float getTailY() {
		if (world.getCurrent_level() == levels.TwoLane
				|| world.getCurrent_level() == levels.ThreeLane) {
			return position.y + height;
		} else {
			return position.y - height;
		}
	}

	public boolean isScrolledUp() {
		return position.y > SS.HEIGHT;
	}

	public void stop(float delta) {
		speed = 0;
		velocity.y = 0;
		bgspeed = 0;
		position.y = getPosition().y;
	}

	public void resetUp(float y) {
		position.y = y - SS.y;
	}

	public void reset2(float y) {
		position.y = y;
	}

	/**
	 * True only once the whole tile, top edge included, is below y 0.
	 */
	public boolean isScrolledDown() {
		return (position.y + height) < 0;
	}

	public float getBgspeed() {
		return bgspeed;
	}

	public void setBgspeed(float bgspeed) {
		this.bgspeed = bgspeed;
	}

}
