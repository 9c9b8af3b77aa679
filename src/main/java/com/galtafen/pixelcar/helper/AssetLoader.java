/*
 * Holds every shared game asset and the saved stats in static fields. A single call to load()
 * fills them, and it must run before any screen or entity reads them. load() reads one font file
 * into five separate fonts, adds the texture atlas to the skin and looks regions up by name,
 * builds three looping animations from those regions, opens three sounds and seeds six preference
 * keys with zero. The instance accessors then read and write those keys, and dispose() releases
 * the atlas, the fonts and the sounds.
 */
package com.galtafen.pixelcar.helper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class AssetLoader {

	/**
	 * Created empty when the class loads; load() fills it from the atlas, and every region lookup
	 * below goes through it by name.
	 */
	public static Skin skin=new Skin();
	public static TextureAtlas atlas=new TextureAtlas();

	public static Sound click;


	public static Sound racing;
	public static Sound hit;
	public static BitmapFont gofontdown;
	public static BitmapFont gofontup;
	public static BitmapFont tutfont;
	public static BitmapFont startfont;

	public  static BitmapFont font;
	public  static TextureRegion bg;
	public  static TextureRegion block;
	public  static TextureRegion bmw;
	public  static TextureRegion audi;

	public static TextureRegion a1;
	public static TextureRegion a2;
	public static TextureRegion a3;
	public static TextureRegion a4;
	public static TextureRegion a5;
	
	public static TextureRegion car;
	public static TextureRegion fling;
	public static TextureRegion select;

	public static TextureRegion p1;
	public static TextureRegion p2;
	public static TextureRegion p3;
	public static TextureRegion p4;
	public static TextureRegion p5;
	public static TextureRegion p6;
	public static TextureRegion p7;
	public static TextureRegion p8;
	public static TextureRegion p9;
	public static TextureRegion p10;
	public static TextureRegion p11;
	public static TextureRegion p12;
	public static TextureRegion p13;
	public static TextureRegion p14;
	public static TextureRegion p15;	
	public static TextureRegion p16;	
	
	public static TextureRegion menu;
	public static TextureRegion retry;
	public static TextureRegion share;
	public static TextureRegion info;
	public static TextureRegion leaderboard;
	public static TextureRegion score;
	public static TextureRegion button;
	
	public static TextureRegion speed1;
	public static TextureRegion speed2;
	public static TextureRegion speed3;
	public static TextureRegion speed4;

	/**
	 * Null until load() runs, so every getter and setter below depends on load() having been
	 * called first.
	 */
	public static Preferences prefs;

	public static Animation playAnimation;
	public static Animation  speedAnimation;
	public static Animation  dieAnimation;

	public static void load(){

		
		// Each font is its own instance of the same file, so changing the scale or colour of one
		// does not change the others.
		font=new BitmapFont(Gdx.files.internal("data/fonts.fnt"));
		gofontdown=new BitmapFont(Gdx.files.internal("data/fonts.fnt"));
		gofontup=new BitmapFont(Gdx.files.internal("data/fonts.fnt"));
		startfont=new BitmapFont(Gdx.files.internal("data/fonts.fnt"));
		tutfont=new BitmapFont(Gdx.files.internal("data/fonts.fnt"));
		

		atlas=new TextureAtlas(Gdx.files.internal("data/assets.pack"));
		// Must come before the getRegion calls, because a region can be found in the skin only
		// after the atlas regions are added to it.
		skin.addRegions(atlas);                     


		bg=skin.getRegion("bg");	
		audi=skin.getRegion("EnemyCar");
		bmw=skin.getRegion("car");
		block=skin.getRegion("pixel");


        a1 = skin.getRegion("a1");
        a2 = skin.getRegion("a2");
        a3 = skin.getRegion("a3");
        a4 = skin.getRegion("a4");
        a5 = skin.getRegion("a5");



        menu=skin.getRegion("menu");
		retry=skin.getRegion("retry");
		share=skin.getRegion("share");
		info=skin.getRegion("about");
		score=skin.getRegion("score");
		leaderboard=skin.getRegion("LeaderBoard");
		button=skin.getRegion("button");
		
		fling=skin.getRegion("fling");
		select=skin.getRegion("select");
		

		car=skin.getRegion("car2");
		// Flips this shared region vertically in place; flip toggles the flag, so flipping the
		// same region again elsewhere would undo it.
		car.flip(false, true);

		p1 = skin.getRegion("play1");
		p2 = skin.getRegion("play2");
		p3 = skin.getRegion("play3");
		p4 = skin.getRegion("play4");
		p5 = skin.getRegion("play5");
		p6 = skin.getRegion("play6");
		p7 = skin.getRegion("play7");
		p8 = skin.getRegion("play8");
		p9 = skin.getRegion("play9");
		p10 = skin.getRegion("play10");
		p11 = skin.getRegion("play11");
		p12 = skin.getRegion("play12");
		p13 = skin.getRegion("play13");
		p14 = skin.getRegion("play14");
		p15 = skin.getRegion("play15");	
		p16 = skin.getRegion("play16");	
		

		// Frames run forward, back to p1, then hold on p1 for a pause before looping
		TextureRegion[] play = {p1,p2,p3,p4,p5,p6,p7,p8,p9,p10,p11,p12,p13,p14,p15,p16,p9,p8,p7,p6,p5,p4,p3,p2,p1,p1,p1,p1,p1,p1,p1,p1,p1,p1,p1};
		
		// The 35 frames at 0.04 s each make one loop last 1.4 s. The sequence runs p1–p16, jumps
		// to p9 and steps back down, and the trailing run of eleven p1 frames holds for 0.44 s.
		playAnimation = new Animation(0.04f, play);
		playAnimation.setPlayMode(Animation.PlayMode.LOOP);
		
		speed1 = skin.getRegion("speed1");
		speed2 = skin.getRegion("speed2");
		speed3 = skin.getRegion("speed3");
		speed4 = skin.getRegion("speed4");
		
		TextureRegion[] speed = { speed1, speed2, speed3, speed4};
		
		speedAnimation = new Animation(0.05f, speed);
		// LOOP_PINGPONG plays frames 1-2-3-4-3-2 and repeats, so one full cycle is 6 frames × 0.05
		// s = 0.3 s.
		speedAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
		
		TextureRegion[] die = { a1, a2, a3, a4 ,a5};
		
		// Ping-pong over 5 frames repeats every 8 frames (5×2−2), so one cycle is 8 × 0.03 s =
		// 0.24 s.
		dieAnimation = new Animation(0.03f, die);
		dieAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
		

		hit=Gdx.audio.newSound(Gdx.files.internal("audio/carhit.mp3"));
		racing=Gdx.audio.newSound(Gdx.files.internal("audio/racing.mp3"));	
		click=Gdx.audio.newSound(Gdx.files.internal("audio/play.mp3"));		

		// Opens the named preference store; the defaults written below stay in memory until some
		// setter calls flush.
		prefs=Gdx.app.getPreferences("pixelcar");

		// Each key is seeded only when absent, so saved values are never overwritten at start-up.
		if(!prefs.contains("highScore")){
			prefs.putInteger("highScore",0);
		}

		if(!prefs.contains("distance")){
			prefs.putInteger("distance",0);
		}
		if(!prefs.contains("crashes")){
			prefs.putInteger("crashes",0);
		} 
		if(!prefs.contains("score")){
			prefs.putInteger("score",0);
		}
		if(!prefs.contains("count")){
			prefs.putInteger("count",0);
		}
		if(!prefs.contains("speed")){
			prefs.putInteger("speed",0);
		}
	}

	/**
	 * Every setter flushes immediately, so each value reaches storage as soon as it is set instead
	 * of waiting for a later flush.
	 */
	public void setHighScore(int val){
		prefs.putInteger("highScore",val);
		prefs.flush();
	}
	
	public int getHighScore(){
		return prefs.getInteger("highScore");
	}


	public void setscore(int val){
		prefs.putInteger("score",val);
		prefs.flush();
	}
	public int getscore(){
		return prefs.getInteger("score");
	}

	public void setcrashes(int val){
		prefs.putInteger("crashes",val);
		prefs.flush();
	}

	public int getcrashes(){
		return prefs.getInteger("crashes");
	}
	
	public void setdistance(int val){
		prefs.putInteger("distance",val);
		prefs.flush();
	}

	public int getspeed(){
		return prefs.getInteger("speed");
	}
	
	public void setspeed(int val){
		prefs.putInteger("speed",val);
		prefs.flush();
	}
	
	public int getdistance(){
		return prefs.getInteger("distance");
	}


 
	/**
	 * Stored under the key "count", which load seeds with zero.
	 */
	public void setadCount(int val){
		prefs.putInteger("count",val);
		prefs.flush();
	}


	public int getadCount(){
		return prefs.getInteger("count");
	}




	/**
	 * Releases the atlas textures, the five fonts and the three sounds. The fields still hold their
	 * references, so nothing may draw or play them afterwards.
	 */
	public static void dispose(){
		atlas.dispose();
		hit.dispose();	
		racing.dispose();
		click.dispose();
		font.dispose();
		gofontdown.dispose();
		gofontup.dispose();
		startfont.dispose();
		tutfont.dispose();
	}


 
 
}
