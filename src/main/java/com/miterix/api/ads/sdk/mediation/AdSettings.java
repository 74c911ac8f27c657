package com.miterix.api.ads.sdk.mediation;

import java.util.Map;

/**
 * One network's settings from the config: its name and its params.
 */
public class AdSettings {

    private String name;
    private Map<String, String> params;

    public AdSettings(String name, Map<String, String> params) {
        this.name = name;
        this.params = params;
    }

    public String getName() {
        return name;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
