/*
 * Stores and reads recently used addresses in the RECENT_ADDRESS SQLite table through the injected
 * open helper. persist inserts a row stamped with the current time in milliseconds and writes the
 * generated id back into the bean, while updateTimestamp restamps rows by code so they move up in
 * getAllCursor's ordering. Reads turn cursor rows into RecentAddress objects through
 * getRecentAddressFromCursor, which relies on the Column enum ordinals matching the position of
 * each column in the select lists. Each method gets its database from the helper when called and
 * closes its own cursors and statements, except getAllCursor, whose cursor the caller must close.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.RecentAddress;
import com.velbemex.vsc.mobile.horaireetresa.android.di.InjectableBase;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

public class RecentAddressDAO extends InjectableBase {

	/**
	 * One-based positions of the placeholders in persist's INSERT, in the same order as its column
	 * list; reordering either side binds values to the wrong columns.
	 */
	private enum BindIndex {
		CODE(1), LABEL(2), LATITUDE(3), LONGITUDE(4), CATEGORY(5), COUNTRY(6), POSTAL_CODE(7), RRCODE(8), TYPE(9), SCORE(10), ADMIN_REGION(11), INSERT_DATE(12);

		private BindIndex(int index) {
			this.index = index;
		}

		public int index;
	}

	// The recent addresses table is in the app's database at its current version, which the app's own helper opens
	// (the old DatabaseHelper opens that database at an older version, which SQLite refuses).
	private final SQLiteOpenHelper helper = injectedService;

	public RecentAddressDAO() {
		super(HRA.getContext());
	}

	/**
	 * Most columns are read by Column ordinal, so this only works for cursors whose select list
	 * starts with id and then follows the Column order, as in getById and getAllCursor, where the
	 * max(id) alias sits at position 0.
	 */
	public static RecentAddress getRecentAddressFromCursor(Cursor cursor) {
		RecentAddress recentAddress = new RecentAddress();
		recentAddress.dbID = cursor.getInt(Column.id.ordinal());
		recentAddress.setId(cursor.getString(cursor.getColumnIndex(Column.code.name())));
		recentAddress.setLabel(cursor.getString(cursor.getColumnIndex(Column.label.name())));
		recentAddress.setLatitude(cursor.getDouble(Column.latitude.ordinal()));
		recentAddress.setLongitude(cursor.getDouble(Column.longitude.ordinal()));
		recentAddress.setCategory(cursor.getString(Column.category.ordinal()));
		recentAddress.setCountry(cursor.getString(Column.country.ordinal()));
		recentAddress.setPostalCode(cursor.getString(Column.postalCode.ordinal()));
		recentAddress.setRRCode(cursor.getString(Column.rrcode.ordinal()));
		recentAddress.setType(cursor.getString(Column.type.ordinal()));
		recentAddress.setScore(cursor.getDouble(Column.score.ordinal()));
		recentAddress.setAdminRegion(cursor.getString(Column.adminRegion.ordinal()));
		return recentAddress;
	}

	/** Returns a RecentAddress corresponding to id */
	public RecentAddress getById(int id) {
		RecentAddress recentAddress = null;
		SQLiteDatabase db = helper.getReadableDatabase();
		Cursor researchAddressCursor = null;
		try {
			researchAddressCursor = db.rawQuery("SELECT r.id, r.code, r.label, r.latitude, r.longitude, r.category, r.country, r.postalCode, r.rrcode, r.type, r.score, r.adminRegion " +
					"FROM RECENT_ADDRESS r " +
					"WHERE r.id = ?", new String[] { Integer.toString(id) });
			if (researchAddressCursor.moveToFirst()) {
				recentAddress = getRecentAddressFromCursor(researchAddressCursor, id);
			}
		} catch (Exception e) {
			Log.e("Error on RecentAddress", e);
		} finally {
			closeCursor(researchAddressCursor);
		}
		return recentAddress;
	}

	/** Returns true if a RecentAddress corresponding to code is registered */
	public boolean isRecentAddressExist(String code) {
		boolean exist = false;
		SQLiteDatabase db = helper.getReadableDatabase();
		Cursor researchAddressCursor = null;
		try {
			researchAddressCursor = db.rawQuery("SELECT r.code, r.label, r.latitude, r.longitude, r.category, r.country, r.postalCode, r.rrcode, r.type, r.score, r.adminRegion " +
					"FROM RECENT_ADDRESS r " +
					"WHERE r.code = ?", new String[] { code });
			return researchAddressCursor.moveToFirst();
		} catch (Exception e) {
			Log.e("Error on RecentAddress", e);
		} finally {
			closeCursor(researchAddressCursor);
		}
		return exist;
	}

	/**
	 * Sets dbID to the requested id after mapping, which is the same value getById selected in
	 * column 0.
	 */
	private RecentAddress getRecentAddressFromCursor(Cursor cursor, int id) throws ParseException {
		RecentAddress recentAddress = getRecentAddressFromCursor(cursor);
		recentAddress.dbID = id;
		return recentAddress;
	}

	/**
	 * Close failures are logged rather than thrown, so a failing close cannot hide the result or
	 * exception of the caller's try block.
	 */
	private void closeCursor(Cursor cursor) {
		if (cursor != null) {
			try {
				cursor.close();
			} catch (Exception e) {
				Log.e("Error while closing the cursor", e);
			}
		}
	}

	/** Returns the three most recent RecentAddresses, one per label */
	public Collection<RecentAddress> getAll() {
		Collection<RecentAddress> recentAddress = new ArrayList<RecentAddress>();
		Cursor cursor = null;
		try {
			cursor = getAllCursor();
			while (cursor.moveToNext()) {
				RecentAddress address = getRecentAddressFromCursor(cursor);
				recentAddress.add(address);
			}
			return recentAddress;
		} finally {
			closeCursor(cursor);
		}
	}

	public Cursor getAllCursor() {
		SQLiteDatabase readDb = helper.getReadableDatabase();
		// SQLite fills the bare columns of a single max() aggregate from the row holding that
		// maximum, so each label group yields its newest row by id; the three groups with the
		// latest insert_date are kept.
		return readDb.rawQuery("SELECT max(r.id) as _id, r.code, r.label, r.latitude, r.longitude, r.category, r.country, r.postalCode, r.rrcode, r.type, r.score, r.adminRegion " +
				"FROM RECENT_ADDRESS r " +
				"GROUP BY r.label " +
				"ORDER BY r.insert_date DESC " +
				"LIMIT 3",
				new String[0]);
	}

	/** Deletes all the RecentAddresses */
	public void deleteAll() {
		// A null where clause deletes every row of the table.
		SQLiteDatabase writeDB = helper.getWritableDatabase();
		writeDB.delete("RECENT_ADDRESS", null, null);
	}

	/** Delete a certain RecentAddress */
	public void delete(int addressId) {
		SQLiteDatabase writeDB = helper.getWritableDatabase();
		writeDB.delete("RECENT_ADDRESS", "id=?", new String[] { Integer.toString(addressId) });
	}

	/** Persist a new RecentAddress in database */
	public void persist(RecentAddress address) {
		// Parameters left unbound in a fresh compiled statement are inserted as NULL, which is how
		// each null optional field is stored.
		long rowId;
		SQLiteStatement insertIntoRecentAddress = helper.getWritableDatabase().compileStatement(
						"INSERT INTO RECENT_ADDRESS (" +
								"code, " +
								"label, " +
								"latitude, " +
								"longitude, " +
								"category, " +
								"country, " +
								"postalCode, " +
								"rrcode, " +
								"type, " +
								"score, " +
								"adminRegion, " +
								"insert_date" +
								") " +
								"VALUES (?,?,?,?,?,?,?,?,?,?,?,?)");
		try {
			// getId and getLabel must be non-null, because bindString rejects a null value.
			insertIntoRecentAddress.bindString(BindIndex.CODE.index, address.getId());
			insertIntoRecentAddress.bindString(BindIndex.LABEL.index, address.getLabel());
			if (address.getLatitude() != null) {
				insertIntoRecentAddress.bindDouble(BindIndex.LATITUDE.index, address.getLatitude());
			}
			if (address.getLongitude() != null) {
				insertIntoRecentAddress.bindDouble(BindIndex.LONGITUDE.index, address.getLongitude());
			}
			if (address.getCategory() != null) {
				insertIntoRecentAddress.bindString(BindIndex.CATEGORY.index, address.getCategory());
			}
			if (address.getCountry() != null) {
				insertIntoRecentAddress.bindString(BindIndex.COUNTRY.index, address.getCountry());
			}
			if (address.getPostalCode() != null) {
				insertIntoRecentAddress.bindString(BindIndex.POSTAL_CODE.index, address.getPostalCode());
			}
			if (address.getRRCode() != null) {
				insertIntoRecentAddress.bindString(BindIndex.RRCODE.index, address.getRRCode());
			}
			if (address.getType() != null) {
				insertIntoRecentAddress.bindString(BindIndex.TYPE.index, address.getType());
			}
			if (address.getScore() != null) {
				insertIntoRecentAddress.bindDouble(BindIndex.SCORE.index, address.getScore());
			}
			if (address.getAdminRegion() != null) {
				insertIntoRecentAddress.bindString(BindIndex.ADMIN_REGION.index, address.getAdminRegion());
			}
			// Stored as milliseconds since the epoch, the value that getAllCursor orders by.
			insertIntoRecentAddress.bindLong(BindIndex.INSERT_DATE.index, new Date().getTime());
			rowId = insertIntoRecentAddress.executeInsert();
		} finally {
			if (insertIntoRecentAddress != null) {
				try {
					insertIntoRecentAddress.close();
				} catch (Exception e) {
					Log.e("Error while closing compiled statement", e);
				}
			}
		}
		Cursor c = null;
		Integer id = null;
		try {
			// executeInsert returns the SQLite rowid, so the id column is looked up by that rowid;
			// if no row matches, dbID keeps its earlier value.
			c = helper.getReadableDatabase().query("RECENT_ADDRESS", new String[] { "id" }, "ROWID = ?", new String[] { Long.toString(rowId) }, null, null, null);
			if (c.moveToFirst()) {
				id = c.getInt(0);
			}
		} finally {
			closeCursor(c);
		}
		if (id != null) {
			address.dbID = id;
		}
	}

	/**
	 * update the timestamp of the recentAddress
	 * @param code Code id of the object recentAddress
	 */
	public void updateTimestamp(String code) {
		ContentValues cv = new ContentValues();
		// SQLite column names ignore case, so the enum name INSERT_DATE targets the insert_date
		// column; every row with this code gets the same new time.
		cv.put(BindIndex.INSERT_DATE.name(), Long.valueOf(new Date().getTime()));
		SQLiteDatabase writeDB = helper.getWritableDatabase();
		writeDB.update("RECENT_ADDRESS", cv, "code=?", new String[] { code });
	}

	/**
	 * The ordinals (id = 0 through adminRegion = 11) must match the column positions in the select
	 * lists read by getRecentAddressFromCursor.
	 */
	private enum Column {
		id, code, label, latitude, longitude, category, country, postalCode, rrcode, type, score, adminRegion
	}
}
