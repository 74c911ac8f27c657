package com.miterix.api.ads.sdk.control;

import android.app.Activity;

/**
 * The Activity that ads load and show over; the host app hands it over.
 */
public class AdState {

    private static volatile Activity adActivity;

    public static Activity getAdActivity() {
        return adActivity;
    }

    public static void setAdActivity(Activity activity) {
        adActivity = activity;
    }
}
