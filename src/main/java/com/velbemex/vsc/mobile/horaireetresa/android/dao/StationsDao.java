/*
 * Reads stations from the SQLite database of the shared DatabaseHelper and loads one country's
 * station rows from a bundled CSV asset. Lookups by code or label and the autocompletion query
 * filter STATIONS_CTX_DATA by country and language. The area search joins that table with
 * STATIONS_REF_DATA to get coordinates and builds GeoLocalizedStation objects. The near-location
 * search then keys those stations by distance. populateForCountry fills STATIONS_CTX_DATA for one
 * country, once.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.GeoLocalizedStation;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.db.DatabaseHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Localization;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.LocationUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.SortedMap;
import java.util.TreeMap;

public class StationsDao {

    /**
     * Taken from the process-wide singleton, so every instance of this class uses the same
     * database. The readable or writable handle is requested again on each call.
     */
    protected DatabaseHelper mDatabaseHelper;

    public StationsDao(final Context context) {
        this.mDatabaseHelper = DatabaseHelper.getInstance(context);
    }

    /**
     * Each constant name is used as the column name in SQL through name(). Declaration order
     * matches the CSV field order that populateForCountry relies on.
     */
    private enum StationColumn {
        code_rr,
        country,
        language,
        label,
        normalized_label,
        business_weight,
        map_weight,
        services,
        station_type,
        address,
        zip_code,
        city,
        autocompletion;

        /**
         * Holds the names in declaration order. fetchStationByRRCode uses it as the projection, so
         * any new constant must also be a real column of STATIONS_CTX_DATA.
         */
        static final String[] STRING_VALUES;

        static {
            final StationColumn[] values = StationColumn.values();
            STRING_VALUES = new String[values.length];
            for (int i = 0; i < values.length; i++) {
                STRING_VALUES[i] = values[i].name();
            }
        }
    }

    /**
     * Matches the default locale's country and language against the given code. It returns the
     * first distinct row, or null. Because any exception is logged and turned into null, a null
     * result means either no match or a failed query.
     */
    public Station fetchStationByRRCode(final String codeRR) {
        final Locale currentLocale = Locale.getDefault();
        final Station station;

        Cursor cursor = null;
        try {
            cursor = mDatabaseHelper.getReadableDatabase().query(
              true,
              "STATIONS_CTX_DATA",
              StationColumn.STRING_VALUES,
              "country = ? AND language = ? AND  code_rr = ?",
              new String[]{
                currentLocale.getCountry(), currentLocale.getLanguage(), codeRR
              }, null, null, null, null);
            if (cursor.getCount() > 0) {
                // A new cursor sits before the first row, so it must be moved before reading.
                cursor.moveToFirst();
                station = stationFromCursor(cursor);
            } else {
                station = null;
            }
        } catch (Exception ex) {
            Log.e(ex.getMessage());
            return null;
        } finally {
            if (cursor != null) cursor.close();
        }
        return station;
    }


    /**
     * Takes country and language from the caller instead of the locale. The projection holds
     * exactly the three columns that stationFromCursor reads, so a field added there must be added
     * here too. Otherwise getColumnIndex yields -1, the read throws, and the catch returns null
     * for every label.
     */
    public Station fetchStationByLabel(final String label, final String country, final String language) {
        Cursor cursor = null;
        final Station station;

        try {
            cursor = mDatabaseHelper.getReadableDatabase().query(
              true,
              "STATIONS_CTX_DATA",
              new String[]{StationColumn.code_rr.name(), StationColumn.label.name(), StationColumn.station_type.name()},
              "country = ? AND language = ? AND  label = ?",
              new String[]{
                country, language, label
              }, null, null, null, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                station = stationFromCursor(cursor);
            } else {
                station = null;
            }
        } catch (Exception ex) {
            Log.e("DBAdapter error", ex);
            return null;
        } finally {
            if (cursor != null) cursor.close();
        }
        return station;
    }

    /**
     * Returns null for an empty pattern and no query is run. Otherwise the caller owns the
     * returned open cursor and must close it. The code_rr column is repeated as _id because
     * Android's CursorAdapter requires a column of that name. Rows must have autocompletion equal
     * to 1, and they are ordered by business_weight ascending.
     */
    public Cursor fetchStationsMatchingPattern(String searchPattern, final String userCountry, final String userLanguage) {
        Cursor cursor = null;
        if (StringUtils.isNotEmpty(searchPattern)) {
            searchPattern = StringUtils.normalizeLabel(searchPattern);
            final String[] columns = {StationColumn.code_rr.name(), StationColumn.code_rr.name() + " as _id", StationColumn.label.name(), StationColumn.station_type.name()};
            // The argument order follows the placeholders: country, language, autocompletion flag,
            // then the two LIKE patterns built from the normalized text.
            final String[] whereArgs = new String[]{userCountry, userLanguage, "1", searchPattern + "%", "% " + searchPattern + "%"}; // matches at the start of the label or at the start of any word in it
            cursor = mDatabaseHelper.getReadableDatabase().query(
              false,
              "STATIONS_CTX_DATA",
              columns,
              StationColumn.country.name() + " = ? AND " + StationColumn.language.name() + " = ? AND " + StationColumn.autocompletion.name() + " = ? AND  (" + StationColumn.normalized_label.name() + " LIKE ? OR " + StationColumn.normalized_label.name() + " LIKE ?)",
              whereArgs,
              null, null,
              StationColumn.business_weight.name(),
              null);
        }
        return cursor;
    }

    public SortedMap<Double, GeoLocalizedStation> fetchStationsNearLocation(final Location location, final double radius) {
        // Only the coordinates of the Location are used. Its accuracy and time are ignored.
        return fetchStationsNearLocation(location.getLatitude(), location.getLongitude(), radius);
    }

    /**
     * LocationUtils derives two corners of a box around the point from the radius. The box query
     * keeps stations inside it, and the results are sorted by true distance. Short.MAX_VALUE as
     * the weight limit lets through every station whose map_weight is at most 32767.
     */
    public SortedMap<Double, GeoLocalizedStation> fetchStationsNearLocation(final double latitude, final double longitude, final double radius) {
        final double xLatitude = LocationUtils.getXLatitude(latitude, radius);
        final double xLongitude = LocationUtils.getXLongitude(longitude, radius);
        final double yLatitude = LocationUtils.getYLatitude(latitude, radius);
        final double yLongitude = LocationUtils.getYLongitude(longitude, radius);
        final List<GeoLocalizedStation> geolocalizedStationsInArea = fetchGeoLocalizedStationsInArea(xLatitude, xLongitude, yLatitude, yLongitude, Short.MAX_VALUE);
        return sortStationsByDistance(geolocalizedStationsInArea, latitude, longitude);
    }



    /**
     * On any failure the error is logged and Collections.emptyList() is returned, which is
     * immutable. On success the result is a LinkedList, so callers must not add to the result
     * unless it held stations. The cursor is closed here in every case.
     */
    public List<GeoLocalizedStation> fetchGeoLocalizedStationsInArea(double xLatitude, double xLongitude, double yLatitude, double yLongitude, short maxMapWeight) {
        Cursor cursor = null;
        List<GeoLocalizedStation> geoLocalizedStations = Collections.emptyList();
        try {
            cursor = getGeolocalizedStationsInAreaCursor(xLatitude, xLongitude, yLatitude, yLongitude, maxMapWeight);
            geoLocalizedStations = geoLocalizedStationsFromCursor(cursor);
        } catch (Exception exception) {
            Log.e("Error while closing cursor", exception);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    Log.e("Error while closing cursor", e);
                }
            }
        }
        return geoLocalizedStations;
    }

    private Cursor getGeolocalizedStationsInAreaCursor(final double xLatitude, final double xLongitude, final double yLatitude, final double yLongitude, final short maxMapWeight) {
        final Locale currentLocale = Locale.getDefault();
        // Arguments bind in this order: latitude must lie strictly between yLatitude and
        // xLatitude, and longitude strictly between yLongitude and xLongitude. So the y corner is
        // the lower bound and the x corner the upper. Stations lying exactly on the edge are left
        // out.
        final String[] whereArgs = new String[]{currentLocale.getCountry(), currentLocale.getLanguage(), String.valueOf(yLatitude), String.valueOf(xLatitude), String.valueOf(yLongitude), String.valueOf(xLongitude), String.valueOf(maxMapWeight)};

        return mDatabaseHelper.getReadableDatabase().rawQuery("SELECT  ref." + StationColumn.code_rr.name() + ", label, latitude, longitude, station_type FROM STATIONS_REF_DATA ref " +
          "INNER JOIN  STATIONS_CTX_DATA ctx ON ref." + StationColumn.code_rr.name() + " = ctx." + StationColumn.code_rr.name() + " AND " +
          "ctx." + StationColumn.country.name() + " = ? AND ctx." + StationColumn.language.name() + " = ? AND latitude > ? AND latitude < ? AND longitude > ? AND longitude < ? AND map_weight <= ?; ", whereArgs);
    }

    private SortedMap<Double, GeoLocalizedStation> sortStationsByDistance(final List<GeoLocalizedStation> geoLocalizedStations, final double latitude, final double longitude) {
        // TreeMap keeps ascending distance order, nearest station first. Two stations at exactly
        // the same distance share a key, so the later one replaces the earlier and the map can be
        // smaller than the list.
        final SortedMap<Double, GeoLocalizedStation> stationsByDistance = new TreeMap<>();
        for (final GeoLocalizedStation geoLocalizedStation : geoLocalizedStations) {
            stationsByDistance.put(geoLocalizedStation.getDistance(latitude, longitude), geoLocalizedStation);
        }
        return stationsByDistance;
    }

    /**
     * Reads the current row by column name, so it works with any projection containing code_rr,
     * label and station_type. The caller must have positioned the cursor. This method neither
     * moves nor closes it.
     */
    public static Station stationFromCursor(final Cursor cursor) {
        final Station station = new Station();
        station.codeRR = cursor.getString(cursor.getColumnIndex(StationColumn.code_rr.name()));
        station.label = cursor.getString(cursor.getColumnIndex(StationColumn.label.name()));
        station.stationType = cursor.getString(cursor.getColumnIndex(StationColumn.station_type.name()));
        return station;
    }

    public static GeoLocalizedStation geoLocalizedStationFromCursor(final Cursor cursor) {
        final GeoLocalizedStation geoLocalizedStation = new GeoLocalizedStation();
        geoLocalizedStation.codeRR = cursor.getString(cursor.getColumnIndex(StationColumn.code_rr.name()));
        geoLocalizedStation.label = cursor.getString(cursor.getColumnIndex(StationColumn.label.name()));
        geoLocalizedStation.latitude = cursor.getDouble(cursor.getColumnIndex("latitude"));
        geoLocalizedStation.longitude = cursor.getDouble(cursor.getColumnIndex("longitude"));
        geoLocalizedStation.stationType = cursor.getString(cursor.getColumnIndex(StationColumn.station_type.name()));
        return geoLocalizedStation;
    }

    /**
     * Walks every row from the first and leaves the cursor past the last row. It does not close
     * the cursor. An empty cursor yields an empty, mutable list.
     */
    public static LinkedList<GeoLocalizedStation> geoLocalizedStationsFromCursor(final Cursor cursor) {
        final LinkedList<GeoLocalizedStation> stations = new LinkedList<>();
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                final GeoLocalizedStation station = geoLocalizedStationFromCursor(cursor);
                stations.add(station);
            } while (cursor.moveToNext());
        }
        return stations;
    }

    /**
     * Populate stations context by country.
     *
     * @param country country whose station data is loaded
     */
    public void populateForCountry(final String country) {
        final SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
        // Limit "1" makes this a cheap check for whether the country exists: one row is enough to
        // know the country's data is present. The cursor is closed right after the count.
        final Cursor stations = db.query("STATIONS_CTX_DATA", new String[]{StationColumn.code_rr.name()}, StationColumn.country.name() + "=?", new String[]{country}, null, null, null, "1");
        final boolean stationsAlreadyLoadedForThisCountry = stations.getCount() > 0;
        stations.close();
        if (stationsAlreadyLoadedForThisCountry) {
            Log.d("Stations already loaded for country " + country);
        } else if (!Localization.getCountries().contains(country)) {
            Log.e("This country does not exist : '" + country + "'. Then database won't load its data.");
        } else {
            // The whole CSV is inserted inside one transaction, so thousands of inserts commit
            // together instead of one by one. Passing false to populate keeps the rows already
            // loaded for other countries.
            db.beginTransaction();
            mDatabaseHelper.populate(db, "data/stations_" + country + "_ctx_data.csv", "STATIONS_CTX_DATA", new DatabaseHelper.CSVGlue() {
                @Override
                public void fillValuesWithData(final ContentValues values, final String[] columnsData) {
                    // The glue expects at least 13 tab-separated fields in enum order. A shorter
                    // line throws ArrayIndexOutOfBoundsException. The same ContentValues object is
                    // reused for each line, and every key is set again here, so no value carries
                    // over between rows.
                    values.put(StationColumn.code_rr.name(), columnsData[0]);
                    values.put(StationColumn.country.name(), columnsData[1]);
                    values.put(StationColumn.language.name(), columnsData[2]);
                    values.put(StationColumn.label.name(), columnsData[3]);
                    values.put(StationColumn.normalized_label.name(), columnsData[4]);
                    values.put(StationColumn.business_weight.name(), columnsData[5]);
                    values.put(StationColumn.map_weight.name(), columnsData[6]);
                    values.put(StationColumn.services.name(), columnsData[7]);
                    values.put(StationColumn.station_type.name(), columnsData[8]);
                    values.put(StationColumn.address.name(), columnsData[9]);
                    values.put(StationColumn.zip_code.name(), columnsData[10]);
                    values.put(StationColumn.city.name(), columnsData[11]);
                    values.put(StationColumn.autocompletion.name(), columnsData[12]);
                }

            }, false);
            // Marking success before endTransaction is what commits the inserts. Ending the
            // transaction without this mark would roll them all back.
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

}
