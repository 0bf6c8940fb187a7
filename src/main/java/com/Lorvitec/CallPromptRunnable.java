/*
 * Asks the user on the main activity to confirm a phone call, with Cancel wired to
 * CallDismissListener and OK wired to CallConfirmListener, which places the call.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.text.Html;

final class CallPromptRunnable implements Runnable {

    final MainActivity activity;

    CallPromptRunnable(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void run() {
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setMessage(Html.fromHtml(activity.getString(R.string.Call)));
        alertDialog.setButton(Html.fromHtml(activity.getString(R.string.Cancel)), new CallDismissListener(this, alertDialog));
        alertDialog.setButton2(Html.fromHtml(activity.getString(R.string.OK)), new CallConfirmListener(this, alertDialog));
        // Touches outside the dialog and the back key cannot close it, so one of the two buttons
        // must be pressed.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
}
