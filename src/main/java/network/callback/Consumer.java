/*
 * Declares a single-method callback that receives one value of type T.
 */
package network.callback;

public interface Consumer<T> {

    void accept(T t);
}
