/*
 * Opens AllBranchesActivity for the city currently chosen on the wheel, sending along the
 * activity's type and that city's id.
 */
package com.Lorvitec;

import android.content.Intent;
import android.view.View;

import com.Lorvitec.model.CityInfo;

final class BranchListClickListener
	implements android.view.View.OnClickListener
{

	BranchListClickListener(TEDataCSOActivity owner) {
		super();
		activity = owner;
	}

	final TEDataCSOActivity activity;

	@Override
	public final void onClick(View view)
	{
		Intent intent = new Intent(activity, AllBranchesActivity.class);
		intent.putExtra("type", activity.type);
		// While searching, the index from citiesWheel.e() refers to the filtered areas list; if
		// there are no matches, nothing starts.
		if (!activity.searching)
		{
			intent.putExtra("cityID", ((CityInfo)activity.cities.get(activity.citiesWheel.e())).getCityId());
			activity.startActivity(intent);
		} else
		if (activity.areas.size() > 0)
		{
			intent.putExtra("cityID", ((CityInfo)activity.areas.get(activity.citiesWheel.e())).getCityId());
			activity.startActivity(intent);
		}
	}
}
