/*
 * Reads the "_data" column from the first row that a content query returns for a URI, with an
 * optional selection and arguments, and closes the cursor on every path.
 */
package app.compress;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import java.util.Locale;

public final class UriPathUtil {
    public static String getDataColumn(Context context, Uri uri, String str, String[] strArr) {
        Cursor cursor = null;
        String[] strArr2 = {"_data"};
        try {
            cursor = context.getContentResolver().query(uri, strArr2, str, strArr, null);
            // An empty string means no result: a null cursor, no rows or, below, a missing "_data"
            // column, which getColumnIndexOrThrow reports as IllegalArgumentException.
            if (cursor == null || !cursor.moveToFirst()) {
                return "";
            }

            return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
        } catch (IllegalArgumentException e) {
            Log.i("Luban", String.format(Locale.getDefault(), "getDataColumn: _data - [%s]", new Object[]{e.getMessage()}));
            return "";
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
