/*
 * Resolves hostnames for OkHttp through Alibaba Cloud HttpDNS and falls back to the system
 * resolver when no IP comes back. The service is built and configured at construction with HTTPS
 * requests, re-resolution after network changes, a degradation filter and a preset host list.
 * After that, lookup only queries it.
 */
package app.network

import android.text.TextUtils
import account.AccountState
import app.bootstrap.BootstrapCallbacks
import okhttp3.Dns
import app.engine.AppResources
import com.alibaba.sdk.android.httpdns.HttpDns
import com.android.billingclient.api.AppLog
import com.obvovik.config.AppConfig
import java.net.InetAddress
import java.net.UnknownHostException

/**
 * 基于 Dns 接口的 HttpDNS 实现。
 * 优先使用阿里云 HttpDNS 解析，失败时降级为系统 DNS。
 * 预解析一组业务域名。
 */
class HttpDnsResolver : Dns {
    val httpDnsService = HttpDns.getService(
        AppResources.getAppContext(),
        AppConfig.aliyunHttpDnsAccountId()
    )
    /**
     * This list is only read in init, so changing it later does not reach the service.
     */
    var preResolveHosts = arrayListOf(
        "api.alpha.example",
        "api-pre.alpha.example",
        "api.beta.example",
        "api-pre.beta.example",
        "api.gamma.example",
        "api-pre.gamma.example",
        "api.delta.example",
        "api-pre.delta.example",
        "api-de-test.epsilon.example",
        "api-de-dev.epsilon.example",
        "api.zeta.example",
        "api.zeta.example",
        "alpha-backend.oss.example",
        "alpha-user.oss.example",
        "gamma-h5-us.oss.example", "h5-test01.alpha.example", "h5.alpha.example"
    )

    init {
        httpDnsService.setHTTPSRequestEnabled(true)
        httpDnsService.setPreResolveAfterNetworkChanged(true)
        httpDnsService.setLogEnabled(AccountState.isLogEnabled)
        httpDnsService.setDegradationFilter(BootstrapCallbacks.PROXY_DEGRADATION_FILTER)
        httpDnsService.setPreResolveHosts(preResolveHosts)
    }

    /**
     * Returns every address for the single HttpDNS IP, or all system-resolved addresses when that
     * IP is null or empty.
     */
    override fun lookup(hostname: String): List<InetAddress> {
        var ip: String? = null
        // 先通过阿里云 HttpDNS 解析
        if (httpDnsService != null) {
            ip = httpDnsService.getIpByHostAsync(hostname)
            // Appending an empty string makes a null IP print as "null" rather than being passed
            // as a null argument.
            AppLog.v(
                "HttpDns", "host: %s, dns ip: %s",
                hostname + "", ip + "")
        }
        // 阿里云解析成功，直接返回结果
        if (!TextUtils.isEmpty(ip)) {
            // The value is an IP literal, so getAllByName parses it without another lookup.
            return InetAddress.getAllByName(ip).toList()
        }
        // 阿里云解析失败，降级为系统 DNS
        try {
            val addresses = InetAddress.getAllByName(hostname)
            return addresses.toList()
        } catch (e: NullPointerException) {
            val unknownHostException =
                UnknownHostException("Broken system behaviour for dns lookup of " + hostname)
            unknownHostException.initCause(e)
            throw unknownHostException
        }
    }
}
