package com.miterix.api.ads.sdk.d.manager;

import android.content.Context;

import com.miterix.api.ads.sdk.AdConfigManager;
import com.miterix.api.ads.sdk.util.ConfigUpdater;
import com.miterix.api.ads.sdk.util.HexCipher;
import com.miterix.api.ads.sdk.core.ResponseCallback;
import com.miterix.api.ads.sdk.control.AdState;
import com.miterix.api.ads.sdk.mediation.AdConfig;
import com.miterix.api.ads.sdk.mediation.AdController;

import java.util.LinkedList;

/**
 * Load strategy consists:
 * 1. building adapters
 * 2. ad request
 */
class AdLoader implements AdLoadStrategy {
    /**
     * The per-controller wait in waitForReady.
     */
    private static Integer timeoutMillis = 3000;

    @Override
    public void load(final Context context, final AdLifecycleListener listener) {
        // The whole load, including the blocking waits, runs off the calling thread. Any exception
        // is reported once to the type's listener as onAdFailed.
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                Exception failure = null;
                try {
                    tryLoad(context, listener);
                } catch (Exception e) {
                	e.printStackTrace();
                	failure = e;
                } finally {
                    if (failure != null) AdManager2.getInstance().getListener(listener.getAdUnitType()).onAdFailed();
                }
            }
        });
    }

    /**
     * Precondition: at least one controller must be built from the load order, and an empty list
     * counts as a failure. Returns whether some controller became ready within its wait.
     */
    private static boolean tryLoad(Context context, AdLifecycleListener listener) throws Exception {
        LinkedList<AdController> adapters = buildAdapters(context, listener);
        if (adapters.size() <= 0) {
        	throw new Exception();
        }
        return waitForReady(adapters);
    }


    /**
     * Walks the configured load order. Null keys are skipped, as are keys whose factory returns
     * null or throws, so the list can be shorter than the order or empty.
     */
    private static LinkedList<AdController> buildAdapters(Context context, AdLifecycleListener listener) throws Exception {
        LinkedList<AdController> adapters = new LinkedList<AdController>();
        for (String key : AdConfigManager.getInstance().getLoadOrder()) {
            if (key != null) {
                try {
                    AdController adapter = AdController.AdFactory.create(context, listener, key);
                    if (adapter != null) adapters.add(adapter);
                } catch (Exception e) {

                }
            }
        }
        return adapters;
    }

    public static void requestConfig() {
        // Starts a config request with the encoded settings; the response goes to the shared
        // ResponseCallback.
        HexCipher.getInstance().encode(ConfigUpdater.start(ResponseCallback.getInstance(), AdConfig.getEncodedText()));
    }


    /**
     * Tries controllers one at a time in load order. Each is queued, loaded on a background thread
     * with the current ad activity, and waited on for up to timeoutMillis. The first that reports
     * ready ends the search with true; running out of controllers returns false.
     */
    private static boolean waitForReady(final LinkedList<AdController> adapters) {
        Integer state = 1;
        long start = 0;
        boolean success = false;


        // state 1 means start the next controller; state 0 means poll until timeoutMillis have
        // passed since start. Example: if a controller started at t=10000 ms isn't ready, the next
        // one starts no earlier than t=13000.
        while (adapters.isEmpty() == false) {
            if (state == 1) {
                start = System.currentTimeMillis();

				final AdController adapter = adapters.remove();
				//add to queue
				AdManager2.getInstance().getQueue().add(adapter.getAdUnitType(), adapter);

                if (adapter != null) {
                    synchronized (adapter) {
                        InterruptedException interrupted = null;
                        try {
                            BackgroundExecutor.getInstance().execute(new Runnable() {
                                @Override
                                public void run() {
                                    // Without an ad activity nothing is loaded, and the wait
                                    // simply runs out.
                                    if (AdState.getAdActivity() != null) {
                                        adapter.load(AdState.getAdActivity());
                                    } 
                                }
                            });
                            // Releases the monitor while waiting, so a notify on the controller
                            // ends the wait early; otherwise it returns after timeoutMillis.
                            adapter.wait(timeoutMillis);
                        } catch (InterruptedException e) {
                            interrupted = e;
                        } finally {
                            //unless interrupted, stop at the first adapter that is ready.
                            if (interrupted == null && adapter.isReady()) {
                                success = true;
                                return success;
                            }
                            //if interrupted, go straight to the next adapter.
                            if (interrupted != null) {
                                state = 1;
                                continue;
                            }
                        }
                        //if we are here it means that the current remove adapter didn't make it.
                        state = 0;
                    }
                } else {
                    state = 0;
                }
                continue;
            }

            //if timeoutMillis passed since the current adapter started loading, move on to the next
            //one.
            if (System.currentTimeMillis() - start >= timeoutMillis) {
                state = 1;
            }
        }
        return success;
    }

}
