/*
 * Robolectric tests that launch the app from its manifest intent and drive MainMenu, SelectLevel
 * and PhysicsExample with dispatched MotionEvents. Time advances by idling the main Looper, where
 * the engine posts its frames and the screens post their delays. Helpers read private fields by
 * reflection and follow each started intent into the next activity with next. Played sounds are
 * checked through the lines that Sound logs, and stored progress through SelectSceneSetting. setUp
 * turns sound on before each test, and play sets PhysicsExample.level_no before building a level.
 */
package com.sydenor.games.spongeballshootplankton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.time.Duration;
import java.util.List;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Each job from the app's start, driven by touches and the main Looper's clock. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * The message Sound logs for the click asset; tests append the float volume, "1.0" when sound
     * is on and "0.0" when muted.
     */
    private static final String CLICK = "play mfx/click.ogg at volume ";

    @Before
    public void setUp() {
        MainMenu.is_sound_on = true;
    }

    /**
     * Runs every main-Looper task due within the given time, including the 16 ms engine frames and
     * any delayed posts.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void touch(Activity activity, int action, float x, float y) {
        // Down time 0, event time now, meta state 0; the event goes through the activity's window
        // as a real touch would, and is recycled back to the pool afterwards.
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        activity.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * A tap is a press and a release at the same point; the level fires on the release, and the
     * menus react to both.
     */
    private static void tap(Activity activity, float x, float y) {
        touch(activity, MotionEvent.ACTION_DOWN, x, y);
        touch(activity, MotionEvent.ACTION_UP, x, y);
    }

    private static <T> T field(Object object, String name) {
        return ReflectionHelpers.getField(object, name);
    }

    private static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        // The newest message under the tag, or null when nothing was logged under it.
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    /** MainMenu as Android launches it, from the manifest's launcher intent. */
    private static ActivityController<MainMenu> launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails if the manifest's launcher stops being MainMenu.
        assertEquals(MainMenu.class.getName(), intent.getComponent().getClassName());
        // setup drives the activity through create, start and resume, so the engine is running
        // when this returns.
        return Robolectric.buildActivity(MainMenu.class, intent).setup();
    }

    /** MainMenu past its splash. */
    private static MainMenu menu() {
        MainMenu menu = launch().get();
        // start shows the splash gone by 5500 ms and the buttons in place by 6500 ms; 6000 ms
        // clears the splash before any menu touch.
        idle(6000);
        return menu;
    }

    /** The screen that from started, opened from its intent. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity consumes the intent. Building from that same intent keeps any
        // extras it carries.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static SelectLevel selectLevel() {
        MainMenu menu = menu();
        // Taps the play button; playOpensTheLevelSelect shows the select opening between 300 and
        // 600 ms after the release.
        tap(menu, 400, 310);
        idle(600);
        return next(menu, SelectLevel.class);
    }

    private static void tapBox(SelectLevel level, int box) {
        // 30 px in from a box's top-left corner, so the tap lands inside it.
        tap(level, level.selectlevelboxes_x[box] + 30, level.selectlevelboxes_y[box] + 30);
    }

    /** Shoots at (x, y) and waits until the ball is back on the launcher or the level has ended. */
    private static void shoot(PhysicsExample game, float x, float y) {
        tap(game, x, y);
        // Waits at most 50 x 100 ms = 5 s, stopping early once the ball is back on the launcher or
        // the level is ending.
        for (int i = 0; i < 50 && game.is_ball_flying && !game.isFinishing(); i++) {
            idle(100);
        }
    }

    /** Plays a level: misses first, then shoots at each plankton left until the level ends. */
    private static PhysicsExample play(int level_no, int misses) {
        // Set before the build, because onLoadScene reads it during setup to lay out the plankton.
        PhysicsExample.level_no = level_no;
        PhysicsExample game = Robolectric.buildActivity(PhysicsExample.class).setup().get();
        for (int i = 0; i < misses; i++) {
            // Aimed nearly straight down from the launcher at x 60, far left of the plankton,
            // which start at x 300, so the ball falls off the bottom as a miss.
            shoot(game, 76, 470);
        }
        for (int i = 0; i < game.plankton_sprt.length; i++) {
            Sprite plankton = game.plankton_sprt[i];
            if (!game.is_plankton_shot[i]) {
                // Aims 24 px inside the plankton's top-left corner. Plankton already hit by an
                // earlier shot are skipped, so shots stay one per plankton left.
                shoot(game, plankton.getX() + 24, plankton.getY() + 24);
            }
        }
        // Hitting every plankton must end the level, which finishes the activity.
        assertTrue(game.isFinishing());
        return game;
    }

    @Test
    public void start() {
        MainMenu menu = launch().get();
        AnimatedSprite play = field(menu, "btn_play");
        // At 3 s the splash child scene is up and the play button still sits off screen at -220.
        idle(3000);
        assertNotNull(menu.scene.getChildScene());
        assertEquals(-220, play.getY(), 0);
        idle(2500);
        assertNull(menu.scene.getChildScene());
        idle(1000);
        assertEquals(200, play.getY(), 0);
        assertEquals(290, ((AnimatedSprite) field(menu, "btn_sound")).getX(), 0);
        assertEquals(436, ((AnimatedSprite) field(menu, "btn_credit")).getX(), 0);

        AnimatedSprite face = ((AnimatedSprite[]) field(menu, "faces_sprt"))[0];
        boolean rose = false;
        float previous = face.getY();
        // Over 4 s a face must rise by more than a pixel at least once, and its bottom must always
        // stay above y 450.
        for (int i = 0; i < 80; i++) {
            idle(50);
            assertTrue(face.getY() + face.getHeight() < 450);
            rose |= face.getY() < previous - 1;
            previous = face.getY();
        }
        assertTrue(rose);

        ViewGroup frame = (ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
        // The banner is the second child of the content frame, over the engine's view.
        assertTrue(frame.getChildAt(1) instanceof AdView);
        assertTrue(((InterstitialAd) field(MainMenu.interstitialctrl, "interstitial")).isLoaded());
    }

    @Test
    public void playOpensTheLevelSelect() {
        MainMenu menu = menu();
        AnimatedSprite play = field(menu, "btn_play");
        touch(menu, MotionEvent.ACTION_DOWN, 400, 310);
        // The click plays on the press, not the release, and the button shows its pressed tile 1.
        assertEquals(CLICK + "1.0", lastLog("Sound"));
        assertEquals(1, play.getCurrentTileIndex());
        touch(menu, MotionEvent.ACTION_UP, 400, 310);
        idle(300);
        // After the release the button shrinks, and the level select is not started until after
        // 300 ms.
        assertTrue(play.getScale() < 0.9f);
        assertNull(shadowOf(menu).getNextStartedActivity());
        idle(300);
        next(menu, SelectLevel.class);
    }

    @Test
    public void soundButtonMutesAndUnmutes() {
        ActivityController<MainMenu> controller = launch();
        MainMenu menu = controller.get();
        idle(6000);
        AnimatedSprite sound = field(menu, "btn_sound");
        // (339, 347) is the sound button; each tap flips MainMenu.is_sound_on and its tile.
        tap(menu, 339, 347);
        assertFalse(MainMenu.is_sound_on);
        assertEquals(1, sound.getCurrentTileIndex());
        tap(menu, 339, 347);
        // The click for unmuting still plays at volume 0, so the volume is set after the sound
        // plays.
        assertEquals(CLICK + "0.0", lastLog("Sound"));
        assertTrue(MainMenu.is_sound_on);
        assertEquals(0, sound.getCurrentTileIndex());

        tap(menu, 339, 347);
        tap(menu, 400, 310);
        idle(600);
        SelectLevel level = next(menu, SelectLevel.class);
        touch(level, MotionEvent.ACTION_DOWN, level.selectlevelboxes_x[0] + 30, level.selectlevelboxes_y[0] + 30);
        // SelectLevel plays its box click at volume 0 when sound is off.
        assertEquals(CLICK + "0.0", lastLog("Sound"));

        MainMenu.is_sound_on = true;
        controller.pause().resume();
        // After pause and resume, the button's tile follows the static flag again.
        assertEquals(0, sound.getCurrentTileIndex());
    }

    @Test
    public void aboutOpensContactAndBackClosesIt() {
        MainMenu menu = menu();
        // (485, 347) opens the contact child scene, and (279, 361) inside it opens the publisher
        // search and closes the scene.
        tap(menu, 485, 347);
        assertTrue(menu.is_child_scene_open);
        assertEquals(menu.childscene, menu.scene.getChildScene());
        tap(menu, 279, 361);
        assertEquals("market://search?q=pub:examplepublisher", shadowOf(menu).getNextStartedActivity().getDataString());
        assertNull(menu.scene.getChildScene());

        // With activity checks on and no app to handle the market link, the menu shows a toast
        // instead.
        shadowOf(menu.getApplication()).checkActivities(true);
        tap(menu, 485, 347);
        tap(menu, 279, 361);
        assertEquals("No application is found", ShadowToast.getTextOfLatestToast());

        tap(menu, 485, 347);
        menu.onBackPressed();
        assertNull(menu.scene.getChildScene());
        assertFalse(menu.is_child_scene_open);
    }

    @Test
    public void backOpensTheExitDialog() {
        MainMenu menu = menu();
        menu.onBackPressed();
        assertNotNull(menu.scene.getChildScene());
        // In the exit dialog, (533, 278) only closes it and (281, 278) finishes the menu.
        tap(menu, 533, 278);
        assertNull(menu.scene.getChildScene());
        assertFalse(menu.isFinishing());
        menu.onBackPressed();
        tap(menu, 281, 278);
        assertTrue(menu.isFinishing());

        MainMenu rated = menu();
        rated.onBackPressed();
        // (405, 278) opens the app's market page and also finishes the menu.
        tap(rated, 405, 278);
        assertEquals("market://details?id=com.sydenor.games.spongeballshootplankton",
                shadowOf(rated).getNextStartedActivity().getDataString());
        assertTrue(rated.isFinishing());
    }

    @Test
    public void levelSelectShowsProgressAndOpensALevel() {
        // Preferences "game" are preset: levels up to 17 unlocked and 2 stars on level 1.
        RuntimeEnvironment.getApplication().getSharedPreferences("game", 0).edit()
                .putInt("total_unlock_level", 17).putInt("total_start_at_level1", 2).commit();
        SelectLevel level = selectLevel();
        Sprite[] locks = field(level, "lock_sprt");
        AnimatedSprite[] stars = field(level, "stars_sprt");
        AnimatedSprite[] numbers = field(level, "numbers_sprt");
        AnimatedSprite right = field(level, "rightarrow_sprt");
        assertFalse(locks[0].isVisible());
        assertEquals(2, stars[0].getCurrentTileIndex());
        assertTrue(right.isVisible());

        tap(level, right.getX() + 45, right.getY() + 37);
        // The second page starts at the 16th level, shown by number tile 15. Its second box, level
        // 17, is unlocked and its third, level 18, is locked.
        assertEquals(15, numbers[0].getCurrentTileIndex());
        assertFalse(locks[1].isVisible());
        assertTrue(locks[2].isVisible());
        tapBox(level, 2);
        idle(1000);
        // A locked box starts nothing, even after the delay that an open box needs.
        assertNull(shadowOf(level).getNextStartedActivity());

        AnimatedSprite left = field(level, "leftarrow_sprt");
        tap(level, left.getX() + 45, left.getY() + 37);
        assertTrue(right.isVisible());
        assertEquals(0, numbers[0].getCurrentTileIndex());

        tapBox(level, 1);
        assertEquals(CLICK + "1.0", lastLog("Sound"));
        idle(800);
        next(level, PhysicsExample.class);
        // The box index plus one becomes the level, and the select screen finishes as the level
        // opens.
        assertEquals(2, PhysicsExample.level_no);
        assertTrue(level.isFinishing());
    }

    @Test
    public void levelPlayedToItsEndAndBack() {
        SelectLevel level = selectLevel();
        tapBox(level, 0);
        idle(800);
        PhysicsExample game = next(level, PhysicsExample.class);
        Sprite plankton = game.plankton_sprt[0];
        // This first shot hits the level's only plankton. shoot's own tap below lands while the
        // ball is flying, so it is ignored and only waits.
        tap(game, plankton.getX() + 24, plankton.getY() + 24);
        assertEquals(CLICK + "1.0", lastLog("Sound"));
        shoot(game, 76, 470);
        assertEquals(1, game.shots);
        assertTrue(game.isFinishing());
        idle(600);
        // After the 0.5 s drop, the plankton sits at the screen's bottom, y 480.
        assertEquals(480, plankton.getY(), 0);
        // The interstitial's close is logged and another ad is loaded.
        assertEquals("Ad Closed, loading new interstitial", lastLog("InterstitialController"));
        assertTrue(((InterstitialAd) field(MainMenu.interstitialctrl, "interstitial")).isLoaded());

        level = next(game, SelectLevel.class);
        // One shot for one plankton gives 3 stars, and level 2 is unlocked.
        assertEquals(3, ((AnimatedSprite[]) field(level, "stars_sprt"))[0].getCurrentTileIndex());
        assertFalse(((Sprite[]) field(level, "lock_sprt"))[1].isVisible());

        tapBox(level, 1);
        idle(800);
        game = next(level, PhysicsExample.class);
        game.onBackPressed();
        assertTrue(game.isFinishing());
        next(game, SelectLevel.class);
    }

    @Test
    public void starsAreStoredOnlyWhenBetter() {
        // The menu is created first so MainMenu.interstitialctrl exists when level_completed loads
        // an ad.
        Robolectric.buildActivity(MainMenu.class).create();
        // Level 1 has one plankton: 3 misses make 4 shots and 1 star, 2 misses make 2 stars, none
        // makes 3, and a later 1-star run leaves 3 in place.
        SelectSceneSetting setting = new SelectSceneSetting(play(1, 3));
        assertEquals(1, setting.get_total_start_at_level(0));
        setting = new SelectSceneSetting(play(1, 2));
        assertEquals(2, setting.get_total_start_at_level(0));
        setting = new SelectSceneSetting(play(1, 0));
        assertEquals(3, setting.get_total_start_at_level(0));
        setting = new SelectSceneSetting(play(1, 3));
        assertEquals(3, setting.get_total_start_at_level(0));
    }

    @Test
    public void unlockNeverGoesBackNorPastLevel25() {
        Robolectric.buildActivity(MainMenu.class).create();
        new SelectSceneSetting(RuntimeEnvironment.getApplication()).set_total_unlock_level(25);
        // Finishing level 1 must not lower an unlock that is already at 25.
        assertEquals(25, new SelectSceneSetting(play(1, 0)).get_total_unlock_level());
        // Level 25 has (25-1)/5+1 = 5 plankton; finishing it keeps the unlock at 25 and stores 3
        // stars at index 24.
        PhysicsExample last = play(25, 0);
        assertEquals(5, last.plankton_sprt.length);
        assertEquals(25, new SelectSceneSetting(last).get_total_unlock_level());
        assertEquals(3, new SelectSceneSetting(last).get_total_start_at_level(24));
    }

    @Test
    public void planktonGrowInNumberEveryFiveLevels() {
        PhysicsExample.level_no = 5;
        // Levels 5 and 6 straddle the step in (level_no-1)/5+1: 1 plankton, then 2.
        assertEquals(1, Robolectric.buildActivity(PhysicsExample.class).setup().get().plankton_sprt.length);
        PhysicsExample.level_no = 6;
        assertEquals(2, Robolectric.buildActivity(PhysicsExample.class).setup().get().plankton_sprt.length);
    }

    @Test
    public void progressSurvivesARestart() {
        Context app = RuntimeEnvironment.getApplication();
        // Fresh preferences give level 1 unlocked and 0 stars on levels never played; new
        // instances read back what earlier ones stored.
        assertEquals(1, new SelectSceneSetting(app).get_total_unlock_level());
        new SelectSceneSetting(app).set_total_start_at_level(25, 2);
        new SelectSceneSetting(app).set_total_unlock_level(25);
        SelectSceneSetting restarted = new SelectSceneSetting(app);
        assertEquals(2, restarted.get_total_start_at_level(24));
        assertEquals(0, restarted.get_total_start_at_level(0));
        assertEquals(25, restarted.get_total_unlock_level());
    }
}
