// Stand-in for the NativeX SDK: only what the adapters call; no ads are served.
package com.nativex.monetization.enums;

public enum AdEvent {
    FETCHED, DISPLAYED, DISMISSED, USER_NAVIGATES_OUT_OF_APP, NO_AD, ERROR, ALREADY_FETCHED,
    ALREADY_SHOWN, BEFORE_DISPLAY, EXPIRED
}
