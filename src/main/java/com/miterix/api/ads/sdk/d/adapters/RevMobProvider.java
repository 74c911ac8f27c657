/*
 * Makes RevMob available to the mediation layer. initialize() starts the RevMob SDK, and
 * getControllerClassName() names RevMobAdapter as the controller class for its ads. It declares
 * only the INTERSTITIAL ad unit type and reports itself available when the RevMob class can be
 * loaded. close() releases nothing.
 */
package com.miterix.api.ads.sdk.d.adapters;

import android.app.Activity;

import com.miterix.api.ads.sdk.common.types.AdUnitType;
import com.miterix.api.ads.sdk.mediation.AdapterBase;
import com.miterix.api.ads.sdk.mediation.AdConfig;
import com.revmob.RevMob;

import java.util.EnumSet;

class RevMobProvider extends AdapterBase {

    public RevMobProvider(AdConfig cfg) {
        super(cfg);

    }

    @Override
    public void initialize(Activity activity) {

        // Starts RevMob with the "media_id" config value on every initialize() call.
        RevMob.start(activity, this.getConfig().getParam("media_id"));

    }

    public static EnumSet<AdUnitType> getAdUnitCapabilities() {
        return EnumSet.of(AdUnitType.INTERSTITIAL);
    }

    @Override
    public void close() {

    }

    @Override
    public String getControllerClassName() {

        return RevMobAdapter.class.getCanonicalName();
    }

    /**
     * True only when Class.forName finds com.revmob.RevMob; a missing class is caught and gives
     * false.
     */
    public static Boolean isOnBoard() {
        String className = "com.revmob.RevMob";
        Boolean isOnBoard = false;

        try {
            Class.forName(className);

            isOnBoard = true;
        } catch (ClassNotFoundException ex) {

        }
        return isOnBoard;
    }

}
