-- Saved pets (PetDao).
CREATE TABLE IF NOT EXISTS pets (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    name TEXT,
    type TEXT,
    publicCompanionId TEXT
);;
