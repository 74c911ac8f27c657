package com.miterix.api.ads.sdk.d.manager;

import com.miterix.api.ads.sdk.common.types.AdUnitType;

/**
 * One ad request: the unit type that the controllers built for it load.
 */
public class AdLifecycleListener {

    private AdUnitType adUnitType;

    public AdLifecycleListener(AdUnitType adUnitType) {
        this.adUnitType = adUnitType;
    }

    public AdUnitType getAdUnitType() {
        return adUnitType;
    }
}
