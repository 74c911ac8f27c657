/*
 * Holds one ad network's configuration: the network name, the adapter class name that
 * AdapterRegistry maps that name to, and the parameter map taken from AdSettings. Construction
 * throws ConfigException when the name has no registered adapter class, so every AdConfig that
 * gets built has a non-null name and class name.
 */
package com.miterix.api.ads.sdk.mediation;

import java.util.Map;

public class AdConfig {

    // Thrown when something is wrong with the configuration
    public class ConfigException extends Exception {

    }


    public static String getEncodedText() {
        return AdController.getEncodedText();
    }

    public AdConfig(AdSettings settings) throws ConfigException {

        String adName = settings.getName();

        // Null when the name is not a key in AdapterRegistry's map.
        String adClassName = AdapterRegistry.getAdapterClassName(adName);

        if (adClassName == null) {
            throw new ConfigException();
        }

        setValues(adName, adClassName, settings.getParams());
    }


    private void setValues(String adName, String adClassName, Map<String, String> params) throws ConfigException {

        if (adName == null) {
            throw new ConfigException();
        }

        if (adClassName == null) {
            throw new ConfigException();
        }

        className = adClassName;
        name = adName;
        this.params = params;
    }

    // Find a parameter in the configuration
    public String getParam(String key) {
        // An absent key yields an empty string rather than null.
        if (this.params.containsKey(key)){
            return this.params.get(key);
        }
        return "";
    }

    // Return the ad network name
    public String getName() {
        return name;
    }

    // Return the class name
    public String getClassName() {
        return className;
    }

    // Local parameters
    private String name;
    private String className;
    private Map<String, String> params;
}
