/*
 * Callback that takes two values of separate types and returns nothing.
 */
package app.functional;

/**
 * 消费者2
 */

public interface BiConsumer<T, G> {
    void accept(T t, G g);
}
