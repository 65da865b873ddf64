/*
 * Sets up and drives the Robolectric tests of main. Before each test it reports external storage
 * as mounted and makes every media source playable, resets main's process-wide statics and
 * launches the activity. It then offers helpers that tap views, answer message boxes, send touches
 * and start a level. All helpers reach the activity through m(), which is whatever
 * main.mostCurrent points at. Time moves only when a helper idles the main looper, so each step
 * that should let animations or timers run ends in idle.
 */
package eat.fishy;

import static java.util.concurrent.TimeUnit.MILLISECONDS;

import android.app.AlertDialog;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/** Starts the activity as its host would, as a new process each test, and drives it as its user does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Length in ms of every media file the fake player opens; musicLoopsAndLeavingEndsTheProcess
     * idles past twice this length.
     */
    static final int SONG_MS = 2000;
    ActivityController<main> controller;
    AlertDialog dialog;

    @Before
    public void startApp() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(SONG_MS, 0));
        start();
    }

    /** A new process: main's statics as Android leaves them at a process start. */
    void start() throws Exception {
        // Robolectric can keep static fields across tests run in one sandbox, so they are reset
        // here by hand. processGlobalsRun is private, so it is cleared through reflection.
        main.isFirst = true;
        main.mostCurrent = null;
        main.previousOne = null;
        Field globalsRun = main.class.getDeclaredField("processGlobalsRun");
        globalsRun.setAccessible(true);
        globalsRun.set(null, false);
        // setup() drives create, start and resume. The 500 ms idle lets the first posted steps of
        // the main menu run before the test begins.
        controller = Robolectric.buildActivity(main.class).setup();
        idle(500);
    }

    static main m() {
        return main.mostCurrent;
    }

    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, MILLISECONDS);
    }

    /** Taps the view, then lets the panels slide (each step's relayout moves the clock a frame). */
    static void click(ViewWrapper<?> view) {
        view.getObject().performClick();
        idle(1000);
    }

    /** Answers the next message box, once it shows, with the given DialogInterface button. */
    void answer(int button) {
        // This is posted before the action that opens the box. It therefore runs on the main
        // looper only after that action has shown the dialog, which getLatestAlertDialog then
        // finds. The dialog is kept in the field so later assertions can read its text.
        BA.handler.post(() -> {
            dialog = ShadowAlertDialog.getLatestAlertDialog();
            dialog.getButton(button).performClick();
        });
    }

    static void touch(int action, int x, int y) {
        View surface = m()._main.acsf.getObject();
        // The down time and event time are both 0 and there is no meta state. The surface view
        // gets the event through its own dispatch, as it would a real touch.
        surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** Picks the map and level and presses Play; no enemy runs and the fish waits in a corner. */
    static void play(int map, int level) {
        // map is a 0-based index into the map icons, while level is 1-based. Play is pressed with
        // performClick rather than click, so the enemies are switched off before the looper runs a
        // single game step.
        click(m()._msgmain.imv[map]);
        click(m()._msgselect.imv[level - 1]);
        m()._msggame.btn[2].getObject().performClick();
        for (main._chartype enemy : m()._enm)
            enemy.active = false;
        main._spritetype fish = m()._target[0].sprite;
        // The fish is parked at 250, 20 with zero speed, so it stays there until a test moves it.
        fish.tRect.Initialize(250, 20, 250 + fish.width, 20 + fish.height);
        fish.oX = 0;
        fish.oY = 0;
        idle(1000);
    }

    /** Puts the sprite where its top left corner is inside the player and stops it there. */
    static void onPlayer(main._spritetype sprite) {
        main._spritetype player = m()._player.sprite;
        // The 10 px offset puts the sprite's top left corner inside the player only while the
        // player is more than 10 px wide and high.
        sprite.tRect.Initialize(player.tRect.getLeft() + 10, player.tRect.getTop() + 10,
                player.tRect.getLeft() + 10 + sprite.width, player.tRect.getTop() + 10 + sprite.height);
        sprite.oX = 0;
        sprite.oY = 0;
    }

    static java.util.List<String> savedLines() throws Exception {
        return java.nio.file.Files.readAllLines(
                new java.io.File(Environment.getExternalStorageDirectory(), "wazumbi/eatFishy/saved.txt").toPath());
    }
}
