/*
 * Supplies the rows for TEDataCSOActivity's city wheel: the row count is the list size, and each
 * label is the English or getCityNameAr name, chosen by ApiUrls.useEnglish when the row is drawn.
 */
package com.Lorvitec;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.Lorvitec.endpoints.ApiUrls;
import com.Lorvitec.model.CityInfo;

import java.util.ArrayList;

import kankan.wheel.widget.a.b;

final class CityWheelAdapter extends b
{

	protected CityWheelAdapter(TEDataCSOActivity owner, Context context, ArrayList arraylist)
	{
		super(context);
		activity = owner;
		b();
		// The list reference is kept rather than copied, so later changes to that list reach the
		// wheel.
		cities = arraylist;
	}

	ArrayList cities;

	@Override
	public final int a()
	{
		return cities.size();
	}

	@Override
	public final View a(int i, View view, ViewGroup viewgroup)
	{
		return super.a(i, view, viewgroup);
	}

	@Override
	protected final CharSequence a(int i)
	{
		if (ApiUrls.useEnglish)
			return ((CityInfo)cities.get(i)).getCityNameEn();
		else
			return ((CityInfo)cities.get(i)).getCityNameAr();
	}

    final TEDataCSOActivity activity;
}
