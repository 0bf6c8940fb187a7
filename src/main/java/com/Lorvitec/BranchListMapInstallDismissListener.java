/*
 * Handles the OK button of the install-maps alert. It dismisses the alert and neither installs nor
 * opens anything.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class BranchListMapInstallDismissListener implements DialogInterface.OnClickListener {
    final BranchListMapClickListener parent;
    private final AlertDialog dialog;

    BranchListMapInstallDismissListener(BranchListMapClickListener parent, AlertDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.dialog.dismiss();
    }
}
