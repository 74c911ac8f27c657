// Stand-in for the RevMob SDK: only what the adapters call; no ads are served.
package com.revmob.ads.fullscreen;

import com.revmob.RevMobAdsListener;

public class RevMobFullscreen {

    private final RevMobAdsListener listener;
    private boolean loaded;

    /**
     * Loads at once: received when the media id is non-empty, not received otherwise.
     */
    public RevMobFullscreen(String mediaId, RevMobAdsListener listener) {
        this.listener = listener;
        this.loaded = mediaId != null && !mediaId.isEmpty();
        if (listener == null) {
            return;
        }
        if (loaded) {
            listener.onRevMobAdReceived();
        } else {
            listener.onRevMobAdNotReceived("No fill");
        }
    }

    /**
     * Shows the loaded ad once: displayed, then dismissed. Does nothing when nothing is loaded.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onRevMobAdDisplayed();
            listener.onRevMobAdDismiss();
        }
    }
}
