/*
 * Maps FolderHolder objects to rows of the folder_holders table and back, exposing every operation
 * as a suspending call that finishes through the supplied Continuation. Writes share one insertion
 * adapter, one update adapter and three reusable statements, all built once in the constructor
 * against the same RoomDatabase; each write opens its own transaction and returns any acquired
 * statement in a finally block. Reads bind their argument on the calling thread, run the query on
 * Room's executor and rebuild each row column by column. Dates and sync status pass through the
 * same two converter fields on both the write and the read path. reInitAll and upsert add no SQL
 * of their own and wrap the inherited bodies in a transaction.
 */
package com.velbemex.repository.aftersale.services.consultation.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velbemex.core.model.aftersale.SyncStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Extends FolderHolderDao, implementing its abstract suspending members with SQL while reInitAll
 * and upsert keep the parent class's logic.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FolderHolderDao_Impl extends FolderHolderDao {
  // Every adapter and statement below is bound to this object, and every transaction here begins
  // and ends on it.
  private final RoomDatabase database;

  // Created once and reused by both insert and insertAll, so both follow the same OR IGNORE rule.
  private final EntityInsertionAdapter<FolderHolder> insertionAdapter;

  // Used only by update; its query matches rows by uuid.
  private final EntityDeletionOrUpdateAdapter<FolderHolder> updateAdapter;

  // Each SharedSQLiteStatement hands out a compiled statement through acquire(); callers must
  // release() it in a finally block, as every method here does, or later calls fall back to
  // compiling a fresh statement.
  private final SharedSQLiteStatement invalidateStatement;

  private final SharedSQLiteStatement deleteStatement;

  private final SharedSQLiteStatement deleteAllStatement;

  // The same converter instances serve binding and reading, so a value written through toTimestamp
  // or fromSyncStatus is read back through fromTimestamp or toSyncStatus of these objects.
  private final DateConverter dateConverter = new DateConverter();

  private final SyncStatusConverter syncStatusConverter = new SyncStatusConverter();

  // Only builds the adapters and statements; nothing touches the database until a method runs.
  public FolderHolderDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<FolderHolder>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes SQLite skip the row silently instead of throwing when its uuid already
        // exists or a NOT NULL column would receive null; inserting a holder whose uuid is already
        // stored leaves the stored row untouched.
        return "INSERT OR IGNORE INTO `folder_holders` (`uuid`,`pnr`,`paoId`,`name`,`transportNumber`,`journeyDate`,`syncStatus`,`dataVersion`,`lastSuccessfulSync`,`folderData`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FolderHolder value) {
        // Placeholders 1 to 10 follow the column order of the query above, and a null String binds
        // SQL NULL, so a holder with a null uuid or pnr falls into the ignored-row case.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getPnr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPnr());
        }
        if (value.getPaoId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPaoId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getTransportNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTransportNumber());
        }
        // The Date becomes a Long through dateConverter, and a null result binds NULL instead of a
        // number.
        final Long _tmp = dateConverter.toTimestamp(value.getJourneyDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        // The enum is stored as the text fromSyncStatus returns; a null result binds NULL, which
        // the NOT NULL syncStatus column turns into a skipped row.
        final String _tmp_1 = syncStatusConverter.fromSyncStatus(value.getSyncStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        stmt.bindLong(8, value.getDataVersion());
        final Long _tmp_2 = dateConverter.toTimestamp(value.getLastSuccessfulSync());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        // The byte array is stored as a BLOB; folderData is NOT NULL in the schema, so a null
        // array also leads to a skipped row.
        if (value.getFolderData() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindBlob(10, value.getFolderData());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<FolderHolder>(__db) {
      @Override
      public String createQuery() {
        // The WHERE uuid receives the same value that is written to uuid at position 1, so the key
        // is rewritten with itself and only the other nine columns change; when no stored row has
        // that uuid, nothing is updated and no error is raised.
        return "UPDATE OR IGNORE `folder_holders` SET `uuid` = ?,`pnr` = ?,`paoId` = ?,`name` = ?,`transportNumber` = ?,`journeyDate` = ?,`syncStatus` = ?,`dataVersion` = ?,`lastSuccessfulSync` = ?,`folderData` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FolderHolder value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getPnr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPnr());
        }
        if (value.getPaoId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPaoId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getTransportNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTransportNumber());
        }
        final Long _tmp = dateConverter.toTimestamp(value.getJourneyDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final String _tmp_1 = syncStatusConverter.fromSyncStatus(value.getSyncStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        stmt.bindLong(8, value.getDataVersion());
        final Long _tmp_2 = dateConverter.toTimestamp(value.getLastSuccessfulSync());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        if (value.getFolderData() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindBlob(10, value.getFolderData());
        }
        // Placeholder 11 feeds the WHERE clause and repeats the getUuid() value bound at position
        // 1.
        if (value.getUuid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUuid());
        }
      }
    };
    this.invalidateStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes the status text directly instead of going through syncStatusConverter, so the row
        // reads back through toSyncStatus applied to the string UNVALIDATED.
        final String _query = "UPDATE folder_holders SET syncStatus = 'UNVALIDATED' WHERE uuid = ?";
        return _query;
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM folder_holders WHERE uuid = ?";
        return _query;
      }
    };
    // Has no WHERE clause and no placeholders, so clear binds nothing before running it.
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM folder_holders";
        return _query;
      }
    };
  }

  // Both converters are created as fields of this class, so the database does not need to supply
  // any converter classes for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final FolderHolder folderHolder,
      Continuation<? super Unit> arg1) {
    // The true flag makes Room run the callable as a write on its transaction path; the explicit
    // begin, set and end below commit only if insert returns normally.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(folderHolder);
          // If insert throws, this line is never reached, and endTransaction in the finally block
          // rolls the insert back.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, arg1);
  }

  // Overwrites the stored row whose uuid matches folderHolder, with the rules described for
  // updateAdapter.
  @Override
  public Object update(final FolderHolder folderHolder,
      Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // handle returns the number of rows changed, but that count is discarded, so updating an
          // unknown uuid completes normally with nothing written.
          updateAdapter.handle(folderHolder);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, arg1);
  }

  // Marks the folder with the given uuid as UNVALIDATED and returns the number of updated rows.
  @Override
  public Object getDataVersion(final String uuid, Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The uuid is bound before the transaction starts; a null uuid binds NULL, and because
        // uuid = NULL never matches, the result is then 0.
        final SupportSQLiteStatement _stmt = invalidateStatement.acquire();
        if (uuid == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, uuid);
        }
        database.beginTransaction();
        try {
          // Because uuid is the primary key, the count is 0 when no row has that key and 1
          // otherwise; marking an unknown uuid returns 0 without error.
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          // Runs after endTransaction in the finally block, so the compiled statement is returned
          // even when the update throws.
          invalidateStatement.release(_stmt);
        }
      }
    }, arg1);
  }

  // Deletes the folder with the given uuid.
  @Override
  public Object deleteByPnr(final String uuid, Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        if (uuid == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, uuid);
        }
        database.beginTransaction();
        try {
          // At most one row is removed because uuid is the primary key; the deleted count is
          // dropped, so deleting an unknown uuid raises no error.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteStatement.release(_stmt);
        }
      }
    }, arg1);
  }

  // Empties folder_holders in one transaction; unlike FoldersDatabase_Impl.clearAllTables, it does
  // not checkpoint or vacuum afterwards.
  @Override
  public Object clear(Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteAllStatement.release(_stmt);
        }
      }
    }, arg0);
  }

  // Returns the holder stored under uuid, or null when there is none; because uuid is the primary
  // key, the cursor holds at most one row, so only the first row is read.
  @Override
  public Object findByUuid(final String uuid, Continuation<? super FolderHolder> arg1) {
    final String _sql = "SELECT * FROM folder_holders WHERE uuid = ?";
    // Takes a pooled query with one argument slot; the release in the finally block returns it to
    // the pool after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // The cancellation signal lets Room abort the running query if the calling coroutine is
    // cancelled, and false keeps this read outside a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<FolderHolder>() {
      @Override
      public FolderHolder call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once per query; a column missing from the
          // result throws instead of returning a negative index.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfPnr = CursorUtil.getColumnIndexOrThrow(_cursor, "pnr");
          final int _cursorIndexOfPaoId = CursorUtil.getColumnIndexOrThrow(_cursor, "paoId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTransportNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "transportNumber");
          final int _cursorIndexOfJourneyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "journeyDate");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final int _cursorIndexOfDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "dataVersion");
          final int _cursorIndexOfLastSuccessfulSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSuccessfulSync");
          final int _cursorIndexOfFolderData = CursorUtil.getColumnIndexOrThrow(_cursor, "folderData");
          final FolderHolder _result;
          // moveToFirst returns false on an empty cursor, and that is the only path that leads to
          // a null result.
          if(_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpPnr;
            if (_cursor.isNull(_cursorIndexOfPnr)) {
              _tmpPnr = null;
            } else {
              _tmpPnr = _cursor.getString(_cursorIndexOfPnr);
            }
            final String _tmpPaoId;
            if (_cursor.isNull(_cursorIndexOfPaoId)) {
              _tmpPaoId = null;
            } else {
              _tmpPaoId = _cursor.getString(_cursorIndexOfPaoId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTransportNumber;
            if (_cursor.isNull(_cursorIndexOfTransportNumber)) {
              _tmpTransportNumber = null;
            } else {
              _tmpTransportNumber = _cursor.getString(_cursorIndexOfTransportNumber);
            }
            final Date _tmpJourneyDate;
            // SQL NULL becomes a null Long here, and dateConverter.fromTimestamp decides which
            // Date, if any, it maps to; lastSuccessfulSync below follows the same path.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfJourneyDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfJourneyDate);
            }
            _tmpJourneyDate = dateConverter.fromTimestamp(_tmp);
            final SyncStatus _tmpSyncStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSyncStatus);
            }
            // toSyncStatus receives either the stored text or null, so an UNVALIDATED row written
            // by getDataVersion is decoded here as well.
            _tmpSyncStatus = syncStatusConverter.toSyncStatus(_tmp_1);
            final int _tmpDataVersion;
            // Read without an isNull check; the schema declares dataVersion NOT NULL.
            _tmpDataVersion = _cursor.getInt(_cursorIndexOfDataVersion);
            final Date _tmpLastSuccessfulSync;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastSuccessfulSync)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastSuccessfulSync);
            }
            _tmpLastSuccessfulSync = dateConverter.fromTimestamp(_tmp_2);
            final byte[] _tmpFolderData;
            if (_cursor.isNull(_cursorIndexOfFolderData)) {
              _tmpFolderData = null;
            } else {
              _tmpFolderData = _cursor.getBlob(_cursorIndexOfFolderData);
            }
            // The ten values are passed positionally in the table's column order, so reordering
            // either the reads or the arguments would pair columns with the wrong fields.
            _result = new FolderHolder(_tmpUuid,_tmpPnr,_tmpPaoId,_tmpName,_tmpTransportNumber,_tmpJourneyDate,_tmpSyncStatus,_tmpDataVersion,_tmpLastSuccessfulSync,_tmpFolderData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Both close and release run even when a column lookup or a converter throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // pnr is not a key, so any number of rows can match; when none do, the result is an empty list,
  // not null.
  @Override
  public Object getByPnr(final String pnr, Continuation<? super List<FolderHolder>> arg1) {
    final String _sql = "SELECT * FROM folder_holders WHERE pnr = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pnr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pnr);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<FolderHolder>>() {
      @Override
      public List<FolderHolder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfPnr = CursorUtil.getColumnIndexOrThrow(_cursor, "pnr");
          final int _cursorIndexOfPaoId = CursorUtil.getColumnIndexOrThrow(_cursor, "paoId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTransportNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "transportNumber");
          final int _cursorIndexOfJourneyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "journeyDate");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final int _cursorIndexOfDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "dataVersion");
          final int _cursorIndexOfLastSuccessfulSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSuccessfulSync");
          final int _cursorIndexOfFolderData = CursorUtil.getColumnIndexOrThrow(_cursor, "folderData");
          // getCount sizes the list to the exact row count, and moveToNext starting before the
          // first row visits each row once.
          final List<FolderHolder> _result = new ArrayList<FolderHolder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FolderHolder _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpPnr;
            if (_cursor.isNull(_cursorIndexOfPnr)) {
              _tmpPnr = null;
            } else {
              _tmpPnr = _cursor.getString(_cursorIndexOfPnr);
            }
            final String _tmpPaoId;
            if (_cursor.isNull(_cursorIndexOfPaoId)) {
              _tmpPaoId = null;
            } else {
              _tmpPaoId = _cursor.getString(_cursorIndexOfPaoId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTransportNumber;
            if (_cursor.isNull(_cursorIndexOfTransportNumber)) {
              _tmpTransportNumber = null;
            } else {
              _tmpTransportNumber = _cursor.getString(_cursorIndexOfTransportNumber);
            }
            final Date _tmpJourneyDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfJourneyDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfJourneyDate);
            }
            _tmpJourneyDate = dateConverter.fromTimestamp(_tmp);
            final SyncStatus _tmpSyncStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSyncStatus);
            }
            _tmpSyncStatus = syncStatusConverter.toSyncStatus(_tmp_1);
            final int _tmpDataVersion;
            _tmpDataVersion = _cursor.getInt(_cursorIndexOfDataVersion);
            final Date _tmpLastSuccessfulSync;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastSuccessfulSync)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastSuccessfulSync);
            }
            _tmpLastSuccessfulSync = dateConverter.fromTimestamp(_tmp_2);
            final byte[] _tmpFolderData;
            if (_cursor.isNull(_cursorIndexOfFolderData)) {
              _tmpFolderData = null;
            } else {
              _tmpFolderData = _cursor.getBlob(_cursorIndexOfFolderData);
            }
            _item = new FolderHolder(_tmpUuid,_tmpPnr,_tmpPaoId,_tmpName,_tmpTransportNumber,_tmpJourneyDate,_tmpSyncStatus,_tmpDataVersion,_tmpLastSuccessfulSync,_tmpFolderData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // Reads the whole table with no ORDER BY, so the rows come back in whatever order SQLite returns
  // them.
  @Override
  public Object getAll(Continuation<? super List<FolderHolder>> arg0) {
    final String _sql = "SELECT * FROM folder_holders";
    // Zero argument slots, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<FolderHolder>>() {
      @Override
      public List<FolderHolder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfPnr = CursorUtil.getColumnIndexOrThrow(_cursor, "pnr");
          final int _cursorIndexOfPaoId = CursorUtil.getColumnIndexOrThrow(_cursor, "paoId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTransportNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "transportNumber");
          final int _cursorIndexOfJourneyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "journeyDate");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final int _cursorIndexOfDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "dataVersion");
          final int _cursorIndexOfLastSuccessfulSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSuccessfulSync");
          final int _cursorIndexOfFolderData = CursorUtil.getColumnIndexOrThrow(_cursor, "folderData");
          final List<FolderHolder> _result = new ArrayList<FolderHolder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FolderHolder _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpPnr;
            if (_cursor.isNull(_cursorIndexOfPnr)) {
              _tmpPnr = null;
            } else {
              _tmpPnr = _cursor.getString(_cursorIndexOfPnr);
            }
            final String _tmpPaoId;
            if (_cursor.isNull(_cursorIndexOfPaoId)) {
              _tmpPaoId = null;
            } else {
              _tmpPaoId = _cursor.getString(_cursorIndexOfPaoId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTransportNumber;
            if (_cursor.isNull(_cursorIndexOfTransportNumber)) {
              _tmpTransportNumber = null;
            } else {
              _tmpTransportNumber = _cursor.getString(_cursorIndexOfTransportNumber);
            }
            final Date _tmpJourneyDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfJourneyDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfJourneyDate);
            }
            _tmpJourneyDate = dateConverter.fromTimestamp(_tmp);
            final SyncStatus _tmpSyncStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSyncStatus);
            }
            _tmpSyncStatus = syncStatusConverter.toSyncStatus(_tmp_1);
            final int _tmpDataVersion;
            _tmpDataVersion = _cursor.getInt(_cursorIndexOfDataVersion);
            final Date _tmpLastSuccessfulSync;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastSuccessfulSync)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastSuccessfulSync);
            }
            _tmpLastSuccessfulSync = dateConverter.fromTimestamp(_tmp_2);
            final byte[] _tmpFolderData;
            if (_cursor.isNull(_cursorIndexOfFolderData)) {
              _tmpFolderData = null;
            } else {
              _tmpFolderData = _cursor.getBlob(_cursorIndexOfFolderData);
            }
            _item = new FolderHolder(_tmpUuid,_tmpPnr,_tmpPaoId,_tmpName,_tmpTransportNumber,_tmpJourneyDate,_tmpSyncStatus,_tmpDataVersion,_tmpLastSuccessfulSync,_tmpFolderData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  // All rows go in through one transaction; with OR IGNORE, each conflicting row is skipped on its
  // own while the rest are stored. For example, a list holding two holders with uuid u1 and one
  // with uuid u2 stores the first u1 and the u2 row. An exception rolls back the whole list.
  @Override
  public Object insertAll(final List<FolderHolder> folderHolders, Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(folderHolders);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, arg1);
  }

  // Runs the inherited implementation inside a single transaction.
  @Override
  public Object reInitAll(final List<FolderHolder> folderHolders,
      Continuation<? super Unit> arg1) {
    // The qualified super call reaches the parent's body; calling reInitAll on this object would
    // re-enter this override. The parent body receives p1, the transaction's continuation, rather
    // than the outer arg1.
    return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> p1) {
        return FolderHolderDao_Impl.super.reInitAll(folderHolders, p1);
      }
    }, arg1);
  }

  // Runs the inherited implementation inside a single transaction.
  @Override
  public Object upsert(final FolderHolder folderHolder, Continuation<? super Unit> arg1) {
    // Follows the same pattern as reInitAll: the qualified super call avoids recursion, and
    // passing p1 keeps the inherited upsert running within the transaction block.
    return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> p1) {
        return FolderHolderDao_Impl.super.upsert(folderHolder, p1);
      }
    }, arg1);
  }
}
