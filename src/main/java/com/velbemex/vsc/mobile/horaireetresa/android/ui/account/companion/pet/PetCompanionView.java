/*
 * Lists what the pet companion presenter can ask its screen to do: show a traveler form or a pet,
 * show or hide loading, report an input error by string resource, and clear the form.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.pet;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Pet;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.base.CompanionView;

public interface PetCompanionView extends CompanionView {

    void showTravelerForm(Traveler traveler);

    void showLoading();

    void hideLoading();

    void showError(int messageRes);

    void clearForm();

    void showPet(Pet pet);
}
