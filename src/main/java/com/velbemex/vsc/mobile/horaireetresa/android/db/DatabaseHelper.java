package com.velbemex.vsc.mobile.horaireetresa.android.db;

import android.annotation.TargetApi;
import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import app.ui.dimens.FileUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Single shared helper for the database "horairesetresa", schema version 23.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {

    private static DatabaseHelper mInstance;

    public interface CSVGlue {
        /**
         * <p>Glue between db table columns and the values contained in the CSV.<br/>
         * All columns of the table should be filled with the content of the CSV.</p>
         * <p/>
         * Example : </br>
         * codeRR in column 0 of the CSV will be put in the database field "code_rr".
         *
         * @param values     values to fill for the insert
         * @param columnData the CSV data
         */
        void fillValuesWithData(ContentValues values, String[] columnData);
    }

    final Context context;

    private DatabaseHelper(final Context context) {
        // Raising this version number needs a matching "oldVersion <" step in onUpgrade.
        super(context, "horairesetresa", null, 23);
        this.context = context;

        // This line will create the database if it doesn't already exist.
        this.getWritableDatabase();
    }

    @Override
    public void onOpen(final SQLiteDatabase db) {
        super.onOpen(db);

        // SQLite keeps foreign key enforcement off by default for each connection, so it is turned
        // on at every open.
        db.execSQL("PRAGMA foreign_keys=ON;");
    }

    /**
     * The Context of the first call is kept. Contexts passed on later calls are ignored.
     */
    public static synchronized DatabaseHelper getInstance(final Context ctx) {
        if (mInstance == null) {
            mInstance = new DatabaseHelper(ctx);
        }
        return mInstance;
    }

    public void createDataBase(final SQLiteDatabase database) throws IOException {
        executeSQLFile(database, "on-create-sql-scripts/stations.sql");
        executeSQLFile(database, "on-create-sql-scripts/companions.sql");
        executeSQLFile(database, "on-create-sql-scripts/pets.sql");
        executeSQLFile(database, "on-create-sql-scripts/search.sql");
        executeSQLFile(database, "on-create-sql-scripts/address.sql");
        this.populateData(database);
    }

    /**
     * Execute the statements of an SQL asset file, separated by ";;".
     *
     * @param database The SQLiteDatabase
     * @param filename A String representing the SQL file name
     *
     * @throws IOException If there is a problem reading sql file
     */
    private void executeSQLFile(final SQLiteDatabase database, final String filename) throws IOException {
        // Statements are split on ";;" so that a single ";" inside one statement, as in a trigger
        // body, stays in that statement.
        final String[] createScriptContent = FileUtils.readAsset(context.getAssets(), filename).split(";;");
        for (final String scriptBit : createScriptContent) {
            if (scriptBit != null) {
                final String execSQL = scriptBit.trim();
                // Skips blank pieces, such as the text after the last ";;".
                if (StringUtils.isNotEmpty(execSQL)) {
                    try {
                        database.execSQL(execSQL);
                    } catch (final SQLException sqle) {
                        Log.e(execSQL, sqle);
                        // The statement is logged and the exception rethrown, so onUpgrade can
                        // wrap it with the old version number.
                        throw sqle;
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        try {
            createDataBase(db);
        } catch (final IOException e) {
            // An unreadable asset is logged and rethrown, so the creation is rolled back.
            Log.e("Database creation fail", e);
            throw new RuntimeException("Database creation fail", e);
        }
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        // The steps add up. Each "oldVersion <" block runs for every older version, in ascending
        // order, so a database at version 12 runs every block from 13 onward.
        try {
            initAtV11(db, oldVersion);
            if (oldVersion < 13) {
                launchUpgradeScriptV13(db);
            }
            if (oldVersion < 14) {
                launchUpgradeScriptV14(db);
            }
            if (oldVersion < 15) {
                launchUpgradeScriptV16_1(db);
            }
            if (oldVersion < 16) {
                launchUpgradeScriptV16_5(db);
            }
            if (oldVersion < 17) {
                launchUpgradeScriptV20(db);
            }
            if (oldVersion < 21) {
                // on efface les stations ctx
                db.delete("STATIONS_CTX_DATA", null, null);
                // puis on le ré-alimente
                populateData(db);
            }
            if (oldVersion < 22) {
                launchUpgradeScriptV31(db);
            }
            if (oldVersion < 23) {
                launchUpgradeScriptV34(db);
            }
        } catch (final IOException e) {
            Log.e("Database upgrade fail", e);
            throw new RuntimeException("Database upgrade fail", e);
        } catch (final SQLException sqle) {
            // SQL failures are rethrown with the old version number. IOExceptions are rethrown unchecked.
            throw createHRAUpgradeException(sqle, oldVersion);
        }

    }

    private SQLException createHRAUpgradeException(final SQLException mNestedException, final int previousVersion) {
        // The SQLException constructor that takes a cause exists only from API 16, so older
        // devices get the message without the nested exception.
        if (Build.VERSION.SDK_INT >= 16) {
            return new JellyBeanHRAUpgradeException(mNestedException, previousVersion);
        } else {
            return new BaseHRAUpgradeException(previousVersion);
        }
    }

    private void launchUpgradeScriptV13(final SQLiteDatabase db) throws IOException {
        executeSQLFile(db, "on-upgrade-sql-scripts/v12/update_pet_companion_v12.sql");
    }

    private void launchUpgradeScriptV14(final SQLiteDatabase db) throws IOException {
        executeSQLFile(db, "on-upgrade-sql-scripts/v14/stations_v14.sql");
    }

    private void launchUpgradeScriptV16_5(final SQLiteDatabase db) throws IOException {
        executeSQLFile(db, "on-upgrade-sql-scripts/v16.50/migrate_searchs.sql");
        executeSQLFile(db, "on-upgrade-sql-scripts/v16.50/stations.sql");
        executeSQLFile(db, "on-upgrade-sql-scripts/v16.50/calendar_ods.sql");
    }

    private void launchUpgradeScriptV20(final SQLiteDatabase db) throws IOException {
        executeSQLFile(db, "on-upgrade-sql-scripts/v20/stations.sql");
    }

    /**
     * Execute the v31 upgrade SQL script.
     *
     * @param db SQLiteDatabase
     *
     * @throws IOException If there is a problem reading sql file
     */
    private void launchUpgradeScriptV31(final SQLiteDatabase db) throws IOException {
        executeSQLFile(db, "on-upgrade-sql-scripts/v31/calendar_ods.sql");
    }

    private void launchUpgradeScriptV34(final SQLiteDatabase db) throws IOException {
        executeSQLFile(db, "on-upgrade-sql-scripts/v34/address.sql");
    }

    /**
     * Populate the STATIONS_REF_DATA table.
     *
     * @param sqlDB SQLiteDatabase
     */
    private void populateData(final SQLiteDatabase sqlDB) {
        populate(sqlDB, "data/stations_ref_data.csv", "STATIONS_REF_DATA", new CSVGlue() {
            @Override
            public void fillValuesWithData(final ContentValues values, final String[] columnData) {
                values.put("code_rr", columnData[0]);
                values.put("latitude", columnData[1]);
                values.put("longitude", columnData[2]);
            }
        }, true);
    }

    /**
     * Populate table with data from a tab-separated csv file in the assets.
     *
     * @param sqlDB             SQLiteDatabase
     * @param path              File CSV path
     * @param tableName         process table name
     * @param glue              CSVGlue to use
     * @param deleteBeforeWrite whether to empty the table first
     */
    public void populate(final SQLiteDatabase sqlDB, final String path, final String tableName, final CSVGlue glue, final boolean deleteBeforeWrite) {
        BufferedReader br = null;
        try {
            String line;
            if (deleteBeforeWrite) {
                // Deleting first makes repopulating the reference table idempotent.
                sqlDB.delete(tableName, null, null);
            }
            final long t0 = System.currentTimeMillis();
            br = new BufferedReader(new InputStreamReader(context.getAssets().open(path)));
            // The same ContentValues is reused for every row, so the glue must put every column
            // each time. Otherwise a value from the previous row is inserted.
            final ContentValues values = new ContentValues();
            while ((line = br.readLine()) != null) {
                // String.split drops trailing empty fields, so a line ending in empty fields gives
                // a shorter array to the glue.
                final String[] split = line.split("\t");
                glue.fillValuesWithData(values, split);
                // insert returns -1 instead of throwing when a row fails. The result is ignored,
                // so such rows are skipped.
                sqlDB.insert(tableName, null, values);
            }
            final long t1 = System.currentTimeMillis();
            if (Log.VERBOSE) {
                Log.v("Re-populate " + tableName + " in " + (t1 - t0) + "ms");
            }
        } catch (final IOException e) {
            // Read errors surface as unchecked exceptions, so callers don't have to declare
            // IOException.
            throw new RuntimeException("Error while populating" + tableName, e);
        } finally {
            try {
                if (br != null) br.close();
            } catch (final Exception e) {
                Log.w("Error while closing reader", e);
            }
        }
    }

    private void launchUpgradeScriptV16_1(final SQLiteDatabase db) throws IOException {
        executeSQLFile(db, "on-upgrade-sql-scripts/v16.1/migrateAvignon.sql");
    }

    private void initAtV11(final SQLiteDatabase db, final int oldVersion) throws IOException {
        // Cases fall through on purpose. Versions 0 to 4 are rebuilt from scratch, 5 and 6 and 7
        // and 8 get their v11 scripts, and 9 or later get nothing here.
        switch (oldVersion) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                recreateDb(db);
                break;
            case 5:
            case 6:
                upgradeFromV5(db);
                break;
            case 7:
            case 8:
                upgradeFromV7(db);
                break;
            default:
                break;
        }
    }

    private void recreateDb(final SQLiteDatabase db) throws IOException {
        executeSQLFile(db, "on-upgrade-sql-scripts/v11/deleteOldDB.sql");
        createDataBase(db);
    }

    private void upgradeFromV5(final SQLiteDatabase db) throws IOException {
        executeSQLFile(db, "on-upgrade-sql-scripts/v11/pets_v11.sql");
        executeSQLFile(db, "on-upgrade-sql-scripts/v11/search_v11.sql");
    }

    private void upgradeFromV7(final SQLiteDatabase db) throws IOException {
        executeSQLFile(db, "on-upgrade-sql-scripts/v11/pets_v11.sql");
        executeSQLFile(db, "on-upgrade-sql-scripts/v11/search_update_v9.sql");
    }

    class BaseHRAUpgradeException extends SQLException {
        BaseHRAUpgradeException(final int previousVersion) {
            super("HRA Upgrade Failure. Previous DB version : " + previousVersion);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    class JellyBeanHRAUpgradeException extends SQLException {
        JellyBeanHRAUpgradeException(final SQLException mNestedException, final int previousVersion) {
            super("HRA Upgrade Failure. Previous DB version : " + previousVersion, mNestedException);
        }
    }
}
