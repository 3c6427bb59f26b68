package com.galsaria.stardashf;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings and per-level progress kept in SharedPreferences; the progress arrays use indices
 * 0..99.
 */
public final class SaveData {

    boolean[] coinStars = new boolean[100];
    boolean[] timeStars = new boolean[100];
    boolean[] hardStars = new boolean[100];
    boolean[] hasKeys = new boolean[100];

    boolean useRightHanded;
    boolean useMusic;
    boolean useSfx;
    boolean lowDetail;
    boolean haveShownController;
    boolean worldFlag=false;
    boolean tempFlag=false;
    boolean askedTryInc;

    int whatsNew;
    int maxWorldUnlocked;
    int personalBest;
    int controlScheme;
    int retries;
    int lastAsked=0;
    int controlSize;
    int playTime;
    int showHints;


    /* returns how many stars have been retrieved, per world */
    public final int countStars(int world, boolean hardBonus) {
        // world 14 gives base 10 and counts entries 10..19, at most 20 stars, or 30 with
        // hardBonus; world above 100 overruns the arrays.
        int worldBase = ((world-1) / 10)*10;
        int howMany=0;
        int i;
        for (i=0;i<=9;i++) {
            if (coinStars[worldBase+i]) howMany++;
            if (timeStars[worldBase+i]) howMany++;
            if (hardBonus && hardStars[worldBase+i]) howMany++;
        }
        return howMany;
    }


    public final boolean isWorldComplete(int world) {
        int i;
        boolean focusColor=true;
        int worldBase = ((world-1) / 10)*10;
        // Starts at 1, so the first entry of each group of ten never counts toward completion.
        for (i=1;i<=9;i++) {
            if (!hasKeys[worldBase+i]) focusColor=false;
        }
        return focusColor;
    }


    public final boolean isWorldHardComplete(int world) {
        int i;
        boolean focusColor=true;
        int worldBase = ((world-1) / 10)*10;
        for (i=0;i<=9;i++) {
            if (!hardStars[worldBase+i]) focusColor=false;
        }
        return focusColor;
    }


    /**
     * Missing keys fall back to the defaults given; haveShownController keeps its current value if
     * absent.
     */
    public final void load(Context pContext, String preferenceName) {
        SharedPreferences mPrefs = pContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        useMusic = mPrefs.getBoolean("usemusic", true);
		useSfx = mPrefs.getBoolean("usesfx", true);
		lowDetail = mPrefs.getBoolean("lowdetail", false);
        showHints = mPrefs.getInt("showHints", 1);
        whatsNew = mPrefs.getInt("whatsnew", 0);
        personalBest = mPrefs.getInt("personalBest", 0);
        playTime = mPrefs.getInt("playTime", 0);
        controlScheme = mPrefs.getInt("controlScheme",0);
        useRightHanded = mPrefs.getBoolean("useRightHanded", false);
        controlSize = mPrefs.getInt("controlSize", 0);
        haveShownController = mPrefs.getBoolean("haveShownController", haveShownController);

        int x=100;
        do {
            x--;

            coinStars[x] = mPrefs.getBoolean("coinstar"+x, false);
            timeStars[x] = mPrefs.getBoolean("timestar" + x, false);
            hardStars[x] = mPrefs.getBoolean("hardstar" + x, false);
            hasKeys[x] = mPrefs.getBoolean("haskey" + x, false);
        } while (x>0);

        lastAsked = mPrefs.getInt("lastAsked", 1);
        askedTryInc = mPrefs.getBoolean("askedTryINC", false);
        tempFlag=false;

        maxWorldUnlocked = mPrefs.getInt("maxworldunlocked", 1);
        // An unlocked value that is a multiple of 10 moves to the next one: 10 becomes 11.
        if (maxWorldUnlocked%10==0) maxWorldUnlocked++;
        retries = mPrefs.getInt("retries", 0);
    }

    public final void save(Context pContext, String preferenceName) {
        SharedPreferences mPrefs = pContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = mPrefs.edit();
        // Wipes every key in this preferences file, so a key not rewritten below is lost on save.
        ed.clear();

        // settings
        ed.putBoolean("usemusic", useMusic);
        ed.putBoolean("usesfx", useSfx);
        ed.putBoolean("lowdetail", lowDetail);
        ed.putInt("showHints", showHints);
        ed.putInt("whatsnew", whatsNew);
        ed.putInt("personalBest", personalBest);
        ed.putInt("playTime", playTime);
        ed.putInt("controlScheme", controlScheme);
        ed.putBoolean("useRightHanded", useRightHanded);
        ed.putInt("controlSize", controlSize);
        ed.putBoolean("haveShownController", haveShownController);

        int x=100;
        do {
            x--;
            ed.putBoolean("coinstar"+x, coinStars[x]);
            ed.putBoolean("timestar"+x, timeStars[x]);
            ed.putBoolean("hardstar" + x, hardStars[x]);
            ed.putBoolean("haskey" + x, hasKeys[x]);
        } while (x>0);

        ed.putInt("maxworldunlocked", maxWorldUnlocked);
        ed.putInt("retries", retries);
        ed.putInt("lastAsked", lastAsked);
        ed.putBoolean("askedTryINC", askedTryInc);
        ed.commit();
    }


}
