/*
 * Filters the city wheel as the user types in searchEdit. Each text change rebuilds activity.areas
 * from activity.cities, installs a new CityWheelAdapter over that list and sets searching, so the
 * branch-list click handler reads areas instead of cities.
 */
package com.Lorvitec;

import android.text.Editable;
import android.text.TextWatcher;

import com.Lorvitec.endpoints.ApiUrls;
import com.Lorvitec.model.CityInfo;

final class CityFilterWatcher implements TextWatcher
{

	CityFilterWatcher(TEDataCSOActivity owner) {
		super();
		activity = owner;
	}

	final TEDataCSOActivity activity;

	@Override
	public final void afterTextChanged(Editable editable)
	{
	}

	@Override
	public final void beforeTextChanged(CharSequence text, int start, int count, int after)
	{
	}

	@Override
	public final void onTextChanged(CharSequence text, int start, int before, int count)
	{
		activity.searching = true;
		String query = activity.searchEdit.getText().toString();
		activity.areas.clear();
		for (int index = 0; index < activity.cities.size(); index++)
		{
			// English names are matched case-insensitively, while getCityNameAr is matched exactly
			// as typed. An empty query matches every city.
			if (ApiUrls.useEnglish)
			{
				if (((CityInfo)activity.cities.get(index)).getCityNameEn().toLowerCase().contains(query.toLowerCase()))
					activity.areas.add(activity.cities.get(index));
			} else
			if (((CityInfo)activity.cities.get(index)).getCityNameAr().contains(query))
				activity.areas.add(activity.cities.get(index));
		}

		activity.citiesWheel.a(new CityWheelAdapter(activity, activity, activity.areas));
		// Example: five matches give 5 / 2 = 2, the middle row; zero matches give 0.
		if (activity.areas.size() == 1)
			activity.citiesWheel.a(0, true);
		else
			activity.citiesWheel.a(activity.areas.size() / 2, true);
	}
}
