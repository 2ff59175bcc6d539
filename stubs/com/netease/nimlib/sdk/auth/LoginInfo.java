// Stand-in for the NetEase NIM SDK's LoginInfo (com.netease.nimlib.sdk.auth). The NIM SDK is not
// served on Maven Central; this in-process replacement is written from the app's callers.
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

/** Account, token and app key for an IM login. */
public class LoginInfo implements Serializable {
    private final String account;
    private final String token;
    private final String appKey;

    public LoginInfo(String account, String token) {
        this(account, token, null);
    }

    public LoginInfo(String account, String token, String appKey) {
        this.account = account;
        this.token = token;
        this.appKey = appKey;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }

    public String getAppKey() {
        return appKey;
    }

    @Override
    public String toString() {
        return "LoginInfo{account=" + account + ", appKey=" + appKey + "}";
    }
}
