/*
 * Makes StartApp available to the mediation layer. initialize() initialises the SDK, and the
 * provider advertises only interstitial ads and names StartAppInterstitialAdapter as its
 * controller class. It reports availability by checking whether the StartAppSDK class can be
 * loaded.
 */
package com.miterix.api.ads.sdk.d.adapters;

import android.app.Activity;

import com.miterix.api.ads.sdk.common.types.AdUnitType;
import com.miterix.api.ads.sdk.mediation.AdapterBase;
import com.miterix.api.ads.sdk.mediation.AdConfig;
import com.startapp.android.publish.StartAppSDK;

import java.util.EnumSet;

class StartAppProvider extends AdapterBase {


    public StartAppProvider(AdConfig cfg) {
        super(cfg);

    }

    @Override
    public void initialize(Activity activity) {

        // Initialises StartApp on each initialize() call, using the config's "develop_id" and
        // "app_id" values.
        StartAppSDK.init(activity, this.getConfig().getParam("develop_id"),this.getConfig().getParam("app_id"), false);
    }

    /**
     * A new set on each call, holding only INTERSTITIAL, the one unit type the adapter's switches
     * handle.
     */
    public static EnumSet<AdUnitType> getAdUnitCapabilities() {
        return EnumSet.of(AdUnitType.INTERSTITIAL);
    }

    @Override
    public void close() {

    }

    @Override
    public String getControllerClassName() {

        return StartAppInterstitialAdapter.class.getCanonicalName();
    }

    /**
     * Returns false instead of throwing when the StartApp SDK class cannot be loaded.
     */
    public static Boolean isOnBoard() {
        String className = "com.startapp.android.publish.StartAppSDK";
        Boolean isOnBoard = false;

        try {
            Class.forName(className);

            isOnBoard = true;
        } catch (ClassNotFoundException ex) {

        }
        return isOnBoard;
    }


}
