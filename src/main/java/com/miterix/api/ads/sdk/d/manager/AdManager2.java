/*
 * A singleton front end that holds the per-type listeners, the shared AdQueue, the load strategy
 * and an enabled flag. initialize registers networks on a background thread, and that registration
 * ends by calling createLoader, so requestAd does nothing until it finishes. shutdown clears all
 * of this and drops the singleton. The next getInstance then builds a fresh manager with an empty
 * queue and no loader.
 */
package com.miterix.api.ads.sdk.d.manager;

import android.app.Activity;

import com.miterix.api.ads.sdk.AdCallbacks;
import com.miterix.api.ads.sdk.common.types.AdUnitType;
import com.miterix.api.ads.sdk.control.AdState;

import java.util.HashMap;

public class AdManager2 {

    private static volatile AdManager2 instance;
    /**
     * AdQueue.showReadyAd checks this flag before notifying a listener, and AdQueue.discard sets
     * it back to true.
     */
    private boolean enabled = true;

    private AdQueue queue = new AdQueue();
    private AdLoadStrategy loader;
    private HashMap<AdUnitType, AdCallbacks.Listener> listeners = new HashMap<AdUnitType, AdCallbacks.Listener>();
    private static String keyData = "624a55376844707d513a476d65813a6e635056745d5d56755d5d587164353b7a593340795433486d6b7f5b7e6b4f687a";

   
    /**
     * getListener returns this fallback for any type with no registered listener, so callers can
     * call it without a null check; every callback does nothing.
     */
    private static AdCallbacks.Listener defaultListener = new AdCallbacks.Listener() {
        @Override
        public void onAdClosed() {

        }

        @Override
        public void onAdReady() {
        }

        @Override
        public void onAdClicked() {

        }

        @Override
        public void onAdShown() {

        }

        @Override
        public void onAdStateChanged(boolean isInterstitial) {

        }

        @Override
        public void onAdFailed() {

        }
    };

    public void initialize(final Activity activity) {
    	BackgroundExecutor.getInstance().execute(new Runnable() {
    		@Override
    		public void run() {
    		   AdNetworkRegistry.getInstance().registerNetworks(activity);
    		}
    	});
    }

    public AdQueue getQueue() {
        return queue;
    }

    public static synchronized AdManager2 getInstance() {
        if (instance == null) {
            instance = new AdManager2();
        }
        return instance;
    }

    public AdLoadStrategy getLoader() {
        return loader;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void createLoader() {
        this.loader = new AdLoader();
    }

    private AdManager2() {

    }

    public static String getKeyData() {
        return keyData;
    }


    public AdCallbacks.Listener getListener(AdUnitType type) {
        AdCallbacks.Listener listener = listeners.get(type);
        if (listener == null) listener = defaultListener;
        return listener;
    }

    public void setListener(AdUnitType type, AdCallbacks.Listener listener) {
        listeners.put(type, listener);
    }

    /**
     * Does nothing when no ad activity is set or no loader exists yet. Otherwise the load runs
     * asynchronously and reports through the type's listener.
     */
    public void requestAd(AdUnitType type) {
        if (AdState.getAdActivity() != null && AdManager2.getInstance().getLoader() != null) {
            // Each request gets a fresh lifecycle listener carrying the ad unit type. The loader
            // uses it to find that type's listener when loading fails.
            AdLifecycleListener listener = new AdLifecycleListener(type);
            AdManager2.getInstance().getLoader().load(AdState.getAdActivity(), listener);
        }
    }

    public void shutdown() {
        queue.clear();
        loader = null;
        listeners.clear();
        // After this, getInstance creates a new manager whose enabled flag starts as true again.
        instance = null;
        enabled = false;
        // Also closes every adapter the registry holds and drops that singleton.
        AdNetworkRegistry.getInstance().reset();
    }

}
