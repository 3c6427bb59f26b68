package com.galsaria.stardashf;

import android.content.Context;
import android.content.SharedPreferences;

import com.galsaria.rate.RateDialog;

/**
 * Counts launches and shows the rating dialog once enough launches and days have passed
 */
final class AppRaterTask implements Runnable {
	final myCanvas canvas;
    AppRaterTask (myCanvas pCanvas) {
		canvas = pCanvas;
	}
    @Override
	public final void run() {
        Context mContext = canvas.getContext();
    	SharedPreferences prefs = mContext.getSharedPreferences(
                      "apprater", Context.MODE_PRIVATE);
        // Once dontshowagain is set, launches are no longer counted.
        if (prefs.getBoolean("dontshowagain", false)) { return ; }
       
        SharedPreferences.Editor editor = prefs.edit();
       
        // Increment launch counter
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);

        // Get date of first launch
        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
        }

        // Wait at least 3 days before opening
        if (launch_count >= 7) {
            if (System.currentTimeMillis() >= date_firstLaunch + 
                     (259200L) * 1000L) {
                        RateDialog.show(mContext, editor);
            }
        }
   
        // Also stores the first launch time on the first run.
        editor.commit();
    }
}
