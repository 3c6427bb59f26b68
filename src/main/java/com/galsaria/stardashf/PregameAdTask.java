package com.galsaria.stardashf;

/**
 * Simple Runnable that shows the pregame interstitial, at most once every five minutes
 */
final class PregameAdTask implements Runnable {

	final myCanvas canvas;
	PregameAdTask (myCanvas pCanvas) {
		canvas = pCanvas;
	}
	public final void run() {
        // 1000*60*5 is 300000 ms; lastPregameAdMs only moves when the call below is made.
        if ((System.currentTimeMillis() -canvas.lastPregameAdMs) > 1000L*60L*5L) {
            canvas.lastPregameAdMs = System.currentTimeMillis();
            canvas.chartboostAd.a("pregame");

        }
        }

}
