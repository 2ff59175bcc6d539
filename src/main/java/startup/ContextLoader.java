/*
 * Declares a one-method contract that is handed an Android Context.
 */
package startup;

import android.content.Context;

public interface ContextLoader {
    void load(Context context);
}
