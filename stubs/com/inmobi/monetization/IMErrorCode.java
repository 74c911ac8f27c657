// Stand-in for the InMobi SDK: only what the adapters call; no ads are served.
package com.inmobi.monetization;

public enum IMErrorCode {NO_FILL}
