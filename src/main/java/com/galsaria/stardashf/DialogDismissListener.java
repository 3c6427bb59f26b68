/*
 * Closes the clicked dialog for any button index pWhich, so every button this listener is set on
 * just dismisses the dialog.
 */
package com.galsaria.stardashf;

import android.content.DialogInterface;

/**
 * Simple OnClickListener to close dialog windows
 */

final class DialogDismissListener implements DialogInterface.OnClickListener {

	final myCanvas canvas;
	DialogDismissListener (myCanvas pCanvas) {
		canvas = pCanvas;
	}
	public final void onClick(DialogInterface pDialog, int pWhich) {
		pDialog.dismiss();
	}
}
