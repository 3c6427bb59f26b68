// Stand-in for the interstitial ad SDK: the animations that bring an impression's view in and
// take it out.
package com.chartboost.sdk.View;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;

public final class a_2
{
    /**
     * Length of every animation, in ms.
     */
    static final long a = 400L;

    /**
     * How long past its length an out-animation may take before its callback is made anyway: a
     * view that is not drawn never ends its animation.
     */
    private static final long b = 500L;

    /**
     * The turn, in degrees, between edge-on and facing the viewer.
     */
    private static final float c = 90.0F;

    private a_2()
    {
    }

    /**
     * Animates the impression's view out, then calls callback.a(impression) once. With no view
     * the callback is made at once.
     */
    public static void a(e type, com.chartboost.sdk.b.a_2 impression, d callback)
    {
        View view = (impression.f == null) ? null : impression.f.g();
        a(type, impression, view, false, callback);
    }

    /**
     * Animates view in when presenting, else out. The out-animation holds its last frame until
     * the view is removed. callback, if any, gets impression once the animation has ended.
     */
    static void a(e type, final com.chartboost.sdk.b.a_2 impression, View view, boolean presenting, final d callback)
    {
        Animation animation = (view == null) ? null : a(type, view, presenting);
        if (animation == null) {
            if (callback != null)
                callback.a(impression);
            return;
        }
        if (callback != null) {
            final Handler handler = new Handler(Looper.getMainLooper());
            final Runnable finish = new Runnable() {
                private boolean done = false;

                public void run()
                {
                    if (this.done)
                        return;
                    this.done = true;
                    handler.removeCallbacks(this);
                    callback.a(impression);
                }
            };
            animation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation started)
                {
                }

                public void onAnimationRepeat(Animation repeated)
                {
                }

                public void onAnimationEnd(Animation ended)
                {
                    finish.run();
                }
            });
            handler.postDelayed(finish, a + b);
        }
        view.startAnimation(animation);
    }

    /**
     * Null for a type without an animation. The view must have been laid out, as the turn
     * pivots on its left edge.
     */
    private static Animation a(e type, View view, boolean presenting)
    {
        Animation animation;
        switch (type) {
            case CBAnimationTypePerspectiveRotate:
                // About the left edge, a positive turn takes the right edge away from the
                // viewer, so no part of the view nears the camera, whatever the screen size.
                float centerY = view.getHeight() / 2.0F;
                if (presenting)
                    animation = new k(c, 0.0F, 0.0F, centerY, true);
                else
                    animation = new k(0.0F, c, 0.0F, centerY, true);
                break;
            case CBAnimationTypePerspectiveZoom:
                float from = presenting ? 0.0F : 1.0F;
                float to = presenting ? 1.0F : 0.0F;
                animation = new ScaleAnimation(from, to, from, to, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                break;
            default:
                return null;
        }
        animation.setDuration(a);
        if (presenting) {
            animation.setInterpolator(new DecelerateInterpolator());
        } else {
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setFillAfter(true);
        }
        return animation;
    }
}
