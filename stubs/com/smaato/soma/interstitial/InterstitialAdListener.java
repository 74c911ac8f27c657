// Stand-in for the Smaato SDK: only what the adapters call; no ads are served.
package com.smaato.soma.interstitial;

public interface InterstitialAdListener {

    void onFailedToLoadAd();

    void onReadyToShow();

    void onWillClose();

    void onWillOpenLandingPage();

    void onWillShow();
}
