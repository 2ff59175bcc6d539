/*
 * Holds lifecycle components keyed by their toString and passes each visibility or destroy
 * notification to every stored component. The map is created on the first non-null add, so each
 * notify method returns early when nothing was ever added. A ConcurrentHashMap lets components be
 * added while a notification loop is iterating, and the order in which components are called is
 * unspecified.
 */
package app.activity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ComponentContainer2 implements ComponentHost {


    public ConcurrentHashMap<String, LifecycleComponent> components;

    /// ///////////////////////////////////////////////////////////////////////
    /// constructors
    /// ///////////////////////////////////////////////////////////////////////

    public
    ComponentContainer2() {}


    /// ///////////////////////////////////////////////////////////////////////
    /// public implement methods
    /// ///////////////////////////////////////////////////////////////////////

    @Override
    public final void
    addComponent(LifecycleComponent component) {
        if (component != null) {
            if (components == null) {
                components = new ConcurrentHashMap<>();
            }
            // Two components whose toString values are equal share one key, so the later one
            // replaces the earlier; null components are ignored.
            components.put(component.toString(), component);
        }
    }

    /// ///////////////////////////////////////////////////////////////////////
    /// public methods
    /// ///////////////////////////////////////////////////////////////////////

    public final void
    notifyVisibleFromTotallyInvisible() {
        if (components == null) { return; }

        // Iterating a ConcurrentHashMap's entry set does not throw on concurrent modification;
        // entries added mid-loop may or may not be visited.
        for (Map.Entry<String, LifecycleComponent> entry : components.entrySet()) {
            LifecycleComponent value = entry.getValue();
            if (value != null) {
                value.onBecomesVisibleFromTotallyInvisible();
            }
        }
    }

    public final void
    notifyDestroy() {
        // Components stay registered after onDestroy, because this loop does not clear the map,
        // and they still receive any later notification.
        if (components == null) { return; }

        for (Map.Entry<String, LifecycleComponent> entry : components.entrySet()) {
            LifecycleComponent value = entry.getValue();
            if (value != null) {
                value.onDestroy();
            }
        }
    }

    public final void
    notifyBecomesVisible() {
        if (components == null) { return; }

        for (Map.Entry<String, LifecycleComponent> entry : components.entrySet()) {
            LifecycleComponent value = entry.getValue();
            if (value != null) {
                value.onBecomesVisible();
            }
        }
    }

    public final void
    notifyBecomesTotallyInvisible() {
        if (components == null) { return; }

        for (Map.Entry<String, LifecycleComponent> entry : components.entrySet()) {
            LifecycleComponent value = entry.getValue();
            if (value != null) {
                value.onBecomesTotallyInvisible();
            }
        }
    }

    public final void
    notifyBecomesPartiallyInvisible() {
        if (components == null) { return; }

        for (Map.Entry<String, LifecycleComponent> entry : components.entrySet()) {
            LifecycleComponent value = entry.getValue();
            if (value != null) {
                value.onBecomesPartiallyInvisible();
            }
        }
    }
}
