// Stand-in for the AppLovin SDK: only what the adapters call; no ads are served.
package com.applovin.sdk;

public class AppLovinAdService {

    // Code passed to failedToReceiveAd when there is nothing to serve.
    private static final int NO_FILL = 204;

    private final String sdkKey;

    AppLovinAdService(String sdkKey) {
        this.sdkKey = sdkKey;
    }

    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        if (sdkKey != null && !sdkKey.isEmpty()) {
            listener.adReceived(new AppLovinAd());
        } else {
            listener.failedToReceiveAd(NO_FILL);
        }
    }
}
