/*
 * Builds a new MoPubInterstitial on each load with the ad unit id chosen by orientation, attaches
 * itself as listener and loads it. showInternal shows that instance. The MoPub callbacks map to
 * setReady, setShowing, setFinished, recordClick and setError. The interstitial field ties load,
 * show and prepare together, so prepare tears down whichever instance the latest load created.
 */
package com.miterix.api.ads.sdk.d.adapters;

import android.app.Activity;
import android.content.Context;

import com.miterix.api.ads.sdk.mediation.AdController;
import com.miterix.api.ads.sdk.mediation.AdapterBase;
import com.miterix.api.ads.sdk.d.manager.AdLifecycleListener;
import com.miterix.api.ads.sdk.util.DeviceUtils;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

class MoPubInterstitialAdapter extends AdController implements MoPubInterstitial.InterstitialAdListener {

    /**
     * Null until the first INTERSTITIAL load; each load replaces it.
     */
    private MoPubInterstitial mopubInterstitial;

    public MoPubInterstitialAdapter(Context context, AdapterBase adapter, AdLifecycleListener listener) {
        super(context, adapter, listener);
    }

    /**
     * The listener is cleared before destroy, so no later callback from this interstitial reaches
     * the controller. The field is read without a check, so a load must have run first.
     */
    @Override
    public void prepare() {

        mopubInterstitial.setInterstitialAdListener(null);
        mopubInterstitial.destroy();
    }


    @Override
    protected void loadInternal(Activity activity) {
        switch (getAdUnitType()) {
            case INTERSTITIAL:

                // Portrait uses the primary id. Any other orientation uses getAdUnitId, which
                // falls back to the primary id when the local one is empty.
                if( DeviceUtils.isPortrait(activity) ){
                    mopubInterstitial = new MoPubInterstitial(activity, ((MoPubAdapter) getAdapter()).getPrimaryAdUnitId());
                }else{
                    mopubInterstitial = new MoPubInterstitial(activity, ((MoPubAdapter) getAdapter()).getAdUnitId());
                }

                if(mopubInterstitial == null) {
                    super.setError(new Throwable(""));
                    return;
                }

                // The listener is set before load, so the load result is delivered to this
                // controller.
                mopubInterstitial.setInterstitialAdListener(this);
                mopubInterstitial.load();

                break;

        }
    }

    @Override
    protected void showInternal(Activity activity) {
        switch (getAdUnitType()) {
            case INTERSTITIAL:

                // A show before any load reports an error instead of showing.
                if(mopubInterstitial == null){
                    super.setError(new Throwable(""));
                    return;
                }

                mopubInterstitial.show();

                break;

        }
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {

        super.recordClick();
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        super.setFinished();
    }

    /**
     * The MoPub error code is kept in the message as the prefix "MoPub error -> " followed by the
     * code's toString.
     */
    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        super.setError(new Throwable("MoPub error -> " + errorCode.toString() ));
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        super.setReady();
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {
        super.setShowing();
    }


}
