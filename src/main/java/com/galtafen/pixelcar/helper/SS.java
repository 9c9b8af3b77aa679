/*
 * Caches the screen size and grid units of one-fifteenth width and one-twenty-eighth height once
 * load() runs, and defines the game-state enum.
 */
package com.galtafen.pixelcar.helper;

import com.badlogic.gdx.Gdx;

public abstract class SS{

	public  static float WIDTH;
	public  static float HEIGHT;

	public static float x;
	public static float y;

	public static void load(){

		WIDTH=Gdx.graphics.getWidth();
		HEIGHT=Gdx.graphics.getHeight();

		x=WIDTH/15;
		y=HEIGHT/28;


	}

	public enum game_state {

		MAINMENU,
		READY,
		RUNNING,
		GAME_OVER,
		STOP
	}
}
