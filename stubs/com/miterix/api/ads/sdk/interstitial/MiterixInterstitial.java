// Stand-in for the Miterix interstitial SDK: only what the adapters call; no ads are served.
package com.miterix.api.ads.sdk.interstitial;

import android.content.Context;

public class MiterixInterstitial {

    public interface MiterixAdListener {

        void onError(Throwable e);

        void onAdShown();

        void onAdClicked();

        void onAdDismissed();

        void onAdLoaded();
    }

    // The listener of the latest load call; each load replaces the previous one.
    private static MiterixAdListener listener;

    private static String id;
    private static String key;

    public static void initialize(Context context, String id, String key) {
        MiterixInterstitial.id = id;
        MiterixInterstitial.key = key;
    }

    /**
     * Registers the listener, then reports onAdLoaded() when initialize got a non-empty id and key,
     * onError with a no-fill message otherwise.
     */
    public static void load(MiterixAdListener listener) {
        MiterixInterstitial.listener = listener;
        if (id != null && !id.isEmpty() && key != null && !key.isEmpty()) {
            listener.onAdLoaded();
        } else {
            listener.onError(new Throwable("No fill"));
        }
    }

    // Reports onAdShown() and then onAdDismissed() to the registered listener.
    public static void show() {
        MiterixAdListener current = listener;
        if (current != null) {
            current.onAdShown();
            current.onAdDismissed();
        }
    }

    public static void removeListener(MiterixAdListener listener) {
        if (MiterixInterstitial.listener == listener) {
            MiterixInterstitial.listener = null;
        }
    }
}
