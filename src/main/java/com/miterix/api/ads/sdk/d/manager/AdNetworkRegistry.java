/*
 * Decides which ad networks take part and keeps one AdapterBase per network name. registerNetworks
 * runs in the background and records the capabilities of each configured network whose adapter
 * class reports itself present. It then creates the loader and calls initAdapters, which builds an
 * adapter for each network setting and initializes it on the UI thread. An adapter is removed
 * again if that initialization throws. The capabilities map filters initAdapter, and getAdapter
 * reads the adapters map.
 */
package com.miterix.api.ads.sdk.d.manager;

import android.app.Activity;

import com.miterix.api.ads.sdk.AdConfigManager;
import com.miterix.api.ads.sdk.common.types.AdUnitType;
import com.miterix.api.ads.sdk.mediation.AdConfig;
import com.miterix.api.ads.sdk.mediation.AdSettings;
import com.miterix.api.ads.sdk.mediation.AdapterBase;
import com.miterix.api.ads.sdk.mediation.AdapterRegistry;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdNetworkRegistry {

    private static volatile AdNetworkRegistry instance;
    /**
     * This strong reference lives only from registerNetworks until the end of initAdapters, which
     * sets it to null; later calls fall back to activityRef.
     */
    private Activity activity;
    private WeakReference<Activity> activityRef;
    private Map<String, EnumSet<AdUnitType>> capabilities = new HashMap<String, EnumSet<AdUnitType>>();
    /**
     * A concurrent map, because adapters are added on the background registration thread and
     * removed from UI-thread runnables.
     */
    private Map<String, AdapterBase> adapters = new ConcurrentHashMap<String, AdapterBase>();


    public void registerNetworks(Activity activity) {
        for (String key : AdConfigManager.getInstance().getNetworkNames()) {
            if (key != null && AdapterRegistry.adapterClassNames.containsKey(key)) {
                try {
                    String adClassName = AdapterRegistry.adapterClassNames.get(key);
                    Class<?> adClass = Class.forName(adClassName);

                    //getting existance and ad unit capabilities
                    Method method = adClass.getMethod("isOnBoard");
                    method.setAccessible(true);
                    // isOnBoard and getAdUnitCapabilities are static, so they are invoked with a
                    // null target. A class lacking either method throws and is skipped.
                    Boolean isOnBoard = (Boolean) method.invoke(null);

                    method = adClass.getMethod("getAdUnitCapabilities");
                    method.setAccessible(true);
                    EnumSet<AdUnitType> capabilities = (EnumSet<AdUnitType>) method.invoke(null);

                    //adding to the pool if exists
                    if (isOnBoard) {
                        // A network whose SDK classes are absent gets no capabilities entry, and
                        // initAdapter later refuses it.
                        this.capabilities.put(key, capabilities);
                    }
                } catch (Exception e) {
                }
            }
        }
        
        this.activity = activity;
        activityRef = new WeakReference<Activity>(this.activity);
        // The loader exists only from this point, so AdManager2.requestAd is ignored until
        // registration reaches here.
        AdManager2.getInstance().createLoader();
        initAdapters();
       
    }

    public void initAdapters() {
    	Activity liveActivity = activity;
    	// When the strong reference is already gone, the weak one is tried; if that activity was
    	// collected, no adapter is initialized.
    	if(activity == null) {
    		liveActivity = activityRef.get();
    		if(liveActivity == null) return;
    	}
    	
    	for(AdSettings settings : AdConfigManager.getInstance().getNetworkSettings()) {
    		if(settings != null) {
    			try {
    				// A setting that fails AdConfig validation is logged and skipped, and the
    				// remaining settings are still tried.
    				initAdapter(liveActivity, new AdConfig(settings));
    			}catch(AdConfig.ConfigException e) {
    				e.printStackTrace();
    			}
    		}
    	}
    	
    	activity = null;
    }

    public Map<String, AdapterBase> getAdapters() {
        return adapters;
    }
   
    public void removeAdapter(String network) {
        adapters.remove(network);
    }

    public static void refreshConfig() {
        AdLoader.requestConfig();
    }

    private void initAdapter(final Activity activity, AdConfig config) {
        if(config == null) return;
    	
    	//checks availability of network utility by its name
    	if(adapters.containsKey(config.getName()) || !capabilities.containsKey(config.getName())) return;
        
    	//create an instance of the adapter / network API
        try {
	    	final AdapterBase adapter = AdapterRegistry.createAdapter(config);
	    	
	    	if(adapter != null) {
	    		
	    		// The adapter is stored before initialize runs, so a second initAdapters call
	    		// finds the name and creates no duplicate while the UI-thread work is pending.
	    		adapters.put(config.getName(), adapter);
	    		activity.runOnUiThread(new Runnable() {
	                @Override
	                public void run() {
	                    try {
	                    	adapter.initialize(activity);
	                    }catch(Exception e) {
	                    	// Errors as well as exceptions take the adapter back out of the map.
	                    	removeAdapter(adapter.getName());
	                    }catch(Error err) {
	                    	removeAdapter(adapter.getName());
	                    }
	                }
	            });
	    	}
        } catch(AdapterBase.AdapterException e) {}
        
    }

    public AdapterBase getAdapter(String networkName) throws NetworkNotFoundException {
        if (adapters.containsKey(networkName) == false) {
        	throw new NetworkNotFoundException(networkName);
        }
        return adapters.get(networkName);
    }
    
    public class NetworkNotFoundException extends Exception {

        public NetworkNotFoundException(String network) {
            
        }
    }

    private void releaseAdapters() {
    	for (Map.Entry<String, AdapterBase> entry : adapters.entrySet()) {
			entry.getValue().close();
		}
    	adapters.clear();
    }

    public static synchronized AdNetworkRegistry getInstance() {
        if (instance == null) instance = new AdNetworkRegistry();
        return instance;
    }

    public void reset() {
    	instance.releaseAdapters();
    	if (activityRef != null) activityRef.clear();
    	capabilities.clear();
        activity = null;
        instance = null;
    }

  
}
