/*
 * Holds the AppLovin SDK setup for the mediation layer and creates the SDK lazily for
 * AppLovinInterstitialAdapter. initialize() prepares settings with verbose logging. The first
 * getSdk() call builds the SDK from the "sdk_key" config value and those settings, and later calls
 * return the cached instance. isOnBoard() reports whether the AppLovin SDK class can be loaded.
 */
package com.miterix.api.ads.sdk.d.adapters;

import android.app.Activity;
import android.content.Context;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.miterix.api.ads.sdk.common.types.AdUnitType;
import com.miterix.api.ads.sdk.mediation.AdapterBase;
import com.miterix.api.ads.sdk.mediation.AdConfig;

import java.util.EnumSet;

class AppLovinProvider extends AdapterBase {


    /**
     * Cached after the first getSdk call, so the context passed on later calls is not used.
     */
    AppLovinSdk sdk = null;
    AppLovinSdkSettings sdkSettings = null;

    public AppLovinProvider(AdConfig cfg) {
        super(cfg);

    }

    @Override
    public void initialize(Activity activity) {
        // The settings must be in place before the first getSdk call. The SDK is created once with
        // whatever sdkSettings holds at that moment, which is null if initialize() has not run
        // yet.
        AppLovinSdkSettings sdkSettings = new AppLovinSdkSettings();
        sdkSettings.setVerboseLogging(true);
        this.sdkSettings = sdkSettings;

    }


    @Override
    public void close() {

    }

    @Override
    public String getControllerClassName() {

        return AppLovinInterstitialAdapter.class.getCanonicalName();
    }

    public AppLovinSdk getSdk(Context context) {

        if (this.sdk == null) {

            // The key is read only when the SDK is first created, so config changes after that
            // have no effect on it.
            String sdk_key = this.getConfig().getParam("sdk_key");
            this.sdk = AppLovinSdk.getInstance(sdk_key, this.sdkSettings, context);
            return sdk;
        } else {

            return this.sdk;
        }
    }

    public static EnumSet<AdUnitType> getAdUnitCapabilities() {
        return EnumSet.of(AdUnitType.INTERSTITIAL);
    }

    /**
     * Returns true only if Class.forName finds the AppLovin SDK class; a ClassNotFoundException
     * yields false.
     */
    public static Boolean isOnBoard() {
        String className = "com.applovin.sdk.AppLovinSdk";
        Boolean isOnBoard = false;

        try {
            Class.forName(className);

            isOnBoard = true;
        } catch (ClassNotFoundException ex) {

        }
        return isOnBoard;
    }
}
