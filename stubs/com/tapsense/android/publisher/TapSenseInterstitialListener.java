// Stand-in for the TapSense SDK: only what the adapters call; no ads are served.
package com.tapsense.android.publisher;

public interface TapSenseInterstitialListener {

    void onInterstitialLoaded(TapSenseInterstitial tapSenseInterstitial);

    void onInterstitialFailedToLoad(TapSenseInterstitial tapSenseInterstitial, TSErrorCode tsErrorCode);

    void onInterstitialShown(TapSenseInterstitial tapSenseInterstitial);

    void onInterstitialDismissed(TapSenseInterstitial tapSenseInterstitial);
}
