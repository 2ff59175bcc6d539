/*
 * Declares a one-method callback that is handed a single value of type T.
 */
package network.callback;

public interface Sink<T> {

    void accept(T t);
}
