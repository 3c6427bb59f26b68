/*
 * Hosts the HTML in a full-size u WebView whose v client reports page load, errors and custom
 * links back to the s controller. The app's asset folder is the base URL, so relative references
 * resolve there.
 */
package com.chartboost.sdk.View;

import android.content.Context;
import android.webkit.WebView;

public final class t extends p
{
    public WebView a;
    final s b;

    public t(s controller, Context context, String html)
    {
        super(controller, context);
        this.b = controller;
        this.setFocusable(false);
        this.a = new u(controller, context);
        this.a.setWebViewClient(new v(controller, controller));
        this.addView(this.a);
        this.a.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null);
    }

    /**
     * Everything is built in the constructor, so a rebuild on orientation change does nothing.
     */
    protected final void a()
    {
    }
}
