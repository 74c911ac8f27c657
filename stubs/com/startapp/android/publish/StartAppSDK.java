// Stand-in for the StartApp SDK: only what the adapters call; no ads are served.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {

    static String developerId;
    static String appId;

    public static void init(Context context, String developerId, String appId, boolean flag) {
        StartAppSDK.developerId = developerId;
        StartAppSDK.appId = appId;
    }

    // True when init was given a non-empty developer id and app id.
    static boolean hasIds() {
        return developerId != null && !developerId.isEmpty() && appId != null && !appId.isEmpty();
    }
}
