/*
 * Opens a branch's location in the maps app when the branch has both coordinates, and shows an
 * alert otherwise. The geo: URI carries the coordinates, a query label with the branch name in the
 * current language, and a zoom parameter. The intent targets the maps app directly when the
 * activity finds it installed; if it is not installed, an alert asks the user to install it.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;

import com.Lorvitec.endpoints.ApiUrls;
import com.Lorvitec.model.BranchInfo;

final class MapClickListener implements android.view.View.OnClickListener {

	private final BranchInfo branch;
	final NearestBranchActivity activity;

	MapClickListener(NearestBranchActivity branch_activity, BranchInfo branchinfo) {
		activity = branch_activity;
		branch = branchinfo;
	}

    @Override
	public final void onClick(View view) {
		// An empty latitude or longitude string skips the map and shows the NoMap alert; the
		// strings are not parsed, so they go into the URI exactly as they are.
		if (branch.getLongitude().length() > 0 && branch.getLatitude().length() > 0) {
			// For example, latitude "24.7", longitude "46.6" and name X give
			// "geo:24.7,46.6?q=24.7,46.6(X)&z=30".
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri
					.parse((new StringBuilder("geo:"))
							.append(branch.getLatitude()).append(",").append(branch.getLongitude()).append("?q=")
							.append(branch.getLatitude()).append(",").append(branch.getLongitude())
							.append("(").append(ApiUrls.useEnglish ? branch.getBranchNameEn() : branch.getBranchNameAr()).append(")&z=30").toString()));
			// setClassName pins the intent to one activity, so without the package installed
			// startActivity would throw ActivityNotFoundException; this check avoids that.
			if (activity.isPackageInstalled("com.google.android.apps.maps")) {
				intent.setClassName("com.google.android.apps.maps",
						"com.google.android.maps.MapsActivity");
				activity.startActivity(intent);
			} else {
				AlertDialog alertdialog = new AlertDialog.Builder(activity).create();
				alertdialog.setMessage(Html.fromHtml(activity.getString(R.string.InstallMap)));
				alertdialog.setTitle(Html.fromHtml(activity.getString(R.string.Alert)));
				alertdialog.setButton(Html.fromHtml(activity.getString(R.string.OK)), new MapInstallDismissListener(this, alertdialog));
				alertdialog.setCanceledOnTouchOutside(false);
				alertdialog.setCancelable(false);
				alertdialog.show();
			}
		} else {
			AlertDialog alertdialog1 = new AlertDialog.Builder(activity).create();
			alertdialog1.setMessage(Html.fromHtml(activity.getString(R.string.NoMap)));
			alertdialog1.setTitle(Html.fromHtml(activity.getString(R.string.Alert)));
			alertdialog1.setButton(Html.fromHtml(activity.getString(R.string.OK)), new NoMapDismissListener(this, alertdialog1));
			alertdialog1.setCanceledOnTouchOutside(false);
			alertdialog1.setCancelable(false);
			alertdialog1.show();
		}
	}
}
