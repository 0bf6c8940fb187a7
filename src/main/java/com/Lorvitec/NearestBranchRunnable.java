package com.Lorvitec;

import android.location.Location;

import com.Lorvitec.model.BranchInfo;
import com.Lorvitec.model.FetchRequest;

import java.util.Vector;

/**
 * Handles a branch list response by picking the branch nearest the stored latitude and longitude,
 * or by showing the error dialog.
 */
final class NearestBranchRunnable implements Runnable {

	final NearestBranchActivity activity;
	private final Vector branches;
	private final FetchRequest request;
	private final int errorCode;

	NearestBranchRunnable(NearestBranchActivity branch_activity, Vector vector, FetchRequest fetchrequest, int i) {
		activity = branch_activity;
		branches = vector;
		request = fetchrequest;
		errorCode = i;
	}

    @Override
	public final void run() {
    	// A null or empty list or another type counts as failure; errorShown keeps a second
    	// error dialog from appearing.
    	if(branches!=null&&!branches.isEmpty()&&request.getType() == 3){
	    	activity.loadingDialog.dismiss();
	    	activity.loadingDialog.cancel();
	        if(request.getType() == 3){
	        	for(int i = 0; i < branches.size(); i++) {
	        		activity.branchList.add(branches.get(i));
	        	}
	
	        	// Pick the branch closest to the current location
	        	BranchInfo nearestBranch = (BranchInfo)activity.branchList.get(0);
	        	// The first entry seeds the minimum when it holds coordinates; the loop below
	        	// revisits it and skips entries with empty strings.
	        	float results[] = {Float.MAX_VALUE};
	        	if(nearestBranch.getLatitude().length() > 0 && nearestBranch.getLongitude().length() > 0)
	        	{
	        		double latitude = Double.parseDouble(((BranchInfo)activity.branchList.get(0)).getLatitude());
	        		double longitude = Double.parseDouble(((BranchInfo)activity.branchList.get(0)).getLongitude());
	        		// distanceBetween writes metres into results[0], and results is reused for every branch.
	        		Location.distanceBetween(activity.latitude, activity.longitude, latitude, longitude, results);
	        	}
	        	double minDistance = results[0];
	        	for(int j = 0; j < branches.size(); j++)
	        	{
	        		if(((BranchInfo)activity.branchList.get(j)).getLatitude().length() > 0 && ((BranchInfo)activity.branchList.get(j)).getLongitude().length() > 0)
	        		{
	        			double latitude = Double.parseDouble(((BranchInfo)activity.branchList.get(j)).getLatitude());
	        			double longitude = Double.parseDouble(((BranchInfo)activity.branchList.get(j)).getLongitude());
	        			Location.distanceBetween(activity.latitude, activity.longitude, latitude, longitude, results);
	        			double branchDistance = results[0];
	        			if(branchDistance < minDistance)
	        			{
	        				minDistance = branchDistance;
	        				nearestBranch = (BranchInfo)activity.branchList.get(j);
	        			}
	        		}
	        	}
	
	        	// Distance in metres to the chosen branch.
	        	activity.distance = minDistance;
	        	activity.showNearestBranch(nearestBranch);
	        }
    	}else if (!activity.errorShown) {
    		activity.runOnUiThread(new ServiceErrorRunnable(this, errorCode));
    	}
	}
}
