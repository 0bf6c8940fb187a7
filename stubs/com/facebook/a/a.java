// Stand-in for the social network's app install report: it keeps the app id and sends nothing.
package com.facebook.a;

import android.content.Context;

public final class a {

    private final String appId;

    public a(String appId) {
        this.appId = appId;
    }

    /** Would report the install of this app id; no social network is reached here. */
    public void a(Context context) {
    }
}
