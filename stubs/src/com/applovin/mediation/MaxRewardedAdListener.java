/* Stand-in for the AppLovin MAX SDK: the listener of a rewarded ad. */
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);
}
