// Stand-in for the ad network's banner view: a blank view of the given size that loads nothing.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public final class AdView extends View {

    private final AdSize size;

    public AdView(Activity activity, AdSize size, String adUnitId) {
        super(activity);
        this.size = size;
    }

    /** No ad service is reached; the banner stays blank. */
    public void loadAd(AdRequest request) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(size.width * density), Math.round(size.height * density));
    }
}
