/*
 * Feeds a two-cell grid on the store locator screen in which each cell is a single button. The
 * button's icon comes from the English or Arabic category icon array, picked by ApiUrls.useEnglish
 * and indexed by position, and its clicks go to a TypeSwitchListener that carries that position.
 */
package com.Lorvitec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.Lorvitec.endpoints.ApiUrls;

public final class StoreCategoryAdapter extends BaseAdapter {

	final StoreLocatorActivity activity;
	Button categoryButton;
	private LayoutInflater inflater;

	public StoreCategoryAdapter(StoreLocatorActivity storelocatoractivity, Context context) {
		activity = storelocatoractivity;

		inflater = LayoutInflater.from(context);
	}

	public final int getCount() {
		// Because the count is fixed at two, getView only asks for positions 0 and 1, and both
		// icon arrays need at least two entries.
		return 2;
	}

	public final Object getItem(int i) {
		return null;
	}

	public final long getItemId(int i) {
		return 0L;
	}

	public final View getView(int i, View view, ViewGroup viewgroup) {
		if (view == null) {
			view = inflater.inflate(R.layout.custom_gridview_item, null);
			categoryButton = (Button) view.findViewById(R.id.bCategory);
			// Keeping the button as the view's tag lets a recycled view skip findViewById.
			view.setTag(categoryButton);
		} else {
			categoryButton = (Button) view.getTag();
		}
		// The listener is attached on every bind, so a recycled view opens its new position.
		categoryButton.setOnClickListener(new TypeSwitchListener(this,i));

		if(ApiUrls.useEnglish)
			categoryButton.setBackgroundResource(activity.categoryIconsEn[i]);	
		else
			categoryButton.setBackgroundResource(activity.categoryIconsAr[i]);
		return view;
	}
}
