/*
 * Dialog button handler for the main activity that cancels the dialog it fires on, which runs any
 * cancel listener that dialog has.
 */
package com.Lorvitec;

import android.content.DialogInterface;

final class CancelClickListener implements android.content.DialogInterface.OnClickListener {

	final MainActivity activity;

	CancelClickListener(MainActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public final void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.cancel();
	}
}
