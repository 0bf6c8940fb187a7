/*
 * Handles the confirm button of the branch-details call prompt. It closes the prompt and then
 * starts a call to a fixed tel: number from the details activity.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class BranchDetailsCallClickListener implements DialogInterface.OnClickListener {
    private final AlertDialog dialog;
    final BranchDetailsCallPromptRunnable parent;

    BranchDetailsCallClickListener(BranchDetailsCallPromptRunnable parent, AlertDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.dialog.dismiss();
        // ACTION_CALL dials straight away, with no confirm step in the dialer, and it requires the
        // call-phone permission.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:5550100"));
        this.parent.activity.startActivity(intent);
    }
}
