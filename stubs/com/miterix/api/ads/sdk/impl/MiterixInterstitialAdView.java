// Stand-in for the Miterix interstitial SDK: only what the adapters call; no ads are served.
package com.miterix.api.ads.sdk.impl;

public class MiterixInterstitialAdView {
}
