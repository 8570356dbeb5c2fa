/*
 * Maps Companion objects to and from rows of the SQLite table companions, reached through the
 * injectedService helper inherited from InjectableBase. Writes go through toContentValues, which
 * flattens a companion and its profile into named columns. Reads query with the CompanionColumn
 * projection and rebuild each row with fromCursor. save picks insert for a companion without an id
 * and update otherwise, and insert writes the generated _id back so a later save updates that row
 * instead of adding another.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.persistence;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.velbemex.core.model.common.AgeRank;
import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;
import com.velbemex.vsc.mobile.horaireetresa.android.di.InjectableBase;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import app.ui.dimens.Logger2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CompanionDao extends InjectableBase implements CompanionStore {
	/**
	 * Column names of the companions table; name() is the column name and ordinal() its index in
	 * COLUMNS, so reordering, adding or removing a constant shifts every index fromCursor reads.
	 */
	private enum CompanionColumn {
		_id,
		civility,
		firstName,
		lastName,
		phoneNumber,
		email,
		birthday,
		ageRank,
		bradeLia,
		bradeLiaNumber,
		fidelityCard,
		fidelityProgramCardNumber,
		eligibleSms,
		eligibleDemat,
		ticketLess,
		publicCompanionId,
		age;

		// Projection in declaration order, so ordinal() is the cursor column index
		static final String[] COLUMNS = new String[CompanionColumn.values().length];

		static {
			// Built once at class load, for example COLUMNS[0] is "_id" and COLUMNS[16] is "age".
			for (int i = 0; i < COLUMNS.length; i++) {
				COLUMNS[i] = CompanionColumn.values()[i].name();
			}
		}
	}

	/**
	 * Builds the values for insert and update; _id is left out so the database assigns it on
	 * insert and update never changes it. Enums are stored by name(), and booleans are stored as
	 * values that fromCursor reads back by comparing with 1.
	 */
	private ContentValues toContentValues(Companion accompagnateur) {
		ContentValues values = new ContentValues();
		values.put(CompanionColumn.civility.name(), accompagnateur.getCivility() == null ? null : accompagnateur.getCivility().name());
		values.put(CompanionColumn.firstName.name(), accompagnateur.getFirstName());
		values.put(CompanionColumn.lastName.name(), accompagnateur.getLastName());
		// Birthday is stored as epoch milliseconds, or null; fromCursor rebuilds a Date only when
		// the column is not null.
		values.put(CompanionColumn.birthday.name(), accompagnateur.getBirthday() == null ? null : accompagnateur.getBirthday().getTime());
		values.put(CompanionColumn.phoneNumber.name(), accompagnateur.phoneNumber);
		values.put(CompanionColumn.email.name(), accompagnateur.email);
		// With no profile every profile column is written as null, so fromCursor leaves ageRank
		// unset and falls back to NO_CARD.
		values.put(CompanionColumn.ageRank.name(), accompagnateur.profile == null ? null : accompagnateur.profile.ageRank.name());
		values.put(CompanionColumn.bradeLia.name(), accompagnateur.profile == null ? null : accompagnateur.profile.bradeLia.type.name());
		values.put(CompanionColumn.bradeLiaNumber.name(), accompagnateur.profile == null ? null : accompagnateur.profile.bradeLia.cardNumber);
		values.put(CompanionColumn.fidelityCard.name(), accompagnateur.profile == null || accompagnateur.profile.fidelityCard == null ? null : accompagnateur.profile.fidelityCard.name());
		values.put(CompanionColumn.fidelityProgramCardNumber.name(), accompagnateur.profile == null ? null : accompagnateur.profile.fidelityProgramCardNumber);
		values.put(CompanionColumn.eligibleSms.name(), accompagnateur.isEligibleSms());
		values.put(CompanionColumn.eligibleDemat.name(), accompagnateur.isEligibleDemat());
		values.put(CompanionColumn.ticketLess.name(), accompagnateur.isTicketLess());
		values.put(CompanionColumn.publicCompanionId.name(), accompagnateur.getPublicCompanionID());
		values.put(CompanionColumn.age.name(), accompagnateur.age);
		return values;
	}

	/**
	 * Reads the current row of a cursor queried with CompanionColumn.COLUMNS, so each ordinal
	 * matches its column; a new Profile is always attached, even when all profile columns are
	 * null.
	 */
	public static Companion fromCursor(Cursor cursor) {
		Companion companion = new Companion();
		companion.id = cursor.getInt(CompanionColumn._id.ordinal());
		companion.civility = CivilityParser.INSTANCE.parseCivility(cursor.getString(CompanionColumn.civility.ordinal()));
		companion.firstName = cursor.getString(CompanionColumn.firstName.ordinal());
		companion.lastName = cursor.getString(CompanionColumn.lastName.ordinal());
		companion.phoneNumber = cursor.getString(CompanionColumn.phoneNumber.ordinal());
		companion.email = cursor.getString(CompanionColumn.email.ordinal());

		if (!cursor.isNull(CompanionColumn.birthday.ordinal())) {
			companion.birthday = new Date(cursor.getLong(CompanionColumn.birthday.ordinal()));
		}

		companion.profile = new Profile();

		String ageRank = cursor.getString(CompanionColumn.ageRank.ordinal());
		// A null or empty rank keeps the Profile's default ageRank.
		if (StringUtils.isNotEmpty(ageRank)) {
			companion.profile.ageRank = AgeRank.valueOf(ageRank);
		}
		// NO_CARD stays when the column is null or holds a name valueOf rejects; that failure is
		// logged, not thrown, so one bad value does not stop the read.
		companion.profile.bradeLia.type = BradeLiaType.NO_CARD;
		if (!cursor.isNull(CompanionColumn.bradeLia.ordinal())) {
			String cardName = null;
			try {
				cardName = cursor.getString(CompanionColumn.bradeLia.ordinal());
				companion.profile.bradeLia.type = BradeLiaType.valueOf(cardName);
			} catch (Exception e) {
				Logger2.logErrorWithThrowable("Error while extracting commercial card with name "+cardName, e);
			}
		}
		companion.profile.fidelityCard = cursor.isNull(CompanionColumn.fidelityCard.ordinal()) ? null : FidelityProgram.valueOf(cursor.getString(CompanionColumn.fidelityCard.ordinal()));
		companion.profile.fidelityProgramCardNumber = cursor.isNull(CompanionColumn.fidelityProgramCardNumber.ordinal()) ? null : cursor.getString(CompanionColumn.fidelityProgramCardNumber.ordinal());
		// Only a stored 1 gives true.
		companion.eligibleSms = cursor.getInt(CompanionColumn.eligibleSms.ordinal())==1;
		companion.eligibleDemat = cursor.getInt(CompanionColumn.eligibleDemat.ordinal())==1;
		companion.ticketless = cursor.getInt(CompanionColumn.ticketLess.ordinal())==1;
		companion.publicCompanionID = cursor.getString(CompanionColumn.publicCompanionId.ordinal());
		companion.profile.bradeLia.cardNumber = cursor.getString(CompanionColumn.bradeLiaNumber.ordinal());

		if(!cursor.isNull(CompanionColumn.age.ordinal())) {
			companion.age = cursor.getInt(CompanionColumn.age.ordinal());
		}

		return companion;
	}

	/**
	 * Looks up the new row's _id through the returned rowid and stores it on the object; a failed
	 * insert returns -1, matches no row and leaves id unchanged.
	 */
	public void insert(Companion accompagnateur) {
		long rowId = injectedService.getWritableDatabase().insert("companions", "", toContentValues(accompagnateur));
		Cursor cursor = injectedService.getReadableDatabase().rawQuery("SELECT _id from companions where rowid = ?", new String[] { Long.toString(rowId) });
		if (cursor.moveToFirst()) {
			accompagnateur.id = cursor.getInt(0);
		}
		cursor.close();
	}

	public void update(Companion accompagnateur) {
		// Needs a non-null id, since id.toString() is called.
		injectedService.getWritableDatabase().update("companions", toContentValues(accompagnateur), "_id = ?", new String[] { accompagnateur.id.toString() });
	}

	@Override
	public void deleteAll() {
		injectedService.getWritableDatabase().delete("companions", null, null);
	}

	@Override
	public Companion findById(int accompagnateurId) {
		SQLiteDatabase db = injectedService.getReadableDatabase();
		Cursor cursor = null;
		try {
			cursor = db.query("companions", CompanionColumn.COLUMNS, "_id = ?", new String[] { Integer.toString(accompagnateurId) }, null, null, null);
			if (cursor.moveToFirst()) {
				return fromCursor(cursor);
			} else {
				return null;
			}
		} finally {
			// Close errors are logged and swallowed so they do not replace the returned value or
			// an exception from the query.
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Exception cursorCloseException) {
					Logger2.logErrorWithThrowable("Error while closing the cursor", cursorCloseException);
				}
			}
		}
	}

	@Override
	public List<Companion> findAll() {
		SQLiteDatabase db = injectedService.getReadableDatabase();
		List<Companion> accompagnateurs = new ArrayList<>();
		Cursor cursor = null;
		try {
			// Sorted by firstName; an empty table gives an empty list, not null.
			cursor = db.query("companions", CompanionColumn.COLUMNS, null, null, null, null, CompanionColumn.firstName.name());
			if (cursor.moveToFirst()) {
				while (!cursor.isAfterLast()) {
					accompagnateurs.add(fromCursor(cursor));
					cursor.moveToNext();
				}
			}
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Exception cursorCloseException) {
					Logger2.logErrorWithThrowable("Error while closing the cursor", cursorCloseException);
				}
			}
		}
		return accompagnateurs;
	}

	@Override
	public void delete(Companion accompagnateur) {
		// A companion never saved has no id and no row, so nothing is deleted.
		if (accompagnateur.id != null) {
			injectedService.getWritableDatabase().delete("companions", "_id = ?", new String[] { Integer.toString(accompagnateur.id) });
		}
	}

	@Override
	public long count() {
		// The compiled statement is closed in finally even when the query throws.
		SQLiteStatement statement = injectedService.getReadableDatabase().compileStatement("SELECT COUNT(*) FROM companions");
		try {
			return statement.simpleQueryForLong();
		} finally {
			statement.close();
		}
	}

	public CompanionDao(Context context) {
		super(context);
	}

	@Override
	public void save(Companion accompagnateur) {
		if (accompagnateur.id == null) {
			insert(accompagnateur);
		} else {
			update(accompagnateur);
		}
	}
}
