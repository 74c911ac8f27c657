/*
 * Checks AdConfig: an unknown network name makes the constructor throw ConfigException, and a
 * parameter missing from the settings reads as an empty string, not null.
 */
package com.miterix.api.ads.sdk.mediation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.HashMap;

public class AdConfigTest {

    @Test(expected = AdConfig.ConfigException.class)
    public void anUnknownNetworkIsRejected() throws Exception {
        new AdConfig(new AdSettings("unknown", new HashMap<String, String>()));
    }

    @Test
    public void aMissingParamReadsAsEmpty() throws Exception {
        AdConfig config = new AdConfig(new AdSettings("admob", new HashMap<String, String>()));

        assertEquals("", config.getParam("ad_unit_id"));
    }
}
