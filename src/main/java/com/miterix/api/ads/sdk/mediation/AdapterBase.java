/*
 * Abstract base for a network adapter: it keeps the AdConfig it was built with, exposes that
 * config's network name, and leaves initialization, closing and naming its AdController class to
 * subclasses.
 */
package com.miterix.api.ads.sdk.mediation;

import android.app.Activity;

public abstract class AdapterBase {

    public static class AdapterException extends Exception {
    }

    public AdapterBase(AdConfig config) {
        this.config = config;
    }

    public final String getName() {
        // A null config gives a null name instead of an exception.
        return (config == null) ? null : config.getName();
    }

    public abstract void initialize(Activity activity);

    // Class name of the AdController implementation for this adapter
    public abstract String getControllerClassName();

    public abstract void close();

    public final AdConfig getConfig() {
        return config;
    }

    // The considered configuration
    private AdConfig config;
}
