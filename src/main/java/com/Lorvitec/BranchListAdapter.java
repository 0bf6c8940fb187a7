/*
 * Fills the all-branches list with one row per entry in the activity's branches list, reading that
 * list on each call instead of copying it. Each row shows the branch name in English or Arabic,
 * depending on ApiUrls.useEnglish. The map and info buttons are wired only when the activity's
 * branch type is 1. Each row also gets a background that matches its place in the list. Row views
 * are recycled through a BranchRowHolder stored in the view's tag.
 */
package com.Lorvitec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Lorvitec.endpoints.ApiUrls;
import com.Lorvitec.model.BranchInfo;

public final class BranchListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    final AllBranchesActivity activity;

    public BranchListAdapter(AllBranchesActivity activity, Context context) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getCount() {
        // The count comes straight from the activity's list, so the list view must be notified
        // whenever that list changes.
        return this.activity.branches.size();
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view;
        BranchRowHolder holder;
        // The view is inflated and its children looked up only for a new row. A recycled row
        // reuses the holder saved in its tag.
        if(convertView == null) {
            view = this.inflater.inflate(R.layout.custom_listview_item, null);
            holder = new BranchRowHolder(this);
            holder.container = (LinearLayout)view.findViewById(R.id.llCategory);
            holder.nameText = (TextView)view.findViewById(R.id.tvName);
            holder.mapButton = (ImageButton)view.findViewById(R.id.ibMap);
            holder.infoButton = (ImageButton)view.findViewById(R.id.ibInfo);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (BranchRowHolder)convertView.getTag();
        }

        holder.nameText.setText(ApiUrls.useEnglish?((BranchInfo)this.activity.branches.get(position)).getBranchNameEn():((BranchInfo)this.activity.branches.get(position)).getBranchNameAr());
        // Fresh listeners are attached on every bind, so a recycled row's buttons act on its
        // current position and not on an older one.
        if(this.activity.branchType == 1) {
            holder.mapButton.setOnClickListener(new BranchListMapClickListener(this, position));
            holder.infoButton.setOnClickListener(new BranchDetailsClickListener(this, position));
        } else {
            holder.mapButton.setVisibility(View.GONE);
            holder.infoButton.setVisibility(View.GONE);
        }

        // For example, with three branches, row 0 gets top, row 1 gets middle and row 2 gets
        // bottom. A list of one branch gets the fully rounded background.
        if(position == 0) {
            if(1 == this.activity.branches.size()) {
                holder.container.setBackgroundResource(R.drawable.list_rounded_bg);
            } else {
                holder.container.setBackgroundResource(R.drawable.top);
            }
        } else if(position == this.activity.branches.size() - 1) {
            holder.container.setBackgroundResource(R.drawable.bottom);
        } else {
            holder.container.setBackgroundResource(R.drawable.middle);
        }

        return view;
    }
}
