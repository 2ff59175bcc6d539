package app.event.listener;

import app.push.PushAction;

/** Told when a push action has completed (EventStore releases its event id). */
public interface EventCompleteListener {
    void removeEvent(PushAction pushAction);
}
