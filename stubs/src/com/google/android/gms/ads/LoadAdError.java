/* Stand-in for the Google Mobile Ads SDK: the error a failed load reports. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** Every load here ends so: no ad service is reached. */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill: ads are not served in this build", "com.google.android.gms.ads");
    }
}
