// Stand-in for the StartApp SDK: only what the adapters call; no ads are served.
package com.startapp.android.publish;

public class Ad {

    String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }
}
