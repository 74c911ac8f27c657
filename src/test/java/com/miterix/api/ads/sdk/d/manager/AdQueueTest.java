/*
 * Checks the shared ad queue with two loaded interstitials: the queue keeps them in load order,
 * prioritize moves one to the front, showReadyAd returns false, and an ad leaves the queue both
 * when the queue discards it and when it is closed directly.
 */
package com.miterix.api.ads.sdk.d.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.miterix.api.ads.sdk.MediationTestBase;
import com.miterix.api.ads.sdk.common.types.AdUnitType;
import com.miterix.api.ads.sdk.mediation.AdController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdQueueTest extends MediationTestBase {

    @Test
    public void prioritizeDiscardAndDropClosedAds() throws Exception {
        useConfig("{\"networks\": {\"admob\": {\"ad_unit_id\": \"u\"}, \"applovin\": {\"sdk_key\": \"k\"}}}");
        initialize("admob", "applovin");
        AdController first = create("applovin");
        AdController second = create("admob");
        first.load(activity);
        // Waiting for the first ad to be ready before loading the second makes the queue order
        // fixed, so first is ahead of second.
        await(first::isReady);
        second.load(activity);
        await(second::isReady);
        AdQueue queue = AdManager2.getInstance().getQueue();

        assertSame(first, queue.getFirstAd(AdUnitType.INTERSTITIAL));
        // second moves to the front even though it became ready later.
        queue.prioritize(second);
        assertSame(second, queue.getFirstAd(AdUnitType.INTERSTITIAL));

        // Only the first ready ad is reported while the manager stays disabled.
        assertFalse(queue.showReadyAd(AdUnitType.INTERSTITIAL));
        assertEquals(Arrays.asList("ready"), events);

        // Discarding the front ad closes it and makes first the front again, and the events list
        // gains one more "ready".
        queue.discard(second);
        assertTrue(second.isClosed());
        assertSame(first, queue.getFirstAd(AdUnitType.INTERSTITIAL));
        assertEquals(Arrays.asList("ready", "ready"), events);

        // Closing first directly, without the queue, also removes it, so the queue has no
        // interstitials left.
        first.close();
        assertTrue(queue.getAdsByType(AdUnitType.INTERSTITIAL).isEmpty());
    }
}
