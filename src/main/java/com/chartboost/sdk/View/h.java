/*
 * Singleton that lays impression views and a loading overlay over the current activity's content
 * and later takes them off. To display, f has impression.f build its view, wraps it in an f
 * container inside an l overlay added with addContentView, and then either adds it at once or
 * starts an animation after layout. To dismiss, g clears showing, picks an animation type by the
 * same rules, and hands a_2.a the callback from b(Context), whose posted j detaches the overlay
 * through a(impression). The loading overlay is handled separately by a(Context) and b(), with the
 * public flag a tracking it.
 */
package com.chartboost.sdk.View;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * Singleton that adds impression views and a loading overlay to an activity's content. showing is
 * true while an impression is shown here, and a is true while the loading overlay is shown.
 */
public final class h
{
    /**
     * Created lazily by a() under the class lock.
     */
    private static h instance;
    /**
     * Blocks stacking: f returns early while this is true, and g and e clear it.
     */
    private boolean showing;
    /**
     * Holds the impression's view. While it is non-null, a(impression) still has an overlay to
     * detach and data to release.
     */
    private f impressionContainer;
    private l impressionOverlay;
    private CBLoadingView loadingView;
    private f loadingContainer;
    private l loadingOverlay;
    public boolean a;
    private h()
    {
        showing = false;
        impressionContainer = null;
        impressionOverlay = null;
        loadingView = null;
        loadingContainer = null;
        loadingOverlay = null;
        a = false;
    }

    /**
     * Locking on the class object keeps two threads from each creating an instance.
     */
    public static h a()
    {
        synchronized (h.class) {
            if (instance == null) {
                instance = new h();
            }
            return instance;
        }
    }

    /**
     * The returned i ignores this manager when posting, but its a(impression) posts a j that calls
     * back into a(impression) here.
     */
    private d b(final Context context)
    {
        return new i(this, context);
    }

    /**
     * Does nothing while another impression is showing. context must be an Activity, or the
     * cast throws ClassCastException. If no view is built, impression.f.i is called instead of
     * adding anything.
     */
    private void f(com.chartboost.sdk.b.a_2 impression, Context context)
    {
        if (showing == false) {
            // Sets the state that n.f() requires, because it builds no view in any other state.
            impression.c = com.chartboost.sdk.b.g.CBImpressionStateWaitingForDisplay;
            impression.f.f();
            // g() is null when no context was current or building the content threw.
            if (impression.f.g() == null) {
                if (impression.f.i != null) {
                    impression.f.i.a();
                }
            } else {
                Activity activity = (Activity)context;
                // h_2 set means the view is shown without animation. The flag is cleared so a
                // later show of the same impression animates.
                if (impression.h_2) {
                    impression.h_2 = false;
                    this.impressionContainer = new f(context);
                    this.impressionOverlay = new l(context, this.impressionContainer);
                    // -1 is MATCH_PARENT, so the overlay covers the whole content area and its l
                    // parent takes every touch.
                    activity.addContentView(this.impressionOverlay, new android.widget.FrameLayout.LayoutParams(-1, -1));
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
                    impression.c = com.chartboost.sdk.b.g.CBImpressionStateDisplayedByDefaultController;
                    this.impressionContainer.addView(impression.f.g(), params);
                    this.showing = true;
                } else {
                    this.impressionContainer = new f(context);
                    this.impressionOverlay = new l(context, this.impressionContainer);
                    activity.addContentView(this.impressionOverlay, new android.widget.FrameLayout.LayoutParams(-1, -1));
                    f.a(this.impressionContainer.a);
                    e animationType = e.CBAnimationTypePerspectiveRotate;
                    if (impression.d == com.chartboost.sdk.b.h.CBImpressionTypeMoreApps) {
                        animationType = e.CBAnimationTypePerspectiveZoom;
                    }
                    // A nonzero "animation" value overrides the default as an index into
                    // e.values(), so 2 picks the third constant. 0 keeps the type chosen above, so
                    // JSON cannot select index 0.
                    if (impression.a.optInt("animation") != 0) {
                        animationType = e.values()[impression.a.optInt("animation")];
                    }
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
                    impression.c = com.chartboost.sdk.b.g.CBImpressionStateDisplayedByDefaultController;
                    this.impressionContainer.addView(impression.f.g(), params);
                    Boolean presenting = Boolean.valueOf(true);
                    View view = impression.f.g();
                    ViewTreeObserver observer = view.getViewTreeObserver();
                    // The listener is only added while the observer is alive. Otherwise the view
                    // is added but no animation starts.
                    if (observer.isAlive()) {
                        // Starts the animation once the view has been laid out
                        observer.addOnGlobalLayoutListener(new b(view, animationType, impression, presenting));
                    }
                    this.showing = true;
                }
            }
        }
    }

    /**
     * Clears showing first so another impression may be shown at once. The dismissal animation type
     * follows the same rules as display; the i callback finishes removal.
     */
    private void g(com.chartboost.sdk.b.a_2 impression, Context context)
    {
        this.showing = false;
        impression.c = com.chartboost.sdk.b.g.CBImpressionStateWaitingForDismissal;
        e animationType = e.CBAnimationTypePerspectiveRotate;
        if (impression.d == com.chartboost.sdk.b.h.CBImpressionTypeMoreApps) {
            animationType = e.CBAnimationTypePerspectiveZoom;
        }
        // Uses the same rule as display: 0 keeps the default type, and any other value indexes
        // e.values().
        a_2.a((impression.a.optInt("animation") == 0) ? animationType : e.values()[impression.a.optInt("animation")], impression, this.b(context));
    }

    /**
     * Removes the loading overlay from its parent. A failure, such as a null parent, is printed,
     * and the fields and flag are still reset.
     */
    public final void b()
    {
        if (this.a) {
            try {
                ((ViewGroup)this.loadingOverlay.getParent()).removeView(this.loadingOverlay);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            this.loadingView = null;
            this.loadingContainer = null;
            this.a = false;
        }
    }

    /**
     * Detaches the impression overlay and releases the impression's data. Does nothing once
     * impressionContainer is null, so a second call has no effect.
     */
    public final void a(com.chartboost.sdk.b.a_2 impression)
    {
        if (this.impressionContainer != null) {
            try {
                ((ViewGroup)this.impressionOverlay.getParent()).removeView(this.impressionOverlay);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // impression.f is set to null only after its a() has run, since that call needs it.
            impression.a = null;
            impression.b = null;
            impression.g = null;
            impression.f.a();
            impression.f = null;
            this.impressionContainer = null;
        }
    }

    /**
     * Shows the loading overlay. The context must be an Activity. A CBLoadingView is placed in an
     * f container wrapped in a full-size l overlay that blocks touches, and the flag a is then set
     * so b() knows there is something to remove.
     */
    public final void a(Context context)
    {
        this.loadingView = new CBLoadingView(context);
        Activity activity = (Activity)context;
        this.loadingContainer = new f(context);
        this.loadingContainer.a();
        this.loadingOverlay = new l(context, this.loadingContainer);
        activity.addContentView(this.loadingOverlay, new android.widget.FrameLayout.LayoutParams(-1, -1));
        f.a(this.loadingContainer.a);
        this.loadingContainer.addView(this.loadingView);
        f.a(this.loadingView);
        this.a = true;
    }

    /**
     * c and d both dismiss through g.
     */
    public final void c(com.chartboost.sdk.b.a_2 impression, Context context)
    {
        this.g(impression, context);
    }

    public final void d(com.chartboost.sdk.b.a_2 impression, Context context)
    {
        this.g(impression, context);
    }

    /**
     * a and b both display through f.
     */
    public final void a(com.chartboost.sdk.b.a_2 impression, Context context)
    {
        this.f(impression, context);
    }

    public final void e(com.chartboost.sdk.b.a_2 impression, Context context)
    {
        this.showing = false;
        this.b(context).a(impression);
        if (impression.c == com.chartboost.sdk.b.g.CBImpressionStateDisplayedByDefaultController) {
            impression.c = com.chartboost.sdk.b.g.CBImpressionStateWaitingForDisplay;
        } else {
            impression.c = com.chartboost.sdk.b.g.CBImpressionStateOther;
        }
        try {
            // Errors here, such as a null container, are swallowed so the rest of the teardown
            // still runs.
            this.impressionContainer.removeView(impression.f.g());
        } catch (Exception ignored) {
        }
        impression.f.h();
        try {
            ((ViewGroup)this.impressionOverlay.getParent()).removeView(this.impressionOverlay);
        } catch (Exception ignored) {
        }
    }

    public final void b(com.chartboost.sdk.b.a_2 impression, Context context)
    {
        this.f(impression, context);
    }
}
