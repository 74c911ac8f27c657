/*
 * Turns text into lowercase hex of its UTF-8 bytes, two digits per byte, through one lazily
 * created shared instance.
 */
package com.miterix.api.ads.sdk.util;

import java.nio.charset.StandardCharsets;

public class HexCipher {

    private static HexCipher instance;

    public static synchronized HexCipher getInstance() {
        if (instance == null) instance = new HexCipher();
        return instance;
    }

    /**
     * The hex digits of the text's UTF-8 bytes.
     */
    public String encode(String text) {
        StringBuilder hex = new StringBuilder();
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            // For a negative byte %02x prints its unsigned value, so "é" (bytes 0xC3 0xA9) gives
            // "c3a9".
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
