/*
 * Implements CalendarGateway on top of the Android calendar content provider, reached through the
 * context's ContentResolver. The six methods that talk to the provider each make one query, insert
 * or delete call, catch exceptions from it, log them through Logger2 and report failure as null,
 * false or a null cursor instead of throwing. Calendar rows are read by column position:
 * AgendaColumn fixes the projection that queryAgendas requests, and toAgenda reads the cursor back
 * using the same enum's ordinals, so the two must stay in step.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.calendar;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.provider.CalendarContract;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Agenda;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import app.ui.dimens.Logger2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CalendarGatewayImpl implements CalendarGateway {

    /**
     * Declaration order here defines both the projection array and each column's ordinal, so
     * reordering or inserting a constant shifts every index toAgenda reads.
     */
    private enum AgendaColumn {
        _id(CalendarContract.Calendars._ID),
        ownerAccount(CalendarContract.Calendars.OWNER_ACCOUNT),
        displayName(CalendarContract.Calendars.NAME),
        visible(CalendarContract.Calendars.VISIBLE),
        access_level(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL),
        color(CalendarContract.Calendars.CALENDAR_COLOR);


        static final String[] PROJECTION;

        static {
            // Filled once when the enum class initialises, from values() in declaration order, so
            // PROJECTION[i] is the column of the constant with ordinal i; e.g. color, the sixth
            // constant, lands at index 5.
            final List<String> names = new ArrayList<>();
            for (final AgendaColumn acc : values()) {
                names.add(acc.columnName);
            }
            PROJECTION = names.toArray(new String[names.size()]);
        }

        String columnName;

        AgendaColumn(String columnName) {
            this.columnName = columnName;
        }

    }

    /**
     * Get the agenda to which belongs the given event
     */
    @Override
    public Integer getCalendarIdForEvent(final Context context, final int eventID) {

        // Declared outside the try so the finally block can close it whichever path the method
        // takes.
        Cursor eventCursor = null;
        // on recupere l'agenda pour l'evenement.
        final Uri uri = CalendarContract.Events.CONTENT_URI;
        try {
            eventCursor = context.getContentResolver().query(uri,// from
                    // this uri
                    new String[]{CalendarContract.Events.CALENDAR_ID}, // get
                    // only
                    // calendatID
                    CalendarContract.Events._ID + " = ?",// where eventID
                    // to this
                    new String[]{String.valueOf(eventID)}, // eventID to
                    // search
                    null);

            // Event ids are row keys, so only the first row is read; an empty cursor means no such
            // event and control falls through to return null.
            if (eventCursor.moveToFirst()) {
                return eventCursor.getInt(0); // 0 corresponds to
                // CALENDAR_ID.
            }
        } catch (final Exception e) {
            Logger2.logErrorWithThrowable("Error while retrieving event", e);
        } finally {
            if (eventCursor != null) {
                try {
                    eventCursor.close();
                } catch (final Exception e) {
                    Logger2.logErrorWithThrowable("Error while closing cursor", e);
                }
            }
        }
        // Reached both when the event is missing and when any step threw, so a null result does
        // not tell the caller which one happened.
        return null;
    }

    @Override
    public Cursor queryAgendas(final Context context, final String accountFilter, final String[] accountArgs) {
        final ContentResolver cr = context.getContentResolver();
        Cursor managedCursor = null;
        try {
            // A null selection returns every calendar; the cursor is handed back open for the
            // caller to iterate and close, and it is null when the query throws.
            managedCursor = cr.query(CalendarContract.Calendars.CONTENT_URI, AgendaColumn.PROJECTION, accountFilter,
                    accountArgs, null);
        } catch (final Exception e) {
            Logger2.logErrorWithThrowable("Error while queryAgendas", e);
        }
        return managedCursor;
    }

    @Override
    public boolean removeEvent(final Context context, final int eventId) {
        final Uri deleteUri = CalendarContract.Events.CONTENT_URI;
        boolean deleteWorks = false;
        int rows;
        try {
            // Deletes by row id with a bound argument; the provider returns how many rows it
            // removed, which is 0 for an id that does not exist.
            rows = context.getContentResolver().delete(deleteUri, BaseColumns._ID + "=?",
                    new String[]{String.valueOf(eventId)});

            Logger2.logDebug(rows + " lines deleted from events." + " (" + BaseColumns._ID + " = " + eventId + ")");

            // Only a positive count counts as success, so deleting an unknown id yields false just
            // as an exception does.
            if (rows > 0) {
                deleteWorks = true;
            }
        } catch (final Exception e) {
            Logger2.logErrorWithThrowable("Error while removing event", e);
        }
        return deleteWorks;
    }

    @Override
    public boolean addReminder(final Context context, final int eventId, final int minutes) {
        boolean success = false;
        final Uri insertUri = CalendarContract.Reminders.CONTENT_URI;
        final ContentValues values = new ContentValues();
        values.put(CalendarContract.Reminders.EVENT_ID, eventId);
        values.put(CalendarContract.Reminders.MINUTES, minutes);
        // Requests an alert reminder fired the given number of minutes before the event starts;
        // e.g. 30 alerts half an hour ahead.
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);

        Uri uri = null;
        try {
            uri = context.getContentResolver().insert(insertUri, values);
            // The insert returns the new reminder row's URI; a null or empty URI is treated as
            // nothing written and leaves success false.
            if (uri != null && !StringUtils.isEmpty(uri.toString())) {
                success = true;
            } else {
                Logger2.logWarning("It seems like event was not pushed");
            }
        } catch (final Exception e) {
            Logger2.logErrorWithThrowable("Error while inserting reminder", e);
        }

        return success;
    }

    @Override
    public Agenda toAgenda(final Cursor cursor) {
        // The cursor must come from queryAgendas and sit on a row, because every column is read by
        // ordinal, from _id at 0 to color at 5; owner access clears the contributor threshold
        // below, read-only access does not.
        final int calId = cursor.getInt(AgendaColumn._id.ordinal());
        final String accountName = cursor.getString(AgendaColumn.ownerAccount.ordinal());
        final String displayName = cursor.getString(AgendaColumn.displayName.ordinal());
        // Any stored value other than 1 reads as not visible.
        final boolean visible = cursor.getInt(AgendaColumn.visible.ordinal()) == 1;
        // Contributor level or higher counts as writeable.
        final boolean isWriteable = cursor.getInt(AgendaColumn.access_level.ordinal()) >= CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR;
        // The provider's color int is passed to Agenda unchanged.
        final int color = cursor.getInt(AgendaColumn.color.ordinal());

        return new Agenda(calId, accountName, displayName, visible, isWriteable, color);
    }

    @Override
    public boolean eventExists(final Context context, final int eventID) {
        Cursor eventCursor = null;
        final Uri uri = CalendarContract.Events.CONTENT_URI;
        try {
            eventCursor = context.getContentResolver().query(uri,// from
                    new String[]{CalendarContract.Events._ID}, CalendarContract.Events._ID + " = ?", new String[]{String.valueOf(eventID)},
                    null);
            // Only the row count matters, since the projection asks for just _ID; one match gives
            // true, and an exception falls through to false.
            return eventCursor.getCount() > 0;
        } catch (final Exception e) {
            Logger2.logErrorWithThrowable("Error while retrieving event", e);
        } finally {
            if (eventCursor != null) {
                try {
                    eventCursor.close();
                } catch (final Exception e) {
                    Logger2.logErrorWithThrowable("Error while closing cursor", e);
                }
            }
        }
        return false;
    }

    @Override
    public Integer insertEvent(final Context context, final int calendarId, final String summary, final String description, final String place,
                               final Date startDate, final Date endDate) {
        // add a event
        final ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        values.put(CalendarContract.Events.TITLE, summary);
        values.put(CalendarContract.Events.DESCRIPTION, description);
        values.put(CalendarContract.Events.EVENT_LOCATION, place);
        // DTSTART and DTEND take epoch milliseconds; getTime() runs before the try, so a null date
        // throws to the caller instead of being logged.
        values.put(CalendarContract.Events.DTSTART, startDate.getTime());
        values.put(CalendarContract.Events.DTEND, endDate.getTime());
        // The alarm flag is set here although no reminder row is written; reminders are added by a
        // separate addReminder call.
        values.put(CalendarContract.Events.HAS_ALARM, 1);
        // The provider needs a time zone on an inserted event; UTC is stored whatever the device
        // zone is, while the millisecond instants above stay absolute.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, "UTC");

        final Uri uri = CalendarContract.Events.CONTENT_URI;// Add this event to the data base.
        final Uri result;
        try {
            result = context.getContentResolver().insert(uri, values);
            // A null or empty URI means the provider wrote nothing, so null is returned exactly as
            // for an exception.
            if (result == null || StringUtils.isEmpty(result.toString())) {
                Logger2.logWarning("It seems like event was not pushed");
                return null;
            }
        } catch (final Exception e) {
            Logger2.logErrorWithThrowable("Error while inserting event", e);
            return null;
        }
        return Integer.parseInt(result.getLastPathSegment());
    }


}
