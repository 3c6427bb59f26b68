/*
 * A WebView with a transparent background and JavaScript turned on. Back and home key presses fire
 * the controller's f callback before normal key handling.
 */
package com.chartboost.sdk.View;

import android.content.Context;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.RelativeLayout;

final class u extends WebView
{
    final s a;

    public u(s controller, Context context)
    {
        super(context);
        this.a = controller;
        this.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        // 0 is fully transparent, so whatever lies beneath shows through.
        this.setBackgroundColor(0);
        this.getSettings().setJavaScriptEnabled(true);
    }

    public final boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if ((keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) && this.a.f != null)
            this.a.f.a();
        // The key still goes to WebView's own handling, which decides the returned value.
        return super.onKeyDown(keyCode, event);
    }
}
