// Stand-in for the StartApp SDK: only what the adapters call; no ads are served.
package com.startapp.android.publish;

public interface AdDisplayListener {

    void adClicked(Ad ad);

    void adDisplayed(Ad ad);

    void adHidden(Ad ad);
}
