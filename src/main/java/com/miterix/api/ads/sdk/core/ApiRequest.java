package com.miterix.api.ads.sdk.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The JSON body of one API request; "v" holds the API version.
 */
public class ApiRequest {

    private JSONObject body = new JSONObject();

    public ApiRequest(int version) {
        put("v", version);
    }

    public void put(String key, Object value) {
        try {
            body.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public String toString() {
        return body.toString();
    }
}
