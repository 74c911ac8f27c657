// Stand-in for the MobFox SDK: only what the adapters call; no ads are served.
package com.adsdk.sdk;

public class Ad {
}
