package com.galsaria.stardashf;

import android.widget.Toast;

/**
 * Simple Runnable that shows a short toast with the canvas text
 */

final class ShowToastTask implements Runnable {

	final myCanvas canvas;
	ShowToastTask (myCanvas pCanvas) {
		canvas = pCanvas;
	}
	public final void run() {
        // Shows canvas.statusText; the toast must be made on a thread with a Looper, usually the UI
        // thread.
        Toast.makeText(
                canvas.getContext(),
                canvas.statusText,
                Toast.LENGTH_SHORT).show();
    }
}
