// Stand-in for the LoopMe SDK: only what the adapters call; no ads are served.
package com.loopme;

import android.app.Activity;

public class LoopMeInterstitial {

    // Code passed to onLoopMeInterstitialLoadFail when there is nothing to serve.
    private static final int NO_FILL = 204;

    private final String appKey;
    private Listener listener;

    public LoopMeInterstitial(Activity activity, String appKey) {
        this.appKey = appKey;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void removeListener() {
        this.listener = null;
    }

    /**
     * Succeeds when the app key given to the constructor is non-empty.
     */
    public void load() {
        if (listener == null) {
            return;
        }
        if (appKey != null && !appKey.isEmpty()) {
            listener.onLoopMeInterstitialLoadSuccess(this);
        } else {
            listener.onLoopMeInterstitialLoadFail(this, NO_FILL);
        }
    }

    public void show() {
        if (listener != null) {
            listener.onLoopMeInterstitialShow(this);
        }
        if (listener != null) {
            listener.onLoopMeInterstitialHide(this);
        }
    }

    public interface Listener {

        void onLoopMeInterstitialLoadSuccess(LoopMeInterstitial interstitial);

        void onLoopMeInterstitialLoadFail(LoopMeInterstitial interstitial, int errorCode);

        void onLoopMeInterstitialShow(LoopMeInterstitial interstitial);

        void onLoopMeInterstitialHide(LoopMeInterstitial interstitial);

        void onLoopMeInterstitialClicked(LoopMeInterstitial interstitial);

        void onLoopMeInterstitialLeaveApp(LoopMeInterstitial interstitial);

        void onLoopMeInterstitialExpired(LoopMeInterstitial interstitial);

        void onLoopMeInterstitialVideoDidReachEnd(LoopMeInterstitial interstitial);
    }
}
