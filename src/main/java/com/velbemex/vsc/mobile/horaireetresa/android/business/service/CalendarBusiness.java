/*
 * Links travel folders to the device calendar. It lists the device's calendars, turns each outward
 * or inward journey, or an option's expiry, into a calendar event with a reminder, and stores the
 * new event ids per PNR in a local store. All calendar access goes through one gateway, created on
 * demand and held by a soft reference. All id bookkeeping goes through a store fetched on first
 * use. Both are static and shared by every method. Pushes insert the events first and record their
 * ids only on success. Lookups, existence checks and removals later read those ids back by PNR.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import android.content.Context;
import android.database.Cursor;

import app.crashlytics.CrashlyticsLogger;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import app.ui.dimens.Logger2;
import app.ui.dimens.DateFormatter;
import app.aftersale.rules.TransportCodeRules;
import com.velbemex.core.model.aftersale.AftersaleFolder;
import com.velbemex.core.model.aftersale.order.AftersaleOrder;
import com.velbemex.core.ui.components.segmentdetail.SegmentDetailViewData;
import com.velbemex.core.ui.components.segmentcontents.PlacementViewData;
import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Agenda;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.AgendaEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.calendar.CalendarGateway;
import com.velbemex.vsc.mobile.horaireetresa.android.calendar.CalendarGatewayImpl;
import com.velbemex.vsc.mobile.horaireetresa.android.persistence.calendar.CalendarEventsStore;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FolderDescriptor;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.AftersaleFolderMapper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.FolderViewData;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.JourneyViewData;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * Calendar business. All interaction with agendas and events.
 */
public final class CalendarBusiness {

    /**
     * Service reference
     */
    static SoftReference<CalendarGateway> serviceRef = null;

    /**
     * Calendar events repository
     */
    static CalendarEventsStore repository = null;

    /**
     * Return the calendar service
     *
     * @return calendar service
     */
    private static CalendarGateway getCalendarService() {
        // The soft reference lets the gateway be reclaimed under memory pressure. When get()
        // returns null, or no reference exists yet, a new gateway is built and wrapped, so callers
        // always receive a usable instance.
        CalendarGateway service = serviceRef != null ? serviceRef.get() : null;

        if (service != null) {
            return service;
        } else {
            service = new CalendarGatewayImpl();
            serviceRef = new SoftReference<>(service);

            return service;
        }
    }

    /**
     * Return the calendar events repository
     *
     * @return calendar events repository
     */
    private static CalendarEventsStore getRepository() {
        if (repository == null) {
            // The store is taken from the application component the first time it is needed and
            // kept in the static field for every later call. This requires the application context
            // to be an HRA instance.
            repository = ((HRA) HRA.getContext()).getAppComponent().getStore();
        }
        return repository;
    }

    /**
     * Return a list of all available agendas. This only returns agendas that are writable and visible.
     *
     * @param context context
     * @return list of agendas
     */
    public static List<Agenda> getAgendas(final Context context) {
        // Passing false for both flags keeps only calendars that are writable and visible.
        return queryAgendas(context, false, false);
    }

    /**
     * Return a list of all available agendas.
     *
     * @param context         context
     * @param showNonWritable true if you want to show non-writable calendars
     * @param showNonVisible  true if you want to show non-visible calendars
     * @return list of agendas
     */
    public static List<Agenda> queryAgendas(final Context context, final boolean showNonWritable, final boolean showNonVisible) {
        // The list is created before the query so that a null cursor or an exception still returns
        // a list, possibly empty or partly filled, and never null.
        final List<Agenda> agendas = new LinkedList<>();

        Cursor cur = null;

        try {
            cur = queryAgendaCursor(context, null, null);
            if (cur == null) {
                Logger2.logWarning("On this device, agenda query failed...");
                return agendas;
            }
            while (cur.moveToNext()) {
                Agenda agenda = cursorToAgenda(cur);

                // A calendar is kept when each property is either true or waived by its flag. For
                // example, a visible but read-only calendar is dropped when showNonWritable is
                // false and kept when it is true.
                if ((agenda.isWritable || showNonWritable) && (agenda.isVisible || showNonVisible)) {
                    agendas.add(agenda);
                } else {
                    Logger2.logVerbose("A calendar was ignored because not visible or not writable : " + agenda.displayName);
                }
            }
        } catch (Exception e) {
            // Any failure while reading rows is logged and reported, not thrown. The agendas
            // gathered before the failure are still returned.
            Logger2.logErrorWithThrowable("Exception while reading agendas", e);
            CrashlyticsLogger.logException(e);
        } finally {
            // The cursor is closed on every path, including the early return for a null cursor. A
            // failure while closing is only logged, so it cannot hide the result.
            if (cur != null) {
                try {
                    cur.close();
                } catch (Exception e1) {
                    Logger2.logErrorWithThrowable("Error while closing cursor", e1);
                }
            }
        }
        return agendas;
    }

    /**
     * Convert a Cursor result of a calendar query to Agenda format.
     *
     * @param cur cursor
     * @return agenda
     */
    private static Agenda cursorToAgenda(final Cursor cur) {
        return getCalendarService().toAgenda(cur);
    }

    /**
     * Return an agenda from its id.
     *
     * @param context  context
     * @param agendaId id of the agenda
     * @return an agenda from its id; null if no agenda found
     */
    public static Agenda findAgendaById(final Context context, final int agendaId) {
        Cursor cur = null;

        try {
            // The selection is parameterised on the calendar row id, so at most the one matching
            // calendar is expected.
            cur = queryAgendaCursor(context, "_id=?", new String[]{Integer.toString(agendaId)});

            // Exactly one row is required. Zero rows, more than one row, or no cursor all give
            // null.
            if (cur == null || cur.getCount() != 1) {
                Logger2.logWarning("Could not retrieve agenda with id " + agendaId);
                return null;
            }

            // The cursor starts before the first row, so it must be moved before the row is
            // converted. Unlike queryAgendas, exceptions here are not caught, but the finally
            // block still closes the cursor.
            cur.moveToFirst();

            return cursorToAgenda(cur);
        } finally {
            if (cur != null) {
                try {
                    cur.close();
                } catch (Exception e) {
                    Logger2.logErrorWithThrowable("Error while closing cursor", e);
                }
            }
        }
    }

    /**
     * Each after-sale folder is converted to view data in order, and the whole list is then
     * re-pushed under the single PNR of the descriptor.
     */
    public static boolean pushAftersaleOrder(final Context context, final FolderDescriptor folderDescriptor, final AftersaleOrder aftersaleOrder) {
        final List<FolderViewData> folders = new ArrayList<>();
        for (final AftersaleFolder aftersaleFolder : aftersaleOrder.getFolders()) {
            folders.add(AftersaleFolderMapper.toViewData(aftersaleFolder));
        }

        return pushFolders(context, folderDescriptor, folders);
    }

    private static boolean pushFolders(final Context context, final FolderDescriptor folderDescriptor, final List<FolderViewData> folders) {
        // Re-pushing is refused unless the stored outward event, and the inward event if one was
        // recorded, still exist in the calendar.
        if (!hasEventsForPnr(context, folderDescriptor.getPnr())) {
            Logger2.logWarning("Option folder had no event !");
            return false;
        }

        // The agenda must be looked up before the removal. Removing clears the stored event ids,
        // and those ids are the only way this class finds the agenda in use. If no agenda is
        // found, the old events and the stored ids are still removed, and false is returned
        // without pushing anything.
        final Agenda agenda = findAgendaForPnr(context, folderDescriptor.getPnr());
        removeEventsForPnr(context, folderDescriptor.getPnr());
        if (agenda == null) {
            Logger2.logWarning("Could not find agenda to perform aftersale upgrade. Abandoning...");
            return false;
        }

        boolean success = true;
        for (final FolderViewData fd : folders) {
            // The non-short-circuit &= pushes every folder even after one fails. The result is
            // true only if all pushes succeed, and stays true for an empty list.
            success &= pushAgendaFolder(context, agenda, fd, fd.isOption());
        }
        return success;
    }

    private static boolean hasSeatPlacement(final SegmentDetailViewData segment) {
        // Seat text is only wanted when the segment has at least one placement and its transport
        // type is not a bus.
        return CollectionUtils.isNotNullOrEmpty(segment.getPlacements()) && !TransportCodeRules.INSTANCE.isBusType(segment.getTrainType());
    }

    /**
     * Find the calendar in use.
     *
     * @param context context
     * @param eventId id of the event
     * @return the calendar in use
     */
    private static Agenda findAgendaByEventId(final Context context, final int eventId) {
        // The gateway gives the calendar id that holds the event, or null when it cannot resolve
        // one. Only a non-null id leads to a lookup by id.
        final Integer agendaId = getCalendarService().getCalendarIdForEvent(context, eventId);
        if (agendaId != null) {
            return findAgendaById(context, agendaId);
        }
        return null;
    }

    /**
     * Find the calendar in use for the given folder PNR.
     *
     * @param context context
     * @param pnr     PNR
     * @return the calendar in use
     */
    private static Agenda findAgendaForPnr(final Context context, final String pnr) {
        Logger2.logDebug("CalendarBusiness - Retrieve events from repository for pnr:" + pnr);
        // The stored ids for the PNR are the only link to the calendar. A PNR with no stored
        // record gives a null agenda.
        final AgendaEvents events = getRepository().findByPnr(pnr);

        Agenda agenda = null;
        if (events != null) {
            if (events.getOutwardId() != null) {
                agenda = findAgendaByEventId(context, events.getOutwardId());
            }

            // The inward event is only consulted as a fallback when the outward one is missing or
            // no longer resolves to a calendar.
            if (agenda == null && events.getInwardId() != null) {
                agenda = findAgendaByEventId(context, events.getInwardId());
            }
        }

        return agenda;
    }

    /**
     * Push a folder into a given agenda.
     *
     * @param context  context
     * @param agenda   agenda
     * @param folder   folder
     * @param isOption if the folder is an option (outward-only), or a regular folder (outward + inward)
     * @return true if push was successful
     */
    public static boolean pushAgendaFolder(final Context context, final Agenda agenda, final FolderViewData folder, final boolean isOption) {
        // A null agenda is rejected here, so the push helpers below may read agenda.id and
        // agenda.displayName without checks.
        if (agenda == null) {
            Logger2.logError("CalendarBusiness - No agenda to push this folder into");
            return false;
        }

        if (isOption) {

            return pushOptionFolder(context, agenda, folder);

        } else {

            return pushFolderEvents(context, agenda, folder);

        }
    }

    /**
     * This mirrors pushAgendaFolder for the journey view-data types from the core UI components,
     * taking the same route through the option or regular push.
     */
    public static boolean pushAgendaJourney(final Context context, final Agenda agenda, final com.velbemex.core.ui.components.journey.FolderViewData folder, final boolean isOption) {
        if (agenda == null) {
            Logger2.logError("CalendarBusiness - No agenda to push this folder into");
            return false;
        }

        if (isOption) {

            return pushOptionJourney(context, agenda, folder);

        } else {

            return pushJourneyEvents(context, agenda, folder);

        }
    }

    /**
     * Push all events for a folder, inserting the outward and inward journeys into the given agenda
     *
     * @param context context
     * @param agenda  agenda
     * @param folder  folder
     * @return true if successful
     */
    private static boolean pushFolderEvents(final Context context, final Agenda agenda, final FolderViewData folder) {
        // outward

        Integer eventOutwardId = null;
        // pushSuccess starts true, so a folder without an outward journey goes straight on to the
        // inward step.
        boolean pushSuccess = true;
        if (folder.getOutward() != null) {
            Logger2.logDebug("CalendarBusiness - Push outward journey event");
            eventOutwardId = insertFolderEvent(context, agenda, folder.getOutward());
            pushSuccess = (eventOutwardId != null);
        }

        // If the outward insert fails, the method stops and nothing is recorded for the PNR.
        if (!pushSuccess) {
            return false;
        }

        // inward

        Integer eventInwardId = null;
        if (folder.getInward() != null) {
            Logger2.logDebug("CalendarBusiness - Push inward journey event");
            eventInwardId = insertFolderEvent(context, agenda, folder.getInward());
            // If the inward insert fails, the outward event already inserted stays in the
            // calendar, but no record is written. Later lookups by PNR therefore cannot see it.
            pushSuccess = (eventInwardId != null);
        }

        // store

        if (pushSuccess) {
            Logger2.logDebug("CalendarBusiness - Store journeys events");
            // One record ties the PNR to both event ids. Either id may be null; if the folder has
            // neither journey, a record with two null ids is stored.
            final AgendaEvents events = new AgendaEvents();
            events.setPnr(folder.getPnr());
            events.setOutwardId(eventOutwardId);
            events.setInwardId(eventInwardId);
            getRepository().insert(events);
        }

        return pushSuccess;
    }

    private static Integer insertFolderEvent(final Context context, final Agenda agenda, final JourneyViewData journey) {

        // The journey must have at least one segment, because get(0) throws on an empty list. With
        // one segment, the first and last segments are the same.
        final int segmentCount = journey.getSegments().size();

        final SegmentDetailViewData firstSegment = journey.getSegments().get(0);
        final SegmentDetailViewData lastSegment = journey.getSegments().get(segmentCount - 1);

        // compute event properties

        final String title = context.getString(R.string.push_agenda_title, firstSegment.getDepartureStation().getStationName(), lastSegment.getArrivalStation().getStationName());
        final String location = firstSegment.getDepartureStation().getStationName();
        // The option description builder is used here too. It produces the same per-segment text
        // as buildJourneyDescription.
        final String description = buildOptionDescription(context, journey);

        // The event runs from the first departure to the last arrival. For example, a 08:10
        // departure and a 12:45 arrival after one connection give one 08:10 to 12:45 event.
        final Date eventStartDate = firstSegment.getDepartureDate();
        final Date eventEndDate = lastSegment.getArrivalDate();

        final Integer eventId = insertAgendaEvent(context, agenda.id, title, description, location, eventStartDate, eventEndDate);
        if (eventId != null) {
            Logger2.logDebug("CalendarBusiness - Event with id " + eventId + " was inserted into agenda " + agenda.displayName);
            // The reminder offset is in the same unit as the option reminder, which divides
            // milliseconds by 60000, so 120 means two hours. Its result is ignored, and the event
            // id is returned even if the reminder fails.
            setEventReminder(context, eventId, 120);
        }

        return eventId;
    }

    /**
     * Push all events for a folder, inserting the outward and inward journeys into the given agenda
     *
     * @param context context
     * @param agenda  agenda
     * @param folder  folder
     * @return true if successful
     */
    private static boolean pushJourneyEvents(final Context context, final Agenda agenda, final com.velbemex.core.ui.components.journey.FolderViewData folder) {
        // outward

        Integer eventOutwardId = null;
        // This follows the same outward-then-inward order and failure rules as pushFolderEvents,
        // for the core journey types.
        boolean pushSuccess = true;
        if (folder.getOutwardViewData() != null) {
            Logger2.logDebug("CalendarBusiness - Push outward journey event");
            eventOutwardId = insertJourneyEvent(context, agenda, folder.getOutwardViewData());
            pushSuccess = (eventOutwardId != null);
        }

        if (!pushSuccess) {
            return false;
        }

        // inward

        Integer eventInwardId = null;
        if (folder.getInwardViewData() != null) {
            Logger2.logDebug("CalendarBusiness - Push inward journey event");
            eventInwardId = insertJourneyEvent(context, agenda, folder.getInwardViewData());
            pushSuccess = (eventInwardId != null);
        }

        // store

        if (pushSuccess) {
            Logger2.logDebug("CalendarBusiness - Store journeys events");
            final AgendaEvents events = new AgendaEvents();
            events.setPnr(folder.getPnr());
            events.setOutwardId(eventOutwardId);
            events.setInwardId(eventInwardId);
            // A record is written only after both inserts that were attempted have succeeded.
            getRepository().insert(events);
        }

        return pushSuccess;
    }

    /**
     * Push all events for an option folder, inserting the outward journey as a reminder for option expiration. Cool !
     *
     * @param context context
     * @param agenda  agenda
     * @param folder  folder
     * @return true if successful
     */
    private static boolean pushOptionFolder(final Context context, final Agenda agenda, final FolderViewData folder) {
        // outward

        Logger2.logDebug("CalendarBusiness - Push option event");
        // Only the outward journey is used. Its segments supply the title and description, and the
        // option expiration date supplies the timing.
        final Integer eventOutwardId = insertFolderOptionEvent(context, agenda, folder.getOptionExpirationDate(), folder.getOutward());
        final boolean pushSuccess = (eventOutwardId != null);

        // store

        if (pushSuccess) {
            Logger2.logDebug("CalendarBusiness - Store option event");
            final AgendaEvents events = new AgendaEvents();
            events.setPnr(folder.getPnr());
            // No inward id is set, so the record holds only the option event. hasEvents and
            // removeEvents then skip the inward side.
            events.setOutwardId(eventOutwardId);
            getRepository().insert(events);
        }

        return pushSuccess;
    }

    /**
     * This mirrors pushOptionFolder for the core journey types: one option event, and a record
     * holding only its id on success.
     */
    private static boolean pushOptionJourney(final Context context, final Agenda agenda, final com.velbemex.core.ui.components.journey.FolderViewData folder) {
        // outward

        Logger2.logDebug("CalendarBusiness - Push option event");
        final Integer eventOutwardId = insertJourneyOptionEvent(context, agenda, folder.getOptionExpirationDate(), folder.getOutwardViewData());
        final boolean pushSuccess = (eventOutwardId != null);

        // store

        if (pushSuccess) {
            Logger2.logDebug("CalendarBusiness - Store option event");
            final AgendaEvents events = new AgendaEvents();
            events.setPnr(folder.getPnr());
            events.setOutwardId(eventOutwardId);
            getRepository().insert(events);
        }

        return pushSuccess;
    }

    /**
     * This builds a calendar event from the first segment's departure and the last segment's
     * arrival. It needs a non-empty segment list, like insertFolderEvent.
     */
    private static Integer insertJourneyEvent(final Context context, final Agenda agenda, final com.velbemex.core.ui.components.journey.JourneyViewData journey) {
        // essentially transform the journey into an agenda event

        final int segmentCount = journey.getSegments().size();

        final SegmentDetailViewData firstSegment = journey.getSegments().get(0);
        final SegmentDetailViewData lastSegment = journey.getSegments().get(segmentCount - 1);

        // compute event properties

        final String title = context.getString(R.string.push_agenda_title, firstSegment.getDepartureStation().getStationName(), lastSegment.getArrivalStation().getStationName());
        final String location = firstSegment.getDepartureStation().getStationName();
        final String description = buildJourneyDescription(context, journey);

        final Date eventStartDate = firstSegment.getDepartureDate();
        final Date eventEndDate = lastSegment.getArrivalDate();

        // insert event
        final Integer eventId = insertAgendaEvent(context, agenda.id, title, description, location, eventStartDate, eventEndDate);
        if (eventId != null) {
            Logger2.logDebug("CalendarBusiness - Event with id " + eventId + " was inserted into agenda " + agenda.displayName);
            setEventReminder(context, eventId, 120);
        }

        return eventId;
    }

    /**
     * Insert a reminder for a folder option
     *
     * @param context        context
     * @param agenda         agenda
     * @param expirationDate expiration date
     * @param journey        journey to use for building the reminder
     * @return event id
     */
    private static Integer insertFolderOptionEvent(final Context context, final Agenda agenda, final Date expirationDate, final JourneyViewData journey) {
        // essentially transform the journey into an agenda event

        final int segmentCount = journey.getSegments().size();

        // The segments here only shape the title, location and description. The timing comes
        // entirely from expirationDate, which must not be null.
        final SegmentDetailViewData firstSegment = journey.getSegments().get(0);
        final SegmentDetailViewData lastSegment = journey.getSegments().get(segmentCount - 1);

        // compute event properties

        final String title = context.getString(R.string.push_agenda_option_title, firstSegment.getDepartureStation().getStationName(), lastSegment.getArrivalStation().getStationName());
        final String location = firstSegment.getDepartureStation().getStationName();
        final String description = buildOptionDescription(context, journey);

        // The event is a short block that ends at expiry. 5 * 60 * 1000 is 300000 ms, so an expiry
        // at 18:00 gives an event from 17:55 to 18:00.
        final Date eventStartDate = new Date(expirationDate.getTime() - (5 * 60 * 1000));
        final Date eventEndDate = expirationDate;

        // insert event || (u'_')b ||

        final Integer eventId = insertAgendaEvent(context, agenda.id, title, description, location, eventStartDate, eventEndDate);
        if (eventId != null) {
            Logger2.logDebug("CalendarBusiness - Event with id " + eventId + " was inserted into agenda " + agenda.displayName);

            // The reminder targets noon on the day before expiry. Only the hour is forced to 12,
            // so the minutes and seconds of the expiry carry over.
            final Calendar cal = Calendar.getInstance();
            cal.setTime(expirationDate);
            cal.add(Calendar.DAY_OF_MONTH, -1);
            cal.set(Calendar.HOUR_OF_DAY, 12);

            final long eventStartMillis = cal.getTimeInMillis();
            // The offset is measured from the expiry itself, not from the event start five minutes
            // earlier, and is converted to minutes. For example, expiry on day D at 18:30 gives
            // day D-1 at 12:30, which is 30 hours, so 1800. Expiry at 09:00 gives D-1 at 12:00,
            // which is 21 hours, so 1260.
            final long millisBefore = (expirationDate.getTime() - eventStartMillis) / 60000;
            setEventReminder(context, eventId, (int) millisBefore);
        }

        return eventId;
    }

    /**
     * This is the same option event and reminder calculation as insertFolderOptionEvent, applied
     * to the core journey type.
     */
    private static Integer insertJourneyOptionEvent(final Context context, final Agenda agenda, final Date expirationDate, final com.velbemex.core.ui.components.journey.JourneyViewData journey) {
        // essentially transform the journey into an agenda event

        final int segmentCount = journey.getSegments().size();

        final SegmentDetailViewData firstSegment = journey.getSegments().get(0);
        final SegmentDetailViewData lastSegment = journey.getSegments().get(segmentCount - 1);

        // compute event properties

        final String title = context.getString(R.string.push_agenda_option_title, firstSegment.getDepartureStation().getStationName(), lastSegment.getArrivalStation().getStationName());
        final String location = firstSegment.getDepartureStation().getStationName();
        final String description = buildJourneyDescription(context, journey);

        // The event is the same five-minute window ending at expiry, and the noon-of-previous-day
        // reminder follows below.
        final Date eventStartDate = new Date(expirationDate.getTime() - (5 * 60 * 1000));
        final Date eventEndDate = expirationDate;

        // insert event || (u'_')b ||

        final Integer eventId = insertAgendaEvent(context, agenda.id, title, description, location, eventStartDate, eventEndDate);
        if (eventId != null) {
            Logger2.logDebug("CalendarBusiness - Event with id " + eventId + " was inserted into agenda " + agenda.displayName);

            final Calendar cal = Calendar.getInstance();
            cal.setTime(expirationDate);
            cal.add(Calendar.DAY_OF_MONTH, -1);
            cal.set(Calendar.HOUR_OF_DAY, 12);

            final long eventStartMillis = cal.getTimeInMillis();
            final long millisBefore = (expirationDate.getTime() - eventStartMillis) / 60000;
            setEventReminder(context, eventId, (int) millisBefore);
        }

        return eventId;
    }

    private static String buildOptionDescription(final Context context, final JourneyViewData journey) {

        // The text holds one block per segment. Blocks are separated by a newline added before
        // every block except the first.
        final StringBuilder sb = new StringBuilder();

        for (final SegmentDetailViewData segment : journey.getSegments()) {
            if (sb.length() > 0) {
                sb.append('\n');
            }

            // A null departure date leaves an empty first line, but the newline is still written
            // so the station line keeps its place.
            sb.append(segment.getDepartureDate() != null ? DateFormatter.formatHourMinute(segment.getDepartureDate(), context) : "");
            sb.append('\n');
            sb.append(segment.getDepartureStation().getStationName());
            sb.append(" - ");
            sb.append(segment.getArrivalStation().getStationName());

            // The train or bus number line is added only when the number is non-empty. The bus or
            // train label is chosen from the transport type.
            if (StringUtils.isNotEmpty(segment.getTrainNumber())) {
                sb.append('\n');
                if (TransportCodeRules.INSTANCE.isBusType(segment.getTrainType())) {
                    sb.append(context.getString(R.string.common_segment_busnb));
                } else {
                    sb.append(context.getString(R.string.common_segment_trainnb));
                }
                sb.append(segment.getTrainNumber());
            }

            final String placementText = buildPlacementText(context, segment);
            // Seat text is added after a comma on the last line of the block. That is the number
            // line when one exists, and otherwise the station line.
            if (StringUtils.isNotEmpty(placementText)) {
                sb.append(", ");
                sb.append(placementText);
            }
        }

        return sb.toString();
    }

    /**
     * This builds exactly the same text as buildOptionDescription, for the core journey type. For
     * one segment with a train number and a seat, it gives a time line, a "Departure - Arrival"
     * line, then the number line ending with ", " and the seat text.
     */
    private static String buildJourneyDescription(final Context context, final com.velbemex.core.ui.components.journey.JourneyViewData journey) {

        final StringBuilder sb = new StringBuilder();

        for (final SegmentDetailViewData segment : journey.getSegments()) {

            if (sb.length() > 0) {
                sb.append('\n');
            }

            sb.append(segment.getDepartureDate() != null ? DateFormatter.formatHourMinute(segment.getDepartureDate(), context) : "");
            sb.append('\n');
            sb.append(segment.getDepartureStation().getStationName());
            sb.append(" - ");
            sb.append(segment.getArrivalStation().getStationName());

            if (StringUtils.isNotEmpty(segment.getTrainNumber())) {
                sb.append('\n');
                if (TransportCodeRules.INSTANCE.isBusType(segment.getTrainType())) {
                    sb.append(context.getString(R.string.common_segment_busnb));
                } else {
                    sb.append(context.getString(R.string.common_segment_trainnb));
                }
                sb.append(segment.getTrainNumber());
            }

            final String placementText = buildPlacementText(context, segment);
            if (StringUtils.isNotEmpty(placementText)) {
                sb.append(", ");
                sb.append(placementText);
            }
        }

        return sb.toString();
    }

    private static String buildPlacementText(final Context context, final SegmentDetailViewData segment) {
        // Buses and segments without placements give an empty string, which the callers skip.
        if (hasSeatPlacement(segment)) {
            final StringBuilder sb = new StringBuilder();
            for (final PlacementViewData placement : segment.getPlacements()) {
                sb.append(context.getString(R.string.push_agenda_description_placement, placement.getCoachNumber(), placement.getPlaceNumber()));
                // Each formatted placement gets a trailing comma, and the last comma is removed
                // below. Two placements give "first,second" with no space. The length check only
                // matters if the loop appended nothing.
                sb.append(',');
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }

            return sb.toString();
        } else {
            return "";
        }
    }

    /**
     * Remove all events related to a folder from its agenda.
     *
     * @param context context
     * @param pnr     PNR of the folder
     * @return true if operation successful
     */
    public static boolean removeEventsForPnr(final Context context, final String pnr) {
        Logger2.logDebug("CalendarBusiness - Retrieve events from repository for pnr:" + pnr);
        // A null record is tolerated, because removeEvents returns false for it.
        final AgendaEvents events = getRepository().findByPnr(pnr);

        Logger2.logDebug("CalendarBusiness - Remove from agenda");
        final boolean removeSuccess = removeEvents(context, events);

        Logger2.logDebug("CalendarBusiness - Remove in repository for pnr:" + pnr);
        // The stored record is deleted even when calendar removal fails, so the PNR loses its link
        // to any event that remains.
        getRepository().deleteByPnr(pnr);

        // The result is true when at least one stored event was removed from the calendar.
        return removeSuccess;
    }

    /**
     * Check if a folder has events on device agendas.
     *
     * @param context context
     * @param pnr     PNR of the folder
     * @return true if the given events exist on device agendas
     */
    public static boolean hasEventsForPnr(final Context context, final String pnr) {
        Logger2.logDebug("CalendarBusiness - Retrieve events from repository for pnr:" + pnr);
        // Reading the stored ids comes first. A PNR that was never pushed yields null and
        // therefore false.
        final AgendaEvents events = getRepository().findByPnr(pnr);

        Logger2.logDebug("CalendarBusiness - Check events are registered");
        return hasEvents(context, events);
    }

    /**
     * Check if a set of agenda events exist on device agendas.
     *
     * @param context context
     * @param events  events to check
     * @return true if the given events exist on device agendas
     */
    public static boolean hasEvents(final Context context, final AgendaEvents events) {
        if (events == null) {
            return false;
        }
        // A record without an outward id counts as having no events, even if it holds an inward
        // id.
        if (events.getOutwardId() != null) {
            final boolean hasOutward = isEventRegistered(context, events.getOutwardId());
            if (!hasOutward) {
                return false;
            }
        } else {
            return false;
        }

        // The inward id is optional. When present, it must also exist; when absent, as for option
        // events, the outward event alone is enough.
        if (events.getInwardId() != null) {
            final boolean hasInward = isEventRegistered(context, events.getInwardId());
            if (!hasInward) {
                return false;
            }
        }

        return true;
    }

    private static boolean isEventRegistered(final Context context, final int eventId) {
        return getCalendarService().eventExists(context, eventId);
    }

    /**
     * Removes a set of agenda events.
     *
     * @param context context
     * @param events  events to remove
     * @return true if successful
     */
    public static boolean removeEvents(final Context context, final AgendaEvents events) {
        // success starts false and is OR-ed with each removal. Any one successful removal gives
        // true, while null events or a record with no ids give false.
        boolean success = false;

        if (events != null) {
            if (events.getOutwardId() != null) {
                // The inward removal is still attempted after a failed outward removal, because |=
                // does not short-circuit.
                success |= removeAgendaEvent(context, events.getOutwardId());
            }

            if (events.getInwardId() != null) {
                success |= removeAgendaEvent(context, events.getInwardId());
            }
        }

        return success;
    }

    private static boolean removeAgendaEvent(final Context context, final int eventId) {
        // Each gateway call goes through getCalendarService, so a reclaimed gateway is recreated
        // transparently between calls.
        return getCalendarService().removeEvent(context, eventId);
    }

    private static Integer insertAgendaEvent(final Context context, final int agendaId, final String title,
                                             final String description, final String location, final Date eventStartDate,
                                             final Date eventEndDate) {
        // Returns the new event id, or null when the insert fails. Every push method treats null
        // as failure.
        return getCalendarService().insertEvent(context, agendaId, title, description, location, eventStartDate, eventEndDate);
    }

    private static boolean setEventReminder(final Context context, final int eventId, final int millisBefore) {
        // The parameter is passed to the gateway unchanged. The callers pass 120, or the minutes
        // computed for option reminders.
        return getCalendarService().addReminder(context, eventId, millisBefore);
    }

    private static Cursor queryAgendaCursor(final Context context, final String selection, final String[] selectionArgs) {
        // A null selection with null arguments lists every calendar. Callers must close the
        // returned cursor, and queryAgendas and findAgendaById do so in finally blocks.
        return getCalendarService().queryAgendas(context, selection, selectionArgs);
    }
}
