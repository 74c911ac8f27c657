/*
 * Drives Chartboost interstitials at the fixed "Default" location through the AdController
 * lifecycle, using one delegate instance. Chartboost holds a single static delegate, so
 * loadInternal installs this adapter's delegate before checking or caching, and the delegate is
 * cleared again on load failure and on dismissal. A load that finds an interstitial already cached
 * calls setReady at once; otherwise didCacheInterstitial calls it later. A show forwards onStart
 * and onResume for the activity before showInterstitial. Display, click and dismissal events map
 * to setShowing, recordClick and setFinished.
 */
package com.miterix.api.ads.sdk.d.adapters;

import android.app.Activity;
import android.content.Context;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.miterix.api.ads.sdk.common.types.AdErrorCode;
import com.miterix.api.ads.sdk.mediation.AdController;
import com.miterix.api.ads.sdk.mediation.AdapterBase;
import com.miterix.api.ads.sdk.d.manager.AdLifecycleListener;

class ChartboostInterstitialAdapter extends AdController {

    /**
     * Created with the adapter and reused for every load. Because Chartboost.setDelegate is
     * static, installing it replaces any delegate set elsewhere.
     */
    private ChartboostDelegate delegate = new ChartboostDelegate() {
        @Override
        public void didCacheInterstitial(String location) {
            setReady();
        }

        @Override
        public void didFailToLoadInterstitial(String location,
                                              CBError.CBImpressionError error) {
            // Stops further Chartboost events from reaching this adapter before the error is
            // mapped and reported.
            Chartboost.setDelegate(null);
            handleError(error);

        }

        @Override
        public void didDismissInterstitial(String location) {
            // After this clear, the next load must install the delegate again, which loadInternal
            // does on every INTERSTITIAL load.
            Chartboost.setDelegate(null);
            setFinished();
        }

        @Override
        public void didDisplayInterstitial(String location) {
            setShowing();
        }

        @Override
        public void didClickInterstitial(String location) {
            recordClick();
        }

    };


    public ChartboostInterstitialAdapter(Context context, AdapterBase adapter, AdLifecycleListener lifecycleListener) {
        super(context, adapter, lifecycleListener);
    }

    @Override
    protected void loadInternal(Activity activity) {

        switch (getAdUnitType()) {
            case INTERSTITIAL:
                // Installed before hasInterstitial and cacheInterstitial, so the caching result
                // comes back to this adapter.
                Chartboost.setDelegate(delegate);

                // When an interstitial is already cached, cacheInterstitial is not called, so
                // readiness is reported here rather than by didCacheInterstitial.
                if(Chartboost.hasInterstitial("Default")){
                    super.setReady();
                }else{
                    Chartboost.cacheInterstitial("Default");
                }

                break;
        }
    }

    @Override
    protected void showInternal(Activity activity) {

        // These forward the showing activity to Chartboost before the switch, so they run for any
        // ad unit type.
        Chartboost.onStart(activity);
        Chartboost.onResume(activity);
        switch (getAdUnitType()) {
            case INTERSTITIAL:
                Chartboost.showInterstitial("Default");
                break;
        }
    }

    /**
     * Maps a Chartboost error to an AdErrorCode. Values not listed leave the error code
     * unchanged. For every value the delegate is cleared and an error is reported.
     */
    public void handleError(CBError.CBImpressionError error) {
        // For example, INTERNET_UNAVAILABLE gives NETWORK_ERROR and USER_CANCELLATION gives
        // CONFIGURATION_ERROR.
        switch (error) {
            case FIRST_SESSION_INTERSTITIALS_DISABLED:
            case SESSION_NOT_STARTED:
            case WRONG_ORIENTATION:
            case USER_CANCELLATION:
            case IMPRESSION_ALREADY_VISIBLE:
            case NO_HOST_ACTIVITY:
                setErrorCode(AdErrorCode.CONFIGURATION_ERROR);
                break;
            case NETWORK_FAILURE:
            case INTERNET_UNAVAILABLE:
                setErrorCode(AdErrorCode.NETWORK_ERROR);
                break;
            case TOO_MANY_CONNECTIONS:
                setErrorCode(AdErrorCode.REMOTE_ERROR);
                break;
            case INTERNAL:
                setErrorCode(AdErrorCode.INTERNAL);
                break;
            case NO_AD_FOUND:
                setErrorCode(AdErrorCode.NO_FILL);
                break;
        }
        Chartboost.setDelegate(null);
        // The Throwable has no message, so the mapped error code is the only detail passed on.
        setError(new Throwable());
    }

    @Override
    public void prepare() {
        // Forwards a back press to Chartboost; the delegate and the cache are not touched here.
        Chartboost.onBackPressed();
    }
}
