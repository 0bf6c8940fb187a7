package com.Lorvitec;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class StoreCallConfirmListener implements android.content.DialogInterface.OnClickListener {

	private final AlertDialog dismiss;
	final StoreCallRunnable owner;

	StoreCallConfirmListener(StoreCallRunnable storecallrunnable, AlertDialog alertdialog) {
		owner = storecallrunnable;
		dismiss = alertdialog;
	}

    @Override
	public final void onClick(DialogInterface dialoginterface, int i) {
		dismiss.dismiss();
		// Dismisses first, then ACTION_CALL dials directly, which requires the CALL_PHONE
		// permission.
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:5550100"));
		owner.activity.startActivity(intent);
	}
}
