/*
 * Declares the calls a schedules screen takes to show stations, title, schedules, counts, a price
 * range and travel times, and to show loading, progress, empty, error and retry states.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.create;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoTravelSchedules;

import app.hra.base.StartableHolder;

/**
 * Contract of the alert schedules screen. As a `StartableHolder` it holds a `TelroNoRangeView`.
 */
public interface TelroNoSchedulesView
extends StartableHolder<TelroNoRangeView> {
    void hideProgress();

    void hideSchedules();

    void setLoading(boolean loading);

    /**
     * Sets a selection flag for the item at `position`.
     */
    void setSelected(boolean selected, int position);

    void showAlertSchedules(TelroNoTravelSchedules schedules);

    void showCount(int count);

    void showEmptyState();

    void showError(com.velbemex.core.model.Error error);

    void showMessage(String message);

    /**
     * Takes the range bounds and the current value as doubles.
     */
    void showPriceRange(double min, double max, double value);

    void showProgress();

    void showRetry();

    void showSchedules(TelroNoTravelSchedules schedules);

    void showStations(Station origin, Station destination);

    void showTitle(String title);

    /**
     * Takes the travel-time start and end as plain ints.
     */
    void showTravelTimes(int start, int end);
}
