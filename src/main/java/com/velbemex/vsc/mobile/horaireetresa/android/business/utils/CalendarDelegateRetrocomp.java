/*
 * Reads and writes the device calendar through ContentResolver URIs for older calendar providers.
 * getBaseCalendarUri probes three content roots and keeps the first that answers in a static field
 * shared by every method and instance. Each query, insert and delete is then built on that root.
 * queryAgendas projects the columns listed in F, and fromCursor reads them back by enum ordinal,
 * so agendas are read with queryAgendas and then fromCursor. pushEventToCalendar returns the event
 * id that pushReminder, hasEvent, removeEvent and getAgendaIdFromEventId take.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Agenda;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.Date;

public class CalendarDelegateRetrocomp implements AndroidCalendarDelegate {

    /**
     * Probed in this order; the first root whose calendars table returns a cursor wins.
     */
    private static final String[] CALENDAR_BASE_URIS = { "content://calendar/", "content://com.android.calendar/", "content://calendarEx/" };

	private static String baseCalendarUri = null;

    private static String getBaseCalendarUri(final Context pContext) {
        // While no root has answered, the field stays null and every call probes all three roots
        // again; once set, it is not reset for the life of the process.
        if (baseCalendarUri == null) {
            ContentResolver contentResolver = pContext.getContentResolver();
            for (String calendarURI : CALENDAR_BASE_URIS) {
                Uri calendars = Uri.parse(calendarURI + "calendars");
                // A null cursor means no provider answers at this root; a non-null cursor only
                // serves as a probe and is closed at once.
                Cursor probe = contentResolver.query(calendars, null, null, null, null);
                if (probe != null) {
                    probe.close();
                    baseCalendarUri = calendarURI;
                    break;
                }
            }
        }
        return baseCalendarUri;
    }

    /**
     * An enum for all Fields, it's better to never depend on android too much
     *
     */
    private enum F {
        /**
         * The order of these constants is the column order of the projection, because fromCursor
         * reads each column by ordinal; adding or reordering a constant must be matched in every
         * STRING_VALUES array.
         */
        _id, ownerAccount, displayName, hidden, access_level, color;

        static String[] STRING_VALUES;

        static {
            // Column names depend on platform level. Below 5, the second column is url instead of
            // ownerAccount. From 11, the hidden slot is the literal "0", so it always reads 0.
            // Levels 5 to 10 use the enum names as they stand.
            if (Build.VERSION.SDK_INT < 5) {
                STRING_VALUES = new String[] { "_id", "url", "displayName", "hidden", "access_level", "color" };
            } else if (Build.VERSION.SDK_INT >= 11) {
                STRING_VALUES = new String[] { "_id", "ownerAccount", "displayName", "0", "access_level", "color" };
            } else {
                F[] list = F.values();
                STRING_VALUES = new String[list.length];
                for (int i = 0; i < list.length; i++) {
                    STRING_VALUES[i] = list[i].name();
                }
            }
        }
    }

	@Override
    public Cursor queryAgendas(final Context pContext, final String pWhereClause, final String[] pWhereArgs) {
		Cursor res = null;
        String baseCalendarUri = getBaseCalendarUri(pContext);
        if (baseCalendarUri == null) {
            Log.w("The device does not seem to support calendars the way we implemented it.");
        } else {
            Uri calendar = Uri.parse(baseCalendarUri + "calendars");
            // The where clause and arguments go straight to the provider, and a null cursor from
            // the provider is returned to the caller as is.
            res = pContext.getContentResolver().query(calendar, F.STRING_VALUES, pWhereClause, pWhereArgs, null);
        }
        return res;
    }

    @Override
    public Agenda fromCursor(final Cursor pCursor) {
        // Expects a cursor from queryAgendas, positioned on a row. The fourth argument is true
        // when hidden reads 0, so with the level-11 projection it is always true.
        Agenda value = new Agenda(pCursor.getInt(F._id.ordinal()), //
                pCursor.getString(F.ownerAccount.ordinal()), //
                pCursor.getString(F.displayName.ordinal()), //
                pCursor.getInt(F.hidden.ordinal()) == 0, //
                isWritable(pCursor.getString(F.access_level.ordinal())), //
                pCursor.getInt(F.color.ordinal()));
        return value;
    }

    private static boolean isWritable(final String pAccessRight) {
        boolean res = true;
        // Below level 5 the string is not parsed and every agenda counts as writable. For example,
        // "700" read as octal is 448, or 0x1C0, whose 0x100 bit is set, giving true; "200" read as
        // octal is 128, or 0x80, giving false. A null or non-octal string throws
        // NumberFormatException and leaves the result true.
        if (Build.VERSION.SDK_INT >= 5) {
            try {
                int ro = 0x100; // access level is read as octal, this bit marks write access
                int accessRight = Integer.parseInt(pAccessRight, 8);
                res = (accessRight & ro) != 0;
            } catch (NumberFormatException e) {
                // It's not the end of the world, we'll just return true.
            }
        }
        return res;

    }

    @Override
    public Integer pushEventToCalendar(final Context pContext, final int pCalId, final String pEventTitle, final String pEventDescription,
            final String pEventLocation, final Date pEventBeginDate, final Date pEventEndDate) {

        ContentValues event = new ContentValues();
        event.put("calendar_id", pCalId); // PUT THE ID OF THE AGENDA WERE THE EVENT SHOULD BE STORED (user WANTED calendar)
        event.put("title", pEventTitle);
        event.put("description", pEventDescription);
        event.put("eventLocation", pEventLocation);
        // Both dates must be non-null; they are stored as epoch milliseconds.
        event.put("dtstart", pEventBeginDate.getTime());
        event.put("dtend", pEventEndDate.getTime());
        event.put("visibility", 0); // we spec "default" everywhere
        event.put("eventStatus", 1); // fixed to "confirmed"
        event.put("transparency", 0); // we spec "opaque"; who should be annoyed ?
        event.put("hasAlarm", 1);

        Uri insert = pContext.getContentResolver().insert(Uri.parse(getBaseCalendarUri(pContext) + "events"), event);

        Integer res = null;
        if (insert == null || StringUtils.isEmpty(insert.toString())) {
            Log.w("It seems like event was not pushed");
        } else {
            // The new row's id is the last path segment of the returned URI; for example
            // .../events/42 gives 42. A non-numeric segment throws NumberFormatException from
            // here.
            res = Integer.parseInt(insert.getLastPathSegment());
        }
        return res;
    }

    @Override
    public boolean removeEvent(final Context pContext, final int pEventId) {
        boolean res = true;
        // Deletes by _id with a bound argument and gets back the row count, so the method returns
        // false only when no row matched.
        int deleted = pContext.getContentResolver().delete(Uri.parse(getBaseCalendarUri(pContext) + "events"), "_id=?", new String[] { Integer.toString(pEventId) });
        if (Log.DEBUG) {
            Log.d(deleted + " lines deleted from events. (_id = " + pEventId + ")");
        }
        if (deleted == 0) {
            res = false;
        }
        return res;
    }

    @Override
    public boolean pushReminder(final Context pContext, final int pEventId, final int pMinutes) {

        // Returns true whenever the provider gives back a non-empty URI; the id of the new
        // reminder is not read.
        Uri insert = pContext.getContentResolver().insert(Uri.parse(getBaseCalendarUri(pContext) + "/reminders"), getReminderValues(pEventId, pMinutes));
        boolean res = true;
        if (insert == null || StringUtils.isEmpty(insert.toString())) {
            Log.w("It seems like event was not pushed");
            res = false;
        }
        return res;
    }

    /**
     * method is 1 for every reminder; event_id ties the reminder to an id from
     * pushEventToCalendar, and minutes is passed through unchanged.
     */
    private static ContentValues getReminderValues(final int pEventId, final int pMinutes) {
        ContentValues cv = new ContentValues();
        cv.put("event_id", pEventId);
        cv.put("minutes", pMinutes);
        cv.put("method", 1);
        return cv;
    }

    @Override
    public boolean hasEvent(final Context pContext, final int pEventId) {
        Uri eventsUri = Uri.parse(getBaseCalendarUri(pContext) + "events");
        Cursor cursor = null;
        try {
            String[] selectedColumns = { F._id.name() };
            String whereClause = "_id = ?";
            String[] whereArgs = { String.valueOf(pEventId) };

            cursor = pContext.getContentResolver().query(eventsUri, selectedColumns, whereClause, whereArgs, null);
            // Any exception, including the NullPointerException when the provider returns a null
            // cursor, is logged and turns into false; the finally block closes the cursor on every
            // path.
            return cursor.getCount() > 0;
        } catch (Exception e) {
            Log.e("Error while retrieving event", e);
            return false;
        } finally {
            if (cursor != null) {
                try {// clean up
                    cursor.close();
                } catch (Exception e) {
                    Log.e("Error while closing cursor", e);
                }
            }
        }
    }

    @Override
    public Integer getAgendaIdFromEventId(final Context pContext, final int pEventId) {
        Uri eventsUri = Uri.parse(getBaseCalendarUri(pContext) + "events");
        Cursor cursor = null;
        try {
            String[] selectedColumns = { "calendar_id" };
            String whereClause = "_id = ?";
            String[] whereArgs = { String.valueOf(pEventId) };

            cursor = pContext.getContentResolver().query(eventsUri, selectedColumns, whereClause, whereArgs, null);
            // Only the first matching row is read, and column 0 is calendar_id because it is the
            // only projected column; no row or any exception gives null.
            if (cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
            return null;
        } catch (Exception e) {
            Log.e("Error while retrieving event", e);
            return null;
        } finally {
            if (cursor != null) {
                try {// clean up
                    cursor.close();
                } catch (Exception e) {
                    Log.e("Error while closing cursor", e);
                }
            }
        }
    }
}
