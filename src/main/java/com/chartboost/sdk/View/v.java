/*
 * A WebViewClient that maps page events onto the s controller's callbacks: a finished load fires
 * h, a load error fires i, and navigations are intercepted. URLs with the custom scheme are split
 * on slashes. "close" fires f, and "link" decodes a target URL plus optional JSON extras and
 * passes them to g_2. An unparsable URL, or a custom URL with too few parts, fires f.
 */
package com.chartboost.sdk.View;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URI;
import java.net.URLDecoder;

import org.json.JSONObject;
import org.json.JSONTokener;

final class v extends WebViewClient
{
  /**
   * Only b is read below, and t passes the same controller for both fields.
   */
  private s b;
  final s a;

  public v(s outer, s controller)
  {
    this.a = outer;
    this.b = controller;
  }

  public final void onPageFinished(WebView view, String url)
  {
    super.onPageFinished(view, url);
    if ((this.b != null) && (this.b.h != null))
      this.b.h.a();
  }

  public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
  {
    if (this.b.i != null)
      this.b.i.a();
  }

  public final boolean shouldOverrideUrlLoading(WebView view, String url)
  {
    // false is returned on parse failures and too-short custom URLs, so the WebView then loads the
    // URL itself after f fires.
    boolean result = false;
    String scheme;
    try
    {
      scheme = new URI(url).getScheme();
    }
    catch (Exception ex)
    {
      if (this.b.f != null)
        this.b.f.a();
      return result;
    }
    // Links of the form chartboost://<action>/<url>/<json>
    if (scheme.equals("chartboost"))
    {
      String[] parts = url.split("/");
      Integer count = Integer.valueOf(parts.length);
      if (count.intValue() < 3)
      {
        if (this.b.f != null)
          this.b.f.a();
        return result;
      }
      String action = parts[2];
      // Any other action falls through and returns true with nothing done.
      if (action.equals("close"))
      {
        if (this.b.f != null)
          this.b.f.a();
      }
      else if (action.equals("link"))
      {
        if (count.intValue() < 4)
        {
          if (this.b.f != null)
            this.b.f.a();
          return result;
        }
        String link = null;
        JSONObject extras;
        // A bad encoding or bad JSON drops the extras, and link keeps whatever was decoded, or
        // null if decoding the link itself failed.
        try
        {
          link = URLDecoder.decode(parts[3], "UTF-8");
          if (count.intValue() > 4)
          {
            JSONTokener tokener = new JSONTokener(URLDecoder.decode(parts[4], "UTF-8"));
            extras = new JSONObject(tokener);
          }
          else
            extras = null;
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
          extras = null;
        }
        if (this.b.g_2 != null)
          this.b.g_2.a(link, extras);
      }
    }
    // true stops the WebView from loading the URL, for every URL whose scheme parsed, custom or
    // not.
    return true;
  }
}
