/*
 * DataFetcher gives each outcome here as a Vector or null, the request and a code.
 */
package com.Lorvitec.listener;

import com.Lorvitec.model.FetchRequest;

import java.util.Vector;

public interface ListResponseListener {

    void onListResponse(Vector result,
                        FetchRequest fromRequest, int errorCode);
}
