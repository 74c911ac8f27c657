/*
 * Counts ad requests, impressions, views and clicks per network name and uploads them.
 * recordRequest and recordImpression only add to the counters, while recordView and recordClick
 * add and then send every pending counter through ApiClient, after which the map is emptied, so
 * each upload carries the counts gathered since the one before. Counting is skipped while SdkState
 * has no network parameters or they have stats disabled. The map is guarded by synchronizing on
 * it, and getInstance supplies one shared instance.
 */
package com.miterix.api.ads.sdk.mediation;

import android.content.Context;

import com.miterix.api.ads.sdk.control.SdkState;
import com.miterix.api.ads.sdk.core.ApiClient;
import com.miterix.api.ads.sdk.core.ApiRequest;
import com.miterix.api.ads.sdk.core.RequestPolicy;
import com.miterix.api.ads.sdk.core.ResponseCallback;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdStatsTracker extends ResponseCallback {

    /**
     * Keyed by the name given to the record methods; it holds only networks counted since the last
     * upload.
     */
    private HashMap<String, NetworkStats> statsByNetwork;

    private static volatile AdStatsTracker instance = null;

    public AdStatsTracker() {
        statsByNetwork = new HashMap<String, NetworkStats>();
    }

    public void recordRequest(Context context, String networkName) {

        if (isStatsEnabled()) {

            synchronized (statsByNetwork) {

                if (statsByNetwork.get(networkName) == null) {
                    // Each add method increments in place and returns the same object, so the put
                    // in the else branch stores back the entry it just read.
                    statsByNetwork.put(networkName, new NetworkStats(networkName).addRequest());
                }
                else {
                    statsByNetwork.put(networkName, statsByNetwork.get(networkName).addRequest());
                }
            }
        }
    }

    public void recordImpression(Context context, String networkName) {

        if (isStatsEnabled()) {

            synchronized (statsByNetwork) {

                if (statsByNetwork.get(networkName) == null) {
                    statsByNetwork.put(networkName, new NetworkStats(networkName).addImpression());
                }
                else {
                    statsByNetwork.put(networkName, statsByNetwork.get(networkName).addImpression());
                }
            }


        }
    }

    public void recordView(Context context, String networkName) {

        synchronized (statsByNetwork) {

            // Checked before sendStats, so with stats disabled nothing is counted and nothing is
            // sent.
            if (!isStatsEnabled())
                return;

            if (statsByNetwork.get(networkName) == null) {
                statsByNetwork.put(networkName, new NetworkStats(networkName).addView());
            }
            else {
                statsByNetwork.put(networkName, statsByNetwork.get(networkName).addView());
            }

        }

        // Example: two requests and one view for a network send request 2 and view 1 for it; a
        // following click starts a new entry and sends click 1 with its other counters at 0.
        sendStats(context);
    }

    public void recordClick(Context context, String networkName) {

        synchronized (statsByNetwork) {

            if (!isStatsEnabled())
                return;

            if (statsByNetwork.get(networkName) == null) {
                statsByNetwork.put(networkName, new NetworkStats(networkName).addClick());
            }
            else {
                statsByNetwork.put(networkName, statsByNetwork.get(networkName).addClick());
            }
        }

        sendStats(context);
    }


    private void sendStats(Context context) {

        ApiRequest request = buildStatsEvent();

        ApiClient.send(context, request, this);

    }

    private ApiRequest buildStatsEvent() {

        ApiRequest request = new ApiRequest(1);

        request.put("type", "ads");

        try {
            // If collectStats throws, the request is still sent with only its type field.
            request.put("stats", collectStats());
        } catch (JSONException e) {
        }

        return request;
    }

    private JSONArray collectStats() throws JSONException {

        JSONArray statsArray = new JSONArray();

        synchronized (statsByNetwork) {

            Iterator<HashMap.Entry<String, NetworkStats>> it = statsByNetwork.entrySet().iterator();

            while (it.hasNext()) {
                HashMap.Entry<String, NetworkStats> entry = it.next();

                // If toJson throws part way through, clearStats is not reached and every counter
                // stays for the next upload.
                statsArray.put(entry.getValue().toJson());
            }

            // Cleared while still holding the lock, so a count recorded at the same time lands
            // either in this upload or in the next.
            clearStats();
        }

        return statsArray;
    }


    /**
     * Responses and events are ignored; an upload's outcome does not touch the counters.
     */
    @Override
    public void onJsonResponse(JSONObject response) {

    }

    @Override
    public void onStringResponse(String response) {

    }

    @Override
    public void onEvent(RequestPolicy.Policy retryPolicy) {

    }

    private void clearStats() {

        statsByNetwork.clear();
    }


    /**
     * Synchronized on the class, so concurrent first calls create only one instance.
     */
    public static synchronized AdStatsTracker getInstance() {

        if (instance == null) {
            instance = new AdStatsTracker();
        }

        return instance;
    }

    private boolean isStatsEnabled() {

        try {
            // Any exception while reading the parameters counts as stats disabled.
            return SdkState.getNetworkParams() != null && SdkState.getNetworkParams().isStatsEnabled();
        }
        catch (Exception exc) {
            return false;
        }
    }





    /**
     * Request, impression, view and click counters of one ad network.
     */
    class NetworkStats {

        private String network;
        private int requests;
        private int impressions;
        private int views;
        private int clicks;

        public NetworkStats(String network) {

            this.network = network;

            requests = 0;
            impressions = 0;
            views = 0;
            clicks = 0;
        }

        public NetworkStats addRequest() {

            requests++;

            return this;
        }

        public NetworkStats addImpression() {

            impressions++;

            return this;
        }

        public NetworkStats addView() {

            views++;

            return this;
        }

        public NetworkStats addClick() {

            clicks++;

            return this;
        }

        public JSONObject toJson() throws JSONException {

            JSONObject json = new JSONObject();

            json.put("network", network);
            // The JSON keys are singular while the fields are plural.
            json.put("request", requests);
            json.put("impression", impressions);
            json.put("view", views);
            json.put("click", clicks);

            return json;
        }
    }
}
