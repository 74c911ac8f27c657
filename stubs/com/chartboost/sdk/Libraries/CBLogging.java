// Stand-in for the Chartboost SDK: only what the adapters call; no ads are served.
package com.chartboost.sdk.Libraries;

public class CBLogging {

    public enum Level {NONE}
}
