/*
 * Keeps the configured service addresses current for a region. A refresh first looks in its own
 * IpCache and, on a fresh hit, applies those addresses without any network call. Otherwise it asks
 * RefreshLimiter for the region's slot, fetches the list from the server, applies and caches a
 * usable answer, and releases the slot when the request finishes. Applying notifies the listener
 * only when the config reports a change.
 */
package com.alibaba.sdk.android.httpdns.serviceip;

import com.alibaba.sdk.android.httpdns.cache2.HttpDnsConfig;
import com.alibaba.sdk.android.httpdns.log.HttpDnsLog;
import com.alibaba.sdk.android.httpdns.request.RequestCallback;
import com.alibaba.sdk.android.httpdns.utils.CommonUtils;

public class IpRefresher {

    private HttpDnsConfig config;

    private IpCache ipCache;

    private ServiceStatusListener listener;

    private RefreshLimiter refreshLimiter;

    public IpRefresher(HttpDnsConfig config, ServiceStatusListener listener) {
        this.config = config;
        this.listener = listener;
        this.ipCache = new IpCache();
        this.refreshLimiter = new RefreshLimiter();
    }

    public void refresh() {
        refreshRegion(config.getRegion());
    }

    public void refreshRegion(final String region) {
        String[] ips = ipCache.getIps(region);
        int[] ports = ipCache.getPorts(region);

        String[] ipv6Ips = ipCache.getIpv6Ips(region);
        int[] ipv6Ports = ipCache.getIpv6Ports(region);
        // Fresh IPv4 or fresh IPv6 addresses on their own count as a hit; the ports and the other
        // address family may still be null.
        if (ips != null || ipv6Ips != null) {
            applyIps(region, ips, ports, ipv6Ips, ipv6Ports);
        } else {
            // While another fetch for this region holds the slot, this call does nothing.
            if (refreshLimiter.tryAcquire(region)) {
                ServiceIpRequest.fetchServerIps(config, region, new RequestCallback<ServerIpsResponse>() {
                    @Override
                    public void onSuccess(ServerIpsResponse result) {
                        // A server answer marked disabled turns the whole service off and skips
                        // applying any addresses.
                        if (!result.isEnabled()) {
                            HttpDnsLog.i("disable service by server response " + result.toString());
                            config.setEnabled(false);
                            return;
                        }
                        if (!config.isEnabled()) {
                            config.setEnabled(true);
                        }
                        // Only an answer that carries IPv4 addresses is applied and cached. The
                        // cached copy then serves later refreshes for five minutes.
                        if (result.getIps() != null) {
                            applyIps(region, result.getIps(), result.getPorts(), result.getIpv6Ips(), result.getIpv6Ports());
                            ipCache.put(region, result.getIps(), result.getPorts(), result.getIpv6Ips(), result.getIpv6Ports());
                        }
                        refreshLimiter.end(region);
                    }

                    @Override
                    public void onFail(Throwable error) {
                        HttpDnsLog.w("update server ips fail", error);
                        refreshLimiter.end(region);
                    }
                });
            }
        }
    }

    // 更新Service ip
    private void applyIps(String region, String[] ips, int[] ports, String[] ipv6Ips, int[] ipv6Ports) {
        // Read before updateIps runs, so it compares against the region that was in force before
        // this update.
        boolean regionChanged = !CommonUtils.isEqual(config.getServiceInfo().getRegion(), region);
        boolean ipChanged = config.getServiceInfo().updateIps(region, ips, ports, ipv6Ips, ipv6Ports);
        if (ipChanged) {
            if (listener != null) {
                listener.onChanged(regionChanged);
            }
        }
    }

    public interface ServiceStatusListener {
        // 服务ip是否改变
        // regionChanged 区域是否改变
        void onChanged(boolean regionChanged);
    }
}
