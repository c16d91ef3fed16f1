/*
 * Shows each loaded native ad in the given container and keeps it in the shared companion nativeAd
 * so the next load can free it. The failure and click callbacks do nothing.
 */
package tq.tech.Fps

import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import tq.tech.Fps.MainActivity2.Companion.nativeAd
import tq.tech.Fps.MainActivity2.Companion.nativeAdLoader

class NativeAdListener(private val nativeAdContainer: FrameLayout) : MaxNativeAdListener()
{
    override fun onNativeAdLoaded(
        nativeAdView: MaxNativeAdView?,
        ad: MaxAd
    ) {
        // Destroying the previous ad before the reference is replaced keeps only one loaded ad
        // alive at a time.
        if (nativeAd != null) {
            nativeAdLoader.destroy(nativeAd)
        }

        // Save ad for cleanup.
        nativeAd = ad

        // Add ad view to view.
        nativeAdContainer.removeAllViews()
        nativeAdContainer.addView(nativeAdView)
    }

    override fun onNativeAdLoadFailed(
        adUnitId: String,
        error: MaxError
    ) {
        // Native ad failed to load.
    }

    override fun onNativeAdClicked(ad: MaxAd) {
        // Native ad clicked.
    }
}
