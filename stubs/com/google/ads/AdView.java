// Stand-in for the banner ad SDK: a banner view that shows a local placeholder instead of an ad.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Blank until a request is loaded with a(AdRequest); from then on a solid banner with the word
 * "AD". Nothing is fetched. Like any view, it is used on the UI thread.
 */
public class AdView extends TextView
{
    private static final int BACKGROUND = Color.rgb(0x1E, 0x5A, 0xA8);

    private boolean loaded;

    public AdView(Activity activity, AdSize size, String adUnitId)
    {
        super(activity);
        // The ad unit id would name the slot to a server; with none it is not kept.
        this.loaded = false;
        this.setGravity(Gravity.CENTER);
        this.setSingleLine(true);
        this.setTypeface(Typeface.DEFAULT_BOLD);
        this.setTextColor(Color.WHITE);
        // Half the banner height, so the word reads at 320x50 px.
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.height / 2.0F);
        // Wrap-content layouts still give the banner its slot size.
        this.setMinWidth(size.width);
        this.setMinHeight(size.height);
    }

    /**
     * Loads the placeholder banner. A second call changes nothing.
     */
    public void a(AdRequest request)
    {
        // The request argument is never read, whereas the real SDK sends its settings with the ad
        // fetch.
        if (this.loaded)
            return;
        this.loaded = true;
        this.setBackgroundColor(BACKGROUND);
        this.setText("AD");
    }
}
