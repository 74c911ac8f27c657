// Stand-in for the TapSense SDK: only what the adapters call; no ads are served.
package com.tapsense.android.publisher;

import android.content.Context;

public class TapSenseInterstitial {

    private final String adUnitId;
    private TapSenseInterstitialListener listener;

    public TapSenseInterstitial(Context context, String adUnitId, boolean flag) {
        this.adUnitId = adUnitId;
    }

    public void setListener(TapSenseInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * Reports onInterstitialLoaded when the ad unit id is non-empty, onInterstitialFailedToLoad
     * with NO_FILL otherwise.
     */
    public void requestAd() {
        if (listener == null) {
            return;
        }
        if (adUnitId != null && !adUnitId.isEmpty()) {
            listener.onInterstitialLoaded(this);
        } else {
            listener.onInterstitialFailedToLoad(this, TSErrorCode.NO_FILL);
        }
    }

    public void showAd() {
        if (listener != null) {
            listener.onInterstitialShown(this);
            listener.onInterstitialDismissed(this);
        }
    }

    public void destroy() {
        listener = null;
    }
}
