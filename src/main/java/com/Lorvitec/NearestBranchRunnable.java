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
	private final FetchRequest response;
	private final int errorCode;

	NearestBranchRunnable(NearestBranchActivity branch_activity, Vector vector, FetchRequest fetchrequest, int i) {
		activity = branch_activity;
		branches = vector;
		response = fetchrequest;
		errorCode = i;
	}

    @Override
	public final void run() {
    	// A null or empty list or another type counts as failure; branchesLoaded keeps a second
    	// error dialog from appearing.
    	if(branches!=null&&!branches.isEmpty()&&response.getType() == 3){
	    	activity.loadingDialog.dismiss();
	    	activity.loadingDialog.cancel();
	        if(response.getType() == 3){
	        	BranchInfo branchinfo = new BranchInfo();
	        	for(int i = 0; i < branches.size(); i++) {
	        		activity.branchList.add((BranchInfo) branches.get(i));
	        	}
	
	        	// Pick the branch closest to the current location
	        	BranchInfo branchinfo_2 = (BranchInfo)activity.branchList.get(0);
	        	// The first entry seeds the minimum when it holds coordinates; the loop below
	        	// revisits it and skips entries with empty strings.
	        	float af[] = {Float.MAX_VALUE};
	        	if(branchinfo_2.getLatitude().length() > 0 && branchinfo_2.getLongitude().length() > 0)
	        	{
	        		double d = Double.parseDouble(((BranchInfo)activity.branchList.get(0)).getLatitude());
	        		double d1 = Double.parseDouble(((BranchInfo)activity.branchList.get(0)).getLongitude());
	        		// distanceBetween writes metres into af[0], and af is reused for every branch.
	        		Location.distanceBetween(activity.latitude, activity.longitude, d, d1, af);
	        	}
	        	double d2 = af[0];
	        	for(int j = 0; j < branches.size(); j++)
	        	{
	        		if(((BranchInfo)activity.branchList.get(j)).getLatitude().length() > 0 && ((BranchInfo)activity.branchList.get(j)).getLongitude().length() > 0)
	        		{
	        			double d4 = Double.parseDouble(((BranchInfo)activity.branchList.get(j)).getLatitude());
	        			double d5 = Double.parseDouble(((BranchInfo)activity.branchList.get(j)).getLongitude());
	        			Location.distanceBetween(activity.latitude, activity.longitude, d4, d5, af);
	        			double d6 = af[0];
	        			if(d6 < d2)
	        			{
	        				d2 = d6;
	        				branchinfo_2 = (BranchInfo)activity.branchList.get(j);
	        			}
	        		}
	        	}
	
	        	// Distance in metres to the chosen branch.
	        	activity.distance = d2;
	        	activity.showNearestBranch(branchinfo_2);
	        }
    	}else if (!activity.branchesLoaded) {
    		activity.runOnUiThread(new ServiceErrorRunnable(this, errorCode));
    	}
	}
}
