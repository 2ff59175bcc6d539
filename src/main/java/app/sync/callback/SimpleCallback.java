/*
 * Callback with a single method that takes no arguments and returns nothing.
 */
package app.sync.callback;

/**
 * 无参数回调接口
 */
public interface SimpleCallback {
    void run();
}
