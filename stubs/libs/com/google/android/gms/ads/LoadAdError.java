// Stand-in for Google Mobile Ads: the error every ad load ends with here (this build has no ad network).
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class LoadAdError extends AdError {
    public LoadAdError(int code, @NonNull String message) {
        super(code, message);
    }
}
