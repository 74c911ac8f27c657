// Stand-in for the Millennial Media SDK: only what the adapters call; no ads are served.
package com.millennialmedia.android;

import android.content.Context;

public class MMInterstitial implements MMAd {

    private String apid;
    private RequestListener listener;
    private boolean available = false;

    public MMInterstitial(Context context) {
    }

    public void setApid(String apid) {
        this.apid = apid;
    }

    public void setMMRequest(MMRequest request) {
    }

    public void setListener(RequestListener listener) {
        this.listener = listener;
    }

    public boolean isAdAvailable() {
        return available;
    }

    /**
     * Succeeds when an apid was set, fails otherwise.
     */
    public void fetch() {
        available = apid != null && !apid.isEmpty();
        if (listener == null) {
            return;
        }
        if (available) {
            listener.requestCompleted(this);
        } else {
            listener.requestFailed(this, new MMException("No fill"));
        }
    }

    /**
     * Shows the fetched ad once: launched, then closed. Does nothing when no ad is available.
     */
    public void display() {
        if (!available) {
            return;
        }
        available = false;
        if (listener != null) {
            listener.MMAdOverlayLaunched(this);
            listener.MMAdOverlayClosed(this);
        }
    }
}
