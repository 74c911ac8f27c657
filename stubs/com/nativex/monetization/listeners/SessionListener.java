// Stand-in for the NativeX SDK: only what the adapters call; no ads are served.
package com.nativex.monetization.listeners;

public interface SessionListener {

    void createSessionCompleted(boolean success, boolean hasUpdates, String jsonMetaData);
}
