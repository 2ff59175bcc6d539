// Stand-in for the NetEase NIM SDK's Team (com.netease.nimlib.sdk.team.model). The NIM SDK is not
// served on Maven Central; this in-process replacement is written from the app's callers.
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;

/** A team (group) with its creator account and whether the logged-in account is a member. */
public class Team implements Serializable {
    private final String id;
    private final String creator;
    private final boolean myTeam;

    public Team(String id, String creator, boolean myTeam) {
        this.id = id;
        this.creator = creator;
        this.myTeam = myTeam;
    }

    public String getId() {
        return id;
    }

    public String getCreator() {
        return creator;
    }

    public boolean isMyTeam() {
        return myTeam;
    }
}
