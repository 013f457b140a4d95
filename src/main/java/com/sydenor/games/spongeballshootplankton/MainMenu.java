/*
 * Runs the game's main menu as an AndEngine activity with a Box2D physics world. onLoadEngine
 * fixes an 800×480 landscape camera, onLoadResources packs the images into texture atlases and
 * loads the click sound, and onLoadScene builds the scene: three buttons that slide in, six
 * bouncing faces on an invisible floor, and a four-second splash. The about screen, splash and
 * exit dialog are CameraScene overlays set with modal touch and update, so the menu beneath
 * freezes and ignores taps until clearChildScene runs. Muting is kept in the static is_sound_on
 * flag and applied by sound_controll.
 */
package com.sydenor.games.spongeballshootplankton;

import android.content.Intent;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.IOException;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.CameraScene;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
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
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

public class MainMenu extends BaseGameActivity implements Scene.IOnSceneTouchListener
{
	/**
	 * Created in every onCreate with this activity, replacing whatever instance the static field
	 * held before.
	 */
	public static InterstitialAdsController interstitialctrl;
	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		interstitialctrl = new InterstitialAdsController(this);
	}
	/**
	 * Static, so the mute choice outlives this activity instance; true plays the click at volume
	 * 1, false at volume 0 (see sound_controll).
	 */
	static boolean is_sound_on=true;
	@Override
	protected void onResume() {
		// btn_sound is null until onLoadScene has run, so the first resume only applies the
		// volume; later resumes also set tile 1 (muted) or tile 0 (sound on) to match the flag.
		if(btn_sound!=null)
		{
		if(is_sound_on)
			btn_sound.setCurrentTileIndex(0);
		else
			btn_sound.setCurrentTileIndex(1);
	}
		sound_controll();
		super.onResume();
	}
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	/**
	 * Shared by all six faces: density 1, elasticity 0.5, friction 0.5, so each landing loses part
	 * of its speed before the update handler kicks the face up again.
	 */
	private static final FixtureDef FIXTURE_DEF = PhysicsFactory.createFixtureDef(1, 0.5f, 0.5f);
	private PhysicsWorld mPhysicsWorld;
	Camera  mCamera;
		
	private BitmapTextureAtlas splash_Atls; 
	
	private BitmapTextureAtlas Background_Atls; 
	private TextureRegion Background_Rgn=null;
	private TextureRegion stand1_Rgn=null;
	private TextureRegion about_Rgn=null;
	private TextureRegion splash_Rgn=null;
	Sprite about_sprt;

	private BitmapTextureAtlas btn_Atls;
	private AnimatedSprite btn_play=null;
	private AnimatedSprite btn_sound=null;
	private AnimatedSprite btn_credit;
	/**
	 * Regions for the sound, credit and play buttons, filled at indices 0 to 2; each has two rows,
	 * tile 0 normal and tile 1 pressed (or muted, for the sound button).
	 */
	private TiledTextureRegion[] btn_Rgn=new TiledTextureRegion[4];
	private BitmapTextureAtlas title_Atls;
	private TextureRegion title_Rgn=null;
		private BitmapTextureAtlas contectus_Atls;
		private TiledTextureRegion contectus_Rgn=null;
		private AnimatedSprite contectus_sprt;
		
	private Sprite stand1_sprt;
	
	private BitmapTextureAtlas Face_Atls;
	private TiledTextureRegion[] faces_Rgn=new TiledTextureRegion[3];
	/**
	 * Indexed by nomber in addfaces; the update handler walks all six slots, so six addfaces calls
	 * must happen before the scene first updates.
	 */
	private AnimatedSprite[] faces_sprt=new AnimatedSprite[6];
	private BitmapTextureAtlas childboard_Atls;
	private TextureRegion childboard_Rgn=null;
	private TiledTextureRegion[] abtn_child_board_rgn=new TiledTextureRegion[3];
	private AnimatedSprite abtn_rate_sprt;
	private AnimatedSprite abtn_no_sprt;
	private AnimatedSprite abtn_exit_sprt;
	private Sprite exit_board_sprt;
	
	
	private Body[] faces_body=new Body[6];
	/**
	 * Set only by about(); onBackPressed reads it to choose between closing the overlay and
	 * opening the exit dialog.
	 */
	boolean is_child_scene_open=false;
	Scene scene;
	private Sound sound_btn_click=null;
	int CAMERA_WIDTH=800;
	int CAMERA_HEIGHT=480;
	ScaleModifier sc1,sc2,sc3;
	LoopEntityModifier lpem;
	SequenceEntityModifier sqem;
	MoveYModifier move_play_down;
	MoveXModifier move_sound_btn;
	MoveXModifier move_credit_btn;
	/**
	 * Next free slot in faces_sprt and faces_body; starts at 0 and is only ever increased.
	 */
	int nomber=0;
	Sprite splash;
	CameraScene childscene;
	/**
	 * Scratch position and size, reassigned before each sprite is built; values left from one
	 * block carry no meaning for the next.
	 */
	int x1=0;
	int y1=0;
	int width=0;
	int height=0;
	@Override
	public Engine onLoadEngine() 
	{
		// The scene is laid out in this fixed 800×480 space; FillResolutionPolicy stretches it
		// over the whole screen, so the hard-coded positions below hold on any device.
		CAMERA_WIDTH=800;
		CAMERA_HEIGHT=480;
		mCamera=new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// Sound is enabled here because SoundFactory in onLoadResources needs the engine's sound
		// manager.
		return new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE,new FillResolutionPolicy(), mCamera).setNeedsMusic(true).setNeedsSound(true));
	}

	@Override
	public void onLoadResources()
	{	
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// One 1024×1024 atlas holds three images at fixed offsets: background at (0,0), about page
		// at (0,500) and stand at (800,0); the offsets must keep their pixel areas apart or one
		// image overwrites another.
		Background_Atls=new BitmapTextureAtlas(1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Background_Rgn=BitmapTextureAtlasTextureRegionFactory.createFromAsset(Background_Atls,this,"mainmenu_background.png",0,0);
		about_Rgn=BitmapTextureAtlasTextureRegionFactory.createFromAsset(Background_Atls,this,"about.png",0,500);
		stand1_Rgn=BitmapTextureAtlasTextureRegionFactory.createFromAsset(Background_Atls,this,"stand1.png",800,0);
		
		
		mEngine.getTextureManager().loadTexture(Background_Atls);
		
		
		
		splash_Atls=new BitmapTextureAtlas(1024,512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		splash_Rgn=BitmapTextureAtlasTextureRegionFactory.createFromAsset(splash_Atls,this,"splash.png",0,0);
		mEngine.getTextureManager().loadTexture(splash_Atls);
		
		btn_Atls=new BitmapTextureAtlas(512,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Button strips sit side by side at x = 0, 98 and 196 for abtn_1 to abtn_3, each split
		// into one column and two rows.
		for (int i = 0; i < 3; i++) {
			btn_Rgn[i]=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(btn_Atls,this,"abtn_"+String.valueOf(i+1)+".png",i*98,0,1,2);	
		}
		mEngine.getTextureManager().loadTexture(btn_Atls);

		title_Atls=new BitmapTextureAtlas(1024,512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		title_Rgn=BitmapTextureAtlasTextureRegionFactory.createFromAsset(title_Atls,this,"tittle.png",0,0);
		mEngine.getTextureManager().loadTexture(title_Atls);
		
		contectus_Atls=new BitmapTextureAtlas(512,128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		contectus_Rgn=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(contectus_Atls,this,"contectus.png",0,0,1,2);
		mEngine.getTextureManager().loadTexture(contectus_Atls);
		
		Face_Atls=new BitmapTextureAtlas(256,256,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		for (int i = 0; i < 3; i++) {
			// Face strips stack at y = 0, 48 and 96, each split into two columns that the bounce
			// animation plays through.
			faces_Rgn[i]=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(Face_Atls, this, "aboxface"+String.valueOf(i+1)+".png", 0, i*48, 2, 1);
		}
		mEngine.getTextureManager().loadTexture(Face_Atls);

		childboard_Atls=new BitmapTextureAtlas(1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		childboard_Rgn=BitmapTextureAtlasTextureRegionFactory.createFromAsset(childboard_Atls,this,"ratedialog.png",0,0);
		for (int i = 0; i < 3; i++) {
			// Dialog button strips sit at x = 460 beside the board image, at y = 0, 64 and 128,
			// two columns each.
			abtn_child_board_rgn[i]=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(childboard_Atls, this, "dr_btn_"+String.valueOf(i+1)+".png", 460, (i*64), 2, 1);
		}
		mEngine.getTextureManager().loadTexture(childboard_Atls);

		

		
		SoundFactory.setAssetBasePath("mfx/");
		// If loading fails, the stack trace is printed and sound_btn_click stays null.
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
		// Logs the frame rate periodically for the whole engine.
		mEngine.registerUpdateHandler(new FPSLogger());
		is_child_scene_open=false;
		scene=new Scene();
		// Gravity points along positive y, which is downward on screen.
		mPhysicsWorld = new PhysicsWorld(new Vector2(0, SensorManager.GRAVITY_EARTH), false);
		
		// The background image is stretched to the full 800×480 camera.
		SpriteBackground bg=new SpriteBackground(new Sprite(0,0, CAMERA_WIDTH,CAMERA_HEIGHT, Background_Rgn));
		scene.setBackground(bg);

		x1=(int) (CAMERA_WIDTH/6.25);
		y1=CAMERA_HEIGHT/40;
		width=(int) (CAMERA_WIDTH/1.454545);
		height=(int) (CAMERA_HEIGHT/2.4);
		
		// Play button: x = (int)(800 / 2.807) = 285, final y = 200; height 220 serves as the start
		// offset, so it begins above the top edge at y = -220 and drops in over 0.5 s.
		x1=(int) (CAMERA_WIDTH / 2.807);
		y1=200;
		height=220;
		
		
		move_play_down=new MoveYModifier(0.5f, -height, y1);
		btn_play=new AnimatedSprite(x1, -height,btn_Rgn[2]) 
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				// Pressing stops the pulse and snaps the scale back to 1 so the shrink on release
				// always starts from full size, then shows the pressed tile.
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN)
				{
					
					sound_btn_click.play();
					btn_play.unregisterEntityModifier(lpem);
					btn_play.setScale(1.0f);
					btn_play.setCurrentTileIndex(1);
				}
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) 
				{
					// The level screen is only started once this half-second shrink from 1.0 to
					// 0.65 ends, and the pulse loop is put back on at the same time; a shrink still
					// running from an earlier tap is dropped, so only one of them does so.
					btn_play.unregisterEntityModifier(sc3);
					sc3=new ScaleModifier(0.5f, 1.0f, 0.65f,new IEntityModifier.IEntityModifierListener() {
						
						@Override
						public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {
							
						}
						
						@Override
						public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
							btn_play.registerEntityModifier(lpem);	
							
							Intent in=new Intent(getApplicationContext(), SelectLevel.class);
							startActivity(in);
						}
					});
					
					btn_play.registerEntityModifier(sc3);
					
				}
				return true;
			}
		};
		
		scene.attachChild(btn_play);
		scene.registerTouchArea(btn_play);

		// Pulse: 0.25 s from 1.0 to 0.85 and 0.25 s back, looped, so one beat every 0.5 s. lpem is
		// shared with the touch handlers, which unregister and register this same instance to stop
		// and restart it.
		sc1=new ScaleModifier(0.25f, 1.0f, 0.85f);
		sc2=new ScaleModifier(0.25f, 0.85f, 1.0f);
		sqem=new SequenceEntityModifier(sc1,sc2);
		lpem=new LoopEntityModifier(sqem);
		btn_play.registerEntityModifier(lpem);
		// While the splash is up its modal update keeps the menu scene from updating, so this
		// slide and the two below play only once the splash clears.
		btn_play.registerEntityModifier(move_play_down);

		// Sound button: x = (int)(800 / 2.7586) = 290, width (int)(800 / 8.1632) = 98, height 480
		// / 7.5 = 64; it starts at x = -98, just off the left edge, and slides right.
		x1=(int) (CAMERA_WIDTH / 2.7586);
		y1=315;
		width=(int) (CAMERA_WIDTH/8.1632);
		height=(int) (CAMERA_HEIGHT/7.5);
		
		move_sound_btn=new MoveXModifier(0.5f, -width, x1);		
		btn_sound=new AnimatedSprite(-width, y1,width,height,btn_Rgn[0]) 
		{
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
				{
					if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN)
					{
							btn_sound.setCurrentTileIndex(1);
							sound_btn_click.play();
					}
					if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP)
					{
						btn_sound.setCurrentTileIndex(0);
						// Toggle: from on, show tile 1 and mute; from off, show tile 0 and restore
						// volume. The click already played on ACTION_DOWN, before the volume
						// changes.
						if(is_sound_on)
						{
							btn_sound.setCurrentTileIndex(1);
							is_sound_on=false;
							sound_controll();
						}
						else
						{
							btn_sound.setCurrentTileIndex(0);
							is_sound_on=true;
							sound_controll();
						}						
						
					}
					return true;
				}
		};
		scene.attachChild(btn_sound);
		scene.registerTouchArea(btn_sound);
		btn_sound.registerEntityModifier(move_sound_btn);
		// Match the tile to the static flag, which an earlier instance may have cleared;
		// sound_controll then applies the same state to the click sound.
		if(is_sound_on)
		{
			btn_sound.setCurrentTileIndex(0);
		}
		else
		{
			btn_sound.setCurrentTileIndex(1);
		}
		
		sound_controll();
			
		
		// Credit button: x = (int)(800 / 1.8348) = 436, same 98×64 size, starting at 800 + 98 =
		// 898 past the right edge and sliding left.
		x1=(int) (CAMERA_WIDTH / 1.8348);
		y1=315;
		width=(int) (CAMERA_WIDTH/8.1632);
		height=(int) (CAMERA_HEIGHT/7.5);
		
		move_credit_btn=new MoveXModifier(0.5f, (CAMERA_WIDTH+width), x1);
		
		btn_credit=new AnimatedSprite((CAMERA_WIDTH+width), y1,width,height,btn_Rgn[1]) 
		{
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
				{
					if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) 
					{
						
						btn_credit.setCurrentTileIndex(1);
						sound_btn_click.play();
					}
					if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) 
					{
						btn_credit.setCurrentTileIndex(0);
						// Opens the about overlay; the menu buttons get no touches until it is
						// closed.
						about();
					}
					return true;
				}
		};
		scene.attachChild(btn_credit);
		scene.registerTouchArea(btn_credit);
		btn_credit.registerEntityModifier(move_credit_btn);
		
		// Six faces, three per side, start at different heights above the screen (negative y) so
		// they land at different times; addStand must run before the first update because the
		// handler reads stand1_sprt.
		addfaces(0,50,-200);
		addfaces(1,100,-55);
		addfaces(2,150,-150);
		addStand(0,443, CAMERA_WIDTH, 25, stand1_Rgn);
		addfaces(2,600,-150);
		addfaces(1,650,-100);
		addfaces(0,700,-200);
		scene.setOnSceneTouchListener(this);
		scene.registerUpdateHandler(new IUpdateHandler() {
			
			@Override
			public void reset() {
			
			}
			
			@Override
			public void onUpdate(float arg0) {
				// faces that land on the stand bounce back up at a random speed
				for (int i = 0; i < 6; i++)
				{
					// The test uses the hidden stand sprite at y = 443, which sits 2 px above the
					// physics floor, so a face resting on the floor still overlaps it. Each frame
					// of contact sets an upward speed of 2 to 7 ((int)(Math.random()*6) gives 0 to
					// 5, plus 2) and plays the face's two tiles once at 300 ms each.
					if(faces_sprt[i].collidesWith(stand1_sprt))
					{
						faces_sprt[i].animate(300,false);
						randomNum = (int) (Math.random()*6)+2;
						faces_body[i].setLinearVelocity(new Vector2(0, -randomNum));
					}
				}
			}
		});
		
		
		
		// The splash is attached last so it covers the finished menu; the physics world is
		// registered on the scene, so it also pauses while any modal overlay is open.
		splash();
		scene.registerUpdateHandler(mPhysicsWorld);
		return scene;
	}
	int randomNum;
	
	@Override
	public void onLoadComplete() 
	{	
		
	}
	private void addfaces(int no,float pX,float pY)
	{
		// deepCopy gives each face its own tiled region, so animating one face does not change the
		// tile shown by another using the same image.
		faces_sprt[nomber] = new AnimatedSprite(pX, pY,faces_Rgn[no].deepCopy());
		faces_body[nomber]=PhysicsFactory.createCircleBody(mPhysicsWorld, faces_sprt[nomber], BodyDef.BodyType.DynamicBody, FIXTURE_DEF);
		scene.attachChild(faces_sprt[nomber]);
		// The connector copies the body's position and rotation onto the sprite on every physics
		// step.
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(faces_sprt[nomber], faces_body[nomber], true, true));
		nomber++;
	}
	
	
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) 
	{
		// Gets touches that no button area consumed, such as a finger lifted off a button; it
		// resets the pressed tiles and restarts the pulse, unregistering first so the loop is
		// never attached twice. Returning false leaves the event unconsumed.
		if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP)
		{
			btn_credit.setCurrentTileIndex(0);
			btn_play.setCurrentTileIndex(0);
			btn_play.unregisterEntityModifier(lpem);
			btn_play.registerEntityModifier(lpem);
		}
		return false;
	}
	private void addStand(float pX,float pY,float width,float height,TextureRegion tex_rgn)
	{
		
		stand1_sprt=new Sprite(pX, pY, width, height,tex_rgn);
		// The physics box sits 2 px lower than the sprite and is kept almost invisible with alpha
		// 0.005; a density-0 static body never moves.
		Shape rectangular = new Rectangle(pX , pY +2, stand1_sprt.getWidth(), stand1_sprt.getHeight());
		FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f, 0.5f);
		PhysicsFactory.createBoxBody(this.mPhysicsWorld, rectangular, BodyDef.BodyType.StaticBody, wallFixtureDef);
		scene.attachChild(rectangular);
		rectangular.setAlpha(0.005f);
		scene.attachChild(stand1_sprt);
		stand1_sprt.setVisible(false);
		
	}
	/**
	 * Mutes by volume rather than skipping play(), so every handler calls play() the same way in
	 * both states; the null check covers a failed sound load.
	 */
	private void sound_controll()
	{
		if(sound_btn_click!=null)
		{
			if(!is_sound_on)
				sound_btn_click.setVolume(0);
			else 
				sound_btn_click.setVolume(1);
		
		}
	}
	
	Scene about()
	{
		// A transparent overlay holding the full-screen about image and one contact button.
		childscene=new CameraScene(mCamera);
		childscene.setBackgroundEnabled(false);
		about_sprt=new Sprite(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT,about_Rgn);
		childscene.attachChild(about_sprt);
		is_child_scene_open=true;
		x1=183; y1=333;
		// Contact button at (183, 333); animate(200) below cycles its two tiles every 200 ms, and
		// the touch handler sets tiles directly on top of that cycle.
		contectus_sprt = new AnimatedSprite(x1, y1,contectus_Rgn)
		{			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) 
				{
					contectus_sprt.setCurrentTileIndex(1);
					sound_btn_click.play();
				}
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP)
				{
					contectus_sprt.setCurrentTileIndex(0);
					try
					{
						// The market: scheme needs a store app; without one startActivity throws
						// and a toast is shown instead.
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri
								.parse("market://search?q=pub:examplepublisher"));
						startActivity(intent);
					} catch (Exception e) {
						Toast.makeText(getApplicationContext(),
								"No application is found", Toast.LENGTH_LONG)
								.show();
					}
					// The about scene closes after the store link whether or not it opened.
					is_child_scene_open=false;
					scene.clearChildScene();
				}
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_MOVE)
				{
					contectus_sprt.setCurrentTileIndex(0);
				}
				return true;
			}
		};
		childscene.attachChild(contectus_sprt);
		childscene.registerTouchArea(contectus_sprt);
		contectus_sprt.animate(200);
		// Arguments are modal draw false, modal update true, modal touch true: the menu stays
		// drawn beneath, but it stops updating and gets no touches.
		scene.setChildScene(childscene, false, true, true);	
		return childscene;
	}
	Scene splash()
	{
		// Shown once from onLoadScene; it leaves is_child_scene_open false, so back during the
		// splash goes to the exit dialog.
		childscene=new CameraScene(mCamera);
		childscene.setBackgroundEnabled(false);
		splash=new Sprite(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT,splash_Rgn);
		childscene.attachChild(splash);
		// Holds the full image for 4 s, then scales the overlay from 1 to 0 over 1 s and clears it
		// when that shrink ends.
		childscene.registerEntityModifier(new DelayModifier(4,new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {
				
			}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
					childscene.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(1,1,0,new IEntityModifier.IEntityModifierListener() {
						
						@Override
						public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {
							
						}
						
						@Override
						public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
							scene.clearChildScene();
						}
					})));
			}
		}));
		scene.setChildScene(childscene, false, true, true);	
		return childscene;
	}
	@Override
	public void onBackPressed() {
		// On the splash, the exit dialog or the bare menu, back opens the exit dialog, which
		// replaces any child scene already shown.
		if(is_child_scene_open)
		{
			is_child_scene_open=false;
			scene.clearChildScene();
		}
		else
		{
			exit_dialog();
		}
	}
	Scene exit_dialog()
	{
		// A local scene, so the childscene field still refers to the last splash or about overlay.
		CameraScene childscene=new CameraScene(mCamera);
		childscene.setBackgroundEnabled(false);		
		
		// Board: x = (int)(800 / 4.73373) = 169, y = (int)(480 / 3.01883) = 159, size 460×175, so
		// it spans x 169 to 629.
		x1=(int) (CAMERA_WIDTH / 4.73373);
		y1=(int) (CAMERA_HEIGHT / 3.01883);
		width=(int) (CAMERA_WIDTH / 1.7391);
		height=(int) (CAMERA_HEIGHT / 2.7428);
		
		
		exit_board_sprt=new Sprite(x1, y1,width, height, childboard_Rgn);
		childscene.attachChild(exit_board_sprt);
					
		// Three 98×64 buttons share y = (int)(480 / 1.9512) = 246 at x = 231, 356 and 484 from
		// left to right, all inside the board.
		x1=(int) (CAMERA_WIDTH / 3.4483);
		y1=(int) (CAMERA_HEIGHT / 1.9512);
		width=(int) (CAMERA_WIDTH / 8.1632);
		height=(int) (CAMERA_HEIGHT / 7.5);
		
		abtn_exit_sprt = new AnimatedSprite(x1,y1,width, height,abtn_child_board_rgn[0])
		{			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN)
				{
					abtn_exit_sprt.setCurrentTileIndex(1);
					sound_btn_click.play();
				}
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP)
				{
					abtn_exit_sprt.setCurrentTileIndex(0);
					// Ends this activity.
					finish();
					
				}
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_MOVE)
				{
					abtn_exit_sprt.setCurrentTileIndex(0);
					
				}
				return true;
			}
		};
		childscene.attachChild(abtn_exit_sprt);
		childscene.registerTouchArea(abtn_exit_sprt);
		
		x1=(int) (CAMERA_WIDTH / 2.24719);
		y1=(int) (CAMERA_HEIGHT / 1.9512);
		width=(int) (CAMERA_WIDTH / 8.1632);
		height=(int) (CAMERA_HEIGHT / 7.5);
		abtn_rate_sprt= new AnimatedSprite(x1, y1,width, height,abtn_child_board_rgn[1])
		{			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN)
				{
					abtn_rate_sprt.setCurrentTileIndex(1);
					sound_btn_click.play();
				}
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP)
				{
					abtn_rate_sprt.setCurrentTileIndex(0);
					
					try
					{
						// Store page for this app's own package name; the activity finishes
						// whether or not the store opened.
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplicationContext().getPackageName()));
						startActivity(intent);
					} catch (Exception e) {
						Toast.makeText(getApplicationContext(),"No application is found", Toast.LENGTH_LONG).show();
					}			
					finish();
				}
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_MOVE)
				{
					abtn_rate_sprt.setCurrentTileIndex(0);
				}
				return true;
			}
		};
		childscene.attachChild(abtn_rate_sprt);
		childscene.registerTouchArea(abtn_rate_sprt);
		
		x1=(int) (CAMERA_WIDTH / 1.6528);
		y1=(int) (CAMERA_HEIGHT / 1.9512);
		width=(int) (CAMERA_WIDTH / 8.1632);
		height=(int) (CAMERA_HEIGHT / 7.5);
		
		abtn_no_sprt = new AnimatedSprite(x1, y1,width, height,abtn_child_board_rgn[2])
		{			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) 
				{
					abtn_no_sprt.setCurrentTileIndex(1);
					sound_btn_click.play();
				}
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP)
				{
					// Closes the dialog, handing touch and updates back to the menu.
					scene.clearChildScene();
					abtn_no_sprt.setCurrentTileIndex(0);
				}
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_MOVE)
				{
					abtn_no_sprt.setCurrentTileIndex(0);
				}
				return true;
			}
		};
		childscene.attachChild(abtn_no_sprt);
		childscene.registerTouchArea(abtn_no_sprt);		
		
		scene.setChildScene(childscene, false, true, true);	
		return childscene;
	}
	@Override
	protected void onSetContentView() 
	{
		// Replaces the base class's content view: the render surface fills the frame and a smart
		// banner is added after it, so the ad draws on top, centred along the top edge.
		final FrameLayout frameLayout = new FrameLayout(this);
		final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
		final AdView adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"); 
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.refreshDrawableState();
		adView.setVisibility(View.VISIBLE);
	    AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
	        
		final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		this.mRenderSurfaceView.setRenderer(this.mEngine);
		// Reuses the base class's surface layout params inside the frame.
		final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) super.createSurfaceViewLayoutParams());
		frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
		frameLayout.addView(adView, adViewLayoutParams);
		this.setContentView(frameLayout, frameLayoutLayoutParams);
	}

}
