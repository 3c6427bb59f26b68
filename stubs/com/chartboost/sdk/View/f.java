// Stand-in for the interstitial ad SDK: the full-size container that h puts an impression's view,
// or the loading view, in.
package com.chartboost.sdk.View;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;

public final class f extends RelativeLayout
{
    /**
     * Dims whatever is behind the container. It is the first child, so content goes above it.
     */
    public final View a;

    public f(Context context)
    {
        super(context);
        this.a = new View(context);
        this.a.setBackgroundColor(0xA0000000);
        this.addView(this.a, new RelativeLayout.LayoutParams(-1, -1));
        // It can hold the keys while it is shown, so that back reaches the activity, not the game.
        this.setFocusableInTouchMode(true);
    }

    /**
     * Centres the children that have no layout rules, such as the loading view.
     */
    public final void a()
    {
        this.setGravity(Gravity.CENTER);
    }

    /**
     * Fades the view in.
     */
    public static void a(View view)
    {
        AlphaAnimation fade = new AlphaAnimation(0.0F, 1.0F);
        fade.setDuration(a_2.a);
        view.startAnimation(fade);
    }
}
