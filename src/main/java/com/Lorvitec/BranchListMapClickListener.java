/*
 * Opens a map at a branch's coordinates when the map button on its row is tapped. If both latitude
 * and longitude are non-empty, it builds a geo: URI. That URI goes to the Google Maps app when the
 * activity reports the app as installed. Otherwise an alert asks the user to install maps. If the
 * coordinates are missing, a no-map alert is shown instead. Both alerts close only through their
 * OK button.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;

import com.Lorvitec.endpoints.ApiUrls;
import com.Lorvitec.model.BranchInfo;

final class BranchListMapClickListener implements View.OnClickListener {
    final BranchListAdapter adapter;
    private final int position;

    BranchListMapClickListener(BranchListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // An empty latitude or longitude string is treated as no location.
        if(((BranchInfo)this.adapter.activity.branches.get(this.position)).getLongitude().length() > 0 && ((BranchInfo)this.adapter.activity.branches.get(this.position)).getLatitude().length() > 0) {
            // For example, latitude 24.7, longitude 46.7 and name Main give
            // geo:24.7,46.7?q=24.7,46.7(Main)&z=30. The q part repeats the point with the name as
            // a pin label. The name follows the same language switch as the list row.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + ((BranchInfo)this.adapter.activity.branches.get(this.position)).getLatitude() + "," + ((BranchInfo)this.adapter.activity.branches.get(this.position)).getLongitude() + "?q=" + ((BranchInfo)this.adapter.activity.branches.get(this.position)).getLatitude() + "," + ((BranchInfo)this.adapter.activity.branches.get(this.position)).getLongitude() + "(" + (ApiUrls.useEnglish?((BranchInfo)this.adapter.activity.branches.get(this.position)).getBranchNameEn():((BranchInfo)this.adapter.activity.branches.get(this.position)).getBranchNameAr()) + ")&z=" + 30));
            if(this.adapter.activity.isPackageInstalled("com.google.android.apps.maps")) {
                // setClassName makes the intent explicit, so it goes to that Maps activity instead
                // of any app that can handle geo: links.
                intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                this.adapter.activity.startActivity(intent);
            } else {
                AlertDialog installDialog = new AlertDialog.Builder(this.adapter.activity).create();
                installDialog.setMessage(Html.fromHtml(this.adapter.activity.getString(R.string.InstallMap)));
                installDialog.setTitle(Html.fromHtml(this.adapter.activity.getString(R.string.Alert)));
                installDialog.setButton(Html.fromHtml(this.adapter.activity.getString(R.string.OK)), new BranchListMapInstallDismissListener(this, installDialog));
                installDialog.setCanceledOnTouchOutside(false);
                installDialog.setCancelable(false);
                installDialog.show();
            }
        } else {
            AlertDialog noMapDialog = new AlertDialog.Builder(this.adapter.activity).create();
            noMapDialog.setMessage(Html.fromHtml(this.adapter.activity.getString(R.string.NoMap)));
            noMapDialog.setTitle(Html.fromHtml(this.adapter.activity.getString(R.string.Alert)));
            noMapDialog.setButton(Html.fromHtml(this.adapter.activity.getString(R.string.OK)), new BranchListNoMapDismissListener(this, noMapDialog));
            noMapDialog.setCanceledOnTouchOutside(false);
            noMapDialog.setCancelable(false);
            noMapDialog.show();
        }

    }
}
