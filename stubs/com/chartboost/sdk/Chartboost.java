// Stand-in for the Chartboost SDK: only what the adapters call; no ads are served.
package com.chartboost.sdk;

import android.app.Activity;

import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {

    private static String appId;
    private static String appSignature;
    private static ChartboostDelegate delegate;
    private static final Set<String> cachedLocations = new HashSet<>();

    private Chartboost() {
    }

    /**
     * Keeps the app id and signature; a new start also forgets any ad cached under the previous ones.
     */
    public static void startWithAppId(Activity activity, String id, String signature) {
        appId = id;
        appSignature = signature;
        cachedLocations.clear();
    }

    public static void setLoggingLevel(CBLogging.Level level) {
    }

    public static void setImpressionsUseActivities(boolean useActivities) {
    }

    public static void onCreate(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onBackPressed() {
    }

    public static void setDelegate(ChartboostDelegate newDelegate) {
        delegate = newDelegate;
    }

    /**
     * True when a load for this location succeeded and the ad has not been shown since.
     */
    public static boolean hasInterstitial(String location) {
        return cachedLocations.contains(location);
    }

    /**
     * Succeeds when both the app id and the app signature given at start are non-empty.
     */
    public static void cacheInterstitial(String location) {
        boolean configured = appId != null && !appId.isEmpty()
                && appSignature != null && !appSignature.isEmpty();
        if (configured) {
            cachedLocations.add(location);
        }
        ChartboostDelegate current = delegate;
        if (current == null) {
            return;
        }
        if (configured) {
            current.didCacheInterstitial(location);
        } else {
            current.didFailToLoadInterstitial(location, CBError.CBImpressionError.NO_AD_FOUND);
        }
    }

    public static void showInterstitial(String location) {
        cachedLocations.remove(location);
        if (delegate != null) {
            delegate.didDisplayInterstitial(location);
        }
        if (delegate != null) {
            delegate.didDismissInterstitial(location);
        }
    }
}
