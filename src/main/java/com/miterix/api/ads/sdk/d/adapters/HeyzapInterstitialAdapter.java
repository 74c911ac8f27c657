/*
 * Bridges Heyzap interstitial callbacks to the base controller. loadInternal registers this object
 * as listener and fetches, and showInternal displays on the given activity. Each status callback
 * maps to setReady, setShowing, setFinished, recordClick or setError. The listener and the ad are
 * reached through static InterstitialAd methods, not through a per-controller instance.
 */
package com.miterix.api.ads.sdk.d.adapters;

import android.app.Activity;
import android.content.Context;

import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.InterstitialAd;
import com.miterix.api.ads.sdk.common.types.AdErrorCode;
import com.miterix.api.ads.sdk.mediation.AdController;
import com.miterix.api.ads.sdk.mediation.AdapterBase;
import com.miterix.api.ads.sdk.d.manager.AdLifecycleListener;

class HeyzapInterstitialAdapter extends AdController implements HeyzapAds.OnStatusListener  {

    public HeyzapInterstitialAdapter(Context context, AdapterBase adapter, AdLifecycleListener listener) {
        super(context, adapter, listener);
    }

    /**
     * prepare does nothing here, so the listener set in loadInternal stays registered.
     */
    @Override
    public void prepare(){

    }

    @Override
    protected void loadInternal(Activity activity) {
        // Only INTERSTITIAL is acted on; for any other ad unit type, load makes no SDK call.
        switch (getAdUnitType()) {
            case INTERSTITIAL:
                // The listener is set before fetch, so the availability or failure callbacks reach
                // this controller.
                InterstitialAd.setOnStatusListener(this);
                InterstitialAd.fetch();
                break;
        }
    }

    @Override
    protected void showInternal(Activity activity) {
        switch (getAdUnitType()) {
            case INTERSTITIAL:
                InterstitialAd.display(activity);
                break;
        }
    }

    /**
     * Audio start and end events are ignored.
     */
    @Override
    public void onAudioFinished() {
    }

    @Override
    public void onAudioStarted() {
    }

    @Override
    public void onAvailable(String tag) {

        super.setReady();
    }

    @Override
    public void onClick(String tag) {

        super.recordClick();
    }

    @Override
    public void onFailedToFetch(String tag) {

        // Fetch failures set an error code before the error. Show failures set only the
        // error.
        super.setErrorCode(AdErrorCode.NETWORK_ERROR);
        super.setError(new Throwable());
    }

    /**
     * A show failure reports a bare Throwable with no error code, unlike a fetch failure.
     */
    @Override
    public void onFailedToShow(String tag) {

        super.setError(new Throwable());
    }

    @Override
    public void onHide(String tag) {

        super.setFinished();
    }

    @Override
    public void onShow(String tag) {

        super.setShowing();
    }
}
