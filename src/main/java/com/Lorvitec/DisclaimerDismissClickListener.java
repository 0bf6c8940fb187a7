/*
 * Closes a disclaimer-screen dialog when its button is clicked, and the click does nothing beyond
 * that dismiss.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class DisclaimerDismissClickListener implements DialogInterface.OnClickListener {
    final DisclaimerActivity activity;
    private final AlertDialog dialog;

    DisclaimerDismissClickListener(DisclaimerActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.dialog.dismiss();
    }
}
