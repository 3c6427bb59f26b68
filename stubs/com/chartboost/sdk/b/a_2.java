// Stand-in for the interstitial ad SDK: one impression, from its request until it is gone.
package com.chartboost.sdk.b;

import android.app.Activity;

import org.json.JSONObject;

/**
 * Plain holder. The view manager clears a, b, f and g when it removes the impression.
 */
public final class a_2
{
    /** The payload: the creative ("html") and, optionally, an "animation" ordinal. */
    public JSONObject a;
    /** The location the impression was requested for. */
    public String b;
    public g c;
    public h d;
    /** The controller that builds the view and reports its events. */
    public com.chartboost.sdk.View.n f;
    /** The activity the impression was requested in. */
    public Activity g;
    /** When set, the next display adds the view without an animation (and clears the flag). */
    public boolean h_2;

    public a_2()
    {
        this.a = null;
        this.b = null;
        // Qualified: the simple name g here means the field.
        this.c = com.chartboost.sdk.b.g.CBImpressionStateOther;
        this.d = com.chartboost.sdk.b.h.CBImpressionTypeInterstitial;
        this.f = null;
        this.g = null;
        this.h_2 = false;
    }
}
