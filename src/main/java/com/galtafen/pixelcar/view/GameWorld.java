/*
 * Holds the state of one race and moves it forward. The constructor places the player's car
 * according to the chosen level, creates the Audi, scroll and fling handlers, and installs a
 * gesture detector for touch input. update() runs each frame: it advances the car, handlers and
 * speed factor, records a crash in AssetLoader for each Audi the car collides with, and stops
 * scrolling once the car is dead. About two seconds after death it switches to the game-over
 * screen, and it slowly raises minSpeed. The handlers call back through the getters here.
 */
package com.galtafen.pixelcar.view;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.galtafen.pixelcar.PixelCar.PixelCar;
import com.galtafen.pixelcar.helper.AssetLoader;
import com.galtafen.pixelcar.helper.Handler;
import com.galtafen.pixelcar.helper.SS;
import com.galtafen.pixelcar.model.Audi;
import com.galtafen.pixelcar.model.AudiHandler;
import com.galtafen.pixelcar.model.Bmw;
import com.galtafen.pixelcar.model.ScrollHandler;
import com.galtafen.pixelcar.screens.GameOverScreen;

import java.util.Iterator;

public class GameWorld {
	
	
	/**
	 * Seconds counted since the car died. It decides when to leave for the game-over screen.
	 */
	private float timer;
	
	private float x,y;
	/**
	 * minSpeed starts at five grid units and rises over time. speedTimer spaces out those
	 * increases.
	 */
	private float speedTimer = 0,minSpeed;
	PixelCar game;
	
	Bmw bmw;
	AudiHandler audiHandler;
	Array<Audi> audis;
	ScrollHandler scrollHandler;
	 FlingHandler flingHandler;
	 private Handler handler;
	private float pressSpeed;
	AssetLoader assetLoader = new AssetLoader();
	
	private int score = 0, distance = 0;
	Iterator<Audi> audiIter;
	
	public GameWorld(PixelCar game, Handler handler){
		audis = new Array<Audi>();
		this.game = game;
		this.handler = handler;
		x = SS.x; y = SS.y; 
		minSpeed = 5*SS.y;
		
		// Normal levels start the car four units above the bottom; reverse levels start it eight
		// units below the top. For any other level value, bmw stays null and update() fails.
		if(game.getGame_level() == PixelCar.levels.TwoLane)
			bmw = new Bmw(new Vector2(8*x , 4*y), x*3, 4*y, 0, 0);
		if(game.getGame_level() == PixelCar.levels.ThreeLane)
			bmw = new Bmw(new Vector2(6*x ,4*y), x*3, 4*y, 0, 0);
		if(game.getGame_level() == PixelCar.levels.TwoLaneReverse)
			bmw = new Bmw(new Vector2(8*x ,SS.HEIGHT-y*8), x*3, 4*y, 0, 0);
		if(game.getGame_level() == PixelCar.levels.ThreeLaneReverse)
			bmw = new Bmw(new Vector2(6*x ,SS.HEIGHT-y*8), x*3, 4*y, 0, 0); 
		
		
		
		
		// These are created after the car because FlingHandler's constructor reads getBmw().
		audiHandler = new AudiHandler(this);
		audis = audiHandler.getAudis();
		scrollHandler = new ScrollHandler(this);
		flingHandler = new FlingHandler(this);
		pressSpeed = flingHandler.getSpd();
		Gdx.input.setInputProcessor(new GestureDetector(new FlingHandler(this)));
	}
	
	public void update(float delta){
		
		// The car moves and the handlers update before collisions are checked, so the test uses
		// this frame's positions.
		bmw.update(delta);
		audiHandler.update(delta);
		flingHandler.update(delta);
		pressSpeed = flingHandler.getSpd();
		audis = audiHandler.getAudis();
		scrollHandler.update(delta);
		
		audiIter = audis.iterator();
		
		while(audiIter.hasNext()){
			
			Audi audi = audiIter.next();
			
			// Runs once for each Audi the car overlaps this frame. It plays the hit sound, stops
			// the racing music, and adds one to the ad and crash counters. It then saves score and
			// speed, raises the high score if needed, adds the run distance to the total and
			// resets it.
			if(bmw.collides(audi)){
				
				
				bmw.setIsHit(true);
				AssetLoader.hit.play();
				AssetLoader.racing.stop();
				assetLoader.setadCount(assetLoader.getadCount() + 1);
				assetLoader.setcrashes(assetLoader.getcrashes() + 1);
				assetLoader.setscore(score);
				assetLoader.setspeed(getCurrentSpeed());
				if(assetLoader.getHighScore() < assetLoader.getscore()){
					assetLoader.setHighScore(score);
				}
				assetLoader.setdistance(assetLoader.getdistance() + getDistance());
				distance = 0;
				bmw.setCollided();
				
		}
		}
		
		if(bmw.isDead()){
			// This uses the frame time from Gdx.graphics, not delta. After a little over 2 seconds
			// dead, the game-over screen is shown.
			timer += Gdx.graphics.getDeltaTime();
			if(timer>2)
				game.setScreen(new GameOverScreen(game, handler));
		}
		
		
		if(bmw.isDead()){
			// Runs on every frame while the car is dead, so scrolling and the music stay stopped.
			scrollHandler.stop(delta);
			AssetLoader.racing.stop();
		}
		
		
		speedTimer += Gdx.graphics.getDeltaTime();
		// speedTimer gains about one frame time per frame, so with steady frames the third frame
		// passes 2 × delta. Each pass adds 0.5 × SS.y × delta. With SS.y = 40 at 60 fps, that is
		// about 6.7 per second. The 730 check comes before the add, so the value can pass 730 by
		// one step.
		if(speedTimer > 2 * delta && !bmw.isDead() && this.getminSpeed() < 730){
			setMinSpeed(this.getminSpeed() + 0.5f * SS.y * delta);
			speedTimer = 0;
		}
	
	}
	

	public Bmw getBmw(){
		return bmw;
	}
	
	public AudiHandler getAudiHandler(){
		return audiHandler;
	}
	
	public ScrollHandler getScrollHandler(){
		return scrollHandler;
	}
	
	
	public void setScore(int score){
		// Stores the score both in AssetLoader and in this world.
		assetLoader.setscore(score);
		this.score = score;
	}
	
	public int getCurrentSpeed(){
		return audiHandler.getCurrentSpeed();
	}
	

	public int getDistance() {
		return distance;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}
	
	public int getScore(){
		return score;
	}
	
	
	
	public float getminSpeed(){
		return minSpeed;
	}
	
	public void setMinSpeed(float speed){
		minSpeed = speed;
	}
	
	
	public float getPressSpeed(){
		return pressSpeed;
	}
	

	public PixelCar.levels getCurrent_level() {
		return game.getGame_level();
	}
	
}
