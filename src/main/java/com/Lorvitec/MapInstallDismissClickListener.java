package com.Lorvitec;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class MapInstallDismissClickListener implements DialogInterface.OnClickListener {
    final MapClickListener2 parent;
    private final AlertDialog dialog;

    MapInstallDismissClickListener(MapClickListener2 parent, AlertDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    /**
     * OK only closes the install prompt; nothing is opened or installed from here.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.dialog.dismiss();
    }
}
