/*
 * Checks SaveData against the stardash preferences file in three parts. First, every field goes
 * through save and comes back through a fresh load. Second, a raw maxworldunlocked value is
 * written directly and loaded. Third, the per-world counting rules are checked on an unsaved
 * instance. Robolectric resets shared preferences between tests, so each test starts from an empty
 * file.
 */
package com.galsaria.stardashf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SaveDataTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aFreshSaveDataLoadsWhatAnotherSaved() {
        // A separate instance is loaded afterwards, so each assertion proves the value went
        // through the file rather than staying in this object.
        SaveData saved = new SaveData();
        saved.load(context, "stardash");
        saved.musicOn = false;
        saved.soundOn = false;
        saved.inputMode = 1;
        saved.layoutIndex = 2;
        saved.joystickOnRight = true;
        saved.playSeconds = 95;
        saved.highestLevel = 23;
        saved.whatsNew = 4;
        saved.promoShown = true;
        saved.stageStarts = 7;
        saved.coinStars[21] = true;
        saved.timeStars[22] = true;
        saved.fullClear[0] = true;
        saved.bonusFound[99] = true;
        saved.save(context, "stardash");

        SaveData loaded = new SaveData();
        loaded.load(context, "stardash");
        assertFalse(loaded.musicOn);
        assertFalse(loaded.soundOn);
        assertEquals(1, loaded.inputMode);
        assertEquals(2, loaded.layoutIndex);
        assertTrue(loaded.joystickOnRight);
        assertEquals(95, loaded.playSeconds);
        assertEquals(23, loaded.highestLevel);
        assertEquals(4, loaded.whatsNew);
        assertTrue(loaded.promoShown);
        assertEquals(7, loaded.stageStarts);
        assertTrue(loaded.coinStars[21]);
        assertTrue(loaded.timeStars[22]);
        assertTrue(loaded.fullClear[0]);
        assertTrue(loaded.bonusFound[99]);
        // Stage 22 only got a time stamp, so its coin stamp must stay false; setting one array
        // entry must not mark its neighbour.
        assertFalse(loaded.coinStars[22]);
    }

    @Test
    public void anUnlockedMultipleOfTenLoadsAsTheNextStage() {
        // The value is written straight to SharedPreferences with commit, so it is on disk before
        // load. 20 must come back as highestLevel 21.
        context.getSharedPreferences("stardash", Context.MODE_PRIVATE).edit().putInt("maxworldunlocked", 20).commit();
        SaveData loaded = new SaveData();
        loaded.load(context, "stardash");
        assertEquals(21, loaded.highestLevel);
    }

    @Test
    public void worldRulesCountTheStampsOfTheirOwnTen() {
        SaveData data = new SaveData();
        data.coinStars[11] = true;
        data.timeStars[11] = true;
        data.fullClear[12] = true;
        data.coinStars[21] = true;
        // For stages 11 to 19, the stamps are stage 11's coin and time stamps and stage 12's full
        // clear. The two calls expect 2 and 3. Stage 21's coin stamp is outside that ten, and
        // level 1's world has no stamps, giving 0.
        assertEquals(2, data.worldScore(11, false));
        assertEquals(3, data.worldScore(19, true));
        assertEquals(0, data.worldScore(1, true));

        // the bonus stage opens once the keys of stages 1 to 9 of the world are found
        for (int i = 11; i <= 18; i++) data.bonusFound[i] = true;
        // Keys on stages 11 to 18 are one short, and the key on stage 19 opens the bonus. World 21
        // has no keys, so it stays shut.
        assertFalse(data.bonusUnlocked(11));
        data.bonusFound[19] = true;
        assertTrue(data.bonusUnlocked(11));
        assertFalse(data.bonusUnlocked(21));

        for (int i = 10; i <= 18; i++) data.fullClear[i] = true;
        // worldCleared(11) only turns true once stage 19 is also fully cleared.
        assertFalse(data.worldCleared(11));
        data.fullClear[19] = true;
        assertTrue(data.worldCleared(11));
    }
}
