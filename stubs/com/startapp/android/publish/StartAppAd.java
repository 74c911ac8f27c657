// Stand-in for the StartApp SDK: only what the adapters call; no ads are served.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd extends Ad {

    public StartAppAd(Context context) {
    }

    /**
     * Reports onReceiveAd when StartAppSDK.init got a non-empty developer id and app id,
     * onFailedToReceiveAd with a no-fill message otherwise.
     */
    public void loadAd(AdEventListener listener) {
        if (StartAppSDK.hasIds()) {
            errorMessage = null;
            listener.onReceiveAd(this);
        } else {
            errorMessage = "No fill";
            listener.onFailedToReceiveAd(this);
        }
    }

    public void showAd(AdDisplayListener listener) {
        listener.adDisplayed(this);
        listener.adHidden(this);
    }

    public void onBackPressed() {
    }
}
