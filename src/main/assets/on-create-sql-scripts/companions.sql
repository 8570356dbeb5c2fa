-- Saved companions (CompanionDao, CompanionDAO).
CREATE TABLE IF NOT EXISTS companions (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    civility TEXT,
    firstName TEXT,
    lastName TEXT,
    phoneNumber TEXT,
    email TEXT,
    birthday INTEGER,
    ageRank TEXT,
    bradeLia TEXT,
    bradeLiaNumber TEXT,
    fidelityCard TEXT,
    fidelityProgramCardNumber TEXT,
    eligibleSms INTEGER,
    eligibleDemat INTEGER,
    ticketLess INTEGER,
    publicCompanionId TEXT,
    age INTEGER,
    avatarURI TEXT
);;
