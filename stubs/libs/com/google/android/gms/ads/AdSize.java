// Stand-in for Google Mobile Ads: banner sizes (the stand-in banner shows nothing, so a size carries no measures).
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
