/*
 * Drives one interstitial through the library the way a host app would, on the main looper.
 * onCreate hands over the Activity and the API address, starts a config refresh and registers a
 * listener. It then polls every 50 ms through whenTrue: first until the config names a network,
 * then, after initialize, until a loader exists and every network in the load order has a
 * registered adapter, and only then requests an ad. onAdReady posts show to the handler; a failure
 * or close posts shutdown and then sets done, which isDone exposes to whoever waits for the run.
 */
package com.example.host;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.miterix.api.ads.sdk.AdCallbacks;
import com.miterix.api.ads.sdk.AdConfigManager;
import com.miterix.api.ads.sdk.common.types.AdUnitType;
import com.miterix.api.ads.sdk.control.AdState;
import com.miterix.api.ads.sdk.core.ApiClient;
import com.miterix.api.ads.sdk.d.manager.AdManager2;
import com.miterix.api.ads.sdk.d.manager.AdNetworkRegistry;

/**
 * An app's part: hands the library its Activity and the API address, loads an interstitial, shows
 * it when it is ready, then shuts the mediation down.
 */
public class ExampleActivity extends Activity {

    public static final String EXTRA_API_ADDRESS = "api_address";

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set only inside the runnable that finishAds posts, so it turns true after shutdown has run;
     * volatile so a poll from another thread sees the write.
     */
    private volatile boolean done = false;
    /**
     * Name of the adapter behind the queue's first interstitial, captured in onAdReady so later
     * print lines show which network delivered.
     */
    private String network = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AdState.setAdActivity(this);
        // A missing extra leaves the address null; ApiClient.send then fails inside its try and
        // reports DROPPED rather than throwing.
        ApiClient.setAddress(getIntent().getStringExtra(EXTRA_API_ADDRESS));
        AdNetworkRegistry.refreshConfig();

        AdManager2.getInstance().setListener(AdUnitType.INTERSTITIAL, new AdCallbacks.Listener() {
            public void onAdReady() {
                // Reads the queue head at ready time so every later event line names the network
                // that got ready.
                network = AdManager2.getInstance().getQueue().getFirstAd(AdUnitType.INTERSTITIAL).getAdapter().getName();
                print("onAdReady");
                // Posted rather than called, so show runs on the main looper after this callback
                // has returned.
                handler.post(() -> show());
            }
            public void onAdShown() { print("onAdShown"); }
            public void onAdClicked() { print("onAdClicked"); }
            public void onAdStateChanged(boolean isInterstitial) { print("onAdStateChanged"); }
            public void onAdFailed() {
                print("onAdFailed");
                // Failure and close both end the run the same way.
                finishAds();
            }
            public void onAdClosed() {
                print("onAdClosed");
                finishAds();
            }
        });

        // The config and the networks' setup arrive in the background: wait for each.
        whenTrue(() -> !AdConfigManager.getInstance().getNetworkNames().isEmpty(), () -> {
            // Runs only once the loaded config names at least one network.
            AdManager2.getInstance().initialize(this);
            // An empty load order passes containsAll at once, so the request goes out as soon as
            // the loader exists.
            whenTrue(() -> AdManager2.getInstance().getLoader() != null
                    && AdNetworkRegistry.getInstance().getAdapters().keySet()
                            .containsAll(AdConfigManager.getInstance().getLoadOrder()),
                    () -> AdManager2.getInstance().requestAd(AdUnitType.INTERSTITIAL));
        });
    }

    public boolean isDone() {
        return done;
    }

    private void show() {
        try {
            // Any exception from the lookup or the show is caught and printed, not rethrown.
            AdManager2.getInstance().getQueue().getFirstAd(AdUnitType.INTERSTITIAL).show2(this);
        } catch (Exception e) {
            print("show failed: " + e);
        }
    }

    private void finishAds() {
        handler.post(() -> {
            AdManager2.getInstance().shutdown();
            done = true;
        });
    }

    /**
     * Checks the condition at once and, while it is false, re-posts itself on the main handler
     * every 50 ms; then runs exactly once, on whichever thread made the passing check.
     */
    private void whenTrue(java.util.function.BooleanSupplier condition, Runnable then) {
        if (condition.getAsBoolean()) {
            then.run();
        } else {
            handler.postDelayed(() -> whenTrue(condition, then), 50);
        }
    }

    private void print(String event) {
        // Writes to standard output with the network captured at ready time appended.
        System.out.println("event: " + event + " " + network);
    }
}
