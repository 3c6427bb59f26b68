/*
 * Shows an AlertDialog named after the app's label with three buttons, each of which dismisses it.
 * The positive and negative buttons call neverAgain first; the neutral button writes nothing. This
 * class never reads the flag itself, so the caller decides whether to show the dialog.
 */
package com.galsaria.rate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Asks the player to rate the app: rate opens its store page, later asks again on a later launch,
 * and no thanks never asks again. "Never again" is the dontshowagain flag, written through the
 * editor handed in.
 */
public final class RateDialog {

    private RateDialog() {
    }

    public static void show(final Context context, final SharedPreferences.Editor editor) {
        String name = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        new AlertDialog.Builder(context)
                .setTitle("Rate " + name)
                .setMessage("If you enjoy playing " + name + ", please take a moment to rate it. Thanks for your support!")
                .setPositiveButton("Rate " + name, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The flag is committed before startActivity runs.
                        neverAgain(editor);
                        // A market: details link for this package's own id.
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + context.getPackageName())));
                        dialog.dismiss();
                    }
                })
                .setNeutralButton("Remind me later", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        neverAgain(editor);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private static void neverAgain(SharedPreferences.Editor editor) {
        editor.putBoolean("dontshowagain", true);
        // commit writes synchronously and returns whether it succeeded; that result is not checked
        // here.
        editor.commit();
    }
}
