/*
 * Runs two tests for each network row. With the params a network needs, a controller built through
 * the registry must become ready, report ready, shown and closed in that order when shown, and end
 * finished. With empty params it must close without becoming ready and report nothing to the host
 * listener. Each row pairs a config key with its params JSON, spliced into a one-network config.
 */
package com.miterix.api.ads.sdk.d.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.miterix.api.ads.sdk.MediationTestBase;
import com.miterix.api.ads.sdk.mediation.AdController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * Each network's controller, loaded and shown through its SDK as the library sets it up.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class AdapterControllersTest extends MediationTestBase {

    /**
     * The name pattern labels each run with the network key.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> networks() {
        return Arrays.asList(new Object[][] {
                {"admob", "{\"ad_unit_id\": \"u\"}"},
                {"applovin", "{\"sdk_key\": \"k\"}"},
                {"charboost", "{\"app_id\": \"a\", \"app_signature\": \"s\"}"},
                {"heyzap", "{\"pub_id\": \"p\"}"},
                {"inmobi", "{\"property_id\": \"p\"}"},
                {"loopme", "{\"app_key_p\": \"k\"}"},
                {"mmedia", "{\"apid\": \"a\"}"},
                {"mobfox", "{\"pub_id\": \"p\"}"},
                {"mobilecore", "{\"dev_hash\": \"h\"}"},
                {"mopub", "{\"ad_unit_id_p\": \"u\"}"},
                {"nativex", "{\"app_id\": \"a\"}"},
                {"revmob", "{\"media_id\": \"m\"}"},
                {"smaato", "{\"publisher_id\": \"1\", \"adspace_id\": \"2\"}"},
                {"startapp", "{\"develop_id\": \"d\", \"app_id\": \"a\"}"},
                {"tapfortap", "{\"api_key\": \"k\"}"},
                {"tapsense", "{\"ad_unit\": \"u\"}"},
                {"miterix", "{\"id\": \"i\", \"key\": \"k\"}"},
        });
    }

    private final String network;
    private final String params;

    public AdapterControllersTest(String network, String params) {
        this.network = network;
        this.params = params;
    }

    @Test
    public void loadsAndShows() throws Exception {
        // The admob row, for example, gives {"networks": {"admob": {"ad_unit_id": "u"}}}, with no
        // order or stats.
        useConfig("{\"networks\": {\"" + network + "\": " + params + "}}");
        initialize(network);
        AdController ad = create(network);

        ad.load(activity);
        await(ad::isReady);
        // The events are checked right after this call without waiting, so show2 is expected to
        // finish the whole show before returning.
        ad.show2(activity);

        assertTrue(ad.isFinished());
        // Exact list equality also rules out any failed, clicked or state event.
        assertEquals(Arrays.asList("ready", "shown", "closed"), events);
    }

    @Test
    public void failsWithoutAnId() throws Exception {
        useConfig("{\"networks\": {\"" + network + "\": {}}}");
        initialize(network);
        AdController ad = create(network);

        // NativeX drops itself from the registry when its session fails, so no controller is made.
        if (ad != null) {
            ad.load(activity);
            await(ad::isClosed);
            assertFalse(ad.isReady());
        }
        // Holds in both branches: nothing reaches the host listener.
        assertTrue(events.isEmpty());
    }
}
