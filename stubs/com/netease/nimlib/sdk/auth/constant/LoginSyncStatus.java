// Stand-in for the NetEase NIM SDK's LoginSyncStatus (com.netease.nimlib.sdk.auth.constant). The NIM
// SDK is not served on Maven Central; this in-process replacement is written from the app's callers.
package com.netease.nimlib.sdk.auth.constant;

/** Progress of the data sync that follows a login. */
public enum LoginSyncStatus {
    NO_BEGIN,
    BEGIN_SYNC,
    SYNC_COMPLETED
}
