/*
 * Removes the canvas banner ad from layout and stops it taking focus or clicks; as a View change
 * it must run on the UI thread.
 */
package com.galsaria.stardashf;

import android.view.View;

/**
 * Simple Runnable that hides the banner ad
 */

final class HideAdTask implements Runnable {

	final myCanvas canvas;
	HideAdTask (myCanvas pCanvas) {
		canvas = pCanvas;
	}
	public final void run() {
		canvas.adView.setVisibility(View.GONE);
        canvas.adView.setFocusable(false);
        canvas.adView.setClickable(false);
    }
}
