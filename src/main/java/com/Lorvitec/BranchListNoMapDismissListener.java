/*
 * Handles the OK button of the no-location alert shown by the map click listener. It only
 * dismisses the alert.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class BranchListNoMapDismissListener implements DialogInterface.OnClickListener {
    private final AlertDialog dialog;
    final BranchListMapClickListener parent;

    BranchListNoMapDismissListener(BranchListMapClickListener parent, AlertDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.dialog.dismiss();
    }
}
