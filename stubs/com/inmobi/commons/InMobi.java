// Stand-in for the InMobi SDK: only what the adapters call; no ads are served.
package com.inmobi.commons;

import android.app.Activity;

public class InMobi {

    public enum LOG_LEVEL {NONE}

    private InMobi() {
    }

    public static void initialize(Activity activity, String propertyId) {
    }

    public static void setLogLevel(LOG_LEVEL level) {
    }
}
