/*
 * Callbacks a host calls on each component for visibility changes and destruction.
 */
package app.activity;

public interface LifecycleComponent {

    void
    onBecomesVisible();

    void
    onBecomesVisibleFromTotallyInvisible();

    void
    onBecomesTotallyInvisible();

    void
    onBecomesPartiallyInvisible();

    void
    onDestroy();
}
