// Stand-in for the interstitial ad SDK: the box shown while an impression loads, a label over a
// CBUnderfinedProgressBar.
package com.chartboost.sdk.View;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CBLoadingView extends LinearLayout
{
    public CBLoadingView(Context context)
    {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int)(16.0F * density);
        this.setOrientation(LinearLayout.VERTICAL);
        this.setGravity(Gravity.CENTER_HORIZONTAL);
        this.setPadding(padding, padding, padding, padding);
        this.setBackgroundColor(0xE0202020);

        TextView label = new TextView(context);
        label.setText("Loading...");
        label.setTextColor(Color.WHITE);
        this.addView(label, new LinearLayout.LayoutParams(-2, -2));

        // The bar must be well over 9 dp high: m wraps its offset at the height minus 9 dp.
        CBUnderfinedProgressBar bar = new CBUnderfinedProgressBar(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int)(200.0F * density), (int)(24.0F * density));
        params.topMargin = (int)(8.0F * density);
        this.addView(bar, params);
    }
}
