// Stand-in for the NetEase NIM SDK's AuthService (com.netease.nimlib.sdk.auth). The NIM SDK is not
// served on Maven Central; NIMClient.getService returns the in-process implementation.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;

public interface AuthService {
    InvocationFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
