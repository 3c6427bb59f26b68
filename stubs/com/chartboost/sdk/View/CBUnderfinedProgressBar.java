// Stand-in for the interstitial ad SDK: an indeterminate progress bar, slanted stripes that m
// moves along.
package com.chartboost.sdk.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * While attached, m runs every 30 ms.
 */
public final class CBUnderfinedProgressBar extends View
{
    private static final long STEP_MS = 30L;

    /**
     * Offset of the stripes in px, stepped by m. m wraps it by twice (height - 9 dp), so the
     * stripes repeat at that period and the wrap does not show.
     */
    public float b;
    private final Runnable stepper;
    private final Runnable ticker;
    private final Paint paint;
    private final Path path;
    private boolean attached;

    public CBUnderfinedProgressBar(Context context)
    {
        super(context);
        this.b = 0.0F;
        this.stepper = new m(this);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.path = new Path();
        this.attached = false;
        this.ticker = new Runnable() {
            public void run()
            {
                // A run left over from before a detach must not start a second chain.
                if (!CBUnderfinedProgressBar.this.attached)
                    return;
                CBUnderfinedProgressBar.this.stepper.run();
                CBUnderfinedProgressBar.this.postDelayed(this, STEP_MS);
            }
        };
    }

    protected final void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        this.attached = true;
        this.removeCallbacks(this.ticker);
        this.postDelayed(this.ticker, STEP_MS);
    }

    protected final void onDetachedFromWindow()
    {
        this.attached = false;
        this.removeCallbacks(this.ticker);
        super.onDetachedFromWindow();
    }

    protected final void onDraw(Canvas canvas)
    {
        int width = this.getWidth();
        int height = this.getHeight();
        if (width <= 0 || height <= 0)
            return;
        float density = this.getResources().getDisplayMetrics().density;
        this.paint.setColor(0xFF505050);
        canvas.drawRect(0.0F, 0.0F, width, height, this.paint);

        float period = 2.0F * Math.max(height - 9.0F * density, density);
        // b may be anywhere, even before the first layout; fold it into (-period, 0].
        float offset = this.b % period;
        if (offset > 0.0F)
            offset -= period;
        this.paint.setColor(0xFFE0E0E0);
        canvas.save();
        canvas.clipRect(0, 0, width, height);
        // Each stripe leans right by its height, so the first starts that far left.
        for (float x = offset - height; x < width; x += period) {
            this.path.reset();
            this.path.moveTo(x, height);
            this.path.lineTo(x + height, 0.0F);
            this.path.lineTo(x + height + period / 2.0F, 0.0F);
            this.path.lineTo(x + period / 2.0F, height);
            this.path.close();
            canvas.drawPath(this.path, this.paint);
        }
        canvas.restore();
    }
}
