// Stand-in for the MobFox SDK: only what the adapters call; no ads are served.
package com.adsdk.sdk;

import android.content.Context;

public class AdManager {

    private final String publisherId;
    private AdListener listener;
    private Ad ad;

    public AdManager(Context context, String requestUrl, String publisherId, boolean includeLocation) {
        this.publisherId = publisherId;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public void setInterstitialAdsEnabled(boolean enabled) {
    }

    /**
     * Succeeds when a publisher id was given, reports no ad otherwise.
     */
    public void requestAd() {
        ad = (publisherId != null && !publisherId.isEmpty()) ? new Ad() : null;
        if (listener == null) {
            return;
        }
        if (ad != null) {
            listener.adLoadSucceeded(ad);
        } else {
            listener.noAdFound();
        }
    }

    /**
     * Shows the loaded ad once: shown, then closed. Does nothing when no ad is loaded.
     */
    public void showAd() {
        if (ad == null) {
            return;
        }
        Ad shown = ad;
        ad = null;
        if (listener != null) {
            listener.adShown(shown, true);
            listener.adClosed(shown, true);
        }
    }
}
