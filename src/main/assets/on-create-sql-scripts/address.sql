-- Recent addresses of the door-to-door itinerary (RecentAddressDAO).
CREATE TABLE IF NOT EXISTS RECENT_ADDRESS (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    code TEXT,
    label TEXT,
    latitude REAL,
    longitude REAL,
    category TEXT,
    country TEXT,
    postalCode TEXT,
    rrcode TEXT,
    type TEXT,
    score REAL,
    adminRegion TEXT,
    insert_date INTEGER
);;
