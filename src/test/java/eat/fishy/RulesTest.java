/*
 * Tests of main's static game routines, called directly with hand-built sprites, rectangles and
 * glyph sets instead of through taps. glyphs and cells work as a pair. Each glyph is a one-pixel
 * bitmap whose red channel encodes its index, and cells reads the drawn canvas back into those
 * indices. A test can therefore check which characters were drawn and in what order. step drives
 * sprite animation by moving the system clock, not the looper.
 */
package eat.fishy;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;

import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/** The game rules and edge cases that the features rest on. */
public class RulesTest extends AppTest {
    /** One solid pixel of its own colour for each glyph, so a drawn cell tells which glyph it is. */
    static CanvasWrapper.BitmapWrapper[] glyphs(int count) {
        CanvasWrapper.BitmapWrapper[] glyphs = new CanvasWrapper.BitmapWrapper[count];
        for (int i = 0; i < count; i++) {
            glyphs[i] = new CanvasWrapper.BitmapWrapper();
            // Alpha is always 255, so a drawn cell never reads as 0, the value cells treats as
            // empty.
            glyphs[i].setObject(Bitmap.createBitmap(new int[] {glyph(i)}, 1, 1, Bitmap.Config.ARGB_8888));
        }
        return glyphs;
    }

    static int glyph(int i) {
        // Red is nine times the index, so cells recovers the index as red / 9. For example, glyph
        // 3 has red 27, and 27 / 9 = 3. Indices up to 28 keep red within 0 to 255.
        return Color.rgb(i * 9, 255 - i * 9, 128);
    }

    /** The glyphs drawn along the canvas's middle row, left to right; -1 for an empty cell between. */
    static List<Integer> cells(CanvasWrapper cvs) {
        Bitmap bmp = cvs.getBitmap().getObject();
        List<Integer> cells = new ArrayList<>();
        for (int x = 0; x < bmp.getWidth(); x++) {
            int pixel = bmp.getPixel(x, bmp.getHeight() / 2);
            int cell = pixel == 0 ? -1 : Color.red(pixel) / 9;
            // Skips empty pixels before the first glyph, then records a cell only where the value
            // changes. A glyph drawn many pixels wide therefore counts once, and each gap between
            // glyphs counts once as -1.
            if (cells.isEmpty() ? cell != -1 : cells.get(cells.size() - 1) != cell)
                cells.add(cell);
        }
        // Drops the gap after the last glyph. A row with no glyph at all leaves the list empty,
        // and this get then throws.
        if (cells.get(cells.size() - 1) == -1)
            cells.remove(cells.size() - 1);
        return cells;
    }

    static void step(main._spritetype sprite, int times) throws Exception {
        for (int i = 0; i < times; i++) {
            // 11 ms is more than the frameTick of 10 that animated sets, so each call should be
            // due for one frame.
            ShadowSystemClock.advanceBy(11, MILLISECONDS);
            main._animatesprite(sprite);
        }
    }

    static main._spritetype animated(boolean looping, int maxLoops, boolean hide) throws Exception {
        main._spritetype sprite = main._initnewcharactersprite();
        sprite.maxFrames = 3;
        sprite.frameTick = 10;
        sprite.looping = looping;
        sprite.maxLoops = maxLoops;
        sprite.hide = hide;
        sprite.animate = true;
        sprite.active = true;
        // Starts the frame timer now, so the first step is measured from this moment.
        sprite.frameTimeLast = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
        return sprite;
    }

    @Test
    public void animateSpriteLoopsForeverLoopsTwiceOrStopsAndHides() throws Exception {
        main._spritetype forever = animated(true, 0, false);
        // Seven steps on a 3-frame loop with no loop limit: the frame is expected at 1 and the
        // sprite is still animating.
        step(forever, 7);
        assertEquals(1, forever.frame);
        assertTrue(forever.animate);

        main._spritetype twice = animated(true, 2, false);
        // With maxLoops 2, five steps leave the sprite animating. The sixth stops it on the last
        // frame, 2, while the sprite stays active.
        step(twice, 5);
        assertTrue(twice.animate);
        step(twice, 1);
        assertFalse(twice.animate);
        assertEquals(2, twice.frame);
        assertTrue(twice.active);

        main._spritetype once = animated(false, 0, true);
        // Without looping and with hide set, three steps end on frame 2 and deactivate the sprite.
        step(once, 3);
        assertFalse(once.active);
        assertEquals(2, once.frame);
    }

    @Test
    public void moveTrectBouncesOffTheWalls() throws Exception {
        play(0, 1);
        main._spritetype fish = m()._target[1].sprite;
        // The fish is two pixels from the left edge and moving left at 5. One move must turn it to
        // a rightward speed from 4 up to 7, set direction to 1 and keep its left edge above 0.
        fish.tRect.Initialize(2, 300, 42, 340);
        fish.oX = -5;
        main._movetrect(fish);
        assertTrue(fish.oX >= 4 && fish.oX < 8);
        assertEquals(1, fish.direction);
        assertTrue(fish.tRect.getLeft() > 0);

        // Here the bottom is at 465 and the fish moves down at 6. One move must turn it upward at
        // a speed from 4 up to 7 and keep the bottom under 470.
        fish.tRect.Initialize(200, 425, 240, 465);
        fish.oX = 0;
        fish.oY = 6;
        main._movetrect(fish);
        assertTrue(fish.oY <= -4 && fish.oY > -8);
        assertTrue(fish.tRect.getBottom() < 470);
    }

    @Test
    public void onlyTheHeadsTopCornersInsideCollide() throws Exception {
        main._spritetype feet = animated(false, 0, false), head = animated(false, 0, false);
        // feet spans 100 to 140 on both axes. In the first case, the top left corner of head at
        // 130, 110 lies inside feet, and they collide.
        feet.tRect.Initialize(100, 100, 140, 140);
        head.tRect.Initialize(130, 110, 170, 150);
        assertTrue(main._detectcollision(feet, head, 1));
        // The rectangles overlap, but head's top edge at 80 is above feet, so there is no
        // collision.
        head.tRect.Initialize(110, 80, 130, 120);
        assertFalse(main._detectcollision(feet, head, 1));
        // head's top left corner at 101, 110 is inside feet, but its right edge at 141 passes
        // feet's 140, so there is no collision.
        head.tRect.Initialize(101, 110, 141, 150);
        assertFalse(main._detectcollision(feet, head, 1));
    }

    @Test
    public void dragPathMustStayOnTheMapInEveryDirection() throws Exception {
        // Map 1, level 1 is opened first, so locatecursor tests against that map.
        click(m()._msgmain.imv[1]);
        click(m()._msgselect.imv[0]);
        main._spritetype player = m()._player.sprite;
        // From oldX, oldY at 60, 200, a move to 100, 200 is allowed but a move to 100, 100 is not.
        // From 100, 100, the reverse move back to 60, 200 is refused as well.
        player.oldX = 60;
        player.oldY = 200;
        assertTrue(main._locatecursor(100, 200));
        assertFalse(main._locatecursor(100, 100));
        player.oldX = 100;
        player.oldY = 100;
        assertFalse(main._locatecursor(60, 200));
    }

    @Test
    public void clockShowsSecondsColonTenths() throws Exception {
        main._timetype time = m()._time;
        time.bmp = glyphs(11);
        // Each row holds the clock value followed by the expected glyph indices, glyph 10 being
        // the colon. The digits shown are one tenth past the value, so the update is expected to
        // count one tick before drawing. For example, 122 shows 1, 2, colon, 3, and 4 shows 0,
        // colon, 5.
        int[][] shown = {{122, 1, 2, 10, 3}, {41, 4, 10, 2}, {4, 0, 10, 5}};
        for (int[] c : shown) {
            time.current = c[0];
            // Setting timeLast to 0 puts the last update far in the past.
            time.timeLast = 0;
            main._updatetime(time.lbl, time.cvs, time.tRect);
            List<Integer> expected = new ArrayList<>();
            for (int i = 1; i < c.length; i++)
                expected.add(c[i]);
            assertEquals(expected, cells(time.cvs));
        }
    }

    @Test
    public void wordsAndNumbersTakeOneCellEach() throws Exception {
        m()._bmpletter = glyphs(26);
        main._msgtype menu = m()._msgmain.msg;
        // Letters pick glyphs by their position in the alphabet, with case ignored, and a space
        // leaves an empty cell. So "Ab c" gives 0, 1, a gap, then 2.
        main._writeword("Ab c", menu.cvsTitle, menu.tRect, menu.lblTitle.getWidth(), menu.lblTitle.getHeight());
        assertEquals(Arrays.asList(0, 1, -1, 2), cells(menu.cvsTitle));
        main._scoretype score = m()._score;
        // Ten is drawn as two cells, digit 1 then digit 0.
        main._displaynumber(10, score.cvs, score.tRect, score.lbl, glyphs(10));
        assertEquals(Arrays.asList(1, 0), cells(score.cvs));
    }

    @Test
    public void savedScoresAreReadBackInTheOrderWritten() throws Exception {
        m()._hs.sc[1][2] = 5;
        m()._hs.tm[1][2] = 77;
        main._savescores();
        assertEquals("5", savedLines().get(20));
        assertEquals("77", savedLines().get(21));
        // Initialize clears the values in memory, so the next assertions can pass only through
        // loading the file. Entry [1][1] was never set, so it comes back as 0.
        m()._hs.Initialize();
        main._loadhighscores();
        assertEquals(5, m()._hs.sc[1][2]);
        assertEquals(77, m()._hs.tm[1][2]);
        assertEquals(0, m()._hs.sc[1][1]);
    }

    @Test
    public void endGameSavesOnlyABetterScore() throws Exception {
        play(0, 1);
        // At score 0 the round counts as lost: the title is "You Died", the next-level button is
        // gone and the file's first line is unchanged.
        main._endgame();
        assertEquals("You Died", m()._msggame.msg.strTitle);
        assertEquals(View.GONE, m()._msggame.btn[2].getObject().getVisibility());
        assertEquals("0", savedLines().get(0));
        // 3 beats the stored 0, so the same end call now reports a new high score and writes 3 to
        // the file.
        main._updatescore(3);
        main._endgame();
        assertEquals("New High Score", m()._msggame.msg.strTitle);
        assertEquals(View.VISIBLE, m()._msggame.btn[2].getObject().getVisibility());
        assertEquals("3", savedLines().get(0));
    }

    @Test
    public void volumeKeysStopAtZeroAndAtMax() throws Exception {
        AudioManager audio = (AudioManager) m().getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Already at 0, volume down returns false and changes nothing.
        assertFalse(m().onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // At the stream's maximum, volume up also returns false and changes nothing.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);
        assertFalse(m().onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void touchAtTheEdgeIsIgnored() throws Exception {
        play(0, 1);
        main._spritetype player = m()._player.sprite;
        touch(MotionEvent.ACTION_DOWN, player.centerX, player.centerY);
        // Lifting the finger at x 0 is ignored and the player stays active. A release at x 10, as
        // in dragMovesThePlayerAlongTheMapAndNotOffIt, ends the drag instead.
        touch(MotionEvent.ACTION_UP, 0, player.centerY);
        assertTrue(m()._player.active);
    }

    @Test
    public void fishFromTheBottomHeadUpEitherWay() throws Exception {
        play(0, 1);
        main._spritetype fish = m()._target[1].sprite;
        boolean left = false, right = false;
        // resettrect is expected to vary where the fish starts, so it is run 400 times. Every
        // start on the bottom row, with top at 470 minus the character height, must head up. Both
        // horizontal directions must each appear at least once.
        for (int i = 0; i < 400; i++) {
            main._resettrect(fish);
            if (fish.tRect.getTop() == 470 - m()._game.characterHeight) {
                assertTrue(fish.oY < 0);
                left |= fish.oX < 0;
                right |= fish.oX > 0;
            }
        }
        assertTrue(left && right);
    }

    @Test
    public void playAfterAFinishedLevelGoesOnThroughLevelSix() throws Exception {
        // Finishing level 5 with a point moves on to level 6. The Play button then starts level 6,
        // and finishing it the same way leads back to level 1.
        play(0, 5);
        main._updatescore(1);
        main._endgame();
        click(m()._msggame.btn[2]);
        assertEquals(6, m()._main.level);
        click(m()._msggame.btn[2]);
        main._updatescore(1);
        main._endgame();
        click(m()._msggame.btn[2]);
        assertEquals(1, m()._main.level);
    }
}
