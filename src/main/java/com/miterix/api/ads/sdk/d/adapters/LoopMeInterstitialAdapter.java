/*
 * Creates a new LoopMe interstitial on each load, choosing the app key by orientation, and relays
 * its callbacks to the base controller. Load success calls setReady, show calls setShowing and
 * hide calls setFinished. A click calls recordClick, and load failure or expiry calls setError.
 * The interstitial field is shared by loadInternal, showInternal and prepare, so show and prepare
 * act on the one created by the latest load.
 */
package com.miterix.api.ads.sdk.d.adapters;

import android.app.Activity;
import android.content.Context;

import com.miterix.api.ads.sdk.mediation.AdController;
import com.miterix.api.ads.sdk.mediation.AdapterBase;
import com.miterix.api.ads.sdk.d.manager.AdLifecycleListener;
import com.miterix.api.ads.sdk.util.DeviceUtils;
import com.loopme.LoopMeInterstitial;

class LoopMeInterstitialAdapter extends AdController implements LoopMeInterstitial.Listener {

    /**
     * Null until the first INTERSTITIAL load; each load replaces it with a new instance.
     */
    LoopMeInterstitial interstitial = null;

    public LoopMeInterstitialAdapter(Context context, AdapterBase adapter, AdLifecycleListener listener) {
        super(context, adapter, listener);
    }

    /**
     * Reads the field without a check, so it relies on a load having already created the
     * interstitial.
     */
    @Override
    public void prepare() {

        interstitial.removeListener();
    }


    @Override
    public void onLoopMeInterstitialLoadSuccess(LoopMeInterstitial interstitial) {
        super.setReady();
    }

    @Override
    public void onLoopMeInterstitialLoadFail(LoopMeInterstitial interstitial, int errorCode) {
        super.setError(new Throwable());
    }

    @Override
    public void onLoopMeInterstitialShow(LoopMeInterstitial loopMeInterstitial) {
        super.setShowing();
    }

    @Override
    public void onLoopMeInterstitialHide(LoopMeInterstitial loopMeInterstitial) {
        super.setFinished();
    }

    @Override
    public void onLoopMeInterstitialClicked(LoopMeInterstitial loopMeInterstitial) {
        super.recordClick();
    }

    /**
     * Leaving the app is not counted; clicks come only from onLoopMeInterstitialClicked.
     */
    @Override
    public void onLoopMeInterstitialLeaveApp(LoopMeInterstitial loopMeInterstitial) {
    }

    /**
     * Expiry is reported the same way as a failed load, with a bare Throwable.
     */
    @Override
    public void onLoopMeInterstitialExpired(LoopMeInterstitial loopMeInterstitial) {
        super.setError(new Throwable());
    }

    /**
     * Reaching the end of a video is ignored; only hide marks the ad finished.
     */
    @Override
    public void onLoopMeInterstitialVideoDidReachEnd(LoopMeInterstitial loopMeInterstitial) {
    }


    @Override
    protected void loadInternal(Activity activity) {
        switch (getAdUnitType()) {
            case INTERSTITIAL:
                // Portrait always uses the primary key. Any other orientation uses getAppKey,
                // which returns the local key unless it is empty.
                if( DeviceUtils.isPortrait(activity) ){
                    interstitial = new LoopMeInterstitial(activity, ((LoopMeAdapter) getAdapter()).getPrimaryAppKey());
                }else{
                    interstitial = new LoopMeInterstitial(activity, ((LoopMeAdapter) getAdapter()).getAppKey());
                }


                if(interstitial == null) {
                    super.setError(new Throwable());
                     return;
                }


                // The listener is set before load, so the load result reaches this controller.
                interstitial.setListener(this);
                interstitial.load();

                break;

        }
    }

    @Override
    protected void showInternal(Activity activity) {
        switch (getAdUnitType()) {
            case INTERSTITIAL:
                // A show before any load reports an error instead of showing.
                if(interstitial == null){
                    super.setError(new Throwable(""));
                    return;
                }
                interstitial.show();

                break;

        }
    }
}
