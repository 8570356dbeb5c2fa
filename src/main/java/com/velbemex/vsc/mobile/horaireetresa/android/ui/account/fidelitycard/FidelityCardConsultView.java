/*
 * Contract the overview presenter uses to drive the card consult screen: render a card, bind its
 * buttons, report progress and errors, and trigger navigation. StartableHolder supplies
 * setStartable, which is how the presenter is handed to the view.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount;

import app.hra.base.StartableHolder;

public interface FidelityCardConsultView extends StartableHolder<FidelityCardOverviewPresenter> {
    void showFidelityCard(User user, UserAccount userAccount);
    void bindCardActions(User user);

    void navigateBack();

    void navigateHome();

    void showError(RuntimeException exception, String toastMessage);

    void onProfileDeleted(Profile profile);

    void showProgress();

    void hideProgress();

    void openCardEdit();
}
