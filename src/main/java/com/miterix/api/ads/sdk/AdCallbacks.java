package com.miterix.api.ads.sdk;

public class AdCallbacks {

    /**
     * Implemented by the host app and registered with AdManager2.setListener for a unit type.
     */
    public interface Listener {

        void onAdClosed();

        void onAdReady();

        void onAdClicked();

        void onAdShown();

        void onAdStateChanged(boolean isInterstitial);

        void onAdFailed();
    }
}
