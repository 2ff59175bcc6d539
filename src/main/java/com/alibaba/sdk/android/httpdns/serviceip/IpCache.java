/*
 * Keeps, per normalized region, the most recent IPv4 and IPv6 service addresses and ports, and
 * hides them once they are older than five minutes. put stamps a new entry with the current time
 * and replaces any earlier entry for that region. Each getter returns the stored array only while
 * the entry is still fresh, and null otherwise.
 */
package com.alibaba.sdk.android.httpdns.serviceip;

import com.alibaba.sdk.android.httpdns.utils.CommonUtils;

import java.util.HashMap;

public class IpCache {

    /**
     * Freshness window in milliseconds: 300000, which is five minutes.
     */
    private int ttl = 5 * 60 * 1000;

    private HashMap<String, IpCacheEntry> entries;

    public IpCache() {
        entries = new HashMap<String, IpCacheEntry>();
    }

    public int[] getPorts(String region) {
        region = CommonUtils.normalizeRegion(region);

        IpCacheEntry entry = entries.get(region);

        // The bound is inclusive: an entry stamped at 1000 is returned up to time 301000 and gives
        // null from 301001 on. The other three getters use the same test.
        if (entry != null && entry.getTimestamp() + ttl >= System.currentTimeMillis()) {
            return entry.getPorts();
        } else {
            return null;
        }
    }

    public String[] getIps(String region) {
        region = CommonUtils.normalizeRegion(region);

        IpCacheEntry entry = entries.get(region);

        if (entry != null && entry.getTimestamp() + ttl >= System.currentTimeMillis()) {
            return entry.getIps();
        } else {
            return null;
        }
    }

    public void put(String region, String[] ips, int[] ports, String[] ipv6Ips, int[] ipv6Ports) {
        region = CommonUtils.normalizeRegion(region);

        IpCacheEntry entry = new IpCacheEntry(region, ips, ports, ipv6Ips, ipv6Ports);

        entries.put(region, entry);
    }

    public int[] getIpv6Ports(String region) {
        region = CommonUtils.normalizeRegion(region);

        IpCacheEntry entry = entries.get(region);

        if (entry != null && entry.getTimestamp() + ttl >= System.currentTimeMillis()) {
            return entry.getIpv6Ports();
        } else {
            return null;
        }
    }

    public String[] getIpv6Ips(String region) {
        region = CommonUtils.normalizeRegion(region);

        IpCacheEntry entry = entries.get(region);

        if (entry != null && entry.getTimestamp() + ttl >= System.currentTimeMillis()) {
            return entry.getIpv6Ips();
        } else {
            return null;
        }
    }
}
