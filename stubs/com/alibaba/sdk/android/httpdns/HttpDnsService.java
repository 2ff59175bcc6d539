// Stand-in for Aliyun HTTPDNS's HttpDnsService (com.aliyun.ams:alicloud-android-httpdns). The HTTPDNS
// SDK is not served on Maven Central and no HTTPDNS server is reached: hosts are resolved in the
// background through the system resolver (InetAddress) and cached for a minute.
package com.alibaba.sdk.android.httpdns;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import com.alibaba.sdk.android.httpdns.log.HttpDnsLog;
import com.alibaba.sdk.android.httpdns.utils.ThreadUtil;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

public class HttpDnsService {
    private static final long TTL_MS = 60_000L;

    private final Context context;
    private final ExecutorService worker = ThreadUtil.createBackupWorker();
    private final Map<String, Entry> cache = new ConcurrentHashMap<>();
    private final Set<String> resolving = new HashSet<>();
    private final Set<String> preResolveHosts = new HashSet<>();
    private boolean networkCallbackRegistered;
    private volatile DegradationFilter degradationFilter;
    /** Kept for the HTTPDNS protocol; lookups here go to the system resolver, not over HTTP(S). */
    private volatile boolean httpsEnabled;
    private volatile boolean preResolveAfterNetworkChanged;

    private static final class Entry {
        final String[] ips;
        final long time;

        Entry(String[] ips, long time) {
            this.ips = ips;
            this.time = time;
        }
    }

    HttpDnsService(Context context, String accountId) {
        this.context = context;
    }

    public void setHTTPSRequestEnabled(boolean enabled) {
        httpsEnabled = enabled;
    }

    /** With true, the pre-resolve hosts are resolved again whenever the default network changes. */
    public void setPreResolveAfterNetworkChanged(boolean enabled) {
        preResolveAfterNetworkChanged = enabled;
        if (enabled) {
            registerNetworkCallback();
        }
    }

    private synchronized void registerNetworkCallback() {
        if (networkCallbackRegistered || context == null) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        try {
            manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    if (!preResolveAfterNetworkChanged) {
                        return;
                    }
                    List<String> hosts;
                    synchronized (preResolveHosts) {
                        hosts = new ArrayList<>(preResolveHosts);
                    }
                    for (String host : hosts) {
                        resolveInBackground(host);
                    }
                }
            });
            networkCallbackRegistered = true;
        } catch (RuntimeException e) {
            // Without the network-state permission there are no change events; lookups still work.
            HttpDnsLog.w("network change callback not registered", e);
        }
    }

    public void setLogEnabled(boolean enabled) {
        HttpDnsLog.enable(enabled);
    }

    public void setDegradationFilter(DegradationFilter filter) {
        degradationFilter = filter;
    }

    /** Starts resolving the hosts in the background, so later lookups find them cached. */
    public void setPreResolveHosts(ArrayList<String> hosts) {
        synchronized (preResolveHosts) {
            preResolveHosts.addAll(hosts);
        }
        for (String host : new HashSet<>(hosts)) {
            resolveInBackground(host);
        }
    }

    /**
     * Answers from the cache without waiting: the first address of the host, or null when it is not
     * resolved yet (a resolution is then started) or the degradation filter skips it. An expired
     * entry is still answered while it is refreshed.
     */
    public String getIpByHostAsync(String host) {
        if (host == null || host.isEmpty()) {
            return null;
        }
        DegradationFilter filter = degradationFilter;
        if (filter != null && filter.shouldDegradeHttpDNS(host)) {
            return null;
        }
        Entry entry = cache.get(host);
        if (entry == null || System.currentTimeMillis() - entry.time > TTL_MS) {
            resolveInBackground(host);
        }
        return entry == null || entry.ips.length == 0 ? null : entry.ips[0];
    }

    private void resolveInBackground(final String host) {
        synchronized (resolving) {
            if (!resolving.add(host)) {
                return;
            }
        }
        worker.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    InetAddress[] addresses = InetAddress.getAllByName(host);
                    List<String> v4 = new ArrayList<>();
                    List<String> others = new ArrayList<>();
                    for (InetAddress address : addresses) {
                        (address instanceof Inet4Address ? v4 : others).add(address.getHostAddress());
                    }
                    v4.addAll(others);
                    cache.put(host, new Entry(v4.toArray(new String[0]), System.currentTimeMillis()));
                    HttpDnsLog.i("resolved " + host + " -> " + v4);
                } catch (Exception e) {
                    HttpDnsLog.w("resolve " + host + " failed", e);
                } finally {
                    synchronized (resolving) {
                        resolving.remove(host);
                    }
                }
            }
        });
    }
}
