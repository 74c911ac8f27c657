// Stand-in for the MobileCore SDK: only what the adapters call; no ads are served.
package com.ironsource.mobilcore;

public interface CallbackResponse {

    enum TYPE { INTERSTITIAL_CLOSED, INTERSTITIAL_ALREADY_SHOWING }

    void onConfirmation(TYPE type);
}
