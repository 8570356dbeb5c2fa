/*
 * Backs one `user_position` table with Room: latitude, longitude, speed, accuracy, a text
 * `created_at` and an autoincrement `positionId`. `createOpenHelper` gives Room a delegate that
 * creates the table on first open, drops it on destructive migration, checks the live schema
 * against the expected columns, and on open stores the database and starts change tracking before
 * any registered callbacks run. `createInvalidationTracker` watches only that table.
 * `clearAllTables` empties it. `userPositionDao` lazily builds a single DAO bound to this database
 * and hands the same one to every caller.
 */
package com.quavinia.flex.data.datasource.local.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UserPositionDatabase_Impl extends UserPositionDatabase {
    /**
     * Volatile so that the unlocked read in `userPositionDao` sees a DAO published by another
     * thread's synchronized block.
     */
    public volatile UserPositionDao_Impl _userPositionDao;

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Room fails here when called on the main thread unless the builder allowed main-thread
        // queries.
        assertNotMainThread();
        SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside a transaction so it commits as one step; if `execSQL` throws,
            // `endTransaction` in the finally block ends it without marking success, so nothing is
            // deleted.
            beginTransaction();
            _db.execSQL("DELETE FROM `user_position`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // A full WAL checkpoint writes logged pages back into the main file first. VACUUM then
            // shrinks that file, but SQLite rejects it inside a transaction, so it is skipped
            // while a caller's outer transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        Map<String, String> shadowTablesMap = new HashMap<>(0);
        Map<String, Set<String>> viewTables = new HashMap<>(0);
        // Only `user_position` is tracked; both maps stay empty because the schema declares no
        // shadow tables and no views.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "user_position");
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate is built for schema version 1. The two hashes passed after it are compared
        // by RoomOpenHelper with the value stored in `room_master_table` to decide whether the
        // file on disk matches this schema.
        RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase _db) {
                // `positionId` as INTEGER PRIMARY KEY AUTOINCREMENT lets SQLite assign
                // ever-increasing ids that are not reused after deletes. The NOT NULL flags on the
                // other five columns must match the `notNull` values checked in
                // `onValidateSchema`.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_position` (`latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `speed` REAL NOT NULL, `accuracy` REAL NOT NULL, `created_at` TEXT NOT NULL, `positionId` INTEGER PRIMARY KEY AUTOINCREMENT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash so later opens can compare it; INSERT OR REPLACE keeps
                // exactly one row under the fixed id.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7bd247ad1d50217857db6a212c4b2bf9')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Callbacks are told about the destructive migration only after the table is
                // dropped; `createAllTables` rebuilds it afterwards.
                _db.execSQL("DROP TABLE IF EXISTS `user_position`");
                if (UserPositionDatabase_Impl.this.mCallbacks != null) {
                    int _size = UserPositionDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) UserPositionDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase _db) {
                if (UserPositionDatabase_Impl.this.mCallbacks != null) {
                    int _size = UserPositionDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) UserPositionDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase _db) {
                // `mDatabase` is assigned before the invalidation tracker is initialised on this
                // connection, so callbacks' `onOpen` run against a database whose change tracking
                // is already in place.
                UserPositionDatabase_Impl.this.mDatabase = _db;
                UserPositionDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (UserPositionDatabase_Impl.this.mCallbacks != null) {
                    int _size = UserPositionDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) UserPositionDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes any Room FTS sync triggers before migrations run.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columnsUserPosition = new HashMap<>(6);
                _columnsUserPosition.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
                _columnsUserPosition.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
                _columnsUserPosition.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, 1));
                _columnsUserPosition.put("accuracy", new TableInfo.Column("accuracy", "REAL", true, 0, null, 1));
                _columnsUserPosition.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
                // `positionId` is the only column with primary-key position 1, and its `notNull`
                // is false because its DDL has no NOT NULL. The other columns use 0, meaning they
                // are not part of the key.
                _columnsUserPosition.put("positionId", new TableInfo.Column("positionId", "INTEGER", false, 1, null, 1));
                Set<TableInfo.ForeignKey> _foreignKeysUserPosition = new HashSet<>(0);
                Set<TableInfo.Index> _indicesUserPosition = new HashSet<>(0);
                TableInfo _infoUserPosition = new TableInfo("user_position", _columnsUserPosition, _foreignKeysUserPosition, _indicesUserPosition);
                TableInfo _existingUserPosition = TableInfo.read(_db, "user_position");
                // `TableInfo.equals` compares columns, foreign keys and indices. Any difference,
                // for example `speed` stored as INTEGER, returns a failed result whose message
                // shows both the expected and the found schema, which Room raises when opening.
                if (!_infoUserPosition.equals(_existingUserPosition)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_position(com.quavinia.flex.data.datasource.local.entities.TripPositionEntity).\n Expected:\n" + _infoUserPosition + "\n Found:\n" + _existingUserPosition);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "7bd247ad1d50217857db6a212c4b2bf9", "d2dc878968727178ce8e88f0af6006ba");
        // The SQLite helper uses the configured file name and the RoomOpenHelper as its callback,
        // so create, upgrade and open events reach the delegate above.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
        SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared, so the spec map is not read.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Maps the DAO interface to the converter classes its implementation needs, so Room can
        // check that the builder supplied them.
        _typeConvertersMap.put(UserPositionDao.class, UserPositionDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override // com.quavinia.flex.data.datasource.local.db.UserPositionDatabase
    public UserPositionDao userPositionDao() {
        UserPositionDao userPositionDao;
        // Fast path without locking; the second null check inside the lock stops two racing
        // threads from each creating a DAO.
        if (this._userPositionDao != null) {
            return this._userPositionDao;
        }
        synchronized (this) {
            if (this._userPositionDao == null) {
                this._userPositionDao = new UserPositionDao_Impl(this);
            }
            userPositionDao = this._userPositionDao;
        }
        return userPositionDao;
    }
}
