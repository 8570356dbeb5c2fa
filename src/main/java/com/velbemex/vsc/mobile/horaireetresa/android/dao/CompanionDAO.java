/*
 * Stores Companion records in the "companions" SQLite table through the shared DatabaseHelper, and
 * keeps each companion's avatar as a PNG in the app's private files. persist and save write the
 * avatar first so that its new file name goes into the row, then insert or update the row.
 * fromCursor turns a row back into a Companion and reloads its bitmap, reading columns by F
 * ordinal, so it needs a cursor projected with F.STRING_VALUES as produced by getById and
 * getAllCompanionsCursor. delete removes the avatar file before the row.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Bitmap;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.db.DatabaseHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AgeRankEnum;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.BookingHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.PhotoUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.FileUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class CompanionDAO {

  /**
   * Table columns in projection order; fromCursor reads by ordinal(), so the order here must match
   * every projection passed to it. STRING_VALUES holds the constant names, which are also the
   * column names.
   */
  private enum F {
    _id, civility, firstName, lastName, phoneNumber, email, birthday, ageRank, bradeLia, fidelityCard, fidelityProgramCardNumber, eligibleSms, eligibleDemat, ticketLess, publicCompanionId, avatarURI;
    static final String STRING_VALUES[];

    static {
      F values[] = values();
      STRING_VALUES = new String[values.length];
      for (int i = 0; i < values.length; i++) {
        STRING_VALUES[i] = values[i].name();
      }
    }
  }

  private DatabaseHelper helper;

  public CompanionDAO(Context context) {
    helper = DatabaseHelper.getInstance(context);
  }

  public Companion getById(final int _id, final Context pContext) {
    final SQLiteDatabase db = helper.getReadableDatabase();

    Cursor cursor = null;
    try {
      // Looks up one row by primary key and returns null when none matches.
      cursor = db.query("companions", F.STRING_VALUES, F._id + " = ?",
          new String[] {
              Integer.toString(_id)
      }, null, null, null);
      if (cursor.moveToFirst()) {
        return fromCursor(cursor, pContext);
      } else {
        return null;
      }
    } finally {
      // Runs after the return value has been built, so the cursor is closed on both the found and
      // not-found paths.
      try {
        if (cursor != null) {
          cursor.close();
        }
      } catch (Exception e) {
        Log.e("Error while closing the cursor", e);
      }
    }
  }

  public void persist(final Companion companion, final Context pContext) {
    final SQLiteDatabase db = helper.getWritableDatabase();
    // Must come before createContentValues so that the freshly written avatar file name is stored
    // in the row.
    persistAvatar(companion, pContext);
    ContentValues valuesToInsert = createContentValues(companion);
    // insert returns the SQLite rowid, or -1 on failure; the id column is then read back by that
    // rowid.
    long rowid = db.insert("companions", "", valuesToInsert);
    final SQLiteDatabase read = helper.getReadableDatabase();
    Cursor cursor = read.rawQuery("SELECT " + F._id.name() + " from companions where rowid = ?", new String[] {
      Long.toString(rowid)
    });
    // Assumes the insert succeeded; with rowid -1 no row matches, and reading column 0 from the
    // empty cursor throws.
    cursor.moveToFirst();
    companion.id = cursor.getInt(0);
    cursor.close();
  }

  /**
   * Met à jour le compagnon en base.
   * 
   * @param updateAvatar
   *          l'avatar est aussi enregistré si true
   */
  public void save(Companion companion, final boolean updateAvatar, final Context pContext) {
    // Updates the row matching companion.id, so the companion must already have been persisted; a
    // null id throws on toString.
    SQLiteDatabase db = helper.getWritableDatabase();
    if (updateAvatar) {
      persistAvatar(companion, pContext);
    }
    ContentValues values = createContentValues(companion);
    db.update("companions", values, F._id + " = ?", new String[] {
      companion.id.toString()
    });
  }

  private void persistAvatar(Companion companion, Context pContext) {
    // Only acts when the avatar was replaced: the old file is deleted, then either the name is
    // cleared or a new file is written.
    if (companion.avatarWasOverwritten) {
      if (companion.avatarFileName != null) {
        deleteAvatar(companion, pContext);
      }
      if (companion.mAvatar == null) {
        companion.avatarFileName = null;
      } else {
        try {
          // A timestamped name keeps the new file apart from the old one it replaces.
          String avatarFilename = "comp_" + System.currentTimeMillis() + ".png";
          // MODE_PRIVATE writes into the app's internal files directory, where deleteFile in
          // deleteAvatar finds it by the same bare name.
          FileOutputStream out = pContext.openFileOutput(avatarFilename, Context.MODE_PRIVATE);
          // PNG is lossless, so the quality value 90 has no effect.
          companion.mAvatar.compress(Bitmap.CompressFormat.PNG, 90, out);
          out.flush();
          out.close();
          companion.avatarFileName = avatarFilename;
        } catch (IOException e) {
          Log.e("Could not write image to disk", e);
        }
      }
    }
  }

  public static void renameAvatarFile(final Companion pCompanion, final Context pContext, final String pNewAvatarFilename) {
    // The new name is stored and the companion saved only when the file rename succeeds.
    boolean renamed = FileUtils.renameFile(pContext, pCompanion.avatarFileName, pNewAvatarFilename);
    if (renamed) {
      pCompanion.avatarFileName = pNewAvatarFilename;
      pCompanion.saveOrUpdate(pContext, false);
    }
  }

  private ContentValues createContentValues(Companion companion) {
    ContentValues values = new ContentValues();
    // civility must be non-null, and a non-null profile must carry ageRank and bradeLia.type,
    // since name() is called on each; only fidelityCard is checked for null.
    values.put(F.civility.name(), companion.civility.name());
    values.put(F.firstName.name(), companion.firstName);
    values.put(F.lastName.name(), companion.lastName);
    // Birthday is stored as epoch milliseconds, or NULL, which fromCursor leaves unset.
    values.put(F.birthday.name(), companion.birthday == null ? null : companion.birthday.getTime());
    values.put(F.phoneNumber.name(), companion.phoneNumber);
    values.put(F.email.name(), companion.email);
    values.put(F.ageRank.name(), companion.profile == null ? null : companion.profile.ageRank.name());
    values.put(F.bradeLia.name(), companion.profile == null ? null : companion.profile.bradeLia.type.name());
    values.put(F.fidelityCard.name(), companion.profile == null || companion.profile.fidelityCard == null ? null : companion.profile.fidelityCard.name());
    values.put(F.fidelityProgramCardNumber.name(), companion.profile == null ? null : companion.profile.fidelityProgramCardNumber);
    // SQLite stores these booleans as 1 or 0, matching the == 1 tests in fromCursor.
    values.put(F.eligibleSms.name(), companion.eligibleSms);
    values.put(F.eligibleDemat.name(), companion.eligibleDemat);
    values.put(F.ticketLess.name(), companion.ticketless);
    values.put(F.publicCompanionId.name(), companion.publicCompanionID);
    values.put(F.avatarURI.name(), companion.avatarFileName);
    return values;
  }

  /**
   * Removes every row but leaves avatar files on disk.
   */
  public void deleteAll() {
    SQLiteDatabase db = helper.getWritableDatabase();
    db.delete("companions", null, null);
  }

  public void delete(Companion companion, final Context pContext) {
    SQLiteDatabase db = helper.getWritableDatabase();
    deleteAvatar(companion, pContext);
    // Deletes by id; the avatar file was already removed above.
    db.delete("companions", F._id + " = ?", new String[] {
      Integer.toString(companion.id)
    });
  }

  void deleteAvatar(Companion companion, final Context pContext) {
    String filename = companion.avatarFileName;
    // Skips null or empty names and any name containing "://", which is a URI rather than a
    // private file.
    if (filename != null && filename.length() != 0 && !filename.contains("://")) {
      boolean result = pContext.deleteFile(filename);
      if (!result) {
        Log.w("The pet's file " + filename + "could not be deleted.");
      }
    }
  }

  public Cursor getAllCompanionsCursor() {
    SQLiteDatabase db = helper.getReadableDatabase();
    // Ordered by first name; the caller owns and closes the cursor, and its F-ordered columns suit
    // fromCursor.
    return db.query("companions", F.STRING_VALUES, null, null, null, null, F.firstName.name());
  }

  /**
   * The cursor must sit on a row projected with F.STRING_VALUES.
   */
  public static Companion fromCursor(Cursor c, Context pContext) {
    Companion pCompanion = new Companion();
    pCompanion.id = c.getInt(F._id.ordinal());
    pCompanion.civility = BookingHelper.getCompanionCivility(c.getString(F.civility.ordinal()));
    pCompanion.firstName = c.getString(F.firstName.ordinal());
    pCompanion.lastName = c.getString(F.lastName.ordinal());
    pCompanion.phoneNumber = c.getString(F.phoneNumber.ordinal());
    pCompanion.email = c.getString(F.email.ordinal());
    if (!c.isNull(F.birthday.ordinal())) {
      pCompanion.birthday = new Date(c.getLong(F.birthday.ordinal()));
    }
    // A new Profile is always attached; ageRank is set only for a non-empty value, and valueOf
    // throws on an unknown name.
    pCompanion.profile = new Profile();
    String ageRank = c.getString(F.ageRank.ordinal());
    if (StringUtils.isNotEmpty(ageRank)) {
      pCompanion.profile.ageRank = AgeRankEnum.valueOf(ageRank);
    }
    // Defaults to NO_CARD; an unknown stored name is logged and the default kept.
    pCompanion.profile.bradeLia.type = BradeLiaType.NO_CARD;
    if (!c.isNull(F.bradeLia.ordinal())) {
      String name = null;
      try {
        name = c.getString(F.bradeLia.ordinal());
        pCompanion.profile.bradeLia.type = BradeLiaType.valueOf(name);
      } catch (Exception e) {
        Log.e("Error while extracting commercial card with name " + name, e);
      }
    }
    // A null stored value leaves the Profile default; an unknown one makes valueOf throw.
    String fidelityCard = c.getString(F.fidelityCard.ordinal());
    if (fidelityCard != null) {
      pCompanion.profile.fidelityCard = FidelityProgram.valueOf(fidelityCard);
    }
    // NULL stays null instead of becoming an empty string.
    pCompanion.profile.fidelityProgramCardNumber = c.isNull(F.fidelityProgramCardNumber.ordinal()) ? null : c.getString(F.fidelityProgramCardNumber.ordinal());
    pCompanion.eligibleSms = c.getInt(F.eligibleSms.ordinal()) == 1;
    pCompanion.eligibleDemat = c.getInt(F.eligibleDemat.ordinal()) == 1;
    pCompanion.ticketless = c.getInt(F.ticketLess.ordinal()) == 1;
    pCompanion.avatarFileName = c.getString(F.avatarURI.ordinal());
    pCompanion.publicCompanionID = c.getString(F.publicCompanionId.ordinal());
    // Reloads the bitmap from the stored avatar file name.
    pCompanion.mAvatar = PhotoUtils.getBitmapFromStorage(pCompanion.avatarFileName, pContext);
    return pCompanion;
  }

  public long count() {
    SQLiteDatabase readableDatabase = helper.getReadableDatabase();
    SQLiteStatement statement = readableDatabase.compileStatement("SELECT COUNT(*) FROM companions");
    try {
      // The compiled statement is closed in finally even when the count query throws.
      long count = statement.simpleQueryForLong();
      return count;
    } finally {
      statement.close();
    }
  }
}
