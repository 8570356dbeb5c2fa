/*
 * Implements the folder-holder DAO on a Room database. deleteAll empties the folder_holders table
 * through a reusable prepared statement inside a write transaction, and getAll reads every row
 * into FolderHolder objects. Each method wraps its work in a Callable handed to
 * CoroutinesRoom.execute, so a suspending Kotlin caller gets the result through the Continuation.
 * While reading, nullable longs pass through DateConverters and syncStatus text through
 * SyncStatusConverters; this DAO creates and holds one instance of each.
 */
package main.kotlin.com.renridor.invictus.plugins.invictus_plugin.trips.storage.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FolderHolderDao_Impl extends FolderHolderDao {
  // Database this DAO was built with; every query, transaction and shared statement runs against
  // it.
  private final RoomDatabase __db;

  // Turns the stored nullable longs of journeyDate and lastSuccessfulSync into Date values when
  // rows are read.
  private final DateConverters __dateConverters = new DateConverters();

  private final SyncStatusConverters __syncStatusConverters = new SyncStatusConverters();

  // Shared DELETE statement; acquire and release let repeated deleteAll calls reuse the compiled
  // statement instead of compiling it each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FolderHolderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL only when the statement is first compiled.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM folder_holders";
        return _query;
      }
    };
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    // The true flag asks Room to run the callable in its transaction context; the callable still
    // opens its own transaction explicitly.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired outside the transaction and released in the outer finally, so
        // it goes back for reuse even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // Without this mark, endTransaction rolls the delete back and the rows stay.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<FolderHolder>> continuation) {
    // The query has no placeholders, hence zero bind arguments in acquire.
    final String _sql = "SELECT * FROM folder_holders";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancelling the calling coroutine abort the running read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FolderHolder>>() {
      @Override
      public List<FolderHolder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once by name before the loop; a missing column throws
          // rather than silently reading the wrong field.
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
          // The list is presized from the row count; an empty table yields an empty list, not
          // null.
          final List<FolderHolder> _result = new ArrayList<FolderHolder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FolderHolder _item;
            final String _tmpUuid;
            // Each nullable column is checked with isNull first, so SQL NULL becomes Java null
            // instead of a default value from getString or getLong.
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
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfJourneyDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfJourneyDate);
            }
            final Date _tmpJourneyDate;
            // A null timestamp is passed to the converter as null, and the converter decides the
            // resulting Date.
            _tmpJourneyDate = __dateConverters.timestampToDate(_tmp);
            final SyncStatus _tmpSyncStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSyncStatus);
            }
            // The raw text, possibly null, is mapped to a SyncStatus by the converter.
            _tmpSyncStatus = __syncStatusConverters.valueToStatus(_tmp_1);
            final int _tmpDataVersion;
            // dataVersion is read with getInt and no null check because the schema declares it NOT
            // NULL.
            _tmpDataVersion = _cursor.getInt(_cursorIndexOfDataVersion);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastSuccessfulSync)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastSuccessfulSync);
            }
            final Date _tmpLastSuccessfulSync;
            _tmpLastSuccessfulSync = __dateConverters.timestampToDate(_tmp_2);
            final byte[] _tmpFolderData;
            if (_cursor.isNull(_cursorIndexOfFolderData)) {
              _tmpFolderData = null;
            } else {
              _tmpFolderData = _cursor.getBlob(_cursorIndexOfFolderData);
            }
            // Arguments follow the column order read above.
            _item = new FolderHolder(_tmpUuid,_tmpPnr,_tmpPaoId,_tmpName,_tmpTransportNumber,_tmpJourneyDate,_tmpSyncStatus,_tmpDataVersion,_tmpLastSuccessfulSync,_tmpFolderData);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query in finally frees both even when
          // mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list, meaning this DAO needs no converters supplied from outside; the
  // database reports this list for the DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
