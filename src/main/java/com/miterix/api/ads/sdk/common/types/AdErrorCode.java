package com.miterix.api.ads.sdk.common.types;

/**
 * Why a network failed to deliver an ad.
 */
public enum AdErrorCode {
    UNKNOWN, NO_FILL, CONFIGURATION_ERROR, REMOTE_ERROR, NETWORK_ERROR, INTERNAL
}
