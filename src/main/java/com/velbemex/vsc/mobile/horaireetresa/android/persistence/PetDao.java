/*
 * Maps Pet objects to and from rows of the SQLite table pets, in the same way as CompanionDao but
 * with only name, type and publicCompanionId columns. toContentValues flattens a pet for insert
 * and update, and fromCursor rebuilds one with a fresh Profile from a query using the PetColumn
 * projection. save picks insert when the pet has no id and update otherwise. insert writes the
 * generated _id back onto the pet, so saving it again updates the same row.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.persistence;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Pet;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;
import com.velbemex.vsc.mobile.horaireetresa.android.di.InjectableBase;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import app.ui.dimens.Logger2;

import java.util.ArrayList;
import java.util.List;

public class PetDao extends InjectableBase implements PetStore {
	/**
	 * Column names of the pets table; ordinal() is the index into COLUMNS and into each cursor, so
	 * declaration order must match what fromCursor reads.
	 */
	private enum PetColumn {
		_id,
		name,
		type,
		publicCompanionId;

		// Projection in declaration order, so ordinal() is the cursor column index
		static final String[] COLUMNS = new String[values().length];
		static {
			for (int i = 0; i < COLUMNS.length; i++) {
				COLUMNS[i] = values()[i].name();
			}
		}
	}

	private ContentValues toContentValues(Pet pet) {
		ContentValues values = new ContentValues();

		// The display name is what gets stored, and fromCursor reads it back into the name field.
		values.put(PetColumn.name.name(), pet.getDisplayName());
		// Type is null when the pet has no profile, and fromCursor then leaves passengerType
		// unset.
		values.put(PetColumn.type.name(), (pet.profile == null) ? null : pet.getPassengerType());
		values.put(PetColumn.publicCompanionId.name(), pet.getPublicCompanionID());
		return values;
	}

	private Pet fromCursor(Cursor cursor) {
		Pet pet = new Pet();
		pet.id = cursor.getInt(PetColumn._id.ordinal());
		pet.name = cursor.getString(PetColumn.name.ordinal());
		pet.profile = new Profile();

		String type = cursor.getString(PetColumn.type.ordinal());
		if (StringUtils.isNotEmpty(type)) {
			pet.profile.passengerType = PassengerType.valueOf(type);
		}

		// Pets are always read back without an age rank, whatever the Profile default is.
		pet.profile.ageRank = null;
		pet.publicCompanionID = cursor.getString(PetColumn.publicCompanionId.ordinal());

		return pet;
	}

	/**
	 * Finds the new _id through the returned rowid; a failed insert returns -1, matches no row and
	 * leaves id unchanged.
	 */
	public void insert(Pet pet) {
		long rowId = injectedService.getWritableDatabase().insert("pets", "", toContentValues(pet));
		Cursor cursor = injectedService.getReadableDatabase().rawQuery("SELECT _id from pets where rowid = ?", new String[] { Long.toString(rowId) });
		if(cursor.moveToFirst())
		{
			pet.id = cursor.getInt(0);
		}
		cursor.close();
	}

	public void update(Pet pet) {
		// Needs a non-null id, since id.toString() is called.
		injectedService.getWritableDatabase().update("pets", toContentValues(pet), "_id = ?", new String[] { pet.id.toString() });
	}

	@Override
	public void deleteAll() {
		injectedService.getWritableDatabase().delete("pets", null, null);
	}

	@Override
	public void delete(Pet pet) {
		// An unsaved pet has no row, so nothing is deleted.
		if (pet.id != null) {
			injectedService.getWritableDatabase().delete("pets", "_id = ?", new String[] { Integer.toString(pet.id) });
		}
	}

	@Override
	public Pet findById(int petId) {
		SQLiteDatabase db = injectedService.getReadableDatabase();
		Cursor cursor = null;
		try {
			// Returns null when no row has this id; close errors below are logged, not thrown.
			cursor = db.query("pets", PetColumn.COLUMNS, "_id = ?", new String[]{Integer.toString(petId)}, null, null, null);
			if (cursor.moveToFirst()) {
				return fromCursor(cursor);
			} else {
				return null;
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
	}

	@Override
	public void save(Pet pet) {
		if (pet.id == null) {
			insert(pet);
		} else {
			update(pet);
		}
	}

	@Override
	public List<Pet> findAll() {
		SQLiteDatabase db = injectedService.getReadableDatabase();
		List<Pet> pets = new ArrayList<>();
		Cursor cursor = null;
		try {
			// Sorted by name; an empty table gives an empty list.
			cursor = db.query("pets", PetColumn.COLUMNS, null, null, null, null, PetColumn.name.name());
			if (cursor.moveToFirst()) {
				while (!cursor.isAfterLast()) {
					pets.add(fromCursor(cursor));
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
		return pets;
	}

	public PetDao(Context context) {
		super(context);
	}
}
