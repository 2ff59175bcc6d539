// Stand-in for the NetEase NIM SDK's TeamService (com.netease.nimlib.sdk.team). The NIM SDK is not
// served on Maven Central; NIMClient.getService returns the in-process implementation.
package com.netease.nimlib.sdk.team;

public interface TeamService {
    /** Number of teams the logged-in account is in; answers synchronously. */
    int queryTeamCountBlock();
}
