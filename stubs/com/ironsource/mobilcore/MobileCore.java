// Stand-in for the MobileCore SDK: only what the adapters call; no ads are served.
package com.ironsource.mobilcore;

import android.app.Activity;

public class MobileCore {

    public enum LOG_TYPE { PRODUCTION }

    public enum AD_UNITS { INTERSTITIAL }

    private static String devHash;
    private static boolean interstitialReady = false;

    /**
     * Keeps the dev hash and drops any cached interstitial.
     */
    public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS... adUnits) {
        MobileCore.devHash = devHash;
        interstitialReady = false;
    }

    /**
     * Caches an interstitial when init got a non-empty dev hash.
     */
    public static void refreshOffers() {
        interstitialReady = devHash != null && !devHash.isEmpty();
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    /**
     * Shows the cached interstitial once and reports it closed. Does nothing when none is cached.
     */
    public static void showInterstitial(Activity activity, CallbackResponse callback) {
        if (!interstitialReady) {
            return;
        }
        interstitialReady = false;
        if (callback != null) {
            callback.onConfirmation(CallbackResponse.TYPE.INTERSTITIAL_CLOSED);
        }
    }
}
