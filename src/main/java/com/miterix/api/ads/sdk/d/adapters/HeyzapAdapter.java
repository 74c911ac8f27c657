/*
 * Starts the Heyzap SDK with the pub_id config entry and names HeyzapInterstitialAdapter as the
 * controller that fetches and displays ads.
 */
package com.miterix.api.ads.sdk.d.adapters;

import android.app.Activity;

import com.heyzap.sdk.ads.HeyzapAds;
import com.miterix.api.ads.sdk.common.types.AdUnitType;
import com.miterix.api.ads.sdk.mediation.AdapterBase;
import com.miterix.api.ads.sdk.mediation.AdConfig;

import java.util.EnumSet;

/**
 * Adapter whose initialize only starts the SDK. Interstitial is the only ad unit type it reports.
 */
class HeyzapAdapter extends AdapterBase {

    public HeyzapAdapter(AdConfig config) {
        super(config);
    }

    @Override
    public void initialize(Activity parentActivity) {
        HeyzapAds.start(getConfig().getParam("pub_id"), parentActivity, 17);
    }

    public static EnumSet<AdUnitType> getAdUnitCapabilities() {
        return EnumSet.of(AdUnitType.INTERSTITIAL);
    }

    @Override
    public String getControllerClassName() {
        return HeyzapInterstitialAdapter.class.getCanonicalName();
    }

    /**
     * close does nothing, so the SDK stays started.
     */
    @Override
    public void close() {
    }


    /**
     * Probes by reflection for HeyzapAds and returns false, never null, when it cannot be loaded.
     */
    public static Boolean isOnBoard() {
        Boolean isOnBoard = false;

        try {
            Class.forName("com.heyzap.sdk.ads.HeyzapAds");
            isOnBoard = true;

        } catch (ClassNotFoundException e) {
            isOnBoard = false;
        }

        return isOnBoard;
    }
}
