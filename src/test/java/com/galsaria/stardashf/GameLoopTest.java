/*
 * Drives a real Startup activity through Host under Robolectric. Tests step the main looper one
 * tick at a time and feed in MotionEvents, KeyEvents and pad state events. They then assert on the
 * game view's public flags, mode and clock. Most tests first walk from launch to the title or to
 * stage one through host before acting.
 */
package com.galsaria.stardashf;

import static com.galsaria.game.ArcadeCanvas.TICKS_PER_SECOND;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The engine's loop, its touch and key flags, the pad and the stage clock, and what the play tick
 * decides at a stage's end.
 */
@RunWith(RobolectricTestRunner.class)
public class GameLoopTest extends HostedTest {

    @Test
    public void aTickWithoutACanvasIsSkipped() {
        // start calls surfaceChanged, which starts the loop, so each tick of idle time runs
        // exactly one tick.
        host.start().ticks(3);
        assertEquals(3, host.canvas.frameCount);
        // Even a null holder clears the surface and stops the loop, so frameCount must stay at 3.
        host.canvas.surfaceDestroyed(null);
        host.ticks(5);
        assertEquals(3, host.canvas.frameCount);
    }

    /**
     * Pointer ids equal their indices, and xy holds x,y pairs in that order; with scale 1 the
     * coordinates reach onTouchEvent unchanged.
     */
    private void touch(int action, int pointers, float... xy) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        for (int i = 0; i < pointers; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        host.canvas.onTouchEvent(MotionEvent.obtain(now, now, action, pointers, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void touchesSetTheFingersAndALiftLeavesNothing() {
        host.start().ticks(1);
        touch(MotionEvent.ACTION_DOWN, 1, 100, 200);
        assertTrue(host.canvas.tapPending);
        assertTrue(host.canvas.fingerDown);
        // The finger only reaches touchX/touchY on the next tick, not during the touch event.
        host.ticks(1);
        assertEquals(100f, host.canvas.touchX, 0);
        assertEquals(200f, host.canvas.touchY, 0);

        // Second finger down: index 1 is packed into the action's pointer-index bits.
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 100, 200, 700, 400);
        assertEquals(700, host.canvas.pointerXs[1]);
        assertEquals(400, host.canvas.pointerYs[1]);
        // With no index bits, index 0 is the pointer lifting, so only id 1 stays and becomes the
        // finger, as the next tick shows.
        touch(MotionEvent.ACTION_POINTER_UP, 2, 100, 200, 700, 400);
        assertTrue(host.canvas.pointerXs[0] < 0 && host.canvas.pointerYs[0] < 0);
        assertEquals(700, host.canvas.pointerXs[1]);
        host.ticks(1);
        assertEquals(700f, host.canvas.touchX, 0);

        touch(MotionEvent.ACTION_UP, 1, 700, 400);
        assertFalse(host.canvas.fingerDown);
        assertTrue(host.canvas.pointerXs[1] < 0 && host.canvas.pointerYs[1] < 0);
        host.ticks(1);
        // After the last lift, the next tick sees no finger.
        assertTrue(host.canvas.touchX <= 0 && host.canvas.touchY <= 0);
        assertTrue("kept until a handler takes the tap", host.canvas.tapPending);
    }

    @Test
    public void aTapBetweenTwoTicksStillActs() {
        // The down and up arrive with no tick between them; the unread press keeps the finger for
        // the next tick, so the title still reacts to the tap.
        host.toTitle().down(400, 240).up().ticks(20);
        assertEquals(2, host.canvas.menuIndex);
    }

    @Test
    public void aKeyReleaseClearsItsFlagsAndARepeatKeepsThem() {
        host.start().ticks(1);
        host.keyDown("DPAD_LEFT");
        assertTrue(host.canvas.leftDown);
        // Set by hand, as if the game had already taken the press.
        host.canvas.leftJustPressed = true;
        // Repeat count 1 marks an auto-repeat of the held key.
        KeyEvent held = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT, 1);
        host.canvas.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, held);
        assertTrue("a held key's repeat is no new press", host.canvas.leftJustPressed);
        host.keyUp("DPAD_LEFT");
        assertFalse(host.canvas.leftDown);
        assertFalse(host.canvas.leftJustPressed);

        host.keyDown("BUTTON_A").keyDown("BACK");
        assertTrue(host.canvas.jumpDown && host.canvas.actionDown);
        host.canvas.actionJustPressed = true;
        host.keyUp("BACK");
        assertFalse(host.canvas.actionDown || host.canvas.actionJustPressed);
        assertFalse("keys the game ignores pass on", host.canvas.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
    }

    @Test
    public void aFreshPressActsWhateverItsFlagWasLeftAt() {
        host.toStageOne();
        // Back pauses and the tap resumes. A fresh select press then clears its JustPressed flag
        // in setKey, so it must pause play whatever that flag was left at.
        host.key("BACK").ticks(10).tapFrame(70, 76);
        assertTrue(host.ticksUntilMode(43, 20));
        host.key("BUTTON_SELECT");
        assertEquals("select pauses after a back pause", 52, host.canvas.gameMode);
    }

    @Test
    public void aPadLostOrLowOnPowerPausesPlay() {
        // The first connect sets promoEnabled, so the later disconnect counts as lost.
        host.toStageOne().pad("connect", null);
        assertEquals(43, host.canvas.gameMode);
        host.pad("disconnect", null);
        assertEquals(52, host.canvas.gameMode);
        host.pad("connect", null).ticks(10).tapFrame(70, 76);
        assertTrue(host.ticksUntilMode(43, 20));
        // Low power alone also sends play to mode 52.
        host.pad("low", null);
        assertEquals(52, host.canvas.gameMode);
    }

    @Test
    public void theStageClockDropsOnceASecondOfPlayAndDecidesTheTimeStamp() {
        host.toStageOne();
        assertEquals(20, host.canvas.timeLeft);
        // 30 ticks of unfrozen play drop the clock by one.
        host.ticks(TICKS_PER_SECOND);
        assertEquals(19, host.canvas.timeLeft);
        // While paused, the clock holds at 19 across 60 ticks.
        host.ticks(10).key("BACK").ticks(60);
        assertEquals("paused", 52, host.canvas.gameMode);
        assertEquals(19, host.canvas.timeLeft);
        // The retry passes through mode 51, which zeroes the tick count. The first second of the
        // new run therefore takes a full 30 ticks: 29 leave 20 and the 30th gives 19.
        host.tapFrame(102, 76);
        assertTrue("retried", host.ticksUntilMode(43, 20));
        host.ticks(TICKS_PER_SECOND - 1);
        assertEquals("a full first second", 20, host.canvas.timeLeft);
        host.ticks(1);
        assertEquals(19, host.canvas.timeLeft);
        host.canvas.timeLeft = 0;
        // At zero the clock stays at zero and does not go negative.
        host.ticks(TICKS_PER_SECOND);
        assertEquals(0, host.canvas.timeLeft);
        // Placing the player at the exit ends the stage (mode 53); with no time left, no time star
        // is saved at index 1.
        myCanvas.player.atExit = true;
        myCanvas.player.posY = 4;
        host.ticks(1);
        assertEquals(53, host.canvas.gameMode);
        assertFalse(host.canvas.saveData.timeStars[1]);
    }

    @Test
    public void aKeyPickedUpIsSavedAsFoundAtTheExit() {
        host.toStageOne();
        // The sprite is spawned on the player's own tile (pixels >> 4), so two ticks are enough
        // for the pickup.
        myCanvas.spawnSprite(15, myCanvas.player.posX >> 4, myCanvas.player.posY >> 4, 1, 0);
        host.ticks(2);
        assertTrue(myCanvas.player.foundBonus);
        myCanvas.player.atExit = true;
        myCanvas.player.posY = 4;
        host.ticks(1);
        assertEquals(53, host.canvas.gameMode);
        assertTrue(host.canvas.saveData.bonusFound[1]);
    }

    @Test
    public void fallingOutOfTheMapRebuildsTheStage() {
        host.toStageOne();
        int startX = myCanvas.player.posX;
        // A finger held for 31 ticks of play lets the first second pass, so the clock reads 19
        // before the fall.
        host.down(150, 420).ticks(31).up();
        assertEquals(19, host.canvas.timeLeft);
        // Moving the player to posY 170 kills it on the next tick.
        myCanvas.player.posY = 170;
        host.ticks(1);
        assertTrue(myCanvas.player.dead);
        // The stage is rebuilt through mode 51 within 60 ticks, and play resumes within 2 more
        // with the start position and a full 20 again.
        assertTrue(host.ticksUntilMode(51, 60));
        assertTrue(host.ticksUntilMode(43, 2));
        assertFalse(myCanvas.player.dead);
        assertEquals(startX, myCanvas.player.posX);
        assertEquals(20, host.canvas.timeLeft);
    }
}
