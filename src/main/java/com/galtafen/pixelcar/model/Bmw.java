package com.galtafen.pixelcar.model;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Vector2;
import com.galtafen.pixelcar.helper.AssetLoader;
import com.galtafen.pixelcar.helper.SS;

/**
 * Car that is clamped to the screen and switches to a death animation once it is hit.
 */
public class Bmw extends MoveableEntity {

	private float runtime = 0;
	private boolean collided = false;
	private float screenWidth;
	private float screenHeight;
	private boolean isHit;
	private boolean isDead;

	public Bmw(Vector2 position, float width, float height, float speed,
			float rotation) {
		super(position, width, height, speed, rotation);
		isHit = false;
		isDead = false;
		screenWidth = SS.WIDTH;
		screenHeight = SS.HEIGHT;
	}

	public void update(float delta) {
		super.update();
		boundaryCheck();
		// A hit becomes permanent death on the next update, and the flag is cleared. After that,
		// debug shows cyan even though the car is dead. runtime restarts so the death animation
		// plays from its first frame.
		if (isHit()) {
			isDead = true;
			isHit = false;
			runtime = 0;
		}
	}

	public void boundaryCheck() {
		// The top is checked before the bottom. If height exceeds the screen height, the second
		// check wins and y ends at 0.
		if (position.y > (screenHeight - height)) {
			position.y = screenHeight - height;
		}
		if (position.y < 0) {
			position.y = 0;
		}

		if (position.x > (screenWidth - width)) {
			position.x = screenWidth - width;
		}

		if (position.x < 0) {
			position.x = 0;
		}
	}

	public void debug(ShapeRenderer shapeRenderer) {
		shapeRenderer.begin(ShapeType.Line);

		if (isHit()) {
			shapeRenderer.setColor(Color.RED);
		} else {
			shapeRenderer.setColor(Color.CYAN);
		}
		shapeRenderer.polygon(getBounds().getTransformedVertices());
		shapeRenderer.end();
	}

	public void render(float delta, Batch batch) {
		// Runtime is reset when the car dies, so the death animation starts at its first frame.
		runtime += delta;
		if (!isDead) {
			batch.begin();
			batch.draw(AssetLoader.skin.getRegion("car"), getPosition().x,
					getPosition().y, getWidth(), getHeight());
			batch.end();
		}

		if (isDead) {
			batch.begin();
			// Centres a 3.5-unit square on the car: for example, the car centre minus 1.75 * SS.x
			// on each axis.
			batch.draw(AssetLoader.dieAnimation.getKeyFrame(runtime), getPosition().x
					+ width /2 - 1.75f * SS.x, getPosition().y + height / 2
					- 1.75f * SS.y, 3.5f * SS.x, 3.5f * SS.y);
			batch.end();
		}

	}

	public boolean collides(Audi audi) {
		// Once setCollided has been called, this always returns false, whatever the overlap.
		if (!this.collided
				&& audi.getBounds().getBoundingRectangle()
						.overlaps(getBounds().getBoundingRectangle())) {
			return true;
		} else {
			return false;
		}

	}

	public boolean isHit() {
		return isHit;
	}

	public void setCollided() {
		this.collided = true;
	}

	public void setIsHit(boolean b) {
		this.isHit = b;
	}

	public boolean isDead() {
		return isDead;
	}
}
