/*
 * Builds the Room database that holds the single folder_holders table. createOpenHelper gives a
 * RoomOpenHelper a delegate that creates, drops, opens and validates the schema at version 1, and
 * the configured factory then makes the SQLite helper. The invalidation tracker watches
 * folder_holders, clearAllTables empties it, and getFolderHolderDao lazily creates one DAO bound
 * to this database. Type-converter needs are reported per DAO from
 * FolderHolderDao_Impl.getRequiredConverters.
 */
package main.kotlin.com.renridor.invictus.plugins.invictus_plugin.trips.storage.room;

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
  // Volatile so that the unsynchronized first read in getFolderHolderDao sees a fully built DAO
  // once another thread has assigned it.
  private volatile FolderHolderDao _folderHolderDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1; the first string passed after the delegate equals the
    // identity hash that createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Nullability here must match onValidateSchema: uuid is the primary key, and only paoId,
        // name, transportNumber and journeyDate accept NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `folder_holders` (`uuid` TEXT NOT NULL, `pnr` TEXT NOT NULL, `paoId` TEXT, `name` TEXT, `transportNumber` TEXT, `journeyDate` INTEGER, `syncStatus` TEXT NOT NULL, `dataVersion` INTEGER NOT NULL, `lastSuccessfulSync` INTEGER NOT NULL, `folderData` BLOB NOT NULL, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at that id, overwriting it rather than failing when
        // run again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '09558231042134baebdc1e3017d2f47f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // After the table is dropped, every registered callback is told of the destructive
        // migration.
        _db.execSQL("DROP TABLE IF EXISTS `folder_holders`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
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
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored before the invalidation tracker is initialized and before
        // callbacks run, so both can use it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape built column by column; the integer argument is the primary-key position,
        // 1 for uuid and 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsFolderHolders = new HashMap<String, TableInfo.Column>(10);
        _columnsFolderHolders.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolderHolders.put("pnr", new TableInfo.Column("pnr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolderHolders.put("paoId", new TableInfo.Column("paoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolderHolders.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolderHolders.put("transportNumber", new TableInfo.Column("transportNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolderHolders.put("journeyDate", new TableInfo.Column("journeyDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolderHolders.put("syncStatus", new TableInfo.Column("syncStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolderHolders.put("dataVersion", new TableInfo.Column("dataVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolderHolders.put("lastSuccessfulSync", new TableInfo.Column("lastSuccessfulSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolderHolders.put("folderData", new TableInfo.Column("folderData", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFolderHolders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFolderHolders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFolderHolders = new TableInfo("folder_holders", _columnsFolderHolders, _foreignKeysFolderHolders, _indicesFolderHolders);
        final TableInfo _existingFolderHolders = TableInfo.read(_db, "folder_holders");
        // Any difference in columns, types, nullability, keys or indices fails validation, and the
        // message shows the expected and found table.
        if (! _infoFolderHolders.equals(_existingFolderHolders)) {
          return new RoomOpenHelper.ValidationResult(false, "folder_holders(main.kotlin.com.renridor.invictus.plugins.invictus_plugin.trips.storage.room.FolderHolder).\n"
                  + " Expected:\n" + _infoFolderHolders + "\n"
                  + " Found:\n" + _existingFolderHolders);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "09558231042134baebdc1e3017d2f47f", "c61e6eb445f57f55f4b80b3fce84f3f9");
    // The helper configuration carries the database name and the callback built above; the factory
    // from the configuration creates the actual helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps stay empty and only folder_holders is
    // observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "folder_holders");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the delete, checkpoint and VACUUM are blocking
    // work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `folder_holders`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction is ended in finally, and the cleanup steps run only after that.
      super.endTransaction();
      // A full WAL checkpoint writes pending log pages into the main file; the returned cursor is
      // closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped while an outer transaction is still open, because SQLite cannot vacuum
      // inside a transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Holds one entry, for the only DAO this database exposes.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FolderHolderDao.class, FolderHolderDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public FolderHolderDao getFolderHolderDao() {
    // Double-checked locking: the fast path avoids the lock once the DAO exists, and the second
    // null check inside the lock keeps two threads from creating two DAOs.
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
}
