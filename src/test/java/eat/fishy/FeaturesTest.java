/*
 * Feature tests that drive main through taps, touches, key presses and dialog answers, then check
 * what the user would see. They check panel positions, drawn pixels, whether sounds play, toasts,
 * started intents, the saved score file and whether the process was killed. Each test starts from
 * a fresh activity with reset statics. Most reach a running game through play, which leaves every
 * enemy inactive, so only what the test itself arranges can end a round.
 */
package eat.fishy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** One test per feature of the game, each driving the app as its user does. */
public class FeaturesTest extends AppTest {
    @Test
    public void startShowsMainMenuPlaysMusicAndMakesScoreFile() throws Exception {
        main._msgtype menu = m()._msgmain.msg;
        assertEquals("Eat Fishy", menu.strTitle);
        assertEquals(menu.displayEndX, menu.pnl.getLeft());
        Bitmap title = menu.cvsTitle.getBitmap().getObject();
        // The top byte of the pixel is its alpha. A non-zero alpha just left of the centre shows
        // that the title was drawn into the bitmap.
        assertNotEquals(0, title.getPixel(title.getWidth() / 2 - 2, title.getHeight() / 2) >>> 24);
        for (int i = 0; i < 4; i++) {
            assertNotNull(m()._msgmain.imv[i].getObject().getDrawable());
            assertNotNull(m()._msgmain.btn[i].getObject().getBackground());
        }
        assertTrue(main._mdp.bg.IsPlaying());
        // The score file exists after the first start: 64 lines, with "0" first and "-1" last.
        List<String> saved = savedLines();
        assertEquals(64, saved.size());
        assertEquals("0", saved.get(0));
        assertEquals("-1", saved.get(63));
    }

    @Test
    public void mapLogoOpensItsLevelSelectAndExitReturns() throws Exception {
        click(m()._msgmain.imv[1]);
        main._msgtype select = m()._msgselect.msg;
        assertEquals("cubes", select.strTitle);
        assertEquals(select.displayEndX, select.pnl.getLeft());
        // Opening a map slides the main menu panel out to left 320, while the level select panel
        // takes its display position.
        assertEquals(320, m()._msgmain.msg.pnl.getLeft());
        for (int i = 0; i < 6; i++) {
            View icon = m()._msgselect.imv[i].getObject();
            // Each level icon sits inside a container whose own parent is the scroll view.
            assertSame(m()._msgselect.scv.getObject(), icon.getParent().getParent());
            assertTrue(m()._msgselect.imv[i].getWidth() > 0);
            assertNotNull(m()._msgselect.imv[i].getObject().getDrawable());
        }
        click(select.btnExit);
        assertEquals(m()._msgmain.msg.displayEndX, m()._msgmain.msg.pnl.getLeft());
    }

    @Test
    public void levelIconShowsThatLevelsHighScoreAndSetsUpTheGame() throws Exception {
        // This is set before the map opens, so the level screen reads this sc entry. Map 1, icon 2
        // is shown as level 3.
        m()._hs.sc[1][2] = 7;
        click(m()._msgmain.imv[1]);
        click(m()._msgselect.imv[2]);
        main._msggametype msg = m()._msggame;
        assertEquals("High Score", msg.msg.strTitle);
        assertEquals(msg.msg.displayEndX, msg.msg.pnl.getLeft());
        assertEquals(3, m()._main.level);
        // A copy is taken first because drawing 7 below draws into the same bitmap. sameAs then
        // passes only if the screen already showed exactly what drawing 7 produces.
        Bitmap shown = msg.cvsScore.getBitmap().getObject().copy(Bitmap.Config.ARGB_8888, false);
        main._displaynumber(7, msg.cvsScore, msg.msg.tRect, msg.lblScore[1], m()._score.bmp);
        assertTrue(shown.sameAs(msg.cvsScore.getBitmap().getObject()));
        // The game canvas is expected to show the map colour at 160, 235 already, before Play is
        // pressed.
        assertEquals(m()._main.mapColor, main._getpaneltouchcolor(m()._main.cvs, 160, 235));
        assertEquals(5, m()._game.activeEnemeies);
        assertTrue(m()._player.sprite.centerX > 0);
    }

    @Test
    public void playRunsTheGameWithScoreClockAndPauseButton() throws Exception {
        play(0, 1);
        assertTrue(m()._game.active);
        assertEquals(View.VISIBLE, m()._main.btnExit.getObject().getVisibility());
        assertEquals(View.VISIBLE, m()._score.lbl.getObject().getVisibility());
        assertEquals(View.VISIBLE, m()._time.lbl.getObject().getVisibility());
        int clock = m()._time.current;
        // 1.2 s of main looper time must add exactly 10 to the clock.
        idle(1200);
        assertEquals(clock + 10, m()._time.current);
        m()._fw[0].active = false;
        View window = m().getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        main._spritetype player = m()._player.sprite;
        // The whole window is drawn as the screen would show it, and this exact colour is expected
        // at the centre of the player's rectangle.
        assertEquals(0xFFFF8C00, screen.getPixel(player.tRect.getCenterX(), player.tRect.getCenterY()));
    }

    @Test
    public void dragMovesThePlayerAlongTheMapAndNotOffIt() throws Exception {
        play(0, 1);
        main._spritetype player = m()._player.sprite;
        int x = player.centerX, y = player.centerY;
        touch(MotionEvent.ACTION_DOWN, x, y);
        // A 10 px drag moves the player's centre by the same 10 px and activates the first trail
        // element.
        touch(MotionEvent.ACTION_MOVE, x + 10, y);
        assertEquals(x + 10, player.centerX);
        assertTrue(m()._player.trail[0].active);
        // A drag to x 10 is expected to be refused, so the centre stays where the last accepted
        // move left it.
        touch(MotionEvent.ACTION_MOVE, 10, y);
        assertEquals(x + 10, player.centerX);
        // Lifting the finger ends the drag: the player is no longer active.
        touch(MotionEvent.ACTION_UP, 10, y);
        assertFalse(m()._player.active);
    }

    @Test
    public void eatingATargetScoresAndSpeedsUp() throws Exception {
        play(0, 1);
        main._spritetype fish = m()._target[0].sprite;
        onPlayer(fish);
        // Polls in 5 ms steps, at most 20 of them, until the score changes, instead of waiting a
        // fixed time.
        for (int ms = 0; ms < 100 && m()._score.current == 0; ms += 5)
            idle(5);
        assertEquals(1, m()._score.current);
        assertTrue(main._mdp.win.IsPlaying());
        assertTrue(m()._fw[0].active);
        // After being eaten, the fish no longer lies where the collision test against the player
        // finds it.
        assertFalse(main._detectcollision(m()._player.sprite, fish, 1));
        // characterMoveTick is expected at 49 after one fish has been eaten.
        assertEquals(49, m()._game.characterMoveTick);
    }

    @Test
    public void enemyHitSavesNewHighScoreReadAtNextStart() throws Exception {
        play(0, 1);
        // A fish is eaten first, so the score rises above the stored 0 and the round ends with a
        // better score.
        onPlayer(m()._target[0].sprite);
        idle(60);
        main._chartype enemy = m()._enm[0];
        // play switched every enemy off; this one is switched back on and placed on the player to
        // end the round.
        enemy.active = true;
        onPlayer(enemy.sprite);
        idle(1000);
        // After 1 s the kp sprite must be active, and 1.5 s later the result message must be
        // showing.
        assertTrue(m()._kp.sprite.active);
        idle(1500);
        assertEquals("New High Score", m()._msggame.msg.strTitle);
        int score = m()._score.current;
        assertTrue(score > 0);
        assertEquals(Integer.toString(score), savedLines().get(0));
        // start() resets the statics and launches again as if in a new process. sc[0][0] can
        // therefore hold the score only by reading it back from the file.
        start();
        assertEquals(score, m()._hs.sc[0][0]);
    }

    @Test
    public void messageButtonsPlayNextRedoAndExit() throws Exception {
        play(0, 1);
        // Ends a round with a score of 1 directly, without any collision. The idle lets the
        // message panel slide in.
        main._updatescore(1);
        main._endgame();
        idle(1000);
        // After a round with points, the third message button goes on to level 2 and shows that
        // level's score screen.
        click(m()._msggame.btn[2]);
        assertEquals(2, m()._main.level);
        assertEquals("High Score", m()._msggame.msg.strTitle);
        // A round ended at 0 has no better score, so the message is "You Died".
        main._endgame();
        idle(1000);
        assertEquals("You Died", m()._msggame.msg.strTitle);
        // The retry button restarts the same level at once, with the score back at 0.
        m()._msggame.btn[1].getObject().performClick();
        assertTrue(m()._game.active);
        assertEquals(2, m()._main.level);
        assertEquals(0, m()._score.current);
        idle(1000);
        main._endgame();
        idle(1000);
        click(m()._msggame.btn[0]);
        assertEquals(m()._msgmain.msg.displayEndX, m()._msgmain.msg.pnl.getLeft());
    }

    @Test
    public void pauseButtonAndBackPauseThePlayResumes() throws Exception {
        play(0, 1);
        // In a running game, btnExit pauses the game instead of leaving it.
        click(m()._main.btnExit);
        assertEquals("Game Paused", m()._msggame.msg.strTitle);
        assertFalse(m()._game.active);
        assertEquals(m()._msggame.msg.displayEndX, m()._msggame.msg.pnl.getLeft());
        click(m()._msggame.btn[2]);
        assertTrue(m()._game.active);
        // The back key pauses the game too; 300 ms gives its handling time to run.
        m().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(300);
        assertFalse(m()._game.active);
        assertEquals("Game Paused", m()._msggame.msg.strTitle);
    }

    @Test
    public void exitAsksCancelStaysYesEndsTheProcess() throws Exception {
        // The pid is captured first because wasKilled is asked about a specific pid.
        int pid = android.os.Process.myPid();
        // The neutral button cancels, so the process must stay alive.
        answer(DialogInterface.BUTTON_NEUTRAL);
        click(m()._msgmain.btn[0]);
        assertEquals("Are you sure?", shadowOf(dialog).getMessage().toString());
        assertFalse(ShadowProcess.wasKilled(pid));
        // On the main menu the back key asks the same question, and answering yes must kill the
        // process.
        m().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        answer(DialogInterface.BUTTON_POSITIVE);
        idle(10);
        assertTrue(ShadowProcess.wasKilled(pid));
    }

    @Test
    public void helpSoundAndMoreButtons() throws Exception {
        // The help dialog opens from the second menu button and is closed with its positive
        // button.
        answer(DialogInterface.BUTTON_POSITIVE);
        click(m()._msgmain.btn[1]);
        assertEquals("Help Pumpkin eat Fishy!", shadowOf(dialog).getTitle().toString());
        // The sound button toggles. The first press disables sound and stops the music; the second
        // enables sound and starts the music again.
        click(m()._msgmain.btn[2]);
        assertEquals("Sound effects are DISABLED!", ShadowToast.getTextOfLatestToast());
        assertFalse(main._mdp.bg.IsPlaying());
        click(m()._msgmain.btn[2]);
        assertEquals("Sound effects are ENABLED!", ShadowToast.getTextOfLatestToast());
        assertTrue(main._mdp.bg.IsPlaying());
        // The last button asks first. On yes, the app starts a view intent for a store search
        // page.
        answer(DialogInterface.BUTTON_POSITIVE);
        click(m()._msgmain.btn[3]);
        Intent browser = shadowOf(m()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://play.google.com/store/search?q=examplesoft", browser.getDataString());
    }

    @Test
    public void volumeKeysChangeTheMusicVolume() throws Exception {
        AudioManager audio = (AudioManager) m().getSystemService(android.content.Context.AUDIO_SERVICE);
        // Each press returns true when it changed the music stream's volume, here from 0 to 1 and
        // back to 0.
        assertTrue(m().onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(m().onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void musicLoopsAndLeavingEndsTheProcess() throws Exception {
        // After twice the song length plus 100 ms, the music must still be playing, so it restarts
        // when it ends.
        idle(SONG_MS * 2 + 100);
        assertTrue(main._mdp.bg.IsPlaying());
        // Pausing the activity, as leaving it does, must kill the process.
        controller.pause();
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
