/*
 * Base for events on the app bus. Each event carries a failure flag and optional FailData, and is
 * sent either as a plain dispatch or as a sticky event stored per concrete class before dispatch.
 */
package com.obvovik.base.event;

import com.android.billingclient.api.AppLog;
import com.srain.cube.request.FailData;

import eventbus.EventBusManager;

public class BaseEvent {


    private boolean mFailed;
    private FailData mFailData;
    /**
     * 只有请求失败时才有数据
     */
    public FailData getFailData() {
        return mFailData;
    }

    /**
     * Marks failure without data, so getFailData stays null afterwards.
     */
    @Deprecated
    public BaseEvent fail() {
        mFailed = true;
        return this;
    }

    public BaseEvent fail(FailData failData) {
        mFailed = true;
        mFailData = failData;
        return this;
    }

    public boolean isFailed() {
        return mFailed;
    }

    public void post() {
        // Logs the simple class name; for example, "com.obvovik.base.event.ErrorMessageEvent" logs
        // as "ErrorMessageEvent".
        String[] ss = this.getClass().getName().split("\\.");
        AppLog.v("cp-event", "%s, %s", ss[ss.length - 1], this);
        AppEventBus.getInstance().dispatch(this);
    }

    public void postSticky() {
        String[] ss = this.getClass().getName().split("\\.");
        AppLog.v("cp-event", "sticky %s, %s", ss[ss.length - 1], this);
        EventBusManager bus = AppEventBus.getInstance();
        // Sticky events are keyed by concrete class, so a later sticky event of the same class
        // replaces the earlier one. The map is locked because it is shared across threads.
        synchronized (bus.stickyEvents) {
            bus.stickyEvents.put(getClass(), this);
        }
        bus.dispatch(this);
    }
}
