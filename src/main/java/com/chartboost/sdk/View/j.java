/*
 * Runnable posted by i that finishes a dismissal. Only while the impression is still waiting for
 * dismissal does it mark it Other and have h detach the overlay and release the impression. Any
 * other state, for example after e() reset it, makes it a no-op.
 */
package com.chartboost.sdk.View;

import android.content.Context;

final class j
  implements Runnable
{
  final i a;
  private final com.chartboost.sdk.b.a_2 b;
  private final Context c;

  j(i poster, com.chartboost.sdk.b.a_2 impression, Context context)
  {
    this.a = poster;
    this.b = impression;
    this.c = context;
  }

  public final void run()
  {
    if (this.b.c == com.chartboost.sdk.b.g.CBImpressionStateWaitingForDismissal) {
      // The state changes before the call, so a second posted j finds it no longer waiting and
      // skips.
      this.b.c = com.chartboost.sdk.b.g.CBImpressionStateOther;
      this.a.a.a(this.b);
    }
  }
}
