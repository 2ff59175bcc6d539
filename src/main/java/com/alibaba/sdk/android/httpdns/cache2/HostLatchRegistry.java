/*
 * Tracks, for each aid and host, whether a request for one IP type (v4, v6 or both) is in flight,
 * and lets other threads wait for it to finish. The caller whose tryAcquire returns true marks the
 * host pending and gets a fresh one-count latch; other callers can block in await on that latch
 * until the winner calls release, which clears the pending mark and counts the latch down. Each
 * non-empty aid gets its own LatchSet, created on first use, while a null or empty aid shares one
 * default set. The three IP types are tracked separately, so a pending both request does not stop
 * a v4 request for the same host.
 */
package com.alibaba.sdk.android.httpdns.cache2;

import com.alibaba.sdk.android.httpdns.RequestIpType;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 请求 countdownlatch 仓库
 */
public class HostLatchRegistry
{
    /**
     * Guards only the creation of new entries in latchSetsByHost; each LatchSet has its own lock
     * for its contents.
     */
    private Object lock = new Object();

    private LatchSet defaultLatchSet;
    /**
     * Keyed by the aid argument, not by host; entries are added on first use and never removed.
     */
    private HashMap<String, LatchSet> latchSetsByHost = new HashMap<String, LatchSet>();

    public HostLatchRegistry()
    {
        defaultLatchSet = new LatchSet();
    }

    /**
     * Holds, for one aid, the pending marks and latches for every host and IP type.
     */
    public static class LatchSet
    {
        private HashSet<String> ipv4Pending = new HashSet<>();
        private HashSet<String> ipv6Pending = new HashSet<>();
        private HashSet<String> bothPending = new HashSet<>();

        /**
         * An entry is replaced on each successful tryAcquire and kept after release, so a released
         * latch stays at zero until the next acquire for that host and type.
         */
        private HashMap<String, CountDownLatch> ipv4Latches = new HashMap<>();
        private HashMap<String, CountDownLatch> ipv6Latches = new HashMap<>();
        private HashMap<String, CountDownLatch> bothLatches = new HashMap<>();

        private Object lock = new Object();

        private LatchSet() {}

        /**
         * Returns null for a host never acquired with this type, which await treats as nothing to
         * wait for.
         */
        private CountDownLatch latchFor(String host, RequestIpType queryType)
        {
            switch (queryType)
            {
                case v4:
                    return ipv4Latches.get(host);
                case v6:
                    return ipv6Latches.get(host);
                case both:
                    return bothLatches.get(host);
            }
            return null;
        }

        private void putLatch(String host, HashMap<String, CountDownLatch> latchMap)
        {
            // A count of one means a single release opens the latch for every thread waiting on
            // it.
            latchMap.put(host, new CountDownLatch(1));
        }

        private void countDownLatch(String host, HashMap<String, CountDownLatch> latchMap)
        {
            // The latch is null when release runs for a host that was never acquired; then only
            // the pending mark is cleared.
            CountDownLatch latch = latchMap.get(host);
            if (latch != null)
            {
                latch.countDown();
            }
        }

        /**
         * Until this runs for the same host and type, every later tryAcquire for them returns
         * false, so the winner of tryAcquire must call it even when its request fails.
         */
        public void release(String host, RequestIpType queryType)
        {
            synchronized (lock)
            {
                switch (queryType)
                {
                    case v4:
                        ipv4Pending.remove(host);
                        countDownLatch(host, ipv4Latches);
                        break;
                    case v6:
                        ipv6Pending.remove(host);
                        countDownLatch(host, ipv6Latches);
                        break;
                    case both:
                        bothPending.remove(host);
                        countDownLatch(host, bothLatches);
                        break;
                }
            }
        }

        /**
         * Returns true for only one caller per host and type until release; for example, two
         * threads calling with v4 for the same host get true and false, and the second can then
         * await the first.
         */
        public boolean tryAcquire(String host, RequestIpType queryType)
        {
            // The check outside the lock rejects quickly; the repeated check inside the lock is
            // what decides, so two callers cannot both add the host.
            if (queryType == RequestIpType.both) {
                if (bothPending.contains(host)) {
                    return false;
                }
                synchronized (lock) {
                    if (bothPending.contains(host)) {
                        return false;
                    }
                    bothPending.add(host);
                    putLatch(host, bothLatches);
                    return true;
                }
            }
            if (queryType == RequestIpType.v4) {
                if (ipv4Pending.contains(host)) {
                    return false;
                }
                synchronized (lock) {
                    if (ipv4Pending.contains(host)) {
                        return false;
                    }
                    ipv4Pending.add(host);
                    putLatch(host, ipv4Latches);
                    return true;
                }
            }
            if (queryType == RequestIpType.v6) {
                if (ipv6Pending.contains(host)) {
                    return false;
                }
                synchronized (lock) {
                    if (ipv6Pending.contains(host)) {
                        return false;
                    }
                    ipv6Pending.add(host);
                    putLatch(host, ipv6Latches);
                    return true;
                }
            }
            // Any type other than the three handled above is refused.
            return false;
        }

        /**
         * Returns true at once when no latch exists or it was already released; otherwise waits
         * and returns false if the time runs out before release.
         */
        public boolean await(String host, RequestIpType queryType, long time, TimeUnit unit)
                throws InterruptedException
        {
            CountDownLatch latch = latchFor(host, queryType);
            if (latch != null) {
                return latch.await(time, unit);
            }
            return true;
        }
    }

    /**
     * A null or empty aid always maps to the default set; otherwise the set is looked up, then
     * looked up again under the lock before a new one is created and stored.
     */
    private LatchSet latchSetFor(String aid)
    {
        if (aid == null || aid.isEmpty())
        {
            return defaultLatchSet;
        }
        LatchSet electedLatchSet;
        electedLatchSet = latchSetsByHost.get(aid);
        if (electedLatchSet == null)
        {
            synchronized (lock)
            {
                electedLatchSet = latchSetsByHost.get(aid);
                if (electedLatchSet == null)
                {
                    electedLatchSet = new LatchSet();
                    latchSetsByHost.put(aid, electedLatchSet);
                }
            }
        }
        return electedLatchSet;
    }

    public void release(String host, RequestIpType queryType, String aid)
    {
        latchSetFor(aid).release(host, queryType);
    }
    public boolean tryAcquire(String host, RequestIpType queryType, String aid)
    {
        return latchSetFor(aid).tryAcquire(host, queryType);
    }
    /**
     * Forwards to the LatchSet for aid, so tryAcquire, await and release must be given the same
     * aid to meet on one latch.
     */
    public boolean await(String host, RequestIpType queryType, String aid, long time, TimeUnit unit) throws InterruptedException
    {
        return latchSetFor(aid).await(host, queryType, time, unit);
    }
}
