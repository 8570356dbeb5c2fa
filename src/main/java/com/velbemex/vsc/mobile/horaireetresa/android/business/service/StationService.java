/*
 * Static facade over the station store held by the app component. Each method fetches the store
 * afresh and forwards its arguments unchanged, returning the store's result.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import android.database.Cursor;

import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.persistence.station.StationStore;

import java.util.SortedMap;

/**
 * {@link StationService} — Fournisseur de services de recherche de stations
 */
public class StationService {

    /**
     * Returns the raw Cursor; readStation turns the row it points at into a Station.
     */
    public static Cursor findStationsCursor(String keyword, String userLocation) {
        return getStationRepository().queryByLabel(keyword, userLocation);
    }

    /**
     * The returned SortedMap iterates in ascending order of its Double keys.
     */
    public static SortedMap<Double, Station> findStationsNear(double latitude, double longitude, double maximumDistanceInKm) {
        return getStationRepository().getStationsNear(latitude, longitude, maximumDistanceInKm);
    }

    public static Station findStationByCode(String stationCode) {
        return getStationRepository().findByCode(stationCode);
    }

    /**
     * The first value is the station's name and the second the language, as findStation takes them.
     */
    public static Station findStationByCityAndCode(String stationCode, String stationName) {
        return getStationRepository().findStation(stationCode, stationName);
    }

    /**
     * Looked up on every call rather than cached, so each call uses whatever store the app
     * component returns at that moment.
     */
    private static StationStore getStationRepository() {
        return ((HRA) HRA.getContext()).getAppComponent().getDeviceInfo();
    }

    public static void removeStation(String code) {
        getStationRepository().loadStations(code);
    }

    public static Station readStation(Cursor cursor) {
        return getStationRepository().cursorToStation(cursor);
    }
}
