/*
 * Holds whether CPU boosting is enabled, off by default, and the boost action kinds.
 */
package com.ss.android.ttvecamera.systemresmanager;

public final class TESystemResManager {

    public boolean boostEnabled = false;

    public enum ActionType {
        UNKNOWN,
        BOOST_CPU,
        RESTORE_CPU
    }
}
