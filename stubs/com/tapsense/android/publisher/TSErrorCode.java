// Stand-in for the TapSense SDK: only what the adapters call; no ads are served.
package com.tapsense.android.publisher;

public enum TSErrorCode {
    NO_FILL
}
