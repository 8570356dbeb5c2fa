/*
 * Room-based persistence for the `modifications` table. An insert adapter binds a Modification's
 * seven fields, converting its value to text through a shared ValueConverter. A reusable delete
 * statement removes every row for a given visitor. Both writes run inside their own transaction.
 */
package com.bridador.flagship.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ModificationDaoImpl implements ModificationDao {
    /**
     * One converter per DAO, used by the insert binder to turn a modification's value into the
     * string stored in the `value` column.
     */
    public final ValueConverter converter = new ValueConverter();
    public final RoomDatabase database;
    public final SharedSQLiteStatement deleteAdapter;
    public final EntityInsertionAdapter<Modification> insertionAdapter;

    public ModificationDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Modification>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Modification modification) {
                if (modification.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, modification.getKey());
                }
                if (modification.getVisitorId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, modification.getVisitorId());
                }
                if (modification.getCampaignId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, modification.getCampaignId());
                }
                if (modification.getVariationGroupId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, modification.getVariationGroupId());
                }
                if (modification.getVariationId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, modification.getVariationId());
                }
                // The value is stored as the converter's text form; if the converter returns null,
                // the column is bound as NULL.
                String value = ModificationDaoImpl.this.converter.valueToString(modification.getValue());
                if (value == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value);
                }
                // variationReference is a primitive, so it is always bound as a long.
                statement.bindLong(7, modification.getVariationReference());
            }

            @Override
            public String createQuery() {
                // OR IGNORE makes a row that breaks a constraint be skipped silently instead of
                // raising an error.
                return "INSERT OR IGNORE INTO `modifications` (`key`,`visitorId`,`campaignId`,`variationGroupId`,`variationId`,`value`,`variationReference`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        // A SharedSQLiteStatement compiles its SQL once and hands the same statement out again;
        // each acquire must be paired with a release.
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "Delete From modifications WHERE visitorId = ?";
            }
        };
    }

    @Override // com.bridador.flagship.database.ModificationDao
    public long insert(Modification modification) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the row id that insertAndReturnId reports for this insert.
            long id = this.insertionAdapter.insertAndReturnId(modification);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // com.bridador.flagship.database.ModificationDao
    public void deleteByVisitorId(String visitorId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteAdapter.acquire();
        // A null visitorId is bound as NULL, and `visitorId = NULL` matches no row, so nothing is
        // deleted.
        if (visitorId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, visitorId);
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Releasing after endTransaction, inside finally, returns the shared statement even
            // when the delete throws, so the next call can acquire it again.
            this.deleteAdapter.release(statement);
        }
    }
}
