/*
 * Turns the back key on TEDataCSOActivity's loading dialog into an abort of the running loadTask.
 */
package com.Lorvitec;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class BackKeyListener implements DialogInterface.OnKeyListener
{

	BackKeyListener(TEDataCSOActivity dataCSOActivity) {
		super();
		activity = dataCSOActivity;
	}

	final TEDataCSOActivity activity;

	@Override
	public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent)
	{
		switch (keyCode)
		{
		// Backing out of the loading dialog cancels a running fetch and leaves the activity.
		case KeyEvent.KEYCODE_BACK:
			// onKey fires on both key down and key up; once the first event dismisses the dialog,
			// isShowing is false and the second is ignored.
			if (activity.loadingDialog.isShowing())
			{
				activity.loadingDialog.cancel();
				activity.loadingDialog.dismiss();
				if (activity.loadTask.getStatus() == android.os.AsyncTask.Status.RUNNING)
					activity.loadTask.cancel(true);
				activity.finish();
			}
			break;
		}
		return false;
	}
}
