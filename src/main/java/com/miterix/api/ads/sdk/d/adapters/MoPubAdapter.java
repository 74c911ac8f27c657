/*
 * Holds the two MoPub ad unit ids from the config entries ad_unit_id_p and ad_unit_id_l.
 * MoPubInterstitialAdapter reads them when it builds a new interstitial on each load. initialize
 * makes no SDK call.
 */
package com.miterix.api.ads.sdk.d.adapters;

import android.app.Activity;

import com.miterix.api.ads.sdk.common.types.AdUnitType;
import com.miterix.api.ads.sdk.mediation.AdapterBase;
import com.miterix.api.ads.sdk.mediation.AdConfig;

import java.util.EnumSet;

class MoPubAdapter extends AdapterBase{

    /**
     * Both ids start empty and are filled from the config in initialize, so controllers should read
     * them only after initialize.
     */
    private String adUnitIdPrimary = "";
    private String adUnitIdLocal = "";

    public MoPubAdapter(AdConfig config) {
        super(config);
    }

    /**
     * Returns the local id unless it equals the empty string, in which case the primary id is
     * returned. With an empty local id, the primary id comes back. A null local id throws here.
     */
    public String getAdUnitId(){
        return adUnitIdLocal.equals("") ? adUnitIdPrimary : adUnitIdLocal;
    }

    /**
     * The controller uses this id in portrait orientation, whatever the local id holds.
     */
    public String getPrimaryAdUnitId(){
        return adUnitIdPrimary;
    }

    @Override
    public void initialize(Activity parentActivity) {
        adUnitIdPrimary = getConfig().getParam("ad_unit_id_p");
        adUnitIdLocal = getConfig().getParam("ad_unit_id_l");
    }

    public static EnumSet<AdUnitType> getAdUnitCapabilities() {
        return EnumSet.of(AdUnitType.INTERSTITIAL);
    }

    @Override
    public String getControllerClassName() {
        return MoPubInterstitialAdapter.class.getCanonicalName();
    }

    @Override
    public void close() {
    }

    /**
     * Probes by reflection for MoPubInterstitial and returns false when it cannot be loaded.
     */
    public static Boolean isOnBoard() {
        Boolean isOnBoard = false;

        try {
            Class.forName("com.mopub.mobileads.MoPubInterstitial");
            isOnBoard = true;

        } catch (ClassNotFoundException e) {
            isOnBoard = false;
        }

        return isOnBoard;
    }
}
