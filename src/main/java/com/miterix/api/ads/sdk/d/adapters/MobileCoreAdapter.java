/*
 * Drives an interstitial through the MobileCore SDK within the shared controller life cycle.
 * loadInternal refreshes offers and reports ready or an error from one readiness check.
 * showInternal marks the ad showing before asking the SDK to display it, with this object as the
 * callback, and onConfirmation then marks it finished.
 */
package com.miterix.api.ads.sdk.d.adapters;

import android.app.Activity;
import android.content.Context;

import com.miterix.api.ads.sdk.mediation.AdController;
import com.miterix.api.ads.sdk.mediation.AdapterBase;
import com.miterix.api.ads.sdk.d.manager.AdLifecycleListener;
import com.ironsource.mobilcore.CallbackResponse;
import com.ironsource.mobilcore.MobileCore;

class MobileCoreAdapter extends AdController implements CallbackResponse {


    public MobileCoreAdapter(Context context, AdapterBase adapter, AdLifecycleListener listener) {
        super(context, adapter, listener);
    }

    @Override
    public void prepare() {

    }


    @Override
    protected void loadInternal(Activity activity) {
        switch (getAdUnitType()) {
            case INTERSTITIAL:
                MobileCore.refreshOffers();
                // Readiness is checked right after the refresh, with no waiting, so an ad that is
                // not yet available at this moment is reported as an error.
                if(MobileCore.isInterstitialReady()) {
                	super.setReady();
                }else {
                	super.setError(new Throwable());
                }
                break;
        }
    }

    @Override
    protected void showInternal(Activity activity) {
        switch (getAdUnitType()) {
            case INTERSTITIAL:
            	super.setShowing();
                MobileCore.showInterstitial(activity, this);
                break;
        }
    }


    @Override
    public void onConfirmation(TYPE type) {
        // An already-showing confirmation leaves the state unchanged; every other confirmation
        // type ends the ad.
        if (type != TYPE.INTERSTITIAL_ALREADY_SHOWING) {
            super.setFinished();
        }
    }


}
