/*
 * Cancel button of BranchErrorRunnable's dialog; it reaches AllBranchesActivity through two parent
 * links, closes the alert and finishes the activity.
 */
package com.Lorvitec;

import android.content.DialogInterface;

final class BranchErrorDismissListener
	implements DialogInterface.OnClickListener
{

	BranchErrorDismissListener(BranchErrorRunnable runnable) {
		super();
		parent = runnable;
	}

	final BranchErrorRunnable parent;

	@Override
	public final void onClick(DialogInterface dialogInterface, int i)
	{
		parent.parent.activity.alertDialog.dismiss();
		parent.parent.activity.finish();
	}
}
