/*
 * Plays the game as a player would, one test per job. Each test follows the same pattern: seed
 * preferences with Host.pref before the host starts, reach a screen with the host's to* helpers,
 * then feed frame taps, keys, pad events and ticks. Results are read back from the canvas's
 * gameMode, menuIndex and saveData, and from the static fields of myCanvas. Modes and menu indexes
 * are compared by number, so a check only holds if the earlier steps left the game in the expected
 * mode. A test that closes the host and starts again is checking what survives between runs.
 */
package com.galsaria.stardashf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/** One test for each job the game offers, played through Startup as a player plays it. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest extends HostedTest {

    /**
     * Returns the data URI of the next activity started from the host activity, or null if none
     * was started. Each call takes one intent off Robolectric's queue, so a second call sees the
     * next start.
     */
    private String startedLink() {
        Intent intent = shadowOf(host.activity).getNextStartedActivity();
        return intent == null ? null : intent.getDataString();
    }

    @Test
    public void startPlaysTheSplashThenShowsTheTitle() {
        host.start().ticks(1);
        assertEquals(50, host.canvas.gameMode);
        // ticksUntilMode gives up after 200 ticks, so a start that never leaves mode 50 fails the
        // assertion instead of hanging the test.
        assertTrue(host.ticksUntilMode(42, 200));
        assertEquals(1, host.canvas.menuIndex);
    }

    @Test
    public void titleIconsOpenLinksAndATapLeavesForTheMainMenu() {
        // The icon tap is checked through the intent it starts. The following 20 ticks let the
        // title move on to menu index 2, where an ad is expected to be showing.
        host.toTitle().tapFrame(108, 14);
        assertEquals("http://twitter.com/examplestudio", startedLink());
        host.ticks(20);
        assertEquals(2, host.canvas.menuIndex);
        assertTrue("the cross promotion is shown", host.adShown());
    }

    @Test
    public void mainMenuTogglesSoundAndMusicOpensMoreGamesAndBackQuits() {
        // The first two taps turn sound and music off. A fresh SaveData is loaded from the
        // stardash file, which proves the toggles were saved and not only held in memory.
        host.toMainMenu().tapFrame(110, 85).tapFrame(142, 85);
        SaveData saved = new SaveData();
        saved.load(host.activity, "stardash");
        assertFalse(saved.soundOn);
        assertFalse(saved.musicOn);
        host.tapFrame(175, 85);
        assertEquals("market://search?q=pub:ExampleStudio", startedLink());
        // BACK on this menu finishes the activity rather than moving to another screen.
        host.key("BACK");
        assertTrue(host.activity.isFinishing());
    }

    @Test
    public void worldSelectStepsThroughWorldsWithTheirStarsAndPicksOne() {
        // These stamps on stages 11 and 12 must be stored before the host starts, so the selector
        // can show them when it reads the saved values.
        Host.pref("stardash", "coinstar11", true);
        Host.pref("stardash", "timestar12", true);
        host.toMainMenu().tapFrame(80, 85).ticks(20);
        assertEquals(5, host.canvas.menuIndex);
        // DPAD_LEFT at the first world leaves level 1 in place. RIGHT steps by ten, 1 to 11, where
        // digit slot 2 must show the two seeded stamps. Five more presses go 21, 31, 41 and then
        // stay at 41.
        host.key("DPAD_LEFT");
        assertEquals(1, myCanvas.level);
        host.key("DPAD_RIGHT");
        assertEquals(11, myCanvas.level);
        assertEquals(2, host.canvas.coinDigits[2]);
        for (int i = 0; i < 5; i++) host.key("DPAD_RIGHT");
        assertEquals(41, myCanvas.level);
        // BUTTON_A picks the current world; 20 ticks later the menu index is 6.
        host.key("BUTTON_A").ticks(20);
        assertEquals(6, host.canvas.menuIndex);
    }

    @Test
    public void levelSelectKeepsLockedStagesAndFullModeShutAndGoesBack() {
        // With maxworldunlocked at 3, a tap on the fifth stage slot, frame x 75 + 30 * 4 = 195,
        // must keep mode 42 and leave pendingAction at -1.
        Host.pref("stardash", "maxworldunlocked", 3);
        host.toLevelSelect();
        host.tapFrame(75 + 30 * 4, 32).ticks(5);
        assertEquals("stage 5 is locked", 42, host.canvas.gameMode);
        assertEquals(-1, host.canvas.pendingAction);
        // The full-mode toggle must not switch on here: fullMode stays false and fadeMessage
        // becomes 1 instead.
        host.tapFrame(125, 95);
        assertFalse(myCanvas.fullMode);
        assertEquals(1, myCanvas.fadeMessage);
        host.tapFrame(195, 62);
        assertEquals("the bonus stage is locked", -1, host.canvas.pendingAction);
        host.key("BACK").ticks(20);
        assertEquals(5, host.canvas.menuIndex);
    }

    @Test
    public void aStageIsPlayedWithTheTouchButtons() {
        // The stage starts with timeLeft 20. Holding screen point (150, 420) for eight ticks must
        // move the player more than 20 units right. Pressing (750, 420) must make speedY negative,
        // which is an upward jump.
        host.toStageOne();
        assertEquals(20, host.canvas.timeLeft);
        int startX = myCanvas.player.posX;
        host.down(150, 420).ticks(8).up().ticks(1);
        assertTrue(myCanvas.player.posX > startX + 20);
        host.down(750, 420).ticks(2);
        assertTrue("jumping", myCanvas.player.speedY < 0);
    }

    @Test
    public void pauseResumesRestartsAndGoesBackToTheLevelSelect() {
        host.toStageOne();
        // Backdating the start by 5000 ms gives five seconds of play. After two pause and resume
        // cycles, the playSeconds check proves those seconds were not counted twice.
        host.canvas.startTimeMs = System.currentTimeMillis() - 5000;
        // BACK leads to mode 52, and the tap at (70, 76) brings play back in mode 43.
        host.key("BACK").ticks(10);
        assertEquals(52, host.canvas.gameMode);
        host.tapFrame(70, 76).ticks(20);
        assertEquals(43, host.canvas.gameMode);
        host.key("BACK").ticks(10).tapFrame(70, 76).ticks(20);
        assertEquals("five seconds of play, counted once", 5, host.canvas.saveData.playSeconds);
        // BUTTON_SELECT reaches the same pause screen. After the tap at (102, 76), mode 43 must
        // come back within 40 ticks.
        host.key("BUTTON_SELECT").ticks(10);
        host.tapFrame(102, 76);
        assertTrue(host.ticksUntilMode(43, 40));
        // The tap at (198, 76) leaves for mode 42 with menu index 6 and an interstitial showing.
        host.key("BACK").ticks(10).tapFrame(198, 76).ticks(20);
        assertEquals(42, host.canvas.gameMode);
        assertEquals(6, host.canvas.menuIndex);
        assertTrue("the pregame interstitial", host.adShown());
    }

    @Test
    public void aCompletedStageKeepsItsStampsAndUnlocksTheNext() {
        host.toStageOne();
        // The exit is the sprite with brainType 10 and variant 0. Putting the player on its
        // position must end the stage in mode 53 within 90 ticks.
        EnemyBrain exit = null;
        for (int i = 0; i < myCanvas.enemyCount; i++) {
            if (myCanvas.enemies[i].brainType == 10 && myCanvas.enemies[i].variant == 0) exit = myCanvas.enemies[i];
        }
        myCanvas.player.posX = exit.x;
        myCanvas.player.posY = exit.y;
        assertTrue("carried up by the exit", host.ticksUntilMode(53, 90));
        assertTrue(myCanvas.player.atExit);
        // Clearing stage 1 raises highestLevel to 2 and sets the time stamp at index 1. The coin
        // stamp stays unset because no coins were taken.
        assertEquals(2, host.canvas.saveData.highestLevel);
        assertTrue("time stamp", host.canvas.saveData.timeStars[1]);
        assertFalse("coins left", host.canvas.saveData.coinStars[1]);
        // After 60 ticks, the tap at (200, 120) moves on to stage 2, which must reach play mode 43
        // within 10 ticks.
        host.ticks(60).tapFrame(200, 120);
        assertEquals(2, myCanvas.level);
        assertTrue(host.ticksUntilMode(43, 10));
    }

    @Test
    public void afterStageFortyNineComesTheAllWorldsScreen() {
        Host.pref("stardash", "maxworldunlocked", 49);
        host.toMainMenu().tapFrame(80, 85).ticks(20);
        // With 49 unlocked, four DPAD_RIGHT presses go from world 1 to world 41. The two taps that
        // follow lead into stage 49.
        for (int i = 0; i < 4; i++) host.key("DPAD_RIGHT");
        host.tapFrame(140, 40).ticks(20).tapFrame(165, 62);
        assertTrue(host.ticksUntilMode(43, 40));
        assertEquals(49, myCanvas.level);
        // Setting atExit with a small posY makes the next ticks finish the stage without reaching
        // the exit sprite.
        myCanvas.player.atExit = true;
        myCanvas.player.posY = 4;
        host.ticks(61).tapFrame(200, 120);
        assertEquals(54, host.canvas.gameMode);
        // Finishing stage 49 sets highestLevel to 51, not 50. The completion check allows 0.0001
        // for float rounding.
        assertEquals("50 is skipped", 51, host.canvas.saveData.highestLevel);
        assertEquals("stage 49's time stamp counts", 50 * 0.41322315f, host.canvas.completion, 0.0001f);
    }

    @Test
    public void progressIsKeptBetweenRuns() {
        host.toStageOne();
        myCanvas.player.atExit = true;
        myCanvas.player.posY = 4;
        // One tick after the forced finish, restart begins a new run. The level and stamp read
        // afterwards therefore come from what was saved.
        host.ticks(1).restart();
        assertEquals(2, host.canvas.saveData.highestLevel);
        assertTrue(host.canvas.saveData.timeStars[1]);
    }

    @Test
    public void theRatePromptComesOnTheSeventhLaunchAfterThreeDaysUntilAnsweredNo() {
        // Six earlier launches plus this one makes seven. With the first launch four days ago,
        // more than three days have passed, so the prompt must appear.
        Host.pref("apprater", "launch_count", 6L);
        Host.pref("apprater", "date_firstlaunch", System.currentTimeMillis() - 4L * 24 * 3600 * 1000);
        host.toTitle();
        AlertDialog dialog = (AlertDialog) Host.topDialog();
        assertNotNull(dialog);
        // After the player declines, closing and starting again must show no dialog at all.
        host.button("No, thanks");
        assertFalse(dialog.isShowing());
        host.close();
        host.toTitle();
        assertNull(Host.topDialog());
    }

    @Test
    public void theBannerShowsInMenusAndHidesInPlay() {
        // The banner is visible on the level select. Once play is in mode 43, one more tick sets
        // it to GONE.
        host.toLevelSelect();
        assertEquals(View.VISIBLE, host.canvas.adView.getVisibility());
        host.tapFrame(75, 32);
        assertTrue(host.ticksUntilMode(43, 40));
        host.ticks(1);
        assertEquals(View.GONE, host.canvas.adView.getVisibility());
    }

    @Test
    public void anInterstitialClosesWithTheBackKey() {
        // The title tap brings up an interstitial within 40 ticks. BACK must close the ad rather
        // than finish the activity, leaving menu index 2.
        host.toTitle().tapFrame(140, 130).ticks(40);
        assertTrue(host.adShown());
        host.key("BACK").ticks(30);
        assertFalse(host.adShown());
        assertFalse("back went to the interstitial", host.activity.isFinishing());
        assertEquals(2, host.canvas.menuIndex);
    }

    @Test
    public void musicPlaysPerWorldAndIsReleasedAndReloadedWithTheActivity() {
        List<ShadowMediaPlayer> made = new ArrayList<>();
        // The shadow's create listener records every MediaPlayer made. The last one belongs to the
        // stage; the one before it is the menu's tune, which must be released (state END).
        ShadowMediaPlayer.setCreateListener((player, shadow) -> made.add(shadow));
        host.toStageOne();
        assertEquals("the menu's tune is released for the stage's", ShadowMediaPlayer.State.END, made.get(made.size() - 2).getState());
        assertTrue(myCanvas.music.isPlaying());
        // Pausing the host sets the static music player to null, and resuming creates a new one.
        host.pause();
        assertNull(myCanvas.music);
        host.resume();
        assertNotNull(myCanvas.music);
    }

    @Test
    public void soundEffectsFollowTheSoundSetting() {
        host.toMainMenu();
        // Reaching the main menu has already played fxpljump. After the sound toggle at (110, 85),
        // the played list is cleared so the next DPAD_RIGHT is judged on its own.
        assertTrue(shadowOf(myCanvas.soundPool).wasResourcePlayed(R.raw.fxpljump));
        host.tapFrame(110, 85);
        shadowOf(myCanvas.soundPool).clearPlayed();
        host.key("DPAD_RIGHT");
        assertFalse(shadowOf(myCanvas.soundPool).wasResourcePlayed(R.raw.fxsjump));
    }

    @Test
    public void lifecycleAndInputStateFollowThePhone() {
        // controlScheme 1 makes the stage register the canvas as a sensor listener, so a tilt of 3
        // for eight ticks moves the player more than 20 units.
        Host.pref("stardash", "controlScheme", 1);
        host.toStageOne();
        SensorManager sensors = (SensorManager) host.activity.getSystemService(android.content.Context.SENSOR_SERVICE);
        assertTrue(shadowOf(sensors).hasListener(host.canvas));
        int startX = myCanvas.player.posX;
        host.tilt(3).ticks(8);
        assertTrue(myCanvas.player.posX > startX + 20);
        // Pausing switches to mode 52 and removes the canvas as a sensor listener; resuming comes
        // before the configuration change.
        host.pause();
        assertEquals(52, host.canvas.gameMode);
        assertFalse(shadowOf(sensors).hasListener(host.canvas));
        host.resume();
        // A copy of the current configuration with the hardware keyboard shown is delivered
        // through the activity controller, the same way a phone would report it.
        Configuration keyboardOut = new Configuration(host.activity.getResources().getConfiguration());
        keyboardOut.hardKeyboardHidden = Configuration.HARDKEYBOARDHIDDEN_NO;
        host.controller.configurationChange(keyboardOut);
        assertTrue("a keyboard out hides the on-screen controls", host.canvas.keyboardOut);
    }

    @Test
    public void whatsNewShowsOncePerVersion() {
        // Setting whatsnew to 0 overrides the base class's 1, so the dialog shows the versioninfo
        // string. Pressing Okay! must mark it seen, so the next run shows nothing.
        Host.pref("stardash", "whatsnew", 0);
        host.toTitle();
        AlertDialog dialog = (AlertDialog) Host.topDialog();
        assertNotNull(dialog);
        assertEquals(host.activity.getString(R.string.versioninfo), shadowOf(dialog).getMessage().toString());
        host.button("Okay!").close();
        host.toTitle();
        assertNull(Host.topDialog());
    }

    @Test
    public void aConnectedPadShowsItsPanelOnceAndPlaysLikeThePhone() {
        // A pad connected on the title brings up menu 7 after the tap. The pad's BUTTON_A closes
        // it to menu 2. promoShown is saved, so after a new run the same connect goes straight to
        // menu 2.
        host.toTitle().pad("connect", null).tapFrame(140, 130).ticks(20);
        assertEquals("the pad's panel", 7, host.canvas.menuIndex);
        host.pad("key", "BUTTON_A").ticks(20);
        assertEquals(2, host.canvas.menuIndex);
        host.close();
        host.toTitle();
        assertTrue("saved", host.canvas.saveData.promoShown);
        host.pad("connect", null).tapFrame(140, 130).ticks(20);
        assertEquals(2, host.canvas.menuIndex);
    }
}
