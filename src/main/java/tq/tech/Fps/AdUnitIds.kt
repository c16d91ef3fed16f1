/*
 * Holds ad unit id strings as compile-time constants in a companion object, and the private
 * constructor keeps the class from being instantiated.
 */
package tq.tech.Fps

class AdUnitIds private constructor() {

    companion object {

        // AppOpen
        const val APP_OPEN_AD_UNIT_ID =
            "YOUR_APP_OPEN_AD_UNIT_ID"

        const val APP_OPEN_AD_UNIT_ID2 =
            "YOUR_APP_OPEN_AD_UNIT_ID2"



        const val NATIVE_ID =
            "YOUR_NATIVE_AD_UNIT_ID"

        const val REWARDED_ID =
            "YOUR_REWARDED_AD_UNIT_ID"

        const val REWARDED_INTERSTITIAL_ID =
            "YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID"

        const val INTERSTITIAL_ID =
            "YOUR_INTERSTITIAL_AD_UNIT_ID"

    }
}
