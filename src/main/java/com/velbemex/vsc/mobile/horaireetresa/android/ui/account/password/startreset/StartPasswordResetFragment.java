/*
 * First reset step: the user enters an email, prefilled from the login, and the presenter asks for
 * a reset email to be sent. The host activity is cast twice: onAttach keeps it as a
 * StartResetPasswordNavigator for results, and onActivityCreated asks it, as StartResetHost, to
 * attach a presenter, which is handed in through setStartable. The presenter drives the view
 * through the loading, error and result callbacks; showError and showEmailSent are passed on to
 * the activity.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.startreset;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.velbemex.core.model.Error;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.MyAccountResetPasswordBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseBindingFragment;

import app.ui.pass.UiHelper;

public class StartPasswordResetFragment extends BaseBindingFragment<MyAccountResetPasswordBinding> implements StartPasswordResetView {
    /**
     * Set in onAttach from the host context; used for errors and the sent-email result.
     */
    private StartResetPasswordNavigator navigator;
    private StartPasswordResetPresenter presenter;
    private String login;

    private void bindSubmitButton() {
        getBinding().validateButton.setOnClickListener(view -> onSubmitClicked(view));
    }

    private void onSubmitClicked(View view) {
        // The text is passed unchecked; this fragment does no validation of its own.
        String email = getBinding().emailInputLayout.getEditText().getText().toString();
        presenter.resetPassword(email);
    }

    public static StartPasswordResetFragment newInstance(String login) {
        StartPasswordResetFragment fragment = new StartPasswordResetFragment();
        Bundle bundle = new Bundle();
        bundle.putString("login", login);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public MyAccountResetPasswordBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return MyAccountResetPasswordBinding.inflate(inflater, container, false);
    }


    @Override
    public void setStartable(StartPasswordResetPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void showError(Error error) {
        navigator.showError(error);
    }

    @Override
    public void showEmailSent(String login) {
        navigator.openConfirmEmail(login);
    }

    @Override
    public void showEmptyEmailError() {
        UserMessages.setInputError(requireActivity(), R.string.synchronize_my_account_dialog_error_login_email, getBinding().emailInputLayout);
    }

    @Override
    public void showLoading() {
        // Only hides the keyboard; the progress dialog is opened in clearErrors.
        UiHelper.hideKeyboard(getBinding().getRoot());
    }

    @Override
    public void clearErrors() {
        getBinding().emailInputLayout.setError(null);
        // Shows the progress dialog here as well, so it appears only when clearErrors is called;
        // hideLoading dismisses it.
        UiHelper.showDialog(requireActivity(), R.string.my_account_reset_password_in_progress, null);
    }

    @Override
    public void hideLoading() {
        UiHelper.dismissProgressDialog(requireActivity());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((StartResetHost) requireActivity()).attachPresenter(this, LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement the navigator.
        navigator = (StartResetPasswordNavigator) context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Prefers a saved "login" value; otherwise reads the argument set by newInstance, so
        // getArguments() must be non-null.
        if (savedInstanceState != null) {
            login = savedInstanceState.getString("login");
        } else {
            login = getArguments().getString("login");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Prefills the email field with the login, which may be null, then binds the submit
        // button.
        getBinding().emailInputLayout.getEditText().setText(login);
        bindSubmitButton();
    }

    /**
     * Contract for the host activity; onActivityCreated casts requireActivity() to it.
     */
    interface StartResetHost {
        void attachPresenter(StartPasswordResetView view, LifecycleCoroutineScope owner);
    }
}
