// Stand-in for the Millennial Media SDK: only what the adapters call; no ads are served.
package com.millennialmedia.android;

import android.content.Context;

public class MMSDK {

    public static void initialize(Context context) {
    }
}
