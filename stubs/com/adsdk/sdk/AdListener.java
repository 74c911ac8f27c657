// Stand-in for the MobFox SDK: only what the adapters call; no ads are served.
package com.adsdk.sdk;

public interface AdListener {

    void adClicked();

    void adClosed(Ad ad, boolean completed);

    void adLoadSucceeded(Ad ad);

    void adShown(Ad ad, boolean fullUI);

    void noAdFound();
}
