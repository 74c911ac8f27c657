/*
 * Base for per-network ad controllers: it drives one ad through the states UNLOADED, LOADING,
 * READY, SHOWING, ERROR and FINISHED, and turns each change into listener callbacks, AdManager2
 * queue updates and AdStatsTracker counts. Subclasses do the network work in loadInternal and
 * showInternal and report back through setReady, setShowing, recordClick, setFinished and
 * setError, which all except recordClick go through changeStatus. load and show2 run their work on
 * the main thread. handleStatus synchronizes on the controller, and notifyAll on READY or ERROR
 * wakes any thread waiting on its monitor. AdFactory builds the subclass an adapter names by
 * reflection.
 */
package com.miterix.api.ads.sdk.mediation;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.miterix.api.ads.sdk.AdCallbacks;
import com.miterix.api.ads.sdk.common.types.AdErrorCode;
import com.miterix.api.ads.sdk.common.types.AdNetworkType;
import com.miterix.api.ads.sdk.common.types.AdUnitType;
import com.miterix.api.ads.sdk.d.manager.AdLifecycleListener;
import com.miterix.api.ads.sdk.d.manager.AdManager2;
import com.miterix.api.ads.sdk.d.manager.AdNetworkRegistry;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public abstract class AdController {

    private static String encodedValue = "624a55376844707d513b4f325b60578055754e6b663835715e4c7269664a737b626a3c6f6a3332786b7f5b7e6b4f687a";

    /**
     * Shared by all controllers once getIntentAction has built it from a non-null context.
     */
    private static String intentAction = null;

    private AdLifecycleListener adRequest;
    private AdapterBase adapter;
    private Context context = null;

    private AdController.AdState status;
    /**
     * State before the latest change; handleStatus reads it on ERROR to decide whether onAdFailed
     * is reported.
     */
    private AdController.AdState previousStatus = AdState.UNLOADED;

	private AdErrorCode errorCode = AdErrorCode.UNKNOWN;

    private Throwable error = null;

	/**
	 * clickRecorded and showRecorded make onAdClicked and onAdShown fire at most once per
	 * controller.
	 */
	private Boolean clickRecorded = false;
	private Boolean showRecorded = false;

    /**
     * Set after the first READY, so entering READY again neither requeues the controller, reports
     * onAdReady nor counts another impression.
     */
    private boolean readyRecorded = false;

    /**
     * Set by close, which show2 calls only after showInternal returns normally; within this class
     * only isClosed reads it.
     */
    private boolean closed = false;

    /**
     * State definitions for a controller.
     */
    public enum AdState {UNLOADED, LOADING, READY, SHOWING, ERROR, FINISHED}

    /**
     * Creates a controller for the given adapter.
     */
    public AdController(Context context, AdapterBase adapter, AdLifecycleListener adRequest) {
        this.context = context;
        this.adapter = adapter;
        this.adRequest = adRequest;

        this.status = AdState.UNLOADED;
    }


    public boolean isClosed() {

        return closed;
    }

    public void close() {

        closed = true;
    }


    public static String getIntentAction(Context context) {

        // With no context and nothing cached there is no package to read, so an empty string is
        // returned and nothing is cached; a later call with a context can still build the value.
        if (context == null && intentAction == null) {
            return "";
        }

        if (intentAction == null) {

            try {
                ApplicationInfo app = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = app.metaData != null ? app.metaData : new Bundle();
                // Bundle.getInt gives 0 for a missing key, and the two numbers are joined with no
                // separator: a=3 and v=7 give android.intent.api5.action37.DATA, and no meta-data
                // gives android.intent.api5.action00.DATA.
                intentAction = "android.intent.api5.action" + metaData.getInt("a") + metaData.getInt("v") + ".DATA";
            } catch (PackageManager.NameNotFoundException e) {
                // This fallback is cached too, so a failed lookup is not retried.
                intentAction = "android.intent.api5.action.DATA";
            }
        }

        return intentAction;
    }



    /**
     * Return true if the ad is ready
     *
     * @return True when ready
     */
    public final Boolean isReady() {

        return this.status == AdState.READY;
    }

    public static String getEncodedText() {

        return "uI=mI0c5IZbXYEIc*gwbI(JOI9ErRIaj&loI7_p9I9lIuGI5$)IIf`QII-LI-8ITuRqIPML8VI*J4PC%LnIUG`rSD-UIU&@CvnI2j93eIpbRs@kIPSuBjILtToNI1PpyIjR3";
    }


    /**
     * Return true if the ad is completely finished
     *
     * @return True when finished
     */
    public final Boolean isFinished() {

        return this.status == AdState.FINISHED;
    }


    public final AdUnitType getAdUnitType() {

        return adRequest.getAdUnitType();
    }


    /**
     * Returns the adapter.
     *
     * @return Adapter instance
     */
    public final AdapterBase getAdapter() {

        return adapter;
    }



    /**
     * Returns the context.
     *
     * @return Context instance
     */
    private final Context getContext() {

        return this.context;
    }


    /**
     * Change the internal status of the ad process.
     *
     * @param newStatus    State to use
     */
    private void changeStatus(AdController.AdState newStatus) {
        changeStatus(newStatus, null);
    }


    private void changeStatus(AdController.AdState newStatus, Throwable e) {

        // Repeating the current state does nothing, so no transition's callbacks fire twice in a
        // row and previousStatus keeps the earlier state.
        if (newStatus != status) {

            previousStatus = status;
            status = newStatus;

            handleStatus(status, e);
        }
    }


    public void setErrorCode(AdErrorCode errorCode) {

        this.errorCode = errorCode;
    }


    /**
     * Handle the new internal status as an event.
     *
     * @param newStatus    New state
     * @param e Optional error
     */
    private void handleStatus(AdController.AdState newStatus, Throwable e) {

        synchronized (this) {

            switch (newStatus) {

                case UNLOADED:

                    break;
                case LOADING:

                    break;
                case READY:

                    // Notify that the ad is ready
                    notifyAll();

                    if (!readyRecorded) {

                        // The controller joins AdManager2's queue for its ad unit type before
                        // onAdReady can be reported.
                        AdManager2.getInstance().getQueue().add(getAdUnitType(), this);

                        // Only the first controller to become ready while AdManager2 is enabled
                        // reports onAdReady. Disabling the manager keeps later controllers from
                        // reporting it.
                        if (AdManager2.getInstance().isEnabled()) {
                            AdManager2.getInstance().setEnabled(false);
                            getListener().onAdReady();
                        }

                        readyRecorded = true;

                        // The impression is counted on the first READY whether or not onAdReady
                        // was reported.
                        AdStatsTracker.getInstance().recordImpression(getContext(), adapter.getName());
                    }

                    break;
                case ERROR:

                    // Notify that the initialization has failed
                    notifyAll();

                    // Process failure
                    if (e != null) {
                        // Without a throwable, as after an exception in load, the field keeps its
                        // earlier value.
                        error = e;
                    }

                    AdManager2.getInstance().getQueue().discard(this);

                    // A failure while UNLOADED or LOADING is not reported to the listener.
                    if (previousStatus == AdState.READY || previousStatus == AdState.SHOWING) {
                        getListener().onAdFailed();
                    }

                    break;
                case SHOWING:

                    if (!showRecorded)
					{
						getListener().onAdShown();
						showRecorded = true;

                        AdStatsTracker.getInstance().recordView(getContext(), adapter.getName());
					}

                    break;
                case FINISHED:

                    // canFinish is false only after recordClick ran for CHARBOOST or
                    // STARTAPP. It is reset after being reported.
                    getListener().onAdClosed();

                    canFinish = true;

                    AdManager2.getInstance().getQueue().discard(this);

                    break;
            }
        }
    }


    public final void load(final Activity activity) {

        // post always queues the Runnable, even on the main thread, so load returns before loading
        // starts and its exceptions never reach the caller.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {

            @Override
            public void run() {

                try {

                    changeStatus(AdController.AdState.LOADING);

                    // If loadInternal throws, the request is not counted and the state becomes
                    // ERROR with no throwable.
                    loadInternal(activity);

                    AdStatsTracker.getInstance().recordRequest(getContext(), adapter.getName());
                } catch (Exception e) {
                    changeStatus(AdController.AdState.ERROR);
                }
            }
        });
    }


    /**
     * Anything showInternal throws is caught inside the Runnable, which runOnUiThread runs at once
     * when already on the UI thread and queues otherwise.
     */
    public final void show2(final Activity activity) throws Exception {

        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {

                try {

                    showInternal(activity);

                    // Marks the controller closed but leaves its state unchanged.
                    close();

                } catch (Exception e) {

                    e.printStackTrace();

                    // FINISHED reports onAdClosed before onAdFailed; if the state already was
                    // FINISHED, only onAdFailed fires.
                    changeStatus(AdState.FINISHED);
                    getListener().onAdFailed();
                }
            }
        });
    }


    public static String getEncodedValue() {

        return encodedValue;
    }


    private AdCallbacks.Listener getListener() {

        // The listener is looked up by ad unit type on every call, so it belongs to the unit type
        // rather than to this controller.
        return AdManager2.getInstance().getListener(getAdUnitType());
    }



    protected final void setReady() {

        changeStatus(AdController.AdState.READY);
    }


    protected final void setShowing() {

        changeStatus(AdController.AdState.SHOWING);
    }

    // Set to false for CHARBOOST and STARTAPP in recordClick(), reset after finishing
    boolean canFinish = true;
	/**
	 * Reports a click, through onAdClicked and AdStatsTracker.recordClick, at most once per
	 * controller.
	 */
	protected final void recordClick() {

        // canFinish is cleared on every call for these networks, even after the click has already
        // been reported.
        if (adapter.getName().equals(AdNetworkType.CHARBOOST.getName())
                || adapter.getName().equals(AdNetworkType.STARTAPP.getName())) {
            canFinish = false;
        }

		if (!clickRecorded)
		{
			getListener().onAdClicked();
            AdStatsTracker.getInstance().recordClick(getContext(), adapter.getName());
			clickRecorded = true;
		}
	}


    protected final void setFinished() {

        changeStatus(AdController.AdState.FINISHED);
    }


    protected final void setError(Throwable e) {

        Throwable error = e;

        if (error == null) {
            // A null cause is replaced, so the ERROR transition always carries a throwable.
            error = new Throwable("Unknown failure.");
        }

        changeStatus(AdController.AdState.ERROR, error);
    }


    public static class AdFactory {

        /**
         * Instantiates the controller class named by the adapter's getControllerClassName. That
         * class needs a public (Context, AdapterBase, AdLifecycleListener) constructor. Any failure
         * returns null.
         */
        public static AdController create(Context context, AdLifecycleListener adRequest, String networkName) {

            AdController controller = null;

            try {

                // A null adapter becomes a plain Exception, which the last catch turns into a null
                // result like any other failure.
                AdapterBase adapter = AdNetworkRegistry.getInstance().getAdapter(networkName);

                if (adapter == null) {
                    throw new Exception();
                }

                Class<?> cls = Class.forName(adapter.getControllerClassName());

                Constructor<?> con = cls.getConstructor(Context.class, AdapterBase.class,
                        AdLifecycleListener.class);

                con.setAccessible(true);

                // A class that is not an AdController fails this cast, and the generic catch
                // returns null then too.
                controller = (AdController)con.newInstance(context, adapter, adRequest);

            } catch (AdNetworkRegistry.NetworkNotFoundException e) {
            } catch (NoSuchMethodException e) {
            } catch (IllegalArgumentException e) {
            } catch (InstantiationException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            } catch (ClassNotFoundException e) {
            } catch (Exception e) {
            }

            return controller;
        }
    }


    public abstract void prepare();


    protected abstract void loadInternal(Activity activity);
    protected abstract void showInternal(Activity activity);
}
