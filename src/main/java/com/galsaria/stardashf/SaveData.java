/*
 * Holds player progress and settings, with four per-level flag arrays of 100 entries, and copies
 * them to and from a named SharedPreferences file. load fills every field from stored keys, using
 * defaults for missing keys, and save clears the file and then rewrites the keys, so the key
 * strings in the two methods must match. The world methods read the flag arrays in blocks of ten
 * levels.
 */
package com.galsaria.stardashf;

import android.content.Context;
import android.content.SharedPreferences;

public final class SaveData {

    /**
     * Indexed 0 to 99; the world queries stay in range for worlds 1 to 100, and world 101 or above
     * would index past the end.
     */
    boolean[] coinStars = new boolean[100];
    boolean[] timeStars = new boolean[100];
    boolean[] fullClear = new boolean[100];
    boolean[] bonusFound = new boolean[100];

    boolean joystickOnRight;
    boolean musicOn;
    boolean soundOn;
    boolean lowDetail;
    boolean promoShown;
    boolean worldFlag=false;
    boolean introSeen=false;
    boolean askedTryInc;

    int whatsNew;
    int highestLevel;
    int personalBest;
    int inputMode;
    int stageStarts;
    int lastAsked=0;
    int layoutIndex;
    int playSeconds;
    int showHints;


    /* returns how many stars have been retrieved, per world */
    public final int worldScore(int world, boolean hardBonus) {
        // Maps a 1-based level number to the first index of its block of ten: world 15 gives
        // (14/10)*10 = 10, so indices 10 to 19 are read, and worlds 1 to 10 all give 0.
        int worldBase = ((world-1) / 10)*10;
        int howMany=0;
        int i;
        // Each level adds up to two stars, or three with hardBonus, so a block totals at most 20
        // or 30.
        for (i=0;i<=9;i++) {
            if (coinStars[worldBase+i]) howMany++;
            if (timeStars[worldBase+i]) howMany++;
            if (hardBonus && fullClear[worldBase+i]) howMany++;
        }
        return howMany;
    }


    public final boolean bonusUnlocked(int world) {
        int i;
        boolean allFound=true;
        int worldBase = ((world-1) / 10)*10;
        // Starts at 1, so the block's first index (e.g. 10 for world 15) is never checked; only
        // the other nine must be set.
        for (i=1;i<=9;i++) {
            if (!bonusFound[worldBase+i]) allFound=false;
        }
        return allFound;
    }


    public final boolean worldCleared(int world) {
        int i;
        boolean allCleared=true;
        int worldBase = ((world-1) / 10)*10;
        // All ten indices, including the block's first, must have fullClear set.
        for (i=0;i<=9;i++) {
            if (!fullClear[worldBase+i]) allCleared=false;
        }
        return allCleared;
    }


    /**
     * Missing keys fall back to the defaults given; promoShown keeps its current value if
     * absent.
     */
    public final void load(Context pContext, String preferenceName) {
        // A MODE_PRIVATE file keyed by preferenceName; save must get the same name for the data to
        // round-trip.
        SharedPreferences mPrefs = pContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        musicOn = mPrefs.getBoolean("usemusic", true);
		soundOn = mPrefs.getBoolean("usesfx", true);
		lowDetail = mPrefs.getBoolean("lowdetail", false);
        showHints = mPrefs.getInt("showHints", 1);
        whatsNew = mPrefs.getInt("whatsnew", 0);
        personalBest = mPrefs.getInt("personalBest", 0);
        playSeconds = mPrefs.getInt("playTime", 0);
        inputMode = mPrefs.getInt("controlScheme",0);
        joystickOnRight = mPrefs.getBoolean("useRightHanded", false);
        layoutIndex = mPrefs.getInt("controlSize", 0);
        promoShown = mPrefs.getBoolean("haveShownController", promoShown);

        // Counts x down from 99 to 0, so index 99 is read first and index 0 last; each key is the
        // prefix plus the index, e.g. coinstar7.
        int x=100;
        do {
            x--;

            coinStars[x] = mPrefs.getBoolean("coinstar"+x, false);
            timeStars[x] = mPrefs.getBoolean("timestar" + x, false);
            fullClear[x] = mPrefs.getBoolean("hardstar" + x, false);
            bonusFound[x] = mPrefs.getBoolean("haskey" + x, false);
        } while (x>0);

        lastAsked = mPrefs.getInt("lastAsked", 1);
        askedTryInc = mPrefs.getBoolean("askedTryINC", false);
        // introSeen has no key and is reset to false on every load; save writes neither introSeen
        // nor worldFlag.
        introSeen=false;

        highestLevel = mPrefs.getInt("maxworldunlocked", 1);
        // A stored value ending in 0 is moved one higher, e.g. 10 becomes 11 and 20 becomes 21;
        // the default of 1 is left as it is.
        if (highestLevel%10==0) highestLevel++;
        stageStarts = mPrefs.getInt("retries", 0);
    }

    public final void save(Context pContext, String preferenceName) {
        SharedPreferences mPrefs = pContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = mPrefs.edit();
        // Removes every key in the file first, so any key not rewritten below is gone after the
        // commit.
        ed.clear();

        // settings
        ed.putBoolean("usemusic", musicOn);
        ed.putBoolean("usesfx", soundOn);
        ed.putBoolean("lowdetail", lowDetail);
        ed.putInt("showHints", showHints);
        ed.putInt("whatsnew", whatsNew);
        ed.putInt("personalBest", personalBest);
        ed.putInt("playTime", playSeconds);
        ed.putInt("controlScheme", inputMode);
        ed.putBoolean("useRightHanded", joystickOnRight);
        ed.putInt("controlSize", layoutIndex);
        ed.putBoolean("haveShownController", promoShown);

        // Same countdown as in load, writing all 100 entries of each array.
        int x=100;
        do {
            x--;
            ed.putBoolean("coinstar"+x, coinStars[x]);
            ed.putBoolean("timestar"+x, timeStars[x]);
            ed.putBoolean("hardstar" + x, fullClear[x]);
            ed.putBoolean("haskey" + x, bonusFound[x]);
        } while (x>0);

        ed.putInt("maxworldunlocked", highestLevel);
        ed.putInt("retries", stageStarts);
        ed.putInt("lastAsked", lastAsked);
        ed.putBoolean("askedTryINC", askedTryInc);
        // commit writes synchronously on the calling thread; its boolean result is not checked.
        ed.commit();
    }


}
