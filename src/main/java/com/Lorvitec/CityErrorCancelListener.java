/*
 * Cancel button of CityErrorDialogRunnable's alert; it follows two parent links to
 * TEDataCSOActivity, closes the alert and finishes the activity.
 */
package com.Lorvitec;

import android.content.DialogInterface;

final class CityErrorCancelListener implements DialogInterface.OnClickListener
{

	CityErrorCancelListener(CityErrorDialogRunnable runnable) {
		super();
		parent = runnable;
	}

	final CityErrorDialogRunnable parent;

	@Override
	public final void onClick(DialogInterface dialogInterface, int i)
	{
		parent.parent.activity.alertDialog.dismiss();
		parent.parent.activity.finish();
	}
}
