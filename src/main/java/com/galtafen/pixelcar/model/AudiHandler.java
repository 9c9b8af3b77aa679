/*
 * Spawns, moves and retires the stream of oncoming cars for the current lane layout, and turns
 * each car that leaves the screen into one point of score and distance. update() advances every
 * car and removes those that have fully passed the far edge. It starts a new wave only after the
 * newest car has crossed half the screen height, which keeps waves spaced apart. spawnAudis()
 * picks lanes from a roll of 1 to 6, addAudis() builds the cars, and getAudis() exposes the live
 * list.
 */
package com.galtafen.pixelcar.model;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.galtafen.pixelcar.PixelCar.PixelCar;
import com.galtafen.pixelcar.helper.SS;
import com.galtafen.pixelcar.view.GameWorld;

import java.util.Iterator;

public class AudiHandler {
	private Audi audi;
	Iterator<Audi> audiIter;

	GameWorld world;
	/**
	 * count stays 1, so each addAudis call adds exactly one car; i is only its loop counter.
	 */
	float i = 0, count = 1;

	Array<Audi> audis = new Array<Audi>();
	

	private float h, x, y;
	private float spd;

	/**
	 * Starts true so the very first update spawns a wave; it is cleared after each spawn and set
	 * again by the half-screen test.
	 */
	private boolean Audi_Switch = true;

	/**
	 * Builds one car only to read its starting speed. The current level must be one of the four
	 * layouts, or audi stays null and reading spd fails.
	 */
	public AudiHandler(GameWorld world) {
		this.world = world;

		h = SS.HEIGHT;

		x = SS.x;
		y = SS.y;

		if (world.getCurrent_level() == PixelCar.levels.TwoLane)
			audi = new Audi(new Vector2(x *4, h), x*3, y*4, 400, 0, world);
		
		if (world.getCurrent_level() == PixelCar.levels.ThreeLane)
			audi = new Audi(new Vector2(x *6, h), x*3, y*4,400, 0, world); 
		
		
		if (world.getCurrent_level() == PixelCar.levels.TwoLaneReverse)
			audi = new Audi(new Vector2(x *4, -1*y*4), x*3, y*4, 400, 0, world);
		
		if (world.getCurrent_level() == PixelCar.levels.ThreeLaneReverse)
			audi = new Audi(new Vector2(x *6, -1*y*4), x*3, y*4,400, 0, world); 
		
		
		spd = audi.getAudispeed();

	}

	public void update(float delta) {

		for (audiIter = audis.iterator(); audiIter.hasNext();) {

			Audi audi = audiIter.next();

			audi.update(delta);

			// Takes the speed from the car just updated, so after the loop spd holds the last
			// car's speed.
			spd = audi.getAudispeed();
			
			if (world.getCurrent_level() == PixelCar.levels.TwoLane || world.getCurrent_level() == PixelCar.levels.ThreeLane){

				// peek returns the most recently added car; once it passes half the height the
				// next wave may spawn. For example, with h at 1920 this happens when its y reaches
				// 960.
				if (audis.peek().getPosition().y <= h / 2 && !Audi_Switch) {
					Audi_Switch = true;
				}


				// Scores only once the whole car, including its far edge, is past y = 0. A dead
				// player's cars are still cleared but earn nothing.
				if (audi.getPosition().y + audi.getHeight() < 0) {
					if (!world.getBmw().isDead()) {
						world.setScore(world.getScore() + 1);
						world.setDistance(world.getDistance() + 1);
					}
					audiIter.remove();
				}
			}

			if (world.getCurrent_level() == PixelCar.levels.TwoLaneReverse|| world.getCurrent_level() == PixelCar.levels.ThreeLaneReverse){

				if (audis.peek().getPosition().y >= h / 2 && !Audi_Switch) {
					Audi_Switch = true;
				}


				// Reverse cars leave once their lower edge passes the screen height.
				if (audi.getPosition().y  >SS.HEIGHT) {
					if (!world.getBmw().isDead()) {
						world.setScore(world.getScore() + 1);
						world.setDistance(world.getDistance() + 1);
					}
					audiIter.remove();
				}
			}
		}

		if (Audi_Switch) {

			// MathUtils.random(1, 6) includes both ends, so this call never reaches the default
			// branches.
			spawnAudis(delta, MathUtils.random(1, 6));
			Audi_Switch = false;

		}

	}

	public void spawnAudis(float delta, int randompos) {

		// Two lanes at x*4 and x*8: odd rolls take the first lane and even rolls the second, an
		// even split.
		if (world.getCurrent_level() == PixelCar.levels.TwoLane) {

			switch (randompos) {

			case 1:
			
				// The car starts with its near edge one car height (y*4) past y = h, so it appears
				// fully off-screen.
				addAudis(x * 4	, h +  y *4, x *3, y *4,spd, 0);

				break;
			case 2:

				addAudis(x * 8, h + y *4, x *3, y *4,spd, 0);
				break;

			case 3:
				addAudis(x * 4, h + y *4, x *3, y *4,spd, 0);

				break;
			case 4:

				addAudis(x * 8, h + y *4, x *3, y *4,spd, 0);
				break;

			case 5:
				addAudis(x * 4, h + y *4, x *3, y *4,spd, 0);

				break;
			case 6:

				addAudis(x * 8, h + y *4, x *3, y *4,spd, 0);
				break;
			default:

				addAudis(x * 8, h + y *4, x *3, y *4,spd, 0);
				break;

			}
		}
		if (world.getCurrent_level() == PixelCar.levels.ThreeLane) {

			// Rolls 1–3 place one car in lane x*2, x*6 or x*10, and rolls 4–6 place two, always
			// leaving one lane open. On a 1080-wide screen x is 72, so the lanes start at 144, 432
			// and 720, and each car is 216 wide.
			switch (randompos) {

			case 1:

				addAudis(x * 2, h + y *4, x *3, y *4,spd, 0);

				break;
			case 2:

				addAudis(x * 6, h + y *4, x *3, y *4,spd, 0);

				break;
			case 3:

				addAudis(x *10, h + y *4, x *3, y *4,spd, 0);

				break;
			case 4:


				addAudis(x * 2, h + y *4, x *3, y *4,spd, 0);
				addAudis(x * 6, h + y *4, x *3, y *4,spd, 0);


				break;
			case 5:


				addAudis(x * 2, h + y *4, x *3, y *4,spd, 0);
				addAudis(x *10, h + y *4, x *3, y *4,spd, 0);

				break;
			case 6:


				addAudis(x * 6, h + y *4, x *3, y *4,spd, 0);
				addAudis(x *10, h + y *4, x *3, y *4,spd, 0);

				break;
			default:
				addAudis(x * 6, h + y *4, x *3, y *4,spd, 0);
				break;

			}
		}
		if (world.getCurrent_level() == PixelCar.levels.TwoLaneReverse) {

			switch (randompos) {

			case 1:
			
				// Reverse cars start at minus one car height, so their far edge sits exactly on y
				// = 0.
				addAudis(x * 4, -1*y *4, x *3, y *4,spd, 0);

				break;
			case 2:

				addAudis(x * 8, -1*y *4, x *3, y *4,spd, 0);
				break;

			case 3:
				addAudis(x * 4, -1*y*4, x *3, y *4,spd, 0);

				break;
			case 4:

				addAudis(x * 8, -1*y *4, x *3, y *4,spd, 0);
				break;

			case 5:
				addAudis(x * 4, -1*y*4, x *3, y *4,spd, 0);

				break;
			case 6:
				addAudis(x * 8, -1*y *4, x *3, y *4,spd, 0);

				break;
			default:
				addAudis(x * 4, -1*y*4, x *3, y *4,spd, 0);
				break;

			}
		}
		if (world.getCurrent_level() == PixelCar.levels.ThreeLaneReverse) {

			switch (randompos) {

			case 1:

				addAudis(x * 2, -1*y*4, x *3, y *4,spd, 0);

				break;
			case 2:

				addAudis(x * 6, -1*y*4, x *3, y *4,spd, 0);

				break;
			case 3:

				addAudis(x *10, -1*y*4, x *3, y *4,spd, 0);

				break;
			case 4:


				addAudis(x * 2, -1*y*4, x *3, y *4,spd, 0);
				addAudis(x * 6, -1*y*4, x *3, y *4,spd, 0);


				break;
			case 5:


				addAudis(x * 2, -1*y*4, x *3, y *4,spd, 0);
				addAudis(x *10, -1*y*4, x *3, y *4,spd, 0);

				break;
			case 6:


				addAudis(x * 6, -1*y*4, x *3, y *4,spd, 0);
				addAudis(x *10, -1*y*4, x *3, y *4,spd, 0);

				break;
			default:
				addAudis(x * 6, -1*y*4, x *3, y *4,spd, 0);
				break;

			}

		}

	}

	public void addAudis(float xPos, float yPos, float width, float height,
			float speed, float rotation) {
		// Reset on each call so the loop always runs count times.
		i = 0;
		while (i < count) {
			Audi audi = new Audi(new Vector2(xPos, yPos), width, height, speed,
					rotation, world);
			audis.add(audi);
			i++;

		}
	}


	public int getCurrentSpeed(){

		// The cast applies to spd before the division, so this is integer division: 437.8 becomes
		// 437, then 43.
		return (int)spd / 10;
	}

	public Array<Audi> getAudis() {

		return audis;

	}

}
