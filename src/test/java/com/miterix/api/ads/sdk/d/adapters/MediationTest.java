/*
 * Exercises the mediation end to end as a host app drives it, with a local ApiServer whose address
 * is passed to ApiClient wherever the API is needed. loadFirstAd combines NETWORKS with a test's
 * order or stats settings, initializes both networks, requests an interstitial and returns the
 * queue head once the recorder has seen ready. The tests then check failover, the shown, closed
 * and clicked callbacks, the per-network counters the server receives when stats are on, and what
 * shutdown resets.
 */
package com.miterix.api.ads.sdk.d.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import apiserver.ApiServer;

import com.miterix.api.ads.sdk.AdConfigManager;
import com.miterix.api.ads.sdk.MediationTestBase;
import com.miterix.api.ads.sdk.common.types.AdUnitType;
import com.miterix.api.ads.sdk.core.ApiClient;
import com.miterix.api.ads.sdk.d.manager.AdLifecycleListener;
import com.miterix.api.ads.sdk.d.manager.AdManager2;
import com.miterix.api.ads.sdk.d.manager.AdNetworkRegistry;
import com.miterix.api.ads.sdk.d.manager.AdQueue;
import com.miterix.api.ads.sdk.mediation.AdConfig;
import com.miterix.api.ads.sdk.mediation.AdController;
import com.miterix.api.ads.sdk.mediation.AdSettings;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * The host app's jobs, from the config the API sends to the stats it receives.
 */
@RunWith(RobolectricTestRunner.class)
public class MediationTest extends MediationTestBase {

    /**
     * Both networks appear in every loadFirstAd config, whatever the order says.
     */
    private static final String NETWORKS = "\"networks\": {\"admob\": {\"ad_unit_id\": \"\"}, \"applovin\": {\"sdk_key\": \"k\"}}";

    private ApiServer server;

    @After
    public void stopServer() {
        // Stopped after a test only if that test started one.
        if (server != null) server.stop();
    }

    private void startServer(String config) throws Exception {
        server = new ApiServer(0, config);
        // The address the server reports is the one ApiClient posts to.
        ApiClient.setAddress(server.getAddress());
    }

    private AdController loadFirstAd(String settings) throws Exception {
        useConfig("{" + settings + ", " + NETWORKS + "}");
        initialize("admob", "applovin");
        AdManager2.getInstance().requestAd(AdUnitType.INTERSTITIAL);
        // Waits for the ready callback rather than isReady, so the ad has been reported to the
        // host before the queue is read.
        await(() -> events.contains("ready"));
        return AdManager2.getInstance().getQueue().getFirstAd(AdUnitType.INTERSTITIAL);
    }

    @Test
    public void refreshConfigLoadsTheServersConfig() throws Exception {
        // Serves a config that puts mopub before admob in the order and turns stats on.
        startServer("{\"stats\": true, \"order\": [\"mopub\", \"admob\"], \"networks\": {\"admob\": {\"ad_unit_id\": \"a1\"}, \"mopub\": {\"ad_unit_id_p\": \"m1\"}}}");

        AdNetworkRegistry.refreshConfig();
        // Waits until the served two-entry order has been loaded from the reply.
        await(() -> AdConfigManager.getInstance().getLoadOrder().size() == 2);

        AdConfigManager config = AdConfigManager.getInstance();
        assertEquals(Arrays.asList("mopub", "admob"), config.getLoadOrder());
        // Compared as sets, because the names follow the JSON object's key iteration.
        assertEquals(new HashSet<String>(Arrays.asList("admob", "mopub")), new HashSet<String>(config.getNetworkNames()));
        assertTrue(config.isStatsEnabled());
        // Only mopub's params are checked.
        for (AdSettings settings : config.getNetworkSettings()) {
            if (settings.getName().equals("mopub")) assertEquals("m1", settings.getParams().get("ad_unit_id_p"));
        }
    }

    @Test
    public void initializeRegistersAndSetsUpTheConfiguredNetworksOnBoard() throws Exception {
        // tapit and an unknown key are configured too, yet only admob is expected in the registry
        // afterwards.
        useConfig("{\"networks\": {\"admob\": {\"ad_unit_id\": \"a1\"}, \"tapit\": {}, \"unknown\": {}}}");

        initialize("admob");

        assertEquals(new HashSet<String>(Arrays.asList("admob")), AdNetworkRegistry.getInstance().getAdapters().keySet());
        // The cast expects the registered admob adapter to be an AdMobProvider whose interstitial
        // exists once its setup has run on the main looper.
        assertNotNull(((AdMobProvider) AdNetworkRegistry.getInstance().getAdapter("admob")).getInterstitial());
    }

    @Test
    public void requestAdFallsOverToTheFirstNetworkThatGetsReady() throws Exception {
        // admob comes first in the order, yet applovin is expected at the queue head, so the first
        // network to get ready wins.
        AdController ad = loadFirstAd("\"order\": [\"admob\", \"applovin\"]");

        assertEquals("applovin", ad.getAdapter().getName());
        assertTrue(ad.isReady());
        // Exactly one ready event: the other network must not report.
        assertEquals(Arrays.asList("ready"), events);
    }

    @Test
    public void requestAdAndShutdownBeforeRegistrationDoNothing() throws Exception {
        // No initialize, so no loader exists; both calls must return without throwing or
        // reporting.
        AdManager2.getInstance().requestAd(AdUnitType.INTERSTITIAL);
        AdManager2.getInstance().shutdown();

        assertTrue(events.isEmpty());
    }

    @Test
    public void requestAdWithAnEmptyLoadOrderFails() throws Exception {
        // An empty order with both networks registered must end in a failed callback and nothing
        // else.
        useConfig("{\"order\": [], " + NETWORKS + "}");
        initialize("admob", "applovin");

        AdManager2.getInstance().requestAd(AdUnitType.INTERSTITIAL);

        await(() -> events.contains("failed"));
        assertEquals(Arrays.asList("failed"), events);
    }

    @Test
    public void showingReportsShownThenClosedAndTheNextLoadIsReadyAgain() throws Exception {
        AdController ad = loadFirstAd("\"order\": [\"applovin\"]");

        // Shown and closed must both have arrived when show2 returns, and the queue head must be
        // gone.
        ad.show2(activity);

        assertEquals(Arrays.asList("ready", "shown", "closed"), events);
        assertNull(AdManager2.getInstance().getQueue().getFirstAd(AdUnitType.INTERSTITIAL));
        // A second request after the close must report ready again, making events four long.
        AdManager2.getInstance().requestAd(AdUnitType.INTERSTITIAL);
        await(() -> events.size() == 4);
        assertEquals("ready", events.get(3));
    }

    @Test
    public void aCachedMillennialAdReportsToTheControllerThatLoadsIt() throws Exception {
        // A first mmedia controller loads to readiness, then a second is prepared and loaded; the
        // second must still reach ready and finish its show, so the cached ad's callbacks reach
        // the controller that loads it now.
        useConfig("{\"networks\": {\"mmedia\": {\"apid\": \"a\"}}}");
        initialize("mmedia");
        AdController cached = create("mmedia");
        cached.load(activity);
        await(cached::isReady);
        AdController ad = create("mmedia");

        ad.prepare();
        ad.load(activity);
        await(ad::isReady);
        ad.show2(activity);

        assertTrue(ad.isFinished());
    }

    @Test
    public void aShowThatThrowsReportsFailed() throws Exception {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ad_unit_id", "a1");
        // The provider is built straight from settings and never set up, so the show is expected
        // to throw inside, report failed and still leave the controller finished.
        AdMobProvider notSetUp = new AdMobProvider(new AdConfig(new AdSettings("admob", params)));
        AdController ad = new AdMobInterstitialAdapter(activity, notSetUp, new AdLifecycleListener(AdUnitType.INTERSTITIAL));

        ad.show2(activity);

        assertTrue(events.contains("failed"));
        assertTrue(ad.isFinished());
    }

    @Test
    public void aClickIsReportedOncePerAd() throws Exception {
        AppLovinInterstitialAdapter ad = (AppLovinInterstitialAdapter) loadFirstAd("\"order\": [\"applovin\"]");

        ad.show2(activity);
        // Called twice after the show, yet only one clicked event is expected.
        ad.adClicked(null);
        ad.adClicked(null);

        assertEquals(Arrays.asList("ready", "shown", "closed", "clicked"), events);
    }

    @Test
    public void viewsAndClicksSendPerNetworkCountersWhenStatsAreEnabled() throws Exception {
        // The server gets an empty config; it is only here to receive stats.
        startServer("{}");
        AppLovinInterstitialAdapter ad = (AppLovinInterstitialAdapter) loadFirstAd("\"stats\": true, \"order\": [\"applovin\"]");

        ad.show2(activity);
        // Each send arrives as its own entry in getStats: the view after show, then the click.
        await(() -> server.getStats().size() == 1);
        ad.adClicked(null);
        await(() -> server.getStats().size() == 2);

        // Each entry parses as a JSON array whose first object holds one network's counters; the
        // view entry has request 1, impression 1 and view 1.
        JSONObject view = new JSONArray(server.getStats().get(0)).getJSONObject(0);
        assertEquals("applovin", view.getString("network"));
        assertEquals(1, view.getInt("request"));
        assertEquals(1, view.getInt("impression"));
        assertEquals(1, view.getInt("view"));
        JSONObject click = new JSONArray(server.getStats().get(1)).getJSONObject(0);
        assertEquals(1, click.getInt("click"));
        // The click entry has click 1 and view 0, so the earlier view is not counted again.
        assertEquals(0, click.getInt("view"));
    }

    @Test
    public void nothingIsCountedWhenStatsAreDisabled() throws Exception {
        startServer("{}");
        AppLovinInterstitialAdapter ad = (AppLovinInterstitialAdapter) loadFirstAd("\"order\": [\"applovin\"]");

        ad.show2(activity);
        ad.adClicked(null);
        // Nothing should arrive, so there is no condition to await; the 300 ms sleep gives any
        // send time to reach the server.
        Thread.sleep(300);

        assertTrue(server.getStats().isEmpty());
    }

    @Test
    public void shutdownEmptiesTheManagerAndResetsTheRegistry() throws Exception {
        loadFirstAd("\"order\": [\"applovin\"]");
        AdManager2 manager = AdManager2.getInstance();
        // Kept from before shutdown so the check proves this queue was emptied, not only replaced.
        AdQueue queue = manager.getQueue();

        manager.shutdown();

        assertNull(queue.getFirstAd(AdUnitType.INTERSTITIAL));
        assertNull(manager.getLoader());
        // After shutdown the interstitial listener is no longer the recorder, and getInstance
        // hands out a new manager.
        assertNotSame(recorder, manager.getListener(AdUnitType.INTERSTITIAL));
        assertNotSame(manager, AdManager2.getInstance());
        // The registry must also be left with no adapters.
        assertTrue(AdNetworkRegistry.getInstance().getAdapters().isEmpty());
    }
}
