// Stand-in for the Smaato SDK: only what the adapters call; no ads are served.
package com.smaato.soma.interstitial;

public class AdSettings {

    private Integer publisherId;
    private Integer adspaceId;

    public void setPublisherId(int publisherId) {
        this.publisherId = publisherId;
    }

    public void setAdspaceId(int adspaceId) {
        this.adspaceId = adspaceId;
    }

    // True once both ids have been set.
    boolean hasIds() {
        return publisherId != null && adspaceId != null;
    }
}
