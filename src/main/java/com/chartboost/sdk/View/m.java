/*
 * One animation tick for CBUnderfinedProgressBar. It moves the bar's b offset by one
 * density-scaled pixel, pulls it back once it passes the height less 9 density units, and redraws.
 */
package com.chartboost.sdk.View;

import android.view.View;

final class m
        implements Runnable
{
    final CBUnderfinedProgressBar a;

    m(CBUnderfinedProgressBar bar)
    {
        this.a = bar;
    }

    public final void run()
    {
        float density = this.a.getContext().getResources().getDisplayMetrics().density;
        this.a.b += 1.0F * density;
        float limit = this.a.getHeight() - density * 9.0F;
        if (this.a.b > limit)
        {
            // With density 2 and height 100 the limit is 82. Once b passes 82 it drops by 164, so
            // 84 becomes -80.
            this.a.b -= 2.0F * limit;
        }
        // Redraws stop while the window is hidden.
        if (this.a.getWindowVisibility() == View.VISIBLE)
            this.a.invalidate();
    }
}
