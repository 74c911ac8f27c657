// Stand-in for the NativeX SDK: only what the adapters call; no ads are served.
package com.nativex.monetization;

import android.app.Activity;

import com.nativex.monetization.enums.AdEvent;
import com.nativex.monetization.enums.NativeXAdPlacement;
import com.nativex.monetization.listeners.OnAdEventV2;
import com.nativex.monetization.listeners.SessionListener;

import java.util.EnumSet;
import java.util.Set;

public class MonetizationManager {

    private static String appId;
    private static final Set<NativeXAdPlacement> fetched = EnumSet.noneOf(NativeXAdPlacement.class);

    public static void enableLogging(boolean enabled) {
    }

    /**
     * Keeps the app id and drops fetched ads. The session succeeds only with a non-empty app id.
     */
    public static void createSession(Activity activity, String appId, SessionListener listener) {
        MonetizationManager.appId = appId;
        fetched.clear();
        if (listener != null) {
            listener.createSessionCompleted(appId != null && !appId.isEmpty(), false, null);
        }
    }

    /**
     * Fetches when the session has a non-empty app id, reports NO_AD otherwise.
     */
    public static void fetchAd(Activity activity, NativeXAdPlacement placement, OnAdEventV2 listener) {
        boolean ok = appId != null && !appId.isEmpty();
        if (ok) {
            fetched.add(placement);
        } else {
            fetched.remove(placement);
        }
        if (listener != null) {
            listener.onEvent(ok ? AdEvent.FETCHED : AdEvent.NO_AD, null, ok ? null : "No fill");
        }
    }

    /**
     * Shows the fetched ad once: displayed, then dismissed. Does nothing when none is fetched.
     */
    public static void showReadyAd(Activity activity, NativeXAdPlacement placement, OnAdEventV2 listener) {
        if (!fetched.remove(placement)) {
            return;
        }
        if (listener != null) {
            listener.onEvent(AdEvent.DISPLAYED, null, null);
            listener.onEvent(AdEvent.DISMISSED, null, null);
        }
    }
}
