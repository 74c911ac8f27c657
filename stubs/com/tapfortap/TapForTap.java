// Stand-in for the TapForTap SDK: only what the adapters call; no ads are served.
package com.tapfortap;

import android.content.Context;

public class TapForTap {

    static String apiKey;

    public static void initialize(Context context, String apiKey) {
        TapForTap.apiKey = apiKey;
    }
}
