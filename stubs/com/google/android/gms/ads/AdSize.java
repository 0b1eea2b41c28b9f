// Stand-in for the ad service's banner sizes (not rebuilt): only the size the code names.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
