/*
 * Extends MyAccountGenericCallbacks, so implementers must also provide its tutorial method. Most
 * methods here take no arguments; one receives a CreditCard.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

import com.velbemex.resaclient.account.CreditCard;

public interface MyAccountCallback extends MyAccountGenericCallbacks {
    void onLaunchModifyMyAccount();

    void onDisplayCreditCard(CreditCard item);

    void onCreateCreditCard();

    void onCreateFidelityProgram();

    void onConsultConcurDescription();

    void onLaunchBradeLia();

    void onLaunchMyTravelPreferences();

    void onLaunchMyCompanions();

    void onConsultFidelityProgram();
}
