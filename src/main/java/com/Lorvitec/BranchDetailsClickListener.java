/*
 * Opens the branch details screen for one list row. The position fixed when this listener was made
 * picks the branch from the activity's list, and that branch is sent as the "branchItem" extra.
 */
package com.Lorvitec;

import android.content.Intent;
import android.view.View;

import java.io.Serializable;

final class BranchDetailsClickListener implements View.OnClickListener {
    final BranchListAdapter adapter;
    private final int position;

    BranchDetailsClickListener(BranchListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.activity.getApplicationContext(), BranchDetailsActivity.class);
        // The cast throws ClassCastException unless the branch object is Serializable. The
        // position must still be inside the list's current range.
        intent.putExtra("branchItem", (Serializable) this.adapter.activity.branches.get(this.position));
        this.adapter.activity.startActivity(intent);
    }
}
