/*
 * Contract the presenter uses to drive the companion form, extending the base CompanionView with
 * text-field errors, loading, and traveler display. The commercial-card and fidelity parts each
 * offer a method to rebind from a HumanTraveler, a show or hide switch for their section, and a
 * picker that receives the allowed options. Age rank has a setter and a picker.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.human;

import com.velbemex.core.model.common.AgeRank;
import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.base.CompanionView;

import java.util.List;

public interface MyAccountCompanionView extends CompanionView {
    void showServiceError(com.velbemex.core.model.Error error);
    void showValidationError(com.velbemex.core.model.Error error);
    void showTravelerForm(Traveler traveler);
    void clearForm();
    void showTravelerDetails(Traveler traveler);
    void showLastNameError(int stringResId, boolean errorVisible);
    void showFirstNameError(int stringResId, boolean errorVisible);
    /**
     * Takes no visibility flag; showBirthdayFieldError is the flagged variant for the same field.
     */
    void showBirthdayError(int stringResId);
    void showPhoneError(int stringResId, boolean errorVisible);
    void showEmailError(int stringResId, boolean errorVisible);
    void showTravelerName(Traveler traveler);
    void showLoading();
    void hideLoading();
    void hideKeyboardAndClearError();

    /**
     * Redeclared from CompanionView with the same signature.
     */
    @Override
    void showError(com.velbemex.core.model.Error error);

    void showCompanion(Companion companion);

    void showBirthdayFieldError(int stringResId, boolean errorVisible);

    // Commercial card selection
    void showBradeLia(HumanTraveler traveler);
    void setBradeLiaSectionVisible(boolean visible);
    void openBradeLiaPicker(List<BradeLiaType> bradeLiaTypes);
    void openAgeRankPicker(List<AgeRank> ageRanks);
    void showBradeLiaError(int resId, boolean errorVisible);
    /**
     * Lets the view supply the card types allowed for an age rank.
     */
    List<BradeLiaType> getBradeLiaTypes(AgeRank ageRank);

    /**
     * Besides the rank, carries two flags that implementations receive alongside it.
     */
    void setAgeRank(AgeRank ageRank, boolean isCaptainBooster, boolean transitionAllowed);
    // Fidelity program card selection
    void showFidelityCard(HumanTraveler traveler);
    void setFidelitySectionVisible(boolean visible);
    void setFidelityLoading(boolean visible);
    void setFidelityProgramEnabled(boolean enabled);
    void openFidelityProgramPicker(List<FidelityProgram> fidelityPrograms);
}
