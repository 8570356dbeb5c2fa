-- Calendar events added for an order (CalendarEventsDao).
CREATE TABLE IF NOT EXISTS CALENDAR_EVENTS (
    pnr TEXT,
    outward_id INTEGER,
    inward_id INTEGER
);;
