/*
 * Callbacks for one screen editing a human traveler: lifecycle steps, field and date changes with
 * their validity, reference data loaded for the form, error reports and the save flow. It is a
 * StartableHolder of EditHumanView, so it receives its EditHumanView through setStartable.
 * EditHumanActivity passes an implementation to EditHumanPresenter2 and gives it that presenter by
 * this route.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.edit.human;

import com.velbemex.core.model.common.AgeRank;
import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.core.model.common.SncfBeneficiaryClaim;
import com.velbemex.core.model.common.SncfBeneficiaryRole;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;

import java.util.List;

import app.hra.base.StartableHolder;

public interface EditHumanPresenter extends StartableHolder<EditHumanView> {
    void onStopped();

    /**
     * field identifies the changed input; valid is its current check result.
     */
    void onFieldChanged(int field, boolean valid);

    void onError(com.velbemex.core.model.Error error);

    void onDateChanged(int yearField, boolean valid);

    void onSaveClicked();

    void onSavableChanged(boolean savable);

    void onCommercialCardsLoaded(List<BradeLiaType> result);

    void onAgeRanksLoaded(List<AgeRank> result);

    void onLastNameChanged(String filtered);

    void onBirthDateChanged(int sncfBeneficiaryCardFirstDigit, boolean forDate);

    void onBeneficiaryClaimsLoaded(List<SncfBeneficiaryClaim> claims, SncfBeneficiaryClaim selectedClaim);

    void onAgeRankChanged(AgeRank ageRank, boolean b, boolean b1);

    void onTermsChanged(boolean checked);

    void onClaimChanged(boolean isBeneficiary, boolean isHuman, SncfBeneficiaryClaim selectedClaim);

    void onBeneficiaryRolesLoaded(List<SncfBeneficiaryRole> roles, SncfBeneficiaryRole role);

    /**
     * The only member that returns data: the commercial cards offered for the given age rank.
     */
    List<BradeLiaType> getCommercialCards(AgeRank selectedAgeRank);

    void onTravelerLoaded(HumanTraveler traveler);

    void onTravelerUpdated(boolean isSavable, HumanTraveler traveler);

    void onDetached();

    /**
     * saveSncfBenef is a boxed Boolean, so it can be null apart from true or false.
     */
    void onFormValidated(boolean isSavable, SncfBeneficiaryClaim sncfBeneficiaryClaim, SncfBeneficiaryRole sncfBeneficiaryRole, Boolean saveSncfBenef, String cardNumber);

    void onClaimAndRoleChanged(SncfBeneficiaryClaim selectedClaim, SncfBeneficiaryRole selectedRole);

    void onTitleChanged(int missCode);

    void onTravelerReady(HumanTraveler traveler);

    void onViewReady();

    void onLoadingStarted();

    /**
     * Takes the traveler as well as the toggle state, so the receiver needs no stored copy.
     */
    void onCheckedChanged2(boolean active, SncfBeneficiaryClaim selectedClaim, Boolean saveSncfBenef, HumanTraveler traveler);

    void onNameChanged(int itemId, boolean canFixErrors);

    void onTravelerSaveRequested(HumanTraveler traveler);

    void onAttach();

    void onStarted();

    void onFidelityProgramsLoaded(List<FidelityProgram> result);
}
