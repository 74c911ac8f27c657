package com.miterix.api.ads.sdk.control;

import com.miterix.api.ads.sdk.AdConfigManager;

public class SdkState {

    /**
     * The config the API sent, which also says whether stats are enabled.
     */
    public static AdConfigManager getNetworkParams() {
        return AdConfigManager.getInstance();
    }
}
