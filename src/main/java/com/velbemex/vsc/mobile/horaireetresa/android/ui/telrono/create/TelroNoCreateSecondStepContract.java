/*
 * Declares the two sides of the second creation step. The view offers display calls for the
 * stations, the outward and inward schedules, the travelers, a card compatibility error, the
 * email, the notification switch, the budget range and its feedback, progress, errors and links,
 * and it receives its presenter through setPresenter. The presenter has a start call and hears the
 * user's actions: budget moves, the notification switch and the create request.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.create;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoTravelSchedules;

/**
 * Second step of the cheap alert creation (budget, notification, summary) in its passive-view
 * form: TelroNoCreateSecondStepFragment is the view, the presenter it is given drives it.
 */
public interface TelroNoCreateSecondStepContract {

    interface TelroNoCreateSecondStepView {
        void setPresenter(TelroNoCreateSecondStepPresenter presenter);

        void showStations(Station departureStation, Station arrivalStation);

        void showOutwardSchedules(TelroNoTravelSchedules outwardTravelSchedules);

        void showInwardSchedules(TelroNoTravelSchedules inwardTravelSchedules);

        void showTravelers(int ageRank, int idCardRes);

        void showBradeLiaError(boolean isNotCompatibleWithComCard, int allowedComCardsRes);

        void showUserEmail(String email);

        void setNotificationVisibility(int visibility);

        void setNotificationChecked(boolean checked);

        void showBudgetRange(double min, double max, double initialPrice);

        void openLink(String url);

        void showHighBudgetFeedback();

        void showModerateBudgetFeedback();

        void showLowBudgetFeedback();

        void showError(RuntimeException e);

        void showProgress();

        void hideProgress();
    }

    interface TelroNoCreateSecondStepPresenter {
        void start();

        void createAlert();

        void onNotificationChecked(boolean checked);

        /**
         * Takes the price the user picked, inside the min and max bounds given to showBudgetRange.
         */
        void onBudgetChanged(double price);
    }
}
