/*
 * Cancel button of CityConnectionErrorRunnable's alert: it dismisses activity.alertDialog and
 * finishes TEDataCSOActivity, giving up on loading the city list.
 */
package com.Lorvitec;

import android.content.DialogInterface;

final class CityConnectionCancelListener
	implements DialogInterface.OnClickListener
{

	CityConnectionCancelListener(CityConnectionErrorRunnable runnable) {
		super();
		parent = runnable;
	}

	final CityConnectionErrorRunnable parent;

	@Override
	public final void onClick(DialogInterface dialogInterface, int i)
	{
		parent.activity.alertDialog.dismiss();
		parent.activity.finish();
	}
}
