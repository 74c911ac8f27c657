package com.miterix.api.ads.sdk.util;

import com.miterix.api.ads.sdk.control.AdState;
import com.miterix.api.ads.sdk.core.ApiClient;
import com.miterix.api.ads.sdk.core.ApiRequest;
import com.miterix.api.ads.sdk.core.ResponseCallback;

public class ConfigUpdater {

    /**
     * Asks the API for the mediation config, sending the encoded settings as they are. Returns the
     * request's text.
     */
    public static String start(ResponseCallback callback, String encodedSettings) {
        ApiRequest request = new ApiRequest(1);
        request.put("type", "config");
        request.put("settings", encodedSettings);
        ApiClient.send(AdState.getAdActivity(), request, callback);
        return request.toString();
    }
}
