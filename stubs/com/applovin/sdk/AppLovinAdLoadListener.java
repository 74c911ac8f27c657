// Stand-in for the AppLovin SDK: only what the adapters call; no ads are served.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {

    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
