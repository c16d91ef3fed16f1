/* Stand-in for the AppLovin MAX SDK: why a load failed. */
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();

    /** Every load here ends so: no ad service is reached. */
    MaxError NO_FILL = new MaxError() {
        @Override
        public int getCode() {
            return 204;
        }

        @Override
        public String getMessage() {
            return "No fill: ads are not served in this build";
        }
    };
}
