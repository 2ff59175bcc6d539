// Stand-in for the NetEase NIM SDK's NIMClient (com.netease.nimlib.sdk). The NIM SDK is not served on
// Maven Central; this entry point hands out the in-process services of com.netease.nimlib.standin.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.standin.NimEngine;

public final class NIMClient {
    private NIMClient() {
    }

    /** Keeps the options; with login info the client logs in at once (auto login). */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        NimEngine.get().init(context, info, options);
    }

    /** The in-process implementation of a service interface (MsgService.class, AuthService.class ...). */
    public static <T> T getService(Class<T> clazz) {
        return NimEngine.get().getService(clazz);
    }

    public static StatusCode getStatus() {
        return NimEngine.get().getStatus();
    }
}
