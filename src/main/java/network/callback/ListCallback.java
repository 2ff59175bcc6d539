/*
 * Declares a callback that receives items as ArrayList chunks, plus a separate no-argument finish
 * call.
 */
package network.callback;

import java.util.ArrayList;

public interface ListCallback<T> {
    void acceptAll(ArrayList<T> chunk);

    void finish();
}
