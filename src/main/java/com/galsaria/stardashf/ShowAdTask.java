/*
 * Makes the canvas banner ad visible, focusable and clickable, and leaves the canvas unpaused; as
 * a View change it must run on the UI thread.
 */
package com.galsaria.stardashf;

import android.view.View;

/**
 * Simple Runnable that shows the banner ad
 */
final class ShowAdTask implements Runnable {

	final myCanvas canvas;
	ShowAdTask (myCanvas pCanvas) {
		canvas = pCanvas;
	}
	public final void run() {
        canvas.adView.setVisibility(View.VISIBLE);
        canvas.adView.setFocusable(true);
        canvas.adView.setClickable(true);
        if (canvas.retries<=0) {
            canvas.retries=2;
            canvas.paused=true;
        }
        canvas.paused=false;
    }
}
