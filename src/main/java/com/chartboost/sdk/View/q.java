/*
 * Orientation listener for a p. On each sensor reading it asks a_2 for the current orientation
 * value, and only when that differs from the stored one does it store it and rebuild the layout
 * through c().
 */
package com.chartboost.sdk.View;

import android.content.Context;
import android.view.OrientationEventListener;

final class q extends OrientationEventListener
{
    final p a;

    q(p layout, Context context)
    {
        // 2 is SensorManager.SENSOR_DELAY_UI, the sampling rate.
        super(context, 2);
        this.a = layout;
    }

    public final void onOrientationChanged(int orientation)
    {
        int current = com.chartboost.sdk.a_2.a().c();
        if (this.a.a != current)
        {
            this.a.a = current;
            this.a.c();
        }
    }
}
