/*
 * Declares the navigation and display actions of the account home screen. MyAccountHomeActivity
 * implements them, mostly by starting another screen, while logout also clears the session state
 * and closes the activity.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.home;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard;

import java.util.List;

public interface AccountHomeView {

    /**
     * Display the screen listing the given credit cards and alerts.
     */
    void showCreditCardsAndAlerts(List<CreditCard> loadedCreditCards, List<Alert> loadedAlerts);

    void openPrimaryScreen();

    /**
     * The implementation opens an edit form only for HumanTraveler and PetTraveler instances, and
     * logs any other traveler type.
     */
    void editTraveler(Traveler travelerForDisplay);

    void logout();

    void openSecondaryScreen();

    /**
     * In the implementation a true argument always opens the help screen. A false one opens it at
     * most once per activity instance, and only for an eligible user.
     */
    void startConnectMigration(boolean showMessage);

    void openAccountSettings();

    void openPaymentCards();

    void openTravelers();

    void openAssistance();

    void openProfile();

    void openOrders();

    void openFidelityCard();

    void openKisDetails();

    void openAccountDetails();

    void openCompanionCreation();

    void openBradeLia();
}
