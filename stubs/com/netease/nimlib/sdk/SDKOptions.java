// Stand-in for the NetEase NIM SDK's SDKOptions (com.netease.nimlib.sdk). The NIM SDK is not served
// on Maven Central; this in-process replacement is written from the app's callers.
package com.netease.nimlib.sdk;

/** Options given to NIMClient.init. */
public class SDKOptions {
    public String appKey;
    public boolean disableAwake;
    public String sdkStorageRootPath;
    public boolean enableForegroundService;
    public boolean sessionReadAck;
}
