/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package app.refresh.callback;

public interface OnRefreshStartListener {
    void onRefreshStart();
}
