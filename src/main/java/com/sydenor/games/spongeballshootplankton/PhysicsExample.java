/*
 * Runs one level as an activity. onLoadResources loads the textures and the click sound, and
 * onLoadScene builds a Box2D world with downward gravity, places the plankton by a formula on the
 * static level_no, and parks an inactive ball body on the launcher. A touch release in
 * onSceneTouchEvent wakes the body and gives it a velocity. While the ball flies, a scene update
 * handler calls check_ball each frame; it drops the plankton it hits and puts the ball back when
 * it leaves the screen. When plankton_left reaches zero, level_completed scores and stores the
 * result through SelectSceneSetting and returns to SelectLevel. level_no must be set before
 * onLoadScene runs.
 */
package com.sydenor.games.spongeballshootplankton;

import android.content.Intent;
import android.hardware.SensorManager;
import android.view.MotionEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.io.IOException;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * The level: the sponge ball is shot from its launcher at the plankton; when none is left the
 * stars and the next level's unlock are stored and the level select opens again.
 */
public class PhysicsExample extends BaseGameActivity implements Scene.IOnSceneTouchListener
{
	/**
	 * One-based number of the level to play, set by SelectLevel.
	 */
	static int level_no=1;
	/**
	 * Pixels per Box2D meter; the shot velocity and the reset transform divide pixel distances by
	 * it.
	 */
	static final float PIXEL_TO_METER_RATIO=32;
	/**
	 * Density 1, elasticity 0.5 and friction 0.5, so the ball keeps half its speed on a bounce.
	 */
	private static final FixtureDef FIXTURE_DEF = PhysicsFactory.createFixtureDef(1, 0.5f, 0.5f);
	private PhysicsWorld mPhysicsWorld;
	Camera  mCamera;
	int CAMERA_WIDTH=800;
	int CAMERA_HEIGHT=480;
	int launcher_x=60;
	int launcher_y=300;

	private BitmapTextureAtlas Background_Atls;
	private TextureRegion Background_Rgn=null;
	private TextureRegion ball_Rgn=null;
	private TextureRegion plankton_Rgn=null;
	Sprite ball_sprt;
	private Body ball_body;
	Sprite[] plankton_sprt;
	boolean[] is_plankton_shot;
	int plankton_left=0;
	int shots=0;
	boolean is_ball_flying=false;
	boolean is_level_completed=false;
	Scene scene;
	private Sound sound_btn_click=null;

	@Override
	public Engine onLoadEngine()
	{
		mCamera=new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// Sound must be asked for here; otherwise getSoundManager in onLoadResources throws
		// IllegalStateException, which is caught and leaves sound_btn_click null.
		return new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE,new FillResolutionPolicy(), mCamera).setNeedsMusic(true).setNeedsSound(true));
	}

	@Override
	public void onLoadResources()
	{
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// All three regions share this 1024x1024 atlas at fixed offsets, so the background must
		// fit in the rows above 500 and the ball within 64 columns for the regions not to overlap.
		Background_Atls=new BitmapTextureAtlas(1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Background_Rgn=BitmapTextureAtlasTextureRegionFactory.createFromAsset(Background_Atls,this,"level_background.png",0,0);
		ball_Rgn=BitmapTextureAtlasTextureRegionFactory.createFromAsset(Background_Atls,this,"ball.png",0,500);
		plankton_Rgn=BitmapTextureAtlasTextureRegionFactory.createFromAsset(Background_Atls,this,"plankton.png",64,500);
		mEngine.getTextureManager().loadTexture(Background_Atls);

		SoundFactory.setAssetBasePath("mfx/");
		try
		{
			sound_btn_click=SoundFactory.createSoundFromAsset(mEngine.getSoundManager(),this,"click.ogg");
		}catch (IllegalStateException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public Scene onLoadScene() {
		mEngine.registerUpdateHandler(new FPSLogger());
		scene=new Scene();
		// Positive y points down the screen, so gravity pulls the ball toward the bottom edge.
		mPhysicsWorld = new PhysicsWorld(new Vector2(0, SensorManager.GRAVITY_EARTH), false);
		scene.setBackground(new SpriteBackground(new Sprite(0,0, CAMERA_WIDTH,CAMERA_HEIGHT, Background_Rgn)));

		// One plankton on levels 1 to 5 and one more every five levels, up to five on 21 to 25;
		// their places follow from the level number, right of the launcher.
		int count=(level_no-1)/5+1;
		plankton_sprt=new Sprite[count];
		is_plankton_shot=new boolean[count];
		plankton_left=count;
		for (int i = 0; i < count; i++) {
			// Plankton positions stay within x 300 to 719 and y 40 to 379. Level 7 has (7-1)/5+1 =
			// 2 plankton; for the second one, x = 300 + (469+131)%420 = 480 and y = 40 +
			// (287+97)%340 = 84.
			plankton_sprt[i]=new Sprite(300+(level_no*67+i*131)%420, 40+(level_no*41+i*97)%340, plankton_Rgn);
			scene.attachChild(plankton_sprt[i]);
		}

		ball_sprt=new Sprite(launcher_x, launcher_y, ball_Rgn);
		// The body's circle is sized and placed from the sprite, so it starts centred on the
		// launcher.
		ball_body=PhysicsFactory.createCircleBody(mPhysicsWorld, ball_sprt, BodyDef.BodyType.DynamicBody, FIXTURE_DEF);
		// The ball waits on the launcher until it is shot.
		ball_body.setActive(false);
		scene.attachChild(ball_sprt);
		// Both flags true: the body's position and rotation are copied to the sprite after each
		// step, and check_ball reads the sprite, not the body.
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(ball_sprt, ball_body, true, true));
		// The world is registered before the handler below, so each frame steps physics first and
		// check_ball sees the new positions.
		scene.registerUpdateHandler(mPhysicsWorld);
		scene.registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void reset() {

			}

			@Override
			public void onUpdate(float arg0) {
				if(is_ball_flying)
					check_ball();
			}
		});
		scene.setOnSceneTouchListener(this);
		sound_controll();
		return scene;
	}

	@Override
	public void onLoadComplete()
	{

	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent)
	{
		// A touch while the ball flies is ignored.
		if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP && !is_ball_flying && !is_level_completed)
		{
			// Counted on every accepted release; level_completed turns this count into stars.
			shots++;
			sound_btn_click.play();
			is_ball_flying=true;
			// The ball passes through the touch point one second after the shot.
			float dx=(pSceneTouchEvent.getX()-launcher_x-ball_sprt.getWidth()/2)/PIXEL_TO_METER_RATIO;
			float dy=(pSceneTouchEvent.getY()-launcher_y-ball_sprt.getHeight()/2)/PIXEL_TO_METER_RATIO;
			// Woken here so the world steps it; until now it sat still on the launcher.
			ball_body.setActive(true);
			ball_body.setLinearVelocity(dx, dy-SensorManager.GRAVITY_EARTH/2);
		}
		return true;
	}

	private void check_ball()
	{
		for (int i = 0; i < plankton_sprt.length; i++)
		{
			// The shot flag keeps a plankton that is still falling from being counted again while
			// the ball overlaps it.
			if(!is_plankton_shot[i] && ball_sprt.collidesWith(plankton_sprt[i]))
			{
				// A shot plankton drops out of the screen.
				is_plankton_shot[i]=true;
				plankton_left--;
				plankton_sprt[i].registerEntityModifier(new MoveYModifier(0.5f, plankton_sprt[i].getY(), CAMERA_HEIGHT));
			}
		}
		// check_ball keeps running until the activity ends, and the flag makes level_completed run
		// only once.
		if(plankton_left==0 && !is_level_completed)
		{
			is_level_completed=true;
			level_completed();
		}
		// Leaving counts past the right edge, fully past the left edge, or below the bottom. The
		// top is not checked, so a ball shot upward comes back down under gravity.
		if(ball_sprt.getX()>CAMERA_WIDTH || ball_sprt.getX()<-ball_sprt.getWidth() || ball_sprt.getY()>CAMERA_HEIGHT)
		{
			// Back on the launcher for the next shot.
			is_ball_flying=false;
			// The body is put to sleep first so the world does not move it while it is
			// repositioned.
			ball_body.setActive(false);
			ball_body.setLinearVelocity(0, 0);
			// setTransform takes the body's centre in meters, so half the sprite's size is added
			// to the launcher's top-left pixel position.
			ball_body.setTransform((launcher_x+ball_sprt.getWidth()/2)/PIXEL_TO_METER_RATIO, (launcher_y+ball_sprt.getHeight()/2)/PIXEL_TO_METER_RATIO, 0);
			ball_sprt.setPosition(launcher_x, launcher_y);
		}
	}

	/**
	 * 3 stars for no more shots than plankton, 2 for up to two more, else 1; only a better count
	 * is stored, and the next level is unlocked.
	 */
	private void level_completed()
	{
		int stars=1;
		// Example with the two plankton of level 7: 2 shots give 3 stars, 3 or 4 give 2, and 5 or
		// more give 1.
		if(shots<=plankton_sprt.length)
			stars=3;
		else if(shots<=plankton_sprt.length+2)
			stars=2;
		SelectSceneSetting ob_SelectSceneSetting=new SelectSceneSetting(this);
		// The getter takes a zero-based index and the setter the one-based level, so both name the
		// same level; progressSurvivesARestart stores with set(25, 2) and reads it back with
		// get(24).
		if(stars>ob_SelectSceneSetting.get_total_start_at_level(level_no-1))
			ob_SelectSceneSetting.set_total_start_at_level(level_no, stars);
		// The unlock only ever rises and stops at 25, the last level.
		if(level_no<25 && level_no+1>ob_SelectSceneSetting.get_total_unlock_level())
			ob_SelectSceneSetting.set_total_unlock_level(level_no+1);
		MainMenu.interstitialctrl.loadAd();
		startActivity(new Intent(getApplicationContext(), SelectLevel.class));
		// The level is finished so that going back from SelectLevel does not return to an ended
		// level; onBackPressed does the same.
		finish();
	}

	@Override
	public void onBackPressed() {
		startActivity(new Intent(getApplicationContext(), SelectLevel.class));
		finish();
	}

	private void sound_controll()
	{
		// Null when the click asset failed to load.
		if(sound_btn_click!=null)
		{
			// The volume is read once, when the scene loads, from the menu's sound flag.
			if(!MainMenu.is_sound_on)
				sound_btn_click.setVolume(0);
			else
				sound_btn_click.setVolume(1);
		}
	}
}
