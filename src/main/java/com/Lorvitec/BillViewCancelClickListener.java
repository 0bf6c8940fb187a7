/*
 * Handles the Cancel button of the bill-view call prompt. Clicking it dismisses the dialog and
 * places no call.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class BillViewCancelClickListener implements DialogInterface.OnClickListener {
    private final AlertDialog dialog;
    final BillViewCallPromptRunnable parent;

    BillViewCancelClickListener(BillViewCallPromptRunnable parent, AlertDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.dialog.dismiss();
    }
}
