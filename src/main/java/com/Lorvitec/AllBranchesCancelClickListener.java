/*
 * Handles the Cancel button of the all-branches call prompt. It only dismisses the dialog, so no
 * call is placed.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class AllBranchesCancelClickListener implements DialogInterface.OnClickListener {
    private final AlertDialog dialog;
    final AllBranchesCallPromptRunnable parent;

    AllBranchesCancelClickListener(AllBranchesCallPromptRunnable parent, AlertDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.dialog.dismiss();
    }
}
