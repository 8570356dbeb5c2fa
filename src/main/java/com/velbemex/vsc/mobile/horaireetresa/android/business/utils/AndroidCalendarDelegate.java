/*
 * Declares the calendar operations the app relies on: listing agendas as a cursor, turning a
 * cursor row into an Agenda, and adding, checking and removing events and their reminders by
 * numeric event id. CalendarDelegatePerennial implements it over the platform calendar provider.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.utils;

import android.content.Context;
import android.database.Cursor;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Agenda;

import java.util.Date;

public interface AndroidCalendarDelegate {

    Cursor queryAgendas(final Context context, final String selection,
            final String[] selectionArgs);

    Agenda fromCursor(Cursor c);

    Integer pushEventToCalendar(final Context context, int calendar_id,
            String title, String description, String eventLocation,
            Date beginAt, Date endAt);

    boolean removeEvent(Context context, int eventId);

    boolean pushReminder(Context context, int eventId, int minutes);

    boolean hasEvent(Context context, int eventId);

    Integer getAgendaIdFromEventId(Context context, int event_id);

}
