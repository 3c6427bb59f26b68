// Stand-in for the interstitial ad SDK: the service the game talks to. It shows a local
// placeholder creative through the SDK's view code; nothing goes over the network.
package com.chartboost.sdk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import com.chartboost.sdk.View.h;
import com.chartboost.sdk.View.s;
import com.chartboost.sdk.b.g;

/**
 * One impression at a time, on the UI thread. It is requested with a(location), loads behind
 * h's loading overlay, is handed to h to be shown, and is gone once h has removed it (state
 * Other). The close link, the back key and a click take it out with an animation; f() at stop
 * takes it down at once.
 */
public final class a_2
{
    /**
     * Where the placeholder creative's click link goes.
     */
    private static final String LINK = "https://example.com/";

    /**
     * How long the placeholder creative takes to load, as a download would: the loading overlay
     * fades in and its progress bar steps meanwhile.
     */
    private static final long LOAD_MS = 1000L;

    private static a_2 a;

    /** Between onCreate/onStart and onStop; null otherwise. */
    private Activity activity;
    /** Requested and loading behind the overlay, not yet handed to h. */
    private com.chartboost.sdk.b.a_2 loading;
    /** Handed to h (see d), until it is gone. */
    private com.chartboost.sdk.b.a_2 shown;

    private a_2()
    {
        this.activity = null;
        this.loading = null;
        this.shown = null;
    }

    public static a_2 a()
    {
        synchronized (a_2.class) {
            if (a == null) {
                a = new a_2();
            }
            return a;
        }
    }

    /**
     * Binds the service to the activity. The app id and signature would identify the app to the
     * ad server; with none they are not kept. An impression left from an earlier activity is
     * taken down.
     */
    public void a(Activity activity, String appId, String signature)
    {
        this.takeDown();
        this.activity = activity;
    }

    /**
     * Starts the session. There is no server to report it to, so this does nothing.
     */
    public void b()
    {
    }

    /**
     * At onStart.
     */
    public void a(Activity activity)
    {
        this.activity = activity;
    }

    /**
     * At onStop: a loading or shown impression is taken down at once, without an animation, and
     * dropped.
     */
    public void f()
    {
        this.takeDown();
        this.activity = null;
    }

    /**
     * On back. True when the press was taken: an impression is loading (the load is dropped), is
     * shown (it is closed) or is still animating out. False once it is gone, or with none.
     */
    public boolean g()
    {
        if (this.loading != null) {
            this.dropLoading();
            return true;
        }
        com.chartboost.sdk.b.a_2 impression = this.live();
        if (impression == null)
            return false;
        if (impression.c == g.CBImpressionStateDisplayedByDefaultController)
            h.a().c(impression, impression.g);
        return true;
    }

    /**
     * Shows the placeholder interstitial for location. Does nothing without an activity, or while
     * another impression is loading, shown or animating out.
     */
    public void a(String location)
    {
        if (this.activity == null || this.loading != null || this.live() != null)
            return;
        JSONObject payload = new JSONObject();
        try {
            payload.put("html", creative());
        } catch (JSONException ex) {
            return;
        }
        final com.chartboost.sdk.b.a_2 impression = new com.chartboost.sdk.b.a_2();
        impression.a = payload;
        impression.b = location;
        impression.c = g.CBImpressionStateWaitingForDisplay;
        impression.d = com.chartboost.sdk.b.h.CBImpressionTypeInterstitial;
        impression.g = this.activity;
        s controller = new s(impression);
        impression.f = controller;
        controller.h = () -> this.loaded(impression);
        controller.i = () -> this.failed(impression);
        controller.f = () -> this.closeLink(impression);
        controller.g_2 = (link, extras) -> this.clicked(impression, link, extras);

        h.a().a(this.activity);
        // The loading overlay takes the keys, so that back reaches g() while it loads.
        ViewGroup content = (ViewGroup) this.activity.findViewById(android.R.id.content);
        content.getChildAt(content.getChildCount() - 1).requestFocus();
        this.loading = impression;
        // With no assets the creative is ready at once: this calls loaded before returning.
        controller.a(payload);
    }

    /**
     * The orientation of the activity's configuration (Configuration.ORIENTATION_*), or
     * ORIENTATION_UNDEFINED with no activity.
     */
    public int c()
    {
        if (this.activity == null)
            return Configuration.ORIENTATION_UNDEFINED;
        return this.activity.getResources().getConfiguration().orientation;
    }

    /**
     * Called by the controller just before it builds the impression's view: from here on the
     * impression is the one h shows.
     */
    public void d(com.chartboost.sdk.b.a_2 impression)
    {
        this.shown = impression;
    }

    /**
     * The context that views are built in: the current activity, or null.
     */
    public Context e()
    {
        return this.activity;
    }

    /**
     * The controller's h callback. It fires once inside s.a(JSONObject), before any view exists,
     * and again when the page has loaded. Only a loading impression is acted on, and only from
     * the main loop, LOAD_MS after the request has returned: so it is shown exactly once.
     */
    private void loaded(final com.chartboost.sdk.b.a_2 impression)
    {
        if (impression != this.loading)
            return;
        new Handler(Looper.getMainLooper()).postDelayed(() -> this.display(impression), LOAD_MS);
    }

    /**
     * Swaps the loading overlay for the impression. h builds the view (which calls d), adds it
     * and animates it in; if h did not take it, the impression is dropped.
     */
    private void display(com.chartboost.sdk.b.a_2 impression)
    {
        if (impression != this.loading)
            return;
        this.loading = null;
        h.a().b();
        if (this.activity == null || impression.g != this.activity) {
            release(impression);
            return;
        }
        h.a().a(impression, impression.g);
        if (this.shown != impression) {
            release(impression);
        } else if (impression.f.g() != null) {
            // Its container takes the keys while it is shown, so that back reaches g().
            ((android.view.View) impression.f.g().getParent()).requestFocus();
        }
    }

    /**
     * The controller's i callback: the creative could not be loaded or shown.
     */
    private void failed(com.chartboost.sdk.b.a_2 impression)
    {
        if (impression == this.loading) {
            this.dropLoading();
        } else if (impression == this.shown) {
            if (impression.c == g.CBImpressionStateDisplayedByDefaultController) {
                h.a().c(impression, impression.g);
            } else if (impression.c == g.CBImpressionStateWaitingForDisplay) {
                // Its view could not be built.
                this.shown = null;
                release(impression);
            }
        }
    }

    /**
     * The controller's f callback: the close link, or back or home on the creative.
     */
    private void closeLink(com.chartboost.sdk.b.a_2 impression)
    {
        if (impression == this.shown && impression.c == g.CBImpressionStateDisplayedByDefaultController)
            h.a().c(impression, impression.g);
    }

    /**
     * The controller's g_2 callback: opens the link, if any, and takes the impression out.
     */
    private void clicked(com.chartboost.sdk.b.a_2 impression, String link, JSONObject extras)
    {
        if (impression != this.shown || impression.c != g.CBImpressionStateDisplayedByDefaultController)
            return;
        Activity host = impression.g;
        if (link != null && link.length() > 0) {
            try {
                host.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            } catch (ActivityNotFoundException ex) {
                // Nothing on the device opens the link; the impression still goes.
            }
        }
        h.a().d(impression, host);
    }

    /**
     * The shown impression, or null once h has removed it.
     */
    private com.chartboost.sdk.b.a_2 live()
    {
        if (this.shown != null && (this.shown.c == g.CBImpressionStateOther || this.shown.f == null))
            this.shown = null;
        return this.shown;
    }

    private void dropLoading()
    {
        com.chartboost.sdk.b.a_2 impression = this.loading;
        this.loading = null;
        h.a().b();
        release(impression);
    }

    private void takeDown()
    {
        if (this.loading != null)
            this.dropLoading();
        com.chartboost.sdk.b.a_2 impression = this.live();
        if (impression != null) {
            this.shown = null;
            // Sets the state back to WaitingForDisplay; the impression is dropped all the same.
            h.a().e(impression, impression.g);
            release(impression);
        }
    }

    /**
     * What h.a(impression) does to the impression, without touching h's views.
     */
    private static void release(com.chartboost.sdk.b.a_2 impression)
    {
        com.chartboost.sdk.View.n controller = impression.f;
        impression.f = null;
        if (controller != null)
            controller.a();
        impression.c = g.CBImpressionStateOther;
        impression.a = null;
        impression.b = null;
        impression.g = null;
    }

    /**
     * The placeholder creative: a banner-like box with a click link and a close link.
     */
    private static String creative()
    {
        String link;
        try {
            link = "chartboost://link/" + URLEncoder.encode(LINK, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            throw new IllegalStateException(ex);
        }
        return "<!DOCTYPE html><html><head>"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"></head>"
            + "<body style=\"margin:0;height:100vh;display:flex;align-items:center;"
            + "justify-content:center;font-family:sans-serif\">"
            + "<div style=\"background:#1E5AA8;color:#fff;padding:24px 40px;text-align:center\">"
            + "<div style=\"font-size:40px;font-weight:bold\">AD</div>"
            + "<p><a style=\"color:#fff\" href=\"" + link + "\">Open</a></p>"
            + "<p><a style=\"color:#fff\" href=\"chartboost://close\">Close</a></p>"
            + "</div></body></html>";
    }
}
