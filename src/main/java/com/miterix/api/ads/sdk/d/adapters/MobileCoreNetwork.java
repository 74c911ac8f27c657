package com.miterix.api.ads.sdk.d.adapters;

import android.app.Activity;

import com.miterix.api.ads.sdk.common.types.AdUnitType;
import com.miterix.api.ads.sdk.mediation.AdConfig;
import com.miterix.api.ads.sdk.mediation.AdapterBase;
import com.ironsource.mobilcore.MobileCore;

import java.util.EnumSet;

class MobileCoreNetwork extends AdapterBase {

    public MobileCoreNetwork(AdConfig config) {
        super(config);
    }


    @Override
    public void initialize(Activity activity) {
        // The SDK is set up here, in initialize(), which the registry runs on the UI thread. The
        // "dev_hash" config parameter is passed in, and only interstitials are enabled.
        MobileCore.init(activity, getConfig().getParam("dev_hash"), MobileCore.LOG_TYPE.PRODUCTION,
                MobileCore.AD_UNITS.INTERSTITIAL);
    }

    @Override
    public void close() {

    }


    public static EnumSet<AdUnitType> getAdUnitCapabilities() {
        return EnumSet.of(AdUnitType.INTERSTITIAL);
    }

    @Override
    public String getControllerClassName() {
        return MobileCoreAdapter.class.getCanonicalName();
    }

    /**
     * Called by reflection from the registry; true only when the SDK class is on the classpath.
     */
    public static Boolean isOnBoard() {
        Boolean onBoard;
        try {
            Class.forName("com.ironsource.mobilcore.MobileCore");
            onBoard = true;
        } catch (ClassNotFoundException e) {
            onBoard = false;
        }
        return onBoard;
    }

}
