// Stand-in for Aliyun HTTPDNS's server-list response (com.aliyun.ams:alicloud-android-httpdns). The
// HTTPDNS SDK is not served on Maven Central; this replacement is written from the tree's callers.
package com.alibaba.sdk.android.httpdns.serviceip;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;

/** The service's answer to "which servers should I use": IPv4/IPv6 lists with ports, or disabled. */
public class ServerIpsResponse {
    private final boolean enabled;
    private final String[] ips;
    private final int[] ports;
    private final String[] ipv6Ips;
    private final int[] ipv6Ports;

    public ServerIpsResponse(boolean enabled, String[] ips, int[] ports, String[] ipv6Ips, int[] ipv6Ports) {
        this.enabled = enabled;
        this.ips = ips;
        this.ports = ports;
        this.ipv6Ips = ipv6Ips;
        this.ipv6Ports = ipv6Ports;
    }

    /**
     * {"service_status": "disable"?, "service_ip": [...], "service_port": [...], "service_ipv6": [...],
     * "service_ipv6_port": [...]}
     */
    public static ServerIpsResponse fromJson(String data) throws JSONException {
        JSONObject json = new JSONObject(data);
        boolean enabled = !"disable".equals(json.optString("service_status"));
        return new ServerIpsResponse(enabled, strings(json.optJSONArray("service_ip")),
                ints(json.optJSONArray("service_port")), strings(json.optJSONArray("service_ipv6")),
                ints(json.optJSONArray("service_ipv6_port")));
    }

    private static String[] strings(JSONArray array) throws JSONException {
        if (array == null) {
            return null;
        }
        String[] result = new String[array.length()];
        for (int i = 0; i < result.length; i++) {
            result[i] = array.getString(i);
        }
        return result;
    }

    private static int[] ints(JSONArray array) throws JSONException {
        if (array == null) {
            return null;
        }
        int[] result = new int[array.length()];
        for (int i = 0; i < result.length; i++) {
            result[i] = array.getInt(i);
        }
        return result;
    }

    public boolean isEnabled() {
        return enabled;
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

    @Override
    public String toString() {
        return "ServerIpsResponse{enabled=" + enabled + ", ips=" + Arrays.toString(ips) + ", ports="
                + Arrays.toString(ports) + ", ipv6Ips=" + Arrays.toString(ipv6Ips) + ", ipv6Ports="
                + Arrays.toString(ipv6Ports) + "}";
    }
}
