/*
 * Dismisses the dialog whose button was clicked, whatever the button index pWhich is; the canvas
 * passed in is only stored.
 */
package com.galsaria.stardashf;

import android.content.DialogInterface;

/**
 * Simple OnClickListener to close dialog windows
 */
final class AltDialogDismissListener implements DialogInterface.OnClickListener {
    final myCanvas canvas;
    AltDialogDismissListener (myCanvas pCanvas) {
		canvas = pCanvas;
	}
    public final void onClick(DialogInterface pDialog, int pWhich) {
        pDialog.dismiss();
    }
}
