/*
 * Removes keys from the qmui_latest_visit preferences by prefix.
 */
package app.prefs2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public final class PrefsCleaner implements Marker {
    public SharedPreferences prefs;
    public PrefsCleaner(Context context) {
        prefs=context.getSharedPreferences("qmui_latest_visit",Context.MODE_PRIVATE);
    }

    /**
     * Only queues removals on the caller's editor, and nothing changes until the caller applies or
     * commits it. An empty prefix matches every key.
     */
    public final void removePrefixed(SharedPreferences.Editor editor, String prefix) {
        Set<String> set=prefs.getAll().keySet();
        for (String key : set)
             if (key.startsWith(prefix))
                 editor.remove(key);
    }
}
