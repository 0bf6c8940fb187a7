/*
 * Handles the Cancel button of the branch-details call prompt. It dismisses the dialog and does
 * nothing more, so no call is made.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class BranchDetailsCancelClickListener implements DialogInterface.OnClickListener {
    private final AlertDialog dialog;
    final BranchDetailsCallPromptRunnable parent;

    BranchDetailsCancelClickListener(BranchDetailsCallPromptRunnable parent, AlertDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.dialog.dismiss();
    }
}
