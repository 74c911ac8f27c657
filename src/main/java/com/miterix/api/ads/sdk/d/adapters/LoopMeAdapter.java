/*
 * Holds the two LoopMe app keys from the config entries app_key_p and app_key_l.
 * LoopMeInterstitialAdapter builds its own interstitial from one of them at load time. initialize
 * makes no SDK call.
 */
package com.miterix.api.ads.sdk.d.adapters;

import android.app.Activity;

import com.miterix.api.ads.sdk.common.types.AdUnitType;
import com.miterix.api.ads.sdk.mediation.AdapterBase;
import com.miterix.api.ads.sdk.mediation.AdConfig;

import java.util.EnumSet;

class LoopMeAdapter extends AdapterBase {

    /**
     * Both keys start empty and are filled from the config in initialize.
     */
    private String appKeyPrimary = "";
    private String appKeyLocal = "";

    public LoopMeAdapter(AdConfig config) {
        super(config);
    }

    @Override
    public void initialize(Activity parentActivity) {
        appKeyPrimary = getConfig().getParam("app_key_p");
        appKeyLocal = getConfig().getParam("app_key_l");
    }

    public static EnumSet<AdUnitType> getAdUnitCapabilities() {
        return EnumSet.of(AdUnitType.INTERSTITIAL);
    }

    /**
     * Prefers the local key and falls back to the primary key only when the local key equals the
     * empty string. With an empty local key it returns the primary key; with any other local key
     * it returns that key. A null local key throws here.
     */
    public String getAppKey(){
        return appKeyLocal.equals("") ? appKeyPrimary : appKeyLocal;
    }

    public String getPrimaryAppKey(){
        return appKeyPrimary;
    }

    @Override
    public String getControllerClassName() {
        return LoopMeInterstitialAdapter.class.getCanonicalName();
    }

    @Override
    public void close() {
    }

    /**
     * Probes by reflection for LoopMeInterstitial and returns false when it cannot be loaded.
     */
    public static Boolean isOnBoard() {
        Boolean isOnBoard = false;
        try {
            Class.forName("com.loopme.LoopMeInterstitial");
            isOnBoard = true;
        } catch (ClassNotFoundException e) {
            isOnBoard = false;
        }
        return isOnBoard;
    }
}
