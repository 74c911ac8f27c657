/*
 * Initializes the InMobi SDK with the property_id config entry and builds one IMInterstitial for
 * that property, which it keeps and hands out through getInterstitial. InMobiInterstitialAdapter
 * sets its listener on that shared instance, then loads and shows it. Every controller of that
 * class therefore works on the same interstitial.
 */
package com.miterix.api.ads.sdk.d.adapters;

import android.app.Activity;

import com.inmobi.commons.InMobi;
import com.inmobi.monetization.IMInterstitial;
import com.miterix.api.ads.sdk.common.types.AdUnitType;
import com.miterix.api.ads.sdk.mediation.AdapterBase;
import com.miterix.api.ads.sdk.mediation.AdConfig;

import java.util.EnumSet;

class InMobiAdapter extends AdapterBase {

    /**
     * Created in initialize and null until then, so controllers must not load before initialize
     * has run.
     */
    private IMInterstitial imInterstitial;

    public InMobiAdapter(AdConfig config) {
        super(config);
    }

    @Override
    public void initialize(Activity parentActivity) {
        // The same property id is used twice: to initialize the SDK and to create the
        // interstitial.
        String propertyId = getConfig().getParam("property_id");
        InMobi.initialize(parentActivity, propertyId);
        InMobi.setLogLevel( InMobi.LOG_LEVEL.NONE);
        // Calling initialize again replaces the interstitial. The controller reads it through
        // getInterstitial on every call, so it always uses the newest one.
        imInterstitial = new IMInterstitial(parentActivity, propertyId);

    }

    public IMInterstitial getInterstitial(){
        return imInterstitial;
    }

    public static EnumSet<AdUnitType> getAdUnitCapabilities() {
        return EnumSet.of(AdUnitType.INTERSTITIAL);
    }

    @Override
    public String getControllerClassName() {
        return InMobiInterstitialAdapter.class.getCanonicalName();
    }

    @Override
    public void close() {
    }


    /**
     * Probes by reflection for the InMobi class and returns false when it cannot be loaded.
     */
    public static Boolean isOnBoard() {
        Boolean isOnBoard = false;
        try {
            Class.forName("com.inmobi.commons.InMobi");
            isOnBoard = true;
        } catch (ClassNotFoundException e) {
            isOnBoard = false;
        }
        return isOnBoard;
    }
}
