/*
 * Reads the server address configuration from AddressesProvider and the current environment from
 * EnvironmentHolder, and answers questions about key negotiation, transport encryption and the
 * environment. Each lookup fetches the ServerAddresses again and treats null as not configured. In
 * that case the methods fall back to RSA for the asymmetric algorithm and RC4 for the symmetric
 * cipher. The nested Environment enum bundles each environment's one-letter code, link address,
 * fallback lists and probe or check URLs, and getEnvironmentCode turns that code into a number.
 */
package com.netease.nimlib.config;

import android.text.TextUtils;

import com.netease.nimlib.AddressesProvider;
import com.netease.nimlib.push.packet.asymmetric.AsymmetricType;
import com.netease.nimlib.push.packet.symmetry.SymmetryType;
import com.netease.nimlib.sdk.ServerAddresses;

import java.util.List;

public final class ServerConfigUtil {

    /**
     * True only when addresses exist and both key parts are non-empty, because TextUtils.isEmpty
     * treats null and "" alike; having just one part counts as having none.
     */
    public static boolean hasNegoKeyParts() {
        ServerAddresses serverAddresses = AddressesProvider.getServerAddresses();
        return serverAddresses != null && !TextUtils.isEmpty(serverAddresses.negoKeyEncaKeyParta) && !TextUtils.isEmpty(serverAddresses.negoKeyEncaKeyPartb);
    }

    public static boolean hasModule() {
        ServerAddresses serverAddresses = AddressesProvider.getServerAddresses();
        return serverAddresses != null && !TextUtils.isEmpty(serverAddresses.module);
    }

    /**
     * A configured asymmetric type wins; a null ServerAddresses and a null field both give RSA.
     */
    public static AsymmetricType getNegoKeyAlgorithm() {
        ServerAddresses serverAddresses = AddressesProvider.getServerAddresses();
        if (serverAddresses != null && serverAddresses.negoKeyNeca != null) {
            return serverAddresses.negoKeyNeca;
        } else {
            return AsymmetricType.RSA;
        }
    }

    /**
     * Same pattern as the negotiation algorithm: a configured symmetric cipher wins, otherwise
     * RC4.
     */
    public static SymmetryType getSymmetryType() {
        ServerAddresses serverAddresses = AddressesProvider.getServerAddresses();
        if (serverAddresses != null && serverAddresses.commEnca != null) {
            return serverAddresses.commEnca;
        } else {
            return SymmetryType.RC4;
        }
    }

    /**
     * Maps the code "t" to 1, "p" to 2 and "r" to 3, and any other code also yields 3; for
     * example, PRE_REL gives 2 and REL gives 3.
     */
    public static int getEnvironmentCode() {
        Environment environment = EnvironmentHolder.environment;
        if (environment.code.equals("t")) {
            return 1;
        } else if (environment.code.equals("p")) {
            return 2;
        } else if (environment.code.equals("r")) {
            return 3;
        }
        return 3;
    }

    /**
     * Compares enum identity with the holder's current value rather than the code string.
     */
    public static boolean isTestEnv() {
        return EnvironmentHolder.environment == Environment.TEST;
    }

    public static boolean isReleaseEnv() {
        return EnvironmentHolder.environment == Environment.REL;
    }

    public static boolean isPreReleaseEnv() {
        return EnvironmentHolder.environment == Environment.PRE_REL;
    }

    /**
     * Constructor argument order is code, link address, fallback links, LBS config URL, fallback
     * LBS URLs, probe image URL, IPv4 check URL and IPv6 check URL.
     */
    public enum Environment {

        TEST("t", "link-test.chat-service.example:8000", DefaultAddresses.TEST_FALLBACK_LINKS, "https://lbs-test.chat-service.example/lbs/conf.jsp", DefaultAddresses.TEST_FALLBACK_LBS_URLS, "https://imtest.chat-service.example/1.gif", "http://check-ipv4.chat-service.example/", "http://check-ipv6.chat-service.example/"),
        PRE_REL("p", "203.0.113.10:8080", DefaultAddresses.PRE_REL_FALLBACK_LINKS, "https://imtest.chat-service.example/lbsrc/conf.jsp", DefaultAddresses.PRE_REL_FALLBACK_LBS_URLS, "https://imtest.chat-service.example/1.gif", "http://check-ipv4.chat-service.example/", "http://check-ipv6.chat-service.example/"),
        REL("r", "link.chat-service.example:8080", DefaultAddresses.REL_FALLBACK_LINKS, "https://lbs.chat-service.example/lbs/conf.jsp", DefaultAddresses.REL_FALLBACK_LBS_URLS, "https://dr.chat-service.example/1.gif", "http://check-ipv4.chat-service.example/", "http://check-ipv6.chat-service.example/"),;

        /**
         * These fields are public and not final, so any caller can reassign them, and the getters
         * return whatever value is current.
         */
        public String code;
        public String linkAddress;
        public List<String> fallbackLinks;
        public String lbsConfUrl;
        public List<String> fallbackLbsUrls;
        public String probeImageUrl;
        public String ipv4CheckUrl;
        public String ipv6CheckUrl;

        Environment(String code, String linkAddress, List<String> fallbackLinks, String lbsConfUrl, List<String> fallbackLbsUrls, String probeImageUrl, String ipv4CheckUrl, String ipv6CheckUrl) {
            this.code = code;
            this.linkAddress = linkAddress;
            this.fallbackLinks = fallbackLinks;
            this.lbsConfUrl = lbsConfUrl;
            this.fallbackLbsUrls = fallbackLbsUrls;
            this.probeImageUrl = probeImageUrl;
            this.ipv4CheckUrl = ipv4CheckUrl;
            this.ipv6CheckUrl = ipv6CheckUrl;
        }

        public String getLinkAddress() {
            return this.linkAddress;
        }

        public List<String> getFallbackLinks() {
            return this.fallbackLinks;
        }

        public String getLbsConfUrl() {
            return this.lbsConfUrl;
        }

        public List<String> getFallbackLbsUrls() {
            return this.fallbackLbsUrls;
        }

        public String getProbeImageUrl() {
            return this.probeImageUrl;
        }

        public String getIpv4CheckUrl() {
            return this.ipv4CheckUrl;
        }

        public String getIpv6CheckUrl() {
            return this.ipv6CheckUrl;
        }

    }

    public static boolean hasServerAddresses() {
        ServerAddresses serverAddresses = AddressesProvider.getServerAddresses();
        return serverAddresses != null;
    }

    /**
     * Short-circuits on hasServerAddresses, so when no configuration exists the result is false
     * instead of reading the test flag.
     */
    public static boolean isTestMode() {
        return hasServerAddresses() && AddressesProvider.getServerAddresses().test;
    }
}
