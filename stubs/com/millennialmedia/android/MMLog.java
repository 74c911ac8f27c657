// Stand-in for the Millennial Media SDK: only what the adapters call; no ads are served.
package com.millennialmedia.android;

public class MMLog {

    public static void setLogLevel(int level) {
    }
}
