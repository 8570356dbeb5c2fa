/*
 * Implements AndroidCalendarDelegate on the CalendarContract content provider, through the
 * Context's ContentResolver. queryAgendas projects the calendar columns listed in F, and
 * fromCursor reads a row of that cursor by each column's ordinal, so the two must be used
 * together. pushEventToCalendar returns the new event id, which pushReminder, hasEvent,
 * removeEvent and getAgendaIdFromEventId then take as their key. hasEvent and
 * getAgendaIdFromEventId catch and log any exception; the other methods let provider exceptions
 * through and report a missing result as null or false.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.utils;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Agenda;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.Date;

@TargetApi(14)
public class CalendarDelegatePerennial implements AndroidCalendarDelegate {

    /**
     * Calendar columns to project, each holding its provider column string in the field name. The
     * declaration order is the cursor's column order, so ordinal() is the column index fromCursor
     * reads; reordering or inserting constants changes both at once, which stays consistent only
     * for cursors from queryAgendas.
     */
    private enum F {
        _id("_id"),
        ownerAccount("ownerAccount"),
        /**
         * The Java constant is displayName but the projected column is "name", so only the name
         * field, not name(), gives the column.
         */
        displayName("name"),
        visible("visible"),
        access_level("calendar_access_level"),
        color("calendar_color")
        ,
        ;

        String name;
        /**
         * Built once in the static block below, in declaration order, and passed as the projection
         * in queryAgendas.
         */
        static final String[] strValues;

        static {
            ArrayList<String> ll = new ArrayList<String>();
            for (F f : F.values()) {
                ll.add(f.name);
            }
            strValues = ll.toArray(new String[ll.size()]);
        }

        F(String name) {
            this.name = name;
        }
    }

    @Override
    public Cursor queryAgendas(final Context context, final String selection,
            final String[] selectionArgs) {
        ContentResolver cr = context.getContentResolver();
        Uri uri = CalendarContract.Calendars.CONTENT_URI;
        // No sort order is given, so rows come in the provider's default order; the caller owns
        // the cursor and must close it.
        Cursor cur = cr.query(uri, F.strValues, selection, selectionArgs, null);
        return cur;
    }

    @Override
    public Agenda fromCursor(Cursor c) {
        // The caller must have moved the cursor onto a row; the indices are valid only for the
        // F.strValues projection.
        int _id = c.getInt(F._id.ordinal());
        String mOwnerAccount = c.getString(F.ownerAccount.ordinal());
        String mDisplayName = c.getString(F.displayName.ordinal());

        // The provider stores visibility as an integer, and only 1 counts as visible.
        boolean mVisible = (c.getInt(F.visible.ordinal()) == 1) ? true : false;
        // Writable means contributor access or higher, for example editor, contributor or owner.
        boolean mWritable = (c.getInt(F.access_level.ordinal()) >= CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR);

        int mColor = c.getInt(F.color.ordinal());
        return new Agenda(_id, mOwnerAccount, mDisplayName, mVisible, mWritable, mColor);
    }

    @Override
    public Integer pushEventToCalendar(final Context context, int calendar_id,
            String title, String description, String eventLocation,
            Date beginAt, Date endAt) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.CALENDAR_ID, calendar_id);
        values.put(CalendarContract.Events.TITLE, title);
        values.put(CalendarContract.Events.DESCRIPTION, description);
        values.put(CalendarContract.Events.EVENT_LOCATION, eventLocation);
        // Both bounds are stored as epoch milliseconds, so the instants are absolute whatever zone
        // is set below.
        values.put(CalendarContract.Events.DTSTART, beginAt.getTime());
        values.put(CalendarContract.Events.DTEND, endAt.getTime());
        // Marks the event as having alarms; the actual reminder row is added separately by
        // pushReminder with the returned id.
        values.put(CalendarContract.Events.HAS_ALARM, 1);
        // A time zone value is supplied with every insert; the times above are already absolute,
        // so UTC only labels them.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, "UTC");

        ContentResolver cr = context.getContentResolver();
        Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);
        // Stays null when the provider returns no Uri; otherwise the id is the last path segment,
        // e.g. a Uri ending in /events/42 gives 42.
        Integer rInt = null;
        if (uri == null || StringUtils.isEmpty(uri.toString())) {
            Log.w("It seems like event was not pushed");
        } else {
            // get the event ID that is the last element in the Uri
            rInt = Integer.parseInt(uri.getLastPathSegment());
        }
        return rInt;
    }

    @Override
    public boolean removeEvent(Context context, int eventId) {
        Uri deleteUri = null;
        deleteUri = CalendarContract.Events.CONTENT_URI;
        // Deletes by primary key; rows is the number of events removed, 0 when no event has that
        // id.
        int rows = context.getContentResolver().delete(deleteUri,
                "_id=?", new String[] {
                        String.valueOf(eventId)
                });
        if (Log.DEBUG) {
            Log.d(rows + " lines deleted from events. (_id = " + eventId + ")");
        }
        return (rows > 0 ? true : false);
    }

    @Override
    public boolean pushReminder(Context context, int eventId, int minutes) {
        final Uri uri = CalendarContract.Reminders.CONTENT_URI;
        final ContentValues cv = new ContentValues();
        cv.put(CalendarContract.Reminders.EVENT_ID, eventId);
        cv.put(CalendarContract.Reminders.MINUTES, minutes);
        // Alert-style reminder, fired the given number of minutes before the event's start.
        cv.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        Uri objectUri = context.getContentResolver().insert(uri, cv);
        // Success means only that the provider returned a non-empty Uri for the new reminder row.
        boolean ok = ((objectUri == null) || StringUtils.isEmpty(objectUri.toString())) ? false
                : true;
        if (!ok) {
            Log.w("It seems like event was not pushed");
        }
        return ok;
    }

    @Override
    public boolean hasEvent(Context context, int eventId) {
        Uri eventsUri = CalendarContract.Events.CONTENT_URI;
        Cursor cursor = null;
        boolean hasEvent = false;
        try {
            // F._id.name() is the constant's Java name, which matches the column only because both
            // are "_id"; the same call on displayName would not give "name".
            cursor = context.getContentResolver().query(eventsUri,
                    new String[] {
                            F._id.name()
                    },
                    "_id = ?", new String[] {
                            String.valueOf(eventId)
                    },
                    null);
            // Any failure, including a null cursor, lands in the catch block, so hasEvent reports
            // false both for a missing event and for an error.
            hasEvent = cursor.getCount() > 0;
        } catch (Exception e) {
            Log.e("Error while retrieving event", e);
        } finally {
            // Closing errors are logged and swallowed so they never replace the result.
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                Log.e("Error while closing cursor", e);
            }
        }
        return hasEvent;
    }

    @Override
    public Integer getAgendaIdFromEventId(Context context, int event_id) {
        Uri eventsUri = CalendarContract.Events.CONTENT_URI;
        Cursor cursor = null;
        Integer agenda_id = null;
        try {
            cursor = context.getContentResolver().query(eventsUri,
                    new String[] {
                            "calendar_id"
                    },
                    "_id = ?", new String[] {
                            String.valueOf(event_id)
                    },
                    null);
            // moveToFirst is false when no event has that id, leaving agenda_id null.
            if (cursor.moveToFirst()) {
                agenda_id = cursor.getInt(0);
            }
        } catch (Exception e) {
            Log.e("Error while retrieving event", e);
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                Log.e("Error while closing cursor", e);
            }
        }

        // Null means either no such event or a failed query; callers cannot tell the two apart.
        return agenda_id;
    }
}
