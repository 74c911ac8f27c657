// Stand-in for the Smaato SDK: only what the adapters call; no ads are served.
package com.smaato.soma.interstitial;

import android.content.Context;

public class Interstitial {

    private final AdSettings adSettings = new AdSettings();
    private InterstitialAdListener listener;

    public Interstitial(Context context) {
    }

    public AdSettings getAdSettings() {
        return adSettings;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Reports onReadyToShow when both the publisher id and the adspace id were set, onFailedToLoadAd
     * otherwise.
     */
    public void asyncLoadNewBanner() {
        if (listener == null) {
            return;
        }
        if (adSettings.hasIds()) {
            listener.onReadyToShow();
        } else {
            listener.onFailedToLoadAd();
        }
    }

    public void show() {
        if (listener != null) {
            listener.onWillShow();
            listener.onWillClose();
        }
    }
}
