// Stand-in for the interstitial ad SDK: a click on a creative's link.
package com.chartboost.sdk.View;

import org.json.JSONObject;

public interface r
{
    /**
     * link is the decoded target, or null if it could not be decoded; extras may be null.
     */
    void a(String link, JSONObject extras);
}
