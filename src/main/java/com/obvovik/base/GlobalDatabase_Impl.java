/*
 * Builds the concrete Room database at schema version 1 over three tables: province_city_table,
 * area and hot_area. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops,
 * validates and opens those tables, and hands it to the configured SQLite open-helper factory.
 * onOpen stores the opened database and starts the invalidation tracker that
 * createInvalidationTracker sets up for the same tables. clearAllTables empties them together and
 * then compacts the file. Table names and columns repeated across these methods must stay in step.
 */
package com.obvovik.base;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class GlobalDatabase_Impl extends GlobalDatabase {
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first string after the delegate equals the hash that createAllTables stores, and
    // RoomOpenHelper compares that stored row with it when opening an existing file, so the two
    // must change together.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        final SupportSQLiteDatabase _sqliteDatabase = _db;
        // IF NOT EXISTS makes each statement a no-op for tables already present; province is the
        // key, so there is one row per province, and cityList may be null.
        _sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `province_city_table` (`province` TEXT NOT NULL, `cityList` TEXT, PRIMARY KEY(`province`))");
        _sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `area` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `superiorName` TEXT NOT NULL, `level` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The unique index rejects a second area row with the same name, superiorName and level,
        // even under a different id.
        _sqliteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_area_name_superiorName_level` ON `area` (`name`, `superiorName`, `level`)");
        _sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `hot_area` (`province` TEXT NOT NULL, `cities` TEXT, PRIMARY KEY(`province`))");
        _sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single hash row under id 42 however often this runs.
        _sqliteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cb1f84ed98f90a71ca920a7850ce6d57')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        final SupportSQLiteDatabase _sqliteDatabase = _db;
        // Only the data tables are dropped; room_master_table stays until createAllTables rewrites
        // its row.
        _sqliteDatabase.execSQL("DROP TABLE IF EXISTS `province_city_table`");
        _sqliteDatabase.execSQL("DROP TABLE IF EXISTS `area`");
        _sqliteDatabase.execSQL("DROP TABLE IF EXISTS `hot_area`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // A null registered callback throws NullPointerException here.
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker and callbacks run, so both see the opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Tables are checked in order, and the method returns at the first whose live shape from
        // TableInfo.read differs, with both descriptions in the message; it reports valid only
        // when all three match.
        final HashMap<String, TableInfo.Column> _columnsProvinceCity = new HashMap<String, TableInfo.Column>(2);
        // The arguments are name, type, not-null, primary-key position and default: position 1
        // makes province the sole key column, while cityList gets 0 and false, so it is outside
        // the key and nullable, as in the CREATE statement.
        _columnsProvinceCity.put("province", new TableInfo.Column("province", "TEXT", true, 1, null, 1));
        _columnsProvinceCity.put("cityList", new TableInfo.Column("cityList", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProvinceCity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProvinceCity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProvinceCity = new TableInfo("province_city_table", _columnsProvinceCity, _foreignKeysProvinceCity, _indicesProvinceCity);
        final TableInfo _existingProvinceCity = TableInfo.read(_db, "province_city_table");
        if (!_infoProvinceCity.equals(_existingProvinceCity)) {
          return new RoomOpenHelper.ValidationResult(false, "province_city_table(com.obvovik.base.entity.ProvinceCityEntity).\n"
                  + " Expected:\n" + _infoProvinceCity + "\n"
                  + " Found:\n" + _existingProvinceCity);
        }
        final HashMap<String, TableInfo.Column> _columnsArea = new HashMap<String, TableInfo.Column>(4);
        _columnsArea.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsArea.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsArea.put("superiorName", new TableInfo.Column("superiorName", "TEXT", true, 0, null, 1));
        _columnsArea.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArea = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArea = new HashSet<TableInfo.Index>(1);
        // The index must be unique and list name, superiorName and level in this order to equal
        // the one createAllTables builds.
        _indicesArea.add(new TableInfo.Index("index_area_name_superiorName_level", true, Arrays.asList("name", "superiorName", "level")));
        final TableInfo _infoArea = new TableInfo("area", _columnsArea, _foreignKeysArea, _indicesArea);
        final TableInfo _existingArea = TableInfo.read(_db, "area");
        if (!_infoArea.equals(_existingArea)) {
          return new RoomOpenHelper.ValidationResult(false, "area(com.obvovik.base.entity.AreaEntity).\n"
                  + " Expected:\n" + _infoArea + "\n"
                  + " Found:\n" + _existingArea);
        }
        final HashMap<String, TableInfo.Column> _columnsHotArea = new HashMap<String, TableInfo.Column>(2);
        _columnsHotArea.put("province", new TableInfo.Column("province", "TEXT", true, 1, null, 1));
        _columnsHotArea.put("cities", new TableInfo.Column("cities", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHotArea = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHotArea = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHotArea = new TableInfo("hot_area", _columnsHotArea, _foreignKeysHotArea, _indicesHotArea);
        final TableInfo _existingHotArea = TableInfo.read(_db, "hot_area");
        if (!_infoHotArea.equals(_existingHotArea)) {
          return new RoomOpenHelper.ValidationResult(false, "hot_area(com.obvovik.base.entity.HotAreaEntity).\n"
                  + " Expected:\n" + _infoHotArea + "\n"
                  + " Found:\n" + _existingHotArea);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cb1f84ed98f90a71ca920a7850ce6d57", "7d15a5061707bc6b019e20bcc208b996");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The configured factory builds the real helper, and _openCallback receives its create, open
    // and upgrade events.
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build());
  }

    /**
     * Empties every table in one transaction (RoomDatabase's abstract clearAllTables), then
     * checkpoints the WAL and vacuums outside it.
     */
    @Override
    public void clearAllTables() {
        // Rejects calls from the main thread, since the deletes and VACUUM block.
        super.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The three deletes commit together; if one throws, setTransactionSuccessful is
            // skipped and endTransaction rolls them all back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `province_city_table`");
            _db.execSQL("DELETE FROM `area`");
            _db.execSQL("DELETE FROM `hot_area`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The FULL checkpoint moves WAL pages into the main file before vacuuming; the cursor
            // is closed at once because its rows are unused.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer caller's
            // transaction is still open after endTransaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, meaning no shadow tables and no views; the listed names must match the
    // created tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "province_city_table","area","hot_area");
  }
}
