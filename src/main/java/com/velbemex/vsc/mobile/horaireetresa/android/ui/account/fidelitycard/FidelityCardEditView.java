/*
 * Contract the edit presenter uses to drive the card form: show a program and card data, read the
 * entered number, password and cb2d choice, report field errors, progress and failures, and
 * navigate. setStartable, from StartableHolder, is how the presenter is handed in.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard;

import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;

import app.hra.base.StartableHolder;

public interface FidelityCardEditView extends StartableHolder<FidelityCardEditPresenter> {
    void bindClickListeners();

    void showProgram(FidelityProgram program);

    void showFidelityCardData(String cardNumber, String elixirPassword);
    boolean isCb2dChecked();

    /**
     * The fragment also attaches the change listener here, so later toggles update save mode.
     */
    void setCb2dChecked(boolean cb2dChecked);

    /**
     * An id above zero shows the message; zero or below clears the error.
     */
    void showCardNumberError(int messageId);

    void showPasswordError(int messageId);

    void hideKeyboard(View caller);

    void goBack();

    void onSaveAndSelect();

    void navigateToCardSelector();

    void saveAndReturn();

    void saveAndSelectProgram();
    void onProfileDeleted(Profile deletedProfile);
    void showError(com.velbemex.core.model.Error error, String toastMessage);
    void showProgress();
    void hideProgress();

    String getFidelityCardNumber();
    String getElixirPassword();
}
