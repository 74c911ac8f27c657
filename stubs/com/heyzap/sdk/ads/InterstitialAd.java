// Stand-in for the Heyzap SDK: only what the adapters call; no ads are served.
package com.heyzap.sdk.ads;

import android.app.Activity;

public class InterstitialAd {

    // Tag reported with every callback.
    private static final String TAG = "default";

    private static HeyzapAds.OnStatusListener statusListener;

    private InterstitialAd() {
    }

    public static void setOnStatusListener(HeyzapAds.OnStatusListener listener) {
        statusListener = listener;
    }

    /**
     * Succeeds when the publisher id given to HeyzapAds.start is non-empty.
     */
    public static void fetch() {
        if (statusListener == null) {
            return;
        }
        String pubId = HeyzapAds.getPublisherId();
        if (pubId != null && !pubId.isEmpty()) {
            statusListener.onAvailable(TAG);
        } else {
            statusListener.onFailedToFetch(TAG);
        }
    }

    public static void display(Activity activity) {
        if (statusListener != null) {
            statusListener.onShow(TAG);
            statusListener.onHide(TAG);
        }
    }
}
