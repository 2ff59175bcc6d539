// Stand-in for the NetEase NIM SDK's AuthServiceObserver (com.netease.nimlib.sdk.auth). The NIM SDK
// is not served on Maven Central; NIMClient.getService returns the in-process implementation.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;

/** Registers (register = true) or removes (false) observers of the login state. */
public interface AuthServiceObserver {
    void observeOnlineStatus(Observer<? super StatusCode> observer, boolean register);

    void observeLoginSyncDataStatus(Observer<? super LoginSyncStatus> observer, boolean register);
}
