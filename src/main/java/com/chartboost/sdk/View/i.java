/*
 * Dismissal callback for h. a(impression) posts a j so that removal runs on a later pass of the
 * Looper of the thread that calls it.
 */
package com.chartboost.sdk.View;

import android.content.Context;
import android.os.Handler;

final class i
  implements d
{
  final h a;
  private final Context b;

  i(h manager, Context context)
  {
    this.a = manager;
    this.b = context;
  }

  public final void a(com.chartboost.sdk.b.a_2 impression)
  {
    // new Handler() binds to the calling thread's Looper and throws if that thread has none.
    new Handler().post(new j(this, impression, this.b));
  }
}
