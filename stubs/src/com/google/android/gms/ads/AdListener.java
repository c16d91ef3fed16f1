/* Stand-in for the Google Mobile Ads SDK: the listener of an AdLoader. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
