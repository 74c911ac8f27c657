/*
 * Reports whether an Activity's current configuration is portrait; any other orientation value
 * counts as not portrait.
 */
package com.miterix.api.ads.sdk.util;

import android.app.Activity;
import android.content.res.Configuration;

public class DeviceUtils {

    public static boolean isPortrait(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
