/*
 * Drives the AdManager shared by MobFoxAdapter. loadInternal attaches this controller as listener,
 * enables interstitial ads and requests one, and showInternal calls showAd. The AdListener
 * callbacks map to setReady, setShowing, setFinished, recordClick and setError. prepare clears the
 * listener, so later events from the manager no longer reach this controller.
 */
package com.miterix.api.ads.sdk.d.adapters;

import android.app.Activity;
import android.content.Context;

import com.adsdk.sdk.Ad;
import com.adsdk.sdk.AdListener;
import com.miterix.api.ads.sdk.mediation.AdController;
import com.miterix.api.ads.sdk.mediation.AdapterBase;
import com.miterix.api.ads.sdk.d.manager.AdLifecycleListener;

/**
 * Controller over the ad manager owned by MobFoxAdapter. initialize must run first, or the
 * manager is null.
 */
class MobFoxInterstitialAdapter extends AdController implements AdListener {

    public MobFoxInterstitialAdapter(Context context, AdapterBase adapter, AdLifecycleListener listener) {
        super(context, adapter, listener);
    }

    @Override
    protected void loadInternal(Activity activity) {
        // Only INTERSTITIAL is handled. The listener is set before requestAd so the result comes
        // here, and interstitials are re-enabled on every load.
        switch (getAdUnitType()) {
            case INTERSTITIAL:
                ((MobFoxAdapter) getAdapter()).getAdManager().setListener(this);
                ((MobFoxAdapter) getAdapter()).getAdManager().setInterstitialAdsEnabled(true);
                ((MobFoxAdapter) getAdapter()).getAdManager().requestAd();
                break;

        }
    }

    @Override
    protected void showInternal(Activity activity) {
        switch (getAdUnitType()) {
            case INTERSTITIAL:
                ((MobFoxAdapter) getAdapter()).getAdManager().showAd();
                break;

        }
    }


    @Override
    public void adClicked() {

        super.recordClick();
    }

    /**
     * The completed flag is ignored; every close counts as finished.
     */
    @Override
    public void adClosed(Ad adThatClosed, boolean completed) {
        super.setFinished();
    }

    @Override
    public void adLoadSucceeded(Ad ad) {

        super.setReady();
    }

    /**
     * The fullUI flag is ignored; any shown ad marks the controller showing.
     */
    @Override
    public void adShown(Ad ad, boolean fullUI) {
        super.setShowing();
    }

    /**
     * No fill is reported as an error with a bare Throwable and no message.
     */
    @Override
    public void noAdFound() {
        super.setError(new Throwable());
    }

    @Override
    public void prepare() {
        ((MobFoxAdapter) getAdapter()).getAdManager().setListener(null);

    }
}
