// Stand-in for the interstitial ad SDK: how an impression's view comes in and goes out.
package com.chartboost.sdk.View;

/**
 * A payload's nonzero "animation" value is an ordinal of this enum.
 */
public enum e
{
    /** A 3D turn about the vertical axis, with k. */
    CBAnimationTypePerspectiveRotate,
    /** A scale from or to nothing about the centre. */
    CBAnimationTypePerspectiveZoom
}
