/*
 * Posts JSON requests to the single API address the host app sets and routes the reply to a
 * ResponseCallback. send queues the work on the shared background pool, so the caller returns at
 * once and the callback runs on a pool thread.
 */
package com.miterix.api.ads.sdk.core;

import android.content.Context;

import com.miterix.api.ads.sdk.d.manager.BackgroundExecutor;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Sends requests to the API server, whose address the host app sets.
 */
public class ApiClient {

    /**
     * Volatile because the host sets it on its own thread while pool threads read it; a request
     * reads it when its task runs, not when it is queued.
     */
    private static volatile String address;

    public static void setAddress(String apiAddress) {
        address = apiAddress;
    }

    /**
     * POSTs the request's JSON off the calling thread. A JSON object reply goes to onJsonResponse,
     * any other reply to onStringResponse; a failed request is dropped and reported to onEvent.
     */
    public static void send(Context context, final ApiRequest request, final ResponseCallback callback) {
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String reply;
                try {
                    // A null or malformed address, a failed connection or an error status, for
                    // which getInputStream throws, all end in the catch below.
                    HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(request.toString().getBytes(StandardCharsets.UTF_8));
                    }
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    try (InputStream in = connection.getInputStream()) {
                        // Reads the whole body into memory before decoding it as UTF-8.
                        in.transferTo(body);
                    }
                    reply = body.toString(StandardCharsets.UTF_8);
                } catch (Exception e) {
                    // No retry: the callback hears DROPPED once and neither response method is
                    // called.
                    callback.onEvent(RequestPolicy.Policy.DROPPED);
                    return;
                }
                try {
                    // Tries JSON first; a reply that is not a JSON object, such as a JSON array or
                    // plain text, goes to onStringResponse instead.
                    callback.onJsonResponse(new JSONObject(reply));
                } catch (JSONException e) {
                    callback.onStringResponse(reply);
                }
            }
        });
    }
}
