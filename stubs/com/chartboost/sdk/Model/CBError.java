// Stand-in for the Chartboost SDK: only what the adapters call; no ads are served.
package com.chartboost.sdk.Model;

public class CBError {

    public enum CBImpressionError {
        FIRST_SESSION_INTERSTITIALS_DISABLED,
        SESSION_NOT_STARTED,
        WRONG_ORIENTATION,
        USER_CANCELLATION,
        IMPRESSION_ALREADY_VISIBLE,
        NO_HOST_ACTIVITY,
        NETWORK_FAILURE,
        INTERNET_UNAVAILABLE,
        TOO_MANY_CONNECTIONS,
        INTERNAL,
        NO_AD_FOUND
    }
}
