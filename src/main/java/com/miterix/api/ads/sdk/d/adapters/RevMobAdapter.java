/*
 * Wraps a RevMob fullscreen ad as an interstitial controller. loadInternal creates the fullscreen
 * object from the current RevMob session and keeps it, and showInternal shows that same object.
 * The RevMob callbacks move the controller to ready, showing, finished, clicked or error. The EULA
 * and session callbacks change nothing.
 */
package com.miterix.api.ads.sdk.d.adapters;

import android.app.Activity;
import android.content.Context;

import com.miterix.api.ads.sdk.mediation.AdController;
import com.miterix.api.ads.sdk.mediation.AdapterBase;
import com.miterix.api.ads.sdk.d.manager.AdLifecycleListener;
import com.revmob.RevMob;
import com.revmob.RevMobAdsListener;
import com.revmob.ads.fullscreen.RevMobFullscreen;

class RevMobAdapter extends AdController implements RevMobAdsListener {

    /**
     * Set only by loadInternal; showInternal relies on a load having run first for this
     * controller.
     */
    private RevMobFullscreen fullscreenAd;

    public RevMobAdapter(Context context, AdapterBase adapter, AdLifecycleListener listener) {
        super(context, adapter, listener);
    }

    @Override
    public void prepare() {
    }
   

    @Override
    protected void loadInternal(Activity activity) {
        switch (getAdUnitType()) {
            case INTERSTITIAL:
                // Creating the object starts the request; the outcome arrives through
                // onRevMobAdReceived or onRevMobAdNotReceived.
                fullscreenAd = RevMob.session().createFullscreen(activity, this);
                break;
        }
    }

    @Override
    protected void showInternal(Activity activity) {
        switch (getAdUnitType()) {
            case INTERSTITIAL:
                fullscreenAd.show();
                break;
        }
    }

    @Override
    public void onRevMobAdNotReceived(String message) {
    	// The message RevMob passes is dropped, so the error carries no text.
    	super.setError(new Throwable());
    }

    @Override
    public void onRevMobAdReceived() {
        super.setReady();
    }

    @Override
    public void onRevMobAdClicked() {
        super.recordClick();
    }

    @Override
    public void onRevMobAdDisplayed() {
    	super.setShowing();
    }

    @Override
    public void onRevMobAdDismiss() {
    	super.setFinished();
    }

    @Override
    public void onRevMobEulaIsShown() {

    }

    @Override
    public void onRevMobEulaWasAcceptedAndDismissed() {

    }

    @Override
    public void onRevMobEulaWasRejected() {

    }

    @Override
    public void onRevMobSessionIsStarted() {
    }

    @Override
    public void onRevMobSessionNotStarted(String message) {

    }


}
