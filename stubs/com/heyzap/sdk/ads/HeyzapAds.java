// Stand-in for the Heyzap SDK: only what the adapters call; no ads are served.
package com.heyzap.sdk.ads;

import android.app.Activity;

public class HeyzapAds {

    private static String publisherId;

    private HeyzapAds() {
    }

    public static void start(String pubId, Activity activity, int flags) {
        publisherId = pubId;
    }

    static String getPublisherId() {
        return publisherId;
    }

    public interface OnStatusListener {

        void onAudioFinished();

        void onAudioStarted();

        void onAvailable(String tag);

        void onClick(String tag);

        void onFailedToFetch(String tag);

        void onFailedToShow(String tag);

        void onHide(String tag);

        void onShow(String tag);
    }
}
