/*
 * When run, it creates and shows a call prompt on the bill-view activity. Cancel just closes the
 * prompt. OK passes control to the call listener, which uses this runnable to reach the activity.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.text.Html;

final class BillViewCallPromptRunnable implements Runnable {
    final BillViewActivity activity;

    BillViewCallPromptRunnable(BillViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AlertDialog dialog = new AlertDialog.Builder(this.activity).create();
        dialog.setMessage(Html.fromHtml(this.activity.getString(R.string.Call)));
        dialog.setButton(Html.fromHtml(this.activity.getString(R.string.Cancel)), new BillViewCancelClickListener(this, dialog));
        dialog.setButton2(Html.fromHtml(this.activity.getString(R.string.OK)), new BillViewCallClickListener(this, dialog));
        // The prompt can't be cancelled by a touch outside it or by the back key, so the user must
        // pick one of the two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }
}
