// Stand-in for the interstitial ad SDK: the states an impression passes through.
package com.chartboost.sdk.b;

public enum g
{
    /** Built or requested, not on screen yet. */
    CBImpressionStateWaitingForDisplay,
    /** On screen, added by the view manager. */
    CBImpressionStateDisplayedByDefaultController,
    /** Animating out; removed when the animation ends. */
    CBImpressionStateWaitingForDismissal,
    /** Gone, or never to be shown. */
    CBImpressionStateOther
}
