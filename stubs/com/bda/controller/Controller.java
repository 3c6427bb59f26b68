// Stand-in for the game pad's service: it binds to no service app and fetches nothing. With no pad
// it reports none connected and sends nothing; the host hands it a pad's events through send().
package com.bda.controller;

import android.content.Context;
import android.os.Handler;
import android.util.SparseIntArray;

public final class Controller
{
    public static final int STATE_CONNECTION = 1;
    public static final int STATE_POWER_LOW = 2;
    public static final int ACTION_DISCONNECTED = 0;
    public static final int ACTION_CONNECTED = 1;
    public static final int ACTION_FALSE = 0;
    public static final int ACTION_TRUE = 1;
    public static final int ACTION_DOWN = 0;
    public static final int ACTION_UP = 1;

    /** The last action of each state; a state never reported is 0 (disconnected, false). */
    private final SparseIntArray states = new SparseIntArray();
    private ControllerListener listener;
    private Handler handler;

    private Controller()
    {
    }

    public static Controller getInstance(Context context)
    {
        // The context goes unused here, as there is no service to bind to; the library keeps it,
        // since its init() binds to the pad's service with it.
        return new Controller();
    }

    /** Binds to the service; the stand-in has none to bind to. */
    public void init()
    {
    }

    /** Events go to the listener on the handler's thread, until exit(). */
    public void setListener(ControllerListener listener, Handler handler)
    {
        this.listener = listener;
        this.handler = handler;
    }

    public int getState(int state)
    {
        return this.states.get(state);
    }

    /** The game is away: the stand-in holds no binding to let go of. */
    public void onPause()
    {
    }

    public void onResume()
    {
    }

    /** Unbinds: nothing is delivered any more. */
    public void exit()
    {
        this.listener = null;
    }

    /** The host's part: the pad's state changed. */
    public void send(final StateEvent event)
    {
        this.states.put(event.getState(), event.getAction());
        if (this.handler != null)
            this.handler.post(() -> {
                if (this.listener != null)
                    this.listener.onStateEvent(event);
            });
    }

    /** The host's part: a key of the pad went down or up. */
    public void send(final KeyEvent event)
    {
        if (this.handler != null)
            this.handler.post(() -> {
                if (this.listener != null)
                    this.listener.onKeyEvent(event);
            });
    }
}
