-- Station reference data (HorairesDatabaseHelper, StationDao): positions by station, labels by language.
CREATE TABLE IF NOT EXISTS STATIONS_REF_DATA (
    code_rr TEXT NOT NULL,
    category TEXT NOT NULL,
    latitude REAL,
    longitude REAL,
    PRIMARY KEY (code_rr, category)
);;
CREATE TABLE IF NOT EXISTS STATIONS_CTX_DATA (
    code_rr TEXT NOT NULL,
    category TEXT NOT NULL,
    code_ouibus TEXT,
    code_tess TEXT,
    language TEXT NOT NULL,
    label TEXT,
    normalized_label TEXT,
    weight INTEGER,
    PRIMARY KEY (code_rr, category, language)
);;
