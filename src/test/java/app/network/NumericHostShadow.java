package app.network;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test helper: on a device only a literal IPv4/IPv6 address is numeric (getaddrinfo with
 * AI_NUMERICHOST); Robolectric's own shadow resolves any name, so the OSS client takes the stand-in's
 * https://localhost endpoint for "https://ip" and refuses it. Tests that upload use this one.
 */
@Implements(className = "libcore.net.InetAddressUtils", isInAndroidSdk = false)
public class NumericHostShadow {

    @Implementation
    protected static InetAddress parseNumericAddressNoThrow(String address) {
        if (address == null || !(address.matches("[0-9.]+") || address.matches("\\[?[0-9a-fA-F.]*:[0-9a-fA-F:.]*\\]?"))) {
            return null;
        }
        try {
            return InetAddress.getByName(address);
        } catch (UnknownHostException e) {
            return null;
        }
    }
}
