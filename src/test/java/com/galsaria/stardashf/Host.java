/*
 * Sets Robolectric's screen qualifiers, sensors and media info so Startup can run without a
 * device. It then calls the game view's surface callbacks itself with a BitmapHolder, since that
 * holder ignores addCallback. ticks advances the main looper in whole TICK_MS steps, which runs
 * the posted TickLoop. Touch and key helpers dispatch through the top showing dialog, or else
 * through the activity, so input takes the same route it would on a phone. Helpers return this to
 * chain, each navigation step builds on the one before, and start must run before anything that
 * uses activity or canvas.
 */
package com.galsaria.stardashf;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.widget.Button;

import com.bda.controller.Controller;
import com.bda.controller.StateEvent;
import com.galsaria.game.ArcadeCanvas;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;
import java.util.List;

/**
 * Does the phone's part for Startup: creates it, hands the game view a surface that draws into a
 * bitmap, keeps the main looper running and passes touches, keys and tilt to the game's own
 * handlers.
 */
final class Host {

    /**
     * Every frame the game draws lands in this one bitmap.
     */
    final Bitmap frame;
    ActivityController<Startup> controller;
    /**
     * Set by pause, so close does not pause and stop an activity that is already stopped.
     */
    private boolean stopped;
    Startup activity;
    myCanvas canvas;
    private final SurfaceHolder holder;

    Host(int width, int height) {
        // The phone's screen is the surface's size, so the game view covers it pixel for pixel.
        RuntimeEnvironment.setQualifiers("w" + width + "dp-h" + height + "dp-land-mdpi");
        // a fresh process
        myCanvas.level = 0;
        myCanvas.fullMode = false;
        // The host's media player plays any music resource for ten minutes, longer than any run.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // Added only when missing, so a second Host does not register the sensors twice.
        if (sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null) {
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        }
        frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        holder = new BitmapHolder(frame);
    }

    /** Sets a saved preference the way the app stores it, before the game starts. */
    static void pref(String file, String key, Object value) {
        android.content.SharedPreferences.Editor editor =
                RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).edit();
        // Any value that is not a Boolean or a Long is cast to Integer, so any other type throws
        // ClassCastException.
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else editor.putInt(key, (Integer) value);
        // commit writes before it returns, so the game reads the value when it starts.
        editor.commit();
    }

    /** Starts the game and waits for the title. */
    Host toTitle() {
        start();
        // Waits at most 200 ticks for mode 42 with menuIndex 1, then ticks 10 more so the screen
        // settles.
        for (int i = 0; i < 200 && !(canvas.gameMode == 42 && canvas.menuIndex == 1); i++) ticks(1);
        return ticks(10);
    }

    /** From the title to the settled main menu, closing the cross-promotion with back. */
    Host toMainMenu() {
        toTitle().tapFrame(140, 130).ticks(10);
        if (adShown()) key("BACK").ticks(20);
        return ticks(10);
    }

    /** From the title into world 1's level select. */
    Host toLevelSelect() {
        return toMainMenu().tapFrame(80, 85).ticks(20).tapFrame(140, 40).ticks(20);
    }

    /** From the title into stage 1. */
    Host toStageOne() {
        toLevelSelect().tapFrame(75, 32);
        if (!ticksUntilMode(43, 40)) throw new AssertionError("stage 1 did not start");
        return this;
    }

    /** Whether an interstitial overlay lies over the game. */
    boolean adShown() {
        // The content view holds only the game view until an overlay is added on top of it.
        return ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildCount() > 1;
    }

    /** A tap at a point of the game's 285x160 frame, on this surface. */
    Host tapFrame(float fx, float fy) {
        // x is scaled by width / min(width/2, 285) and y by height/160, and the +0.5 aims at the
        // frame pixel's centre. Example: on 800x480, fx 70 maps to 70.5 × 800/285 ≈ 197.9 and fy
        // 76 maps to 76.5 × 3 = 229.5.
        float scaleX = frame.getWidth() / (float) Math.min(frame.getWidth() >> 1, 285);
        return tap((fx + 0.5f) * scaleX, (fy + 0.5f) * frame.getHeight() / 160f);
    }

    /** The game is left for good: the activity stops and goes. */
    void close() {
        // Nothing is left to do once the activity is destroyed.
        if (activity.isDestroyed()) return;
        if (!stopped) {
            // After pause the activity is already stopped and the surface gone, so only destroy
            // remains.
            controller.pause().stop();
            canvas.surfaceDestroyed(holder);
        }
        controller.destroy();
    }

    /** Creates and shows Startup, then gives its game view the surface. */
    Host start() {
        // setup runs the activity from create through resume and makes it visible.
        controller = Robolectric.buildActivity(Startup.class).setup();
        stopped = false;
        activity = controller.get();
        canvas = activity.gameCanvas;
        // BitmapHolder ignores addCallback, so the surface callbacks are called here by hand;
        // surfaceChanged starts the tick loop.
        canvas.surfaceCreated(holder);
        canvas.surfaceChanged(holder, PixelFormat.RGBA_8888, frame.getWidth(), frame.getHeight());
        return this;
    }

    /** Lets n ticks of the game's loop pass. */
    Host ticks(int n) {
        // Idling the main looper for n × TICK_MS lets n posted ticks run, each reposting itself
        // TICK_MS later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ArcadeCanvas.TICK_MS * n));
        return this;
    }

    /** Ticks until the game is in the mode, at most max ticks; returns whether it got there. */
    boolean ticksUntilMode(int mode, int max) {
        // The mode is checked before every tick, so this returns true without ticking when the
        // game is already in that mode.
        for (int i = 0; i < max && canvas.gameMode != mode; i++) ticks(1);
        return canvas.gameMode == mode;
    }

    Host down(float x, float y) {
        return touch(MotionEvent.ACTION_DOWN, x, y);
    }

    Host up() {
        // Lifts at the last point touched.
        return touch(MotionEvent.ACTION_UP, lastX, lastY);
    }

    Host tap(float x, float y) {
        // The finger stays down for two ticks, so the game sees it held before the lift.
        return down(x, y).ticks(2).up().ticks(1);
    }

    private float lastX, lastY;

    private Host touch(int action, float x, float y) {
        lastX = x;
        lastY = y;
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        Dialog dialog = topDialog();
        // A showing dialog gets the event first, just as it covers the activity on a device.
        if (dialog != null) {
            dialog.dispatchTouchEvent(event);
        } else {
            activity.dispatchTouchEvent(event);
        }
        // The event is recycled after dispatch, so no handler may keep it.
        event.recycle();
        return this;
    }

    /** The dialog on top of the activity, if one is showing: it takes the input first. */
    static Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches from the newest shown dialog backwards, skipping dismissed ones.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) return shown.get(i);
        }
        return null;
    }

    /** Clicks the button of the top dialog that shows this text. */
    Host button(String text) {
        AlertDialog dialog = (AlertDialog) topDialog();
        // Tries positive, neutral and negative in turn, and throws when none shows the text.
        for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE}) {
            Button button = dialog.getButton(which);
            if (button != null && button.getText().toString().equals(text)) {
                button.performClick();
                return ticks(1);
            }
        }
        throw new IllegalArgumentException("no button " + text);
    }

    /** A key by its Android name, such as DPAD_RIGHT, BUTTON_A or BACK. */
    static int keyCode(String name) {
        // An unknown name gives KEYCODE_UNKNOWN, which setKey maps to nothing.
        return KeyEvent.keyCodeFromString("KEYCODE_" + name);
    }

    Host keyDown(String name) {
        return keyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode(name)));
    }

    Host keyUp(String name) {
        return keyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode(name)));
    }

    private Host keyEvent(KeyEvent event) {
        Dialog dialog = topDialog();
        if (dialog != null) {
            dialog.dispatchKeyEvent(event);
        } else {
            activity.dispatchKeyEvent(event);
        }
        return this;
    }

    Host key(String name) {
        // The key is held for two ticks, released, then given one more tick to act.
        return keyDown(name).ticks(2).keyUp(name).ticks(1);
    }

    /** The game pad, through its service: connect, disconnect, low, charged, or key NAME. */
    Host pad(String what, String key) {
        // canvas.controller only exists once a surface has been created, so start must have run.
        Controller pad = canvas.controller;
        switch (what) {
            case "connect": pad.send(new StateEvent(Controller.STATE_CONNECTION, Controller.ACTION_CONNECTED)); break;
            case "disconnect": pad.send(new StateEvent(Controller.STATE_CONNECTION, Controller.ACTION_DISCONNECTED)); break;
            case "low": pad.send(new StateEvent(Controller.STATE_POWER_LOW, Controller.ACTION_TRUE)); break;
            case "charged": pad.send(new StateEvent(Controller.STATE_POWER_LOW, Controller.ACTION_FALSE)); break;
            case "key":
                // The key is held for two ticks between down and up, as in key.
                pad.send(new com.bda.controller.KeyEvent(Controller.ACTION_DOWN, keyCode(key)));
                ticks(2);
                pad.send(new com.bda.controller.KeyEvent(Controller.ACTION_UP, keyCode(key)));
                break;
            default: throw new IllegalArgumentException("no pad step " + what);
        }
        return ticks(1);
    }

    /** An accelerometer reading: x is the left-right tilt of the landscape phone. */
    Host tilt(float x) {
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[] {0, x, 9.8f}).build());
        return this;
    }

    /** The player leaves the app: the activity pauses and stops, and the surface goes. */
    Host pause() {
        // Instance state is saved as on a real stop; then the surface goes, which stops the loop.
        controller.pause().stop().saveInstanceState(new Bundle());
        stopped = true;
        canvas.surfaceDestroyed(holder);
        return this;
    }

    /** The player comes back. */
    Host resume() {
        // The activity comes back before the surface returns, and surfaceChanged restarts the
        // loop.
        controller.restart().resume();
        stopped = false;
        canvas.surfaceCreated(holder);
        canvas.surfaceChanged(holder, PixelFormat.RGBA_8888, frame.getWidth(), frame.getHeight());
        return this;
    }

    /** The app is closed and started again; saved preferences stay. */
    Host restart() {
        close();
        return start();
    }

    /** The surface: every lock hands out a canvas on the same bitmap. */
    private static final class BitmapHolder implements SurfaceHolder {
        private final Bitmap bitmap;

        BitmapHolder(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        /**
         * Each lock wraps the same bitmap in a new Canvas and never returns null, so every tick
         * runs and draws over the last frame.
         */
        @Override public Canvas lockCanvas() { return new Canvas(bitmap); }
        @Override public Canvas lockCanvas(Rect dirty) { return lockCanvas(); }
        /**
         * Nothing to post, since drawing already went straight into the bitmap.
         */
        @Override public void unlockCanvasAndPost(Canvas canvas) { }
        @Override public Rect getSurfaceFrame() { return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()); }
        /**
         * No real Surface exists; only the canvas methods are backed.
         */
        @Override public Surface getSurface() { return null; }
        @Override public boolean isCreating() { return false; }
        @Override public void addCallback(Callback callback) { }
        @Override public void removeCallback(Callback callback) { }
        @Override public void setType(int type) { }
        @Override public void setFixedSize(int width, int height) { }
        @Override public void setSizeFromLayout() { }
        @Override public void setFormat(int format) { }
        @Override public void setKeepScreenOn(boolean screenOn) { }
    }
}
