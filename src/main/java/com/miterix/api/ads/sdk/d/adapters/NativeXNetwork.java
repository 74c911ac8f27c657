/*
 * Starts a NativeX session with the app_id config parameter and SDK logging enabled, and
 * advertises interstitials only. The session result arrives asynchronously through
 * createSessionCompleted. On failure, that method removes this network by name from the shared
 * registry's adapter map. The update flag and metadata it receives are not used.
 */
package com.miterix.api.ads.sdk.d.adapters;

import android.app.Activity;

import com.miterix.api.ads.sdk.common.types.AdUnitType;
import com.miterix.api.ads.sdk.mediation.AdConfig;
import com.miterix.api.ads.sdk.mediation.AdapterBase;
import com.miterix.api.ads.sdk.d.manager.AdNetworkRegistry;
import com.nativex.monetization.MonetizationManager;
import com.nativex.monetization.listeners.SessionListener;

import java.util.EnumSet;

class NativeXNetwork extends AdapterBase implements SessionListener {


    public NativeXNetwork(AdConfig config) {
        super(config);
    }

    @Override
    public void initialize(Activity activity) {
        String appId = getConfig().getParam("app_id");
        MonetizationManager.enableLogging(true);
        MonetizationManager.createSession(activity, appId, this);
    }

    @Override
    public void close() {
	}
    
    @Override
    public void createSessionCompleted(boolean success, boolean hasUpdates, String jsonMetaData) {
        if(!success) {
        	AdNetworkRegistry.getInstance().removeAdapter(getName());
        }
    }


    @Override
    public String getControllerClassName() {
        return NativeXAdapter.class.getCanonicalName();
    }

    /**
     * Reports true only when both the NativeX manager class and the Gson class load; if either
     * lookup fails the result is false. The registry calls this and getAdUnitCapabilities by
     * reflection.
     */
    public static Boolean isOnBoard() {
    	Boolean onBoard = false;
        try {
        	Class.forName("com.nativex.monetization.MonetizationManager");
            Class.forName("com.google.gson.Gson");
    		onBoard = true;
        } catch (ClassNotFoundException e) {
        	onBoard = false;
        }
        return onBoard;
    }
    
    public static EnumSet<AdUnitType> getAdUnitCapabilities() {
        return EnumSet.of(AdUnitType.INTERSTITIAL);
    }
}
