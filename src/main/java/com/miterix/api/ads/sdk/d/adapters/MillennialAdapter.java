package com.miterix.api.ads.sdk.d.adapters;

import android.app.Activity;

import com.miterix.api.ads.sdk.common.types.AdUnitType;
import com.miterix.api.ads.sdk.mediation.AdapterBase;
import com.miterix.api.ads.sdk.mediation.AdConfig;
import com.millennialmedia.android.MMInterstitial;
import com.millennialmedia.android.MMLog;
import com.millennialmedia.android.MMSDK;

import java.util.EnumSet;

class MillennialAdapter extends AdapterBase {

    /**
     * Created in initialize and null until then.
     */
    private  MMInterstitial mmInterstitial;

    public MillennialAdapter(AdConfig config) {
        super(config);
    }

    @Override
    public void initialize(Activity parentActivity) {
        // The ad placement id comes from the "apid" config entry.
        String apId = getConfig().getParam("apid");
        MMLog.setLogLevel(0);
        // Initialize the SDK
        MMSDK.initialize(parentActivity);

        // Create an MMInterstitial view
        mmInterstitial = new MMInterstitial(parentActivity);
        // Set the APID of the requested ad
        mmInterstitial.setApid(apId);
    }

    /**
     * Shared with the controller, which sets its request and listener. Returns null before
     * initialize.
     */
    public MMInterstitial getInterstitial(){
        return mmInterstitial;
    }

    public static EnumSet<AdUnitType> getAdUnitCapabilities() {
        return EnumSet.of(AdUnitType.INTERSTITIAL);
    }

    @Override
    public String getControllerClassName() {
        return MillennialInterstitialAdapter.class.getCanonicalName();
    }

    @Override
    public void close() {
    }


    /**
     * True only when the SDK class can be loaded. A missing class gives false.
     */
    public static Boolean isOnBoard() {
        Boolean isOnBoard = false;

        try {
            Class.forName("com.millennialmedia.android.MMSDK");
            isOnBoard = true;

        } catch (ClassNotFoundException e) {
            isOnBoard = false;
        }

        return isOnBoard;
    }
}
