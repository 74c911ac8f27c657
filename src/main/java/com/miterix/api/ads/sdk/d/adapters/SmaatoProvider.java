/*
 * Makes Smaato available to the mediation layer. It advertises only interstitial ads, names
 * SmaatoInterstitialAdapter as its controller class, and reports availability by checking whether
 * the Smaato Interstitial class can be loaded.
 */
package com.miterix.api.ads.sdk.d.adapters;

import android.app.Activity;

import com.miterix.api.ads.sdk.common.types.AdUnitType;
import com.miterix.api.ads.sdk.mediation.AdapterBase;
import com.miterix.api.ads.sdk.mediation.AdConfig;

import java.util.EnumSet;

/**
 * Smaato needs no provider-level setup, so initialize() and close() do nothing. Its ids are
 * read by SmaatoInterstitialAdapter.
 */
class SmaatoProvider extends AdapterBase {


    public SmaatoProvider(AdConfig cfg) {
        super(cfg);

    }

    @Override
    public void initialize(Activity activity) {

    }

    /**
     * EnumSet.of builds a new set on each call, so a caller can modify the result without
     * affecting later calls.
     */
    public static EnumSet<AdUnitType> getAdUnitCapabilities() {
        return EnumSet.of(AdUnitType.INTERSTITIAL);
    }

    @Override
    public void close() {

    }

    @Override
    public String getControllerClassName() {

        return SmaatoInterstitialAdapter.class.getCanonicalName();
    }

    /**
     * Class.forName succeeds only when the Smaato SDK is bundled. ClassNotFoundException is
     * caught, so the method returns false instead of throwing.
     */
    public static Boolean isOnBoard() {
        String className = "com.smaato.soma.interstitial.Interstitial";
        Boolean isOnBoard = false;

        try {
            Class.forName(className);

            isOnBoard = true;
        } catch (ClassNotFoundException ex) {

        }
        return isOnBoard;
    }



}
