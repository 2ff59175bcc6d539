/*
 * Opens the SQLite database through ORMLite and builds or upgrades its schema by running versioned
 * SQL scripts from the app assets. The shared instance is created when the class loads, using the
 * app context. On creation the database gets script 1. On upgrade it gets each script after the
 * old version, in ascending order. applySqlFile reads a script line by line and runs each
 * accumulated statement on the given database.
 */
package app.db;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.android.billingclient.api.AppLog;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import app.callback4.DebugFlags;
import app.engine.AppResources;

/**
 * SQLite helper backed by ORMLite.
 */
public final class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    // region Constants & statics

    public static final DatabaseHelper instance = new DatabaseHelper(AppResources.getAppContext());

    // endregion

    // region Applying SQL files

    /**
     * Runs the statements of the asset sql/lanling.db.&lt;version&gt;.sql, one per ';'-terminated line.
     */
    public final void applySqlFile(SQLiteDatabase db, int version) {

        // Declared outside the try so the finally block can close it; it stays null if opening the
        // asset fails.
        BufferedReader reader = null;
        try {
            // For version 1 this gives "sql/lanling.db.1.sql".
            final String filename = String.format("sql/%s.%d.sql", "lanling.db", Integer.valueOf(version));
            final AssetManager assets = AppResources.getAppContext().getAssets();
            final InputStream in = assets.open(filename);
            reader = new BufferedReader(new InputStreamReader(in));

            StringBuilder statement = new StringBuilder();

            if (DebugFlags.devMode) {
                AppLog.d("DatabaseHelper", "applySqlFile: %s"+filename);
            }

            String line;
            while ((line = reader.readLine()) != null) {
                if(DebugFlags.devMode) {
                    AppLog.d("DatabaseHelper", "Reading line -> "+line);
                }

                // Blank lines and "--" lines are skipped; other lines are trimmed and appended
                // with no separator.
                if (!TextUtils.isEmpty(line) && !line.startsWith("--"))
                    statement.append(line.trim());

                // Checked on the untrimmed line, so a ';' followed by trailing spaces does not end
                // the statement.
                if (line.endsWith(";")) {
                    if(DebugFlags.devMode) {
                        AppLog.d("DatabaseHelper", "Running statement "+statement);
                    }
                    db.execSQL(statement.toString());
                    // Clears the buffer so the next statement starts empty.
                    statement.setLength(0);
                }
            }
        } catch (IOException e) {
            // Only read and open failures are caught and logged; statements already run stay
            // applied, and execSQL errors are not caught here.
            AppLog.error("DatabaseHelper", "Could not apply SQL file", e);
        } finally {
            if (reader != null) {
                try { reader.close(); }
                catch (IOException e) { AppLog.logError(e); }
            }
        }
    }

    // endregion

    // region Construction / lifecycle

    /**
     * Opens "lanling.db" at schema version 1.
     */
    public DatabaseHelper(final Context context) {
        super(context, "lanling.db", null, 1);
    }

    /**
     * onCreate callback to hook initial schema setup.
     */
    @Override
    public final void onCreate(final SQLiteDatabase database, final ConnectionSource connectionSource) {

        // Runs only script 1.
        for (int v = 1; v <= 1; ++v) {
            applySqlFile(database, v);
        }
    }

    /**
     * onUpgrade: load scripts like sql/lanling.db.%d.sql.
     */
    @Override
    public final void onUpgrade(final SQLiteDatabase database, final ConnectionSource connectionSource,
        final int oldVersion, final int newVersion) {

        // For oldVersion 1 and newVersion 3, scripts 2 and 3 run in that order.
        for (int v = oldVersion + 1; v <= newVersion; ++v) {
            applySqlFile(database, v);
        }
    }

    // endregion
}
