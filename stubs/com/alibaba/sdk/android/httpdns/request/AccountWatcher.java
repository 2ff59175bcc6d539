// Stand-in for Aliyun HTTPDNS's AccountWatcher (com.aliyun.ams:alicloud-android-httpdns). The HTTPDNS
// SDK is not served on Maven Central; this replacement is written from the app's callers.
package com.alibaba.sdk.android.httpdns.request;

import com.alibaba.sdk.android.httpdns.account.AccountRegistry;
import com.alibaba.sdk.android.httpdns.log.HttpDnsLog;

/** Keeps the account's count of consecutive failed service requests. */
public class AccountWatcher implements WatchedHttpRequest.Watcher {
    private final AccountRegistry.Account account;

    public AccountWatcher(AccountRegistry.Account account) {
        this.account = account;
    }

    @Override
    public void onStart(HttpRequest request) {
    }

    @Override
    public void onSuccess(HttpRequest request, Object result) {
        account.recordSuccess();
    }

    @Override
    public void onFail(HttpRequest request, Throwable error) {
        int failures = account.recordFailure();
        HttpDnsLog.w("request " + request.url() + " failed (" + failures + " in a row) for account "
                + account.getAccountId(), error);
    }
}
