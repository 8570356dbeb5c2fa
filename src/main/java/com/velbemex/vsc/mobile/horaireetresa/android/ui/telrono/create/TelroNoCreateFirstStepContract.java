/*
 * Passive-view pair for the first creation step. The View only displays state, opens the station
 * searches and the second step, and forwards each user change to the matching Presenter callback.
 * The Presenter decides what to show and calls back into the View's show, hide, select and open
 * methods. Most callbacks mirror a View method: station search results return through
 * onOriginChanged and onDestinationChanged, and range and period changes mirror the show methods'
 * parameters.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.create;

import androidx.core.util.Pair;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNo;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoDayOfWeek;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoEligibilityInfo;

import java.util.List;

/**
 * First step of the cheap alert creation (stations, round trip, days, time ranges, travel period)
 * in its passive-view form: TelroNoCreateFirstStepFragment is the view, the presenter it is given
 * receives every user change.
 */
public interface TelroNoCreateFirstStepContract {

    interface View {
        void setPresenter(Presenter presenter);

        /**
         * times is the list of values offered, and rangeStart and rangeEnd are the bounds
         * currently selected, all of the same Pair type onOutwardTimeRangeChanged reports back.
         */
        void showOutwardTimeRange(List<Pair<Integer, Integer>> times, Pair<Integer, Integer> rangeStart, Pair<Integer, Integer> rangeEnd);

        void showInwardTimeRange(List<Pair<Integer, Integer>> times, Pair<Integer, Integer> rangeStart, Pair<Integer, Integer> rangeEnd);

        void setRoundTrip(boolean roundTrip);

        void showOrigin(Station origin);

        void showDestination(Station destination);

        void hideOdError();

        void showOdError();

        /**
         * geolocUsed travels with the station and comes back through onOriginChanged, unlike
         * onOriginUpdated, which carries only the station.
         */
        void openOriginSearch(Station station, boolean geolocUsed);

        void openDestinationSearch(Station station, boolean geolocUsed);

        void showLoading();

        void hideLoading();

        void setAlertCreationEnabled(boolean enabled);

        void showOutwardDays(TelroNoDayOfWeek selectedDay, List<TelroNoDayOfWeek> availableDays);

        void showInwardDays(TelroNoDayOfWeek selectedDay, List<TelroNoDayOfWeek> availableDays);

        void selectOutwardDay(TelroNoDayOfWeek day);

        void selectInwardDay(TelroNoDayOfWeek day);

        void hideInwardSchedules();

        /**
         * Hands the alert built so far, with its eligibility info, to the next step.
         */
        void openSecondStep(TelroNo alert, TelroNoEligibilityInfo telroNoEligibilityInfo);

        void showOriginError();

        void showDestinationError();

        void showSameStationsError();

        void showTravelPeriod(Integer[] allMonths, int selectedMonthRangeStart, int selectedMonthRangeEnd);

        void showError(RuntimeException e, String message);
    }

    interface Presenter {
        void start();

        void onRoundTripChanged(boolean roundTrip);

        void onContinueClicked();

        void onEndPointSelected(String endPoint);

        void onOriginChanged(Station station, boolean geolocUsed);

        void onDestinationChanged(Station station, boolean geolocUsed);

        void onOriginUpdated(Station origin);

        void onDestinationUpdated(Station destination);

        /**
         * Both stations arrive in one call, so the presenter can update origin and destination
         * together rather than checking a half-swapped pair.
         */
        void onStationsSwapped(Station origin, Station destination);

        void onOutwardTimeRangeChanged(Pair<Integer, Integer> minTime, Pair<Integer, Integer> maxTime);

        void onInwardTimeRangeChanged(Pair<Integer, Integer> minTime, Pair<Integer, Integer> maxTime);

        void onOutwardDayChanged(TelroNoDayOfWeek day);

        void onInwardDayChanged(TelroNoDayOfWeek day);

        /**
         * The ints take the same form as showTravelPeriod's selected range start and end.
         */
        void onTravelPeriodChanged(int rangeStart, int rangeEnd);
    }
}
