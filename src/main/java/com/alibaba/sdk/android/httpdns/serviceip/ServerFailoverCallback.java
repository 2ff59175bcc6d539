/*
 * Moves a failing request on to the next server in a fixed list. Each failure advances the index
 * and rewrites the request's host and port from that entry.
 */
package com.alibaba.sdk.android.httpdns.serviceip;

import com.alibaba.sdk.android.httpdns.request.HttpRequest;
import com.alibaba.sdk.android.httpdns.request.WatchedHttpRequest;

public class ServerFailoverCallback implements WatchedHttpRequest.Watcher {

    private int currentIndex = 0;
    private ServerAddress[] servers;

    public ServerFailoverCallback(ServerAddress[] servers) {
        this.servers = servers;
    }

    @Override
    public void onStart(HttpRequest request) {

    }

    @Override
    public void onSuccess(HttpRequest request, Object result) {
    }

    @Override
    public void onFail(HttpRequest request, Throwable error) {
        // The index starts at 0 because the request begins at servers[0]. With three servers, the
        // third failure gives index 3 and leaves the request unchanged.
        currentIndex++;
        if (currentIndex < servers.length) {
            request.setHost(servers[currentIndex].getHost());
            request.setPort(servers[currentIndex].resolvePort(request.getScheme()));
        }
    }
}
