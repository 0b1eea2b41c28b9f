// Stand-in for the ad service's listener (not rebuilt): with no ad server, nothing calls it.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
