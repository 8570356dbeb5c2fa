/*
 * Collects a new password, checks its complexity locally and submits it with the reset token
 * through a ResetPasswordPresenter. In onActivityCreated the fragment reads the token from its
 * arguments, asks the host activity to attach a presenter and binds the submit button. Results
 * come back through onResetPasswordSuccess, which opens the confirmation screen, or showError.
 * Both of these dismiss the progress dialog opened on submit.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.reset;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.velbemex.core.model.Error;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentMyAccountUpdatePasswordBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseBindingFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CommonScrollViewUtils;

import app.ui.dimens.FormValidator;
import app.ui.pass.UiHelper;

public class PasswordResetFragment extends BaseBindingFragment<FragmentMyAccountUpdatePasswordBinding> implements ResetPasswordView {

    /**
     * Null until setStartable is called; onSubmitClicked uses it without a check, so it must be
     * set before the user can submit.
     */
    private ResetPasswordPresenter presenter;
    private String token;

    /**
     * Used only in showError to turn presenter errors into messages; the password check itself is
     * done by FormValidator.
     */
    private ErrorMessageHandler validator = new ErrorMessageHandler();

    private void bindSubmitButton() {
        getBinding().validateButton.setOnClickListener(view -> onSubmitClicked(view));
    }

    private void onSubmitClicked(View view) {
        EditText editText = getBinding().passwordLayout.getEditText();
        // A missing EditText gives an empty string, which then fails or passes the same complexity
        // check.
        String password = editText != null ? editText.getText().toString() : "";
        if (validatePassword(password)) {
            // The progress dialog is shown before the request starts, so it is up while the
            // presenter works; the success and error callbacks dismiss it.
            UiHelper.hideKeyboard(view);
            CommonScrollViewUtils.enableScrollView(getActivity());
            UiHelper.showDialog(requireActivity(), R.string.my_account_pushing_password_update, null);
            presenter.resetPassword(token, password);
        }
    }

    /**
     * Keeps the token in the arguments bundle, which onActivityCreated reads back into the token
     * field.
     */
    public static PasswordResetFragment newInstance(String token) {
        PasswordResetFragment fragment = new PasswordResetFragment();
        Bundle bundle = new Bundle();
        bundle.putString("token", token);
        fragment.setArguments(bundle);
        return fragment;
    }

    private boolean validatePassword(String password) {
        // Clears earlier form errors first so a corrected password does not keep a stale message.
        UserMessages.clearFormErrors(getBinding().getRoot());
        if(!FormValidator.INSTANCE.hasValidPasswordComplexity(password)) {
            UserMessages.setInputError(requireActivity(), R.string.my_account_login_password_error_new, getBinding().passwordLayout);
            return false;
        }
        return true;
    }

    @Override
    public FragmentMyAccountUpdatePasswordBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMyAccountUpdatePasswordBinding.inflate(inflater, container, false);
    }

    @Override
    public void setStartable(ResetPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResetPasswordSuccess() {
        FragmentActivity activity = getActivity();
        // getActivity() is null once the fragment is detached, so a late result is dropped without
        // touching the UI.
        if (activity != null) {
            UiHelper.dismissProgressDialog(activity);
            startActivity(new Intent(activity, MyAccountPasswordChangedConfirmation.class));
        }
    }

    @Override
    public void showError(Error error) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            UiHelper.dismissProgressDialog(activity);
            validator.handleCoreError(requireContext(), error);
        }
    }


    /**
     * Contract for the hosting activity; onActivityCreated casts requireActivity() to it, so any
     * other host throws ClassCastException.
     */
    interface ResetPasswordHost {
        void attachPresenter(ResetPasswordView view, LifecycleCoroutineScope owner);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments the token stays null and is sent as such.
        if (getArguments() != null) {
            token = getArguments().getString("token");
        }
        ((ResetPasswordHost) requireActivity()).attachPresenter(this, LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()));
        bindSubmitButton();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


}
