-- Recent searches and their extra travelers (RecentSearchDao).
CREATE TABLE IF NOT EXISTS RECENT_SEARCHS (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    code_rr_outward TEXT,
    station_category_outward TEXT,
    outward_date TEXT,
    code_rr_inward TEXT,
    station_category_inward TEXT,
    inward_date TEXT,
    passenger_count INTEGER,
    search_date INTEGER,
    owner_ageRank TEXT,
    owner_firstname TEXT,
    owner_lastname TEXT,
    owner_birthday TEXT,
    owner_bradeLia TEXT,
    owner_bradeLiaNumber TEXT,
    owner_fidelityCard TEXT,
    owner_fidelityProgramCardNumber TEXT,
    owner_useAccount INTEGER,
    owner_age INTEGER,
    favorite INTEGER DEFAULT 0,
    outward_train_number TEXT,
    inward_train_number TEXT,
    require_commercial_card_sell INTEGER DEFAULT 0
);;
CREATE TABLE IF NOT EXISTS assoc_search_companions (
    id_search INTEGER,
    id_companion INTEGER,
    id_pet INTEGER,
    type_passenger TEXT,
    ano_ageRank TEXT,
    ano_birthday TEXT,
    ano_bradeLia TEXT,
    ano_bradeLiaNumber TEXT,
    ano_fidelityCard TEXT,
    ano_fidelityProgramCardNumber TEXT,
    ano_age INTEGER
);;
