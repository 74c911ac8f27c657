/*
 * Connects NativeX interstitials to the shared controller states, using the Game_Launch placement
 * for both fetch and show. loadInternal and showInternal only start SDK calls. Every state change
 * arrives later through onEvent, which maps each SDK event onto ready, showing, finished, click or
 * error.
 */
package com.miterix.api.ads.sdk.d.adapters;

import android.app.Activity;
import android.content.Context;

import com.miterix.api.ads.sdk.mediation.AdController;
import com.miterix.api.ads.sdk.mediation.AdapterBase;
import com.miterix.api.ads.sdk.d.manager.AdLifecycleListener;
import com.nativex.monetization.MonetizationManager;
import com.nativex.monetization.enums.AdEvent;
import com.nativex.monetization.enums.NativeXAdPlacement;
import com.nativex.monetization.listeners.OnAdEventV2;
import com.nativex.monetization.mraid.AdInfo;

class NativeXAdapter extends AdController implements OnAdEventV2 {


    public NativeXAdapter(Context context, AdapterBase adapter, AdLifecycleListener listener) {
        super(context, adapter, listener);
    }

    @Override
    public void prepare() {

    }

    @Override
    protected void loadInternal(Activity activity) {
        switch (getAdUnitType()) {
            case INTERSTITIAL:
                // The result is not known here; FETCHED, ALREADY_FETCHED, NO_AD or ERROR reaches
                // onEvent later and sets the state.
                MonetizationManager.fetchAd(activity, NativeXAdPlacement.Game_Launch, this);
                break;

        }
    }

    @Override
    protected void showInternal(Activity activity) {
        switch (getAdUnitType()) {
            case INTERSTITIAL:
                // Shows the ad fetched earlier for the same placement; the showing and finished
                // states come from later DISPLAYED, BEFORE_DISPLAY or DISMISSED events.
                MonetizationManager.showReadyAd(activity, NativeXAdPlacement.Game_Launch, this);
                break;
        }
    }

    @Override
    public void onEvent(AdEvent adEvent, AdInfo adInfo, String message) {
        // Events without a case here leave the controller state unchanged.
        switch (adEvent) {
            case FETCHED:
                super.setReady();
                break;
            case DISPLAYED:
                super.setShowing();
                break;
            case DISMISSED:
            	super.setFinished();
                break;
            // For this network, leaving the app is what records a click, not the display
            // event.
            case USER_NAVIGATES_OUT_OF_APP:
            	super.recordClick();
            	break;
            // NO_AD and EXPIRED report an error with no message, while ERROR passes the SDK's
            // message into the Throwable.
            case NO_AD:
            	super.setError(new Throwable());
            	break;
            case ERROR:
            	super.setError(new Throwable(message));
            	break;
            // Fetching an ad that is already fetched still counts as ready.
            case ALREADY_FETCHED:
            	super.setReady();
                break;
            case ALREADY_SHOWN:
            case BEFORE_DISPLAY:
            	super.setShowing();
                break;
            case EXPIRED:
            	super.setError(new Throwable());
            	break;
        }
    }
    
}
