package com.miterix.api.ads.sdk.common.types;

/**
 * The ad networks known to the mediation. A network's key in the config is its getName().
 */
public enum AdNetworkType {
    ADMOB, APPLOVIN, CHARBOOST, HEYZAP, INMOBI, LOOPME, MMEDIA, MOBFOX, MOBILECORE, MOPUB, NATIVEX,
    REVMOB, SMAATO, STARTAPP, TAPFORTAP, TAPSENSE, MITERIX, APPLIFT, APPNEXUS, AXONIX, FLURRY, TAPIT;

    public String getName() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
