/*
 * The ad unit kinds the mediation handles; interstitial is the only one.
 */
package com.miterix.api.ads.sdk.common.types;

public enum AdUnitType {
    INTERSTITIAL
}
