// Stand-in for the MoPub SDK: only what the adapters call; no ads are served.
package com.mopub.mobileads;

public enum MoPubErrorCode { NO_FILL }
