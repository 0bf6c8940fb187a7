package com.Lorvitec;

final class BranchLoadRunnable implements Runnable {

    final NearestBranchActivity activity;

    BranchLoadRunnable(NearestBranchActivity branch) {
        activity = branch;
    }

    @Override
    public final void run() {
        // Wraps startLocationUpdates on the activity so the call can be posted and run later.
        activity.startLocationUpdates();
    }
}
