/*
 * Reads stations from SQLite by joining STATIONS_REF_DATA with STATIONS_CTX_DATA, the per-language
 * table that loadStations fills from a CSV file. Every query filters by a language, which is
 * either passed in or taken from the device locale, so lookups in a language find nothing until
 * its data is loaded. Rows become Station objects through cursorToStation, which finds columns by
 * name. Each method closes its own cursor except queryByLabel, which hands its open cursor to the
 * caller. The nearby search queries a latitude/longitude box and then orders the hits by distance.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.persistence.station;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.velbemex.core.model.Localization;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.database.HorairesDatabaseHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.di.InjectableBase;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DistanceUtils;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import app.ui.dimens.Logger2;
import app.common.util.StringKt;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.SortedMap;
import java.util.TreeMap;

public class StationDao extends InjectableBase implements StationStore {

    /**
     * findByCode tries these categories in this order and stops at the first match, so reordering
     * them changes which station a code shared by several categories returns.
     */
    private static final String[] stationTypes = new String[]{
            "GL",
            "REG",
            "L",
            "CAR"
    };

    public StationDao(Context context) {
        super(context);
    }

    /**
     * Reads every row from the start of the cursor into a new list, giving an empty list for an
     * empty cursor. The cursor is left open for the caller to close.
     */
    private LinkedList<Station> cursorToStations(Cursor cursor) {
        LinkedList<Station> stationList = new LinkedList<>();

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                stationList.add(cursorToStation(cursor));
            } while (cursor.moveToNext());
        }
        return stationList;
    }

    /**
     * Returns an open cursor of stations in the device language with latBefore < latitude <
     * latAfter, lonBefore < longitude < lonAfter and weight at most minWeight. The bounds are
     * strict, so a station exactly on an edge is left out. The args order must follow the six
     * placeholders: language, the two latitude bounds, the two longitude bounds, then weight.
     */
    private Cursor queryStationsInBounds(double latAfter, double lonAfter, double latBefore, double lonBefore, short minWeight) {
        String language = Locale.getDefault().getLanguage();
        String[] args = new String[]{language, String.valueOf(latBefore), String.valueOf(latAfter),
                String.valueOf(lonBefore), String.valueOf(lonAfter), String.valueOf(minWeight)};
        final String stationFields =
                "SELECT ref.code_rr, ref.category, code_ouibus, code_tess, label, latitude, longitude ";
        // The join matches both code_rr and category, so each row keeps one category's data.
        // "weight <= ?" makes minWeight an upper limit.
        final String leftJoin =
                "FROM STATIONS_REF_DATA ref" +
                        " INNER JOIN  STATIONS_CTX_DATA ctx ON ref.code_rr = ctx.code_rr AND ref.category = ctx.category AND ctx.language = ?" +
                        " AND latitude > ? AND latitude < ?" +
                        " AND longitude > ? AND longitude < ?" +
                        " AND weight <= ?; ";
        final String sql = stationFields + leftJoin;

        SQLiteDatabase database = injectedService.getReadableDatabase();
        return database.rawQuery(sql, args);
    }

    /**
     * Keys each station by its distance to the point, so iteration runs nearest first. Two
     * stations at exactly the same distance share a key, and the later one in the list replaces
     * the earlier.
     */
    private SortedMap<Double, Station> sortByDistance(List<Station> stations, double latitude, double longitude) {

        SortedMap<Double, Station> sorted = new TreeMap<>();
        for (Station station : stations) {
            sorted.put(station.getDistance(latitude, longitude), station);
        }
        return sorted;
    }

    /**
     * Returns null when StringUtils.isNotEmpty rejects the label; otherwise it returns an open
     * cursor that the caller must close. The label is upper-cased without accents and trimmed,
     * then matched against normalized_label as both a prefix and a substring. For example, " gare
     * " gives "GARE%" and "%GARE%".
     */
    @Override
    public Cursor queryByLabel(String label, String language) {
        String upperLabel;
        final Cursor cursor;
        if (StringUtils.isNotEmpty(label)) {
            upperLabel = StringKt.toUpperUnaccented(label).trim();
            String startsWithLabel = upperLabel + "%";
            String containsLabel = "%" + upperLabel + "%";
            // code_rr is also aliased as _id, the column name Android's CursorAdapter requires.
            String stationFields =
                    "SELECT ref.code_rr, ref.code_rr as " + BaseColumns._ID + ", ref.category, " +
                            "code_ouibus, code_tess, label, latitude, longitude ";
            String leftJoin =
                    "FROM STATIONS_REF_DATA ref INNER JOIN " +
                            "STATIONS_CTX_DATA ctx ON ref.code_rr = ctx.code_rr " +
                            "AND ref.category = ctx.category ";

            // Category "L" first, then by weight
            String order = "case when ref.category = \"L\" then 0 else 1 end, weight";
            String sql = stationFields + leftJoin + "WHERE " + StationColumn.language +
                    " = ? AND (" + StationColumn.normalized_label + " LIKE ? OR " +
                    StationColumn.normalized_label + " LIKE ?) ORDER BY " + order;

            String[] args = new String[]{language, startsWithLabel, containsLabel};
            final SQLiteDatabase database = injectedService.getReadableDatabase();
            cursor = database.rawQuery(sql, args);

        } else {
            cursor = null;
        }

        return cursor;
    }

    /**
     * After logging, returns an empty immutable list when the query or the reading fails.
     * Otherwise it returns a LinkedList in the order SQLite gave the rows. The cursor is closed in
     * every case.
     */
    public List<Station> findNearbyStations(double latAfter, double lonAfter, double latBefore, double lonBefore, short minWeight) {
        List<Station> stationList = Collections.emptyList();
        Cursor cursor = null;
        try {
            cursor = queryStationsInBounds(latAfter, lonAfter, latBefore, lonBefore, minWeight);
            stationList = cursorToStations(cursor);
        } catch (Exception e) {
            Logger2.logErrorWithThrowable("Error while closing cursor", e);
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                Logger2.logErrorWithThrowable("Error while closing cursor", e);
            }

        }
        return stationList;
    }

    /**
     * Fills STATIONS_CTX_DATA at most once per language. A one-row probe skips loading when that
     * language already has rows, and a language missing from Localization's list is refused with
     * an error log. Otherwise the rows come from data/stations_<language>_ctx_data.csv inside a
     * transaction; for example, "fr" reads data/stations_fr_ctx_data.csv.
     */
    @Override
    public void loadStations(String language) {
        SQLiteDatabase db = injectedService.getWritableDatabase();
        Cursor c = null;
        try {
            // Is there any station loaded for this language ?
            c = db.query(
                    "STATIONS_CTX_DATA", new String[]{StationColumn.code_rr.name()},
                    StationColumn.language + "=?", new String[]{language},
                    null, null, null, "1");

            // The probe is limited to one row, so any count above zero means the language already
            // has data.
            boolean areStationsLoadedForThisLanguage = c.getCount() > 0;
            if (areStationsLoadedForThisLanguage) {
                Logger2.logDebug("Stations already loaded for language " + language);

            } else if (!Localization.Companion.getLanguages().contains(language)) {
                Logger2.logError("This language does not exist : '" + language + "'. Then database won't load its data.");

            } else {                // Load stations for this language
                db.beginTransaction();
                injectedService.populateTableFromCsv(
                        db, "data/stations_" + language + "_ctx_data.csv", "STATIONS_CTX_DATA",
                        new HorairesDatabaseHelper.RowParser() {
                            @Override
                            public void parseRow(ContentValues values, String[] row) {
                                // Each CSV field is picked by StationColumn ordinal, so the file's
                                // columns must follow the enum order code_rr, category,
                                // code_ouibus, code_tess, language, label, normalized_label,
                                // weight. Reordering the enum shifts every field.
                                values.put(
                                        StationColumn.code_rr.name(),
                                        row[StationColumn.code_rr.ordinal()]);
                                values.put(
                                        StationColumn.category.name(),
                                        row[StationColumn.category.ordinal()]);
                                values.put(
                                        StationColumn.code_ouibus.name(),
                                        row[StationColumn.code_ouibus.ordinal()]);
                                values.put(
                                        StationColumn.code_tess.name(),
                                        row[StationColumn.code_tess.ordinal()]);
                                values.put(
                                        StationColumn.language.name(),
                                        row[StationColumn.language.ordinal()]);
                                values.put(
                                        StationColumn.label.name(),
                                        row[StationColumn.label.ordinal()]);
                                values.put(
                                        StationColumn.normalized_label.name(),
                                        row[StationColumn.normalized_label.ordinal()]);
                                values.put(
                                        StationColumn.weight.name(),
                                        row[StationColumn.weight.ordinal()]);
                            }

                            @Override
                            public int getColumnCount() {
                                // That is eight fields per row, one for each StationColumn
                                // constant.
                                return StationColumn.values().length;
                            }
                        }, false);

                // Marking the transaction successful before endTransaction commits the inserted
                // rows; without this call endTransaction rolls them back.
                db.setTransactionSuccessful();
                db.endTransaction();
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    /**
     * Returns the first row of queryByLabel, which is a category "L" station first and then the
     * lowest weight, or null. With an empty label the cursor is null, and the resulting exception
     * is caught and logged, so that case also returns null.
     */
    @Override
    public Station findStation(String stationName, String language) {
        Station station = null;
        Cursor stationCursor = null;
        try {
            stationCursor = queryByLabel(stationName, language);
            if (stationCursor.getCount() > 0) {
                stationCursor.moveToFirst();
                station = cursorToStation(stationCursor);
            }
        } catch (Exception e) {
            Logger2.logError(e.getMessage());
        } finally {
            if (stationCursor != null) {
                stationCursor.close();
            }
        }
        return station;

    }

    /**
     * Gets the box bounds by shifting the point's latitude and longitude up and down by distance
     * through DistanceUtils. It queries with Short.MAX_VALUE (32767) as the weight ceiling, so
     * every weight up to 32767 passes, then keys the hits by their distance to the point.
     */
    @Override
    public SortedMap<Double, Station> getStationsNear(double latitude, double longitude, double distance) {
        double latAfter = DistanceUtils.shiftLatitudeUp(latitude, distance);
        double lonAfter = DistanceUtils.shiftLongitudeUp(longitude, distance);
        double latBefore = DistanceUtils.shiftLatitudeDown(latitude, distance);
        double lonBefore = DistanceUtils.shiftLongitudeDown(longitude, distance);
        short minWeight = Short.MAX_VALUE;
        List<Station> nearbyStations = findNearbyStations(latAfter, lonAfter, latBefore, lonBefore, minWeight);


        return sortByDistance(nearbyStations, latitude, longitude);

    }

    /**
     * Tries each category in stationTypes through findByCodeAndCategory and returns the first hit;
     * for example, a code present as both REG and L yields the REG station. Only when none matches
     * does it fall back to a join on code_rr alone, which accepts any category and takes the first
     * row SQLite returns. It returns null if that also finds nothing or fails.
     */
    @Override
    public Station findByCode(String stationCode) {
        for (String stationType : stationTypes) {
            Station station = findByCodeAndCategory(stationCode, stationType);

            if (station != null) {
                return station;
            }

        }

        String language = Locale.getDefault().getLanguage();

        Station station = null;
        Cursor stationCursor = null;
        try {
            final String stationFields = "SELECT ref.code_rr, ref.code_rr as " + BaseColumns._ID + ", ref.category, code_ouibus, code_tess, label, latitude, longitude ";
            final String leftJoin = "FROM STATIONS_REF_DATA ref INNER JOIN STATIONS_CTX_DATA ctx ON ref.code_rr = ctx.code_rr WHERE language = ? AND ctx.code_rr = ? ";
            String selection = stationFields + leftJoin;
            String[] selectionArgs = new String[]{language, stationCode};

            final SQLiteDatabase database = injectedService.getReadableDatabase();

            stationCursor = database.rawQuery(selection, selectionArgs);
            if (stationCursor.getCount() > 0) {
                stationCursor.moveToFirst();
                station = cursorToStation(stationCursor);
            }
        } catch (Exception e) {
            Logger2.logError(e.getMessage());
        } finally {
            if (stationCursor != null) {
                stationCursor.close();
            }
        }
        return station;
    }

    /**
     * The cursor must sit on a row and carry columns named code_rr, code_ouibus, code_tess, label,
     * category, latitude and longitude, as each query in this class selects. The category value
     * becomes stationType.
     */
    @Override
    public Station cursorToStation(Cursor cursor) {
        final int codeRRIndex = cursor.getColumnIndex(StationColumn.code_rr.name());
        final int codeOuibusIndex = cursor.getColumnIndex(StationColumn.code_ouibus.name());
        final int codeTessIndex = cursor.getColumnIndex(StationColumn.code_tess.name());
        final int labelIndex = cursor.getColumnIndex(StationColumn.label.name());
        final int categoryIndex = cursor.getColumnIndex(StationColumn.category.name());
        final int latitudeIndex = cursor.getColumnIndex(GeoColumn.latitude.name());
        final int longitudeIndex = cursor.getColumnIndex(GeoColumn.longitude.name());

        Station station = new Station();
        station.codeRR = cursor.getString(codeRRIndex);
        station.codeOuibus = cursor.getString(codeOuibusIndex);
        station.codeTess = cursor.getString(codeTessIndex);
        station.label = cursor.getString(labelIndex);
        station.stationType = cursor.getString(categoryIndex);
        station.latitude = cursor.getDouble(latitudeIndex);
        station.longitude = cursor.getDouble(longitudeIndex);
        return station;
    }

    /**
     * Looks up one station by code and category in the device locale's language and reads only the
     * first row. It returns null when nothing matches or when the query fails, and the failure is
     * logged.
     */
    @Override
    public Station findByCodeAndCategory(String stationCode, String stationCategory) {
        String language = Locale.getDefault().getLanguage();

        Station station = null;
        Cursor stationCursor = null;
        try {
            final String stationFields = "SELECT ref.code_rr, ref.code_rr as " + BaseColumns._ID + ", ref.category, code_ouibus, code_tess, label, latitude, longitude ";
            final String leftJoin = "FROM STATIONS_REF_DATA ref INNER JOIN STATIONS_CTX_DATA ctx ON ref.code_rr = ctx.code_rr AND ref.category = ctx.category WHERE language = ? AND ctx.code_rr = ? AND ctx.category = ? ";
            String selection = stationFields + leftJoin;
            String[] selectionArgs = new String[]{language, stationCode, stationCategory};

            final SQLiteDatabase database = injectedService.getReadableDatabase();

            stationCursor = database.rawQuery(selection, selectionArgs);
            if (stationCursor.getCount() > 0) {
                stationCursor.moveToFirst();
                station = cursorToStation(stationCursor);
            }
        } catch (Exception e) {
            Logger2.logError(e.getMessage());
        } finally {
            if (stationCursor != null) {
                stationCursor.close();
            }
        }
        return station;
    }

    /**
     * In this class only the latitude and longitude names are used, by cursorToStation to find the
     * coordinate columns.
     */
    public enum GeoColumn {
        code_rr, category, latitude, longitude
    }

    /**
     * The declaration order is the CSV field order that loadStations relies on, and names holds
     * each constant's name in that same order.
     */
    private enum StationColumn {
        code_rr, category, code_ouibus, code_tess, language, label, normalized_label, weight;

        static final String[] names;

        static {
            StationColumn[] values = values();
            names = new String[values.length];
            for (int index = 0; index < values.length; index++) {
                names[index] = values[index].name();
            }
        }
    }
}
