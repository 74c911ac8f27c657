// Stand-in for the TapForTap SDK: only what the adapters call; no ads are served.
package com.tapfortap;

import android.content.Context;

public class Interstitial {

    public interface InterstitialListener {

        void interstitialOnDismiss(Interstitial interstitial);

        void interstitialOnFail(Interstitial interstitial, String msg, Throwable e);

        void interstitialOnReceive(Interstitial interstitial);

        void interstitialOnShow(Interstitial interstitial);

        void interstitialOnTap(Interstitial interstitial);
    }

    private final InterstitialListener listener;

    private Interstitial(InterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * Builds the ad and loads it: reports interstitialOnReceive when TapForTap.initialize got a
     * non-empty api key, interstitialOnFail with a no-fill message otherwise.
     */
    public static Interstitial create(Context context, InterstitialListener listener) {
        Interstitial interstitial = new Interstitial(listener);
        if (TapForTap.apiKey != null && !TapForTap.apiKey.isEmpty()) {
            listener.interstitialOnReceive(interstitial);
        } else {
            listener.interstitialOnFail(interstitial, "No fill", null);
        }
        return interstitial;
    }

    public void show() {
        listener.interstitialOnShow(this);
        listener.interstitialOnDismiss(this);
    }
}
