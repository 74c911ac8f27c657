// Stand-in for the RevMob SDK: only what the adapters call; no ads are served.
package com.revmob;

import android.app.Activity;

import com.revmob.ads.fullscreen.RevMobFullscreen;

public class RevMob {

    private static RevMob session;

    private final String mediaId;

    private RevMob(String mediaId) {
        this.mediaId = mediaId;
    }

    /**
     * Starts a new session that keeps the media id.
     */
    public static void start(Activity activity, String mediaId) {
        session = new RevMob(mediaId);
    }

    /**
     * The started session, or null before start.
     */
    public static RevMob session() {
        return session;
    }

    public RevMobFullscreen createFullscreen(Activity activity, RevMobAdsListener listener) {
        return new RevMobFullscreen(mediaId, listener);
    }
}
