// Stand-in for the interstitial ad SDK: what the asset downloader reports to.
package com.chartboost.sdk.a;

import android.graphics.Bitmap;
import android.os.Bundle;

public interface f
{
    /**
     * bitmap is null when the asset could not be had; extras are those passed to d.a.
     */
    void a(Bitmap bitmap, Bundle extras);
}
