/*
 * Stores a journey search in SQLite and reads it back, along with its extra travelers. Each search
 * is one RECENT_SEARCHS row holding station RR codes, formatted dates, the owner's profile and
 * flags. Each extra traveler is one assoc_search_companions row keyed by the search id. persist
 * writes the search row, looks up its id, then writes the traveler rows; getById reverses this
 * with two queries. getAllCursor and the static getRecentSearchFromCursor build lighter list
 * entries with only station labels and a passenger count, while getOds returns distinct
 * origin-destination pairs. Most cursor columns are read by position through enum ordinals, so
 * each column enum must stay in step with its SELECT list.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.velbemex.core.model.common.AgeRank;
import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.StationService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.TravelerFacade;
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
import com.velbemex.vsc.mobile.horaireetresa.android.db.DatabaseHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class RecentSearchDAO {

	/**
	 * Singleton helper taken from the application context when the DAO is built; every method asks
	 * it for a readable or writable database on each call.
	 */
	private DatabaseHelper helper = DatabaseHelper.getInstance(HRA.getContext());

	/**
	 * Rebuilds one full search: first the RECENT_SEARCHS row, then its traveler rows. It returns
	 * null when no row has that id or when reading either part fails in any way.
	 */
	public RecentSearch getById(int id) {
		SQLiteDatabase db = helper.getReadableDatabase();

		Cursor researchSearchCursor = null;
		Cursor associatedTravelersCursor = null;

		try {
			researchSearchCursor = db.rawQuery(
					"SELECT r.code_rr_outward, r.outward_date, r.code_rr_inward, r.inward_date, r.direct, r.owner_agerank, r.owner_bradeLia, r.owner_fidelityCard, r.owner_fidelityProgramCardNumber, r.owner_travelClass, r.owner_useAccount, r.favorite FROM RECENT_SEARCHS r WHERE r.id = ?",
					new String[] { Integer.toString(id) });

			// An unknown id stops here, before the traveler query is run.
			if (!researchSearchCursor.moveToFirst()) {
				return null;
			}
			RecentSearch recentSearchFromCursor = getRecentSearchFromCursor(researchSearchCursor, id);

			// The traveler query only runs once the main row has been turned into a RecentSearch,
			// so the traveler list can be attached to it.
			associatedTravelersCursor = db.rawQuery(
					"SELECT a.id_companion, a.id_pet, a.type_passenger, a.ano_ageRank, a.ano_bradeLia, a.ano_fidelityCard, a.ano_fidelityProgramCardNumber FROM assoc_search_companions a WHERE a.id_search = ?",
					new String[] { Integer.toString(id) });
			recentSearchFromCursor.extraTravelers = getAssociatedTravelersFromCursor(associatedTravelersCursor);

			return recentSearchFromCursor;
		} catch (ParseException e) {
			Log.e("Unparsable date at RecentSearch", e);
			return null;
		} catch (Exception e) {
			Log.e("Error on RecentSearch", e);
			return null;
		} finally {
			// closeCursor tolerates null, which covers the case where the traveler query never
			// ran. It also logs rather than throws, so one failed close cannot hide the other.
			closeCursor(researchSearchCursor);
			closeCursor(associatedTravelersCursor);
		}

	}

	/**
	 * Maps the current row of getById's query onto a new RecentSearch whose owner is an anonymous
	 * traveler. Every column after the stations is read by its RecentSearchCursorColumn ordinal,
	 * which must follow getById's SELECT order.
	 */
	private RecentSearch getRecentSearchFromCursor(Cursor cursor, int id) throws ParseException {
		RecentSearch recentSearch = new RecentSearch();
		recentSearch.id = id;

		// retourner les origines et destinations
		StationsDao stationDao = new StationsDao(HRA.getContext());
		// Stations are resolved from their stored RR codes through StationsDao, so the search gets
		// full station objects rather than just codes.
		recentSearch.originStation = stationDao.fetchStationByRRCode(cursor.getString(cursor
				.getColumnIndex(RecentSearchCursorColumn.code_rr_outward.name())));
		recentSearch.destinationStation = stationDao.fetchStationByRRCode(cursor.getString(cursor
				.getColumnIndex(RecentSearchCursorColumn.code_rr_inward.name())));

		String dateOutward = cursor.getString(cursor.getColumnIndex(RecentSearchCursorColumn.outward_date.name()));
		// This pattern is the same one persist writes with, so stored strings parse back. The
		// trailing Z reads a numeric zone offset such as +0100.
		DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
		recentSearch.outwardDate = formatter.parse(dateOutward);

		// inward_date is in getById's SELECT list, so the value comes from ordinal 3. When the
		// column is NULL, inwardDate stays null and a one-way search is kept as one.
		String dateInward = cursor.getColumnIndex(RecentSearchCursorColumn.inward_date.name()) == -1 ? null : cursor
				.getString(RecentSearchCursorColumn.inward_date.ordinal());
		recentSearch.inwardDate = (dateInward == null) ? null : formatter.parse(dateInward);
		// Only a stored 1 means direct; 0 or any other number gives false.
		recentSearch.direct = cursor.getLong(RecentSearchCursorColumn.direct.ordinal()) == 1;

		HumanTraveler firstTraveler = new AnonymousHumanTraveler();
		Profile profile = new Profile();
		// A null or empty age rank leaves profile.ageRank as the Profile constructor set it,
		// instead of letting valueOf fail.
		String ageRank = cursor.getString(RecentSearchCursorColumn.owner_agerank.ordinal());
		if (StringUtils.isNotEmpty(ageRank)) {
			profile.ageRank = AgeRank.valueOf(ageRank);
		}
		profile.bradeLia.type = BradeLiaType.NO_CARD;
		// The card type starts as NO_CARD and stays so when the column is NULL or holds a name
		// BradeLiaType does not know; the unknown name is only logged.
		if (!cursor.isNull(RecentSearchCursorColumn.owner_bradelia.ordinal())) {
			String ccName = null;
			try {
				ccName = cursor.getString(RecentSearchCursorColumn.owner_bradelia.ordinal());
				profile.bradeLia.type = BradeLiaType.valueOf(ccName);
			} catch (Exception e) {
				Log.e("Error while extracting commercial card with name " + ccName, e);
			}
		}
		// Unlike the card type, the fidelity program is not guarded: a NULL or unknown name throws
		// here and getById returns null.
		profile.fidelityCard = FidelityProgram.valueOf(cursor.getString(RecentSearchCursorColumn.owner_fidelitycard
				.ordinal()));
		profile.fidelityProgramCardNumber = cursor.getString(RecentSearchCursorColumn.owner_fidelityProgramCardNumber
				.ordinal());
		firstTraveler.profile = profile;
		recentSearch.firstTraveler = firstTraveler;
		// The owner's use-account flag follows the same rule, where only 1 is true.
		recentSearch.firstTravelerUseAccount = cursor.getLong(RecentSearchCursorColumn.owner_useAccount.ordinal()) == 1;

		recentSearch.favorite = cursor.getLong(RecentSearchCursorColumn.favorite.ordinal()) == 1;

		// Only 1 maps to FIRST; any other stored value, NULL included, gives SECOND.
		recentSearch.travelClass = cursor.getLong(RecentSearchCursorColumn.owner_travelclass.ordinal()) == 1 ? UserTravelClass.FIRST
				: UserTravelClass.SECOND;

		return recentSearch;
	}

	/**
	 * Reads every traveler row in query order and always closes the cursor. Humans and pets are
	 * told apart by the TYPE_PASSENGER text. A NULL companion or pet id marks a traveler built
	 * from the row itself. A non-null id is resolved through TravelerFacade.
	 */
	private List<Traveler> getAssociatedTravelersFromCursor(Cursor cursor) {
		List<Traveler> travelers = new LinkedList<Traveler>();
		try {
			while (cursor.moveToNext()) {
				// Any type other than the HUMAN name, whatever it is, is treated as a pet. A NULL
				// type throws here.
				if (cursor.getString(TravelerCursorColumn.TYPE_PASSENGER.ordinal()).equals(PassengerType.HUMAN.name())) {
					if (cursor.isNull(TravelerCursorColumn.ID_COMPANION.ordinal())) {
						HumanTraveler anonymous = readAnonymousTraveler(cursor);
						travelers.add(anonymous);
					} else {
						int travelerId = cursor.getInt(TravelerCursorColumn.ID_COMPANION.ordinal());
						travelers.add(TravelerFacade.getCompanion(travelerId));
					}
				} else {
					if (cursor.isNull(TravelerCursorColumn.ID_PET.ordinal())) {
						// For anonymous pets, we build a Pet profile on the fly
						PetTraveler unnamed = readUnnamedPet(cursor);
						travelers.add(unnamed);
					} else {
						int travelerId = cursor.getInt(TravelerCursorColumn.ID_PET.ordinal());
						travelers.add(TravelerFacade.getPet(travelerId));
					}
				}
			}
			return travelers;
		} finally {
			closeCursor(cursor);
		}
	}

	/**
	 * Builds an unsaved human traveler from the ano_* columns, with the same card fallback as the
	 * owner profile. It also copies the passenger type onto the profile.
	 */
	private HumanTraveler readAnonymousTraveler(Cursor cursor) {
		HumanTraveler anonymous = new AnonymousHumanTraveler();
		Profile profile = new Profile();
		String ageRank = cursor.getString(TravelerCursorColumn.ANO_AGERANK.ordinal());
		if (StringUtils.isNotEmpty(ageRank)) {
			profile.ageRank = AgeRank.valueOf(ageRank);
		}
		profile.bradeLia.type = BradeLiaType.NO_CARD;
		if (!cursor.isNull(TravelerCursorColumn.ANO_BRADELIA.ordinal())) {
			String ccName = null;
			try {
				ccName = cursor.getString(TravelerCursorColumn.ANO_BRADELIA.ordinal());
				profile.bradeLia.type = BradeLiaType.valueOf(ccName);
			} catch (Exception e) {
				Log.e("Error while extracting commercial card with name " + ccName, e);
			}
		}
		profile.fidelityCard = FidelityProgram.valueOf(cursor.getString(TravelerCursorColumn.ANO_FIDELITYCARD
				.ordinal()));
		// A NULL card number stays null, matching persist, which leaves the parameter unbound when
		// there is no number.
		profile.fidelityProgramCardNumber = cursor.getString(TravelerCursorColumn.ANO_CARDNUMBER.ordinal());
		profile.passengerType = PassengerType.valueOf(cursor.getString(TravelerCursorColumn.TYPE_PASSENGER.ordinal()));
		anonymous.profile = profile;
		return anonymous;
	}

	/**
	 * Unnamed pets only keep their passenger type. Age rank is cleared explicitly because persist
	 * stores no ano_* data for them.
	 */
	private PetTraveler readUnnamedPet(Cursor cursor) {
		PetTraveler anonymous = new AnonymousPetTraveler();
		Profile profile = new Profile();
		profile.passengerType = PassengerType.valueOf(cursor.getString(TravelerCursorColumn.TYPE_PASSENGER.ordinal()));
		profile.ageRank = null;
		anonymous.profile = profile;
		return anonymous;
	}

	/**
	 * Null-tolerant close that logs instead of throwing, so it can sit in finally blocks without
	 * masking the original exception.
	 */
	private void closeCursor(Cursor cursor) {
		try {
			if (cursor != null) {
				cursor.close();
			}
		} catch (Exception e) {
			Log.e("Error while closing the cursor", e);
		}
	}

	/**
	 * Turns each row of getAllCursor into a light RecentSearch. Unlike getById, exceptions are not
	 * caught here and propagate to the caller after the cursor is closed.
	 */
	public Collection<RecentSearch> getAll() {
		Collection<RecentSearch> recentSearches = new ArrayList<RecentSearch>();
		Cursor cursor = null;
		try {
			cursor = getAllCursor();
			while (cursor.moveToNext()) {
				RecentSearch search = getRecentSearchFromCursor(cursor);
				recentSearches.add(search);
			}
			return recentSearches;
		} finally {
			closeCursor(cursor);
		}
	}

	/**
	 * Returns an open cursor that the caller must close. At most 10 rows come back, favorites
	 * first and then newest search_date. max(r.id) is aliased _id, the column name Android cursor
	 * adapters require. Because the WHERE clause tests s1 and s2 columns, a search whose stations
	 * lack a label row for the default locale is left out. Searches with the same labels, dates
	 * and passenger count collapse into one row carrying the highest id.
	 */
	public Cursor getAllCursor() {
		SQLiteDatabase readDb = helper.getReadableDatabase();
		Locale currentLocal = Locale.getDefault();

		// Station labels are taken in the current locale and searches are grouped by those labels
		return readDb
				.rawQuery(
						"SELECT max(r.id) as _id, s1.label as label_outward, r.outward_date, s2.label as label_inward, r.inward_date, r.passenger_count, r.favorite, r.owner_travelClass FROM RECENT_SEARCHS r LEFT OUTER JOIN STATIONS_CTX_DATA s1 ON r.code_rr_outward = s1.code_rr LEFT OUTER JOIN STATIONS_CTX_DATA s2 ON r.code_rr_inward = s2.code_rr WHERE s1.country = ? AND s1.language = ? and s1.country = s2.country AND s1.language = s2.language GROUP BY s1.label, r.outward_date, s2.label, r.inward_date, r.passenger_count ORDER BY r.favorite DESC, r.search_date DESC LIMIT 10",
						new String[] { currentLocal.getCountry(), currentLocal.getLanguage() });
	}

	/**
	 * Reads a row shaped like getAllCursor's by SearchCursorColumn ordinal: 0 _id, 1 outward
	 * label, 2 outward date, 3 inward label, 4 inward date, 5 passenger count, 6 favorite, 7
	 * travel class. The stations it builds carry only a label, with no RR code.
	 */
	public static RecentSearch getRecentSearchFromCursor(Cursor cursor) {
		DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
		RecentSearch search = new RecentSearch();
		search.id = cursor.getInt(SearchCursorColumn.search_id.ordinal());
		Date outwardDate = null;
		Date inwardDate = null;
		// Unparsable dates are logged and left null instead of failing the row. If the inward date
		// parses but the outward one does not, inwardDate keeps its value and outwardDate is null.
		try {
			String inwardDateStr = cursor.isNull(SearchCursorColumn.inward_date.ordinal()) ? null : cursor
					.getString(SearchCursorColumn.inward_date.ordinal());
			String outwardDateStr = cursor.getString(SearchCursorColumn.outward_date.ordinal());
			inwardDate = inwardDateStr == null ? null : formatter.parse(inwardDateStr);
			outwardDate = formatter.parse(outwardDateStr);
		} catch (ParseException e) {
			Log.e("Error while parsing date", e);
		}
		search.outwardDate = outwardDate;
		search.inwardDate = inwardDate;
		search.originStation = new Station();
		search.originStation.label = cursor.getString(cursor.getColumnIndex(SearchCursorColumn.label_outward.name()));
		search.destinationStation = new Station();
		search.destinationStation.label = cursor.getString(cursor.getColumnIndex(SearchCursorColumn.label_inward
				.name()));
		// passenger_count is stored by persist as extra travelers plus one for the owner. Two
		// extras therefore come back as size 3 here.
		final int passengersCount = cursor.getInt(SearchCursorColumn.passenger_count.ordinal());
		// A size-only list that keeps the count without loading travelers. Any get call throws, so
		// callers may only ask for its size.
		search.extraTravelers = new AbstractList<Traveler>() {
			@Override
			public Traveler get(int index) {
				throw new UnsupportedOperationException("This is a stub object. This should never be accessed");
			}

			@Override
			public int size() {
				return passengersCount;
			}
		};
		search.favorite = cursor.getInt(SearchCursorColumn.favorite.ordinal()) == 1;
		search.travelClass = cursor.getLong(SearchCursorColumn.owner_travelclass.ordinal()) == 1 ? UserTravelClass.FIRST
				: UserTravelClass.SECOND;
		return search;
	}

	/** Find the distinct Origin-Destination pairs of the most recent searches */
	public Collection<OriginDestination> getOds(boolean favorite, int limit) {
		// limit also sizes the ArrayList, so a negative limit throws before the query runs. Rows
		// are filtered by the favorite flag, 1 or 0, and taken newest search_date first.
		final ArrayList<OriginDestination> result = new ArrayList<OriginDestination>(limit);
		Cursor cursor = null;
		try {
			final SQLiteDatabase readDB = helper.getReadableDatabase();
			cursor = readDB.rawQuery(
					"SELECT DISTINCT code_rr_outward, code_rr_inward FROM RECENT_SEARCHS WHERE favorite = ? ORDER BY search_date DESC LIMIT ?",
					new String[] { favorite ? "1" : "0", Integer.toString(limit) });
			while (cursor.moveToNext()) {
				String from = cursor.getString(cursor.getColumnIndex(OdCursorColumn.code_rr_outward.name()));
				String to = cursor.getString(cursor.getColumnIndex(OdCursorColumn.code_rr_inward.name()));
				Station origin = StationService.findStationByCode(from);
				Station destination = StationService.findStationByCode(to);
				// Pairs whose code no longer resolves to a station are skipped. The result can
				// therefore hold fewer than limit entries.
				if (null == origin || null == destination) {
					Log.w("null station within fav od search result");
					continue;
				}
				OriginDestination od = new OriginDestination(origin, destination);
				result.add(od);
			}
			return result;
		} finally {
			closeCursor(cursor);
		}
	}

	/**
	 * Only RECENT_SEARCHS is named in this statement; it empties that table with no condition.
	 */
	public void deleteAll() {
		SQLiteDatabase writeDB = helper.getWritableDatabase();
		writeDB.delete("RECENT_SEARCHS", null, null);
	}

	public void delete(int searchId) {
		SQLiteDatabase writeDB = helper.getWritableDatabase();
		writeDB.delete("RECENT_SEARCHS", "id=?",
				new String[] { Integer.toString(searchId) });
	}

	/**
	 * Writes the search row, reads its id back through ROWID, and only then writes one
	 * assoc_search_companions row per extra traveler. Nothing here catches errors. A null owner
	 * age rank, card type or fidelity program throws from name() and stops before any traveler row
	 * is written.
	 */
	public void persist(RecentSearch search) {
		SQLiteStatement statement = helper
				.getWritableDatabase()
				.compileStatement(
						"INSERT INTO RECENT_SEARCHS(code_rr_outward, outward_date, code_rr_inward, inward_date, passenger_count, search_date, direct, owner_ageRank, owner_bradeLia, owner_fidelityCard, owner_fidelityProgramCardNumber, owner_travelClass, owner_useAccount, favorite) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		long rowId = 0;
		// insertion de la recherche
		DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
		try {

			statement.bindString(SearchInsertColumn.CODE_RR_OUTWARD.index, search.originStation.codeRR);
			statement.bindString(SearchInsertColumn.CODE_RR_INWARD.index, search.destinationStation.codeRR);

			statement.bindString(SearchInsertColumn.OUTWARD_DATE.index, formatter.format(search.outwardDate));
			if (search.inwardDate == null) {
				statement.bindNull(SearchInsertColumn.INWARD_DATE.index);
			} else {
				statement.bindString(SearchInsertColumn.INWARD_DATE.index, formatter.format(search.inwardDate));
			}
			// Counts the owner too, so two extra travelers are stored as 3; the list view reads
			// this number back as a size.
			statement.bindLong(SearchInsertColumn.PASSENGER_COUNT.index, search.extraTravelers.size() + 1);
			// Current time in epoch milliseconds; getAllCursor and getOds sort on it to find the
			// newest searches.
			statement.bindLong(SearchInsertColumn.SEARCH_DATE.index, new Date().getTime());
			statement.bindLong(SearchInsertColumn.DIRECT.index, search.direct ? 1 : 0);

			statement.bindString(SearchInsertColumn.OWNER_AGERANK.index, search.firstTraveler.profile.ageRank.name());
			statement.bindString(SearchInsertColumn.OWNER_BRADELIA.index,
					search.firstTraveler.profile.bradeLia.type.name());
			statement.bindString(SearchInsertColumn.OWNER_FIDELITYCARD.index,
					search.firstTraveler.profile.fidelityCard.name());
			// With no card number, the parameter is left unbound and SQLite stores NULL for it.
			if (search.firstTraveler.profile.fidelityProgramCardNumber != null) {
				statement.bindString(SearchInsertColumn.OWNER_FIDELITYCARDNUMBER.index,
						search.firstTraveler.profile.fidelityProgramCardNumber);
			}
			statement.bindLong(SearchInsertColumn.OWNER_TRAVEL_CLASS.index, search.travelClass.numericalFormat());
			statement.bindLong(SearchInsertColumn.OWNER_USE_ACCOUNT.index, search.firstTravelerUseAccount ? 1 : 0);

			statement.bindLong(SearchInsertColumn.FAVORITE.index, search.favorite ? 1 : 0);

			// executeInsert returns the new row id, which is then used to find the search's id
			// column.
			rowId = statement.executeInsert();
		} finally {
			try {
				if (statement != null) {
					statement.close();
				}
			} catch (Exception e) {
				Log.e("Error while closing compiled statement", e);
			}

		}

		Integer id = null;

		Cursor c = null;
		try {
			// The id column is read back by ROWID because the traveler rows reference it as
			// id_search.
			c = helper.getReadableDatabase().query("RECENT_SEARCHS", new String[] { "id" }, "ROWID = ?",
					new String[] { Long.toString(rowId) }, null, null, null);
			if (c.moveToFirst()) {
				id = c.getInt(0);
			}
		} finally {
			closeCursor(c);
		}

		// If the lookup found no row, the search id is not set and no traveler rows are written.
		if (id != null) {
			search.id = id;
			SQLiteStatement compliedStatement = helper
					.getWritableDatabase()
					.compileStatement(
							"INSERT INTO assoc_search_companions(id_search, id_companion, id_pet, type_passenger, ano_ageRank, ano_bradeLia, ano_fidelityCard, ano_fidelityProgramCardNumber)VALUES (?,?,?,?,?,?,?,?)");
			try {
				for (Traveler t : search.extraTravelers) {
					// Clearing first resets every parameter to NULL. Otherwise values bound for
					// one traveler, such as an anonymous person's card data, would carry into the
					// next row.
					compliedStatement.clearBindings();
					compliedStatement.bindLong(AssocInsertColumn.ID_SEARCH.place, id);
					// passengerType is bound for every traveler before its kind is checked, so a
					// null type throws even for a traveler of an unrecognised class.
					compliedStatement.bindString(AssocInsertColumn.TYPE_PASSENGER.place,
							t.profile.passengerType.name());

					// The order of these instanceof tests decides which id column a traveler
					// fills. A Pet gets id_pet, a Companion gets id_companion, and anonymous
					// travelers leave both NULL.
					if (t instanceof Pet) {
						compliedStatement.bindLong(AssocInsertColumn.ID_PET.place, ((Pet) t).id);
						compliedStatement.executeInsert();
					} else if (t instanceof Companion) {
						compliedStatement.bindLong(AssocInsertColumn.ID_COMPANION.place, ((Companion) t).id);
						compliedStatement.executeInsert();
					} else if (t instanceof AnonymousHumanTraveler) {
						compliedStatement.bindNull(AssocInsertColumn.ID_COMPANION.place);
						compliedStatement.bindString(AssocInsertColumn.ANO_AGERANK.place, t.profile.ageRank.name());
						compliedStatement.bindString(AssocInsertColumn.ANO_BRADELIA.place,
								t.profile.bradeLia.type.name());
						compliedStatement.bindString(AssocInsertColumn.ANO_FIDELITYCARD.place,
								t.profile.fidelityCard.name());
						if (t.profile.fidelityProgramCardNumber != null) {
							compliedStatement.bindString(AssocInsertColumn.ANO_FIDELITYCARDNUMBER.place,
									t.profile.fidelityProgramCardNumber);
						}
						compliedStatement.executeInsert();
					} else if (t instanceof AnonymousPetTraveler) {
						// Nothing else to add : those guys don't have any surprise...
						compliedStatement.executeInsert();
					} else {
						// A traveler of any other class is logged and gets no row, so it will be
						// missing when getById reloads the search.
						Log.e("Type de traveler non reconnu pour insertion dans Recent Searches");
					}
				}
			} finally {
				try {
					if (compliedStatement != null) {
						compliedStatement.close();
					}
				} catch (Exception e) {
					Log.e("Error while closing compliedStatement", e);
				}
			}
		}
	}

	/**
	 * Sets favorite to 1 or 0 on the row with that id; the column name comes from the
	 * SearchCursorColumn constant.
	 */
	public void setFavorite(int searchId, boolean favorite) {
		SQLiteDatabase writeDB = helper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(SearchCursorColumn.favorite.name(), favorite ? 1 : 0);
		writeDB.update("RECENT_SEARCHS", values, "id=?",
				new String[] { Integer.toString(searchId) });
	}

	/**
	 * Les macros de Search correspondants.
	 */
	private enum SearchInsertColumn {
		/**
		 * One-based bind positions, as SQLiteStatement requires. Each number must match the place
		 * of its column in persist's INSERT list.
		 */
		CODE_RR_OUTWARD(1),
		OUTWARD_DATE(2),
		CODE_RR_INWARD(3),
		INWARD_DATE(4),
		PASSENGER_COUNT(5),
		SEARCH_DATE(6),
		DIRECT(7),
		OWNER_AGERANK(8),
		OWNER_BRADELIA(9),
		OWNER_FIDELITYCARD(10),
		OWNER_FIDELITYCARDNUMBER(11),
		OWNER_TRAVEL_CLASS(12),
		OWNER_USE_ACCOUNT(13),
		FAVORITE(14);

		public int index;

		SearchInsertColumn(int index) {
			this.index = index;
		}
	}

	private enum AssocInsertColumn {
		/**
		 * One-based bind positions matching the column order of the assoc_search_companions INSERT
		 * in persist.
		 */
		ID_SEARCH(1),
		ID_COMPANION(2),
		ID_PET(3),
		TYPE_PASSENGER(4),
		ANO_AGERANK(5),
		ANO_BRADELIA(6),
		ANO_FIDELITYCARD(7),
		ANO_FIDELITYCARDNUMBER(8);

		public int place;

		AssocInsertColumn(int place) {
			this.place = place;
		}
	}

	private enum RecentSearchCursorColumn {
		/**
		 * Ordinals must follow the SELECT order in getById's first query, since most of these
		 * columns are read by position.
		 */
		code_rr_outward, outward_date, code_rr_inward, inward_date, direct, owner_agerank, owner_bradelia, owner_fidelitycard, owner_fidelityProgramCardNumber, owner_travelclass, owner_useAccount, favorite
	}

	private enum SearchCursorColumn {
		/**
		 * Ordinals follow getAllCursor's SELECT order, where _id sits in the search_id slot. The
		 * label names are read by column name instead, so they must match the SQL aliases.
		 */
		search_id, label_outward, outward_date, label_inward, inward_date, passenger_count, favorite, owner_travelclass, search_date
	}

	private enum OdCursorColumn {
		/**
		 * Read by name with getColumnIndex, so the names must match the columns selected in
		 * getOds.
		 */
		code_rr_outward, code_rr_inward
	}

	private enum TravelerCursorColumn {
		/**
		 * Ordinals follow the SELECT order of getById's traveler query, from id_companion through
		 * ano_fidelityProgramCardNumber.
		 */
		ID_COMPANION, ID_PET, TYPE_PASSENGER, ANO_AGERANK, ANO_BRADELIA, ANO_FIDELITYCARD, ANO_CARDNUMBER
	}
}
