/*
 * Data-access implementation for the `hits` table, built on Room's runtime helpers. The
 * constructor prepares an insert adapter that maps a HitData onto seven positional parameters.
 * Writes (insert, status update, delete by ids) each run inside their own transaction. The two
 * read methods run the same SELECT shape, differing only in whether `type` equals 'ACTIVATION',
 * and turn each cursor row back into a HitData. The update and delete methods build their SQL at
 * call time, with one placeholder per id in the list.
 */
package com.bridador.flagship.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class HitDaoImpl implements HitDao {
    public final RoomDatabase database;
    /**
     * Room calls bind for each insert, filling the parameters in the column order of the INSERT
     * text that createQuery returns.
     */
    public final EntityInsertionAdapter<HitData> insertionAdapter;

    public HitDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<HitData>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, HitData hitData) {
                // A null id is bound as SQL NULL; any other value is bound as a long.
                if (hitData.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, hitData.getId());
                }
                if (hitData.getClientId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, hitData.getClientId());
                }
                if (hitData.getVisitorId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, hitData.getVisitorId());
                }
                // timestamp and status are primitives, so they are always bound directly with no
                // null branch.
                statement.bindLong(4, hitData.getTimestamp());
                if (hitData.getType() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, hitData.getType());
                }
                if (hitData.getContent() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, hitData.getContent());
                }
                statement.bindLong(7, hitData.getStatus());
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict abort the statement with an exception, so
                // insert's transaction is not marked successful.
                return "INSERT OR ABORT INTO `hits` (`id`,`clientId`,`visitorId`,`timestamp`,`type`,`content`,`status`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        // These statements are created but never kept or used
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "Update hits SET status = ? WHERE id = ?";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "Delete FROM hits WHERE id = ?";
            }
        };
    }

    @Override // com.bridador.flagship.database.HitDao
    public long insert(HitData hitData) {
        // Room's guard that this blocking call is not being made inside a suspending transaction;
        // it throws rather than risk a deadlock.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // insertAndReturnId gives back the row id that SQLite reports for the inserted row.
            long id = this.insertionAdapter.insertAndReturnId(hitData);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached; if the insert
            // threw, the work is rolled back.
            this.database.endTransaction();
        }
    }

    @Override // com.bridador.flagship.database.HitDao
    public int updateStatus(List<Long> ids, int status) {
        this.database.assertNotSuspendingTransaction();
        // Builds the SQL for this exact list size, e.g. ids [5, 9] give "Update hits SET status =
        // ? WHERE id IN (?,?)".
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("Update hits SET status = ");
        builder.append("?");
        builder.append(" WHERE id IN (");
        StringUtil.appendPlaceholders(builder, ids.size());
        builder.append(")");
        String sql = builder.toString();
        SupportSQLiteStatement statement = this.database.compileStatement(sql);
        // status takes placeholder 1, so the ids start at 2; with status 1 and ids [5, 9] the
        // bindings are 1→1, 2→5, 3→9.
        statement.bindLong(1, (long) status);
        int index = 2;
        for (Long id : ids) {
            if (id == null) {
                statement.bindNull(index);
            } else {
                statement.bindLong(index, id.longValue());
            }
            index++;
        }
        // The statement is compiled and bound before the transaction starts; only the execution
        // runs inside it.
        this.database.beginTransaction();
        try {
            // Returns how many rows actually changed, which can be fewer than the number of ids if
            // some are not in the table.
            int count = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return count;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // com.bridador.flagship.database.HitDao
    public List<HitData> getPendingActivations(long maxTimestamp, int limit) {
        // Selects unsent (status 0) ACTIVATION hits strictly older than maxTimestamp, oldest
        // first, capped at limit rows. A limit of 0 yields an empty list, and in SQLite a negative
        // LIMIT means no cap.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * FROM hits WHERE status = 0 AND timestamp < ? AND type = 'ACTIVATION' ORDER BY timestamp ASC LIMIT ?", 2);
        query.bindLong(1, maxTimestamp);
        query.bindLong(2, (long) limit);
        this.database.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the cursor into memory first, and null means no
        // cancellation signal.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Columns are found by name, so the order that SELECT * returns them in does not
            // matter; a missing column throws.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int clientIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "clientId");
            int visitorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "visitorId");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            // The list is sized to the row count up front so it does not grow while rows are read.
            ArrayList<HitData> hits = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // id is read as nullable; a NULL column becomes a null Long rather than 0.
                Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                String clientId = cursor.getString(clientIdIndex);
                String visitorId = cursor.getString(visitorIdIndex);
                long timestamp = cursor.getLong(timestampIndex);
                String type = cursor.getString(typeIndex);
                String content = cursor.getString(contentIndex);
                // The HitData constructor rejects null clientId, visitorId or content, so a row
                // holding NULL in any of these throws here.
                hits.add(new HitData(id, clientId, visitorId, timestamp, type, content, cursor.getInt(statusIndex)));
            }
            return hits;
        } finally {
            // The cursor is closed and the pooled query released even if mapping a row throws; the
            // query must not be touched after release.
            cursor.close();
            query.release();
        }
    }

    @Override // com.bridador.flagship.database.HitDao
    public List<HitData> getPendingNonActivations(long maxTimestamp, int limit) {
        // A row whose type is NULL makes `type != 'ACTIVATION'` evaluate to NULL, so it is
        // returned by neither this query nor getPendingActivations.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * FROM hits WHERE status = 0 AND timestamp < ? AND type != 'ACTIVATION' ORDER BY timestamp ASC LIMIT ?", 2);
        query.bindLong(1, maxTimestamp);
        query.bindLong(2, (long) limit);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int clientIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "clientId");
            int visitorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "visitorId");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            ArrayList<HitData> hits = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                String clientId = cursor.getString(clientIdIndex);
                String visitorId = cursor.getString(visitorIdIndex);
                long timestamp = cursor.getLong(timestampIndex);
                String type = cursor.getString(typeIndex);
                String content = cursor.getString(contentIndex);
                hits.add(new HitData(id, clientId, visitorId, timestamp, type, content, cursor.getInt(statusIndex)));
            }
            // Row mapping is the same as in getPendingActivations, with the same null rules.
            return hits;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // com.bridador.flagship.database.HitDao
    public int deleteByIds(List<Long> ids) {
        this.database.assertNotSuspendingTransaction();
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("Delete FROM hits WHERE id IN (");
        // One placeholder per id, e.g. three ids give "Delete FROM hits WHERE id IN (?,?,?)"; here
        // the ids start at index 1.
        StringUtil.appendPlaceholders(builder, ids.size());
        builder.append(")");
        String sql = builder.toString();
        SupportSQLiteStatement statement = this.database.compileStatement(sql);
        int index = 1;
        for (Long id : ids) {
            // A null entry is bound as NULL, and `id IN (NULL)` matches no row.
            if (id == null) {
                statement.bindNull(index);
            } else {
                statement.bindLong(index, id.longValue());
            }
            index++;
        }
        this.database.beginTransaction();
        try {
            // Returns the number of rows removed.
            int count = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return count;
        } finally {
            this.database.endTransaction();
        }
    }
}
