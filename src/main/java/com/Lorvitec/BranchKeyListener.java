/*
 * Key listener for a dialog on the nearest-branch screen; only the back key has an effect, and
 * only while the loading dialog is showing.
 */
package com.Lorvitec;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class BranchKeyListener implements DialogInterface.OnKeyListener {

    final NearestBranchActivity activity;

    BranchKeyListener(NearestBranchActivity branch) {
        activity = branch;
    }

    @Override
    public final boolean onKey(DialogInterface dialoginterface, int i, KeyEvent keyevent) {
        switch (i) {
            default:
                break;
            // While loading, back closes the loading dialog and finishes the activity.
            case KeyEvent.KEYCODE_BACK:
                if (activity.loadingDialog.isShowing()) {
                    // Cancel also fires any cancel listener set on the loading dialog, before
                    // dismiss closes it.
                    activity.loadingDialog.cancel();
                    activity.loadingDialog.dismiss();
                    activity.finish();
                }
                break;
        }
        // Returning false, even after back was handled, lets the dialog's default key processing
        // still run.
        return false;
    }
}
