/*
 * Feeds a two-cell grid on the main activity in which each cell is a single button. The button's
 * icon comes from the English or Arabic icon array, picked by ApiUrls.useEnglish and indexed by
 * position, and its clicks go to a CategoryClickListener that carries that position.
 */
package com.Lorvitec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.Lorvitec.endpoints.ApiUrls;

public final class CategoryAdapter extends BaseAdapter {

	final MainActivity activity;
	Button categoryButton;
	private LayoutInflater inflater;

	public CategoryAdapter(MainActivity mainActivity, Context context) {
		activity = mainActivity;	
		inflater = LayoutInflater.from(context);
	}

	 @Override
	public final int getCount() {
		// Because the count is fixed at two, getView only asks for positions 0 and 1, and each
		// icon array needs at least two entries.
		return 2;
	}

    @Override
	public final Object getItem(int i) {
		return null;
	}

    @Override
	public final long getItemId(int i) {
		return 0L;
	}
	
    @Override
	public final View getView(int i, View view, ViewGroup viewgroup) {
		if (view == null) {
			view = inflater.inflate(R.layout.custom_gridview_item, null);
			categoryButton = (Button) view.findViewById(R.id.bCategory);
			// Keeping the button as the view's tag lets a recycled view skip findViewById.
			view.setTag(categoryButton);
		} else {
			categoryButton = (Button) view.getTag();
		}
		// The click listener is bound on every bind, so a recycled view opens its new position.
		categoryButton.setOnClickListener(new CategoryClickListener(this, i));
		categoryButton.setBackgroundResource(ApiUrls.useEnglish ? activity.englishIcons[i] : activity.arabicIcons[i]);
		return view;
	}
}
