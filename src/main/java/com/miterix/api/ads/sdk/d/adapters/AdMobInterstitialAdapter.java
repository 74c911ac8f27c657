/*
 * Turns AdMob interstitial listener events into AdController state calls. One listener and one ad
 * request are built in the constructor and reused for every load. For the INTERSTITIAL unit type,
 * a load attaches that listener to the InterstitialAd owned by AdMobProvider and loads it, and a
 * show displays it. The listener then drives setReady, setShowing, recordClick, setFinished or
 * setError. Other unit types fall through both switches without effect, and prepare() detaches the
 * listener from the provider's interstitial.
 */
package com.miterix.api.ads.sdk.d.adapters;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.miterix.api.ads.sdk.mediation.AdController;
import com.miterix.api.ads.sdk.mediation.AdapterBase;
import com.miterix.api.ads.sdk.d.manager.AdLifecycleListener;

/**
 * Bridges AdMob interstitial callbacks to the AdController lifecycle. The InterstitialAd itself
 * belongs to AdMobProvider and exists only after the provider's initialize() has
 * run.
 */
class AdMobInterstitialAdapter extends AdController {

    /**
     * Built once with default builder settings and sent unchanged on every loadAd call.
     */
    private AdRequest adRequest;
    private AdListener adListener;

    public AdMobInterstitialAdapter(Context context, AdapterBase adapter, AdLifecycleListener lifecycleListener) {
        super(context, adapter, lifecycleListener);
        // Runs in the constructor so adRequest and adListener both exist before loadInternal hands
        // them to the interstitial.
        setUpAdListener();
    }

    private void setUpAdListener() {

        adRequest = new AdRequest.Builder().build();
        adListener = new AdListener() {
            @Override
            public void onAdClosed() {
                // Each callback first updates the controller's state and then calls the AdListener
                // default, so the base behaviour still runs.
                setFinished();
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The AdMob errorCode is not turned into an AdErrorCode; it is only passed on to
                // the base listener.
                setError(new Throwable(""));
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLeftApplication() {
                // Leaving the application, for example after a click, is what counts as a click
                // here.
                recordClick();
                super.onAdLeftApplication();
            }

            @Override
            public void onAdLoaded() {
                setReady();
                super.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                setShowing();
                super.onAdOpened();
            }
        };

    }

    @Override
    protected void loadInternal(Activity activity) {

        switch (getAdUnitType()) {
            // The listener is set before loadAd so onAdLoaded or onAdFailedToLoad reach this
            // controller. Because the provider replaces its InterstitialAd on every initialize(),
            // the listener is reattached on every load.
            case INTERSTITIAL:
                ((AdMobProvider) getAdapter()).getInterstitial().setAdListener(adListener);
                ((AdMobProvider) getAdapter()).getInterstitial().loadAd(adRequest);
                break;
            default:
                break;
        }

    }

    @Override
    protected void showInternal(Activity activity) {
        switch (getAdUnitType()) {
            // Shows whatever instance the provider holds now, so initialize() must not run between
            // load and show, or an unloaded instance would be shown.
            case INTERSTITIAL:
                ((AdMobProvider) getAdapter()).getInterstitial().show();
                break;
            default:
                break;
        }

    }

    /**
     * Detaching the listener stops later callbacks from the provider's interstitial from changing
     * this controller's state.
     */
    @Override
    public void prepare() {
        ((AdMobProvider) getAdapter()).getInterstitial().setAdListener(null);
    }
}
