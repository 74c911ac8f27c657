/*
 * Maps ad network names to adapter class names and builds adapters from them by reflection. The
 * map is filled once when the class loads, one entry per listed AdNetworkType, with values from
 * AdapterResolver. AdConfig uses getAdapterClassName to reject unknown networks; createAdapter
 * then loads the class stored in the config and calls its public constructor taking an AdConfig.
 * Each checked reflective failure, and a missing class name, surfaces as AdapterException.
 */
package com.miterix.api.ads.sdk.mediation;

import com.miterix.api.ads.sdk.common.types.AdNetworkType;
import com.miterix.api.ads.sdk.d.adapters.AdapterResolver;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public class AdapterRegistry {

    /**
     * Double-brace initialization makes an anonymous HashMap subclass whose instance block runs
     * the puts; if two types share a name, the later put wins.
     */
    public static final Map<String, String> adapterClassNames = new HashMap<String, String>() {{
            put(AdNetworkType.ADMOB.getName(), AdapterResolver.getAdapterClassName(AdNetworkType.ADMOB));
            put(AdNetworkType.APPLOVIN.getName(), AdapterResolver.getAdapterClassName(AdNetworkType.APPLOVIN));
            put(AdNetworkType.CHARBOOST.getName(), AdapterResolver.getAdapterClassName(AdNetworkType.CHARBOOST));
            put(AdNetworkType.HEYZAP.getName(), AdapterResolver.getAdapterClassName(AdNetworkType.HEYZAP));
            put(AdNetworkType.INMOBI.getName(), AdapterResolver.getAdapterClassName(AdNetworkType.INMOBI));
            put(AdNetworkType.LOOPME.getName(), AdapterResolver.getAdapterClassName(AdNetworkType.LOOPME));
            put(AdNetworkType.MMEDIA.getName(), AdapterResolver.getAdapterClassName(AdNetworkType.MMEDIA));
            put(AdNetworkType.MOBFOX.getName(), AdapterResolver.getAdapterClassName(AdNetworkType.MOBFOX));
            put(AdNetworkType.MOBILECORE.getName(), AdapterResolver.getAdapterClassName(AdNetworkType.MOBILECORE));
            put(AdNetworkType.MOPUB.getName(), AdapterResolver.getAdapterClassName(AdNetworkType.MOPUB));
            put(AdNetworkType.NATIVEX.getName(), AdapterResolver.getAdapterClassName(AdNetworkType.NATIVEX));
            put(AdNetworkType.REVMOB.getName(), AdapterResolver.getAdapterClassName(AdNetworkType.REVMOB));
            put(AdNetworkType.SMAATO.getName(), AdapterResolver.getAdapterClassName(AdNetworkType.SMAATO));
            put(AdNetworkType.STARTAPP.getName(), AdapterResolver.getAdapterClassName(AdNetworkType.STARTAPP));
            put(AdNetworkType.TAPFORTAP.getName(), AdapterResolver.getAdapterClassName(AdNetworkType.TAPFORTAP));
            put(AdNetworkType.TAPSENSE.getName(), AdapterResolver.getAdapterClassName(AdNetworkType.TAPSENSE));
            put(AdNetworkType.MITERIX.getName(), AdapterResolver.getAdapterClassName(AdNetworkType.MITERIX));
            put(AdNetworkType.APPLIFT.getName(), AdapterResolver.getAdapterClassName(AdNetworkType.APPLIFT));
            put(AdNetworkType.APPNEXUS.getName(), AdapterResolver.getAdapterClassName(AdNetworkType.APPNEXUS));
            put(AdNetworkType.AXONIX.getName(), AdapterResolver.getAdapterClassName(AdNetworkType.AXONIX));
            put(AdNetworkType.FLURRY.getName(), AdapterResolver.getAdapterClassName(AdNetworkType.FLURRY));
            put(AdNetworkType.TAPIT.getName(), AdapterResolver.getAdapterClassName(AdNetworkType.TAPIT));

    }};


    public static AdapterBase createAdapter(AdConfig adConfig) throws AdapterBase.AdapterException {

        AdapterBase adapter = null;

        try {

            String adapterClassName = adConfig.getClassName();

            // Routed to the ClassNotFoundException handler, so a null name fails the same way as a
            // name that cannot be loaded.
            if (adapterClassName == null) {
                throw new ClassNotFoundException();
            }

            Class<?> ad = Class.forName(adapterClassName);

            // Only a public constructor with exactly one AdConfig parameter is found; a class
            // without it ends in NoSuchMethodException and so in AdapterException.
            Constructor<?> con = ad.getConstructor(AdConfig.class);

            con.setAccessible(true);

            // An exception from the adapter's constructor arrives wrapped in
            // InvocationTargetException; a class that is not an AdapterBase fails the cast with
            // ClassCastException, which none of the handlers catch.
            adapter = (AdapterBase)con.newInstance(adConfig);

        } catch (ClassNotFoundException e) {

            throw new AdapterBase.AdapterException();
        } catch (NoSuchMethodException e) {

            throw new AdapterBase.AdapterException();
        } catch (IllegalArgumentException e) {

            throw new AdapterBase.AdapterException();
        } catch (InstantiationException e) {

            throw new AdapterBase.AdapterException();
        } catch (IllegalAccessException e) {

            throw new AdapterBase.AdapterException();
        } catch (InvocationTargetException e) {

            throw new AdapterBase.AdapterException();
        }

        return adapter;
    }



    public static String getAdapterClassName(String adNetworkName) {

        // Null for a name not in the map, which the AdConfig constructor turns into
        // ConfigException.
        return adapterClassNames.get(adNetworkName);
    }

}
