package com.obvovik.heyo.start;

import com.google.common.net.InetAddresses;

import java.net.InetAddress;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host fix for Robolectric: its own shadow of libcore's InetAddressUtils resolves host names, so
 * android.net.InetAddresses.isNumericAddress("localhost") is true there, unlike on a phone. The Aliyun OSS client
 * (built at start by AppInitializer.load) refuses an https endpoint whose host is numeric. Only literal addresses
 * parse here, as on a phone. Registered in robolectric.properties.
 */
@Implements(className = "libcore.net.InetAddressUtils", isInAndroidSdk = false)
public class ShadowNumericAddresses {

    @Implementation
    protected static InetAddress parseNumericAddressNoThrow(String address) {
        return InetAddresses.isInetAddress(address) ? InetAddresses.forString(address) : null;
    }
}
