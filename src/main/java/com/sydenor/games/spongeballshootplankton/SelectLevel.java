/*
 * Draws a level-select screen of 15 boxes in a 5 by 3 grid over two pages: levels 1 to 15 first,
 * then 16 to 25 in the first ten slots. Saved progress from SelectSceneSetting decides which boxes
 * show a number and stars and which show a lock. Arrow sprites switch pages and set
 * level_catogory, the offset added to a tapped slot. A press on an unlocked box enlarges it, and
 * the release stores the level and plays a shrink animation whose end starts PhysicsExample and
 * finishes this activity. A banner ad lies over the game surface.
 */
package com.sydenor.games.spongeballshootplankton;

import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.IOException;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

public class SelectLevel extends BaseGameActivity implements Scene.IOnSceneTouchListener{
	
	
	private BitmapTextureAtlas Background_Atls;
	private TextureRegion Background_Rgn;
	private Sprite background_sprt;
	
	/**
	 * These arrays have 20 slots, but only indices 0 to 14 are ever filled; slot i holds the box,
	 * number, stars and lock at grid position i.
	 */
	private AnimatedSprite selectlevelboxes_sprt[] = new AnimatedSprite[20];
	private AnimatedSprite numbers_sprt[] = new AnimatedSprite[20];
	private AnimatedSprite leftarrow_sprt, rightarrow_sprt;
	/**
	 * Top-left corners of the 15 slots, filled from btns_area_x and btns_area_y in onLoadEngine.
	 */
	float selectlevelboxes_x[], selectlevelboxes_y[];
	private AnimatedSprite stars_sprt[] = new AnimatedSprite[20];
	private Sprite lock_sprt[] = new Sprite[20];
	
    private BitmapTextureAtlas selectlevelboxes_Atls, numbers_Atls, arrow_Atls;
	private TiledTextureRegion selectlevelboxes_Rgn,numbers_Rgn;
	private TextureRegion lock_Rgn;
	private TiledTextureRegion[] arrow_Rgn=new TiledTextureRegion[2];
	private TiledTextureRegion allstars_Rgn;
			
	/**
	 * The arrow flags, not sprite visibility, decide whether a release on an arrow changes page;
	 * is_touch_on_boxes holds the last hit-test result.
	 */
	boolean is_touch_on_boxes = false , is_left_arrow_show, is_right_arrow_show;
	
	private Sound sound_btn_click;
	
	/**
	 * level_catogory is 0 on the first page and 15 on the second; width, height, x1 and y1 are
	 * reused as scratch sizes for layout and hit-testing.
	 */
	int level_catogory =0 , CAMERA_WIDTH = 800, CAMERA_HEIGHT = 480, width, height, x1, y1;
	int star_at_level_number;
	/**
	 * touch_index is the grid slot last hit by SelectLevel_number and keeps that value after a
	 * miss.
	 */
	int touch_index = 0, total_unlock_level;
	/**
	 * Holds the shrink animation of the chosen box; nothing in this class sets it back to null.
	 */
	ScaleModifier sc3;
	Scene scene;
	/**
	 * Chosen level, counted from 1; it is also copied to PhysicsExample.level_no before the game
	 * activity starts.
	 */
	static int selected_level;
	SelectSceneSetting ob_SelectSceneSetting;

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		
	}
	@Override
	protected void onResume() {
		super.onResume();
	}	

		
	@Override
	public Engine onLoadEngine() {
		// The camera takes the display size in pixels, so every position below is a fraction of
		// that size rather than a fixed coordinate.
		Display display = getWindowManager().getDefaultDisplay(); 
		CAMERA_WIDTH = display.getWidth();  // deprecated
		CAMERA_HEIGHT = display.getHeight();  // deprecated
		is_touch_on_boxes =false;
		selectlevelboxes_x = new float[15];selectlevelboxes_y = new float[15];
		// Slot positions depend on the camera size, so they are computed here, before onLoadScene
		// builds the sprites.
		selectlevelboxes_x= btns_area_x(CAMERA_WIDTH);
		selectlevelboxes_y = btns_area_y(CAMERA_HEIGHT);
		final Camera mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, new FillResolutionPolicy(), mCamera).setNeedsMusic(true).setNeedsSound(true));
	}

	@Override
	public void onLoadResources() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		Background_Atls = new BitmapTextureAtlas(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Background_Rgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(Background_Atls, this, "selectlevel_background.png", 0, 0);
		mEngine.getTextureManager().loadTexture(Background_Atls);
		
		// The box sheet holds two tiles side by side, and tile 1 is shown while a box is pressed;
		// the lock sits at y 96 and a column of four star tiles at x 192 in the same atlas.
		selectlevelboxes_Atls = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		selectlevelboxes_Rgn = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(selectlevelboxes_Atls, this, "selectlevelboxes.png", 0, 0, 2, 1);
		lock_Rgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(selectlevelboxes_Atls, this, "lock.png", 0, 96);						
		allstars_Rgn = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(selectlevelboxes_Atls, this, "level_scenestars.png", 192, 0, 1, 4);
		mEngine.getTextureManager().loadTexture(selectlevelboxes_Atls);
		
		numbers_Atls = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Five by five tiles give 25 number images; number tile i is shown for level index i.
		numbers_Rgn = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(numbers_Atls, this, "allnumbers.png", 0, 0, 5, 5);
		mEngine.getTextureManager().loadTexture(numbers_Atls);
		
		int i;
		arrow_Atls= new BitmapTextureAtlas(128, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Each arrow image is a two-tile column, normal and pressed, and the two images are
		// stacked 150 pixels apart in one atlas.
		for(i=0; i<2; i++){
			arrow_Rgn[i] = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(arrow_Atls, this, "arrow_"+String.valueOf(i+1)+".png", 0, (i)*150, 1, 2);
		}
		mEngine.getTextureManager().loadTexture(arrow_Atls);
			
		 SoundFactory.setAssetBasePath("mfx/");  	
	        // Both exceptions are caught and printed, so a missing sound file does not stop
	        // resource loading.
	        try { 	           
	        	sound_btn_click = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "click.ogg");
	        	}
	        catch (final IllegalStateException e){
	        	e.printStackTrace();
			}
	        catch (IOException e) {
			e.printStackTrace();
			}
	
	}

	
	@Override
	public Scene onLoadScene() {
		 
		mEngine.registerUpdateHandler(new FPSLogger());
	scene = new Scene();
	
	SpriteBackground bg = new SpriteBackground(new Sprite(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT, Background_Rgn));
	scene.setBackground(bg);
		
		// Building the settings object here reloads saved progress each time this scene is
		// created.
		ob_SelectSceneSetting = new SelectSceneSetting(this);
		total_unlock_level = ob_SelectSceneSetting.get_total_unlock_level();
	    scene.setOnSceneTouchListener(this);
		// Star strip size: at 800 by 480, x1 is 60 and y1 is 21, while each box is 96
		// (800/8.333333) by 96 (480/5).
		x1 = (int) (CAMERA_WIDTH/13.33333); y1 = (int)(CAMERA_HEIGHT/22.857142);
		
		width = (int) (CAMERA_WIDTH/8.333333);
		height = CAMERA_HEIGHT/5;
		int i;
		
		//selectlevelboxes
		for( i=0; i<15; i++){
		// Each sprite gets its own deepCopy of the region so its tile index can be set apart from
		// the others.
		selectlevelboxes_sprt[i] = new AnimatedSprite(selectlevelboxes_x[i], selectlevelboxes_y[i], width, height, selectlevelboxes_Rgn.deepCopy());
		// Attach order sets drawing order: box, then stars, then number, with the lock drawn last
		// on top.
		scene.attachChild(selectlevelboxes_sprt[i]);
		
		// Stars sit 15 pixels right of the box corner and CAMERA_WIDTH/44.44444 down, which is 18
		// pixels at width 800.
		stars_sprt[i]=new AnimatedSprite(selectlevelboxes_sprt[i].getX()+15, selectlevelboxes_sprt[i].getY()+(int)(CAMERA_WIDTH/44.44444), x1, y1, allstars_Rgn.deepCopy());
		scene.attachChild(stars_sprt[i]);
		
		numbers_sprt[i] = new AnimatedSprite(selectlevelboxes_sprt[i].getX(), selectlevelboxes_sprt[i].getY(), width, height, numbers_Rgn.deepCopy());
		scene.attachChild(numbers_sprt[i]);
		numbers_sprt[i].setCurrentTileIndex(i);	
		
		lock_sprt[i] = new Sprite(selectlevelboxes_x[i], selectlevelboxes_y[i], width, height, lock_Rgn.deepCopy());	
		scene.attachChild(lock_sprt[i]);		
		}//for
					
		//setting constants for arrows
		x1= CAMERA_WIDTH/20; y1 = (int)(CAMERA_HEIGHT/1.2);
		// At 800 by 480 the left arrow sits at x 40, y 400 and is 90 by 75 pixels.
		width = (int) (CAMERA_WIDTH/8.888888);
		height = (int)(CAMERA_HEIGHT/6.4);		
		leftarrow_sprt = new AnimatedSprite(x1, y1, width, height, arrow_Rgn[0])
		{
        @Override
        public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
        {
                // A press shows tile 1 and a drag restores tile 0; only a release while
                // is_left_arrow_show is set goes back to the first page, and returning true marks
                // the touch as handled by the arrow.
                if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN)
                 {
                	leftarrow_sprt.setCurrentTileIndex(1);
                 }
                if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP)
                {

                	if(is_left_arrow_show){
                		rightarrow_sprt.setVisible(true);
                		leftarrow_sprt.setVisible(false);
                		leftarrow_sprt.setCurrentTileIndex(0);
                		show1_to_15level();
                		// Offset 0 makes the tapped slot number equal the level index.
                		level_catogory = 0;
                		is_left_arrow_show= false;
                		is_right_arrow_show= true;
                		sound_btn_click.play();
                		
                	}
                }
                if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_MOVE)
                {
                	leftarrow_sprt.setCurrentTileIndex(0);
                }
                return true;
              };
		};
		scene.attachChild(leftarrow_sprt);
		scene.registerTouchArea(leftarrow_sprt);	
		
		//setting constants for arrows
		x1= (int)(CAMERA_WIDTH/1.248050); y1 = (int)(CAMERA_HEIGHT/1.2);
		width = (int) (CAMERA_WIDTH/8.888888);
		height = (int)(CAMERA_HEIGHT/6.4);
		rightarrow_sprt = new AnimatedSprite(x1, y1, width, height, arrow_Rgn[1])
		{
        @Override
        public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
        {
	        if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN)
	         {
	        	rightarrow_sprt.setCurrentTileIndex(1);
	         }
	        if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP)
	        {
	          
	        	if(is_right_arrow_show){
	        		rightarrow_sprt.setVisible(false);
	        		leftarrow_sprt.setVisible(true);
	        		rightarrow_sprt.setCurrentTileIndex(0);
	        		show15_to_25level();
	        		// Offset 15 makes slot 0 stand for level index 15, which is level 16.
	        		level_catogory = 15;
            		is_left_arrow_show= true;
            		is_right_arrow_show= false;
            		sound_btn_click.play();
	        	}
	        }
	        if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_MOVE)
	        {
	        	rightarrow_sprt.setCurrentTileIndex(0);
	        }
	        return true;
	        };
		};
		scene.attachChild(rightarrow_sprt);
		scene.registerTouchArea(rightarrow_sprt);
			
		// The first page is shown at start, and the right arrow appears only when more than 15
		// levels are unlocked; with exactly 15 unlocked, neither arrow shows and both flags stay
		// false.
		show1_to_15level();
		if(total_unlock_level >15){
			rightarrow_sprt.setVisible(true); leftarrow_sprt.setVisible(false);
			is_left_arrow_show = false;  is_right_arrow_show = true;	
		}
		else {
		rightarrow_sprt.setVisible(false); leftarrow_sprt.setVisible(false);
		is_left_arrow_show = false;  is_right_arrow_show = false; 
		}
		
sound_controll();// apply the sound on/off setting
	
		return scene;
	}
	
	/**
	 * Slots below total_unlock_level show their number and stars and hide the lock, and the rest
	 * show only box and lock; with 3 unlocked, slots 0 to 2 are open and 3 to 14 are locked. Stars
	 * are set for every slot from settings index i, locked or not, and boxes are made visible
	 * again because the second page hides slots 10 to 14.
	 */
	private void show1_to_15level(){
		int i;
		for( i=0; i<15; i++){
		if(i<total_unlock_level){
			lock_sprt[i].setVisible(false); //locks
			numbers_sprt[i].setVisible(true); //numbers
			stars_sprt[i].setVisible(true); //stars
			numbers_sprt[i].setCurrentTileIndex(i);
		}
		else {
			lock_sprt[i].setVisible(true); //locks
			numbers_sprt[i].setVisible(false); //numbers
			stars_sprt[i].setVisible(false); //stars
		}
		
		star_at_level_number = ob_SelectSceneSetting.get_total_start_at_level(i);
		stars_sprt[i].setCurrentTileIndex(star_at_level_number);
		
		selectlevelboxes_sprt[i].setVisible(true);
		}
	}//show1_to_15level
	
	/**
	 * Maps level indices 15 to 24 onto slots 0 to 9, with level index i going to slot i-15, and
	 * uses number tile i, so slot 0 shows the sixteenth number. Box visibility for slots 0 to 9
	 * stays as the first page left it.
	 */
	private void show15_to_25level(){
		int i;
		for( i=15; i<25; i++){
		if(i<total_unlock_level){
			lock_sprt[i-15].setVisible(false); //locks
			numbers_sprt[i-15].setVisible(true); //numbers
			stars_sprt[i-15].setVisible(true); //stars
			numbers_sprt[i-15].setCurrentTileIndex(i);
		}
		else {
			lock_sprt[i-15].setVisible(true); //locks
			numbers_sprt[i-15].setVisible(false); //numbers
			stars_sprt[i-15].setVisible(false); //stars
		}
		
		star_at_level_number = ob_SelectSceneSetting.get_total_start_at_level(i);
		stars_sprt[i-15].setCurrentTileIndex(star_at_level_number);
		}
		// The second page holds only ten levels, so slots 10 to 14 are hidden entirely, box
		// included.
		for( i=10; i<15; i++){
		lock_sprt[i].setVisible(false); //locks
		numbers_sprt[i].setVisible(false); //numbers
		stars_sprt[i].setVisible(false); //stars
		selectlevelboxes_sprt[i].setVisible(false);
		}
	}//show15_to_25level
	

	
	@Override
	public void onLoadComplete() {

	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// On release every box first returns to tile 0 and scale 1, which undoes the press
		// highlight, before the hit is tested again at the release point.
		if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP){
			
			is_touch_on_boxes = SelectLevel_number(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
			for( int i=0; i<15; i++){
			selectlevelboxes_sprt[i].setCurrentTileIndex(0);
			selectlevelboxes_sprt[i].setScale(1.0f);
			}
			// The sum is the level index: with level_catogory 15 and touch_index 2 it is 17, which
			// opens only when total_unlock_level is at least 18, and selected_level then becomes
			// 18. After a miss touch_index may hold an earlier slot, but the is_touch_on_boxes
			// test below stops that from opening a level.
			if((touch_index+level_catogory) < total_unlock_level){
			// Once a box is opening, later taps open nothing more.
			if(is_touch_on_boxes && sc3==null)
			{
			selected_level = (touch_index+level_catogory)+1;
			PhysicsExample.level_no = selected_level;
			// Box, stars and number each get their own scale; the box's finish callback opens the
			// game and closes this screen.
			sc3 = new ScaleModifier(0.75f, 1.25f, 1f, new IEntityModifier.IEntityModifierListener() {		
				@Override
				public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {
				}
				
				@Override
				public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
					Intent in = new Intent(getApplicationContext(), PhysicsExample.class);			
					startActivity(in);
					finish();
				}
				
			});			
			selectlevelboxes_sprt[touch_index].registerEntityModifier(sc3);
			// The pressed tile stays on the chosen box during its 0.75 second shrink from 1.25 to
			// 1, because the reset loop above has already run.
			selectlevelboxes_sprt[touch_index].setCurrentTileIndex(1);
			stars_sprt[touch_index].registerEntityModifier(new ScaleModifier(0.75f, 1.25f, 1f));
			numbers_sprt[touch_index].registerEntityModifier(new ScaleModifier(0.75f, 1.25f, 1f));
			}
			}
		}
		// A press on an unlocked box plays the click and enlarges the box to 1.25; presses on
		// locked boxes or empty space give no feedback.
		if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){		
			is_touch_on_boxes = SelectLevel_number(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());	
			if(is_touch_on_boxes){			
				if((touch_index+level_catogory) < total_unlock_level){
					sound_btn_click.play();
					selectlevelboxes_sprt[touch_index].setCurrentTileIndex(1);
					selectlevelboxes_sprt[touch_index].setScale(1.25f);
				}
			}
		}
        	// Returning true marks every scene touch as handled.
        	return true;
	}

	/**
	 * Hit-tests squares of side CAMERA_WIDTH/12.1212 measured from each slot's top-left corner,
	 * with the right edge excluded and the bottom edge included. At width 800 the side is 66, so
	 * slot 0 at (48, 66) takes x from 48 up to but not including 114 and y from 66 to 132. The
	 * first matching slot goes into touch_index, and the shared width field is overwritten on the
	 * way.
	 */
	private boolean SelectLevel_number(float touchx, float touchy) {
		
		
		width = (int) (CAMERA_WIDTH/12.1212f);
		
		for(int i=0; i<15; i++){
			if(touchx>= selectlevelboxes_x[i] && touchx< selectlevelboxes_x[i]+width && touchy>=selectlevelboxes_y[i] && touchy<=selectlevelboxes_y[i]+width){
				touch_index = i;
				
				return true;
				}
			}		
		return false;
	}

/**
 * Turns the MainMenu.is_sound_on flag into volume 0 or 1; onLoadScene calls this once, after the
 * sound has been loaded.
 */
private void sound_controll() {
		
		if (MainMenu.is_sound_on == false) {
			sound_btn_click.setVolume(0);
		}
		else {
			sound_btn_click.setVolume(1);
		}

	}
/**
 * Builds its own content view so a smart banner can lie over the game. The render surface is added
 * first and the ad second, so the ad is drawn on top, centred at the top edge. The surface gets
 * the engine as its renderer and the layout parameters the base activity creates.
 */
@Override
protected void onSetContentView() {
	final FrameLayout frameLayout = new FrameLayout(this);
	final android.widget.FrameLayout.LayoutParams frameLayoutLayoutParams =
	new FrameLayout.LayoutParams(
	FrameLayout.LayoutParams.FILL_PARENT,
	FrameLayout.LayoutParams.FILL_PARENT);
	AdView adView = new AdView(this);
	adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
	adView.setAdSize(AdSize.SMART_BANNER);
	adView.refreshDrawableState();
	adView.setVisibility(View.VISIBLE);
	AdRequest adRequest = new AdRequest.Builder().build();
	adView.loadAd(adRequest);
	
	final android.widget.FrameLayout.LayoutParams adViewLayoutParams =
	new FrameLayout.LayoutParams(AdView.LayoutParams.WRAP_CONTENT,
	AdView.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
	this.mRenderSurfaceView = new RenderSurfaceView(this);
	this.mRenderSurfaceView.setRenderer(this.mEngine);
	final android.widget.FrameLayout.LayoutParams surfaceViewLayoutParams =
	new FrameLayout.LayoutParams(super.createSurfaceViewLayoutParams());
	frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
	frameLayout.addView(adView, adViewLayoutParams);
	this.setContentView(frameLayout, frameLayoutLayoutParams);
	}

	
		/**
		 * Returns five column positions repeated for three rows, so slot i is in column i % 5; at
		 * width 800 the columns are at 48, 198, 353, 507 and 647.
		 */
		float[] btns_area_x(int width) {

		float[] sample_x = {width/16.6666f, width/4.0404f, width/2.2662f, width/1.5779f, width/1.2364f,
				width/16.6666f, width/4.0404f, width/2.2662f, width/1.5779f, width/1.2364f,
				width/16.6666f, width/4.0404f, width/2.2662f, width/1.5779f, width/1.2364f
				};
			return sample_x;
		}

		/**
		 * Gives one row value for each group of five slots, so slot i is in row i / 5; at height
		 * 480 the rows are at 66, 190 and 307.
		 */
		float[] btns_area_y(float height) {
		float[] sample_y = {height/7.2727f,height/7.2727f,height/7.2727f,height/7.2727f,height/7.2727f,
				height/2.5263f,height/2.5263f,height/2.5263f,height/2.5263f,height/2.5263f,
				height/1.5635f,height/1.5635f,height/1.5635f,height/1.5635f,height/1.5635f
				};
		return sample_y;	
			}
}
