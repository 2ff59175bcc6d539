// Part of the in-process stand-in for the NetEase NIM SDK (not served on Maven Central): the observers
// registered for one kind of event.
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.Observer;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ObserverList<T> {
    private final CopyOnWriteArrayList<Observer<? super T>> observers = new CopyOnWriteArrayList<>();

    void register(Observer<? super T> observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            observers.addIfAbsent(observer);
        } else {
            observers.remove(observer);
        }
    }

    /** Hands the event to every observer registered now, on the main thread. */
    void deliver(final T event) {
        if (observers.isEmpty()) {
            return;
        }
        final Object[] snapshot = observers.toArray();
        Delivery.onMain(new Runnable() {
            @Override
            @SuppressWarnings("unchecked")
            public void run() {
                for (Object observer : snapshot) {
                    ((Observer<? super T>) observer).onEvent(event);
                }
            }
        });
    }

    int size() {
        return observers.size();
    }
}
