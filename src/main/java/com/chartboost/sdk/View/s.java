/*
 * Controller for an HTML impression. a(JSONObject) keeps the "html" string instead of fetching
 * assets and calls e(), which reports success at once because no asset requests were made. Its
 * view is a t that shows that HTML.
 */
package com.chartboost.sdk.View;

import android.content.Context;

import org.json.JSONObject;

public final class s extends n
{
    private String a = null;

    public s(com.chartboost.sdk.b.a_2 impression)
    {
        super(impression);
    }

    protected final p a(Context context)
    {
        return new t(this, context, this.a);
    }

    public final void a(JSONObject object)
    {
        // optString gives an empty string, not null, for a missing key.
        String html = object.optString("html");
        if (html != null)
        {
            this.a = html;
            e();
        }
    }
}
