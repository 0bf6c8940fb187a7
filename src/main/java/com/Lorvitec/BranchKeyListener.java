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
            // 4 is KeyEvent.KEYCODE_BACK: while loading, back closes the loading dialog and
            // finishes the activity.
            case 4:
                if (activity.loadingDialog.isShowing()) {
                    activity.loadingDialog.cancel();
                    activity.loadingDialog.dismiss();
                    activity.finish();
                }
                break;
        }
        // Returning false leaves the key to default handling, even after finishing.
        return false;
    }
}
