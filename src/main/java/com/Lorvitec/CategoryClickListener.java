/*
 * Opens a screen for the grid cell at the stored position, with the targets ordered by language.
 * In English, position 0 opens the store locator and position 1 the nearest branch; in Arabic the
 * two are reversed. Positions 2 and 3 swap forget-password and view-bill in the same way, and any
 * other position does nothing.
 */
package com.Lorvitec;

import android.content.Intent;
import android.view.View;

import com.Lorvitec.endpoints.ApiUrls;

final class CategoryClickListener implements android.view.View.OnClickListener {

	private final int position;
	final CategoryAdapter adapter;

	CategoryClickListener(CategoryAdapter categoryadapter, int i) {
		adapter = categoryadapter;
		position = i;
	}

	@Override
	public final void onClick(View view) {
		switch (position) {
		default:
			break;

		case 0:
			// useEnglish is read at click time, so a language change made after binding takes
			// effect on the next tap.
			if(ApiUrls.useEnglish){
				Intent intent = new Intent(adapter.activity,
						StoreLocatorActivity.class);
				adapter.activity.startActivity(intent);
			}else{
				// The nearest-branch screen opens only when GPS is on; otherwise the enable-GPS
				// dialog shows instead.
				if (!adapter.activity.isGpsEnabled())
					adapter.activity.showEnableGpsDialog();
				else {
					Intent intent = new Intent(adapter.activity,
							NearestBranchActivity.class);
					adapter.activity.startActivity(intent);
				}
			}
			break;

			// This is the same GPS check as the Arabic branch of case 0: with GPS off, the main
			// activity shows its enable-GPS dialog instead of the nearest-branch screen.
			case 1:
				if(ApiUrls.useEnglish){
					if (!adapter.activity.isGpsEnabled())
						adapter.activity.showEnableGpsDialog();
					else {
						Intent intent = new Intent(adapter.activity,
								NearestBranchActivity.class);
						adapter.activity.startActivity(intent);
					}
				} else{
					Intent intent = new Intent(adapter.activity,
							StoreLocatorActivity.class);
					adapter.activity.startActivity(intent);
				}
				break;
			case 2:
				if(ApiUrls.useEnglish){
					Intent intent = new Intent(adapter.activity,
							ForgetPasswordActivity.class);
					adapter.activity.startActivity(intent);
				} else{
					Intent intent = new Intent(adapter.activity,
							ViewBillActivity.class);
					adapter.activity.startActivity(intent);
				}
				break;
			case 3:
				if(ApiUrls.useEnglish){
					Intent intent = new Intent(adapter.activity,
							ViewBillActivity.class);
					adapter.activity.startActivity(intent);
				} else{
					Intent intent = new Intent(adapter.activity,
							ForgetPasswordActivity.class);
					adapter.activity.startActivity(intent);
				}
				break;
		}
	}
}
