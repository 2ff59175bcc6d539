/*
 * Declares a callback that takes one string key and one string value per call.
 */
package network.callback;

public interface KeyValueConsumer {
    void accept(String key, String value);
}
