/*
 * Declares how a LifecycleComponent is registered with a host, as ComponentContainer2 does.
 */
package app.activity;

public
interface ComponentHost {


    void
    addComponent(LifecycleComponent component);
}
