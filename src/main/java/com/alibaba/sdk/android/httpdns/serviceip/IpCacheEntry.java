/*
 * Holds one region's service address lists together with the moment they were stored; IpCache
 * reads that moment to decide whether the entry is still fresh. The arrays are kept by reference,
 * not copied.
 */
package com.alibaba.sdk.android.httpdns.serviceip;

public class IpCacheEntry {

    private String region;
    /**
     * Milliseconds since the epoch.
     */
    private long timestamp;
    private String[] ips;
    private int[] ports;
    private String[] ipv6Ips;
    private int[] ipv6Ports;

    public IpCacheEntry(String region, long timestamp, String[] ips, int[] ports, String[] ipv6Ips, int[] ipv6Ports) {
        this.region = region;
        this.timestamp = timestamp;
        this.ips = ips;
        this.ports = ports;
        this.ipv6Ips = ipv6Ips;
        this.ipv6Ports = ipv6Ports;
    }

    /**
     * Stamps the entry with System.currentTimeMillis(), so its age is measured from construction.
     */
    public IpCacheEntry(String region, String[] ips, int[] ports, String[] ipv6Ips, int[] ipv6Ports) {
        this(region, System.currentTimeMillis(), ips, ports, ipv6Ips, ipv6Ports);
    }

    public String[] getIps() {
        return ips;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int[] getPorts() {
        return ports;
    }

    public int[] getIpv6Ports() {
        return ipv6Ports;
    }

    public String[] getIpv6Ips() {
        return ipv6Ips;
    }
}
