package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.create;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNo;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoDayOfWeek;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoEligibilityInfo;

import app.hra.base.StartableHolder;

import java.util.List;

/**
 * A presenter for telrono creation.
 *
 */
public interface TelroNoCreatePresenter extends StartableHolder<TelroNoCreateView> {

    /**
     * Set new departure station
     *
     * @param departureStation the departure station
     */
    void setOrigin(final Station departureStation);

    /**
     * Set new arrival station
     *
     * @param arrivalStation the arrival station
     */
    void setDestination(final Station arrivalStation);

    /**
     * Move to picker departure station
     *
     * @param originToTelroNo the current station
     * @param passByPicker       does the picker come from tap on "pass by" field
     */
    void openOriginPicker(final Station originToTelroNo, final boolean passByPicker);

    /**
     * Takes no station, unlike setDestination.
     */
    void resetDestination();

    /**
     * Move to picker destination station
     *
     * @param destinationToTelroNo the selected station
     * @param isPasserByPicker        does the picker come from tap on "pass by" field
     */
    void openDestinationPicker(final Station destinationToTelroNo, final boolean isPasserByPicker);

    /**
     * Calendar has been shown, update current search properties
     *
     * @param ids         Array of date indicator
     * @param firstSelect the selected start index
     * @param lastSelect  the selected end index
     */
    void showDateRange(final Integer[] ids, final int firstSelect, final int lastSelect);

    /**
     * Show outward day picker
     * @param selectedDay The current selected day
     */
    void onOutwardDaySelected(final TelroNoDayOfWeek selectedDay);

    /**
     * Show inward day picker
     * @param selectedDay The current selected day
     */
    void onInwardDaySelected(final TelroNoDayOfWeek selectedDay);

    /**
     * Move to picker departure station
     */
    void showOriginSuggestions();

    /**
     * Move to picker destination station
     */
    void showDestinationSuggestions();

    /**
     * Show progress
     */
    void showProgressDialog();

    /**
     * Hide progress
     */
    void hideProgressDialog();

    /**
     * Show the outward days
     * @param selectedItem the currently selected day
     * @param daysOfWeek the list of days of week that can be shown in the picker
     */
    void showOutwardDays(final TelroNoDayOfWeek selectedItem, final List<TelroNoDayOfWeek> daysOfWeek);

    /**
     * Show the return days
     * @param selectedItem the currently selected day
     * @param daysOfWeek the list of days of week that can be shown in the picker
     */
    void showInwardDays(final TelroNoDayOfWeek selectedItem, final List<TelroNoDayOfWeek> daysOfWeek);

    /**
     * Receives only the flag; the view side gets its own boolean through setDirectOnly.
     */
    void setRoundTrip(boolean roundTrip);

    /**
     * Gets the allowed inward times together with both current selections, so a choice can be
     * checked against the outward time.
     */
    void showInwardTimes(final List<androidx.core.util.Pair<Integer, Integer>> possibleTimes, final androidx.core.util.Pair<Integer, Integer> currentOutwardTime, final androidx.core.util.Pair<Integer, Integer> currentInwardTime);

    /**
     * Mirror of showInwardTimes for the outward leg, with the same three arguments.
     */
    void showOutwardTimes(final List<androidx.core.util.Pair<Integer, Integer>> possibleTimes, final androidx.core.util.Pair<Integer, Integer> currentOutwardTime, final androidx.core.util.Pair<Integer, Integer> currentInwardTime);

    void clearTimes();

    /**
     * Turns alert creation on or off.
     */
    void setAlertCreationEnabled(final boolean enabled);

    void showLoadingOverlay();

    void hideLoadingOverlay();

    /**
     * Passes a fallback message along with the error.
     */
    void showError(final com.velbemex.core.model.Error error, final String fallbackMessage);

    /**
     * Passes the updated alert and its eligibility info, the same two types the second step
     * activity keeps in its state.
     */
    void openAlertConfirmation(final TelroNo updatedTelroNo, final TelroNoEligibilityInfo alertEligibilityInfo);
}
