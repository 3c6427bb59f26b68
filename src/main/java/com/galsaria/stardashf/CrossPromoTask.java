package com.galsaria.stardashf;

/**
 * Simple Runnable that shows the cross promotion interstitial
 */
final class CrossPromoTask implements Runnable {

    final myCanvas canvas;
    CrossPromoTask (myCanvas pCanvas) {
        canvas = pCanvas;
    }
    /**
     * Same call as PregameAdTask with the crosspromo name, but with no time limit.
     */
    public final void run() {
        canvas.chartboostAd.a("crosspromo");
    }
}
