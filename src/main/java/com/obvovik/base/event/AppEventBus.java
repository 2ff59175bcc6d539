/*
 * Gives app-wide access to the shared EventBusManager. It also ties an event handler to a
 * component host, so the handler's lifetime follows that host.
 */
package com.obvovik.base.event;

import app.activity.ComponentHost;

import eventbus.EventBusManager;

/*
 * app级别的事件总线
 */
public class AppEventBus {


    /**
     * Delegates each call to EventBusManager.getInstance.
     */
    public static EventBusManager getInstance() {
        return EventBusManager.getInstance();
    }


    /**
     * 将EventHandler绑定到指定的componentContainerContext中，通过componentContainer管理EventHandler的生命周期
     * @param componentContainerContext ,上下文需要实现IComponentContainer
     * @param eventHandler 需要绑定的EventHandler
     * @return tryToRegisterIfNot 返回的EventHandler
     */
public    static
    SimpleEventHandler bindContainerAndHandler(Object componentContainerContext, SimpleEventHandler eventHandler) {
        // The type is checked before anything is added, so a wrong context leaves both the handler
        // and the host untouched.
        if (!(componentContainerContext instanceof ComponentHost)) {
            throw new IllegalArgumentException("componentContainerContext should implements IComponentContainer");
        }
        ((ComponentHost) componentContainerContext).addComponent(eventHandler);
        // Registration happens only after the host owns the handler.
        return eventHandler.tryToRegisterIfNot();
    }

}
