/* Stand-in for the AppLovin MAX SDK: the listener of a banner (MaxAdView). */
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
