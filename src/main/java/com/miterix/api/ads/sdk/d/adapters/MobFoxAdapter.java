/*
 * Builds a MobFox AdManager in initialize from the pub_id config entry and a fixed request
 * endpoint, and hands it out through getAdManager. MobFoxInterstitialAdapter sets its listener on
 * that one manager, then requests and shows ads through it. All of that class's controllers
 * therefore share the same manager.
 */
package com.miterix.api.ads.sdk.d.adapters;

import android.app.Activity;

import com.adsdk.sdk.AdManager;
import com.miterix.api.ads.sdk.common.types.AdUnitType;
import com.miterix.api.ads.sdk.mediation.AdapterBase;
import com.miterix.api.ads.sdk.mediation.AdConfig;

import java.util.EnumSet;

class MobFoxAdapter extends AdapterBase{

    /**
     * Created in initialize and null until then.
     */
    AdManager adManager;

    public MobFoxAdapter(AdConfig config) {
        super(config);
    }

    @Override
    public void initialize(Activity parentActivity) {
        String publisherId = getConfig().getParam("pub_id");
        // Each initialize builds a new manager with the "pub_id" config entry, replacing any
        // earlier one.
        adManager = new AdManager(parentActivity, "http://my.mobfox.com/request.php" , publisherId,
                true);

    }

    public static EnumSet<AdUnitType> getAdUnitCapabilities() {
        return EnumSet.of(AdUnitType.INTERSTITIAL);
    }

    /**
     * Returns the manager built by the latest initialize, so controllers that call this each time
     * pick up a replacement.
     */
    public  AdManager getAdManager(){
        return adManager;
    }

    @Override
    public String getControllerClassName() {
        return MobFoxInterstitialAdapter.class.getCanonicalName();
    }

    @Override
    public void close() {
    }

    /**
     * Probes by reflection for AdManager and returns false when it cannot be loaded.
     */
    public static Boolean isOnBoard() {
        Boolean isOnBoard = false;

        try {
            Class.forName("com.adsdk.sdk.AdManager");
            isOnBoard = true;

        } catch (ClassNotFoundException e) {
            isOnBoard = false;
        }

        return isOnBoard;
    }
}
