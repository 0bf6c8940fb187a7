/*
 * Cancel button for the prompt from CallPromptRunnable; it closes only that prompt, so no call is
 * placed and the main activity is left as it was.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class CallDismissListener implements android.content.DialogInterface.OnClickListener {

    private final AlertDialog dialog;
    final CallPromptRunnable owner;

    CallDismissListener(CallPromptRunnable callpromptrunnable, AlertDialog alertdialog) {
        owner = callpromptrunnable;
        dialog = alertdialog;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        dialog.dismiss();
    }
}
