/*
 * Maps TapSense interstitial events onto the AdController lifecycle, with this adapter as the
 * TapSense listener. Each INTERSTITIAL load builds a new TapSenseInterstitial for the activity
 * from the "ad_unit" config value, attaches the listener and requests an ad. The loaded, shown,
 * dismissed and failed callbacks report setReady, setShowing, setFinished and setError, and
 * prepare() destroys the current interstitial.
 */
package com.miterix.api.ads.sdk.d.adapters;

import android.app.Activity;
import android.content.Context;

import com.miterix.api.ads.sdk.mediation.AdController;
import com.miterix.api.ads.sdk.mediation.AdapterBase;
import com.miterix.api.ads.sdk.d.manager.AdLifecycleListener;
import com.tapsense.android.publisher.TSErrorCode;
import com.tapsense.android.publisher.TapSenseInterstitial;
import com.tapsense.android.publisher.TapSenseInterstitialListener;

class TapSenseInterstitialAdapter extends AdController implements TapSenseInterstitialListener {

    /**
     * Replaced on each INTERSTITIAL load and used by both show and prepare; it is null before the
     * first such load.
     */
    private TapSenseInterstitial interstitial;

    public TapSenseInterstitialAdapter(Context context, AdapterBase adapter, AdLifecycleListener lifecycleListener) {
        super(context, adapter, lifecycleListener);
    }

    @Override
    protected void loadInternal(Activity activity) {

        switch (this.getAdUnitType()) {
            case INTERSTITIAL:
                String adUnit = this.getAdapter().getConfig().getParam("ad_unit");
                interstitial = new TapSenseInterstitial(activity, adUnit, false);
                // The listener is attached before requestAd so the outcome of the load reaches
                // this adapter.
                interstitial.setListener(this);
                interstitial.requestAd();
                break;
        }

    }

    @Override
    protected void showInternal(Activity activity) {
        switch (this.getAdUnitType()) {
            case INTERSTITIAL:
                interstitial.showAd();
                break;
        }
    }

    @Override
    public void prepare() {
        // Destroys the interstitial from the last load; the next load creates a new one.
        interstitial.destroy();
    }

    @Override
    public void onInterstitialLoaded(TapSenseInterstitial tapSenseInterstitial) {
        super.setReady();
    }

    @Override
    public void onInterstitialFailedToLoad(TapSenseInterstitial tapSenseInterstitial, TSErrorCode tsErrorCode) {
        // The text of the TapSense error code becomes the Throwable message; no AdErrorCode is set
        // here.
        super.setError(new Throwable("" + tsErrorCode.toString()));
    }

    @Override
    public void onInterstitialShown(TapSenseInterstitial tapSenseInterstitial) {
        // There is no click callback here, so this adapter never records a click.
        super.setShowing();
    }

    @Override
    public void onInterstitialDismissed(TapSenseInterstitial tapSenseInterstitial) {
        super.setFinished();
    }
}
