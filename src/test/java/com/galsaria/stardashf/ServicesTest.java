/*
 * Covers the rate prompt's launch and day thresholds, the music setting, a laser's sound, and the
 * interstitial's loading, links, closing and pacing, all through the shared Host. The rate tests
 * write the count of earlier launches and a backdated first launch to the apprater file before
 * each start. The interstitial tests walk the live view tree under the content view and find the
 * ad's views by class.
 */
package com.galsaria.stardashf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.chartboost.sdk.View.CBLoadingView;
import com.chartboost.sdk.View.CBUnderfinedProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rate prompt, music and sounds, and the interstitial's links and pace. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest extends HostedTest {

    /**
     * One day in milliseconds. The 24L keeps the arithmetic in long.
     */
    private static final long DAY = 24L * 3600 * 1000;
    /**
     * before is the number of launches already counted. firstLaunchAgo is subtracted from the
     * current time to backdate the first launch.
     */
    private void launches(long before, long firstLaunchAgo) {
        Host.pref("apprater", "launch_count", before);
        Host.pref("apprater", "date_firstlaunch", System.currentTimeMillis() - firstLaunchAgo);
    }

    @Test
    public void theRatePromptWaitsForSevenLaunchesAndThreeDays() {
        // Five earlier launches after four days is one launch short, and six after two days is a
        // day short, so neither shows the prompt.
        launches(5, 4 * DAY);
        host.toTitle();
        assertNull(Host.topDialog());
        host.close();
        launches(6, 2 * DAY);
        host.toTitle();
        assertNull(Host.topDialog());
    }

    @Test
    public void laterAsksAgainAndRateOpensTheStorePageOnce() {
        launches(6, 4 * DAY);
        // Remind me later must let the next run ask again. Rating opens the store page, and after
        // that no run shows the prompt.
        host.toTitle().button("Remind me later");
        host.close();
        host.toTitle().button("Rate Star Dash");
        Intent store = shadowOf(host.activity.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.galsaria.stardashf", store.getDataString());
        host.close();
        host.toTitle();
        assertNull(Host.topDialog());
    }

    @Test
    public void musicFollowsTheMusicSetting() {
        // With usemusic false, the stage's player exists but does not play. On the pause screen
        // the tap at (166, 76) comes first, then (70, 76) resumes, and music must be playing in
        // mode 43.
        Host.pref("stardash", "usemusic", false);
        host.toStageOne();
        assertFalse(myCanvas.music.isPlaying());
        host.key("BACK").ticks(10).tapFrame(166, 76).tapFrame(70, 76);
        assertTrue(host.ticksUntilMode(43, 20));
        assertTrue(myCanvas.music.isPlaying());
    }

    @Test
    public void aLaserSwitchingOnNearThePlayerPlaysTheElectricSound() {
        host.toStageOne();
        // A sprite of type 18 is spawned into the running stage; within 20 ticks fxelectric must
        // have played.
        myCanvas.spawnSprite(18, 4, 2, 7, 12);
        host.ticks(20);
        assertTrue(shadowOf(myCanvas.soundPool).wasResourcePlayed(R.raw.fxelectric));
    }

    /**
     * The search starts at the activity's content view, so only views attached under it are found.
     */
    private <T extends View> T find(Class<T> type) {
        return find((ViewGroup) host.activity.findViewById(android.R.id.content), type);
    }

    /**
     * Searches depth first: a direct child of the type wins, otherwise the first subtree holding
     * one. That subtree is searched twice, once to test it and once to return the match. Returns
     * null when no view of the type exists.
     */
    private static <T extends View> T find(ViewGroup group, Class<T> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (type.isInstance(child)) return type.cast(child);
            if (child instanceof ViewGroup && find((ViewGroup) child, type) != null) return find((ViewGroup) child, type);
        }
        return null;
    }

    @Test
    public void theInterstitialsLinksCloseItAndOpenTheirPage() {
        // Ten ticks after the tap there is no WebView yet, only the loading views. Thirty more
        // ticks replace them with the page.
        host.toTitle().tapFrame(140, 130).ticks(10);
        assertNull("still loading", find(WebView.class));
        assertTrue("the loading bar steps", find(CBUnderfinedProgressBar.class).b != 0);
        host.ticks(30);
        assertNull(find(CBLoadingView.class));
        WebView page = find(WebView.class);
        assertNotNull(page);
        // The close URL is handed straight to the page's WebViewClient, as a click inside the page
        // would; 30 ticks later the ad is gone.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "chartboost://close");
        host.ticks(30);
        assertFalse(host.adShown());

        // A second ad is requested directly on the canvas's ad object. Its link carries the target
        // page percent-encoded, and the page must be opened decoded. Afterwards the ad closes and
        // menu index 2 remains.
        host.canvas.chartboostAd.a("crosspromo");
        host.ticks(40);
        page = find(WebView.class);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "chartboost://link/https%3A%2F%2Fexample.com%2Fgame");
        assertEquals("https://example.com/game", shadowOf(host.activity).getNextStartedActivity().getDataString());
        host.ticks(30);
        assertFalse(host.adShown());
        assertEquals(2, host.canvas.menuIndex);
    }

    @Test
    public void thePregameInterstitialComesAtMostOnceInFiveMinutes() {
        // The first trip from a stage to the level select shows the pregame interstitial. A second
        // trip right after, well within five minutes, must not show it.
        host.toStageOne();
        host.key("BACK").ticks(10).tapFrame(198, 76).ticks(20);
        assertTrue(host.adShown());
        host.key("BACK").ticks(30).tapFrame(75, 32);
        assertTrue(host.ticksUntilMode(43, 40));
        host.key("BACK").ticks(10).tapFrame(198, 76).ticks(20);
        assertEquals(6, host.canvas.menuIndex);
        assertFalse(host.adShown());
    }
}
