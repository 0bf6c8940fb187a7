// Stand-in for the ad network's ad request: a plain request with nothing in it.
package com.google.ads;

public final class AdRequest {
}
