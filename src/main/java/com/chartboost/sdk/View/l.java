/*
 * A full-size FrameLayout wrapper whose onTouchEvent returns true, so touches that reach it are
 * used up here instead of falling through to views beneath.
 */
package com.chartboost.sdk.View;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public final class l extends FrameLayout
{

    public l(Context context, View content)
    {
        super(context);
        this.addView(content, new FrameLayout.LayoutParams(-1, -1));
    }

    public final boolean onTouchEvent(MotionEvent event)
    {
        return true;
    }
}
