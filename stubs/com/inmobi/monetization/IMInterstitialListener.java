// Stand-in for the InMobi SDK: only what the adapters call; no ads are served.
package com.inmobi.monetization;

import java.util.Map;

public interface IMInterstitialListener {

    void onDismissInterstitialScreen(IMInterstitial adUnit);

    void onInterstitialFailed(IMInterstitial adUnit, IMErrorCode errorCode);

    void onInterstitialInteraction(IMInterstitial adUnit, Map<String, String> params);

    void onInterstitialLoaded(IMInterstitial adUnit);

    void onLeaveApplication(IMInterstitial adUnit);

    void onShowInterstitialScreen(IMInterstitial adUnit);
}
