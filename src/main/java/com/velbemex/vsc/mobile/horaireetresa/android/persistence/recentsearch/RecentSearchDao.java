/*
 * Stores travel searches and their co-travellers in SQLite and rebuilds them. persist writes one
 * RECENT_SEARCHS row for the search and its owner, reads back that row's id, and then writes one
 * assoc_search_companions row per extra traveller. findById and findAll read a RECENT_SEARCHS row
 * through readRecentSearch and then read the travellers through readTravelers. findRecent and
 * getOriginDestinations build lighter lists: labelled summaries joined to STATIONS_CTX_DATA, or
 * distinct station pairs resolved through the injected StationStore. Every date except search_date
 * is stored as text in the same pattern with a time zone offset, so writers and readers must keep
 * that pattern.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.persistence.recentsearch;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.velbemex.core.model.common.AgeRank;
import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.AnonymousHumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.AnonymousPetTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OriginDestination;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Pet;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.PetTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.RecentSearch;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.TravelerFacade;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;
import com.velbemex.vsc.mobile.horaireetresa.android.di.InjectableBase;
import com.velbemex.vsc.mobile.horaireetresa.android.persistence.station.StationStore;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import app.ui.dimens.Logger2;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class RecentSearchDao extends InjectableBase implements RecentSearchStore {
    /**
     * Column names of RECENT_SEARCHS, used only through name() with getColumnIndex. Their order
     * here does not matter, but each name must match the column in the SELECT text exactly.
     */
    private enum RecentSearchColumn {
        code_rr_outward, station_category_outward, outward_date, code_rr_inward, station_category_inward, inward_date,
        owner_ageRank, owner_firstname, owner_lastname, owner_birthday,
        owner_bradeLia, owner_bradeLiaNumber,
        owner_fidelityCard, owner_fidelityProgramCardNumber,
        owner_useAccount, owner_age,
        favorite, outward_train_number, inward_train_number, require_commercial_card_sell
    }

    /**
     * One-based bind positions for the INSERT in persist, because SQLiteStatement bind indexes
     * start at 1. Each index must match the place of its column in that INSERT's column list: for
     * example, passenger_count is seventh there, so PASSENGER_COUNT is 7.
     */
    private enum RecentSearchWriteColumn {
        CODE_RR_OUTWARD(1), STATION_CATEGORY_OUTWARD(2), OUTWARD_DATE(3), CODE_RR_INWARD(4), STATION_CATEGORY_INWARD(5),
        INWARD_DATE(6), PASSENGER_COUNT(7), SEARCH_DATE(8),
        OWNER_AGERANK(9), OWNER_FIRSTNAME(10), OWNER_LASTNAME(11), OWNER_BIRTHDAY(12), OWNER_BRADELIA(13),
        OWNER_COMMERCIALCARDNUMBER(14), OWNER_FIDELITYCARD(15), OWNER_FIDELITYCARDNUMBER(16), OWNER_USE_ACCOUNT(17), OWNER_AGE(18),
        FAVORITE(19), REQUIRE_COMMERCIAL_CARD_SELL(20);

        public int index;

        RecentSearchWriteColumn(int index) {
            this.index = index;
        }
    }

    /**
     * One-based bind positions for the assoc_search_companions INSERT in persist. They follow its
     * column list: id_search is 1 and ano_age is 11.
     */
    private enum AssocCompanionWriteColumn {
        ID_SEARCH(1), ID_COMPANION(2), ID_PET(3), TYPE_PASSENGER(4), ANO_AGERANK(5), ANO_BIRTHDAY(6), ANO_BRADELIA(7),
        ANO_COMMERCIALCARDNUMBER(8), ANO_FIDELITYCARD(9), ANO_FIDELITYCARDNUMBER(10), ANO_AGE(11);

        public int index;

        AssocCompanionWriteColumn(int index) {
            this.index = index;
        }
    }

    /**
     * Names of the four columns selected by getOriginDestinations, read by name, so the order of
     * the constants is free.
     */
    private enum StationColumn {
        code_rr_outward, code_rr_inward, station_category_outward, station_category_inward
    }

    /**
     * The ordinals of the first seven constants must equal the column positions in
     * queryRecentSearchRows: search_id is 0 and reads the max(r.id) alias, and favorite is 6.
     * search_date is not in that query; readRecentSearch uses only its name.
     */
    private enum RecentSearchJoinColumn {
        search_id, label_outward, outward_date, label_inward, inward_date, passenger_count, favorite, search_date
    }

    /**
     * The ordinals index the companion SELECT directly, so the order must stay that of the SELECT:
     * ID_COMPANION is 0 and ANO_AGE is 8. ANO_COMMERCIALCARDNUMBER reads ano_bradeLiaNumber, and
     * ano_birthday is not selected.
     */
    private enum CompanionReadColumn {
        ID_COMPANION, ID_PET, TYPE_PASSENGER, ANO_AGERANK, ANO_BRADELIA,
        ANO_COMMERCIALCARDNUMBER, ANO_FIDELITYCARD, ANO_FIDELITYCARDNUMBER, ANO_AGE
    }

    /**
     * Resolves a stored station code and category into a full Station; used by readRecentSearch
     * and getOriginDestinations.
     */
    private StationStore stationLookup;

    public RecentSearchDao(Context context, StationStore stationCrud) {
        super(context);
        stationLookup = stationCrud;
    }

    /**
     * Accepts null and logs close errors instead of throwing, so it can be called in finally
     * blocks without hiding the exception that is already in flight.
     */
    private void closeCursor(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Exception exception) {
                Logger2.logErrorWithThrowable("Error while closing the cursor", exception);
            }
        }
    }

    @Override
    public RecentSearch findById(int id) {
        // Returns the search and its travellers, or null when no row has this id or when any read
        // fails, for example on an unparsable date or an unknown enum name. Both failures are
        // logged.
        SQLiteDatabase database = this.injectedService.getReadableDatabase();

        Cursor searchCursor = null;

        Cursor companionCursor = null;

        try {
            searchCursor = database.rawQuery(
                    "SELECT r.code_rr_outward, r.station_category_outward, r.outward_date, " +
                            "r.code_rr_inward, r.station_category_inward, r.inward_date, " +
                            "r.owner_ageRank, r.owner_firstname, r.owner_lastname, r.owner_birthday, " +
                            "r.owner_bradeLia, r.owner_bradeLiaNumber, r.owner_fidelityCard," +
                            " r.owner_fidelityProgramCardNumber, r.owner_useAccount, r.owner_age, r.favorite, " +
                            "r.outward_train_number, r.inward_train_number, r.search_date, r.require_commercial_card_sell " +
                            "FROM RECENT_SEARCHS r WHERE r.id = ?",
                    new String[]{
                            Integer.toString(id)
                    });

            if (searchCursor.moveToFirst()) {
                // The search id is passed in because this SELECT does not return r.id.
                RecentSearch recentSearch = readRecentSearch(searchCursor, id);

                // Runs only after the search row is found. readTravelers closes this cursor
                // itself; closing it again in finally covers a failure before readTravelers runs.
                companionCursor = database.rawQuery(
                        "SELECT a.id_companion, a.id_pet, a.type_passenger, " +
                                "a.ano_ageRank, a.ano_bradeLia, a.ano_bradeLiaNumber, " +
                                "a.ano_fidelityCard, a.ano_fidelityProgramCardNumber, a.ano_age " +
                                "FROM assoc_search_companions a WHERE a.id_search = ?",
                        new String[]{
                                Integer.toString(id)
                        });

                recentSearch.extraTravelers = readTravelers(companionCursor);
                return recentSearch;
            }

        } catch (ParseException parseException) {
            Logger2.logErrorWithThrowable("Unparsable date at RecentSearch", parseException);

        } catch (Exception exception) {
            Logger2.logErrorWithThrowable("Error on RecentSearch", exception);
        } finally {
            closeCursor(searchCursor);

            closeCursor(companionCursor);
        }

        return null;
    }

    @Override
    public List<RecentSearch> findAll() {
        SQLiteDatabase database = this.injectedService.getReadableDatabase();
        List<RecentSearch> recentSearches = new ArrayList<>();
        Cursor searchCursor = null;
        Cursor companionCursor = null;
        try {
            searchCursor = database.rawQuery(
                    "SELECT r.id, r.code_rr_outward, r.station_category_outward, r.outward_date, " +
                            "r.code_rr_inward, r.station_category_inward, r.inward_date, " +
                            "r.owner_ageRank, r.owner_firstname, r.owner_lastname, r.owner_birthday, " +
                            "r.owner_bradeLia, r.owner_bradeLiaNumber, r.owner_fidelityCard," +
                            " r.owner_fidelityProgramCardNumber, r.owner_useAccount, r.owner_age, r.favorite, " +
                            "r.outward_train_number, r.inward_train_number, r.search_date, r.require_commercial_card_sell " +
                            "FROM RECENT_SEARCHS r ORDER BY id DESC LIMIT 10", null);
            while (searchCursor.moveToNext()) {
                // Column 0 is r.id here, which is why this query selects the id while the one in
                // findById does not.
                RecentSearch recentSearch = readRecentSearch(searchCursor, searchCursor.getInt(0));

                // A new cursor per search; readTravelers closes each one, and the variable keeps
                // only the last one for the finally block.
                companionCursor = database.rawQuery(
                        "SELECT a.id_companion, a.id_pet, a.type_passenger, " +
                                "a.ano_ageRank, a.ano_bradeLia, a.ano_bradeLiaNumber, " +
                                "a.ano_fidelityCard, a.ano_fidelityProgramCardNumber, a.ano_age " +
                                "FROM assoc_search_companions a WHERE a.id_search = ?",
                        new String[]{
                                Integer.toString(recentSearch.id)
                        });
                recentSearch.extraTravelers = readTravelers(companionCursor);
                recentSearches.add(recentSearch);
            }
        } catch (Exception exception) {
            Logger2.logErrorWithThrowable("Error on RecentSearch", exception);
        } finally {
            closeCursor(searchCursor);
            closeCursor(companionCursor);
        }
        return recentSearches;
    }

    /**
     * Rebuilds each companion row by its type_passenger text. For a HUMAN row, a NULL id_companion
     * means an anonymous traveller rebuilt from the ano_* columns; otherwise the saved companion
     * is fetched by id. Any other type follows the same rule with id_pet. The cursor is always
     * closed, even when a read throws.
     */
    private List<Traveler> readTravelers(Cursor companionCursor) {
        List<Traveler> travelers = new LinkedList<>();
        try {
            while (companionCursor.moveToNext()) {
                if (companionCursor.getString(CompanionReadColumn.TYPE_PASSENGER.ordinal()).equals(PassengerType.HUMAN.name())) {
                    if (companionCursor.isNull(CompanionReadColumn.ID_COMPANION.ordinal())) {
                        travelers.add(readHumanTraveler(companionCursor));
                    } else {
                        travelers.add(TravelerFacade.getCompanion(companionCursor.getInt(CompanionReadColumn.ID_COMPANION.ordinal())));
                    }
                } else {
                    if (companionCursor.isNull(CompanionReadColumn.ID_PET.ordinal())) {
                        travelers.add(readPetTraveler(companionCursor));
                    } else {
                        travelers.add(TravelerFacade.getPet(companionCursor.getInt(CompanionReadColumn.ID_PET.ordinal())));
                    }
                }
            }
        } finally {
            closeCursor(companionCursor);
        }
        return travelers;
    }

    @Override
    public void clear() {
        // Deletes every search row; this statement touches only RECENT_SEARCHS.
        this.injectedService.getWritableDatabase().delete("RECENT_SEARCHS", null, null);
    }


    @Override
    public void updateLastRecentSearch(RecentSearch recentSearch) {
        SQLiteDatabase database = this.injectedService.getWritableDatabase();
        // Must stay the same pattern that readRecentSearch and readRecentSearchSummary parse.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        ContentValues contentValues = new ContentValues();
        if (recentSearch.outwardTrainNumber != null) {
            contentValues.put(RecentSearchColumn.outward_train_number.name(), recentSearch.outwardTrainNumber);
        }
        if (recentSearch.outwardDate != null) {
            contentValues.put(RecentSearchColumn.outward_date.name(), df.format(recentSearch.outwardDate));
        }
        if (recentSearch.inwardTrainNumber != null) {
            contentValues.put(RecentSearchColumn.inward_train_number.name(), recentSearch.inwardTrainNumber);
        }
        if (recentSearch.inwardDate != null) {
            contentValues.put(RecentSearchColumn.inward_date.name(), df.format(recentSearch.inwardDate));
        }
        contentValues.put(RecentSearchColumn.require_commercial_card_sell.name(), recentSearch.requireBradeLiaSell);
        try {
            database.update("RECENT_SEARCHS", contentValues, "id = (SELECT MAX(id) FROM RECENT_SEARCHS)", null);
        } catch (SQLException e) {
            Logger2.logErrorWithThrowable("Error on updateLastRecentSearch ", e);
        }
    }

    @Override
    public void persist(RecentSearch recentSearch) {
        SQLiteDatabase database = this.injectedService.getWritableDatabase();
        SQLiteStatement compiledStatement = database.compileStatement(
                "INSERT INTO RECENT_SEARCHS(" +
                        "code_rr_outward, station_category_outward, outward_date, " +
                        "code_rr_inward, station_category_inward, inward_date, " +
                        "passenger_count, search_date, owner_ageRank, owner_firstname, " +
                        "owner_lastname, owner_birthday, owner_bradeLia, " +
                        "owner_bradeLiaNumber, owner_fidelityCard, " +
                        "owner_fidelityProgramCardNumber, owner_useAccount, owner_age," +
                        " favorite, require_commercial_card_sell) " +
                        "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        // -1 is kept when executeInsert throws. No real row has ROWID -1, so the lookup below
        // returns no row.
        long recentSearchId = -1;

        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        try {
            compiledStatement.bindString(RecentSearchWriteColumn.CODE_RR_OUTWARD.index, recentSearch.originStation.codeRR);
            compiledStatement.bindString(RecentSearchWriteColumn.STATION_CATEGORY_OUTWARD.index, recentSearch.originStation.stationType);
            compiledStatement.bindString(RecentSearchWriteColumn.CODE_RR_INWARD.index, recentSearch.destinationStation.codeRR);
            compiledStatement.bindString(RecentSearchWriteColumn.STATION_CATEGORY_INWARD.index, recentSearch.destinationStation.stationType);

            // outwardDate has no null check, unlike inwardDate; it is required here, and
            // readRecentSearch parses it without a null check too.
            compiledStatement.bindString(RecentSearchWriteColumn.OUTWARD_DATE.index, df.format(recentSearch.outwardDate));

            if (recentSearch.inwardDate == null) {
                compiledStatement.bindNull(RecentSearchWriteColumn.INWARD_DATE.index);
            } else {
                compiledStatement.bindString(RecentSearchWriteColumn.INWARD_DATE.index, df.format(recentSearch.inwardDate));
            }
            // Counts the owner as well, for example 2 extra travellers give 3.
            // readRecentSearchSummary returns this total as the size of its stub list.
            compiledStatement.bindLong(RecentSearchWriteColumn.PASSENGER_COUNT.index, recentSearch.extraTravelers.size() + 1);
            // Epoch milliseconds, not formatted text. Recency ordering in getOriginDestinations
            // and queryRecentSearchRows relies on this numeric value.
            compiledStatement.bindLong(RecentSearchWriteColumn.SEARCH_DATE.index, new Date().getTime());
            compiledStatement.bindLong(RecentSearchWriteColumn.REQUIRE_COMMERCIAL_CARD_SELL.index, recentSearch.requireBradeLiaSell ?
                    1 : 0);

            // INSÉRER DONNÉES PROPRIÉTAIRES DE LA RECHERCHE
            compiledStatement.bindString(RecentSearchWriteColumn.OWNER_AGERANK.index, recentSearch.firstTraveler.profile.ageRank.name());
            // A parameter left unbound is inserted as NULL, so empty names, a missing birthday or
            // a missing age are stored as NULL.
            if (StringUtils.isNotEmpty(recentSearch.firstTraveler.firstName)) {
                compiledStatement.bindString(RecentSearchWriteColumn.OWNER_FIRSTNAME.index, recentSearch.firstTraveler.firstName);
            }
            if (StringUtils.isNotEmpty(recentSearch.firstTraveler.lastName)) {
                compiledStatement.bindString(RecentSearchWriteColumn.OWNER_LASTNAME.index, recentSearch.firstTraveler.lastName);
            }
            if (recentSearch.firstTraveler.birthday != null) {
                compiledStatement.bindString(RecentSearchWriteColumn.OWNER_BIRTHDAY.index, df.format(recentSearch.firstTraveler.birthday));
            }
            if (recentSearch.firstTraveler.age != null) {
                compiledStatement.bindLong(RecentSearchWriteColumn.OWNER_AGE.index, recentSearch.firstTraveler.age);
            }
            compiledStatement.bindString(RecentSearchWriteColumn.OWNER_BRADELIA.index, recentSearch.firstTraveler.profile.bradeLia.type.name());
            if (recentSearch.firstTraveler.profile.bradeLia != null && recentSearch.firstTraveler.profile.bradeLia.cardNumber != null) {
                compiledStatement.bindString(RecentSearchWriteColumn.OWNER_COMMERCIALCARDNUMBER.index, recentSearch.firstTraveler.profile.bradeLia.cardNumber);
            }
            compiledStatement.bindString(RecentSearchWriteColumn.OWNER_FIDELITYCARD.index, recentSearch.firstTraveler.profile.fidelityCard.name());
            if (recentSearch.firstTraveler.profile.fidelityProgramCardNumber != null) {
                compiledStatement.bindString(RecentSearchWriteColumn.OWNER_FIDELITYCARDNUMBER.index, recentSearch.firstTraveler.profile.fidelityProgramCardNumber);
            }
            // Booleans are stored as 1 or 0; the readers treat only 1 as true.
            compiledStatement.bindLong(RecentSearchWriteColumn.OWNER_USE_ACCOUNT.index, recentSearch.firstTravelerUseAccount ? 1 : 0);

            compiledStatement.bindLong(RecentSearchWriteColumn.FAVORITE.index, recentSearch.favorite ? 1 : 0);

            recentSearchId = compiledStatement.executeInsert();
        } catch (Exception exception) {
            Logger2.logErrorWithThrowable("Error on persist RecentSearch", exception);
        } finally {
            if (compiledStatement != null) {
                try {
                    compiledStatement.close();
                } catch (Exception exception) {
                    Logger2.logErrorWithThrowable("Error while closing compiled statement", exception);
                }
            }
        }

        Cursor searchIdCursor = null;

        Integer idSearch = null;
        try {
            // executeInsert returns the SQLite row id, and the id column is read back through it
            // rather than assumed equal to it.
            searchIdCursor = this.injectedService.getReadableDatabase()
                    .query("RECENT_SEARCHS", new String[]{"id"}, "ROWID = ?", new String[]{Long.toString(recentSearchId)}, null, null, null);
            if (searchIdCursor.moveToFirst()) {
                idSearch = searchIdCursor.getInt(0);
            }
        } finally {
            closeCursor(searchIdCursor);
        }

        if (idSearch == null) {
            return;
        }
        // Set only once the row is known to exist, so the caller's object has its database id.
        recentSearch.id = idSearch;

        compiledStatement = this.injectedService.getWritableDatabase()
                .compileStatement(
                        "INSERT INTO assoc_search_companions(id_search, " +
                                "id_companion, id_pet, type_passenger, ano_ageRank, ano_birthday, " +
                                "ano_bradeLia, ano_bradeLiaNumber, ano_fidelityCard, " +
                                "ano_fidelityProgramCardNumber, ano_age) " +
                                "VALUES (?,?,?,?,?,?,?,?,?,?,?)");
        // The search row is already written at this point. An SQLException here leaves it with
        // only the association rows inserted before the failure; other exceptions are not caught
        // and reach the caller.
        try {
            for (Traveler traveler : recentSearch.extraTravelers) {
                // The statement is reused for every traveller, and without this a value bound for
                // one traveller, such as an ano_age, would be inserted again for the next one.
                compiledStatement.clearBindings();
                compiledStatement.bindLong(AssocCompanionWriteColumn.ID_SEARCH.index, idSearch);

                // Written for every traveller type; readTravelers uses this value to choose
                // between the human and pet branches.
                compiledStatement.bindString(AssocCompanionWriteColumn.TYPE_PASSENGER.index, traveler.profile.passengerType.name());
                if (traveler instanceof Pet) {
                    compiledStatement.bindLong(AssocCompanionWriteColumn.ID_PET.index, ((Pet) traveler).id);

                    compiledStatement.executeInsert();
                } else if (traveler instanceof Companion) {
                    // Saves the companion's current state, because the association row keeps only
                    // its id and findById reloads the companion through TravelerFacade.
                    TravelerFacade.updateCompanion((Companion) traveler);
                    compiledStatement.bindLong(AssocCompanionWriteColumn.ID_COMPANION.index, ((Companion) traveler).id);

                    compiledStatement.executeInsert();
                } else if (traveler instanceof AnonymousHumanTraveler) {
                    compiledStatement.bindNull(AssocCompanionWriteColumn.ID_COMPANION.index);
                    compiledStatement.bindString(AssocCompanionWriteColumn.ANO_AGERANK.index, traveler.profile.ageRank.name());

                    if (((AnonymousHumanTraveler) traveler).birthday != null) {
                        compiledStatement.bindString(AssocCompanionWriteColumn.ANO_BIRTHDAY.index,
                                df.format(((AnonymousHumanTraveler) traveler).birthday));
                    }
                    compiledStatement.bindString(AssocCompanionWriteColumn.ANO_BRADELIA.index, traveler.profile.bradeLia.type.name());

                    if (traveler.profile.bradeLia.cardNumber != null) {
                        compiledStatement.bindString(AssocCompanionWriteColumn.ANO_COMMERCIALCARDNUMBER.index, traveler.profile.bradeLia.cardNumber);
                    }

                    compiledStatement.bindString(AssocCompanionWriteColumn.ANO_FIDELITYCARD.index, traveler.profile.fidelityCard.name());

                    if (traveler.profile.fidelityProgramCardNumber != null) {
                        compiledStatement.bindString(AssocCompanionWriteColumn.ANO_FIDELITYCARDNUMBER.index, traveler.profile.fidelityProgramCardNumber);
                    }

                    if (((AnonymousHumanTraveler) traveler).age != null) {
                        compiledStatement.bindLong(AssocCompanionWriteColumn.ANO_AGE.index, ((AnonymousHumanTraveler) traveler).age);
                    }
                    compiledStatement.executeInsert();
                } else if (traveler instanceof AnonymousPetTraveler) {
                    // Only id_search and type_passenger are bound, so id_pet is NULL and
                    // readTravelers rebuilds this traveller with readPetTraveler.
                    compiledStatement.executeInsert();
                } else {
                    // An unknown traveller type gets no row and is not read back later.
                    Logger2.logError("Type de traveler non reconnu pour insertion dans Recent Searches");
                }
            }

        } catch (SQLException e) {
            Logger2.logErrorWithThrowable("Error while inserting traveler associated to the RecentSearch", e);

        } finally {
            if (compiledStatement != null) {
                try {
                    compiledStatement.close();
                } catch (Exception exception) {
                    Logger2.logErrorWithThrowable("Error while closing compliedStatement", exception);
                }
            }
        }
    }


    @Override
    public List<OriginDestination> getOriginDestinations(boolean favorites, int maxResults) {
        List<OriginDestination> results = new ArrayList<>(maxResults);
        Station originStation;
        Station destinationStation;

        Cursor recentSearchOriginDestinationCursor = null;
        try {
            SQLiteDatabase database = this.injectedService.getReadableDatabase();
            recentSearchOriginDestinationCursor = database.rawQuery(
                    "SELECT DISTINCT code_rr_outward, code_rr_inward, station_category_outward, station_category_inward " +
                            "FROM RECENT_SEARCHS " +
                            "WHERE favorite = ? " +
                            "ORDER BY search_date DESC LIMIT ?",
                    new String[]{
                            favorites ? "1" : "0",
                            Integer.toString(maxResults)
                    });

            while (recentSearchOriginDestinationCursor.moveToNext()) {
                String codeRROutward = recentSearchOriginDestinationCursor.getString(
                        recentSearchOriginDestinationCursor.getColumnIndex(
                                StationColumn.code_rr_outward.name()));

                String stationCategoryOutward = recentSearchOriginDestinationCursor.getString(
                        recentSearchOriginDestinationCursor.getColumnIndex(
                                StationColumn.station_category_outward.name()));

                String codeRRInward = recentSearchOriginDestinationCursor.getString(
                        recentSearchOriginDestinationCursor.getColumnIndex(
                                StationColumn.code_rr_inward.name()));

                String stationCategoryInward = recentSearchOriginDestinationCursor.getString(
                        recentSearchOriginDestinationCursor.getColumnIndex(
                                StationColumn.station_category_inward.name()));
                originStation = findStation(codeRROutward, stationCategoryOutward);
                destinationStation = findStation(codeRRInward, stationCategoryInward);

                // findStation can return null, for example for a code no longer known to the
                // station store. Such pairs are skipped with a warning.
                if (originStation != null && destinationStation != null) {
                    results.add(new OriginDestination(originStation, destinationStation));
                } else {
                    Logger2.logWarning("null station within fav od search result");
                }
            }
        } finally {
            closeCursor(recentSearchOriginDestinationCursor);
        }
        return results;
    }

    @Override
    public void deleteById(final int recentSearchId) {
        SQLiteDatabase database = this.injectedService.getWritableDatabase();
        // Deletes only the RECENT_SEARCHS row; no association rows are deleted by this statement.
        database.delete("RECENT_SEARCHS", "id=?", new String[]{Integer.toString(recentSearchId)});
    }

    @Override
    public List<RecentSearch> findRecent() {
        List<RecentSearch> recents = new ArrayList<>();
        Cursor recentSearchCursor = null;
        try {
            recentSearchCursor = queryRecentSearchRows();
            while (recentSearchCursor.moveToNext()) {
                recents.add(readRecentSearchSummary(recentSearchCursor));
            }
        } finally {
            closeCursor(recentSearchCursor);
        }
        return recents;
    }

    private Cursor queryRecentSearchRows() {
        // The inner joins are LEFT OUTER, but the WHERE on s1.language and s2.language keeps only
        // rows where both stations have a label in the device language. GROUP BY merges searches
        // with the same labels, dates and passenger count, and max(r.id) keeps the newest id of
        // each group. Favourites sort first, then the most recently saved searches.
        return this.injectedService.getReadableDatabase()
                .rawQuery(
                        "SELECT max(r.id) as _id, " +
                                "s1.label as label_outward, " +
                                "r.outward_date, " +
                                "s2.label as label_inward, " +
                                "r.inward_date, " +
                                "r.passenger_count," +
                                " r.favorite " +
                                "FROM RECENT_SEARCHS r " +
                                "LEFT OUTER JOIN STATIONS_CTX_DATA s1 ON r.code_rr_outward = s1.code_rr " +
                                "LEFT OUTER JOIN STATIONS_CTX_DATA s2 ON r.code_rr_inward = s2.code_rr " +
                                "WHERE s1.language = ? AND s1.language = s2.language " +
                                "GROUP BY s1.label, r.outward_date, s2.label, r.inward_date, r.passenger_count " +
                                "ORDER BY r.favorite DESC, r.search_date DESC " +
                                "LIMIT 10",
                        new String[]{
                                Locale.getDefault().getLanguage()
                        });
    }

    /**
     * Builds a light RecentSearch from a queryRecentSearchRows row, reading by ordinal except for
     * the two labels, which are read by alias. A date that fails to parse is logged and leaves the
     * date fields unset, so the summary is still returned.
     */
    private static RecentSearch readRecentSearchSummary(final Cursor recentSearchCursor) {
        final DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        RecentSearch recentSearch = new RecentSearch();
        recentSearch.id = recentSearchCursor.getInt(RecentSearchJoinColumn.search_id.ordinal());
        try {
            String inwardDate = null;
            if (!recentSearchCursor.isNull(RecentSearchJoinColumn.inward_date.ordinal())) {
                inwardDate = recentSearchCursor.getString(RecentSearchJoinColumn.inward_date.ordinal());
            }
            String outwardDate = recentSearchCursor.getString(RecentSearchJoinColumn.outward_date.ordinal());
            // A NULL inward_date means a one-way search and yields a null inwardDate.
            recentSearch.inwardDate = inwardDate != null ? df.parse(inwardDate) : null;
            recentSearch.outwardDate = df.parse(outwardDate);
        } catch (ParseException e) {
            Logger2.logErrorWithThrowable("Error while parsing date", e);
        }
        recentSearch.originStation = new Station();
        recentSearch.originStation.label = recentSearchCursor.getString(recentSearchCursor.getColumnIndex(RecentSearchJoinColumn.label_outward.name()));

        recentSearch.destinationStation = new Station();
        recentSearch.destinationStation.label = recentSearchCursor.getString(recentSearchCursor.getColumnIndex(RecentSearchJoinColumn.label_inward.name()));

        final int passengerCount = recentSearchCursor.getInt(RecentSearchJoinColumn.passenger_count.ordinal());
        // Placeholder list that only carries the passenger count
        recentSearch.extraTravelers = new ArrayList<Traveler>() {
            @Override
            public int size() {
                return passengerCount;
            }

            @Override
            public Traveler get(int index) {
                throw new UnsupportedOperationException("This is a stub object. This should never be accessed");
            }
        };

        // The labels are read by name through the aliases label_outward and label_inward, while
        // the other fields are read by ordinal.
        recentSearch.favorite = recentSearchCursor.getInt(RecentSearchJoinColumn.favorite.ordinal()) == 1;

        return recentSearch;
    }

    /**
     * Rebuilds a full search from one RECENT_SEARCHS row. Columns are found by name, so the same
     * method serves the findById query and the findAll query, which adds an id in front. A
     * ParseException on any stored date goes to the caller. The owner is always rebuilt as an
     * AnonymousHumanTraveler, whatever type was persisted.
     */
    private RecentSearch readRecentSearch(final Cursor recentSearchCursor, final int recentSearchId) throws ParseException {
        final RecentSearch recentSearch = new RecentSearch();
        recentSearch.id = recentSearchId;

        // Resolved through the StationStore, so the station can be null if the code and category
        // are no longer known.
        recentSearch.originStation =
                findStation(
                        recentSearchCursor.getString(recentSearchCursor.getColumnIndex(
                                RecentSearchColumn.code_rr_outward.name())),
                        recentSearchCursor.getString(recentSearchCursor.getColumnIndex(
                                RecentSearchColumn.station_category_outward.name()))
                );

        recentSearch.destinationStation =
                findStation(
                        recentSearchCursor.getString(recentSearchCursor.getColumnIndex(RecentSearchColumn.code_rr_inward.name())),
                        recentSearchCursor.getString(recentSearchCursor.getColumnIndex(RecentSearchColumn.station_category_inward.name()))
                );

        String outwardDate = recentSearchCursor.getString(recentSearchCursor.getColumnIndex(RecentSearchColumn.outward_date.name()));
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        recentSearch.outwardDate = df.parse(outwardDate);

        String inwardDate = getStringValue(recentSearchCursor, RecentSearchColumn.inward_date.name());
        recentSearch.inwardDate = inwardDate == null ? null : df.parse(inwardDate);

        recentSearch.requireBradeLiaSell =
                recentSearchCursor.getLong(recentSearchCursor.getColumnIndex(RecentSearchColumn.require_commercial_card_sell.name())) == 1;

        AnonymousHumanTraveler owner = new AnonymousHumanTraveler();
        final Profile profile = new Profile();

        // getStringValue returns null for a missing column, and AgeRank.valueOf is called only on
        // a non-empty value, so a NULL column leaves the Profile's own ageRank in place.
        String ageRankString = getStringValue(recentSearchCursor, RecentSearchColumn.owner_ageRank.name());
        if (StringUtils.isNotEmpty(ageRankString)) {
            profile.ageRank = AgeRank.valueOf(ageRankString);
        }

        owner.firstName = getStringValue(recentSearchCursor, RecentSearchColumn.owner_firstname.name());
        owner.lastName = getStringValue(recentSearchCursor, RecentSearchColumn.owner_lastname.name());
        final Integer ownerAge = getIntegerValue(recentSearchCursor, RecentSearchColumn.owner_age.name());

        // Only a positive age is kept, so 0 or NULL leaves owner.age unset.
        if (ownerAge != null && ownerAge > 0) {
            owner.age = ownerAge;
        }

        String ownerBirthday = getStringValue(recentSearchCursor, RecentSearchColumn.owner_birthday.name());
        if (StringUtils.isNotEmpty(ownerBirthday)) {
            owner.birthday = df.parse(ownerBirthday);
        }

        // Defaults to NO_CARD. An unknown card name below is logged and keeps this default. This
        // line dereferences the bradeLia of a new Profile, so Profile must create one.
        profile.bradeLia.type = BradeLiaType.NO_CARD;

        String bradeLiaName = null;
        if (!recentSearchCursor.isNull(recentSearchCursor.getColumnIndex(RecentSearchColumn.owner_bradeLia.name()))) {
            try {
                bradeLiaName = getStringValue(recentSearchCursor, RecentSearchColumn.owner_bradeLia.name());
                profile.bradeLia.type = BradeLiaType.valueOf(bradeLiaName);

            } catch (Exception exception) {
                Logger2.logErrorWithThrowable(
                        "Error while extracting commercial card with name " + bradeLiaName, exception
                );
            }
        }

        profile.bradeLia.cardNumber = getStringValue(recentSearchCursor, RecentSearchColumn.owner_bradeLiaNumber.name());
        // valueOf throws on a null or unknown name. Unlike the card type above, this is not caught
        // here and reaches the catch in findById or findAll.
        profile.fidelityCard = FidelityProgram.valueOf(getStringValue(recentSearchCursor, RecentSearchColumn.owner_fidelityCard.name()));
        profile.fidelityProgramCardNumber = getStringValue(recentSearchCursor, RecentSearchColumn.owner_fidelityProgramCardNumber.name());

        owner.profile = profile;

        recentSearch.firstTraveler = owner;
        // Only a stored 1 counts as true, matching the 1 or 0 written by persist.
        recentSearch.firstTravelerUseAccount = getLongValue(recentSearchCursor, RecentSearchColumn.owner_useAccount.name()) == 1;
        recentSearch.favorite = recentSearchCursor.getLong(recentSearchCursor.getColumnIndex(RecentSearchColumn.favorite.name())) == 1;
        recentSearch.outwardTrainNumber = getStringValue(recentSearchCursor, RecentSearchColumn.outward_train_number.name());
        recentSearch.inwardTrainNumber = getStringValue(recentSearchCursor, RecentSearchColumn.inward_train_number.name());
        // search_date is in both SELECTs. Only the name of the join enum is used here, and that
        // name matches the column.
        final long searchDate = recentSearchCursor.getLong(recentSearchCursor.getColumnIndex(RecentSearchJoinColumn.search_date.name()));
        recentSearch.searchDate = searchDate;
        return recentSearch;
    }

    /**
     * getColumnIndex returns -1 for a missing column, and the > 0 test turns that into null. The
     * test is also false for index 0, so a column at position 0 reads as null too.
     */
    private Integer getIntegerValue(final Cursor recentSearchCursor, final String columnName) {
        int columnIdx = recentSearchCursor.getColumnIndex(columnName);
        Integer value = null;
        if (columnIdx > 0) {
            value = recentSearchCursor.getInt(columnIdx);
        }
        return value;
    }

    /**
     * Same rule as getIntegerValue, for long columns: a missing column, or one at index 0, gives
     * null.
     */
    private Long getLongValue(final Cursor recentSearchCursor, final String columnName) {
        int columnIdx = recentSearchCursor.getColumnIndex(columnName);
        Long value = null;
        if (columnIdx > 0) {
            value = recentSearchCursor.getLong(columnIdx);
        }
        return value;
    }

    /**
     * Same lookup rule for text. A column that is present but NULL also gives null here, through
     * Cursor.getString.
     */
    private String getStringValue(final Cursor recentSearchCursor, final String columnName) {
        int columnIdx = recentSearchCursor.getColumnIndex(columnName);
        String value = null;
        if (columnIdx > 0) {
            value = recentSearchCursor.getString(columnIdx);
        }
        return value;
    }

    /**
     * Rebuilds an anonymous human from the ano_* columns by ordinal. A NULL column leaves the
     * matching Profile field at its default, and an unknown card type is logged and stays NO_CARD.
     * ano_birthday is not selected, so birthday is not restored.
     */
    private HumanTraveler readHumanTraveler(final Cursor companionCursor) {
        AnonymousHumanTraveler humanTraveler = new AnonymousHumanTraveler();
        final Profile profile = new Profile();

        String ageRankString = companionCursor.getString(CompanionReadColumn.ANO_AGERANK.ordinal());
        if (StringUtils.isNotEmpty(ageRankString)) {
            profile.ageRank = AgeRank.valueOf(ageRankString);
        }

        profile.bradeLia.type = BradeLiaType.NO_CARD;

        String ownerBradeLia = null;

        if (!companionCursor.isNull(CompanionReadColumn.ANO_BRADELIA.ordinal())) {
            try {
                ownerBradeLia = companionCursor.getString(CompanionReadColumn.ANO_BRADELIA.ordinal());
                profile.bradeLia.type = BradeLiaType.valueOf(ownerBradeLia);
            } catch (Exception exception) {
                Logger2.logErrorWithThrowable("Error while extracting commercial card with name " + ownerBradeLia, exception);
            }
        }

        if (!companionCursor.isNull(CompanionReadColumn.ANO_COMMERCIALCARDNUMBER.ordinal())) {
            profile.bradeLia.cardNumber = companionCursor.getString(CompanionReadColumn.ANO_COMMERCIALCARDNUMBER.ordinal());
        }

        if (!companionCursor.isNull(CompanionReadColumn.ANO_FIDELITYCARD.ordinal())) {
            profile.fidelityCard = FidelityProgram.valueOf(companionCursor.getString(CompanionReadColumn.ANO_FIDELITYCARD.ordinal()));
        }

        if (!companionCursor.isNull(CompanionReadColumn.ANO_FIDELITYCARDNUMBER.ordinal())) {
            profile.fidelityProgramCardNumber = companionCursor.getString(CompanionReadColumn.ANO_FIDELITYCARDNUMBER.ordinal());
        }

        // type_passenger is non-null here, because readTravelers has already compared it to HUMAN
        // before calling.
        profile.passengerType = PassengerType.valueOf(companionCursor.getString(CompanionReadColumn.TYPE_PASSENGER.ordinal()));
        humanTraveler.profile = profile;
        // Only a positive age is kept, so a stored 0 leaves age unset.
        if (companionCursor.getInt(CompanionReadColumn.ANO_AGE.ordinal()) > 0) {
            humanTraveler.age = companionCursor.getInt(CompanionReadColumn.ANO_AGE.ordinal());
        }
        return humanTraveler;
    }

    /**
     * Anonymous pets keep only their passenger type; the other columns of the row are not read.
     */
    private PetTraveler readPetTraveler(final Cursor companionCursor) {
        AnonymousPetTraveler petTraveler = new AnonymousPetTraveler();
        final Profile profile = new Profile();

        profile.passengerType = PassengerType.valueOf(companionCursor.getString(CompanionReadColumn.TYPE_PASSENGER.ordinal()));
        // Overrides whatever ageRank the new Profile holds.
        profile.ageRank = null;
        petTraveler.profile = profile;
        return petTraveler;
    }

    private Station findStation(String codeRR, String stationCategory) {
        // Returns whatever the store returns; callers in this class treat a null result as a
        // station that cannot be found.
        return stationLookup.findByCodeAndCategory(codeRR, stationCategory);
    }
}
