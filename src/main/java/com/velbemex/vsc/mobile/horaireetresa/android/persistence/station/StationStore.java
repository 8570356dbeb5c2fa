/*
 * Contract for station lookup: a label search that returns an open cursor, per-language data
 * loading, lookups by code or by code and category, a nearby search keyed by distance, and mapping
 * a cursor row to a Station.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.persistence.station;

import android.database.Cursor;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;

import java.util.SortedMap;

public interface StationStore {
    Cursor queryByLabel(String label, String language);

    void loadStations(String language);

    Station findStation(String stationName, String language);

    SortedMap<Double, Station> getStationsNear(double latitude, double longitude, double distance);

    Station findByCode(String stationCode);

    Station cursorToStation(Cursor cursor);

    Station findByCodeAndCategory(String stationCode, String category);
}
