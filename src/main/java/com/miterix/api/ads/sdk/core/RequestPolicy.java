package com.miterix.api.ads.sdk.core;

public class RequestPolicy {

    /**
     * What ApiClient did with a request that failed.
     */
    public enum Policy {
        DROPPED
    }
}
