/*
 * Fades a background and a logo in and out over black, then hands over to MainMenuScreen. show
 * builds the batch, the logo texture, both sprites and a TweenManager. render advances the manager
 * by each frame's delta and draws both sprites. The logo tween's completion callback sets the next
 * screen. render uses objects made in show, which libGDX calls first.
 */
package com.galtafen.pixelcar.screens;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.galtafen.pixelcar.PixelCar.PixelCar;
import com.galtafen.pixelcar.helper.AssetLoader;
import com.galtafen.pixelcar.helper.Handler;
import com.galtafen.pixelcar.helper.SS;

import tweenacessors.SpriteTween;

public class SplashScreen implements Screen {
	
	Texture splashtexture;
	TweenManager manager;
	Sprite  bgsprite, splashsprite;
	PixelCar game;
	Handler handler;
	SpriteBatch batch; 

	public SplashScreen(PixelCar game, Handler handler) {
		this.game = game;
		this.handler = handler;
		
	}

	@Override
	public void render(float delta) {
		
		
		
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		
		// Updating before drawing applies this frame's alpha to the sprites before they are drawn.
		manager.update(delta);
		
		batch.begin();
		// The background is drawn first so the logo lands over it.
		bgsprite.draw(batch);
		splashsprite.draw(batch);
		
		batch.end();
		
		

	}

	@Override
	public void resize(int width, int height) {
		

	}

	@Override
	public void show() {
		
		batch = new SpriteBatch();
		
		splashtexture = new Texture("data/logo.png");
		splashtexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		
		bgsprite = new Sprite( new TextureRegion(AssetLoader.skin.getRegion("splashbg")));
		
		// Starts fully transparent; the alpha tween in show raises it to 1 and back.
		bgsprite.setAlpha(0);
		bgsprite.setBounds(0, 0, SS.WIDTH, SS.HEIGHT);
		
		
		splashsprite = new Sprite(splashtexture);
		splashsprite.setColor(0, 0, 0, 0);
		splashsprite.setAlpha(0);
		// The logo is 8.6 by 4 SS.x, so offsets of 4.3 and 2 SS.x from the screen centre centre
		// it; sizing both sides in SS.x keeps its shape fixed.
		splashsprite.setBounds(SS.WIDTH/2 - 4.3f *SS.x, SS.HEIGHT/2 - 2 * SS.x, 8.6f * SS.x, 4 * SS.x);
		
		// The registration must come before the tweens start.
		Tween.registerAccessor(Sprite.class, new SpriteTween());
		
		manager = new TweenManager();
		
		TweenCallback cb = new TweenCallback() {
			
			@Override
			public void onEvent(int type, BaseTween<?> source) {
				
				game.setScreen(new MainMenuScreen(game,handler));
				
			}
		}; 
		
		// Goes to 1 over 2 s, waits 0.3 s, then goes back, about 4.3 s in all. Both tweens share
		// the timing, but only the logo's carries the callback, so one MainMenuScreen is set.
		Tween.to(splashsprite, SpriteTween.ALPHA, 2f).target(1).repeatYoyo(1, 0.3f).setCallback(cb).setCallbackTriggers(TweenCallback.COMPLETE).start(manager);
		Tween.to(bgsprite, SpriteTween.ALPHA, 2f).target(1).repeatYoyo(1, 0.3f).start(manager);
	
		
		

	}

	@Override
	public void hide() {
		

	}

	@Override
	public void pause() {
		

	}

	@Override
	public void resume() {
		

	}

	@Override
	public void dispose() {
		
		// The background region comes from AssetLoader's skin and is not disposed here.
		splashtexture.dispose();
		batch.dispose();
		
		
	}
	

}
