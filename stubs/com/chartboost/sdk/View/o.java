// Stand-in for the interstitial ad SDK: a controller event with nothing to carry (loaded,
// failed, closed).
package com.chartboost.sdk.View;

public interface o
{
    void a();
}
