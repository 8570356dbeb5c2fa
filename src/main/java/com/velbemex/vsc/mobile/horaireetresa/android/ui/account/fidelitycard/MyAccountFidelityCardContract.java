/*
 * Declares the two sides of the fidelity card form's view/presenter pair. View2 shows loading,
 * errors and card data, reports what the user entered and passes requests on. Presenter takes
 * lifecycle calls, card selection and clicks. The view is handed its presenter through
 * setPresenter, and nothing here gives the presenter a view.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard;

import android.os.Bundle;
import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;

/**
 * Contract between the fidelity card form MyAccountFidelityCardCreateFragment and its presenter.
 */
public interface MyAccountFidelityCardContract {

    /**
     * android.view.View is imported in this file, so View in showSaveSuccess and
     * Presenter.onSaveClicked means that Android class, not this interface.
     */
    interface View2 {
        void setDownloadChecked(boolean activate);

        void showCardInfo(String number, String password);

        void bindClickListeners();

        void showLoading();

        void hideLoading();

        void showError(RuntimeException exception, String tag);

        void showServiceError(ServiceException serviceException);

        void showSaveSuccess(View v);

        void showCardNumberError(int errorMin);

        void showPasswordError(int errorMin);

        void requestCardDownload();

        void requestSave();

        void requestCreate();

        void requestDismiss();

        String getCardNumber();

        String getPassword();

        boolean isDownloadChecked();

        void showFidelityProgram(FidelityProgram fidelityProgram);

        void setPresenter(Presenter presenter);
    }

    /**
     * init and storeState both work on an Android Bundle, the container used for saved instance
     * state.
     */
    interface Presenter {
        void init(Bundle savedInstanceState);

        void resume();

        boolean isAutoStartCardSelector();

        void openCardSelector();

        FidelityProgram getFidelityCard();

        boolean isCardDownloadAvailable();

        void onCardSelected(FidelityProgram fidelityProgram);

        void onSaveClicked(View view);

        void onForgotPasswordClicked();

        void onCreateInfoClicked();

        void storeState(Bundle state);
    }
}
