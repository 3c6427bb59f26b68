/*
 * Base controller for an impression's content. It fetches the images listed under "assets", counts
 * requests and results, and builds the impression's p view when asked. a(JSONObject) resets the
 * counters and reads the assets, a(String, callback) requests one asset, and a(Bitmap) records one
 * result. When all expected results are in and e() finds a failure, callback i fires, while e()
 * fires h once successes equal requests. f() builds the view, g() returns it, and h() and a()
 * release it.
 */
package com.chartboost.sdk.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import org.json.JSONObject;

public abstract class n
{
    protected com.chartboost.sdk.b.a_2 l;
    public JSONObject k;
    /**
     * f, h and i are plain callbacks: the views fire f on close or back, h on success or page
     * load, and i on failure.
     */
    public o f;
    public r g_2;
    public o h;
    public o i;
    /**
     * The number of results a(Bitmap) waits for before judging the load. It is 0 here for
     * subclasses to set.
     */
    protected int j;
    private p view;
    /**
     * a counts non-null bitmaps, b counts all results, and c counts download requests.
     */
    private int a;
    private int b;
    private int c;

    public n(com.chartboost.sdk.b.a_2 impression)
    {
        this.f = null;
        this.g_2 = null;
        this.h = null;
        this.i = null;
        this.j = 0;
        this.l = impression;
        this.view = null;
    }

    protected abstract p a(Context context);

    public void a()
    {
        this.h();
        this.h = null;
        this.i = null;
        this.g_2 = null;
        this.f = null;
        this.k = null;
    }

    /**
     * With j = 2 and two requests, one of which returns null, the second call gives b = 2, a = 1
     * and c = 2, so e() is false and i fires.
     */
    public final void a(Bitmap bitmap)
    {
        if (bitmap != null)
            this.a = 1 + this.a;
        this.b = 1 + this.b;
        if ((this.b == this.j) && (!this.e()) && (this.i != null))
            this.i.a();
    }

    /**
     * Needs k from a(JSONObject), because a null k throws here. An asset missing from the JSON
     * counts as a null result at once, so b can still reach j.
     */
    protected final void a(String asset, com.chartboost.sdk.a.f callback)
    {
        JSONObject assetJson = this.k.optJSONObject(asset);
        if (assetJson != null)
        {
            this.c = (1 + this.c);
            String urlString = assetJson.optString("url");
            String checksum = assetJson.optString("checksum");
            com.chartboost.sdk.a.d.a().a(urlString, checksum, callback, null);
        }
        else
            this.a((Bitmap) null);
    }

    /**
     * The counters reset on every call, so the controller can be reloaded. With no "assets"
     * object, i fires immediately.
     */
    public void a(JSONObject object)
    {
        this.b = 0;
        this.c = 0;
        this.a = 0;
        this.k = object.optJSONObject("assets");
        if ((this.k == null) && (this.i != null))
            this.i.a();
    }

    /**
     * With no requests yet (0 == 0), this also reports complete and fires h.
     */
    public final boolean e()
    {
        boolean complete = false;
        if (this.a != this.c)
            return complete;
        if (this.h != null)
            this.h.a();
        complete = true;
        return complete;
    }

    /**
     * Builds only while the impression waits for display. If no context is current or p.d() fails,
     * view stays null. Otherwise the orientation listener of the new view is enabled.
     */
    public final void f()
    {
        if (this.l.c != com.chartboost.sdk.b.g.CBImpressionStateWaitingForDisplay)
            return;
        com.chartboost.sdk.a_2.a().d(this.l);
        Context context = com.chartboost.sdk.a_2.a().e();
        if (context == null)
            this.view = null;
        else
        {
            this.view = this.a(context);
            if (this.view.d())
                this.view.e.enable();
            else
                this.view = null;
        }
    }

    public final View g()
    {
        return this.view;
    }

    /**
     * A second call finds view null and does nothing more.
     */
    public final void h()
    {
        if (this.view != null)
            this.view.b();
        this.view = null;
    }
}
