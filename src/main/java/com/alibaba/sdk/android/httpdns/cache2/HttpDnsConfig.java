/*
 * Holds one account's settings: the enabled flag, scheme, region, timeout, primary and secondary
 * server configs, a ServerState and two worker executors, plus the runtime flags paused, blocked
 * and cacheOnly. The constructor builds the executors and ServerState, then loads saved values
 * through a ConfigCache. The setters for enabled, region, scheme and timeout call notifyChanged
 * only when the value actually changes, and notifyChanged asks that cache to save asynchronously.
 * Of these fields, saveTo and loadFrom store only the enabled flag, under the key "enable".
 */
package com.alibaba.sdk.android.httpdns.cache2;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.sdk.android.httpdns.DefaultServers;
import com.alibaba.sdk.android.httpdns.HttpDnsSettings;
import com.alibaba.sdk.android.httpdns.cache.ConfigCache;
import com.alibaba.sdk.android.httpdns.cache.Persistable;
import com.alibaba.sdk.android.httpdns.cache.ServerConfig;
import com.alibaba.sdk.android.httpdns.cache.ServerState;
import com.alibaba.sdk.android.httpdns.utils.CommonUtil;
import com.alibaba.sdk.android.httpdns.utils.Constants;
import com.alibaba.sdk.android.httpdns.utils.ThreadUtil;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;

/**
 * 账号维度的配置信息：调度服务器、协议、区域、超时与线程池
 */
public class HttpDnsConfig implements Persistable
{

    /**
     * Persisted under "enable"; when nothing is saved, loadFrom falls back to true.
     */
    private boolean enabled = true;
    private Context context;
    private ServerConfig primaryConfig = new ServerConfig(DefaultServers.PRIMARY_IPS, Constants.DEFAULT_PORTS, DefaultServers.PRIMARY_IPV6_IPS, Constants.DEFAULT_PORTS, "");
    private ServerConfig secondaryConfig = new ServerConfig(DefaultServers.SECONDARY_IPS, Constants.DEFAULT_PORTS, DefaultServers.SECONDARY_IPV6_IPS, Constants.DEFAULT_PORTS, "");
    /**
     * Created in the constructor by ThreadUtil and exposed both as a public field and through
     * getWorker.
     */
    public ExecutorService worker;
    public ExecutorService backupWorker;

    /**
     * @return The accountID for this service
     */
    public String getAccountId() {
        return accountId;
    }

    private String accountId;

    public String getScheme() {
        return scheme;
    }

    private String scheme = "http://";

    public Context getContext() {
        return context;
    }

    public String getRegion() {
        return region;
    }

    private String region = "";

    public int getTimeout() {
        return this.timeout;
    }

    public ExecutorService getWorker() {
        return worker;
    }

    public ExecutorService getBackupWorker() {
        return backupWorker;
    }

    /**
     * Stays at 15000 until setTimeout is given a different value.
     */
    private int timeout = 15000;

    public ServerConfig getPrimaryConfig() {
        return primaryConfig;
    }

    private ServerState serviceInfo;

    public ServerState getServiceInfo() {
        return serviceInfo;
    }

    public ServerConfig getSecondaryConfig() {
        return secondaryConfig;
    }

    /**
     * paused, blocked and cacheOnly are runtime flags that saveTo does not write; paused and
     * blocked only switch isEnabled off.
     */
    private boolean paused;
    private boolean blocked;
    private boolean cacheOnly;
    /**
     * The ConfigCache used in the constructor; notifyChanged saves through it.
     */
    private ConfigCache listenerRegistration;
    /**
     * Null until setNetworkDetector is called.
     */
    private HttpDnsSettings.NetworkDetector networkDetector = null;

    public HttpDnsSettings.NetworkDetector getNetworkDetector() {
        return networkDetector;
    }

    /**
     * serviceInfo exists before cache.load runs, and listenerRegistration is assigned only after
     * load returns, so a notifyChanged call made during loading saves nothing.
     */
    public HttpDnsConfig(Context context, String accountId)
    {
        worker = ThreadUtil.createWorker();
        backupWorker = ThreadUtil.createBackupWorker();
        this.context = context;
        this.accountId = accountId;
        this.serviceInfo = new ServerState(this);
        ConfigCache cache = new ConfigCache();
        cache.load(context, this);
        this.listenerRegistration = cache;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setNetworkDetector(HttpDnsSettings.NetworkDetector detector) {
        this.networkDetector = detector;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    /**
     * Example: with region "" a call with "sg" stores it, saves and returns true; a second call
     * with "sg" returns false and saves nothing.
     */
    public boolean setRegion(String region) {
        if (!this.region.equals(region)) {
            this.region = region;
            this.notifyChanged();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Compares the requested region with the region held by ServerState, using
     * CommonUtil.regionEquals.
     */
    public boolean isRegionSynced() {
        return CommonUtil.regionEquals(this.region, this.serviceInfo.getRegion());
    }

    public boolean setSecure(boolean https) {
        String oldScheme = this.scheme;
        this.scheme = https ? "https://" : "http://";
        if (!this.scheme.equals(oldScheme)) {
            this.notifyChanged();
        }
        return !this.scheme.equals(oldScheme);
    }

    public void setCacheOnly(boolean cacheOnly) {
        this.cacheOnly = cacheOnly;
    }

    /**
     * True when ServerState matches primaryConfig according to ServerConfig.matches.
     */
    public boolean isPrimaryReachable() {
        return primaryConfig.matches(serviceInfo);
    }

    public boolean isCacheOnly() {
        return cacheOnly;
    }

    /**
     * Disabled if the saved flag is off or if either runtime flag paused or blocked is set.
     */
    public boolean isEnabled()
    {
        return enabled && !paused && !blocked;
    }

    public void setEnabled(boolean enabled)
    {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            notifyChanged();
        }
    }

    public void setTimeout(int timeout)
    {
        if (this.timeout != timeout) {
            this.timeout = timeout;
            notifyChanged();
        }
    }

    /**
     * Does nothing while listenerRegistration is still null, which is the case until the
     * constructor finishes.
     */
    public void notifyChanged()
    {
        if (listenerRegistration != null)
        {
            listenerRegistration.saveAsync(context, this);
        }
    }

    @Override
    public void saveTo(SharedPreferences.Editor editor)
    {
        editor.putBoolean("enable", enabled);
    }

    @Override
    public void loadFrom(SharedPreferences pref)
    {
        enabled = pref.getBoolean("enable", true);
    }

    /**
     * Builds a new two-element array on each call: this config and its ServerState.
     */
    public Persistable[] getListeners()
    {
        return new Persistable[]{this, serviceInfo};
    }

    /**
     * Compares the same fields that hashCode hashes, including context, the executors and the
     * cache; networkDetector is left out of both methods.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        HttpDnsConfig that = (HttpDnsConfig) o;
        return enabled == that.enabled && timeout == that.timeout && paused == that.paused
                && blocked == that.blocked && cacheOnly == that.cacheOnly
                && CommonUtil.equals(context, that.context)
                && CommonUtil.equals(primaryConfig, that.primaryConfig)
                && CommonUtil.equals(secondaryConfig, that.secondaryConfig)
                && CommonUtil.equals(serviceInfo, that.serviceInfo)
                && CommonUtil.equals(accountId, that.accountId)
                && CommonUtil.equals(scheme, that.scheme)
                && CommonUtil.equals(region, that.region)
                && CommonUtil.equals(listenerRegistration, that.listenerRegistration)
                && CommonUtil.equals(worker, that.worker)
                && CommonUtil.equals(backupWorker, that.backupWorker);
    }

    @Override
    public int hashCode()
    {
        return Arrays.hashCode(new Object[]{context, enabled, primaryConfig, secondaryConfig, serviceInfo, accountId,
                scheme, region, timeout, paused, blocked, cacheOnly, listenerRegistration, worker, backupWorker});
    }
}
