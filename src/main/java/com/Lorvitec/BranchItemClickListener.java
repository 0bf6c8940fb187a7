/*
 * Opens BranchDetailsActivity for the tapped row, passing the matching element of
 * activity.branches as the extra branchItem.
 */
package com.Lorvitec;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

final class BranchItemClickListener
	implements android.widget.AdapterView.OnItemClickListener
{

	BranchItemClickListener(AllBranchesActivity owner) {
		super();
		activity = owner;
	}

	final AllBranchesActivity activity;

	@Override
	public final void onItemClick(AdapterView adapterview, View view, int i, long l)
	{
		Intent intent = new Intent(activity.getApplicationContext(), BranchDetailsActivity.class);
		// The position indexes activity.branches directly, so that list must follow the adapter's
		// order; the cast selects the Serializable putExtra overload.
		intent.putExtra("branchItem", (Serializable)activity.branches.get(i));
		activity.startActivity(intent);
	}
}
