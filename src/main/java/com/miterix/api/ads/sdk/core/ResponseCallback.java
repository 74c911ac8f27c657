package com.miterix.api.ads.sdk.core;

import com.miterix.api.ads.sdk.AdConfigManager;

import org.json.JSONObject;

/**
 * Receives the API's reply to a request. The shared instance takes config replies: it loads them
 * into AdConfigManager.
 */
public class ResponseCallback {

    private static ResponseCallback instance;

    public static synchronized ResponseCallback getInstance() {
        if (instance == null) instance = new ResponseCallback();
        return instance;
    }

    public void onJsonResponse(JSONObject response) {
        AdConfigManager.getInstance().load(response);
    }

    public void onStringResponse(String response) {
    }

    public void onEvent(RequestPolicy.Policy retryPolicy) {
    }
}
