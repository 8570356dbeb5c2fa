/*
 * Stores calendar event records in the CALENDAR_EVENTS table, each holding a pnr string, an
 * outward id and an optional inward id. Every method gets its database from the injected service.
 * insert binds values into a compiled statement. findByPnr maps the first matching row through
 * readEvent, and deleteByPnr removes every row with that pnr.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.persistence.calendar;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.AgendaEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.di.InjectableBase;

import app.ui.dimens.Logger2;

public class CalendarEventsDao extends InjectableBase implements CalendarEventsStore {
    /**
     * The constant names are used as column names when reading rows, so renaming one breaks
     * readEvent.
     */
    private enum EventColumn {
        pnr,
        outward_id,
        inward_id,
    }

    /**
     * These are one-based SQLite parameter positions that follow the placeholder order pnr,
     * outward_id, inward_id in insert's SQL.
     */
    private enum BindIndex {
        PNR(1),
        OUTWARD_ID(2),
        INWARD_ID(3);


        public int index;

        BindIndex(int index_) {
            index = index_;
        }
    }

    public CalendarEventsDao(Context context) {
        super(context);
    }

    /**
     * Close errors are logged rather than thrown, so they cannot replace the caller's result or
     * its pending exception.
     */
    private void closeCursor(Cursor databaseCursor) {
        try {
            if (databaseCursor != null) {
                databaseCursor.close();
            }
        } catch (Exception e) {
            Logger2.logErrorWithThrowable("Error while closing the cursor", e);
        }
    }

    private AgendaEvents readEvent(Cursor databaseCursor) {
        AgendaEvents event = new AgendaEvents();

        event.setPnr(databaseCursor.getString(databaseCursor.getColumnIndex(EventColumn.pnr.name())));
        event.setOutwardId(databaseCursor.getInt(databaseCursor.getColumnIndex(EventColumn.outward_id.name())));

        // A NULL inward_id leaves the event's inward id unset instead of reading a number from the
        // column.
        if (!databaseCursor.isNull(databaseCursor.getColumnIndex(EventColumn.inward_id.name()))) {
            event.setInwardId(databaseCursor.getInt(databaseCursor.getColumnIndex(EventColumn.inward_id.name())));
        }

        return event;
    }

    @Override
    public void deleteByPnr(String pnr) {
        final SQLiteDatabase writableDatabase = injectedService.getWritableDatabase();
        // Every row with this pnr is removed; when no row matches, nothing is deleted.
        writableDatabase.delete("CALENDAR_EVENTS", "pnr=?", new String[]{ pnr });
    }

    @Override
    public AgendaEvents findByPnr(String pnr){
        SQLiteDatabase database = injectedService.getReadableDatabase();
        AgendaEvents agendaEvent = null;
        Cursor databaseCursor = null;

        try{
            databaseCursor = database.rawQuery("SELECT r.pnr, r.outward_id, r.inward_id FROM CALENDAR_EVENTS r WHERE r.pnr = ?", new String[]{pnr});
            // Only the first matching row is read, and with no match the method returns null.
            // Query exceptions are not caught, but the finally block closes the cursor before they
            // propagate.
            if(databaseCursor.moveToFirst()) {
                agendaEvent = readEvent(databaseCursor);
            }
        } finally {
            closeCursor(databaseCursor);
        }

        return agendaEvent;
    }


    @Override
    public void insert(AgendaEvents events) {
        final SQLiteDatabase writableDatabase = injectedService.getWritableDatabase();
        final String sql = "INSERT INTO CALENDAR_EVENTS (pnr, outward_id, inward_id) VALUES (?,?,?)";
        SQLiteStatement statement = writableDatabase.compileStatement(sql);
        try {
            statement.bindString(BindIndex.PNR.index, events.getPnr());
            // A parameter left unbound stays NULL in SQLite, which is how a missing outward or
            // inward id is stored.
            if (events.getOutwardId() != null) {
                statement.bindLong(BindIndex.OUTWARD_ID.index, events.getOutwardId());
            }
            if (events.getInwardId() != null) {
                statement.bindLong(BindIndex.INWARD_ID.index, events.getInwardId());
            }

            statement.executeInsert();

        } catch (Exception e) {
            // Any failure, binding included, is logged and not rethrown, so the caller cannot tell
            // whether a row was written.
            Logger2.logErrorWithThrowable("Error persisting calendar events", e);

        } finally {
            // The statement is compiled anew on each call and closed here whether or not the
            // insert succeeded.
            try {
                if (statement != null) {
                    statement.close();
                }
            } catch (Exception e) {
                Logger2.logErrorWithThrowable("Error while closing compiled statement", e);
            }
        }
    }
}
