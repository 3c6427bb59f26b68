/*
 * Plays a step file against one Host and writes screenshots on request. Leading pref lines are
 * stored before the game starts. The first other line starts the host, and each later line is
 * dispatched by its first word. After the start, a pref line falls through to the unknown-step
 * error, so all pref lines must come first. Any malformed or unknown line throws and fails the
 * run.
 */
package com.galsaria.stardashf;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

/**
 * Starts the game on Robolectric as a phone would and plays the steps of a file:
 * mvn -q test -Dtest=Play -Dsteps=FILE [-Dshots=DIR] [-Dsize=800x480]
 * Lines before the first step may set saved preferences: pref FILE KEY VALUE. The steps are
 * wait N, tap X Y, down X Y, up, key NAME, keydown NAME, keyup NAME, tilt X, pause, resume,
 * restart, button TEXT (clicks a dialog's button), pad connect|disconnect|low|charged, pad key NAME
 * and shot NAME.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

    @Test
    public void play() throws Exception {
        // The steps property has no default and must be given. size defaults to 800x480 and shots
        // to target/shots.
        List<String> lines = Files.readAllLines(new File(System.getProperty("steps")).toPath());
        File shots = new File(System.getProperty("shots", "target/shots"));
        String[] size = System.getProperty("size", "800x480").split("x");
        Host host = new Host(Integer.parseInt(size[0]), Integer.parseInt(size[1]));
        boolean started = false;
        for (String line : lines) {
            // Splitting a blank line gives one empty word, which is skipped here along with lines
            // starting with #.
            String[] w = line.trim().split("\\s+");
            if (w[0].isEmpty() || w[0].startsWith("#")) continue;
            if (w[0].equals("pref") && !started) {
                pref(w[1], w[2], w[3]);
                continue;
            }
            if (!started) {
                // The host starts at the first real step, so every earlier pref line is already
                // stored when the game reads its saved values.
                host.start();
                started = true;
            }
            switch (w[0]) {
                case "wait": host.ticks(Integer.parseInt(w[1])); break;
                case "tap": host.tap(Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
                case "down": host.down(Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
                case "up": host.up(); break;
                case "key": host.key(w[1]); break;
                case "keydown": host.keyDown(w[1]); break;
                case "keyup": host.keyUp(w[1]); break;
                case "tilt": host.tilt(Float.parseFloat(w[1])); break;
                case "pause": host.pause(); break;
                case "resume": host.resume(); break;
                case "restart": host.restart(); break;
                // The button text is the rest of the trimmed line after the seven characters of
                // "button ", so it may contain spaces, as in "No, thanks".
                case "button": host.button(line.trim().substring(7)); break;
                // Only "pad key NAME" carries a third word; the other pad steps pass null.
                case "pad": host.pad(w[1], w.length > 2 ? w[2] : null); break;
                case "shot": shot(host, shots, w[1]); break;
                default: throw new IllegalArgumentException("unknown step: " + line);
            }
        }
    }

    /** A saved value by its text: a boolean, a long for the rate prompt's file, else an int. */
    private static void pref(String file, String key, String value) {
        // For example, "pref apprater launch_count 6" stores the long 6 and "pref stardash
        // whatsnew 1" stores the int 1. Text that is not a number for these parses throws.
        if (value.equals("true") || value.equals("false")) Host.pref(file, key, Boolean.parseBoolean(value));
        else if (file.equals("apprater")) Host.pref(file, key, Long.parseLong(value));
        else Host.pref(file, key, Integer.parseInt(value));
    }

    private static void shot(Host host, File dir, String name) throws Exception {
        // Creates the directory if needed and writes the frame as a PNG; PNG ignores the quality
        // of 100. It then prints the game's state so a run can be followed without images. When
        // there is no player, score shows 0 and position shows "none".
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            host.frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        myCanvas c = host.canvas;
        Enemy p = myCanvas.player;
        System.out.println(name + ": gameMode " + c.gameMode + ", menu " + c.menuIndex + ", level " + myCanvas.level
                + ", score " + (p == null ? 0 : p.score) + ", time " + c.timeLeft
                + ", player " + (p == null ? "none" : p.posX + "," + p.posY));
    }
}
