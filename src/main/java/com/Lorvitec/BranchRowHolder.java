/*
 * Caches one branch row's container, name text, and map and info buttons, so a recycled row can be
 * bound without searching its views again.
 */
package com.Lorvitec;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

final class BranchRowHolder {
    final BranchListAdapter adapter;
    LinearLayout container;
    ImageButton infoButton;
    ImageButton mapButton;
    TextView nameText;

    BranchRowHolder(BranchListAdapter adapter) {
        this.adapter = adapter;
    }
}
