// Stand-in for Aliyun HTTPDNS's DefaultServers (com.aliyun.ams:alicloud-android-httpdns). The HTTPDNS
// SDK is not served on Maven Central. This project keeps no fixed server addresses and the stand-in
// reaches no HTTPDNS server, so the built-in server lists are empty.
package com.alibaba.sdk.android.httpdns;

public final class DefaultServers {
    public static final String[] PRIMARY_IPS = new String[0];
    public static final String[] PRIMARY_IPV6_IPS = new String[0];
    public static final String[] SECONDARY_IPS = new String[0];
    public static final String[] SECONDARY_IPV6_IPS = new String[0];

    private DefaultServers() {
    }
}
