/*
 * Connects travel folders to the device calendar: it lists and looks up agendas, writes one event
 * per outward and inward journey (or a single event for an option's expiry), attaches reminders,
 * checks that events still exist and deletes them. Every calendar operation is forwarded to one
 * shared AndroidCalendarDelegate, held through a soft reference and rebuilt as a
 * CalendarDelegatePerennial when it has been cleared. The event id returned on insertion is stored
 * on the journey's eventId, and the agenda lookup, existence check, removal and aftersale transfer
 * all read those ids back.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import android.content.Context;
import android.database.Cursor;

import com.crashlytics.android.Crashlytics;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Agenda;
import com.velbemex.vsc.mobile.horaireetresa.android.business.utils.AndroidCalendarDelegate;
import com.velbemex.vsc.mobile.horaireetresa.android.business.utils.CalendarDelegatePerennial;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobilePlacement;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravel;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Option;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.lang.ref.SoftReference;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public final class CalendarBusinessService {

    /**
     * Held softly so the garbage collector may reclaim the delegate under memory pressure;
     * getDelegate rebuilds it, so no code should read this field directly expecting a value.
     */
    static SoftReference<AndroidCalendarDelegate> sDelegate;

    /**
     * Returns the cached delegate, or creates and caches a new CalendarDelegatePerennial when
     * nothing was cached yet or the soft reference was cleared.
     */
    private static AndroidCalendarDelegate getDelegate() {
        AndroidCalendarDelegate delegate = null;
        if (sDelegate != null) {
            delegate = sDelegate.get();
        }
        if (delegate == null) {
            delegate = new CalendarDelegatePerennial();
            sDelegate = new SoftReference<>(delegate);
        }
        return delegate;
    }

    /**
     * Defaults to listing only agendas that are both writable and visible.
     */
    public static List<Agenda> getAgendas(final Context context) {
        return CalendarBusinessService.getAgendas(context, false, false);
    }

    /**
     * An agenda is kept when (writable or showNonWritable) and (visible or showHidden); with both
     * flags false, a visible read-only calendar is dropped. Any exception while reading is logged
     * and reported to Crashlytics, and the agendas gathered so far are returned, so the result may
     * be partial or empty but is never null.
     */
    public static List<Agenda> getAgendas(final Context context, final boolean showNonWritable, final boolean showHidden) {
        final List<Agenda> result = new LinkedList<Agenda>();
        Cursor cursor = null;
        try {
            cursor = CalendarBusinessService.queryAgendas(context, null, null);
            // The delegate may hand back a null cursor; that case yields an empty list rather than
            // an exception.
            if (cursor == null) {
                Log.w("On this device, agenda query failed...");
            } else {
                while (cursor.moveToNext()) {
                    final Agenda a = CalendarBusinessService.fromCursor(cursor);
                    if ((a.isWritable || showNonWritable) && (a.isVisible || showHidden)) {
                        result.add(a);
                    } else {
                        Log.v("A calendar was ignored because not visible or not writable : " + a.displayName);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("Exception while reading agendas", e);
            Crashlytics.logException(e);
        } finally {
            // Closing happens in finally so the cursor is released on success, on a null result
            // and after an exception; a failing close is only logged.
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    Log.e("Error while closing cursor", e);
                }
            }
        }
        return result;
    }

    /**
     * Queries by _id with the id bound as a string argument and returns null unless exactly one
     * row matches, so both zero and duplicate rows give null. Unlike getAgendas, exceptions from
     * the query or row mapping propagate to the caller, though the cursor is still closed.
     */
    public static Agenda retrieveFromId(final Context context, final int id) {
        Agenda result = null;
        Cursor cursor = null;
        try {
            cursor = CalendarBusinessService.queryAgendas(context, "_id=?", new String[] {Integer.toString(id)});
            if (cursor == null || cursor.getCount() != 1) {
                Log.w("Could not retrieve agenda with id " + id);
            } else {
                // A fresh cursor sits before its first row, so it must be moved before fromCursor
                // reads it.
                cursor.moveToFirst();
                result = CalendarBusinessService.fromCursor(cursor);
            }
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    Log.e("Error while closing cursor", e);
                }
            }
        }
        return result;
    }

    private static Cursor queryAgendas(final Context context, final String selection, final String[] selectionArgs) {
        return getDelegate().queryAgendas(context, selection, selectionArgs);
    }

    private static Agenda fromCursor(final Cursor c) {
        return getDelegate().fromCursor(c);
    }

    /**
     * Two steps: the delegate maps the event to its calendar id, and a null id short-circuits to
     * null instead of a query.
     */
    private static Agenda getAgendaForEvent(final Context context, final int eventId) {
        final Integer agId = getDelegate().getAgendaIdFromEventId(context, eventId);
        return agId == null ? null : retrieveFromId(context, agId);
    }

    /**
     * Prefers the agenda of the outward journey's event; the inward journey is tried only when
     * there is no outward journey or its lookup gave null.
     */
    private static Agenda getAgendaForFolder(final Context context, final MobileFolder folder) {
        Agenda result = null;
        if (folder.outward != null) {
            final int id = folder.outward.eventId;
            result = CalendarBusinessService.getAgendaForEvent(context, id);
        }
        if (result == null && folder.inward != null) {
            final int id = folder.inward.eventId;
            result = CalendarBusinessService.getAgendaForEvent(context, id);
        }
        return result;
    }

    /**
     * Pushes an event in a Calendar.
     *
     * @param context the context to use for perform the operation
     * @param calId the one of the calendar to use for writing
     * @param beginTime the begin time for the event
     * @param endTime the end time for the event
     * @param title the title of the event
     * @param description the description of the event
     * @param eventLocation the location field of the event
     * @return the id of the event in the calendar, null if insertion failed
     */
    private static Integer pushEventToCalendar(final Context context, final int calId, final String title, final String description, final String eventLocation,
                                               final Date beginTime, final Date endTime) {
        // Returns the delegate's new event id, or null when insertion failed.
        return getDelegate().pushEventToCalendar(context, calId, title, description, eventLocation, beginTime, endTime);
    }

    /**
     * Returns false at once for a null agenda. For an option a single event is built from the
     * option and the outward journey, and the inward journey is not pushed. Otherwise the outward
     * event is pushed first and the inward one only if that succeeded or there was no outward
     * journey; with neither journey present the result stays true.
     */
    public static boolean pushEventToCalendar(Context context, Agenda calendar, final MobileFolder folder,
                                              final boolean isOption) {

        boolean success = true;
        if (calendar == null) {
            Log.e("No agenda to push this folder");
            success = false;
        } else {
            if (isOption) {
                // Requires folder.reservationInformation and its option to be present, since the
                // event's times come from the option.
                success = pushJourneyOption(context, calendar, folder.reservationInformation.option,
                        folder.outward);
            } else {
                if (folder.outward != null) {
                    success = pushJourneyEvent(context, calendar, folder.outward);
                }

                // Assigning false here changes nothing; the effect of this branch is that a failed
                // outward push skips the inward push.
                if (!success) {
                    success = false;
                } else {
                    if (folder.inward != null) {
                        success = pushJourneyEvent(context, calendar, folder.inward);
                    }
                }
            }
        }
        return success;
    }

    /**
     * The title uses the first segment's departure station and the last segment's destination; the
     * description has one line per segment in sorted order with time, stations, train number and
     * seats. The event spans the first departure to the last arrival. On insertion the id is saved
     * on the journey and a reminder added, but the reminder's outcome does not affect the returned
     * value.
     */
    private static boolean pushJourneyEvent(final Context context, final Agenda agenda, final MobileJourney journey) {
        final String title = context.getString(R.string.calendar_event_title_open_ticket, journey.getDepartureSegment().departureStation.stationName, journey
                .getArrivalSegment().destinationStation.stationName);
        final String eventLocation = journey.getDepartureSegment().departureStation.stationName;

        final StringBuilder description = new StringBuilder();
        for (final MobileSegment segment : journey.getSortedSegments().values()) {
            // for each segment create string for places numbers:
            final StringBuilder placementNumber = new StringBuilder();
            // Segments without seats show the dedicated "none" text rather than an empty
            // placeholder.
            if (segment.placements == null || segment.placements.isEmpty()) {
                placementNumber.append(context.getString(R.string.calendar_placement_none));
            } else {
                for (final MobilePlacement placement : segment.placements) {
                    placementNumber.append(context.getString(R.string.calendar_placement_coachnumber_placenumber, placement.coachNumber, placement.placeNumber));
                    placementNumber.append(',');
                }
                // Each placement is followed by a comma, so the last one is removed: two
                // placements give "p1,p2," and end as "p1,p2".
                if (placementNumber.length() > 0) {
                    placementNumber.deleteCharAt(placementNumber.length() - 1);
                }
            }

            final CharSequence time = DateFormatUtils.formatTimeGeneric(segment.departureDate, context);

            final String thisSegmentDesc = context.getString(R.string.calendar_description, time, segment.departureStation.stationName,
                    segment.destinationStation.stationName, segment.trainNumber, placementNumber);
            description.append(thisSegmentDesc).append('\n');
        }

        final Integer id = pushEventToCalendar(context, agenda.id, title, description.toString(), eventLocation, journey.getDepartureSegment().departureDate,
                journey.getArrivalSegment().arrivalDate);
        if (id != null) {
            if (Log.DEBUG) {
                Log.d("Event with id " + id + " was inserted into agenda " + agenda.displayName);
            }
            journey.eventId = id;
            // 2 * 60 = 120 minutes, i.e. a reminder two hours ahead of the event.
            pushReminder(context, id, 2 * 60);
        }
        return id != null;
    }

    /**
     * Builds the same title pattern and segment description as pushJourneyEvent, but the event is
     * a five-minute slot ending at the option's end date and its reminder falls on the previous
     * day.
     */
    private static boolean pushJourneyOption(final Context context, final Agenda agenda, final Option option, final MobileJourney journey) {
        final String title = context
                .getString(R.string.calendar_event_title_option, journey.getDepartureSegment().departureStation.stationName, journey.getArrivalSegment().destinationStation.stationName);
        final String eventLocation = journey.getDepartureSegment().departureStation.stationName;
        final StringBuilder description = new StringBuilder();
        for (final MobileSegment segment : journey.getSortedSegments().values()) {
            // for each segment create string for places numbers:
            final StringBuilder placementNumber = new StringBuilder();
            // Unlike pushJourneyEvent, a segment with no seats leaves the seat placeholder empty.
            if (segment.placements != null && !segment.placements.isEmpty()) {
                for (final MobilePlacement placement : segment.placements) {
                    placementNumber.append(context.getString(R.string.calendar_placement_coachnumber_placenumber, placement.coachNumber, placement.placeNumber));
                    placementNumber.append(',');
                }
                if (placementNumber.length() > 0) {
                    placementNumber.deleteCharAt(placementNumber.length() - 1);
                }
            }

            final CharSequence time = DateFormatUtils.formatTimeGeneric(segment.departureDate, context);

            final String thisSegmentDesc = context.getString(R.string.calendar_description, time, segment.departureStation.stationName,
                    segment.destinationStation.stationName, segment.trainNumber, placementNumber);
            description.append(thisSegmentDesc).append('\n');
        }

        // 1000 * 60 * 5 = 300000 ms, so the event starts five minutes before option.endDate, which
        // must be non-null.
        final Date fiveMinutesBefore = new Date(option.endDate.getTime() - (1000 * 60 * 5));
        final Integer id = pushEventToCalendar(context, agenda.id, title, description.toString(), eventLocation, fiveMinutesBefore, option.endDate);
        if (id != null) {
            if (Log.DEBUG) {
                Log.d("Event with id " + id + " was inserted into agenda " + agenda.displayName);
            }
            journey.eventId = id;

            // Moves back one calendar day and sets the hour to 12 while keeping the minutes and
            // seconds: an end date at 18:30 gives 12:30 on the day before.
            final Calendar when = Calendar.getInstance();
            when.setTime(option.endDate);
            when.add(Calendar.DAY_OF_MONTH, -1);
            when.set(Calendar.HOUR_OF_DAY, 12);

            final long millis = when.getTimeInMillis();
            final long option_ed = option.endDate.getTime();
            // The delta is taken from the option's end date, not from the event's start: 18:30
            // minus 12:30 the day before is 30 hours, i.e. 1800 minutes.
            final long delta_millis = option_ed - millis;
            // Integer division drops leftover seconds before the value is narrowed to int.
            final long deltaMinutes = delta_millis / (60 * 1000);
            pushReminder(context, id, (int) deltaMinutes);
        }
        return id != null;
    }

    /**
     * Attempts removal of each journey's recorded event, and both are attempted even if the first
     * fails. The result is true when at least one removal succeeded and false when no id was
     * recorded. The eventId fields on the journeys are left unchanged.
     */
    public static boolean removeEvents(final Context context, final MobileFolder folder) {
        boolean result = false;
        if (folder.outward != null) {
            if (folder.outward.eventId != null) {
                result |= removeEvent(context, folder.outward.eventId);
            }
        }
        if (folder.inward != null) {
            if (folder.inward.eventId != null) {
                result |= removeEvent(context, folder.inward.eventId);
            }
        }
        return result;
    }

    private static boolean removeEvent(final Context context, final int eventId) {
        return getDelegate().removeEvent(context, eventId);
    }

    /**
     * After transforming an Aftersale, we want to move the events from Option Folder to the new folders
     */
    public static boolean transformAftersaleFolderEvents(Context context, MobileFolder asFolder, MobileOrder mobileOrder) {

        boolean result = false;
        // Does nothing unless the old folder's events were registered.
        if (!asFolder.isAgendaSynchronized()) {
            Log.w("Option folder had no event !");
        } else {
            // The agenda is resolved through the old events' ids, so this lookup has to run before
            // those events are removed.
            final Agenda agendaForFolder = getAgendaForFolder(context, asFolder);
            // The old events are removed even when no agenda is found, in which case the method
            // returns false without recreating anything.
            removeEvents(context, asFolder);

            if (agendaForFolder == null) {
                Log.w("Could not find agenda to perform aftersale upgrade. Abandoning...");
            } else {
                // Create new events in corresponding agenda (which is this one in most cases)
                result = true;
                // Every folder of every travel is pushed, even after a failure; the result is true
                // only if all pushes succeed, and an order without travels or folders yields true.
                for (MobileTravel travel : mobileOrder.travels) {
                    for (MobileFolder folder : travel.folderReferences) {
                        result &= pushEventToCalendar(context, agendaForFolder, folder, mobileOrder.isOption());
                    }
                }
            }
        }
        return result;
    }

    /**
     * True only when each journey that exists has a recorded event id that the delegate still
     * finds in the calendar; a folder with neither journey counts as registered.
     */
    public static boolean areEventsRegistered(Context context, final MobileFolder folder) {
        return (folder.outward == null || (folder.outward.eventId != null && hasEvent(context, folder.outward.eventId)))
                && (folder.inward == null || (folder.inward.eventId != null && hasEvent(context, folder.inward.eventId)));
    }

    private static boolean hasEvent(final Context context, final int id) {
        return getDelegate().hasEvent(context, id);
    }

    /**
     * Sets a reminder for the Event that has just been registered.
     *
     * @param context the Android Context to use
     * @param eventId the id of the Event to put reminder to
     * @param minutesBefore minutes before the event to have the reminder
     * @return true if the operation succeeded
     */
    private static boolean pushReminder(final Context context, final int eventId, final int minutesBefore) {
        // The minute count is passed through unchanged; the delegate decides how it is stored.
        return getDelegate().pushReminder(context, eventId, minutesBefore);
    }
}
