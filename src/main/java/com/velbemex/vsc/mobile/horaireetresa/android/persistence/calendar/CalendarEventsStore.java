/*
 * Contract for saving calendar event records and for finding or deleting them by their pnr value.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.persistence.calendar;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.AgendaEvents;

public interface CalendarEventsStore {
    void deleteByPnr(String pnr);

    AgendaEvents findByPnr(String pnr);

    void insert(AgendaEvents events);
}
