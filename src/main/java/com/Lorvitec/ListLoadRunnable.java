/*
 * Applies a finished city fetch. A non-null result is copied into activity.cities, the loading
 * dialog is closed and the views are rebuilt. A null result goes to CityErrorDialogRunnable along
 * with the result code.
 */
package com.Lorvitec;


import java.util.Vector;

final class ListLoadRunnable implements Runnable
{

	ListLoadRunnable(TEDataCSOActivity owner, Vector vector, int i) {
		super();
		activity = owner;
		results = vector;
		resultCode = i;
	}

	final TEDataCSOActivity activity;
	private final Vector results;
	private final int resultCode;

	@Override
	public final void run()
	{
		// The list is cleared first, so a failed fetch leaves no cities.
		activity.cities.clear();
		if (results != null)
		{
			for (int i = 0; i < results.size(); i++)
				activity.cities.add(results.get(i));

			if (activity.loadingDialog.isShowing())
			{
				activity.loadingDialog.cancel();
				activity.loadingDialog.dismiss();
			}
			TEDataCSOActivity.setUpViews(activity);
		} else
		{
			activity.runOnUiThread(new CityErrorDialogRunnable(this, resultCode));
		}
	}
}
