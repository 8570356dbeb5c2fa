package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.create;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoDayOfWeek;

import app.hra.base.Startable;

/**
 * A view for telrono creation.
 */
interface TelroNoCreateView extends Startable {

    /**
     * Show selected origin station.
     *
     * @param station The station.
     */
    void showDepartureStation(final Station station);

    /**
     * Show selected arrival station
     *
     * @param station the station
     */
    void showArrivalStation(final Station station);

    /**
     * Show date picker to select search days.
     */
    void showDatePicker();

    /**
     * Show dialog to select a new station
     *
     * @param stationSearch    the station to prefill station selection picker
     * @param isDepartureField does selection picker is opened from departure field
     */
    void showStationSelection(final Station stationSearch, final boolean isDepartureField);

    /**
     * Show outward day picker
     * @param selectedDay the selected day
     */
    void showOutwardDay(final TelroNoDayOfWeek selectedDay);

    /**
     * Show return day picker
     * @param selectedDay the selected day
     */
    void showReturnDay(final TelroNoDayOfWeek selectedDay);

    /**
     * Same arguments as showStationSelection: the station and whether it is the departure field.
     */
    void setStationSelected(final Station stationSearch, final boolean isDepartureField);

    /**
     * Shows both ends of the route together.
     */
    void showRoute(final Station originToTelroNo, final Station destinationToTelroNo);

    /**
     * Outward and inward values are always passed as a pair.
     */
    void showHourRange(final androidx.core.util.Pair<Integer, Integer> outwardTime, final androidx.core.util.Pair<Integer, Integer> inwardTime);

    void showTimeRange(final androidx.core.util.Pair<Integer, Integer> outwardTime, final androidx.core.util.Pair<Integer, Integer> inwardTime);

    void setDirectOnly(boolean roundTrip);

    /**
     * Adult and child counts are passed as boxed Integers.
     */
    void showPassengerCount(final Integer adultCount, final Integer childCount);

    void showMessage(final String message);
}
