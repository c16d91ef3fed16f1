/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which no registry here serves.
 * Only the members this app calls. No ad service is reached: initialisation completes on the main
 * thread with an empty status, and no ad ever loads.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private static InitializationStatus status;

    public static void initialize(Context context) {
        status = new InitializationStatus();
    }

    /** Null until initialize has been called, as in the SDK. */
    public static InitializationStatus getInitializationStatus() {
        return status;
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initialize(context);
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
    }
}
