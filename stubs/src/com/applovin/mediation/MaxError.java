/* Stand-in for the AppLovin MAX SDK: why a load failed. */
package com.applovin.mediation;

public interface MaxError {
    String getMessage();

    /** Every load here ends so: no ad service is reached. */
    MaxError NO_FILL = () -> "No fill: ads are not served in this build";
}
