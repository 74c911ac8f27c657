// Stand-in for the StartApp SDK: only what the adapters call; no ads are served.
package com.startapp.android.publish;

public interface AdEventListener {

    void onFailedToReceiveAd(Ad ad);

    void onReceiveAd(Ad ad);
}
