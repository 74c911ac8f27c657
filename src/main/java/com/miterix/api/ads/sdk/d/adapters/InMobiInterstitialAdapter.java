/*
 * Drives the interstitial shared by InMobiAdapter. loadInternal points its listener at this
 * controller and loads, and showInternal shows it. The InMobi callbacks become setReady,
 * setShowing, setFinished, recordClick and setError on the base controller. prepare clears the
 * listener, so callbacks stop reaching this controller until it loads again.
 */
package com.miterix.api.ads.sdk.d.adapters;

import android.app.Activity;
import android.content.Context;

import com.inmobi.monetization.IMErrorCode;
import com.inmobi.monetization.IMInterstitial;
import com.inmobi.monetization.IMInterstitialListener;
import com.miterix.api.ads.sdk.mediation.AdController;
import com.miterix.api.ads.sdk.mediation.AdapterBase;
import com.miterix.api.ads.sdk.d.manager.AdLifecycleListener;

import java.util.Map;

/**
 * Controller over the interstitial created by InMobiAdapter.initialize. That must run first,
 * or getInterstitial returns null.
 */
class InMobiInterstitialAdapter extends AdController implements IMInterstitialListener {

    public InMobiInterstitialAdapter(Context context, AdapterBase adapter, AdLifecycleListener listener) {
        super(context, adapter, listener);
    }

    @Override
    public void prepare() {

        ((InMobiAdapter) getAdapter()).getInterstitial().setIMInterstitialListener(null);

    }

    @Override
    public void onDismissInterstitialScreen(IMInterstitial adUnit) {

        super.setFinished();
    }


    /**
     * The InMobi error code is dropped; the base controller gets a bare Throwable with no message.
     */
    @Override
    public void onInterstitialFailed(IMInterstitial adUnit, IMErrorCode erCode) {

        super.setError(new Throwable());
    }

    /**
     * Interactions are ignored; clicks are counted through onLeaveApplication instead.
     */
    @Override
    public void onInterstitialInteraction(IMInterstitial adUnit, Map<String, String> params) {
    }

    @Override
    public void onInterstitialLoaded(IMInterstitial adUnit) {

        super.setReady();
    }

    @Override
    public void onLeaveApplication(IMInterstitial adUnit) {

        // Leaving the application, not a tap, is what counts as a click here.
        super.recordClick();
    }

    @Override
    public void onShowInterstitialScreen(IMInterstitial adUnit) {

        super.setShowing();
    }

    @Override
    protected void loadInternal(Activity activity) {
        // Only INTERSTITIAL loads; any other ad unit type does nothing.
        switch (getAdUnitType()) {
            // The listener is set before loadInterstitial, so the load result reaches this
            // controller. Because the interstitial is shared, this also moves the listener away
            // from any other controller.
            case INTERSTITIAL:

                ((InMobiAdapter) getAdapter()).getInterstitial().setIMInterstitialListener(this);
                ((InMobiAdapter) getAdapter()).getInterstitial().loadInterstitial();

                break;

        }
    }

    @Override
    protected void showInternal(Activity activity) {
        // Shows whatever the shared interstitial holds; this method does not check readiness.
        switch (getAdUnitType()) {
            case INTERSTITIAL:

                ((InMobiAdapter) getAdapter()).getInterstitial().show();
                break;

        }
    }

}
