package com.galsaria.stardashf;

/**
 * Simple Runnable that shows the canvas dialog
 */

final class ShowInterstitialTask implements Runnable {

	final myCanvas canvas;
	ShowInterstitialTask (myCanvas pCanvas) {
		canvas = pCanvas;
	}
	public final void run() {
		// Opens whatsNewDialog; Dialog.show must run on the UI thread.
		canvas.whatsNewDialog.show();
    }
}
