/*
 * Provides a single event channel named "ui" that passes pushed events to BaseChannel.sendEvent
 * with the type "push".
 */
package com.netease.nimlib.config;

public class UiChannel extends BaseChannel {

    public void pushEvent(String event) {
        super.sendEvent(event, "push");
    }

    @Override
    public String getChannelName() {
        return "ui";
    }

    public static UiChannel getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The single instance is created when InstanceHolder is first initialized.
     */
    public static class InstanceHolder {

        private final static UiChannel INSTANCE = new UiChannel();

        public static UiChannel getInstance() {
            return INSTANCE;
        }
    }
}
