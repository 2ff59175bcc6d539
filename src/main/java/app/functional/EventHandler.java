/*
 * Single-method handler that receives one event of type T.
 */
package app.functional;

public interface EventHandler<T> {
    //事件处理
    void onEvent(T event);
}
