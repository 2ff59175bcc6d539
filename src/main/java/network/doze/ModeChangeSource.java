/*
 * Declares a source that accepts one listener, whose interface has no methods.
 */
package network.doze;

public interface ModeChangeSource {

    interface ModeListener {
    }

    void setListener(ModeListener listener);
}
