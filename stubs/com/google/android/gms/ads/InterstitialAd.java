// Stand-in for the AdMob SDK: only what the adapters call; no ads are served.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    // Code passed to onAdFailedToLoad when there is nothing to serve.
    private static final int NO_FILL = 3;

    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adListener == null) {
            return;
        }
        if (adUnitId != null && !adUnitId.isEmpty()) {
            adListener.onAdLoaded();
        } else {
            adListener.onAdFailedToLoad(NO_FILL);
        }
    }

    public void show() {
        if (adListener != null) {
            adListener.onAdOpened();
        }
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
