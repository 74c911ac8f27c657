/*
 * Holds every controller the loader has started, in order, and answers which one to use for each
 * ad unit type. Each lookup by type first closes and removes finished or closed controllers.
 * prioritize moves a controller to the front so that getFirstAd returns it. discard closes a
 * controller, re-enables the manager and looks for another ready ad of the same type.
 */
package com.miterix.api.ads.sdk.d.manager;

import com.miterix.api.ads.sdk.common.types.AdUnitType;
import com.miterix.api.ads.sdk.mediation.AdController;

import java.util.ArrayList;
import java.util.List;

public class AdQueue {

    private ArrayList<AdController> ads = new ArrayList<AdController>();

    public synchronized  AdController getFirstAd(AdUnitType type) {
        List<AdController> adapters = getAdsByType(type);
        if (adapters.size() > 0) {
            return adapters.get(0);
        }
        return null;
    }

    public synchronized List<AdController> getAdsByType(AdUnitType type) {
        ArrayList<AdController> tmp = new ArrayList<AdController>();
        // Expired controllers are dropped before filtering, so the returned list holds no finished
        // or closed controller.
        removeExpired();

        for (AdController adapter : ads) {
            if (adapter.getAdUnitType() == type) {
                tmp.add(adapter);
            }
        }
        return tmp;
    }

    public void removeExpired() {
        ArrayList<AdController> expired = new ArrayList<AdController>();
        for (AdController ad : ads) {
            if (ad.isFinished() || ad.isClosed()) {
                expired.add(ad);
            }
        }

        // Removal happens in a second pass because removing from ads while iterating over it would
        // throw ConcurrentModificationException.
        for (AdController adapter : expired) {
            adapter.close();
            ads.remove(adapter);
        }
    }

    public synchronized void add(AdUnitType type, AdController adapter) {
        if (adapter != null) ads.add(adapter);
    }  

    public synchronized void prioritize(AdController adapter) {
    	if(adapter != null) {
    		ads.remove(adapter);
    		ads.add(0, adapter);
    	}
    }

    public synchronized void discard(AdController adapter) {
    	adapter.close();
        this.ads.remove(adapter);
        if (!AdManager2.getInstance().isEnabled()) {
            AdManager2.getInstance().setEnabled(true);
        }
        showReadyAd(adapter.getAdUnitType());
    }

    public synchronized boolean showReadyAd(AdUnitType type) {
        boolean isDisplayed = false;
        for(AdController ad : getAdsByType(type)) {
        	// Only the first ready controller counts. Nothing is displayed here; the type's
        	// listener is told an ad is ready, and true is returned.
        	if(ad.isReady() && AdManager2.getInstance().isEnabled()) {
        		AdManager2.getInstance().getListener(ad.getAdUnitType()).onAdReady();
        		isDisplayed = true;
        		break;
        	}
        }
        return isDisplayed;
    }

    public void clear() {
        this.ads.clear();
    }
}
