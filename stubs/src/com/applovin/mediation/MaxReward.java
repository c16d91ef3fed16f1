/* Stand-in for the AppLovin MAX SDK: a rewarded ad's reward. */
package com.applovin.mediation;

public interface MaxReward {
    int getAmount();
}
