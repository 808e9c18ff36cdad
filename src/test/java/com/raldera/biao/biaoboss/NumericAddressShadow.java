package com.raldera.biao.biaoboss;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Under Robolectric, InetAddresses.isNumericAddress("localhost") answers true, so the OSS client takes the
 * stand-in backend's host for an IP and sends no Host header. This answers as a device does: digits only.
 */
@Implements(android.net.InetAddresses.class)
public class NumericAddressShadow {
    @Implementation
    public static boolean isNumericAddress(String address) {
        return address.matches("[0-9.]+") || address.contains(":");
    }
}
