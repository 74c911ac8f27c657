// Stand-in for the AppLovin SDK: only what the adapters call; no ads are served.
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {

    void adDisplayed(AppLovinAd ad);

    void adHidden(AppLovinAd ad);
}
