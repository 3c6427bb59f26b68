// Stand-in for the interstitial ad SDK: starts an impression's animation once its view has
// been laid out, when its size is known.
package com.chartboost.sdk.View;

import android.view.View;
import android.view.ViewTreeObserver;

final class b
    implements ViewTreeObserver.OnGlobalLayoutListener
{
    private final View a;
    private final e b;
    private final com.chartboost.sdk.b.a_2 c;
    private final boolean d;
    private boolean started;

    b(View view, e type, com.chartboost.sdk.b.a_2 impression, Boolean presenting)
    {
        this.a = view;
        this.b = type;
        this.c = impression;
        this.d = presenting.booleanValue();
        this.started = false;
    }

    /**
     * Acts on the first layout only, and removes itself. A view being presented is animated only
     * while its impression is still displayed: it may be taken down before its first layout.
     */
    public final void onGlobalLayout()
    {
        ViewTreeObserver observer = this.a.getViewTreeObserver();
        if (observer.isAlive())
            observer.removeOnGlobalLayoutListener(this);
        if (this.started)
            return;
        this.started = true;
        if (this.d && this.c.c != com.chartboost.sdk.b.g.CBImpressionStateDisplayedByDefaultController)
            return;
        a_2.a(this.b, this.c, this.a, this.d, null);
    }
}
