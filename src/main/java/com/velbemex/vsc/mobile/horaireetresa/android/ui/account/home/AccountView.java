/*
 * Declares the display operations of the account screen: loading, refresh and retry indicators,
 * header, footer and content visibility, messages and errors, and traveler, alert and credit card
 * lists. MyAccountHomeActivity receives an AccountView in attachHomeView and gives it to
 * MyAccountHomePresenter. Through StartableHolder it also holds a TravelerListView.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.home;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard;

import app.hra.base.StartableHolder;

import java.util.Date;
import java.util.List;

public interface AccountView extends StartableHolder<TravelerListView> {

    void showLoading();

    void hideLoading();

    void showEmptyState();

    /**
     * Two error paths exist: a raw RuntimeException here, and the core Error model through
     * showError.
     */
    void showException(RuntimeException e);

    void showAlerts(List<Alert> alerts);


    void showRefreshing();

    void hideRefreshing();

    void showRetry();

    void hideRetry();

    void showCount(int count);

    void showHeader();

    void hideHeader();

    void showFooter();

    void showTravelers(List<Traveler> items);

    void hideFooter();

    void showContent();

    void showError(com.velbemex.core.model.Error error);

    void showPosition(int position, int hasNext);

    void hideContent();

    void setEnabled(boolean enabled);

    void showDialog();

    void showDate(Date date);

    void hideDialog();

    /**
     * A single message slot: the flag picks error styling, and clearMessage removes the message.
     */
    void showMessage(String message, boolean error);

    void clearMessage();

    void showCreditCards(List<CreditCard> creditCards);

    void hideCreditCards();

    void showTraveler(Traveler travelerForDisplay);

    void showNavigation();

    void hideNavigation();

    void showSpinner();

    void hideSpinner();

    /**
     * Months and years are passed as separate ints rather than as Date values, unlike showDate.
     */
    void showDateRange(int startMonth, int startYear, int endMonth, int endYear);

    void refreshView();
}
