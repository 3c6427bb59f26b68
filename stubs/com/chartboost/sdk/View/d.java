// Stand-in for the interstitial ad SDK: told when an impression's out-animation has ended.
package com.chartboost.sdk.View;

public interface d
{
    void a(com.chartboost.sdk.b.a_2 impression);
}
