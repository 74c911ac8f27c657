/*
 * Connects the static MiterixInterstitial API to the base controller. loadInternal passes this
 * object to load, and showInternal calls show. The listener callbacks map to setReady, setShowing,
 * setFinished, recordClick and setError. prepare removes this controller as a listener, so later
 * events no longer reach it.
 */
package com.miterix.api.ads.sdk.d.adapters;

import android.app.Activity;
import android.content.Context;

import com.miterix.api.ads.sdk.interstitial.MiterixInterstitial;
import com.miterix.api.ads.sdk.mediation.AdController;
import com.miterix.api.ads.sdk.mediation.AdapterBase;
import com.miterix.api.ads.sdk.d.manager.AdLifecycleListener;

class MiterixInterstitialAdapter extends AdController implements MiterixInterstitial.MiterixAdListener {


    public MiterixInterstitialAdapter(Context context, AdapterBase adapter, AdLifecycleListener listener) {
        super(context, adapter, listener);
    }

    @Override
    public void prepare(){
        MiterixInterstitial.removeListener(this);
    }

    /**
     * The Throwable from the API is forwarded unchanged instead of being replaced, so its message
     * reaches the base controller.
     */
    @Override
    public void onError(Throwable e) {
        super.setError(e);
    }

    @Override
    public void onAdShown() {
        super.setShowing();
    }

    @Override
    public void onAdClicked() {
        super.recordClick();
    }

    @Override
    public void onAdDismissed() {
        super.setFinished();
    }

    @Override
    public void onAdLoaded() {
        super.setReady();
    }

    @Override
    protected void loadInternal(Activity activity) {
        // Only INTERSTITIAL is handled; other ad unit types make no call.
        switch (getAdUnitType()) {
            case INTERSTITIAL:
                MiterixInterstitial.load(this);
                break;

        }
    }

    @Override
    protected void showInternal(Activity activity) {
        switch (getAdUnitType()) {
            case INTERSTITIAL:
                MiterixInterstitial.show();
                break;

        }
    }

}
