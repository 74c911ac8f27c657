// Stand-in for the Millennial Media SDK: only what the adapters call; no ads are served.
package com.millennialmedia.android;

public class MMRequest {
}
