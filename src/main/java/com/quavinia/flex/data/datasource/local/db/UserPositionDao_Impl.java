/*
 * Implements UserPositionDao on Room for the user_position table. insertUserPosition writes a list
 * of TripPositionEntity rows in one transaction as a suspending call, and deleteUserPositions
 * removes all rows through a shared statement. getUserPositions reads every row, ordered by
 * created_at, back into entities. One Converters instance, used both when binding and when
 * reading, turns createdAt to and from a string column, so both directions rely on the same
 * format.
 */
package com.quavinia.flex.data.datasource.local.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quavinia.flex.data.datasource.local.entities.TripPositionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.threeten.bp.OffsetDateTime;

public final class UserPositionDao_Impl implements UserPositionDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<TripPositionEntity> insertAdapter;

  public final DeleteAllStatement deleteStatement;

  public final Converters converters = new Converters();

  public UserPositionDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<TripPositionEntity>(database) {
      @Override
      public String createQuery() {
        // OR IGNORE makes SQLite skip a row that would break a constraint instead of failing the
        // whole batch.
        return "INSERT OR IGNORE INTO `user_position` (`latitude`,`longitude`,`speed`,`accuracy`,`created_at`,`positionId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripPositionEntity value) {
        // Bind positions 1 to 6 follow the column order in the INSERT text; changing one requires
        // changing the other.
        stmt.bindDouble(1, value.getLatitude());
        stmt.bindDouble(2, value.getLongitude());
        stmt.bindDouble(3, value.getSpeed());
        stmt.bindDouble(4, value.getAccuracy());
        final String _tmp;
        _tmp = converters.toDateString(value.getCreatedAt());
        // A null createdAt, or one the converter maps to null, is stored as SQL NULL.
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // A null positionId is bound as SQL NULL rather than as a number.
        if (value.getPositionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPositionId().intValue());
        }
      }
    };
    this.deleteStatement = new DeleteAllStatement(database);
  }

  @Override
  public Object insertUserPosition(final List<TripPositionEntity> entities,
      Continuation<? super Unit> continuation) {
    // The true flag runs the callable as a suspending call inside Room's transaction handling; the
    // Object returned follows the Kotlin coroutine convention.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertAdapter.insert(entities);
          // Reached only if every insert succeeded; otherwise endTransaction rolls back, so either
          // all entities are stored or none.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteUserPositions() {
    // Blocking method; it must not run inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Releasing in finally returns the shared statement for reuse even when the delete throws.
      deleteStatement.release(_stmt);
    }
  }

  @Override
  public List<TripPositionEntity> getUserPositions() {
    final String _sql = "SELECT * FROM user_position ORDER BY created_at";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are resolved once by name before the loop; a missing column throws.
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfPositionId = CursorUtil.getColumnIndexOrThrow(_cursor, "positionId");
      final List<TripPositionEntity> _result = new ArrayList<TripPositionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TripPositionEntity _item;
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        final float _tmpAccuracy;
        _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final OffsetDateTime _tmpCreatedAt;
        _tmpCreatedAt = converters.toDate(_tmp);
        _item = new TripPositionEntity(_tmpLatitude,_tmpLongitude,_tmpSpeed,_tmpAccuracy,_tmpCreatedAt);
        final Integer _tmpPositionId;
        // The explicit null check keeps a NULL positionId as null instead of reading it as a
        // number.
        if (_cursor.isNull(_cursorIndexOfPositionId)) {
          _tmpPositionId = null;
        } else {
          _tmpPositionId = _cursor.getInt(_cursorIndexOfPositionId);
        }
        // positionId is not a constructor argument, so it is set after construction.
        _item.setPositionId(_tmpPositionId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
