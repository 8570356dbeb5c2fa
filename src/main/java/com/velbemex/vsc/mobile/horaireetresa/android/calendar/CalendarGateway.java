/*
 * Declares the calendar operations the app needs from the device: finding the calendar that holds
 * an event, checking, inserting and deleting events, attaching reminders, listing calendars and
 * turning one calendar row into an Agenda.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.calendar;

import android.content.Context;
import android.database.Cursor;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Agenda;

import java.util.Date;

public interface CalendarGateway {

    Integer getCalendarIdForEvent(final Context context, final int eventID);

    Cursor queryAgendas(final Context context, final String accountFilter, final String[] accountArgs);

    boolean removeEvent(final Context context, final int eventId);


    boolean addReminder(final Context context, int eventId, int minutes);

    Agenda toAgenda(final Cursor cursor);

    boolean eventExists(final Context context, final int eventID);

    /**
     * In CalendarGatewayImpl this returns the new event id, or null when the provider insert
     * fails.
     */
    Integer insertEvent(final Context context, final int mCalendarId, final String summary, final String description,
                        final String place, final Date startDate, final Date endDate);
}
