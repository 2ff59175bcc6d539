// Stand-in for the NetEase NIM SDK's EventSubscribeServiceObserver (com.netease.nimlib.sdk.event). The
// NIM SDK is not served on Maven Central; NIMClient.getService returns the in-process implementation.
package com.netease.nimlib.sdk.event;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.event.model.Event;

import java.util.List;

/** Registers (register = true) or removes (false) observers of subscribed events. */
public interface EventSubscribeServiceObserver {
    void observeEventChanged(Observer<? super List<Event>> observer, boolean register);
}
