package eventbus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import java.util.HashMap;
import java.util.Map;

import android.util.Log;

/**
 * The app-wide event bus (reached through AppEventBus.getInstance()). Delivery is done by the
 * greenrobot default bus, so @Subscribe methods (thread modes, sticky) work as usual; the app's
 * own sticky events are also kept in {@link #stickyEvents}, keyed by class.
 */
public class EventBusManager {

    private static final EventBusManager INSTANCE = new EventBusManager(EventBus.getDefault());

    /** Newest sticky event per event class; BaseEvent.postSticky stores into it under its lock. */
    public final Map<Class<?>, Object> stickyEvents = new HashMap<>();

    private final EventBus bus;

    EventBusManager(EventBus bus) {
        this.bus = bus;
    }

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    public static EventBusManager getDefault() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        if (bus.isRegistered(subscriber)) {
            return;
        }
        try {
            bus.register(subscriber);
        } catch (EventBusException e) {
            // a subscriber without @Subscribe methods simply receives nothing
            Log.w("EventBusManager", "register " + subscriber + ": " + e.getMessage());
        }
    }

    public void unregister(Object subscriber) {
        if (bus.isRegistered(subscriber)) {
            bus.unregister(subscriber);
        }
    }

    public boolean isRegistered(Object subscriber) {
        return bus.isRegistered(subscriber);
    }

    /** Unbinds a handler returned by AppEventBus.bindContainerAndHandler. */
    public void unbind(Object subscription) {
        if (subscription instanceof com.obvovik.base.event.SimpleEventHandler) {
            ((com.obvovik.base.event.SimpleEventHandler) subscription).tryToUnregister();
        } else if (subscription != null) {
            unregister(subscription);
        }
    }

    /** Delivers the event; one stored as the class's sticky event is delivered as sticky. */
    public void dispatch(Object event) {
        boolean sticky;
        synchronized (stickyEvents) {
            sticky = stickyEvents.get(event.getClass()) == event;
        }
        if (sticky) {
            bus.postSticky(event);
        } else {
            bus.post(event);
        }
    }

    public void post(Object event) {
        dispatch(event);
    }

    public void postEvent(Object event) {
        dispatch(event);
    }

    public void postSticky(Object event) {
        synchronized (stickyEvents) {
            stickyEvents.put(event.getClass(), event);
        }
        bus.postSticky(event);
    }

    public boolean removeStickyEvent(Object event) {
        synchronized (stickyEvents) {
            if (stickyEvents.get(event.getClass()) == event) {
                stickyEvents.remove(event.getClass());
            }
        }
        return bus.removeStickyEvent(event);
    }
}
