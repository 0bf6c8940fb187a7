// Stand-in for the social network's app install report: it sends nothing.
package com.facebook.a;

import android.content.Context;

public final class a {

    public a(String appId) {
    }

    /** Would report the install of this app id; no social network is reached here. */
    public void a(Context context) {
    }
}
