/*
 * Runs Smaato interstitials through the AdController lifecycle, with this adapter as the Smaato
 * listener. Each INTERSTITIAL load builds a new Interstitial for the activity, sets its publisher
 * and adspace ids from the provider config, and starts an asynchronous load. onReadyToShow,
 * onWillShow, onWillOpenLandingPage, onWillClose and onFailedToLoadAd then map to setReady,
 * setShowing, recordClick, setFinished and setError.
 */
package com.miterix.api.ads.sdk.d.adapters;

import android.app.Activity;
import android.content.Context;

import com.miterix.api.ads.sdk.mediation.AdController;
import com.miterix.api.ads.sdk.mediation.AdapterBase;
import com.miterix.api.ads.sdk.d.manager.AdLifecycleListener;
import com.smaato.soma.interstitial.Interstitial;
import com.smaato.soma.interstitial.InterstitialAdListener;

class SmaatoInterstitialAdapter extends AdController implements InterstitialAdListener{

    /**
     * Replaced on every INTERSTITIAL load, so a show always uses the most recent one; it is null
     * until the first such load.
     */
    Interstitial interstitial;

    public SmaatoInterstitialAdapter(Context context, AdapterBase adapter, AdLifecycleListener lifecycleListener) {
        super(context, adapter, lifecycleListener);

    }



    @Override
    protected void loadInternal(Activity activity) {

        switch (this.getAdUnitType()) {
            case INTERSTITIAL:
                String publisher_id = this.getAdapter().getConfig().getParam("publisher_id");
                String adspace_id = this.getAdapter().getConfig().getParam("adspace_id");

                interstitial = new Interstitial(activity);
                // Both ids must be decimal integer strings. Integer.parseInt throws
                // NumberFormatException otherwise, so a null param or non-digit text fails before
                // any request is made.
                interstitial.getAdSettings().setPublisherId(Integer.parseInt(publisher_id));
                interstitial.getAdSettings().setAdspaceId(Integer.parseInt(adspace_id));
                // The listener is attached before asyncLoadNewBanner so the outcome of the load
                // reaches this adapter.
                interstitial.setInterstitialAdListener(this);
                interstitial.asyncLoadNewBanner();
                break;
        }
    }

    @Override
    protected void showInternal(Activity activity) {

        switch (this.getAdUnitType()) {
            case INTERSTITIAL:
                interstitial.show();
                break;
        }
    }

    @Override
    public void prepare() {

    }

    @Override
    public void onFailedToLoadAd() {
        // Smaato gives no detail in this callback, so the Throwable carries no message.
        super.setError(new Throwable());
    }

    @Override
    public void onReadyToShow() {
        super.setReady();
    }

    @Override
    public void onWillClose() {
        super.setFinished();
    }

    @Override
    public void onWillOpenLandingPage() {
        // Opening the landing page counts as a click.
        super.recordClick();
    }

    @Override
    public void onWillShow() {
        super.setShowing();
    }
}
