// Stand-in for the NetEase NIM SDK's StatusCode (com.netease.nimlib.sdk). The NIM SDK is not served
// on Maven Central; this in-process replacement is written from the app's callers.
package com.netease.nimlib.sdk;

/** Connection and login state of the IM client. */
public enum StatusCode {
    INVALID,
    UNLOGIN,
    NET_BROKEN,
    CONNECTING,
    LOGINING,
    SYNCING,
    LOGINED,
    KICKOUT,
    KICK_BY_OTHER_CLIENT,
    FORBIDDEN,
    VER_ERROR,
    PWD_ERROR,
    NEED_RECONNECT,
    NEED_CHANGE_LBS,
    DATA_UPGRADE,
    LOGOUT;

    /** True when the client is not logged in and will not get there without a new login call. */
    public boolean shouldReLogin() {
        switch (this) {
            case UNLOGIN:
            case KICKOUT:
            case KICK_BY_OTHER_CLIENT:
            case FORBIDDEN:
            case VER_ERROR:
            case PWD_ERROR:
                return true;
            default:
                return false;
        }
    }
}
