/*
 * Builds the SQLite open helper for a version 1 schema holding the single table folder_holders,
 * creating it when the database is first made and comparing the stored table with the expected
 * column set during validation. The delegate forwards create, open and destructive-migration
 * events to any registered callbacks, and onOpen stores the opened database and starts
 * invalidation tracking for folder_holders only. A single FolderHolderDao_Impl is created lazily
 * and shared by each database instance. clearAllTables empties the table inside a transaction,
 * then checkpoints the write-ahead log and vacuums when no transaction is open.
 */
package com.velbemex.repository.aftersale.services.consultation.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FoldersDatabase_Impl extends FoldersDatabase {
  // volatile so that a DAO published by one thread in getFolderHolderDao is seen fully constructed
  // by other threads.
  private volatile FolderHolderDao _folderHolderDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 passed to Delegate is the schema version; the two hash strings that follow the
    // delegate are handed to RoomOpenHelper along with it.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and nullability here must agree with the expectations in onValidateSchema,
        // or validating a table created by this statement would fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `folder_holders` (`uuid` TEXT NOT NULL, `pnr` TEXT NOT NULL, `paoId` TEXT, `name` TEXT, `transportNumber` TEXT, `journeyDate` INTEGER, `syncStatus` TEXT NOT NULL, `dataVersion` INTEGER NOT NULL, `lastSuccessfulSync` INTEGER NOT NULL, `folderData` BLOB NOT NULL, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Uses the same literal as the first hash passed to RoomOpenHelper below, and OR REPLACE
        // keeps a single row under the fixed id.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '09558231042134baebdc1e3017d2f47f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Callbacks are notified after the drop, so they see a database without folder_holders.
        _db.execSQL("DROP TABLE IF EXISTS `folder_holders`");
        if (mCallbacks != null) {
          int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker starts and before user callbacks run,
        // so both work on the opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsFolderHolders = new HashMap<String, TableInfo.Column>(10);
        // The arguments are the name, declared type, not-null flag, primary-key position and
        // default; only uuid has position 1, matching PRIMARY KEY(uuid).
        _columnsFolderHolders.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsFolderHolders.put("pnr", new TableInfo.Column("pnr", "TEXT", true, 0, null, 1));
        _columnsFolderHolders.put("paoId", new TableInfo.Column("paoId", "TEXT", false, 0, null, 1));
        _columnsFolderHolders.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsFolderHolders.put("transportNumber", new TableInfo.Column("transportNumber", "TEXT", false, 0, null, 1));
        _columnsFolderHolders.put("journeyDate", new TableInfo.Column("journeyDate", "INTEGER", false, 0, null, 1));
        _columnsFolderHolders.put("syncStatus", new TableInfo.Column("syncStatus", "TEXT", true, 0, null, 1));
        _columnsFolderHolders.put("dataVersion", new TableInfo.Column("dataVersion", "INTEGER", true, 0, null, 1));
        _columnsFolderHolders.put("lastSuccessfulSync", new TableInfo.Column("lastSuccessfulSync", "INTEGER", true, 0, null, 1));
        _columnsFolderHolders.put("folderData", new TableInfo.Column("folderData", "BLOB", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFolderHolders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFolderHolders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFolderHolders = new TableInfo("folder_holders", _columnsFolderHolders, _foreignKeysFolderHolders, _indicesFolderHolders);
        // TableInfo.read inspects the table as it exists on disk; equality compares columns,
        // foreign keys and indices, and here the expected sets of foreign keys and indices are
        // empty.
        final TableInfo _existingFolderHolders = TableInfo.read(_db, "folder_holders");
        if (!_infoFolderHolders.equals(_existingFolderHolders)) {
          // The message includes both the expected and the found table description, so a mismatch
          // shows exactly which column differs.
          return new RoomOpenHelper.ValidationResult(false, "folder_holders(com.velbemex.repository.aftersale.services.consultation.room.FolderHolder).\n"
                  + " Expected:\n" + _infoFolderHolders + "\n"
                  + " Found:\n" + _existingFolderHolders);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "09558231042134baebdc1e3017d2f47f", "c61e6eb445f57f55f4b80b3fce84f3f9");
    // The helper comes from the factory carried in the configuration, uses the configured file
    // name and has the RoomOpenHelper above as its callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the delete, checkpoint and VACUUM all run
    // synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `folder_holders`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Sits in the finally block, so the checkpoint runs even if the DELETE threw; the cursor is
      // closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer transaction that the endTransaction above did not close.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow tables and no views, which leaves
    // folder_holders as the only table observers can be told about.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "folder_holders");
  }

  @Override
  public FolderHolderDao getFolderHolderDao() {
    // Double-checked creation: the read without a lock serves the common case, and the second
    // check under the lock stops two threads from each building a DAO.
    if (_folderHolderDao != null) {
      return _folderHolderDao;
    } else {
      synchronized(this) {
        if(_folderHolderDao == null) {
          _folderHolderDao = new FolderHolderDao_Impl(this);
        }
        return _folderHolderDao;
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no converter instances from the builder, so its entry is the empty list.
    _typeConvertersMap.put(FolderHolderDao.class, FolderHolderDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
