/*
 * Wraps AppLovin interstitials in the AdController lifecycle, with the adapter itself acting as
 * the load, display, click and video listener. A load asks the SDK from AppLovinProvider for the
 * next interstitial-sized ad. adReceived stores that ad and calls setReady, while
 * failedToReceiveAd maps the numeric code and calls setError. A show builds a fresh dialog for the
 * stored ad, attaches this object and renders it. adDisplayed, adClicked and adHidden then drive
 * setShowing, recordClick and setFinished. The video callbacks are accepted but change nothing.
 */
package com.miterix.api.ads.sdk.d.adapters;

import android.app.Activity;
import android.content.Context;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.miterix.api.ads.sdk.common.types.AdErrorCode;
import com.miterix.api.ads.sdk.mediation.AdController;
import com.miterix.api.ads.sdk.mediation.AdapterBase;
import com.miterix.api.ads.sdk.d.manager.AdLifecycleListener;

class AppLovinInterstitialAdapter extends AdController implements AppLovinAdClickListener, AppLovinAdDisplayListener, AppLovinAdLoadListener, AppLovinAdVideoPlaybackListener {

    /**
     * Holds the ad last delivered to adReceived; showInternal does nothing while it is null.
     */
    private AppLovinAd ad;

    public AppLovinInterstitialAdapter(Context context, AdapterBase adapter, AdLifecycleListener lifecycleListener) {
        super(context, adapter, lifecycleListener);
    }

    @Override
    protected void loadInternal(Activity activity) {
        switch (getAdUnitType()) {
            // Passes this as the load listener, so the result comes back through adReceived or
            // failedToReceiveAd. getSdk creates the SDK on its first call, using the activity as
            // context.
            case INTERSTITIAL:
                ((AppLovinProvider) this.getAdapter()).getSdk(activity).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, this);
                break;
        }


    }

    @Override
    protected void showInternal(Activity activity) {


        // Until an ad has been received, a show request is dropped without any lifecycle call.
        if (ad!=null){
            switch (getAdUnitType()) {
                case INTERSTITIAL:
                    // A new dialog is made for each show. All three listeners are attached before
                    // showAndRender, so this object receives that render's display, click and
                    // playback events.
                    AppLovinInterstitialAdDialog dialog = AppLovinInterstitialAd.create(((AppLovinProvider) this.getAdapter()).getSdk(activity), activity);
                    dialog.setAdClickListener(this);
                    dialog.setAdVideoPlaybackListener(this);
                    dialog.setAdDisplayListener(this);
                    dialog.showAndRender(ad);
                    break;
            }
        }



    }

    /**
     * Nothing to release: the dialog is created per show and the ad is held only in the ad field.
     */
    @Override
    public void prepare() {

    }

    @Override
    public void adDisplayed(AppLovinAd appLovinAd) {
        super.setShowing();
    }

    @Override
    public void adHidden(AppLovinAd appLovinAd) {
        super.setFinished();
    }

    @Override
    public void adClicked(AppLovinAd appLovinAd) {
        super.recordClick();
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {

        this.ad = appLovinAd;
        super.setReady();
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        // map the AppLovin error code to the SDK's error code
        switch (errorCode){
            // 204 and -300 both map to NO_FILL, and -400 and -500 both map to REMOTE_ERROR. Codes
            // not listed leave the error code unchanged, but setError still runs.
            case 204:
                this.setErrorCode(AdErrorCode.NO_FILL);
                break;
            case -1:
                this.setErrorCode(AdErrorCode.UNKNOWN);
                break;
            case -6:
                this.setErrorCode(AdErrorCode.CONFIGURATION_ERROR);
                break;
            case -300:
                this.setErrorCode(AdErrorCode.NO_FILL);
                break;
            case -500:
                this.setErrorCode(AdErrorCode.REMOTE_ERROR);
                break;
            case -400:
                this.setErrorCode(AdErrorCode.REMOTE_ERROR);
                break;
        }
        // The raw AppLovin code becomes the message, so code -6 yields CONFIGURATION_ERROR with
        // the message "-6".
        super.setError(new Throwable( String.valueOf(errorCode)));
    }

    /**
     * Playback events arrive because the dialog registers this as its playback listener, but they
     * leave the lifecycle unchanged.
     */
    @Override
    public void videoPlaybackBegan(AppLovinAd appLovinAd) {

    }

    @Override
    public void videoPlaybackEnded(AppLovinAd appLovinAd, double percentViewed, boolean fullyWatched) {

    }
}
