/*
 * Event that carries a collection of account strings to whoever handles it.
 */
package com.obvovik.im.event;

import com.obvovik.base.event.BaseEvent;

import java.util.Collection;

public class OnlineUserAccountEvent extends BaseEvent {

    public final Collection<String> accounts;

    public OnlineUserAccountEvent(Collection<String> accounts) {
        // Keeps the caller's collection itself, not a copy.
        this.accounts = accounts;
    }
}
