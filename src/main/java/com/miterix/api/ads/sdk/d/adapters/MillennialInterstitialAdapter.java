package com.miterix.api.ads.sdk.d.adapters;

import android.app.Activity;
import android.content.Context;

import com.miterix.api.ads.sdk.mediation.AdController;
import com.miterix.api.ads.sdk.mediation.AdapterBase;
import com.miterix.api.ads.sdk.d.manager.AdLifecycleListener;
import com.millennialmedia.android.MMAd;
import com.millennialmedia.android.MMException;
import com.millennialmedia.android.MMRequest;
import com.millennialmedia.android.RequestListener;

/**
 * Controller over the interstitial held by MillennialAdapter. initialize must have created it
 * before any load.
 */
class MillennialInterstitialAdapter extends AdController implements RequestListener {

    public MillennialInterstitialAdapter(Context context, AdapterBase adapter, AdLifecycleListener listener) {
        super(context, adapter, listener);
    }

    /**
     * Clears the listener on the shared interstitial. loadInternal sets it again before fetching.
     */
    @Override
    public void prepare() {

        ((MillennialAdapter) getAdapter()).getInterstitial().setListener(null);

    }

    @Override
    public void MMAdOverlayClosed(MMAd ad) {
        super.setFinished();
    }

    @Override
    public void MMAdOverlayLaunched(MMAd ad) {
        super.setShowing();
    }

    @Override
    public void MMAdRequestIsCaching(MMAd ad) {
    }

    /**
     * A single tap is what counts as a click here.
     */
    @Override
    public void onSingleTap(MMAd ad) {
        super.recordClick();
    }

    @Override
    public void requestCompleted(MMAd ad) {
        super.setReady();
    }

    @Override
    public void requestFailed(MMAd ad, MMException exception) {
        super.setError(new Throwable());
    }

    @Override
    protected void loadInternal(Activity activity) {
        switch (getAdUnitType()) {
            case INTERSTITIAL:
                // The listener is set first, so the results of a fetch or the show of an ad that
                // is already available reach this controller.
                ((MillennialAdapter) getAdapter()).getInterstitial().setListener(this);
                // An ad that is already available is reported ready at once, and no new request is
                // made.
                if (((MillennialAdapter) getAdapter()).getInterstitial().isAdAvailable()){
                    super.setReady();
                    break;
                }
                // A fresh request is attached before fetch.
                MMRequest request = new MMRequest();
                ((MillennialAdapter) getAdapter()).getInterstitial().setMMRequest(request);
                ((MillennialAdapter) getAdapter()).getInterstitial().fetch();
                break;

        }
    }

    @Override
    protected void showInternal(Activity activity) {
        switch (getAdUnitType()) {
            case INTERSTITIAL:
                ((MillennialAdapter) getAdapter()).getInterstitial().display();
                break;

        }
    }
}
