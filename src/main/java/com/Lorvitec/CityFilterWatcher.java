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
	public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
	{
	}

	@Override
	public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
	{
		// Setting searching makes BranchListClickListener read wheel positions from areas.
		activity.searching = true;
		String s = activity.searchEdit.getText().toString();
		activity.areas.clear();
		for (int l = 0; l < activity.cities.size(); l++)
		{
			boolean flag = ApiUrls.useEnglish;
			// English names match case-insensitively. Arabic names use a case-sensitive substring
			// test. An empty query matches every city.
			if (flag)
			{
				if (((CityInfo)activity.cities.get(l)).getCityNameEn().toLowerCase().contains(s.toLowerCase()))
					activity.areas.add((CityInfo)activity.cities.get(l));
			} else
			if (!flag && ((CityInfo)activity.cities.get(l)).getCityNameAr().contains(s))
				activity.areas.add((CityInfo)activity.cities.get(l));
		}

		// The wheel gets a fresh adapter over the filtered list and is centred. Five matches
		// select index 2, and zero or one select 0.
		activity.citiesWheel.a(new CityWheelAdapter(activity, activity, activity.areas));
		if (activity.areas.size() == 1)
			activity.citiesWheel.a(0, true);
		else
			activity.citiesWheel.a(activity.areas.size() / 2, true);
	}
}
