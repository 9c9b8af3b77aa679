package com.galtafen.pixelcar.model;

import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Vector2;

/**
 * Base of every moving thing on the road: the player's Bmw, the oncoming Audis and the wall
 * Blocks. Subclasses move position in place; getBounds() always reflects the live position. No
 * caller resizes an entity, so the outline is built once.
 */
public class MoveableEntity {

	protected Vector2 position;
	protected Vector2 velocity;
	protected float width;
	protected float height;
	protected float speed;
	private Polygon bounds;

	public MoveableEntity(Vector2 position, float width, float height,
			float speed, float rotation) {
		this.position = position;
		this.width = width;
		this.height = height;
		this.speed = speed;
		velocity = new Vector2(0, 0);
		bounds = new Polygon(new float[] { 0, 0, width, 0, width, height, 0, height });
		bounds.setRotation(rotation);
	}

	/**
	 * Moves the entity by its velocity, which stays zero unless a subclass sets it.
	 */
	public void update() {
		position.add(velocity);
	}

	public Polygon getBounds() {
		bounds.setPosition(position.x, position.y);
		return bounds;
	}

	public Vector2 getPosition() {
		return position;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
