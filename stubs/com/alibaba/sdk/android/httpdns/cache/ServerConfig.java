// Stand-in for Aliyun HTTPDNS's ServerConfig (com.aliyun.ams:alicloud-android-httpdns). The HTTPDNS SDK
// is not served on Maven Central; this replacement is written from the app's callers.
package com.alibaba.sdk.android.httpdns.cache;

import com.alibaba.sdk.android.httpdns.utils.CommonUtil;

import java.util.Arrays;

/** A fixed list of HTTPDNS servers (IPv4 and IPv6, with ports) for a region. */
public class ServerConfig {
    private final String[] ips;
    private final int[] ports;
    private final String[] ipv6Ips;
    private final int[] ipv6Ports;
    private final String region;

    public ServerConfig(String[] ips, int[] ports, String[] ipv6Ips, int[] ipv6Ports, String region) {
        this.ips = ips;
        this.ports = ports;
        this.ipv6Ips = ipv6Ips;
        this.ipv6Ports = ipv6Ports;
        this.region = region;
    }

    public String[] getIps() {
        return ips;
    }

    public int[] getPorts() {
        return ports;
    }

    public String[] getIpv6Ips() {
        return ipv6Ips;
    }

    public int[] getIpv6Ports() {
        return ipv6Ports;
    }

    /** True when the servers in use are exactly these (same region and IPv4 list). */
    public boolean matches(ServerState state) {
        return state != null && CommonUtil.regionEquals(region, state.getRegion())
                && Arrays.equals(ips, state.getIps());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServerConfig)) {
            return false;
        }
        ServerConfig that = (ServerConfig) o;
        return Arrays.equals(ips, that.ips) && Arrays.equals(ports, that.ports)
                && Arrays.equals(ipv6Ips, that.ipv6Ips) && Arrays.equals(ipv6Ports, that.ipv6Ports)
                && CommonUtil.equals(region, that.region);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Arrays.hashCode(ips), Arrays.hashCode(ports),
                Arrays.hashCode(ipv6Ips), Arrays.hashCode(ipv6Ports), region});
    }
}
