/*
 * Implements Logger by sending every call, whatever its level, down two paths: enqueue keeps an
 * in-memory history of timestamped entries, and dispatch forwards the message to a BaseLogClient
 * picked from the tag. The history exists only if AccountState was initialized when the router was
 * built; otherwise enqueue does nothing. dispatch sends a per-thread map when no user or guest is
 * signed in, and a LogEvent otherwise. Both paths lock on LogRouter.class, so calls from different
 * threads take turns.
 */
package app.logging;

import android.util.LruCache;

import com.obvovik.app.log.AppLogClient;
import com.obvovik.app.log.NetworkLogClient;
import com.obvovik.base.log.AppPerformanceLogClient;
import com.obvovik.base.log.BaseLogClient;
import com.obvovik.im.log.IMLogClient;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;

import account.AccountState;
import app.analytics.LogEvent;
import app.util.Logger;

public final class LogRouter
	implements Logger
{
    /**
     * Holder is loaded on its first use, so LOG_ROUTER is built then rather than when LogRouter
     * itself loads.
     */
    public static final class Holder
            {

                public static final LogRouter LOG_ROUTER = new LogRouter();
    }
    /**
     * Keyed by thread name and capped at 10 entries, so the least recently used thread's map is
     * evicted once an eleventh thread logs.
     */
    public final LruCache<String, Map<String, String>> threadMessages; 
	/**
	 * Stays null unless AccountState was initialized at construction; initializing it later does
	 * not create the queue.
	 */
	public LinkedList<LogEntry> queue;
    
    public LogRouter()
    {
        HashSet hashset = new HashSet();
        HashSet hashset1 = new HashSet();
        threadMessages = new LruCache<>(10);
        hashset.add("LogClient");
        hashset.add("lib-dao");
        hashset.add("cp-event");
        hashset.add("cp-lifecycle");
        hashset.add("RequestProvider");
        hashset.add("UserInfoDataProvider");
        hashset1.add("/app-heart");
        if(!AccountState.isInitialized())
        {
            return;
        } else
        {
            queue = new LinkedList<>();
            return;
        }
    }

    /**
     * The fixed string is tested for containing the tag, so only a substring matches. "im" or
     * "lib-im" go to the IM client, "Request" to the network client, "event" to the performance
     * client, and an empty tag always lands on the IM client.
     */
    public final BaseLogClient selectClient(String s)
    {

        if("==>lib-im".contains(s))
            return IMLogClient.Companion.getInstance();
        if("RequestProvider".contains(s))
        {
            NetworkLogClient.Companion companion = NetworkLogClient.Companion;
            return (NetworkLogClient) NetworkLogClient.Companion.getInstance3().getValue();
        }
        if("cp-event".contains(s))
            return AppPerformanceLogClient.Companion.getInstance();
        if("cp-lifecycle".contains(s))
            return AppPerformanceLogClient.Companion.getInstance();
        else
            return AppLogClient.Companion.getInstance();
    }

    @Override
    public final void trace(String tag, String message)
    {
        enqueue(tag, message);
        dispatch(tag, message);
    }

    @Override
    public final void debug(String tag, String message)
    {
        enqueue(tag, message);
        dispatch(tag, message);
    }

    @Override
    public final void info(String tag, String message)
    {
        enqueue(tag, message);
        dispatch(tag, message);
    }

    @Override
    public final void notice(String tag, String message)
    {
        enqueue(tag, message);
        dispatch(tag, message);
    }

    @Override
    public final void w()
    {
        this.enqueue("DatabaseHelper","Could not close reader");
        this.dispatch("DatabaseHelper","Could not close reader");
    }

    @Override
    public final void error(String tag, String s1)
    {
        enqueue(tag, s1);
        dispatch(tag, s1);
    }

    @Override
    public final void fatal(String tag, String s1)
    {
        enqueue(tag, s1);
        dispatch(tag, s1);
    }

    @Override
    public final void verbose(String tag, String message)
    {
        enqueue(tag, message);
        dispatch(tag, message);
    }

    // Keeps the newest entries first, at most 5000 of them
    public final void enqueue(final String tag, final String message)
    {
        // A null queue means history was never enabled, so the entry is dropped.
        if(queue == null)
        {
            return;
        } else
        {
            try
            {
                synchronized(LogRouter.class){

                LogEntry temp=new LogEntry(tag, message,System.currentTimeMillis());
                queue.addFirst(temp);
                // Only one entry is added per call, so at most one old entry needs dropping. At
                // 5000 entries, the next add makes 5001 and the oldest is removed.
                if(queue.size() > 5000)
                    queue.removeLast();
                }

            }
            catch(Throwable throwable)
            {
                // Failures are printed and never reach the caller, so logging cannot throw.
                throwable.printStackTrace();
            }
            return;
        }
    }

    // Without a logged-in or guest account a reused per-thread map is sent, otherwise a log event
    public final void dispatch(final String tag, final String s1)
    {
        synchronized(LogRouter.class){
        if(!AccountState.isLoggedIn() && !AccountState.isGuest())
        {
            // Threads that share a name also share one map.
            String s2 = Thread.currentThread().getName();
            Map<String, String> map = threadMessages.get(s2);

            if(map == null)
            {
                map = new HashMap<>();

                threadMessages.put(s2, map);
            }
            Map<String, String> map1 = map;
                map1.put(tag,s1);
            // The map is cleared after each send, so it holds only this tag and message when sent.
            selectClient(tag).sendLog(map1);
            map.clear();
        } else
        {
                LogEvent orEmptyEvent = new LogEvent(tag);
                String key = orEmptyEvent.getEventName();
                // The message is stored under the event's own name.
                orEmptyEvent.getParams().put(key, s1);
                selectClient(tag).onLogEvent(orEmptyEvent);
        }
            return;
        }


    }

	
}
