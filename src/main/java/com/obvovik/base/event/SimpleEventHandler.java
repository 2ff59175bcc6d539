package com.obvovik.base.event;

import app.activity.LifecycleComponent;

/**
 * Base of the app's event handlers: subclasses declare @Subscribe methods; the handler is bound
 * to a component host (AppEventBus.bindContainerAndHandler) and stays registered on the app bus
 * until its host is destroyed.
 */
public class SimpleEventHandler implements LifecycleComponent {

    private boolean registered;

    /** Registers this handler on the app bus unless it already is; returns this handler. */
    public SimpleEventHandler tryToRegisterIfNot() {
        synchronized (this) {
            if (!registered) {
                AppEventBus.getInstance().register(this);
                registered = true;
            }
        }
        return this;
    }

    /** Unregisters this handler from the app bus if it is registered. */
    public SimpleEventHandler tryToUnregister() {
        synchronized (this) {
            if (registered) {
                AppEventBus.getInstance().unregister(this);
                registered = false;
            }
        }
        return this;
    }

    public boolean isRegistered() {
        return registered;
    }

    @Override
    public void onBecomesVisible() {
    }

    @Override
    public void onBecomesVisibleFromTotallyInvisible() {
    }

    @Override
    public void onBecomesTotallyInvisible() {
    }

    @Override
    public void onBecomesPartiallyInvisible() {
    }

    @Override
    public void onDestroy() {
        tryToUnregister();
    }
}
