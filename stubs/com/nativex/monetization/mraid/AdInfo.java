// Stand-in for the NativeX SDK: only what the adapters call; no ads are served.
package com.nativex.monetization.mraid;

public class AdInfo {
}
