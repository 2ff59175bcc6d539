/*
 * Plain flag that admits a single holder until unlock; tryEntryLock returns false while the flag
 * is held.
 */
package com.obvovik.base.event;

public class EventTagLock {

    public boolean mIsLocked;

    public boolean tryEntryLock() {
        if (mIsLocked) {
            return false;
        }
        mIsLocked = true;
        return true;
    }

    public void unlock() {
        mIsLocked = false;
    }
}
