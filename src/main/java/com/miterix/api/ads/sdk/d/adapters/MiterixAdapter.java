/*
 * Starts the static MiterixInterstitial API with the id and key config entries and names
 * MiterixInterstitialAdapter as its controller. The adapter keeps no state of its own.
 */
package com.miterix.api.ads.sdk.d.adapters;

import android.app.Activity;

import com.miterix.api.ads.sdk.common.types.AdUnitType;
import com.miterix.api.ads.sdk.interstitial.MiterixInterstitial;
import com.miterix.api.ads.sdk.mediation.AdapterBase;
import com.miterix.api.ads.sdk.mediation.AdConfig;

import java.util.EnumSet;

class MiterixAdapter extends AdapterBase {

    public MiterixAdapter(AdConfig config) {
        super(config);
    }

    @Override
    public void initialize(Activity parentActivity) {
        MiterixInterstitial.initialize(parentActivity, getConfig().getParam("id"), getConfig().getParam("key"));
    }

    @Override
    public String getControllerClassName() {
        return MiterixInterstitialAdapter.class.getCanonicalName();
    }

    public static EnumSet<AdUnitType> getAdUnitCapabilities() {
        return EnumSet.of(AdUnitType.INTERSTITIAL);
    }

    /**
     * Probes by reflection for MiterixInterstitialAdView in the impl package and returns false
     * when that class cannot be loaded.
     */
    public static Boolean isOnBoard() {
        Boolean isOnBoard = false;

        try {
            Class.forName("com.miterix.api.ads.sdk.impl.MiterixInterstitialAdView");
            isOnBoard = true;

        } catch (ClassNotFoundException e) {
            isOnBoard = false;
        }

        return isOnBoard;
    }

    /**
     * close does nothing.
     */
    @Override
    public void close() {
    }

}
