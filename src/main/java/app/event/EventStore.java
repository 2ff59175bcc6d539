/*
 * Holds one shared instance that filters incoming push data and runs the events it accepts.
 * handleData parses JsonData through the global PushParsers.parser and checks the resulting
 * PushAction with shouldProcess. It then records the action in pendingEvents by eventId, registers
 * itself as the completion listener and executes it. The id stays blocked until removeEvent drops
 * it. lastTimestamps remembers the newest accepted timestamp for each timestampKey.
 */
package app.event;

import android.support.v4.media.PushParser;
import android.text.TextUtils;

import com.android.billingclient.api.AnalyticsLogger;
import com.srain.cube.request.JsonData;

import java.util.concurrent.ConcurrentHashMap;

import app.event.listener.EventCompleteListener;
import app.push.PushAction;
import app.push.parse.PushParsers;

public final class EventStore implements EventCompleteListener
{
  public static EventStore instance;
  public final ConcurrentHashMap pendingEvents;
  public final ConcurrentHashMap lastTimestamps;
  
  static
  {
    instance = new EventStore();
  }
  
  public EventStore()
  {
    this.pendingEvents = new ConcurrentHashMap();
    this.lastTimestamps = new ConcurrentHashMap();
  }
  
  public final void removeEvent(PushAction pushAction)
  {
    AnalyticsLogger.debug("\u1b19\u1b15\u1b18\u1b15\u1b18\u1b18", "removeEvent: %s", pushAction);
    this.pendingEvents.remove(pushAction.eventId);
  }
  
  /**
   * Synchronized so that concurrent callers run the eventId check and the put into pendingEvents
   * as one step.
   */
  public final synchronized void handleData(JsonData jsonData)
  {
    PushParser pushParser = PushParsers.parser;
    PushAction pushAction = null;
    if (pushParser != null) {
      pushAction = pushParser.parse(jsonData);
    }
    if ((pushAction != null) && (shouldProcess(pushAction, jsonData)))
    {
      AnalyticsLogger.info("\u1b19\u1b15\u1b18\u1b15\u1b18\u1b18", "processEvent: %s", pushAction);
      this.pendingEvents.put(pushAction.eventId, pushAction);
      pushAction.setEventCompleteListener(this);
      pushAction.execute();
    }
  }
  
  public final boolean shouldProcess(PushAction pushAction, JsonData jsonData)
  {
    if (this.pendingEvents.containsKey(pushAction.eventId))
    {
      AnalyticsLogger.info("\u1b19\u1b15\u1b18\u1b15\u1b18\u1b18", "event id already exist: %s", pushAction.eventId);
      return false;
    }
    if (!TextUtils.isEmpty(pushAction.timestampKey))
    {
      long timestamp = pushAction.timestamp;
      if (timestamp > 0L)
      {
        Long lastTimestamp = (Long)this.lastTimestamps.get(pushAction.timestampKey);
        // Only strictly older timestamps are rejected: with 100 stored, an incoming 100 passes and
        // 90 is dropped. A timestamp of zero or below, or an empty key, skips the check and leaves
        // the map unchanged.
        if ((lastTimestamp != null) && (lastTimestamp > timestamp))
        {
          AnalyticsLogger.info("\u1b19\u1b15\u1b18\u1b15\u1b18\u1b18", "event timestamp expire: %s %s", new Object[] { pushAction.timestampKey, timestamp });
          return false;
        }
        this.lastTimestamps.put(pushAction.timestampKey, Long.valueOf(pushAction.timestamp));
      }
    }
    return true;
  }
}
