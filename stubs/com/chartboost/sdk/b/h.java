// Stand-in for the interstitial ad SDK: the kinds of impression.
package com.chartboost.sdk.b;

public enum h
{
    /** A full-screen ad; shown with a perspective rotate. */
    CBImpressionTypeInterstitial,
    /** A list of apps; shown with a zoom. */
    CBImpressionTypeMoreApps
}
