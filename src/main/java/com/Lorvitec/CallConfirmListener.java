/*
 * Confirm button for the prompt from CallPromptRunnable: it closes the prompt, then starts a
 * direct call to a fixed number through the main activity.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class CallConfirmListener implements android.content.DialogInterface.OnClickListener {

    private final AlertDialog dialog;
    final CallPromptRunnable owner;

    CallConfirmListener(CallPromptRunnable callpromptrunnable, AlertDialog alertdialog) {
        owner = callpromptrunnable;
        dialog = alertdialog;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        dialog.dismiss();
        // ACTION_CALL dials with no further confirmation screen and needs the CALL_PHONE
        // permission; without that permission startActivity throws a SecurityException.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:5550100"));
        owner.activity.startActivity(intent);
    }
}
