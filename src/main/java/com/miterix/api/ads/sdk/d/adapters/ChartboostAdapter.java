/*
 * Wires the Chartboost SDK into the mediation base. initialize starts the SDK with the app_id and
 * app_signature config entries, and getControllerClassName names ChartboostInterstitialAdapter as
 * the class that loads and shows ads.
 */
package com.miterix.api.ads.sdk.d.adapters;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.Libraries.CBLogging;
import com.miterix.api.ads.sdk.common.types.AdUnitType;
import com.miterix.api.ads.sdk.mediation.AdapterBase;
import com.miterix.api.ads.sdk.mediation.AdConfig;

import java.util.EnumSet;

/**
 * Adapter whose initialize only sets up the SDK from the ad config. Interstitial is the only ad
 * unit type it reports.
 */
class ChartboostAdapter extends AdapterBase {

    public ChartboostAdapter(AdConfig config) {
        super(config);
    }

    @Override
    public void initialize(Activity parentActivity) {
        // The SDK is started first. The calls that follow replay the activity lifecycle on the
        // parent activity in the order onCreate, onStart, onResume.
        Chartboost.startWithAppId(parentActivity, getConfig().getParam("app_id"), getConfig().getParam("app_signature"));
        Chartboost.setLoggingLevel(CBLogging.Level.NONE);
        Chartboost.setImpressionsUseActivities(false);
        Chartboost.onCreate(parentActivity);
        Chartboost.onStart(parentActivity);
        Chartboost.onResume(parentActivity);

    }

    public static EnumSet<AdUnitType> getAdUnitCapabilities() {
        return EnumSet.of(AdUnitType.INTERSTITIAL);
    }

    @Override
    public String getControllerClassName() {
        return ChartboostInterstitialAdapter.class.getCanonicalName();
    }

    /**
     * close does nothing, so the SDK stays started after the adapter is closed.
     */
    @Override
    public void close() {
    }


    /**
     * Probes by reflection for the Chartboost class; Class.forName also initializes the class when
     * it is found. Returns a boxed false, never null, when the class is absent.
     */
    public static Boolean isOnBoard() {
        Boolean isOnBoard = false;
        try {
            Class.forName("com.chartboost.sdk.Chartboost");
            isOnBoard = true;
        } catch (ClassNotFoundException e) {
            isOnBoard = false;
        }
        return isOnBoard;
    }


}
