/*
 * Display operations for the human-traveler edit form: filling each field, clearing field errors,
 * setting the birth date bounds, showing loading, opening the date picker and reporting whether
 * the traveler can be saved. getLastName is the only value read back from the form. finish closes
 * the screen.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.edit.human;

import com.velbemex.core.model.common.AgeRank;
import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.core.model.common.SncfBeneficiaryClaim;
import com.velbemex.core.model.common.SncfBeneficiaryRole;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;

import java.util.Date;

import app.hra.base.Startable;

interface EditHumanView extends Startable {

    void showBradeLiaType(final BradeLiaType card);

    void showLastName(final String lastName);

    String getLastName();

    /**
     * Bounds the birth dates the user may pick.
     */
    void showBirthDateRange(Date minDate, Date maxDate);

    void hideBirthDateError();

    void showFidelityProgram(final FidelityProgram fidelityProgram);

    void showBeneficiaryRole(final SncfBeneficiaryRole role);

    void showBeneficiaryClaim(final SncfBeneficiaryClaim claim);

    void showFirstName(final String firstName);

    void hideFirstNameError();

    void showLoading();

    void hideLastNameError();

    /**
     * Pairs the savable flag with the traveler name already formatted for display.
     */
    void showSavableState(final boolean savable, final String formattedTravelerName);

    void finish();

    void showEmail(final String email);

    void showAgeRank(final AgeRank ageRank);

    void hideLoading();

    void showDatePicker();

}
