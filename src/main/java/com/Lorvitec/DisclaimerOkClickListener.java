package com.Lorvitec;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class DisclaimerOkClickListener implements DialogInterface.OnClickListener {

    final DisclaimerActivity activity;
    private final AlertDialog dialog;

    DisclaimerOkClickListener(DisclaimerActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Dismisses the new-version alert and opens this app's page in the store.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The stored dialog is closed, not the dialogInterface argument, and the button index is
        // ignored.
        this.dialog.dismiss();
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + this.activity.getPackageName())));
    }
}
