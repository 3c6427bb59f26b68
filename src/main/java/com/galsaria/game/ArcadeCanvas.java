/*
 * Runs a SurfaceView game. The surface callbacks start and stop a Handler-posted TickLoop. Each
 * tick locks the canvas, copies the latest finger into touchX/touchY and advances the play clock.
 * It then calls the subclass's updatePlay or updateScreens and posts the frame. Touch and key
 * handlers, and the pad's PadListener, only write public flags that the next tick's subclass code
 * reads; this class only ever clears the JustPressed flags, never sets them. setActivity must be
 * called before finishActivity is used.
 */
package com.galsaria.game;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bda.controller.Controller;
import com.bda.controller.ControllerListener;
import com.bda.controller.StateEvent;

import java.util.Random;

/**
 * The game view: runs the tick loop on the surface, and turns touches and keys into the flags the
 * game reads. Every tick runs on the UI thread, so input, lifecycle and game state never race.
 */
public abstract class ArcadeCanvas extends SurfaceView implements SurfaceHolder.Callback {

    /** Ticks per second; the stage clock drops once every TICKS_PER_SECOND ticks of play. */
    public static final int TICKS_PER_SECOND = 30;
    /**
     * Integer division gives 1000 / 30 = 33 ms, so the loop runs slightly more than 30 ticks per
     * second of wall time.
     */
    public static final long TICK_MS = 1000 / TICKS_PER_SECOND;

    /**
     * Static, so one Paint and one Random are shared by every game view and keep their state
     * across instances.
     */
    public static Paint paint = new Paint();
    public static Random random = new Random();

    public Resources resources;
    /** The game pad's service; null until the surface first exists. */
    public Controller controller;
    /**
     * The canvas locked for the current tick; it is posted when the tick ends, so it can only be
     * drawn on from inside updatePlay or updateScreens.
     */
    public Canvas backCanvas;
    public int surfaceWidth;
    public int surfaceHeight;
    /**
     * tick treats 43 as play and 51 as a stage start; every other value, this starting one
     * included, goes to updateScreens.
     */
    public int gameMode = 40;
    /**
     * Counts every tick that got a canvas, in every mode and while frozen.
     */
    public int frameCount;

    /** While set, the world does not move: play is paused. */
    public boolean frozen;
    /** Set while a hardware keyboard is out. */
    public boolean keyboardOut;
    /** Set once per second of play. */
    public boolean secondPassed;
    /** Set once a game pad has connected; stays set for the run. */
    public boolean promoEnabled = false;
    /** True while that pad is disconnected. */
    public boolean padDisconnected = false;
    /** True while the pad reports low power. */
    public boolean padPowerLow = false;
    public int lockedGroup;

    // touch, in surface pixels; not positive while no finger is down
    public float touchX = -1;
    public float touchY = -1;
    /**
     * Set whenever a new finger goes down and never cleared in this class, so it stays set until
     * game code clears it.
     */
    public boolean tapPending;
    /**
     * True when at least one tracked finger (pointer id below 10) is still down after the last
     * touch event.
     */
    public boolean fingerDown;
    /** x and y of every finger that is down, by pointer id. */
    public int[] pointerXs = new int[10];
    /**
     * Integer.MIN_VALUE marks an id with no finger; liftAllFingers resets all ten slots before
     * every touch event is read.
     */
    public int[] pointerYs = new int[10];
    /**
     * The first finger still down in the latest event, or -1; tick copies it into touchX/touchY.
     */
    private float fingerX = -1;
    private float fingerY = -1;
    /** A press that no tick has read yet: its finger stays put until one has. */
    private boolean pressUnread;

    // keys
    public boolean leftDown, rightDown, upDown, downDown, jumpDown, okDown, startDown, selectDown, actionDown;
    /**
     * Cleared by setKey on a release or a fresh press; nothing in this class ever sets them true.
     */
    public boolean leftJustPressed, rightJustPressed, upJustPressed, downJustPressed, jumpJustPressed,
            okJustPressed, startJustPressed, selectJustPressed, actionJustPressed;

    private Activity activity;
    private SurfaceHolder surfaceHolder;
    /**
     * Built with the view, so its Handler binds to the looper of the thread that constructs the
     * view.
     */
    private final TickLoop loop = new TickLoop();
    /**
     * Ticks of unfrozen play since the last whole second or the last mode 51 tick.
     */
    private int playTicks;

    public ArcadeCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);
        resources = context.getResources();
        getHolder().addCallback(this);
        setFocusable(true);
        setFocusableInTouchMode(true);
        // Marks every pointer slot empty before the first touch arrives.
        liftAllFingers();
    }

    public abstract void initGame();

    /** One tick of every mode but play. */
    public abstract void updateScreens();

    /** One tick of play (mode 43). */
    public abstract void updatePlay();

    public abstract Bundle saveState(Bundle b);

    public final void setActivity(Activity a) {
        activity = a;
    }

    public final Activity getActivity() {
        return activity;
    }

    public final void finishActivity() {
        activity.finish();
    }

    /** The versionCode of this package, or 0 when it can't be read. */
    public final int getVersionCode() {
        try {
            return getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** The game view takes the keys back whenever no view has them, e.g. after an overlay goes. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalFocusChangeListener(new ViewTreeObserver.OnGlobalFocusChangeListener() {
            public void onGlobalFocusChanged(View oldFocus, View newFocus) {
                if (newFocus == null) requestFocus();
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        // The controller is created and initialised only for the first surface; later surfaces
        // reuse it and its listener.
        if (controller == null) {
            controller = Controller.getInstance(getContext());
            controller.init();
            // The Handler is made on the thread running the surface callback, so pad events are
            // delivered on that thread's looper.
            controller.setListener(new PadListener(), new Handler());
        }
        requestFocus();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        surfaceHolder = holder;
        surfaceWidth = width;
        surfaceHeight = height;
        // start does nothing while the loop is running, so repeated size changes never post ticks
        // twice.
        loop.start();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The holder is cleared first, so any tick still queued finds no surface and returns.
        surfaceHolder = null;
        loop.stop();
    }

    /** Runs one tick: a tick with no canvas to draw on is skipped. */
    final void tick() {
        if (surfaceHolder == null) return;
        Canvas canvas = surfaceHolder.lockCanvas();
        if (canvas == null) return;
        try {
            backCanvas = canvas;
            // The tick reads the finger as it was when the tick started. Example: a down at
            // (400,240) and its up both arrive before this tick; the unread press kept
            // fingerX/fingerY at the press point, so this tick still sees 400,240.
            touchX = fingerX;
            touchY = fingerY;
            // The press has now been read; if its finger has already lifted, the finger is cleared
            // so the next tick sees -1.
            if (pressUnread && !fingerDown) {
                fingerX = -1;
                fingerY = -1;
            }
            pressUnread = false;
            frameCount++;
            if (gameMode == 43) {
                // Only unfrozen play counts. The 30th unfrozen tick since the last reset sets
                // secondPassed and restarts the count. This class never clears secondPassed.
                if (!frozen && ++playTicks >= TICKS_PER_SECOND) {
                    playTicks = 0;
                    secondPassed = true;
                }
                updatePlay();
            } else {
                // Mode 51 starts a stage: its clock counts whole seconds from there.
                if (gameMode == 51) playTicks = 0;
                updateScreens();
            }
        } finally {
            // In finally, so the canvas is posted and the surface unlocked even when an update
            // throws.
            surfaceHolder.unlockCanvasAndPost(canvas);
        }
    }

    private void liftAllFingers() {
        for (int i = 0; i < pointerXs.length; i++) {
            pointerXs[i] = Integer.MIN_VALUE;
            pointerYs[i] = Integer.MIN_VALUE;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // The pointer arrays are rebuilt from scratch for each event, so they only ever hold the
        // fingers of this event.
        liftAllFingers();
        int down = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            // For up, pointer-up and cancel, the pointer at the action index is leaving and is
            // skipped. Example: ACTION_POINTER_UP at index 0, with fingers at (100,200) and
            // (700,400), keeps only id 1, so fingerX becomes 700.
            boolean lifted = (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP
                    || action == MotionEvent.ACTION_CANCEL) && i == event.getActionIndex();
            int id = event.getPointerId(i);
            // Pointer ids of 10 or more are ignored entirely: they are not stored, not counted as
            // down and never become the finger.
            if (!lifted && id < pointerXs.length) {
                pointerXs[id] = (int) event.getX(i);
                pointerYs[id] = (int) event.getY(i);
                // The first remaining pointer in index order becomes the single finger that ticks
                // read.
                if (down == 0) {
                    fingerX = event.getX(i);
                    fingerY = event.getY(i);
                }
                down++;
            }
        }
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
            tapPending = true;
            pressUnread = true;
        }
        fingerDown = down > 0;
        // With no finger left, the finger is cleared unless its press is still unread; in that
        // case tick keeps it for one read.
        if (down == 0 && !pressUnread) {
            fingerX = -1;
            fingerY = -1;
        }
        // Always true, so the view keeps receiving the rest of each gesture.
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys that setKey maps are consumed here; any other key goes to the default View
        // handling. Auto-repeats arrive with a repeat count above zero.
        return setKey(keyCode, true, event.getRepeatCount()) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return setKey(keyCode, false, 0) || super.onKeyUp(keyCode, event);
    }

    /**
     * A release, or a fresh press (not a held key's repeat), clears the key's JustPressed flag, so
     * a press acts even when its release went elsewhere. Returns false for keys the game ignores.
     */
    private boolean setKey(int keyCode, boolean down, int repeats) {
        // A held key's repeats (down with repeats > 0) leave JustPressed alone, so one physical
        // press never counts twice.
        boolean clear = !down || repeats == 0;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                leftDown = down;
                if (clear) leftJustPressed = false;
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                rightDown = down;
                if (clear) rightJustPressed = false;
                return true;
            case KeyEvent.KEYCODE_DPAD_UP:
                upDown = down;
                if (clear) upJustPressed = false;
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                downDown = down;
                if (clear) downJustPressed = false;
                return true;
            // Several keycodes share one pair of flags, so any of them counts as that key.
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_SPACE:
            case KeyEvent.KEYCODE_BUTTON_A:
                jumpDown = down;
                if (clear) jumpJustPressed = false;
                return true;
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_BUTTON_B:
            case KeyEvent.KEYCODE_BUTTON_X:
                okDown = down;
                if (clear) okJustPressed = false;
                return true;
            case KeyEvent.KEYCODE_BUTTON_START:
            case KeyEvent.KEYCODE_MENU:
                startDown = down;
                if (clear) startJustPressed = false;
                return true;
            case KeyEvent.KEYCODE_BUTTON_SELECT:
                selectDown = down;
                if (clear) selectJustPressed = false;
                return true;
            // BACK is consumed here and never passed to super, so the game gets it as actionDown.
            case KeyEvent.KEYCODE_BACK:
                actionDown = down;
                if (clear) actionJustPressed = false;
                return true;
            default:
                return false;
        }
    }

    /** Posts a tick every TICK_MS on the UI thread while the surface is there. */
    private final class TickLoop implements Runnable {
        private final Handler handler = new Handler();
        private boolean running;

        void start() {
            if (!running) {
                running = true;
                handler.post(this);
            }
        }

        @Override
        public void run() {
            // Checks the flag, so a run that is already executing after stop does nothing more.
            if (!running) return;
            tick();
            // Rescheduled only after the tick finishes, so a slow tick delays the next one instead
            // of piling ticks up.
            handler.postDelayed(this, TICK_MS);
        }

        void stop() {
            running = false;
            handler.removeCallbacks(this);
        }
    }

    /** The pad's keys play like the phone's; its connection and power set the promo flags. */
    private final class PadListener implements ControllerListener {
        @Override
        public void onKeyEvent(com.bda.controller.KeyEvent event) {
            // Repeat count 0, so every pad down counts as a fresh press and clears its JustPressed
            // flag; pad key codes go through the same mapping as the phone's.
            setKey(event.getKeyCode(), event.getAction() == Controller.ACTION_DOWN, 0);
        }

        @Override
        public void onStateEvent(StateEvent event) {
            // Reads the pad's current state rather than the event, so any state event refreshes
            // all three flags.
            boolean connected = controller.getState(Controller.STATE_CONNECTION) == Controller.ACTION_CONNECTED;
            promoEnabled |= connected;
            // padDisconnected stays false until a first connection has been seen, so a pad that
            // never connected never counts as lost.
            padDisconnected = promoEnabled && !connected;
            padPowerLow = controller.getState(Controller.STATE_POWER_LOW) == Controller.ACTION_TRUE;
        }
    }
}
