/*
 * Gives each mediation test a Robolectric Activity set as the ad Activity, plus a listener that
 * records each callback as a word in events, in arrival order. Subclasses load a config with
 * useConfig, bring the named networks up with initialize, build controllers with create and wait
 * for results with await, which drives the main looper while background threads work. After each
 * test, shutdown runs only if a loader exists.
 */
package com.miterix.api.ads.sdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.miterix.api.ads.sdk.common.types.AdUnitType;
import com.miterix.api.ads.sdk.control.AdState;
import com.miterix.api.ads.sdk.d.manager.AdLifecycleListener;
import com.miterix.api.ads.sdk.d.manager.AdManager2;
import com.miterix.api.ads.sdk.d.manager.AdNetworkRegistry;
import com.miterix.api.ads.sdk.mediation.AdController;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * Hands the library an Activity and records what it reports to the host app's listener.
 */
public abstract class MediationTestBase {

    protected Activity activity;
    /**
     * A copy-on-write list, so callbacks can append from other threads while a test reads or
     * compares it.
     */
    protected final List<String> events = new CopyOnWriteArrayList<String>();

    protected final AdCallbacks.Listener recorder = new AdCallbacks.Listener() {
        public void onAdClosed() { events.add("closed"); }
        public void onAdReady() { events.add("ready"); }
        public void onAdClicked() { events.add("clicked"); }
        public void onAdShown() { events.add("shown"); }
        public void onAdStateChanged(boolean isInterstitial) { events.add("state"); }
        public void onAdFailed() { events.add("failed"); }
    };

    @Before
    public void setUpHost() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdState.setAdActivity(activity);
        // Registered again before every test, since MediationTest expects shutdown to replace the
        // listener.
        AdManager2.getInstance().setListener(AdUnitType.INTERSTITIAL, recorder);
    }

    @After
    public void shutDownHost() {
        // Shuts down only when initialization got as far as creating a loader, so tests that never
        // initialize skip it.
        if (AdManager2.getInstance().getLoader() != null) AdManager2.getInstance().shutdown();
    }

    /**
     * Loads the config straight into AdConfigManager without any API request.
     */
    protected static void useConfig(String json) throws Exception {
        AdConfigManager.getInstance().load(new JSONObject(json));
    }

    /**
     * Initializes the mediation and runs the SDK setups that registration posts to the main thread.
     * Registration has posted them all once the registry drops its strong activity reference.
     */
    protected void initialize(String... registered) throws Exception {
        AdManager2.getInstance().initialize(activity);
        // Reads the registry's private activity field by reflection; if that field is renamed this
        // lookup throws NoSuchFieldException.
        Field held = AdNetworkRegistry.class.getDeclaredField("activity");
        held.setAccessible(true);
        await(() -> {
            try {
                return AdManager2.getInstance().getLoader() != null
                        && AdNetworkRegistry.getInstance().getAdapters().keySet().containsAll(Arrays.asList(registered))
                        && held.get(AdNetworkRegistry.getInstance()) == null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        // One more idle runs the setups posted just before the condition passed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected AdController create(String network) {
        // The result may be null, which failsWithoutAnId allows for.
        return AdController.AdFactory.create(activity, new AdLifecycleListener(AdUnitType.INTERSTITIAL), network);
    }

    /**
     * Runs the main looper, as Android would, until the condition holds.
     */
    protected static void await(BooleanSupplier condition) {
        // Gives up after 10 seconds; the final assertTrue then fails with "timed out".
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Idling runs each task due on the main looper, such as work posted by background
            // threads; the 5 ms sleep lets those threads move on.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Checks once more, so a condition that became true during the last pass still succeeds.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
