// Stand-in for the ad network's banner size: only what this app calls. Width and height in dp.
package com.google.ads;

public final class AdSize {

    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
