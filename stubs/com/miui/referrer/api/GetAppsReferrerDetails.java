/*
 * Holds the install referrer string and version with four timestamps in seconds, all set by the
 * constructor; each getter returns its field as given.
 */
package com.miui.referrer.api;

/** Stand-in (see GetAppsReferrerStateListener): the referrer the GetApps store hands over once connected. */
public final class GetAppsReferrerDetails {
    private final String installReferrer;
    private final String installVersion;
    private final long clickSeconds, clickServerSeconds, beginSeconds, beginServerSeconds;

    public GetAppsReferrerDetails(String installReferrer, String installVersion, long clickSeconds,
                                  long clickServerSeconds, long beginSeconds, long beginServerSeconds) {
        this.installReferrer = installReferrer;
        this.installVersion = installVersion;
        this.clickSeconds = clickSeconds;
        this.clickServerSeconds = clickServerSeconds;
        this.beginSeconds = beginSeconds;
        this.beginServerSeconds = beginServerSeconds;
    }

    public String getInstallReferrer() { return installReferrer; }
    public String getInstallVersion() { return installVersion; }
    public long getReferrerClickTimestampSeconds() { return clickSeconds; }
    public long getReferrerClickTimestampServerSeconds() { return clickServerSeconds; }
    public long getInstallBeginTimestampSeconds() { return beginSeconds; }
    public long getInstallBeginTimestampServerSeconds() { return beginServerSeconds; }
}
