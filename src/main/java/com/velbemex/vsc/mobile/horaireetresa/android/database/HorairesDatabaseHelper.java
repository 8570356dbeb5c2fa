/*
 * Creates and migrates the app's SQLite database from SQL scripts and a CSV bundled as assets. The
 * constructor forces an open, so the framework runs onCreate for a new install or onUpgrade for an
 * older schema version, then onOpen, which turns on foreign keys. Both paths go through
 * executeSqlFile, which runs each ";;"-separated statement, and populateTableFromCsv, which
 * refills STATIONS_REF_DATA through a RowParser. onUpgrade applies every step whose threshold
 * exceeds the stored version, in ascending order, and reports SQL failures with the old version
 * attached.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velbemex.vsc.mobile.horaireetresa.android.persistence.station.StationDao;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import app.ui.dimens.Logger2;
import app.ui.dimens.FileUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class HorairesDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Stored in the database file; opening a file with a lower version triggers onUpgrade, and a
     * raised value only changes data if onUpgrade gains an oldVersion < N block for it.
     */
    public static final int DATABASE_VERSION = 88;

    private static final String DATABASE_NAME = "horairesetresa";
    private final Context context;

    /**
     * getWritableDatabase below makes creation or upgrade run synchronously inside the
     * constructor, so their failures surface when the helper is built rather than on a first
     * query.
     */
    public HorairesDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
        // trigger creation right way
        getWritableDatabase();
    }

    private void runCleanAvatarScript(SQLiteDatabase db) throws IOException {
        executeSqlFile(db, "on-upgrade-sql-scripts/v84/clean_avatar.sql");
    }

    private void populateStationsRefData(SQLiteDatabase db) {
        // Passing true clears the table first, so repeated calls replace the reference rows
        // instead of appending duplicates.
        populateTableFromCsv(db, "data/stations_ref_data.csv", "STATIONS_REF_DATA", new RowParser() {

            @Override
            public void parseRow(ContentValues values, String[] row) {
                // Each CSV field is picked by the enum constant's ordinal and stored under its
                // name, so the CSV column order must match the GeoColumn declaration order.
                values.put(StationDao.GeoColumn.code_rr.name(), row[StationDao.GeoColumn.code_rr.ordinal()]);
                values.put(StationDao.GeoColumn.category.name(), row[StationDao.GeoColumn.category.ordinal()]);
                values.put(StationDao.GeoColumn.latitude.name(), row[StationDao.GeoColumn.latitude.ordinal()]);
                values.put(StationDao.GeoColumn.longitude.name(), row[StationDao.GeoColumn.longitude.ordinal()]);
            }

            @Override
            public int getColumnCount() {
                // Used as the split limit, so a line is cut into at most this many fields and any
                // extra ";" stays inside the last one.
                return StationDao.GeoColumn.values().length;
            }
        }, true);
    }

    /**
     * Drops the old tables with the v11 script, then builds the current schema, including a fresh
     * station reference load.
     */
    private void recreateDatabase(SQLiteDatabase db) throws IOException {
        executeSqlFile(db, "on-upgrade-sql-scripts/v11/deleteOldDB.sql");
        createSchema(db);
    }

    private void upgradeV11PetsAndSearch(SQLiteDatabase db) throws IOException {
        executeSqlFile(db, "on-upgrade-sql-scripts/v11/pets_v11.sql");
        executeSqlFile(db, "on-upgrade-sql-scripts/v11/search_v11.sql");
    }

    private void upgradeV11PetsAndSearchUpdate(SQLiteDatabase db) throws IOException {
        executeSqlFile(db, "on-upgrade-sql-scripts/v11/pets_v11.sql");
        executeSqlFile(db, "on-upgrade-sql-scripts/v11/search_update_v9.sql");
    }

    private void createSchema(SQLiteDatabase db) throws IOException {
        executeSqlFile(db, "on-create-sql-scripts/stations.sql");
        executeSqlFile(db, "on-create-sql-scripts/companions.sql");
        executeSqlFile(db, "on-create-sql-scripts/pets.sql");
        executeSqlFile(db, "on-create-sql-scripts/search.sql");
        executeSqlFile(db, "on-create-sql-scripts/address.sql");
        executeSqlFile(db, "on-create-sql-scripts/calendar_events.sql");
        populateStationsRefData(db);
    }

    private SQLException wrapUpgradeError(SQLException e, int oldVersion) {
        return new UpgradeException(e, oldVersion);
    }

    private void executeSqlFile(SQLiteDatabase db, String filePath) throws IOException {
        Logger2.logVerbose("Executing SQL File : " + filePath);
        AssetManager assetManager = context.getAssets();
        String sqlStatementFile = FileUtils.readAsset(assetManager, filePath);
        // statements in the script files are separated by ";;"
        String[] sqlStatements = sqlStatementFile.split(";;");
        // Pieces are trimmed and blank ones skipped, so a trailing ";;" or blank space between
        // statements produces no empty execSQL call.
        for (String stmt : sqlStatements) {
            if (stmt != null) {
                stmt = stmt.trim();
                if (StringUtils.isNotEmpty(stmt)) {
                    // A failing statement is logged with its full text and rethrown unchanged, so
                    // the surrounding create or upgrade stops at that statement.
                    try {
                        db.execSQL(stmt);
                    } catch (SQLException error) {
                        Logger2.logErrorWithThrowable(stmt, error);
                        throw error;
                    }
                }
            }
        }
    }

    /**
     * Handles only the oldest versions: 0 to 4 rebuild everything, 5 and 6 apply the pets and
     * search scripts, 7 and 8 apply pets with the search update, and 9 or above does nothing here.
     * onUpgrade then runs the threshold steps regardless, so for example version 3 is rebuilt and
     * still receives every later step.
     */
    private void upgradeFromVersion(SQLiteDatabase db, int oldVersion) throws IOException {
        switch (oldVersion) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                recreateDatabase(db);
                break;
            case 5:
            case 6:
                upgradeV11PetsAndSearch(db);
                break;
            case 7:
            case 8:
                upgradeV11PetsAndSearchUpdate(db);
                break;
            default:
                break;
        }
    }

    private void upgradePetCompanionV12(SQLiteDatabase db) throws IOException {
        executeSqlFile(db, "on-upgrade-sql-scripts/v12/update_pet_companion_v12.sql");
    }

    private void upgradeStationsV14(SQLiteDatabase db) throws IOException {
        executeSqlFile(db, "on-upgrade-sql-scripts/v14/stations_v14.sql");
    }

    private void migrateAvignonV16(SQLiteDatabase db) throws IOException {
        executeSqlFile(db, "on-upgrade-sql-scripts/v16.1/migrateAvignon.sql");
    }

    private void upgradeV16_50(SQLiteDatabase db) throws IOException {
        executeSqlFile(db, "on-upgrade-sql-scripts/v16.50/migrate_searchs.sql");
        executeSqlFile(db, "on-upgrade-sql-scripts/v16.50/stations.sql");
        executeSqlFile(db, "on-upgrade-sql-scripts/v16.50/calendar_ods.sql");
    }

    private void upgradeStationsV20(SQLiteDatabase db) throws IOException {
        executeSqlFile(db, "on-upgrade-sql-scripts/v20/stations.sql");
    }

    private void upgradeCalendarOdsV31(SQLiteDatabase db) throws IOException {
        executeSqlFile(db, "on-upgrade-sql-scripts/v31/calendar_ods.sql");
    }

    private void upgradeAddressV34(SQLiteDatabase db) throws IOException {
        executeSqlFile(db, "on-upgrade-sql-scripts/v34/address.sql");
    }

    private void upgradeCompanionsAndSearchV36(SQLiteDatabase db) throws IOException {
        executeSqlFile(db, "on-upgrade-sql-scripts/v36/companions.sql");
        executeSqlFile(db, "on-upgrade-sql-scripts/v36/search.sql");
    }

    private void upgradeSearchV45(SQLiteDatabase db) throws IOException {
        executeSqlFile(db, "on-upgrade-sql-scripts/v45/search.sql");
    }

    private void upgradeCalendarEventsV49(SQLiteDatabase db) throws IOException {
        executeSqlFile(db, "on-upgrade-sql-scripts/v49/calendar_events.sql");
    }

    private void upgradeV61(SQLiteDatabase db) throws IOException {
        executeSqlFile(db, "on-upgrade-sql-scripts/v61/stations.sql");
        executeSqlFile(db, "on-upgrade-sql-scripts/v61/search.sql");
    }

    private void upgradeV65(SQLiteDatabase db) throws IOException {
        executeSqlFile(db, "on-upgrade-sql-scripts/v65/companions.sql");
        executeSqlFile(db, "on-upgrade-sql-scripts/v65/search.sql");
    }

    private void upgradeSearchV73(SQLiteDatabase db) throws IOException {
        executeSqlFile(db, "on-upgrade-sql-scripts/v73/search.sql");
    }

    private void upgradeSearchV76(SQLiteDatabase db) throws IOException {
        executeSqlFile(db, "on-upgrade-sql-scripts/v76/search.sql");
    }

    /**
     * Reads the asset line by line, splits each line on ";" with the parser's column count as
     * limit, lets the parser fill one reused ContentValues and inserts it. Reuse works because the
     * parser overwrites the same keys on every row.
     */
    public void populateTableFromCsv(SQLiteDatabase db, String fileName, String tableName, RowParser rowParser, boolean clearTableFirst) {
        InputStreamReader in = null;
        BufferedReader reader = null;
        try {
            if (clearTableFirst) {
                db.delete(tableName, null, null);
            }
            // Timing covers only the read and inserts, not the delete above, and is logged only
            // when debug logging is enabled.
            long start = System.currentTimeMillis();
            in = new InputStreamReader(context.getAssets().open(fileName));
            reader = new BufferedReader(in);
            String line;
            ContentValues values = new ContentValues();
            while ((line = reader.readLine()) != null) {
                String[] row = line.split(";", rowParser.getColumnCount());
                rowParser.parseRow(values, row);
                db.insert(tableName, null, values);
            }
            long stop = System.currentTimeMillis();
            if (Logger2.isDebugEnabled()) {
                Logger2.logVerbose("Re-populate " + tableName + " in " + (stop - start) + "ms");
            }
        } catch (IOException e) {
            throw new RuntimeException("Error while populating" + tableName, e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    Logger2.logWarningWithThrowable("Error while closing reader", e);
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    Logger2.logWarningWithThrowable("Error while closing input stream reader", e);
                }
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // An IOException from reading a script becomes a RuntimeException; an SQLException from a
        // statement propagates as is, without the version wrapping used in onUpgrade.
        try {
            createSchema(db);
        } catch (IOException e) {
            // Logged and rethrown, so the creation is rolled back.
            Logger2.logErrorWithThrowable("Database creation fail", e);
            throw new RuntimeException("Database creation fail", e);
        }
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // SQLite keeps foreign key enforcement off per connection by default, so this runs on
        // every open, not just at creation.
        db.execSQL("PRAGMA foreign_keys=ON;");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Steps are cumulative thresholds checked in ascending order: a database at version 86
        // runs only the < 87 and < 88 blocks, while one at 30 runs every block from < 34 onward.
        try {
            upgradeFromVersion(db, oldVersion);

            if (oldVersion < 13) {
                upgradePetCompanionV12(db);
            }

            if (oldVersion < 14) {
                upgradeStationsV14(db);
            }
            if (oldVersion < 15) {
                migrateAvignonV16(db);
            }
            if (oldVersion < 16) {
                upgradeV16_50(db);
            }
            if (oldVersion < 17) {
                upgradeStationsV20(db);
            }
            if (oldVersion < 22) {
                upgradeCalendarOdsV31(db);
            }
            if (oldVersion < 23) {
                upgradeAddressV34(db);
            }
            if (oldVersion < 24) {
                upgradeCompanionsAndSearchV36(db);
            }
            // RECENT_SEARCHS is emptied before its script runs, here and in later blocks, so saved
            // searches do not survive these upgrades.
            if (oldVersion < 28) {
                db.delete("RECENT_SEARCHS", null, null);
                upgradeSearchV45(db);
            }
            if (oldVersion < 29) {
                upgradeCalendarEventsV49(db);
            }
            if (oldVersion < 34) {
                upgradeV61(db);
                populateStationsRefData(db);
            }
            if (oldVersion < 35) {
                db.delete("RECENT_SEARCHS", null, null);
                db.delete("STATIONS_CTX_DATA", null, null);
                upgradeV65(db);
                populateStationsRefData(db);
            }
            if (oldVersion < 36) {
                db.delete("RECENT_SEARCHS", null, null);
                upgradeSearchV73(db);
            }
            if (oldVersion < 37) {
                db.delete("RECENT_SEARCHS", null, null);
                upgradeSearchV76(db);
            }
            if (oldVersion < 84) {
                runCleanAvatarScript(db);
            }
            if (oldVersion < 85) {
                db.delete("RECENT_SEARCHS", null, null);
            }
            if (oldVersion < 87) {
                db.delete("RECENT_SEARCHS", null, null);
                db.delete("STATIONS_CTX_DATA", null, null);
                populateStationsRefData(db);
            }
            // For a database below 87 both this and the previous block run, so recent searches and
            // context data are cleared and reference stations reloaded twice in one upgrade.
            if (oldVersion < 88) {
                db.delete("RECENT_SEARCHS", null, null);
                db.delete("STATIONS_CTX_DATA", null, null);
                populateStationsRefData(db);
            }
        } catch (IOException e) {
            Logger2.logErrorWithThrowable("Database upgrade fail", e);
            throw new RuntimeException("Database upgrade fail", e);
        } catch (SQLException e) {
            throw wrapUpgradeError(e, oldVersion);
        }
    }

    private static class UpgradeException extends SQLException {
        UpgradeException(SQLException cause, int oldVersion) {
            super("HRA Upgrade Failure. Previous DB version : " + oldVersion, cause);
        }
    }

    /**
     * Contract for populateTableFromCsv: getColumnCount sets the split limit, and parseRow copies
     * fields from the split row into values for one insert.
     */
    public interface RowParser {
        void parseRow(ContentValues values, String[] row);

        int getColumnCount();
    }
}
