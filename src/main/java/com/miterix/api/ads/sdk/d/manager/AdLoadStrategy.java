/*
 * A way to load ads for one request, given a context.
 */
package com.miterix.api.ads.sdk.d.manager;

import android.content.Context;

public interface AdLoadStrategy {

    void load(Context context, AdLifecycleListener listener);
}
