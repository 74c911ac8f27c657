// Stand-in for the InMobi SDK: only what the adapters call; no ads are served.
package com.inmobi.monetization;

import android.app.Activity;

public class IMInterstitial {

    private final String propertyId;
    private IMInterstitialListener listener;

    public IMInterstitial(Activity activity, String propertyId) {
        this.propertyId = propertyId;
    }

    public void setIMInterstitialListener(IMInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * Succeeds when the property id given to the constructor is non-empty.
     */
    public void loadInterstitial() {
        if (listener == null) {
            return;
        }
        if (propertyId != null && !propertyId.isEmpty()) {
            listener.onInterstitialLoaded(this);
        } else {
            listener.onInterstitialFailed(this, IMErrorCode.NO_FILL);
        }
    }

    public void show() {
        if (listener != null) {
            listener.onShowInterstitialScreen(this);
        }
        if (listener != null) {
            listener.onDismissInterstitialScreen(this);
        }
    }
}
