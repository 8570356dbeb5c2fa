/*
 * Shared Room statement, reusable through acquire and release, that deletes every row of
 * user_position.
 */
package com.quavinia.flex.data.datasource.local.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllStatement extends SharedSQLiteStatement {
  public DeleteAllStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String query = "DELETE FROM user_position";
    return query;
  }
}
