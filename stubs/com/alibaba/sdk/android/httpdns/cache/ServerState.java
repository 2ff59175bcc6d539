// Stand-in for Aliyun HTTPDNS's ServerState (com.aliyun.ams:alicloud-android-httpdns). The HTTPDNS SDK
// is not served on Maven Central; this replacement is written from the app's callers.
package com.alibaba.sdk.android.httpdns.cache;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.sdk.android.httpdns.utils.CommonUtils;

import java.util.Arrays;

/** The HTTPDNS servers currently in use (as last told by the service) and their region. */
public class ServerState implements Persistable {
    private String region = "";
    private String[] ips;
    private int[] ports;
    private String[] ipv6Ips;
    private int[] ipv6Ports;

    /** The owner is the config this state belongs to (it saves the state with itself). */
    public ServerState(Persistable owner) {
    }

    public synchronized String getRegion() {
        return region;
    }

    public synchronized String[] getIps() {
        return ips;
    }

    public synchronized int[] getPorts() {
        return ports;
    }

    public synchronized String[] getIpv6Ips() {
        return ipv6Ips;
    }

    public synchronized int[] getIpv6Ports() {
        return ipv6Ports;
    }

    /** Takes the new server lists; true when anything changed. */
    public synchronized boolean updateIps(String newRegion, String[] newIps, int[] newPorts, String[] newIpv6Ips,
                                          int[] newIpv6Ports) {
        String normalized = CommonUtils.normalizeRegion(newRegion);
        boolean changed = !normalized.equals(region) || !Arrays.equals(ips, newIps)
                || !Arrays.equals(ports, newPorts) || !Arrays.equals(ipv6Ips, newIpv6Ips)
                || !Arrays.equals(ipv6Ports, newIpv6Ports);
        region = normalized;
        ips = newIps;
        ports = newPorts;
        ipv6Ips = newIpv6Ips;
        ipv6Ports = newIpv6Ports;
        return changed;
    }

    @Override
    public synchronized void saveTo(SharedPreferences.Editor editor) {
        editor.putString("server_region", region);
        editor.putString("server_ips", join(ips));
        editor.putString("server_ports", joinInts(ports));
        editor.putString("server_ipv6_ips", join(ipv6Ips));
        editor.putString("server_ipv6_ports", joinInts(ipv6Ports));
    }

    @Override
    public synchronized void loadFrom(SharedPreferences pref) {
        region = pref.getString("server_region", "");
        ips = split(pref.getString("server_ips", null));
        ports = splitInts(pref.getString("server_ports", null));
        ipv6Ips = split(pref.getString("server_ipv6_ips", null));
        ipv6Ports = splitInts(pref.getString("server_ipv6_ports", null));
    }

    private static String join(String[] values) {
        return values == null ? null : TextUtils.join(",", values);
    }

    private static String joinInts(int[] values) {
        if (values == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                builder.append(',');
            }
            builder.append(values[i]);
        }
        return builder.toString();
    }

    private static String[] split(String value) {
        return value == null ? null : value.isEmpty() ? new String[0] : value.split(",");
    }

    private static int[] splitInts(String value) {
        String[] parts = split(value);
        if (parts == null) {
            return null;
        }
        int[] result = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            result[i] = Integer.parseInt(parts[i]);
        }
        return result;
    }

    @Override
    public synchronized boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServerState)) {
            return false;
        }
        ServerState that = (ServerState) o;
        return region.equals(that.getRegion()) && Arrays.equals(ips, that.getIps())
                && Arrays.equals(ports, that.getPorts()) && Arrays.equals(ipv6Ips, that.getIpv6Ips())
                && Arrays.equals(ipv6Ports, that.getIpv6Ports());
    }

    @Override
    public synchronized int hashCode() {
        return Arrays.hashCode(new Object[]{region, Arrays.hashCode(ips), Arrays.hashCode(ports),
                Arrays.hashCode(ipv6Ips), Arrays.hashCode(ipv6Ports)});
    }
}
