/*
 * Base RelativeLayout for impression content. It stores the orientation value from a_2 at creation
 * and builds a q listener that rebuilds the content through c() when that value changes. d() runs
 * the subclass's a() and turns any exception into false, and b() disables the listener for
 * teardown.
 */
package com.chartboost.sdk.View;

import android.content.Context;
import android.view.OrientationEventListener;
import android.widget.RelativeLayout;

public abstract class p extends RelativeLayout
{
    final n f;
    protected OrientationEventListener e;
    int a;

    public p(n controller, Context context)
    {
        super(context);
        this.a = -1;
        this.f = controller;
        // Taking focus in touch mode lets this view receive key events.
        this.setFocusableInTouchMode(true);
        this.requestFocus();
        this.a = com.chartboost.sdk.a_2.a().c();
        this.e = new q(this, context);
    }

    // Builds the content; returns false if that failed
    final boolean d()
    {
        try {
            this.a();
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
        return true;
    }

    protected abstract void a();

    public void b()
    {
        // The listener is set to null after being disabled, so a second call does nothing.
        if (this.e != null)
            this.e.disable();
        this.e = null;
    }

    /**
     * q calls this on an orientation change. d() prints and ignores rebuild errors.
     */
    protected final void c() {
        this.d();
    }
}
