/* Stand-in for the Google Mobile Ads SDK: the status MobileAds.initialize hands back (no adapters here). */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
