/*
 * Callback for a request tied to one push event: whether the request finishes or fails, it removes
 * that event from the EventStore it was given. This frees the event's id in pendingEvents, so a
 * later delivery with the same id can be processed again.
 */
package app.event;

import com.android.billingclient.api.AnalyticsLogger;
import com.srain.cube.request.FailData;
import com.srain.cube.request.JsonData;

import app.push.PushAction;
import callback.RequestCallback2;

public final class EventReceiptCallback
  implements RequestCallback2
{
  public final EventStore store;
  public final PushAction event;

  public EventReceiptCallback(EventStore eventStore, PushAction action)
  {
    this.store = eventStore;
    this.event = action;
  }
  
  @Override
  public final Object processOriginData(Object data)
  {
    // Casts the raw response to JsonData and returns it unchanged; a response of any other type
    // throws ClassCastException here.
    return (JsonData)data;
  }
  
  @Override
  public final void onRequestFinish(Object data)
  {
    this.store.removeEvent(this.event);
  }
  
  @Override
  public final void onRequestFail(FailData fd)
  {
    // On failure the event is logged and removed from pendingEvents, so its eventId no longer
    // blocks the same event.
    EventStore current = EventStore.instance;
    this.store.removeEvent(this.event);
    AnalyticsLogger.warn("\u1b19\u1b15\u1b18\u1b15\u1b18\u1b18", "postEventReceipt fail: %s", this.event);
  }
}
