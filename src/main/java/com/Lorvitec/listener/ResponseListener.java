/*
 * Takes a request, its result or null on failure, and a code.
 */
package com.Lorvitec.listener;

import com.Lorvitec.model.FetchRequest;

public interface ResponseListener {
    void onResponse(FetchRequest fromRequest, Object results, int errorCode);
}
