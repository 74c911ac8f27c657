/*
 * Maps StartApp interstitial events onto the AdController lifecycle, using this adapter as both
 * the load listener and the display listener. Each INTERSTITIAL load creates a new StartAppAd for
 * the activity and loads it. onReceiveAd and onFailedToReceiveAd report setReady or setError.
 * After showAd, the display callbacks report setShowing, recordClick and setFinished.
 */
package com.miterix.api.ads.sdk.d.adapters;

import android.app.Activity;
import android.content.Context;

import com.miterix.api.ads.sdk.mediation.AdController;
import com.miterix.api.ads.sdk.mediation.AdapterBase;
import com.miterix.api.ads.sdk.d.manager.AdLifecycleListener;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;

class StartAppInterstitialAdapter extends AdController implements AdDisplayListener, AdEventListener {


    /**
     * Null until the first INTERSTITIAL load and replaced on each load; both showInternal and
     * prepare use it.
     */
    StartAppAd interstitial;

    public StartAppInterstitialAdapter(Context context, AdapterBase adapter, AdLifecycleListener lifecycleListener) {
        super(context, adapter, lifecycleListener);
    }

    @Override
    protected void loadInternal(Activity activity) {

        switch (this.getAdUnitType()) {
            case INTERSTITIAL:
                interstitial = new StartAppAd(activity);
                interstitial.loadAd(this);

                break;
        }
    }

    @Override
    protected void showInternal(Activity activity) {
        switch (this.getAdUnitType()) {
            case INTERSTITIAL:
                // Passes this as the display listener, so adDisplayed, adClicked and adHidden for
                // this showing arrive here.
                interstitial.showAd(this);
                break;
        }
    }

    @Override
    public void prepare() {
        interstitial.onBackPressed();
    }

    @Override
    public void adClicked(Ad ad) {
        super.recordClick();
    }

    @Override
    public void adDisplayed(Ad ad) {
        super.setShowing();
    }

    @Override
    public void adHidden(Ad ad) {
        super.setFinished();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        // StartApp's own error message becomes the Throwable message.
        super.setError(new Throwable( ad.getErrorMessage()));
    }

    @Override
    public void onReceiveAd(Ad ad) {
        super.setReady();
    }
}
