package com.Lorvitec;

import android.content.DialogInterface;

final class ErrorCancelListener2 implements android.content.DialogInterface.OnClickListener {

	final ServiceErrorRunnable owner;

	ErrorCancelListener2(ServiceErrorRunnable serviceerrorrunnable) {
		owner = serviceerrorrunnable;
	}

    @Override
	public final void onClick(DialogInterface dialoginterface, int i) {
		// Cancel on the error dialog closes it and leaves the branch screen.
		owner.parentRunnable.activity.alertDialog.dismiss();
		owner.parentRunnable.activity.finish();
	}
}
