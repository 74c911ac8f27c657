/*
 * Makes TapForTap available to the mediation layer. initialize() initialises the SDK, and the
 * provider advertises only interstitial ads and names TapForTapInterstitialAdapter as its
 * controller class. It decides whether the SDK is present by probing for
 * com.tapfortap.Interstitial.
 */
package com.miterix.api.ads.sdk.d.adapters;

import android.app.Activity;

import com.miterix.api.ads.sdk.common.types.AdUnitType;
import com.miterix.api.ads.sdk.mediation.AdapterBase;
import com.miterix.api.ads.sdk.mediation.AdConfig;
import com.tapfortap.TapForTap;

import java.util.EnumSet;

class TapForTapProvider extends AdapterBase {


    public TapForTapProvider(AdConfig cfg) {
        super(cfg);
    }

    @Override
    public void initialize(Activity activity) {

        // Initialises TapForTap on each initialize() call, using the config's "api_key" value.
        TapForTap.initialize(activity, this.getConfig().getParam("api_key"));
    }

    public static EnumSet<AdUnitType> getAdUnitCapabilities() {
        return EnumSet.of(AdUnitType.INTERSTITIAL);
    }

    @Override
    public void close() {

    }

    @Override
    public String getControllerClassName()
    {

        return TapForTapInterstitialAdapter.class.getCanonicalName();
    }

    /**
     * Probes for the Interstitial class that the adapter uses, not for the TapForTap class that
     * initialize() calls; a missing class gives false.
     */
    public static Boolean isOnBoard()
    {
        String className = "com.tapfortap.Interstitial";
        Boolean isOnBoard = false;

        try{
            Class.forName(className);

            isOnBoard = true;
        }
        catch (ClassNotFoundException ex){

        }
        return isOnBoard;
    }

}
