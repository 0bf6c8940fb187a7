package com.Lorvitec;

import android.content.DialogInterface;

final class BillDismissListener
    implements android.content.DialogInterface.OnClickListener
{

	BillDismissListener(ConnectionErrorRunnable2 runnable) {
		super();
		parent = runnable;
	}

	final ConnectionErrorRunnable2 parent;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Closes the shared alert, then ends the activity. The button index is ignored.
        parent.activity.alertDialog.dismiss();
        parent.activity.finish();
    }
}
