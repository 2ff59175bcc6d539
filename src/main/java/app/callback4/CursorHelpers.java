package app.callback4;

import android.database.Cursor;

/**
 * Cursor helpers of the local event store: a query's cursor is handed to a callback and always
 * closed afterwards.
 */
public final class CursorHelpers {

    /** Work on one value (here: a query cursor or a database), giving a result. */
    public interface Callback {
        Object apply(Object input);
    }

    private CursorHelpers() {
    }

    /** Runs [reader] on the cursor and closes the cursor, also when reader throws. */
    @SuppressWarnings("unchecked")
    public static <T> T withCursor(Cursor cursor, Callback reader) {
        try {
            return (T) reader.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
