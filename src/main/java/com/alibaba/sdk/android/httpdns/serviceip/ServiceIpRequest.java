/*
 * Fetches the list of service addresses for a region from the service itself. The candidate
 * servers come from the config's current service info, then the primary config, then the secondary
 * config. IPv6 lists are used when the network detector reports an IPv6 network, and IPv4 lists
 * otherwise. The request starts at the first candidate and is wrapped in layers for parsing, the
 * account watcher, stepping through candidates on failure, and retrying; it is then handed to the
 * config's worker with the caller's callback.
 */
package com.alibaba.sdk.android.httpdns.serviceip;

import android.text.TextUtils;

import com.alibaba.sdk.android.httpdns.HttpDnsSettings;
import com.alibaba.sdk.android.httpdns.NetType;
import com.alibaba.sdk.android.httpdns.RequestIpType;
import com.alibaba.sdk.android.httpdns.account.AccountRegistry;
import com.alibaba.sdk.android.httpdns.cache2.HttpDnsConfig;
import com.alibaba.sdk.android.httpdns.params.ExtraParams;
import com.alibaba.sdk.android.httpdns.request.AccountWatcher;
import com.alibaba.sdk.android.httpdns.request.HttpRequest;
import com.alibaba.sdk.android.httpdns.request.HttpRequestTask;
import com.alibaba.sdk.android.httpdns.request.HttpRequestWrapper;
import com.alibaba.sdk.android.httpdns.request.RequestCallback;
import com.alibaba.sdk.android.httpdns.request.ResponseParser;
import com.alibaba.sdk.android.httpdns.request.RetryHttpRequest;
import com.alibaba.sdk.android.httpdns.request.WatchedHttpRequest;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * service ip更新请求接口
 *
 */
public class ServiceIpRequest {

    public static void fetchServerIps(final HttpDnsConfig config, String region, RequestCallback<ServerIpsResponse> callback) {

        // The region parameter is added only when it is non-empty. For account 100 and region sg
        // the path reads /100/ss?platform=android&sdk_version=…&region=sg, followed by
        // ExtraParams' query string.
        String queryString = "/" + config.getAccountId() + "/ss?platform=android&" + "sdk_version=" + "2.3.0" + (TextUtils.isEmpty(region) ? "" : ("&region=" + region)) + ExtraParams.getQueryString();
        HttpDnsSettings.NetworkDetector detector = config.getNetworkDetector();
        String host;
        int port;
        RequestIpType ipType;
        ServerAddress[] servers;
        // A missing detector, or any net type other than v6, falls back to the IPv4 addresses.
        if (detector != null && detector.getNetType(config.getContext()) == NetType.v6) {
            servers = buildServers(
                    config.getServiceInfo().getIpv6Ips(), config.getServiceInfo().getIpv6Ports(),
                    config.getPrimaryConfig().getIpv6Ips(), config.getPrimaryConfig().getIpv6Ports(),
                    config.getSecondaryConfig().getIpv6Ips(), config.getSecondaryConfig().getIpv6Ports());
            ipType = RequestIpType.v6;
        } else {
            servers = buildServers(
                    config.getServiceInfo().getIps(), config.getServiceInfo().getPorts(),
                    config.getPrimaryConfig().getIps(), config.getPrimaryConfig().getPorts(),
                    config.getSecondaryConfig().getIps(), config.getSecondaryConfig().getPorts());
            ipType = RequestIpType.v4;
        }

        // Needs at least one address across the three sources. An empty list makes servers[0]
        // throw here, before any callback is called.
        host = servers[0].getHost();
        port = servers[0].resolvePort(config.getScheme());


        HttpRequest request = new HttpRequest(
                config.getScheme(), host,
                port, queryString, config.getTimeout(), ipType);

        HttpRequestWrapper<ServerIpsResponse> requestWrapper = new HttpRequestWrapper<ServerIpsResponse>(request, new ResponseParser<ServerIpsResponse>() {
            @Override
            public ServerIpsResponse parse(String data) throws JSONException {
                return ServerIpsResponse.fromJson(data);
            }
        });

        WatchedHttpRequest.Watcher decorator = new AccountWatcher(AccountRegistry.get(config.getAccountId()));

        // The failover layer wraps this account-watched request. The retry layer then gets
        // servers.length - 1 as its count, one for each candidate after the first.
        WatchedHttpRequest<ServerIpsResponse> watchedRequest = new WatchedHttpRequest<ServerIpsResponse>(requestWrapper, decorator);

        // 依次尝试服务ip
        WatchedHttpRequest<ServerIpsResponse> failoverRequest = new WatchedHttpRequest<ServerIpsResponse>(watchedRequest, new ServerFailoverCallback(servers));

        // 重试
        RetryHttpRequest<ServerIpsResponse> retryRequest = new RetryHttpRequest<ServerIpsResponse>(failoverRequest, servers.length - 1);
        try {
            config.getWorker().execute(new HttpRequestTask<ServerIpsResponse>(retryRequest, callback));
        } catch (Throwable error) {
            // A worker that rejects the task still reaches the caller, through onFail.
            callback.onFail(error);
        }
    }

    /**
     * Concatenates the three sources in order, pairing each IP with the port at the same index, or
     * -1 when the port array is null or too short. For service IPs [a, b] with ports [80] and
     * primary IPs [c] with no ports, the result is a:80, b:-1, c:-1.
     */
    private static ServerAddress[] buildServers(String[] serviceIps, int[] servicePorts, String[] primaryIps, int[] primaryPorts, String[] secondaryIps, int[] secondaryPorts) {

        ArrayList<String> hosts = new ArrayList<String>();
        ArrayList<Integer> ports = new ArrayList<Integer>();

        if (serviceIps != null) {
            for (int i = 0; i < serviceIps.length; i++) {
                hosts.add(serviceIps[i]);
                ports.add(servicePorts != null && servicePorts.length > i ? servicePorts[i] : -1);
            }
        }

        if (primaryIps != null) {
            for (int i = 0; i < primaryIps.length; i++) {
                hosts.add(primaryIps[i]);
                ports.add(primaryPorts != null && primaryPorts.length > i ? primaryPorts[i] : -1);
            }
        }

        if (secondaryIps != null) {
            for (int i = 0; i < secondaryIps.length; i++) {
                hosts.add(secondaryIps[i]);
                ports.add(secondaryPorts != null && secondaryPorts.length > i ? secondaryPorts[i] : -1);
            }
        }

        ServerAddress[] servers = new ServerAddress[hosts.size()];
        for (int i = 0; i < hosts.size(); i++) {
            servers[i] = new ServerAddress(hosts.get(i), ports.get(i));
        }

        return servers;
    }
}
