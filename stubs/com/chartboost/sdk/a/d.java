// Stand-in for the interstitial ad SDK: the asset downloader. Nothing is downloaded.
package com.chartboost.sdk.a;

import android.os.Handler;
import android.os.Looper;

public final class d
{
    private static d a;

    private d()
    {
    }

    public static d a()
    {
        synchronized (d.class) {
            if (a == null) {
                a = new d();
            }
            return a;
        }
    }

    /**
     * With no network every asset is unavailable: the callback gets a null bitmap, on a later
     * pass of the main loop as a download would. extras are handed back untouched.
     */
    public final void a(String url, String checksum, final f callback, final android.os.Bundle extras)
    {
        if (callback == null)
            return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run()
            {
                callback.a(null, extras);
            }
        });
    }
}
