/*
 * Grants or refuses a per-host slot for one IP type so that only one request of a kind runs at a
 * time, without offering any way to wait. The both type conflicts with v4 and v6: v4 or v6 is
 * refused while that type or both is held, and both is refused while both is held or while v4 and
 * v6 are held together. Each non-empty aid gets its own LockSet on first use; a null or empty aid,
 * and the overloads without aid, use the default set. A holder frees its slot by calling release
 * with the same host, type and aid.
 */
package com.alibaba.sdk.android.httpdns.cache2;

import com.alibaba.sdk.android.httpdns.RequestIpType;

import java.util.HashMap;
import java.util.HashSet;

/**
 * 请求锁仓库
 */
public class HostLockRegistry
{
    private Object lock = new Object();

    private LockSet defaultLockSet;
    /**
     * Keyed by aid, not by host; entries are never removed.
     */
    private HashMap<String, LockSet> lockSetsByHost = new HashMap<String, LockSet>();

    public HostLockRegistry()
    {
        defaultLockSet = new LockSet();
    }

    /**
     * Holds the held-slot marks for one aid, one host set per IP type.
     */
    public static class LockSet
    {
        private HashSet<String> ipv4Locks = new HashSet<>();
        private HashSet<String> ipv6Locks = new HashSet<>();
        private HashSet<String> bothLocks = new HashSet<>();

        private Object lock = new Object();

        private LockSet() {}

        /**
         * Removes only the mark for the given type, so releasing v4 leaves a held both slot in
         * place; releasing a slot that is not held changes nothing.
         */
        public void release(String host, RequestIpType queryType)
        {
            synchronized (lock) {
            switch (queryType)
            {
                case v4:
                    ipv4Locks.remove(host);
                    break;
                case v6:
                    ipv6Locks.remove(host);
                    break;
                case both:
                    bothLocks.remove(host);
                    break;
            }
            }
        }

        /**
         * Example: with v4 held for host h, tryAcquire(h, both) returns true because v6 is free,
         * after which tryAcquire(h, v6) returns false because both is held.
         */
        public boolean tryAcquire(String host, RequestIpType queryType)
        {
            if (queryType == RequestIpType.both) {
                // Checked once without the lock for a quick refusal and again under the lock
                // before the host is added.
                if (bothLocks.contains(host) || (ipv4Locks.contains(host) && ipv6Locks.contains(host))) {
                    return false;
                }
                synchronized (lock) {
                    if (bothLocks.contains(host) || (ipv4Locks.contains(host) && ipv6Locks.contains(host))) {
                        return false;
                    }
                    bothLocks.add(host);
                    return true;
                }
            }
            if (queryType == RequestIpType.v4) {
                if (ipv4Locks.contains(host) || bothLocks.contains(host)) {
                    return false;
                }
                synchronized (lock) {
                    if (ipv4Locks.contains(host) || bothLocks.contains(host)) {
                        return false;
                    }
                    ipv4Locks.add(host);
                    return true;
                }
            }
            if (queryType == RequestIpType.v6) {
                if (ipv6Locks.contains(host) || bothLocks.contains(host)) {
                    return false;
                }
                synchronized (lock) {
                    if (ipv6Locks.contains(host) || bothLocks.contains(host)) {
                        return false;
                    }
                    ipv6Locks.add(host);
                    return true;
                }
            }
            // Any type other than the three handled above is refused.
            return false;
        }
    }

    /**
     * A null or empty aid maps to the default set; otherwise the set is looked up, then rechecked
     * under the lock before a new one is created.
     */
    private LockSet lockSetFor(String aid)
    {
        if (aid == null || aid.isEmpty())
        {
            return defaultLockSet;
        }
        LockSet electedLockSet;
        electedLockSet = lockSetsByHost.get(aid);
        if (electedLockSet == null)
        {
            synchronized (lock)
            {
                electedLockSet = lockSetsByHost.get(aid);
                if (electedLockSet == null)
                {
                    electedLockSet = new LockSet();
                    lockSetsByHost.put(aid, electedLockSet);
                }
            }
        }
        return electedLockSet;
    }

    /**
     * Uses the default set, so it only frees slots taken with a null or empty aid.
     */
    public void release(String host, RequestIpType queryType)
    {
        release(host, queryType, null);
    }
    public void release(String host, RequestIpType queryType, String aid)
    {
        lockSetFor(aid).release(host, queryType);
    }
    public boolean tryAcquire(String host, RequestIpType queryType)
    {
        return tryAcquire(host, queryType, null);
    }
    public boolean tryAcquire(String host, RequestIpType queryType, String aid)
    {
        return lockSetFor(aid).tryAcquire(host, queryType);
    }

}
