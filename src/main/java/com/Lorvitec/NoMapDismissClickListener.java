package com.Lorvitec;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class NoMapDismissClickListener implements DialogInterface.OnClickListener {
    private final AlertDialog dialog;
    final MapClickListener2 parent;

    NoMapDismissClickListener(MapClickListener2 parent, AlertDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    /**
     * OK only closes the alert shown when a branch has no location data.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.dialog.dismiss();
    }
}
