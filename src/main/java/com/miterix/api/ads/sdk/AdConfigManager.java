/*
 * Holds the mediation config parsed from the API's JSON reply, shared through one lazily created
 * instance. load builds a fresh settings list and load order, then assigns them and the stats
 * flag, so readers never see a list while it is being filled, though the three fields change one
 * at a time. Each getter reads the current field.
 */
package com.miterix.api.ads.sdk;

import com.miterix.api.ads.sdk.mediation.AdSettings;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The mediation config last sent by the API: the networks with their params, the load order and
 * whether stats are collected. Everything is empty or false until a config is loaded.
 */
public class AdConfigManager {

    private static AdConfigManager instance;

    /**
     * Volatile and replaced whole rather than changed in place, so a thread polling
     * getNetworkNames sees the list load assigned.
     */
    private volatile List<AdSettings> networkSettings = new ArrayList<AdSettings>();
    private volatile List<String> loadOrder = new ArrayList<String>();
    private volatile boolean statsEnabled = false;

    public static synchronized AdConfigManager getInstance() {
        if (instance == null) instance = new AdConfigManager();
        return instance;
    }

    /**
     * Replaces the whole config, for example with
     * {"stats": true, "order": ["mopub", "admob"], "networks": {"admob": {"ad_unit_id": "..."}}}.
     */
    public void load(JSONObject config) {
        List<AdSettings> settings = new ArrayList<AdSettings>();
        JSONObject networks = config.optJSONObject("networks");
        // A missing or non-object networks entry leaves the settings empty.
        if (networks != null) {
            Iterator<String> names = networks.keys();
            while (names.hasNext()) {
                String name = names.next();
                JSONObject values = networks.optJSONObject(name);
                Map<String, String> params = new HashMap<String, String>();
                // A network whose value is not an object still gets an entry with empty params;
                // each value is kept as its string form, so {"id": 5} stores "5".
                if (values != null) {
                    Iterator<String> keys = values.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        params.put(key, values.optString(key));
                    }
                }
                settings.add(new AdSettings(name, params));
            }
        }

        List<String> order = new ArrayList<String>();
        JSONArray orderArray = config.optJSONArray("order");
        // A missing order array gives an empty order; entries are kept as given, in order,
        // duplicates included.
        for (int i = 0; orderArray != null && i < orderArray.length(); i++) {
            order.add(orderArray.optString(i, null));
        }

        // Assigned only after both lists are complete.
        networkSettings = settings;
        loadOrder = order;
        // Stats stay off when the key is absent.
        statsEnabled = config.optBoolean("stats", false);
    }

    /**
     * Builds a new list on each call, following the settings list, whose order comes from the JSON
     * object's key iteration.
     */
    public List<String> getNetworkNames() {
        List<String> names = new ArrayList<String>();
        for (AdSettings settings : networkSettings) {
            names.add(settings.getName());
        }
        return names;
    }

    /**
     * Returns the list load assigned, not a copy; a later load swaps in another list rather than
     * changing this one.
     */
    public List<String> getLoadOrder() {
        return loadOrder;
    }

    public List<AdSettings> getNetworkSettings() {
        return networkSettings;
    }

    public boolean isStatsEnabled() {
        return statsEnabled;
    }
}
