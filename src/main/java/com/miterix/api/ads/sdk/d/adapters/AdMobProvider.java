package com.miterix.api.ads.sdk.d.adapters;

import android.app.Activity;

import com.google.android.gms.ads.InterstitialAd;
import com.miterix.api.ads.sdk.common.types.AdUnitType;
import com.miterix.api.ads.sdk.mediation.AdapterBase;
import com.miterix.api.ads.sdk.mediation.AdConfig;

import java.util.EnumSet;

/**
 * Owns the AdMob InterstitialAd that AdMobInterstitialAdapter loads and shows.
 */
class AdMobProvider extends AdapterBase {


    /**
     * Null until initialize() runs, so the adapter's load depends on initialize() having been
     * called first.
     */
    private InterstitialAd interstitial;

    public AdMobProvider(AdConfig cfg) {
        super(cfg);

    }

    @Override
    public void initialize(Activity activity) {

        String ad_unit_id = this.getConfig().getParam("ad_unit_id");
        // Every initialize() call creates a new InterstitialAd. A listener set on the previous
        // instance does not carry over.
        this.interstitial = new InterstitialAd(activity);
        this.interstitial.setAdUnitId(ad_unit_id);

    }

    public InterstitialAd getInterstitial()
    {
        return this.interstitial;
    }



    public static EnumSet<AdUnitType> getAdUnitCapabilities() {
        return EnumSet.of(AdUnitType.INTERSTITIAL);
    }

    @Override
    public void close() {

    }

    @Override
    public String getControllerClassName() {

        return AdMobInterstitialAdapter.class.getCanonicalName();
    }

    public static Boolean isOnBoard() {
        // True only when the AdMob InterstitialAd class can be loaded.
        String className = "com.google.android.gms.ads.InterstitialAd";
        Boolean isOnBoard = false;

        try {
            Class.forName(className);

            isOnBoard = true;
        } catch (ClassNotFoundException ex) {

        }
        return isOnBoard;
    }
}
