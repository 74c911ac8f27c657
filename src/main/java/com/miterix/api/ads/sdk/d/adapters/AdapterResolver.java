/*
 * Maps each ad network type to the canonical name of its adapter class in this package, so a
 * caller can find the adapter by name. The result comes from a single switch over the enum. Cases
 * that assign nothing, and any constant with no case here, yield an empty string instead of a
 * name. Callers can test for that empty result to tell these networks apart from ones that have an
 * adapter.
 */
package com.miterix.api.ads.sdk.d.adapters;

import com.miterix.api.ads.sdk.common.types.AdNetworkType;

public class AdapterResolver {

    /**
     * A null argument throws NullPointerException, because switching on a null enum reference does
     * so. Each name is read from a class literal, so it tracks that class's package and simple
     * name; moving or renaming an adapter class changes the string returned.
     */
    public static String getAdapterClassName(AdNetworkType network) {

        // Starts empty, so the cases that only break (TAPIT, APPNEXUS, APPLIFT, FLURRY and AXONIX)
        // return an empty string.
        String className = "";

        switch (network) {
            case APPLOVIN:
                className = AppLovinProvider.class.getCanonicalName();
                break;
            case TAPIT:
                break;
            case TAPFORTAP:
                className = TapForTapProvider.class.getCanonicalName();
                break;
            case TAPSENSE:
                className = TapSenseProvider.class.getCanonicalName();
                break;
            case ADMOB:
                className = AdMobProvider.class.getCanonicalName();
                break;
            case REVMOB:
                className = RevMobProvider.class.getCanonicalName();
                break;
            case NATIVEX:
                className = NativeXNetwork.class.getCanonicalName();
                break;
            case MOBILECORE:
                className = MobileCoreNetwork.class.getCanonicalName();
                break;
            case SMAATO:
                className = SmaatoProvider.class.getCanonicalName();
                break;
            case STARTAPP:
                className = StartAppProvider.class.getCanonicalName();
                break;
            case APPNEXUS:
                break;
            case MOPUB:
                className = MoPubAdapter.class.getCanonicalName();
                break;
            case APPLIFT:
                break;
            case CHARBOOST:
                className = ChartboostAdapter.class.getCanonicalName();
                break;
            case LOOPME:
                className = LoopMeAdapter.class.getCanonicalName();
                break;
            case FLURRY:
                break;
            case HEYZAP:
                className = HeyzapAdapter.class.getCanonicalName();
                break;
            case INMOBI:
                className = InMobiAdapter.class.getCanonicalName();
                break;
            case MMEDIA:
                className = MillennialAdapter.class.getCanonicalName();
                break;
            case AXONIX:
                break;
            case MOBFOX:
                className = MobFoxAdapter.class.getCanonicalName();
                break;
            case MITERIX:
                className = MiterixAdapter.class.getCanonicalName();
                break;
            // Reached only for constants with no case above; it also leaves the result empty.
            default:
                className = "";
                break;

        }

        return className;

    }
}
