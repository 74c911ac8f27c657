/*
 * Maps TapForTap interstitial events onto the AdController lifecycle. A load creates an
 * Interstitial with this adapter as its listener. The receive, show, tap, dismiss and fail
 * callbacks then report setReady, setShowing, recordClick, setFinished and setError.
 */
package com.miterix.api.ads.sdk.d.adapters;

import android.app.Activity;
import android.content.Context;

import com.miterix.api.ads.sdk.mediation.AdController;
import com.miterix.api.ads.sdk.mediation.AdapterBase;
import com.miterix.api.ads.sdk.d.manager.AdLifecycleListener;
import com.tapfortap.Interstitial;

class TapForTapInterstitialAdapter extends AdController implements Interstitial.InterstitialListener {

    Interstitial interstitial;

    public TapForTapInterstitialAdapter(Context context, AdapterBase adapter, AdLifecycleListener lifecycleListener) {
        super(context, adapter, lifecycleListener);
    }

    @Override
    protected void loadInternal(Activity activity) {

        switch (this.getAdUnitType()) {
            case INTERSTITIAL:
                // Creating the interstitial is the whole load step; no separate load call follows,
                // and the result arrives through interstitialOnReceive or interstitialOnFail.
                interstitial = Interstitial.create(activity, this);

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
    public void interstitialOnDismiss(Interstitial interstitial) {
        super.setFinished();
    }

    @Override
    public void interstitialOnFail(Interstitial interstitial, String msg, Throwable e) {

        // Prefers the Throwable from the SDK. When there is none, the message string is wrapped,
        // so setError always receives a non-null Throwable.
        if (e==null){
            super.setError(new Throwable(msg));
        }else{
            super.setError(e);
        }
    }

    @Override
    public void interstitialOnReceive(Interstitial interstitial) {
        super.setReady();
    }

    @Override
    public void interstitialOnShow(Interstitial interstitial) {
        super.setShowing();
    }

    @Override
    public void interstitialOnTap(Interstitial interstitial) {
        super.recordClick();
    }


}
