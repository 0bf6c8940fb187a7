/*
 * Turns the outcome of a bill fetch into the next screen or a dialog on ViewBillActivity. A
 * non-null result with code 0 opens BillViewActivity with the first item. A non-null result with
 * any other code shows an invalid-input notice. A null result shows an error dialog with cancel
 * and retry, and those listeners reach the activity through the activity field.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Html;

import com.Lorvitec.model.LineInquiry;

import java.util.Vector;

final class BillLoadRunnable
    implements Runnable
{


    BillLoadRunnable(ViewBillActivity owner, Vector vector, int errorCode) {
		super();
		activity = owner;
		results = vector;
		resultCode = errorCode;
	}

	final ViewBillActivity activity;
	private final Vector results;
	private final int resultCode;

    @Override
    public final void run() {
        // The inner else pairs with the resultCode test and the outer else with results being
        // null.
        if (results != null)
            if (resultCode == 0)
            {
                // At least one element is required, because get on an empty Vector throws
                // ArrayIndexOutOfBoundsException.
                LineInquiry li = (LineInquiry)results.get(0);
                Intent intent = new Intent(activity, BillViewActivity.class);
                intent.putExtra("billItem", li);
                activity.startActivityForResult(intent, 0);
            } else
            {
                AlertDialog alertdialog = new AlertDialog.Builder(activity).create();
                alertdialog.setMessage(Html.fromHtml(activity.getString(R.string.Invalid)));
                alertdialog.setTitle(Html.fromHtml(activity.getString(R.string.Alert)));
                alertdialog.setButton(Html.fromHtml(activity.getString(R.string.OK)), new BillInvalidOkListener(this, alertdialog));
                alertdialog.setCanceledOnTouchOutside(false);
                alertdialog.setCancelable(false);
                alertdialog.show();
            }
        else
        {
            String errorMessage;
            // This dialog is stored on the activity, unlike the invalid-input dialog above,
            // because BillErrorDismissListener and BillErrorRetryListener dismiss it through
            // activity.alertDialog.
            activity.alertDialog = new AlertDialog.Builder(activity).create();
            activity.alertDialog.setTitle(Html.fromHtml(activity.getString(R.string.Alert)));
            // Example: code 3 shows CheckConnection, 4 shows Invalid, and any other code, such as
            // 7, falls through to ServiceUnavailable.
            if (resultCode == 3)
                errorMessage = activity.getString(R.string.CheckConnection);
            else
            if (resultCode == 4)
                errorMessage = activity.getString(R.string.Invalid);
            else
                errorMessage = activity.getString(R.string.ServiceUnavailable);
            activity.alertDialog.setMessage(Html.fromHtml(errorMessage));
            activity.alertDialog.setButton(Html.fromHtml(activity.getString(R.string.Cancel)), new BillErrorDismissListener(this));
            activity.alertDialog.setButton2(Html.fromHtml(activity.getString(R.string.TryAgain)), new BillErrorRetryListener(this));
            activity.alertDialog.setCanceledOnTouchOutside(false);
            activity.alertDialog.setCancelable(false);
            activity.alertDialog.show();
        }
    }
}
