/*
 * Opens TEDataCSOActivity from a StoreCategoryAdapter row, choosing the type extra from the row's
 * type and the current language.
 */
package com.Lorvitec;

import android.content.Intent;
import android.view.View;

import com.Lorvitec.endpoints.ApiUrls;

final class TypeSwitchListener implements View.OnClickListener
{
	private final int type;
	final StoreCategoryAdapter owner;
	

	TypeSwitchListener(StoreCategoryAdapter adapter, int i) {
		super();
		owner = adapter;
		type = i;
	}

	@Override
	public final void onClick(View view)
	{
		switch (type)
		{
		// The mapping flips with ApiUrls.useEnglish: type 0 sends 1 in English and 2 otherwise,
		// type 1 sends 2 in English and 1 otherwise, and any other type opens nothing.
		case 0:
			if (ApiUrls.useEnglish)
			{
				Intent intent = new Intent(owner.activity, TEDataCSOActivity.class);
				intent.putExtra("type", 1);
				owner.activity.startActivity(intent);
			}
			else
			{
				Intent intent = new Intent(owner.activity, TEDataCSOActivity.class);
				intent.putExtra("type", 2);
				owner.activity.startActivity(intent);
			}
			break;
		case 1:
			if (ApiUrls.useEnglish)
			{
				Intent intent = new Intent(owner.activity, TEDataCSOActivity.class);
				intent.putExtra("type", 2);
				owner.activity.startActivity(intent);
			}
			else
			{
				Intent intent = new Intent(owner.activity, TEDataCSOActivity.class);
				intent.putExtra("type", 1);
				owner.activity.startActivity(intent);
			}
			break;
		default:
			break;
		}
	}
}
