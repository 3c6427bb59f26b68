package com.galsaria.stardashf;

/**
 * Simple Runnable that shows the alert dialog
 */

final class ShowDialogTask implements Runnable {

	final myCanvas canvas;
	ShowDialogTask (myCanvas pCanvas) {
		canvas = pCanvas;
	}
	public final void run() {
		// alertDialog must already be built; Dialog.show must run on the UI thread.
		canvas.alertDialog.show();
	}
}
