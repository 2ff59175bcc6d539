package store;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept across starts in the app's "shared_store" preferences (app.revert.SharedRevertTask
 * keeps the beauty revert answer and the time it came): numbers and booleans as themselves,
 * anything else as its text.
 */
public final class SharedStore {

    private static volatile SharedStore instance;

    private final SharedPreferences preferences;

    private SharedStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("shared_store", Context.MODE_PRIVATE);
    }

    public static SharedStore getInstance(Context context) {
        if (instance == null) {
            synchronized (SharedStore.class) {
                if (instance == null) {
                    instance = new SharedStore(context);
                }
            }
        }
        return instance;
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }
}
