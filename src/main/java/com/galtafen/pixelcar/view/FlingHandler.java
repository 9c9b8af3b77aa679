/*
 * Turns touch gestures into control of the player's car. A horizontal drag moves the car four grid
 * units to a neighbouring lane, within limits that depend on the level. A held touch, checked
 * through update() each frame, raises a speed factor that getSpd() exposes. The gesture callbacks
 * it does not use return false, so the detector does not consume them.
 */
package com.galtafen.pixelcar.view;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.galtafen.pixelcar.PixelCar.PixelCar;
import com.galtafen.pixelcar.helper.SS;
import com.galtafen.pixelcar.model.Bmw;

public class FlingHandler implements GestureDetector.GestureListener {
	/**
	 * spd is a speed factor that starts at 1. xunit is the grid width that lane positions are
	 * built from.
	 */
	private float xtouch,ytouch,spd,boundary_left,boundary_right,xunit;
	
	/**
	 * Allows only one lane change per drag in three-lane levels. panStop sets it back to true.
	 */
	private boolean lane_Switch;
	GameWorld world;
	Bmw bmw;
	
	public FlingHandler(GameWorld world){
		spd = 1f; xtouch=0; ytouch=0; lane_Switch = true;
		this.world = world;
		xunit = SS.x;
		bmw = world.getBmw();
	}
	
	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		
		return false;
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
		// Ignores its arguments and reads the last pointer position from Gdx.input. It is true
		// when that x is in the left half of the screen and the car is alive.
		xtouch = Gdx.input.getX(); ytouch = Gdx.input.getY();
		return ((xtouch < SS.WIDTH/2) && !(world.getBmw().isDead()));
	}

	
	public float getSpd(){
		return spd;
	}
	
	
	public void update(float delta) {
		updateLongpress(delta);
	}


	/**
	 * Runs every frame. While the pointer is on the left half and held, spd rises 0.8 per second
	 * up to about 2.4, so 1 to 2.4 takes about 1.75 s. On the left half but released, it falls 3
	 * per second. Otherwise it falls 8 per second.
	 */
	public void updateLongpress(float delta) {
		if(longPress(xtouch, ytouch) && !(world.getBmw().isDead())){
			if(spd<2.4f && Gdx.input.isTouched()){
				spd+=0.8f * delta;
			}
			if(spd>1f && ! Gdx.input.isTouched()){
				spd-=3f * delta;
			}
		}
		else if(!longPress(xtouch, ytouch) && !(world.getBmw().isDead()) && spd>1f){
			// The check comes before the subtraction, so spd can finish slightly below 1. For
			// example, 1.05 − 8 × 0.016 ≈ 0.92.
			spd -=8f * delta; 
		}
	}

	
	
	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		xtouch = Gdx.input.getX(); ytouch = Gdx.input.getY();
		// Two-lane levels: starting at 8x, a left drag gives 4x and a right drag gives 8x. The 7x
		// and 8x limits stop any further moves, so repeated pan events within one drag do no harm.
		if(world.getCurrent_level() == PixelCar.levels.TwoLane || world.getCurrent_level() == PixelCar.levels.TwoLaneReverse){
			boundary_left = 7*xunit; boundary_right = 8*xunit;
			if(deltaX>0 && world.getBmw().getPosition().x < boundary_right && !(world.getBmw().isDead()) ){
				world.getBmw().getPosition().x += xunit*4;
		  
			}
			if(deltaX<0 && world.getBmw().getPosition().x > boundary_left && !(world.getBmw().isDead())  ){
				world.getBmw().getPosition().x -= xunit*4;
		   
			}
		}
		if(world.getCurrent_level() == PixelCar.levels.ThreeLane || world.getCurrent_level() == PixelCar.levels.ThreeLaneReverse){
			// Three-lane levels: starting at 6x, the lanes are about 2x, 6x and 10x. The 5x and
			// 10x limits block moves past the outer lanes.
			boundary_left = 5*xunit; boundary_right = 10*xunit;
			if(deltaX>0 && world.getBmw().getPosition().x < boundary_right && lane_Switch && !(world.getBmw().isDead()) ){
				world.getBmw().getPosition().x += xunit*4;
				// A drag fires many pan events, and this flag stops all but the first from
				// shifting the car again.
				lane_Switch = false;
			}
			if(deltaX<0 && world.getBmw().getPosition().x > boundary_left && lane_Switch && !(world.getBmw().isDead())  ){
				world.getBmw().getPosition().x -= xunit*4;
				lane_Switch = false;
			}
		}
		return true;
		
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		// Ending a drag allows the next one to change lanes again.
		lane_Switch = true;
		return true;
	}

	@Override
	public boolean zoom(float initialDistance, float distance) {
		return false;
	}

	@Override
	public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
		return false;
	}

}
