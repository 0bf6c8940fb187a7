package com.Lorvitec;

import android.content.DialogInterface;

final class TimeoutDismissListener implements DialogInterface.OnClickListener
{

	TimeoutDismissListener(ErrorDialogRunnable2 runnable) {
		super();
		parent = runnable;
	}

	final ErrorDialogRunnable2 parent;

	@Override
	public final void onClick(DialogInterface dialogInterface, int i)
	{
		// Reaches the activity through two parent links, dismisses the alert, then closes the
		// activity.
		parent.parent.activity.alertDialog.dismiss();
		parent.parent.activity.finish();
	}
}
