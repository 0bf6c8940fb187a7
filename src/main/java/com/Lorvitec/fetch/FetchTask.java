/*
 * Runs one DataFetcher call off the main thread, chosen by the first integer argument, with the
 * remaining integers passed to that call. Outcomes reach listeners through DataFetcher's
 * callbacks, so doInBackground returns null.
 */
package com.Lorvitec.fetch;

import android.os.AsyncTask;

public final class FetchTask extends AsyncTask<Integer, Void, Object> {


    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected final Object doInBackground(Integer... params) {

        // Codes 1, 2, 4 and 5 read params[1] and params[2], and code 6 reads params[1]. For codes
        // 1 and 2, params[2] becomes the request type. A code outside 1 to 6 fetches nothing.
        switch (params[0]) {
            //branches by city id
            case 1:
                DataFetcher.getInstance().fetchBranchesByCity(params[1],params[2]);
                break;
            //branches by city id
            case 2:
                DataFetcher.getInstance().fetchBranchesByCity(params[1],params[2]);
                break;
            // all branches
            case 3:
                DataFetcher.getInstance().fetchAllBranches();
                break;
            //fetch adsl cridentiials
            case 4:
                DataFetcher.getInstance().fetchAdslCredentials(params[1],params[2]);
                break;
            //fetch inquiry
            case 5:
                DataFetcher.getInstance().fetchInquiryByPhoneNumber(params[1],params[2]);
                break;
            // fetch cities by branch type
            case 6:
                DataFetcher.getInstance().fetchCitiesByBranchType(params[1]);
                break;
        }

        return null; //must return

    }

}
